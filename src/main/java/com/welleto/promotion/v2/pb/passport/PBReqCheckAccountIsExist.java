/*
 * Carries a request made of one account string and three boolean flags, and converts it to and
 * from protocol buffer bytes through the Wire library. Each field may be null, meaning absent. The
 * nested adapter skips null fields when sizing and writing, and decode leaves a field null unless
 * its tag appears. Decoding fills a Builder through its setters and build() creates the message;
 * newBuilder() goes the other way, so a message can be copied with changes. Unrecognised tags
 * survive a decode and are written back after the known fields.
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

public final class PBReqCheckAccountIsExist extends Message<PBReqCheckAccountIsExist, PBReqCheckAccountIsExist.Builder> {
    public static final ProtoAdapter<PBReqCheckAccountIsExist> ADAPTER = new ProtoAdapter_PBReqCheckAccountIsExist();
    /**
     * These defaults are not applied by the constructors, the Builder or decode; a field that is
     * never set stays null rather than taking these values.
     */
    public static final String DEFAULT_ACCOUNT = "";
    public static final Boolean DEFAULT_WITHOUT_SEND_SMS = false;
    public static final Boolean DEFAULT_IS_BIND_PHONE = false;
    public static final Boolean DEFAULT_IS_IS_MIGRATE = false;
    private static final long serialVersionUID = 0L;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String account;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean without_send_sms;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_bind_phone;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_is_migrate;

    public PBReqCheckAccountIsExist(String account, Boolean without_send_sms, Boolean is_bind_phone, Boolean is_is_migrate) {
        this(account, without_send_sms, is_bind_phone, is_is_migrate, ByteString.EMPTY);
    }

    public PBReqCheckAccountIsExist(String account, Boolean without_send_sms, Boolean is_bind_phone, Boolean is_is_migrate, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Fields are stored as given, nulls included, with no checks here.
        this.account = account;
        this.without_send_sms = without_send_sms;
        this.is_bind_phone = is_bind_phone;
        this.is_is_migrate = is_is_migrate;
    }

    public PBReqCheckAccountIsExist.Builder newBuilder() {
        PBReqCheckAccountIsExist.Builder builder = new PBReqCheckAccountIsExist.Builder();
        builder.account = this.account;
        builder.without_send_sms = this.without_send_sms;
        builder.is_bind_phone = this.is_bind_phone;
        builder.is_is_migrate = this.is_is_migrate;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PBReqCheckAccountIsExist)) {
            return false;
        } else {
            PBReqCheckAccountIsExist o = (PBReqCheckAccountIsExist) other;
            // Unknown fields are compared first, then each field with null-tolerant
            // Internal.equals, so two null flags match but null and false do not.
            return !Internal.equals(this.unknownFields(), o.unknownFields()) || !Internal.equals(this.account, o.account) || !Internal.equals(this.without_send_sms, o.without_send_sms) || !Internal.equals(this.is_bind_phone, o.is_bind_phone) || !Internal.equals(this.is_is_migrate, o.is_is_migrate) ? false : true;
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // 0 marks the cached hash as not yet computed, so a result that happens to be 0 is
        // recomputed on every call.
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, using 0 for a null field,
            // so the unknown fields and the four fields are folded in tag order.
            result = result * 37 + (this.account != null ? this.account.hashCode() : 0);
            result = result * 37 + (this.without_send_sms != null ? this.without_send_sms.hashCode() : 0);
            result = result * 37 + (this.is_bind_phone != null ? this.is_bind_phone.hashCode() : 0);
            result = result * 37 + (this.is_is_migrate != null ? this.is_is_migrate.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.account != null) {
            builder.append(", account=");
            builder.append(this.account);
        }

        if (this.without_send_sms != null) {
            builder.append(", without_send_sms=");
            builder.append(this.without_send_sms);
        }

        if (this.is_bind_phone != null) {
            builder.append(", is_bind_phone=");
            builder.append(this.is_bind_phone);
        }

        if (this.is_is_migrate != null) {
            builder.append(", is_is_migrate=");
            builder.append(this.is_is_migrate);
        }

        // The first ", " is replaced by the class name: account "ab" with all flags null gives
        // "PBReqCheckAccountIsExist{account=ab}". With every field null the builder is empty, so
        // replace only inserts the name and the result is "PBReqCheckAccountIsExist{}".
        return builder.replace(0, 2, "PBReqCheckAccountIsExist{").append('}').toString();
    }

    private static final class ProtoAdapter_PBReqCheckAccountIsExist extends ProtoAdapter<PBReqCheckAccountIsExist> {
        ProtoAdapter_PBReqCheckAccountIsExist() {
            super(FieldEncoding.LENGTH_DELIMITED, PBReqCheckAccountIsExist.class);
        }

        public int encodedSize(PBReqCheckAccountIsExist value) {
            // Null fields add nothing. For account "ab" and without_send_sms true, tag 1 costs a
            // key byte, a length byte and two data bytes (4 in all), and tag 2 costs a key byte
            // and a value byte (2), giving 6 plus the unknown fields' length.
            return (value.account != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.account) : 0) + (value.without_send_sms != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.without_send_sms) : 0) + (value.is_bind_phone != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_bind_phone) : 0) + (value.is_is_migrate != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_is_migrate) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PBReqCheckAccountIsExist value) throws IOException {
            // Fields are written in tag order, each only when it is non-null, matching encodedSize
            // term for term.
            if (value.account != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.account);
            }

            if (value.without_send_sms != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.without_send_sms);
            }

            if (value.is_bind_phone != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_bind_phone);
            }

            if (value.is_is_migrate != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_is_migrate);
            }

            // Unknown fields are written last whatever their tags, so a round trip can move them
            // after the known fields.
            writer.writeBytes(value.unknownFields());
        }

        public PBReqCheckAccountIsExist decode(ProtoReader reader) throws IOException {
            PBReqCheckAccountIsExist.Builder builder = new PBReqCheckAccountIsExist.Builder();
            // The token from beginMessage goes back to endMessage when nextTag gives -1, which
            // marks the end of this message.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // Setters overwrite, so if a tag occurs more than once the last value read
                        // wins.
                        builder.account(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.without_send_sms(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 3:
                        builder.is_bind_phone(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 4:
                        builder.is_is_migrate(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // Any other tag is decoded with the raw adapter for its wire encoding and
                        // kept as an unknown field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public PBReqCheckAccountIsExist redact(PBReqCheckAccountIsExist value) {
            // Only the unknown fields are removed; the account and the flags are kept.
            PBReqCheckAccountIsExist.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PBReqCheckAccountIsExist, PBReqCheckAccountIsExist.Builder> {
        /**
         * Builder fields start null, so anything not set is left out of the encoded bytes.
         */
        public String account;
        public Boolean without_send_sms;
        public Boolean is_bind_phone;
        public Boolean is_is_migrate;

        public PBReqCheckAccountIsExist.Builder account(String account) {
            this.account = account;
            return this;
        }

        public PBReqCheckAccountIsExist.Builder without_send_sms(Boolean without_send_sms) {
            this.without_send_sms = without_send_sms;
            return this;
        }

        public PBReqCheckAccountIsExist.Builder is_bind_phone(Boolean is_bind_phone) {
            this.is_bind_phone = is_bind_phone;
            return this;
        }

        public PBReqCheckAccountIsExist.Builder is_is_migrate(Boolean is_is_migrate) {
            this.is_is_migrate = is_is_migrate;
            return this;
        }

        public PBReqCheckAccountIsExist build() {
            return new PBReqCheckAccountIsExist(this.account, this.without_send_sms, this.is_bind_phone, this.is_is_migrate, this.buildUnknownFields());
        }
    }
}
