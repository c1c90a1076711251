/*
 * Defines an immutable Wire protobuf request that carries one optional VideoBaseDataType under tag
 * 1 and a repeated list of them under tag 2, together with its adapter and builder. The adapter's
 * decode() fills a Builder and calls build(), which copies the list into an unmodifiable one.
 * encode() and encodedSize() walk the same two tags and then the preserved unknown bytes. Enum
 * numbers that VideoBaseDataType does not recognize are kept by decode() as unknown varint fields
 * under their original tag. newBuilder() copies a message back into a mutable Builder for edits
 * and for redact().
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

public final class PBFetchVideoBaseDataReq extends Message<PBFetchVideoBaseDataReq, PBFetchVideoBaseDataReq.Builder> {
    public static final ProtoAdapter<PBFetchVideoBaseDataReq> ADAPTER = new ProtoAdapter_PBFetchVideoBaseDataReq();
    public static final VideoBaseDataType DEFAULT_TYPE = VideoBaseDataType.VideoBaseDataType_Nil;
    private static final long serialVersionUID = 0;
    /**
     * Tag 1 holds a single value and tag 2 holds a list, and both decode through the same enum
     * adapter.
     */
    @WireField(adapter = "pb_video.VideoBaseDataType#ADAPTER", tag = 1)
    public final VideoBaseDataType type;
    @WireField(adapter = "pb_video.VideoBaseDataType#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<VideoBaseDataType> types;

    public PBFetchVideoBaseDataReq(VideoBaseDataType type, List<VideoBaseDataType> types) {
        super(ADAPTER, ByteString.EMPTY);
        this.type = type;
        // This is an unmodifiable copy, so edits to the builder's list after build() do not affect
        // this message.
        this.types = Internal.immutableCopyOf("types", types);
    }

    public PBFetchVideoBaseDataReq(VideoBaseDataType type, List<VideoBaseDataType> types, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.types = Internal.immutableCopyOf("types", types);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = this.type;
        builder.types = Internal.copyOf("types", this.types);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PBFetchVideoBaseDataReq)) {
            return false;
        }
        PBFetchVideoBaseDataReq other = (PBFetchVideoBaseDataReq) obj;
        // The messages are equal only when the unknown bytes, the single type and the whole types
        // list, order included, all match.
        if (Internal.equals(unknownFields(), other.unknownFields()) && Internal.equals(this.type, other.type) && Internal.equals(this.types, other.types)) {
            return equal;
        }
        equal = false;
        return equal;
    }

    @Override
    public int hashCode() {
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Computes (u * 37 + t) * 37 + l, where u is the unknown-fields hash, t is the type hash
        // or 0 when null, and l is the list hash or 1 when null. The result is cached, and a
        // stored 0 counts as not yet computed.
        int hashCode = unknownFields().hashCode() * 37;
        VideoBaseDataType videoBaseDataType = this.type;
        int typesHash = 1;
        hashCode = (hashCode + (videoBaseDataType != null ? videoBaseDataType.hashCode() : 0)) * 37;
        if (this.types != null) {
            typesHash = this.types.hashCode();
        }
        int result = hashCode + typesHash;
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.type != null) {
            stringBuilder.append(", type=");
            stringBuilder.append(this.type);
        }
        if (this.types != null) {
            stringBuilder.append(", types=");
            stringBuilder.append(this.types);
        }
        // Drops the leading ", " of the first appended field in favour of the class-name prefix.
        // With neither field present, the result is "PBFetchVideoBaseDataReq{}".
        stringBuilder = stringBuilder.replace(0, 2, "PBFetchVideoBaseDataReq{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    private static final class ProtoAdapter_PBFetchVideoBaseDataReq extends ProtoAdapter<PBFetchVideoBaseDataReq> {
        ProtoAdapter_PBFetchVideoBaseDataReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBFetchVideoBaseDataReq.class);
        }

        @Override
        public int encodedSize(PBFetchVideoBaseDataReq message) {
            // Must agree byte for byte with encode(). The repeated adapter writes each list
            // element with its own tag 2, so two enum values below 128 cost 2 × (1 tag byte + 1
            // value byte) = 4 bytes.
            return (message.type != null ? VideoBaseDataType.ADAPTER.encodedSizeWithTag(1, message.type) : 0) + VideoBaseDataType.ADAPTER.asRepeated().encodedSizeWithTag(2, message.types) + message.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, PBFetchVideoBaseDataReq message) throws IOException {
            if (message.type != null) {
                VideoBaseDataType.ADAPTER.encodeWithTag(protoWriter, 1, message.type);
            }
            if (message.types != null) {
                VideoBaseDataType.ADAPTER.asRepeated().encodeWithTag(protoWriter, 2, message.types);
            }
            // Unknown fields, including preserved unrecognized enum numbers, are appended after
            // the known tags.
            protoWriter.writeBytes(message.unknownFields());
        }

        @Override
        public PBFetchVideoBaseDataReq decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // -1 ends the message, and endMessage must be paired with the beginMessage token
                // before the builder is built.
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    if (nextTag != 1) {
                        if (nextTag != 2) {
                            FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                            // Tags other than 1 and 2 are stored with their own wire encoding so
                            // encode() can write them back unchanged.
                            builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        } else {
                            try {
                                // Each tag-2 occurrence appends one value, so repeated entries
                                // accumulate in wire order.
                                builder.types.add(VideoBaseDataType.ADAPTER.decode(protoReader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                // An enum number with no matching constant is stored as a raw
                                // varint under tag 2 instead of being added to the list. The list
                                // therefore holds only recognized values, while the number still
                                // round-trips.
                                builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                            }
                        }
                    } else {
                        try {
                            // If tag 1 appears more than once, the last recognized value wins.
                            builder.type(VideoBaseDataType.ADAPTER.decode(protoReader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // On an unrecognized number, type keeps whatever it held before, and
                            // the raw number is kept as an unknown tag-1 varint.
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                        }
                    }
                } else {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
            }
        }

        @Override
        public PBFetchVideoBaseDataReq redact(PBFetchVideoBaseDataReq message) {
            Builder newBuilder = message.newBuilder();
            // Only unknown fields are cleared and both enum fields are kept, so any unrecognized
            // enum numbers stored as unknown fields are dropped along with them.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PBFetchVideoBaseDataReq, Builder> {
        public VideoBaseDataType type;
        /**
         * Starts empty and mutable so decode() can append to it without a setter call.
         */
        public List<VideoBaseDataType> types = Internal.newMutableList();

        public Builder type(VideoBaseDataType type) {
            this.type = type;
            return this;
        }

        public Builder types(List<VideoBaseDataType> types) {
            // Rejects null elements. The given list itself is stored and is only copied when
            // build() runs.
            Internal.checkElementsNotNull(types);
            this.types = types;
            return this;
        }

        @Override
        public PBFetchVideoBaseDataReq build() {
            return new PBFetchVideoBaseDataReq(this.type, this.types, buildUnknownFields());
        }
    }
}
