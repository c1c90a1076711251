/*
 * Holds a protobuf message with a comment id, three signed 64-bit counts and a repeated list of
 * PBTicket messages, and converts it to and from bytes with the Wire runtime. The nested adapter
 * writes each non-null count as a zigzag varint under tags 1 to 4, then the tickets under tag 5,
 * then any unknown fields. Decoding fills a Builder that build() turns into the final message, and
 * newBuilder() goes the other way so a message can be copied, edited and rebuilt. hashCode() fills
 * the hash cache in the base class on first use.
 */
package com.welleto.promotion.v2.pb.gamedb;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.welleto.promotion.v2.pb.lottery.PBTicket;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class PBDoAttitudeCommResp extends Message<PBDoAttitudeCommResp, PBDoAttitudeCommResp.Builder> {
    /**
     * The base class receives this adapter in every constructor, so all encoding, sizing, decoding
     * and redaction of instances go through it.
     */
    public static final ProtoAdapter<PBDoAttitudeCommResp> ADAPTER = new ProtoAdapter_PBDoAttitudeCommResp();
    /**
     * These are zero fallbacks for the matching fields. The fields themselves stay null when a
     * value was never set or decoded, and nothing in this class substitutes these constants, so
     * readers must null-check.
     */
    public static final Long DEFAULT_COMMENT_ID = 0L;
    public static final Long DEFAULT_HOT_TOTAL = 0L;
    public static final Long DEFAULT_NEW_TOTAL = 0L;
    public static final Long DEFAULT_TOTAL = 0L;
    private static final long serialVersionUID = 0;
    /**
     * The tag number, not the order of declaration, decides the wire layout: comment_id is 1,
     * total 2, hot_total 3, new_total 4 and my_tickets 5. Renumbering a field breaks compatibility
     * with peers that use the same schema.
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#SINT64",
        tag = 1
    )
    public final Long comment_id;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#SINT64",
        tag = 3
    )
    public final Long hot_total;
    /**
     * A repeated field, so on the wire each ticket is written as its own tag-5 entry.
     */
    @WireField(
        adapter = "pb_lottery.PBTicket#ADAPTER",
        label = WireField.Label.REPEATED,
        tag = 5
    )
    public final List<PBTicket> my_tickets;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#SINT64",
        tag = 4
    )
    public final Long new_total;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#SINT64",
        tag = 2
    )
    public final Long total;

    public PBDoAttitudeCommResp(Long comment_id2, Long total2, Long hot_total2, Long new_total2, List<PBTicket> my_tickets2) {
        // Starts with no unknown fields, for callers that build a message directly rather than
        // decoding one.
        this(comment_id2, total2, hot_total2, new_total2, my_tickets2, ByteString.EMPTY);
    }

    public PBDoAttitudeCommResp(Long comment_id2, Long total2, Long hot_total2, Long new_total2, List<PBTicket> my_tickets2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.comment_id = comment_id2;
        this.total = total2;
        this.hot_total = hot_total2;
        this.new_total = new_total2;
        this.my_tickets = Internal.immutableCopyOf("my_tickets", my_tickets2);
    }

    /**
     * The builder also gets the unknown fields, so a message rebuilt from it re-encodes bytes it
     * did not understand.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.comment_id = this.comment_id;
        builder.total = this.total;
        builder.hot_total = this.hot_total;
        builder.new_total = this.new_total;
        builder.my_tickets = Internal.copyOf("my_tickets", this.my_tickets);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PBDoAttitudeCommResp)) {
            return false;
        }
        PBDoAttitudeCommResp o = (PBDoAttitudeCommResp) other;
        // Unknown fields count here, so two messages with the same known values but different
        // unrecognized bytes are not equal.
        if (!Internal.equals(unknownFields(), o.unknownFields()) || !Internal.equals(this.comment_id, o.comment_id) || !Internal.equals(this.total, o.total) || !Internal.equals(this.hot_total, o.hot_total) || !Internal.equals(this.new_total, o.new_total) || !Internal.equals(this.my_tickets, o.my_tickets)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A cached value of 0 means the hash has not been computed. A hash that really comes out
        // as 0 is recomputed on each call, which gives the same result.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // i starts at 1, so a null ticket list adds 1 while a null count adds 0. The partial
        // result is already multiplied by 37 to make room for the list term.
        int i = 1;
        int result2 = ((((((((unknownFields().hashCode() * 37) + (this.comment_id != null ? this.comment_id.hashCode() : 0)) * 37) + (this.total != null ? this.total.hashCode() : 0)) * 37) + (this.hot_total != null ? this.hot_total.hashCode() : 0)) * 37) + (this.new_total != null ? this.new_total.hashCode() : 0)) * 37;
        if (this.my_tickets != null) {
            i = this.my_tickets.hashCode();
        }
        int result3 = result2 + i;
        this.hashCode = result3;
        return result3;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is added with a leading ", ". The replace below swaps the first two
        // characters for the class name and "{", so with only total=3 set the result is
        // "PBDoAttitudeCommResp{total=3}".
        if (this.comment_id != null) {
            builder.append(", comment_id=");
            builder.append(this.comment_id);
        }
        if (this.total != null) {
            builder.append(", total=");
            builder.append(this.total);
        }
        if (this.hot_total != null) {
            builder.append(", hot_total=");
            builder.append(this.hot_total);
        }
        if (this.new_total != null) {
            builder.append(", new_total=");
            builder.append(this.new_total);
        }
        if (this.my_tickets != null) {
            builder.append(", my_tickets=");
            builder.append(this.my_tickets);
        }
        StringBuilder replace = builder.replace(0, 2, "PBDoAttitudeCommResp{");
        replace.append('}');
        return replace.toString();
    }

    private static final class ProtoAdapter_PBDoAttitudeCommResp extends ProtoAdapter<PBDoAttitudeCommResp> {
        ProtoAdapter_PBDoAttitudeCommResp() {
            super(FieldEncoding.LENGTH_DELIMITED, PBDoAttitudeCommResp.class);
        }

        /**
         * This must add up exactly what encode writes, since the size is used to frame the
         * message. A field added to one method has to be added to the other.
         */
        public int encodedSize(PBDoAttitudeCommResp value) {
            return (value.comment_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.comment_id) : 0) + (value.total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.total) : 0) + (value.hot_total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.hot_total) : 0) + (value.new_total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.new_total) : 0) + PBTicket.ADAPTER.asRepeated().encodedSizeWithTag(5, value.my_tickets) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PBDoAttitudeCommResp value) throws IOException {
            if (value.comment_id != null) {
                ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.comment_id);
            }
            if (value.total != null) {
                ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.total);
            }
            if (value.hot_total != null) {
                ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.hot_total);
            }
            if (value.new_total != null) {
                ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.new_total);
            }
            // Tickets come after the four counts, and unknown fields come after everything else.
            if (value.my_tickets != null) {
                PBTicket.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.my_tickets);
            }
            // Unknown fields are copied through as raw bytes, without being decoded or reordered.
            writer.writeBytes(value.unknownFields());
        }

        public PBDoAttitudeCommResp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage has to be passed to endMessage when nextTag returns -1,
            // which marks the end of this message.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    switch (tag) {
                        // If a count tag appears more than once, each setter call overwrites the
                        // last, so the final value wins.
                        case 1:
                            builder.comment_id(ProtoAdapter.SINT64.decode(reader));
                            break;
                        case 2:
                            builder.total(ProtoAdapter.SINT64.decode(reader));
                            break;
                        case 3:
                            builder.hot_total(ProtoAdapter.SINT64.decode(reader));
                            break;
                        case 4:
                            builder.new_total(ProtoAdapter.SINT64.decode(reader));
                            break;
                        case 5:
                            // Each tag-5 entry appends one decoded ticket, so three entries give a
                            // list of three in stream order.
                            builder.my_tickets.add(PBTicket.ADAPTER.decode(reader));
                            break;
                        default:
                            // Unrecognized tags are kept with their wire encoding, so re-encoding
                            // the message writes them back out.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        public PBDoAttitudeCommResp redact(PBDoAttitudeCommResp value) {
            Builder builder = value.newBuilder();
            // Each ticket is redacted through PBTicket's own adapter and unknown fields are
            // dropped. The four counts are kept as they are.
            Internal.redactElements(builder.my_tickets, PBTicket.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PBDoAttitudeCommResp, Builder> {
        public Long comment_id;
        public Long hot_total;
        /**
         * Starts as an empty mutable list so that decode can add tickets one at a time.
         */
        public List<PBTicket> my_tickets = Internal.newMutableList();
        public Long new_total;
        public Long total;

        public Builder comment_id(Long comment_id2) {
            this.comment_id = comment_id2;
            return this;
        }

        public Builder total(Long total2) {
            this.total = total2;
            return this;
        }

        public Builder hot_total(Long hot_total2) {
            this.hot_total = hot_total2;
            return this;
        }

        public Builder new_total(Long new_total2) {
            this.new_total = new_total2;
            return this;
        }

        /**
         * This replaces the whole list rather than adding to it. Each element is checked before
         * the list is stored.
         */
        public Builder my_tickets(List<PBTicket> my_tickets2) {
            Internal.checkElementsNotNull(my_tickets2);
            this.my_tickets = my_tickets2;
            return this;
        }

        public PBDoAttitudeCommResp build() {
            return new PBDoAttitudeCommResp(this.comment_id, this.total, this.hot_total, this.new_total, this.my_tickets, buildUnknownFields());
        }
    }
}
