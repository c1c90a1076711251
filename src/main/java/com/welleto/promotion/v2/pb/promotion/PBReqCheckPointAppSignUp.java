/*
 * Holds a protobuf message with no declared fields, so its whole content is whatever unknown
 * fields were decoded or added to the builder. Encoding writes those bytes back as they are, and
 * decoding sends every tag into the unknown-field store.
 */
package com.welleto.promotion.v2.pb.promotion;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PBReqCheckPointAppSignUp extends Message<PBReqCheckPointAppSignUp, PBReqCheckPointAppSignUp.Builder> {
  public static final ProtoAdapter<PBReqCheckPointAppSignUp> ADAPTER = new ProtoAdapter_PBReqCheckPointAppSignUp();

  private static final long serialVersionUID = 0L;

  public PBReqCheckPointAppSignUp() {
    this(ByteString.EMPTY);
  }

  public PBReqCheckPointAppSignUp(ByteString unknownFields) {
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
    if (other == this) return true;
    if (!(other instanceof PBReqCheckPointAppSignUp)) return false;
    // With no declared fields, two instances are equal exactly when their unknown-field bytes
    // match.
    return unknownFields().equals(((PBReqCheckPointAppSignUp) other).unknownFields());
  }

  @Override
  public int hashCode() {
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
    // The builder is empty, and replace clamps its end to the current length, so the result is
    // always "PBReqCheckPointAppSignUp{}".
    return builder.replace(0, 2, "PBReqCheckPointAppSignUp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBReqCheckPointAppSignUp, Builder> {
    public Builder() {
    }

    @Override
    public PBReqCheckPointAppSignUp build() {
      return new PBReqCheckPointAppSignUp(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBReqCheckPointAppSignUp extends ProtoAdapter<PBReqCheckPointAppSignUp> {
    ProtoAdapter_PBReqCheckPointAppSignUp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBReqCheckPointAppSignUp.class);
    }

    @Override
    public int encodedSize(PBReqCheckPointAppSignUp value) {
      // The encoded size is just the length of the stored unknown bytes; an empty message encodes
      // to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReqCheckPointAppSignUp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReqCheckPointAppSignUp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The only branch is default: each tag is read with the raw adapter for its wire type
          // and kept, so nothing in the input is discarded.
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
    public PBReqCheckPointAppSignUp redact(PBReqCheckPointAppSignUp value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing, so redacting always yields an empty message
      // equal to new PBReqCheckPointAppSignUp().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
