/*
 * Defines an immutable Wire protobuf request holding region ids, an address, contact fields, an
 * award id and a list of ticket ids, together with its Builder and binary adapter. The adapter's
 * decode fills a Builder one tag at a time and then calls build, which runs the full constructor.
 * Both encode and encodedSize walk tags 1 to 9 in order and skip null scalar fields. Tags this
 * class does not declare are kept as unknown-field bytes, so they survive a decode followed by a
 * re-encode. newBuilder turns an instance back into a Builder so a modified copy can be made.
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

public final class PBAcceptAwardReq extends Message<PBAcceptAwardReq, PBAcceptAwardReq.Builder> {
  /**
   * Every constructor passes this adapter to the Message base class, so each instance serializes
   * through it.
   */
  public static final ProtoAdapter<PBAcceptAwardReq> ADAPTER = new ProtoAdapter_PBAcceptAwardReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never applied by this class: a field left unset stays null and is left out
   * when the message is encoded.
   */
  public static final Long DEFAULT_PROVINCE_ID = 0L;

  public static final Long DEFAULT_CITY_ID = 0L;

  public static final Long DEFAULT_DISTRICT_ID = 0L;

  public static final String DEFAULT_ADDRESS = "";

  public static final String DEFAULT_REALNAME = "";

  public static final String DEFAULT_PHONE = "";

  public static final String DEFAULT_WECHAT_ID = "";

  public static final Long DEFAULT_AWARD_ID = 0L;

  /**
   * SINT64 applies zigzag encoding before the varint, so small negative ids stay short. For
   * example, -1 is encoded as 1 and 1 is encoded as 2.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long province_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long city_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long district_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String realname;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String wechat_id;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long award_id;

  /**
   * This repeated field is not packed, so each id is written as its own tag 9 record, and decode
   * appends one element per occurrence in wire order.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> ticket_ids;

  /**
   * Use this constructor when building the message in code, where there are no unknown tagged
   * bytes to carry over.
   */
  public PBAcceptAwardReq(Long province_id, Long city_id, Long district_id, String address, String realname, String phone, String wechat_id, Long award_id, List<Long> ticket_ids) {
    this(province_id, city_id, district_id, address, realname, phone, wechat_id, award_id, ticket_ids, ByteString.EMPTY);
  }

  /**
   * Builder.build calls this full constructor. unknownFields holds the raw bytes of undeclared
   * tags, and encode writes those bytes back after the known fields.
   */
  public PBAcceptAwardReq(Long province_id, Long city_id, Long district_id, String address, String realname, String phone, String wechat_id, Long award_id, List<Long> ticket_ids, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.province_id = province_id;
    this.city_id = city_id;
    this.district_id = district_id;
    this.address = address;
    this.realname = realname;
    this.phone = phone;
    this.wechat_id = wechat_id;
    this.award_id = award_id;
    this.ticket_ids = Internal.immutableCopyOf("ticket_ids", ticket_ids);
  }

  /**
   * Copies every field, including the unknown fields, into a fresh Builder, so a caller can change
   * one value and rebuild while keeping everything else.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.province_id = province_id;
    builder.city_id = city_id;
    builder.district_id = district_id;
    builder.address = address;
    builder.realname = realname;
    builder.phone = phone;
    builder.wechat_id = wechat_id;
    builder.award_id = award_id;
    builder.ticket_ids = Internal.copyOf("ticket_ids", ticket_ids);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBAcceptAwardReq)) return false;
    PBAcceptAwardReq o = (PBAcceptAwardReq) other;
    // Unknown fields take part in equality, so two requests with identical known fields but
    // different extra tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(province_id, o.province_id)
        && Internal.equals(city_id, o.city_id)
        && Internal.equals(district_id, o.district_id)
        && Internal.equals(address, o.address)
        && Internal.equals(realname, o.realname)
        && Internal.equals(phone, o.phone)
        && Internal.equals(wechat_id, o.wechat_id)
        && Internal.equals(award_id, o.award_id)
        && Internal.equals(ticket_ids, o.ticket_ids);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose real hash is 0 is recomputed on each call but always gives the same value.
    int result = hashCode;
    if (result == 0) {
      // Fields are mixed in declaration order as result*37 plus the field hash, so swapping equal
      // values between two fields changes the result. A null scalar adds 0, while a null list adds
      // 1.
      result = unknownFields().hashCode();
      result = result * 37 + (province_id != null ? province_id.hashCode() : 0);
      result = result * 37 + (city_id != null ? city_id.hashCode() : 0);
      result = result * 37 + (district_id != null ? district_id.hashCode() : 0);
      result = result * 37 + (address != null ? address.hashCode() : 0);
      result = result * 37 + (realname != null ? realname.hashCode() : 0);
      result = result * 37 + (phone != null ? phone.hashCode() : 0);
      result = result * 37 + (wechat_id != null ? wechat_id.hashCode() : 0);
      result = result * 37 + (award_id != null ? award_id.hashCode() : 0);
      result = result * 37 + (ticket_ids != null ? ticket_ids.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ". The replace call then swaps the first ",
    // " for the class name and brace, so a request with only award_id=7 prints
    // PBAcceptAwardReq{award_id=7}. If nothing was appended, replace clamps to the empty buffer
    // and the result is PBAcceptAwardReq{}.
    StringBuilder builder = new StringBuilder();
    if (province_id != null) builder.append(", province_id=").append(province_id);
    if (city_id != null) builder.append(", city_id=").append(city_id);
    if (district_id != null) builder.append(", district_id=").append(district_id);
    if (address != null) builder.append(", address=").append(address);
    if (realname != null) builder.append(", realname=").append(realname);
    if (phone != null) builder.append(", phone=").append(phone);
    if (wechat_id != null) builder.append(", wechat_id=").append(wechat_id);
    if (award_id != null) builder.append(", award_id=").append(award_id);
    if (ticket_ids != null) builder.append(", ticket_ids=").append(ticket_ids);
    return builder.replace(0, 2, "PBAcceptAwardReq{").append('}').toString();
  }

  /**
   * A mutable staging area with public fields. Each setter returns this for chaining, and build
   * combines the current values with the collected unknown fields into a new immutable request.
   */
  public static final class Builder extends Message.Builder<PBAcceptAwardReq, Builder> {
    public Long province_id;

    public Long city_id;

    public Long district_id;

    public String address;

    public String realname;

    public String phone;

    public String wechat_id;

    public Long award_id;

    public List<Long> ticket_ids;

    public Builder() {
      // Starting with an empty mutable list lets decode append ticket ids with add, without
      // checking for null first.
      ticket_ids = Internal.newMutableList();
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

    public Builder award_id(Long award_id) {
      this.award_id = award_id;
      return this;
    }

    public Builder ticket_ids(List<Long> ticket_ids) {
      // A list containing a null element is rejected before it is stored. The list is kept by
      // reference, so changes the caller makes to it before build are seen by build.
      Internal.checkElementsNotNull(ticket_ids);
      this.ticket_ids = ticket_ids;
      return this;
    }

    @Override
    public PBAcceptAwardReq build() {
      return new PBAcceptAwardReq(province_id, city_id, district_id, address, realname, phone, wechat_id, award_id, ticket_ids, super.buildUnknownFields());
    }
  }

  /**
   * Serializes the request as a length-delimited protobuf record. encodedSize and encode apply the
   * same null rules to the same tags, so a field added to one must also be added to the other.
   */
  private static final class ProtoAdapter_PBAcceptAwardReq extends ProtoAdapter<PBAcceptAwardReq> {
    ProtoAdapter_PBAcceptAwardReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBAcceptAwardReq.class);
    }

    @Override
    public int encodedSize(PBAcceptAwardReq value) {
      // A null scalar costs 0 bytes, and unknown bytes count at their raw length. For example,
      // province_id=1 alone costs 2 bytes: one tag byte (8) plus one varint byte (zigzag value 2).
      return (value.province_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.province_id) : 0)
          + (value.city_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.city_id) : 0)
          + (value.district_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.district_id) : 0)
          + (value.address != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.address) : 0)
          + (value.realname != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.realname) : 0)
          + (value.phone != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.phone) : 0)
          + (value.wechat_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.wechat_id) : 0)
          + (value.award_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(8, value.award_id) : 0)
          + ProtoAdapter.SINT64.asRepeated().encodedSizeWithTag(9, value.ticket_ids)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBAcceptAwardReq value) throws IOException {
      // Known fields are written in ascending tag order and the unknown bytes are appended
      // unchanged after them, so tags this class does not declare are passed through.
      if (value.province_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.province_id);
      if (value.city_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.city_id);
      if (value.district_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.district_id);
      if (value.address != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.address);
      if (value.realname != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.realname);
      if (value.phone != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.phone);
      if (value.wechat_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.wechat_id);
      if (value.award_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 8, value.award_id);
      if (value.ticket_ids != null) ProtoAdapter.SINT64.asRepeated().encodeWithTag(writer, 9, value.ticket_ids);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBAcceptAwardReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the length-delimited body, and nextTag returns -1 once
      // that body is used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Scalar setters overwrite, so if a tag appears more than once the last occurrence wins.
          case 1: builder.province_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.city_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: builder.district_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 4: builder.address(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.realname(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.phone(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.wechat_id(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.award_id(ProtoAdapter.SINT64.decode(reader)); break;
          // Ticket ids are added straight to the builder's list, one element per tag 9 occurrence,
          // keeping wire order.
          case 9: builder.ticket_ids.add(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire encoding and recorded,
            // so encode can write it back later.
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
    public PBAcceptAwardReq redact(PBAcceptAwardReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
