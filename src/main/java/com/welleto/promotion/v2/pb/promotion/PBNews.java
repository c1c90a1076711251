/*
 * Defines an empty Wire protobuf message with no declared fields. Every tag read by decode is
 * stored as an unknown field, and encode writes those bytes back unchanged. Equality and hashCode
 * therefore rest only on the unknown-field bytes, and redact returns an empty message.
 */
package com.welleto.promotion.v2.pb.promotion;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PBNews extends Message<PBNews, PBNews.Builder> {
  public static final ProtoAdapter<PBNews> ADAPTER = new ProtoAdapter_PBNews();

  private static final long serialVersionUID = 0L;

  public PBNews() {
    this(ByteString.EMPTY);
  }

  public PBNews(ByteString unknownFields) {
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
    return other instanceof PBNews
        && unknownFields().equals(((PBNews) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Unlike the messages with fields, this hash is not cached; it is recomputed from the
    // unknown-field bytes on each call.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is always empty here, and replace on an empty StringBuilder clamps the end
    // index. The result is therefore always "PBNews{}", whatever unknown fields are held.
    return builder.replace(0, 2, "PBNews{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBNews, Builder> {
    public Builder() {
    }

    @Override
    public PBNews build() {
      return new PBNews(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBNews extends ProtoAdapter<PBNews> {
    ProtoAdapter_PBNews() {
      super(FieldEncoding.LENGTH_DELIMITED, PBNews.class);
    }

    @Override
    public int encodedSize(PBNews value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBNews value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBNews decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The switch has only a default branch, so each tag, whatever its number, goes to the
      // unknown fields.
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
    public PBNews redact(PBNews value) {
      // Clearing unknown fields removes all content, giving a message equal to new PBNews().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
