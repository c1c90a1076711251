/*
 * Carries a list of address entries as a protobuf message on the Wire runtime: the outer message
 * has one repeated field (tag 1) of nested PBAwardAddr messages, each holding four zigzag-encoded
 * 64-bit ids and four strings. Each message type pairs an immutable value class with a mutable
 * Builder and a ProtoAdapter. decode fills a Builder field by field from a ProtoReader and then
 * calls build(), while encode and encodedSize walk the same fields in tag order and must skip the
 * same nulls. Tags the decoders don't recognise are kept as unknown fields, written back after the
 * known ones, and counted by equals and hashCode. The outer adapter reads and writes every list
 * element through PBAwardAddr.ADAPTER.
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
import java.util.List;

import okio.ByteString;

public final class PBFetchAwardAddrResp extends Message<PBFetchAwardAddrResp, PBFetchAwardAddrResp.Builder> {
  public static final ProtoAdapter<PBFetchAwardAddrResp> ADAPTER = new ProtoAdapter_PBFetchAwardAddrResp();

  private static final long serialVersionUID = 0L;

  /**
   * Each list element goes on the wire as its own tag-1 length-delimited entry with key byte
   * (1<<3)|2 = 10, so an empty list writes no bytes at all.
   */
  @WireField(
      tag = 1,
      adapter = "pb_lottery.PBFetchAwardAddrResp$PBAwardAddr#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBAwardAddr> address;

  public PBFetchAwardAddrResp(List<PBAwardAddr> address) {
    this(address, ByteString.EMPTY);
  }

  public PBFetchAwardAddrResp(List<PBAwardAddr> address, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.address = Internal.immutableCopyOf("address", address);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.address = Internal.copyOf("address", address);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFetchAwardAddrResp)) return false;
    PBFetchAwardAddrResp o = (PBFetchAwardAddrResp) other;
    // Unknown fields are compared first, so two responses with identical address lists but
    // different unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(address, o.address);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed"; a
    // hash that really works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null list contributes 1 here, whereas the nested type's null scalar fields contribute 0.
      result = result * 37 + (address != null ? address.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (address != null) builder.append(", address=").append(address);
    // The loop leaves a leading ", " that replace(0, 2, ...) swaps for the class prefix; with a
    // null list the buffer is empty, replace clamps to length 0, and the result is
    // "PBFetchAwardAddrResp{}".
    return builder.replace(0, 2, "PBFetchAwardAddrResp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFetchAwardAddrResp, Builder> {
    public List<PBAwardAddr> address;

    public Builder() {
      // A fresh builder starts with an empty list rather than null, because decode appends each
      // tag-1 element straight onto this list.
      address = Internal.newMutableList();
    }

    public Builder address(List<PBAwardAddr> address) {
      // Rejects a list that contains a null element, then stores the given list reference itself
      // in place of the current one.
      Internal.checkElementsNotNull(address);
      this.address = address;
      return this;
    }

    @Override
    public PBFetchAwardAddrResp build() {
      return new PBFetchAwardAddrResp(address, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PBFetchAwardAddrResp extends ProtoAdapter<PBFetchAwardAddrResp> {
    ProtoAdapter_PBFetchAwardAddrResp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFetchAwardAddrResp.class);
    }

    @Override
    public int encodedSize(PBFetchAwardAddrResp value) {
      // The repeated adapter sums one tagged entry per element; for example, a single element
      // whose body is 2 bytes costs 1 key byte + 1 length byte + 2 = 4 bytes, plus any
      // unknown-field bytes.
      return PBAwardAddr.ADAPTER.asRepeated().encodedSizeWithTag(1, value.address)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFetchAwardAddrResp value) throws IOException {
      // Known fields are written first and the saved unknown bytes are appended after them,
      // matching the two terms counted in encodedSize.
      if (value.address != null) PBAwardAddr.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.address);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFetchAwardAddrResp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage once the tag loop ends,
      // which closes this message's bounds before the builder is built.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence appends one element, so elements keep their wire order, and
          // repeated entries accumulate instead of replacing each other.
          case 1: builder.address.add(PBAwardAddr.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire encoding and kept, so
            // re-encoding this message passes it through rather than dropping it.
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
    public PBFetchAwardAddrResp redact(PBFetchAwardAddrResp value) {
      Builder builder = value.newBuilder();
      // Each element goes through PBAwardAddr.ADAPTER.redact, which only drops that element's
      // unknown fields, so every named address field is kept in the redacted copy.
      Internal.redactElements(builder.address, PBAwardAddr.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One entry of the list: four sint64 ids and four strings, each nullable, where null means the
   * field was absent and is neither encoded nor printed.
   */
  public static final class PBAwardAddr extends Message<PBAwardAddr, PBAwardAddr.Builder> {
    public static final ProtoAdapter<PBAwardAddr> ADAPTER = new ProtoAdapter_PBAwardAddr();

    private static final long serialVersionUID = 0L;

    /**
     * Decode and the constructors leave an absent field null rather than set it to this value; the
     * same holds for the other DEFAULT_ constants below.
     */
    public static final Long DEFAULT_ID = 0L;

    public static final Long DEFAULT_PROVINCE_ID = 0L;

    public static final Long DEFAULT_CITY_ID = 0L;

    public static final Long DEFAULT_DISTRICT_ID = 0L;

    public static final String DEFAULT_ADDRESS = "";

    public static final String DEFAULT_REALNAME = "";

    public static final String DEFAULT_PHONE = "";

    public static final String DEFAULT_WECHAT_ID = "";

    /**
     * SINT64 uses zigzag varints, so small negatives stay short: -1 maps to 1 and 1 maps to 2, and
     * id = 1 costs key byte 8 plus one varint byte, 2 bytes in total.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long province_id;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long city_id;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long district_id;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String address;

    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String realname;

    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String phone;

    @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String wechat_id;

    public PBAwardAddr(Long id, Long province_id, Long city_id, Long district_id, String address,
        String realname, String phone, String wechat_id) {
      this(id, province_id, city_id, district_id, address, realname, phone, wechat_id, ByteString.EMPTY);
    }

    public PBAwardAddr(Long id, Long province_id, Long city_id, Long district_id, String address,
        String realname, String phone, String wechat_id, ByteString unknownFields) {
      // Field values are stored exactly as passed, with no null check or default substitution;
      // only build() and decode route values through the Builder.
      super(ADAPTER, unknownFields);
      this.id = id;
      this.province_id = province_id;
      this.city_id = city_id;
      this.district_id = district_id;
      this.address = address;
      this.realname = realname;
      this.phone = phone;
      this.wechat_id = wechat_id;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.id = id;
      builder.province_id = province_id;
      builder.city_id = city_id;
      builder.district_id = district_id;
      builder.address = address;
      builder.realname = realname;
      builder.phone = phone;
      builder.wechat_id = wechat_id;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof PBAwardAddr)) return false;
      PBAwardAddr o = (PBAwardAddr) other;
      // Every one of the eight fields and the unknown bytes must match; because null is compared
      // as a value, a null field differs from one explicitly set to 0 or "".
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(id, o.id)
          && Internal.equals(province_id, o.province_id)
          && Internal.equals(city_id, o.city_id)
          && Internal.equals(district_id, o.district_id)
          && Internal.equals(address, o.address)
          && Internal.equals(realname, o.realname)
          && Internal.equals(phone, o.phone)
          && Internal.equals(wechat_id, o.wechat_id);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        // Same cached 37-multiplier scheme as the outer message, with each null field adding 0.
        result = unknownFields().hashCode();
        result = result * 37 + (id != null ? id.hashCode() : 0);
        result = result * 37 + (province_id != null ? province_id.hashCode() : 0);
        result = result * 37 + (city_id != null ? city_id.hashCode() : 0);
        result = result * 37 + (district_id != null ? district_id.hashCode() : 0);
        result = result * 37 + (address != null ? address.hashCode() : 0);
        result = result * 37 + (realname != null ? realname.hashCode() : 0);
        result = result * 37 + (phone != null ? phone.hashCode() : 0);
        result = result * 37 + (wechat_id != null ? wechat_id.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (id != null) builder.append(", id=").append(id);
      if (province_id != null) builder.append(", province_id=").append(province_id);
      if (city_id != null) builder.append(", city_id=").append(city_id);
      if (district_id != null) builder.append(", district_id=").append(district_id);
      if (address != null) builder.append(", address=").append(address);
      if (realname != null) builder.append(", realname=").append(realname);
      if (phone != null) builder.append(", phone=").append(phone);
      if (wechat_id != null) builder.append(", wechat_id=").append(wechat_id);
      // Only the non-null fields are printed, in tag order; for example, with only phone = "123"
      // set the result is "PBAwardAddr{phone=123}".
      return builder.replace(0, 2, "PBAwardAddr{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBAwardAddr, Builder> {
      public Long id;

      public Long province_id;

      public Long city_id;

      public Long district_id;

      public String address;

      public String realname;

      public String phone;

      public String wechat_id;

      public Builder() {
      }

      public Builder id(Long id) {
        this.id = id;
        return this;
      }

      public Builder province_id(Long province_id) {
        this.province_id = province_id;
        return this;
      }

      public Builder city_id(Long city_id) {
        this.city_id = city_id;
        return this;
      }

      public Builder district_id(Long district_id) {
        this.district_id = district_id;
        return this;
      }

      public Builder address(String address) {
        this.address = address;
        return this;
      }

      public Builder realname(String realname) {
        this.realname = realname;
        return this;
      }

      public Builder phone(String phone) {
        this.phone = phone;
        return this;
      }

      public Builder wechat_id(String wechat_id) {
        this.wechat_id = wechat_id;
        return this;
      }

      @Override
      public PBAwardAddr build() {
        return new PBAwardAddr(id, province_id, city_id, district_id, address, realname, phone, wechat_id, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_PBAwardAddr extends ProtoAdapter<PBAwardAddr> {
      ProtoAdapter_PBAwardAddr() {
        super(FieldEncoding.LENGTH_DELIMITED, PBAwardAddr.class);
      }

      @Override
      public int encodedSize(PBAwardAddr value) {
        // Each non-null string costs key + length + UTF-8 bytes; for example, phone "123" at tag 7
        // is key (7<<3)|2 = 58, length byte 3 and 3 bytes, 5 in total.
        return (value.id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.id) : 0)
            + (value.province_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.province_id) : 0)
            + (value.city_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.city_id) : 0)
            + (value.district_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.district_id) : 0)
            + (value.address != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.address) : 0)
            + (value.realname != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.realname) : 0)
            + (value.phone != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.phone) : 0)
            + (value.wechat_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.wechat_id) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, PBAwardAddr value) throws IOException {
        // Field order and null checks mirror encodedSize one-for-one, so a change to one method
        // must also be made in the other, or the precomputed size won't match the bytes written.
        if (value.id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.id);
        if (value.province_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.province_id);
        if (value.city_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.city_id);
        if (value.district_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.district_id);
        if (value.address != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.address);
        if (value.realname != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.realname);
        if (value.phone != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.phone);
        if (value.wechat_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.wechat_id);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public PBAwardAddr decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Each case overwrites the builder field, so when a tag appears more than once the
            // last value read wins.
            case 1: builder.id(ProtoAdapter.SINT64.decode(reader)); break;
            case 2: builder.province_id(ProtoAdapter.SINT64.decode(reader)); break;
            case 3: builder.city_id(ProtoAdapter.SINT64.decode(reader)); break;
            case 4: builder.district_id(ProtoAdapter.SINT64.decode(reader)); break;
            case 5: builder.address(ProtoAdapter.STRING.decode(reader)); break;
            case 6: builder.realname(ProtoAdapter.STRING.decode(reader)); break;
            case 7: builder.phone(ProtoAdapter.STRING.decode(reader)); break;
            case 8: builder.wechat_id(ProtoAdapter.STRING.decode(reader)); break;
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
      public PBAwardAddr redact(PBAwardAddr value) {
        // Only unknown fields are dropped; the ids, address, realname, phone and wechat_id all
        // stay as they are.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
