/*
 * Wraps one optional string url as an immutable Wire protobuf message. A Builder assembles it, and
 * a private adapter exposed as ADAPTER sizes, encodes and decodes it. Unknown tags met while
 * decoding ride along in unknownFields and are written back after the url, so they survive
 * re-encoding.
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

public final class PBResourceUri extends Message<PBResourceUri, PBResourceUri.Builder> {
  public static final ProtoAdapter<PBResourceUri> ADAPTER = new ProtoAdapter_PBResourceUri();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_URL = "";

  /**
   * Tag 1 is written length-delimited as UTF-8 text; null is the only value that encodedSize and
   * encode skip.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  public PBResourceUri(String url) {
    this(url, ByteString.EMPTY);
  }

  public PBResourceUri(String url, ByteString unknownFields) {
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
    if (!(other instanceof PBResourceUri)) return false;
    PBResourceUri o = (PBResourceUri) other;
    // Fields are compared null-safely. Two values with the same url but different retained unknown
    // bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(url, o.url);
  }

  @Override
  public int hashCode() {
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
    return builder.replace(0, 2, "PBResourceUri{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBResourceUri, Builder> {
    public String url;

    public Builder() {
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    @Override
    public PBResourceUri build() {
      // The message is built from the builder's current url and its unknown bytes; the builder can
      // keep being changed without affecting the built message.
      return new PBResourceUri(url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBResourceUri extends ProtoAdapter<PBResourceUri> {
    ProtoAdapter_PBResourceUri() {
      super(FieldEncoding.LENGTH_DELIMITED, PBResourceUri.class);
    }

    @Override
    public int encodedSize(PBResourceUri value) {
      // For url "abc" this is one tag byte, one length byte and three text bytes, 5 in all, plus
      // the unknown-field bytes.
      return (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBResourceUri value) throws IOException {
      if (value.url != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBResourceUri decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. The token from beginMessage must reach
      // endMessage after the loop, which closes this message's bounds on the reader.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.url(ProtoAdapter.STRING.decode(reader)); break;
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
    public PBResourceUri redact(PBResourceUri value) {
      // Redaction here only drops unknown fields; the url is kept because it is not marked
      // redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
