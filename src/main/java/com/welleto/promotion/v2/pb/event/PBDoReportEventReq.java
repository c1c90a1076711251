/*
 * Holds one event report request: an instance id, an event id, a params string, a local row key
 * and a parent event id, all optional and fixed once built. A Builder collects the values, build()
 * freezes them together with any unknown bytes, and newBuilder() copies them back out for changes.
 * ADAPTER turns an instance into protobuf bytes and back. Each non-null field is written under its
 * tag, 1 to 5, using zigzag SINT64 or STRING encoding, and null fields are skipped. Unrecognised
 * tags read during decoding are kept and written back unchanged on re-encode.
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

// 通用事件提交－请求
public final class PBDoReportEventReq extends Message<PBDoReportEventReq, PBDoReportEventReq.Builder> {
    /**
     * Shared codec handed to the Message superclass by each constructor, so every instance is
     * serialized through this one adapter.
     */
    public static final ProtoAdapter<PBDoReportEventReq> ADAPTER = new ProtoAdapter_PBDoReportEventReq();

    private static final long serialVersionUID = 0L;

    /**
     * These are reference zero values for unset fields. Neither build() nor decode substitutes
     * them, so an absent field stays null.
     */
    public static final Long DEFAULT_PARENT_EVENT_INSTANCE_ID = 0L;

    public static final Long DEFAULT_EVENT_ID = 0L;

    public static final String DEFAULT_PARAMS = "";

    public static final Long DEFAULT_ROW_ID = 0L;

    public static final Long DEFAULT_PARENT_EVENT_ID = 0L;

    // 主事件实例ID
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#SINT64",
            tag = 1
    )
    public final Long parent_event_instance_id;

    // 事件ID
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#SINT64",
            tag = 2
    )
    public final Long event_id;

    // 事件值
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String params;

    // 本地行号唯一键值
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#SINT64",
            tag = 4
    )
    public final Long row_id;

    // 哪个事件
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#SINT64",
            tag = 5
    )
    public final Long parent_event_id;

    /**
     * Convenience form with no unknown bytes. Any argument may be null, which leaves that field
     * off the wire.
     */
    public PBDoReportEventReq(Long parent_event_instance_id, Long event_id, String params, Long row_id, Long parent_event_id) {
        this(parent_event_instance_id, event_id, params, row_id, parent_event_id, ByteString.EMPTY);
    }

    public PBDoReportEventReq(Long parent_event_instance_id, Long event_id, String params, Long row_id, Long parent_event_id, ByteString unknownFields) {
        // Message keeps the unknown bytes, and encode appends them after the known fields.
        super(ADAPTER, unknownFields);
        this.parent_event_instance_id = parent_event_instance_id;
        this.event_id = event_id;
        this.params = params;
        this.row_id = row_id;
        this.parent_event_id = parent_event_id;
    }

    /**
     * Copies every field and the unknown bytes, so calling build() on the result without changes
     * gives a message equal to this one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.parent_event_instance_id = parent_event_instance_id;
        builder.event_id = event_id;
        builder.params = params;
        builder.row_id = row_id;
        builder.parent_event_id = parent_event_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBDoReportEventReq)) return false;
        PBDoReportEventReq o = (PBDoReportEventReq) other;
        // Unknown bytes take part in equality: two requests with the same fields but different
        // unrecognised tags compare unequal. Internal.equals treats two nulls as equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(parent_event_instance_id, o.parent_event_instance_id)
                && Internal.equals(event_id, o.event_id)
                && Internal.equals(params, o.params)
                && Internal.equals(row_id, o.row_id)
                && Internal.equals(parent_event_id, o.parent_event_id);
    }

    @Override
    public int hashCode() {
        // The hash is cached in Message's hashCode field, where 0 means not yet computed, so a
        // message whose real hash is 0 is recomputed on each call. A null field adds 0 at its
        // multiply-by-37 step.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (parent_event_instance_id != null ? parent_event_instance_id.hashCode() : 0);
            result = result * 37 + (event_id != null ? event_id.hashCode() : 0);
            result = result * 37 + (params != null ? params.hashCode() : 0);
            result = result * 37 + (row_id != null ? row_id.hashCode() : 0);
            result = result * 37 + (parent_event_id != null ? parent_event_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (parent_event_instance_id != null) builder.append(", parent_event_instance_id=").append(parent_event_instance_id);
        if (event_id != null) builder.append(", event_id=").append(event_id);
        if (params != null) builder.append(", params=").append(params);
        if (row_id != null) builder.append(", row_id=").append(row_id);
        if (parent_event_id != null) builder.append(", parent_event_id=").append(parent_event_id);
        // Every part starts with ", ", so replacing the first two characters swaps that separator
        // for the class prefix. With only event_id=7 set this gives
        // PBDoReportEventReq{event_id=7}; with nothing set, the empty buffer becomes
        // PBDoReportEventReq{}.
        return builder.replace(0, 2, "PBDoReportEventReq{").append('}').toString();
    }

    /**
     * Mutable staging area whose fields are public and can be set directly or through the chaining
     * setters. No field is required when build() runs.
     */
    public static final class Builder extends Message.Builder<PBDoReportEventReq, Builder> {
        public Long parent_event_instance_id;

        public Long event_id;

        public String params;

        public Long row_id;

        public Long parent_event_id;

        public Builder() {
        }

        // 主事件实例ID
        public Builder parent_event_instance_id(Long parent_event_instance_id) {
            this.parent_event_instance_id = parent_event_instance_id;
            return this;
        }

        // 事件ID
        public Builder event_id(Long event_id) {
            this.event_id = event_id;
            return this;
        }

        // 事件值
        public Builder params(String params) {
            this.params = params;
            return this;
        }

        // 本地行号唯一键值
        public Builder row_id(Long row_id) {
            this.row_id = row_id;
            return this;
        }

        // 哪个事件
        public Builder parent_event_id(Long parent_event_id) {
            this.parent_event_id = parent_event_id;
            return this;
        }

        @Override
        public PBDoReportEventReq build() {
            // buildUnknownFields() returns the bytes gathered by addUnknownField or
            // addUnknownFields, so fields read under unknown tags survive into the built message.
            return new PBDoReportEventReq(parent_event_instance_id, event_id, params, row_id, parent_event_id, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PBDoReportEventReq extends ProtoAdapter<PBDoReportEventReq> {
        ProtoAdapter_PBDoReportEventReq() {
            // LENGTH_DELIMITED means that when this message is nested in another, it is written as
            // a length-prefixed block.
            super(FieldEncoding.LENGTH_DELIMITED, PBDoReportEventReq.class);
        }

        @Override
        public int encodedSize(PBDoReportEventReq value) {
            // The sum must match exactly what encode writes. Each SINT64 term is one tag byte plus
            // a zigzag varint: 0 costs 2 bytes, -1 zigzags to 1 and costs 2, and 64 zigzags to 128
            // and costs 3. The STRING term is tag, length varint and UTF-8 bytes, so "ab" costs 4.
            return (value.parent_event_instance_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.parent_event_instance_id) : 0)
                    + (value.event_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.event_id) : 0)
                    + (value.params != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.params) : 0)
                    + (value.row_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.row_id) : 0)
                    + (value.parent_event_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(5, value.parent_event_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBDoReportEventReq value) throws IOException {
            // Fields go out in tag order and null ones are skipped entirely, so a reader cannot
            // tell a null field from one never set.
            if (value.parent_event_instance_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.parent_event_instance_id);
            if (value.event_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.event_id);
            if (value.params != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.params);
            if (value.row_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.row_id);
            if (value.parent_event_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.parent_event_id);
            // Unknown bytes are appended last, unchanged, as already-tagged raw data.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBDoReportEventReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage limits reading to this message's length and must be
            // handed back to endMessage after the loop.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message. If a tag repeats, the later value
            // overwrites the earlier one through the setter.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.parent_event_instance_id(ProtoAdapter.SINT64.decode(reader)); break;
                    case 2: builder.event_id(ProtoAdapter.SINT64.decode(reader)); break;
                    case 3: builder.params(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.row_id(ProtoAdapter.SINT64.decode(reader)); break;
                    case 5: builder.parent_event_id(ProtoAdapter.SINT64.decode(reader)); break;
                    default: {
                        // For an unrecognised tag the wire type decides how many bytes to consume,
                        // and the raw value is stored so encode can write it back.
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
        public PBDoReportEventReq redact(PBDoReportEventReq value) {
            // Only unknown bytes are removed; none of the five known fields is marked redacted, so
            // all of them are kept as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
