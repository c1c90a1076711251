/*
 * Wraps a list of PBBanner messages as a Wire protobuf message and converts it to and from the
 * wire format under tag 1. Instances come from the nested Builder or from ADAPTER.decode, which
 * fills a Builder one tag at a time and then calls build. ADAPTER.encodedSize predicts exactly the
 * bytes ADAPTER.encode writes. Tags the adapter does not know are kept in unknownFields while
 * decoding and written back after the banners, so a message can pass through this code without
 * losing them.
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

public final class PBFetchBannerResp extends Message<PBFetchBannerResp, PBFetchBannerResp.Builder> {
  public static final ProtoAdapter<PBFetchBannerResp> ADAPTER = new ProtoAdapter_PBFetchBannerResp();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "pb_video.PBBanner#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBBanner> banners;

  public PBFetchBannerResp(List<PBBanner> banners) {
    this(banners, ByteString.EMPTY);
  }

  public PBFetchBannerResp(List<PBBanner> banners, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The message keeps whatever Internal.immutableCopyOf returns. newBuilder instead goes through
    // Internal.copyOf, because Builder and decode add to the builder's list in place.
    this.banners = Internal.immutableCopyOf("banners", banners);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.banners = Internal.copyOf("banners", banners);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchBannerResp)) return false;
    PBFetchBannerResp o = (PBFetchBannerResp) other;
    // Unknown fields take part in equality, so two responses with identical banners but different
    // unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(banners, o.banners);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means "not yet computed". A hash that
    // really comes out as 0 is therefore recomputed on every call. A null list contributes 1
    // rather than 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (banners != null ? banners.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (banners != null) builder.append(", banners=").append(banners);
    // Every present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // one for the class prefix. For example, ", banners=[]" becomes
    // "PBFetchBannerResp{banners=[]}".
    return builder.replace(0, 2, "PBFetchBannerResp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFetchBannerResp, Builder> {
    public List<PBBanner> banners;

    public Builder() {
      banners = Internal.newMutableList();
    }

    /**
     * The setter keeps the caller's list object after checking its elements. Later changes to that
     * list before build therefore still show up in the built message.
     */
    public Builder banners(List<PBBanner> banners) {
      Internal.checkElementsNotNull(banners);
      this.banners = banners;
      return this;
    }

    @Override
    public PBFetchBannerResp build() {
      return new PBFetchBannerResp(banners, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBFetchBannerResp extends ProtoAdapter<PBFetchBannerResp> {
    ProtoAdapter_PBFetchBannerResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchBannerResp.class);
    }

    @Override
    public int encodedSize(PBFetchBannerResp value) {
      // This size has to match the bytes encode writes, since it becomes the length prefix when
      // this message is nested. The repeated adapter counts one tag plus one length-prefixed
      // PBBanner for each element.
      return PBBanner.ADAPTER.asRepeated().encodedSizeWithTag(1, value.banners)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchBannerResp value) throws IOException {
      if (value.banners != null) {
        PBBanner.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.banners);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchBannerResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 carries a single banner. Repeated tags therefore append in
          // arrival order instead of replacing earlier ones.
          case 1: builder.banners.add(PBBanner.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and stored under
            // the same tag number, so encode can write it back unchanged.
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
    public PBFetchBannerResp redact(PBFetchBannerResp value) {
      Builder builder = value.newBuilder();
      // Each banner is redacted through PBBanner.ADAPTER on the builder's copy of the list, and
      // then every unknown field is dropped.
      Internal.redactElements(builder.banners, PBBanner.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
