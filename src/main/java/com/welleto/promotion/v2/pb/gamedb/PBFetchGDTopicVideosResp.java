/*
 * Models a protobuf response that holds a repeated list of PBVideo messages under tag 1, plus
 * three optional zigzag SINT64 counters: has_more, total and pages. The Builder starts with an
 * empty mutable list, the constructor stores an immutable copy of whatever list it gets, and
 * newBuilder() hands out a fresh mutable copy, so a built message's list is never shared with a
 * Builder. ADAPTER writes every video under tag 1 and decodes each tag-1 occurrence as one more
 * element. Tags it does not recognise are kept as unknown fields.
 */
package com.welleto.promotion.v2.pb.gamedb;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.welleto.promotion.v2.pb.video.PBVideo;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class PBFetchGDTopicVideosResp extends Message<PBFetchGDTopicVideosResp, PBFetchGDTopicVideosResp.Builder> {
  public static final ProtoAdapter<PBFetchGDTopicVideosResp> ADAPTER = new ProtoAdapter_PBFetchGDTopicVideosResp();

  private static final long serialVersionUID = 0L;

  /**
   * None of these defaults is applied by build() or decode; an absent counter stays null, and
   * callers substitute 0 themselves if they need it.
   */
  public static final Long DEFAULT_HAS_MORE = 0L;

  public static final Long DEFAULT_TOTAL = 0L;

  public static final Long DEFAULT_PAGES = 0L;

  /**
   * 视频列表
   */
  @WireField(
      tag = 1,
      adapter = "pb_video.PBVideo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBVideo> videos;

  /**
   * 是否还有分页
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long has_more;

  /**
   * 总视频数量
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long total;

  /**
   * 总的分页
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long pages;

  public PBFetchGDTopicVideosResp(List<PBVideo> videos, Long has_more, Long total, Long pages) {
    this(videos, has_more, total, pages, ByteString.EMPTY);
  }

  public PBFetchGDTopicVideosResp(List<PBVideo> videos, Long has_more, Long total, Long pages,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Storing an immutable copy means later changes to the caller's list do not reach this
    // message, and the list cannot be modified through the message.
    this.videos = Internal.immutableCopyOf("videos", videos);
    this.has_more = has_more;
    this.total = total;
    this.pages = pages;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy is handed out so that editing the Builder's list leaves this message
    // unchanged.
    builder.videos = Internal.copyOf("videos", videos);
    builder.has_more = has_more;
    builder.total = total;
    builder.pages = pages;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchGDTopicVideosResp)) return false;
    PBFetchGDTopicVideosResp o = (PBFetchGDTopicVideosResp) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(videos, o.videos)
        && Internal.equals(has_more, o.has_more)
        && Internal.equals(total, o.total)
        && Internal.equals(pages, o.pages);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null list contributes 1 rather than 0. The list hash follows List.hashCode and mixes in
      // element order, so the same videos in a different order hash differently.
      result = result * 37 + (videos != null ? videos.hashCode() : 1);
      result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
      result = result * 37 + (total != null ? total.hashCode() : 0);
      result = result * 37 + (pages != null ? pages.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (videos != null) builder.append(", videos=").append(videos);
    if (has_more != null) builder.append(", has_more=").append(has_more);
    if (total != null) builder.append(", total=").append(total);
    if (pages != null) builder.append(", pages=").append(pages);
    return builder.replace(0, 2, "PBFetchGDTopicVideosResp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFetchGDTopicVideosResp, Builder> {
    public List<PBVideo> videos;

    public Long has_more;

    public Long total;

    public Long pages;

    public Builder() {
      // Starting with an empty list lets decode append to builder.videos directly, without a null
      // check.
      videos = Internal.newMutableList();
    }

    /**
     * 视频列表
     */
    public Builder videos(List<PBVideo> videos) {
      // Null elements are rejected here, but the list itself is stored as given and is only copied
      // when build() passes it to the constructor.
      Internal.checkElementsNotNull(videos);
      this.videos = videos;
      return this;
    }

    /**
     * 是否还有分页
     */
    public Builder has_more(Long has_more) {
      this.has_more = has_more;
      return this;
    }

    /**
     * 总视频数量
     */
    public Builder total(Long total) {
      this.total = total;
      return this;
    }

    /**
     * 总的分页
     */
    public Builder pages(Long pages) {
      this.pages = pages;
      return this;
    }

    @Override
    public PBFetchGDTopicVideosResp build() {
      return new PBFetchGDTopicVideosResp(videos, has_more, total, pages, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBFetchGDTopicVideosResp extends ProtoAdapter<PBFetchGDTopicVideosResp> {
    ProtoAdapter_PBFetchGDTopicVideosResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchGDTopicVideosResp.class);
    }

    @Override
    public int encodedSize(PBFetchGDTopicVideosResp value) {
      // The repeated adapter sizes each video as its own tagged, length-prefixed entry; an empty
      // list adds 0 bytes.
      return PBVideo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.videos)
          + (value.has_more != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.has_more) : 0)
          + (value.total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.total) : 0)
          + (value.pages != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.pages) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchGDTopicVideosResp value) throws IOException {
      // Every element is written under tag 1 in list order, which is the order decode rebuilds it
      // in.
      if (value.videos != null) PBVideo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.videos);
      if (value.has_more != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.has_more);
      if (value.total != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.total);
      if (value.pages != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.pages);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchGDTopicVideosResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence appends one decoded video, so repeated entries accumulate in
          // wire order instead of replacing one another.
          case 1: builder.videos.add(PBVideo.ADAPTER.decode(reader)); break;
          case 2: builder.has_more(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.total(ProtoAdapter.SINT64.decode(reader)); break;
          case 4: builder.pages(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // An unrecognised tag is read in its raw wire form and kept as an unknown field.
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
    public PBFetchGDTopicVideosResp redact(PBFetchGDTopicVideosResp value) {
      Builder builder = value.newBuilder();
      // Each video is passed through PBVideo's own redaction before unknown fields are dropped, so
      // redaction reaches into the nested messages as well as this one.
      Internal.redactElements(builder.videos, PBVideo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
