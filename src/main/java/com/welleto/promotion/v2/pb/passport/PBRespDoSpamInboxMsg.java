/*
 * Protobuf response message with no declared fields. Its whole content is whatever unknown fields
 * arrive on the wire: decode collects them, encode writes them back, and equals and hashCode
 * compare only them. Builder and newBuilder just move those unknown bytes between a message and a
 * builder.
 */
package com.welleto.promotion.v2.pb.passport;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PBRespDoSpamInboxMsg extends Message<PBRespDoSpamInboxMsg, PBRespDoSpamInboxMsg.Builder> {
  public static final ProtoAdapter<PBRespDoSpamInboxMsg> ADAPTER = new ProtoAdapter_PBRespDoSpamInboxMsg();

  private static final long serialVersionUID = 0L;

  public PBRespDoSpamInboxMsg() {
    this(ByteString.EMPTY);
  }

  public PBRespDoSpamInboxMsg(ByteString unknownFields) {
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
    // Two instances are equal exactly when their unknown-field bytes match, so two empty messages
    // are equal.
    return other instanceof PBRespDoSpamInboxMsg
        && unknownFields().equals(((PBRespDoSpamInboxMsg) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // This is not cached, unlike messages with declared fields, and is the hash of the unknown
    // bytes alone.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace on the clamped range only inserts the prefix, and the
    // result is always PBRespDoSpamInboxMsg{}.
    return builder.replace(0, 2, "PBRespDoSpamInboxMsg{").append('}').toString();
  }

  private static final class ProtoAdapter_PBRespDoSpamInboxMsg extends ProtoAdapter<PBRespDoSpamInboxMsg> {
    ProtoAdapter_PBRespDoSpamInboxMsg() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespDoSpamInboxMsg.class);
    }

    @Override
    public int encodedSize(PBRespDoSpamInboxMsg value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBRespDoSpamInboxMsg value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRespDoSpamInboxMsg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag falls to default and is kept as an unknown field, never discarded.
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
    public PBRespDoSpamInboxMsg redact(PBRespDoSpamInboxMsg value) {
      Builder builder = value.newBuilder();
      // Redaction leaves nothing, because unknown fields are the only content.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBRespDoSpamInboxMsg, Builder> {
    @Override
    public PBRespDoSpamInboxMsg build() {
      return new PBRespDoSpamInboxMsg(buildUnknownFields());
    }
  }
}
