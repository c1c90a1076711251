/*
 * Carries a single circle topic id as an immutable protobuf request message, encoded and decoded
 * through its static ADAPTER using the Wire runtime. Decoding reads tag 1 into a Builder, keeps
 * any other tags as unknown fields, and then builds the message. Encoding writes tag 1 only when
 * the id is non-null, then appends those unknown bytes so they survive a round trip. newBuilder
 * turns a message back into a Builder for edits.
 */
package com.welleto.promotion.v2.pb.gamedb;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBFetchTopicSyncGamesReq extends Message<PBFetchTopicSyncGamesReq, PBFetchTopicSyncGamesReq.Builder> {
  public static final ProtoAdapter<PBFetchTopicSyncGamesReq> ADAPTER = new ProtoAdapter_PBFetchTopicSyncGamesReq();

  private static final long serialVersionUID = 0L;

  /**
   * Never applied automatically; a request built without an id leaves circle_topic_id null, and
   * that field then adds no bytes to the encoding.
   */
  public static final Long DEFAULT_CIRCLE_TOPIC_ID = 0L;

  /**
   * Zigzag sint64: an id of 5 becomes 10 on the wire, which fits in one varint byte, so with its
   * one-byte key the field takes 2 bytes.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long circle_topic_id;

  public PBFetchTopicSyncGamesReq(Long circle_topic_id) {
    this(circle_topic_id, ByteString.EMPTY);
  }

  public PBFetchTopicSyncGamesReq(Long circle_topic_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.circle_topic_id = circle_topic_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.circle_topic_id = circle_topic_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchTopicSyncGamesReq)) return false;
    PBFetchTopicSyncGamesReq o = (PBFetchTopicSyncGamesReq) other;
    // Unknown fields count toward equality as well as the id, so equal ids alone do not make two
    // requests equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(circle_topic_id, o.circle_topic_id);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field; zero means not yet computed, so a hash that really is zero is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (circle_topic_id != null ? circle_topic_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (circle_topic_id != null) builder.append(", circle_topic_id=").append(circle_topic_id);
    // Replaces the leading ", " of the first field with the class prefix; with a null id the empty
    // buffer yields "PBFetchTopicSyncGamesReq{}".
    return builder.replace(0, 2, "PBFetchTopicSyncGamesReq{").append('}').toString();
  }

  private static final class ProtoAdapter_PBFetchTopicSyncGamesReq extends ProtoAdapter<PBFetchTopicSyncGamesReq> {
    ProtoAdapter_PBFetchTopicSyncGamesReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchTopicSyncGamesReq.class);
    }

    @Override
    public int encodedSize(PBFetchTopicSyncGamesReq value) {
      return (value.circle_topic_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.circle_topic_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchTopicSyncGamesReq value) throws IOException {
      if (value.circle_topic_id != null) {
        ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.circle_topic_id);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchTopicSyncGamesReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each read overwrites the last, so the final id on the
          // wire wins.
          case 1: builder.circle_topic_id(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // Keeps tags this schema does not know as raw values so encode can write them back.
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
    public PBFetchTopicSyncGamesReq redact(PBFetchTopicSyncGamesReq value) {
      // No field here is marked redacted, so redaction only drops the unknown fields and keeps the
      // id.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBFetchTopicSyncGamesReq, Builder> {
    public Long circle_topic_id;

    public Builder() {
    }

    public Builder circle_topic_id(Long circle_topic_id) {
      this.circle_topic_id = circle_topic_id;
      return this;
    }

    @Override
    public PBFetchTopicSyncGamesReq build() {
      return new PBFetchTopicSyncGamesReq(circle_topic_id, buildUnknownFields());
    }
  }
}
