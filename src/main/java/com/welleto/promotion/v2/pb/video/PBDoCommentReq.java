/*
 * Immutable protobuf message pairing an optional video_id and is_recommend, both zigzag 64-bit
 * integers, with an optional nested PBComment message. The private adapter held in ADAPTER
 * delegates the nested field to PBComment.ADAPTER for size, encode, decode and redaction. Unknown
 * tags are kept as raw bytes and rewritten after the known fields. newBuilder and Builder.build
 * move values between this immutable form and a mutable builder.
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

public final class PBDoCommentReq extends Message<PBDoCommentReq, PBDoCommentReq.Builder> {
  public static final ProtoAdapter<PBDoCommentReq> ADAPTER = new ProtoAdapter_PBDoCommentReq();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied on construction; unset fields remain null and are skipped when
   * encoding.
   */
  public static final Long DEFAULT_VIDEO_ID = 0L;

  public static final Long DEFAULT_IS_RECOMMEND = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long video_id;

  /**
   * The adapter string names the nested message's codec, which the adapter code below calls
   * directly as PBComment.ADAPTER.
   */
  @WireField(
      tag = 2,
      adapter = "pb_video.PBComment#ADAPTER"
  )
  public final PBComment comment;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long is_recommend;

  public PBDoCommentReq(Long video_id, PBComment comment, Long is_recommend) {
    this(video_id, comment, is_recommend, ByteString.EMPTY);
  }

  public PBDoCommentReq(Long video_id, PBComment comment, Long is_recommend, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.video_id = video_id;
    // The comment reference is stored as given, and newBuilder passes that same nested instance to
    // the builder.
    this.comment = comment;
    this.is_recommend = is_recommend;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.video_id = video_id;
    builder.comment = comment;
    builder.is_recommend = is_recommend;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDoCommentReq)) return false;
    PBDoCommentReq o = (PBDoCommentReq) other;
    // Equality of the nested comment is delegated to its own equals, and the unknown bytes must
    // also match.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(video_id, o.video_id)
        && Internal.equals(comment, o.comment)
        && Internal.equals(is_recommend, o.is_recommend);
  }

  @Override
  public int hashCode() {
    // Zero marks an uncomputed cache, so a true hash of zero is recomputed on each call; the
    // nested comment contributes through its own hashCode.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (video_id != null ? video_id.hashCode() : 0);
      result = result * 37 + (comment != null ? comment.hashCode() : 0);
      result = result * 37 + (is_recommend != null ? is_recommend.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (video_id != null) builder.append(", video_id=").append(video_id);
    if (comment != null) builder.append(", comment=").append(comment);
    if (is_recommend != null) builder.append(", is_recommend=").append(is_recommend);
    return builder.replace(0, 2, "PBDoCommentReq{").append('}').toString();
  }

  private static final class ProtoAdapter_PBDoCommentReq extends ProtoAdapter<PBDoCommentReq> {
    ProtoAdapter_PBDoCommentReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoCommentReq.class);
    }

    @Override
    public int encodedSize(PBDoCommentReq value) {
      // The nested comment's size, including its tag and length prefix, comes from
      // PBComment.ADAPTER; this total must match what encode writes.
      return (value.video_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.video_id) : 0)
          + (value.comment != null ? PBComment.ADAPTER.encodedSizeWithTag(2, value.comment) : 0)
          + (value.is_recommend != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.is_recommend) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoCommentReq value) throws IOException {
      // Known fields go out in tag order 1, 2, 3, followed by the unknown bytes.
      if (value.video_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.video_id);
      if (value.comment != null) PBComment.ADAPTER.encodeWithTag(writer, 2, value.comment);
      if (value.is_recommend != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.is_recommend);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoCommentReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.video_id(ProtoAdapter.SINT64.decode(reader)); break;
          // A second tag 2 replaces the earlier comment rather than merging into it, since the
          // builder setter overwrites.
          case 2: builder.comment(PBComment.ADAPTER.decode(reader)); break;
          case 3: builder.is_recommend(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded raw by wire type and kept, so a re-encode reproduces
            // them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // This closes the nested read begun above; the token ties the two calls together.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBDoCommentReq redact(PBDoCommentReq value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested comment before stripping this message's unknown fields;
      // the two numeric fields pass through unchanged.
      if (builder.comment != null) builder.comment = PBComment.ADAPTER.redact(builder.comment);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Builder fields are public and null until set; build wraps them with any collected unknown
   * fields into a new immutable message.
   */
  public static final class Builder extends Message.Builder<PBDoCommentReq, Builder> {
    public Long video_id;

    public PBComment comment;

    public Long is_recommend;

    public Builder() {
    }

    public Builder video_id(Long video_id) {
      this.video_id = video_id;
      return this;
    }

    public Builder comment(PBComment comment) {
      this.comment = comment;
      return this;
    }

    public Builder is_recommend(Long is_recommend) {
      this.is_recommend = is_recommend;
      return this;
    }

    @Override
    public PBDoCommentReq build() {
      return new PBDoCommentReq(video_id, comment, is_recommend, buildUnknownFields());
    }
  }
}
