/*
 * Defines a wire message for a paged fetch keyed by a user id, with a starting point and a result
 * count, on the Wire runtime. All three fields are nullable Longs encoded as SINT64. The Builder
 * gathers them, build() creates the immutable message, and newBuilder() copies it back into a
 * Builder. The nested adapter sizes, writes and reads the fields by tags 1 to 3 and keeps any
 * other tag as an unknown field.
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

public final class PBReqFetchFocus extends Message<PBReqFetchFocus, PBReqFetchFocus.Builder> {
    public static final ProtoAdapter<PBReqFetchFocus> ADAPTER = new ProtoAdapter_PBReqFetchFocus();

    private static final long serialVersionUID = 0L;

    /**
     * None of these defaults is applied by the constructors or by decode; a field missing from the
     * input stays null.
     */
    public static final Long DEFAULT_USER_ID = 0L;

    public static final Long DEFAULT_BEFORE_AT = 0L;

    public static final Long DEFAULT_LIMIT = 0L;

    /**
     * 用户Id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long user_id;

    /**
     * 从该条开始
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long before_at;

    /**
     * 返回数量
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long limit;

    public PBReqFetchFocus(Long user_id, Long before_at, Long limit) {
        this(user_id, before_at, limit, ByteString.EMPTY);
    }

    /**
     * Values are stored as given with no range checks, so a negative or zero limit reaches the
     * receiver unchanged.
     */
    public PBReqFetchFocus(Long user_id, Long before_at, Long limit, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.before_at = before_at;
        this.limit = limit;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = user_id;
        builder.before_at = before_at;
        builder.limit = limit;
        // Copying the unknown fields lets a round trip through the Builder keep tags this class
        // does not recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBReqFetchFocus)) return false;
        PBReqFetchFocus o = (PBReqFetchFocus) other;
        // All three fields and the unknown bytes must match, and a null field equals only another
        // null.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(before_at, o.before_at)
                && Internal.equals(limit, o.limit);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 marks "not computed". Each
        // field is folded in by multiplying the running result by 37, with null counting as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (before_at != null ? before_at.hashCode() : 0);
            result = result * 37 + (limit != null ? limit.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (before_at != null) builder.append(", before_at=").append(before_at);
        if (limit != null) builder.append(", limit=").append(limit);
        // Fields are listed in tag order, each with a leading comma and space that replace(0, 2,
        // ...) overwrites. For example, with only limit 20 set the result is
        // PBReqFetchFocus{limit=20}.
        return builder.replace(0, 2, "PBReqFetchFocus{").append('}').toString();
    }

    private static final class ProtoAdapter_PBReqFetchFocus extends ProtoAdapter<PBReqFetchFocus> {
        ProtoAdapter_PBReqFetchFocus() {
            super(FieldEncoding.LENGTH_DELIMITED, PBReqFetchFocus.class);
        }

        @Override
        public int encodedSize(PBReqFetchFocus value) {
            // Worked size: user_id -1 zigzag-encodes to 1 and limit 20 to 40. Each is a 1-byte
            // varint plus a 1-byte tag, so with before_at null the total is 4 plus any unknown
            // bytes.
            return (value.user_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.user_id) : 0)
                    + (value.before_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.before_at) : 0)
                    + (value.limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.limit) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBReqFetchFocus value) throws IOException {
            // Null fields are skipped entirely, so absent and null look the same on the wire.
            // Fields go out in tag order before the unknown bytes.
            if (value.user_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.user_id);
            if (value.before_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.before_at);
            if (value.limit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.limit);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBReqFetchFocus decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag yields -1 once the bytes opened by beginMessage are used up. A repeated tag
            // overwrites the earlier value in the Builder.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.user_id(ProtoAdapter.SINT64.decode(reader)); break;
                    case 2: builder.before_at(ProtoAdapter.SINT64.decode(reader)); break;
                    case 3: builder.limit(ProtoAdapter.SINT64.decode(reader)); break;
                    default: {
                        // Unrecognised tags are decoded raw using their own wire encoding and
                        // kept, so they survive a re-encode.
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
        public PBReqFetchFocus redact(PBReqFetchFocus value) {
            // Only unknown fields are removed; the three known fields are copied unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PBReqFetchFocus, Builder> {
        public Long user_id;

        public Long before_at;

        public Long limit;

        public Builder() {
        }

        /**
         * 用户Id
         */
        public Builder user_id(Long user_id) {
            this.user_id = user_id;
            return this;
        }

        /**
         * 从该条开始
         */
        public Builder before_at(Long before_at) {
            this.before_at = before_at;
            return this;
        }

        /**
         * 返回数量
         */
        public Builder limit(Long limit) {
            this.limit = limit;
            return this;
        }

        @Override
        public PBReqFetchFocus build() {
            return new PBReqFetchFocus(user_id, before_at, limit, buildUnknownFields());
        }
    }
}
