/*
 * Defines a protobuf message for the Wire runtime that describes one circle topic: an id, a title,
 * hot flag, recommend time, a nested creator, a list of hot comments and a lottery id. Callers
 * build instances through Builder, and the nested ADAPTER turns them into bytes and back. decode
 * fills a fresh Builder field by field and then calls build(), which freezes the comment list.
 * Unknown tags read from the wire are kept as raw bytes and written back out after the known
 * fields, so a decode-then-encode round trip does not lose them.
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
import java.util.List;

import okio.ByteString;

public final class PBCircleBriefTopic extends Message<PBCircleBriefTopic, PBCircleBriefTopic.Builder> {
  /**
   * The one codec for this type; the constructor hands it to the Message base, and nested
   * references elsewhere name it as PBCircleBriefTopic#ADAPTER.
   */
  public static final ProtoAdapter<PBCircleBriefTopic> ADAPTER = new ProtoAdapter_PBCircleBriefTopic();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is applied by the constructors, the builder or decode here, so
   * an absent field stays null and encode skips it.
   */
  public static final Long DEFAULT_TOPIC_ID = 0L;

  public static final String DEFAULT_TITLE = "";

  public static final Long DEFAULT_IS_HOT = 0L;

  public static final Long DEFAULT_RECOMMEND_AT = 0L;

  public static final Long DEFAULT_LOTTERY_ID = 0L;

  /**
   * Topic ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long topic_id;

  /**
   * 标题
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  /**
   * 是否热门
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long is_hot;

  /**
   * 推荐时间
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long recommend_at;

  /**
   * 话题创建者
   */
  @WireField(
      tag = 5,
      adapter = "pb_gamedb.PBGDCommenter#ADAPTER"
  )
  public final PBGDCommenter creator;

  /**
   * 热门评论
   */
  @WireField(
      tag = 6,
      adapter = "pb_gamedb.PBGDComment#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBGDComment> hot_comments;

  /**
   * 对应抽奖ID
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long lottery_id;

  /**
   * Passes ByteString.EMPTY, so a message made directly by a caller carries no unknown fields.
   */
  public PBCircleBriefTopic(Long topic_id, String title, Long is_hot, Long recommend_at,
      PBGDCommenter creator, List<PBGDComment> hot_comments, Long lottery_id) {
    this(topic_id, title, is_hot, recommend_at, creator, hot_comments, lottery_id, ByteString.EMPTY);
  }

  public PBCircleBriefTopic(Long topic_id, String title, Long is_hot, Long recommend_at,
      PBGDCommenter creator, List<PBGDComment> hot_comments, Long lottery_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.topic_id = topic_id;
    this.title = title;
    this.is_hot = is_hot;
    this.recommend_at = recommend_at;
    this.creator = creator;
    // The list is run through immutableCopyOf, while the other fields are stored as given.
    this.hot_comments = Internal.immutableCopyOf("hot_comments", hot_comments);
    this.lottery_id = lottery_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.topic_id = topic_id;
    builder.title = title;
    builder.is_hot = is_hot;
    builder.recommend_at = recommend_at;
    builder.creator = creator;
    // The builder takes its list from Internal.copyOf rather than the message's immutable field,
    // and build() passes it back through immutableCopyOf.
    builder.hot_comments = Internal.copyOf("hot_comments", hot_comments);
    builder.lottery_id = lottery_id;
    // Keeps any unknown fields, so a rebuilt message still encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBCircleBriefTopic)) return false;
    PBCircleBriefTopic o = (PBCircleBriefTopic) other;
    // Unknown fields are compared too, so two messages with equal known fields but different
    // leftover bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(topic_id, o.topic_id)
        && Internal.equals(title, o.title)
        && Internal.equals(is_hot, o.is_hot)
        && Internal.equals(recommend_at, o.recommend_at)
        && Internal.equals(creator, o.creator)
        && Internal.equals(hot_comments, o.hot_comments)
        && Internal.equals(lottery_id, o.lottery_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base field hashCode; a computed result of 0 is not distinguishable
    // from "not yet computed" and is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (topic_id != null ? topic_id.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (is_hot != null ? is_hot.hashCode() : 0);
      result = result * 37 + (recommend_at != null ? recommend_at.hashCode() : 0);
      result = result * 37 + (creator != null ? creator.hashCode() : 0);
      // A null list adds 1 rather than 0, unlike the scalar fields.
      result = result * 37 + (hot_comments != null ? hot_comments.hashCode() : 1);
      result = result * 37 + (lottery_id != null ? lottery_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (topic_id != null) builder.append(", topic_id=").append(topic_id);
    if (title != null) builder.append(", title=").append(title);
    if (is_hot != null) builder.append(", is_hot=").append(is_hot);
    if (recommend_at != null) builder.append(", recommend_at=").append(recommend_at);
    if (creator != null) builder.append(", creator=").append(creator);
    if (hot_comments != null) builder.append(", hot_comments=").append(hot_comments);
    if (lottery_id != null) builder.append(", lottery_id=").append(lottery_id);
    // Each present field is written with a leading ", ", and replace(0, 2, ...) swaps the first
    // one for the class name; with topic_id=5 and title "a" the text ", topic_id=5, title=a"
    // becomes "PBCircleBriefTopic{topic_id=5, title=a}", and with every field null the empty
    // buffer becomes "PBCircleBriefTopic{}".
    return builder.replace(0, 2, "PBCircleBriefTopic{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBCircleBriefTopic, Builder> {
    public Long topic_id;

    public String title;

    public Long is_hot;

    public Long recommend_at;

    public PBGDCommenter creator;

    public List<PBGDComment> hot_comments;

    public Long lottery_id;

    public Builder() {
      // The list must start out mutable because decode appends to it directly with add().
      hot_comments = Internal.newMutableList();
    }

    /**
     * Topic ID
     */
    public Builder topic_id(Long topic_id) {
      this.topic_id = topic_id;
      return this;
    }

    /**
     * 标题
     */
    public Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * 是否热门
     */
    public Builder is_hot(Long is_hot) {
      this.is_hot = is_hot;
      return this;
    }

    /**
     * 推荐时间
     */
    public Builder recommend_at(Long recommend_at) {
      this.recommend_at = recommend_at;
      return this;
    }

    /**
     * 话题创建者
     */
    public Builder creator(PBGDCommenter creator) {
      this.creator = creator;
      return this;
    }

    /**
     * 热门评论
     */
    public Builder hot_comments(List<PBGDComment> hot_comments) {
      // Null elements are rejected here, but the list object itself is stored as given, so later
      // changes by the caller show up until build() copies it.
      Internal.checkElementsNotNull(hot_comments);
      this.hot_comments = hot_comments;
      return this;
    }

    /**
     * 对应抽奖ID
     */
    public Builder lottery_id(Long lottery_id) {
      this.lottery_id = lottery_id;
      return this;
    }

    @Override
    public PBCircleBriefTopic build() {
      // buildUnknownFields() collects whatever decode recorded through addUnknownField.
      return new PBCircleBriefTopic(topic_id, title, is_hot, recommend_at, creator, hot_comments, lottery_id, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBCircleBriefTopic extends ProtoAdapter<PBCircleBriefTopic> {
    ProtoAdapter_PBCircleBriefTopic() {
      // LENGTH_DELIMITED means that when this message sits inside another one it is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PBCircleBriefTopic.class);
    }

    @Override
    public int encodedSize(PBCircleBriefTopic value) {
      // Each term is the tag byte plus the value, and SINT64 uses zigzag varints, so topic_id=1
      // becomes zigzag value 2 and costs 2 bytes, while -1 becomes 1 and also costs 2; the
      // repeated term has no null check here, unlike in encode.
      return (value.topic_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.topic_id) : 0)
          + (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.title) : 0)
          + (value.is_hot != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.is_hot) : 0)
          + (value.recommend_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.recommend_at) : 0)
          + (value.creator != null ? PBGDCommenter.ADAPTER.encodedSizeWithTag(5, value.creator) : 0)
          + PBGDComment.ADAPTER.asRepeated().encodedSizeWithTag(6, value.hot_comments)
          + (value.lottery_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(7, value.lottery_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBCircleBriefTopic value) throws IOException {
      // Fields are written in ascending tag order, and the raw unknown bytes always go last.
      if (value.topic_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.topic_id);
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
      if (value.is_hot != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.is_hot);
      if (value.recommend_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.recommend_at);
      if (value.creator != null) PBGDCommenter.ADAPTER.encodeWithTag(writer, 5, value.creator);
      if (value.hot_comments != null) PBGDComment.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.hot_comments);
      if (value.lottery_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 7, value.lottery_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBCircleBriefTopic decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 once the bytes of this message are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A scalar tag seen more than once just overwrites the builder field, so the last value
          // wins.
          case 1: builder.topic_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.is_hot(ProtoAdapter.SINT64.decode(reader)); break;
          case 4: builder.recommend_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 5: builder.creator(PBGDCommenter.ADAPTER.decode(reader)); break;
          // Each occurrence of tag 6 adds one comment, so the list keeps the order the comments
          // appear on the wire.
          case 6: builder.hot_comments.add(PBGDComment.ADAPTER.decode(reader)); break;
          case 7: builder.lottery_id(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire encoding and stored,
            // so it is not lost.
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
    public PBCircleBriefTopic redact(PBCircleBriefTopic value) {
      Builder builder = value.newBuilder();
      // The nested creator and each hot comment are redacted through their own adapters, while
      // scalar fields are left as they are.
      if (builder.creator != null) builder.creator = PBGDCommenter.ADAPTER.redact(builder.creator);
      Internal.redactElements(builder.hot_comments, PBGDComment.ADAPTER);
      // Unknown fields are dropped because their contents cannot be inspected for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
