/*
 * Defines an immutable protobuf message, using the Wire library, that carries a points balance, a
 * yesterday figure, a repeated list of PointItems, a store slogan, a has_more flag and an
 * x_b_explain string. Values are set on the nested Builder and frozen by build(). The private
 * adapter turns the message into protobuf bytes and back, writing only non-null fields. Tags the
 * adapter does not recognise are kept as unknown fields and written out again when the message is
 * encoded, so a later decode of those bytes still sees them.
 */
package com.welleto.promotion.v2.pb.promotion;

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
  /**
   * The one codec instance for this type. The constructor passes it to the Message superclass, and
   * nested messages that hold this type encode and decode through it.
   */
  public static final ProtoAdapter<PBRespFetchPointItems> ADAPTER = new ProtoAdapter_PBRespFetchPointItems();

  private static final long serialVersionUID = 0L;

  /**
   * The decoder never applies the DEFAULT_ constants. A field missing from the bytes stays null,
   * so a reader that wants 0 or "" has to substitute it.
   */
  public static final Long DEFAULT_BALANCE = 0L;

  public static final Long DEFAULT_YESTERDAY = 0L;

  public static final String DEFAULT_STORE_SLOGAN = "";

  public static final Long DEFAULT_HAS_MORE = 0L;

  public static final String DEFAULT_X_B_EXPLAIN = "";

  /**
   * SINT64 uses zigzag varint encoding, so small negative values stay short: -1 becomes 1 and 1
   * becomes 2, and each fits in one byte after the tag byte.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long balance;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long yesterday;

  /**
   * Each element goes on the wire as its own tag-3 length-delimited record rather than as one
   * packed block.
   */
  @WireField(
      tag = 3,
      adapter = "pb_promotion.PointItems#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PointItems> items;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String store_slogan;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long has_more;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String x_b_explain;

  public PBRespFetchPointItems(Long balance, Long yesterday, List<PointItems> items,
      String store_slogan, Long has_more, String x_b_explain) {
    this(balance, yesterday, items, store_slogan, has_more, x_b_explain, ByteString.EMPTY);
  }

  public PBRespFetchPointItems(Long balance, Long yesterday, List<PointItems> items,
      String store_slogan, Long has_more, String x_b_explain, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.balance = balance;
    this.yesterday = yesterday;
    // Wire's immutableCopyOf throws if the list is null. The stored list is unmodifiable, so later
    // edits to the builder's list do not reach this message.
    this.items = Internal.immutableCopyOf("items", items);
    this.store_slogan = store_slogan;
    this.has_more = has_more;
    this.x_b_explain = x_b_explain;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.balance = balance;
    builder.yesterday = yesterday;
    // Gives the builder a mutable copy, so adding to builder.items leaves this message unchanged.
    builder.items = Internal.copyOf("items", items);
    builder.store_slogan = store_slogan;
    builder.has_more = has_more;
    builder.x_b_explain = x_b_explain;
    // Carries unknown fields into the builder, so a rebuilt message still re-emits them on encode.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBRespFetchPointItems)) return false;
    PBRespFetchPointItems o = (PBRespFetchPointItems) other;
    // Unknown fields take part in equality. Two messages with the same known fields but different
    // unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(balance, o.balance)
        && Internal.equals(yesterday, o.yesterday)
        && Internal.equals(items, o.items)
        && Internal.equals(store_slogan, o.store_slogan)
        && Internal.equals(has_more, o.has_more)
        && Internal.equals(x_b_explain, o.x_b_explain);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means "not computed yet". A
    // message whose real hash is 0 is recomputed on every call, which still gives the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (balance != null ? balance.hashCode() : 0);
      result = result * 37 + (yesterday != null ? yesterday.hashCode() : 0);
      // A null list contributes 1 where a null scalar contributes 0. Because the constructor
      // always sets items, this branch is not reached through the constructors shown.
      result = result * 37 + (items != null ? items.hashCode() : 1);
      result = result * 37 + (store_slogan != null ? store_slogan.hashCode() : 0);
      result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
      result = result * 37 + (x_b_explain != null ? x_b_explain.hashCode() : 0);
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
    if (store_slogan != null) builder.append(", store_slogan=").append(store_slogan);
    if (has_more != null) builder.append(", has_more=").append(has_more);
    if (x_b_explain != null) builder.append(", x_b_explain=").append(x_b_explain);
    // Each appended part starts with ", ", and replacing the first two characters swaps that
    // leading separator for the class prefix. For example, balance=5 with an empty items list
    // gives ", balance=5, items=[]", which becomes "PBRespFetchPointItems{balance=5, items=[]}".
    return builder.replace(0, 2, "PBRespFetchPointItems{").append('}').toString();
  }

  private static final class ProtoAdapter_PBRespFetchPointItems extends ProtoAdapter<PBRespFetchPointItems> {
    ProtoAdapter_PBRespFetchPointItems() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespFetchPointItems.class);
    }

    @Override
    public int encodedSize(PBRespFetchPointItems value) {
      // Must count exactly what encode writes. Example: balance=3, items empty, everything else
      // null. The tag-1 key is 1 byte and zigzag(3)=6 is 1 byte, giving 2. The empty list adds 0,
      // and no unknown fields adds 0, so the total is 2.
      return (value.balance != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.balance) : 0)
          + (value.yesterday != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.yesterday) : 0)
          + PointItems.ADAPTER.asRepeated().encodedSizeWithTag(3, value.items)
          + (value.store_slogan != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.store_slogan) : 0)
          + (value.has_more != null ? ProtoAdapter.SINT64.encodedSizeWithTag(5, value.has_more) : 0)
          + (value.x_b_explain != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.x_b_explain) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBRespFetchPointItems value) throws IOException {
      if (value.balance != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.balance);
      if (value.yesterday != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.yesterday);
      // Known fields are written in tag order, and unknown fields are appended after all of them.
      if (value.items != null) PointItems.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.items);
      if (value.store_slogan != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.store_slogan);
      if (value.has_more != null) ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.has_more);
      if (value.x_b_explain != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.x_b_explain);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRespFetchPointItems decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A scalar tag that appears twice
      // keeps the last value, because each setter overwrites the previous one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.balance(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.yesterday(ProtoAdapter.SINT64.decode(reader)); break;
          // Appends each tag-3 record in wire order. This relies on the Builder constructor having
          // created a mutable list.
          case 3: builder.items.add(PointItems.ADAPTER.decode(reader)); break;
          case 4: builder.store_slogan(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.has_more(ProtoAdapter.SINT64.decode(reader)); break;
          case 6: builder.x_b_explain(ProtoAdapter.STRING.decode(reader)); break;
          // An unrecognised tag is decoded by its wire encoding alone and stored raw, so it
          // survives a round trip.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must be paired with the token from beginMessage. It closes this message's bounds before
      // control returns to any enclosing message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBRespFetchPointItems redact(PBRespFetchPointItems value) {
      Builder builder = value.newBuilder();
      // Redaction runs into each PointItems element and drops unknown fields. The scalar fields
      // here are not marked redacted and are kept as they are.
      Internal.redactElements(builder.items, PointItems.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBRespFetchPointItems, Builder> {
    public Long balance;

    public Long yesterday;

    public List<PointItems> items;

    public String store_slogan;

    public Long has_more;

    public String x_b_explain;

    public Builder() {
      // Starts from an empty mutable list so that decode and callers can add() without setting the
      // list first.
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
      // Rejects a list that contains null elements. The caller's list is stored as given, so
      // changes the caller makes to it before build() are seen by the builder.
      Internal.checkElementsNotNull(items);
      this.items = items;
      return this;
    }

    public Builder store_slogan(String store_slogan) {
      this.store_slogan = store_slogan;
      return this;
    }

    public Builder has_more(Long has_more) {
      this.has_more = has_more;
      return this;
    }

    public Builder x_b_explain(String x_b_explain) {
      this.x_b_explain = x_b_explain;
      return this;
    }

    @Override
    public PBRespFetchPointItems build() {
      // Unknown fields gathered by addUnknownField or addUnknownFields are packed into bytes here
      // and kept by the new message.
      return new PBRespFetchPointItems(balance, yesterday, items, store_slogan, has_more, x_b_explain, buildUnknownFields());
    }
  }
}
