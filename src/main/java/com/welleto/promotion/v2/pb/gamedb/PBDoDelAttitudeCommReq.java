/*
 * Holds a protobuf request made of three optional signed 64-bit ids (game, comment and circle
 * topic), and converts it to and from bytes with the Wire runtime. The nested adapter writes each
 * non-null id as a zigzag varint under tags 1, 2 and 3, then any unknown fields. Decoding fills a
 * Builder whose build() creates the message, and newBuilder() copies a message back into a builder
 * for editing.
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

public final class PBDoDelAttitudeCommReq extends Message<PBDoDelAttitudeCommReq, PBDoDelAttitudeCommReq.Builder> {
    /**
     * The base class receives this adapter in each constructor, and every encode, size, decode and
     * redact of an instance goes through it.
     */
    public static final ProtoAdapter<PBDoDelAttitudeCommReq> ADAPTER = new ProtoAdapter_PBDoDelAttitudeCommReq();
    /**
     * These are zero fallbacks. The ids themselves stay null when unset, and nothing in this class
     * replaces a null with these constants.
     */
    public static final Long DEFAULT_CIRCLE_TOPIC_ID = 0L;
    public static final Long DEFAULT_COMMENT_ID = 0L;
    public static final Long DEFAULT_GAME_ID = 0L;
    private static final long serialVersionUID = 0;
    /**
     * The wire order follows the tags (game_id 1, comment_id 2, circle_topic_id 3), not the order
     * of declaration. Renumbering a tag breaks peers that use the same schema.
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#SINT64",
        tag = 3
    )
    public final Long circle_topic_id;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#SINT64",
        tag = 2
    )
    public final Long comment_id;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#SINT64",
        tag = 1
    )
    public final Long game_id;

    public PBDoDelAttitudeCommReq(Long game_id2, Long comment_id2, Long circle_topic_id2) {
        // Uses an empty unknown-field set, for messages built in code rather than decoded.
        this(game_id2, comment_id2, circle_topic_id2, ByteString.EMPTY);
    }

    public PBDoDelAttitudeCommReq(Long game_id2, Long comment_id2, Long circle_topic_id2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.game_id = game_id2;
        this.comment_id = comment_id2;
        this.circle_topic_id = circle_topic_id2;
    }

    /**
     * Unknown fields are carried into the builder, so rebuilding keeps any bytes this schema does
     * not recognize.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.game_id = this.game_id;
        builder.comment_id = this.comment_id;
        builder.circle_topic_id = this.circle_topic_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PBDoDelAttitudeCommReq)) {
            return false;
        }
        PBDoDelAttitudeCommReq o = (PBDoDelAttitudeCommReq) other;
        // Unknown fields take part in equality as well as the three ids.
        if (!Internal.equals(unknownFields(), o.unknownFields()) || !Internal.equals(this.game_id, o.game_id) || !Internal.equals(this.comment_id, o.comment_id) || !Internal.equals(this.circle_topic_id, o.circle_topic_id)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // 0 marks the hash as not yet computed. A real hash of 0 is simply recomputed on each
        // call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Each null id adds 0. With unknown-field hash u, game_id=1, comment_id=null and
        // circle_topic_id=2, the result is ((u*37+1)*37+0)*37+2 = u*50653+1371.
        int result2 = (((((unknownFields().hashCode() * 37) + (this.game_id != null ? this.game_id.hashCode() : 0)) * 37) + (this.comment_id != null ? this.comment_id.hashCode() : 0)) * 37) + (this.circle_topic_id != null ? this.circle_topic_id.hashCode() : 0);
        this.hashCode = result2;
        return result2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Present ids are added with a leading ", " that the replace below turns into the class
        // name plus "{". If no id is set, the empty buffer becomes "PBDoDelAttitudeCommReq{}",
        // because replace shortens an end index that is past the length.
        if (this.game_id != null) {
            builder.append(", game_id=");
            builder.append(this.game_id);
        }
        if (this.comment_id != null) {
            builder.append(", comment_id=");
            builder.append(this.comment_id);
        }
        if (this.circle_topic_id != null) {
            builder.append(", circle_topic_id=");
            builder.append(this.circle_topic_id);
        }
        StringBuilder replace = builder.replace(0, 2, "PBDoDelAttitudeCommReq{");
        replace.append('}');
        return replace.toString();
    }

    private static final class ProtoAdapter_PBDoDelAttitudeCommReq extends ProtoAdapter<PBDoDelAttitudeCommReq> {
        ProtoAdapter_PBDoDelAttitudeCommReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBDoDelAttitudeCommReq.class);
        }

        public int encodedSize(PBDoDelAttitudeCommReq value) {
            // This has to match encode term for term, since callers use it to size the output
            // before writing.
            return (value.game_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.game_id) : 0) + (value.comment_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.comment_id) : 0) + (value.circle_topic_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(3, value.circle_topic_id) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PBDoDelAttitudeCommReq value) throws IOException {
            if (value.game_id != null) {
                ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.game_id);
            }
            if (value.comment_id != null) {
                ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.comment_id);
            }
            if (value.circle_topic_id != null) {
                ProtoAdapter.SINT64.encodeWithTag(writer, 3, value.circle_topic_id);
            }
            // Unknown fields go last, written as raw bytes.
            writer.writeBytes(value.unknownFields());
        }

        public PBDoDelAttitudeCommReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // nextTag returns -1 at the end of this message, and that is when the token has to be
            // handed back to endMessage.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    switch (tag) {
                        // When a tag repeats, the setter overwrites, so the last value read wins.
                        case 1:
                            builder.game_id(ProtoAdapter.SINT64.decode(reader));
                            break;
                        case 2:
                            builder.comment_id(ProtoAdapter.SINT64.decode(reader));
                            break;
                        case 3:
                            builder.circle_topic_id(ProtoAdapter.SINT64.decode(reader));
                            break;
                        default:
                            // Unrecognized tags are kept with their wire encoding and written
                            // again on re-encode.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        public PBDoDelAttitudeCommReq redact(PBDoDelAttitudeCommReq value) {
            // No id is redacted, so only the unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PBDoDelAttitudeCommReq, Builder> {
        public Long circle_topic_id;
        public Long comment_id;
        public Long game_id;

        public Builder game_id(Long game_id2) {
            this.game_id = game_id2;
            return this;
        }

        public Builder comment_id(Long comment_id2) {
            this.comment_id = comment_id2;
            return this;
        }

        public Builder circle_topic_id(Long circle_topic_id2) {
            this.circle_topic_id = circle_topic_id2;
            return this;
        }

        public PBDoDelAttitudeCommReq build() {
            // Unknown fields gathered by addUnknownField during decode, or copied in by
            // newBuilder, are attached here.
            return new PBDoDelAttitudeCommReq(this.game_id, this.comment_id, this.circle_topic_id, buildUnknownFields());
        }
    }
}
