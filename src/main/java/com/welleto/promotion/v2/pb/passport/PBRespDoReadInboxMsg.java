/*
 * Defines an immutable Wire protobuf message with one optional signed 64-bit count at tag 1,
 * encoded as zigzag SINT64, plus unknown fields kept as raw bytes. On decode, the adapter reads
 * tags until the end of the message scope, fills the Builder and builds. On encode, it writes the
 * count and then the retained bytes. newBuilder copies both, so a changed copy keeps whatever the
 * decoder did not recognize.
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

public final class PBRespDoReadInboxMsg extends Message<PBRespDoReadInboxMsg, PBRespDoReadInboxMsg.Builder> {
    public static final ProtoAdapter<PBRespDoReadInboxMsg> ADAPTER = new ProtoAdapter_PBRespDoReadInboxMsg();

    private static final long serialVersionUID = 0L;

    /**
     * The constructors and build never fall back to this default. A null count stays null and is
     * not written, so it decodes back as null rather than 0.
     */
    public static final Long DEFAULT_UNREAD = 0L;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#SINT64",
            tag = 1
    )
    public final Long unread;

    public PBRespDoReadInboxMsg(Long unread) {
        this(unread, ByteString.EMPTY);
    }

    public PBRespDoReadInboxMsg(Long unread, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.unread = unread;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.unread = unread;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBRespDoReadInboxMsg)) return false;
        PBRespDoReadInboxMsg o = (PBRespDoReadInboxMsg) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(unread, o.unread);
    }

    @Override
    public int hashCode() {
        // A cached 0 means "not computed yet", so a hash that is truly 0 is recomputed each call.
        // The cache relies on the fields being final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (unread != null ? unread.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (unread != null) builder.append(", unread=").append(unread);
        // replace(0, 2) strips the ", " before the first field. With the count null the output is
        // "PBRespDoReadInboxMsg{}".
        return builder.replace(0, 2, "PBRespDoReadInboxMsg{").append('}').toString();
    }

    private static final class ProtoAdapter_PBRespDoReadInboxMsg extends ProtoAdapter<PBRespDoReadInboxMsg> {
        ProtoAdapter_PBRespDoReadInboxMsg() {
            super(FieldEncoding.LENGTH_DELIMITED, PBRespDoReadInboxMsg.class);
        }

        @Override
        public int encodedSize(PBRespDoReadInboxMsg value) {
            // The size must match encode exactly. SINT64 zigzag turns 3 into 6 and -3 into 5, so
            // the key byte 0x08 plus one varint byte gives 2 bytes for either.
            return (value.unread != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.unread) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBRespDoReadInboxMsg value) throws IOException {
            if (value.unread != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.unread);
            // The unknown bytes are appended after the count, keeping fields from newer senders
            // intact across a round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBRespDoReadInboxMsg decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once the scope opened by beginMessage is exhausted. beginMessage
            // and endMessage must be called as a pair with the same token.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If tag 1 repeats, each decode overwrites the builder field, so the last
                        // value wins.
                        builder.unread(ProtoAdapter.SINT64.decode(reader));
                        break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // An unrecognized tag is consumed by the raw adapter for its wire encoding
                        // and stored, so the reader stays aligned on the next tag.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PBRespDoReadInboxMsg redact(PBRespDoReadInboxMsg value) {
            Builder builder = value.newBuilder();
            // The count is kept as is; redaction only discards unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PBRespDoReadInboxMsg, Builder> {
        public Long unread;

        public Builder() {
        }

        public Builder unread(Long unread) {
            this.unread = unread;
            return this;
        }

        @Override
        public PBRespDoReadInboxMsg build() {
            // buildUnknownFields returns whatever unknown fields this builder has collected,
            // whether they came from decode or were copied in by newBuilder.
            return new PBRespDoReadInboxMsg(unread, super.buildUnknownFields());
        }
    }
}
