/*
 * Holds a reply with two signed 64-bit values, balance and yesterday, plus a list of PointItems,
 * and converts it to and from protobuf bytes. Values flow into a Builder, either from a caller or
 * from the adapter while it reads tags 1 to 3, and build turns them into an immutable message.
 * Writing goes the other way: the adapter reads the final fields directly, emits them in tag order
 * and appends the unknown fields it kept. Null scalars are simply left off the wire.
 */
package com.welleto.pb.promotion;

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

public final class PBRespFetchPointItems extends Message<PBRespFetchPointItems, PBRespFetchPointItems.Builder> {
  public static final ProtoAdapter<PBRespFetchPointItems> ADAPTER = new ProtoAdapter_PBRespFetchPointItems();

  private static final long serialVersionUID = 0L;

  /**
   * Zero for balance; decode leaves balance null when tag 1 is missing instead of using this
   * value.
   */
  public static final Long DEFAULT_BALANCE = 0L;

  /**
   * Zero for yesterday; a missing tag 2 likewise leaves the field null.
   */
  public static final Long DEFAULT_YESTERDAY = 0L;

  /**
   * SINT64 uses zigzag varints: a balance of 150 becomes 300, two varint bytes plus a one-byte
   * key, 3 bytes in all.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long balance;

  /**
   * Same zigzag form: -3 becomes 5, one byte plus the key, 2 bytes.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long yesterday;

  @WireField(
      tag = 3,
      adapter = "com.welleto.pb.promotion.PointItems#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PointItems> items;

  public PBRespFetchPointItems(Long balance, Long yesterday, List<PointItems> items) {
    this(balance, yesterday, items, ByteString.EMPTY);
  }

  public PBRespFetchPointItems(Long balance, Long yesterday, List<PointItems> items,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.balance = balance;
    this.yesterday = yesterday;
    // Only the list is copied; the two Long values are immutable boxes and can be stored as given.
    this.items = Internal.immutableCopyOf("items", items);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.balance = balance;
    builder.yesterday = yesterday;
    // A mutable copy for the builder, so adding items there never changes this message.
    builder.items = Internal.copyOf("items", items);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PBRespFetchPointItems)) return false;
    PBRespFetchPointItems other = (PBRespFetchPointItems) o;
    // Equality covers unknown fields, both scalars with null equal only to null, and the item list
    // in order.
    return Internal.equals(unknownFields(), other.unknownFields())
        && Internal.equals(balance, other.balance)
        && Internal.equals(yesterday, other.yesterday)
        && Internal.equals(items, other.items);
  }

  @Override
  public int hashCode() {
    // Uses the inherited hashCode field as a cache where 0 means not computed; a result of exactly
    // 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null scalar contributes 0 before the next multiply by 37, so null and a value whose hash
      // is 0 mix in the same way.
      result = result * 37 + (balance != null ? balance.hashCode() : 0);
      result = result * 37 + (yesterday != null ? yesterday.hashCode() : 0);
      result = result * 37 + (items != null ? items.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (balance != null) builder.append(", balance=").append(balance);
    if (yesterday != null) builder.append(", yesterday=").append(yesterday);
    if (items != null) builder.append(", items=").append(items);
    // Each present field adds ", name=value"; swapping the first ", " for the class name gives
    // e.g. PBRespFetchPointItems{balance=10, yesterday=2, items=[]}.
    return builder.replace(0, 2, "PBRespFetchPointItems{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBRespFetchPointItems, Builder> {
    public Long balance;

    public Long yesterday;

    public List<PointItems> items;

    public Builder() {
      // Mutable from the start because decode adds each tag 3 element to it.
      items = Internal.newMutableList();
    }

    public Builder balance(Long balance) {
      this.balance = balance;
      return this;
    }

    public Builder yesterday(Long yesterday) {
      this.yesterday = yesterday;
      return this;
    }

    public Builder items(List<PointItems> items) {
      // Null elements fail here; the list object is kept by reference until build copies it.
      Internal.checkElementsNotNull(items);
      this.items = items;
      return this;
    }

    @Override
    public PBRespFetchPointItems build() {
      return new PBRespFetchPointItems(balance, yesterday, items, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBRespFetchPointItems extends ProtoAdapter<PBRespFetchPointItems> {
    ProtoAdapter_PBRespFetchPointItems() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespFetchPointItems.class);
    }

    @Override
    public int encodedSize(PBRespFetchPointItems value) {
      // Has to match encode byte for byte: each null scalar adds 0, and each item carries its own
      // tag 3 key and length prefix.
      return (value.balance != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.balance) : 0)
          + (value.yesterday != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.yesterday) : 0)
          + PointItems.ADAPTER.asRepeated().encodedSizeWithTag(3, value.items)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBRespFetchPointItems value) throws IOException {
      // Fields are written in tag order, then the saved unknown bytes go out unchanged.
      if (value.balance != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.balance);
      if (value.yesterday != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.yesterday);
      if (value.items != null) PointItems.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.items);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRespFetchPointItems decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated tag 1 or 2 overwrites the earlier value, whereas each tag 3 appends one item in
      // wire order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.balance(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.yesterday(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.items.add(PointItems.ADAPTER.decode(reader)); break;
          default: {
            // Other tags are read with their own wire encoding and kept so encode can write them
            // back.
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
    public PBRespFetchPointItems redact(PBRespFetchPointItems value) {
      Builder builder = value.newBuilder();
      // Each item goes through PointItems.ADAPTER and unknown fields are dropped; balance and
      // yesterday stay as they are.
      Internal.redactElements(builder.items, PointItems.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
