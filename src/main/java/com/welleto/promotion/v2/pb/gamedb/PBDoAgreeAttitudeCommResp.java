/*
 * Represents a message with no declared fields, so every tag it receives is kept as unrecognised
 * bytes and those bytes are its whole content. ADAPTER decodes by storing each field raw, encodes
 * by writing the stored bytes back, and reports their length as the size, so an instance built
 * with the no-argument constructor encodes to zero bytes. equals and hashCode depend on nothing
 * but those bytes.
 */
package com.welleto.promotion.v2.pb.gamedb;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PBDoAgreeAttitudeCommResp extends Message<PBDoAgreeAttitudeCommResp, PBDoAgreeAttitudeCommResp.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBDoAgreeAttitudeCommResp> ADAPTER = new ProtoAdapter_PBDoAgreeAttitudeCommResp();

  public PBDoAgreeAttitudeCommResp() {
    this(ByteString.EMPTY);
  }

  public PBDoAgreeAttitudeCommResp(ByteString unknownFields) {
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
    // Two instances decoded from different bytes compare unequal, even though neither has any
    // declared field.
    return other == this || (other instanceof PBDoAgreeAttitudeCommResp
        && unknownFields().equals(((PBDoAgreeAttitudeCommResp) other).unknownFields()));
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
    // The builder is always empty here, so replace only inserts the name and the result is
    // PBDoAgreeAttitudeCommResp{} whatever unknown bytes are held.
    return builder.replace(0, 2, "PBDoAgreeAttitudeCommResp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBDoAgreeAttitudeCommResp, Builder> {
    public Builder() {
    }

    @Override
    public PBDoAgreeAttitudeCommResp build() {
      return new PBDoAgreeAttitudeCommResp(buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBDoAgreeAttitudeCommResp extends ProtoAdapter<PBDoAgreeAttitudeCommResp> {
    ProtoAdapter_PBDoAgreeAttitudeCommResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoAgreeAttitudeCommResp.class);
    }

    @Override
    public int encodedSize(PBDoAgreeAttitudeCommResp value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoAgreeAttitudeCommResp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoAgreeAttitudeCommResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag reaches this default branch and is stored with its wire type, which is what
          // lets encode write it back.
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
    public PBDoAgreeAttitudeCommResp redact(PBDoAgreeAttitudeCommResp value) {
      // Clearing the unknown bytes removes the only content, so the result equals new
      // PBDoAgreeAttitudeCommResp().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
