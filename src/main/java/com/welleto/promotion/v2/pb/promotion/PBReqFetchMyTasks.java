/*
 * Defines an immutable protobuf request holding two optional signed 64-bit fields, before_at and
 * limit, together with its Builder and a private wire adapter. Messages are created directly,
 * through Builder.build, or by decode, which walks the tags into a Builder. Absent fields stay
 * null and are left out of the encoded bytes and the string form. Unrecognised tags travel in
 * unknownFields until redact removes them.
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

public final class PBReqFetchMyTasks extends Message<PBReqFetchMyTasks, PBReqFetchMyTasks.Builder> {
  /**
   * Every instance passes this adapter to the superclass constructor. It is also the entry point
   * for decoding bytes into this type.
   */
  public static final ProtoAdapter<PBReqFetchMyTasks> ADAPTER = new ProtoAdapter_PBReqFetchMyTasks();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor decode substitute these defaults, so an unset field is null
   * rather than 0 or 10.
   */
  public static final Long DEFAULT_BEFORE_AT = 0L;

  public static final Long DEFAULT_LIMIT = 10L;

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

  public PBReqFetchMyTasks(Long before_at, Long limit) {
    this(before_at, limit, ByteString.EMPTY);
  }

  public PBReqFetchMyTasks(Long before_at, Long limit, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.before_at = before_at;
    this.limit = limit;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.before_at = before_at;
    builder.limit = limit;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBReqFetchMyTasks)) return false;
    PBReqFetchMyTasks o = (PBReqFetchMyTasks) other;
    // Compares unknown fields as well as both known fields, and treats two nulls as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(before_at, o.before_at)
        && Internal.equals(limit, o.limit);
  }

  @Override
  public int hashCode() {
    // Zero doubles as the not-yet-computed marker for the cached value. The hash is built by
    // multiplying by 37 and adding each field's hash, or 0 for a null field.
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
    return builder.replace(0, 2, "PBReqFetchMyTasks{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBReqFetchMyTasks, Builder> {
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
    public PBReqFetchMyTasks build() {
      // buildUnknownFields supplies whatever unknown fields were added through decode or
      // newBuilder, so they stay with the new message.
      return new PBReqFetchMyTasks(before_at, limit, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBReqFetchMyTasks extends ProtoAdapter<PBReqFetchMyTasks> {
    ProtoAdapter_PBReqFetchMyTasks() {
      super(FieldEncoding.LENGTH_DELIMITED, PBReqFetchMyTasks.class);
    }

    @Override
    public int encodedSize(PBReqFetchMyTasks value) {
      return (value.before_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.before_at) : 0)
          + (value.limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.limit) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReqFetchMyTasks value) throws IOException {
      if (value.before_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.before_at);
      if (value.limit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.limit);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReqFetchMyTasks decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.before_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.limit(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // The wire type of the unrecognised tag decides which raw adapter reads it. The raw
            // value is kept so that encode writes it back out.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Ends the bounded read that beginMessage opened, before the builder is turned into a
      // message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBReqFetchMyTasks redact(PBReqFetchMyTasks value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
