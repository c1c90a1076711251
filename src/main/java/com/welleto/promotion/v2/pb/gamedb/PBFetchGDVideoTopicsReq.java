/*
 * Defines an immutable Wire protobuf request message with four optional signed 64-bit fields:
 * game_id, limit, before_at and page. A nested Builder collects the values, and build turns them
 * into a message. The private adapter encodes, sizes and decodes each field as a zigzag varint
 * under tags 1 to 4. Unrecognised tags are kept as unknown fields so that re-encoding writes them
 * back out.
 */
package com.welleto.promotion.v2.pb.gamedb;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBFetchGDVideoTopicsReq extends Message<PBFetchGDVideoTopicsReq, PBFetchGDVideoTopicsReq.Builder> {
    public static final ProtoAdapter<PBFetchGDVideoTopicsReq> ADAPTER = new ProtoAdapter_PBFetchGDVideoTopicsReq();
    public static final Long DEFAULT_GAME_ID = 0L;
    /**
     * DEFAULT_LIMIT and the other DEFAULT_ constants are never applied by the constructors or the
     * Builder, so an unset limit stays null and is left out of the encoded bytes.
     */
    public static final Long DEFAULT_LIMIT = 10L;
    public static final Long DEFAULT_BEFORE_AT = 0L;
    public static final Long DEFAULT_PAGE = 0L;
    private static final long serialVersionUID = 0;
    /**
     * Every field in this message is SINT64, a zigzag varint, so negative values do not take the
     * full ten-byte varint width.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long game_id;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long limit;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long before_at;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long page;

    /**
     * Use this constructor when there are no unknown fields to keep; it passes ByteString.EMPTY
     * through.
     */
    public PBFetchGDVideoTopicsReq(Long game_id, Long limit, Long before_at, Long page) {
        this(game_id, limit, before_at, page, ByteString.EMPTY);
    }

    public PBFetchGDVideoTopicsReq(Long game_id, Long limit, Long before_at, Long page, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.game_id = game_id;
        this.limit = limit;
        this.before_at = before_at;
        this.page = page;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.game_id = game_id;
        builder.limit = limit;
        builder.before_at = before_at;
        builder.page = page;
        // Copying the unknown fields into the builder lets newBuilder().build() reproduce the same
        // wire content.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBFetchGDVideoTopicsReq)) return false;
        PBFetchGDVideoTopicsReq o = (PBFetchGDVideoTopicsReq) other;
        // Equality includes the retained unknown bytes, not only the four known fields.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(game_id, o.game_id)
                && Internal.equals(limit, o.limit)
                && Internal.equals(before_at, o.before_at)
                && Internal.equals(page, o.page);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field; 0 means it has not been computed
        // yet.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
            result = result * 37 + (limit != null ? limit.hashCode() : 0);
            result = result * 37 + (before_at != null ? before_at.hashCode() : 0);
            result = result * 37 + (page != null ? page.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (game_id != null) builder.append(", game_id=").append(game_id);
        if (limit != null) builder.append(", limit=").append(limit);
        if (before_at != null) builder.append(", before_at=").append(before_at);
        if (page != null) builder.append(", page=").append(page);
        // For example, with only limit=5 set, the text is ", limit=5" before the leading ", " is
        // replaced, giving "PBFetchGDVideoTopicsReq{limit=5}".
        return builder.replace(0, 2, "PBFetchGDVideoTopicsReq{").append('}').toString();
    }

    /**
     * There is no explicit constructor because every field starts as null, which means "not set"
     * and is skipped when encoding.
     */
    public static final class Builder extends Message.Builder<PBFetchGDVideoTopicsReq, Builder> {
        public Long game_id;
        public Long limit;
        public Long before_at;
        public Long page;

        public Builder game_id(Long game_id) {
            this.game_id = game_id;
            return this;
        }

        public Builder limit(Long limit) {
            this.limit = limit;
            return this;
        }

        public Builder before_at(Long before_at) {
            this.before_at = before_at;
            return this;
        }

        public Builder page(Long page) {
            this.page = page;
            return this;
        }

        @Override
        public PBFetchGDVideoTopicsReq build() {
            // The unknown fields collected by addUnknownField during decode go into the new
            // message here.
            return new PBFetchGDVideoTopicsReq(game_id, limit, before_at, page, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PBFetchGDVideoTopicsReq extends ProtoAdapter<PBFetchGDVideoTopicsReq> {
        ProtoAdapter_PBFetchGDVideoTopicsReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBFetchGDVideoTopicsReq.class);
        }

        @Override
        public int encodedSize(PBFetchGDVideoTopicsReq value) {
            // Each present field adds its key byte plus its zigzag varint. For example, game_id=3
            // gives key 8 (tag 1, varint type) and zigzag value 6, so 2 bytes in total. This sum
            // must match what encode writes.
            return (value.game_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.game_id) : 0)
                    + (value.limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.limit) : 0)
                    + (value.before_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.before_at) : 0)
                    + (value.page != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.page) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBFetchGDVideoTopicsReq value) throws IOException {
            // Known fields are written in tag order 1 to 4, and the unknown fields are appended
            // after them.
            if (value.game_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.game_id);
            if (value.limit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.limit);
            if (value.before_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.before_at);
            if (value.page != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.page);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBFetchGDVideoTopicsReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop reads tags until nextTag returns -1 at the end of this message.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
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
                    default:
                        // An unrecognised tag is decoded with the raw adapter for its wire
                        // encoding and kept, so a later encode writes it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            // The token from beginMessage must be passed back to close this message's scope in the
            // reader.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PBFetchGDVideoTopicsReq redact(PBFetchGDVideoTopicsReq value) {
            // No field of this message is redacted, so redaction only drops the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
