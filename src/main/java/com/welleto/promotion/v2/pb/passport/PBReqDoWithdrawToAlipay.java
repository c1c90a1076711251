/*
 * Defines the wire message for a withdrawal request that carries an account string and an amount,
 * built on the Wire runtime. Instances are immutable: the Builder collects values, build() creates
 * the message, and newBuilder() copies a message back into a Builder. The nested adapter encodes
 * the fields that are set by tag and decodes them into a Builder. It keeps tags it does not
 * recognise as unknown fields, so re-encoding writes them back.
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

public final class PBReqDoWithdrawToAlipay extends Message<PBReqDoWithdrawToAlipay, PBReqDoWithdrawToAlipay.Builder> {
    public static final ProtoAdapter<PBReqDoWithdrawToAlipay> ADAPTER = new ProtoAdapter_PBReqDoWithdrawToAlipay();

    private static final long serialVersionUID = 0L;

    /**
     * Neither default is applied in this class: the constructors and decode keep an absent field
     * as null, so a caller that wants the zero value must substitute it.
     */
    public static final String DEFAULT_ALIPAY_ACCOUNT = "";

    public static final Long DEFAULT_MONEY = 0L;

    /**
     * 支付宝账号
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String alipay_account;

    /**
     * 提现金额
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long money;

    public PBReqDoWithdrawToAlipay(String alipay_account, Long money) {
        this(alipay_account, money, ByteString.EMPTY);
    }

    public PBReqDoWithdrawToAlipay(String alipay_account, Long money, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.alipay_account = alipay_account;
        this.money = money;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.alipay_account = alipay_account;
        builder.money = money;
        // Copying the unknown fields keeps tags this class does not know, so newBuilder().build()
        // yields an equal message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBReqDoWithdrawToAlipay)) return false;
        PBReqDoWithdrawToAlipay o = (PBReqDoWithdrawToAlipay) other;
        // Unknown fields take part in equality, so two messages with the same account and amount
        // but different unrecognised bytes are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(alipay_account, o.alipay_account)
                && Internal.equals(money, o.money);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
        // result that really is 0 is therefore recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (alipay_account != null ? alipay_account.hashCode() : 0);
            result = result * 37 + (money != null ? money.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (alipay_account != null) builder.append(", alipay_account=").append(alipay_account);
        if (money != null) builder.append(", money=").append(money);
        // Each present field is appended with a leading comma and space, and replace(0, 2, ...)
        // overwrites the first such pair with the class name. With both fields null the builder is
        // empty, replace clamps its end to 0, and the result is PBReqDoWithdrawToAlipay{}.
        return builder.replace(0, 2, "PBReqDoWithdrawToAlipay{").append('}').toString();
    }

    private static final class ProtoAdapter_PBReqDoWithdrawToAlipay extends ProtoAdapter<PBReqDoWithdrawToAlipay> {
        ProtoAdapter_PBReqDoWithdrawToAlipay() {
            super(FieldEncoding.LENGTH_DELIMITED, PBReqDoWithdrawToAlipay.class);
        }

        @Override
        public int encodedSize(PBReqDoWithdrawToAlipay value) {
            // This must match what encode writes. For example, account "abc" costs 1 tag byte, 1
            // length byte and 3 data bytes. Money 100 zigzag-encodes to 200, which is a 2-byte
            // varint, plus 1 tag byte. The total is 8 plus any unknown bytes.
            return (value.alipay_account != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.alipay_account) : 0)
                    + (value.money != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.money) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBReqDoWithdrawToAlipay value) throws IOException {
            if (value.alipay_account != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.alipay_account);
            if (value.money != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.money);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBReqDoWithdrawToAlipay decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.alipay_account(ProtoAdapter.STRING.decode(reader)); break;
                    // SINT64 uses zigzag encoding, so small negative amounts stay short. If a tag
                    // repeats, the later value overwrites the earlier one in the Builder.
                    case 2: builder.money(ProtoAdapter.SINT64.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Any other tag is read raw with its own wire encoding and stored as an
                        // unknown field rather than dropped.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PBReqDoWithdrawToAlipay redact(PBReqDoWithdrawToAlipay value) {
            // Redaction only drops unknown fields; neither known field is marked redacted, so
            // account and amount pass through unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PBReqDoWithdrawToAlipay, Builder> {
        public String alipay_account;

        public Long money;

        public Builder() {
        }

        /**
         * 支付宝账号
         */
        public Builder alipay_account(String alipay_account) {
            this.alipay_account = alipay_account;
            return this;
        }

        /**
         * 提现金额
         */
        public Builder money(Long money) {
            this.money = money;
            return this;
        }

        @Override
        public PBReqDoWithdrawToAlipay build() {
            return new PBReqDoWithdrawToAlipay(alipay_account, money, buildUnknownFields());
        }
    }
}
