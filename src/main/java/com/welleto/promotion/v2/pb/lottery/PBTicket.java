/*
 * Holds one lottery ticket record as an immutable Wire protobuf message with eighteen optional
 * fields, and converts it to and from the protobuf wire format. Tickets are made through the
 * nested Builder, either empty or seeded from an existing ticket by newBuilder, and build() passes
 * the builder's values plus its collected unknown fields to the full constructor. The private
 * adapter handles the binary form: encodedSize and encode walk the fields in tag order and skip
 * nulls, while decode fills a Builder tag by tag. Unrecognized tags and unrecognized enum numbers
 * are kept as unknown fields, so they survive a decode and re-encode. equals and hashCode cover
 * every field plus the unknown bytes, and toString covers the non-null fields only.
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

public final class PBTicket extends Message<PBTicket, PBTicket.Builder> {
  /**
   * Single shared codec used by the Message base class, which receives it in the constructor, and
   * by callers that encode or decode tickets directly.
   */
  public static final ProtoAdapter<PBTicket> ADAPTER = new ProtoAdapter_PBTicket();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructor, the builder or the decoder shown
   * here, so a field missing from the wire stays null rather than taking these values.
   */
  public static final Long DEFAULT_ID = 0L;

  public static final String DEFAULT_CODE = "";

  public static final String DEFAULT_NICKNAME = "";

  public static final String DEFAULT_AVATAR = "";

  public static final Long DEFAULT_USER_ID = 0L;

  public static final Long DEFAULT_NUMBER = 0L;

  public static final Long DEFAULT_DJI = 0L;

  public static final Long DEFAULT_NDAQ = 0L;

  public static final Long DEFAULT_REMAINDER = 0L;

  public static final Long DEFAULT_CREATED_AT = 0L;

  public static final PBTicketType DEFAULT_TICKET_TYPE = PBTicketType.PBTicketType_Nil;

  public static final Long DEFAULT_IS_SHOW_ANIMATION = 0L;

  public static final Long DEFAULT_IS_HIT = 0L;

  public static final Long DEFAULT_STOCK_AT = 0L;

  public static final PBAwardAcceptStatus DEFAULT_ACCEPT_STATUS = PBAwardAcceptStatus.PBAwardAcceptStatus_Nil;

  public static final Long DEFAULT_ACCEPT_ID = 0L;

  public static final String DEFAULT_ACCEPT_HASH = "";

  public static final Long DEFAULT_IS_ACCOUNT_DELETED = 0L;

  /**
   * Each SINT64 field uses protobuf zigzag encoding, so small negative numbers stay short: -1
   * encodes as the varint 1 and 1 as 2, each one byte after the one-byte key.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 1
  )
  public final Long id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String code;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String nickname;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String avatar;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 5
  )
  public final Long user_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 6
  )
  public final Long number;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 7
  )
  public final Long dji;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 8
  )
  public final Long ndaq;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 9
  )
  public final Long remainder;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 10
  )
  public final Long created_at;

  /**
   * Enum-typed field. Its wire value is a varint number mapped through PBTicketType.ADAPTER, and
   * decode handles numbers that have no constant.
   */
  @WireField(
      adapter = "pb_lottery.PBTicketType#ADAPTER",
      tag = 11
  )
  public final PBTicketType ticket_type;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 12
  )
  public final Long is_show_animation;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 13
  )
  public final Long is_hit;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 14
  )
  public final Long stock_at;

  @WireField(
      adapter = "pb_lottery.PBAwardAcceptStatus#ADAPTER",
      tag = 15
  )
  public final PBAwardAcceptStatus accept_status;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 16
  )
  public final Long accept_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 17
  )
  public final String accept_hash;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#SINT64",
      tag = 18
  )
  public final Long is_account_deleted;

  /**
   * Convenience constructor for tickets that carry no unknown fields. It delegates with
   * ByteString.EMPTY so unknownFields() is never null.
   */
  public PBTicket(Long id, String code, String nickname, String avatar, Long user_id, Long number,
      Long dji, Long ndaq, Long remainder, Long created_at, PBTicketType ticket_type,
      Long is_show_animation, Long is_hit, Long stock_at, PBAwardAcceptStatus accept_status,
      Long accept_id, String accept_hash, Long is_account_deleted) {
    this(id, code, nickname, avatar, user_id, number, dji, ndaq, remainder, created_at, ticket_type, is_show_animation, is_hit, stock_at, accept_status, accept_id, accept_hash, is_account_deleted, ByteString.EMPTY);
  }

  /**
   * Every argument may be null, meaning the field is absent. Null fields are left out of encoding,
   * equality hashing and toString.
   */
  public PBTicket(Long id, String code, String nickname, String avatar, Long user_id, Long number,
      Long dji, Long ndaq, Long remainder, Long created_at, PBTicketType ticket_type,
      Long is_show_animation, Long is_hit, Long stock_at, PBAwardAcceptStatus accept_status,
      Long accept_id, String accept_hash, Long is_account_deleted, ByteString unknownFields) {
    // The adapter and unknown bytes are handed to Message first, because the field assignments
    // below cannot precede the super call.
    super(ADAPTER, unknownFields);
    this.id = id;
    this.code = code;
    this.nickname = nickname;
    this.avatar = avatar;
    this.user_id = user_id;
    this.number = number;
    this.dji = dji;
    this.ndaq = ndaq;
    this.remainder = remainder;
    this.created_at = created_at;
    this.ticket_type = ticket_type;
    this.is_show_animation = is_show_animation;
    this.is_hit = is_hit;
    this.stock_at = stock_at;
    this.accept_status = accept_status;
    this.accept_id = accept_id;
    this.accept_hash = accept_hash;
    this.is_account_deleted = is_account_deleted;
  }

  /**
   * Copies every field reference into a new Builder, so a caller can change a few fields and build
   * a modified copy while this instance stays unchanged.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.code = code;
    builder.nickname = nickname;
    builder.avatar = avatar;
    builder.user_id = user_id;
    builder.number = number;
    builder.dji = dji;
    builder.ndaq = ndaq;
    builder.remainder = remainder;
    builder.created_at = created_at;
    builder.ticket_type = ticket_type;
    builder.is_show_animation = is_show_animation;
    builder.is_hit = is_hit;
    builder.stock_at = stock_at;
    builder.accept_status = accept_status;
    builder.accept_id = accept_id;
    builder.accept_hash = accept_hash;
    builder.is_account_deleted = is_account_deleted;
    // Carries the unknown bytes over too, so a copied and rebuilt ticket re-encodes any tags this
    // class does not recognize.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTicket)) return false;
    PBTicket o = (PBTicket) other;
    // Unknown bytes are compared first. Two tickets with identical known fields but different
    // unrecognized data are unequal, and null fields match only null.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(code, o.code)
        && Internal.equals(nickname, o.nickname)
        && Internal.equals(avatar, o.avatar)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(number, o.number)
        && Internal.equals(dji, o.dji)
        && Internal.equals(ndaq, o.ndaq)
        && Internal.equals(remainder, o.remainder)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(ticket_type, o.ticket_type)
        && Internal.equals(is_show_animation, o.is_show_animation)
        && Internal.equals(is_hit, o.is_hit)
        && Internal.equals(stock_at, o.stock_at)
        && Internal.equals(accept_status, o.accept_status)
        && Internal.equals(accept_id, o.accept_id)
        && Internal.equals(accept_hash, o.accept_hash)
        && Internal.equals(is_account_deleted, o.is_account_deleted);
  }

  @Override
  public int hashCode() {
    // hashCode here is the cache field inherited from Message, which starts at 0. A result of 0 is
    // treated as not yet computed.
    int result = hashCode;
    if (result == 0) {
      // Starts from the hash of the unknown bytes and folds in each field as result * 37 +
      // fieldHash, with a null field adding 0. For example, a running value h followed by a null
      // field becomes 37h.
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (code != null ? code.hashCode() : 0);
      result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
      result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (number != null ? number.hashCode() : 0);
      result = result * 37 + (dji != null ? dji.hashCode() : 0);
      result = result * 37 + (ndaq != null ? ndaq.hashCode() : 0);
      result = result * 37 + (remainder != null ? remainder.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (ticket_type != null ? ticket_type.hashCode() : 0);
      result = result * 37 + (is_show_animation != null ? is_show_animation.hashCode() : 0);
      result = result * 37 + (is_hit != null ? is_hit.hashCode() : 0);
      result = result * 37 + (stock_at != null ? stock_at.hashCode() : 0);
      result = result * 37 + (accept_status != null ? accept_status.hashCode() : 0);
      result = result * 37 + (accept_id != null ? accept_id.hashCode() : 0);
      result = result * 37 + (accept_hash != null ? accept_hash.hashCode() : 0);
      result = result * 37 + (is_account_deleted != null ? is_account_deleted.hashCode() : 0);
      // The value is stored only after every field is folded in. A hash that truly comes out as 0
      // is recomputed on each call, with the same result.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each non-null field is appended with a leading ", " separator, for example id=5 and code=a
    // give ", id=5, code=a".
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (code != null) builder.append(", code=").append(code);
    if (nickname != null) builder.append(", nickname=").append(nickname);
    if (avatar != null) builder.append(", avatar=").append(avatar);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (number != null) builder.append(", number=").append(number);
    if (dji != null) builder.append(", dji=").append(dji);
    if (ndaq != null) builder.append(", ndaq=").append(ndaq);
    if (remainder != null) builder.append(", remainder=").append(remainder);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (ticket_type != null) builder.append(", ticket_type=").append(ticket_type);
    if (is_show_animation != null) builder.append(", is_show_animation=").append(is_show_animation);
    if (is_hit != null) builder.append(", is_hit=").append(is_hit);
    if (stock_at != null) builder.append(", stock_at=").append(stock_at);
    if (accept_status != null) builder.append(", accept_status=").append(accept_status);
    if (accept_id != null) builder.append(", accept_id=").append(accept_id);
    if (accept_hash != null) builder.append(", accept_hash=").append(accept_hash);
    if (is_account_deleted != null) builder.append(", is_account_deleted=").append(is_account_deleted);
    // Replaces the first two characters, the leading separator, with the class prefix, giving
    // PBTicket{id=5, code=a}. With every field null the buffer is empty, StringBuilder clamps the
    // range, and the result is PBTicket{}.
    return builder.replace(0, 2, "PBTicket{").append('}').toString();
  }

  /**
   * Mutable collector of field values. Its public fields may be set directly or through the
   * chained setters, and passing null to a setter clears that field.
   */
  public static final class Builder extends Message.Builder<PBTicket, Builder> {
    public Long id;

    public String code;

    public String nickname;

    public String avatar;

    public Long user_id;

    public Long number;

    public Long dji;

    public Long ndaq;

    public Long remainder;

    public Long created_at;

    public PBTicketType ticket_type;

    public Long is_show_animation;

    public Long is_hit;

    public Long stock_at;

    public PBAwardAcceptStatus accept_status;

    public Long accept_id;

    public String accept_hash;

    public Long is_account_deleted;

    public Builder() {
    }

    /**
     * Each setter stores the value as given without checks and returns this, so calls can be
     * chained before build().
     */
    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    public Builder code(String code) {
      this.code = code;
      return this;
    }

    public Builder nickname(String nickname) {
      this.nickname = nickname;
      return this;
    }

    public Builder avatar(String avatar) {
      this.avatar = avatar;
      return this;
    }

    public Builder user_id(Long user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder number(Long number) {
      this.number = number;
      return this;
    }

    public Builder dji(Long dji) {
      this.dji = dji;
      return this;
    }

    public Builder ndaq(Long ndaq) {
      this.ndaq = ndaq;
      return this;
    }

    public Builder remainder(Long remainder) {
      this.remainder = remainder;
      return this;
    }

    public Builder created_at(Long created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder ticket_type(PBTicketType ticket_type) {
      this.ticket_type = ticket_type;
      return this;
    }

    public Builder is_show_animation(Long is_show_animation) {
      this.is_show_animation = is_show_animation;
      return this;
    }

    public Builder is_hit(Long is_hit) {
      this.is_hit = is_hit;
      return this;
    }

    public Builder stock_at(Long stock_at) {
      this.stock_at = stock_at;
      return this;
    }

    public Builder accept_status(PBAwardAcceptStatus accept_status) {
      this.accept_status = accept_status;
      return this;
    }

    public Builder accept_id(Long accept_id) {
      this.accept_id = accept_id;
      return this;
    }

    public Builder accept_hash(String accept_hash) {
      this.accept_hash = accept_hash;
      return this;
    }

    public Builder is_account_deleted(Long is_account_deleted) {
      this.is_account_deleted = is_account_deleted;
      return this;
    }

    /**
     * buildUnknownFields() gathers whatever addUnknownField or addUnknownFields recorded, and the
     * result becomes the new ticket's unknown bytes.
     */
    @Override
    public PBTicket build() {
      return new PBTicket(id, code, nickname, avatar, user_id, number, dji, ndaq, remainder, created_at, ticket_type, is_show_animation, is_hit, stock_at, accept_status, accept_id, accept_hash, is_account_deleted, buildUnknownFields());
    }
  }

  /**
   * Binary codec for PBTicket. It is reached through ADAPTER and must keep encodedSize and encode
   * in agreement for every field.
   */
  private static final class ProtoAdapter_PBTicket extends ProtoAdapter<PBTicket> {
    ProtoAdapter_PBTicket() {
      // LENGTH_DELIMITED tells an enclosing message to write a ticket as a length-prefixed byte
      // block.
      super(FieldEncoding.LENGTH_DELIMITED, PBTicket.class);
    }

    @Override
    public int encodedSize(PBTicket value) {
      // Sums the tagged size of each non-null field plus the raw unknown bytes, mirroring encode
      // exactly so a length prefix computed here matches what encode writes. For example, id = 1
      // alone costs 2 bytes: one key byte for tag 1 and one zigzag byte for the value 2.
      return (value.id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.id) : 0)
          + (value.code != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.code) : 0)
          + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.nickname) : 0)
          + (value.avatar != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.avatar) : 0)
          + (value.user_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(5, value.user_id) : 0)
          + (value.number != null ? ProtoAdapter.SINT64.encodedSizeWithTag(6, value.number) : 0)
          + (value.dji != null ? ProtoAdapter.SINT64.encodedSizeWithTag(7, value.dji) : 0)
          + (value.ndaq != null ? ProtoAdapter.SINT64.encodedSizeWithTag(8, value.ndaq) : 0)
          + (value.remainder != null ? ProtoAdapter.SINT64.encodedSizeWithTag(9, value.remainder) : 0)
          + (value.created_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(10, value.created_at) : 0)
          + (value.ticket_type != null ? PBTicketType.ADAPTER.encodedSizeWithTag(11, value.ticket_type) : 0)
          + (value.is_show_animation != null ? ProtoAdapter.SINT64.encodedSizeWithTag(12, value.is_show_animation) : 0)
          + (value.is_hit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(13, value.is_hit) : 0)
          + (value.stock_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(14, value.stock_at) : 0)
          + (value.accept_status != null ? PBAwardAcceptStatus.ADAPTER.encodedSizeWithTag(15, value.accept_status) : 0)
          + (value.accept_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(16, value.accept_id) : 0)
          + (value.accept_hash != null ? ProtoAdapter.STRING.encodedSizeWithTag(17, value.accept_hash) : 0)
          + (value.is_account_deleted != null ? ProtoAdapter.SINT64.encodedSizeWithTag(18, value.is_account_deleted) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTicket value) throws IOException {
      // Fields are written in ascending tag order, and null fields produce no bytes at all.
      if (value.id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.id);
      if (value.code != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.code);
      if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nickname);
      if (value.avatar != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.avatar);
      if (value.user_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.user_id);
      if (value.number != null) ProtoAdapter.SINT64.encodeWithTag(writer, 6, value.number);
      if (value.dji != null) ProtoAdapter.SINT64.encodeWithTag(writer, 7, value.dji);
      if (value.ndaq != null) ProtoAdapter.SINT64.encodeWithTag(writer, 8, value.ndaq);
      if (value.remainder != null) ProtoAdapter.SINT64.encodeWithTag(writer, 9, value.remainder);
      if (value.created_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 10, value.created_at);
      // Enum fields go through their own adapters, which write the constant's number as a varint.
      if (value.ticket_type != null) PBTicketType.ADAPTER.encodeWithTag(writer, 11, value.ticket_type);
      if (value.is_show_animation != null) ProtoAdapter.SINT64.encodeWithTag(writer, 12, value.is_show_animation);
      if (value.is_hit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 13, value.is_hit);
      if (value.stock_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 14, value.stock_at);
      if (value.accept_status != null) PBAwardAcceptStatus.ADAPTER.encodeWithTag(writer, 15, value.accept_status);
      if (value.accept_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 16, value.accept_id);
      if (value.accept_hash != null) ProtoAdapter.STRING.encodeWithTag(writer, 17, value.accept_hash);
      if (value.is_account_deleted != null) ProtoAdapter.SINT64.encodeWithTag(writer, 18, value.is_account_deleted);
      // Unknown bytes are appended after all known fields. A value kept from decode is therefore
      // re-emitted at the end, which protobuf readers accept in any order.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTicket decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage below. The pair brackets this
      // message's bytes so nested reads stop at its end.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up. If a tag appears twice, the later
      // value replaces the earlier one through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.SINT64.decode(reader)); break;
          case 2: builder.code(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.avatar(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.user_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 6: builder.number(ProtoAdapter.SINT64.decode(reader)); break;
          case 7: builder.dji(ProtoAdapter.SINT64.decode(reader)); break;
          case 8: builder.ndaq(ProtoAdapter.SINT64.decode(reader)); break;
          case 9: builder.remainder(ProtoAdapter.SINT64.decode(reader)); break;
          case 10: builder.created_at(ProtoAdapter.SINT64.decode(reader)); break;
          // If the wire number has no PBTicketType constant, the enum adapter throws instead of
          // returning null.
          case 11: {
            try {
              builder.ticket_type(PBTicketType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The unrecognized number is kept as a varint unknown field under the same tag, 11.
              // The ticket_type field stays null, but re-encoding still emits the original number.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 12: builder.is_show_animation(ProtoAdapter.SINT64.decode(reader)); break;
          case 13: builder.is_hit(ProtoAdapter.SINT64.decode(reader)); break;
          case 14: builder.stock_at(ProtoAdapter.SINT64.decode(reader)); break;
          case 15: {
            try {
              builder.accept_status(PBAwardAcceptStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Same recovery as for tag 11: an unknown accept status number is kept under tag 15
              // as an unknown varint, and accept_status stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 16: builder.accept_id(ProtoAdapter.SINT64.decode(reader)); break;
          case 17: builder.accept_hash(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.is_account_deleted(ProtoAdapter.SINT64.decode(reader)); break;
          default: {
            // For tags not listed, the field's encoding is read from the key so the value can be
            // consumed in its raw form and kept as an unknown field. A newer field is then carried
            // through rather than lost.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bracket opened by beginMessage before building. The ticket is only created once
      // the whole message has been read.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * No field here is marked for redaction, so redacting only drops the unknown bytes and returns
     * a copy with every known field unchanged.
     */
    @Override
    public PBTicket redact(PBTicket value) {
      Builder builder = value.newBuilder();
      // Clearing drops the bytes copied in by newBuilder, so the redacted ticket encodes only its
      // recognized fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
