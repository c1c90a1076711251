/*
 * Holds an event record: an event id, two strings named parent_func and func, and a created_at
 * number, each optional. Values flow from Builder through build() into an instance that cannot
 * change, and newBuilder() copies them back out. ADAPTER serializes the non-null fields in tag
 * order 1 to 4, with ids and times as zigzag SINT64 and the strings as length-prefixed UTF-8,
 * followed by any unknown bytes. Decoding fills a Builder tag by tag and keeps unrecognised tags.
 * Equality and hashing cover all four fields and the unknown bytes.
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

public final class PBEvent extends Message<PBEvent, PBEvent.Builder> {
    /**
     * Shared codec that every constructor passes to Message.
     */
    public static final ProtoAdapter<PBEvent> ADAPTER = new ProtoAdapter_PBEvent();

    private static final long serialVersionUID = 0L;

    /**
     * Reference values for unset fields. Neither build() nor decode applies them, so an absent
     * field stays null.
     */
    public static final Long DEFAULT_EVENT_ID = 0L;

    public static final String DEFAULT_PARENT_FUNC = "";

    public static final String DEFAULT_FUNC = "";

    public static final Long DEFAULT_CREATED_AT = 0L;

    // 事件id
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#SINT64",
            tag = 1
    )
    public final Long event_id;

    // 哪个模块
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String parent_func;

    // 哪个事件
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String func;

    // 上报时间
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#SINT64",
            tag = 4
    )
    public final Long created_at;

    /**
     * All arguments may be null, and the unknown bytes start empty.
     */
    public PBEvent(Long event_id, String parent_func, String func, Long created_at) {
        this(event_id, parent_func, func, created_at, ByteString.EMPTY);
    }

    public PBEvent(Long event_id, String parent_func, String func, Long created_at, ByteString unknownFields) {
        // Message keeps the unknown bytes, which encode writes after the four known fields.
        super(ADAPTER, unknownFields);
        this.event_id = event_id;
        this.parent_func = parent_func;
        this.func = func;
        this.created_at = created_at;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.event_id = event_id;
        builder.parent_func = parent_func;
        builder.func = func;
        builder.created_at = created_at;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBEvent)) return false;
        PBEvent o = (PBEvent) other;
        // Internal.equals counts two nulls as equal, and the unknown bytes are part of the
        // comparison.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(event_id, o.event_id)
                && Internal.equals(parent_func, o.parent_func)
                && Internal.equals(func, o.func)
                && Internal.equals(created_at, o.created_at);
    }

    @Override
    public int hashCode() {
        // Computed once and kept in Message's hashCode field. Because 0 also marks "not yet
        // computed", a true hash of 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (event_id != null ? event_id.hashCode() : 0);
            result = result * 37 + (parent_func != null ? parent_func.hashCode() : 0);
            result = result * 37 + (func != null ? func.hashCode() : 0);
            result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (event_id != null) builder.append(", event_id=").append(event_id);
        if (parent_func != null) builder.append(", parent_func=").append(parent_func);
        if (func != null) builder.append(", func=").append(func);
        if (created_at != null) builder.append(", created_at=").append(created_at);
        // Strips the ", " at the start of the first part: func "x" alone prints PBEvent{func=x},
        // and no fields prints PBEvent{}.
        return builder.replace(0, 2, "PBEvent{").append('}').toString();
    }

    /**
     * Fields are public and can be set in any order, and build() performs no checks, so any field
     * may still be null.
     */
    public static final class Builder extends Message.Builder<PBEvent, Builder> {
        public Long event_id;

        public String parent_func;

        public String func;

        public Long created_at;

        public Builder() {
        }

        // 事件id
        public Builder event_id(Long event_id) {
            this.event_id = event_id;
            return this;
        }

        // 哪个模块
        public Builder parent_func(String parent_func) {
            this.parent_func = parent_func;
            return this;
        }

        // 哪个事件
        public Builder func(String func) {
            this.func = func;
            return this;
        }

        // 上报时间
        public Builder created_at(Long created_at) {
            this.created_at = created_at;
            return this;
        }

        @Override
        public PBEvent build() {
            // Carries over unknown bytes gathered during decode or via newBuilder().
            return new PBEvent(event_id, parent_func, func, created_at, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PBEvent extends ProtoAdapter<PBEvent> {
        ProtoAdapter_PBEvent() {
            // LENGTH_DELIMITED means this message is written as a length-prefixed block when
            // nested in another message.
            super(FieldEncoding.LENGTH_DELIMITED, PBEvent.class);
        }

        @Override
        public int encodedSize(PBEvent value) {
            // Has to agree with encode byte for byte. A string term is tag byte, length varint and
            // UTF-8 bytes, so func "ab" adds 4, and a 300-byte parent_func needs a 2-byte length
            // and adds 303. A created_at of 1 zigzags to 2 and adds 2 bytes.
            return (value.event_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.event_id) : 0)
                    + (value.parent_func != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.parent_func) : 0)
                    + (value.func != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.func) : 0)
                    + (value.created_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.created_at) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBEvent value) throws IOException {
            // Nulls are skipped, so only set fields reach the wire, always in the order 1 to 4.
            if (value.event_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.event_id);
            if (value.parent_func != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.parent_func);
            if (value.func != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.func);
            if (value.created_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.created_at);
            // Unknown bytes go last, exactly as they were captured.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBEvent decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage limits reading to this message, and its token must reach endMessage
            // once the loop finishes.
            long token = reader.beginMessage();
            // The loop stops when nextTag yields -1, and a tag seen twice keeps its last value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.event_id(ProtoAdapter.SINT64.decode(reader)); break;
                    case 2: builder.parent_func(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.func(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.created_at(ProtoAdapter.SINT64.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read by wire type and saved, so they come back out
                        // on re-encode instead of being dropped.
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
        public PBEvent redact(PBEvent value) {
            // Removes only the unknown bytes; all four known fields are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
