/*
 * Carries a version-check reply: two Boolean flags and two strings under tags 1 to 4, each
 * optional and left null when absent. Values pass from Builder into an immutable message through
 * build(), and newBuilder() copies them back, along with the unknown fields. The nested adapter
 * encodes the non-null fields in tag order and then the preserved unknown bytes. Decoding accepts
 * them in any order and lets a later duplicate overwrite an earlier one.
 */
package com.welleto.pb.passport;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBRespFetchVersion extends Message<PBRespFetchVersion, PBRespFetchVersion.Builder> {
  public static final ProtoAdapter<PBRespFetchVersion> ADAPTER = new ProtoAdapter_PBRespFetchVersion();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructor or the decoder; an absent flag stays null,
   * not false.
   */
  public static final Boolean DEFAULT_ENABLE_PUSH = false;

  public static final String DEFAULT_VERSION = "";

  public static final Boolean DEFAULT_HAS_NEW = false;

  public static final String DEFAULT_DOWNLOAD_URL = "";

  /**
   * BOOL is a one-byte varint, so a set enable_push costs two bytes including its key, whether it
   * is true or false.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_push;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String version;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean has_new;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String download_url;

  public PBRespFetchVersion(Boolean enable_push, String version, Boolean has_new,
      String download_url) {
    this(enable_push, version, has_new, download_url, ByteString.EMPTY);
  }

  public PBRespFetchVersion(Boolean enable_push, String version, Boolean has_new,
      String download_url, ByteString unknownFields) {
    // Registers ADAPTER and the unknown bytes with the Message base; the four-argument constructor
    // passes ByteString.EMPTY, so nothing extra is written back.
    super(ADAPTER, unknownFields);
    this.enable_push = enable_push;
    this.version = version;
    this.has_new = has_new;
    this.download_url = download_url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.enable_push = enable_push;
    builder.version = version;
    builder.has_new = has_new;
    builder.download_url = download_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBRespFetchVersion)) return false;
    PBRespFetchVersion o = (PBRespFetchVersion) other;
    // Boolean.FALSE and null differ here: a reply that sent has_new = false does not equal one
    // that left it unset, and unknown fields must match too.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(enable_push, o.enable_push)
        && Internal.equals(version, o.version)
        && Internal.equals(has_new, o.has_new)
        && Internal.equals(download_url, o.download_url);
  }

  @Override
  public int hashCode() {
    // Each field is folded in with factor 37, with 0 for null, and the sum is cached in the
    // inherited hashCode field, where 0 means it has not been computed yet.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (enable_push != null ? enable_push.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (has_new != null ? has_new.hashCode() : 0);
      result = result * 37 + (download_url != null ? download_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (enable_push != null) builder.append(", enable_push=").append(enable_push);
    if (version != null) builder.append(", version=").append(version);
    if (has_new != null) builder.append(", has_new=").append(has_new);
    if (download_url != null) builder.append(", download_url=").append(download_url);
    // With only has_new = true, the builder holds ", has_new=true", and replacing its first two
    // characters yields "PBRespFetchVersion{has_new=true}"; an all-null message gives
    // "PBRespFetchVersion{}".
    return builder.replace(0, 2, "PBRespFetchVersion{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBRespFetchVersion, Builder> {
    public Boolean enable_push;

    public String version;

    public Boolean has_new;

    public String download_url;

    public Builder() {
    }

    /**
     * No validation happens in any setter; passing null unsets the field, so it is left out when
     * encoding.
     */
    public Builder enable_push(Boolean enable_push) {
      this.enable_push = enable_push;
      return this;
    }

    public Builder version(String version) {
      this.version = version;
      return this;
    }

    public Builder has_new(Boolean has_new) {
      this.has_new = has_new;
      return this;
    }

    public Builder download_url(String download_url) {
      this.download_url = download_url;
      return this;
    }

    @Override
    public PBRespFetchVersion build() {
      return new PBRespFetchVersion(enable_push, version, has_new, download_url, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBRespFetchVersion extends ProtoAdapter<PBRespFetchVersion> {
    ProtoAdapter_PBRespFetchVersion() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespFetchVersion.class);
    }

    @Override
    public int encodedSize(PBRespFetchVersion value) {
      // Must match encode byte for byte, because it supplies the length prefix when this message
      // is nested; e.g. has_new = true alone adds one key byte for tag 3 and one value byte, so 2
      // plus any unknown bytes.
      return (value.enable_push != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enable_push) : 0)
          + (value.version != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.version) : 0)
          + (value.has_new != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.has_new) : 0)
          + (value.download_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.download_url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBRespFetchVersion value) throws IOException {
      // Skips each null field, so only set fields appear, once each and in tag order.
      if (value.enable_push != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable_push);
      if (value.version != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version);
      if (value.has_new != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.has_new);
      if (value.download_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.download_url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRespFetchVersion decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Runs until nextTag() returns -1 at the end of this message; the tag order on the wire does
      // not matter, and a repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.enable_push(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.version(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.has_new(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.download_url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Unrecognised tags are read with the raw adapter for their wire type and kept, so a
            // round trip preserves them.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBRespFetchVersion redact(PBRespFetchVersion value) {
      // None of the fields is a nested message, so redaction only clears unknown fields and keeps
      // all four values as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
