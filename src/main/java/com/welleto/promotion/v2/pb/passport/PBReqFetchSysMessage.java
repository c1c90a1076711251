/*
 * Defines an immutable protobuf request with two optional fields: a zigzag-encoded 64-bit
 * before_at and a zigzag-encoded 32-bit limit. It also keeps any unrecognised fields read from the
 * wire. Callers fill a Builder and call build(), or use a constructor, and the shared ADAPTER
 * turns instances into bytes and back. Decoding feeds tags into a fresh Builder, so a round trip
 * keeps unknown fields, and newBuilder copies an instance back into an editable Builder.
 */
package com.welleto.promotion.v2.pb.passport;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBReqFetchSysMessage extends Message<PBReqFetchSysMessage, PBReqFetchSysMessage.Builder> {
  public static final ProtoAdapter<PBReqFetchSysMessage> ADAPTER = new ProtoAdapter_PBReqFetchSysMessage();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_BEFORE_AT = 0L;

  public static final Integer DEFAULT_LIMIT = 10;

  /**
   * Null means absent: the adapter writes tag 1 only when this is non-null, and the same holds for
   * limit under tag 2.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 1
  )
  public final Long before_at;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT32",
      tag = 2
  )
  public final Integer limit;

  public PBReqFetchSysMessage(Long before_at, Integer limit) {
    this(before_at, limit, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of tags this class does not recognise; the two-argument
   * constructor passes an empty value.
   */
  public PBReqFetchSysMessage(Long before_at, Integer limit, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.before_at = before_at;
    this.limit = limit;
  }

  /**
   * Copies both values and the unknown bytes, so calling build() on the returned Builder yields an
   * equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.before_at = before_at;
    builder.limit = limit;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part in equality, so two messages with the same before_at and limit but
   * different unrecognised bytes are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBReqFetchSysMessage)) return false;
    PBReqFetchSysMessage o = (PBReqFetchSysMessage) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(before_at, o.before_at)
        && Internal.equals(limit, o.limit);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // hash that truly works out to 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (before_at != null ? before_at.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (before_at != null) builder.append(", before_at=").append(before_at);
    if (limit != null) builder.append(", limit=").append(limit);
    // Each part starts with ", ", so replacing the first two characters turns ", before_at=5,
    // limit=10" into "PBReqFetchSysMessage{before_at=5, limit=10}"; with no fields set the builder
    // is empty and the result is "PBReqFetchSysMessage{}".
    return builder.replace(0, 2, "PBReqFetchSysMessage{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBReqFetchSysMessage, Builder> {
    public Long before_at;

    public Integer limit;

    public Builder() {
    }

    public Builder before_at(Long before_at) {
      this.before_at = before_at;
      return this;
    }

    public Builder limit(Integer limit) {
      this.limit = limit;
      return this;
    }

    @Override
    public PBReqFetchSysMessage build() {
      return new PBReqFetchSysMessage(before_at, limit, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBReqFetchSysMessage extends ProtoAdapter<PBReqFetchSysMessage> {
    ProtoAdapter_PBReqFetchSysMessage() {
      super(FieldEncoding.LENGTH_DELIMITED, PBReqFetchSysMessage.class);
    }

    @Override
    public int encodedSize(PBReqFetchSysMessage value) {
      // Example: before_at 5 zigzags to 10 and limit 10 to 20, and each is one varint byte after a
      // one-byte tag, so the size is 2 + 2 = 4 plus the unknown bytes.
      return (value.before_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.before_at) : 0)
          + (value.limit != null ? ProtoAdapter.SINT32.encodedSizeWithTag(2, value.limit) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReqFetchSysMessage value) throws IOException {
      if (value.before_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.before_at);
      if (value.limit != null) ProtoAdapter.SINT32.encodeWithTag(writer, 2, value.limit);
      // Unknown fields are written last, after the known ones, as the raw bytes kept from
      // decoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReqFetchSysMessage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop; a repeated tag
      // overwrites the earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.before_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.limit(ProtoAdapter.SINT32.decode(reader)); break;
          // Unrecognised tags are read with the raw adapter for their wire type and kept on the
          // builder rather than dropped, so re-encoding passes them on.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Pairs with beginMessage, whose token marks where this message's bytes end.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBReqFetchSysMessage redact(PBReqFetchSysMessage value) {
      Builder builder = value.newBuilder();
      // Redaction here only strips unknown fields; before_at and limit are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
