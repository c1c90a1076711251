/*
 * Carries an optional limit and an optional before_at, both signed 64-bit values sent with zigzag
 * varints, and converts them to and from protobuf bytes through ADAPTER. Builder or a constructor
 * makes the immutable message, and newBuilder returns a Builder holding all its state. encode
 * writes tag 1, then tag 2, then any carried unknown bytes. decode reads fields in whatever order
 * they arrive and keeps tags it does not recognise.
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

public final class PBReqFetchSlides extends Message<PBReqFetchSlides, PBReqFetchSlides.Builder> {
  public static final ProtoAdapter<PBReqFetchSlides> ADAPTER = new ProtoAdapter_PBReqFetchSlides();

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

  public PBReqFetchSlides(Long limit, Long before_at) {
    this(limit, before_at, ByteString.EMPTY);
  }

  public PBReqFetchSlides(Long limit, Long before_at, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.limit = limit;
    this.before_at = before_at;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.limit = limit;
    builder.before_at = before_at;
    // Unknown fields are copied along with the two values, so rebuilding does not lose bytes this
    // class does not declare.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBReqFetchSlides)) return false;
    PBReqFetchSlides o = (PBReqFetchSlides) other;
    // Unknown fields are compared first, then limit and before_at. Two messages are equal only if
    // all three match, with null equal only to null.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(limit, o.limit)
        && Internal.equals(before_at, o.before_at);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      // Field order affects the hash: limit is folded in before before_at, each time after
      // multiplying by 37.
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
    // Only non-null fields appear. With both set to 3 and 7 the result is
    // "PBReqFetchSlides{limit=3, before_at=7}".
    return builder.replace(0, 2, "PBReqFetchSlides{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBReqFetchSlides, Builder> {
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
    public PBReqFetchSlides build() {
      return new PBReqFetchSlides(limit, before_at, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBReqFetchSlides extends ProtoAdapter<PBReqFetchSlides> {
    ProtoAdapter_PBReqFetchSlides() {
      super(FieldEncoding.LENGTH_DELIMITED, PBReqFetchSlides.class);
    }

    @Override
    public int encodedSize(PBReqFetchSlides value) {
      // This must match encode byte for byte. With limit 0 it is still 2 bytes, because a non-null
      // zero is written; only null is skipped.
      return (value.limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.limit) : 0)
          + (value.before_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.before_at) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReqFetchSlides value) throws IOException {
      if (value.limit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.limit);
      if (value.before_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.before_at);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReqFetchSlides decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields are accepted in any order, and if a tag repeats the last value read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.limit(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.before_at(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Any other tag is kept with its wire type, so encode writes it back after tags 1 and
            // 2.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBReqFetchSlides redact(PBReqFetchSlides value) {
      Builder builder = value.newBuilder();
      // Redaction removes only the unknown fields; limit and before_at are copied as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
