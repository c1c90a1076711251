/*
 * Immutable protobuf message built on the Wire runtime, carrying up to thirteen optional values:
 * an attitude enum, text fields, three sint64 numbers and a circle-type enum. Instances are made
 * through a constructor or the nested Builder. The ADAPTER singleton turns them into bytes and
 * back. A null field means the field is absent, so it is skipped when encoding, sizing, printing
 * and hashing. Tags this class does not know, and enum numbers with no matching constant, are kept
 * as unknown fields so that they survive a decode and re-encode round trip. The hash code is
 * computed lazily and cached in the inherited Message state.
 */
package com.welleto.promotion.v2.pb.circle;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.welleto.promotion.v2.pb.gamedb.PBGDCommAttitudeType;
import com.welleto.promotion.v2.pb.gamedb.PBGDGameCircleType;

import java.io.IOException;

import okio.ByteString;

/**
 * Field values are fixed at construction, and there are no setters on the message itself. To
 * change a value, call newBuilder(), modify the copy, and build a new instance.
 */
public final class PBUserWaveGameOpinion extends Message<PBUserWaveGameOpinion, PBUserWaveGameOpinion.Builder> {
    /**
     * Shared codec for this type. Both constructors pass it to the Message base, so every instance
     * refers to this one adapter for encoding and decoding.
     */
    public static final ProtoAdapter<PBUserWaveGameOpinion> ADAPTER =
            new ProtoAdapter_PBUserWaveGameOpinion();

    private static final long serialVersionUID = 0L;

    /**
     * None of the shown code ever copies these DEFAULT_ constants into fields. An unset or
     * undecoded field stays null, and a caller that wants the protobuf default value must
     * substitute the matching constant itself.
     */
    public static final PBGDCommAttitudeType DEFAULT_ATTITUDE = PBGDCommAttitudeType.PBGDCommAttitudeType_Nil;

    public static final String DEFAULT_CONTENT = "";

    public static final String DEFAULT_REFER_CONTENT = "";

    public static final String DEFAULT_COVER_IMG = "";

    public static final Long DEFAULT_GAME_ID = 0L;

    public static final String DEFAULT_GAME_NAME = "";

    public static final Long DEFAULT_ATTITUDE_TOTAL = 0L;

    public static final String DEFAULT_BLUE_ATTITUDE_PERCENT = "";

    public static final String DEFAULT_RED_ATTITUDE_PERCENT = "";

    public static final Long DEFAULT_REFER_COMMENT_ID = 0L;

    public static final PBGDGameCircleType DEFAULT_CIRCLE_TYPE = PBGDGameCircleType.PBGDGameCircleType_Nil;

    public static final String DEFAULT_BLUE_BTN = "";

    public static final String DEFAULT_RED_BTN = "";

    /**
     * Tag 1 is decoded through the enum's adapter. If the wire number has no constant, decode
     * leaves this field unchanged and stores the raw number among the unknown fields instead.
     */
    @WireField(
            tag = 1,
            adapter = "pb_gamedb.PBGDCommAttitudeType#ADAPTER"
    )
    public final PBGDCommAttitudeType attitude;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String content;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String refer_content;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String cover_img;

    /**
     * SINT64 uses zigzag varint encoding, so small negative ids stay short on the wire. For
     * example, -1 is written as 1, 1 as 2, and -2 as 3, each in one byte.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long game_id;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String game_name;

    /**
     * Also zigzag-encoded under tag 7. A null value is omitted from the output entirely rather
     * than written as zero.
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long attitude_total;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String blue_attitude_percent;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String red_attitude_percent;

    /**
     * Tag 10 uses the same zigzag SINT64 form as the other two numeric fields. A value read from
     * the wire replaces any earlier value seen for this tag.
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long refer_comment_id;

    /**
     * Handled the same way as attitude: an unrecognised number under tag 11 goes to the unknown
     * fields, and this field keeps its previous value.
     */
    @WireField(
            tag = 11,
            adapter = "pb_gamedb.PBGDGameCircleType#ADAPTER"
    )
    public final PBGDGameCircleType circle_type;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String blue_btn;

    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String red_btn;

    /**
     * Convenience form that records no unknown fields. It delegates with ByteString.EMPTY, so
     * equals and hashCode see an empty unknown-field block.
     */
    public PBUserWaveGameOpinion(PBGDCommAttitudeType attitude, String content,
                                 String refer_content, String cover_img, Long game_id, String game_name,
                                 Long attitude_total, String blue_attitude_percent,
                                 String red_attitude_percent, Long refer_comment_id,
                                 PBGDGameCircleType circle_type, String blue_btn,
                                 String red_btn) {
        this(attitude, content, refer_content, cover_img, game_id, game_name,
                attitude_total, blue_attitude_percent, red_attitude_percent,
                refer_comment_id, circle_type, blue_btn, red_btn,
                ByteString.EMPTY);
    }

    /**
     * Stores each argument as given, with no null checks or validation. The unknownFields bytes
     * are handed to the Message base, where encode writes them back out unchanged after the known
     * fields.
     */
    public PBUserWaveGameOpinion(PBGDCommAttitudeType attitude, String content,
                                 String refer_content, String cover_img, Long game_id, String game_name,
                                 Long attitude_total, String blue_attitude_percent,
                                 String red_attitude_percent, Long refer_comment_id,
                                 PBGDGameCircleType circle_type, String blue_btn,
                                 String red_btn, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.attitude = attitude;
        this.content = content;
        this.refer_content = refer_content;
        this.cover_img = cover_img;
        this.game_id = game_id;
        this.game_name = game_name;
        this.attitude_total = attitude_total;
        this.blue_attitude_percent = blue_attitude_percent;
        this.red_attitude_percent = red_attitude_percent;
        this.refer_comment_id = refer_comment_id;
        this.circle_type = circle_type;
        this.blue_btn = blue_btn;
        this.red_btn = red_btn;
    }

    /**
     * Copies all thirteen fields plus the unknown-field bytes. As a result, newBuilder().build()
     * yields a message equal to this one, and editing the builder afterwards does not touch this
     * instance.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.attitude = attitude;
        builder.content = content;
        builder.refer_content = refer_content;
        builder.cover_img = cover_img;
        builder.game_id = game_id;
        builder.game_name = game_name;
        builder.attitude_total = attitude_total;
        builder.blue_attitude_percent = blue_attitude_percent;
        builder.red_attitude_percent = red_attitude_percent;
        builder.refer_comment_id = refer_comment_id;
        builder.circle_type = circle_type;
        builder.blue_btn = blue_btn;
        builder.red_btn = red_btn;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBUserWaveGameOpinion)) return false;
        PBUserWaveGameOpinion o = (PBUserWaveGameOpinion) other;
        // Unknown fields are compared first, so two messages whose known fields match but whose
        // preserved unknown bytes differ are not equal. Internal.equals treats two nulls as equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(attitude, o.attitude)
                && Internal.equals(content, o.content)
                && Internal.equals(refer_content, o.refer_content)
                && Internal.equals(cover_img, o.cover_img)
                && Internal.equals(game_id, o.game_id)
                && Internal.equals(game_name, o.game_name)
                && Internal.equals(attitude_total, o.attitude_total)
                && Internal.equals(blue_attitude_percent, o.blue_attitude_percent)
                && Internal.equals(red_attitude_percent, o.red_attitude_percent)
                && Internal.equals(refer_comment_id, o.refer_comment_id)
                && Internal.equals(circle_type, o.circle_type)
                && Internal.equals(blue_btn, o.blue_btn)
                && Internal.equals(red_btn, o.red_btn);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode slot acts as a cache, with 0 meaning "not yet computed". A
        // message whose real hash works out to 0 is therefore recomputed on every call, but still
        // gives the same answer.
        int result = hashCode;
        if (result == 0) {
            // The fields are folded in the same order and over the same set as equals, each
            // multiplied into the running total by 37 with null contributing 0. Keep this
            // consistent with equals when adding fields.
            result = unknownFields().hashCode();
            result = result * 37 + (attitude != null ? attitude.hashCode() : 0);
            result = result * 37 + (content != null ? content.hashCode() : 0);
            result = result * 37 + (refer_content != null ? refer_content.hashCode() : 0);
            result = result * 37 + (cover_img != null ? cover_img.hashCode() : 0);
            result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
            result = result * 37 + (game_name != null ? game_name.hashCode() : 0);
            result = result * 37 + (attitude_total != null ? attitude_total.hashCode() : 0);
            result = result * 37 + (blue_attitude_percent != null ? blue_attitude_percent.hashCode() : 0);
            result = result * 37 + (red_attitude_percent != null ? red_attitude_percent.hashCode() : 0);
            result = result * 37 + (refer_comment_id != null ? refer_comment_id.hashCode() : 0);
            result = result * 37 + (circle_type != null ? circle_type.hashCode() : 0);
            result = result * 37 + (blue_btn != null ? blue_btn.hashCode() : 0);
            result = result * 37 + (red_btn != null ? red_btn.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is appended with a leading ", ", so the output lists only non-null
        // fields.
        StringBuilder builder = new StringBuilder();
        if (attitude != null) builder.append(", attitude=").append(attitude);
        if (content != null) builder.append(", content=").append(content);
        if (refer_content != null) builder.append(", refer_content=").append(refer_content);
        if (cover_img != null) builder.append(", cover_img=").append(cover_img);
        if (game_id != null) builder.append(", game_id=").append(game_id);
        if (game_name != null) builder.append(", game_name=").append(game_name);
        if (attitude_total != null) builder.append(", attitude_total=").append(attitude_total);
        if (blue_attitude_percent != null) builder.append(", blue_attitude_percent=").append(blue_attitude_percent);
        if (red_attitude_percent != null) builder.append(", red_attitude_percent=").append(red_attitude_percent);
        if (refer_comment_id != null) builder.append(", refer_comment_id=").append(refer_comment_id);
        if (circle_type != null) builder.append(", circle_type=").append(circle_type);
        if (blue_btn != null) builder.append(", blue_btn=").append(blue_btn);
        if (red_btn != null) builder.append(", red_btn=").append(red_btn);
        // Replaces the first two characters, the leading ", ", with the type name and opening
        // brace. For example, ", game_id=5" becomes "PBUserWaveGameOpinion{game_id=5}". With every
        // field null the buffer is empty, replace clamps its end index to length 0, and the result
        // is "PBUserWaveGameOpinion{}".
        return builder.replace(0, 2, "PBUserWaveGameOpinion{").append('}').toString();
    }

    /**
     * Mutable, with public fields and chaining setters that each return this. Nothing is checked
     * when a value is set, and setting a field again overwrites the earlier value.
     */
    public static final class Builder extends Message.Builder<PBUserWaveGameOpinion, Builder> {
        public PBGDCommAttitudeType attitude;

        public String content;

        public String refer_content;

        public String cover_img;

        public Long game_id;

        public String game_name;

        public Long attitude_total;

        public String blue_attitude_percent;

        public String red_attitude_percent;

        public Long refer_comment_id;

        public PBGDGameCircleType circle_type;

        public String blue_btn;

        public String red_btn;

        public Builder() {
        }

        public Builder attitude(PBGDCommAttitudeType attitude) {
            this.attitude = attitude;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder refer_content(String refer_content) {
            this.refer_content = refer_content;
            return this;
        }

        public Builder cover_img(String cover_img) {
            this.cover_img = cover_img;
            return this;
        }

        public Builder game_id(Long game_id) {
            this.game_id = game_id;
            return this;
        }

        public Builder game_name(String game_name) {
            this.game_name = game_name;
            return this;
        }

        public Builder attitude_total(Long attitude_total) {
            this.attitude_total = attitude_total;
            return this;
        }

        public Builder blue_attitude_percent(String blue_attitude_percent) {
            this.blue_attitude_percent = blue_attitude_percent;
            return this;
        }

        public Builder red_attitude_percent(String red_attitude_percent) {
            this.red_attitude_percent = red_attitude_percent;
            return this;
        }

        public Builder refer_comment_id(Long refer_comment_id) {
            this.refer_comment_id = refer_comment_id;
            return this;
        }

        public Builder circle_type(PBGDGameCircleType circle_type) {
            this.circle_type = circle_type;
            return this;
        }

        public Builder blue_btn(String blue_btn) {
            this.blue_btn = blue_btn;
            return this;
        }

        public Builder red_btn(String red_btn) {
            this.red_btn = red_btn;
            return this;
        }

        /**
         * Performs no required-field checks, so any combination of nulls produces a valid message.
         * buildUnknownFields supplies whatever bytes were gathered through addUnknownField during
         * decoding or were copied in by newBuilder.
         */
        @Override
        public PBUserWaveGameOpinion build() {
            return new PBUserWaveGameOpinion(attitude, content, refer_content,
                    cover_img, game_id, game_name, attitude_total,
                    blue_attitude_percent, red_attitude_percent, refer_comment_id,
                    circle_type, blue_btn, red_btn, buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED tells Wire that, when this message is nested inside another, it is written
     * as a length prefix followed by its bytes.
     */
    private static final class ProtoAdapter_PBUserWaveGameOpinion extends ProtoAdapter<PBUserWaveGameOpinion> {
        ProtoAdapter_PBUserWaveGameOpinion() {
            super(FieldEncoding.LENGTH_DELIMITED, PBUserWaveGameOpinion.class);
        }

        @Override
        public int encodedSize(PBUserWaveGameOpinion value) {
            // Must stay in step with encode: same tags, same adapters and same null skipping, plus
            // the raw unknown-field byte count. A mismatch would make the length prefix of an
            // enclosing message disagree with the bytes actually written.
            return (value.attitude != null ? PBGDCommAttitudeType.ADAPTER.encodedSizeWithTag(1, value.attitude) : 0)
                    + (value.content != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.content) : 0)
                    + (value.refer_content != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.refer_content) : 0)
                    + (value.cover_img != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.cover_img) : 0)
                    + (value.game_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(5, value.game_id) : 0)
                    + (value.game_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.game_name) : 0)
                    + (value.attitude_total != null ? ProtoAdapter.SINT64.encodedSizeWithTag(7, value.attitude_total) : 0)
                    + (value.blue_attitude_percent != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.blue_attitude_percent) : 0)
                    + (value.red_attitude_percent != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.red_attitude_percent) : 0)
                    + (value.refer_comment_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(10, value.refer_comment_id) : 0)
                    + (value.circle_type != null ? PBGDGameCircleType.ADAPTER.encodedSizeWithTag(11, value.circle_type) : 0)
                    + (value.blue_btn != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.blue_btn) : 0)
                    + (value.red_btn != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.red_btn) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBUserWaveGameOpinion value) throws IOException {
            // Fields are written in ascending tag order from 1 to 13, and each null field is
            // skipped.
            if (value.attitude != null) PBGDCommAttitudeType.ADAPTER.encodeWithTag(writer, 1, value.attitude);
            if (value.content != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content);
            if (value.refer_content != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.refer_content);
            if (value.cover_img != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cover_img);
            if (value.game_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.game_id);
            if (value.game_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.game_name);
            if (value.attitude_total != null) ProtoAdapter.SINT64.encodeWithTag(writer, 7, value.attitude_total);
            if (value.blue_attitude_percent != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.blue_attitude_percent);
            if (value.red_attitude_percent != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.red_attitude_percent);
            if (value.refer_comment_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 10, value.refer_comment_id);
            if (value.circle_type != null) PBGDGameCircleType.ADAPTER.encodeWithTag(writer, 11, value.circle_type);
            if (value.blue_btn != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.blue_btn);
            if (value.red_btn != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.red_btn);
            // Preserved unknown fields are appended verbatim after the known ones, so data from
            // tags this class does not define passes through unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBUserWaveGameOpinion decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage marks where this message's bytes end. nextTag returns -1
            // once that boundary is reached, and endMessage must later receive the same token.
            long token = reader.beginMessage();
            // If a tag appears more than once in the input, the last value read wins, because each
            // case simply calls the setter again.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        try {
                            builder.attitude(PBGDCommAttitudeType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // The unrecognised enum number is kept as a VARINT unknown field under
                            // tag 1, so re-encoding reproduces it. Meanwhile attitude itself keeps
                            // its previous value, which is null if the tag was not seen before.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: builder.content(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.refer_content(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.cover_img(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.game_id(ProtoAdapter.SINT64.decode(reader)); break;
                    case 6: builder.game_name(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.attitude_total(ProtoAdapter.SINT64.decode(reader)); break;
                    case 8: builder.blue_attitude_percent(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: builder.red_attitude_percent(ProtoAdapter.STRING.decode(reader)); break;
                    case 10: builder.refer_comment_id(ProtoAdapter.SINT64.decode(reader)); break;
                    case 11: {
                        try {
                            builder.circle_type(PBGDGameCircleType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // Same fallback as tag 1, applied to circle_type under tag 11.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 12: builder.blue_btn(ProtoAdapter.STRING.decode(reader)); break;
                    case 13: builder.red_btn(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is read in its raw wire form, whether varint, fixed or
                        // length-delimited, as reported by peekFieldEncoding. It is then kept as
                        // an unknown field rather than dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the scope that beginMessage opened, so that a nested reader resumes at the
            // correct position in the enclosing message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PBUserWaveGameOpinion redact(PBUserWaveGameOpinion value) {
            // No field here is marked redacted, so every known value is carried over as is. The
            // only change is that the unknown fields are discarded.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
