/*
 * Defines an empty protobuf message with no declared fields, along with its Wire adapter. All its
 * state is the unknown-field bytes inherited from Message, so equals, hashCode, encodedSize and
 * encode look only at those bytes. decode stores every tag it reads as an unknown field in a
 * Builder, and build() wraps them. A decode followed by an encode therefore writes back the fields
 * the input carried.
 */
package com.welleto.promotion.v2.pb.video;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PBReportVideoNotInterestedResp extends Message<PBReportVideoNotInterestedResp, PBReportVideoNotInterestedResp.Builder> {
    public static final ProtoAdapter<PBReportVideoNotInterestedResp> ADAPTER = new ProtoAdapter_PBReportVideoNotInterestedResp();

    private static final long serialVersionUID = 0L;

    public PBReportVideoNotInterestedResp() {
        this(ByteString.EMPTY);
    }

    public PBReportVideoNotInterestedResp(ByteString unknownFields) {
        // Passes the shared adapter up so the base class can serialize this instance.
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
        // instanceof is false for null, so a null argument returns false without a separate check.
        // With no identity shortcut, equality always compares the bytes.
        return other instanceof PBReportVideoNotInterestedResp
                && unknownFields().equals(((PBReportVideoNotInterestedResp) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Recomputed from the unknown-field bytes on each call rather than stored in the inherited
        // hash field.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With an empty builder, replace(0, 2, ...) clamps the end to the length and simply
        // inserts the name, so the output is always PBReportVideoNotInterestedResp{}.
        return builder.replace(0, 2, "PBReportVideoNotInterestedResp{").append('}').toString();
    }

    private static final class ProtoAdapter_PBReportVideoNotInterestedResp extends ProtoAdapter<PBReportVideoNotInterestedResp> {
        ProtoAdapter_PBReportVideoNotInterestedResp() {
            super(FieldEncoding.LENGTH_DELIMITED, PBReportVideoNotInterestedResp.class);
        }

        @Override
        public int encodedSize(PBReportVideoNotInterestedResp value) {
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBReportVideoNotInterestedResp value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBReportVideoNotInterestedResp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reading stops when nextTag returns -1. With only a default branch, each tag is kept
            // as an unknown field in arrival order.
            for (int tag; (tag = reader.nextTag()) != -1;) {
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
        public PBReportVideoNotInterestedResp redact(PBReportVideoNotInterestedResp value) {
            // Clearing the unknown fields leaves nothing, so the redacted copy encodes to zero
            // bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PBReportVideoNotInterestedResp, Builder> {
        public Builder() {
        }

        @Override
        public PBReportVideoNotInterestedResp build() {
            // buildUnknownFields gathers whatever decode or newBuilder added into the bytes the
            // message holds.
            return new PBReportVideoNotInterestedResp(super.buildUnknownFields());
        }
    }
}
