/*
 * Holds a protobuf message with no declared fields, carrying only unknown fields picked up while
 * decoding or added to its builder. Encoding copies those bytes out unchanged, and decoding stores
 * every tag as an unknown field.
 */
package com.welleto.promotion.v2.pb.promotion;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * --------------- 执行任务 ---------------
 */
public final class PBReqDoPointAppSignUp extends Message<PBReqDoPointAppSignUp, PBReqDoPointAppSignUp.Builder> {
  public static final ProtoAdapter<PBReqDoPointAppSignUp> ADAPTER = new ProtoAdapter_PBReqDoPointAppSignUp();

  private static final long serialVersionUID = 0L;

  public PBReqDoPointAppSignUp() {
    this(ByteString.EMPTY);
  }

  public PBReqDoPointAppSignUp(ByteString unknownFields) {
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
    // No identity shortcut is needed here: any two instances whose unknown bytes match are equal,
    // and a null argument fails the instanceof test.
    return other instanceof PBReqDoPointAppSignUp
        && unknownFields().equals(((PBReqDoPointAppSignUp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Depends only on the unknown bytes, so it stays consistent with equals.
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder starts empty and the clamped replace always returns "PBReqDoPointAppSignUp{}".
    return builder.replace(0, 2, "PBReqDoPointAppSignUp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBReqDoPointAppSignUp, Builder> {
    public Builder() {
    }

    @Override
    public PBReqDoPointAppSignUp build() {
      return new PBReqDoPointAppSignUp(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBReqDoPointAppSignUp extends ProtoAdapter<PBReqDoPointAppSignUp> {
    ProtoAdapter_PBReqDoPointAppSignUp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBReqDoPointAppSignUp.class);
    }

    @Override
    public int encodedSize(PBReqDoPointAppSignUp value) {
      // Only unknown bytes contribute, so a message built with no unknown fields has an encoded
      // size of 0.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReqDoPointAppSignUp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReqDoPointAppSignUp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag falls through to default and is read with the raw adapter for its wire type,
          // so all input bytes are kept.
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
    public PBReqDoPointAppSignUp redact(PBReqDoPointAppSignUp value) {
      Builder builder = value.newBuilder();
      // With unknown fields cleared nothing is left, so the result always equals an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
