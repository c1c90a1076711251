/*
 * Immutable protobuf message that pairs an optional PBCircleTopic on tag 1 with two repeated
 * message lists (PBGDComment on tag 2, PBCircleTopic on tag 7), four optional sint64 counters on
 * tags 3 to 6, and a string on tag 9. The nested Builder starts with empty mutable lists, and
 * decode appends to them one element per wire entry before build() hands everything to the full
 * constructor. The private adapter sizes, encodes, decodes and redacts the message, sending nested
 * values through the PBCircleTopic and PBGDComment adapters. It keeps unrecognized tags as
 * unknownFields for re-encoding.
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

public final class PBFetchCircleTopicNewCommsResp extends Message<PBFetchCircleTopicNewCommsResp, PBFetchCircleTopicNewCommsResp.Builder> {
  public static final ProtoAdapter<PBFetchCircleTopicNewCommsResp> ADAPTER = new ProtoAdapter_PBFetchCircleTopicNewCommsResp();

  private static final long serialVersionUID = 0L;

  /**
   * has_more is a sint64 number, not a bool, and as with the other DEFAULT_ constants nothing in
   * this class substitutes it for a null field.
   */
  public static final Long DEFAULT_HAS_MORE = 0L;

  public static final Long DEFAULT_TOTAL = 0L;

  public static final Long DEFAULT_TALK_COUNT = 0L;

  public static final Long DEFAULT_VIEW_COUNT = 0L;

  public static final String DEFAULT_GAME_COVER = "";

  @WireField(
      tag = 1,
      adapter = "pb_circle.PBCircleTopic#ADAPTER"
  )
  public final PBCircleTopic topic;

  /**
   * Repeated message field: each element is written as its own tag-2 entry, and decode appends one
   * element per entry in wire order.
   */
  @WireField(
      tag = 2,
      adapter = "pb_gamedb.PBGDComment#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBGDComment> comments;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long has_more;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long total;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long talk_count;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long view_count;

  /**
   * Same element type as topic but as a list on tag 7; tag 8 has no field, so any tag-8 data lands
   * in unknownFields.
   */
  @WireField(
      tag = 7,
      adapter = "pb_circle.PBCircleTopic#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBCircleTopic> recommend_topics;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_cover;

  public PBFetchCircleTopicNewCommsResp(PBCircleTopic topic, List<PBGDComment> comments,
      Long has_more, Long total, Long talk_count, Long view_count, List<PBCircleTopic> recommend_topics,
      String game_cover) {
    this(topic, comments, has_more, total, talk_count, view_count, recommend_topics, game_cover, ByteString.EMPTY);
  }

  public PBFetchCircleTopicNewCommsResp(PBCircleTopic topic, List<PBGDComment> comments,
      Long has_more, Long total, Long talk_count, Long view_count, List<PBCircleTopic> recommend_topics,
      String game_cover, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.topic = topic;
    this.comments = Internal.immutableCopyOf("comments", comments);
    this.has_more = has_more;
    this.total = total;
    this.talk_count = talk_count;
    this.view_count = view_count;
    this.recommend_topics = Internal.immutableCopyOf("recommend_topics", recommend_topics);
    this.game_cover = game_cover;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.topic = topic;
    // redact below starts from this builder, so the lists placed here are the ones its element
    // redaction walks over.
    builder.comments = Internal.copyOf("comments", comments);
    builder.has_more = has_more;
    builder.total = total;
    builder.talk_count = talk_count;
    builder.view_count = view_count;
    builder.recommend_topics = Internal.copyOf("recommend_topics", recommend_topics);
    builder.game_cover = game_cover;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchCircleTopicNewCommsResp)) return false;
    PBFetchCircleTopicNewCommsResp o = (PBFetchCircleTopicNewCommsResp) other;
    // Unknown fields count toward equality, and lists compare element by element in order, so the
    // same comments in a different order make two messages unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(topic, o.topic)
        && Internal.equals(comments, o.comments)
        && Internal.equals(has_more, o.has_more)
        && Internal.equals(total, o.total)
        && Internal.equals(talk_count, o.talk_count)
        && Internal.equals(view_count, o.view_count)
        && Internal.equals(recommend_topics, o.recommend_topics)
        && Internal.equals(game_cover, o.game_cover);
  }

  @Override
  public int hashCode() {
    // Cached in the base Message's hashCode field, with 0 meaning not computed yet.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (topic != null ? topic.hashCode() : 0);
      // A null list adds 1 where a null scalar adds 0; each step multiplies the running result by
      // 37 before adding the next field's hash.
      result = result * 37 + (comments != null ? comments.hashCode() : 1);
      result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
      result = result * 37 + (total != null ? total.hashCode() : 0);
      result = result * 37 + (talk_count != null ? talk_count.hashCode() : 0);
      result = result * 37 + (view_count != null ? view_count.hashCode() : 0);
      result = result * 37 + (recommend_topics != null ? recommend_topics.hashCode() : 1);
      result = result * 37 + (game_cover != null ? game_cover.hashCode() : 0);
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
    if (game_cover != null) builder.append(", game_cover=").append(game_cover);
    // Only null fields are skipped, so an empty list still prints, e.g. comments=[]; the first
    // leading ", " is replaced by the class name and brace, and a message with nothing set prints
    // PBFetchCircleTopicNewCommsResp{}.
    return builder.replace(0, 2, "PBFetchCircleTopicNewCommsResp{").append('}').toString();
  }

  private static final class ProtoAdapter_PBFetchCircleTopicNewCommsResp extends ProtoAdapter<PBFetchCircleTopicNewCommsResp> {
    ProtoAdapter_PBFetchCircleTopicNewCommsResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchCircleTopicNewCommsResp.class);
    }

    @Override
    public int encodedSize(PBFetchCircleTopicNewCommsResp value) {
      // Must match encode byte for byte because an enclosing message uses it as a length prefix; a
      // repeated adapter sizes each element with its own tag, so an empty list adds 0, and the raw
      // unknown bytes are counted last.
      return (value.topic != null ? PBCircleTopic.ADAPTER.encodedSizeWithTag(1, value.topic) : 0)
          + PBGDComment.ADAPTER.asRepeated().encodedSizeWithTag(2, value.comments)
          + (value.has_more != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.has_more) : 0)
          + (value.total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.total) : 0)
          + (value.talk_count != null ? ProtoAdapter.SINT64.encodedSizeWithTag(5, value.talk_count) : 0)
          + (value.view_count != null ? ProtoAdapter.SINT64.encodedSizeWithTag(6, value.view_count) : 0)
          + PBCircleTopic.ADAPTER.asRepeated().encodedSizeWithTag(7, value.recommend_topics)
          + (value.game_cover != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.game_cover) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchCircleTopicNewCommsResp value) throws IOException {
      // Fields go out in tag order, nested messages as length-delimited entries sized by their own
      // adapters, with the unknown bytes written last.
      if (value.topic != null) PBCircleTopic.ADAPTER.encodeWithTag(writer, 1, value.topic);
      if (value.comments != null) PBGDComment.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.comments);
      if (value.has_more != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.has_more);
      if (value.total != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.total);
      if (value.talk_count != null) ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.talk_count);
      if (value.view_count != null) ProtoAdapter.SINT64.encodeWithTag(writer, 6, value.view_count);
      if (value.recommend_topics != null) PBCircleTopic.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.recommend_topics);
      if (value.game_cover != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.game_cover);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchCircleTopicNewCommsResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the end of this message's bytes, after which
      // endMessage closes the token from beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.topic(PBCircleTopic.ADAPTER.decode(reader)); break;
          // Each tag-2 entry decodes one PBGDComment and appends it to the list the Builder
          // constructor created, so comments keep their wire order.
          case 2: builder.comments.add(PBGDComment.ADAPTER.decode(reader)); break;
          case 3: builder.has_more(ProtoAdapter.SINT64.decode(reader)); break;
          case 4: builder.total(ProtoAdapter.SINT64.decode(reader)); break;
          case 5: builder.talk_count(ProtoAdapter.SINT64.decode(reader)); break;
          case 6: builder.view_count(ProtoAdapter.SINT64.decode(reader)); break;
          case 7: builder.recommend_topics.add(PBCircleTopic.ADAPTER.decode(reader)); break;
          // Tag 9 is decoded as a UTF-8 string; if it appears twice the setter runs again and the
          // last value wins.
          case 9: builder.game_cover(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown tags, including 8 and any above 9, are read with the raw adapter for their
            // wire type and kept so encode can write them back.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBFetchCircleTopicNewCommsResp redact(PBFetchCircleTopicNewCommsResp value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted through their own adapters: topic only when present, and
      // every element of both lists through Internal.redactElements; then this message's own
      // unknown fields are dropped.
      if (builder.topic != null) builder.topic = PBCircleTopic.ADAPTER.redact(builder.topic);
      Internal.redactElements(builder.comments, PBGDComment.ADAPTER);
      Internal.redactElements(builder.recommend_topics, PBCircleTopic.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<PBFetchCircleTopicNewCommsResp, Builder> {
    public PBCircleTopic topic;

    public List<PBGDComment> comments;

    public Long has_more;

    public Long total;

    public Long talk_count;

    public Long view_count;

    public List<PBCircleTopic> recommend_topics;

    public String game_cover;

    public Builder() {
      // Starting with empty lists means decode can add to them directly, and build() gets non-null
      // lists when no list is ever set.
      comments = Internal.newMutableList();
      recommend_topics = Internal.newMutableList();
    }

    public Builder topic(PBCircleTopic topic) {
      this.topic = topic;
      return this;
    }

    public Builder comments(List<PBGDComment> comments) {
      Internal.checkElementsNotNull(comments);
      // The given list object itself is stored, so later changes the caller makes to it show up in
      // this builder until build() is called.
      this.comments = comments;
      return this;
    }

    public Builder has_more(Long has_more) {
      this.has_more = has_more;
      return this;
    }

    public Builder total(Long total) {
      this.total = total;
      return this;
    }

    public Builder talk_count(Long talk_count) {
      this.talk_count = talk_count;
      return this;
    }

    public Builder view_count(Long view_count) {
      this.view_count = view_count;
      return this;
    }

    public Builder recommend_topics(List<PBCircleTopic> recommend_topics) {
      Internal.checkElementsNotNull(recommend_topics);
      this.recommend_topics = recommend_topics;
      return this;
    }

    public Builder game_cover(String game_cover) {
      this.game_cover = game_cover;
      return this;
    }

    @Override
    public PBFetchCircleTopicNewCommsResp build() {
      // Hands the current topic, lists, counters, string and buffered unknown fields to the full
      // constructor; each call creates a new message object.
      return new PBFetchCircleTopicNewCommsResp(topic, comments, has_more, total, talk_count, view_count, recommend_topics, game_cover, buildUnknownFields());
    }
  }
}
