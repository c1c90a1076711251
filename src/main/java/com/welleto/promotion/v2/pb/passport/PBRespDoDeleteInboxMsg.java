/*
 * Describes a Wire protobuf message that declares no fields at all. Its only content is whatever
 * unrecognized fields arrive on the wire, kept as raw bytes. The adapter decodes every tag into
 * the Builder's unknown-field store and writes those bytes back out on encode.
 */
package com.welleto.promotion.v2.pb.passport;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PBRespDoDeleteInboxMsg extends Message<PBRespDoDeleteInboxMsg, PBRespDoDeleteInboxMsg.Builder> {
  public static final ProtoAdapter<PBRespDoDeleteInboxMsg> ADAPTER = new ProtoAdapter_PBRespDoDeleteInboxMsg();

  private static final long serialVersionUID = 0L;

  public PBRespDoDeleteInboxMsg() {
    this(ByteString.EMPTY);
  }

  public PBRespDoDeleteInboxMsg(ByteString unknownFields) {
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
    // There is no identity shortcut here. Two instances are equal exactly when their retained
    // unknown bytes are equal, so all freshly built instances are equal.
    return other instanceof PBRespDoDeleteInboxMsg
        && unknownFields().equals(((PBRespDoDeleteInboxMsg) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // A cached 0 means "not computed", so a hash of 0 is recomputed each time.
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
    // The builder is always empty here, so replace(0, 2) on it just inserts the prefix, producing
    // "PBRespDoDeleteInboxMsg{}".
    return builder.replace(0, 2, "PBRespDoDeleteInboxMsg{").append('}').toString();
  }

  private static final class ProtoAdapter_PBRespDoDeleteInboxMsg extends ProtoAdapter<PBRespDoDeleteInboxMsg> {
    ProtoAdapter_PBRespDoDeleteInboxMsg() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespDoDeleteInboxMsg.class);
    }

    @Override
    public int encodedSize(PBRespDoDeleteInboxMsg value) {
      // The size is just the retained unknown bytes. An instance built with none encodes to zero
      // bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBRespDoDeleteInboxMsg value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRespDoDeleteInboxMsg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no declared fields, every tag lands here and is stored as an unknown field.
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
    public PBRespDoDeleteInboxMsg redact(PBRespDoDeleteInboxMsg value) {
      // Clearing the unknown fields leaves nothing, so redaction yields a message equal to new
      // PBRespDoDeleteInboxMsg().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBRespDoDeleteInboxMsg, Builder> {
    public Builder() {
    }

    @Override
    public PBRespDoDeleteInboxMsg build() {
      return new PBRespDoDeleteInboxMsg(super.buildUnknownFields());
    }
  }
}
