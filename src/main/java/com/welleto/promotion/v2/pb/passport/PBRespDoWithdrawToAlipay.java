/*
 * Empty protobuf response message whose only payload is the unknown-field bytes it was decoded
 * with. Encoding writes those bytes back, so a decode and encode pass keeps every field it was
 * given. The nested adapter, the builder and newBuilder all pass the same unknownFields value
 * along, and equality and hashing rely on it alone.
 */
package com.welleto.promotion.v2.pb.passport;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PBRespDoWithdrawToAlipay extends Message<PBRespDoWithdrawToAlipay, PBRespDoWithdrawToAlipay.Builder> {
  public static final ProtoAdapter<PBRespDoWithdrawToAlipay> ADAPTER = new ProtoAdapter_PBRespDoWithdrawToAlipay();

  private static final long serialVersionUID = 0L;

  public PBRespDoWithdrawToAlipay() {
    // ByteString.EMPTY gives a message that encodes to zero bytes.
    this(ByteString.EMPTY);
  }

  public PBRespDoWithdrawToAlipay(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof PBRespDoWithdrawToAlipay
        && unknownFields().equals(((PBRespDoWithdrawToAlipay) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    return builder.replace(0, 2, "PBRespDoWithdrawToAlipay{").append('}').toString();
  }

  private static final class ProtoAdapter_PBRespDoWithdrawToAlipay extends ProtoAdapter<PBRespDoWithdrawToAlipay> {
    ProtoAdapter_PBRespDoWithdrawToAlipay() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespDoWithdrawToAlipay.class);
    }

    @Override
    public int encodedSize(PBRespDoWithdrawToAlipay value) {
      // With no declared fields, the encoded size is just the unknown-field length, for example 0
      // for a message built with the no-argument constructor.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBRespDoWithdrawToAlipay value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRespDoWithdrawToAlipay decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // There are no case labels, so each field read here goes to default and lands in the builder
      // as unknown.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build wraps the collected unknown fields into the new immutable message.
      return builder.build();
    }

    @Override
    public PBRespDoWithdrawToAlipay redact(PBRespDoWithdrawToAlipay value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves an empty message, equal to new
      // PBRespDoWithdrawToAlipay().
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBRespDoWithdrawToAlipay, Builder> {
    @Override
    public PBRespDoWithdrawToAlipay build() {
      return new PBRespDoWithdrawToAlipay(buildUnknownFields());
    }
  }
}
