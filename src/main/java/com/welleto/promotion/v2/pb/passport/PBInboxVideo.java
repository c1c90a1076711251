/*
 * Holds four optional string fields (url, width, hight, cover) as an immutable protobuf message,
 * with a Builder to assemble it and a ProtoAdapter to write and read it. An instance comes from a
 * constructor, from Builder.build(), or from ADAPTER.decode(), which fills a Builder one tag at a
 * time. newBuilder() turns an instance back into a Builder for edits. A null field means not set
 * and is left out of the encoding. Tags this class does not know are kept as unknown fields and
 * written back after the known ones.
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

public final class PBInboxVideo extends Message<PBInboxVideo, PBInboxVideo.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Shared codec that the constructor hands to the superclass, so encoding through the instance or
   * through ADAPTER gives the same tag layout.
   */
  public static final ProtoAdapter<PBInboxVideo> ADAPTER = new ProtoAdapter_PBInboxVideo();

  public static final String DEFAULT_URL = "";

  public static final String DEFAULT_WIDTH = "";

  public static final String DEFAULT_HIGHT = "";

  public static final String DEFAULT_COVER = "";

  /**
   * 视频url
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  /**
   * 视频宽度
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String width;

  /**
   * 视频高度
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String hight;

  /**
   * 封面图片url
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cover;

  public PBInboxVideo(String url, String width, String hight, String cover) {
    this(url, width, hight, cover, ByteString.EMPTY);
  }

  /**
   * Stores the references as given, with no null checks or defaults; a null field stays null and
   * is skipped by the adapter.
   */
  public PBInboxVideo(String url, String width, String hight, String cover, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.url = url;
    this.width = width;
    this.hight = hight;
    this.cover = cover;
  }

  /**
   * Copies every field and the unknown fields into a fresh Builder, so calling build() on an
   * unchanged result gives a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.url = url;
    builder.width = width;
    builder.hight = hight;
    builder.cover = cover;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBInboxVideo)) return false;
    PBInboxVideo o = (PBInboxVideo) other;
    // Unknown fields take part in equality, so two messages with the same four strings but
    // different unrecognised bytes are not equal; Internal.equals treats two nulls as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(url, o.url)
        && Internal.equals(width, o.width)
        && Internal.equals(hight, o.hight)
        && Internal.equals(cover, o.cover);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose real hash is 0 recomputes it on each call, which gives the same answer because
    // every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 before adding the next field's hash, so the
      // same string in a different field gives a different result; a null adds 0 but still shifts
      // the earlier terms.
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (width != null ? width.hashCode() : 0);
      result = result * 37 + (hight != null ? hight.hashCode() : 0);
      result = result * 37 + (cover != null ? cover.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (url != null) builder.append(", url=").append(url);
    if (width != null) builder.append(", width=").append(width);
    if (hight != null) builder.append(", hight=").append(hight);
    if (cover != null) builder.append(", cover=").append(cover);
    // Each part begins with ", ", and replacing the first two characters swaps that prefix for the
    // type name: url "u" and cover "c" give "PBInboxVideo{url=u, cover=c}", and all nulls give
    // "PBInboxVideo{}".
    return builder.replace(0, 2, "PBInboxVideo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBInboxVideo, Builder> {
    public String url;

    public String width;

    public String hight;

    public String cover;

    public Builder() {
    }

    /**
     * 视频url
     */
    public Builder url(String url) {
      this.url = url;
      return this;
    }

    /**
     * 视频宽度
     */
    public Builder width(String width) {
      this.width = width;
      return this;
    }

    /**
     * 视频高度
     */
    public Builder hight(String hight) {
      this.hight = hight;
      return this;
    }

    /**
     * 封面图片url
     */
    public Builder cover(String cover) {
      this.cover = cover;
      return this;
    }

    @Override
    public PBInboxVideo build() {
      return new PBInboxVideo(url, width, hight, cover, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBInboxVideo extends ProtoAdapter<PBInboxVideo> {
    ProtoAdapter_PBInboxVideo() {
      super(FieldEncoding.LENGTH_DELIMITED, PBInboxVideo.class);
    }

    @Override
    public int encodedSize(PBInboxVideo value) {
      // Must add up to exactly the bytes encode() writes; for example url "abc" alone costs 1 key
      // byte, 1 length byte and 3 data bytes, which is 5.
      return (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.url) : 0)
          + (value.width != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.width) : 0)
          + (value.hight != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.hight) : 0)
          + (value.cover != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.cover) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBInboxVideo value) throws IOException {
      if (value.url != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
      if (value.width != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.width);
      if (value.hight != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.hight);
      if (value.cover != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cover);
      // Unrecognised fields are written after all known tags, whatever their position in the bytes
      // they were decoded from.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBInboxVideo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes; a tag that appears twice keeps
      // the later value because the setters overwrite.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.width(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.hight(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.cover(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read raw according to its wire type and stored in the builder, so
            // encoding the result writes it back out.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened by beginMessage() with the same token; it has to run before
      // build() so the reader is positioned after this message.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Returns a copy with the same four fields and no unknown fields.
     */
    @Override
    public PBInboxVideo redact(PBInboxVideo value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
