/*
 * Defines an immutable Wire protobuf message that carries a watch report: six optional signed
 * 64-bit values plus a repeated list of signed 64-bit tag ids. Callers build an instance through
 * the nested Builder, and the private adapter turns it to and from wire bytes. Decoding fills a
 * fresh Builder field by field and then calls build, which passes the collected fields and any
 * unrecognised fields to the full constructor. Unrecognised tags are kept as unknown fields. They
 * take part in equality and hashing and are written back out after the known fields on encode.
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
import java.util.List;

import okio.ByteString;

public final class PBDoReportWatchReq extends Message<PBDoReportWatchReq, PBDoReportWatchReq.Builder> {
  /**
   * Shared codec for this type; the superclass constructor receives it so that the inherited
   * encode and decode helpers route through it.
   */
  public static final ProtoAdapter<PBDoReportWatchReq> ADAPTER = new ProtoAdapter_PBDoReportWatchReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructors or the Builder, so a field that was never
   * set stays null rather than becoming 0.
   */
  public static final Long DEFAULT_VIDEO_ID = 0L;

  public static final Long DEFAULT_DURATION = 0L;

  public static final Long DEFAULT_IS_RECOMMEND = 0L;

  public static final Long DEFAULT_IS_AD = 0L;

  public static final Long DEFAULT_IS_CLICK = 0L;

  public static final Long DEFAULT_PAGE = 0L;

  /**
   * SINT64 uses zigzag varint encoding, mapping 0, -1, 1, -2 to 0, 1, 2, 3, so small negative
   * numbers stay short on the wire.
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
  public final Long duration;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long is_recommend;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long is_ad;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long is_click;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long page;

  /**
   * A repeated field, so every tag 7 entry read during decode adds one element to the list.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> tag_ids;

  public PBDoReportWatchReq(Long video_id, Long duration, Long is_recommend, Long is_ad,
      Long is_click, Long page, List<Long> tag_ids) {
    this(video_id, duration, is_recommend, is_ad, is_click, page, tag_ids, ByteString.EMPTY);
  }

  public PBDoReportWatchReq(Long video_id, Long duration, Long is_recommend, Long is_ad,
      Long is_click, Long page, List<Long> tag_ids, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.video_id = video_id;
    this.duration = duration;
    this.is_recommend = is_recommend;
    this.is_ad = is_ad;
    this.is_click = is_click;
    this.page = page;
    // The list is wrapped by the library helper under the name "tag_ids", so the message holds an
    // unmodifiable list.
    this.tag_ids = Internal.immutableCopyOf("tag_ids", tag_ids);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.video_id = video_id;
    builder.duration = duration;
    builder.is_recommend = is_recommend;
    builder.is_ad = is_ad;
    builder.is_click = is_click;
    builder.page = page;
    // The builder gets its own modifiable list, so adding to builder.tag_ids never alters this
    // message's list.
    builder.tag_ids = Internal.copyOf("tag_ids", tag_ids);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDoReportWatchReq)) return false;
    PBDoReportWatchReq o = (PBDoReportWatchReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(video_id, o.video_id)
        && Internal.equals(duration, o.duration)
        && Internal.equals(is_recommend, o.is_recommend)
        && Internal.equals(is_ad, o.is_ad)
        && Internal.equals(is_click, o.is_click)
        && Internal.equals(page, o.page)
        && Internal.equals(tag_ids, o.tag_ids);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed. A message
    // whose hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (video_id != null ? video_id.hashCode() : 0);
      result = result * 37 + (duration != null ? duration.hashCode() : 0);
      result = result * 37 + (is_recommend != null ? is_recommend.hashCode() : 0);
      result = result * 37 + (is_ad != null ? is_ad.hashCode() : 0);
      result = result * 37 + (is_click != null ? is_click.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      // A null list adds 1 rather than 0, unlike the scalar fields.
      result = result * 37 + (tag_ids != null ? tag_ids.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (video_id != null) builder.append(", video_id=").append(video_id);
    if (duration != null) builder.append(", duration=").append(duration);
    if (is_recommend != null) builder.append(", is_recommend=").append(is_recommend);
    if (is_ad != null) builder.append(", is_ad=").append(is_ad);
    if (is_click != null) builder.append(", is_click=").append(is_click);
    if (page != null) builder.append(", page=").append(page);
    if (tag_ids != null) builder.append(", tag_ids=").append(tag_ids);
    // Each part starts with ", ", and replacing the first two characters swaps that leading
    // separator for the type name. With video_id=5 and page=2, ", video_id=5, page=2" becomes
    // "PBDoReportWatchReq{video_id=5, page=2}". With nothing set, the builder is empty and the
    // result is "PBDoReportWatchReq{}".
    return builder.replace(0, 2, "PBDoReportWatchReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBDoReportWatchReq, Builder> {
    public Long video_id;

    public Long duration;

    public Long is_recommend;

    public Long is_ad;

    public Long is_click;

    public Long page;

    public List<Long> tag_ids;

    public Builder() {
      // The list starts empty and modifiable, which the adapter's decode relies on when it appends
      // tag_ids one at a time.
      tag_ids = Internal.newMutableList();
    }

    public Builder video_id(Long video_id) {
      this.video_id = video_id;
      return this;
    }

    public Builder duration(Long duration) {
      this.duration = duration;
      return this;
    }

    public Builder is_recommend(Long is_recommend) {
      this.is_recommend = is_recommend;
      return this;
    }

    public Builder is_ad(Long is_ad) {
      this.is_ad = is_ad;
      return this;
    }

    public Builder is_click(Long is_click) {
      this.is_click = is_click;
      return this;
    }

    public Builder page(Long page) {
      this.page = page;
      return this;
    }

    public Builder tag_ids(List<Long> tag_ids) {
      // Null elements are rejected here so they cannot reach encoding. The list is kept by
      // reference, not copied, until build.
      Internal.checkElementsNotNull(tag_ids);
      this.tag_ids = tag_ids;
      return this;
    }

    @Override
    public PBDoReportWatchReq build() {
      return new PBDoReportWatchReq(video_id, duration, is_recommend, is_ad, is_click, page, tag_ids, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBDoReportWatchReq extends ProtoAdapter<PBDoReportWatchReq> {
    ProtoAdapter_PBDoReportWatchReq() {
      // Messages embedded in other messages are written length-prefixed, hence LENGTH_DELIMITED.
      super(FieldEncoding.LENGTH_DELIMITED, PBDoReportWatchReq.class);
    }

    @Override
    public int encodedSize(PBDoReportWatchReq value) {
      // Must match encode byte for byte. Null scalars contribute nothing. For example, video_id=5
      // zigzags to 10, giving one tag byte plus one value byte, 2 in total.
      return (value.video_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.video_id) : 0)
          + (value.duration != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.duration) : 0)
          + (value.is_recommend != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.is_recommend) : 0)
          + (value.is_ad != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.is_ad) : 0)
          + (value.is_click != null ? ProtoAdapter.SINT64.encodedSizeWithTag(5, value.is_click) : 0)
          + (value.page != null ? ProtoAdapter.SINT64.encodedSizeWithTag(6, value.page) : 0)
          + ProtoAdapter.SINT64.asRepeated().encodedSizeWithTag(7, value.tag_ids)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoReportWatchReq value) throws IOException {
      if (value.video_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.video_id);
      if (value.duration != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.duration);
      if (value.is_recommend != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.is_recommend);
      if (value.is_ad != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.is_ad);
      if (value.is_click != null) ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.is_click);
      if (value.page != null) ProtoAdapter.SINT64.encodeWithTag(writer, 6, value.page);
      // Each element is written under tag 7, and decode reassembles them into the list in the same
      // order.
      if (value.tag_ids != null) ProtoAdapter.SINT64.asRepeated().encodeWithTag(writer, 7, value.tag_ids);
      // Unknown fields go last, so data from newer senders survives a decode and re-encode round
      // trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoReportWatchReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes bracketed by beginMessage are used up. A repeated scalar
      // tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.video_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.duration(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.is_recommend(ProtoAdapter.SINT64.decode(reader)); break;
          case 4: builder.is_ad(ProtoAdapter.SINT64.decode(reader)); break;
          case 5: builder.is_click(ProtoAdapter.SINT64.decode(reader)); break;
          case 6: builder.page(ProtoAdapter.SINT64.decode(reader)); break;
          case 7: builder.tag_ids.add(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The raw adapter for the peeked encoding consumes the value, so the reader stays
            // aligned for the next tag.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage with the same token. The two calls must pair.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBDoReportWatchReq redact(PBDoReportWatchReq value) {
      // Redaction here only drops unknown fields. None of the known fields is cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
