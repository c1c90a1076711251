/*
 * Represents a report against a video: a video id and a tag id as zigzag-encoded signed 64-bit
 * integers, plus free-text content. The adapter writes each non-null field in tag order and then
 * appends unknown bytes kept from decoding. decode fills a Builder from whichever tags are present
 * and leaves missing ones null. Instances cannot be changed; newBuilder() copies all fields and
 * unknown bytes into a mutable Builder, and build() creates a new instance from it.
 */
package com.welleto.promotion.v2.pb.video;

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
 * Reports a video
 */
public final class PBDoReportReq extends Message<PBDoReportReq, PBDoReportReq.Builder> {
  public static final ProtoAdapter<PBDoReportReq> ADAPTER = new ProtoAdapter_PBDoReportReq();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_VIDEO_ID = 0L;

  public static final Long DEFAULT_TAG_ID = 0L;

  public static final String DEFAULT_CONTENT = "";

  /**
   * Zigzag encoding means small ids of either sign take one byte: 1 becomes 2, and -1 becomes 1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long video_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long tag_id;

  /**
   * Content is a length-prefixed UTF-8 string; its size grows with the text, and a null value is
   * simply not sent.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String content;

  public PBDoReportReq(Long video_id, Long tag_id, String content) {
    this(video_id, tag_id, content, ByteString.EMPTY);
  }

  public PBDoReportReq(Long video_id, Long tag_id, String content, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.video_id = video_id;
    this.tag_id = tag_id;
    this.content = content;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.video_id = video_id;
    builder.tag_id = tag_id;
    builder.content = content;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDoReportReq)) return false;
    PBDoReportReq o = (PBDoReportReq) other;
    // Every field and the unknown bytes take part, so a report with the same ids but different
    // content is unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(video_id, o.video_id)
        && Internal.equals(tag_id, o.tag_id)
        && Internal.equals(content, o.content);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The order of folding matters: swapping the video_id and tag_id values normally changes the
      // result, because each earlier part is multiplied by 37 once more.
      result = result * 37 + (video_id != null ? video_id.hashCode() : 0);
      result = result * 37 + (tag_id != null ? tag_id.hashCode() : 0);
      result = result * 37 + (content != null ? content.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (video_id != null) builder.append(", video_id=").append(video_id);
    if (tag_id != null) builder.append(", tag_id=").append(tag_id);
    if (content != null) builder.append(", content=").append(content);
    // With video_id 3, tag_id null and content "spam", the result is PBDoReportReq{video_id=3,
    // content=spam}.
    return builder.replace(0, 2, "PBDoReportReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBDoReportReq, Builder> {
    public Long video_id;

    public Long tag_id;

    public String content;

    public Builder() {
    }

    public Builder video_id(Long video_id) {
      this.video_id = video_id;
      return this;
    }

    public Builder tag_id(Long tag_id) {
      this.tag_id = tag_id;
      return this;
    }

    public Builder content(String content) {
      this.content = content;
      return this;
    }

    @Override
    public PBDoReportReq build() {
      // Any unknown fields copied in through newBuilder() are carried into the new instance here.
      return new PBDoReportReq(video_id, tag_id, content, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBDoReportReq extends ProtoAdapter<PBDoReportReq> {
    ProtoAdapter_PBDoReportReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoReportReq.class);
    }

    @Override
    public int encodedSize(PBDoReportReq value) {
      // With video_id 1, tag_id 2 and content "spam", the sizes are 2 (tag plus zigzag 2), 2 (tag
      // plus zigzag 4) and 6 (tag, length 4 and four bytes), which totals 10 plus any unknown
      // bytes.
      return (value.video_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.video_id) : 0)
          + (value.tag_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.tag_id) : 0)
          + (value.content != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.content) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoReportReq value) throws IOException {
      if (value.video_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.video_id);
      if (value.tag_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.tag_id);
      if (value.content != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.content);
      // Unknown bytes come after tags 1 to 3, so a round trip can move unrecognised fields to the
      // end.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoReportReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading stops when nextTag reports -1. Tags may come in any order, and a repeated tag
      // keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.video_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.tag_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.content(ProtoAdapter.STRING.decode(reader)); break;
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
    public PBDoReportReq redact(PBDoReportReq value) {
      // The ids and content are kept; only unrecognised fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
