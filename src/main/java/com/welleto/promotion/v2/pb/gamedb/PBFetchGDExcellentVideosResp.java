/*
 * Holds a response message made of a repeated PBVideo list plus three optional sint64 counters,
 * and converts it to and from protobuf wire bytes through the Wire runtime. The static ADAPTER's
 * decode appends one video to the Builder's mutable list for each tag-1 field and sets the
 * counters through setters. build then hands everything to the constructor, which freezes the list
 * into an immutable copy. Absent counters are null and are skipped when sizing and encoding, while
 * unrecognized tags survive as unknownFields bytes written after the known fields.
 */
package com.welleto.promotion.v2.pb.gamedb;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.welleto.promotion.v2.pb.video.PBVideo;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class PBFetchGDExcellentVideosResp extends Message<PBFetchGDExcellentVideosResp, PBFetchGDExcellentVideosResp.Builder> {
    public static final ProtoAdapter<PBFetchGDExcellentVideosResp> ADAPTER = new ProtoAdapter_PBFetchGDExcellentVideosResp();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are not filled in by the Builder or by decode, so an absent counter stays
     * null.
     */
    public static final Long DEFAULT_HAS_MORE = 0L;

    public static final Long DEFAULT_TOTAL = 0L;

    public static final Long DEFAULT_PAGES = 0L;

    /**
     * Each element is written as its own tag-1 field rather than packed, because message values
     * cannot use packed encoding.
     */
    @WireField(
            tag = 1,
            adapter = "pb_video.PBVideo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PBVideo> videos;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long has_more;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long total;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long pages;

    public PBFetchGDExcellentVideosResp(List<PBVideo> videos, Long has_more, Long total, Long pages) {
        this(videos, has_more, total, pages, ByteString.EMPTY);
    }

    public PBFetchGDExcellentVideosResp(List<PBVideo> videos, Long has_more, Long total, Long pages, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Only the list is copied, into an immutable list. The counters are stored as given.
        this.videos = Internal.immutableCopyOf("videos", videos);
        this.has_more = has_more;
        this.total = total;
        this.pages = pages;
    }

    @Override
    public PBFetchGDExcellentVideosResp.Builder newBuilder() {
        PBFetchGDExcellentVideosResp.Builder builder = new PBFetchGDExcellentVideosResp.Builder();
        // Gives the builder a mutable copy so it can add or remove videos without touching this
        // message's immutable list.
        builder.videos = Internal.copyOf("videos", this.videos);
        builder.has_more = has_more;
        builder.total = total;
        builder.pages = pages;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBFetchGDExcellentVideosResp)) return false;
        PBFetchGDExcellentVideosResp o = (PBFetchGDExcellentVideosResp) other;
        // Unknown fields and all four values must match. Two null counters compare equal.
        return (Internal.equals(this.unknownFields(), o.unknownFields()))
                && (Internal.equals(this.videos, o.videos))
                && (Internal.equals(this.has_more, o.has_more))
                && (Internal.equals(this.total, o.total))
                && (Internal.equals(this.pages, o.pages));
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // An absent list contributes 1, while absent counters contribute 0. With all three
            // counters null the result is (h * 37 + L) * 50653, where h is the unknown-field hash
            // and L the list hash, and int overflow wraps.
            result = result * 37 + (videos != null ? videos.hashCode() : 1);
            result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
            result = result * 37 + (total != null ? total.hashCode() : 0);
            result = result * 37 + (pages != null ? pages.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (videos != null) builder.append(", videos=").append(videos);
        if (has_more != null) builder.append(", has_more=").append(has_more);
        if (total != null) builder.append(", total=").append(total);
        if (pages != null) builder.append(", pages=").append(pages);
        // With an empty list and total=5, this prints "PBFetchGDExcellentVideosResp{videos=[],
        // total=5}", because the first ", " is replaced by the class prefix.
        return builder.replace(0, 2, "PBFetchGDExcellentVideosResp{").append('}').toString();
    }

    private static final class ProtoAdapter_PBFetchGDExcellentVideosResp extends ProtoAdapter<PBFetchGDExcellentVideosResp> {
        ProtoAdapter_PBFetchGDExcellentVideosResp() {
            super(FieldEncoding.LENGTH_DELIMITED, PBFetchGDExcellentVideosResp.class);
        }

        @Override
        public int encodedSize(PBFetchGDExcellentVideosResp value) {
            // An empty videos list adds 0 bytes. A present has_more of 1 adds 2 bytes: one tag
            // byte and the zigzag value 2.
            return PBVideo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.videos)
                    + (value.has_more != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.has_more) : 0)
                    + (value.total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.total) : 0)
                    + (value.pages != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.pages) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBFetchGDExcellentVideosResp value) throws IOException {
            // Videos are written first, then the counters in tag order, then the unknown bytes.
            // The presence checks must match those in encodedSize.
            if (value.videos != null) PBVideo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.videos);
            if (value.has_more != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.has_more);
            if (value.total != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.total);
            if (value.pages != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.pages);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBFetchGDExcellentVideosResp decode(ProtoReader reader) throws IOException {
            PBFetchGDExcellentVideosResp.Builder builder = new PBFetchGDExcellentVideosResp.Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Videos accumulate in wire order, while a repeated counter tag overwrites the
                    // earlier value.
                    case 1: builder.videos.add(PBVideo.ADAPTER.decode(reader)); break;
                    case 2: builder.has_more(ProtoAdapter.SINT64.decode(reader)); break;
                    case 3: builder.total(ProtoAdapter.SINT64.decode(reader)); break;
                    case 4: builder.pages(ProtoAdapter.SINT64.decode(reader)); break;
                    default: {
                        // An unrecognized tag is read by its peeked wire encoding and stored as an
                        // unknown field, so re-encoding preserves it.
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
        public PBFetchGDExcellentVideosResp redact(PBFetchGDExcellentVideosResp value) {
            PBFetchGDExcellentVideosResp.Builder builder = value.newBuilder();
            // Each video goes through PBVideo.ADAPTER's redaction. The three counters are kept as
            // they are, and the unknown fields are dropped.
            Internal.redactElements(builder.videos, PBVideo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PBFetchGDExcellentVideosResp, PBFetchGDExcellentVideosResp.Builder> {
        /**
         * Starts as an empty mutable list in the constructor so decode can append to it directly.
         */
        public List<PBVideo> videos;

        public Long has_more;

        public Long total;

        public Long pages;

        public Builder() {
            this.videos = Internal.newMutableList();
        }

        public PBFetchGDExcellentVideosResp.Builder videos(List<PBVideo> videos) {
            // Rejects a list that contains null elements. The list is kept by reference until
            // build copies it through the constructor.
            Internal.checkElementsNotNull(videos);
            this.videos = videos;
            return this;
        }

        /**
         * Accepts null, which leaves the counter out of the encoding. Returns this for chaining.
         */
        public PBFetchGDExcellentVideosResp.Builder has_more(Long has_more) {
            this.has_more = has_more;
            return this;
        }

        public PBFetchGDExcellentVideosResp.Builder total(Long total) {
            this.total = total;
            return this;
        }

        public PBFetchGDExcellentVideosResp.Builder pages(Long pages) {
            this.pages = pages;
            return this;
        }

        @Override
        public PBFetchGDExcellentVideosResp build() {
            // Collects the unknown fields added to this builder into one ByteString and passes it
            // to the constructor together with the current field values.
            return new PBFetchGDExcellentVideosResp(videos, has_more, total, pages, super.buildUnknownFields());
        }
    }
}
