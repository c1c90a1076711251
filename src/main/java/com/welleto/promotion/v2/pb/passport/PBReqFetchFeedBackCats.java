/*
 * Defines a wire message with no fields of its own, built on the Wire runtime. Its only state is
 * the unknown-field bytes: the adapter decodes every tag into them, and encode writes them back
 * unchanged.
 */
package com.welleto.promotion.v2.pb.passport;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PBReqFetchFeedBackCats extends Message<PBReqFetchFeedBackCats, PBReqFetchFeedBackCats.Builder> {
    public static final ProtoAdapter<PBReqFetchFeedBackCats> ADAPTER = new ProtoAdapter_PBReqFetchFeedBackCats();

    private static final long serialVersionUID = 0L;

    public PBReqFetchFeedBackCats() {
        this(ByteString.EMPTY);
    }

    public PBReqFetchFeedBackCats(ByteString unknownFields) {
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
        // Equality rests only on the unknown bytes, so any two instances decoded from input
        // without tags are equal.
        return other instanceof PBReqFetchFeedBackCats
                && unknownFields().equals(((PBReqFetchFeedBackCats) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // The hash is taken straight from the unknown bytes on each call, with no caching.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is empty here, so replace clamps to length 0 and the result is always
        // PBReqFetchFeedBackCats{}.
        return builder.replace(0, 2, "PBReqFetchFeedBackCats{").append('}').toString();
    }

    private static final class ProtoAdapter_PBReqFetchFeedBackCats extends ProtoAdapter<PBReqFetchFeedBackCats> {
        ProtoAdapter_PBReqFetchFeedBackCats() {
            super(FieldEncoding.LENGTH_DELIMITED, PBReqFetchFeedBackCats.class);
        }

        @Override
        public int encodedSize(PBReqFetchFeedBackCats value) {
            // The size is just the retained unknown bytes, so a message created with the
            // no-argument constructor encodes to zero bytes.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBReqFetchFeedBackCats value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBReqFetchFeedBackCats decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // With no known tags, the switch has only this branch. Each field on the wire
                    // is kept as an unknown field, so a re-encode reproduces it.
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
        public PBReqFetchFeedBackCats redact(PBReqFetchFeedBackCats value) {
            Builder builder = value.newBuilder();
            // Clearing the unknown fields leaves nothing, so a redacted message equals new
            // PBReqFetchFeedBackCats().
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PBReqFetchFeedBackCats, Builder> {
        public Builder() {
        }

        @Override
        public PBReqFetchFeedBackCats build() {
            return new PBReqFetchFeedBackCats(buildUnknownFields());
        }
    }
}
