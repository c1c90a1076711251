/*
 * Holds the reply to a comment report, a single optional signed 64-bit report_id identifying the
 * report, on the Wire runtime. A Builder collects the id and build joins it with the kept unknown
 * bytes. The private adapter serializes and parses the message, storing unrecognized tags so a
 * decode-then-encode pass does not lose them. Messages are immutable, and changes go through
 * newBuilder followed by build.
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
 * 评论举报返回
 */
public final class PBDoReportCommentResp extends Message<PBDoReportCommentResp, PBDoReportCommentResp.Builder> {
  /**
   * Every constructor hands this one instance to the superclass.
   */
  public static final ProtoAdapter<PBDoReportCommentResp> ADAPTER = new ProtoAdapter_PBDoReportCommentResp();

  private static final long serialVersionUID = 0L;

  /**
   * Build does not apply this default, so a reply without an id keeps report_id null, and encoding
   * skips it.
   */
  public static final Long DEFAULT_REPORT_ID = 0L;

  /**
   * 上报的编号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long report_id;

  public PBDoReportCommentResp(Long report_id) {
    // Defaults the unknown bytes to empty, which encode and encodedSize treat as zero length.
    this(report_id, ByteString.EMPTY);
  }

  public PBDoReportCommentResp(Long report_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.report_id = report_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.report_id = report_id;
    // Copying unknown bytes into the builder keeps them when a changed id is rebuilt.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDoReportCommentResp)) return false;
    PBDoReportCommentResp o = (PBDoReportCommentResp) other;
    // Both the id and the unknown bytes must match. Two replies with id 5, one holding an extra
    // unknown tag, are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(report_id, o.report_id);
  }

  @Override
  public int hashCode() {
    // Zero marks an uncomputed hash in the inherited cache, so a real result of 0 gets recomputed
    // each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (report_id != null ? report_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (report_id != null) builder.append(", report_id=").append(report_id);
    // Replacing the first two chars drops the leading ", ". With report_id 42 the result is
    // "PBDoReportCommentResp{report_id=42}", and with it null the builder is empty and the result
    // is "PBDoReportCommentResp{}".
    return builder.replace(0, 2, "PBDoReportCommentResp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBDoReportCommentResp, Builder> {
    public Long report_id;

    public Builder() {
    }

    /**
     * 上报的编号
     */
    public Builder report_id(Long report_id) {
      this.report_id = report_id;
      return this;
    }

    @Override
    public PBDoReportCommentResp build() {
      return new PBDoReportCommentResp(report_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBDoReportCommentResp extends ProtoAdapter<PBDoReportCommentResp> {
    ProtoAdapter_PBDoReportCommentResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoReportCommentResp.class);
    }

    @Override
    public int encodedSize(PBDoReportCommentResp value) {
      // The size is the zigzag varint with key plus the unknown bytes. For report_id 100, zigzag
      // gives 200, which needs two varint bytes, so the size is 3 with the key byte.
      return (value.report_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.report_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoReportCommentResp value) throws IOException {
      // A null id writes no field. Unknown bytes are written after it in the order they were kept.
      if (value.report_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.report_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoReportCommentResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // nextTag yields -1 at the end of this message's bytes, ending the loop before endMessage
      // checks the token.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.report_id(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any tag except 1 is decoded by its raw wire encoding and stored as an unknown field.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBDoReportCommentResp redact(PBDoReportCommentResp value) {
      // Dropping unknown fields is all redaction does here, and report_id is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
