/*
 * Defines a request message holding a user id, a before_at cutoff and a limit, built on the Wire
 * runtime. The three nullable Long fields use SINT64 at tags 1 to 3. The Builder collects them,
 * build() produces the immutable message, and newBuilder() reopens one for changes. The nested
 * adapter converts between this message and protobuf bytes and preserves unrecognised tags as
 * unknown fields, so a decode followed by an encode keeps them.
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
 * 获取粉丝列表
 */
public final class PBReqFetchFollowers extends Message<PBReqFetchFollowers, PBReqFetchFollowers.Builder> {
    public static final ProtoAdapter<PBReqFetchFollowers> ADAPTER = new ProtoAdapter_PBReqFetchFollowers();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are not used by the constructors or by decode; an absent field is left null,
     * and callers must apply the zero value themselves.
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
     * 获取此时间之前新关注
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long before_at;

    /**
     * 结果数量
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long limit;

    public PBReqFetchFollowers(Long user_id, Long before_at, Long limit) {
        this(user_id, before_at, limit, ByteString.EMPTY);
    }

    /**
     * Arguments are stored as given: before_at and limit are not checked for sign or range here.
     */
    public PBReqFetchFollowers(Long user_id, Long before_at, Long limit, ByteString unknownFields) {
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
        // The unknown fields are carried into the Builder so that building again reproduces tags
        // this class cannot read.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBReqFetchFollowers)) return false;
        PBReqFetchFollowers o = (PBReqFetchFollowers) other;
        // The unknown bytes are compared first, then each field, with Internal.equals treating two
        // nulls as equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(before_at, o.before_at)
                && Internal.equals(limit, o.limit);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning "not computed". With
        // only limit 10 set and unknown hash u, the result is u*37*37*37 + 10, that is u*50653 +
        // 10, wrapping on int overflow.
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
        // Every present field adds a ", " prefix that replace(0, 2, ...) turns into the class name
        // and brace. If no field is set, the empty builder gives PBReqFetchFollowers{}.
        return builder.replace(0, 2, "PBReqFetchFollowers{").append('}').toString();
    }

    private static final class ProtoAdapter_PBReqFetchFollowers extends ProtoAdapter<PBReqFetchFollowers> {
        ProtoAdapter_PBReqFetchFollowers() {
            super(FieldEncoding.LENGTH_DELIMITED, PBReqFetchFollowers.class);
        }

        @Override
        public int encodedSize(PBReqFetchFollowers value) {
            // This must agree with encode byte for byte. For example, user_id 64 zigzag-encodes to
            // 128, which needs a 2-byte varint plus a 1-byte tag, so 3 bytes. Null fields add
            // nothing.
            return (value.user_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.user_id) : 0)
                    + (value.before_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.before_at) : 0)
                    + (value.limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.limit) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBReqFetchFollowers value) throws IOException {
            // Fields are written in tag order and skipped when null, then the retained unknown
            // bytes are appended unchanged.
            if (value.user_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.user_id);
            if (value.before_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.before_at);
            if (value.limit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.limit);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBReqFetchFollowers decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop reads tags until nextTag returns -1 at the end of this message. A tag seen
            // twice leaves the later value in the Builder.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.user_id(ProtoAdapter.SINT64.decode(reader)); break;
                    case 2: builder.before_at(ProtoAdapter.SINT64.decode(reader)); break;
                    case 3: builder.limit(ProtoAdapter.SINT64.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Tags other than 1 to 3 are read raw by their own wire encoding and kept
                        // in the Builder rather than discarded.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PBReqFetchFollowers redact(PBReqFetchFollowers value) {
            // Redaction drops only the unknown fields; user_id, before_at and limit are kept as
            // they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PBReqFetchFollowers, Builder> {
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
         * 获取此时间之前新关注
         */
        public Builder before_at(Long before_at) {
            this.before_at = before_at;
            return this;
        }

        /**
         * 结果数量
         */
        public Builder limit(Long limit) {
            this.limit = limit;
            return this;
        }

        @Override
        public PBReqFetchFollowers build() {
            return new PBReqFetchFollowers(user_id, before_at, limit, buildUnknownFields());
        }
    }
}
