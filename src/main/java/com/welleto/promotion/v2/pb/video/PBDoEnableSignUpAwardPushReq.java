/*
 * Wire protobuf message with no declared fields, so its only content is the unknown fields read
 * while decoding. The adapter's decode stores every tag it meets as an unknown field, encode
 * writes those bytes back as they are, and encodedSize is their length, so a decode-encode round
 * trip keeps all decoded data.
 */
package com.welleto.promotion.v2.pb.video;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PBDoEnableSignUpAwardPushReq extends Message<PBDoEnableSignUpAwardPushReq, PBDoEnableSignUpAwardPushReq.Builder> {
  public static final ProtoAdapter<PBDoEnableSignUpAwardPushReq> ADAPTER = new ProtoAdapter_PBDoEnableSignUpAwardPushReq();

  private static final long serialVersionUID = 0L;

  /**
   * Creates an empty message; it encodes to zero bytes.
   */
  public PBDoEnableSignUpAwardPushReq() {
    this(ByteString.EMPTY);
  }

  public PBDoEnableSignUpAwardPushReq(ByteString unknownFields) {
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
    // Equality and hashCode both include unknown fields.
    return other instanceof PBDoEnableSignUpAwardPushReq
        && unknownFields().equals(((PBDoEnableSignUpAwardPushReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field, with 0 meaning not computed; an empty message hashes from the
    // empty byte string alone.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is always empty here, so replace only inserts the name and the result is always
    // "PBDoEnableSignUpAwardPushReq{}", whatever unknown fields are present.
    return builder.replace(0, 2, "PBDoEnableSignUpAwardPushReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBDoEnableSignUpAwardPushReq, Builder> {
    public Builder() {
    }

    @Override
    public PBDoEnableSignUpAwardPushReq build() {
      // The builder holds nothing but unknown fields, so build() only wraps those bytes.
      return new PBDoEnableSignUpAwardPushReq(buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBDoEnableSignUpAwardPushReq extends ProtoAdapter<PBDoEnableSignUpAwardPushReq> {
    ProtoAdapter_PBDoEnableSignUpAwardPushReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoEnableSignUpAwardPushReq.class);
    }

    @Override
    public int encodedSize(PBDoEnableSignUpAwardPushReq value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoEnableSignUpAwardPushReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoEnableSignUpAwardPushReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no known tags, every field read lands here and is kept as an unknown field under
          // its original tag and wire type.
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
    public PBDoEnableSignUpAwardPushReq redact(PBDoEnableSignUpAwardPushReq value) {
      // Clearing the unknown fields leaves nothing, so redact always returns a message equal to
      // new PBDoEnableSignUpAwardPushReq().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
