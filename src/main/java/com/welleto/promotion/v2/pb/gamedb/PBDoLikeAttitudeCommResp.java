/*
 * Holds a reply with a signed 64-bit total and a list of PBTicket messages, and converts it to and
 * from protobuf bytes through the Wire library. Instances come from the nested Builder, or from
 * ADAPTER.decode, which reads tag by tag into a Builder and then calls build. The message cannot
 * be changed: the constructor copies the ticket list, and newBuilder copies it back into a mutable
 * list for edits. Bytes under tags this class does not know are kept as unknown fields, written
 * back out by encode and counted in equals and hashCode.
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

public final class PBDoLikeAttitudeCommResp extends Message<PBDoLikeAttitudeCommResp, PBDoLikeAttitudeCommResp.Builder> {
    /**
     * Shared codec for this type; the constructor hands it to the Message base, so encoding an
     * instance goes through it.
     */
    public static final ProtoAdapter<PBDoLikeAttitudeCommResp> ADAPTER = new PBDoLikeAttitudeCommResp.ProtoAdapter_PBDoLikeAttitudeCommResp();
    /**
     * Schema default for total; a message built or decoded without tag 1 still holds null in
     * total, not this value.
     */
    public static final Long DEFAULT_TOTAL = 0L;
    private static final long serialVersionUID = 0L;
    /**
     * SINT64 is a zigzag varint, so small negative totals stay short: -1 zigzags to 1 and takes
     * one byte after the one-byte key.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#SINT64",
            tag = 1
    )
    public final Long total;
    @WireField(
            adapter = "pb_lottery.PBTicket#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<PBTicket> my_tickets;

    public PBDoLikeAttitudeCommResp(Long total, List<PBTicket> my_tickets) {
        this(total, my_tickets, ByteString.EMPTY);
    }

    public PBDoLikeAttitudeCommResp(Long total, List<PBTicket> my_tickets, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.total = total;
        // Immutable copy, so later changes to a Builder's list cannot alter this message.
        this.my_tickets = Internal.immutableCopyOf("my_tickets", my_tickets);
    }

    public Builder newBuilder() {
        PBDoLikeAttitudeCommResp.Builder builder = new PBDoLikeAttitudeCommResp.Builder();
        builder.total = this.total;
        // Mutable copy, so list edits on the builder leave this message's list untouched.
        builder.my_tickets = Internal.copyOf("my_tickets", this.my_tickets);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof PBDoLikeAttitudeCommResp)) {
            return false;
        } else {
            PBDoLikeAttitudeCommResp o = (PBDoLikeAttitudeCommResp)other;
            // Unknown fields are compared first, so two replies with equal total and tickets but
            // different unread bytes are not equal.
            return !Internal.equals(this.unknownFields(), o.unknownFields())?false:(!Internal.equals(this.total, o.total)?false:Internal.equals(this.my_tickets, o.my_tickets));
        }
    }

    public int hashCode() {
        // Caches into the hashCode field inherited from Message; 0 means not yet computed, so a
        // hash that truly comes out 0 is recomputed on every call.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.total != null?this.total.hashCode():0);
            result = result * 37 + (this.my_tickets != null?this.my_tickets.hashCode():1);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.total != null) {
            builder.append(", total=").append(this.total);
        }

        if(this.my_tickets != null) {
            builder.append(", my_tickets=").append(this.my_tickets);
        }

        // Each part starts with ", " and the replace swaps those two characters for the prefix, so
        // total 3 and no tickets gives PBDoLikeAttitudeCommResp{total=3, my_tickets=[]}.
        return builder.replace(0, 2, "PBDoLikeAttitudeCommResp{").append('}').toString();
    }

    private static final class ProtoAdapter_PBDoLikeAttitudeCommResp extends ProtoAdapter<PBDoLikeAttitudeCommResp> {
        ProtoAdapter_PBDoLikeAttitudeCommResp() {
            super(FieldEncoding.LENGTH_DELIMITED, PBDoLikeAttitudeCommResp.class);
        }

        public int encodedSize(PBDoLikeAttitudeCommResp value) {

            // Must agree byte for byte with what encode writes, since Wire uses it for the length
            // prefix when this message is nested; the repeated term adds one keyed entry per
            // ticket.
            return (value.total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.total) : 0) + PBTicket.ADAPTER.asRepeated().encodedSizeWithTag(2, value.my_tickets) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PBDoLikeAttitudeCommResp value) throws IOException {

            if(value.total != null) {
                ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.total);
            }

            if(value.my_tickets != null) {
                PBTicket.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.my_tickets);
            }

            writer.writeBytes(value.unknownFields());
        }

        public PBDoLikeAttitudeCommResp decode(ProtoReader reader) throws IOException {
            PBDoLikeAttitudeCommResp.Builder builder = new PBDoLikeAttitudeCommResp.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // -1 marks the end of this message's bytes; endMessage closes the scope opened by
                // beginMessage before the result is built.
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        builder.total(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 2:
                        // Each occurrence of tag 2 appends one ticket, in wire order.
                        builder.my_tickets.add(PBTicket.ADAPTER.decode(reader));
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire type and kept as
                        // an unknown field, so re-encoding preserves it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public PBDoLikeAttitudeCommResp redact(PBDoLikeAttitudeCommResp value) {
            PBDoLikeAttitudeCommResp.Builder builder = value.newBuilder();
            // Tickets are redacted through their own adapter and unknown fields are dropped; total
            // passes through unchanged.
            Internal.redactElements(builder.my_tickets, PBTicket.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PBDoLikeAttitudeCommResp, PBDoLikeAttitudeCommResp.Builder> {
        public Long total;
        /**
         * Starts empty so decode can append to it directly.
         */
        public List<PBTicket> my_tickets = Internal.newMutableList();

        public Builder() {
        }

        public PBDoLikeAttitudeCommResp.Builder total(Long total) {
            this.total = total;
            return this;
        }

        public PBDoLikeAttitudeCommResp.Builder my_tickets(List<PBTicket> my_tickets) {
            // Rejects null elements, then keeps the caller's list itself; the copy happens only in
            // build.
            Internal.checkElementsNotNull(my_tickets);
            this.my_tickets = my_tickets;
            return this;
        }

        public PBDoLikeAttitudeCommResp build() {
            return new PBDoLikeAttitudeCommResp(this.total, this.my_tickets, this.buildUnknownFields());
        }
    }
}
