/*
 * Immutable protobuf response message, serialized with the Wire library, holding three optional
 * signed 64-bit counters (tags 1–3) and a repeated list of PBGDComment records (tag 4). The nested
 * adapter decodes bytes into a mutable Builder, and the Builder's build() passes everything to the
 * full constructor, which freezes the list. newBuilder() copies a message back into a Builder for
 * edits. Equality, hashing and encoding all include unknown fields kept from the wire, so extra
 * data survives a decode/encode round trip.
 */
package com.welleto.promotion.v2.pb.circle;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class PBFetchMoreHotMomentsResp extends Message<PBFetchMoreHotMomentsResp, PBFetchMoreHotMomentsResp.Builder> {
  public static final ProtoAdapter<PBFetchMoreHotMomentsResp> ADAPTER = new ProtoAdapter_PBFetchMoreHotMomentsResp();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are never applied here. An absent field stays null after construction
   * or decoding, so readers must fall back to these zero values themselves.
   */
  public static final Long DEFAULT_TOTAL = 0L;

  public static final Long DEFAULT_HAS_MORE = 0L;

  public static final Long DEFAULT_PAGES = 0L;

  /**
   * *
   * 总数
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long total;

  /**
   * *
   * 是否有更多
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long has_more;

  /**
   * *
   * 总页数
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long pages;

  /**
   * 热门记录
   */
  @WireField(
      tag = 4,
      adapter = "pb_gamedb.PBGDComment#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBGDComment> moments;

  public PBFetchMoreHotMomentsResp(Long total, Long has_more, Long pages, List<PBGDComment> moments) {
    this(total, has_more, pages, moments, ByteString.EMPTY);
  }

  public PBFetchMoreHotMomentsResp(Long total, Long has_more, Long pages, List<PBGDComment> moments, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.total = total;
    this.has_more = has_more;
    this.pages = pages;
    // The list is stored as an immutable copy, so later changes to the caller's or a builder's
    // list do not reach this message.
    this.moments = Internal.immutableCopyOf("moments", moments);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.total = total;
    builder.has_more = has_more;
    builder.pages = pages;
    // A mutable copy lets the builder add or remove moments without touching this message's
    // immutable list.
    builder.moments = Internal.copyOf("moments", moments);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchMoreHotMomentsResp)) return false;
    PBFetchMoreHotMomentsResp o = (PBFetchMoreHotMomentsResp) other;
    // Unknown fields are compared too, so two responses with the same known values but different
    // preserved extra data are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(total, o.total)
        && Internal.equals(has_more, o.has_more)
        && Internal.equals(pages, o.pages)
        && Internal.equals(moments, o.moments);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (total != null ? total.hashCode() : 0);
      result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
      result = result * 37 + (pages != null ? pages.hashCode() : 0);
      result = result * 37 + (moments != null ? moments.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (total != null) builder.append(", total=").append(total);
    if (has_more != null) builder.append(", has_more=").append(has_more);
    if (pages != null) builder.append(", pages=").append(pages);
    if (moments != null) builder.append(", moments=").append(moments);
    // Each present field was appended with a leading ", ", and replacing the first two characters
    // swaps that separator for the class name. For example, total=5 alone gives
    // "PBFetchMoreHotMomentsResp{total=5}", and with every field null the result is
    // "PBFetchMoreHotMomentsResp{}".
    return builder.replace(0, 2, "PBFetchMoreHotMomentsResp{").append('}').toString();
  }

  private static final class ProtoAdapter_PBFetchMoreHotMomentsResp extends ProtoAdapter<PBFetchMoreHotMomentsResp> {
    ProtoAdapter_PBFetchMoreHotMomentsResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchMoreHotMomentsResp.class);
    }

    @Override
    public int encodedSize(PBFetchMoreHotMomentsResp value) {
      // The sum must match exactly what encode writes, under the same null checks. sint64 uses
      // ZigZag varints, so -1 encodes as 1 and takes one byte plus a one-byte tag.
      return (value.total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.total) : 0)
          + (value.has_more != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.has_more) : 0)
          + (value.pages != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.pages) : 0)
          + PBGDComment.ADAPTER.asRepeated().encodedSizeWithTag(4, value.moments)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchMoreHotMomentsResp value) throws IOException {
      if (value.total != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.total);
      if (value.has_more != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.has_more);
      if (value.pages != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.pages);
      if (value.moments != null) PBGDComment.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.moments);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchMoreHotMomentsResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.total(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.has_more(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.pages(ProtoAdapter.SINT64.decode(reader)); break;
          // Each tag-4 occurrence decodes one comment and appends it, so the list accumulates. The
          // scalar cases above overwrite instead, so the last value of a repeated scalar tag wins.
          case 4: builder.moments.add(PBGDComment.ADAPTER.decode(reader)); break;
          // Unrecognized tags are read with the raw adapter for their wire encoding and kept on
          // the builder rather than dropped.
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
    public PBFetchMoreHotMomentsResp redact(PBFetchMoreHotMomentsResp value) {
      Builder builder = value.newBuilder();
      // Each moment is redacted with its own adapter and unknown fields are discarded, while the
      // three counters are kept as they are.
      Internal.redactElements(builder.moments, PBGDComment.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBFetchMoreHotMomentsResp, Builder> {
    public Long total;

    public Long has_more;

    public Long pages;

    public List<PBGDComment> moments;

    public Builder() {
      // The builder starts with an empty mutable list so decode can append moments to it directly.
      moments = Internal.newMutableList();
    }

    /**
     * *
     * 总数
     */
    public Builder total(Long total) {
      this.total = total;
      return this;
    }

    /**
     * *
     * 是否有更多
     */
    public Builder has_more(Long has_more) {
      this.has_more = has_more;
      return this;
    }

    /**
     * *
     * 总页数
     */
    public Builder pages(Long pages) {
      this.pages = pages;
      return this;
    }

    /**
     * 热门记录
     */
    public Builder moments(List<PBGDComment> moments) {
      // A list containing null elements is rejected. The list itself is held by reference until
      // build() copies it.
      Internal.checkElementsNotNull(moments);
      this.moments = moments;
      return this;
    }

    @Override
    public PBFetchMoreHotMomentsResp build() {
      return new PBFetchMoreHotMomentsResp(total, has_more, pages, moments, buildUnknownFields());
    }
  }
}
