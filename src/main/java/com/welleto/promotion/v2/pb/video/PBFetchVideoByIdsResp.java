/*
 * Immutable protobuf message built on the Wire runtime. It carries a list of PBVideo records at
 * wire tag 1 and three optional strings at tags 3, 6 and 7. Values are gathered in the mutable
 * Builder, fixed by the constructor, and converted to and from bytes by the nested adapter exposed
 * as ADAPTER. Decoding fills a fresh Builder tag by tag and ends in build(), so decoded instances
 * pass through the same constructor as hand-built ones. Tags this class does not define are kept
 * as raw bytes, written back on encode and counted in equals and hashCode.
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
import java.util.List;

import okio.ByteString;

public final class PBFetchVideoByIdsResp extends Message<PBFetchVideoByIdsResp, PBFetchVideoByIdsResp.Builder> {
  /**
   * Shared codec that every constructor hands to the superclass and that callers use for encoding
   * and decoding.
   */
  public static final ProtoAdapter<PBFetchVideoByIdsResp> ADAPTER = new ProtoAdapter_PBFetchVideoByIdsResp();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_DOMAIN = "";

  public static final String DEFAULT_DOMAIN_SHARE = "";

  public static final String DEFAULT_DOMAIN_WEB = "";

  /**
   * Repeated message field: each PBVideo is its own tag-1 entry on the wire, and the decoder
   * appends them in arrival order.
   */
  @WireField(
      tag = 1,
      adapter = "pb_video.PBVideo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBVideo> videos;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String domain;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String domain_share;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String domain_web;

  /**
   * Convenience form for values with no unknown fields.
   */
  public PBFetchVideoByIdsResp(List<PBVideo> videos, String domain, String domain_share,
      String domain_web) {
    this(videos, domain, domain_share, domain_web, ByteString.EMPTY);
  }

  public PBFetchVideoByIdsResp(List<PBVideo> videos, String domain, String domain_share,
      String domain_web, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored as an immutable list, so this field cannot be altered after construction.
    this.videos = Internal.immutableCopyOf("videos", videos);
    this.domain = domain;
    this.domain_share = domain_share;
    this.domain_web = domain_web;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Carries every field and the unknown bytes across, so calling build() on an untouched builder
    // yields an equal message.
    builder.videos = Internal.copyOf("videos", videos);
    builder.domain = domain;
    builder.domain_share = domain_share;
    builder.domain_web = domain_web;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchVideoByIdsResp)) return false;
    PBFetchVideoByIdsResp o = (PBFetchVideoByIdsResp) other;
    // Unknown fields take part in equality, so two responses with the same videos and domains but
    // different unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(videos, o.videos)
        && Internal.equals(domain, o.domain)
        && Internal.equals(domain_share, o.domain_share)
        && Internal.equals(domain_web, o.domain_web);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, which makes the result depend
      // on field order; a null string contributes 0.
      result = result * 37 + (videos != null ? videos.hashCode() : 1);
      result = result * 37 + (domain != null ? domain.hashCode() : 0);
      result = result * 37 + (domain_share != null ? domain_share.hashCode() : 0);
      result = result * 37 + (domain_web != null ? domain_web.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", ", and the final replace swaps those first two
    // characters for the class name and brace, so videos=[] plus domain=x becomes
    // PBFetchVideoByIdsResp{videos=[], domain=x}.
    if (videos != null) builder.append(", videos=").append(videos);
    if (domain != null) builder.append(", domain=").append(domain);
    if (domain_share != null) builder.append(", domain_share=").append(domain_share);
    if (domain_web != null) builder.append(", domain_web=").append(domain_web);
    return builder.replace(0, 2, "PBFetchVideoByIdsResp{").append('}').toString();
  }

  private static final class ProtoAdapter_PBFetchVideoByIdsResp extends ProtoAdapter<PBFetchVideoByIdsResp> {
    ProtoAdapter_PBFetchVideoByIdsResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchVideoByIdsResp.class);
    }

    @Override
    public int encodedSize(PBFetchVideoByIdsResp value) {
      // Must match the bytes encode() writes: the repeated adapter sums one tag-prefixed entry per
      // video, null strings add nothing, and the unknown bytes are counted as stored.
      return PBVideo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.videos)
          + (value.domain != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.domain) : 0)
          + (value.domain_share != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.domain_share) : 0)
          + (value.domain_web != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.domain_web) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchVideoByIdsResp value) throws IOException {
      // Known fields are written in tag order 1, 3, 6, 7, and then the preserved unknown bytes are
      // appended unchanged.
      if (value.videos != null) PBVideo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.videos);
      if (value.domain != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.domain);
      if (value.domain_share != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.domain_share);
      if (value.domain_web != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.domain_web);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchVideoByIdsResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, and beginMessage/endMessage bracket the
      // loop so the reader stays aligned with any enclosing message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Tag 1 appends, while a string tag that repeats overwrites the previous value, so the
          // last occurrence of tag 3, 6 or 7 wins.
          case 1: builder.videos.add(PBVideo.ADAPTER.decode(reader)); break;
          case 3: builder.domain(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.domain_share(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.domain_web(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are read with the raw adapter for their wire encoding and stored on
          // the builder, so fields this class does not define survive a decode followed by a
          // re-encode.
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
    public PBFetchVideoByIdsResp redact(PBFetchVideoByIdsResp value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.videos, PBVideo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging object whose public fields may be set directly or through the chained setters.
   */
  public static final class Builder extends Message.Builder<PBFetchVideoByIdsResp, Builder> {
    public List<PBVideo> videos;

    public String domain;

    public String domain_share;

    public String domain_web;

    public Builder() {
      // Starts with an empty mutable list so that decode can add to it without calling a setter.
      videos = Internal.newMutableList();
    }

    public Builder videos(List<PBVideo> videos) {
      // Null elements are rejected first; after that the builder holds the caller's list object
      // itself, so later changes to that list show up in the next build().
      Internal.checkElementsNotNull(videos);
      this.videos = videos;
      return this;
    }

    public Builder domain(String domain) {
      this.domain = domain;
      return this;
    }

    public Builder domain_share(String domain_share) {
      this.domain_share = domain_share;
      return this;
    }

    public Builder domain_web(String domain_web) {
      this.domain_web = domain_web;
      return this;
    }

    @Override
    public PBFetchVideoByIdsResp build() {
      // buildUnknownFields gathers the bytes added through addUnknownField(s) into the value that
      // the constructor stores.
      return new PBFetchVideoByIdsResp(videos, domain, domain_share, domain_web, buildUnknownFields());
    }
  }
}
