/*
 * Defines an immutable protobuf message on the Wire runtime for a topic: id, name, subtitle, a
 * nested PBGDGameSlide, a game count, a PBGDTopicStatus, a top flag and a creation time. Instances
 * come from the constructors or the nested Builder, and newBuilder turns a message back into a
 * Builder so a changed copy can be made. The private adapter converts messages to bytes and back:
 * encodedSize and encode walk the same non-null fields in tag order, and decode fills a Builder
 * one tag at a time. Tags it does not recognise are kept as unknown fields, so a decode followed
 * by an encode keeps them.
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

public final class PBGDGameTopic extends Message<PBGDGameTopic, PBGDGameTopic.Builder> {

    /**
     * Single shared adapter that the constructor hands to Message; encoding, decoding and
     * redaction of every instance go through it.
     */
    public static final ProtoAdapter<PBGDGameTopic> ADAPTER = new ProtoAdapter_PBGDGameTopic();
    /**
     * None of the DEFAULT_ constants is applied in this class: a field missing from the input
     * stays null after decode rather than taking these values.
     */
    public static final Long DEFAULT_ID = 0L;
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_SUB_TITLE = "";
    public static final Long DEFAULT_GAME_COUNT = 0L;
    public static final PBGDTopicStatus DEFAULT_STATUS = PBGDTopicStatus.PBGDTopicStatus_Nil;
    public static final Long DEFAULT_IS_TOP = 0L;
    public static final Long DEFAULT_CREATED_AT = 0L;
    private static final long serialVersionUID = 0L;
    /**
     * SINT64 uses zigzag varints, so small negative ids stay short: with tag 1, an id of -1
     * zigzags to 1 and takes one key byte plus one value byte, 2 bytes in all.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 1)
    public final Long id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String name;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String sub_title;
    @WireField(adapter = "pb_gamedb.PBGDGameSlide#ADAPTER", tag = 4)
    public final PBGDGameSlide slides;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 5)
    public final Long game_count;
    @WireField(adapter = "pb_gamedb.PBGDTopicStatus#ADAPTER", tag = 6)
    public final PBGDTopicStatus status;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 7)
    public final Long is_top;
    /**
     * Tag 30 rather than 8 leaves a gap after tag 7; both the encoder and the decoder below must
     * keep using 30 or earlier data will no longer match.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 30)
    public final Long created_at;

    public PBGDGameTopic(Long id, String name, String sub_title, PBGDGameSlide slides, Long game_count, PBGDTopicStatus status, Long is_top, Long created_at) {
        // Convenience form for building by hand; it starts with no unknown fields.
        this(id, name, sub_title, slides, game_count, status, is_top, created_at, ByteString.EMPTY);
    }

    public PBGDGameTopic(Long id, String name, String sub_title, PBGDGameSlide slides, Long game_count, PBGDTopicStatus status, Long is_top, Long created_at, ByteString unknownFields) {
        // The adapter and unknown-field bytes go to Message first, which keeps them for
        // unknownFields(), equals, hashCode and re-encoding.
        super(ADAPTER, unknownFields);
        this.id = id;
        this.name = name;
        this.sub_title = sub_title;
        this.slides = slides;
        this.game_count = game_count;
        this.status = status;
        this.is_top = is_top;
        this.created_at = created_at;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.name = name;
        builder.sub_title = sub_title;
        builder.slides = slides;
        builder.game_count = game_count;
        builder.status = status;
        builder.is_top = is_top;
        builder.created_at = created_at;
        // Carries the unknown bytes over so that a message rebuilt from this Builder still
        // re-encodes fields this class does not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBGDGameTopic)) return false;
        PBGDGameTopic o = (PBGDGameTopic) other;
        // Unknown fields are compared as well, so two topics with the same known values but
        // different unrecognised bytes are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(name, o.name)
                && Internal.equals(sub_title, o.sub_title)
                && Internal.equals(slides, o.slides)
                && Internal.equals(game_count, o.game_count)
                && Internal.equals(status, o.status)
                && Internal.equals(is_top, o.is_top)
                && Internal.equals(created_at, o.created_at);
    }

    @Override
    public int hashCode() {
        // The hash is cached in Message's hashCode field; zero means not yet computed, so a
        // message whose hash really is 0 is simply recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the field's hash, with 0 for a null field, so
            // the same values in a different field give a different result.
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (sub_title != null ? sub_title.hashCode() : 0);
            result = result * 37 + (slides != null ? slides.hashCode() : 0);
            result = result * 37 + (game_count != null ? game_count.hashCode() : 0);
            result = result * 37 + (status != null ? status.hashCode() : 0);
            result = result * 37 + (is_top != null ? is_top.hashCode() : 0);
            result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(id);
        if (name != null) builder.append(", name=").append(name);
        if (sub_title != null) builder.append(", sub_title=").append(sub_title);
        if (slides != null) builder.append(", slides=").append(slides);
        if (game_count != null) builder.append(", game_count=").append(game_count);
        if (status != null) builder.append(", status=").append(status);
        if (is_top != null) builder.append(", is_top=").append(is_top);
        if (created_at != null) builder.append(", created_at=").append(created_at);
        // Every appended part starts with ", ", and replace(0, 2, ...) swaps the first of these
        // for the class prefix: id=5 and name=a give "PBGDGameTopic{id=5, name=a}", and no fields
        // at all give "PBGDGameTopic{}".
        return builder.replace(0, 2, "PBGDGameTopic{").append('}').toString();
    }

    /**
     * Mutable, not thread-safe holder whose public fields and chained setters collect values
     * before build(); nothing is checked, so any field may stay null.
     */
    public static final class Builder extends Message.Builder<PBGDGameTopic, Builder> {
        public Long id;
        public String name;
        public String sub_title;
        public PBGDGameSlide slides;
        public Long game_count;
        public PBGDTopicStatus status;
        public Long is_top;
        public Long created_at;

        public Builder() {
        }

        public Builder id(Long id) {
            this.id = id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder sub_title(String sub_title) {
            this.sub_title = sub_title;
            return this;
        }

        public Builder slides(PBGDGameSlide slides) {
            this.slides = slides;
            return this;
        }

        public Builder game_count(Long game_count) {
            this.game_count = game_count;
            return this;
        }

        public Builder status(PBGDTopicStatus status) {
            this.status = status;
            return this;
        }

        public Builder is_top(Long is_top) {
            this.is_top = is_top;
            return this;
        }

        public Builder created_at(Long created_at) {
            this.created_at = created_at;
            return this;
        }

        /**
         * Packs the unknown fields collected by addUnknownField or addUnknownFields into the new
         * message.
         */
        public PBGDGameTopic build() {
            return new PBGDGameTopic(id, name, sub_title, slides, game_count, status, is_top, created_at, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PBGDGameTopic extends ProtoAdapter<PBGDGameTopic> {
        ProtoAdapter_PBGDGameTopic() {
            // LENGTH_DELIMITED tells Wire that, when nested in another message, this one is
            // written as a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, com.welleto.promotion.v2.pb.gamedb.PBGDGameTopic.class);
        }

        @Override
        public int encodedSize(PBGDGameTopic value) {
            // Must add up exactly the bytes encode writes, and for the same reasons: a null field
            // adds 0, and the unknown-field bytes count at their raw size, because a length prefix
            // computed from this sum is written before the content.
            return (value.id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.id) : 0)
                    + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
                    + (value.sub_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.sub_title) : 0)
                    + (value.slides != null ? PBGDGameSlide.ADAPTER.encodedSizeWithTag(4, value.slides) : 0)
                    + (value.game_count != null ? ProtoAdapter.SINT64.encodedSizeWithTag(5, value.game_count) : 0)
                    + (value.status != null ? PBGDTopicStatus.ADAPTER.encodedSizeWithTag(6, value.status) : 0)
                    + (value.is_top != null ? ProtoAdapter.SINT64.encodedSizeWithTag(7, value.is_top) : 0)
                    + (value.created_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(30, value.created_at) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBGDGameTopic value) throws IOException {
            // Known fields are written in ascending tag order and skipped when null, which is how
            // an absent field is shown on the wire.
            if (value.id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.id);
            if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            if (value.sub_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sub_title);
            if (value.slides != null) PBGDGameSlide.ADAPTER.encodeWithTag(writer, 4, value.slides);
            if (value.game_count != null) ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.game_count);
            if (value.status != null) PBGDTopicStatus.ADAPTER.encodeWithTag(writer, 6, value.status);
            if (value.is_top != null) ProtoAdapter.SINT64.encodeWithTag(writer, 7, value.is_top);
            if (value.created_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 30, value.created_at);
            // Unknown bytes are written last, unchanged, which keeps fields from other senders
            // across a round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBGDGameTopic decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage after the loop; together
            // they bound this message's bytes inside a nested or length-limited stream.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message; if a tag repeats, the setter is called
            // again and the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.id(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 2:
                        builder.name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.sub_title(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.slides(PBGDGameSlide.ADAPTER.decode(reader));
                        break;
                    case 5:
                        builder.game_count(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 6:
                        try {
                            builder.status(PBGDTopicStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 7:
                        builder.is_top(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 30:
                        builder.created_at(ProtoAdapter.SINT64.decode(reader));
                        break;
                    // Any other tag is read with the raw adapter for its wire type and kept as an
                    // unknown field instead of being dropped.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PBGDGameTopic redact(PBGDGameTopic value) {
            Builder builder = value.newBuilder();
            // Only the nested slide needs redacting here, so it goes through its own adapter; the
            // other scalar fields pass through as they are.
            if (builder.slides != null) builder.slides = PBGDGameSlide.ADAPTER.redact(builder.slides);
            // Unknown fields are dropped during redaction because their content cannot be
            // inspected.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
