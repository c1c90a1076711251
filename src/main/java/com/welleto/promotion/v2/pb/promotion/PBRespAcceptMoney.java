/*
 * Wraps one optional signed 64-bit money amount as a protocol buffer message, with an immutable
 * value class, a mutable Builder and an adapter that turns it into bytes and back. decode fills a
 * Builder tag by tag and builds the result. encode writes field 1 only when money is non-null,
 * then appends unknown bytes kept from decoding. Equality and hashing cover both the amount and
 * those unknown bytes, so two messages with the same amount but different extra fields are
 * unequal.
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

public final class PBRespAcceptMoney extends Message<PBRespAcceptMoney, PBRespAcceptMoney.Builder> {
  public static final ProtoAdapter<PBRespAcceptMoney> ADAPTER = new ProtoAdapter_PBRespAcceptMoney();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MONEY = 0L;

  /**
   * The amount received, in fen
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long money;

  public PBRespAcceptMoney(Long money) {
    this(money, ByteString.EMPTY);
  }

  public PBRespAcceptMoney(Long money, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.money = money;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.money = money;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBRespAcceptMoney)) return false;
    PBRespAcceptMoney o = (PBRespAcceptMoney) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(money, o.money);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field after the first computation. A computed value of 0
    // is indistinguishable from "not cached" and is recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (money != null ? money.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (money != null) builder.append(", money=").append(money);
    // With money 100 this yields PBRespAcceptMoney{money=100}; with money null the builder is
    // empty and the result is PBRespAcceptMoney{}.
    return builder.replace(0, 2, "PBRespAcceptMoney{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBRespAcceptMoney, Builder> {
    public Long money;

    public Builder() {
    }

    /**
     * The amount received, in fen
     */
    public Builder money(Long money) {
      // Passing null clears the amount, so encode omits field 1 entirely rather than writing 0.
      this.money = money;
      return this;
    }

    @Override
    public PBRespAcceptMoney build() {
      return new PBRespAcceptMoney(money, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBRespAcceptMoney extends ProtoAdapter<PBRespAcceptMoney> {
    ProtoAdapter_PBRespAcceptMoney() {
      super(FieldEncoding.LENGTH_DELIMITED, PBRespAcceptMoney.class);
    }

    @Override
    public int encodedSize(PBRespAcceptMoney value) {
      // Zigzag encoding maps -3 to 5, which fits in one varint byte, so with money -3 the size is
      // 2 (tag plus value) plus the unknown-field byte count.
      return (value.money != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.money) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBRespAcceptMoney value) throws IOException {
      if (value.money != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.money);
      // Unknown bytes go last, after the known field, regardless of where they appeared when
      // decoded.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBRespAcceptMoney decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 is absent, money stays null rather than being set to 0. A repeated tag 1
          // keeps the last value read.
          case 1: builder.money(ProtoAdapter.SINT64.decode(reader)); break;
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
    public PBRespAcceptMoney redact(PBRespAcceptMoney value) {
      Builder builder = value.newBuilder();
      // The amount survives redaction; only unrecognised fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
