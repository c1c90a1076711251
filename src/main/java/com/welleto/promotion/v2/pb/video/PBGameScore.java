/*
 * Defines a protocol buffer message with no declared fields. Every tag it decodes goes into
 * unknownFields, and encode writes those bytes back unchanged. Equality and hashing look only at
 * those bytes. Builder adds nothing beyond the base builder's unknown-field handling.
 */
package com.welleto.promotion.v2.pb.video;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PBGameScore extends Message<PBGameScore, PBGameScore.Builder> {
  public static final ProtoAdapter<PBGameScore> ADAPTER = new ProtoAdapter_PBGameScore();

  private static final long serialVersionUID = 0L;

  public PBGameScore() {
    this(ByteString.EMPTY);
  }

  public PBGameScore(ByteString unknownFields) {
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
    // There is no identity shortcut; equality rests entirely on the unknown bytes, so any two
    // empty instances are equal.
    return other instanceof PBGameScore
        && unknownFields().equals(((PBGameScore) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // This hash is not cached; it is recomputed from the unknown bytes on every call.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace(0, 2, ...) simply inserts the prefix. The result is
    // PBGameScore{} no matter what unknown bytes are held.
    return builder.replace(0, 2, "PBGameScore{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBGameScore, Builder> {
    public Builder() {
    }

    @Override
    public PBGameScore build() {
      return new PBGameScore(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBGameScore extends ProtoAdapter<PBGameScore> {
    ProtoAdapter_PBGameScore() {
      super(FieldEncoding.LENGTH_DELIMITED, PBGameScore.class);
    }

    @Override
    public int encodedSize(PBGameScore value) {
      // The size is just the unknown byte count, so an empty instance encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBGameScore value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBGameScore decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no declared fields, every tag falls through to the default branch and is kept as
          // an unknown field.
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
    public PBGameScore redact(PBGameScore value) {
      // Clearing the unknown fields removes everything, so the result equals new PBGameScore().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
