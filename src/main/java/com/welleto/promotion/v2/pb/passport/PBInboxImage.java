/*
 * Protobuf message carrying one optional string url under tag 1, built through its Builder and
 * turned to and from bytes by its adapter. Decoding reads UTF-8 text for tag 1 and keeps every
 * other tag as unknown fields. Encoding writes url when it is not null and then the unknown bytes,
 * so fields this class does not declare survive a round trip. A null url means tag 1 was not
 * present.
 */
package com.welleto.promotion.v2.pb.passport;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBInboxImage extends Message<PBInboxImage, PBInboxImage.Builder> {
  public static final ProtoAdapter<PBInboxImage> ADAPTER = new ProtoAdapter_PBInboxImage();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_URL = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  public PBInboxImage(String url) {
    this(url, ByteString.EMPTY);
  }

  public PBInboxImage(String url, ByteString unknownFields) {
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
    if (!(other instanceof PBInboxImage)) return false;
    PBInboxImage o = (PBInboxImage) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(url, o.url);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // String.hashCode depends only on content, so equal urls hash equally across instances.
      result = result * 37 + (url != null ? url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (url != null) builder.append(", url=").append(url);
    // url is printed as it is: "a.png" gives "PBInboxImage{url=a.png}", and no url gives
    // "PBInboxImage{}".
    return builder.replace(0, 2, "PBInboxImage{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBInboxImage, Builder> {
    public String url;

    public Builder() {
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    @Override
    public PBInboxImage build() {
      return new PBInboxImage(url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBInboxImage extends ProtoAdapter<PBInboxImage> {
    ProtoAdapter_PBInboxImage() {
      super(FieldEncoding.LENGTH_DELIMITED, PBInboxImage.class);
    }

    @Override
    public int encodedSize(PBInboxImage value) {
      // A string field is a key byte, a varint length and the UTF-8 bytes: url "abc" is 1 + 1 + 3
      // = 5 bytes. A 200-byte url needs a two-byte length, giving 203.
      return (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBInboxImage value) throws IOException {
      if (value.url != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBInboxImage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the previous url, so the last one read is kept.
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
    public PBInboxImage redact(PBInboxImage value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped, and url is carried over unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
