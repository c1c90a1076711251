/*
 * Models a protobuf request message with five optional signed 64-bit values: game and video topic
 * ids, a page size, before_at and a page number, each written with zigzag SINT64 encoding under
 * tags 1 to 5. Callers fill the nested Builder and call build(), or use a constructor directly,
 * and newBuilder() turns a message back into a Builder for an edited copy. The adapter held in
 * ADAPTER converts instances to wire bytes and back. Its decode fills a Builder tag by tag before
 * building, and any tag it does not know is kept as an unknown field so it survives a decode and
 * re-encode.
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

public final class PBFetchGDTopicVideosReq extends Message<PBFetchGDTopicVideosReq, PBFetchGDTopicVideosReq.Builder> {
  public static final ProtoAdapter<PBFetchGDTopicVideosReq> ADAPTER = new ProtoAdapter_PBFetchGDTopicVideosReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied anywhere in this class: build() and decode leave an unset field
   * null, so a reader that needs the schema value must substitute it itself, for example
   * DEFAULT_LIMIT of 10 when limit is null.
   */
  public static final Long DEFAULT_GAME_ID = 0L;

  public static final Long DEFAULT_VIDEO_TOPIC_ID = 0L;

  public static final Long DEFAULT_LIMIT = 10L;

  public static final Long DEFAULT_BEFORE_AT = 0L;

  public static final Long DEFAULT_PAGE = 0L;

  /**
   * 游戏的id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long game_id;

  /**
   * 视频话题的id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long video_topic_id;

  /**
   * 每页的视频item个数
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long limit;

  /**
   * Like every field here, before_at is null when absent and is then left out of encoding, size
   * and toString.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long before_at;

  /**
   * 翻页使用，加载当前页
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long page;

  public PBFetchGDTopicVideosReq(Long game_id, Long video_topic_id, Long limit, Long before_at,
      Long page) {
    // Starts with no unknown fields, so a message built this way encodes only the five known tags.
    this(game_id, video_topic_id, limit, before_at, page, ByteString.EMPTY);
  }

  public PBFetchGDTopicVideosReq(Long game_id, Long video_topic_id, Long limit, Long before_at,
      Long page, ByteString unknownFields) {
    // Message keeps the adapter and unknown bytes; they feed encoding, equals and hashCode.
    super(ADAPTER, unknownFields);
    this.game_id = game_id;
    this.video_topic_id = video_topic_id;
    this.limit = limit;
    this.before_at = before_at;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game_id = game_id;
    builder.video_topic_id = video_topic_id;
    builder.limit = limit;
    builder.before_at = before_at;
    builder.page = page;
    // Carrying the unknown fields over lets a message rebuilt from this Builder re-emit tags this
    // class does not understand.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchGDTopicVideosReq)) return false;
    PBFetchGDTopicVideosReq o = (PBFetchGDTopicVideosReq) other;
    // Unknown fields take part in equality, so two messages with identical known values but
    // different unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(video_topic_id, o.video_topic_id)
        && Internal.equals(limit, o.limit)
        && Internal.equals(before_at, o.before_at)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message's hashCode field, with 0 meaning not yet computed; because
    // every field is final the cache cannot go stale, but a hash that works out to exactly 0 is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      result = result * 37 + (video_topic_id != null ? video_topic_id.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (before_at != null ? before_at.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (game_id != null) builder.append(", game_id=").append(game_id);
    if (video_topic_id != null) builder.append(", video_topic_id=").append(video_topic_id);
    if (limit != null) builder.append(", limit=").append(limit);
    if (before_at != null) builder.append(", before_at=").append(before_at);
    if (page != null) builder.append(", page=").append(page);
    // Each present field adds a leading ", " that replace(0, 2, …) swaps for the class name, e.g.
    // game_id=5 and limit=10 give "PBFetchGDTopicVideosReq{game_id=5, limit=10}"; with every field
    // null the builder is empty and the result is "PBFetchGDTopicVideosReq{}".
    return builder.replace(0, 2, "PBFetchGDTopicVideosReq{").append('}').toString();
  }

  /**
   * Fields may be set directly or through the chained setters; each build() call makes a new
   * immutable message from the current values, so one Builder can produce several messages.
   */
  public static final class Builder extends Message.Builder<PBFetchGDTopicVideosReq, Builder> {
    public Long game_id;

    public Long video_topic_id;

    public Long limit;

    public Long before_at;

    public Long page;

    public Builder() {
    }

    /**
     * 游戏的id
     */
    public Builder game_id(Long game_id) {
      this.game_id = game_id;
      return this;
    }

    /**
     * 视频话题的id
     */
    public Builder video_topic_id(Long video_topic_id) {
      this.video_topic_id = video_topic_id;
      return this;
    }

    /**
     * 每页的视频item个数
     */
    public Builder limit(Long limit) {
      this.limit = limit;
      return this;
    }

    public Builder before_at(Long before_at) {
      this.before_at = before_at;
      return this;
    }

    /**
     * 翻页使用，加载当前页
     */
    public Builder page(Long page) {
      this.page = page;
      return this;
    }

    @Override
    public PBFetchGDTopicVideosReq build() {
      // buildUnknownFields() collects whatever was added through addUnknownField or
      // addUnknownFields, including the bytes copied in by newBuilder().
      return new PBFetchGDTopicVideosReq(game_id, video_topic_id, limit, before_at, page, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBFetchGDTopicVideosReq extends ProtoAdapter<PBFetchGDTopicVideosReq> {
    ProtoAdapter_PBFetchGDTopicVideosReq() {
      // LENGTH_DELIMITED is how this message is framed when it is nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchGDTopicVideosReq.class);
    }

    @Override
    public int encodedSize(PBFetchGDTopicVideosReq value) {
      // Must agree byte for byte with encode. Example: limit=10 zigzags to 20, which fits in one
      // varint byte, plus a one-byte key for tag 3, so it adds 2; a null field adds 0.
      return (value.game_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.game_id) : 0)
          + (value.video_topic_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.video_topic_id) : 0)
          + (value.limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.limit) : 0)
          + (value.before_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.before_at) : 0)
          + (value.page != null ? ProtoAdapter.SINT64.encodedSizeWithTag(5, value.page) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchGDTopicVideosReq value) throws IOException {
      if (value.game_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.game_id);
      if (value.video_topic_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.video_topic_id);
      if (value.limit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.limit);
      if (value.before_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.before_at);
      if (value.page != null) ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.page);
      // Unknown fields are appended after the known tags, in the order they were first read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchGDTopicVideosReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage once nextTag returns -1,
      // which marks the end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A scalar tag that appears more than once is simply overwritten, so the last value read
          // wins.
          case 1: builder.game_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.video_topic_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.limit(ProtoAdapter.SINT64.decode(reader)); break;
          case 4: builder.before_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 5: builder.page(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // An unrecognised tag is read in its raw wire form and stored as an unknown field
            // instead of failing the decode.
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
    public PBFetchGDTopicVideosReq redact(PBFetchGDTopicVideosReq value) {
      Builder builder = value.newBuilder();
      // Redaction here only drops unknown fields; the five known values are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
