/*
 * Defines an immutable Wire protobuf request message with four optional signed 64-bit fields:
 * game_id, limit, before_at and circle_topic_id, carried on tags 1, 2, 3 and 5. Tag 4 has no
 * field, so a tag 4 on the wire ends up among the unknown fields. The nested adapter encodes
 * present fields in tag order and decodes them into a Builder, then builds the message.
 * newBuilder() copies values back into a fresh Builder for edits.
 */
package com.welleto.promotion.v2.pb.circle;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 获取话题评论列表
 */
public final class PBFetchTopicNewCommsReq extends Message<PBFetchTopicNewCommsReq, PBFetchTopicNewCommsReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBFetchTopicNewCommsReq> ADAPTER = new ProtoAdapter_PBFetchTopicNewCommsReq();

  public static final Long DEFAULT_GAME_ID = 0L;

  /**
   * Nothing in this class puts 10 into limit when the field is absent. A decoded or built message
   * with no limit holds null.
   */
  public static final Long DEFAULT_LIMIT = 10L;

  public static final Long DEFAULT_BEFORE_AT = 0L;

  public static final Long DEFAULT_CIRCLE_TOPIC_ID = 0L;

  /**
   * 游戏 ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long game_id;

  /**
   * 限制数，默认为10
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long limit;

  /**
   * 截至拉取时间
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long before_at;

  /**
   * 话题 ID
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long circle_topic_id;

  public PBFetchTopicNewCommsReq(Long game_id, Long limit, Long before_at, Long circle_topic_id) {
    this(game_id, limit, before_at, circle_topic_id, ByteString.EMPTY);
  }

  public PBFetchTopicNewCommsReq(Long game_id, Long limit, Long before_at, Long circle_topic_id,
      ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown bytes; every field is stored as given,
    // including null.
    super(ADAPTER, unknownFields);
    this.game_id = game_id;
    this.limit = limit;
    this.before_at = before_at;
    this.circle_topic_id = circle_topic_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game_id = game_id;
    builder.limit = limit;
    builder.before_at = before_at;
    builder.circle_topic_id = circle_topic_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchTopicNewCommsReq)) return false;
    PBFetchTopicNewCommsReq o = (PBFetchTopicNewCommsReq) other;
    // Unknown fields take part in equality, so a message that kept an unknown tag 4 is not equal
    // to one without it.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(limit, o.limit)
        && Internal.equals(before_at, o.before_at)
        && Internal.equals(circle_topic_id, o.circle_topic_id);
  }

  @Override
  public int hashCode() {
    // Same lazy cache as the other messages: 0 means not yet computed. Each present field is
    // folded in as result * 37 + hash, and an absent field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (before_at != null ? before_at.hashCode() : 0);
      result = result * 37 + (circle_topic_id != null ? circle_topic_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (game_id != null) builder.append(", game_id=").append(game_id);
    if (limit != null) builder.append(", limit=").append(limit);
    if (before_at != null) builder.append(", before_at=").append(before_at);
    if (circle_topic_id != null) builder.append(", circle_topic_id=").append(circle_topic_id);
    // A request with only limit = 10 prints as "PBFetchTopicNewCommsReq{limit=10}", because
    // replace removes the ", " before the first field.
    return builder.replace(0, 2, "PBFetchTopicNewCommsReq{").append('}').toString();
  }

  private static final class ProtoAdapter_PBFetchTopicNewCommsReq extends ProtoAdapter<PBFetchTopicNewCommsReq> {
    ProtoAdapter_PBFetchTopicNewCommsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchTopicNewCommsReq.class);
    }

    @Override
    public int encodedSize(PBFetchTopicNewCommsReq value) {
      // Because SINT64 uses zigzag, a negative value stays short. before_at = -1 zigzags to 1 and
      // costs 2 bytes: key 24 plus one value byte. Tag 5's key is 40, which also fits in one byte.
      return (value.game_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.game_id) : 0)
          + (value.limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.limit) : 0)
          + (value.before_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.before_at) : 0)
          + (value.circle_topic_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(5, value.circle_topic_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchTopicNewCommsReq value) throws IOException {
      // A null field writes nothing, so the receiver also sees it as absent and null.
      if (value.game_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.game_id);
      if (value.limit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.limit);
      if (value.before_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.before_at);
      if (value.circle_topic_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.circle_topic_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchTopicNewCommsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      final long token = reader.beginMessage();
      int tag;
      // Fields may arrive in any order, and a repeated scalar tag overwrites the earlier value.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.game_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.limit(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.before_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 5: builder.circle_topic_id(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // Tag 4 and any other unlisted tag are kept raw, with their wire type, and written
            // back unchanged by encode.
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
    public PBFetchTopicNewCommsReq redact(PBFetchTopicNewCommsReq value) {
      Builder builder = value.newBuilder();
      // None of the four fields is marked for redaction, so redact only drops the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBFetchTopicNewCommsReq, Builder> {
    public Long game_id;

    public Long limit;

    public Long before_at;

    public Long circle_topic_id;

    /**
     * There are no lists to set up. Every field starts as null.
     */
    public Builder() {
    }

    /**
     * 游戏 ID
     */
    public Builder game_id(Long game_id) {
      this.game_id = game_id;
      return this;
    }

    /**
     * 限制数，默认为10
     */
    public Builder limit(Long limit) {
      this.limit = limit;
      return this;
    }

    /**
     * 截至拉取时间
     */
    public Builder before_at(Long before_at) {
      this.before_at = before_at;
      return this;
    }

    /**
     * 话题 ID
     */
    public Builder circle_topic_id(Long circle_topic_id) {
      this.circle_topic_id = circle_topic_id;
      return this;
    }

    @Override
    public PBFetchTopicNewCommsReq build() {
      // No values are checked or defaulted here, so a request can be built with any or all fields
      // null.
      return new PBFetchTopicNewCommsReq(game_id, limit, before_at, circle_topic_id, buildUnknownFields());
    }
  }
}
