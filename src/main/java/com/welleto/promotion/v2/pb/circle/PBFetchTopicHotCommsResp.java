/*
 * Defines an immutable Wire protobuf message that carries one topic, a repeated list of comment
 * messages, four signed 64-bit counters and a repeated list of recommended topics, plus any
 * unrecognised fields. The nested adapter turns it into bytes and back: decode fills a Builder
 * field by field and then calls build(), while encode and encodedSize walk the same tags in the
 * same order. Builder and newBuilder() are the only ways to change data. Each edit yields a new
 * message, because the constructor freezes both lists.
 */
package com.welleto.promotion.v2.pb.circle;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class PBFetchTopicHotCommsResp extends Message<PBFetchTopicHotCommsResp, PBFetchTopicHotCommsResp.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * The one adapter instance for this message type. It is passed to the superclass in the
   * constructor, and callers use it to encode, decode and redact.
   */
  public static final ProtoAdapter<PBFetchTopicHotCommsResp> ADAPTER = new ProtoAdapter_PBFetchTopicHotCommsResp();

  /**
   * These defaults are never applied by decode or build. A counter missing from the wire stays
   * null on the message rather than becoming 0.
   */
  public static final Long DEFAULT_HAS_MORE = 0L;

  public static final Long DEFAULT_TOTAL = 0L;

  public static final Long DEFAULT_TALK_COUNT = 0L;

  public static final Long DEFAULT_VIEW_COUNT = 0L;

  /**
   * 话题
   */
  @WireField(
      tag = 1,
      adapter = "pb_circle.PBCircleTopic#ADAPTER"
  )
  public final PBCircleTopic topic;

  /**
   * 热门评论
   */
  @WireField(
      tag = 2,
      adapter = "pb_gamedb.PBGDComment#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBGDComment> comments;

  /**
   * 有没有更多热门评论
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long has_more;

  /**
   * 全部评论数
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long total;

  /**
   * 讨论数
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long talk_count;

  /**
   * 浏览数
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long view_count;

  /**
   * 推荐话题
   */
  @WireField(
      tag = 7,
      adapter = "pb_circle.PBCircleTopic#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBCircleTopic> recommend_topics;

  public PBFetchTopicHotCommsResp(PBCircleTopic topic, List<PBGDComment> comments, Long has_more,
      Long total, Long talk_count, Long view_count, List<PBCircleTopic> recommend_topics) {
    // Used when no unknown fields need to be preserved, such as when building a message by hand.
    this(topic, comments, has_more, total, talk_count, view_count, recommend_topics, ByteString.EMPTY);
  }

  public PBFetchTopicHotCommsResp(PBCircleTopic topic, List<PBGDComment> comments, Long has_more,
      Long total, Long talk_count, Long view_count, List<PBCircleTopic> recommend_topics,
      ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown bytes; unknownFields() returns those bytes
    // for encode, equals and hashCode.
    super(ADAPTER, unknownFields);
    this.topic = topic;
    // Wire's immutableCopyOf throws if the list is null or holds a null element, and the name
    // given appears in that error. The stored list cannot be modified later through the caller's
    // reference.
    this.comments = Internal.immutableCopyOf("comments", comments);
    this.has_more = has_more;
    this.total = total;
    this.talk_count = talk_count;
    this.view_count = view_count;
    this.recommend_topics = Internal.immutableCopyOf("recommend_topics", recommend_topics);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.topic = topic;
    // The builder gets mutable copies, so adding to builder.comments never changes this message's
    // frozen list.
    builder.comments = Internal.copyOf("comments", comments);
    builder.has_more = has_more;
    builder.total = total;
    builder.talk_count = talk_count;
    builder.view_count = view_count;
    builder.recommend_topics = Internal.copyOf("recommend_topics", recommend_topics);
    // Carries the unknown fields over, so a message rebuilt from this builder still writes them
    // back out.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchTopicHotCommsResp)) return false;
    PBFetchTopicHotCommsResp o = (PBFetchTopicHotCommsResp) other;
    // Two messages with the same known fields but different unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(topic, o.topic)
        && Internal.equals(comments, o.comments)
        && Internal.equals(has_more, o.has_more)
        && Internal.equals(total, o.total)
        && Internal.equals(talk_count, o.talk_count)
        && Internal.equals(view_count, o.view_count)
        && Internal.equals(recommend_topics, o.recommend_topics);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed. If the
    // real hash works out to 0, it is simply recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (topic != null ? topic.hashCode() : 0);
      result = result * 37 + (comments != null ? comments.hashCode() : 1);
      result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
      result = result * 37 + (total != null ? total.hashCode() : 0);
      result = result * 37 + (talk_count != null ? talk_count.hashCode() : 0);
      result = result * 37 + (view_count != null ? view_count.hashCode() : 0);
      result = result * 37 + (recommend_topics != null ? recommend_topics.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (topic != null) builder.append(", topic=").append(topic);
    if (comments != null) builder.append(", comments=").append(comments);
    if (has_more != null) builder.append(", has_more=").append(has_more);
    if (total != null) builder.append(", total=").append(total);
    if (talk_count != null) builder.append(", talk_count=").append(talk_count);
    if (view_count != null) builder.append(", view_count=").append(view_count);
    if (recommend_topics != null) builder.append(", recommend_topics=").append(recommend_topics);
    // Each field is appended with a leading ", ", and replace(0, 2, ...) turns the first separator
    // into the class prefix. With nothing set, the builder is empty, replace clamps its end to 0,
    // and the result is "PBFetchTopicHotCommsResp{}".
    return builder.replace(0, 2, "PBFetchTopicHotCommsResp{").append('}').toString();
  }

  private static final class ProtoAdapter_PBFetchTopicHotCommsResp extends ProtoAdapter<PBFetchTopicHotCommsResp> {
    ProtoAdapter_PBFetchTopicHotCommsResp() {
      // LENGTH_DELIMITED because, when this message is nested in another, it is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchTopicHotCommsResp.class);
    }

    @Override
    public int encodedSize(PBFetchTopicHotCommsResp value) {
      // This must match encode() byte for byte, since the length prefix is computed here. For
      // example, has_more = 1 costs 2 bytes: the key (3 << 3 | 0 = 24) takes one byte, and zigzag
      // maps 1 to 2, which takes one varint byte.
      return (value.topic != null ? PBCircleTopic.ADAPTER.encodedSizeWithTag(1, value.topic) : 0)
          + PBGDComment.ADAPTER.asRepeated().encodedSizeWithTag(2, value.comments)
          + (value.has_more != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.has_more) : 0)
          + (value.total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.total) : 0)
          + (value.talk_count != null ? ProtoAdapter.SINT64.encodedSizeWithTag(5, value.talk_count) : 0)
          + (value.view_count != null ? ProtoAdapter.SINT64.encodedSizeWithTag(6, value.view_count) : 0)
          + PBCircleTopic.ADAPTER.asRepeated().encodedSizeWithTag(7, value.recommend_topics)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchTopicHotCommsResp value) throws IOException {
      // Known fields are written in tag order. Each list element is written as its own tag-2 or
      // tag-7 record, and an empty list writes nothing.
      if (value.topic != null) PBCircleTopic.ADAPTER.encodeWithTag(writer, 1, value.topic);
      if (value.comments != null) PBGDComment.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.comments);
      if (value.has_more != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.has_more);
      if (value.total != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.total);
      if (value.talk_count != null) ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.talk_count);
      if (value.view_count != null) ProtoAdapter.SINT64.encodeWithTag(writer, 6, value.view_count);
      if (value.recommend_topics != null) PBCircleTopic.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.recommend_topics);
      // Unknown fields go last, as the raw bytes kept from decoding, so values from a newer schema
      // survive a decode–encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchTopicHotCommsResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage after the loop, which ends
      // the read at this message's length limit. nextTag() returns -1 at that point.
      final long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.topic(PBCircleTopic.ADAPTER.decode(reader)); break;
          // Each tag-2 record adds one element to the list. A scalar tag that appears twice
          // instead keeps the last value read.
          case 2: builder.comments.add(PBGDComment.ADAPTER.decode(reader)); break;
          case 3: builder.has_more(ProtoAdapter.SINT64.decode(reader)); break;
          case 4: builder.total(ProtoAdapter.SINT64.decode(reader)); break;
          case 5: builder.talk_count(ProtoAdapter.SINT64.decode(reader)); break;
          case 6: builder.view_count(ProtoAdapter.SINT64.decode(reader)); break;
          case 7: builder.recommend_topics.add(PBCircleTopic.ADAPTER.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire type and stored with that
          // type. This is what lets encode write it back unchanged.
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
    public PBFetchTopicHotCommsResp redact(PBFetchTopicHotCommsResp value) {
      // Works on a builder copy, so the original message is untouched. The nested topic and every
      // list element are passed through their own adapters' redact, while the four counters are
      // kept as they are.
      Builder builder = value.newBuilder();
      if (builder.topic != null) builder.topic = PBCircleTopic.ADAPTER.redact(builder.topic);
      Internal.redactElements(builder.comments, PBGDComment.ADAPTER);
      Internal.redactElements(builder.recommend_topics, PBCircleTopic.ADAPTER);
      // Unknown fields are dropped, because redaction cannot tell what they contain.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBFetchTopicHotCommsResp, Builder> {
    public PBCircleTopic topic;

    public List<PBGDComment> comments;

    public Long has_more;

    public Long total;

    public Long talk_count;

    public Long view_count;

    public List<PBCircleTopic> recommend_topics;

    public Builder() {
      // Lists start empty and mutable, so decode can call add() without checking for null.
      comments = Internal.newMutableList();
      recommend_topics = Internal.newMutableList();
    }

    /**
     * 话题
     */
    public Builder topic(PBCircleTopic topic) {
      this.topic = topic;
      return this;
    }

    /**
     * 热门评论
     */
    public Builder comments(List<PBGDComment> comments) {
      // Wire throws if the list or any of its elements is null. The list is stored without
      // copying, so the caller's later changes show up until build() copies it.
      Internal.checkElementsNotNull(comments);
      this.comments = comments;
      return this;
    }

    /**
     * 有没有更多热门评论
     */
    public Builder has_more(Long has_more) {
      this.has_more = has_more;
      return this;
    }

    /**
     * 全部评论数
     */
    public Builder total(Long total) {
      this.total = total;
      return this;
    }

    /**
     * 讨论数
     */
    public Builder talk_count(Long talk_count) {
      this.talk_count = talk_count;
      return this;
    }

    /**
     * 浏览数
     */
    public Builder view_count(Long view_count) {
      this.view_count = view_count;
      return this;
    }

    /**
     * 推荐话题
     */
    public Builder recommend_topics(List<PBCircleTopic> recommend_topics) {
      Internal.checkElementsNotNull(recommend_topics);
      this.recommend_topics = recommend_topics;
      return this;
    }

    @Override
    public PBFetchTopicHotCommsResp build() {
      // Passes the collected unknown fields in, and the constructor copies and freezes both lists
      // at this point.
      return new PBFetchTopicHotCommsResp(topic, comments, has_more, total, talk_count, view_count, recommend_topics, buildUnknownFields());
    }
  }
}
