/*
 * Describes a request for the comments of a video as a Wire protobuf message with four optional
 * 64-bit fields, tags 1 to 4, each encoded with ProtoAdapter.SINT64. A field left null is simply
 * not written, and decode leaves any missing tag null. Messages are made through the constructors,
 * the Builder, or ADAPTER.decode, which feeds each tag into a Builder and calls build at the end.
 * encodedSize must agree byte for byte with encode, and both append unknownFields after the known
 * tags so unrecognised data survives a decode and re-encode.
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

public final class PBFetchCommentsReq extends Message<PBFetchCommentsReq, PBFetchCommentsReq.Builder> {
  public static final ProtoAdapter<PBFetchCommentsReq> ADAPTER = new ProtoAdapter_PBFetchCommentsReq();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is applied by the constructors, Builder or decode here. An
   * absent field stays null, and a reader has to substitute these values itself, for example 10
   * for a missing limit.
   */
  public static final Long DEFAULT_VIDEO_ID = 0L;

  public static final Long DEFAULT_LIMIT = 10L;

  public static final Long DEFAULT_BEFORE_AT = 0L;

  public static final Long DEFAULT_RECURSIVE = 0L;

  /**
   * SINT64 uses zigzag varints, so small negative numbers stay short. For example, -1 is written
   * as 1 and 1 as 2, each taking one byte after the tag.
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
  public final Long limit;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long before_at;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long recursive;

  public PBFetchCommentsReq(Long video_id, Long limit, Long before_at, Long recursive) {
    this(video_id, limit, before_at, recursive, ByteString.EMPTY);
  }

  public PBFetchCommentsReq(Long video_id, Long limit, Long before_at, Long recursive,
      ByteString unknownFields) {
    // The scalar fields are stored as given, nulls included. Null is how "not set" is represented
    // all through this class.
    super(ADAPTER, unknownFields);
    this.video_id = video_id;
    this.limit = limit;
    this.before_at = before_at;
    this.recursive = recursive;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.video_id = video_id;
    builder.limit = limit;
    builder.before_at = before_at;
    builder.recursive = recursive;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchCommentsReq)) return false;
    PBFetchCommentsReq o = (PBFetchCommentsReq) other;
    // Fields are compared with Internal.equals, and unknownFields are part of the comparison.
    // Extra unrecognised tags therefore make two otherwise identical requests unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(video_id, o.video_id)
        && Internal.equals(limit, o.limit)
        && Internal.equals(before_at, o.before_at)
        && Internal.equals(recursive, o.recursive);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning "not computed". Each
    // field folds in as result * 37 plus its hash, and a null field adds 0. Example: a running
    // result of 5 with video_id 3L gives 5 * 37 + 3 = 188.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (video_id != null ? video_id.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (before_at != null ? before_at.hashCode() : 0);
      result = result * 37 + (recursive != null ? recursive.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Only non-null fields are printed. With video_id 7 and limit 10, the text ", video_id=7,
    // limit=10" has its first ", " replaced to give "PBFetchCommentsReq{video_id=7, limit=10}".
    // With no fields set, the output is "PBFetchCommentsReq{}".
    StringBuilder builder = new StringBuilder();
    if (video_id != null) builder.append(", video_id=").append(video_id);
    if (limit != null) builder.append(", limit=").append(limit);
    if (before_at != null) builder.append(", before_at=").append(before_at);
    if (recursive != null) builder.append(", recursive=").append(recursive);
    return builder.replace(0, 2, "PBFetchCommentsReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFetchCommentsReq, Builder> {
    public Long video_id;

    public Long limit;

    public Long before_at;

    public Long recursive;

    public Builder() {
    }

    public Builder video_id(Long video_id) {
      this.video_id = video_id;
      return this;
    }

    public Builder limit(Long limit) {
      this.limit = limit;
      return this;
    }

    public Builder before_at(Long before_at) {
      this.before_at = before_at;
      return this;
    }

    public Builder recursive(Long recursive) {
      this.recursive = recursive;
      return this;
    }

    @Override
    public PBFetchCommentsReq build() {
      return new PBFetchCommentsReq(video_id, limit, before_at, recursive, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBFetchCommentsReq extends ProtoAdapter<PBFetchCommentsReq> {
    ProtoAdapter_PBFetchCommentsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchCommentsReq.class);
    }

    @Override
    public int encodedSize(PBFetchCommentsReq value) {
      // Each null field contributes 0 bytes, matching the null checks in encode. A mismatch here
      // would corrupt the length prefix whenever this message is nested inside another.
      return (value.video_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.video_id) : 0)
          + (value.limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.limit) : 0)
          + (value.before_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.before_at) : 0)
          + (value.recursive != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.recursive) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchCommentsReq value) throws IOException {
      // Fields are written in tag order 1 to 4, and the unknown fields follow last.
      if (value.video_id != null) {
        ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.video_id);
      }
      if (value.limit != null) {
        ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.limit);
      }
      if (value.before_at != null) {
        ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.before_at);
      }
      if (value.recursive != null) {
        ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.recursive);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchCommentsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, each setter call overwrites the last, so the final
          // value read wins.
          case 1: builder.video_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.limit(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.before_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 4: builder.recursive(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // Tags other than 1 to 4 are decoded with the raw adapter for their wire type and kept
            // as unknown fields rather than discarded.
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
    public PBFetchCommentsReq redact(PBFetchCommentsReq value) {
      // No field here is marked as redacted. Redaction therefore keeps all four values and only
      // clears the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
