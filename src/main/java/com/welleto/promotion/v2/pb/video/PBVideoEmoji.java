/*
 * Wire protobuf message with no declared fields. Every tag it reads is kept as an unknown field
 * and written back byte for byte, so its whole content is those bytes. equals and hashCode compare
 * only those bytes, and redact empties them.
 */
package com.welleto.promotion.v2.pb.video;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PBVideoEmoji extends Message<PBVideoEmoji, PBVideoEmoji.Builder> {
  public static final ProtoAdapter<PBVideoEmoji> ADAPTER = new ProtoAdapter_PBVideoEmoji();

  private static final long serialVersionUID = 0L;

  public PBVideoEmoji() {
    this(ByteString.EMPTY);
  }

  public PBVideoEmoji(ByteString unknownFields) {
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
    // An instance equal to itself passes through the unknown-field comparison, since there is no
    // identity shortcut.
    return other instanceof PBVideoEmoji
        && unknownFields().equals(((PBVideoEmoji) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Unlike the messages with fields, this hash is not cached and is recomputed from the unknown
    // bytes on each call.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended, so the result is always PBVideoEmoji{}, however many unknown bytes the
    // message carries.
    return builder.replace(0, 2, "PBVideoEmoji{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBVideoEmoji, Builder> {
    public Builder() {
    }

    @Override
    public PBVideoEmoji build() {
      return new PBVideoEmoji(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBVideoEmoji extends ProtoAdapter<PBVideoEmoji> {
    ProtoAdapter_PBVideoEmoji() {
      super(FieldEncoding.LENGTH_DELIMITED, PBVideoEmoji.class);
    }

    @Override
    public int encodedSize(PBVideoEmoji value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBVideoEmoji value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBVideoEmoji decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // There are only default branches, so every tag, whatever its number, is kept as an
          // unknown field.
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
    public PBVideoEmoji redact(PBVideoEmoji value) {
      // Clearing the unknown fields leaves nothing, so the result equals new PBVideoEmoji().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
