/*
 * Defines a protocol buffer message with no declared fields, so its whole content is the
 * unknown-field bytes gathered during decoding. encode writes those bytes back unchanged. Equality
 * and hashing depend only on those bytes, and the string form never shows them.
 */
package com.welleto.promotion.v2.pb.video;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PBReport extends Message<PBReport, PBReport.Builder> {
  public static final ProtoAdapter<PBReport> ADAPTER = new ProtoAdapter_PBReport();

  private static final long serialVersionUID = 0L;

  public PBReport() {
    this(ByteString.EMPTY);
  }

  public PBReport(ByteString unknownFields) {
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
    // Because only unknown bytes are compared, two instances decoded from identical input are
    // equal, and any two empty instances are equal.
    return other instanceof PBReport
        && unknownFields().equals(((PBReport) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Nothing is cached here; each call hashes the unknown bytes again.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is ever appended, so the output is always PBReport{}.
    return builder.replace(0, 2, "PBReport{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBReport, Builder> {
    public Builder() {
    }

    @Override
    public PBReport build() {
      return new PBReport(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBReport extends ProtoAdapter<PBReport> {
    ProtoAdapter_PBReport() {
      super(FieldEncoding.LENGTH_DELIMITED, PBReport.class);
    }

    @Override
    public int encodedSize(PBReport value) {
      // The message adds no framing of its own; its size is exactly the preserved unknown bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReport value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReport decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every incoming tag ends up here, is read by its wire encoding, and is stored unchanged
          // for re-encoding.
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
    public PBReport redact(PBReport value) {
      // Dropping the unknown fields leaves nothing, so the redacted result equals new PBReport().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
