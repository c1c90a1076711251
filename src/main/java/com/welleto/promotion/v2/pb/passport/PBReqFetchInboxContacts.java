/*
 * An immutable request message with an optional before_at cursor and limit. It carries a nested
 * Builder and a private ProtoAdapter that Wire uses to size, write, read and redact it. Builder
 * setters feed build(), which passes the values and any buffered unknown fields to the full
 * constructor; decode fills a Builder the same way. encode and encodedSize read the final fields
 * back, omitting any that are null and writing both numbers as zigzag varints.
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

public final class PBReqFetchInboxContacts extends Message<PBReqFetchInboxContacts, PBReqFetchInboxContacts.Builder> {
    public static final ProtoAdapter<PBReqFetchInboxContacts> ADAPTER = new ProtoAdapter_PBReqFetchInboxContacts();

    /**
     * Declared default for before_at; nothing in this class applies it, so an unset field stays
     * null rather than becoming 0.
     */
    public static final Long DEFAULT_BEFORE_AT = 0L;

    public static final Integer DEFAULT_LIMIT = 10;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long before_at;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#SINT32"
    )
    public final Integer limit;

    public PBReqFetchInboxContacts(Long before_at, Integer limit) {
        this(before_at, limit, ByteString.EMPTY);
    }

    /**
     * Full constructor used by build(); the unknown bytes go to Message so encode can write them
     * back and equals and hashCode take them into account.
     */
    public PBReqFetchInboxContacts(Long before_at, Integer limit, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.before_at = before_at;
        this.limit = limit;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.before_at = before_at;
        builder.limit = limit;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBReqFetchInboxContacts)) return false;
        PBReqFetchInboxContacts o = (PBReqFetchInboxContacts) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(before_at, o.before_at)
                && Internal.equals(limit, o.limit);
    }

    @Override
    public int hashCode() {
        // Message caches the hash in this field, so a computed result of exactly 0 cannot be told
        // apart from "not yet computed" and is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (before_at != null ? before_at.hashCode() : 0);
            result = result * 37 + (limit != null ? limit.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (before_at != null) builder.append(", before_at=").append(before_at);
        if (limit != null) builder.append(", limit=").append(limit);
        // Each present field is prefixed with ", ", and replace(0, 2, ...) swaps the first
        // separator for the class name; with both fields null the buffer is empty, replace clamps
        // the end index, and the result is PBReqFetchInboxContacts{}.
        return builder.replace(0, 2, "PBReqFetchInboxContacts{").append('}').toString();
    }

    private static final class ProtoAdapter_PBReqFetchInboxContacts extends ProtoAdapter<PBReqFetchInboxContacts> {
        ProtoAdapter_PBReqFetchInboxContacts() {
            super(FieldEncoding.LENGTH_DELIMITED, PBReqFetchInboxContacts.class);
        }

        @Override
        public int encodedSize(PBReqFetchInboxContacts value) {
            // This must match exactly what encode writes: for before_at=0 and limit=10, each field
            // costs one key byte plus one zigzag byte (0 and 20), giving 4 bytes plus the unknown
            // fields' length.
            return (value.before_at != null ? SINT64.encodedSizeWithTag(1, value.before_at) : 0)
                    + (value.limit != null ? SINT32.encodedSizeWithTag(2, value.limit) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBReqFetchInboxContacts value) throws IOException {
            if (value.before_at != null) SINT64.encodeWithTag(writer, 1, value.before_at);
            if (value.limit != null) SINT32.encodeWithTag(writer, 2, value.limit);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBReqFetchInboxContacts decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes; a repeated tag overwrites the
            // builder's earlier value, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.before_at(SINT64.decode(reader)); break;
                    case 2: builder.limit(SINT32.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // kept, so a later encode reproduces it after the known fields.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PBReqFetchInboxContacts redact(PBReqFetchInboxContacts value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PBReqFetchInboxContacts, Builder> {
        public Long before_at;

        public Integer limit;

        public Builder before_at(Long before_at) {
            this.before_at = before_at;
            return this;
        }

        public Builder limit(Integer limit) {
            this.limit = limit;
            return this;
        }

        @Override
        public PBReqFetchInboxContacts build() {
            return new PBReqFetchInboxContacts(before_at, limit, buildUnknownFields());
        }
    }
}
