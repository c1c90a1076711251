/*
 * Immutable protobuf message holding an award title under tag 1 and an award image under tag 2 as
 * optional strings, along with any unknown fields. The nested adapter decodes into a Builder and
 * then builds, and it encodes the known fields before the unknown bytes, so fields it does not
 * recognise survive a round trip. newBuilder copies all state back into a Builder for edits.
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

public final class PBGameHornor extends Message<PBGameHornor, PBGameHornor.Builder> {
    /**
     * Codec passed to Message in the constructor; it is used wherever this type is encoded or
     * decoded, including inside other messages.
     */
    public static final ProtoAdapter<PBGameHornor> ADAPTER = new ProtoAdapter_PBGameHornor();

    /**
     * Default for an absent award_title; decode leaves absent fields null and does not apply it.
     */
    public static final String DEFAULT_AWARD_TITLE = "";

    public static final String DEFAULT_AWARD_IMG = "";

    private static final long serialVersionUID = 0L;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String award_title;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String award_img;

    public PBGameHornor(String award_title, String award_img) {
        this(award_title, award_img, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of tags other than 1 and 2 read during decode, or EMPTY
     * when the message is built in code.
     */
    public PBGameHornor(String award_title, String award_img, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.award_title = award_title;
        this.award_img = award_img;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.award_title = award_title;
        builder.award_img = award_img;
        // Carrying the unknown fields over lets an edited copy still re-encode them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBGameHornor)) return false;
        PBGameHornor o = (PBGameHornor) other;
        // Unknown fields count toward equality along with both strings.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(award_title, o.award_title)
                && Internal.equals(award_img, o.award_img);
    }

    @Override
    public int hashCode() {
        // Computes the hash lazily and caches it in the inherited slot; a null string adds 0, and
        // each step multiplies by 37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (award_title != null ? award_title.hashCode() : 0);
            result = result * 37 + (award_img != null ? award_img.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (award_title != null) builder.append(", award_title=").append(award_title);
        if (award_img != null) builder.append(", award_img=").append(award_img);
        // Removes the leading ", " of the first field appended; with both fields null the empty
        // buffer becomes "PBGameHornor{}".
        return builder.replace(0, 2, "PBGameHornor{").append('}').toString();
    }

    private static final class ProtoAdapter_PBGameHornor extends ProtoAdapter<PBGameHornor> {
        ProtoAdapter_PBGameHornor() {
            super(FieldEncoding.LENGTH_DELIMITED, PBGameHornor.class);
        }

        @Override
        public int encodedSize(PBGameHornor value) {
            // Must equal the bytes encode writes, because it sizes the length prefix when this
            // message is embedded.
            return (value.award_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.award_title) : 0)
                    + (value.award_img != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.award_img) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBGameHornor value) throws IOException {
            if (value.award_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.award_title);
            if (value.award_img != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.award_img);
            // Unknown fields are written last, as raw bytes that already carry their tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBGameHornor decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag reaches the limit set by beginMessage; if a tag repeats, the
            // setter overwrites and the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.award_title(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.award_img(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read by the raw adapter for its wire type and
                        // kept for re-encoding.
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
        public PBGameHornor redact(PBGameHornor value) {
            // Neither string is marked as redacted, so redaction only removes the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PBGameHornor, Builder> {
        public String award_title;

        public String award_img;

        public Builder() {
        }

        public Builder award_title(String award_title) {
            this.award_title = award_title;
            return this;
        }

        public Builder award_img(String award_img) {
            this.award_img = award_img;
            return this;
        }

        @Override
        public PBGameHornor build() {
            // The unknown fields collected during decode become the ByteString the message keeps.
            return new PBGameHornor(award_title, award_img, buildUnknownFields());
        }
    }
}
