/*
 * Holds a request message with two optional booleans and an optional signed 64-bit award_id, and
 * converts it to and from protocol buffer bytes. Instances are immutable. Changes go through
 * newBuilder(), which copies every field and the unknown-field bytes into a Builder whose build()
 * makes a new message. ADAPTER does the wire work: decode fills a Builder tag by tag, and encode
 * writes tags 1 to 3 in order, followed by any retained unknown bytes. encodedSize must count
 * exactly what encode writes. Unset fields are null and are left out of the bytes, equality, hash
 * and text form.
 */
package com.welleto.promotion.v2.pb.lottery;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBAcceptTicketReq extends Message<PBAcceptTicketReq, PBAcceptTicketReq.Builder> {
  public static final ProtoAdapter<PBAcceptTicketReq> ADAPTER = new ProtoAdapter_PBAcceptTicketReq();

  private static final long serialVersionUID = 0L;

  /**
   * These are the defaults for the three fields, but the constructors, builder and decoder here
   * leave an absent field null rather than putting one of these values in its place.
   */
  public static final Boolean DEFAULT_IS_NEW_PHONE = false;

  public static final Boolean DEFAULT_IS_NEW_WX = false;

  public static final Long DEFAULT_AWARD_ID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_new_phone;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_new_wx;

  /**
   * award_id uses zigzag encoding, so small negative numbers stay short: -1 is written as varint 1
   * and 5 as varint 10, each one byte after the key byte.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long award_id;

  public PBAcceptTicketReq(Boolean is_new_phone, Boolean is_new_wx, Long award_id) {
    this(is_new_phone, is_new_wx, award_id, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the bytes of tags this class does not know, so a decode-then-encode round
   * trip passes them on unchanged.
   */
  public PBAcceptTicketReq(Boolean is_new_phone, Boolean is_new_wx, Long award_id,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.is_new_phone = is_new_phone;
    this.is_new_wx = is_new_wx;
    this.award_id = award_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.is_new_phone = is_new_phone;
    builder.is_new_wx = is_new_wx;
    builder.award_id = award_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBAcceptTicketReq)) return false;
    PBAcceptTicketReq o = (PBAcceptTicketReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(is_new_phone, o.is_new_phone)
        && Internal.equals(is_new_wx, o.is_new_wx)
        && Internal.equals(award_id, o.award_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really works out to 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (is_new_phone != null ? is_new_phone.hashCode() : 0);
      result = result * 37 + (is_new_wx != null ? is_new_wx.hashCode() : 0);
      result = result * 37 + (award_id != null ? award_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (is_new_phone != null) builder.append(", is_new_phone=").append(is_new_phone);
    if (is_new_wx != null) builder.append(", is_new_wx=").append(is_new_wx);
    if (award_id != null) builder.append(", award_id=").append(award_id);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // separator for the class name. With is_new_phone=true and award_id=7 the result is
    // PBAcceptTicketReq{is_new_phone=true, award_id=7}. With nothing set the buffer is empty,
    // replace clamps to length 0, and the result is PBAcceptTicketReq{}.
    return builder.replace(0, 2, "PBAcceptTicketReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBAcceptTicketReq, Builder> {
    public Boolean is_new_phone;

    public Boolean is_new_wx;

    public Long award_id;

    public Builder() {
    }

    public Builder is_new_phone(Boolean is_new_phone) {
      this.is_new_phone = is_new_phone;
      return this;
    }

    public Builder is_new_wx(Boolean is_new_wx) {
      this.is_new_wx = is_new_wx;
      return this;
    }

    public Builder award_id(Long award_id) {
      this.award_id = award_id;
      return this;
    }

    @Override
    public PBAcceptTicketReq build() {
      return new PBAcceptTicketReq(is_new_phone, is_new_wx, award_id, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBAcceptTicketReq extends ProtoAdapter<PBAcceptTicketReq> {
    ProtoAdapter_PBAcceptTicketReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBAcceptTicketReq.class);
    }

    @Override
    public int encodedSize(PBAcceptTicketReq value) {
      // Each non-null field costs a one-byte key plus its value. A boolean takes one more byte,
      // and award_id 5 takes one (zigzag 10), so all three set gives 2 + 2 + 2 = 6 bytes plus the
      // unknown bytes.
      return (value.is_new_phone != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_new_phone) : 0)
          + (value.is_new_wx != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_new_wx) : 0)
          + (value.award_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.award_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBAcceptTicketReq value) throws IOException {
      if (value.is_new_phone != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_new_phone);
      if (value.is_new_wx != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_new_wx);
      if (value.award_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.award_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBAcceptTicketReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes, so the loop stops at its end
      // (nextTag returns -1) even when this message is nested inside a larger one.
      long token = reader.beginMessage();
      // A tag seen twice overwrites the earlier value, because each case calls the setter again.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.is_new_phone(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.is_new_wx(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.award_id(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // Unknown tags are read with the encoding found in the stream and stored on the
            // builder, so encode can write them back after the known fields.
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
    public PBAcceptTicketReq redact(PBAcceptTicketReq value) {
      // No field is marked for redaction, so the copy keeps all three values and drops only the
      // unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
