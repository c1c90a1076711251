/*
 * Immutable protobuf message holding one optional signed 64-bit award_id under tag 1, with a
 * Builder to assemble it and a ProtoAdapter to convert it to and from wire bytes. Decoding reads
 * tags into a Builder, keeps any tag other than 1 as unknown fields, then calls build(). Encoding
 * writes award_id when it is not null, followed by those unknown bytes unchanged, so a
 * decode-then-encode round trip keeps fields this class does not declare. A null award_id means
 * the field was absent, and DEFAULT_AWARD_ID is not substituted anywhere here.
 */
package com.welleto.promotion.v2.pb.lottery;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBDoReportShareReq extends Message<PBDoReportShareReq, PBDoReportShareReq.Builder> {
  public static final ProtoAdapter<PBDoReportShareReq> ADAPTER = new ProtoAdapter_PBDoReportShareReq();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_AWARD_ID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long award_id;

  public PBDoReportShareReq(Long award_id) {
    this(award_id, ByteString.EMPTY);
  }

  public PBDoReportShareReq(Long award_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.award_id = award_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.award_id = award_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDoReportShareReq)) return false;
    PBDoReportShareReq o = (PBDoReportShareReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(award_id, o.award_id);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a message
    // whose hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (award_id != null ? award_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (award_id != null) builder.append(", award_id=").append(award_id);
    // Each set field is appended with a leading ", " that replace(0, 2, ...) swaps for the class
    // prefix: award_id 7 gives "PBDoReportShareReq{award_id=7}". With award_id null, replace
    // clamps the end to the empty buffer, giving "PBDoReportShareReq{}".
    return builder.replace(0, 2, "PBDoReportShareReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBDoReportShareReq, Builder> {
    public Long award_id;

    public Builder() {
    }

    public Builder award_id(Long award_id) {
      this.award_id = award_id;
      return this;
    }

    @Override
    public PBDoReportShareReq build() {
      return new PBDoReportShareReq(award_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBDoReportShareReq extends ProtoAdapter<PBDoReportShareReq> {
    ProtoAdapter_PBDoReportShareReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoReportShareReq.class);
    }

    @Override
    public int encodedSize(PBDoReportShareReq value) {
      // SINT64 zigzag-encodes before writing the varint, so 5 becomes 10 and -1 becomes 1, each
      // one byte. Adding one key byte (tag 1, varint type) makes 2 bytes in all.
      return (value.award_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.award_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoReportShareReq value) throws IOException {
      if (value.award_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.award_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoReportShareReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.award_id(ProtoAdapter.SINT64.decode(reader)); break;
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
    public PBDoReportShareReq redact(PBDoReportShareReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
