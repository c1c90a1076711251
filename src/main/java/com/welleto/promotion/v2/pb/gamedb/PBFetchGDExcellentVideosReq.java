/*
 * Holds a request message of five optional sint64 fields and converts it to and from protobuf wire
 * bytes through the Wire runtime. Every field is a nullable Long in which null means absent.
 * Absent fields are skipped when sizing and encoding, and they stay null after decoding. The
 * static ADAPTER's decode reads tags into a Builder through its setters, then calls build, which
 * hands the values and any unrecognized bytes to the constructor. newBuilder goes the other way,
 * turning an instance back into a Builder for copy-and-modify.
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

public final class PBFetchGDExcellentVideosReq extends Message<PBFetchGDExcellentVideosReq, PBFetchGDExcellentVideosReq.Builder> {
    public static final ProtoAdapter<PBFetchGDExcellentVideosReq> ADAPTER = new ProtoAdapter_PBFetchGDExcellentVideosReq();

    private static final long serialVersionUID = 0L;

    /**
     * The DEFAULT_ constants are not applied by this class. The Builder starts every field at null
     * and build passes the values through unchanged, so any code that wants a default must
     * substitute it itself.
     */
    public static final Long DEFAULT_GAME_ID = 0L;

    public static final Long DEFAULT_TOPIC_VIDEO_ID = 0L;

    /**
     * This is the only nonzero default among the five. A request built without limit carries null,
     * not 10.
     */
    public static final Long DEFAULT_LIMIT = 10L;

    public static final Long DEFAULT_BEFORE_AT = 0L;

    public static final Long DEFAULT_PAGE = 0L;

    /**
     * SINT64 uses zigzag varints, so small negative values stay short. Before the varint step, 0
     * maps to 0, -1 to 1 and 1 to 2.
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
    public final Long topic_video_id;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long limit;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long before_at;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long page;

    public PBFetchGDExcellentVideosReq(Long game_id, Long topic_video_id, Long limit, Long before_at, Long page) {
        // Passes ByteString.EMPTY, so an instance built this way has no unknown fields.
        this(game_id, topic_video_id, limit, before_at, page, ByteString.EMPTY);
    }

    public PBFetchGDExcellentVideosReq(Long game_id, Long topic_video_id, Long limit, Long before_at, Long page, ByteString unknownFields) {
        // Unlike list fields, scalar fields are stored as given, with no copy or null check.
        super(ADAPTER, unknownFields);
        this.game_id = game_id;
        this.topic_video_id = topic_video_id;
        this.limit = limit;
        this.before_at = before_at;
        this.page = page;
    }

    @Override
    public PBFetchGDExcellentVideosReq.Builder newBuilder() {
        PBFetchGDExcellentVideosReq.Builder builder = new PBFetchGDExcellentVideosReq.Builder();
        // Long is immutable, so copying the references is enough to make the builder independent
        // of this instance.
        builder.game_id = game_id;
        builder.topic_video_id = topic_video_id;
        builder.limit = limit;
        builder.before_at = before_at;
        builder.page = page;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBFetchGDExcellentVideosReq)) return false;
        PBFetchGDExcellentVideosReq o = (PBFetchGDExcellentVideosReq) other;
        // Internal.equals treats two nulls as equal. Unknown fields also count, so otherwise
        // identical requests with different unrecognized bytes are unequal.
        return (Internal.equals(this.unknownFields(), o.unknownFields()))
                && (Internal.equals(this.game_id, o.game_id))
                && (Internal.equals(this.topic_video_id, o.topic_video_id))
                && (Internal.equals(this.limit, o.limit))
                && (Internal.equals(this.before_at, o.before_at))
                && (Internal.equals(this.page, o.page));
    }

    @Override
    public int hashCode() {
        // The hash is cached, with 0 meaning not yet computed. Null fields contribute 0, so a
        // message with every field null hashes to its unknown-field hash multiplied by 37 five
        // times.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
            result = result * 37 + (topic_video_id != null ? topic_video_id.hashCode() : 0);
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
        if (topic_video_id != null) builder.append(", topic_video_id=").append(topic_video_id);
        if (limit != null) builder.append(", limit=").append(limit);
        if (before_at != null) builder.append(", before_at=").append(before_at);
        if (page != null) builder.append(", page=").append(page);
        // A request with only limit=10 set prints "PBFetchGDExcellentVideosReq{limit=10}", because
        // the leading ", " is replaced by the class prefix.
        return builder.replace(0, 2, "PBFetchGDExcellentVideosReq{").append('}').toString();
    }

    private static final class ProtoAdapter_PBFetchGDExcellentVideosReq extends ProtoAdapter<PBFetchGDExcellentVideosReq> {
        ProtoAdapter_PBFetchGDExcellentVideosReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBFetchGDExcellentVideosReq.class);
        }

        @Override
        public int encodedSize(PBFetchGDExcellentVideosReq value) {
            // Each present field costs one tag byte plus its zigzag varint. For example, limit 10
            // zigzags to 20, which fits in one byte, so it adds 2 bytes. A request with no fields
            // set sizes to just its unknown bytes.
            return (value.game_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.game_id) : 0)
                    + (value.topic_video_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.topic_video_id) : 0)
                    + (value.limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.limit) : 0)
                    + (value.before_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.before_at) : 0)
                    + (value.page != null ? ProtoAdapter.SINT64.encodedSizeWithTag(5, value.page) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBFetchGDExcellentVideosReq value) throws IOException {
            // Fields are written in tag order and nulls are skipped. The null checks here must
            // match those in encodedSize, or the length an enclosing message writes for this one
            // would be wrong.
            if (value.game_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.game_id);
            if (value.topic_video_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.topic_video_id);
            if (value.limit != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.limit);
            if (value.before_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.before_at);
            if (value.page != null) ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.page);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBFetchGDExcellentVideosReq decode(ProtoReader reader) throws IOException {
            PBFetchGDExcellentVideosReq.Builder builder = new PBFetchGDExcellentVideosReq.Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // If a tag repeats, the later value overwrites the earlier one through the
                    // setter.
                    case 1: builder.game_id(ProtoAdapter.SINT64.decode(reader)); break;
                    case 2: builder.topic_video_id(ProtoAdapter.SINT64.decode(reader)); break;
                    case 3: builder.limit(ProtoAdapter.SINT64.decode(reader)); break;
                    case 4: builder.before_at(ProtoAdapter.SINT64.decode(reader)); break;
                    case 5: builder.page(ProtoAdapter.SINT64.decode(reader)); break;
                    default: {
                        // An unrecognized tag is read using its peeked wire encoding and kept as
                        // an unknown field, so it is written back on the next encode.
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
        public PBFetchGDExcellentVideosReq redact(PBFetchGDExcellentVideosReq value) {
            // No field here is marked for redaction, so redacting only strips the unknown fields
            // and keeps all five values.
            PBFetchGDExcellentVideosReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PBFetchGDExcellentVideosReq, PBFetchGDExcellentVideosReq.Builder> {
        /**
         * Builder fields are public and start as null. build reads whatever they hold at the
         * moment it is called.
         */
        public Long game_id;

        public Long topic_video_id;

        public Long limit;

        public Long before_at;

        public Long page;

        public Builder() {
        }

        /**
         * Each setter stores the value and returns this for chaining. Null is accepted and means
         * the field is left out of the encoding.
         */
        public PBFetchGDExcellentVideosReq.Builder game_id(Long game_id) {
            this.game_id = game_id;
            return this;
        }

        public PBFetchGDExcellentVideosReq.Builder topic_video_id(Long topic_video_id) {
            this.topic_video_id = topic_video_id;
            return this;
        }

        public PBFetchGDExcellentVideosReq.Builder limit(Long limit) {
            this.limit = limit;
            return this;
        }

        public PBFetchGDExcellentVideosReq.Builder before_at(Long before_at) {
            this.before_at = before_at;
            return this;
        }

        public PBFetchGDExcellentVideosReq.Builder page(Long page) {
            this.page = page;
            return this;
        }

        @Override
        public PBFetchGDExcellentVideosReq build() {
            // Unknown fields gathered by addUnknownField during decode, or by addUnknownFields
            // from newBuilder, are bundled into one ByteString here.
            return new PBFetchGDExcellentVideosReq(game_id, topic_video_id, limit, before_at, page, super.buildUnknownFields());
        }
    }
}
