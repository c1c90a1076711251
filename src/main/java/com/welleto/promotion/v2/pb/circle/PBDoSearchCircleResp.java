/*
 * Holds a circle search response made of two ordered lists, matched PBCircle entries and
 * PBSearchItem recommendations, and converts it to and from protobuf bytes through ADAPTER. Each
 * list is a repeated field: every element is written as its own tagged entry, and decoding appends
 * one element per occurrence of that tag. Builder starts both lists empty, and its setters replace
 * a whole list. build hands both lists to the constructor, which stores them through
 * Internal.immutableCopyOf. Redaction recurses into every element through that element type's own
 * adapter.
 */
package com.welleto.promotion.v2.pb.circle;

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

public final class PBDoSearchCircleResp extends Message<PBDoSearchCircleResp, PBDoSearchCircleResp.Builder> {
  public static final ProtoAdapter<PBDoSearchCircleResp> ADAPTER = new ProtoAdapter_PBDoSearchCircleResp();

  private static final long serialVersionUID = 0L;

  /**
   * 与关键字有关的圈子
   */
  @WireField(
      tag = 1,
      adapter = "pb_circle.PBCircle#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBCircle> circles;

  /**
   * 搜索推荐
   */
  @WireField(
      tag = 2,
      adapter = "pb_circle.PBSearchItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBSearchItem> search_recommends;

  public PBDoSearchCircleResp(List<PBCircle> circles, List<PBSearchItem> search_recommends) {
    this(circles, search_recommends, ByteString.EMPTY);
  }

  public PBDoSearchCircleResp(List<PBCircle> circles, List<PBSearchItem> search_recommends, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.circles = Internal.immutableCopyOf("circles", circles);
    this.search_recommends = Internal.immutableCopyOf("search_recommends", search_recommends);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.circles = Internal.copyOf("circles", circles);
    builder.search_recommends = Internal.copyOf("search_recommends", search_recommends);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDoSearchCircleResp)) return false;
    PBDoSearchCircleResp o = (PBDoSearchCircleResp) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(circles, o.circles)
        && Internal.equals(search_recommends, o.search_recommends);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null list contributes 1 here, unlike the 0 used for null scalars in the request classes.
      // An empty list also contributes 1, since List.hashCode of an empty list is 1. The result is
      // cached in hashCode as in the other messages.
      result = result * 37 + (circles != null ? circles.hashCode() : 1);
      result = result * 37 + (search_recommends != null ? search_recommends.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A non-null empty list is still printed, so a response with no circles shows circles=[].
    if (circles != null) builder.append(", circles=").append(circles);
    if (search_recommends != null) builder.append(", search_recommends=").append(search_recommends);
    return builder.replace(0, 2, "PBDoSearchCircleResp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBDoSearchCircleResp, Builder> {
    public List<PBCircle> circles;

    public List<PBSearchItem> search_recommends;

    public Builder() {
      // Both lists start empty because decode calls add on them directly; if they started as null,
      // the first decoded element would fail.
      circles = Internal.newMutableList();
      search_recommends = Internal.newMutableList();
    }

    /**
     * 与关键字有关的圈子
     */
    public Builder circles(List<PBCircle> circles) {
      // The setter replaces the list wholesale after checking its elements for null. decode
      // bypasses the setters and appends to the current list instead.
      Internal.checkElementsNotNull(circles);
      this.circles = circles;
      return this;
    }

    /**
     * 搜索推荐
     */
    public Builder search_recommends(List<PBSearchItem> search_recommends) {
      Internal.checkElementsNotNull(search_recommends);
      this.search_recommends = search_recommends;
      return this;
    }

    @Override
    public PBDoSearchCircleResp build() {
      return new PBDoSearchCircleResp(circles, search_recommends, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBDoSearchCircleResp extends ProtoAdapter<PBDoSearchCircleResp> {
    ProtoAdapter_PBDoSearchCircleResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDoSearchCircleResp.class);
    }

    @Override
    public int encodedSize(PBDoSearchCircleResp value) {
      // For a repeated field, each element adds its own tag key, length prefix and body, so two
      // circles cost two keys, two lengths and both bodies; an empty list adds 0.
      return PBCircle.ADAPTER.asRepeated().encodedSizeWithTag(1, value.circles)
          + PBSearchItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.search_recommends)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDoSearchCircleResp value) throws IOException {
      // Elements are written in list order under the same tag, and decode appends them in the
      // order read, so the order survives a round trip.
      if (value.circles != null) PBCircle.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.circles);
      if (value.search_recommends != null) PBSearchItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.search_recommends);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDoSearchCircleResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 is one whole PBCircle, so a response with three circles
          // arrives as three separate tag-1 entries and ends up as a three-element list.
          case 1: builder.circles.add(PBCircle.ADAPTER.decode(reader)); break;
          case 2: builder.search_recommends.add(PBSearchItem.ADAPTER.decode(reader)); break;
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
    public PBDoSearchCircleResp redact(PBDoSearchCircleResp value) {
      Builder builder = value.newBuilder();
      // In the builder's lists, each nested PBCircle and PBSearchItem is replaced by its adapter's
      // redacted form before this message's own unknown fields are cleared.
      Internal.redactElements(builder.circles, PBCircle.ADAPTER);
      Internal.redactElements(builder.search_recommends, PBSearchItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
