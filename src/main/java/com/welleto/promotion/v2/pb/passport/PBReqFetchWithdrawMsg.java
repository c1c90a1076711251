/*
 * Wraps one optional signed 32-bit value as a protobuf message: an immutable instance, a Builder
 * for changed copies, and an adapter that writes the value at tag 1 and keeps unrecognised tags as
 * unknown bytes so they survive a round trip.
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

public final class PBReqFetchWithdrawMsg extends Message<PBReqFetchWithdrawMsg, PBReqFetchWithdrawMsg.Builder> {
  public static final ProtoAdapter<PBReqFetchWithdrawMsg> ADAPTER = new ProtoAdapter_PBReqFetchWithdrawMsg();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_LIMIT = 0;

  /**
   * SINT32 zigzag-encodes the Integer: 5 becomes 10 and -3 becomes 5, each a single varint byte,
   * so with the key byte this field costs 2 bytes.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT32"
  )
  public final Integer limit;

  public PBReqFetchWithdrawMsg(Integer limit) {
    this(limit, ByteString.EMPTY);
  }

  public PBReqFetchWithdrawMsg(Integer limit, ByteString unknownFields) {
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

  /**
   * Equality also compares the unknown bytes, not just limit.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBReqFetchWithdrawMsg)) return false;
    PBReqFetchWithdrawMsg o = (PBReqFetchWithdrawMsg) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(limit, o.limit);
  }

  /**
   * The hash is cached in the inherited field with 0 meaning not computed; this holds because
   * limit never changes after construction.
   */
  @Override
  public int hashCode() {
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
    // Strips the leading ", " of the only possible entry; a null limit yields
    // PBReqFetchWithdrawMsg{}.
    return builder.replace(0, 2, "PBReqFetchWithdrawMsg{").append('}').toString();
  }

  private static final class ProtoAdapter_PBReqFetchWithdrawMsg extends ProtoAdapter<PBReqFetchWithdrawMsg> {
    ProtoAdapter_PBReqFetchWithdrawMsg() {
      super(FieldEncoding.LENGTH_DELIMITED, PBReqFetchWithdrawMsg.class);
    }

    /**
     * Stays in step with encode: the key and zigzag varint for limit when present, plus the raw
     * length of the unknown bytes.
     */
    @Override
    public int encodedSize(PBReqFetchWithdrawMsg value) {
      return (value.limit != null ? SINT32.encodedSizeWithTag(1, value.limit) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReqFetchWithdrawMsg value) throws IOException {
      if (value.limit != null) SINT32.encodeWithTag(writer, 1, value.limit);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReqFetchWithdrawMsg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; a repeated tag 1 leaves the last value, and other tags are
      // stored raw under their wire type.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.limit(SINT32.decode(reader)); break;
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

    /**
     * Drops the unknown fields and keeps limit.
     */
    @Override
    public PBReqFetchWithdrawMsg redact(PBReqFetchWithdrawMsg value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Carries unknown fields from newBuilder through to build.
   */
  public static final class Builder extends Message.Builder<PBReqFetchWithdrawMsg, Builder> {
    public Integer limit;

    public Builder() {
    }

    public Builder limit(Integer limit) {
      this.limit = limit;
      return this;
    }

    @Override
    public PBReqFetchWithdrawMsg build() {
      return new PBReqFetchWithdrawMsg(limit, super.buildUnknownFields());
    }
  }
}
