/*
 * Holds a response with no declared fields and converts it to and from protobuf bytes with the
 * Wire library. Everything it carries lives in the unknown-field bytes: decode stores every tag
 * there, encode writes them back verbatim, and equality, hash and size come from them alone.
 * newBuilder and build move those bytes between the immutable message and its Builder.
 */
package com.welleto.promotion.v2.pb.global;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PBRespSendVerifyCode extends Message<PBRespSendVerifyCode, PBRespSendVerifyCode.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBRespSendVerifyCode> ADAPTER = new ProtoAdapter_PBRespSendVerifyCode();

  public PBRespSendVerifyCode() {
    this(ByteString.EMPTY);
  }

  public PBRespSendVerifyCode(ByteString unknownFields) {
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
    // The identity check is a shortcut; otherwise equality is a byte-for-byte comparison of the
    // unknown fields.
    return other == this || (other instanceof PBRespSendVerifyCode
        && unknownFields().equals(((PBRespSendVerifyCode) other).unknownFields()));
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Always prints PBRespSendVerifyCode{}, since there are no fields to list and replace on an
    // empty builder just inserts the prefix.
    return builder.replace(0, 2, "PBRespSendVerifyCode{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBRespSendVerifyCode, Builder> {
    public Builder() {
    }

    @Override
    public PBRespSendVerifyCode build() {
      return new PBRespSendVerifyCode(buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBRespSendVerifyCode extends ProtoAdapter<PBRespSendVerifyCode> {
    ProtoAdapter_PBRespSendVerifyCode() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespSendVerifyCode.class);
    }

    @Override
    public int encodedSize(PBRespSendVerifyCode value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBRespSendVerifyCode value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRespSendVerifyCode decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag is unknown here and is kept with its wire type, so decoding and then encoding
      // reproduces the same fields.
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
    public PBRespSendVerifyCode redact(PBRespSendVerifyCode value) {
      // Leaves no content at all, giving a value equal to new PBRespSendVerifyCode().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
