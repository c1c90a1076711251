/*
 * Defines an immutable protocol buffer message for a circle record on the Wire runtime: seventeen
 * nullable single-value fields plus one repeated string list, with a nested Builder and a codec
 * adapter. Decoding runs through ProtoAdapter_PBCircle.decode, which fills a Builder tag by tag
 * and then calls build. build passes the builder's fields and any unrecognized tags to the
 * constructor. Encoding walks the same fields in declaration order, writes only the non-null ones
 * and then the raw unknown-field bytes, and encodedSize must sum to exactly the bytes encode
 * writes. newBuilder reverses build, so a message can be copied, changed and rebuilt.
 */
package com.welleto.promotion.v2.pb.circle;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.welleto.promotion.v2.pb.gamedb.PBGDCommenter;
import com.welleto.promotion.v2.pb.gamedb.PBGDGameCircleType;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class PBCircle extends Message<PBCircle, PBCircle.Builder> {
    /**
     * Shared codec for this message type. The constructor hands it to Message, so every instance
     * carries it, and other messages' adapters reach this type through it.
     */
    public static final ProtoAdapter<PBCircle> ADAPTER = new ProtoAdapter_PBCircle();

    /**
     * Fixed serialization version for Java serialization of the message object, separate from the
     * protobuf wire format.
     */
    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_ID = 0L;

    public static final String DEFAULT_TITLE = "";

    public static final String DEFAULT_ICON = "";

    public static final Long DEFAULT_GAME_ID = 0L;

    public static final Long DEFAULT_USER_ID = 0L;

    public static final Long DEFAULT_OPEN_JOIN = 0L;

    public static final Long DEFAULT_JOIN_FEE = 0L;

    public static final Long DEFAULT_IS_PRIVATE = 0L;

    public static final Long DEFAULT_IS_BLOCKED = 0L;

    public static final PBCircleStatus DEFAULT_STATUS = PBCircleStatus.PBCircleStatus_Nil;

    public static final Long DEFAULT_IS_JOINED = 0L;

    public static final Long DEFAULT_RECOMMEND_AT = 0L;

    public static final Long DEFAULT_TOPIC_COUNT = 0L;

    public static final PBGDGameCircleType DEFAULT_GAME_CIRCLE_TYPE = PBGDGameCircleType.PBGDGameCircleType_Nil;

    public static final Long DEFAULT_CREATED_AT = 0L;

    public static final String DEFAULT_SUB_TITLE = "";

    /**
     * 圈子ID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long id;

    /**
     * 标题
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String title;

    /**
     * 副标题
     */
    @WireField(
            tag = 17,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sub_title;

    /**
     * 圈子图标
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String icon;

    /**
     * 关联游戏ID
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long game_id;

    /**
     * Tag 5, ZigZag-encoded SINT64. It stays null until set, and a null value means encode writes
     * no tag 5 at all.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long user_id;

    /**
     * 是否允许所有人加入
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long open_join;

    /**
     * 加入费用
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long join_fee;

    /**
     * Tag 9. No field here uses tag 8, so a tag 8 arriving on the wire falls into decode's default
     * branch and is kept as an unknown field.
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long is_private;

    /**
     * 是否是屏蔽的圈子
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long is_blocked;

    /**
     * 状态
     */
    @WireField(
            tag = 11,
            adapter = "pb_circle.PBCircleStatus#ADAPTER"
    )
    public final PBCircleStatus status;

    /**
     * 是否已加入
     */
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long is_joined;

    /**
     * 推荐时间
     */
    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long recommend_at;

    /**
     * 类型
     */
    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> types;

    /**
     * 创建者
     */
    @WireField(
            tag = 15,
            adapter = "pb_gamedb.PBGDCommenter#ADAPTER"
    )
    public final PBGDCommenter creator;

    /**
     * Tag 16, SINT64. Its key is 16 << 3 = 128, which is above 127, so the key alone takes two
     * varint bytes.
     */
    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long topic_count;

    /**
     * 圈子类型
     */
    @WireField(
            tag = 18,
            adapter = "pb_gamedb.PBGDGameCircleType#ADAPTER"
    )
    public final PBGDGameCircleType game_circle_type;

    /**
     * 创建时间
     */
    @WireField(
            tag = 30,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long created_at;

    /**
     * Convenience constructor for a message with no unrecognized tags; it delegates with
     * ByteString.EMPTY.
     */
    public PBCircle(Long id, String title, String sub_title, String icon, Long game_id, Long user_id, Long open_join, Long join_fee, Long is_private, Long is_blocked, PBCircleStatus status, Long is_joined, Long recommend_at, List<String> types, PBGDCommenter creator, Long topic_count, PBGDGameCircleType game_circle_type, Long created_at) {
        this(id, title, sub_title, icon, game_id, user_id, open_join, join_fee, is_private, is_blocked, status, is_joined, recommend_at, types, creator, topic_count, game_circle_type, created_at, ByteString.EMPTY);
    }

    /**
     * Main constructor, reached from build and from the convenience constructor. Every field
     * except types is assigned exactly as passed, nulls included.
     */
    public PBCircle(Long id, String title, String sub_title, String icon, Long game_id, Long user_id, Long open_join, Long join_fee, Long is_private, Long is_blocked, PBCircleStatus status, Long is_joined, Long recommend_at, List<String> types, PBGDCommenter creator, Long topic_count, PBGDGameCircleType game_circle_type, Long created_at, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.title = title;
        this.sub_title = sub_title;
        this.icon = icon;
        this.game_id = game_id;
        this.user_id = user_id;
        this.open_join = open_join;
        this.join_fee = join_fee;
        this.is_private = is_private;
        this.is_blocked = is_blocked;
        this.status = status;
        this.is_joined = is_joined;
        this.recommend_at = recommend_at;
        // Only the list is wrapped, through Internal.immutableCopyOf. The message therefore does
        // not expose the caller's list object through its types field.
        this.types = Internal.immutableCopyOf("types", types);
        this.creator = creator;
        this.topic_count = topic_count;
        this.game_circle_type = game_circle_type;
        this.created_at = created_at;
    }

    /**
     * Copies every field into a fresh Builder, so a caller can change a few fields and call build
     * without touching this message. Unknown fields are carried over too, which keeps unrecognized
     * tags through a copy-and-rebuild.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.title = title;
        builder.sub_title = sub_title;
        builder.icon = icon;
        builder.game_id = game_id;
        builder.user_id = user_id;
        builder.open_join = open_join;
        builder.join_fee = join_fee;
        builder.is_private = is_private;
        builder.is_blocked = is_blocked;
        builder.status = status;
        builder.is_joined = is_joined;
        builder.recommend_at = recommend_at;
        // types goes through Internal.copyOf here, while every other field is assigned as is.
        builder.types = Internal.copyOf("types", types);
        builder.creator = creator;
        builder.topic_count = topic_count;
        builder.game_circle_type = game_circle_type;
        builder.created_at = created_at;
        // Without this step, a rebuilt message would lose unrecognized tags and would no longer
        // compare equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only if their unknown-field bytes match as well as all eighteen
     * fields. Two messages that differ only in tags this class does not know are therefore
     * unequal.
     */
    @Override
    public boolean equals(Object other) {
        // Identity short-cut, checked before the type test and the field-by-field comparison.
        if (other == this) {
            return true;
        }
        if (!(other instanceof PBCircle)) {
            return false;
        }
        PBCircle o = (PBCircle) other;
        // Internal.equals is used for each field so that two null values compare equal without
        // calling equals on null.
        return Internal.equals(unknownFields(), o.unknownFields()) && Internal.equals(id, o.id) && Internal.equals(title, o.title) && Internal.equals(sub_title, o.sub_title) && Internal.equals(icon, o.icon) && Internal.equals(game_id, o.game_id) && Internal.equals(user_id, o.user_id) && Internal.equals(open_join, o.open_join) && Internal.equals(join_fee, o.join_fee) && Internal.equals(is_private, o.is_private) && Internal.equals(is_blocked, o.is_blocked) && Internal.equals(status, o.status) && Internal.equals(is_joined, o.is_joined) && Internal.equals(recommend_at, o.recommend_at) && Internal.equals(types, o.types) && Internal.equals(creator, o.creator) && Internal.equals(topic_count, o.topic_count) && Internal.equals(game_circle_type, o.game_circle_type) && Internal.equals(created_at, o.created_at);
    }

    /**
     * Computes a hash lazily and caches it in the hashCode field inherited from Message. Zero
     * means "not yet computed", so a message whose hash really comes out as 0 recomputes it on
     * every call.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Starts from the unknown-field bytes, matching equals, which also compares them.
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, or 0
            // for null. Field order therefore matters: swapping two field values generally changes
            // the result.
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (sub_title != null ? sub_title.hashCode() : 0);
            result = result * 37 + (icon != null ? icon.hashCode() : 0);
            result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (open_join != null ? open_join.hashCode() : 0);
            result = result * 37 + (join_fee != null ? join_fee.hashCode() : 0);
            result = result * 37 + (is_private != null ? is_private.hashCode() : 0);
            result = result * 37 + (is_blocked != null ? is_blocked.hashCode() : 0);
            result = result * 37 + (status != null ? status.hashCode() : 0);
            result = result * 37 + (is_joined != null ? is_joined.hashCode() : 0);
            result = result * 37 + (recommend_at != null ? recommend_at.hashCode() : 0);
            // A null types list contributes 1 rather than 0.
            result = result * 37 + (types != null ? types.hashCode() : 1);
            result = result * 37 + (creator != null ? creator.hashCode() : 0);
            result = result * 37 + (topic_count != null ? topic_count.hashCode() : 0);
            result = result * 37 + (game_circle_type != null ? game_circle_type.hashCode() : 0);
            result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Appends ", name=value" for each non-null field, then replaces the first two characters with
     * the class name. Example: id = 7 and an empty types list gives ", id=7, types=[]", which
     * becomes "PBCircle{id=7, types=[]}".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (id != null) {
            builder.append(", id=");
            builder.append(id);
        }
        if (title != null) {
            builder.append(", title=");
            builder.append(title);
        }
        if (sub_title != null) {
            builder.append(", sub_title=");
            builder.append(sub_title);
        }
        if (icon != null) {
            builder.append(", icon=");
            builder.append(icon);
        }
        if (game_id != null) {
            builder.append(", game_id=");
            builder.append(game_id);
        }
        if (user_id != null) {
            builder.append(", user_id=");
            builder.append(user_id);
        }
        if (open_join != null) {
            builder.append(", open_join=");
            builder.append(open_join);
        }
        if (join_fee != null) {
            builder.append(", join_fee=");
            builder.append(join_fee);
        }
        if (is_private != null) {
            builder.append(", is_private=");
            builder.append(is_private);
        }
        if (is_blocked != null) {
            builder.append(", is_blocked=");
            builder.append(is_blocked);
        }
        if (status != null) {
            builder.append(", status=");
            builder.append(status);
        }
        if (is_joined != null) {
            builder.append(", is_joined=");
            builder.append(is_joined);
        }
        if (recommend_at != null) {
            builder.append(", recommend_at=");
            builder.append(recommend_at);
        }
        if (types != null) {
            builder.append(", types=");
            builder.append(types);
        }
        if (creator != null) {
            builder.append(", creator=");
            builder.append(creator);
        }
        if (topic_count != null) {
            builder.append(", topic_count=");
            builder.append(topic_count);
        }
        if (game_circle_type != null) {
            builder.append(", game_circle_type=");
            builder.append(game_circle_type);
        }
        if (created_at != null) {
            builder.append(", created_at=");
            builder.append(created_at);
        }
        // If nothing was appended, the buffer is empty; StringBuilder.replace clamps the end
        // index, so the result is "PBCircle{}".
        return builder.replace(0, 2, "PBCircle{").append('}').toString();
    }

    /**
     * Codec for PBCircle. The whole message is LENGTH_DELIMITED when nested inside another
     * message.
     */
    private static final class ProtoAdapter_PBCircle extends ProtoAdapter<PBCircle> {
        ProtoAdapter_PBCircle() {
            super(FieldEncoding.LENGTH_DELIMITED, PBCircle.class);
        }

        /**
         * Must agree byte-for-byte with encode, since writers use it to size length prefixes.
         * Example: id = 1 is ZigZag-encoded to 2, giving one key byte plus one value byte, so 2
         * bytes. created_at has tag 30, so its key is 240 and takes two bytes.
         */
        @Override
        public int encodedSize(PBCircle value) {
            return (value.id != null ? SINT64.encodedSizeWithTag(1, value.id) : 0)
                    + (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.title) : 0)
                    + (value.sub_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(17, value.sub_title) : 0)
                    + (value.icon != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.icon) : 0)
                    + (value.game_id != null ? SINT64.encodedSizeWithTag(4, value.game_id) : 0)
                    + (value.user_id != null ? SINT64.encodedSizeWithTag(5, value.user_id) : 0)
                    + (value.open_join != null ? SINT64.encodedSizeWithTag(6, value.open_join) : 0)
                    + (value.join_fee != null ? SINT64.encodedSizeWithTag(7, value.join_fee) : 0)
                    + (value.is_private != null ? SINT64.encodedSizeWithTag(9, value.is_private) : 0)
                    + (value.is_blocked != null ? SINT64.encodedSizeWithTag(10, value.is_blocked) : 0)
                    + (value.status != null ? PBCircleStatus.ADAPTER.encodedSizeWithTag(11, value.status) : 0)
                    + (value.is_joined != null ? SINT64.encodedSizeWithTag(12, value.is_joined) : 0)
                    + (value.recommend_at != null ? SINT64.encodedSizeWithTag(13, value.recommend_at) : 0)
                    + STRING.asRepeated().encodedSizeWithTag(14, value.types)
                    + (value.creator != null ? PBGDCommenter.ADAPTER.encodedSizeWithTag(15, value.creator) : 0)
                    + (value.topic_count != null ? SINT64.encodedSizeWithTag(16, value.topic_count) : 0)
                    + (value.game_circle_type != null ? PBGDGameCircleType.ADAPTER.encodedSizeWithTag(18, value.game_circle_type) : 0)
                    + (value.created_at != null ? SINT64.encodedSizeWithTag(30, value.created_at) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Writes fields in declaration order, not tag order, so sub_title (tag 17) comes right
         * after title (tag 2). decode switches on each tag and accepts any order.
         */
        @Override
        public void encode(ProtoWriter writer, PBCircle value) throws IOException {
            if (value.id != null) {
                SINT64.encodeWithTag(writer, 1, value.id);
            }
            if (value.title != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
            }
            if (value.sub_title != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 17, value.sub_title);
            }
            if (value.icon != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.icon);
            }
            if (value.game_id != null) {
                SINT64.encodeWithTag(writer, 4, value.game_id);
            }
            if (value.user_id != null) {
                SINT64.encodeWithTag(writer, 5, value.user_id);
            }
            if (value.open_join != null) {
                SINT64.encodeWithTag(writer, 6, value.open_join);
            }
            if (value.join_fee != null) {
                SINT64.encodeWithTag(writer, 7, value.join_fee);
            }
            if (value.is_private != null) {
                SINT64.encodeWithTag(writer, 9, value.is_private);
            }
            if (value.is_blocked != null) {
                SINT64.encodeWithTag(writer, 10, value.is_blocked);
            }
            if (value.status != null) {
                PBCircleStatus.ADAPTER.encodeWithTag(writer, 11, value.status);
            }
            if (value.is_joined != null) {
                SINT64.encodeWithTag(writer, 12, value.is_joined);
            }
            if (value.recommend_at != null) {
                SINT64.encodeWithTag(writer, 13, value.recommend_at);
            }
            if (value.types != null) {
                STRING.asRepeated().encodeWithTag(writer, 14, value.types);
            }
            if (value.creator != null) {
                PBGDCommenter.ADAPTER.encodeWithTag(writer, 15, value.creator);
            }
            if (value.topic_count != null) {
                SINT64.encodeWithTag(writer, 16, value.topic_count);
            }
            if (value.game_circle_type != null) {
                PBGDGameCircleType.ADAPTER.encodeWithTag(writer, 18, value.game_circle_type);
            }
            if (value.created_at != null) {
                SINT64.encodeWithTag(writer, 30, value.created_at);
            }
            // Unknown fields are re-emitted after the known ones, so a decode-then-encode round
            // trip keeps tags this class does not recognize.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tag by tag until nextTag returns -1. If a singular tag repeats, the setter
         * overwrites it, so the last value wins. Each tag 14 appends one string to types.
         */
        @Override
        public PBCircle decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage after the loop, which
            // closes this message's bounds in the reader.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.id(SINT64.decode(reader));
                        break;
                    case 2:
                        builder.title(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 17:
                        builder.sub_title(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.icon(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.game_id(SINT64.decode(reader));
                        break;
                    case 5:
                        builder.user_id(SINT64.decode(reader));
                        break;
                    case 6:
                        builder.open_join(SINT64.decode(reader));
                        break;
                    case 7:
                        builder.join_fee(SINT64.decode(reader));
                        break;
                    case 9:
                        builder.is_private(SINT64.decode(reader));
                        break;
                    case 10:
                        builder.is_blocked(SINT64.decode(reader));
                        break;
                    case 11:
                        // An enum number with no matching PBCircleStatus constant does not fail
                        // the decode. It is stored as a VARINT unknown field under tag 11, so
                        // encode writes it back unchanged.
                        try {
                            builder.status(PBCircleStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 12:
                        builder.is_joined(SINT64.decode(reader));
                        break;
                    case 13:
                        builder.recommend_at(SINT64.decode(reader));
                        break;
                    case 14:
                        // Appends directly to the list that the Builder constructor created, so no
                        // null check is needed here.
                        builder.types.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 15:
                        builder.creator(PBGDCommenter.ADAPTER.decode(reader));
                        break;
                    case 16:
                        builder.topic_count(SINT64.decode(reader));
                        break;
                    case 18:
                        // Same handling as status. An unrecognized game circle type number is
                        // preserved as a VARINT unknown field under tag 18.
                        try {
                            builder.game_circle_type(PBGDGameCircleType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 30:
                        builder.created_at(SINT64.decode(reader));
                        break;
                    // Any other tag is decoded with the raw adapter for its wire encoding and kept
                    // as an unknown field, so input from a newer schema survives a round trip.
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

        /**
         * Produces a copy for logging or display. No field of this message is cleared itself; only
         * the nested creator goes through its own adapter's redact, and all unknown fields are
         * dropped.
         */
        @Override
        public PBCircle redact(PBCircle value) {
            Builder builder = value.newBuilder();
            if (builder.creator != null) {
                builder.creator = PBGDCommenter.ADAPTER.redact(builder.creator);
            }
            // Unknown-field bytes are dropped because they cannot be inspected field by field.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable assembler for PBCircle. Fields are public and can be set directly or through chained
     * setters; build snapshots them into a new message.
     */
    public static final class Builder extends Message.Builder<PBCircle, Builder> {
        /**
         * 圈子ID
         */
        public Long id;

        /**
         * 标题
         */
        public String title;

        /**
         * 副标题
         */
        public String sub_title;

        /**
         * 圈子图标
         */
        public String icon;

        /**
         * 关联游戏ID
         */
        public Long game_id;

        /**
         * Set by decode from tag 5; the value is passed to the message unchanged.
         */
        public Long user_id;

        /**
         * 是否允许所有人加入
         */
        public Long open_join;

        /**
         * 加入费用
         */
        public Long join_fee;

        /**
         * Set from tag 9; null leaves tag 9 out of the encoded message.
         */
        public Long is_private;

        /**
         * 是否是屏蔽的圈子
         */
        public Long is_blocked;

        /**
         * 状态
         */
        public PBCircleStatus status;

        /**
         * 是否已加入
         */
        public Long is_joined;

        /**
         * 推荐时间
         */
        public Long recommend_at;

        /**
         * 类型
         */
        public List<String> types;

        /**
         * 创建者
         */
        public PBGDCommenter creator;

        /**
         * Set from tag 16; null leaves the tag out when encoding.
         */
        public Long topic_count;

        /**
         * 圈子类型
         */
        public PBGDGameCircleType game_circle_type;

        /**
         * 创建时间
         */
        public Long created_at;

        /**
         * types starts as an empty mutable list, so decode can append repeated tag 14 values at
         * once and build never receives a null list from a fresh builder.
         */
        public Builder() {
            types = Internal.newMutableList();
        }

        /**
         * 圈子ID
         */
        public Builder id(Long id) {
            this.id = id;
            return this;
        }

        /**
         * 标题
         */
        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * 副标题
         */
        public Builder sub_title(String sub_title) {
            this.sub_title = sub_title;
            return this;
        }

        /**
         * 圈子图标
         */
        public Builder icon(String icon) {
            this.icon = icon;
            return this;
        }

        /**
         * 关联游戏ID
         */
        public Builder game_id(Long game_id) {
            this.game_id = game_id;
            return this;
        }

        public Builder user_id(Long user_id) {
            this.user_id = user_id;
            return this;
        }

        /**
         * 是否允许所有人加入
         */
        public Builder open_join(Long open_join) {
            this.open_join = open_join;
            return this;
        }

        /**
         * 加入费用
         */
        public Builder join_fee(Long join_fee) {
            this.join_fee = join_fee;
            return this;
        }

        public Builder is_private(Long is_private) {
            this.is_private = is_private;
            return this;
        }

        /**
         * 是否是屏蔽的圈子
         */
        public Builder is_blocked(Long is_blocked) {
            this.is_blocked = is_blocked;
            return this;
        }

        /**
         * 状态
         */
        public Builder status(PBCircleStatus status) {
            this.status = status;
            return this;
        }

        /**
         * 是否已加入
         */
        public Builder is_joined(Long is_joined) {
            this.is_joined = is_joined;
            return this;
        }

        /**
         * 推荐时间
         */
        public Builder recommend_at(Long recommend_at) {
            this.recommend_at = recommend_at;
            return this;
        }

        /**
         * 类型
         */
        public Builder types(List<String> types) {
            // Rejects a list that contains null elements before storing it. The list is kept as
            // given, not copied, until build passes it to the constructor.
            Internal.checkElementsNotNull(types);
            this.types = types;
            return this;
        }

        /**
         * 创建者
         */
        public Builder creator(PBGDCommenter creator) {
            this.creator = creator;
            return this;
        }

        public Builder topic_count(Long topic_count) {
            this.topic_count = topic_count;
            return this;
        }

        /**
         * 圈子类型
         */
        public Builder game_circle_type(PBGDGameCircleType game_circle_type) {
            this.game_circle_type = game_circle_type;
            return this;
        }

        /**
         * 创建时间
         */
        public Builder created_at(Long created_at) {
            this.created_at = created_at;
            return this;
        }

        /**
         * Passes every field plus the accumulated unknown fields to the full constructor. It
         * applies no DEFAULT_ values, so unset fields stay null in the message.
         */
        @Override
        public PBCircle build() {
            return new PBCircle(id, title, sub_title, icon, game_id, user_id, open_join, join_fee, is_private, is_blocked, status, is_joined, recommend_at, types, creator, topic_count, game_circle_type, created_at, buildUnknownFields());
        }
    }
}
