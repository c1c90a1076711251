/*
 * Defines an immutable protobuf message on the Wire runtime that holds a banner record: a numeric
 * id, six text fields, three enum-coded choices and several signed 64-bit numbers. Instances come
 * from the constructors or from Builder, and the nested adapter turns them into bytes by writing
 * each non-null field under its tag number and then appending any unknown fields kept from an
 * earlier decode. Decoding runs the other way: it fills a fresh Builder tag by tag, keeps
 * unrecognized tags and unrecognized enum numbers as unknown fields, and ends with build().
 * newBuilder copies a message back into a Builder, so a copy can be changed and rebuilt, and
 * redact uses that path.
 */
package com.welleto.promotion.v2.pb.video;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBBanner extends Message<PBBanner, PBBanner.Builder> {
    /**
     * The single adapter instance for this type; every constructor hands it to the superclass, and
     * it does the encoding, decoding, size calculation and redaction below.
     */
    public static final ProtoAdapter<PBBanner> ADAPTER = new ProtoAdapter_PBBanner();
    /**
     * Nothing in this class reads these DEFAULT_ constants: an absent field stays null in the
     * message, is skipped when encoding, and is not replaced by these values on decode.
     */
    public static final Long DEFAULT_ID = 0L;
    public static final String DEFAULT_TITLE = "";
    public static final String DEFAULT_COVER_IMG = "";
    public static final String DEFAULT_URL = "";
    public static final String DEFAULT_ANDROID_TARGET = "";
    public static final String DEFAULT_IOS_TARGET = "";
    /**
     * The enum defaults are the constants whose wire number is 0.
     */
    public static final BannerType DEFAULT_TYPES = BannerType.BannerType_Nil;
    public static final Long DEFAULT_WIDTH = 0L;
    public static final Long DEFAULT_HEIGHT = 0L;
    public static final Long DEFAULT_START_AT = 0L;
    public static final Long DEFAULT_END_AT = 0L;
    public static final Long DEFAULT_IS_RECOMMEND = 0L;
    public static final Long DEFAULT_DURATION = 0L;
    public static final Long DEFAULT_VIEW_COUNT = 0L;
    public static final Long DEFAULT_IS_HIDE_AD_ICON = 0L;
    public static final OpenMode DEFAULT_OPEN_MODE = OpenMode.OpenMode_Nil;
    public static final BtnType DEFAULT_BTN_TYPE = BtnType.BtnType_Nil;
    /**
     * Fixed serial version so Java serialization of the message keeps working while this class is
     * kept.
     */
    private static final long serialVersionUID = 0;
    /**
     * SINT64 uses zigzag varints, so small negative numbers stay short: -1 is sent as 1 and 300 as
     * 600. With tag 1 the whole field costs one key byte plus two value bytes, three in all.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 1)
    public final Long id;
    /**
     * STRING fields are length-prefixed UTF-8; a title of "abc" encodes as one key byte, one
     * length byte and three data bytes. The tag numbers 1 to 17 are the wire identity of each
     * field, so changing one makes data already encoded decode into the wrong field.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String title;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String cover_img;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String url;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String android_target;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String ios_target;
    /**
     * Enum fields travel as the constant's getValue() number, written as a plain varint.
     */
    @WireField(adapter = "pb_video.PBBanner$BannerType#ADAPTER", tag = 7)
    public final BannerType types;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 8)
    public final Long width;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 9)
    public final Long height;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 10)
    public final Long start_at;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 11)
    public final Long end_at;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 12)
    public final Long is_recommend;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 13)
    public final Long duration;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 14)
    public final Long view_count;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT64", tag = 15)
    public final Long is_hide_ad_icon;
    /**
     * Tags 16 and 17 need a two-byte key, because the key is the tag shifted left by three bits
     * (16 becomes 128), which no longer fits in one varint byte.
     */
    @WireField(adapter = "pb_video.PBBanner$OpenMode#ADAPTER", tag = 16)
    public final OpenMode open_mode;
    @WireField(adapter = "pb_video.PBBanner$BtnType#ADAPTER", tag = 17)
    public final BtnType btn_type;

    /**
     * Convenience constructor for a message that has no unknown fields; it passes ByteString.EMPTY
     * to the full constructor.
     */
    public PBBanner(Long id, String title, String cover_img, String url, String android_target, String ios_target, BannerType types, Long width, Long height, Long start_at, Long end_at, Long is_recommend, Long duration, Long view_count, Long is_hide_ad_icon, OpenMode open_mode, BtnType btn_type) {
        this(id, title, cover_img, url, android_target, ios_target, types, width, height, start_at, end_at, is_recommend, duration, view_count, is_hide_ad_icon, open_mode, btn_type, ByteString.EMPTY);
    }

    /**
     * Stores every argument by reference as given, with no null checks and no range or consistency
     * checks. For example, end_at may be smaller than start_at. The unknown field bytes go to the
     * superclass, which returns them through unknownFields().
     */
    public PBBanner(Long id, String title, String cover_img, String url, String android_target, String ios_target, BannerType types, Long width, Long height, Long start_at, Long end_at, Long is_recommend, Long duration, Long view_count, Long is_hide_ad_icon, OpenMode open_mode, BtnType btn_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.title = title;
        this.cover_img = cover_img;
        this.url = url;
        this.android_target = android_target;
        this.ios_target = ios_target;
        this.types = types;
        this.width = width;
        this.height = height;
        this.start_at = start_at;
        this.end_at = end_at;
        this.is_recommend = is_recommend;
        this.duration = duration;
        this.view_count = view_count;
        this.is_hide_ad_icon = is_hide_ad_icon;
        this.open_mode = open_mode;
        this.btn_type = btn_type;
    }

    /**
     * Copies every field and the unknown field bytes into a new Builder. The message itself is
     * immutable, so changing a value means editing this builder and calling build(). Later changes
     * to the builder never reach this instance.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.title = title;
        builder.cover_img = cover_img;
        builder.url = url;
        builder.android_target = android_target;
        builder.ios_target = ios_target;
        builder.types = types;
        builder.width = width;
        builder.height = height;
        builder.start_at = start_at;
        builder.end_at = end_at;
        builder.is_recommend = is_recommend;
        builder.duration = duration;
        builder.view_count = view_count;
        builder.is_hide_ad_icon = is_hide_ad_icon;
        builder.open_mode = open_mode;
        builder.btn_type = btn_type;
        // Without this step, rebuilding from the builder would silently drop fields that this
        // class does not know about.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two banners are equal only if all seventeen fields and the raw unknown field bytes match. So
     * two messages with the same known values, where one was decoded from data carrying an extra
     * tag, are not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBBanner)) return false;
        PBBanner o = (PBBanner) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(title, o.title)
                && Internal.equals(cover_img, o.cover_img)
                && Internal.equals(url, o.url)
                && Internal.equals(android_target, o.android_target)
                && Internal.equals(ios_target, o.ios_target)
                && Internal.equals(types, o.types)
                && Internal.equals(width, o.width)
                && Internal.equals(height, o.height)
                && Internal.equals(start_at, o.start_at)
                && Internal.equals(end_at, o.end_at)
                && Internal.equals(is_recommend, o.is_recommend)
                && Internal.equals(duration, o.duration)
                && Internal.equals(view_count, o.view_count)
                && Internal.equals(is_hide_ad_icon, o.is_hide_ad_icon)
                && Internal.equals(open_mode, o.open_mode)
                && Internal.equals(btn_type, o.btn_type);
    }

    /**
     * The hash is kept in the hashCode field inherited from Message and is worked out at most once
     * for each instance, unless the result comes out as 0.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero means "not yet computed", so a message whose real hash is 0 is recomputed on every
        // call, with the same result.
        if (result == 0) {
            result = unknownFields().hashCode();
            // The usual multiply-by-37 chain: each step folds one more field into the running
            // value, and a null field adds 0. The field order here must match on every run, but it
            // does not have to match equals.
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (cover_img != null ? cover_img.hashCode() : 0);
            result = result * 37 + (url != null ? url.hashCode() : 0);
            result = result * 37 + (android_target != null ? android_target.hashCode() : 0);
            result = result * 37 + (ios_target != null ? ios_target.hashCode() : 0);
            result = result * 37 + (types != null ? types.hashCode() : 0);
            result = result * 37 + (width != null ? width.hashCode() : 0);
            result = result * 37 + (height != null ? height.hashCode() : 0);
            result = result * 37 + (start_at != null ? start_at.hashCode() : 0);
            result = result * 37 + (end_at != null ? end_at.hashCode() : 0);
            result = result * 37 + (is_recommend != null ? is_recommend.hashCode() : 0);
            result = result * 37 + (duration != null ? duration.hashCode() : 0);
            result = result * 37 + (view_count != null ? view_count.hashCode() : 0);
            result = result * 37 + (is_hide_ad_icon != null ? is_hide_ad_icon.hashCode() : 0);
            result = result * 37 + (open_mode != null ? open_mode.hashCode() : 0);
            result = result * 37 + (btn_type != null ? btn_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every part starts with ", ", which leaves one leading separator for the final replace to
        // swap out.
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(id);
        if (title != null) builder.append(", title=").append(title);
        if (cover_img != null) builder.append(", cover_img=").append(cover_img);
        if (url != null) builder.append(", url=").append(url);
        if (android_target != null) builder.append(", android_target=").append(android_target);
        if (ios_target != null) builder.append(", ios_target=").append(ios_target);
        if (types != null) builder.append(", types=").append(types);
        if (width != null) builder.append(", width=").append(width);
        if (height != null) builder.append(", height=").append(height);
        if (start_at != null) builder.append(", start_at=").append(start_at);
        if (end_at != null) builder.append(", end_at=").append(end_at);
        if (is_recommend != null) builder.append(", is_recommend=").append(is_recommend);
        if (duration != null) builder.append(", duration=").append(duration);
        if (view_count != null) builder.append(", view_count=").append(view_count);
        if (is_hide_ad_icon != null) builder.append(", is_hide_ad_icon=").append(is_hide_ad_icon);
        if (open_mode != null) builder.append(", open_mode=").append(open_mode);
        if (btn_type != null) builder.append(", btn_type=").append(btn_type);
        // replace(0, 2, ...) changes the first ", " into the class prefix: with only id=5 set this
        // gives "PBBanner{id=5}". With every field null the buffer is empty, the end index is cut
        // down to 0, and the result is "PBBanner{}". Unknown fields never appear in this text.
        return builder.replace(0, 2, "PBBanner{").append('}').toString();
    }

    /**
     * Banner kind as sent on the wire; the numbers in the brackets are the wire values and must
     * not be reused or changed.
     */
    public enum BannerType implements WireEnum {
        BannerType_Nil(0),
        BannerType_Img(1),
        BannerType_Video(2);

        /**
         * Wire's enum adapter decodes a number by looking up the matching constant through
         * fromValue. The catch blocks in decode show that an unmatched number comes out as
         * EnumConstantNotFoundException rather than as null.
         */
        public static final ProtoAdapter<BannerType> ADAPTER = ProtoAdapter.newEnumAdapter(BannerType.class);
        private final int value;

        BannerType(int value) {
            this.value = value;
        }

        /**
         * Maps a wire number to its constant; any number not listed, such as 3 or -1, gives null.
         */
        public static BannerType fromValue(int value) {
            switch (value) {
                case 0:
                    return BannerType_Nil;
                case 1:
                    return BannerType_Img;
                case 2:
                    return BannerType_Video;
                default:
                    return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * How the banner's target is opened, numbered 0 to 4 on the wire; the same rules apply as for
     * BannerType.
     */
    public enum OpenMode implements WireEnum {
        OpenMode_Nil(0),
        OpenMode_NewWindow(1),
        OpenMode_PopupWindow(2),
        OpenMode_InnerNativeView(3),
        OpenMode_InnerWebView(4);

        public static final ProtoAdapter<OpenMode> ADAPTER = ProtoAdapter.newEnumAdapter(OpenMode.class);
        private final int value;

        OpenMode(int value) {
            this.value = value;
        }

        /**
         * Only the five numbers 0 to 4 map to a constant; anything else gives null, and decode
         * then keeps it as an unknown field.
         */
        public static OpenMode fromValue(int value) {
            switch (value) {
                case 0:
                    return OpenMode_Nil;
                case 1:
                    return OpenMode_NewWindow;
                case 2:
                    return OpenMode_PopupWindow;
                case 3:
                    return OpenMode_InnerNativeView;
                case 4:
                    return OpenMode_InnerWebView;
                default:
                    return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * Kind of action button, numbered 0 to 2 on the wire, handled the same way as the other two
     * enums.
     */
    public enum BtnType implements WireEnum {
        BtnType_Nil(0),
        BtnType_Download(1),
        BtnType_ViewDetail(2);

        public static final ProtoAdapter<BtnType> ADAPTER = ProtoAdapter.newEnumAdapter(BtnType.class);
        private final int value;

        BtnType(int value) {
            this.value = value;
        }

        /**
         * Unlisted numbers give null, the same as the other two enums.
         */
        public static BtnType fromValue(int value) {
            switch (value) {
                case 0:
                    return BtnType_Nil;
                case 1:
                    return BtnType_Download;
                case 2:
                    return BtnType_ViewDetail;
                default:
                    return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * Mutable collector used both by callers and by decode; its fields are public, so they can be
     * set directly or through the chained setters.
     */
    public static final class Builder extends Message.Builder<PBBanner, Builder> {
        public Long id;
        public String title;
        public String cover_img;
        public String url;
        public String android_target;
        public String ios_target;
        public BannerType types;
        public Long width;
        public Long height;
        public Long start_at;
        public Long end_at;
        public Long is_recommend;
        public Long duration;
        public Long view_count;
        public Long is_hide_ad_icon;
        public OpenMode open_mode;
        public BtnType btn_type;

        public Builder() {
        }

        /**
         * Each setter overwrites the value held before and returns this for chaining. Passing null
         * clears the field, so it is left out of the next encoding.
         */
        public Builder id(Long id) {
            this.id = id;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder cover_img(String cover_img) {
            this.cover_img = cover_img;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder android_target(String android_target) {
            this.android_target = android_target;
            return this;
        }

        public Builder ios_target(String ios_target) {
            this.ios_target = ios_target;
            return this;
        }

        public Builder types(BannerType types) {
            this.types = types;
            return this;
        }

        public Builder width(Long width) {
            this.width = width;
            return this;
        }

        public Builder height(Long height) {
            this.height = height;
            return this;
        }

        public Builder start_at(Long start_at) {
            this.start_at = start_at;
            return this;
        }

        public Builder end_at(Long end_at) {
            this.end_at = end_at;
            return this;
        }

        public Builder is_recommend(Long is_recommend) {
            this.is_recommend = is_recommend;
            return this;
        }

        public Builder duration(Long duration) {
            this.duration = duration;
            return this;
        }

        public Builder view_count(Long view_count) {
            this.view_count = view_count;
            return this;
        }

        public Builder is_hide_ad_icon(Long is_hide_ad_icon) {
            this.is_hide_ad_icon = is_hide_ad_icon;
            return this;
        }

        public Builder open_mode(OpenMode open_mode) {
            this.open_mode = open_mode;
            return this;
        }

        public Builder btn_type(BtnType btn_type) {
            this.btn_type = btn_type;
            return this;
        }

        /**
         * Builds a message from the values held now, plus any unknown fields added so far. Every
         * field may be null, and nothing is checked, so an empty builder gives a message that
         * encodes to zero bytes.
         */
        @Override
        public PBBanner build() {
            return new PBBanner(id, title, cover_img, url, android_target, ios_target, types, width, height, start_at, end_at, is_recommend, duration, view_count, is_hide_ad_icon, open_mode, btn_type, buildUnknownFields());
        }
    }

    /**
     * Turns PBBanner into bytes and back, using the tag layout declared on the fields. Its four
     * methods must list the same tags with the same adapters, or the size will not match what
     * encode writes.
     */
    private static final class ProtoAdapter_PBBanner extends ProtoAdapter<PBBanner> {
        ProtoAdapter_PBBanner() {
            // LENGTH_DELIMITED means a banner nested inside another message is written as a length
            // prefix followed by these bytes.
            super(FieldEncoding.LENGTH_DELIMITED, PBBanner.class);
        }

        /**
         * Adds up the tagged size of each non-null field plus the raw unknown bytes. A banner with
         * only id=300 and open_mode=OpenMode_NewWindow measures 3 + 3 = 6 bytes.
         */
        @Override
        public int encodedSize(PBBanner value) {
            return (value.id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.id) : 0)
                    + (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.title) : 0)
                    + (value.cover_img != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.cover_img) : 0)
                    + (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.url) : 0)
                    + (value.android_target != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.android_target) : 0)
                    + (value.ios_target != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.ios_target) : 0)
                    + (value.types != null ? BannerType.ADAPTER.encodedSizeWithTag(7, value.types) : 0)
                    + (value.width != null ? ProtoAdapter.SINT64.encodedSizeWithTag(8, value.width) : 0)
                    + (value.height != null ? ProtoAdapter.SINT64.encodedSizeWithTag(9, value.height) : 0)
                    + (value.start_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(10, value.start_at) : 0)
                    + (value.end_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(11, value.end_at) : 0)
                    + (value.is_recommend != null ? ProtoAdapter.SINT64.encodedSizeWithTag(12, value.is_recommend) : 0)
                    + (value.duration != null ? ProtoAdapter.SINT64.encodedSizeWithTag(13, value.duration) : 0)
                    + (value.view_count != null ? ProtoAdapter.SINT64.encodedSizeWithTag(14, value.view_count) : 0)
                    + (value.is_hide_ad_icon != null ? ProtoAdapter.SINT64.encodedSizeWithTag(15, value.is_hide_ad_icon) : 0)
                    + (value.open_mode != null ? OpenMode.ADAPTER.encodedSizeWithTag(16, value.open_mode) : 0)
                    + (value.btn_type != null ? BtnType.ADAPTER.encodedSizeWithTag(17, value.btn_type) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Writes the fields in tag order and skips nulls, so an absent field takes no bytes.
         * Setting a field to its default value, such as 0 or "", still writes it.
         */
        @Override
        public void encode(ProtoWriter writer, PBBanner value) throws IOException {
            if (value.id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.id);
            if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
            if (value.cover_img != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cover_img);
            if (value.url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.url);
            if (value.android_target != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.android_target);
            if (value.ios_target != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ios_target);
            if (value.types != null) BannerType.ADAPTER.encodeWithTag(writer, 7, value.types);
            if (value.width != null) ProtoAdapter.SINT64.encodeWithTag(writer, 8, value.width);
            if (value.height != null) ProtoAdapter.SINT64.encodeWithTag(writer, 9, value.height);
            if (value.start_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 10, value.start_at);
            if (value.end_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 11, value.end_at);
            if (value.is_recommend != null) ProtoAdapter.SINT64.encodeWithTag(writer, 12, value.is_recommend);
            if (value.duration != null) ProtoAdapter.SINT64.encodeWithTag(writer, 13, value.duration);
            if (value.view_count != null) ProtoAdapter.SINT64.encodeWithTag(writer, 14, value.view_count);
            if (value.is_hide_ad_icon != null) ProtoAdapter.SINT64.encodeWithTag(writer, 15, value.is_hide_ad_icon);
            if (value.open_mode != null) OpenMode.ADAPTER.encodeWithTag(writer, 16, value.open_mode);
            if (value.btn_type != null) BtnType.ADAPTER.encodeWithTag(writer, 17, value.btn_type);
            // Unknown fields are written last, whatever position they had in the input, so
            // re-encoding can reorder bytes while keeping the same content.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads one banner from the reader into a fresh Builder and builds it; it is the inverse
         * of encode.
         */
        @Override
        public PBBanner decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks the bounds of this message, so a nested banner stops at its own
            // length and not at the end of the outer data.
            long token = reader.beginMessage();
            // nextTag returns -1 when the bounds are used up; an empty input therefore yields a
            // banner with every field null.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If a tag appears more than once, each later value overwrites the earlier
                        // one through the setter, so the last one wins.
                        builder.id(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 2:
                        builder.title(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.cover_img(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.url(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.android_target(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.ios_target(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        // An enum number this build does not know leaves the field null instead of
                        // failing the whole message.
                        try {
                            builder.types(BannerType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // The raw number is kept as an unknown varint under the same tag, so
                            // encoding the banner again sends it back unchanged.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 8:
                        builder.width(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 9:
                        builder.height(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 10:
                        builder.start_at(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 11:
                        builder.end_at(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 12:
                        builder.is_recommend(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 13:
                        builder.duration(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 14:
                        builder.view_count(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 15:
                        builder.is_hide_ad_icon(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 16:
                        try {
                            builder.open_mode(OpenMode.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 17:
                        try {
                            builder.btn_type(BtnType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    // Tags outside 1 to 17 are read with their own wire type and stored as raw
                    // unknown fields, which encode later appends, so newer senders' fields survive
                    // a round trip.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            // Checks that the reader finished exactly at the message bounds and returns it to the
            // enclosing scope.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Gives a copy with the unknown field bytes removed. No field here is marked as redacted,
         * so all seventeen known values are kept.
         */
        @Override
        public PBBanner redact(PBBanner value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
