/*
 * Defines an immutable Wire protobuf request with four optional sint64 fields: before_at, offset,
 * limit and excellent_limit. Callers create it through a constructor or through Builder. The
 * nested adapter encodes the non-null fields in tag order 1 to 4 and appends any unknown-field
 * bytes. Decoding fills a Builder tag by tag, keeping unrecognised tags as unknown fields so they
 * are re-emitted on encode. A null field is absent on the wire and is never replaced by the
 * DEFAULT_ constants.
 */
package com.welleto.promotion.v2.pb.video;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBFetchGameEventsReq extends Message<PBFetchGameEventsReq, PBFetchGameEventsReq.Builder> {
  public static final ProtoAdapter<PBFetchGameEventsReq> ADAPTER = new ProtoAdapter_PBFetchGameEventsReq();

  private static final long serialVersionUID = 0L;

  /**
   * These four constants (0, 0, 10 and 5) are not applied by the constructors, build() or decode.
   * A caller that wants them for absent fields must substitute them itself.
   */
  public static final Long DEFAULT_BEFORE_AT = 0L;

  public static final Long DEFAULT_OFFSET = 0L;

  public static final Long DEFAULT_LIMIT = 10L;

  public static final Long DEFAULT_EXCELLENT_LIMIT = 5L;

  /**
   * Tags 1 to 4 all use zigzag sint64 encoding; each one is written only when the field is
   * non-null.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 1
  )
  public final Long before_at;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 2
  )
  public final Long offset;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 3
  )
  public final Long limit;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 4
  )
  public final Long excellent_limit;

  public PBFetchGameEventsReq(Long before_at, Long offset, Long limit, Long excellent_limit) {
    // The convenience constructor stores ByteString.EMPTY, meaning no unknown fields.
    this(before_at, offset, limit, excellent_limit, ByteString.EMPTY);
  }

  public PBFetchGameEventsReq(Long before_at, Long offset, Long limit, Long excellent_limit,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.before_at = before_at;
    this.offset = offset;
    this.limit = limit;
    this.excellent_limit = excellent_limit;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.before_at = before_at;
    builder.offset = offset;
    builder.limit = limit;
    builder.excellent_limit = excellent_limit;
    // Unknown fields travel into the builder, so rebuilding preserves them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchGameEventsReq)) return false;
    PBFetchGameEventsReq o = (PBFetchGameEventsReq) other;
    // Unknown fields are compared too, so requests with matching values but different unrecognised
    // wire data are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(before_at, o.before_at)
        && Internal.equals(offset, o.offset)
        && Internal.equals(limit, o.limit)
        && Internal.equals(excellent_limit, o.excellent_limit);
  }

  @Override
  public int hashCode() {
    // The cache treats 0 as uncomputed. Worked case: with unknown-field hash U, only limit=10 set
    // and Long.hashCode(10)=10, the result is (((U*37)*37)*37+10)*37, wrapping on int overflow.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (before_at != null ? before_at.hashCode() : 0);
      result = result * 37 + (offset != null ? offset.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (excellent_limit != null ? excellent_limit.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (before_at != null) builder.append(", before_at=").append(before_at);
    if (offset != null) builder.append(", offset=").append(offset);
    if (limit != null) builder.append(", limit=").append(limit);
    if (excellent_limit != null) builder.append(", excellent_limit=").append(excellent_limit);
    // Each present field is prefixed with ", ", and replace(0, 2) swaps the first separator for
    // the class prefix. For example, offset=0 and limit=10 give PBFetchGameEventsReq{offset=0,
    // limit=10}; with all fields null the result is PBFetchGameEventsReq{}.
    return builder.replace(0, 2, "PBFetchGameEventsReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFetchGameEventsReq, Builder> {
    public Long before_at;

    public Long offset;

    public Long limit;

    public Long excellent_limit;

    public Builder() {
    }

    public Builder before_at(Long before_at) {
      this.before_at = before_at;
      return this;
    }

    public Builder offset(Long offset) {
      this.offset = offset;
      return this;
    }

    public Builder limit(Long limit) {
      this.limit = limit;
      return this;
    }

    public Builder excellent_limit(Long excellent_limit) {
      this.excellent_limit = excellent_limit;
      return this;
    }

    @Override
    public PBFetchGameEventsReq build() {
      // buildUnknownFields() carries over whatever decode stored through addUnknownField.
      return new PBFetchGameEventsReq(before_at, offset, limit, excellent_limit, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBFetchGameEventsReq extends ProtoAdapter<PBFetchGameEventsReq> {
    ProtoAdapter_PBFetchGameEventsReq() {
      // LENGTH_DELIMITED is the framing used when this message is nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchGameEventsReq.class);
    }

    @Override
    public int encodedSize(PBFetchGameEventsReq value) {
      // This must match encode exactly. Worked case: limit=10 zigzags to 20, a one-byte varint,
      // and the key for tag 3 with varint wire type is 24, also one byte, so that field adds 2
      // bytes.
      return (value.before_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.before_at) : 0)
          + (value.offset != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.offset) : 0)
          + (value.limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.limit) : 0)
          + (value.excellent_limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.excellent_limit) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchGameEventsReq value) throws IOException {
      // Fields are written in ascending tag order, and null fields are skipped.
      if (value.before_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.before_at);
      if (value.offset != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.offset);
      if (value.limit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.limit);
      if (value.excellent_limit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.excellent_limit);
      // Unknown bytes go out last and unchanged, already encoded as tag/value pairs.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchGameEventsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 once this message's bytes are used up. A duplicated tag overwrites
      // the earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.before_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.offset(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.limit(ProtoAdapter.SINT64.decode(reader)); break;
          case 4: builder.excellent_limit(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The value is read by its wire type alone, which skips past an unrecognised field
            // while keeping its bytes.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // This closes the scope opened by beginMessage and needs the same token.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBFetchGameEventsReq redact(PBFetchGameEventsReq value) {
      Builder builder = value.newBuilder();
      // No field here is marked redacted, so the result differs from the input only by having no
      // unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
