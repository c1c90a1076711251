/*
 * Represents a response with no declared fields, so its only content is whatever unknown-field
 * bytes were read. Decoding routes every tag into those bytes, and encoding writes them back
 * unchanged. Equality and hash depend on those bytes alone, so redact yields an empty message.
 */
package com.welleto.promotion.v2.pb.lottery;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PBDoReportAttendResp extends Message<PBDoReportAttendResp, PBDoReportAttendResp.Builder> {
  public static final ProtoAdapter<PBDoReportAttendResp> ADAPTER = new ProtoAdapter_PBDoReportAttendResp();

  private static final long serialVersionUID = 0L;

  public PBDoReportAttendResp() {
    this(ByteString.EMPTY);
  }

  public PBDoReportAttendResp(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Two instances are equal exactly when their unknown bytes match, so two instances decoded
    // from empty input compare equal.
    return other instanceof PBDoReportAttendResp
        && unknownFields().equals(((PBDoReportAttendResp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Unlike the messages with fields, the hash is not cached, so each call hashes the unknown
    // bytes again.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is always empty here, and replace clamps its end to length 0, so the result is
    // always PBDoReportAttendResp{} whatever the unknown fields hold.
    return builder.replace(0, 2, "PBDoReportAttendResp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBDoReportAttendResp, Builder> {
    public Builder() {
    }

    @Override
    public PBDoReportAttendResp build() {
      return new PBDoReportAttendResp(buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBDoReportAttendResp extends ProtoAdapter<PBDoReportAttendResp> {
    ProtoAdapter_PBDoReportAttendResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoReportAttendResp.class);
    }

    @Override
    public int encodedSize(PBDoReportAttendResp value) {
      // The size is just the unknown byte count, so an instance built with ByteString.EMPTY
      // encodes to 0 bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoReportAttendResp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoReportAttendResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no known tags, every field in the input lands here and is kept as an unknown
          // field.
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
    public PBDoReportAttendResp redact(PBDoReportAttendResp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
