/*
 * Asks for a number of banner records through one optional signed 64-bit limit on tag 1, held as
 * an immutable protobuf message with a Builder and a nested wire adapter. Decoding sets limit from
 * tag 1 and keeps other tags as unknown fields, which encoding writes back after the limit. A null
 * limit means the field is absent: it is skipped on the wire and in toString().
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

public final class PBFetchBannerReq extends Message<PBFetchBannerReq, PBFetchBannerReq.Builder> {
  public static final ProtoAdapter<PBFetchBannerReq> ADAPTER = new ProtoAdapter_PBFetchBannerReq();

  private static final long serialVersionUID = 0L;

  /**
   * The default of 10 is not applied here. A request decoded without tag 1 has a null limit, so
   * whoever reads it must fall back to this value.
   */
  public static final Long DEFAULT_LIMIT = 10L;

  /**
   * 取多少条记录，默认10条
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long limit;

  public PBFetchBannerReq(Long limit) {
    this(limit, ByteString.EMPTY);
  }

  public PBFetchBannerReq(Long limit, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.limit = limit;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.limit = limit;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchBannerReq)) return false;
    PBFetchBannerReq o = (PBFetchBannerReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(limit, o.limit);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The hash is cached, with 0 meaning not yet computed: the unknown fields' hash times 37,
      // plus the limit's hash, with a null limit adding 0.
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (limit != null) builder.append(", limit=").append(limit);
    return builder.replace(0, 2, "PBFetchBannerReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFetchBannerReq, Builder> {
    public Long limit;

    public Builder() {
    }

    public Builder limit(Long limit) {
      this.limit = limit;
      return this;
    }

    @Override
    public PBFetchBannerReq build() {
      return new PBFetchBannerReq(limit, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBFetchBannerReq extends ProtoAdapter<PBFetchBannerReq> {
    ProtoAdapter_PBFetchBannerReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchBannerReq.class);
    }

    @Override
    public int encodedSize(PBFetchBannerReq value) {
      // SINT64 zigzag-encodes before writing the varint, so small negatives stay short. Limit 10
      // becomes 20, one byte, so with its key the field takes 2 bytes; limit -1 becomes 1, also 2
      // bytes.
      return (value.limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.limit) : 0)
        + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchBannerReq value) throws IOException {
      if (value.limit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.limit);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchBannerReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 once the bytes opened by beginMessage() are used up, and endMessage()
      // then closes that scope with the token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.limit(ProtoAdapter.SINT64.decode(reader)); break;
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
    public PBFetchBannerReq redact(PBFetchBannerReq value) {
      Builder builder = value.newBuilder();
      // Redaction here only drops unknown fields; limit is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
