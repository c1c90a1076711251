/*
 * Defines a Wire protobuf message for a request with five optional signed 64-bit fields under tags
 * 1 to 5, each written as a zigzag SINT64 varint. Callers fill a Builder, whose build() passes its
 * fields and any collected unknown fields to the full constructor, and newBuilder() copies an
 * instance back into a Builder. The nested adapter encodes each non-null field with its tag and
 * then re-emits the preserved unknown bytes. Decoding reads tags into a Builder until the message
 * ends. Equality and hashing cover the five fields plus the unknown bytes.
 */
package com.welleto.promotion.v2.pb.circle;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBFetchCircleTopicHotCommsReq extends Message<PBFetchCircleTopicHotCommsReq, PBFetchCircleTopicHotCommsReq.Builder> {
    /**
     * Single shared adapter; the constructor hands it to the Message superclass, which uses it for
     * serialization of every instance.
     */
    public static final ProtoAdapter<PBFetchCircleTopicHotCommsReq> ADAPTER = new ProtoAdapter_PBFetchCircleTopicHotCommsReq();
    /**
     * build() and decode never apply these defaults, so a field that was never set or never
     * appeared on the wire stays null rather than taking these values.
     */
    public static final Long DEFAULT_GAME_ID = 0L;
    public static final Long DEFAULT_LIMIT = 10L;
    public static final Long DEFAULT_BEFORE_AT = 0L;
    public static final Long DEFAULT_PAGE = 0L;
    public static final Long DEFAULT_CIRCLE_TOPIC_ID = 0L;
    private static final long serialVersionUID = 0;
    /**
     * 游戏ID
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 1)
    public final Long game_id;
    /**
     * 加载条数
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 2)
    public final Long limit;
    /**
     * 加载截至时间
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 3)
    public final Long before_at;
    /**
     * 加载页
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 4)
    public final Long page;
    /**
     * 话题ID
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 5)
    public final Long circle_topic_id;

    /**
     * Convenience form for messages created in code, with no unknown fields to carry.
     */
    public PBFetchCircleTopicHotCommsReq(Long game_id, Long limit, Long before_at, Long page, Long circle_topic_id) {
        this(game_id, limit, before_at, page, circle_topic_id, ByteString.EMPTY);
    }

    /**
     * unknownFields keeps bytes for tags this class does not recognize, so decoding then
     * re-encoding a newer message keeps those tags.
     */
    public PBFetchCircleTopicHotCommsReq(Long game_id, Long limit, Long before_at, Long page, Long circle_topic_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.game_id = game_id;
        this.limit = limit;
        this.before_at = before_at;
        this.page = page;
        this.circle_topic_id = circle_topic_id;
    }

    @Override
    public Builder newBuilder() {
        // Copies unknown fields too, so a modify-and-rebuild round trip keeps bytes this class
        // could not interpret.
        Builder builder = new Builder();
        builder.game_id = game_id;
        builder.limit = limit;
        builder.before_at = before_at;
        builder.page = page;
        builder.circle_topic_id = circle_topic_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBFetchCircleTopicHotCommsReq)) return false;
        PBFetchCircleTopicHotCommsReq o = (PBFetchCircleTopicHotCommsReq) other;
        // Unknown fields take part in equality, so two messages with identical known fields but
        // different unrecognized bytes are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(game_id, o.game_id)
                && Internal.equals(limit, o.limit)
                && Internal.equals(before_at, o.before_at)
                && Internal.equals(page, o.page)
                && Internal.equals(circle_topic_id, o.circle_topic_id);
    }

    @Override
    public int hashCode() {
        // hashCode is the superclass's cached field; 0 means not yet computed, so a message whose
        // hash works out to exactly 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
            result = result * 37 + (limit != null ? limit.hashCode() : 0);
            result = result * 37 + (before_at != null ? before_at.hashCode() : 0);
            result = result * 37 + (page != null ? page.hashCode() : 0);
            result = result * 37 + (circle_topic_id != null ? circle_topic_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is prefixed with ", "; null fields are left out entirely, and unknown
        // fields never appear.
        StringBuilder builder = new StringBuilder();
        if (game_id != null) builder.append(", game_id=").append(game_id);
        if (limit != null) builder.append(", limit=").append(limit);
        if (before_at != null) builder.append(", before_at=").append(before_at);
        if (page != null) builder.append(", page=").append(page);
        if (circle_topic_id != null)
            builder.append(", circle_topic_id=").append(circle_topic_id);
        // Overwrites the leading ", " with the class name. With game_id 5 only, ", game_id=5"
        // becomes "PBFetchCircleTopicHotCommsReq{game_id=5}"; with every field null the buffer is
        // empty and the result is "PBFetchCircleTopicHotCommsReq{}".
        return builder.replace(0, 2, "PBFetchCircleTopicHotCommsReq{").append('}').toString();
    }

    private static final class ProtoAdapter_PBFetchCircleTopicHotCommsReq extends ProtoAdapter<PBFetchCircleTopicHotCommsReq> {
        ProtoAdapter_PBFetchCircleTopicHotCommsReq() {
            // The message as a whole is length-delimited when nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, PBFetchCircleTopicHotCommsReq.class);
        }

        @Override
        public int encodedSize(PBFetchCircleTopicHotCommsReq value) {
            // Must match encode exactly: null fields add 0, and the unknown bytes add their raw
            // length. For example limit 10 zigzags to 20, one varint byte, plus one key byte for
            // tag 2, giving 2 bytes; -1 zigzags to 1 and also costs 2 bytes with its key.
            return (value.game_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.game_id) : 0)
                    + (value.limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.limit) : 0)
                    + (value.before_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.before_at) : 0)
                    + (value.page != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.page) : 0)
                    + (value.circle_topic_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(5, value.circle_topic_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBFetchCircleTopicHotCommsReq value) throws IOException {
            if (value.game_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.game_id);
            if (value.limit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.limit);
            if (value.before_at != null)
                ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.before_at);
            if (value.page != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.page);
            if (value.circle_topic_id != null)
                ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.circle_topic_id);
            // Written last and unchanged, so tags that came in unrecognized go back out after the
            // known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBFetchCircleTopicHotCommsReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage, which marks the end of
            // this message's bytes.
            long token = reader.beginMessage();
            // nextTag returns -1 when the message's bytes are used up. A tag that repeats
            // overwrites the earlier value in the Builder, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.game_id(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 2:
                        builder.limit(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 3:
                        builder.before_at(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 4:
                        builder.page(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 5:
                        builder.circle_topic_id(ProtoAdapter.SINT64.decode(reader));
                        break;
                    default:
                        // Any other tag is read by its wire encoding and stored as an unknown
                        // field instead of being dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PBFetchCircleTopicHotCommsReq redact(PBFetchCircleTopicHotCommsReq value) {
            // Redaction here only clears unknown fields. All five known fields are copied through
            // unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable counterpart of the message, with public fields and chained setters. It is not
     * thread-safe to share while building.
     */
    public static final class Builder extends Message.Builder<PBFetchCircleTopicHotCommsReq, Builder> {
        public Long game_id;
        public Long limit;
        public Long before_at;
        public Long page;
        public Long circle_topic_id;

        public Builder() {
        }

        /**
         * 游戏ID
         */
        public Builder game_id(Long game_id) {
            this.game_id = game_id;
            return this;
        }

        /**
         * 加载条数
         */
        public Builder limit(Long limit) {
            this.limit = limit;
            return this;
        }

        /**
         * 加载截至时间
         */
        public Builder before_at(Long before_at) {
            this.before_at = before_at;
            return this;
        }

        /**
         * 加载页
         */
        public Builder page(Long page) {
            this.page = page;
            return this;
        }

        /**
         * 话题ID
         */
        public Builder circle_topic_id(Long circle_topic_id) {
            this.circle_topic_id = circle_topic_id;
            return this;
        }

        @Override
        public PBFetchCircleTopicHotCommsReq build() {
            // Passes the fields as they stand, nulls included, along with unknown fields gathered
            // by addUnknownField during decode or newBuilder.
            return new PBFetchCircleTopicHotCommsReq(game_id, limit, before_at, page, circle_topic_id, buildUnknownFields());
        }
    }
}
