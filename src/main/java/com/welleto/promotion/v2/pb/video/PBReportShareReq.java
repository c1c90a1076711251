/*
 * Defines an immutable protobuf message that carries one optional signed 64-bit game event id,
 * together with the Wire adapter that converts it to and from bytes. A Builder collects the values
 * and build() constructs the message. newBuilder() goes the other way, copying the id and any
 * unknown fields into a fresh Builder. The adapter's encodedSize and encode must agree on the byte
 * count. decode feeds parsed fields into a Builder, so tags it does not recognise come back out on
 * a decode-then-encode round trip.
 */
package com.welleto.promotion.v2.pb.video;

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
 * 上报分享
 */
public final class PBReportShareReq extends Message<PBReportShareReq, PBReportShareReq.Builder> {
    /**
     * Shared adapter instance passed up through every constructor, so each message sizes, encodes
     * and decodes itself through the nested adapter class.
     */
    public static final ProtoAdapter<PBReportShareReq> ADAPTER = new ProtoAdapter_PBReportShareReq();

    private static final long serialVersionUID = 0L;

    /**
     * Zero default for the id, but nothing here substitutes it, so an absent field 1 stays null
     * after decode.
     */
    public static final Long DEFAULT_GAME_EVENT_ID = 0L;

    /**
     * Field 1 uses zigzag SINT64 encoding, which keeps small negative ids short: -1 becomes 1 and
     * 5 becomes 10 before varint encoding.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long game_event_id;

    public PBReportShareReq(Long game_event_id) {
        this(game_event_id, ByteString.EMPTY);
    }

    public PBReportShareReq(Long game_event_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.game_event_id = game_event_id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.game_event_id = game_event_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBReportShareReq)) return false;
        PBReportShareReq o = (PBReportShareReq) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(game_event_id, o.game_event_id);
    }

    @Override
    public int hashCode() {
        // Computes the hash lazily and caches it in the inherited field. Zero means not yet
        // computed, so a hash that really works out to 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (game_event_id != null ? game_event_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field gets a comma-and-space prefix, and replace(0, 2, ...) swaps the first
        // prefix for the class name. So id 5 gives PBReportShareReq{game_event_id=5}, and a null
        // id gives PBReportShareReq{}.
        if (game_event_id != null) builder.append(", game_event_id=").append(game_event_id);
        return builder.replace(0, 2, "PBReportShareReq{").append('}').toString();
    }

    private static final class ProtoAdapter_PBReportShareReq extends ProtoAdapter<PBReportShareReq> {
        ProtoAdapter_PBReportShareReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBReportShareReq.class);
        }

        @Override
        public int encodedSize(PBReportShareReq value) {
            // Must count exactly what encode writes. For id 5, zigzag gives 10, so one tag byte
            // plus one value byte makes 2, plus the raw length of the unknown fields.
            return (value.game_event_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.game_event_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBReportShareReq value) throws IOException {
            if (value.game_event_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.game_event_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBReportShareReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. If tag 1 appears twice, the
            // later value overwrites the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.game_event_id(ProtoAdapter.SINT64.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept, so re-encoding writes them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // The token from beginMessage must be handed back here to close this message's read.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PBReportShareReq redact(PBReportShareReq value) {
            // Keeps the id and drops only the unknown fields, since no field here is marked for
            // redaction.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PBReportShareReq, Builder> {
        public Long game_event_id;

        public Builder() {
        }

        /**
         * Returns the builder so calls chain, e.g. new Builder().game_event_id(5L).build().
         */
        public Builder game_event_id(Long game_event_id) {
            this.game_event_id = game_event_id;
            return this;
        }

        @Override
        public PBReportShareReq build() {
            return new PBReportShareReq(game_event_id, super.buildUnknownFields());
        }
    }
}
