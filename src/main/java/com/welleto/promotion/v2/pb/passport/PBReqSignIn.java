/*
 * Holds an immutable Wire protobuf message for a sign-in request and converts it to and from the
 * protobuf wire format. The message has eleven optional fields: eight strings, two signed 64-bit
 * numbers and one enum. The nested Builder is the mutable side. decode fills a Builder from the
 * stream and build() freezes it, while newBuilder() copies a message back into a Builder for
 * editing. The private adapter, published as ADAPTER and handed to the superclass, does the
 * byte-level work, and its encodedSize and encode methods must visit the same fields with the same
 * tags. Tags the adapter does not know are kept as raw unknown fields and written back out on
 * encode, so they survive a decode and re-encode round trip.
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

public final class PBReqSignIn extends Message<PBReqSignIn, PBReqSignIn.Builder> {
    /**
     * Single shared adapter that both the constructors and outside callers use to encode and
     * decode this type; it must be initialised before any instance is built, which static field
     * order guarantees here.
     */
    public static final ProtoAdapter<PBReqSignIn> ADAPTER = new ProtoAdapter_PBReqSignIn();

    /**
     * The DEFAULT_* constants are not applied by the constructors or the Builder shown here, so an
     * unset field stays null rather than taking one of these values.
     */
    public static final Long DEFAULT_IS_FIRST_OPEN = 0L;

    public static final Long DEFAULT_IS_SOCIAL = 0L;

    public static final SocailType DEFAULT_SOCIAL = SocailType.SocailType_Nil;

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ACCOUNT = "";

    public static final String DEFAULT_BASE64_PWD = "";

    public static final String DEFAULT_SMSCODE = "";

    public static final String DEFAULT_INVITE_CODE = "";

    public static final String DEFAULT_OPEN_ID = "";

    public static final String DEFAULT_UNION_ID = "";

    public static final String DEFAULT_AVATAR = "";

    public static final String DEFAULT_NICKNAME = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String account;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String base64_pwd;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String smscode;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String invite_code;

    /**
     * SINT64 uses zigzag varints, so small negative numbers stay short: 0 encodes as 0, -1 as 1
     * and 1 as 2, each in one byte after the tag.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long is_first_open;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long is_social;

    /**
     * Carried as the enum's int value in a varint; numbers that match no constant are handled in
     * decode.
     */
    @WireField(
            tag = 7,
            adapter = "pb_passport.PBReqSignIn$SocailType#ADAPTER"
    )
    public final SocailType social;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String open_id;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String union_id;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String avatar;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String nickname;

    /**
     * Convenience form for building a message with no unknown fields; it delegates with an empty
     * ByteString.
     */
    public PBReqSignIn(
            String account,
            String base64_pwd,
            String smscode,
            String invite_code,
            Long is_first_open,
            Long is_social,
            SocailType social,
            String open_id,
            String union_id,
            String avatar,
            String nickname) {
        this(account, base64_pwd, smscode, invite_code, is_first_open, is_social, social, open_id, union_id, avatar, nickname, ByteString.EMPTY);
    }

    /**
     * Main constructor. The superclass keeps the adapter and unknown bytes, and every field is
     * stored as given, nulls included, with no validation.
     */
    public PBReqSignIn(
            String account,
            String base64_pwd,
            String smscode,
            String invite_code,
            Long is_first_open,
            Long is_social,
            SocailType social,
            String open_id,
            String union_id,
            String avatar,
            String nickname,
            ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.account = account;
        this.base64_pwd = base64_pwd;
        this.smscode = smscode;
        this.invite_code = invite_code;
        this.is_first_open = is_first_open;
        this.is_social = is_social;
        this.social = social;
        this.open_id = open_id;
        this.union_id = union_id;
        this.avatar = avatar;
        this.nickname = nickname;
    }

    /**
     * Copies every field plus the unknown bytes, so newBuilder().build() yields a message equal to
     * this one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.account = account;
        builder.base64_pwd = base64_pwd;
        builder.smscode = smscode;
        builder.invite_code = invite_code;
        builder.is_first_open = is_first_open;
        builder.is_social = is_social;
        builder.social = social;
        builder.open_id = open_id;
        builder.union_id = union_id;
        builder.avatar = avatar;
        builder.nickname = nickname;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only if their unknown-field bytes match as well as all eleven fields,
     * so a copy carrying an extra unrecognised tag is not equal. Internal.equals treats two nulls
     * as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBReqSignIn)) return false;
        PBReqSignIn o = (PBReqSignIn) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(account, o.account)
                && Internal.equals(base64_pwd, o.base64_pwd)
                && Internal.equals(smscode, o.smscode)
                && Internal.equals(invite_code, o.invite_code)
                && Internal.equals(is_first_open, o.is_first_open)
                && Internal.equals(is_social, o.is_social)
                && Internal.equals(social, o.social)
                && Internal.equals(open_id, o.open_id)
                && Internal.equals(union_id, o.union_id)
                && Internal.equals(avatar, o.avatar)
                && Internal.equals(nickname, o.nickname);
    }

    /**
     * Lazily caches the hash in the inherited hashCode field, which is safe because every field is
     * final. A null field contributes 0. If the computed hash happens to be 0, it is recomputed on
     * every call because 0 means "not cached yet".
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (account != null ? account.hashCode() : 0);
            result = result * 37 + (base64_pwd != null ? base64_pwd.hashCode() : 0);
            result = result * 37 + (smscode != null ? smscode.hashCode() : 0);
            result = result * 37 + (invite_code != null ? invite_code.hashCode() : 0);
            result = result * 37 + (is_first_open != null ? is_first_open.hashCode() : 0);
            result = result * 37 + (is_social != null ? is_social.hashCode() : 0);
            result = result * 37 + (social != null ? social.hashCode() : 0);
            result = result * 37 + (open_id != null ? open_id.hashCode() : 0);
            result = result * 37 + (union_id != null ? union_id.hashCode() : 0);
            result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Each set field is appended with a leading ", ", and the first two characters are then
     * replaced by the class name and an opening brace. With only account "a" set, ", account=a"
     * becomes "PBReqSignIn{account=a}". With every field null, replace on an empty buffer just
     * inserts the prefix, giving "PBReqSignIn{}".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (account != null) builder.append(", account=").append(account);
        if (base64_pwd != null) builder.append(", base64_pwd=").append(base64_pwd);
        if (smscode != null) builder.append(", smscode=").append(smscode);
        if (invite_code != null) builder.append(", invite_code=").append(invite_code);
        if (is_first_open != null) builder.append(", is_first_open=").append(is_first_open);
        if (is_social != null) builder.append(", is_social=").append(is_social);
        if (social != null) builder.append(", social=").append(social);
        if (open_id != null) builder.append(", open_id=").append(open_id);
        if (union_id != null) builder.append(", union_id=").append(union_id);
        if (avatar != null) builder.append(", avatar=").append(avatar);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        return builder.replace(0, 2, "PBReqSignIn{").append('}').toString();
    }

    /**
     * Enum carried in field 7; each constant maps to the int written on the wire.
     */
    public enum SocailType implements WireEnum {
        SocailType_Nil(0),

        SocailType_WX(1);

        /**
         * Enum adapter built from the enum class. During decode it reports a number with no
         * matching constant through EnumConstantNotFoundException instead of returning a value.
         */
        public static final ProtoAdapter<SocailType> ADAPTER = ProtoAdapter.newEnumAdapter(SocailType.class);

        private final int value;

        SocailType(int value) {
            this.value = value;
        }

        /**
         * Maps a wire number back to a constant; any number other than 0 or 1 returns null.
         */
        public static SocailType fromValue(int value) {
            switch (value) {
                case 0: return SocailType_Nil;
                case 1: return SocailType_WX;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * Mutable holder with public fields and chainable setters. Nothing is validated, so any field
     * may be left null until build().
     */
    public static final class Builder extends Message.Builder<PBReqSignIn, Builder> {
        public String account;

        public String base64_pwd;

        public String smscode;

        public String invite_code;

        public Long is_first_open;

        public Long is_social;

        public SocailType social;

        public String open_id;

        public String union_id;

        public String avatar;

        public String nickname;

        public Builder() {
        }

        public Builder account(String account) {
            this.account = account;
            return this;
        }

        public Builder base64_pwd(String base64_pwd) {
            this.base64_pwd = base64_pwd;
            return this;
        }

        public Builder smscode(String smscode) {
            this.smscode = smscode;
            return this;
        }

        public Builder invite_code(String invite_code) {
            this.invite_code = invite_code;
            return this;
        }

        public Builder is_first_open(Long is_first_open) {
            this.is_first_open = is_first_open;
            return this;
        }

        public Builder is_social(Long is_social) {
            this.is_social = is_social;
            return this;
        }

        public Builder social(SocailType social) {
            this.social = social;
            return this;
        }

        public Builder open_id(String open_id) {
            this.open_id = open_id;
            return this;
        }

        public Builder union_id(String union_id) {
            this.union_id = union_id;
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

        /**
         * Freezes the current values together with any unknown fields collected during decode into
         * a new immutable message; the builder can still be changed and built again afterwards.
         */
        @Override
        public PBReqSignIn build() {
            return new PBReqSignIn(account, base64_pwd, smscode, invite_code, is_first_open, 
                    is_social, social, open_id, union_id, avatar, nickname, buildUnknownFields());
        }
    }

    /**
     * Adapter for the whole message. Its own encoding is LENGTH_DELIMITED because, when the
     * message is nested in another one, it is written as a length-prefixed block.
     */
    private static final class ProtoAdapter_PBReqSignIn extends ProtoAdapter<PBReqSignIn> {
        ProtoAdapter_PBReqSignIn() {
            super(FieldEncoding.LENGTH_DELIMITED, PBReqSignIn.class);
        }

        /**
         * The sum must equal the bytes encode writes, since writers use it for length prefixes.
         * Each null field adds 0. A string adds tag, length varint and UTF-8 bytes, so account
         * "abc" adds 1 + 1 + 3 = 5.
         */
        @Override
        public int encodedSize(PBReqSignIn value) {
            return (value.account != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.account) : 0)
                    + (value.base64_pwd != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.base64_pwd) : 0)
                    + (value.smscode != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.smscode) : 0)
                    + (value.invite_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.invite_code) : 0)
                    + (value.is_first_open != null ? ProtoAdapter.SINT64.encodedSizeWithTag(5, value.is_first_open) : 0)
                    + (value.is_social != null ? ProtoAdapter.SINT64.encodedSizeWithTag(6, value.is_social) : 0)
                    + (value.social != null ? SocailType.ADAPTER.encodedSizeWithTag(7, value.social) : 0)
                    + (value.open_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.open_id) : 0)
                    + (value.union_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.union_id) : 0)
                    + (value.avatar != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.avatar) : 0)
                    + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.nickname) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Writes the non-null fields in ascending tag order, then appends the raw unknown-field
         * bytes unchanged. A null field writes nothing at all.
         */
        @Override
        public void encode(ProtoWriter writer, PBReqSignIn value) throws IOException {
            if (value.account != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.account);
            if (value.base64_pwd != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.base64_pwd);
            if (value.smscode != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.smscode);
            if (value.invite_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.invite_code);
            if (value.is_first_open != null) ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.is_first_open);
            if (value.is_social != null) ProtoAdapter.SINT64.encodeWithTag(writer, 6, value.is_social);
            if (value.social != null) SocailType.ADAPTER.encodeWithTag(writer, 7, value.social);
            if (value.open_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.open_id);
            if (value.union_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.union_id);
            if (value.avatar != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.avatar);
            if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.nickname);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBReqSignIn decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage once the loop has consumed
            // this message's bytes.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message. If a tag repeats, the later value wins
            // because each setter overwrites the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.account(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.base64_pwd(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.smscode(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.invite_code(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.is_first_open(ProtoAdapter.SINT64.decode(reader)); break;
                    case 6: builder.is_social(ProtoAdapter.SINT64.decode(reader)); break;
                    // A number outside SocailType, such as 2, raises
                    // EnumConstantNotFoundException. That number is stored as a varint unknown
                    // field under tag 7, so re-encoding still emits it while social stays unset.
                    case 7: {
                        try {
                            builder.social(SocailType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 8: builder.open_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: builder.union_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 10: builder.avatar(ProtoAdapter.STRING.decode(reader)); break;
                    case 11: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
                    // For an unrecognised tag, the field's wire type is peeked so its raw value
                    // can be read and kept; without this the reader could not skip the field
                    // correctly.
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

        /**
         * Builds a copy that keeps all eleven fields and drops only the unknown fields.
         */
        @Override
        public PBReqSignIn redact(PBReqSignIn value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
