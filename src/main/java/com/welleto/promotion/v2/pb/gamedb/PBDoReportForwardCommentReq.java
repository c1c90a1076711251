/*
 * Request message carrying three optional 64-bit IDs, serialized with the Wire runtime through the
 * nested adapter. Callers either construct it directly or fill a Builder and call build, and
 * newBuilder copies an instance back into a Builder for edits. Encoding writes only the non-null
 * IDs as zigzag varints under tags 1 to 3. Decoding keeps any other tag as an unknown field, so it
 * survives a decode and re-encode.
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

import okio.ByteString;

public final class PBDoReportForwardCommentReq extends Message<PBDoReportForwardCommentReq, PBDoReportForwardCommentReq.Builder> {
  /**
   * Single shared adapter handed to every instance through the constructor; all encoding, decoding
   * and redaction goes through it.
   */
  public static final ProtoAdapter<PBDoReportForwardCommentReq> ADAPTER = new ProtoAdapter_PBDoReportForwardCommentReq();

  private static final long serialVersionUID = 0L;

  /**
   * Build and decode leave an unset ID null; these constants are not substituted for it.
   */
  public static final Long DEFAULT_COMMENT_ID = 0L;

  public static final Long DEFAULT_CIRCLE_TOPIC_ID = 0L;

  public static final Long DEFAULT_LOTTERY_ID = 0L;

  /**
   * 评论ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long comment_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long circle_topic_id;

  /**
   * 彩票ID
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long lottery_id;

  public PBDoReportForwardCommentReq(Long comment_id, Long circle_topic_id, Long lottery_id) {
    this(comment_id, circle_topic_id, lottery_id, ByteString.EMPTY);
  }

  public PBDoReportForwardCommentReq(Long comment_id, Long circle_topic_id, Long lottery_id,
      ByteString unknownFields) {
    // Unknown fields captured during decode are handed to the base class so that encode can write
    // them back unchanged.
    super(ADAPTER, unknownFields);
    this.comment_id = comment_id;
    this.circle_topic_id = circle_topic_id;
    this.lottery_id = lottery_id;
  }

  /**
   * Copies the three IDs and the unknown fields, so edits to the returned builder never alter this
   * instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.comment_id = comment_id;
    builder.circle_topic_id = circle_topic_id;
    builder.lottery_id = lottery_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDoReportForwardCommentReq)) return false;
    PBDoReportForwardCommentReq o = (PBDoReportForwardCommentReq) other;
    // Equality also requires matching unknown fields, so a decoded message carrying an extra tag
    // differs from one built with the same IDs.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(comment_id, o.comment_id)
        && Internal.equals(circle_topic_id, o.circle_topic_id)
        && Internal.equals(lottery_id, o.lottery_id);
  }

  @Override
  public int hashCode() {
    // The base class caches the hash in hashCode, where 0 means not yet computed, so a result that
    // happens to be 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (comment_id != null ? comment_id.hashCode() : 0);
      result = result * 37 + (circle_topic_id != null ? circle_topic_id.hashCode() : 0);
      result = result * 37 + (lottery_id != null ? lottery_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (comment_id != null) builder.append(", comment_id=").append(comment_id);
    if (circle_topic_id != null) builder.append(", circle_topic_id=").append(circle_topic_id);
    if (lottery_id != null) builder.append(", lottery_id=").append(lottery_id);
    // Each present field adds a leading ", " and replace swaps the first two characters for the
    // class prefix: with only comment_id=5 this yields PBDoReportForwardCommentReq{comment_id=5},
    // and with no fields it yields PBDoReportForwardCommentReq{} because replace clamps its end to
    // the empty length.
    return builder.replace(0, 2, "PBDoReportForwardCommentReq{").append('}').toString();
  }

  private static final class ProtoAdapter_PBDoReportForwardCommentReq extends ProtoAdapter<PBDoReportForwardCommentReq> {
    ProtoAdapter_PBDoReportForwardCommentReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoReportForwardCommentReq.class);
    }

    @Override
    public int encodedSize(PBDoReportForwardCommentReq value) {
      // SINT64 uses zigzag varints, so small negative IDs stay short: comment_id 5 zigzags to 10,
      // which takes one byte plus one tag byte, 2 bytes in all, while absent fields add nothing.
      return (value.comment_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.comment_id) : 0)
          + (value.circle_topic_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.circle_topic_id) : 0)
          + (value.lottery_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.lottery_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoReportForwardCommentReq value) throws IOException {
      if (value.comment_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.comment_id);
      if (value.circle_topic_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.circle_topic_id);
      if (value.lottery_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.lottery_id);
      // Unknown fields are appended after the known ones as raw bytes that already include their
      // tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoReportForwardCommentReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; a tag seen twice overwrites the
      // earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.comment_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.circle_topic_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.lottery_id(ProtoAdapter.SINT64.decode(reader)); break;
          // Unrecognised tags are read with the raw adapter for their wire type and kept rather
          // than dropped.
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
    public PBDoReportForwardCommentReq redact(PBDoReportForwardCommentReq value) {
      Builder builder = value.newBuilder();
      // None of the three IDs is marked redacted, so redaction only strips unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable holder whose public fields may be set directly or through the chaining setters;
   * nothing is validated, and build accepts null for any ID.
   */
  public static final class Builder extends Message.Builder<PBDoReportForwardCommentReq, Builder> {
    public Long comment_id;

    public Long circle_topic_id;

    public Long lottery_id;

    public Builder() {
    }

    /**
     * 评论ID
     */
    public Builder comment_id(Long comment_id) {
      this.comment_id = comment_id;
      return this;
    }

    public Builder circle_topic_id(Long circle_topic_id) {
      this.circle_topic_id = circle_topic_id;
      return this;
    }

    /**
     * 彩票ID
     */
    public Builder lottery_id(Long lottery_id) {
      this.lottery_id = lottery_id;
      return this;
    }

    @Override
    public PBDoReportForwardCommentReq build() {
      return new PBDoReportForwardCommentReq(comment_id, circle_topic_id, lottery_id, buildUnknownFields());
    }
  }
}
