/*
 * Holds an immutable profile record of eighteen optional fields and converts it to and from the
 * protobuf wire format through the Wire library. Values are set on the mutable Builder and frozen
 * by build() into a PBUserProfile, and newBuilder() copies them back out for edits. The nested
 * adapter writes each non-null field under its numeric tag and reads tags back into a Builder. Any
 * tag or enum number it does not recognize is kept as unknown-field bytes, so decoding and then
 * re-encoding preserves it. A field left null is absent: it is skipped by encode, equals, hashCode
 * and toString alike.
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

public final class PBUserProfile extends Message<PBUserProfile, PBUserProfile.Builder> {

  private static final long serialVersionUID = 0L;

  /**
   * The single adapter instance for this type; each constructor hands it to the Message
   * superclass, and the public encode/decode entry points of Message go through it.
   */
  public static final ProtoAdapter<PBUserProfile> ADAPTER = new ProtoAdapter_PBUserProfile();

  /**
   * Zero values for each field: empty string, 0L, or an enum's Nil constant. The constructors do
   * not substitute these for null arguments, so an unset field stays null rather than taking its
   * default.
   */
  public static final String DEFAULT_REALNAME = "";

  public static final String DEFAULT_CN_ID = "";

  /**
   * Status_Nil has wire value 0, so this default and an explicitly encoded 0 decode to the same
   * constant.
   */
  public static final PBUserProfile.VerifyStatus DEFAULT_VERIFIED = PBUserProfile.VerifyStatus.Status_Nil;

  public static final String DEFAULT_CN_ID_FRONT = "";

  public static final String DEFAULT_CN_ID_BACK = "";

  public static final Long DEFAULT_BALANCE = 0L;

  public static final Long DEFAULT_HAS_WX_BIND = 0L;

  public static final Long DEFAULT_HAS_ALIPAY_BIND = 0L;

  public static final Long DEFAULT_HAS_INVITE_CODE_BIND = 0L;

  public static final Long DEFAULT_AVAILABLE = 0L;

  public static final String DEFAULT_INVITE_CODE = "";

  public static final String DEFAULT_PHONE = "";

  public static final String DEFAULT_ALIPAY = "";

  public static final String DEFAULT_AVATAR = "";

  public static final String DEFAULT_NICKNAME = "";

  public static final IdentityType DEFAULT_IDENTITY = IdentityType.IdentityType_Nil;

  public static final String DEFAULT_IDENTITY_LABEL = "";

  public static final String DEFAULT_BIO = "";

  /**
   * Tag numbers, not field names, identify each value on the wire; renumbering a field makes
   * already-encoded data decode into the wrong field.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String realname;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cn_id;

  /**
   * An incoming number outside the four VerifyStatus constants is never stored here; decode routes
   * it to the unknown fields instead.
   */
  @WireField(
      tag = 3,
      adapter = "pb_passport.PBUserProfile$VerifyStatus#ADAPTER"
  )
  public final PBUserProfile.VerifyStatus verified;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cn_id_front;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cn_id_back;

  /**
   * SINT64 uses zigzag varints so small negative values stay short: 0 encodes as 0, -1 as 1, 1 as
   * 2, -2 as 3.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long balance;

  /**
   * Numeric Long, not a boolean, on the wire; any value, including negatives, round-trips
   * unchanged.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long has_wx_bind;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long has_alipay_bind;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long has_invite_code_bind;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long available;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String invite_code;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String alipay;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String avatar;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String nickname;

  /**
   * Like verified, a number with no IdentityType constant is moved to the unknown fields during
   * decode rather than kept here.
   */
  @WireField(
      tag = 16,
      adapter = "pb_passport.IdentityType#ADAPTER"
  )
  public final IdentityType identity;

  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String identity_label;

  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bio;

  /**
   * Convenience form that attaches ByteString.EMPTY, so the resulting message carries no unknown
   * fields.
   */
  public PBUserProfile(
      String realname, String cn_id, PBUserProfile.VerifyStatus verified, String cn_id_front,
      String cn_id_back, Long balance, Long has_wx_bind, Long has_alipay_bind,
      Long has_invite_code_bind, Long available, String invite_code, String phone, String alipay,
      String avatar, String nickname, IdentityType identity, String identity_label,
      String bio) {
    this(realname, cn_id, verified, cn_id_front, cn_id_back, balance, has_wx_bind, has_alipay_bind, has_invite_code_bind, available, invite_code, phone, alipay, avatar, nickname, identity, identity_label, bio, ByteString.EMPTY);
  }

  /**
   * Stores every argument as given, nulls included; nothing is validated or defaulted.
   * unknownFields holds raw bytes that encode writes after the known fields.
   */
  public PBUserProfile(
      String realname, String cn_id, PBUserProfile.VerifyStatus verified, String cn_id_front,
      String cn_id_back, Long balance, Long has_wx_bind, Long has_alipay_bind,
      Long has_invite_code_bind, Long available, String invite_code, String phone, String alipay,
      String avatar, String nickname, IdentityType identity, String identity_label,
      String bio, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.realname = realname;
    this.cn_id = cn_id;
    this.verified = verified;
    this.cn_id_front = cn_id_front;
    this.cn_id_back = cn_id_back;
    this.balance = balance;
    this.has_wx_bind = has_wx_bind;
    this.has_alipay_bind = has_alipay_bind;
    this.has_invite_code_bind = has_invite_code_bind;
    this.available = available;
    this.invite_code = invite_code;
    this.phone = phone;
    this.alipay = alipay;
    this.avatar = avatar;
    this.nickname = nickname;
    this.identity = identity;
    this.identity_label = identity_label;
    this.bio = bio;
  }

  /**
   * Copies all eighteen fields plus the unknown-field bytes, so calling build() on the result with
   * no changes yields a message equal to this one; redact relies on this copy.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.realname = realname;
    builder.cn_id = cn_id;
    builder.verified = verified;
    builder.cn_id_front = cn_id_front;
    builder.cn_id_back = cn_id_back;
    builder.balance = balance;
    builder.has_wx_bind = has_wx_bind;
    builder.has_alipay_bind = has_alipay_bind;
    builder.has_invite_code_bind = has_invite_code_bind;
    builder.available = available;
    builder.invite_code = invite_code;
    builder.phone = phone;
    builder.alipay = alipay;
    builder.avatar = avatar;
    builder.nickname = nickname;
    builder.identity = identity;
    builder.identity_label = identity_label;
    builder.bio = bio;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields are compared first, so two messages with identical named fields but different
   * unrecognized bytes are unequal; Internal.equals treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBUserProfile)) return false;
    PBUserProfile o = (PBUserProfile) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(realname, o.realname)
        && Internal.equals(cn_id, o.cn_id)
        && Internal.equals(verified, o.verified)
        && Internal.equals(cn_id_front, o.cn_id_front)
        && Internal.equals(cn_id_back, o.cn_id_back)
        && Internal.equals(balance, o.balance)
        && Internal.equals(has_wx_bind, o.has_wx_bind)
        && Internal.equals(has_alipay_bind, o.has_alipay_bind)
        && Internal.equals(has_invite_code_bind, o.has_invite_code_bind)
        && Internal.equals(available, o.available)
        && Internal.equals(invite_code, o.invite_code)
        && Internal.equals(phone, o.phone)
        && Internal.equals(alipay, o.alipay)
        && Internal.equals(avatar, o.avatar)
        && Internal.equals(nickname, o.nickname)
        && Internal.equals(identity, o.identity)
        && Internal.equals(identity_label, o.identity_label)
        && Internal.equals(bio, o.bio);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose hash really comes out as 0 is therefore recomputed on every call, with the
    // same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step folds in one field as result * 37 + fieldHash, with null counting as 0. For
      // example, a running value of 5 and a realname hash of 3 give 188; field order matters, so
      // swapping two values changes the hash.
      result = result * 37 + (realname != null ? realname.hashCode() : 0);
      result = result * 37 + (cn_id != null ? cn_id.hashCode() : 0);
      result = result * 37 + (verified != null ? verified.hashCode() : 0);
      result = result * 37 + (cn_id_front != null ? cn_id_front.hashCode() : 0);
      result = result * 37 + (cn_id_back != null ? cn_id_back.hashCode() : 0);
      result = result * 37 + (balance != null ? balance.hashCode() : 0);
      result = result * 37 + (has_wx_bind != null ? has_wx_bind.hashCode() : 0);
      result = result * 37 + (has_alipay_bind != null ? has_alipay_bind.hashCode() : 0);
      result = result * 37 + (has_invite_code_bind != null ? has_invite_code_bind.hashCode() : 0);
      result = result * 37 + (available != null ? available.hashCode() : 0);
      result = result * 37 + (invite_code != null ? invite_code.hashCode() : 0);
      result = result * 37 + (phone != null ? phone.hashCode() : 0);
      result = result * 37 + (alipay != null ? alipay.hashCode() : 0);
      result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
      result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
      result = result * 37 + (identity != null ? identity.hashCode() : 0);
      result = result * 37 + (identity_label != null ? identity_label.hashCode() : 0);
      result = result * 37 + (bio != null ? bio.hashCode() : 0);
      // All fields are final, so the cached value stays valid for the life of the instance.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", " and its value printed as stored, so
    // phone, cn_id and the other strings appear in full.
    StringBuilder builder = new StringBuilder();
    if (realname != null) builder.append(", realname=").append(realname);
    if (cn_id != null) builder.append(", cn_id=").append(cn_id);
    if (verified != null) builder.append(", verified=").append(verified);
    if (cn_id_front != null) builder.append(", cn_id_front=").append(cn_id_front);
    if (cn_id_back != null) builder.append(", cn_id_back=").append(cn_id_back);
    if (balance != null) builder.append(", balance=").append(balance);
    if (has_wx_bind != null) builder.append(", has_wx_bind=").append(has_wx_bind);
    if (has_alipay_bind != null) builder.append(", has_alipay_bind=").append(has_alipay_bind);
    if (has_invite_code_bind != null) builder.append(", has_invite_code_bind=").append(has_invite_code_bind);
    if (available != null) builder.append(", available=").append(available);
    if (invite_code != null) builder.append(", invite_code=").append(invite_code);
    if (phone != null) builder.append(", phone=").append(phone);
    if (alipay != null) builder.append(", alipay=").append(alipay);
    if (avatar != null) builder.append(", avatar=").append(avatar);
    if (nickname != null) builder.append(", nickname=").append(nickname);
    if (identity != null) builder.append(", identity=").append(identity);
    if (identity_label != null) builder.append(", identity_label=").append(identity_label);
    if (bio != null) builder.append(", bio=").append(bio);
    // Replacing the first two characters turns the leading ", " into the header. With only
    // nickname "a" set, ", nickname=a" becomes "PBUserProfile{nickname=a}"; with every field null
    // the buffer is empty, replace clamps to length 0, and the result is "PBUserProfile{}".
    return builder.replace(0, 2, "PBUserProfile{").append('}').toString();
  }

  /**
   * Mutable counterpart used to assemble a message field by field; its public fields can also be
   * assigned directly. build() can be called repeatedly, and each call yields a fresh message with
   * the current values.
   */
  public static final class Builder extends Message.Builder<PBUserProfile, Builder> {
    public String realname;

    public String cn_id;

    public PBUserProfile.VerifyStatus verified;

    public String cn_id_front;

    public String cn_id_back;

    public Long balance;

    public Long has_wx_bind;

    public Long has_alipay_bind;

    public Long has_invite_code_bind;

    public Long available;

    public String invite_code;

    public String phone;

    public String alipay;

    public String avatar;

    public String nickname;

    public IdentityType identity;

    public String identity_label;

    public String bio;

    /**
     * Starts with every field null and no unknown fields.
     */
    public Builder() {
    }

    /**
     * Each setter assigns one field and returns this for chaining; passing null clears the field
     * so it is omitted on encode.
     */
    public Builder realname(String realname) {
      this.realname = realname;
      return this;
    }

    public Builder cn_id(String cn_id) {
      this.cn_id = cn_id;
      return this;
    }

    public Builder verified(PBUserProfile.VerifyStatus verified) {
      this.verified = verified;
      return this;
    }

    public Builder cn_id_front(String cn_id_front) {
      this.cn_id_front = cn_id_front;
      return this;
    }

    public Builder cn_id_back(String cn_id_back) {
      this.cn_id_back = cn_id_back;
      return this;
    }

    public Builder balance(Long balance) {
      this.balance = balance;
      return this;
    }

    public Builder has_wx_bind(Long has_wx_bind) {
      this.has_wx_bind = has_wx_bind;
      return this;
    }

    public Builder has_alipay_bind(Long has_alipay_bind) {
      this.has_alipay_bind = has_alipay_bind;
      return this;
    }

    public Builder has_invite_code_bind(Long has_invite_code_bind) {
      this.has_invite_code_bind = has_invite_code_bind;
      return this;
    }

    public Builder available(Long available) {
      this.available = available;
      return this;
    }

    public Builder invite_code(String invite_code) {
      this.invite_code = invite_code;
      return this;
    }

    public Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    public Builder alipay(String alipay) {
      this.alipay = alipay;
      return this;
    }

    public Builder avatar(String avatar) {
      this.avatar = avatar;
      return this;
    }

    public Builder nickname(String nickname) {
      this.nickname = nickname;
      return this;
    }

    public Builder identity(IdentityType identity) {
      this.identity = identity;
      return this;
    }

    public Builder identity_label(String identity_label) {
      this.identity_label = identity_label;
      return this;
    }

    public Builder bio(String bio) {
      this.bio = bio;
      return this;
    }

    @Override
    public PBUserProfile build() {
      return new PBUserProfile(realname, cn_id, verified, cn_id_front, cn_id_back, balance, has_wx_bind, has_alipay_bind, has_invite_code_bind, available, invite_code, phone, alipay, avatar, nickname, identity, identity_label, bio, super.buildUnknownFields());
    }
  }

  /**
   * getValue returns the integer written on the wire; the constant names are never encoded, so
   * only these numbers must stay stable.
   */
  public enum VerifyStatus implements WireEnum {
    /**
     * unset
     */
    Status_Nil(0),

    Status_Passed(1),

    Status_Reviewing(2),

    Status_Unpass(3);

    /**
     * Decodes through the numeric mapping; a number with no constant causes
     * EnumConstantNotFoundException, which decode catches.
     */
    public static final ProtoAdapter<VerifyStatus> ADAPTER = ProtoAdapter.newEnumAdapter(VerifyStatus.class);

    private final int value;

    private VerifyStatus(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static VerifyStatus fromValue(int value) {
      // Maps a wire number to its constant, for example 2 to Status_Reviewing; any other number,
      // such as 7 or -1, yields null.
      switch (value) {
        case 0: return Status_Nil;
        case 1: return Status_Passed;
        case 2: return Status_Reviewing;
        case 3: return Status_Unpass;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  /**
   * Declared LENGTH_DELIMITED because an embedded message is written as a byte length followed by
   * its encoded fields.
   */
  private static final class ProtoAdapter_PBUserProfile extends ProtoAdapter<PBUserProfile> {
    ProtoAdapter_PBUserProfile() {
      super(FieldEncoding.LENGTH_DELIMITED, PBUserProfile.class);
    }

    @Override
    public int encodedSize(PBUserProfile value) {
      // Must equal exactly the byte count encode writes, since a length prefix computed from it
      // precedes nested copies of this message. A present field costs its tag plus its payload:
      // realname "ab" under tag 1 takes 1 tag byte, 1 length byte and 2 data bytes, 4 in all.
      // Unknown fields add their raw byte count.
      return (value.realname != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.realname) : 0)
          + (value.cn_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.cn_id) : 0)
          + (value.verified != null ? PBUserProfile.VerifyStatus.ADAPTER.encodedSizeWithTag(3, value.verified) : 0)
          + (value.cn_id_front != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.cn_id_front) : 0)
          + (value.cn_id_back != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.cn_id_back) : 0)
          + (value.balance != null ? ProtoAdapter.SINT64.encodedSizeWithTag(6, value.balance) : 0)
          + (value.has_wx_bind != null ? ProtoAdapter.SINT64.encodedSizeWithTag(7, value.has_wx_bind) : 0)
          + (value.has_alipay_bind != null ? ProtoAdapter.SINT64.encodedSizeWithTag(8, value.has_alipay_bind) : 0)
          + (value.has_invite_code_bind != null ? ProtoAdapter.SINT64.encodedSizeWithTag(9, value.has_invite_code_bind) : 0)
          + (value.available != null ? ProtoAdapter.SINT64.encodedSizeWithTag(10, value.available) : 0)
          + (value.invite_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.invite_code) : 0)
          + (value.phone != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.phone) : 0)
          + (value.alipay != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.alipay) : 0)
          + (value.avatar != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.avatar) : 0)
          + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(15, value.nickname) : 0)
          + (value.identity != null ? IdentityType.ADAPTER.encodedSizeWithTag(16, value.identity) : 0)
          + (value.identity_label != null ? ProtoAdapter.STRING.encodedSizeWithTag(17, value.identity_label) : 0)
          + (value.bio != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.bio) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBUserProfile value) throws IOException {
      // Fields are written in ascending tag order, and each null field is skipped entirely, so an
      // empty string is still written while null is not.
      if (value.realname != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.realname);
      if (value.cn_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cn_id);
      if (value.verified != null) PBUserProfile.VerifyStatus.ADAPTER.encodeWithTag(writer, 3, value.verified);
      if (value.cn_id_front != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cn_id_front);
      if (value.cn_id_back != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.cn_id_back);
      if (value.balance != null) ProtoAdapter.SINT64.encodeWithTag(writer, 6, value.balance);
      if (value.has_wx_bind != null) ProtoAdapter.SINT64.encodeWithTag(writer, 7, value.has_wx_bind);
      if (value.has_alipay_bind != null) ProtoAdapter.SINT64.encodeWithTag(writer, 8, value.has_alipay_bind);
      if (value.has_invite_code_bind != null) ProtoAdapter.SINT64.encodeWithTag(writer, 9, value.has_invite_code_bind);
      if (value.available != null) ProtoAdapter.SINT64.encodeWithTag(writer, 10, value.available);
      if (value.invite_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.invite_code);
      if (value.phone != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.phone);
      if (value.alipay != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.alipay);
      if (value.avatar != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.avatar);
      if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 15, value.nickname);
      if (value.identity != null) IdentityType.ADAPTER.encodeWithTag(writer, 16, value.identity);
      if (value.identity_label != null) ProtoAdapter.STRING.encodeWithTag(writer, 17, value.identity_label);
      if (value.bio != null) ProtoAdapter.STRING.encodeWithTag(writer, 18, value.bio);
      // Unrecognized data from an earlier decode goes out last, after every known field.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBUserProfile decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned here must be passed to endMessage so the reader can check that the
      // message ended at its declared length.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up, ending the loop. A tag seen twice
      // calls its setter twice, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.realname(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.cn_id(ProtoAdapter.STRING.decode(reader)); break;
          // For an undefined status such as 9, the catch records tag 3 with VARINT encoding and
          // the raw number as an unknown field. verified keeps whatever it held before, null on a
          // first read, and re-encoding writes the 9 back out.
          case 3: {
            try {
              builder.verified(PBUserProfile.VerifyStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.cn_id_front(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.cn_id_back(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.balance(ProtoAdapter.SINT64.decode(reader)); break;
          case 7: builder.has_wx_bind(ProtoAdapter.SINT64.decode(reader)); break;
          case 8: builder.has_alipay_bind(ProtoAdapter.SINT64.decode(reader)); break;
          case 9: builder.has_invite_code_bind(ProtoAdapter.SINT64.decode(reader)); break;
          case 10: builder.available(ProtoAdapter.SINT64.decode(reader)); break;
          case 11: builder.invite_code(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.phone(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.alipay(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.avatar(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
          // Same handling as tag 3: an undefined identity number is kept under tag 16 as an
          // unknown varint rather than lost.
          case 16: {
            try {
              builder.identity(IdentityType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 17: builder.identity_label(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.bio(ProtoAdapter.STRING.decode(reader)); break;
          // peekFieldEncoding reports the wire type of the unrecognized field, and decoding it
          // with the raw adapter consumes exactly its bytes. That keeps the reader positioned at
          // the next tag, and the value is stored for re-encoding.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Built only after endMessage so that a truncated or overrun message fails before a partial
      // profile is returned.
      return builder.build();
    }

    @Override
    public PBUserProfile redact(PBUserProfile value) {
      // Copies the message and drops only its unknown fields; every named field, including phone,
      // cn_id and the other strings, is kept unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
