/*
 * Defines a protobuf message with no declared fields, serialized through Wire. Every tag read from
 * the wire lands in the unknown fields, so the message's content, equality, hash and encoded form
 * all come from those raw bytes; Builder and the nested adapter exposed as ADAPTER pass them
 * through unchanged.
 */
package com.welleto.promotion.v2.pb.gamedb;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PBDoGameSubscribeResp extends Message<PBDoGameSubscribeResp, PBDoGameSubscribeResp.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBDoGameSubscribeResp> ADAPTER = new ProtoAdapter_PBDoGameSubscribeResp();

  public PBDoGameSubscribeResp() {
    this(ByteString.EMPTY);
  }

  public PBDoGameSubscribeResp(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // With no declared fields, two responses are equal exactly when their unknown bytes match, so
    // one decoded from an empty payload equals new PBDoGameSubscribeResp().
    return other instanceof PBDoGameSubscribeResp
        && unknownFields().equals(((PBDoGameSubscribeResp) other).unknownFields());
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
    // The builder is empty, and replace on an empty StringBuilder clamps the end to its length, so
    // this always yields PBDoGameSubscribeResp{}.
    return builder.replace(0, 2, "PBDoGameSubscribeResp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBDoGameSubscribeResp, Builder> {
    public Builder() {
    }

    @Override
    public PBDoGameSubscribeResp build() {
      return new PBDoGameSubscribeResp(buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBDoGameSubscribeResp extends ProtoAdapter<PBDoGameSubscribeResp> {
    ProtoAdapter_PBDoGameSubscribeResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoGameSubscribeResp.class);
    }

    @Override
    public int encodedSize(PBDoGameSubscribeResp value) {
      // The size is just the retained unknown bytes, so an empty response encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoGameSubscribeResp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoGameSubscribeResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The switch has only a default branch: every field, whatever its tag, is kept raw with
          // its wire encoding.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBDoGameSubscribeResp redact(PBDoGameSubscribeResp value) {
      Builder builder = value.newBuilder();
      // Since unknown fields are the only content, redacting yields a message equal to a new empty
      // one.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
