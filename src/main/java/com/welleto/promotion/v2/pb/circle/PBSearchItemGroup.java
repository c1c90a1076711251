/*
 * Immutable protobuf message holding an optional search type under tag 1 and a repeated list of
 * search items under tag 2, with any unrecognized fields kept as raw bytes. Edits go through
 * newBuilder(), which copies the fields into a mutable Builder, and Builder.build() makes a new
 * message from them. The nested adapter sizes, writes, reads and redacts the message. encodedSize
 * and encode must skip and count fields the same way, and decode fills a Builder tag by tag before
 * building.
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

public final class PBSearchItemGroup extends Message<PBSearchItemGroup, PBSearchItemGroup.Builder> {
  public static final ProtoAdapter<PBSearchItemGroup> ADAPTER = new ProtoAdapter_PBSearchItemGroup();

  private static final long serialVersionUID = 0L;

  public static final PBSearchType DEFAULT_TYPE = PBSearchType.PBSearchType_Nil;

  /**
   * 搜索类型
   */
  @WireField(
      tag = 1,
      adapter = "pb_circle.PBSearchType#ADAPTER"
  )
  public final PBSearchType type;

  @WireField(
      tag = 2,
      adapter = "pb_circle.PBSearchItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBSearchItem> items;

  public PBSearchItemGroup(PBSearchType type, List<PBSearchItem> items) {
    this(type, items, ByteString.EMPTY);
  }

  public PBSearchItemGroup(PBSearchType type, List<PBSearchItem> items, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    // Stored as an unmodifiable copy, so later changes to the caller's list or a Builder's list
    // never reach this message.
    this.items = Internal.immutableCopyOf("items", items);
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    // A mutable copy, so adding to builder.items leaves this message's unmodifiable list
    // untouched.
    builder.items = Internal.copyOf("items", items);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBSearchItemGroup)) return false;
    PBSearchItemGroup o = (PBSearchItemGroup) other;
    // Unknown fields count too: two groups with equal type and items but different unrecognized
    // bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(items, o.items);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, and 0 means not yet computed, so a hash that
    // really comes to 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (items != null ? items.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (items != null) builder.append(", items=").append(items);
    // Every part begins with ", " and the first two characters are replaced by the prefix. For
    // example, ", type=PBSearchType_Org, items=[]" becomes
    // "PBSearchItemGroup{type=PBSearchType_Org, items=[]}". With nothing appended it still yields
    // "PBSearchItemGroup{}".
    return builder.replace(0, 2, "PBSearchItemGroup{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBSearchItemGroup, Builder> {
    public PBSearchType type;

    public List<PBSearchItem> items;

    public Builder() {
      // Starts with an empty mutable list so decode can append items one at a time.
      items = Internal.newMutableList();
    }

    /**
     * 搜索类型
     */
    public Builder type(PBSearchType type) {
      this.type = type;
      return this;
    }

    public Builder items(List<PBSearchItem> items) {
      // Null elements are rejected here, but the list itself is stored without a copy; the copy
      // happens in build().
      Internal.checkElementsNotNull(items);
      this.items = items;
      return this;
    }

    @Override
    public PBSearchItemGroup build() {
      return new PBSearchItemGroup(type, items, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBSearchItemGroup extends ProtoAdapter<PBSearchItemGroup> {
    ProtoAdapter_PBSearchItemGroup() {
      super(FieldEncoding.LENGTH_DELIMITED, PBSearchItemGroup.class);
    }

    @Override
    public int encodedSize(PBSearchItemGroup value) {
      // Must count exactly what encode writes: the type only when set, every item with its tag,
      // and the raw unknown bytes.
      return (value.type != null ? PBSearchType.ADAPTER.encodedSizeWithTag(1, value.type) : 0)
          + PBSearchItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.items)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBSearchItemGroup value) throws IOException {
      if (value.type != null) {
        PBSearchType.ADAPTER.encodeWithTag(writer, 1, value.type);
      }
      if (value.items != null) {
        PBSearchItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBSearchItemGroup decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // A number with no PBSearchType constant is kept as an unknown varint field under
              // tag 1, so re-encoding still writes it.
              builder.type(PBSearchType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            // Each tag-2 entry carries one item, so repeated entries are appended in wire order.
            builder.items.add(PBSearchItem.ADAPTER.decode(reader));
            break;
          }
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and kept, so
            // they survive decode and encode.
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
    public PBSearchItemGroup redact(PBSearchItemGroup value) {
      Builder builder = value.newBuilder();
      // Each item is redacted by its own adapter while type is kept as is, and then all unknown
      // fields are dropped.
      Internal.redactElements(builder.items, PBSearchItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
