/*
 * Carries four optional strings, web, res, share and redirect, on tags 1 to 4 as an immutable
 * protobuf message, with a Builder to assemble or copy values and a nested adapter for the wire
 * format. Decoding fills the builder tag by tag and stores unrecognised tags as unknown fields.
 * Encoding writes the present strings in tag order and then those unknown bytes. Null means absent
 * throughout: it is skipped when sizing, encoding, printing and hashing, and it equals only
 * another null.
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

public final class PBDomain extends Message<PBDomain, PBDomain.Builder> {
  public static final ProtoAdapter<PBDomain> ADAPTER = new ProtoAdapter_PBDomain();

  private static final long serialVersionUID = 0L;

  /**
   * These empty-string defaults are not applied by this code. An absent field stays null after
   * decode, so "" and null remain distinct, and an explicit "" is still encoded.
   */
  public static final String DEFAULT_WEB = "";

  public static final String DEFAULT_RES = "";

  public static final String DEFAULT_SHARE = "";

  public static final String DEFAULT_REDIRECT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String web;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String res;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String redirect;

  public PBDomain(String web, String res, String share, String redirect) {
    this(web, res, share, redirect, ByteString.EMPTY);
  }

  public PBDomain(String web, String res, String share, String redirect, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.web = web;
    this.res = res;
    this.share = share;
    this.redirect = redirect;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.web = web;
    builder.res = res;
    builder.share = share;
    builder.redirect = redirect;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDomain)) return false;
    PBDomain o = (PBDomain) other;
    // Unknown fields take part in the comparison, so two messages with equal strings but different
    // unrecognised bytes are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(web, o.web)
        && Internal.equals(res, o.res)
        && Internal.equals(share, o.share)
        && Internal.equals(redirect, o.redirect);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; the
    // fields are final, so the cache cannot go stale. Each step multiplies by 37 and adds one
    // field's hash, with nulls adding 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (web != null ? web.hashCode() : 0);
      result = result * 37 + (res != null ? res.hashCode() : 0);
      result = result * 37 + (share != null ? share.hashCode() : 0);
      result = result * 37 + (redirect != null ? redirect.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (web != null) builder.append(", web=").append(web);
    if (res != null) builder.append(", res=").append(res);
    if (share != null) builder.append(", share=").append(share);
    if (redirect != null) builder.append(", redirect=").append(redirect);
    // Absent fields are left out, so web "a" alone gives "PBDomain{web=a}".
    return builder.replace(0, 2, "PBDomain{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBDomain, Builder> {
    public String web;

    public String res;

    public String share;

    public String redirect;

    public Builder() {
    }

    public Builder web(String web) {
      this.web = web;
      return this;
    }

    public Builder res(String res) {
      this.res = res;
      return this;
    }

    public Builder share(String share) {
      this.share = share;
      return this;
    }

    public Builder redirect(String redirect) {
      this.redirect = redirect;
      return this;
    }

    @Override
    public PBDomain build() {
      return new PBDomain(web, res, share, redirect, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBDomain extends ProtoAdapter<PBDomain> {
    ProtoAdapter_PBDomain() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDomain.class);
    }

    @Override
    public int encodedSize(PBDomain value) {
      // Each string costs a key byte, a length varint and its UTF-8 bytes, so web "ab" on tag 1
      // takes 1 + 1 + 2 = 4 bytes. This sum must stay in step with encode().
      return (value.web != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.web) : 0)
        + (value.res != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.res) : 0)
        + (value.share != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.share) : 0)
        + (value.redirect != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.redirect) : 0)
        + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDomain value) throws IOException {
      if (value.web != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.web);
      if (value.res != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.res);
      if (value.share != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.share);
      if (value.redirect != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.redirect);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDomain decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence wins.
          case 1: builder.web(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.res(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.share(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.redirect(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read by its wire type and kept raw, so data this class does not
            // know is carried through rather than dropped.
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
    public PBDomain redact(PBDomain value) {
      // Redaction only drops unknown fields; the four strings are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
