/*
 * Carries the reply to an event report: one optional SINT64 event_instance_id under tag 1. Builder
 * sets it, and build() freezes it together with any unknown bytes. ADAPTER writes the field only
 * when it is non-null, then appends the unknown bytes. Decoding reverses this and keeps any
 * unrecognised tags, so a round trip loses nothing.
 */
package com.welleto.promotion.v2.pb.event;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

// 通用事件提交－返回
public final class PBDoReportEventResp extends Message<PBDoReportEventResp, PBDoReportEventResp.Builder> {
    /**
     * Single codec passed to Message by each constructor and used for every serialization of this
     * type.
     */
    public static final ProtoAdapter<PBDoReportEventResp> ADAPTER = new ProtoAdapter_PBDoReportEventResp();

    private static final long serialVersionUID = 0L;

    /**
     * Zero reference value; a response decoded without tag 1 keeps event_instance_id null instead
     * of taking this value.
     */
    public static final Long DEFAULT_EVENT_INSTANCE_ID = 0L;

    // 事件实例ID
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#SINT64",
            tag = 1
    )
    public final Long event_instance_id;

    /**
     * Passing null leaves tag 1 off the wire entirely; unknown bytes start empty.
     */
    public PBDoReportEventResp(Long event_instance_id) {
        this(event_instance_id, ByteString.EMPTY);
    }

    public PBDoReportEventResp(Long event_instance_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.event_instance_id = event_instance_id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.event_instance_id = event_instance_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBDoReportEventResp)) return false;
        PBDoReportEventResp o = (PBDoReportEventResp) other;
        // Unknown bytes count toward equality, so two responses with the same id but different
        // unrecognised fields are unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(event_instance_id, o.event_instance_id);
    }

    @Override
    public int hashCode() {
        // Cached in Message with 0 meaning not computed; a null id adds 0 after the multiply by
        // 37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (event_instance_id != null ? event_instance_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (event_instance_id != null) builder.append(", event_instance_id=").append(event_instance_id);
        // Drops the leading ", ": an unset id yields PBDoReportEventResp{}, and an id of 5 yields
        // PBDoReportEventResp{event_instance_id=5}.
        return builder.replace(0, 2, "PBDoReportEventResp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBDoReportEventResp, Builder> {
        public Long event_instance_id;

        public Builder() {
        }

        // 事件实例ID
        public Builder event_instance_id(Long event_instance_id) {
            this.event_instance_id = event_instance_id;
            return this;
        }

        @Override
        public PBDoReportEventResp build() {
            // Carries over unknown bytes collected during decode or copied in by newBuilder().
            return new PBDoReportEventResp(event_instance_id, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PBDoReportEventResp extends ProtoAdapter<PBDoReportEventResp> {
        ProtoAdapter_PBDoReportEventResp() {
            super(FieldEncoding.LENGTH_DELIMITED, PBDoReportEventResp.class);
        }

        @Override
        public int encodedSize(PBDoReportEventResp value) {
            // Must equal the bytes encode emits. An id of 0 gives 2 (tag byte plus zigzag 0), -3
            // zigzags to 5 and also gives 2, and 100 zigzags to 200 and gives 3.
            return (value.event_instance_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.event_instance_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBDoReportEventResp value) throws IOException {
            if (value.event_instance_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.event_instance_id);
            // Unknown bytes follow the known field untouched, so a round trip keeps tags this
            // class does not recognise.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBDoReportEventResp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag signals the end with -1; if tag 1 repeats, the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.event_instance_id(ProtoAdapter.SINT64.decode(reader)); break;
                    default: {
                        // Reads the unrecognised field by its wire type and stores it for
                        // re-encoding.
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
        public PBDoReportEventResp redact(PBDoReportEventResp value) {
            // Clears only the unknown bytes; event_instance_id is kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
