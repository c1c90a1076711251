/*
 * Holds five optional signed 64-bit request values and converts them to and from protobuf bytes
 * through the shared ADAPTER. Instances are immutable; to get a changed copy, call newBuilder(),
 * set Builder fields, then call build(). Decoding reads tags into a Builder and keeps each
 * unrecognised field as raw unknown bytes, which encode writes back after the known fields, so
 * extra data survives a round trip. A null field means absent, and encodedSize, encode, toString
 * and hashCode all skip it.
 */
package com.welleto.promotion.v2.pb.passport;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBReqFetchWithdraw extends Message<PBReqFetchWithdraw, PBReqFetchWithdraw.Builder> {
  /**
   * Stateless adapter passed to the superclass by every constructor; the inherited encode and size
   * methods reach the per-field logic below through it.
   */
  public static final ProtoAdapter<PBReqFetchWithdraw> ADAPTER = new ProtoAdapter_PBReqFetchWithdraw();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_LIMIT = 10L;

  public static final Long DEFAULT_BEFOREAT = 0L;

  public static final Long DEFAULT_EXCLUDE_WITHDRAW = 0L;

  public static final Long DEFAULT_ONLY_WITHDRAW = 0L;

  public static final Long DEFAULT_INCLUDE_ITEMS = 1L;

  /**
   * Every field uses SINT64, which zigzag-encodes before writing a varint, so small negatives stay
   * short: -1 becomes 1 and takes one byte, where plain INT64 would take ten.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long limit;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long beforeAt;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long exclude_withdraw;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long only_withdraw;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long include_items;

  /**
   * Convenience form with no unknown fields; null arguments are allowed and mean the field is
   * absent.
   */
  public PBReqFetchWithdraw(Long limit, Long beforeAt, Long exclude_withdraw, Long only_withdraw, Long include_items) {
    this(limit, beforeAt, exclude_withdraw, only_withdraw, include_items, ByteString.EMPTY);
  }

  public PBReqFetchWithdraw(Long limit, Long beforeAt, Long exclude_withdraw, Long only_withdraw, Long include_items, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.limit = limit;
    this.beforeAt = beforeAt;
    this.exclude_withdraw = exclude_withdraw;
    this.only_withdraw = only_withdraw;
    this.include_items = include_items;
  }

  /**
   * Copies the current values and unknown bytes into a fresh Builder, so calling build() on an
   * unchanged builder yields a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.limit = limit;
    builder.beforeAt = beforeAt;
    builder.exclude_withdraw = exclude_withdraw;
    builder.only_withdraw = only_withdraw;
    builder.include_items = include_items;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part in equality, so two messages with identical known values but
   * different unrecognised bytes are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBReqFetchWithdraw)) return false;
    PBReqFetchWithdraw o = (PBReqFetchWithdraw) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(limit, o.limit)
        && Internal.equals(beforeAt, o.beforeAt)
        && Internal.equals(exclude_withdraw, o.exclude_withdraw)
        && Internal.equals(only_withdraw, o.only_withdraw)
        && Internal.equals(include_items, o.include_items);
  }

  /**
   * Caches the hash in the inherited hashCode field, with 0 meaning not yet computed, so a message
   * whose hash really is 0 is recomputed on every call; the cache is valid only because the fields
   * are final.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (beforeAt != null ? beforeAt.hashCode() : 0);
      result = result * 37 + (exclude_withdraw != null ? exclude_withdraw.hashCode() : 0);
      result = result * 37 + (only_withdraw != null ? only_withdraw.hashCode() : 0);
      result = result * 37 + (include_items != null ? include_items.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (limit != null) builder.append(", limit=").append(limit);
    if (beforeAt != null) builder.append(", beforeAt=").append(beforeAt);
    if (exclude_withdraw != null) builder.append(", exclude_withdraw=").append(exclude_withdraw);
    if (only_withdraw != null) builder.append(", only_withdraw=").append(only_withdraw);
    if (include_items != null) builder.append(", include_items=").append(include_items);
    // Each present field was appended with a leading ", ", and replacing the first two characters
    // swaps that separator for the class name; with every field null the buffer is empty, replace
    // clamps its end index, and the result is PBReqFetchWithdraw{}.
    return builder.replace(0, 2, "PBReqFetchWithdraw{").append('}').toString();
  }

  private static final class ProtoAdapter_PBReqFetchWithdraw extends ProtoAdapter<PBReqFetchWithdraw> {
    ProtoAdapter_PBReqFetchWithdraw() {
      super(FieldEncoding.LENGTH_DELIMITED, PBReqFetchWithdraw.class);
    }

    /**
     * Must agree byte for byte with encode, counting exactly the fields written there. Example:
     * limit=10 zigzags to 20, one varint byte plus one key byte, so 2 bytes; with nothing else set
     * the total is 2.
     */
    @Override
    public int encodedSize(PBReqFetchWithdraw value) {
      return (value.limit != null ? SINT64.encodedSizeWithTag(1, value.limit) : 0)
          + (value.beforeAt != null ? SINT64.encodedSizeWithTag(2, value.beforeAt) : 0)
          + (value.exclude_withdraw != null ? SINT64.encodedSizeWithTag(3, value.exclude_withdraw) : 0)
          + (value.only_withdraw != null ? SINT64.encodedSizeWithTag(4, value.only_withdraw) : 0)
          + (value.include_items != null ? SINT64.encodedSizeWithTag(5, value.include_items) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBReqFetchWithdraw value) throws IOException {
      if (value.limit != null) SINT64.encodeWithTag(writer, 1, value.limit);
      if (value.beforeAt != null) SINT64.encodeWithTag(writer, 2, value.beforeAt);
      if (value.exclude_withdraw != null) SINT64.encodeWithTag(writer, 3, value.exclude_withdraw);
      if (value.only_withdraw != null) SINT64.encodeWithTag(writer, 4, value.only_withdraw);
      if (value.include_items != null) SINT64.encodeWithTag(writer, 5, value.include_items);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBReqFetchWithdraw decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a tag repeated in the input overwrites the
      // earlier value through the builder setter, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.limit(SINT64.decode(reader)); break;
          case 2: builder.beforeAt(SINT64.decode(reader)); break;
          case 3: builder.exclude_withdraw(SINT64.decode(reader)); break;
          case 4: builder.only_withdraw(SINT64.decode(reader)); break;
          case 5: builder.include_items(SINT64.decode(reader)); break;
          // Unrecognised tags are read raw by their wire type and kept on the builder, so
          // re-encoding preserves them.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the message opened by beginMessage using its token; the pair brackets the whole tag
      // loop.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Removes only the unknown fields; all five known values are kept unchanged.
     */
    @Override
    public PBReqFetchWithdraw redact(PBReqFetchWithdraw value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable builder whose setters return this for chaining and accept null to clear a field.
   */
  public static final class Builder extends Message.Builder<PBReqFetchWithdraw, Builder> {
    public Long limit;

    public Long beforeAt;

    public Long exclude_withdraw;

    public Long only_withdraw;

    public Long include_items;

    public Builder() {
    }

    public Builder limit(Long limit) {
      this.limit = limit;
      return this;
    }

    public Builder beforeAt(Long beforeAt) {
      this.beforeAt = beforeAt;
      return this;
    }

    public Builder exclude_withdraw(Long exclude_withdraw) {
      this.exclude_withdraw = exclude_withdraw;
      return this;
    }

    public Builder only_withdraw(Long only_withdraw) {
      this.only_withdraw = only_withdraw;
      return this;
    }

    public Builder include_items(Long include_items) {
      this.include_items = include_items;
      return this;
    }

    @Override
    public PBReqFetchWithdraw build() {
      return new PBReqFetchWithdraw(limit, beforeAt, exclude_withdraw, only_withdraw, include_items, super.buildUnknownFields());
    }
  }
}
