/*
 * Holds a request with one optional award_id and converts it to and from protocol buffer bytes,
 * written under tag 1 as a zigzag signed 64-bit varint. The message is immutable: newBuilder
 * copies award_id and the unknown bytes into a Builder, and build() produces a fresh message.
 * ADAPTER's decode fills that Builder tag by tag and keeps tags it does not know as unknown
 * fields. encode writes award_id when present and then those bytes, matching what encodedSize
 * counts.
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

public final class PBDoReportAttendReq extends Message<PBDoReportAttendReq, PBDoReportAttendReq.Builder> {
  public static final ProtoAdapter<PBDoReportAttendReq> ADAPTER = new ProtoAdapter_PBDoReportAttendReq();

  private static final long serialVersionUID = 0L;

  /**
   * The decoder and builder leave a missing award_id null rather than using this value.
   */
  public static final Long DEFAULT_AWARD_ID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long award_id;

  public PBDoReportAttendReq(Long award_id) {
    this(award_id, ByteString.EMPTY);
  }

  public PBDoReportAttendReq(Long award_id, ByteString unknownFields) {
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
    if (!(other instanceof PBDoReportAttendReq)) return false;
    PBDoReportAttendReq o = (PBDoReportAttendReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(award_id, o.award_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Combines the unknown-field hash with award_id using the multiplier 37, where a null
      // award_id adds 0. The result is cached in the inherited hashCode field unless it comes out
      // as 0.
      result = result * 37 + (award_id != null ? award_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (award_id != null) builder.append(", award_id=").append(award_id);
    // award_id=42 gives PBDoReportAttendReq{award_id=42}. A null award_id leaves the buffer empty
    // and gives PBDoReportAttendReq{}.
    return builder.replace(0, 2, "PBDoReportAttendReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBDoReportAttendReq, Builder> {
    public Long award_id;

    public Builder() {
    }

    public Builder award_id(Long award_id) {
      this.award_id = award_id;
      return this;
    }

    @Override
    public PBDoReportAttendReq build() {
      return new PBDoReportAttendReq(award_id, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBDoReportAttendReq extends ProtoAdapter<PBDoReportAttendReq> {
    ProtoAdapter_PBDoReportAttendReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoReportAttendReq.class);
    }

    @Override
    public int encodedSize(PBDoReportAttendReq value) {
      // award_id -3 zigzags to 5, so the field costs one key byte plus one value byte, and null
      // costs nothing.
      return (value.award_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.award_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoReportAttendReq value) throws IOException {
      if (value.award_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.award_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoReportAttendReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value read wins.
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
    public PBDoReportAttendReq redact(PBDoReportAttendReq value) {
      Builder builder = value.newBuilder();
      // award_id is not marked for redaction, so only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
