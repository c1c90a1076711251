/*
 * Holds a small immutable protobuf request with one optional count, limit, carried at tag 1 as a
 * zigzag signed 64-bit varint. The Builder collects limit and any unknown fields, and build()
 * passes them to the constructor. The shared ADAPTER sizes, writes, reads and redacts instances;
 * every other tag read from the wire is kept as an unknown field and written back after limit.
 */
package com.welleto.promotion.v2.pb.gamedb;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBFetchGDBannersReq extends Message<PBFetchGDBannersReq, PBFetchGDBannersReq.Builder> {
    public static final ProtoAdapter<PBFetchGDBannersReq> ADAPTER = new ProtoAdapter_PBFetchGDBannersReq();
    /**
     * decode and build() leave limit null when it was never set, so a caller that needs 10 as a
     * fallback must apply this constant itself.
     */
    public static final Long DEFAULT_LIMIT = 10L;
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#SINT64",
            tag = 1
    )
    public final Long limit;

    public PBFetchGDBannersReq(Long limit) {
        this(limit, ByteString.EMPTY);
    }

    public PBFetchGDBannersReq(Long limit, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.limit = limit;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.limit = this.limit;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PBFetchGDBannersReq)) {
            return false;
        }
        PBFetchGDBannersReq o = (PBFetchGDBannersReq) other;
        if (!Internal.equals(unknownFields(), o.unknownFields()) || !Internal.equals(this.limit, o.limit)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Worked example: for limit 10, Long.hashCode gives 10, so the result is
        // unknownFields().hashCode() * 37 + 10. A result of 0 is never cached as computed.
        result = (unknownFields().hashCode() * 37) + (this.limit != null ? this.limit.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.limit != null) {
            builder.append(", limit=").append(this.limit);
        }
        // With limit null the builder is empty and replace clamps its end to 0, giving
        // PBFetchGDBannersReq{}. With limit 10 the output is PBFetchGDBannersReq{limit=10}.
        return builder.replace(0, 2, "PBFetchGDBannersReq{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PBFetchGDBannersReq, Builder> {
        public Long limit;

        public Builder limit(Long limit) {
            this.limit = limit;
            return this;
        }

        public PBFetchGDBannersReq build() {
            return new PBFetchGDBannersReq(this.limit, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PBFetchGDBannersReq extends ProtoAdapter<PBFetchGDBannersReq> {
        ProtoAdapter_PBFetchGDBannersReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBFetchGDBannersReq.class);
        }

        public int encodedSize(PBFetchGDBannersReq value) {
            // Must equal what encode writes. For limit 10 the zigzag value is 20, one varint byte,
            // plus the key byte 8 for tag 1, giving 2 bytes; -1 also gives 2 bytes.
            int encodedSizeWithTag = value.limit != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.limit) : 0;
            return encodedSizeWithTag + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PBFetchGDBannersReq value) throws IOException {
            if (value.limit != null) {
                ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.limit);
            }
            writer.writeBytes(value.unknownFields());
        }

        public PBFetchGDBannersReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends only when nextTag returns -1 at the message end. A repeated tag 1
            // calls the setter again, so the last value wins.
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    break;
                } else if (tag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.limit(ProtoAdapter.SINT64.decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public PBFetchGDBannersReq redact(PBFetchGDBannersReq value) {
            // limit is kept as it is; only the unknown fields are dropped, because their contents
            // cannot be inspected.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
