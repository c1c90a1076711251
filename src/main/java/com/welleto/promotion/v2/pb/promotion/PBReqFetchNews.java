/*
 * Carries one optional signed 64-bit limit and converts it to and from protobuf bytes through the
 * adapter in ADAPTER. Callers make instances with Builder or a constructor; encode writes field 1
 * and then any carried unknown bytes, and decode rebuilds the message through a Builder.
 * Unrecognised tags are kept, so a decode followed by an encode passes them through.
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

public final class PBReqFetchNews extends Message<PBReqFetchNews, PBReqFetchNews.Builder> {
  /**
   * Handed to the superclass, so each instance's inherited encode and decode calls go through this
   * adapter.
   */
  public static final ProtoAdapter<PBReqFetchNews> ADAPTER = new ProtoAdapter_PBReqFetchNews();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_LIMIT = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long limit;

  public PBReqFetchNews(Long limit) {
    this(limit, ByteString.EMPTY);
  }

  public PBReqFetchNews(Long limit, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.limit = limit;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.limit = limit;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBReqFetchNews)) return false;
    PBReqFetchNews o = (PBReqFetchNews) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(limit, o.limit);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result. Zero means not yet computed, so a hash that
    // really is 0 is worked out again on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (limit != null) builder.append(", limit=").append(limit);
    // Each field is added with a leading ", ", which replace turns into the class prefix. With
    // limit null the buffer is empty, replace clamps its end, and the result is
    // "PBReqFetchNews{}".
    return builder.replace(0, 2, "PBReqFetchNews{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBReqFetchNews, Builder> {
    public Long limit;

    public Builder() {
    }

    public Builder limit(Long limit) {
      this.limit = limit;
      return this;
    }

    @Override
    public PBReqFetchNews build() {
      return new PBReqFetchNews(limit, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBReqFetchNews extends ProtoAdapter<PBReqFetchNews> {
    ProtoAdapter_PBReqFetchNews() {
      super(FieldEncoding.LENGTH_DELIMITED, PBReqFetchNews.class);
    }

    @Override
    public int encodedSize(PBReqFetchNews value) {
      // This must equal the number of bytes encode writes. For limit 5 it is 2: one key byte for
      // tag 1 and one byte for the zigzag value 10.
      return (value.limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.limit) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReqFetchNews value) throws IOException {
      if (value.limit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.limit);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReqFetchNews decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If tag 1 appears twice, the later value
      // replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.limit(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unknown tag is read with the raw adapter for its wire type and stored, so it is
            // written back unchanged.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBReqFetchNews redact(PBReqFetchNews value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; limit is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
