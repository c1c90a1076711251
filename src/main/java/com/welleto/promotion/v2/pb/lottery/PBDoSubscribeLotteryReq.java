/*
 * Immutable protobuf request carrying one optional signed 64-bit lottery_id under tag 1. Callers
 * fill a Builder or use a constructor, and ADAPTER turns the message into bytes and back. Decoding
 * loops over tags until nextTag returns -1, routes tag 1 to the Builder setter and stores every
 * other tag as an unknown field. Encoding writes lottery_id only when it is not null and then
 * appends the unknown bytes verbatim, so fields added by a newer schema pass through unchanged. A
 * missing lottery_id stays null and is never replaced by DEFAULT_LOTTERY_ID here.
 */
package com.welleto.promotion.v2.pb.lottery;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBDoSubscribeLotteryReq extends Message<PBDoSubscribeLotteryReq, PBDoSubscribeLotteryReq.Builder> {
  public static final ProtoAdapter<PBDoSubscribeLotteryReq> ADAPTER = new ProtoAdapter_PBDoSubscribeLotteryReq();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_LOTTERY_ID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long lottery_id;

  public PBDoSubscribeLotteryReq(Long lottery_id) {
    this(lottery_id, ByteString.EMPTY);
  }

  public PBDoSubscribeLotteryReq(Long lottery_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.lottery_id = lottery_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.lottery_id = lottery_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDoSubscribeLotteryReq)) return false;
    PBDoSubscribeLotteryReq o = (PBDoSubscribeLotteryReq) other;
    // Internal.equals treats two nulls as equal, so two messages without lottery_id and with the
    // same unknown bytes compare equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(lottery_id, o.lottery_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (lottery_id != null ? lottery_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (lottery_id != null) builder.append(", lottery_id=").append(lottery_id);
    // A lottery_id of 12 prints as "PBDoSubscribeLotteryReq{lottery_id=12}". With no field set,
    // the empty buffer still gets the prefix, giving "PBDoSubscribeLotteryReq{}".
    return builder.replace(0, 2, "PBDoSubscribeLotteryReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBDoSubscribeLotteryReq, Builder> {
    public Long lottery_id;

    public Builder() {
    }

    public Builder lottery_id(Long lottery_id) {
      this.lottery_id = lottery_id;
      return this;
    }

    @Override
    public PBDoSubscribeLotteryReq build() {
      // super.buildUnknownFields() turns the fields collected by addUnknownField or
      // addUnknownFields into the byte string this message keeps.
      return new PBDoSubscribeLotteryReq(lottery_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBDoSubscribeLotteryReq extends ProtoAdapter<PBDoSubscribeLotteryReq> {
    ProtoAdapter_PBDoSubscribeLotteryReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoSubscribeLotteryReq.class);
    }

    @Override
    public int encodedSize(PBDoSubscribeLotteryReq value) {
      // The size is the key byte plus the zigzag varint. For example, lottery_id 100 zigzags to
      // 200, which needs two varint bytes, so the field costs 3 bytes before any unknown bytes are
      // added.
      return (value.lottery_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.lottery_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoSubscribeLotteryReq value) throws IOException {
      if (value.lottery_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.lottery_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoSubscribeLotteryReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value through the setter, so the last
          // lottery_id in the stream wins.
          case 1: builder.lottery_id(ProtoAdapter.SINT64.decode(reader)); break;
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
    public PBDoSubscribeLotteryReq redact(PBDoSubscribeLotteryReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      // redact keeps lottery_id and returns a new instance with the unknown fields dropped.
      return builder.build();
    }
  }
}
