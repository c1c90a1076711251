/*
 * Holds a search result made of two repeated lists, grouped results of PBSearchItemGroup and
 * recommended PBSearchItem entries, and converts it to and from protobuf wire bytes through the
 * Wire library. Instances are immutable. newBuilder copies both lists into a mutable Builder, and
 * build freezes them again. The nested adapter writes field 1, then field 2, then any unknown
 * bytes. Decoding appends each element to the builder's lists in wire order.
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

public final class PBSearch extends Message<PBSearch, PBSearch.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBSearch> ADAPTER = new ProtoAdapter_PBSearch();

  /**
   * 搜索结果列表
   */
  @WireField(
      tag = 1,
      adapter = "pb_circle.PBSearchItemGroup#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBSearchItemGroup> groups;

  /**
   * 推荐列表
   */
  @WireField(
      tag = 2,
      adapter = "pb_circle.PBSearchItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBSearchItem> recommend_items;

  public PBSearch(List<PBSearchItemGroup> groups, List<PBSearchItem> recommend_items) {
    this(groups, recommend_items, ByteString.EMPTY);
  }

  public PBSearch(List<PBSearchItemGroup> groups, List<PBSearchItem> recommend_items, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both lists are copied into unmodifiable ones, so the caller or a builder can keep editing
    // theirs without affecting this message.
    this.groups = Internal.immutableCopyOf("groups", groups);
    this.recommend_items = Internal.immutableCopyOf("recommend_items", recommend_items);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.groups = Internal.copyOf("groups", groups);
    builder.recommend_items = Internal.copyOf("recommend_items", recommend_items);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBSearch)) return false;
    PBSearch o = (PBSearch) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(groups, o.groups)
        && Internal.equals(recommend_items, o.recommend_items);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Uses the cached hashCode field inherited from Message, where 0 means not yet computed, so
      // the work is done once per instance unless the result is 0.
      result = result * 37 + (groups != null ? groups.hashCode() : 1);
      result = result * 37 + (recommend_items != null ? recommend_items.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (groups != null) builder.append(", groups=").append(groups);
    if (recommend_items != null) builder.append(", recommend_items=").append(recommend_items);
    // With two empty lists, ", groups=[], recommend_items=[]" loses its first two characters to
    // the prefix and becomes "PBSearch{groups=[], recommend_items=[]}".
    return builder.replace(0, 2, "PBSearch{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBSearch, Builder> {
    public List<PBSearchItemGroup> groups;

    public List<PBSearchItem> recommend_items;

    public Builder() {
      // Both lists start empty and mutable because decode adds elements straight to them rather
      // than through the setters.
      groups = Internal.newMutableList();
      recommend_items = Internal.newMutableList();
    }

    /**
     * 搜索结果列表
     */
    public Builder groups(List<PBSearchItemGroup> groups) {
      Internal.checkElementsNotNull(groups);
      this.groups = groups;
      return this;
    }

    /**
     * 推荐列表
     */
    public Builder recommend_items(List<PBSearchItem> recommend_items) {
      // Null elements are checked up front. The list is stored as given and only copied into the
      // message when build runs.
      Internal.checkElementsNotNull(recommend_items);
      this.recommend_items = recommend_items;
      return this;
    }

    @Override
    public PBSearch build() {
      return new PBSearch(groups, recommend_items, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBSearch extends ProtoAdapter<PBSearch> {
    ProtoAdapter_PBSearch() {
      super(FieldEncoding.LENGTH_DELIMITED, PBSearch.class);
    }

    @Override
    public int encodedSize(PBSearch value) {
      // Both lists are always counted, and an empty list adds 0 bytes. The unknown bytes follow.
      return PBSearchItemGroup.ADAPTER.asRepeated().encodedSizeWithTag(1, value.groups)
          + PBSearchItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.recommend_items)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBSearch value) throws IOException {
      if (value.groups != null) PBSearchItemGroup.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.groups);
      if (value.recommend_items != null) PBSearchItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.recommend_items);
      // Unknown fields are written back unchanged, so data this class cannot interpret is kept
      // through a round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBSearch decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 or tag 2 occurrence is a single element. Three groups on the wire therefore
          // yield a three-item groups list in the same order.
          case 1: builder.groups.add(PBSearchItemGroup.ADAPTER.decode(reader)); break;
          case 2: builder.recommend_items.add(PBSearchItem.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read by their wire encoding and kept as unknown fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must pair with beginMessage above so the reader leaves this nested message's bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBSearch redact(PBSearch value) {
      Builder builder = value.newBuilder();
      // Replaces each element of both lists with its redacted form, so list lengths stay the same,
      // and unknown fields are dropped.
      Internal.redactElements(builder.groups, PBSearchItemGroup.ADAPTER);
      Internal.redactElements(builder.recommend_items, PBSearchItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
