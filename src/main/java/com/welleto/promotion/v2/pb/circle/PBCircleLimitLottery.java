/*
 * Describes one lottery event of a circle as a Wire protobuf message. It carries an id, a title, a
 * cover, start and end times, three enum states and a desc, each optional and held as a nullable
 * field. Messages are immutable; to change one, copy it into a Builder with newBuilder and call
 * build. The nested adapter writes only non-null fields, in tag order, followed by any unknown
 * bytes, and its decode fills a Builder tag by tag. Enum numbers the local enums do not define,
 * and tags with no field here, are kept as unknown fields so re-encoding passes them through.
 */
package com.welleto.promotion.v2.pb.circle;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.welleto.promotion.v2.pb.lottery.PBAwardOpenStatus;
import com.welleto.promotion.v2.pb.lottery.PBAwardStatus;
import com.welleto.promotion.v2.pb.lottery.PBAwardType;

import java.io.IOException;

import okio.ByteString;

/**
 * 圈子的抽奖活动
 */
public final class PBCircleLimitLottery extends Message<PBCircleLimitLottery, PBCircleLimitLottery.Builder> {
    /**
     * One shared adapter handed to the Message superclass by every instance; all sizing, encoding,
     * decoding and redaction for this type goes through it.
     */
    public static final ProtoAdapter<PBCircleLimitLottery> ADAPTER = new ProtoAdapter_PBCircleLimitLottery();

    private static final long serialVersionUID = 0L;

    /**
     * None of the DEFAULT_ constants is used by the constructor or Builder, so an unset id stays
     * null and is left out of the encoding rather than written as 0.
     */
    public static final Long DEFAULT_ID = 0L;

    public static final String DEFAULT_TITLE = "";

    public static final String DEFAULT_COVER = "";

    public static final Long DEFAULT_START_AT = 0L;

    public static final Long DEFAULT_END_AT = 0L;

    // 活动状态
    public static final PBAwardStatus DEFAULT_STATUS = PBAwardStatus.PBAwardStatus_Nil;

    // 是否已经开奖
    public static final PBAwardOpenStatus DEFAULT_IS_OPENED = PBAwardOpenStatus.PBAwardOpenStatus_Nil;

    // 奖品类型
    public static final PBAwardType DEFAULT_AWARD_TYPE = PBAwardType.PBAwardType_Nil;

    public static final String DEFAULT_DESC = "";

    /**
     * 活动ID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long id;

    /**
     * 活动标题
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String title;

    /**
     * 封面
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String cover;

    /**
     * 开始时间
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long start_at;

    /**
     * 结束时间
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long end_at;

    /**
     * Null when tag 9 was absent, or when it carried a number PBAwardStatus does not define; in
     * that case the number is kept among the unknown fields instead.
     */
    @WireField(
            tag = 9,
            adapter = "pb_lottery.PBAwardStatus#ADAPTER"
    )
    public final PBAwardStatus status;

    /**
     * Filled from tag 10 under the same rule as status: an undefined number leaves this null and
     * goes to the unknown fields.
     */
    @WireField(
            tag = 10,
            adapter = "pb_lottery.PBAwardOpenStatus#ADAPTER"
    )
    public final PBAwardOpenStatus is_opened;

    /**
     * Filled from tag 11; an undefined PBAwardType number is handled like the other two enum
     * fields.
     */
    @WireField(
            tag = 11,
            adapter = "pb_lottery.PBAwardType#ADAPTER"
    )
    public final PBAwardType award_type;

    /**
     * Tags 3, 5 and 6 have no field in this class, so decode keeps any such tag in the input as an
     * unknown field.
     */
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String desc;

    /**
     * For callers with no unknown bytes to carry; equivalent to passing ByteString.EMPTY.
     */
    public PBCircleLimitLottery(Long id, String title, String cover, Long start_at, Long end_at,
                                PBAwardStatus status, PBAwardOpenStatus is_opened, PBAwardType award_type, String desc) {
        this(id, title, cover, start_at, end_at, status, is_opened, award_type, desc, ByteString.EMPTY);
    }

    public PBCircleLimitLottery(Long id, String title, String cover, Long start_at, Long end_at,
                                PBAwardStatus status, PBAwardOpenStatus is_opened, PBAwardType award_type, String desc,
                                ByteString unknownFields) {
        // The superclass keeps the adapter and the unknown bytes. The other fields are stored
        // exactly as given, with no null checks and no defaults applied.
        super(ADAPTER, unknownFields);
        this.id = id;
        this.title = title;
        this.cover = cover;
        this.start_at = start_at;
        this.end_at = end_at;
        this.status = status;
        this.is_opened = is_opened;
        this.award_type = award_type;
        this.desc = desc;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field plus the unknown bytes, so calling build on an untouched Builder
        // gives a message equal to this one.
        Builder builder = new Builder();
        builder.id = id;
        builder.title = title;
        builder.cover = cover;
        builder.start_at = start_at;
        builder.end_at = end_at;
        builder.status = status;
        builder.is_opened = is_opened;
        builder.award_type = award_type;
        builder.desc = desc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PBCircleLimitLottery)) {
            return false;
        }
        PBCircleLimitLottery o = (PBCircleLimitLottery) other;
        // Unknown fields count toward equality, so two lotteries with identical known fields can
        // still differ if one was decoded with extra or unrecognized tags.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(title, o.title)
                && Internal.equals(cover, o.cover)
                && Internal.equals(start_at, o.start_at)
                && Internal.equals(end_at, o.end_at)
                && Internal.equals(status, o.status)
                && Internal.equals(is_opened, o.is_opened)
                && Internal.equals(award_type, o.award_type)
                && Internal.equals(desc, o.desc);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed; a
        // hash that truly comes out as 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field is folded in as result * 37 plus its hash, with null counting as 0.
            // Position therefore matters: swapping the values of title and cover yields a
            // different hash.
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (cover != null ? cover.hashCode() : 0);
            result = result * 37 + (start_at != null ? start_at.hashCode() : 0);
            result = result * 37 + (end_at != null ? end_at.hashCode() : 0);
            result = result * 37 + (status != null ? status.hashCode() : 0);
            result = result * 37 + (is_opened != null ? is_opened.hashCode() : 0);
            result = result * 37 + (award_type != null ? award_type.hashCode() : 0);
            result = result * 37 + (desc != null ? desc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (id != null) {
            builder.append(", id=").append(id);
        }
        if (title != null) {
            builder.append(", title=").append(title);
        }
        if (cover != null) {
            builder.append(", cover=").append(cover);
        }
        if (start_at != null) {
            builder.append(", start_at=").append(start_at);
        }
        if (end_at != null) {
            builder.append(", end_at=").append(end_at);
        }
        if (status != null) {
            builder.append(", status=").append(status);
        }
        if (is_opened != null) {
            builder.append(", is_opened=").append(is_opened);
        }
        if (award_type != null) {
            builder.append(", award_type=").append(award_type);
        }
        if (desc != null) {
            builder.append(", desc=").append(desc);
        }
        // Every present field was appended as ", name=value"; the replace swaps the first two
        // characters for the type name. With only id 7 set, ", id=7" becomes
        // PBCircleLimitLottery{id=7}. With nothing set, the builder is empty, replace clamps its
        // end to the length, and the result is PBCircleLimitLottery{}.
        return builder.replace(0, 2, "PBCircleLimitLottery{").append('}').toString();
    }

    /**
     * A mutable holder whose public fields newBuilder and decode write directly. Each setter only
     * assigns and returns this for chaining, with no validation.
     */
    public static final class Builder extends Message.Builder<PBCircleLimitLottery, Builder> {
        public Long id;

        public String title;

        public String cover;

        public Long start_at;

        public Long end_at;

        public PBAwardStatus status;

        public PBAwardOpenStatus is_opened;

        public PBAwardType award_type;

        public String desc;

        /**
         * 活动ID
         */
        public Builder id(Long id) {
            this.id = id;
            return this;
        }

        /**
         * 活动标题
         */
        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * 封面
         */
        public Builder cover(String cover) {
            this.cover = cover;
            return this;
        }

        /**
         * 开始时间
         */
        public Builder start_at(Long start_at) {
            this.start_at = start_at;
            return this;
        }

        /**
         * 结束时间
         */
        public Builder end_at(Long end_at) {
            this.end_at = end_at;
            return this;
        }

        public Builder status(PBAwardStatus status) {
            this.status = status;
            return this;
        }

        public Builder is_opened(PBAwardOpenStatus is_opened) {
            this.is_opened = is_opened;
            return this;
        }

        public Builder award_type(PBAwardType award_type) {
            this.award_type = award_type;
            return this;
        }

        public Builder desc(String desc) {
            this.desc = desc;
            return this;
        }

        @Override
        public PBCircleLimitLottery build() {
            // buildUnknownFields supplies the bytes gathered through addUnknownField and
            // addUnknownFields, so fields that could not be mapped are carried into the new
            // message.
            return new PBCircleLimitLottery(id, title, cover, start_at, end_at, status, is_opened, award_type,
                    desc, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PBCircleLimitLottery extends ProtoAdapter<PBCircleLimitLottery> {
        ProtoAdapter_PBCircleLimitLottery() {
            super(FieldEncoding.LENGTH_DELIMITED, PBCircleLimitLottery.class);
        }

        @Override
        public int encodedSize(PBCircleLimitLottery value) {
            // Sums tag plus value size over the non-null fields, then adds the raw unknown bytes,
            // and must stay in step with encode. SINT64 uses zigzag varints, so an id of -1 costs
            // one value byte, where a plain int64 of -1 would take ten.
            return (value.id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.id) : 0)
                    + (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.title) : 0)
                    + (value.cover != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.cover) : 0)
                    + (value.start_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(7, value.start_at) : 0)
                    + (value.end_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(8, value.end_at) : 0)
                    + (value.status != null ? PBAwardStatus.ADAPTER.encodedSizeWithTag(9, value.status) : 0)
                    + (value.is_opened != null ? PBAwardOpenStatus.ADAPTER.encodedSizeWithTag(10, value.is_opened) : 0)
                    + (value.award_type != null ? PBAwardType.ADAPTER.encodedSizeWithTag(11, value.award_type) : 0)
                    + (value.desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.desc) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBCircleLimitLottery value) throws IOException {
            // Fields are written in ascending tag order and null ones are skipped, so a message
            // with only title set encodes as a lone tag 2 followed by any unknown bytes.
            if (value.id != null) {
                ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.id);
            }
            if (value.title != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
            }
            if (value.cover != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cover);
            }
            if (value.start_at != null) {
                ProtoAdapter.SINT64.encodeWithTag(writer, 7, value.start_at);
            }
            if (value.end_at != null) {
                ProtoAdapter.SINT64.encodeWithTag(writer, 8, value.end_at);
            }
            if (value.status != null) {
                PBAwardStatus.ADAPTER.encodeWithTag(writer, 9, value.status);
            }
            if (value.is_opened != null) {
                PBAwardOpenStatus.ADAPTER.encodeWithTag(writer, 10, value.is_opened);
            }
            if (value.award_type != null) {
                PBAwardType.ADAPTER.encodeWithTag(writer, 11, value.award_type);
            }
            if (value.desc != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.desc);
            }
            // The kept unknown bytes are appended last, which lets a decode and re-encode round
            // trip preserve tags this class does not define.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBCircleLimitLottery decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once the bytes of this message, bounded by the token from
            // beginMessage, are exhausted.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        // If a scalar tag repeats, each read calls the setter again, so the last
                        // occurrence wins.
                        builder.id(ProtoAdapter.SINT64.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.title(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 4: {
                        builder.cover(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 7: {
                        builder.start_at(ProtoAdapter.SINT64.decode(reader));
                        break;
                    }
                    case 8: {
                        builder.end_at(ProtoAdapter.SINT64.decode(reader));
                        break;
                    }
                    case 9: {
                        try {
                            // A number PBAwardStatus does not define throws
                            // EnumConstantNotFoundException. The catch stores that number as a
                            // varint unknown field under tag 9 so it is not lost, and status keeps
                            // whatever value it already had.
                            builder.status(PBAwardStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 10: {
                        try {
                            // Same handling as tag 9: an undefined number is stored as a varint
                            // unknown field under tag 10.
                            builder.is_opened(PBAwardOpenStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 11: {
                        try {
                            // Same handling again, keyed to tag 11.
                            builder.award_type(PBAwardType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 12: {
                        builder.desc(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    default: {
                        // Any tag without a case is read with the raw adapter for its wire type
                        // and kept as an unknown field, so unexpected input does not stop
                        // decoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Pairs with beginMessage and must be passed the token that call returned.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PBCircleLimitLottery redact(PBCircleLimitLottery value) {
            // Nothing here is marked for redaction, so redacting only drops the unknown bytes and
            // keeps every known field as it was.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
