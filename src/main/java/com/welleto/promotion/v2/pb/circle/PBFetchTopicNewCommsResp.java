/*
 * Defines the protobuf message for a response holding one circle topic, a page of its comments,
 * four signed 64-bit counters and a list of recommended topics, serialized through the Square Wire
 * runtime. A built message is immutable. Callers fill a Builder and call build(), and the nested
 * ProtoAdapter turns the message into bytes and back, with decode also going through a Builder.
 * encodedSize and encode must agree field by field, because Wire writes that size as the length
 * prefix when this message is nested in another. Fields whose tags are not known here are kept as
 * unknown fields and written back out after the known ones.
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

/**
 * 最新帖子详情以及评论
 */
public final class PBFetchTopicNewCommsResp extends Message<PBFetchTopicNewCommsResp, PBFetchTopicNewCommsResp.Builder> {
  /**
   * One shared adapter instance. Every constructor passes it to Message, so serialization of any
   * instance goes through it.
   */
  public static final ProtoAdapter<PBFetchTopicNewCommsResp> ADAPTER = new ProtoAdapter_PBFetchTopicNewCommsResp();

  private static final long serialVersionUID = 0L;

  /**
   * These DEFAULT_ constants hold the protobuf defaults for the scalar fields. The constructor
   * does not apply them, so an unset field stays null and is left out of the encoded bytes.
   */
  public static final Long DEFAULT_HAS_MORE = 0L;

  public static final Long DEFAULT_TOTAL = 0L;

  public static final Long DEFAULT_TALK_COUNT = 0L;

  public static final Long DEFAULT_VIEW_COUNT = 0L;

  /**
   * 帖子详情
   */
  @WireField(
      tag = 1,
      adapter = "pb_circle.PBCircleTopic#ADAPTER"
  )
  public final PBCircleTopic topic;

  /**
   * 评论
   */
  @WireField(
      tag = 2,
      adapter = "pb_gamedb.PBGDComment#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBGDComment> comments;

  /**
   * 是否有更多
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long has_more;

  /**
   * 评论总数
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long total;

  /**
   * 动态数
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long talk_count;

  /**
   * 阅读数
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long view_count;

  /**
   * 更多相关推荐帖子
   */
  @WireField(
      tag = 7,
      adapter = "pb_circle.PBCircleTopic#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBCircleTopic> recommend_topics;

  /**
   * Use this constructor when there are no unknown fields to carry; it delegates with an empty
   * ByteString.
   */
  public PBFetchTopicNewCommsResp(PBCircleTopic topic, List<PBGDComment> comments, Long has_more, Long total, Long talk_count, Long view_count, List<PBCircleTopic> recommend_topics) {
    this(topic, comments, has_more, total, talk_count, view_count, recommend_topics, ByteString.EMPTY);
  }

  public PBFetchTopicNewCommsResp(PBCircleTopic topic, List<PBGDComment> comments, Long has_more, Long total, Long talk_count, Long view_count, List<PBCircleTopic> recommend_topics, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.topic = topic;
    // The message keeps its own read-only list built from the argument. Later changes to a
    // builder's mutable list therefore never reach a message that has already been built.
    this.comments = Internal.immutableCopyOf("comments", comments);
    this.has_more = has_more;
    this.total = total;
    this.talk_count = talk_count;
    this.view_count = view_count;
    this.recommend_topics = Internal.immutableCopyOf("recommend_topics", recommend_topics);
  }

  /**
   * The builder gets mutable copies of both lists plus the unknown fields. Calling build()
   * straight away gives a message equal to this one, and editing the builder leaves this message
   * unchanged.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.topic = topic;
    builder.comments = Internal.copyOf("comments", comments);
    builder.has_more = has_more;
    builder.total = total;
    builder.talk_count = talk_count;
    builder.view_count = view_count;
    builder.recommend_topics = Internal.copyOf("recommend_topics", recommend_topics);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchTopicNewCommsResp)) return false;
    PBFetchTopicNewCommsResp o = (PBFetchTopicNewCommsResp) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognized bytes are not equal.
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
    // The hash is cached in the inherited hashCode field, where 0 means "not computed yet". A
    // message whose real hash is 0 is recomputed on every call, which is harmless because the
    // fields never change.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (topic != null ? topic.hashCode() : 0);
      // A null list contributes 1 and a null scalar contributes 0, so the two kinds of absence mix
      // differently into the running result * 37 sum.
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
    // Each present field was appended with a leading ", ". Replacing the first two characters
    // swaps that separator for the class name and brace, so with only total=5 set the output is
    // PBFetchTopicNewCommsResp{total=5}.
    return builder.replace(0, 2, "PBFetchTopicNewCommsResp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFetchTopicNewCommsResp, Builder> {
    public PBCircleTopic topic;

    public List<PBGDComment> comments;

    public Long has_more;

    public Long total;

    public Long talk_count;

    public Long view_count;

    public List<PBCircleTopic> recommend_topics;

    /**
     * Both lists start empty and mutable so that decode can add() repeated elements directly
     * without calling the setters.
     */
    public Builder() {
      comments = Internal.newMutableList();
      recommend_topics = Internal.newMutableList();
    }

    /**
     * 帖子详情
     */
    public Builder topic(PBCircleTopic topic) {
      this.topic = topic;
      return this;
    }

    /**
     * 评论
     */
    public Builder comments(List<PBGDComment> comments) {
      // Rejects a list holding null elements. The list is then stored as given, not copied, so
      // edits the caller makes to it before build() still show up.
      Internal.checkElementsNotNull(comments);
      this.comments = comments;
      return this;
    }

    /**
     * 是否有更多
     */
    public Builder has_more(Long has_more) {
      this.has_more = has_more;
      return this;
    }

    /**
     * 评论总数
     */
    public Builder total(Long total) {
      this.total = total;
      return this;
    }

    /**
     * 动态数
     */
    public Builder talk_count(Long talk_count) {
      this.talk_count = talk_count;
      return this;
    }

    /**
     * 阅读数
     */
    public Builder view_count(Long view_count) {
      this.view_count = view_count;
      return this;
    }

    /**
     * 更多相关推荐帖子
     */
    public Builder recommend_topics(List<PBCircleTopic> recommend_topics) {
      Internal.checkElementsNotNull(recommend_topics);
      this.recommend_topics = recommend_topics;
      return this;
    }

    @Override
    public PBFetchTopicNewCommsResp build() {
      return new PBFetchTopicNewCommsResp(topic, comments, has_more, total, talk_count, view_count, recommend_topics, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBFetchTopicNewCommsResp extends ProtoAdapter<PBFetchTopicNewCommsResp> {
    ProtoAdapter_PBFetchTopicNewCommsResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchTopicNewCommsResp.class);
    }

    @Override
    public int encodedSize(PBFetchTopicNewCommsResp value) {
      // Null scalars and the nested topic add 0 bytes, and an empty repeated list also adds 0.
      // SINT64 uses zigzag varints, so has_more = 1 becomes 2 on the wire: one tag byte plus one
      // value byte, 2 bytes in total.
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
    public void encode(ProtoWriter writer, PBFetchTopicNewCommsResp value) throws IOException {
      // Fields are written in tag order with null ones skipped. This must stay in step with
      // encodedSize, or the length prefix of an enclosing message will be wrong.
      if (value.topic != null) PBCircleTopic.ADAPTER.encodeWithTag(writer, 1, value.topic);
      if (value.comments != null) PBGDComment.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.comments);
      if (value.has_more != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.has_more);
      if (value.total != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.total);
      if (value.talk_count != null) ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.talk_count);
      if (value.view_count != null) ProtoAdapter.SINT64.encodeWithTag(writer, 6, value.view_count);
      if (value.recommend_topics != null) PBCircleTopic.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.recommend_topics);
      // Unknown fields go last, verbatim. Tags that a newer schema added survive a decode and
      // re-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchTopicNewCommsResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message's bytes end. It must be passed to endMessage after the
      // loop so the reader steps back out to any enclosing message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.topic(PBCircleTopic.ADAPTER.decode(reader)); break;
          // Each occurrence of tag 2 or tag 7 appends one element, so list order follows the order
          // on the wire.
          case 2: builder.comments.add(PBGDComment.ADAPTER.decode(reader)); break;
          // A scalar tag that appears twice keeps the last value, because the setter simply
          // overwrites the field.
          case 3: builder.has_more(ProtoAdapter.SINT64.decode(reader)); break;
          case 4: builder.total(ProtoAdapter.SINT64.decode(reader)); break;
          case 5: builder.talk_count(ProtoAdapter.SINT64.decode(reader)); break;
          case 6: builder.view_count(ProtoAdapter.SINT64.decode(reader)); break;
          case 7: builder.recommend_topics.add(PBCircleTopic.ADAPTER.decode(reader)); break;
          default: {
            // For an unrecognized tag, the wire type is peeked and the raw value is read with the
            // matching adapter. The value is stored under its tag so that encode can emit it
            // again.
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
    public PBFetchTopicNewCommsResp redact(PBFetchTopicNewCommsResp value) {
      // Redaction recurses into the nested topic and into every list element, keeps the counters
      // as they are, and drops all unknown fields.
      Builder builder = value.newBuilder();
      if (builder.topic != null) builder.topic = PBCircleTopic.ADAPTER.redact(builder.topic);
      Internal.redactElements(builder.comments, PBGDComment.ADAPTER);
      Internal.redactElements(builder.recommend_topics, PBCircleTopic.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
