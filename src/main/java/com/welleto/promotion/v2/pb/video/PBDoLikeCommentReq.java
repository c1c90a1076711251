/*
 * Represents a like request with three optional sint64 fields, video_id, comment_id and is_like,
 * as an immutable protobuf message. Values enter through the constructors or Builder; newBuilder()
 * copies a message back into a Builder for changes. The nested adapter writes present fields as
 * tags 1 to 3 followed by preserved unknown bytes, reads them back in any order, and its size
 * count has to agree with what encode writes.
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

public final class PBDoLikeCommentReq extends Message<PBDoLikeCommentReq, PBDoLikeCommentReq.Builder> {
  public static final ProtoAdapter<PBDoLikeCommentReq> ADAPTER = new ProtoAdapter_PBDoLikeCommentReq();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_VIDEO_ID = 0L;

  public static final Long DEFAULT_COMMENT_ID = 0L;

  public static final Long DEFAULT_IS_LIKE = 0L;

  /**
   * Each field may be null, meaning absent on the wire; no field is required and no range is
   * enforced.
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
  public final Long comment_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long is_like;

  public PBDoLikeCommentReq(Long video_id, Long comment_id, Long is_like) {
    this(video_id, comment_id, is_like, ByteString.EMPTY);
  }

  public PBDoLikeCommentReq(Long video_id, Long comment_id, Long is_like, ByteString unknownFields) {
    // The unknown bytes passed here are what encode later appends after the known fields.
    super(ADAPTER, unknownFields);
    this.video_id = video_id;
    this.comment_id = comment_id;
    this.is_like = is_like;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.video_id = video_id;
    builder.comment_id = comment_id;
    builder.is_like = is_like;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDoLikeCommentReq)) return false;
    PBDoLikeCommentReq o = (PBDoLikeCommentReq) other;
    // Internal.equals is null-safe, so a field absent in both messages matches, while unknown
    // bytes must also be equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(video_id, o.video_id)
        && Internal.equals(comment_id, o.comment_id)
        && Internal.equals(is_like, o.is_like);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Absent fields contribute 0 to the running result * 37 sum, and the first nonzero result is
      // cached in the inherited field.
      result = unknownFields().hashCode();
      result = result * 37 + (video_id != null ? video_id.hashCode() : 0);
      result = result * 37 + (comment_id != null ? comment_id.hashCode() : 0);
      result = result * 37 + (is_like != null ? is_like.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (video_id != null) builder.append(", video_id=").append(video_id);
    if (comment_id != null) builder.append(", comment_id=").append(comment_id);
    if (is_like != null) builder.append(", is_like=").append(is_like);
    // With video_id 5, comment_id null and is_like 1 this builds PBDoLikeCommentReq{video_id=5,
    // is_like=1}, the first ", " having been replaced by the class name.
    return builder.replace(0, 2, "PBDoLikeCommentReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBDoLikeCommentReq, Builder> {
    public Long video_id;

    public Long comment_id;

    public Long is_like;

    public Builder video_id(Long video_id) {
      this.video_id = video_id;
      return this;
    }

    public Builder comment_id(Long comment_id) {
      this.comment_id = comment_id;
      return this;
    }

    public Builder is_like(Long is_like) {
      this.is_like = is_like;
      return this;
    }

    @Override
    public PBDoLikeCommentReq build() {
      // build does no validation: any field may still be null and the message is created anyway.
      return new PBDoLikeCommentReq(video_id, comment_id, is_like, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBDoLikeCommentReq extends ProtoAdapter<PBDoLikeCommentReq> {
    ProtoAdapter_PBDoLikeCommentReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoLikeCommentReq.class);
    }

    @Override
    public int encodedSize(PBDoLikeCommentReq value) {
      int size = 0;
      if (value.video_id != null) size += ProtoAdapter.SINT64.encodedSizeWithTag(1, value.video_id);
      if (value.comment_id != null) size += ProtoAdapter.SINT64.encodedSizeWithTag(2, value.comment_id);
      // Every present field adds its tag byte plus the zigzag varint length, so is_like 1 adds 2
      // bytes and is_like -65 (zigzag 129) adds 3.
      if (value.is_like != null) size += ProtoAdapter.SINT64.encodedSizeWithTag(3, value.is_like);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, PBDoLikeCommentReq value) throws IOException {
      if (value.video_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.video_id);
      if (value.comment_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.comment_id);
      if (value.is_like != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.is_like);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoLikeCommentReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Recognized tags set their builder field, and a tag seen twice keeps the later value.
        switch (tag) {
          case 1: builder.video_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.comment_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.is_like(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // Tags this class does not define are decoded raw by their wire encoding and stored,
            // so they survive a re-encode.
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
    public PBDoLikeCommentReq redact(PBDoLikeCommentReq value) {
      // Redaction keeps all three fields and drops only the unknown ones.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
