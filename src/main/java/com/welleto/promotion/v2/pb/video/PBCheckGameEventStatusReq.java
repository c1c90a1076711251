/*
 * Wraps a single zigzag-encoded 64-bit game event id at tag 1 as an immutable Wire protobuf
 * message, carrying any unrecognized fields as raw bytes so they survive a decode-encode round
 * trip. The nested adapter reads and writes the wire form. The Builder collects values during
 * decoding or via newBuilder before build() creates a new instance.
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

public final class PBCheckGameEventStatusReq extends Message<PBCheckGameEventStatusReq, PBCheckGameEventStatusReq.Builder> {
    public static final ProtoAdapter<PBCheckGameEventStatusReq> ADAPTER = new ProtoAdapter_PBCheckGameEventStatusReq();
    /**
     * build() does not apply this default, so a request without tag 1 keeps a null id.
     */
    public static final Long DEFAULT_GAME_EVENT_ID = 0L;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 1)
    public final Long game_event_id;

    public PBCheckGameEventStatusReq(Long game_event_id) {
        this(game_event_id, ByteString.EMPTY);
    }

    /**
     * Unknown bytes passed here are compared by equals and hashed by hashCode, and the adapter
     * writes them back out after the id.
     */
    public PBCheckGameEventStatusReq(Long game_event_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.game_event_id = game_event_id;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.game_event_id = this.game_event_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PBCheckGameEventStatusReq)) {
            return false;
        }
        PBCheckGameEventStatusReq other = (PBCheckGameEventStatusReq) obj;
        if (Internal.equals(unknownFields(), other.unknownFields()) && Internal.equals(this.game_event_id, other.game_event_id)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int cached = this.hashCode;
        // Zero marks the inherited cache field as unset, so a computed hash of 0 is recalculated
        // on each call. Otherwise the value is unknownHash*37 + idHash, with a null id counting as
        // 0.
        if (cached != 0) {
            return cached;
        }
        int hashCode = unknownFields().hashCode();
        Long gameEventId = this.game_event_id;
        hashCode = (hashCode * 37) + (gameEventId != null ? gameEventId.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.game_event_id != null) {
            stringBuilder.append(", game_event_id=");
            stringBuilder.append(this.game_event_id);
        }
        // Drops the leading ", ": id 7 yields "PBCheckGameEventStatusReq{game_event_id=7}". A null
        // id leaves an empty buffer, and the clamped replace then gives
        // "PBCheckGameEventStatusReq{}".
        StringBuilder replace = stringBuilder.replace(0, 2, "PBCheckGameEventStatusReq{");
        replace.append('}');
        return replace.toString();
    }

    private static final class ProtoAdapter_PBCheckGameEventStatusReq extends ProtoAdapter<PBCheckGameEventStatusReq> {
        ProtoAdapter_PBCheckGameEventStatusReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBCheckGameEventStatusReq.class);
        }

        public int encodedSize(PBCheckGameEventStatusReq req) {
            // Must match encode byte for byte, since the total becomes the length prefix when the
            // message is nested. For example, id 150 zigzags to 300, a two-byte varint, so with
            // its one-byte key it costs 3 bytes.
            return (req.game_event_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, req.game_event_id) : 0) + req.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, PBCheckGameEventStatusReq req) throws IOException {
            if (req.game_event_id != null) {
                ProtoAdapter.SINT64.encodeWithTag(protoWriter, 1, req.game_event_id);
            }
            protoWriter.writeBytes(req.unknownFields());
        }

        public PBCheckGameEventStatusReq decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // nextTag returns -1 at the end of the bytes opened by beginMessage, and
                // endMessage then closes them with the same token.
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.game_event_id(ProtoAdapter.SINT64.decode(protoReader));
                }
            }
        }

        /**
         * Keeps the id and discards only the unknown bytes.
         */
        public PBCheckGameEventStatusReq redact(PBCheckGameEventStatusReq req) {
            Builder newBuilder = req.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * Filled by decode and newBuilder; an id never set stays null in the built request.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<PBCheckGameEventStatusReq, Builder> {
        public Long game_event_id;

        public Builder game_event_id(Long game_event_id) {
            this.game_event_id = game_event_id;
            return this;
        }

        public PBCheckGameEventStatusReq build() {
            return new PBCheckGameEventStatusReq(this.game_event_id, buildUnknownFields());
        }
    }
}
