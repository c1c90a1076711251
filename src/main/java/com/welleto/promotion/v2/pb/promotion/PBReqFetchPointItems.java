/*
 * Carries an optional limit and an optional before_at, both zigzag-encoded signed 64-bit values,
 * and converts them to and from protobuf bytes through ADAPTER. Builder or a constructor makes the
 * immutable message. newBuilder copies it back into a Builder so a caller can change one field and
 * rebuild. encode writes tag 1, then tag 2, then the carried unknown bytes. decode fills a Builder
 * and keeps any tags it does not recognise.
 */
package com.welleto.promotion.v2.pb.promotion;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBReqFetchPointItems extends Message<PBReqFetchPointItems, PBReqFetchPointItems.Builder> {
  public static final ProtoAdapter<PBReqFetchPointItems> ADAPTER = new ProtoAdapter_PBReqFetchPointItems();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_LIMIT = 0L;

  public static final Long DEFAULT_BEFORE_AT = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long limit;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long before_at;

  public PBReqFetchPointItems(Long limit, Long before_at) {
    this(limit, before_at, ByteString.EMPTY);
  }

  /**
   * unknownFields holds raw bytes for tags this class does not declare; the two-argument
   * constructor passes an empty ByteString.
   */
  public PBReqFetchPointItems(Long limit, Long before_at, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.limit = limit;
    this.before_at = before_at;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.limit = limit;
    builder.before_at = before_at;
    // Copying the unknown fields means that build() after newBuilder() returns a message equal to
    // this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBReqFetchPointItems)) return false;
    PBReqFetchPointItems o = (PBReqFetchPointItems) other;
    // Unknown fields take part in the comparison, so two messages with the same limit and
    // before_at but different unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(limit, o.limit)
        && Internal.equals(before_at, o.before_at);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in as result * 37 plus its own hash. A null field adds 0, so a null field
      // and a field whose Long hash is 0 add the same amount.
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (before_at != null ? before_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (limit != null) builder.append(", limit=").append(limit);
    if (before_at != null) builder.append(", before_at=").append(before_at);
    return builder.replace(0, 2, "PBReqFetchPointItems{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBReqFetchPointItems, Builder> {
    public Long limit;

    public Long before_at;

    public Builder() {
    }

    public Builder limit(Long limit) {
      this.limit = limit;
      return this;
    }

    public Builder before_at(Long before_at) {
      this.before_at = before_at;
      return this;
    }

    @Override
    public PBReqFetchPointItems build() {
      // No field is checked here; either one may stay null and is then left out of the encoded
      // bytes.
      return new PBReqFetchPointItems(limit, before_at, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBReqFetchPointItems extends ProtoAdapter<PBReqFetchPointItems> {
    ProtoAdapter_PBReqFetchPointItems() {
      super(FieldEncoding.LENGTH_DELIMITED, PBReqFetchPointItems.class);
    }

    @Override
    public int encodedSize(PBReqFetchPointItems value) {
      // Each non-null field adds its key byte plus its zigzag varint. limit 5 gives 2 bytes and
      // before_at -1 gives 2 bytes, because zigzag maps -1 to 1. The total is 4, plus the unknown
      // bytes.
      return (value.limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.limit) : 0)
          + (value.before_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.before_at) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReqFetchPointItems value) throws IOException {
      if (value.limit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.limit);
      if (value.before_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.before_at);
      // Unknown bytes go after the known fields, so a message decoded and then encoded again keeps
      // its extra fields, though they move to the end.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReqFetchPointItems decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage, which closes this message's part
      // of the input before build runs.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.limit(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.before_at(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBReqFetchPointItems redact(PBReqFetchPointItems value) {
      Builder builder = value.newBuilder();
      // Both declared fields survive; only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
