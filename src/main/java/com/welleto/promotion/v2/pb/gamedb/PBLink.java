/*
 * Immutable protobuf message pairing a title with a URL string, both optional and null when unset.
 * Builder gathers the two values and build() creates the message, and newBuilder copies them back
 * for a changed copy. The nested adapter writes title under tag 1 and url under tag 2 as
 * length-delimited strings, skipping nulls, then appends unknown-field bytes. decode rebuilds a
 * message and keeps unknown tags so they are written again on re-encode.
 */
package com.welleto.promotion.v2.pb.gamedb;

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
 * A link shown with a comment
 */
public final class PBLink extends Message<PBLink, PBLink.Builder> {
  public static final ProtoAdapter<PBLink> ADAPTER = new ProtoAdapter_PBLink();

  private static final long serialVersionUID = 0L;

  /**
   * Empty-string defaults are offered to callers; the constructors and decode leave absent fields
   * null instead of applying them.
   */
  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_URL = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  public PBLink(String title, String url) {
    this(title, url, ByteString.EMPTY);
  }

  public PBLink(String title, String url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.title = title;
    this.url = url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.title = title;
    builder.url = url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLink)) return false;
    PBLink o = (PBLink) other;
    // Unknown fields count here, so a decoded link carrying an extra tag differs from one built
    // with the same title and url.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(title, o.title)
        && Internal.equals(url, o.url);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field; null title or url adds 0 at its step, and a total of 0 is
    // recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (title != null) builder.append(", title=").append(title);
    if (url != null) builder.append(", url=").append(url);
    // With title "Docs" and no url, ", title=Docs" becomes PBLink{title=Docs}.
    return builder.replace(0, 2, "PBLink{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBLink, Builder> {
    public String title;

    public String url;

    public Builder() {
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    @Override
    public PBLink build() {
      return new PBLink(title, url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBLink extends ProtoAdapter<PBLink> {
    ProtoAdapter_PBLink() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLink.class);
    }

    @Override
    public int encodedSize(PBLink value) {
      // A short string costs one tag byte, one length byte and its UTF-8 bytes: title "abc" adds 1
      // + 1 + 3 = 5. This total must match what encode writes.
      return (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.title) : 0)
          + (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLink value) throws IOException {
      // Known fields go out in tag order, then the unknown bytes.
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title);
      if (value.url != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLink decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // If a tag repeats, the later string replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are read raw by wire type and kept so they can be written back.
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
    public PBLink redact(PBLink value) {
      // Title and url are kept; only unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
