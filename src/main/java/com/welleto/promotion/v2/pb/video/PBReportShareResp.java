/*
 * Defines an empty protobuf message with no declared fields, along with its Wire adapter. Its only
 * content is the unknown-field bytes it carries, so equality, hashing, size and encoding all
 * depend on those bytes alone. Decoding sends every tag into the Builder's unknown-field buffer,
 * and build() turns that buffer into the message, so any fields a sender includes pass through.
 */
package com.welleto.promotion.v2.pb.video;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PBReportShareResp extends Message<PBReportShareResp, PBReportShareResp.Builder> {
    public static final ProtoAdapter<PBReportShareResp> ADAPTER = new ProtoAdapter_PBReportShareResp();

    private static final long serialVersionUID = 0L;

    /**
     * Yields a message with no unknown fields, whose encoded size is 0.
     */
    public PBReportShareResp() {
        this(ByteString.EMPTY);
    }

    public PBReportShareResp(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBReportShareResp)) return false;
        // Two instances are equal only when their unknown-field bytes match, so two default
        // instances compare equal.
        return unknownFields().equals(((PBReportShareResp) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is empty, so replace(0, 2, ...) clamps the end and inserts the name at
        // position 0, giving PBReportShareResp{} every time.
        return builder.replace(0, 2, "PBReportShareResp{").append('}').toString();
    }

    private static final class ProtoAdapter_PBReportShareResp extends ProtoAdapter<PBReportShareResp> {
        ProtoAdapter_PBReportShareResp() {
            super(FieldEncoding.LENGTH_DELIMITED, PBReportShareResp.class);
        }

        @Override
        public int encodedSize(PBReportShareResp value) {
            // The size is just the raw unknown-field bytes, matching what encode writes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBReportShareResp value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBReportShareResp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                // The switch has only a default branch, so every tag, whatever its number, is
                // stored as an unknown field.
                switch (tag) {
                    default: {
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
        public PBReportShareResp redact(PBReportShareResp value) {
            // Redaction clears the unknown fields, which are the only data here, so the result
            // equals a default instance.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PBReportShareResp, Builder> {
        public Builder() {
        }

        @Override
        public PBReportShareResp build() {
            return new PBReportShareResp(super.buildUnknownFields());
        }
    }
}
