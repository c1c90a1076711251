/*
 * Holds a response with no declared fields and converts it to and from protobuf bytes with the
 * Wire library. Its whole content is the unknown-field bytes: the adapter's size and encode, plus
 * equality and hash, all rest on them alone, and decode puts every tag it reads there. newBuilder
 * carries those bytes into a Builder, and build wraps them back into a new instance.
 */
package com.welleto.promotion.v2.pb.global;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PBRespCheckAccessToken extends Message<PBRespCheckAccessToken, PBRespCheckAccessToken.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBRespCheckAccessToken> ADAPTER = new ProtoAdapter_PBRespCheckAccessToken();

  public PBRespCheckAccessToken() {
    this(ByteString.EMPTY);
  }

  public PBRespCheckAccessToken(ByteString unknownFields) {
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
    // Two instances are equal exactly when their unknown-field bytes match, so two empty responses
    // are equal.
    return other instanceof PBRespCheckAccessToken
        && unknownFields().equals(((PBRespCheckAccessToken) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace only inserts the prefix and the result is
    // PBRespCheckAccessToken{} whatever unknown fields are held.
    return builder.replace(0, 2, "PBRespCheckAccessToken{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBRespCheckAccessToken, Builder> {
    public Builder() {
    }

    @Override
    public PBRespCheckAccessToken build() {
      return new PBRespCheckAccessToken(buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBRespCheckAccessToken extends ProtoAdapter<PBRespCheckAccessToken> {
    ProtoAdapter_PBRespCheckAccessToken() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespCheckAccessToken.class);
    }

    @Override
    public int encodedSize(PBRespCheckAccessToken value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBRespCheckAccessToken value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRespCheckAccessToken decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // With no known tags, every field read goes to unknown fields through the raw adapter for
      // its wire type, so the bytes are kept for re-encoding.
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
      return builder.build();
    }

    @Override
    public PBRespCheckAccessToken redact(PBRespCheckAccessToken value) {
      // Clearing the unknown fields leaves nothing, so the redacted value equals new
      // PBRespCheckAccessToken().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
