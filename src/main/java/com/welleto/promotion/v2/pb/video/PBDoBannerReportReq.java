/*
 * Immutable protobuf message carrying four optional signed 64-bit fields, built through the nested
 * Builder and serialized by the private adapter held in ADAPTER. Decoding feeds each recognised
 * tag into a Builder and keeps any other field as raw unknown bytes. Encoding appends those bytes
 * after the known fields, so they survive a round trip. newBuilder copies an instance back into a
 * Builder, and equals and hashCode cover the unknown bytes as well as the four fields.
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

public final class PBDoBannerReportReq extends Message<PBDoBannerReportReq, PBDoBannerReportReq.Builder> {
  public static final ProtoAdapter<PBDoBannerReportReq> ADAPTER = new ProtoAdapter_PBDoBannerReportReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructor or by build; a field that was never set
   * stays null and is left out of the encoding.
   */
  public static final Long DEFAULT_BANNER_ID = 0L;

  public static final Long DEFAULT_IS_RECOMMEND = 0L;

  public static final Long DEFAULT_DURATION = 0L;

  public static final Long DEFAULT_IS_CLICK = 0L;

  /**
   * SINT64 uses zigzag varints, so small negatives stay short: -1 encodes as 1 and 1 as 2, each a
   * single byte.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long banner_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long is_recommend;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long duration;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long is_click;

  public PBDoBannerReportReq(Long banner_id, Long is_recommend, Long duration, Long is_click) {
    this(banner_id, is_recommend, duration, is_click, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of fields this class does not recognise; the short
   * constructor passes ByteString.EMPTY.
   */
  public PBDoBannerReportReq(Long banner_id, Long is_recommend, Long duration, Long is_click, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.banner_id = banner_id;
    this.is_recommend = is_recommend;
    this.duration = duration;
    this.is_click = is_click;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.banner_id = banner_id;
    builder.is_recommend = is_recommend;
    builder.duration = duration;
    builder.is_click = is_click;
    // Carrying the unknown bytes into the builder keeps them when a copied message is rebuilt.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDoBannerReportReq)) return false;
    PBDoBannerReportReq o = (PBDoBannerReportReq) other;
    // Unknown bytes take part in equality, so two messages with identical fields but different
    // unknown data are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(banner_id, o.banner_id)
        && Internal.equals(is_recommend, o.is_recommend)
        && Internal.equals(duration, o.duration)
        && Internal.equals(is_click, o.is_click);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, and zero means not yet computed, so a
    // hash that really is zero is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (banner_id != null ? banner_id.hashCode() : 0);
      result = result * 37 + (is_recommend != null ? is_recommend.hashCode() : 0);
      result = result * 37 + (duration != null ? duration.hashCode() : 0);
      result = result * 37 + (is_click != null ? is_click.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (banner_id != null) builder.append(", banner_id=").append(banner_id);
    if (is_recommend != null) builder.append(", is_recommend=").append(is_recommend);
    if (duration != null) builder.append(", duration=").append(duration);
    if (is_click != null) builder.append(", is_click=").append(is_click);
    // Each present field adds a leading comma and space, and replacing the first two characters
    // swaps that lead for the class name; with no fields set, the empty buffer simply becomes
    // PBDoBannerReportReq{}.
    return builder.replace(0, 2, "PBDoBannerReportReq{").append('}').toString();
  }

  private static final class ProtoAdapter_PBDoBannerReportReq extends ProtoAdapter<PBDoBannerReportReq> {
    ProtoAdapter_PBDoBannerReportReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoBannerReportReq.class);
    }

    @Override
    public int encodedSize(PBDoBannerReportReq value) {
      // This must agree byte for byte with encode, since an enclosing message takes its length
      // prefix from this size. Example: banner_id 1 alone takes one key byte (tag 1 with varint
      // type gives 8) plus one zigzag byte (2), so 2 bytes.
      return (value.banner_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.banner_id) : 0)
          + (value.is_recommend != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.is_recommend) : 0)
          + (value.duration != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.duration) : 0)
          + (value.is_click != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.is_click) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoBannerReportReq value) throws IOException {
      if (value.banner_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.banner_id);
      if (value.is_recommend != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.is_recommend);
      if (value.duration != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.duration);
      if (value.is_click != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.is_click);
      // Unknown fields are written last, after the known fields in tag order.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoBannerReportReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag overwrites the earlier value
      // through the builder setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.banner_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.is_recommend(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.duration(ProtoAdapter.SINT64.decode(reader)); break;
          case 4: builder.is_click(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // Unrecognised tags are read with a raw adapter for their wire type and stored, not
            // dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage must get the token from beginMessage to close this nested read.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBDoBannerReportReq redact(PBDoBannerReportReq value) {
      // Redaction only strips unknown fields; the four numeric fields are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A mutable builder with public fields, whose setters return this for chaining; build snapshots
   * the current values and the accumulated unknown fields.
   */
  public static final class Builder extends Message.Builder<PBDoBannerReportReq, Builder> {
    public Long banner_id;

    public Long is_recommend;

    public Long duration;

    public Long is_click;

    public Builder() {
    }

    public Builder banner_id(Long banner_id) {
      this.banner_id = banner_id;
      return this;
    }

    public Builder is_recommend(Long is_recommend) {
      this.is_recommend = is_recommend;
      return this;
    }

    public Builder duration(Long duration) {
      this.duration = duration;
      return this;
    }

    public Builder is_click(Long is_click) {
      this.is_click = is_click;
      return this;
    }

    @Override
    public PBDoBannerReportReq build() {
      return new PBDoBannerReportReq(banner_id, is_recommend, duration, is_click, buildUnknownFields());
    }
  }
}
