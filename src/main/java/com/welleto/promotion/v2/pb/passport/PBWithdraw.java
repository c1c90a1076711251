/*
 * Carries one income or withdrawal record as an immutable Wire protobuf message: amount, status,
 * remark, item type and creation time. Callers fill the nested Builder and call build(), and
 * newBuilder() copies an instance back into a Builder for edits. The private adapter held in
 * ADAPTER encodes the non-null fields in tag order 1 to 5, then the kept unknown-field bytes. It
 * decodes by filling a Builder tag by tag. The Status and ItemType enums supply the numeric wire
 * values for tags 2 and 4.
 */
package com.welleto.promotion.v2.pb.passport;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * One income or withdrawal record
 */
public final class PBWithdraw extends Message<PBWithdraw, PBWithdraw.Builder> {
  /**
   * Shared codec for this message, handed to the Message superclass by the constructor, so every
   * instance encodes through ProtoAdapter_PBWithdraw.
   */
  public static final ProtoAdapter<PBWithdraw> ADAPTER = new ProtoAdapter_PBWithdraw();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is used by the constructor, Builder or decoder. A field missing
   * from the input stays null, so callers wanting 0, Status_Doing, empty text or
   * ItemType_Apprentice must apply these themselves.
   */
  public static final Long DEFAULT_MONEY = 0L;

  public static final Status DEFAULT_STATUS = Status.Status_Doing;

  public static final String DEFAULT_REMARK = "";

  public static final ItemType DEFAULT_ITEM_TYPE = ItemType.ItemType_Apprentice;

  public static final Long DEFAULT_CREATED_AT = 0L;

  /**
   * Amount in fen
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long money;

  /**
   * Null after decoding when the wire number has no Status constant; that number is then kept in
   * unknownFields instead.
   */
  @WireField(
      tag = 2,
      adapter = "pb_passport.PBWithdraw$Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String remark;

  /**
   * Like status, null when absent or when the wire number is not 1, the only ItemType value
   * defined here.
   */
  @WireField(
      tag = 4,
      adapter = "pb_passport.PBWithdraw$ItemType#ADAPTER"
  )
  public final ItemType item_type;

  /**
   * Like money, zigzag SINT64: -1 encodes as 1 in one varint byte instead of the ten bytes a plain
   * int64 would need.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long created_at;

  /**
   * For new values that have no unknown fields to preserve.
   */
  public PBWithdraw(Long money, Status status, String remark, ItemType item_type, Long created_at) {
    this(money, status, remark, item_type, created_at, ByteString.EMPTY);
  }

  /**
   * Fields are stored as given, null included; nothing is checked or defaulted here.
   */
  public PBWithdraw(Long money, Status status, String remark, ItemType item_type, Long created_at, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.money = money;
    this.status = status;
    this.remark = remark;
    this.item_type = item_type;
    this.created_at = created_at;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.money = money;
    builder.status = status;
    builder.remark = remark;
    builder.item_type = item_type;
    builder.created_at = created_at;
    // Carrying unknown fields over means a decode, edit, build and encode cycle writes back the
    // tags this class does not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBWithdraw)) return false;
    PBWithdraw o = (PBWithdraw) other;
    // Unknown fields take part in equality, so two records with identical known fields but
    // different unrecognized tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(money, o.money)
        && Internal.equals(status, o.status)
        && Internal.equals(remark, o.remark)
        && Internal.equals(item_type, o.item_type)
        && Internal.equals(created_at, o.created_at);
  }

  @Override
  public int hashCode() {
    // The superclass hashCode field caches the result, with 0 meaning not yet computed; a message
    // whose hash really works out to 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (money != null ? money.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (remark != null ? remark.hashCode() : 0);
      result = result * 37 + (item_type != null ? item_type.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (money != null) builder.append(", money=").append(money);
    if (status != null) builder.append(", status=").append(status);
    if (remark != null) builder.append(", remark=").append(remark);
    if (item_type != null) builder.append(", item_type=").append(item_type);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    // Each present field is prefixed with ", ", and replacing the first two characters swaps that
    // leading separator for the class name. With only money 5 set this gives
    // "PBWithdraw{money=5}"; with nothing set the builder is empty and the result is
    // "PBWithdraw{}".
    return builder.replace(0, 2, "PBWithdraw{").append('}').toString();
  }

  /**
   * Mutable counterpart with public fields, used by callers and by decode. Setters return this for
   * chaining, and build() passes the current values plus the collected unknown fields to the full
   * constructor.
   */
  public static final class Builder extends Message.Builder<PBWithdraw, Builder> {
    public Long money;

    public Status status;

    public String remark;

    public ItemType item_type;

    public Long created_at;

    public Builder() {
    }

    /**
     * Amount in fen
     */
    public Builder money(Long money) {
      this.money = money;
      return this;
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder remark(String remark) {
      this.remark = remark;
      return this;
    }

    public Builder item_type(ItemType item_type) {
      this.item_type = item_type;
      return this;
    }

    public Builder created_at(Long created_at) {
      this.created_at = created_at;
      return this;
    }

    @Override
    public PBWithdraw build() {
      return new PBWithdraw(money, status, remark, item_type, created_at, super.buildUnknownFields());
    }
  }

  /**
   * Wire numbers start at 1, so no constant stands for 0; fromValue maps 1 to 3 and returns null
   * for any other number.
   */
  public enum Status implements WireEnum {
    Status_Doing(1),

    Status_Succeed(2),

    Status_Failured(3);

    public static final ProtoAdapter<Status> ADAPTER = ProtoAdapter.newEnumAdapter(Status.class);

    private final int value;

    Status(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Status fromValue(int value) {
      switch (value) {
        case 1: return Status_Doing;
        case 2: return Status_Succeed;
        case 3: return Status_Failured;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  /**
   * Defines a single item type, whose wire number is 1.
   */
  public enum ItemType implements WireEnum {
    /**
     * Income contributed by an apprentice
     */
    ItemType_Apprentice(1);

    public static final ProtoAdapter<ItemType> ADAPTER = ProtoAdapter.newEnumAdapter(ItemType.class);

    private final int value;

    ItemType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static ItemType fromValue(int value) {
      switch (value) {
        case 1: return ItemType_Apprentice;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  private static final class ProtoAdapter_PBWithdraw extends ProtoAdapter<PBWithdraw> {
    ProtoAdapter_PBWithdraw() {
      // LENGTH_DELIMITED because an embedded message is written as a length prefix followed by its
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PBWithdraw.class);
    }

    @Override
    public int encodedSize(PBWithdraw value) {
      // Must agree byte for byte with encode. Each non-null field counts its key plus payload:
      // money 100 zigzags to 200, a two-byte varint, so with the one-byte key tag 1 costs 3 bytes.
      // Unknown fields add their raw length.
      return (value.money != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.money) : 0)
          + (value.status != null ? Status.ADAPTER.encodedSizeWithTag(2, value.status) : 0)
          + (value.remark != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.remark) : 0)
          + (value.item_type != null ? ItemType.ADAPTER.encodedSizeWithTag(4, value.item_type) : 0)
          + (value.created_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(5, value.created_at) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBWithdraw value) throws IOException {
      if (value.money != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.money);
      if (value.status != null) Status.ADAPTER.encodeWithTag(writer, 2, value.status);
      if (value.remark != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.remark);
      if (value.item_type != null) ItemType.ADAPTER.encodeWithTag(writer, 4, value.item_type);
      if (value.created_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.created_at);
      // Unknown fields are written after the known ones, so their original position among the
      // known tags is not kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBWithdraw decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag seen twice is decoded twice and the
      // later value wins, because the setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.money(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: {
            try {
              builder.status(Status.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognized enum number, say status 7, is kept as an unknown varint under tag
              // 2 rather than dropped. status stays null, but re-encoding writes 7 again.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.remark(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              builder.item_type(ItemType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.created_at(ProtoAdapter.SINT64.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire encoding and kept as is for
          // re-encoding.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the message opened by beginMessage, using the token that call returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBWithdraw redact(PBWithdraw value) {
      // Redaction here only drops unknown fields. Every known field, remark and money included, is
      // copied unchanged because none is marked redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
