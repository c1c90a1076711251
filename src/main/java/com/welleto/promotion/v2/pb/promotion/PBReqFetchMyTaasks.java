/*
 * Represents an immutable protobuf request with an optional sint64 before_at at tag 1 and an
 * optional sint64 limit at tag 2. The public Builder collects values, and the private adapter
 * reads and writes the wire form. Null fields are treated as absent throughout. Fields with
 * unrecognised tags are preserved through decode and encode, and redact drops them.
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

public final class PBReqFetchMyTaasks extends Message<PBReqFetchMyTaasks, PBReqFetchMyTaasks.Builder> {
  public static final ProtoAdapter<PBReqFetchMyTaasks> ADAPTER = new ProtoAdapter_PBReqFetchMyTaasks();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_BEFORE_AT = 0L;

  public static final Long DEFAULT_LIMIT = 10L;

  /**
   * Zigzag varint encoding keeps small magnitudes short in either sign. For example, 63 and -64
   * map to 126 and 127 and take one byte, while 64 maps to 128 and takes two.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long before_at;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long limit;

  public PBReqFetchMyTaasks(Long before_at, Long limit) {
    this(before_at, limit, ByteString.EMPTY);
  }

  public PBReqFetchMyTaasks(Long before_at, Long limit, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.before_at = before_at;
    this.limit = limit;
  }

  @Override
  public Builder newBuilder() {
    // The builder starts as a full copy, including unknown fields, so only the values a caller
    // changes differ in the built result.
    Builder builder = new Builder();
    builder.before_at = before_at;
    builder.limit = limit;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBReqFetchMyTaasks)) return false;
    PBReqFetchMyTaasks o = (PBReqFetchMyTaasks) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(before_at, o.before_at)
        && Internal.equals(limit, o.limit);
  }

  @Override
  public int hashCode() {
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
    // Every appended field starts with ", ", and the replace call overwrites those first two
    // characters with the class name and an opening brace. When both fields are null, replace on
    // the empty buffer still produces PBReqFetchMyTaasks{}.
    return builder.replace(0, 2, "PBReqFetchMyTaasks{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBReqFetchMyTaasks, Builder> {
    public Long before_at;

    public Long limit;

    public Builder() {
    }

    public Builder before_at(Long before_at) {
      this.before_at = before_at;
      return this;
    }

    public Builder limit(Long limit) {
      this.limit = limit;
      return this;
    }

    @Override
    public PBReqFetchMyTaasks build() {
      return new PBReqFetchMyTaasks(before_at, limit, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBReqFetchMyTaasks extends ProtoAdapter<PBReqFetchMyTaasks> {
    ProtoAdapter_PBReqFetchMyTaasks() {
      super(FieldEncoding.LENGTH_DELIMITED, PBReqFetchMyTaasks.class);
    }

    @Override
    public int encodedSize(PBReqFetchMyTaasks value) {
      // Computed with the same null checks as encode so the length prefix matches the bytes
      // written. A value of 64 in one field costs one tag byte plus two varint bytes.
      return (value.before_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.before_at) : 0)
          + (value.limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.limit) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReqFetchMyTaasks value) throws IOException {
      if (value.before_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.before_at);
      if (value.limit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.limit);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReqFetchMyTaasks decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading stops when nextTag reports -1. If tag 1 or 2 appears twice, the later value
      // overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.before_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.limit(ProtoAdapter.SINT64.decode(reader)); break;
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
    public PBReqFetchMyTaasks redact(PBReqFetchMyTaasks value) {
      // Only the unknown fields are cleared; both known fields are copied as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
