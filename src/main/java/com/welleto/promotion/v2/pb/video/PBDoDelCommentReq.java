/*
 * Immutable protobuf message holding two optional signed 64-bit ids: video_id under tag 1 and
 * comment_id under tag 2, both written as zigzag varints. Builder assembles it, and newBuilder
 * copies an instance back into a Builder together with its unknown fields. The nested adapter in
 * ADAPTER encodes and decodes it. A null id is left off the wire, and any extra tags read during
 * decode are kept and written out again after the two ids.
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

public final class PBDoDelCommentReq extends Message<PBDoDelCommentReq, PBDoDelCommentReq.Builder> {
  public static final ProtoAdapter<PBDoDelCommentReq> ADAPTER = new ProtoAdapter_PBDoDelCommentReq();

  private static final long serialVersionUID = 0L;

  /**
   * A zero for callers that need a value where video_id is null; nothing in this class applies it
   * to a missing field.
   */
  public static final Long DEFAULT_VIDEO_ID = 0L;

  public static final Long DEFAULT_COMMENT_ID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long video_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long comment_id;

  /**
   * Convenience form that starts with no unknown fields.
   */
  public PBDoDelCommentReq(Long video_id, Long comment_id) {
    this(video_id, comment_id, ByteString.EMPTY);
  }

  public PBDoDelCommentReq(Long video_id, Long comment_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.video_id = video_id;
    this.comment_id = comment_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.video_id = video_id;
    builder.comment_id = comment_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDoDelCommentReq)) return false;
    PBDoDelCommentReq o = (PBDoDelCommentReq) other;
    // Internal.equals treats two nulls as equal, so a missing id only matches another missing id,
    // and the retained unknown bytes must match too.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(video_id, o.video_id)
        && Internal.equals(comment_id, o.comment_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed, and it mixes the
    // unknown bytes first and then each id in field order.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (video_id != null ? video_id.hashCode() : 0);
      result = result * 37 + (comment_id != null ? comment_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (video_id != null) builder.append(", video_id=").append(video_id);
    if (comment_id != null) builder.append(", comment_id=").append(comment_id);
    // With only video_id 5 set this yields "PBDoDelCommentReq{video_id=5}", because the first ", "
    // is replaced by the class name.
    return builder.replace(0, 2, "PBDoDelCommentReq{").append('}').toString();
  }

  private static final class ProtoAdapter_PBDoDelCommentReq extends ProtoAdapter<PBDoDelCommentReq> {
    ProtoAdapter_PBDoDelCommentReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoDelCommentReq.class);
    }

    @Override
    public int encodedSize(PBDoDelCommentReq value) {
      // Example: video_id 3 zigzags to 6, a single varint byte, plus a one-byte key, so it adds 2;
      // a null comment_id adds 0.
      return (value.video_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.video_id) : 0)
          + (value.comment_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.comment_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoDelCommentReq value) throws IOException {
      if (value.video_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.video_id);
      if (value.comment_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.comment_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoDelCommentReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag overwrites the earlier value
      // in the Builder, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.video_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.comment_id(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBDoDelCommentReq redact(PBDoDelCommentReq value) {
      // Only the unknown fields are cleared; both ids are kept because neither is marked as
      // redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Either id can be left null. build passes whatever is set, plus the accumulated unknown fields,
   * to the full constructor without checking.
   */
  public static final class Builder extends Message.Builder<PBDoDelCommentReq, Builder> {
    public Long video_id;

    public Long comment_id;

    public Builder() {
    }

    public Builder video_id(Long video_id) {
      this.video_id = video_id;
      return this;
    }

    public Builder comment_id(Long comment_id) {
      this.comment_id = comment_id;
      return this;
    }

    @Override
    public PBDoDelCommentReq build() {
      return new PBDoDelCommentReq(video_id, comment_id, buildUnknownFields());
    }
  }
}
