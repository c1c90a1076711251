/*
 * Defines an immutable Wire protobuf message that carries fifteen optional account and profile
 * fields, together with its Builder and its codec. Decoding reads each tagged field into a
 * Builder, and build() turns it into a message; encoding writes every non-null field with its tag.
 * newBuilder() copies a message back into a Builder for edits. Unrecognised tags, and enum numbers
 * that the enum adapters reject, are kept as unknown-field bytes, so decoding and then re-encoding
 * carries them through. The hash is computed lazily and cached in the inherited hashCode field.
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

/**
 * Null in any field means the field is absent: it is skipped by encode, encodedSize and toString,
 * and it counts as 0 in hashCode.
 */
public final class PBAppCommonConfig extends Message<PBAppCommonConfig, PBAppCommonConfig.Builder> {

    /**
     * Single codec for the type; both constructors hand it to Message through super, and the
     * decode, encode and size logic all live in ProtoAdapter_PBAppCommonConfig below.
     */
    public static final ProtoAdapter<PBAppCommonConfig> ADAPTER = new ProtoAdapter_PBAppCommonConfig();
    private static final long serialVersionUID = 0L;
    /**
     * These DEFAULT_ constants are never applied by the constructors, the Builder or decode, so an
     * absent field stays null; a caller wanting a fallback must substitute the matching constant
     * itself.
     */
    public static final Long DEFAULT_BALANCE = 0L;
    public static final Integer DEFAULT_SYS_MSG_COUNT = 0;
    public static final Boolean DEFAULT_HAS_WX_BIND = false;
    public static final Boolean DEFAULT_CERTIFIED = false;
    public static final String DEFAULT_INVITE_CODE = "";
    public static final Long DEFAULT_PASSPORT_ID = 0L;
    public static final String DEFAULT_APPRENTICE = "";
    public static final String DEFAULT_AVATAR = "";
    public static final String DEFAULT_NICKNAME = "";
    public static final Boolean DEFAULT_HAS_PHONE_BIND = false;
    public static final Boolean DEFAULT_IS_NEW_WX = false;
    public static final String DEFAULT_PHONE = "";
    public static final AccountType DEFAULT_TYPE = AccountType.AccountType_Personal;
    public static final IdentityType DEFAULT_IDENTITY = IdentityType.IdentityType_Nil;
    public static final String DEFAULT_IDENTITY_LABEL = "";

    // balance
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long balance;

    // sys_msg_count
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#SINT32"
    )
    public final Integer sys_msg_count;

    // has_wx_bind
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean has_wx_bind;

    // certified
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean certified;

    // invite_code
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String invite_code;

    // passport_id
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long passport_id;


    /**
     * Tag numbers are the field identity on the wire, not the field names; changing a tag makes
     * existing encoded data decode into the wrong field or into unknown fields.
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String apprentice;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String avatar;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String nickname;


    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean has_phone_bind;


    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_new_wx;


    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String phone;


    /**
     * Numbers that AccountType.ADAPTER cannot map are not stored here; decode moves them into the
     * unknown fields and leaves this field null, or at a value read earlier.
     */
    @WireField(
            tag = 13,
            adapter = "pb_passport.AccountType#ADAPTER"
    )
    public final AccountType type;

    @WireField(
            tag = 14,
            adapter = "pb_passport.IdentityType#ADAPTER"
    )
    public final IdentityType identity;

    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String identity_label;


    /**
     * Convenience constructor for messages built in code; it passes ByteString.EMPTY, so no
     * unknown fields are attached.
     */
    public PBAppCommonConfig(Long balance, Integer sys_msg_count, Boolean has_wx_bind,
                             Boolean certified, String invite_code, Long passport_id,
                             String apprentice, String avatar, String nickname, Boolean has_phone_bind,
                             Boolean is_new_wx, String phone, AccountType type,
                             IdentityType identity, String identity_label) {
        this(balance, sys_msg_count, has_wx_bind, certified, invite_code, passport_id, apprentice, avatar, nickname,
                has_phone_bind, is_new_wx, phone, type, identity, identity_label, ByteString.EMPTY);
    }

    /**
     * Full constructor used by build(); it assigns the arguments as given without null checks or
     * default substitution.
     */
    public PBAppCommonConfig(Long balance, Integer sys_msg_count, Boolean has_wx_bind,
                             Boolean certified, String invite_code, Long passport_id,
                             String apprentice, String avatar, String nickname, Boolean has_phone_bind,
                             Boolean is_new_wx, String phone, AccountType type,
                             IdentityType identity, String identity_label,
                             ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.balance = balance;
        this.sys_msg_count = sys_msg_count;
        this.has_wx_bind = has_wx_bind;
        this.certified = certified;
        this.invite_code = invite_code;
        this.passport_id = passport_id;
        this.apprentice = apprentice;
        this.avatar = avatar;
        this.nickname = nickname;
        this.has_phone_bind = has_phone_bind;
        this.is_new_wx = is_new_wx;
        this.phone = phone;
        this.type = type;
        this.identity = identity;
        this.identity_label = identity_label;
    }

    /**
     * Copies every known field plus the unknown bytes, so calling build() on an unchanged builder
     * yields a message equal to this one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.balance = balance;
        builder.sys_msg_count = sys_msg_count;
        builder.has_wx_bind = has_wx_bind;
        builder.certified = certified;
        builder.invite_code = invite_code;
        builder.passport_id = passport_id;
        builder.apprentice = apprentice;
        builder.avatar = avatar;
        builder.nickname = nickname;
        builder.has_phone_bind = has_phone_bind;
        builder.is_new_wx = is_new_wx;
        builder.phone = phone;
        builder.type = type;
        builder.identity = identity;
        builder.identity_label = identity_label;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields take part in equality, so two messages with identical known fields but
     * different unknown bytes are not equal; Internal.equals treats two nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBAppCommonConfig)) return false;
        PBAppCommonConfig o = (PBAppCommonConfig) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(balance, o.balance)
                && Internal.equals(sys_msg_count, o.sys_msg_count)
                && Internal.equals(has_wx_bind, o.has_wx_bind)
                && Internal.equals(certified, o.certified)
                && Internal.equals(invite_code, o.invite_code)
                && Internal.equals(passport_id, o.passport_id)
                && Internal.equals(apprentice, o.apprentice)
                && Internal.equals(avatar, o.avatar)
                && Internal.equals(nickname, o.nickname)
                && Internal.equals(has_phone_bind, o.has_phone_bind)
                && Internal.equals(is_new_wx, o.is_new_wx)
                && Internal.equals(phone, o.phone)
                && Internal.equals(type, o.type)
                && Internal.equals(identity, o.identity)
                && Internal.equals(identity_label, o.identity_label);
    }

    /**
     * Caching is sound because every field is final; a hash that really works out to 0 is
     * indistinguishable from the not-yet-computed state and is recomputed on each call.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Starts from the unknown bytes and folds in each field in tag order by multiplying by
            // 37 and adding, with null contributing 0; the order must match the fields compared in
            // equals.
            result = unknownFields().hashCode();
            result = result * 37 + (balance != null ? balance.hashCode() : 0);
            result = result * 37 + (sys_msg_count != null ? sys_msg_count.hashCode() : 0);
            result = result * 37 + (has_wx_bind != null ? has_wx_bind.hashCode() : 0);
            result = result * 37 + (certified != null ? certified.hashCode() : 0);
            result = result * 37 + (invite_code != null ? invite_code.hashCode() : 0);
            result = result * 37 + (passport_id != null ? passport_id.hashCode() : 0);
            result = result * 37 + (apprentice != null ? apprentice.hashCode() : 0);
            result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + (has_phone_bind != null ? has_phone_bind.hashCode() : 0);
            result = result * 37 + (is_new_wx != null ? is_new_wx.hashCode() : 0);
            result = result * 37 + (phone != null ? phone.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (identity != null ? identity.hashCode() : 0);
            result = result * 37 + (identity_label != null ? identity_label.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Each present field is prefixed with ", "; the final replace swaps the first two characters
     * for the header, so a message with only balance 5 prints PBAppCommonConfig{balance=5}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (balance != null) builder.append(", balance=").append(balance);
        if (sys_msg_count != null) builder.append(", sys_msg_count=").append(sys_msg_count);
        if (has_wx_bind != null) builder.append(", has_wx_bind=").append(has_wx_bind);
        if (certified != null) builder.append(", certified=").append(certified);
        if (invite_code != null) builder.append(", invite_code=").append(invite_code);
        if (passport_id != null) builder.append(", passport_id=").append(passport_id);
        if (apprentice != null) builder.append(", apprentice=").append(apprentice);
        if (avatar != null) builder.append(", avatar=").append(avatar);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        if (has_phone_bind != null) builder.append(", has_phone_bind=").append(has_phone_bind);
        if (is_new_wx != null) builder.append(", is_new_wx=").append(is_new_wx);
        if (phone != null) builder.append(", phone=").append(phone);
        if (type != null) builder.append(", type=").append(type);
        if (identity != null) builder.append(", identity=").append(identity);
        if (identity_label != null) builder.append(", identity_label=").append(identity_label);
        // With every field null the buffer is empty, and replace(0, 2, ...) clamps the end to the
        // length, which gives PBAppCommonConfig{}.
        return builder.replace(0, 2, "PBAppCommonConfig{").append('}').toString();
    }

    /**
     * Mutable staging area whose public fields can be set directly or through the chaining
     * setters; nothing is validated, and null clears a field.
     */
    public static final class Builder extends Message.Builder<PBAppCommonConfig, Builder> {
        public Long balance;
        public Integer sys_msg_count;
        public Boolean has_wx_bind;
        public Boolean certified;
        public String invite_code;
        public Long passport_id;
        public String apprentice;
        public String avatar;
        public String nickname;
        public Boolean has_phone_bind;
        public Boolean is_new_wx;
        public String phone;
        public AccountType type;
        public IdentityType identity;
        public String identity_label;

        public Builder() {
        }

        public Builder balance(Long balance) {
            this.balance = balance;
            return this;
        }

        public Builder sys_msg_count(Integer sys_msg_count) {
            this.sys_msg_count = sys_msg_count;
            return this;
        }

        public Builder has_wx_bind(Boolean has_wx_bind) {
            this.has_wx_bind = has_wx_bind;
            return this;
        }

        public Builder certified(Boolean certified) {
            this.certified = certified;
            return this;
        }

        public Builder invite_code(String invite_code) {
            this.invite_code = invite_code;
            return this;
        }

        public Builder passport_id(Long passport_id) {
            this.passport_id = passport_id;
            return this;
        }

        public Builder apprentice(String apprentice) {
            this.apprentice = apprentice;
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

        public Builder has_phone_bind(Boolean has_phone_bind) {
            this.has_phone_bind = has_phone_bind;
            return this;
        }

        public Builder is_new_wx(Boolean is_new_wx) {
            this.is_new_wx = is_new_wx;
            return this;
        }

        public Builder phone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder type(AccountType type) {
            this.type = type;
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

        /**
         * Unknown fields gathered through addUnknownField, or copied by newBuilder, are attached
         * here via buildUnknownFields().
         */
        @Override
        public PBAppCommonConfig build() {
            return new PBAppCommonConfig(balance, sys_msg_count, has_wx_bind, certified, invite_code,
                    passport_id, apprentice, avatar, nickname, has_phone_bind, is_new_wx, phone,
                    type, identity, identity_label, buildUnknownFields());
        }
    }

    /**
     * Declared LENGTH_DELIMITED because an embedded message of this type is written as a length
     * prefix followed by its field bytes.
     */
    private static final class ProtoAdapter_PBAppCommonConfig extends ProtoAdapter<PBAppCommonConfig> {
        ProtoAdapter_PBAppCommonConfig() {
            super(FieldEncoding.LENGTH_DELIMITED, PBAppCommonConfig.class);
        }

        /**
         * Must count exactly what encode writes, field by field, plus the raw unknown bytes,
         * because writers use this size as the length prefix when the message is nested.
         */
        @Override
        public int encodedSize(PBAppCommonConfig value) {
            // SINT64 and SINT32 use zigzag varints: -1 maps to 1 and 1 maps to 2, so small
            // negative balances stay one byte instead of ten.
            return (value.balance != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.balance) : 0)
                    + (value.sys_msg_count != null ? ProtoAdapter.SINT32.encodedSizeWithTag(2, value.sys_msg_count) : 0)
                    + (value.has_wx_bind != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.has_wx_bind) : 0)
                    + (value.certified != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.certified) : 0)
                    + (value.invite_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.invite_code) : 0)
                    + (value.passport_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(6, value.passport_id) : 0)
                    + (value.apprentice != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.apprentice) : 0)
                    + (value.avatar != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.avatar) : 0)
                    + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.nickname) : 0)
                    + (value.has_phone_bind != null ? ProtoAdapter.BOOL.encodedSizeWithTag(10, value.has_phone_bind) : 0)
                    + (value.is_new_wx != null ? ProtoAdapter.BOOL.encodedSizeWithTag(11, value.is_new_wx) : 0)
                    + (value.phone != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.phone) : 0)
                    + (value.type != null ? AccountType.ADAPTER.encodedSizeWithTag(13, value.type) : 0)
                    + (value.identity != null ? IdentityType.ADAPTER.encodedSizeWithTag(14, value.identity) : 0)
                    + (value.identity_label != null ? ProtoAdapter.STRING.encodedSizeWithTag(15, value.identity_label) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Known fields are written in ascending tag order; the preserved unknown bytes are
         * appended unchanged after them.
         */
        @Override
        public void encode(ProtoWriter writer, PBAppCommonConfig value) throws IOException {
            if (value.balance != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.balance);
            if (value.sys_msg_count != null) ProtoAdapter.SINT32.encodeWithTag(writer, 2, value.sys_msg_count);
            if (value.has_wx_bind != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.has_wx_bind);
            if (value.certified != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.certified);
            if (value.invite_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.invite_code);
            if (value.passport_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 6, value.passport_id);
            if (value.apprentice != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.apprentice);
            if (value.avatar != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.avatar);
            if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.nickname);
            if (value.has_phone_bind != null) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.has_phone_bind);
            if (value.is_new_wx != null) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.is_new_wx);
            if (value.phone != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.phone);
            if (value.type != null) AccountType.ADAPTER.encodeWithTag(writer, 13, value.type);
            if (value.identity != null) IdentityType.ADAPTER.encodeWithTag(writer, 14, value.identity);
            if (value.identity_label != null) ProtoAdapter.STRING.encodeWithTag(writer, 15, value.identity_label);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * beginMessage and endMessage bracket the loop, so nested reads stop at this message's own
         * length; nextTag returns -1 once those bytes are used up.
         */
        @Override
        public PBAppCommonConfig decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // A tag that appears more than once simply calls the setter again, so the last value
            // read wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.balance(ProtoAdapter.SINT64.decode(reader)); break;
                    case 2: builder.sys_msg_count(ProtoAdapter.SINT32.decode(reader)); break;
                    case 3: builder.has_wx_bind(ProtoAdapter.BOOL.decode(reader)); break;
                    case 4: builder.certified(ProtoAdapter.BOOL.decode(reader)); break;
                    case 5: builder.invite_code(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.passport_id(ProtoAdapter.SINT64.decode(reader)); break;
                    case 7: builder.apprentice(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.avatar(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
                    case 10: builder.has_phone_bind(ProtoAdapter.BOOL.decode(reader)); break;
                    case 11: builder.is_new_wx(ProtoAdapter.BOOL.decode(reader)); break;
                    case 12: builder.phone(ProtoAdapter.STRING.decode(reader)); break;
                    // An enum number missing from AccountType raises
                    // EnumConstantNotFoundException; the number is kept as a VARINT unknown field
                    // under tag 13, so it is written back out on re-encode rather than lost.
                    case 13:
                        try {
                            builder.type(AccountType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    // Same handling as tag 13: an unmatched IdentityType number is preserved as a
                    // VARINT unknown field under tag 14.
                    case 14:
                        try {
                            builder.identity(IdentityType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 15: builder.identity_label(ProtoAdapter.STRING.decode(reader)); break;
                    // Any other tag is read with the encoding peeked from its wire type and stored
                    // raw, so fields this class does not know about still round-trip.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Only the unknown fields are dropped; no known field is marked for redaction, so every
         * known value, phone included, is copied into the result unchanged.
         */
        @Override
        public PBAppCommonConfig redact(PBAppCommonConfig value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
