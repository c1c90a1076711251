/*
 * Carries a request with two signed 64-bit identifiers, a list of GDReportCommTag enum values and
 * a text field, and converts it to and from protobuf bytes with the Wire library. Instances come
 * from the nested Builder or from ADAPTER.decode, which reads tag by tag into a Builder and then
 * calls build. Scalar fields left unset stay null and are left out of the encoded bytes. The tag
 * list is copied into an immutable list at construction, and enum numbers this code does not
 * recognise are kept as unknown fields instead of being dropped.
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
import java.util.List;

import okio.ByteString;

public final class PBDoReportAttitudeCommReq extends Message<PBDoReportAttitudeCommReq, PBDoReportAttitudeCommReq.Builder> {
    public static final ProtoAdapter<PBDoReportAttitudeCommReq> ADAPTER = new ProtoAdapter_PBDoReportAttitudeCommReq();
    /**
     * Schema defaults; neither the constructor nor decode substitutes them, so an absent field
     * reads as null.
     */
    public static final Long DEFAULT_GAME_ID = 0L;
    public static final Long DEFAULT_COMMENT_ID = 0L;
    public static final String DEFAULT_CONTENT = "";
    private static final long serialVersionUID = 0L;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#SINT64",
            tag = 1
    )
    public final Long game_id;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#SINT64",
            tag = 2
    )
    public final Long comment_id;
    /**
     * Repeated enum field: each element is written as its own varint entry under tag 3.
     */
    @WireField(
            adapter = "pb_gamedb.GDReportCommTag#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 3
    )
    public final List<GDReportCommTag> tag_ids;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String content;

    public PBDoReportAttitudeCommReq(Long game_id, Long comment_id, List<GDReportCommTag> tag_ids, String content) {
        this(game_id, comment_id, tag_ids, content, ByteString.EMPTY);
    }

    public PBDoReportAttitudeCommReq(Long game_id, Long comment_id, List<GDReportCommTag> tag_ids, String content, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.game_id = game_id;
        this.comment_id = comment_id;
        // Immutable copy, so changes to a builder's list after build cannot reach this message.
        this.tag_ids = Internal.immutableCopyOf("tag_ids", tag_ids);
        this.content = content;
    }

    public Builder newBuilder() {
        PBDoReportAttitudeCommReq.Builder builder = new PBDoReportAttitudeCommReq.Builder();
        builder.game_id = this.game_id;
        builder.comment_id = this.comment_id;
        // Mutable copy for editing; the message keeps its own list.
        builder.tag_ids = Internal.copyOf("tag_ids", this.tag_ids);
        builder.content = this.content;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof PBDoReportAttitudeCommReq)) {
            return false;
        } else {
            PBDoReportAttitudeCommReq o = (PBDoReportAttitudeCommReq)other;
            // Unknown fields first, then each known field in tag order; tag_ids compares as a
            // list, so order and duplicates matter.
            return !Internal.equals(this.unknownFields(), o.unknownFields())?false:(!Internal.equals(this.game_id, o.game_id)?false:(!Internal.equals(this.comment_id, o.comment_id)?false:(!Internal.equals(this.tag_ids, o.tag_ids)?false:Internal.equals(this.content, o.content))));
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            // With unknown-field hash u and game_id 5 this gives u*37+5; each later field
            // multiplies the running value by 37 again before adding its own hash, and the result
            // is cached unless it is 0.
            result = result * 37 + (this.game_id != null?this.game_id.hashCode():0);
            result = result * 37 + (this.comment_id != null?this.comment_id.hashCode():0);
            result = result * 37 + (this.tag_ids != null?this.tag_ids.hashCode():1);
            result = result * 37 + (this.content != null?this.content.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.game_id != null) {
            builder.append(", game_id=").append(this.game_id);
        }

        if(this.comment_id != null) {
            builder.append(", comment_id=").append(this.comment_id);
        }

        if(this.tag_ids != null) {
            builder.append(", tag_ids=").append(this.tag_ids);
        }

        if(this.content != null) {
            builder.append(", content=").append(this.content);
        }

        // Drops the leading ", " in favour of the prefix, so game_id 7 with an empty list gives
        // PBDoReportAttitudeCommReq{game_id=7, tag_ids=[]}.
        return builder.replace(0, 2, "PBDoReportAttitudeCommReq{").append('}').toString();
    }

    private static final class ProtoAdapter_PBDoReportAttitudeCommReq extends ProtoAdapter<PBDoReportAttitudeCommReq> {
        ProtoAdapter_PBDoReportAttitudeCommReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBDoReportAttitudeCommReq.class);
        }

        public int encodedSize(PBDoReportAttitudeCommReq value) {

            // Each optional scalar counts only when non-null, matching the null checks in encode;
            // the string term covers key, length and UTF-8 bytes.
            return (value.game_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.game_id) : 0) + (value.comment_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.comment_id) : 0) + GDReportCommTag.ADAPTER.asRepeated().encodedSizeWithTag(3, value.tag_ids) + (value.content != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.content) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PBDoReportAttitudeCommReq value) throws IOException {

            if(value.game_id != null) {
                ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.game_id);
            }

            if(value.comment_id != null) {
                ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.comment_id);
            }

            if(value.tag_ids != null) {
                GDReportCommTag.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.tag_ids);
            }

            if(value.content != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.content);
            }

            writer.writeBytes(value.unknownFields());
        }

        public PBDoReportAttitudeCommReq decode(ProtoReader reader) throws IOException {
            PBDoReportAttitudeCommReq.Builder builder = new PBDoReportAttitudeCommReq.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        builder.game_id(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 2:
                        builder.comment_id(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 3:
                        // An enum number outside GDReportCommTag makes decode throw
                        // EnumConstantNotFoundException; the catch stores the raw number as a
                        // varint unknown field under tag 3, so it is written again on encode but
                        // never appears in tag_ids.
                        try {
                            builder.tag_ids.add(GDReportCommTag.ADAPTER.decode(reader));
                        } catch(ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf((long)e.value));
                        }
                        break;
                    case 4:
                        builder.content(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags keep their raw value by wire type, so they survive a
                        // decode-encode round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public PBDoReportAttitudeCommReq redact(PBDoReportAttitudeCommReq value) {
            PBDoReportAttitudeCommReq.Builder builder = value.newBuilder();
            // Only unknown fields are removed, which also drops unrecognised enum numbers captured
            // during decode; every known field, content included, passes through unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PBDoReportAttitudeCommReq, PBDoReportAttitudeCommReq.Builder> {
        public Long game_id;
        public Long comment_id;
        /**
         * Starts empty so decode can append each tag 3 value directly.
         */
        public List<GDReportCommTag> tag_ids = Internal.newMutableList();
        public String content;

        public Builder() {
        }

        public PBDoReportAttitudeCommReq.Builder game_id(Long game_id) {
            this.game_id = game_id;
            return this;
        }

        public PBDoReportAttitudeCommReq.Builder comment_id(Long comment_id) {
            this.comment_id = comment_id;
            return this;
        }

        public PBDoReportAttitudeCommReq.Builder tag_ids(List<GDReportCommTag> tag_ids) {
            // Checks for null elements, then stores the caller's list without copying; build makes
            // the copy.
            Internal.checkElementsNotNull(tag_ids);
            this.tag_ids = tag_ids;
            return this;
        }

        public PBDoReportAttitudeCommReq.Builder content(String content) {
            this.content = content;
            return this;
        }

        public PBDoReportAttitudeCommReq build() {
            return new PBDoReportAttitudeCommReq(this.game_id, this.comment_id, this.tag_ids, this.content, this.buildUnknownFields());
        }
    }
}
