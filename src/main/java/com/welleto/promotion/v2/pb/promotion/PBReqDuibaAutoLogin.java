/*
 * Empty protobuf request message on the Wire library: it declares no fields, so its whole content
 * is whatever unknown fields arrive on the wire. Decoding stores every tag as an unknown field,
 * and encoding writes those bytes back unchanged. Equality and hashing depend on those bytes
 * alone. A freshly constructed instance encodes to zero bytes.
 */
package com.welleto.promotion.v2.pb.promotion;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PBReqDuibaAutoLogin extends Message<PBReqDuibaAutoLogin, PBReqDuibaAutoLogin.Builder> {
  public static final ProtoAdapter<PBReqDuibaAutoLogin> ADAPTER = new ProtoAdapter_PBReqDuibaAutoLogin();

  private static final long serialVersionUID = 0L;

  public PBReqDuibaAutoLogin() {
    this(ByteString.EMPTY);
  }

  public PBReqDuibaAutoLogin(ByteString unknownFields) {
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
    // There is no identity shortcut; two instances are equal exactly when their unknown-field
    // bytes match, so any two freshly built ones are equal.
    return other instanceof PBReqDuibaAutoLogin
        && unknownFields().equals(((PBReqDuibaAutoLogin) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Zero marks the cache as empty, so the hash is recomputed whenever the computed value itself
    // is zero.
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
    // The builder is still empty, so replace only inserts the name at position 0, and the result
    // is "PBReqDuibaAutoLogin{}" whatever unknown fields are held.
    return builder.replace(0, 2, "PBReqDuibaAutoLogin{").append('}').toString();
  }

  private static final class ProtoAdapter_PBReqDuibaAutoLogin extends ProtoAdapter<PBReqDuibaAutoLogin> {
    ProtoAdapter_PBReqDuibaAutoLogin() {
      super(FieldEncoding.LENGTH_DELIMITED, PBReqDuibaAutoLogin.class);
    }

    @Override
    public int encodedSize(PBReqDuibaAutoLogin value) {
      // The size is just the retained unknown bytes; an instance with none encodes to an empty
      // body.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReqDuibaAutoLogin value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReqDuibaAutoLogin decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The switch has only a default branch, so every tag, whatever its number, lands in the
          // unknown fields with its raw value.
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
    public PBReqDuibaAutoLogin redact(PBReqDuibaAutoLogin value) {
      // Redacting yields a message with no unknown fields, equal to new PBReqDuibaAutoLogin().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBReqDuibaAutoLogin, Builder> {
    public Builder() {
    }

    @Override
    public PBReqDuibaAutoLogin build() {
      return new PBReqDuibaAutoLogin(buildUnknownFields());
    }
  }
}
