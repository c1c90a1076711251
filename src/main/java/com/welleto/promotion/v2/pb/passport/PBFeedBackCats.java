/*
 * Protobuf message with no declared fields: every field found on the wire is kept as unknown
 * fields, and those bytes alone decide equality, hashing and encoded output. Decoding reads each
 * tag through the raw adapter for its wire type and stores it. Encoding writes the stored bytes
 * back verbatim, so the encoded size is exactly their length.
 */
package com.welleto.promotion.v2.pb.passport;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PBFeedBackCats extends Message<PBFeedBackCats, PBFeedBackCats.Builder> {
  public static final ProtoAdapter<PBFeedBackCats> ADAPTER = new ProtoAdapter_PBFeedBackCats();

  private static final long serialVersionUID = 0L;

  public PBFeedBackCats() {
    this(ByteString.EMPTY);
  }

  public PBFeedBackCats(ByteString unknownFields) {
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
    // Two instances are equal whenever their unknown bytes match, including when both are empty,
    // so identity needs no separate check.
    return other instanceof PBFeedBackCats
        && unknownFields().equals(((PBFeedBackCats) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is always empty here, and StringBuilder.replace clamps the end index 2 to length
    // 0, so the result is always "PBFeedBackCats{}" whatever the unknown fields hold.
    return builder.replace(0, 2, "PBFeedBackCats{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFeedBackCats, Builder> {
    public Builder() {
    }

    @Override
    public PBFeedBackCats build() {
      return new PBFeedBackCats(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBFeedBackCats extends ProtoAdapter<PBFeedBackCats> {
    ProtoAdapter_PBFeedBackCats() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFeedBackCats.class);
    }

    @Override
    public int encodedSize(PBFeedBackCats value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFeedBackCats value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFeedBackCats decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag lands here because no field is declared. The peeked wire type chooses the
          // reader, so the value is consumed and kept without knowing its meaning.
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
    public PBFeedBackCats redact(PBFeedBackCats value) {
      // Redacting yields a message with no unknown fields, which is equal to new PBFeedBackCats().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
