/*
 * Represents a request message with no declared fields. Its whole content is whatever unknown
 * fields were decoded, and encoding writes those bytes back unchanged. Equality, hashing and
 * redaction therefore all act on the unknown fields alone.
 */
package com.welleto.promotion.v2.pb.video;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PBFetchReportTagsReq extends Message<PBFetchReportTagsReq, PBFetchReportTagsReq.Builder> {
  public static final ProtoAdapter<PBFetchReportTagsReq> ADAPTER = new ProtoAdapter_PBFetchReportTagsReq();

  private static final long serialVersionUID = 0L;

  public PBFetchReportTagsReq() {
    this(ByteString.EMPTY);
  }

  public PBFetchReportTagsReq(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // instanceof is false for null, so equals(null) returns false without a separate check.
    return other instanceof PBFetchReportTagsReq && unknownFields().equals(((PBFetchReportTagsReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning "not yet computed". A result of 0 is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is empty here, and StringBuilder.replace clamps the end index to the length, so
    // this just inserts the prefix. The result is always PBFetchReportTagsReq{}.
    return builder.replace(0, 2, "PBFetchReportTagsReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFetchReportTagsReq, Builder> {
    @Override
    public PBFetchReportTagsReq build() {
      return new PBFetchReportTagsReq(buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBFetchReportTagsReq extends ProtoAdapter<PBFetchReportTagsReq> {
    ProtoAdapter_PBFetchReportTagsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchReportTagsReq.class);
    }

    @Override
    public int encodedSize(PBFetchReportTagsReq value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchReportTagsReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchReportTagsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag lands here because no field is declared. Each one is stored as raw unknown
          // data of its own wire type.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            break;
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBFetchReportTagsReq redact(PBFetchReportTagsReq value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing, so the redacted copy always encodes to zero
      // bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
