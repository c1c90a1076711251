/*
 * Wire protobuf message with three optional fields: a zigzag-encoded id (tag 1), name (tag 2) and
 * icon string (tag 3). It is built through Builder and copied back into one by newBuilder().
 * ADAPTER handles size, encode and decode, keeping unrecognised tags as unknown bytes that are
 * appended after the known fields on output. VideoBaseDataType enumerates kinds of this data, but
 * this message holds no field of that type.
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

public final class VideoBaseData extends Message<VideoBaseData, VideoBaseData.Builder> {
  public static final ProtoAdapter<VideoBaseData> ADAPTER = new ProtoAdapter_VideoBaseData();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_ICON = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String icon;

  public VideoBaseData(Long id, String name, String icon) {
    this(id, name, icon, ByteString.EMPTY);
  }

  public VideoBaseData(Long id, String name, String icon, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.icon = icon;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.icon = icon;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VideoBaseData)) return false;
    VideoBaseData o = (VideoBaseData) other;
    // Comparison starts with the unknown bytes, then id, name and icon; a null field equals only
    // another null.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(icon, o.icon);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The cached value lives in the inherited hashCode field; 0 means not computed yet.
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (icon != null ? icon.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    if (icon != null) builder.append(", icon=").append(icon);
    // With id 2 and icon "x" but no name, this yields VideoBaseData{id=2, icon=x}; a null name is
    // left out, not printed as null.
    return builder.replace(0, 2, "VideoBaseData{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<VideoBaseData, Builder> {
    public Long id;

    public String name;

    public String icon;

    public Builder() {
    }

    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    @Override
    public VideoBaseData build() {
      return new VideoBaseData(id, name, icon, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_VideoBaseData extends ProtoAdapter<VideoBaseData> {
    ProtoAdapter_VideoBaseData() {
      super(FieldEncoding.LENGTH_DELIMITED, VideoBaseData.class);
    }

    @Override
    public int encodedSize(VideoBaseData value) {
      // A non-null empty icon still costs 2 bytes (tag and a zero length), while a null icon costs
      // none; id -3 zigzags to 5, so with its tag it takes 2 bytes.
      return (value.id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.id) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
          + (value.icon != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.icon) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VideoBaseData value) throws IOException {
      if (value.id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.id);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      if (value.icon != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.icon);
      // Unknown bytes are written last, so fields this adapter does not know reach the output
      // unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VideoBaseData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes opened by beginMessage are used up; endMessage then
      // closes that same message through the token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated tag 3 overwrites the earlier icon, so only the last value survives.
          case 3: builder.icon(ProtoAdapter.STRING.decode(reader)); break;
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
    public VideoBaseData redact(VideoBaseData value) {
      // Only the unknown fields are removed; id, name and icon are copied as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
