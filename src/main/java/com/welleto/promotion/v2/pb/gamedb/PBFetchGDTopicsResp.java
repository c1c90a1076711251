/*
 * Defines an immutable Wire protobuf message that carries a list of game topics together with
 * three signed 64-bit counters: has_more, total and pages. Instances come from the constructors,
 * from the nested Builder, or from the adapter's decode, which fills a Builder field by field and
 * then calls build. The adapter writes each counter as a zigzag varint and each topic as its own
 * tag-1 record. Fields with tags it does not recognise are kept as raw bytes in the unknown
 * fields, so a decode followed by an encode passes them through.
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
import java.util.List;

import okio.ByteString;

public final class PBFetchGDTopicsResp extends Message<PBFetchGDTopicsResp, PBFetchGDTopicsResp.Builder> {
    public static final ProtoAdapter<PBFetchGDTopicsResp> ADAPTER = new ProtoAdapter_PBFetchGDTopicsResp();
    /**
     * The constructors and Builder never apply these DEFAULT_ values, so a counter that is never
     * set stays null and encode leaves it out of the output.
     */
    public static final Long DEFAULT_HAS_MORE = 0L;
    public static final Long DEFAULT_TOTAL = 0L;
    public static final Long DEFAULT_PAGES = 0L;
    private static final long serialVersionUID = 0;
    /**
     * This field is repeated, so each topic goes on the wire as a separate tag-1 length-delimited
     * record rather than as one packed block.
     */
    @WireField(
            tag = 1,
            adapter = "pb_gamedb.PBGDGameTopic#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PBGDGameTopic> topics;
    /**
     * SINT64 uses zigzag encoding, so small negative numbers stay short; for example, -1 becomes 1
     * and fits in one varint byte.
     */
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

    /**
     * Use this constructor when there are no unknown fields to keep; it passes ByteString.EMPTY
     * through.
     */
    public PBFetchGDTopicsResp(List<PBGDGameTopic> topics, Long has_more, Long total, Long pages) {
        this(topics, has_more, total, pages, ByteString.EMPTY);
    }

    public PBFetchGDTopicsResp(List<PBGDGameTopic> topics, Long has_more, Long total, Long pages, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The topics list is stored through Internal.immutableCopyOf, while newBuilder gives the
        // Builder its own list from Internal.copyOf, so builder edits have a separate list to work
        // on.
        this.topics = Internal.immutableCopyOf("topics", topics);
        this.has_more = has_more;
        this.total = total;
        this.pages = pages;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.topics = Internal.copyOf("topics", topics);
        builder.has_more = has_more;
        builder.total = total;
        builder.pages = pages;
        // Carrying the unknown fields into the builder means that a newBuilder().build() round
        // trip keeps the bytes that decode did not understand.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PBFetchGDTopicsResp)) {
            return false;
        }
        PBFetchGDTopicsResp o = (PBFetchGDTopicsResp) other;
        // Unknown fields are part of equality, so two messages with the same known fields but
        // different retained unknown bytes are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(topics, o.topics)
                && Internal.equals(has_more, o.has_more)
                && Internal.equals(total, o.total)
                && Internal.equals(pages, o.pages);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 means it has not been computed
        // yet; a hash that really works out to 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (topics != null ? topics.hashCode() : 1);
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
        if (topics != null) builder.append(", topics=").append(topics);
        if (has_more != null) builder.append(", has_more=").append(has_more);
        if (total != null) builder.append(", total=").append(total);
        if (pages != null) builder.append(", pages=").append(pages);
        // Each field appends a leading ", ", and replace(0, 2, ...) swaps the first one for the
        // class name. With only total=7 set, the result is "PBFetchGDTopicsResp{total=7}"; with
        // nothing appended it gives "PBFetchGDTopicsResp{}".
        return builder.replace(0, 2, "PBFetchGDTopicsResp{").append('}').toString();
    }

    private static final class ProtoAdapter_PBFetchGDTopicsResp extends ProtoAdapter<PBFetchGDTopicsResp> {
        ProtoAdapter_PBFetchGDTopicsResp() {
            super(FieldEncoding.LENGTH_DELIMITED, PBFetchGDTopicsResp.class);
        }

        @Override
        public int encodedSize(PBFetchGDTopicsResp value) {
            // This sum must match, byte for byte, what encode writes below, because callers use it
            // to size the output. An empty topics list adds 0.
            return PBGDGameTopic.ADAPTER.asRepeated().encodedSizeWithTag(1, value.topics)
                    + (value.has_more != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.has_more) : 0)
                    + (value.total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.total) : 0)
                    + (value.pages != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.pages) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBFetchGDTopicsResp value) throws IOException {
            if (value.topics != null) PBGDGameTopic.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.topics);
            if (value.has_more != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.has_more);
            if (value.total != null) ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.total);
            if (value.pages != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.pages);
            // Unknown fields are written last, exactly as they were captured during decode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBFetchGDTopicsResp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bounds, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Each tag-1 record adds one element, so topics build up in wire order.
                        // This relies on the Builder constructor having already created the list.
                        builder.topics.add(PBGDGameTopic.ADAPTER.decode(reader));
                        break;
                    case 2:
                        // If a scalar tag appears more than once, the later value overwrites the
                        // earlier one.
                        builder.has_more(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 3:
                        builder.total(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 4:
                        builder.pages(ProtoAdapter.SINT64.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire encoding
                        // and kept, so the unread bytes are not lost.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            // The token returned by beginMessage must be handed back here to close this message's
            // length-delimited scope.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PBFetchGDTopicsResp redact(PBFetchGDTopicsResp value) {
            Builder builder = value.newBuilder();
            // Redaction is passed on to each topic through its own adapter. The three counters are
            // kept, and the unknown fields are dropped.
            Internal.redactElements(builder.topics, PBGDGameTopic.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PBFetchGDTopicsResp, Builder> {
        public List<PBGDGameTopic> topics;
        public Long has_more;
        public Long total;
        public Long pages;

        public Builder() {
            // The list is created up front so that decode can add elements directly without
            // checking for null.
            this.topics = Internal.newMutableList();
        }

        public Builder topics(List<PBGDGameTopic> topics) {
            // Null elements are rejected here, and the given list is then stored as it is; the
            // immutable copy is only made later, in build.
            Internal.checkElementsNotNull(topics);
            this.topics = topics;
            return this;
        }

        public Builder has_more(Long has_more) {
            this.has_more = has_more;
            return this;
        }

        public Builder total(Long total) {
            this.total = total;
            return this;
        }

        public Builder pages(Long pages) {
            this.pages = pages;
            return this;
        }

        @Override
        public PBFetchGDTopicsResp build() {
            return new PBFetchGDTopicsResp(topics, has_more, total, pages, buildUnknownFields());
        }
    }
}
