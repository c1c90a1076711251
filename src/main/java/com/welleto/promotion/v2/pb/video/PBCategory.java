/*
 * Holds a category as an immutable Wire protobuf message: a zigzag-encoded 64-bit id at tag 1, a
 * string name at tag 2, and any unrecognized fields kept as raw bytes. The nested adapter turns
 * instances into and out of wire bytes, and its size calculation must agree with what encode
 * writes. The Builder collects values during decoding or editing, and build() freezes them into a
 * new instance. newBuilder() copies an instance back into a Builder.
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

import okio.ByteString;

public final class PBCategory extends Message<PBCategory, PBCategory.Builder> {
    public static final ProtoAdapter<PBCategory> ADAPTER = new ProtoAdapter_PBCategory();
    public static final Long DEFAULT_ID = 0L;
    public static final String DEFAULT_NAME = "";
    private static final long serialVersionUID = 0;
    /**
     * SINT64 uses zigzag varints, so small negative ids stay short: -1 maps to 1 and takes one
     * byte after the one-byte key.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 1)
    public final Long id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String name;

    public PBCategory(Long id, String name) {
        this(id, name, ByteString.EMPTY);
    }

    public PBCategory(Long id, String name, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.name = name;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.name = this.name;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PBCategory)) {
            return false;
        }
        PBCategory other = (PBCategory) obj;
        // The unknown bytes take part in equality, so a message decoded with extra tags differs
        // from one built with the same id and name alone. Internal.equals treats two nulls as
        // equal.
        if (Internal.equals(unknownFields(), other.unknownFields()) && Internal.equals(this.id, other.id) && Internal.equals(this.name, other.name)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed,
        // so a hash that happens to be 0 is recomputed on every call. Otherwise the hash is
        // (unknownHash*37 + idHash)*37 + nameHash, with null fields counting as 0 and int overflow
        // wrapping.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        int fieldHash;
        int result = unknownFields().hashCode();
        Long id = this.id;
        int nameHash = 0;
        if (id != null) {
            fieldHash = id.hashCode();
        } else {
            fieldHash = 0;
        }
        result = ((result * 37) + fieldHash) * 37;
        String name = this.name;
        if (name != null) {
            nameHash = name.hashCode();
        }
        result = result + nameHash;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.id != null) {
            stringBuilder.append(", id=");
            stringBuilder.append(this.id);
        }
        if (this.name != null) {
            stringBuilder.append(", name=");
            stringBuilder.append(this.name);
        }
        // Each present field is appended with a leading ", ", and replacing the first two
        // characters with the class prefix drops that separator: id=5 and name "a" give
        // "PBCategory{id=5, name=a}". With nothing set, replace clamps its end to length 0 and the
        // result is "PBCategory{}".
        StringBuilder replace = stringBuilder.replace(0, 2, "PBCategory{");
        replace.append('}');
        return replace.toString();
    }

    private static final class ProtoAdapter_PBCategory extends ProtoAdapter<PBCategory> {
        ProtoAdapter_PBCategory() {
            super(FieldEncoding.LENGTH_DELIMITED, PBCategory.class);
        }

        /**
         * This must equal what encode writes, because it becomes the length prefix when the
         * message is nested. For example, id -1 costs 2 bytes and name "ab" costs 4 bytes (key,
         * length and two characters), 6 in total.
         */
        public int encodedSize(PBCategory category) {
            int nameSize;
            int idSize = category.id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, category.id) : 0;
            if (category.name != null) {
                nameSize = ProtoAdapter.STRING.encodedSizeWithTag(2, category.name);
            } else {
                nameSize = 0;
            }
            return (idSize + nameSize) + category.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, PBCategory category) throws IOException {
            if (category.id != null) {
                ProtoAdapter.SINT64.encodeWithTag(protoWriter, 1, category.id);
            }
            if (category.name != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, category.name);
            }
            // Unknown bytes are written after the known fields, so their position relative to tags
            // 1 and 2 may differ from the original input.
            protoWriter.writeBytes(category.unknownFields());
        }

        public PBCategory decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
                switch (nextTag) {
                    case 1:
                        builder.id(ProtoAdapter.SINT64.decode(protoReader));
                        break;
                    case 2:
                        builder.name(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    default:
                        // Unrecognized tags are read with their own wire encoding and kept as
                        // unknown fields rather than dropped, and a repeated known tag simply
                        // overwrites the earlier value.
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        break;
                }
            }
        }

        /**
         * Keeps id and name, stripping only the unknown bytes.
         */
        public PBCategory redact(PBCategory category) {
            Builder newBuilder = category.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * Mutable holder filled by decode and newBuilder. Any field left unset becomes null in the
     * built message, because build() substitutes no defaults.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<PBCategory, Builder> {
        public Long id;
        public String name;

        public Builder id(Long id) {
            this.id = id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public PBCategory build() {
            return new PBCategory(this.id, this.name, buildUnknownFields());
        }
    }
}
