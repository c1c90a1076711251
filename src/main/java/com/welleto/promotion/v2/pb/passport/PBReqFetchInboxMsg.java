/*
 * An immutable request message with three optional fields: a before_at cursor, a limit and a
 * from_user_id, all written as zigzag varints. A nested Builder collects values and unknown
 * fields, and build() passes them to the full constructor. The private ProtoAdapter decodes into
 * that Builder and encodes from the final fields, skipping null ones. newBuilder copies an
 * instance back into a Builder, so a changed copy is a new message while the original stays
 * untouched.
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

public final class PBReqFetchInboxMsg extends Message<PBReqFetchInboxMsg, PBReqFetchInboxMsg.Builder> {
    public static final ProtoAdapter<PBReqFetchInboxMsg> ADAPTER = new ProtoAdapter_PBReqFetchInboxMsg();

    public static final Long DEFAULT_BEFORE_AT = 0L;

    public static final Integer DEFAULT_LIMIT = 10;

    /**
     * Declared default for from_user_id; the constructor and decoder never substitute it, so a
     * missing field reads as null.
     */
    public static final Long DEFAULT_FROM_USER_ID = 0L;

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

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long from_user_id;

    public PBReqFetchInboxMsg(Long before_at, Integer limit, Long from_user_id) {
        this(before_at, limit, from_user_id, ByteString.EMPTY);
    }

    /**
     * Every other creation path ends here: the short constructor passes ByteString.EMPTY, and
     * build() passes the bytes buffered from unrecognised tags.
     */
    public PBReqFetchInboxMsg(Long before_at, Integer limit, Long from_user_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.before_at = before_at;
        this.limit = limit;
        this.from_user_id = from_user_id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.before_at = before_at;
        builder.limit = limit;
        builder.from_user_id = from_user_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBReqFetchInboxMsg)) return false;
        // The cast is safe because the instanceof check above already rejected other types and
        // null.
        PBReqFetchInboxMsg o = (PBReqFetchInboxMsg) other;
        // Unknown fields take part in equality, so two messages with identical before_at, limit
        // and from_user_id but different unrecognised bytes compare unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(before_at, o.before_at)
                && Internal.equals(limit, o.limit)
                && Internal.equals(from_user_id, o.from_user_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The hash starts from the unknown fields, then folds in each field multiplied by 37
            // in declaration order, with a null field contributing 0; this keeps it consistent
            // with equals.
            result = unknownFields().hashCode();
            result = result * 37 + (before_at != null ? before_at.hashCode() : 0);
            result = result * 37 + (limit != null ? limit.hashCode() : 0);
            result = result * 37 + (from_user_id != null ? from_user_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (before_at != null) builder.append(", before_at=").append(before_at);
        if (limit != null) builder.append(", limit=").append(limit);
        if (from_user_id != null) builder.append(", from_user_id=").append(from_user_id);
        return builder.replace(0, 2, "PBReqFetchInboxMsg{").append('}').toString();
    }

    private static final class ProtoAdapter_PBReqFetchInboxMsg extends ProtoAdapter<PBReqFetchInboxMsg> {
        ProtoAdapter_PBReqFetchInboxMsg() {
            super(FieldEncoding.LENGTH_DELIMITED, PBReqFetchInboxMsg.class);
        }

        @Override
        public int encodedSize(PBReqFetchInboxMsg value) {
            // Each present field costs a one-byte key plus its zigzag varint: from_user_id=-1
            // zigzags to 1, so it adds 2 bytes; this total must equal what encode writes.
            return (value.before_at != null ? SINT64.encodedSizeWithTag(1, value.before_at) : 0)
                    + (value.limit != null ? SINT32.encodedSizeWithTag(2, value.limit) : 0)
                    + (value.from_user_id != null ? SINT64.encodedSizeWithTag(3, value.from_user_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBReqFetchInboxMsg value) throws IOException {
            if (value.before_at != null) SINT64.encodeWithTag(writer, 1, value.before_at);
            if (value.limit != null) SINT32.encodeWithTag(writer, 2, value.limit);
            if (value.from_user_id != null) SINT64.encodeWithTag(writer, 3, value.from_user_id);
            // Unknown fields are always written after the known ones, whatever their position in
            // the input that was decoded.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBReqFetchInboxMsg decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop runs until nextTag signals the end of this message with -1; a field that
            // appears twice keeps its last value because the setter overwrites.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.before_at(SINT64.decode(reader)); break;
                    case 2: builder.limit(SINT32.decode(reader)); break;
                    case 3: builder.from_user_id(SINT64.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Reading the value with the raw adapter for the peeked wire type consumes
                        // its bytes, so the loop stays aligned on the next tag.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PBReqFetchInboxMsg redact(PBReqFetchInboxMsg value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are dropped; none of the three known fields is marked for
            // redaction, so all of them are kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PBReqFetchInboxMsg, Builder> {
        public Long before_at;

        public Integer limit;

        public Long from_user_id;

        public Builder before_at(Long before_at) {
            this.before_at = before_at;
            return this;
        }

        public Builder limit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public Builder from_user_id(Long from_user_id) {
            this.from_user_id = from_user_id;
            return this;
        }

        @Override
        public PBReqFetchInboxMsg build() {
            return new PBReqFetchInboxMsg(before_at, limit, from_user_id, buildUnknownFields());
        }
    }
}
