/*
 * Defines an immutable protobuf message holding an optional signed 64-bit video id and a repeated
 * list of signed 64-bit tag ids, plus the Wire adapter and Builder that move it to and from bytes.
 * The Builder starts with an empty mutable list, and decode appends to it one value at a time.
 * build() hands that list to the constructor, which stores it through Internal.immutableCopyOf.
 * newBuilder() goes the other way, passing the list through Internal.copyOf before the builder
 * receives it. Unknown tags are kept on decode and written back on encode.
 */
package com.welleto.promotion.v2.pb.video;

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

/**
 * 上报不感兴趣
 */
public final class PBReportVideoNotInterestedReq extends Message<PBReportVideoNotInterestedReq, PBReportVideoNotInterestedReq.Builder> {
    public static final ProtoAdapter<PBReportVideoNotInterestedReq> ADAPTER = new ProtoAdapter_PBReportVideoNotInterestedReq();

    private static final long serialVersionUID = 0L;

    /**
     * Zero default for the video id, but nothing here substitutes it, so an absent field 1 stays
     * null.
     */
    public static final Long DEFAULT_VIDEO_ID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long video_id;

    /**
     * Field 2 is repeated, and each element is zigzag encoded like field 1, so a tag id of -3
     * becomes 5 before varint encoding.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64",
            label = WireField.Label.REPEATED
    )
    public final List<Long> tag_ids;

    public PBReportVideoNotInterestedReq(Long video_id, List<Long> tag_ids) {
        this(video_id, tag_ids, ByteString.EMPTY);
    }

    public PBReportVideoNotInterestedReq(Long video_id, List<Long> tag_ids, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.video_id = video_id;
        this.tag_ids = Internal.immutableCopyOf("tag_ids", tag_ids);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.video_id = video_id;
        builder.tag_ids = Internal.copyOf("tag_ids", tag_ids);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBReportVideoNotInterestedReq)) return false;
        PBReportVideoNotInterestedReq o = (PBReportVideoNotInterestedReq) other;
        // Lists compare element by element in order, so tags [1, 2] and [2, 1] make different
        // messages.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(video_id, o.video_id)
                && Internal.equals(tag_ids, o.tag_ids);
    }

    @Override
    public int hashCode() {
        // Cached like the other hashes. A null id adds 0 and a null list adds 1 to the running
        // total, and multiplying by 37 before each addition makes field order matter.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (video_id != null ? video_id.hashCode() : 0);
            result = result * 37 + (tag_ids != null ? tag_ids.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (video_id != null) builder.append(", video_id=").append(video_id);
        // The list prints with its own toString. Video 7 with tags 1 and 2 gives
        // PBReportVideoNotInterestedReq{video_id=7, tag_ids=[1, 2]}, and an empty list still shows
        // tag_ids=[].
        if (tag_ids != null) builder.append(", tag_ids=").append(tag_ids);
        return builder.replace(0, 2, "PBReportVideoNotInterestedReq{").append('}').toString();
    }

    private static final class ProtoAdapter_PBReportVideoNotInterestedReq extends ProtoAdapter<PBReportVideoNotInterestedReq> {
        ProtoAdapter_PBReportVideoNotInterestedReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBReportVideoNotInterestedReq.class);
        }

        @Override
        public int encodedSize(PBReportVideoNotInterestedReq value) {
            // The repeated adapter sums one tagged entry per element. Tags [1, 2] zigzag to 2 and
            // 4, so each costs a tag byte plus one value byte, 4 bytes in total; an empty list
            // costs 0.
            return (value.video_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.video_id) : 0)
                    + ProtoAdapter.SINT64.asRepeated().encodedSizeWithTag(2, value.tag_ids)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBReportVideoNotInterestedReq value) throws IOException {
            if (value.video_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.video_id);
            if (value.tag_ids != null) ProtoAdapter.SINT64.asRepeated().encodeWithTag(writer, 2, value.tag_ids);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBReportVideoNotInterestedReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.video_id(ProtoAdapter.SINT64.decode(reader)); break;
                    // Each tag 2 entry appends one value to the builder's list, keeping the order
                    // the values arrived in.
                    case 2: builder.tag_ids.add(ProtoAdapter.SINT64.decode(reader)); break;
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
        public PBReportVideoNotInterestedReq redact(PBReportVideoNotInterestedReq value) {
            // Keeps the video id and tag ids and drops only the unknown fields, since no field
            // here is marked for redaction.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PBReportVideoNotInterestedReq, Builder> {
        public Long video_id;

        public List<Long> tag_ids;

        public Builder() {
            // Starting with an empty mutable list lets decode call add() without a null check.
            tag_ids = Internal.newMutableList();
        }

        public Builder video_id(Long video_id) {
            this.video_id = video_id;
            return this;
        }

        public Builder tag_ids(List<Long> tag_ids) {
            // Checks that no element is null. The given list itself is then held until build()
            // passes it to the constructor.
            Internal.checkElementsNotNull(tag_ids);
            this.tag_ids = tag_ids;
            return this;
        }

        @Override
        public PBReportVideoNotInterestedReq build() {
            return new PBReportVideoNotInterestedReq(video_id, tag_ids, super.buildUnknownFields());
        }
    }
}
