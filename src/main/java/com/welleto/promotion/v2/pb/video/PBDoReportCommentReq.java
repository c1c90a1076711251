/*
 * Describes a request to report a comment: a video id, a comment id, zero or more report tags from
 * the nested enum, and free text. Callers fill a Builder and call build, which passes its fields
 * to the five-argument constructor. That constructor stores the tag list through
 * Internal.immutableCopyOf. ProtoAdapter_PBDoReportCommentReq writes each set field under its tag
 * number and reads them back into a fresh Builder. Tags and tag values it does not recognize are
 * kept as unknown fields.
 */
package com.welleto.promotion.v2.pb.video;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * 评论举报
 */
public final class PBDoReportCommentReq extends Message<PBDoReportCommentReq, PBDoReportCommentReq.Builder> {
  public static final ProtoAdapter<PBDoReportCommentReq> ADAPTER = new ProtoAdapter_PBDoReportCommentReq();

  private static final long serialVersionUID = 0L;

  /**
   * The three defaults below are not put in place by build, so unset scalar fields stay null and
   * are left out of encoding.
   */
  public static final Long DEFAULT_VIDEO_ID = 0L;

  public static final Long DEFAULT_COMMENT_ID = 0L;

  public static final String DEFAULT_CONTENT = "";

  /**
   * 视频 ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long video_id;

  /**
   * 评论 ID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long comment_id;

  /**
   * 举报标签
   */
  @WireField(
      tag = 3,
      label = WireField.Label.REPEATED,
      adapter = "pb_video.PBDoReportCommentReq$ReportCommentTag#ADAPTER"
  )
  public final List<ReportCommentTag> tag_ids;

  /**
   * 举报内容
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String content;

  /**
   * Without unknown bytes, the message is built with the empty ByteString.
   */
  public PBDoReportCommentReq(Long video_id, Long comment_id, List<ReportCommentTag> tag_ids,
      String content) {
    this(video_id, comment_id, tag_ids, content, ByteString.EMPTY);
  }

  public PBDoReportCommentReq(Long video_id, Long comment_id, List<ReportCommentTag> tag_ids,
      String content, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.video_id = video_id;
    this.comment_id = comment_id;
    // The message keeps the list returned by Internal.immutableCopyOf, not the builder's list.
    this.tag_ids = Internal.immutableCopyOf("tag_ids", tag_ids);
    this.content = content;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.video_id = video_id;
    builder.comment_id = comment_id;
    // Internal.copyOf gives the new builder its own list, so adding tags to it does not reach this
    // message's list.
    builder.tag_ids = Internal.copyOf("tag_ids", tag_ids);
    builder.content = content;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDoReportCommentReq)) return false;
    PBDoReportCommentReq o = (PBDoReportCommentReq) other;
    // Unknown fields are compared too, so a report whose unmapped tag value was kept as an unknown
    // field differs from one without it.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(video_id, o.video_id)
        && Internal.equals(comment_id, o.comment_id)
        && Internal.equals(tag_ids, o.tag_ids)
        && Internal.equals(content, o.content);
  }

  @Override
  public int hashCode() {
    // The cached hash lives in the inherited hashCode field. A computed value of 0 looks
    // uncomputed and is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (video_id != null ? video_id.hashCode() : 0);
      result = result * 37 + (comment_id != null ? comment_id.hashCode() : 0);
      result = result * 37 + (tag_ids != null ? tag_ids.hashCode() : 1);
      result = result * 37 + (content != null ? content.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (video_id != null) builder.append(", video_id=").append(video_id);
    if (comment_id != null) builder.append(", comment_id=").append(comment_id);
    if (tag_ids != null) builder.append(", tag_ids=").append(tag_ids);
    if (content != null) builder.append(", content=").append(content);
    // The first ", " is replaced by the class name. With video_id 7 and tag_ids empty, the result
    // is "PBDoReportCommentReq{video_id=7, tag_ids=[]}", since an empty list is non-null and still
    // printed.
    return builder.replace(0, 2, "PBDoReportCommentReq{").append('}').toString();
  }

  /**
   * Wire values 0 to 3 map one-to-one onto these constants. getValue gives the number written on
   * the wire.
   */
  public enum ReportCommentTag implements WireEnum {
    /**
     * 未定义
     */
    ReportCommentTag_Nil(0),

    /**
     * 垃圾广告
     */
    ReportCommentTag_SpamAD(1),

    /**
     * 低俗内容
     */
    ReportCommentTag_VulgarContent(2),

    /**
     * 非法信息
     */
    ReportCommentTag_IllegalInfo(3);

    /**
     * The decode loop below catches EnumConstantNotFoundException from this adapter when a wire
     * value maps to no constant.
     */
    public static final ProtoAdapter<ReportCommentTag> ADAPTER = ProtoAdapter.newEnumAdapter(ReportCommentTag.class);

    private final int value;

    ReportCommentTag(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static ReportCommentTag fromValue(int value) {
      // Any value outside 0 to 3, such as 4 or -1, returns null instead of throwing.
      switch (value) {
        case 0: return ReportCommentTag_Nil;
        case 1: return ReportCommentTag_SpamAD;
        case 2: return ReportCommentTag_VulgarContent;
        case 3: return ReportCommentTag_IllegalInfo;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  public static final class Builder extends Message.Builder<PBDoReportCommentReq, Builder> {
    public Long video_id;

    public Long comment_id;

    public List<ReportCommentTag> tag_ids;

    public String content;

    public Builder() {
      // Starting with a mutable list lets decode add tags one at a time without first calling
      // tag_ids.
      tag_ids = Internal.newMutableList();
    }

    /**
     * 视频 ID
     */
    public Builder video_id(Long video_id) {
      this.video_id = video_id;
      return this;
    }

    /**
     * 评论 ID
     */
    public Builder comment_id(Long comment_id) {
      this.comment_id = comment_id;
      return this;
    }

    /**
     * 举报标签
     */
    public Builder tag_ids(List<ReportCommentTag> tag_ids) {
      // Null elements are rejected before the list is stored. The builder then holds the caller's
      // list itself, so later changes to it show up in build.
      Internal.checkElementsNotNull(tag_ids);
      this.tag_ids = tag_ids;
      return this;
    }

    /**
     * 举报内容
     */
    public Builder content(String content) {
      this.content = content;
      return this;
    }

    @Override
    public PBDoReportCommentReq build() {
      return new PBDoReportCommentReq(video_id, comment_id, tag_ids, content, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBDoReportCommentReq extends ProtoAdapter<PBDoReportCommentReq> {
    ProtoAdapter_PBDoReportCommentReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoReportCommentReq.class);
    }

    @Override
    public int encodedSize(PBDoReportCommentReq value) {
      // Repeated tags are not packed, so each element carries its own key. Two tags, SpamAD and
      // IllegalInfo, cost 2 bytes each (key 24 plus value), 4 bytes in total.
      return (value.video_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.video_id) : 0)
          + (value.comment_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.comment_id) : 0)
          + ReportCommentTag.ADAPTER.asRepeated().encodedSizeWithTag(3, value.tag_ids)
          + (value.content != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.content) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoReportCommentReq value) throws IOException {
      if (value.video_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.video_id);
      if (value.comment_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.comment_id);
      // Each tag is written as its own field-3 entry in list order. An empty list writes nothing.
      if (value.tag_ids != null) ReportCommentTag.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.tag_ids);
      if (value.content != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.content);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoReportCommentReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // SINT64 undoes zigzag here, so wire value 3 decodes to -2.
          case 1: builder.video_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.comment_id(ProtoAdapter.SINT64.decode(reader)); break;
          // A repeated field arrives as separate field-3 entries, and each one is appended to the
          // builder's list in arrival order.
          case 3: {
            try {
              builder.tag_ids.add(ReportCommentTag.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unmapped value such as 9 is kept as an unknown varint under tag 3 and is not
              // added to tag_ids. It is still written back out through unknownFields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.content(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 to 4 are read raw by wire encoding and kept, so re-encoding keeps
            // them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage closes the span opened by beginMessage with the matching token.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBDoReportCommentReq redact(PBDoReportCommentReq value) {
      // Every declared field is kept, and only unknown fields, including unmapped tag values, are
      // removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
