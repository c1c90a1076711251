/*
 * Holds the reply carrying a generated auto-login link as one optional string field, plus any
 * unrecognised fields. The nested adapter decodes by filling a Builder and calling build, and
 * encodes the link under tag 1 followed by the kept unknown bytes. Equality, hashing and toString
 * all take account of both the link and those unknown bytes.
 */
package com.welleto.promotion.v2.pb.promotion;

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
 *生成兑吧自动登录链接API响应
 */
public final class PBRespDuibaAutoLogin extends Message<PBRespDuibaAutoLogin, PBRespDuibaAutoLogin.Builder> {
  public static final ProtoAdapter<PBRespDuibaAutoLogin> ADAPTER = new ProtoAdapter_PBRespDuibaAutoLogin();

  private static final long serialVersionUID = 0L;

  /**
   * An empty-string default is declared, but a reply with no link on the wire leaves url null, not
   * empty.
   */
  public static final String DEFAULT_URL = "";

  /**
   * 生成的链接
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  public PBRespDuibaAutoLogin(String url) {
    this(url, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of tags this class does not decode, so they survive a decode
   * and encode round trip.
   */
  public PBRespDuibaAutoLogin(String url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.url = url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.url = url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBRespDuibaAutoLogin)) return false;
    PBRespDuibaAutoLogin o = (PBRespDuibaAutoLogin) other;
    // Two replies with the same link still differ if their unknown bytes differ.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(url, o.url);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited field after the first call, and 0 means not yet
    // computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (url != null ? url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (url != null) builder.append(", url=").append(url);
    // With url null the buffer is empty, replace clamps its range, and the output is just the
    // class name followed by empty braces.
    return builder.replace(0, 2, "PBRespDuibaAutoLogin{").append('}').toString();
  }

  private static final class ProtoAdapter_PBRespDuibaAutoLogin extends ProtoAdapter<PBRespDuibaAutoLogin> {
    ProtoAdapter_PBRespDuibaAutoLogin() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespDuibaAutoLogin.class);
    }

    @Override
    public int encodedSize(PBRespDuibaAutoLogin value) {
      // The string is sent length-delimited. A 20-character ASCII link takes 1 key byte, 1 length
      // byte and 20 UTF-8 bytes, so 22 bytes before any unknown fields.
      return (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBRespDuibaAutoLogin value) throws IOException {
      if (value.url != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRespDuibaAutoLogin decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop stops when nextTag returns -1. Repeated tag 1 entries overwrite each other, so
      // the last link read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are decoded with the raw adapter for their wire type and kept, so
            // re-encoding writes them back.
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
    public PBRespDuibaAutoLogin redact(PBRespDuibaAutoLogin value) {
      // Redaction removes only the unknown fields; url itself stays in the result.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBRespDuibaAutoLogin, Builder> {
    public String url;

    public Builder() {
    }

    /**
     * 生成的链接
     */
    public Builder url(String url) {
      this.url = url;
      return this;
    }

    @Override
    public PBRespDuibaAutoLogin build() {
      // The builder's collected unknown bytes go into the new message next to the link.
      return new PBRespDuibaAutoLogin(url, buildUnknownFields());
    }
  }
}
