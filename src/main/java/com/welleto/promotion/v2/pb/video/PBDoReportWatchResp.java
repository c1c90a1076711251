/*
 * Defines an immutable Wire protobuf message holding two optional fields: a signed 64-bit toast
 * flag and a text content string. Instances come from the nested Builder or from the private
 * adapter's decode, which reads tags into a Builder and then builds. Tags other than 1 and 2 are
 * kept as unknown fields, compared in equals and hashCode, and re-emitted after the known fields
 * when encoding.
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

public final class PBDoReportWatchResp extends Message<PBDoReportWatchResp, PBDoReportWatchResp.Builder> {
  public static final ProtoAdapter<PBDoReportWatchResp> ADAPTER = new ProtoAdapter_PBDoReportWatchResp();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by the constructors or the Builder. An unset is_toast or content
   * stays null.
   */
  public static final Long DEFAULT_IS_TOAST = 0L;

  public static final String DEFAULT_CONTENT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long is_toast;

  /**
   * STRING carries the text as UTF-8 with a length prefix.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String content;

  public PBDoReportWatchResp(Long is_toast, String content) {
    this(is_toast, content, ByteString.EMPTY);
  }

  public PBDoReportWatchResp(Long is_toast, String content, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.is_toast = is_toast;
    this.content = content;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.is_toast = is_toast;
    builder.content = content;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDoReportWatchResp)) return false;
    PBDoReportWatchResp o = (PBDoReportWatchResp) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(is_toast, o.is_toast)
        && Internal.equals(content, o.content);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The result is seeded with the unknown-field hash and cached in the inherited hashCode
      // field, where 0 means not computed yet.
      result = unknownFields().hashCode();
      result = result * 37 + (is_toast != null ? is_toast.hashCode() : 0);
      result = result * 37 + (content != null ? content.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (is_toast != null) builder.append(", is_toast=").append(is_toast);
    if (content != null) builder.append(", content=").append(content);
    // Strips the leading ", " before prefixing the type name. For example, is_toast=1 and content
    // "ok" become "PBDoReportWatchResp{is_toast=1, content=ok}".
    return builder.replace(0, 2, "PBDoReportWatchResp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBDoReportWatchResp, Builder> {
    public Long is_toast;

    public String content;

    public Builder() {
    }

    public Builder is_toast(Long is_toast) {
      this.is_toast = is_toast;
      return this;
    }

    public Builder content(String content) {
      this.content = content;
      return this;
    }

    @Override
    public PBDoReportWatchResp build() {
      return new PBDoReportWatchResp(is_toast, content, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBDoReportWatchResp extends ProtoAdapter<PBDoReportWatchResp> {
    ProtoAdapter_PBDoReportWatchResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoReportWatchResp.class);
    }

    @Override
    public int encodedSize(PBDoReportWatchResp value) {
      // Stays in step with encode: null fields add 0, and the unknown fields add their raw byte
      // count.
      return (value.is_toast != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.is_toast) : 0)
          + (value.content != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.content) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoReportWatchResp value) throws IOException {
      if (value.is_toast != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.is_toast);
      if (value.content != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content);
      // Unknown fields are appended unchanged after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoReportWatchResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. A repeated tag 1 or 2 keeps only the last value
      // read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.is_toast(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.content(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is read using its peeked wire encoding and stored, so it is carried
          // through to re-encoding.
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
    public PBDoReportWatchResp redact(PBDoReportWatchResp value) {
      // Keeps is_toast and content and discards only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
