/*
 * Holds one banner record as an immutable protobuf message handled by the Wire runtime, with plain
 * string fields, two repeated string lists, a PBGDBannerType and three sint64 numbers. New values
 * are staged in the mutable Builder and frozen by build(), and newBuilder() turns an existing
 * message back into an editable Builder. The nested adapter turns messages into bytes and back. It
 * writes fields in tag order and reads each tag into a Builder. Unknown tags and unrecognised
 * banner-type numbers are kept in unknownFields so that re-encoding writes them again. equals,
 * hashCode and toString cover every field, and equals and hashCode also cover those unknown bytes.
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

public final class PBGDBanner extends Message<PBGDBanner, PBGDBanner.Builder> {
    /**
     * Single codec for this type; it is handed to the Message superclass, so inherited encode and
     * decode calls on a PBGDBanner run through PBGDBannerAdapter below.
     */
    public static final ProtoAdapter<PBGDBanner> ADAPTER = new PBGDBannerAdapter();

    /**
     * The constructor, builder and decoder shown never substitute these defaults; a field missing
     * from the input stays null, so readers that need a value must fall back to these constants
     * themselves.
     */
    public static final PBGDBannerType DEFAULT_BANNER_TYPE = PBGDBannerType.PBGDBannerType_Nil;

    public static final Long DEFAULT_BIZ_ID = 0L;

    public static final Long DEFAULT_ID = 0L;

    public static final Long DEFAULT_CREATED_AT = 0L;

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_TITLE = "";

    public static final String DEFAULT_BRIFE = "";

    public static final String DEFAULT_IMG = "";

    public static final String DEFAULT_ORG_NAME = "";

    public static final String DEFAULT_ORG_SCORE = "";

    public static final String DEFAULT_LINK = "";

    public static final String DEFAULT_PARAMS = "";

    /**
     * 标题
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String title;

    /**
     * 简介
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String brife;

    /**
     * 图片
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String img;

    /**
     * 标签
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> tags;

    /**
     * 平台
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> platforms;

    /**
     * 机构名称
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String org_name;

    /**
     * 评分
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String org_score;

    /**
     * 横幅类型
     */
    @WireField(
            tag = 8,
            adapter = "pb_gamedb.PBGDBannerType#ADAPTER"
    )
    public final PBGDBannerType banner_type;

    /**
     * 业务 ID
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long biz_id;

    /**
     * 链接地址
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String link;

    /**
     * 链接参数
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String params;

    /**
     * bannerId
     */
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long id;

    /**
     * 创建时间
     */
    @WireField(
            tag = 30,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long created_at;

    /**
     * Convenience form for messages with no unknown fields; it delegates with ByteString.EMPTY.
     */
    public PBGDBanner(String title, String brife, String img, List<String> tags, List<String> platforms, String org_name, String org_score, PBGDBannerType banner_type, Long biz_id, String link, String params, Long id, Long created_at) {
        this(title, brife, img, tags, platforms, org_name, org_score, banner_type, biz_id, link, params, id, created_at, ByteString.EMPTY);
    }

    /**
     * Used by Builder.build(). Scalars are stored as given, null included, and to the encoder null
     * means the field is absent.
     */
    public PBGDBanner(String title, String brife, String img, List<String> tags, List<String> platforms, String org_name, String org_score, PBGDBannerType banner_type, Long biz_id, String link, String params, Long id, Long created_at, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.title = title;
        this.brife = brife;
        this.img = img;
        // Internal.immutableCopyOf stores a read-only list, so later edits to the caller's or the
        // builder's list do not reach this message; Wire also rejects a null list or a null
        // element here with an exception naming the field.
        this.tags = Internal.immutableCopyOf("tags", tags);
        this.platforms = Internal.immutableCopyOf("platforms", platforms);
        this.org_name = org_name;
        this.org_score = org_score;
        this.banner_type = banner_type;
        this.biz_id = biz_id;
        this.link = link;
        this.params = params;
        this.id = id;
        this.created_at = created_at;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field into a fresh Builder, so build() on an unchanged builder yields a
        // message equal to this one.
        Builder builder = new Builder();
        builder.title = title;
        builder.brife = brife;
        builder.img = img;
        // Internal.copyOf gives the builder mutable lists of its own, so add() on builder.tags
        // leaves this message's tags untouched.
        builder.tags = Internal.copyOf("tags", tags);
        builder.platforms = Internal.copyOf("platforms", platforms);
        builder.org_name = org_name;
        builder.org_score = org_score;
        builder.banner_type = banner_type;
        builder.biz_id = biz_id;
        builder.link = link;
        builder.params = params;
        builder.id = id;
        builder.created_at = created_at;
        // Without this step, unknown fields would be lost on a round trip through the builder, and
        // equals would then fail because it compares unknownFields first.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Two banners are equal only when their unknown bytes and all thirteen fields match;
        // Internal.equals treats two nulls as equal.
        if (other == this) return true;
        if (!(other instanceof PBGDBanner)) return false;
        PBGDBanner o = (PBGDBanner) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(title, o.title)
                && Internal.equals(brife, o.brife)
                && Internal.equals(img, o.img)
                && Internal.equals(tags, o.tags)
                && Internal.equals(platforms, o.platforms)
                && Internal.equals(org_name, o.org_name)
                && Internal.equals(org_score, o.org_score)
                && Internal.equals(banner_type, o.banner_type)
                && Internal.equals(biz_id, o.biz_id)
                && Internal.equals(link, o.link)
                && Internal.equals(params, o.params)
                && Internal.equals(id, o.id)
                && Internal.equals(created_at, o.created_at);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means "not yet computed";
        // a message whose hash really comes out as 0 is simply recomputed on each call, which
        // gives the same answer because every field is final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash: with a
            // running value of 10, title "A" (hash 65) gives 10*37+65 = 435.
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (brife != null ? brife.hashCode() : 0);
            result = result * 37 + (img != null ? img.hashCode() : 0);
            // Null lists add 1, not the 0 used for other null fields.
            result = result * 37 + (tags != null ? tags.hashCode() : 1);
            result = result * 37 + (platforms != null ? platforms.hashCode() : 1);
            result = result * 37 + (org_name != null ? org_name.hashCode() : 0);
            result = result * 37 + (org_score != null ? org_score.hashCode() : 0);
            result = result * 37 + (banner_type != null ? banner_type.hashCode() : 0);
            result = result * 37 + (biz_id != null ? biz_id.hashCode() : 0);
            result = result * 37 + (link != null ? link.hashCode() : 0);
            result = result * 37 + (params != null ? params.hashCode() : 0);
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every non-null field is appended with a leading ", ", and the final replace(0, 2, ...)
        // swaps the first separator for "PBGDBanner{". With title "A" and empty lists the result
        // is PBGDBanner{title=A, tags=[], platforms=[]}. String values are printed as they are,
        // without quoting.
        StringBuilder builder = new StringBuilder();
        if (title != null) builder.append(", title=").append(title);
        if (brife != null) builder.append(", brife=").append(brife);
        if (img != null) builder.append(", img=").append(img);
        if (tags != null) builder.append(", tags=").append(tags);
        if (platforms != null) builder.append(", platforms=").append(platforms);
        if (org_name != null) builder.append(", org_name=").append(org_name);
        if (org_score != null) builder.append(", org_score=").append(org_score);
        if (banner_type != null) builder.append(", banner_type=").append(banner_type);
        if (biz_id != null) builder.append(", biz_id=").append(biz_id);
        if (link != null) builder.append(", link=").append(link);
        if (params != null) builder.append(", params=").append(params);
        if (id != null) builder.append(", id=").append(id);
        if (created_at != null) builder.append(", created_at=").append(created_at);
        return builder.replace(0, 2, "PBGDBanner{").append('}').toString();
    }

    /**
     * Mutable, unsynchronised staging area. Fields are public and may be set directly or through
     * the chainable setters. Nothing is checked before build() except null elements passed to the
     * list setters.
     */
    public static final class Builder extends Message.Builder<PBGDBanner, Builder> {
        public String title;

        public String brife;

        public String img;

        public List<String> tags;

        public List<String> platforms;

        public String org_name;

        public String org_score;

        public PBGDBannerType banner_type;

        public Long biz_id;

        public String link;

        public String params;

        public Long id;

        public Long created_at;

        public Builder() {
            // Lists start empty and mutable so the decoder can add() one element per repeated tag
            // without calling a setter.
            tags = Internal.newMutableList();
            platforms = Internal.newMutableList();
        }

        /**
         * 标题
         */
        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * 简介
         */
        public Builder brife(String brife) {
            this.brife = brife;
            return this;
        }

        /**
         * 图片
         */
        public Builder img(String img) {
            this.img = img;
            return this;
        }

        /**
         * 标签
         */
        public Builder tags(List<String> tags) {
            // Rejects a list that holds a null element before storing it. The list itself is kept
            // by reference, so changes the caller makes to it before build() are seen.
            Internal.checkElementsNotNull(tags);
            this.tags = tags;
            return this;
        }

        /**
         * 平台
         */
        public Builder platforms(List<String> platforms) {
            Internal.checkElementsNotNull(platforms);
            this.platforms = platforms;
            return this;
        }

        /**
         * 机构名称
         */
        public Builder org_name(String org_name) {
            this.org_name = org_name;
            return this;
        }

        /**
         * 评分
         */
        public Builder org_score(String org_score) {
            this.org_score = org_score;
            return this;
        }

        /**
         * 横幅类型
         */
        public Builder banner_type(PBGDBannerType banner_type) {
            this.banner_type = banner_type;
            return this;
        }

        /**
         * 业务 ID
         */
        public Builder biz_id(Long biz_id) {
            this.biz_id = biz_id;
            return this;
        }

        /**
         * 链接地址
         */
        public Builder link(String link) {
            this.link = link;
            return this;
        }

        /**
         * 链接参数
         */
        public Builder params(String params) {
            this.params = params;
            return this;
        }

        /**
         * bannerId
         */
        public Builder id(Long id) {
            this.id = id;
            return this;
        }

        /**
         * 创建时间
         */
        public Builder created_at(Long created_at) {
            this.created_at = created_at;
            return this;
        }

        @Override
        public PBGDBanner build() {
            // buildUnknownFields() carries along anything gathered by addUnknownField during
            // decode or copied in by newBuilder; the constructor makes the list copies.
            return new PBGDBanner(title, brife, img, tags, platforms, org_name, org_score, banner_type, biz_id, link, params, id, created_at, buildUnknownFields());
        }
    }

    /**
     * Encodes a banner as a length-delimited protobuf value. encodedSize and encode must agree
     * byte for byte, because the writer relies on the size when this message is nested inside
     * another.
     */
    private static final class PBGDBannerAdapter extends ProtoAdapter<PBGDBanner> {
        PBGDBannerAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, PBGDBanner.class);
        }

        @Override
        public int encodedSize(PBGDBanner value) {
            // Each set field costs a key plus its payload: title "A" under tag 1 takes 1 key byte
            // + 1 length byte + 1 data byte = 3. Null fields cost nothing, and an empty list adds
            // 0.
            return (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.title) : 0)
                    + (value.brife != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.brife) : 0)
                    + (value.img != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.img) : 0)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.tags)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.platforms)
                    + (value.org_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.org_name) : 0)
                    + (value.org_score != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.org_score) : 0)
                    + (value.banner_type != null ? PBGDBannerType.ADAPTER.encodedSizeWithTag(8, value.banner_type) : 0)
                    + (value.biz_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(9, value.biz_id) : 0)
                    + (value.link != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.link) : 0)
                    + (value.params != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.params) : 0)
                    + (value.id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(12, value.id) : 0)
                    + (value.created_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(30, value.created_at) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBGDBanner value) throws IOException {
            // Fields go out in ascending tag order, and null fields are skipped entirely, so
            // presence on the wire is the only marker of a set field.
            if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title);
            if (value.brife != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.brife);
            if (value.img != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.img);
            if (value.tags != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.tags);
            if (value.platforms != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.platforms);
            if (value.org_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.org_name);
            if (value.org_score != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.org_score);
            if (value.banner_type != null) PBGDBannerType.ADAPTER.encodeWithTag(writer, 8, value.banner_type);
            // SINT64 uses zigzag varints, so -1 becomes 1 and fits in one byte, where a plain
            // int64 would need ten.
            if (value.biz_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 9, value.biz_id);
            if (value.link != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.link);
            if (value.params != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.params);
            if (value.id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 12, value.id);
            // Tag 30 is above 15, so its key (30<<3 = 240) needs two varint bytes instead of one.
            if (value.created_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 30, value.created_at);
            // Unknown bytes are appended raw after the known fields, so data this class does not
            // recognise survives a decode and encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBGDBanner decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the read with a token; nextTag returns -1 once
            // this message's bytes end, which stops the loop.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a scalar tag appears more than once, the setter overwrites the earlier
                    // value, so the last occurrence wins.
                    case 1: builder.title(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.brife(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.img(ProtoAdapter.STRING.decode(reader)); break;
                    // Repeated strings arrive as one tag per element, so each occurrence appends:
                    // three tag-4 entries give a three-element tags list.
                    case 4: builder.tags.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.platforms.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.org_name(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.org_score(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: {
                        // A number that PBGDBannerType does not define, such as 9, makes the enum
                        // adapter throw. banner_type then stays unset, and 9 is kept as a VARINT
                        // unknown field under tag 8 so re-encoding writes it back.
                        try {
                            builder.banner_type(PBGDBannerType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 9: builder.biz_id(ProtoAdapter.SINT64.decode(reader)); break;
                    case 10: builder.link(ProtoAdapter.STRING.decode(reader)); break;
                    case 11: builder.params(ProtoAdapter.STRING.decode(reader)); break;
                    case 12: builder.id(ProtoAdapter.SINT64.decode(reader)); break;
                    case 30: builder.created_at(ProtoAdapter.SINT64.decode(reader)); break;
                    default: {
                        // Any other tag is read raw with the wire encoding found in the stream and
                        // stored as an unknown field rather than dropped.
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
        public PBGDBanner redact(PBGDBanner value) {
            // Keeps every known field as it is, since none is marked redacted, and strips only the
            // unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
