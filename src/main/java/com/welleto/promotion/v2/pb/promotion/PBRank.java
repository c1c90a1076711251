/*
 * Holds one ranking entry as an immutable Wire protobuf message, pairing a phone string with
 * income in fen. Callers create it through Builder or the constructors. ADAPTER encodes phone as
 * tag 1 and money as zigzag SINT64 under tag 2, then appends any preserved unknown fields, and
 * decodes back through a Builder.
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

import okio.ByteString;

public final class PBRank extends Message<PBRank, PBRank.Builder> {
  public static final ProtoAdapter<PBRank> ADAPTER = new ProtoAdapter_PBRank();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PHONE = "";

  /**
   * Not applied by build or decode: a missing phone or money stays null.
   */
  public static final Long DEFAULT_MONEY = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone;

  /**
   * Income in fen
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long money;

  public PBRank(String phone, Long money) {
    this(phone, money, ByteString.EMPTY);
  }

  /**
   * No validation is done: either field may be null, and null fields are left out of the encoding.
   */
  public PBRank(String phone, Long money, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.phone = phone;
    this.money = money;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.phone = phone;
    builder.money = money;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBRank)) return false;
    PBRank o = (PBRank) other;
    // Unknown fields count toward equality, as well as phone and money.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(phone, o.phone)
        && Internal.equals(money, o.money);
  }

  @Override
  public int hashCode() {
    // 0 marks the cached superclass hash as unset, so a hash that truly equals 0 is recomputed on
    // every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (phone != null ? phone.hashCode() : 0);
      result = result * 37 + (money != null ? money.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (phone != null) builder.append(", phone=").append(phone);
    if (money != null) builder.append(", money=").append(money);
    // Strips the first ", ". With phone "1" and money 2 the result is "PBRank{phone=1, money=2}".
    return builder.replace(0, 2, "PBRank{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBRank, Builder> {
    public String phone;

    public Long money;

    public Builder() {
    }

    public Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    /**
     * Income in fen
     */
    public Builder money(Long money) {
      this.money = money;
      return this;
    }

    @Override
    public PBRank build() {
      return new PBRank(phone, money, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBRank extends ProtoAdapter<PBRank> {
    ProtoAdapter_PBRank() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRank.class);
    }

    @Override
    public int encodedSize(PBRank value) {
      // Must match encode exactly. A money of 50 zigzags to 100, one varint byte, so tag 2 adds
      // two bytes.
      return (value.phone != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.phone) : 0)
          + (value.money != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.money) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBRank value) throws IOException {
      if (value.phone != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone);
      if (value.money != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.money);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRank decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; a repeated phone or money tag replaces the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.phone(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.money(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Unknown tags are stored with their wire encoding and written back after phone and
            // money on encode.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBRank redact(PBRank value) {
      // Only unknown fields are cleared; phone is not marked redacted and is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
