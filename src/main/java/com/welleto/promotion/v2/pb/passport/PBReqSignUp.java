/*
 * Holds an immutable Wire protobuf message with three optional string fields for a sign-up request
 * and converts it to and from the wire format. The nested Builder is the mutable side. decode
 * fills a Builder from the stream and build() freezes it, while newBuilder() copies a message back
 * into a Builder for editing. The private adapter, published as ADAPTER and passed to the
 * superclass, does the byte-level work, and its size and encode methods must agree field for
 * field. Unknown tags are kept as raw bytes and written back out, so they survive a round trip.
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

public final class PBReqSignUp extends Message<PBReqSignUp, PBReqSignUp.Builder> {
    /**
     * Shared adapter used by the constructors and by callers for encoding and decoding.
     */
    public static final ProtoAdapter<PBReqSignUp> ADAPTER = new ProtoAdapter_PBReqSignUp();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ACCOUNT = "";

    public static final String DEFAULT_VERIFY_CODE = "";

    public static final String DEFAULT_BASE64_PWD = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String account;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String verify_code;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String base64_pwd;

    /**
     * Shorthand for a message without unknown fields; fields may be null and are stored as given.
     */
    public PBReqSignUp(String account, String verify_code, String base64_pwd) {
        this(account, verify_code, base64_pwd, ByteString.EMPTY);
    }

    public PBReqSignUp(String account, String verify_code, String base64_pwd, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.account = account;
        this.verify_code = verify_code;
        this.base64_pwd = base64_pwd;
    }

    /**
     * Copies the three fields and the unknown bytes, so newBuilder().build() equals this message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.account = account;
        builder.verify_code = verify_code;
        builder.base64_pwd = base64_pwd;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Equality also requires identical unknown-field bytes; two null fields count as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBReqSignUp)) return false;
        PBReqSignUp o = (PBReqSignUp) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(account, o.account)
                && Internal.equals(verify_code, o.verify_code)
                && Internal.equals(base64_pwd, o.base64_pwd);
    }

    /**
     * Caches the hash in the inherited field, since all fields are final. A null field contributes
     * 0, and a hash that comes out as 0 is recomputed on each call.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (account != null ? account.hashCode() : 0);
            result = result * 37 + (verify_code != null ? verify_code.hashCode() : 0);
            result = result * 37 + (base64_pwd != null ? base64_pwd.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Set fields are appended behind ", " and the first two characters are replaced with the
     * prefix. With only verify_code "1" set, the result is "PBReqSignUp{verify_code=1}", and with
     * no fields set it is "PBReqSignUp{}".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (account != null) builder.append(", account=").append(account);
        if (verify_code != null) builder.append(", verify_code=").append(verify_code);
        if (base64_pwd != null) builder.append(", base64_pwd=").append(base64_pwd);
        return builder.replace(0, 2, "PBReqSignUp{").append('}').toString();
    }

    /**
     * Mutable holder with chainable setters. Nothing is validated, and fields may remain null.
     */
    public static final class Builder extends Message.Builder<PBReqSignUp, Builder> {
        public String account;

        public String verify_code;

        public String base64_pwd;

        public Builder() {
        }

        public Builder account(String account) {
            this.account = account;
            return this;
        }

        public Builder verify_code(String verify_code) {
            this.verify_code = verify_code;
            return this;
        }

        public Builder base64_pwd(String base64_pwd) {
            this.base64_pwd = base64_pwd;
            return this;
        }

        @Override
        public PBReqSignUp build() {
            return new PBReqSignUp(account, verify_code, base64_pwd, buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED is the encoding used when this message is nested inside another message.
     */
    private static final class ProtoAdapter_PBReqSignUp extends ProtoAdapter<PBReqSignUp> {
        ProtoAdapter_PBReqSignUp() {
            super(FieldEncoding.LENGTH_DELIMITED, PBReqSignUp.class);
        }

        /**
         * Must match exactly what encode writes. Null fields add 0, and a string adds tag, length
         * and UTF-8 bytes, so account "ab" adds 1 + 1 + 2 = 4.
         */
        @Override
        public int encodedSize(PBReqSignUp value) {
            return (value.account != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.account) : 0)
                    + (value.verify_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.verify_code) : 0)
                    + (value.base64_pwd != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.base64_pwd) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Writes the non-null fields by ascending tag, then the preserved unknown bytes.
         */
        @Override
        public void encode(ProtoWriter writer, PBReqSignUp value) throws IOException {
            if (value.account != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.account);
            if (value.verify_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.verify_code);
            if (value.base64_pwd != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.base64_pwd);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1, with beginMessage and endMessage bracketing the
         * loop. A repeated tag keeps its last value.
         */
        @Override
        public PBReqSignUp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.account(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.verify_code(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.base64_pwd(ProtoAdapter.STRING.decode(reader)); break;
                    // Reads an unrecognised field by its peeked wire type and keeps it, so the
                    // reader stays aligned and the data is re-emitted on encode.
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
         * Keeps the three fields and drops only the unknown fields.
         */
        @Override
        public PBReqSignUp redact(PBReqSignUp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
