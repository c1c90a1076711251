/*
 * Carries a list of PBAward entries as a Wire protobuf message with one repeated field, tag 1.
 * Instances are immutable: the Builder collects awards in a mutable list, build() copies that list
 * into the message, and newBuilder() copies it back out for edits. The nested adapter sizes,
 * writes and reads the wire form. It appends each tag-1 entry in arrival order and keeps
 * unrecognised tags as unknown fields, so they survive re-encoding.
 */
package com.welleto.promotion.v2.pb.lottery;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class PBFetchAwardByIdResp extends Message<PBFetchAwardByIdResp, PBFetchAwardByIdResp.Builder> {
    /**
     * Single codec for this type; the constructor hands it to the Message base class, which uses
     * it when the message is encoded.
     */
    public static final ProtoAdapter<PBFetchAwardByIdResp> ADAPTER = new ProtoAdapter_PBFetchAwardByIdResp();

    private static final long serialVersionUID = 0L;

    /**
     * 奖池列表
     */
    @WireField(
            tag = 1,
            adapter = "pb_lottery.PBAward#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PBAward> awards;

    public PBFetchAwardByIdResp(List<PBAward> awards) {
        this(awards, ByteString.EMPTY);
    }

    public PBFetchAwardByIdResp(List<PBAward> awards, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Copies into an unmodifiable list, so later changes to the caller's or the builder's list
        // do not reach this message.
        this.awards = Internal.immutableCopyOf("awards", awards);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Gives the builder its own mutable copy, so edits made through the builder leave this
        // immutable message unchanged.
        builder.awards = Internal.copyOf("awards", awards);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBFetchAwardByIdResp)) return false;
        PBFetchAwardByIdResp o = (PBFetchAwardByIdResp) other;
        // Unknown fields take part in equality, so two messages with the same awards but different
        // preserved unknown tags are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(awards, o.awards);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose hash really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (awards != null ? awards.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (awards != null) builder.append(", awards=").append(awards);
        // Each part starts with ", ", and replacing the first two characters with the class name
        // yields for example PBFetchAwardByIdResp{awards=[...]}.
        return builder.replace(0, 2, "PBFetchAwardByIdResp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBFetchAwardByIdResp, Builder> {
        public List<PBAward> awards;

        public Builder() {
            // Starts with a mutable list so decode can append entries one at a time through
            // builder.awards.add.
            awards = Internal.newMutableList();
        }

        /**
         * 奖池列表
         */
        public Builder awards(List<PBAward> awards) {
            // Rejects null elements, but stores the list itself as given; the copy into the
            // message happens only in build().
            Internal.checkElementsNotNull(awards);
            this.awards = awards;
            return this;
        }

        @Override
        public PBFetchAwardByIdResp build() {
            return new PBFetchAwardByIdResp(awards, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PBFetchAwardByIdResp extends ProtoAdapter<PBFetchAwardByIdResp> {
        ProtoAdapter_PBFetchAwardByIdResp() {
            super(FieldEncoding.LENGTH_DELIMITED, PBFetchAwardByIdResp.class);
        }

        @Override
        public int encodedSize(PBFetchAwardByIdResp value) {
            // A repeated message field is written as one tag-1 record per award, so the size is
            // the sum over all entries, and an empty list adds 0.
            return PBAward.ADAPTER.asRepeated().encodedSizeWithTag(1, value.awards)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBFetchAwardByIdResp value) throws IOException {
            if (value.awards != null) PBAward.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.awards);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBFetchAwardByIdResp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the reads so the reader knows where this
            // message's bytes end; nextTag returns -1 at that point.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 occurrence is one award, appended in the order it arrives.
                    case 1: builder.awards.add(PBAward.ADAPTER.decode(reader)); break;
                    default: {
                        // Tags this type does not know are read raw by their wire encoding and
                        // kept, so encode writes them back after the known fields.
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
        public PBFetchAwardByIdResp redact(PBFetchAwardByIdResp value) {
            Builder builder = value.newBuilder();
            // Redacts each award through its own adapter, then drops the unknown fields, whose
            // content this type does not describe.
            Internal.redactElements(builder.awards, PBAward.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
