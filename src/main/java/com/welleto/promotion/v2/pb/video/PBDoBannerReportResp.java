/*
 * Immutable protobuf message with a single optional signed 64-bit id, decoded from and encoded to
 * the wire by the private adapter held in ADAPTER. The decoder routes tag 1 into a Builder and
 * saves every other tag as unknown bytes. Encode writes those bytes back after id, so re-sent
 * messages keep them. newBuilder and Builder.build convert between the immutable form and the
 * mutable builder.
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

public final class PBDoBannerReportResp extends Message<PBDoBannerReportResp, PBDoBannerReportResp.Builder> {
  public static final ProtoAdapter<PBDoBannerReportResp> ADAPTER = new ProtoAdapter_PBDoBannerReportResp();

  private static final long serialVersionUID = 0L;

  /**
   * This default is not substituted for a missing id: an unset id stays null and is omitted on
   * encode, while 0L is written explicitly.
   */
  public static final Long DEFAULT_ID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long id;

  public PBDoBannerReportResp(Long id) {
    this(id, ByteString.EMPTY);
  }

  public PBDoBannerReportResp(Long id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDoBannerReportResp)) return false;
    PBDoBannerReportResp o = (PBDoBannerReportResp) other;
    // Comparison includes unknown bytes, so equal ids alone do not make two responses equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field and recomputed whenever the stored value
    // is zero.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    // With id null the buffer is empty and replace still works, giving PBDoBannerReportResp{};
    // otherwise the leading comma and space are replaced.
    return builder.replace(0, 2, "PBDoBannerReportResp{").append('}').toString();
  }

  private static final class ProtoAdapter_PBDoBannerReportResp extends ProtoAdapter<PBDoBannerReportResp> {
    ProtoAdapter_PBDoBannerReportResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoBannerReportResp.class);
    }

    @Override
    public int encodedSize(PBDoBannerReportResp value) {
      // Example: id -2 zigzags to 3, so it costs one key byte plus one value byte, 2 bytes before
      // any unknown fields.
      return (value.id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoBannerReportResp value) throws IOException {
      if (value.id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoBannerReportResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag reports -1; a repeated tag 1 leaves the last id read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.SINT64.decode(reader)); break;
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
    public PBDoBannerReportResp redact(PBDoBannerReportResp value) {
      // Redaction keeps id and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBDoBannerReportResp, Builder> {
    public Long id;

    public Builder() {
    }

    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    @Override
    public PBDoBannerReportResp build() {
      return new PBDoBannerReportResp(id, buildUnknownFields());
    }
  }
}
