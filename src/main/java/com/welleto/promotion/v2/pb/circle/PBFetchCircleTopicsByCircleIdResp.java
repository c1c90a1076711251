/*
 * Defines the immutable protobuf response paired with the circle-topics request, built on the Wire
 * library. It carries a repeated list of PBCircleTopicWithHotMoment entries, an optional nested
 * PBCircle, and four optional signed 64-bit counters: has_more, total, pages and topic_count.
 * Instances come from a Builder whose list starts empty and mutable. The nested adapter writes
 * each list element as its own tag-1 field and appends them back in order when decoding.
 * Unrecognised tags are kept as unknown fields, and redact recurses into the list and the nested
 * circle.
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
import java.util.List;

import okio.ByteString;

/**
 * 圈子动态列表
 */
public final class PBFetchCircleTopicsByCircleIdResp extends Message<PBFetchCircleTopicsByCircleIdResp, PBFetchCircleTopicsByCircleIdResp.Builder> {
  public static final ProtoAdapter<PBFetchCircleTopicsByCircleIdResp> ADAPTER = new ProtoAdapter_PBFetchCircleTopicsByCircleIdResp();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never applied by the constructors or by decode; a counter missing from the
   * wire stays null, and has_more is a Long, not a boolean.
   */
  public static final Long DEFAULT_HAS_MORE = 0L;

  public static final Long DEFAULT_TOTAL = 0L;

  public static final Long DEFAULT_PAGES = 0L;

  public static final Long DEFAULT_TOPIC_COUNT = 0L;

  /**
   * 圈子下讨论
   */
  @WireField(
      tag = 1,
      adapter = "pb_circle.PBCircleTopicWithHotMoment#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBCircleTopicWithHotMoment> comments;

  /**
   * 圈子
   */
  @WireField(
      tag = 2,
      adapter = "pb_circle.PBCircle#ADAPTER"
  )
  public final PBCircle circle;

  /**
   * 动态列表是否还有下一页
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long has_more;

  /**
   * 动态列表的动态总数
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long total;

  /**
   * 总页数
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long pages;

  /**
   * 圈子动态总量
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long topic_count;

  /**
   * Convenience form that starts with no unknown fields.
   */
  public PBFetchCircleTopicsByCircleIdResp(List<PBCircleTopicWithHotMoment> comments,
      PBCircle circle, Long has_more, Long total, Long pages, Long topic_count) {
    this(comments, circle, has_more, total, pages, topic_count, ByteString.EMPTY);
  }

  public PBFetchCircleTopicsByCircleIdResp(List<PBCircleTopicWithHotMoment> comments,
      PBCircle circle, Long has_more, Long total, Long pages, Long topic_count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an unmodifiable copy, so changing the caller's list afterwards does not change this
    // message, and code holding the message cannot add to comments.
    this.comments = Internal.immutableCopyOf("comments", comments);
    this.circle = circle;
    this.has_more = has_more;
    this.total = total;
    this.pages = pages;
    this.topic_count = topic_count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own mutable copy, so list edits on the builder leave this immutable
    // message untouched.
    builder.comments = Internal.copyOf("comments", comments);
    builder.circle = circle;
    builder.has_more = has_more;
    builder.total = total;
    builder.pages = pages;
    builder.topic_count = topic_count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchCircleTopicsByCircleIdResp)) return false;
    PBFetchCircleTopicsByCircleIdResp o = (PBFetchCircleTopicsByCircleIdResp) other;
    // The list comparison is element-by-element and order-sensitive, so the same topics in a
    // different order make the messages unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(comments, o.comments)
        && Internal.equals(circle, o.circle)
        && Internal.equals(has_more, o.has_more)
        && Internal.equals(total, o.total)
        && Internal.equals(pages, o.pages)
        && Internal.equals(topic_count, o.topic_count);
  }

  @Override
  public int hashCode() {
    // Caches the computed hash in the inherited field, using the same zero-means-unset scheme as
    // the request message.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (comments != null ? comments.hashCode() : 1);
      result = result * 37 + (circle != null ? circle.hashCode() : 0);
      result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
      result = result * 37 + (total != null ? total.hashCode() : 0);
      result = result * 37 + (pages != null ? pages.hashCode() : 0);
      result = result * 37 + (topic_count != null ? topic_count.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder always starts with a list, so comments is normally present; an empty response
    // prints as "PBFetchCircleTopicsByCircleIdResp{comments=[]}".
    if (comments != null) builder.append(", comments=").append(comments);
    if (circle != null) builder.append(", circle=").append(circle);
    if (has_more != null) builder.append(", has_more=").append(has_more);
    if (total != null) builder.append(", total=").append(total);
    if (pages != null) builder.append(", pages=").append(pages);
    if (topic_count != null) builder.append(", topic_count=").append(topic_count);
    return builder.replace(0, 2, "PBFetchCircleTopicsByCircleIdResp{").append('}').toString();
  }

  /**
   * Mutable and not synchronised; decode fills it directly, and build() copies its list into the
   * finished message.
   */
  public static final class Builder extends Message.Builder<PBFetchCircleTopicsByCircleIdResp, Builder> {
    public List<PBCircleTopicWithHotMoment> comments;

    public PBCircle circle;

    public Long has_more;

    public Long total;

    public Long pages;

    public Long topic_count;

    public Builder() {
      // The list is created up front because decode calls builder.comments.add directly, with no
      // null check.
      comments = Internal.newMutableList();
    }

    /**
     * 圈子下讨论
     */
    public Builder comments(List<PBCircleTopicWithHotMoment> comments) {
      // Rejects lists that contain null elements; the list itself is held, not copied, until
      // build() copies it.
      Internal.checkElementsNotNull(comments);
      this.comments = comments;
      return this;
    }

    /**
     * 圈子
     */
    public Builder circle(PBCircle circle) {
      this.circle = circle;
      return this;
    }

    /**
     * 动态列表是否还有下一页
     */
    public Builder has_more(Long has_more) {
      this.has_more = has_more;
      return this;
    }

    /**
     * 动态列表的动态总数
     */
    public Builder total(Long total) {
      this.total = total;
      return this;
    }

    /**
     * 总页数
     */
    public Builder pages(Long pages) {
      this.pages = pages;
      return this;
    }

    /**
     * 圈子动态总量
     */
    public Builder topic_count(Long topic_count) {
      this.topic_count = topic_count;
      return this;
    }

    @Override
    public PBFetchCircleTopicsByCircleIdResp build() {
      // Copies comments at this point, so adding to the builder's list after build() does not
      // affect the built message.
      return new PBFetchCircleTopicsByCircleIdResp(comments, circle, has_more, total, pages, topic_count, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBFetchCircleTopicsByCircleIdResp extends ProtoAdapter<PBFetchCircleTopicsByCircleIdResp> {
    ProtoAdapter_PBFetchCircleTopicsByCircleIdResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchCircleTopicsByCircleIdResp.class);
    }

    @Override
    public int encodedSize(PBFetchCircleTopicsByCircleIdResp value) {
      // The repeated adapter adds up each element's tagged size, so an empty list contributes 0
      // bytes and encode writes nothing for it.
      return PBCircleTopicWithHotMoment.ADAPTER.asRepeated().encodedSizeWithTag(1, value.comments)
          + (value.circle != null ? PBCircle.ADAPTER.encodedSizeWithTag(2, value.circle) : 0)
          + (value.has_more != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.has_more) : 0)
          + (value.total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.total) : 0)
          + (value.pages != null ? ProtoAdapter.SINT64.encodedSizeWithTag(5, value.pages) : 0)
          + (value.topic_count != null ? ProtoAdapter.SINT64.encodedSizeWithTag(6, value.topic_count) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchCircleTopicsByCircleIdResp value) throws IOException {
      // Each topic is written as a separate length-delimited tag-1 field, in list order.
      if (value.comments != null) PBCircleTopicWithHotMoment.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.comments);
      if (value.circle != null) PBCircle.ADAPTER.encodeWithTag(writer, 2, value.circle);
      if (value.has_more != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.has_more);
      if (value.total != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.total);
      if (value.pages != null) ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.pages);
      if (value.topic_count != null) ProtoAdapter.SINT64.encodeWithTag(writer, 6, value.topic_count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchCircleTopicsByCircleIdResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence is decoded and appended, so the list keeps the order in which
          // the topics appear on the wire.
          case 1: builder.comments.add(PBCircleTopicWithHotMoment.ADAPTER.decode(reader)); break;
          // A second tag-2 occurrence replaces the circle already read; the two are not merged.
          case 2: builder.circle(PBCircle.ADAPTER.decode(reader)); break;
          case 3: builder.has_more(ProtoAdapter.SINT64.decode(reader)); break;
          case 4: builder.total(ProtoAdapter.SINT64.decode(reader)); break;
          case 5: builder.pages(ProtoAdapter.SINT64.decode(reader)); break;
          case 6: builder.topic_count(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // Unrecognised tags are kept as raw values so that re-encoding writes them back out.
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
    public PBFetchCircleTopicsByCircleIdResp redact(PBFetchCircleTopicsByCircleIdResp value) {
      Builder builder = value.newBuilder();
      // Replaces each topic in the builder's list with its redacted form, then redacts the nested
      // circle when present, before dropping this message's unknown fields.
      Internal.redactElements(builder.comments, PBCircleTopicWithHotMoment.ADAPTER);
      if (builder.circle != null) builder.circle = PBCircle.ADAPTER.redact(builder.circle);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
