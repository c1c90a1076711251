/*
 * Holds one video record as an immutable Wire protocol buffer message with 41 tagged fields:
 * mostly sint64 and string scalars, plus nested messages, two enums and five repeated lists.
 * Instances come from the Builder, which is filled by hand or by ProtoAdapter_PBVideo.decode;
 * decode reads tags one at a time into a fresh Builder and then calls build. Encoding goes the
 * other way through the same adapter. encodedSize and encode both walk the fields in tag order,
 * skip null ones, and append any unknown fields kept from decoding. newBuilder copies a message
 * back into a Builder for edited copies and for redact. equals and hashCode cover every field plus
 * the unknown-field bytes.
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

/**
 * 视频类
 */
public final class PBVideo extends Message<PBVideo, PBVideo.Builder> {
    /**
     * Single shared adapter for the type. Each constructor passes it to Message, so encoding,
     * decoding and redaction of every PBVideo go through ProtoAdapter_PBVideo. It is the first
     * static field, so it is already set before any instance is created.
     */
    public static final ProtoAdapter<PBVideo> ADAPTER = new ProtoAdapter_PBVideo();

    /**
     * Schema defaults for each scalar field: zero for numbers, an empty string for text and a Nil
     * constant for enums. Nothing in this class substitutes them for null. A field missing from
     * the bytes therefore decodes to null, and a caller that needs the default must apply these
     * constants itself.
     */
    public static final Long DEFAULT_ID = 0L;

    public static final String DEFAULT_TITLE = "";

    public static final String DEFAULT_COVER = "";

    public static final Long DEFAULT_DURATION = 0L;

    public static final Long DEFAULT_VIEWS = 0L;

    public static final Long DEFAULT_LIKES = 0L;

    public static final Long DEFAULT_UNLIKES = 0L;

    public static final Long DEFAULT_COMMENTS = 0L;

    public static final String DEFAULT_DESCRIPTION = "";

    /**
     * When tag 11 is absent, or carries a number PBStatus does not define, decode leaves status
     * null rather than setting this constant.
     */
    public static final PBStatus DEFAULT_STATUS = PBStatus.PBStatus_Nil;

    public static final Long DEFAULT_TOP_INDEX = 0L;

    public static final Long DEFAULT_CREATED_AT = 0L;

    public static final Long DEFAULT_RECOMMED_AT = 0L;

    public static final Long DEFAULT_APPROVED_AT = 0L;

    public static final Long DEFAULT_OFFLINE_AT = 0L;

    public static final Long DEFAULT_DELETED_AT = 0L;

    public static final String DEFAULT_SHARE_LINK = "";

    public static final String DEFAULT_SOURCE = "";

    public static final String DEFAULT_SKEY = "";

    public static final Long DEFAULT_ORDER_AT = 0L;

    public static final Long DEFAULT_MY_EMOJI_ID = 0L;

    public static final Long DEFAULT_MY_STAR = 0L;

    /**
     * When tag 31 is absent or unrecognised, decode leaves my_emoji_type null rather than setting
     * this constant, so callers compare against it explicitly.
     */
    public static final PBEmojiType DEFAULT_MY_EMOJI_TYPE = PBEmojiType.PBEmojiType_Nil;

    public static final Long DEFAULT_IS_RECOMMEND = 0L;

    public static final String DEFAULT_INFO = "";

    public static final Long DEFAULT_IS_AD = 0L;

    public static final String DEFAULT_TARGET_ANDROID = "";

    public static final String DEFAULT_TARGET_IOS = "";

    public static final Long DEFAULT_GAME_EVENT_ID = 0L;

    public static final String DEFAULT_GAME_EVENT_NAME = "";

    public static final Long DEFAULT_IS_NEW_GAME = 0L;

    public static final Long DEFAULT_IS_ORIGINAL = 0L;

    /**
     * 视频ID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long id;

    /**
     * 视频名称
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String title;

    /**
     * 视频封面地址
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String cover;

    /**
     * 视频时长
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long duration;

    /**
     * 浏览量
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long views;

    /**
     * 点赞数
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long likes;

    /**
     * 点踩数
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long unlikes;

    /**
     * 评论数量
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long comments;

    /**
     * 视频描述信息
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String description;

    /**
     * 视频地址列表
     */
    @WireField(
            tag = 10,
            adapter = "pb_video.PBResourceUri#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PBResourceUri> uris;

    /**
     * 视频状态
     */
    @WireField(
            tag = 11,
            adapter = "pb_video.PBStatus#ADAPTER"
    )
    public final PBStatus status;

    /**
     * 视频标签列表
     */
    @WireField(
            tag = 12,
            adapter = "pb_video.PBTag#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PBTag> tags;

    /**
     * 视频制作公司
     */
    @WireField(
            tag = 13,
            adapter = "pb_video.PBStudio#ADAPTER"
    )
    public final PBStudio studio;

    /**
     * Tag 14 holds a nested PBProducer message. Null means the field is absent, and encode then
     * writes nothing for it. redact replaces a non-null value with the result of
     * PBProducer.ADAPTER.redact.
     */
    @WireField(
            tag = 14,
            adapter = "pb_video.PBProducer#ADAPTER"
    )
    public final PBProducer producer;

    /**
     * 视频栏目
     */
    @WireField(
            tag = 15,
            adapter = "pb_video.PBCategory#ADAPTER"
    )
    public final PBCategory category;

    /**
     * 视频分类列表
     */
    @WireField(
            tag = 16,
            adapter = "pb_video.PBType#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PBType> types;

    /**
     * 上传者信息
     */
    @WireField(
            tag = 17,
            adapter = "pb_video.PBUploader#ADAPTER"
    )
    public final PBUploader uploader;

    /**
     * 视频排序大小
     */
    @WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long top_index;

    /**
     * 视频创建时间
     */
    @WireField(
            tag = 19,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long created_at;

    /**
     * 视频推荐时间
     */
    @WireField(
            tag = 20,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long recommed_at;

    /**
     * 视频审批时间
     */
    @WireField(
            tag = 21,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long approved_at;

    /**
     * 视频下架时间
     */
    @WireField(
            tag = 22,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long offline_at;

    /**
     * 视频删除时间
     */
    @WireField(
            tag = 23,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long deleted_at;

    /**
     * 视频分享链接
     */
    @WireField(
            tag = 24,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String share_link;

    /**
     * 视频源
     */
    @WireField(
            tag = 25,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String source;

    /**
     * Tag 26 is a UTF-8 string written with a length prefix. Its key, 26<<3|2 = 210, needs two
     * varint bytes, so an empty but non-null string still costs three bytes on the wire.
     */
    @WireField(
            tag = 26,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String skey;

    /**
     * Tag 27 is a repeated list of PBBanner messages, each written as its own tagged,
     * length-delimited entry. Decode appends one element per occurrence of the tag, so the order
     * on the wire is the list order.
     */
    @WireField(
            tag = 27,
            adapter = "pb_video.PBBanner#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PBBanner> banner;

    /**
     * 视频排序指数
     */
    @WireField(
            tag = 28,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long order_at;

    /**
     * 我的表态ID
     */
    @WireField(
            tag = 29,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long my_emoji_id;

    /**
     * 我的评分
     */
    @WireField(
            tag = 30,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long my_star;

    /**
     * 我的表态类型
     */
    @WireField(
            tag = 31,
            adapter = "pb_video.PBEmojiType#ADAPTER"
    )
    public final PBEmojiType my_emoji_type;

    /**
     * Tag 32 is carried as a zigzag sint64 like the other is_ fields, not as a bool. Any long
     * value round-trips unchanged, and no range check limits it.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long is_recommend;

    /**
     * Tag 33 is free text. Like every string here it is written only when non-null, so an empty
     * string and null give different bytes and compare unequal.
     */
    @WireField(
            tag = 33,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String info;

    /**
     * 是否为广告
     */
    @WireField(
            tag = 34,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long is_ad;

    /**
     * Tag 35 is a string independent of tag 36 below. Nothing in this class links the two or
     * requires both to be set.
     */
    @WireField(
            tag = 35,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String target_android;

    /**
     * Tag 36 has key 36<<3|2 = 290, which takes two varint bytes before the length prefix and the
     * text.
     */
    @WireField(
            tag = 36,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String target_ios;

    /**
     * 游戏事件ID
     */
    @WireField(
            tag = 37,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long game_event_id;

    /**
     * 游戏事件名称
     */
    @WireField(
            tag = 38,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String game_event_name;

    /**
     * 是否为新游
     */
    @WireField(
            tag = 39,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long is_new_game;

    /**
     * 是否为原创
     */
    @WireField(
            tag = 40,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public final Long is_original;

    /**
     * Tag 41 is the only repeated scalar field. It uses asRepeated rather than asPacked, so encode
     * writes each id with its own key. For example, ids [1, -1] zigzag to 2 and 1; each takes a
     * two-byte key plus a one-byte value, six bytes in all.
     */
    @WireField(
            tag = 41,
            adapter = "com.squareup.wire.ProtoAdapter#SINT64",
            label = WireField.Label.REPEATED
    )
    public final List<Long> my_emoji_ids;

    /**
     * Fixes the serialization stream id instead of letting the JVM derive one from the class
     * shape.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Constructor for callers with no unknown fields to carry. It forwards every argument
     * unchanged and supplies ByteString.EMPTY as the unknown-field bytes.
     */
    public PBVideo(Long id, String title, String cover, Long duration, Long views,
                   Long likes, Long unlikes, Long comments, String description,
                   List<PBResourceUri> uris, PBStatus status, List<PBTag> tags,
                   PBStudio studio, PBProducer producer, PBCategory category,
                   List<PBType> types, PBUploader uploader, Long top_index,
                   Long created_at, Long recommed_at, Long approved_at, Long offline_at,
                   Long deleted_at, String share_link, String source, String skey,
                   List<PBBanner> banner, Long order_at, Long my_emoji_id, Long my_star,
                   PBEmojiType my_emoji_type, Long is_recommend, String info, Long is_ad,
                   String target_android, String target_ios, Long game_event_id,
                   String game_event_name, Long is_new_game, Long is_original, List<Long> my_emoji_ids) {
        this(id, title, cover, duration, views, likes, unlikes, comments, description, uris,
                status, tags, studio, producer, category, types, uploader, top_index,
                created_at, recommed_at, approved_at, offline_at, deleted_at, share_link,
                source, skey, banner, order_at, my_emoji_id, my_star, my_emoji_type,
                is_recommend, info, is_ad, target_android, target_ios, game_event_id,
                game_event_name, is_new_game, is_original, my_emoji_ids, ByteString.EMPTY);
    }

    /**
     * Full constructor, used by Builder.build and therefore by decode. The arguments are
     * positional and many neighbours share a type, so swapping two Long or String arguments still
     * compiles but stores values under the wrong tags. Adding a field means updating this
     * signature, the forwarding constructor, build, and every method below in step.
     */
    public PBVideo(Long id, String title, String cover, Long duration, Long views,
                   Long likes, Long unlikes, Long comments, String description,
                   List<PBResourceUri> uris, PBStatus status, List<PBTag> tags,
                   PBStudio studio, PBProducer producer, PBCategory category,
                   List<PBType> types, PBUploader uploader, Long top_index,
                   Long created_at, Long recommed_at, Long approved_at, Long offline_at,
                   Long deleted_at, String share_link, String source, String skey,
                   List<PBBanner> banner, Long order_at, Long my_emoji_id, Long my_star,
                   PBEmojiType my_emoji_type, Long is_recommend, String info, Long is_ad,
                   String target_android, String target_ios, Long game_event_id,
                   String game_event_name, Long is_new_game, Long is_original,
                   List<Long> my_emoji_ids, ByteString unknownFields) {
        // Hands ADAPTER and the unknown-field bytes to Message, which keeps the bytes for
        // unknownFields() and uses the adapter for encoding.
        super(ADAPTER, unknownFields);
        // Scalar, string, enum and nested-message fields are stored exactly as passed, null
        // included. Null means absent throughout this class.
        this.id = id;
        this.title = title;
        this.cover = cover;
        this.duration = duration;
        this.views = views;
        this.likes = likes;
        this.unlikes = unlikes;
        this.comments = comments;
        this.description = description;
        // Each repeated field goes through Internal.immutableCopyOf, labelled with its field name,
        // so the public final list fields hold Wire's immutable lists rather than the caller's
        // list objects.
        this.uris = Internal.immutableCopyOf("uris", uris);
        this.status = status;
        this.tags = Internal.immutableCopyOf("tags", tags);
        this.studio = studio;
        this.producer = producer;
        this.category = category;
        this.types = Internal.immutableCopyOf("types", types);
        this.uploader = uploader;
        this.top_index = top_index;
        this.created_at = created_at;
        this.recommed_at = recommed_at;
        this.approved_at = approved_at;
        this.offline_at = offline_at;
        this.deleted_at = deleted_at;
        this.share_link = share_link;
        this.source = source;
        this.skey = skey;
        this.banner = Internal.immutableCopyOf("banner", banner);
        this.order_at = order_at;
        this.my_emoji_id = my_emoji_id;
        this.my_star = my_star;
        this.my_emoji_type = my_emoji_type;
        this.is_recommend = is_recommend;
        this.info = info;
        this.is_ad = is_ad;
        this.target_android = target_android;
        this.target_ios = target_ios;
        this.game_event_id = game_event_id;
        this.game_event_name = game_event_name;
        this.is_new_game = is_new_game;
        this.is_original = is_original;
        this.my_emoji_ids = Internal.immutableCopyOf("my_emoji_ids", my_emoji_ids);
    }

    /**
     * Copies every field into a fresh Builder so a caller can change some fields and build a new
     * message. Lists go through Internal.copyOf, which gives the Builder its own mutable lists;
     * later add or redactElements calls on them leave this message's lists alone.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.title = title;
        builder.cover = cover;
        builder.duration = duration;
        builder.views = views;
        builder.likes = likes;
        builder.unlikes = unlikes;
        builder.comments = comments;
        builder.description = description;
        builder.uris = Internal.copyOf("uris", uris);
        builder.status = status;
        builder.tags = Internal.copyOf("tags", tags);
        builder.studio = studio;
        builder.producer = producer;
        builder.category = category;
        builder.types = Internal.copyOf("types", types);
        builder.uploader = uploader;
        builder.top_index = top_index;
        builder.created_at = created_at;
        builder.recommed_at = recommed_at;
        builder.approved_at = approved_at;
        builder.offline_at = offline_at;
        builder.deleted_at = deleted_at;
        builder.share_link = share_link;
        builder.source = source;
        builder.skey = skey;
        builder.banner = Internal.copyOf("banner", banner);
        builder.order_at = order_at;
        builder.my_emoji_id = my_emoji_id;
        builder.my_star = my_star;
        builder.my_emoji_type = my_emoji_type;
        builder.is_recommend = is_recommend;
        builder.info = info;
        builder.is_ad = is_ad;
        builder.target_android = target_android;
        builder.target_ios = target_ios;
        builder.game_event_id = game_event_id;
        builder.game_event_name = game_event_name;
        builder.is_new_game = is_new_game;
        builder.is_original = is_original;
        builder.my_emoji_ids = Internal.copyOf("my_emoji_ids", my_emoji_ids);
        // Unknown fields carry over, so a message rebuilt from this Builder still encodes the tags
        // this class could not read. redact clears them afterwards on its own Builder.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. A null or any other type fails the instanceof
        // test and returns false.
        if (other == this) return true;
        if (!(other instanceof PBVideo)) return false;
        PBVideo o = (PBVideo) other;
        // Unknown fields are compared first, so two messages whose known fields match but whose
        // preserved extra bytes differ are not equal. Each field pair then goes through
        // Internal.equals. A field set to 0L and one left null are unequal, in line with the
        // different bytes encode writes for them.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(title, o.title)
                && Internal.equals(cover, o.cover)
                && Internal.equals(duration, o.duration)
                && Internal.equals(views, o.views)
                && Internal.equals(likes, o.likes)
                && Internal.equals(unlikes, o.unlikes)
                && Internal.equals(comments, o.comments)
                && Internal.equals(description, o.description)
                && Internal.equals(uris, o.uris)
                && Internal.equals(status, o.status)
                && Internal.equals(tags, o.tags)
                && Internal.equals(studio, o.studio)
                && Internal.equals(producer, o.producer)
                && Internal.equals(category, o.category)
                && Internal.equals(types, o.types)
                && Internal.equals(uploader, o.uploader)
                && Internal.equals(top_index, o.top_index)
                && Internal.equals(created_at, o.created_at)
                && Internal.equals(recommed_at, o.recommed_at)
                && Internal.equals(approved_at, o.approved_at)
                && Internal.equals(offline_at, o.offline_at)
                && Internal.equals(deleted_at, o.deleted_at)
                && Internal.equals(share_link, o.share_link)
                && Internal.equals(source, o.source)
                && Internal.equals(skey, o.skey)
                && Internal.equals(banner, o.banner)
                && Internal.equals(order_at, o.order_at)
                && Internal.equals(my_emoji_id, o.my_emoji_id)
                && Internal.equals(my_star, o.my_star)
                && Internal.equals(my_emoji_type, o.my_emoji_type)
                && Internal.equals(is_recommend, o.is_recommend)
                && Internal.equals(info, o.info)
                && Internal.equals(is_ad, o.is_ad)
                && Internal.equals(target_android, o.target_android)
                && Internal.equals(target_ios, o.target_ios)
                && Internal.equals(game_event_id, o.game_event_id)
                && Internal.equals(game_event_name, o.game_event_name)
                && Internal.equals(is_new_game, o.is_new_game)
                && Internal.equals(is_original, o.is_original)
                && Internal.equals(my_emoji_ids, o.my_emoji_ids);
    }

    @Override
    public int hashCode() {
        // Reads the hash cached in Message's hashCode field, where 0 means not yet computed. A
        // message whose hash really works out to 0 is recomputed on every call; the final fields
        // make each pass give the same value.
        int result = hashCode;
        if (result == 0) {
            // Starts from the unknown-field bytes and folds in each field in tag order as result *
            // 37 + fieldHash. For example, with running value h and id = 5L, Long.hashCode(5) is
            // 5, so this step yields h * 37 + 5.
            result = unknownFields().hashCode();
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (cover != null ? cover.hashCode() : 0);
            result = result * 37 + (duration != null ? duration.hashCode() : 0);
            result = result * 37 + (views != null ? views.hashCode() : 0);
            result = result * 37 + (likes != null ? likes.hashCode() : 0);
            result = result * 37 + (unlikes != null ? unlikes.hashCode() : 0);
            result = result * 37 + (comments != null ? comments.hashCode() : 0);
            result = result * 37 + (description != null ? description.hashCode() : 0);
            // Null lists add 1 rather than 0. Under the List contract an empty list also hashes to
            // 1, so null and empty lists hash alike while equals still tells them apart.
            result = result * 37 + (uris != null ? uris.hashCode() : 1);
            result = result * 37 + (status != null ? status.hashCode() : 0);
            result = result * 37 + (tags != null ? tags.hashCode() : 1);
            result = result * 37 + (studio != null ? studio.hashCode() : 0);
            result = result * 37 + (producer != null ? producer.hashCode() : 0);
            result = result * 37 + (category != null ? category.hashCode() : 0);
            result = result * 37 + (types != null ? types.hashCode() : 1);
            result = result * 37 + (uploader != null ? uploader.hashCode() : 0);
            result = result * 37 + (top_index != null ? top_index.hashCode() : 0);
            result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
            result = result * 37 + (recommed_at != null ? recommed_at.hashCode() : 0);
            result = result * 37 + (approved_at != null ? approved_at.hashCode() : 0);
            result = result * 37 + (offline_at != null ? offline_at.hashCode() : 0);
            result = result * 37 + (deleted_at != null ? deleted_at.hashCode() : 0);
            result = result * 37 + (share_link != null ? share_link.hashCode() : 0);
            result = result * 37 + (source != null ? source.hashCode() : 0);
            result = result * 37 + (skey != null ? skey.hashCode() : 0);
            result = result * 37 + (banner != null ? banner.hashCode() : 1);
            result = result * 37 + (order_at != null ? order_at.hashCode() : 0);
            result = result * 37 + (my_emoji_id != null ? my_emoji_id.hashCode() : 0);
            result = result * 37 + (my_star != null ? my_star.hashCode() : 0);
            result = result * 37 + (my_emoji_type != null ? my_emoji_type.hashCode() : 0);
            result = result * 37 + (is_recommend != null ? is_recommend.hashCode() : 0);
            result = result * 37 + (info != null ? info.hashCode() : 0);
            result = result * 37 + (is_ad != null ? is_ad.hashCode() : 0);
            result = result * 37 + (target_android != null ? target_android.hashCode() : 0);
            result = result * 37 + (target_ios != null ? target_ios.hashCode() : 0);
            result = result * 37 + (game_event_id != null ? game_event_id.hashCode() : 0);
            result = result * 37 + (game_event_name != null ? game_event_name.hashCode() : 0);
            result = result * 37 + (is_new_game != null ? is_new_game.hashCode() : 0);
            result = result * 37 + (is_original != null ? is_original.hashCode() : 0);
            result = result * 37 + (my_emoji_ids != null ? my_emoji_ids.hashCode() : 1);
            // Caches the result so later calls skip the folding. Any thread that computes it gets
            // the same value from the same final fields.
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Collects a ", name=value" piece for each non-null field in tag order, so absent fields
        // are left out rather than printed as null. Strings and nested values are appended through
        // their own toString, with no quoting or escaping.
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(id);
        if (title != null) builder.append(", title=").append(title);
        if (cover != null) builder.append(", cover=").append(cover);
        if (duration != null) builder.append(", duration=").append(duration);
        if (views != null) builder.append(", views=").append(views);
        if (likes != null) builder.append(", likes=").append(likes);
        if (unlikes != null) builder.append(", unlikes=").append(unlikes);
        if (comments != null) builder.append(", comments=").append(comments);
        if (description != null) builder.append(", description=").append(description);
        if (uris != null) builder.append(", uris=").append(uris);
        if (status != null) builder.append(", status=").append(status);
        if (tags != null) builder.append(", tags=").append(tags);
        if (studio != null) builder.append(", studio=").append(studio);
        if (producer != null) builder.append(", producer=").append(producer);
        if (category != null) builder.append(", category=").append(category);
        if (types != null) builder.append(", types=").append(types);
        if (uploader != null) builder.append(", uploader=").append(uploader);
        if (top_index != null) builder.append(", top_index=").append(top_index);
        if (created_at != null) builder.append(", created_at=").append(created_at);
        if (recommed_at != null) builder.append(", recommed_at=").append(recommed_at);
        if (approved_at != null) builder.append(", approved_at=").append(approved_at);
        if (offline_at != null) builder.append(", offline_at=").append(offline_at);
        if (deleted_at != null) builder.append(", deleted_at=").append(deleted_at);
        if (share_link != null) builder.append(", share_link=").append(share_link);
        if (source != null) builder.append(", source=").append(source);
        if (skey != null) builder.append(", skey=").append(skey);
        if (banner != null) builder.append(", banner=").append(banner);
        if (order_at != null) builder.append(", order_at=").append(order_at);
        if (my_emoji_id != null) builder.append(", my_emoji_id=").append(my_emoji_id);
        if (my_star != null) builder.append(", my_star=").append(my_star);
        if (my_emoji_type != null) builder.append(", my_emoji_type=").append(my_emoji_type);
        if (is_recommend != null) builder.append(", is_recommend=").append(is_recommend);
        if (info != null) builder.append(", info=").append(info);
        if (is_ad != null) builder.append(", is_ad=").append(is_ad);
        if (target_android != null) builder.append(", target_android=").append(target_android);
        if (target_ios != null) builder.append(", target_ios=").append(target_ios);
        if (game_event_id != null) builder.append(", game_event_id=").append(game_event_id);
        if (game_event_name != null) builder.append(", game_event_name=").append(game_event_name);
        if (is_new_game != null) builder.append(", is_new_game=").append(is_new_game);
        if (is_original != null) builder.append(", is_original=").append(is_original);
        if (my_emoji_ids != null) builder.append(", my_emoji_ids=").append(my_emoji_ids);
        // Replaces the leading ", " with "PBVideo{" and adds the closing brace. If only id = 7
        // were non-null, the buffer ", id=7" would become "PBVideo{id=7}". An empty buffer yields
        // "PBVideo{}", since replace clamps the end to the length. Lists from a Builder are never
        // null, so they print as [] when empty.
        return builder.replace(0, 2, "PBVideo{").append('}').toString();
    }

    /**
     * Mutable collector for PBVideo fields. Its public fields can be set directly or through the
     * chained setters, and build reads them all at once. decode and newBuilder both fill one, so
     * its fields must match the message's one for one.
     */
    public static final class Builder extends Message.Builder<PBVideo, Builder> {
        /**
         * Each scalar Builder field starts null, meaning absent. build passes null through, so an
         * unset field is left out of the encoding rather than written as its default.
         */
        public Long id;

        public String title;

        public String cover;

        public Long duration;

        public Long views;

        public Long likes;

        public Long unlikes;

        public Long comments;

        public String description;

        /**
         * Starts as an empty mutable list from the constructor. The uris setter swaps in the
         * caller's own list object, after which further adds go into that list.
         */
        public List<PBResourceUri> uris;

        public PBStatus status;

        public List<PBTag> tags;

        public PBStudio studio;

        public PBProducer producer;

        public PBCategory category;

        public List<PBType> types;

        public PBUploader uploader;

        public Long top_index;

        public Long created_at;

        public Long recommed_at;

        public Long approved_at;

        public Long offline_at;

        public Long deleted_at;

        public String share_link;

        public String source;

        public String skey;

        /**
         * Like the other list fields, decode appends to it directly, so it must stay a mutable
         * list whenever decode or redact may touch it.
         */
        public List<PBBanner> banner;

        public Long order_at;

        public Long my_emoji_id;

        public Long my_star;

        public PBEmojiType my_emoji_type;

        public Long is_recommend;

        public String info;

        public Long is_ad;

        public String target_android;

        public String target_ios;

        public Long game_event_id;

        public String game_event_name;

        public Long is_new_game;

        public Long is_original;

        public List<Long> my_emoji_ids;

        /**
         * Creates all five repeated lists up front. decode can then call add on them directly, and
         * build never sees a null list from a fresh Builder.
         */
        public Builder() {
            uris = Internal.newMutableList();
            tags = Internal.newMutableList();
            types = Internal.newMutableList();
            banner = Internal.newMutableList();
            my_emoji_ids = Internal.newMutableList();
        }

        /**
         * 视频ID
         */
        public Builder id(Long id) {
            // Setters only assign and return this for chaining. None checks a range, so negative
            // counts or times pass straight into the message.
            this.id = id;
            return this;
        }

        /**
         * 视频名称
         */
        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * 视频封面地址
         */
        public Builder cover(String cover) {
            this.cover = cover;
            return this;
        }

        /**
         * 视频时长
         */
        public Builder duration(Long duration) {
            this.duration = duration;
            return this;
        }

        /**
         * 浏览量
         */
        public Builder views(Long views) {
            this.views = views;
            return this;
        }

        /**
         * 点赞数
         */
        public Builder likes(Long likes) {
            this.likes = likes;
            return this;
        }

        /**
         * 点踩数
         */
        public Builder unlikes(Long unlikes) {
            this.unlikes = unlikes;
            return this;
        }

        /**
         * 评论数量
         */
        public Builder comments(Long comments) {
            this.comments = comments;
            return this;
        }

        /**
         * 视频描述信息
         */
        public Builder description(String description) {
            this.description = description;
            return this;
        }

        /**
         * 视频地址列表
         */
        public Builder uris(List<PBResourceUri> uris) {
            // Checks that the list holds no null element, then keeps the list itself by reference.
            // A caller who keeps changing it after this call changes what build later copies.
            Internal.checkElementsNotNull(uris);
            this.uris = uris;
            return this;
        }

        /**
         * 视频状态
         */
        public Builder status(PBStatus status) {
            this.status = status;
            return this;
        }

        /**
         * 视频标签列表
         */
        public Builder tags(List<PBTag> tags) {
            // Same element check as uris. The caller's list object becomes the Builder's tags
            // list.
            Internal.checkElementsNotNull(tags);
            this.tags = tags;
            return this;
        }

        /**
         * 视频制作公司
         */
        public Builder studio(PBStudio studio) {
            this.studio = studio;
            return this;
        }

        /**
         * Stores the nested producer as given. Passing null clears it, so encode skips tag 14.
         */
        public Builder producer(PBProducer producer) {
            this.producer = producer;
            return this;
        }

        /**
         * 视频栏目
         */
        public Builder category(PBCategory category) {
            this.category = category;
            return this;
        }

        /**
         * 视频分类列表
         */
        public Builder types(List<PBType> types) {
            // Element check, then a stored reference, as with the other list setters.
            Internal.checkElementsNotNull(types);
            this.types = types;
            return this;
        }

        /**
         * 上传者信息
         */
        public Builder uploader(PBUploader uploader) {
            this.uploader = uploader;
            return this;
        }

        /**
         * 视频排序大小
         */
        public Builder top_index(Long top_index) {
            this.top_index = top_index;
            return this;
        }

        /**
         * 视频创建时间
         */
        public Builder created_at(Long created_at) {
            this.created_at = created_at;
            return this;
        }

        /**
         * 视频推荐时间
         */
        public Builder recommed_at(Long recommed_at) {
            this.recommed_at = recommed_at;
            return this;
        }

        /**
         * 视频审批时间
         */
        public Builder approved_at(Long approved_at) {
            this.approved_at = approved_at;
            return this;
        }

        /**
         * 视频下架时间
         */
        public Builder offline_at(Long offline_at) {
            this.offline_at = offline_at;
            return this;
        }

        /**
         * 视频删除时间
         */
        public Builder deleted_at(Long deleted_at) {
            this.deleted_at = deleted_at;
            return this;
        }

        /**
         * 视频分享链接
         */
        public Builder share_link(String share_link) {
            this.share_link = share_link;
            return this;
        }

        /**
         * 视频源
         */
        public Builder source(String source) {
            this.source = source;
            return this;
        }

        /**
         * Plain setter for tag 26. An empty string is kept and still encoded, unlike null.
         */
        public Builder skey(String skey) {
            this.skey = skey;
            return this;
        }

        public Builder banner(List<PBBanner> banner) {
            // Element check for the banner list. The reference is kept, so decode appends into the
            // caller's list if this setter was called first.
            Internal.checkElementsNotNull(banner);
            this.banner = banner;
            return this;
        }

        /**
         * 视频排序指数
         */
        public Builder order_at(Long order_at) {
            this.order_at = order_at;
            return this;
        }

        /**
         * 我的表态ID
         */
        public Builder my_emoji_id(Long my_emoji_id) {
            this.my_emoji_id = my_emoji_id;
            return this;
        }

        /**
         * 我的评分
         */
        public Builder my_star(Long my_star) {
            this.my_star = my_star;
            return this;
        }

        /**
         * 我的表态类型
         */
        public Builder my_emoji_type(PBEmojiType my_emoji_type) {
            this.my_emoji_type = my_emoji_type;
            return this;
        }

        /**
         * Accepts any Long. No check restricts it to particular values, so whatever is set is
         * encoded as sent.
         */
        public Builder is_recommend(Long is_recommend) {
            this.is_recommend = is_recommend;
            return this;
        }

        /**
         * Assigns tag 33 text as given, empty or null alike.
         */
        public Builder info(String info) {
            this.info = info;
            return this;
        }

        /**
         * 是否为广告
         */
        public Builder is_ad(Long is_ad) {
            this.is_ad = is_ad;
            return this;
        }

        /**
         * Assigns tag 35 with no check on its content or on tag 36.
         */
        public Builder target_android(String target_android) {
            this.target_android = target_android;
            return this;
        }

        /**
         * Assigns tag 36 with no check on its content or on tag 35.
         */
        public Builder target_ios(String target_ios) {
            this.target_ios = target_ios;
            return this;
        }

        /**
         * 游戏事件ID
         */
        public Builder game_event_id(Long game_event_id) {
            this.game_event_id = game_event_id;
            return this;
        }

        /**
         * 游戏事件名称
         */
        public Builder game_event_name(String game_event_name) {
            this.game_event_name = game_event_name;
            return this;
        }

        /**
         * 是否为新游
         */
        public Builder is_new_game(Long is_new_game) {
            this.is_new_game = is_new_game;
            return this;
        }

        /**
         * 是否为原创
         */
        public Builder is_original(Long is_original) {
            this.is_original = is_original;
            return this;
        }

        public Builder my_emoji_ids(List<Long> my_emoji_ids) {
            // Checks that no id is null before storing the list by reference. A null element could
            // not be zigzag-encoded as a sint64 entry.
            Internal.checkElementsNotNull(my_emoji_ids);
            this.my_emoji_ids = my_emoji_ids;
            return this;
        }

        /**
         * Snapshots the current fields into a new PBVideo. buildUnknownFields supplies the bytes
         * gathered by addUnknownField in decode or addUnknownFields in newBuilder. The Builder
         * remains usable and can build again.
         */
        @Override
        public PBVideo build() {
            return new PBVideo(id, title, cover, duration, views, likes, unlikes, comments,
                    description, uris, status, tags, studio, producer, category, types,
                    uploader, top_index, created_at, recommed_at, approved_at, offline_at,
                    deleted_at, share_link, source, skey, banner, order_at, my_emoji_id,
                    my_star, my_emoji_type, is_recommend, info, is_ad, target_android,
                    target_ios, game_event_id, game_event_name, is_new_game, is_original,
                    my_emoji_ids, buildUnknownFields());
        }
    }

    /**
     * Reads and writes PBVideo in the protocol buffer wire format. LENGTH_DELIMITED tells
     * enclosing messages to write a PBVideo as a length-prefixed blob under its tag.
     */
    private static final class ProtoAdapter_PBVideo extends ProtoAdapter<PBVideo> {
        ProtoAdapter_PBVideo() {
            super(FieldEncoding.LENGTH_DELIMITED, PBVideo.class);
        }

        /**
         * Must return exactly the number of bytes encode writes. Each field encode writes, and
         * only those, has a matching term, plus the unknown-field bytes. Worked case: id = -1L
         * zigzags to 1, so tag 1 costs one key byte and one value byte, two in all. id = 0L also
         * costs two, because only null is skipped.
         */
        @Override
        public int encodedSize(PBVideo value) {
            // Repeated terms have no null guard: the repeated adapter sums one tagged entry per
            // element, so an empty list adds 0. The final term counts the preserved unknown bytes,
            // which encode copies as they are.
            return (value.id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.id) : 0)
                    + (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.title) : 0)
                    + (value.cover != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.cover) : 0)
                    + (value.duration != null ? ProtoAdapter.SINT64.encodedSizeWithTag(4, value.duration) : 0)
                    + (value.views != null ? ProtoAdapter.SINT64.encodedSizeWithTag(5, value.views) : 0)
                    + (value.likes != null ? ProtoAdapter.SINT64.encodedSizeWithTag(6, value.likes) : 0)
                    + (value.unlikes != null ? ProtoAdapter.SINT64.encodedSizeWithTag(7, value.unlikes) : 0)
                    + (value.comments != null ? ProtoAdapter.SINT64.encodedSizeWithTag(8, value.comments) : 0)
                    + (value.description != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.description) : 0)
                    + PBResourceUri.ADAPTER.asRepeated().encodedSizeWithTag(10, value.uris)
                    + (value.status != null ? PBStatus.ADAPTER.encodedSizeWithTag(11, value.status) : 0)
                    + PBTag.ADAPTER.asRepeated().encodedSizeWithTag(12, value.tags)
                    + (value.studio != null ? PBStudio.ADAPTER.encodedSizeWithTag(13, value.studio) : 0)
                    + (value.producer != null ? PBProducer.ADAPTER.encodedSizeWithTag(14, value.producer) : 0)
                    + (value.category != null ? PBCategory.ADAPTER.encodedSizeWithTag(15, value.category) : 0)
                    + PBType.ADAPTER.asRepeated().encodedSizeWithTag(16, value.types)
                    + (value.uploader != null ? PBUploader.ADAPTER.encodedSizeWithTag(17, value.uploader) : 0)
                    + (value.top_index != null ? ProtoAdapter.SINT64.encodedSizeWithTag(18, value.top_index) : 0)
                    + (value.created_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(19, value.created_at) : 0)
                    + (value.recommed_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(20, value.recommed_at) : 0)
                    + (value.approved_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(21, value.approved_at) : 0)
                    + (value.offline_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(22, value.offline_at) : 0)
                    + (value.deleted_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(23, value.deleted_at) : 0)
                    + (value.share_link != null ? ProtoAdapter.STRING.encodedSizeWithTag(24, value.share_link) : 0)
                    + (value.source != null ? ProtoAdapter.STRING.encodedSizeWithTag(25, value.source) : 0)
                    + (value.skey != null ? ProtoAdapter.STRING.encodedSizeWithTag(26, value.skey) : 0)
                    + PBBanner.ADAPTER.asRepeated().encodedSizeWithTag(27, value.banner)
                    + (value.order_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(28, value.order_at) : 0)
                    + (value.my_emoji_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(29, value.my_emoji_id) : 0)
                    + (value.my_star != null ? ProtoAdapter.SINT64.encodedSizeWithTag(30, value.my_star) : 0)
                    + (value.my_emoji_type != null ? PBEmojiType.ADAPTER.encodedSizeWithTag(31, value.my_emoji_type) : 0)
                    + (value.is_recommend != null ? ProtoAdapter.SINT64.encodedSizeWithTag(32, value.is_recommend) : 0)
                    + (value.info != null ? ProtoAdapter.STRING.encodedSizeWithTag(33, value.info) : 0)
                    + (value.is_ad != null ? ProtoAdapter.SINT64.encodedSizeWithTag(34, value.is_ad) : 0)
                    + (value.target_android != null ? ProtoAdapter.STRING.encodedSizeWithTag(35, value.target_android) : 0)
                    + (value.target_ios != null ? ProtoAdapter.STRING.encodedSizeWithTag(36, value.target_ios) : 0)
                    + (value.game_event_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(37, value.game_event_id) : 0)
                    + (value.game_event_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(38, value.game_event_name) : 0)
                    + (value.is_new_game != null ? ProtoAdapter.SINT64.encodedSizeWithTag(39, value.is_new_game) : 0)
                    + (value.is_original != null ? ProtoAdapter.SINT64.encodedSizeWithTag(40, value.is_original) : 0)
                    + ProtoAdapter.SINT64.asRepeated().encodedSizeWithTag(41, value.my_emoji_ids)
                    + value.unknownFields().size();
        }

        /**
         * Writes present fields in ascending tag order, then the preserved unknown bytes as one
         * block. Unknown tags that sat between known ones in decoded input therefore come out
         * after tag 41. Protobuf readers accept fields in any order.
         */
        @Override
        public void encode(ProtoWriter writer, PBVideo value) throws IOException {
            // Zigzag encoding maps small negatives to small numbers. For example, -3 becomes 5 and
            // fits in one byte, where a plain int64 -3 would take ten.
            if (value.id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.id);
            // Strings are UTF-8 with a length prefix. For example, title "ab" at tag 2 is key 18,
            // length 2, then two bytes of text: four bytes in all.
            if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
            if (value.cover != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cover);
            if (value.duration != null) ProtoAdapter.SINT64.encodeWithTag(writer, 4, value.duration);
            if (value.views != null) ProtoAdapter.SINT64.encodeWithTag(writer, 5, value.views);
            if (value.likes != null) ProtoAdapter.SINT64.encodeWithTag(writer, 6, value.likes);
            if (value.unlikes != null) ProtoAdapter.SINT64.encodeWithTag(writer, 7, value.unlikes);
            if (value.comments != null) ProtoAdapter.SINT64.encodeWithTag(writer, 8, value.comments);
            if (value.description != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.description);
            // A null list is skipped. An empty list writes nothing either, since the repeated
            // adapter emits one entry per element.
            if (value.uris != null) PBResourceUri.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.uris);
            // Enums are written as their number through PBStatus.ADAPTER. A status number that
            // PBStatus lacked at decode time is not held here but in unknownFields, and goes out
            // with them.
            if (value.status != null) PBStatus.ADAPTER.encodeWithTag(writer, 11, value.status);
            if (value.tags != null) PBTag.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.tags);
            if (value.studio != null) PBStudio.ADAPTER.encodeWithTag(writer, 13, value.studio);
            if (value.producer != null) PBProducer.ADAPTER.encodeWithTag(writer, 14, value.producer);
            if (value.category != null) PBCategory.ADAPTER.encodeWithTag(writer, 15, value.category);
            if (value.types != null) PBType.ADAPTER.asRepeated().encodeWithTag(writer, 16, value.types);
            // From tag 16 on, keys need two varint bytes. For example, tag 17's key is 17<<3|2 =
            // 138, which exceeds 127.
            if (value.uploader != null) PBUploader.ADAPTER.encodeWithTag(writer, 17, value.uploader);
            if (value.top_index != null) ProtoAdapter.SINT64.encodeWithTag(writer, 18, value.top_index);
            if (value.created_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 19, value.created_at);
            if (value.recommed_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 20, value.recommed_at);
            if (value.approved_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 21, value.approved_at);
            if (value.offline_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 22, value.offline_at);
            if (value.deleted_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 23, value.deleted_at);
            if (value.share_link != null) ProtoAdapter.STRING.encodeWithTag(writer, 24, value.share_link);
            if (value.source != null) ProtoAdapter.STRING.encodeWithTag(writer, 25, value.source);
            if (value.skey != null) ProtoAdapter.STRING.encodeWithTag(writer, 26, value.skey);
            if (value.banner != null) PBBanner.ADAPTER.asRepeated().encodeWithTag(writer, 27, value.banner);
            if (value.order_at != null) ProtoAdapter.SINT64.encodeWithTag(writer, 28, value.order_at);
            if (value.my_emoji_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 29, value.my_emoji_id);
            if (value.my_star != null) ProtoAdapter.SINT64.encodeWithTag(writer, 30, value.my_star);
            if (value.my_emoji_type != null) PBEmojiType.ADAPTER.encodeWithTag(writer, 31, value.my_emoji_type);
            if (value.is_recommend != null) ProtoAdapter.SINT64.encodeWithTag(writer, 32, value.is_recommend);
            if (value.info != null) ProtoAdapter.STRING.encodeWithTag(writer, 33, value.info);
            if (value.is_ad != null) ProtoAdapter.SINT64.encodeWithTag(writer, 34, value.is_ad);
            if (value.target_android != null) ProtoAdapter.STRING.encodeWithTag(writer, 35, value.target_android);
            if (value.target_ios != null) ProtoAdapter.STRING.encodeWithTag(writer, 36, value.target_ios);
            if (value.game_event_id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 37, value.game_event_id);
            if (value.game_event_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 38, value.game_event_name);
            if (value.is_new_game != null) ProtoAdapter.SINT64.encodeWithTag(writer, 39, value.is_new_game);
            if (value.is_original != null) ProtoAdapter.SINT64.encodeWithTag(writer, 40, value.is_original);
            if (value.my_emoji_ids != null) ProtoAdapter.SINT64.asRepeated().encodeWithTag(writer, 41, value.my_emoji_ids);
            // Unknown fields already carry their own keys, so they are copied byte for byte.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBVideo decode(ProtoReader reader) throws IOException {
            // Fills a fresh Builder from the reader. beginMessage returns a token that endMessage
            // needs to close this nested scope, so the two calls must stay paired around the tag
            // loop.
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. A scalar tag seen twice
            // overwrites the earlier value, so the last one wins; repeated tags append instead.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.id(ProtoAdapter.SINT64.decode(reader)); break;
                    case 2: builder.title(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.cover(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.duration(ProtoAdapter.SINT64.decode(reader)); break;
                    case 5: builder.views(ProtoAdapter.SINT64.decode(reader)); break;
                    case 6: builder.likes(ProtoAdapter.SINT64.decode(reader)); break;
                    case 7: builder.unlikes(ProtoAdapter.SINT64.decode(reader)); break;
                    case 8: builder.comments(ProtoAdapter.SINT64.decode(reader)); break;
                    case 9: builder.description(ProtoAdapter.STRING.decode(reader)); break;
                    // Appends straight to the Builder's list, bypassing the setter. This relies on
                    // the Builder constructor having made the list non-null and mutable.
                    case 10: builder.uris.add(PBResourceUri.ADAPTER.decode(reader)); break;
                    case 11: {
                        try {
                            // An enum number PBStatus does not define throws
                            // EnumConstantNotFoundException instead of returning a constant.
                            builder.status(PBStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // Keeps the raw number as an unknown varint under tag 11, so
                            // re-encoding reproduces it while status stays null. The cast widens
                            // the int enum value for the unknown-field store.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 12: builder.tags.add(PBTag.ADAPTER.decode(reader)); break;
                    case 13: builder.studio(PBStudio.ADAPTER.decode(reader)); break;
                    case 14: builder.producer(PBProducer.ADAPTER.decode(reader)); break;
                    case 15: builder.category(PBCategory.ADAPTER.decode(reader)); break;
                    case 16: builder.types.add(PBType.ADAPTER.decode(reader)); break;
                    case 17: builder.uploader(PBUploader.ADAPTER.decode(reader)); break;
                    case 18: builder.top_index(ProtoAdapter.SINT64.decode(reader)); break;
                    case 19: builder.created_at(ProtoAdapter.SINT64.decode(reader)); break;
                    case 20: builder.recommed_at(ProtoAdapter.SINT64.decode(reader)); break;
                    case 21: builder.approved_at(ProtoAdapter.SINT64.decode(reader)); break;
                    case 22: builder.offline_at(ProtoAdapter.SINT64.decode(reader)); break;
                    case 23: builder.deleted_at(ProtoAdapter.SINT64.decode(reader)); break;
                    case 24: builder.share_link(ProtoAdapter.STRING.decode(reader)); break;
                    case 25: builder.source(ProtoAdapter.STRING.decode(reader)); break;
                    case 26: builder.skey(ProtoAdapter.STRING.decode(reader)); break;
                    case 27: builder.banner.add(PBBanner.ADAPTER.decode(reader)); break;
                    case 28: builder.order_at(ProtoAdapter.SINT64.decode(reader)); break;
                    case 29: builder.my_emoji_id(ProtoAdapter.SINT64.decode(reader)); break;
                    case 30: builder.my_star(ProtoAdapter.SINT64.decode(reader)); break;
                    case 31: {
                        try {
                            // Same unknown-enum handling as tag 11: an unrecognised PBEmojiType
                            // number is stored as an unknown varint under tag 31, and
                            // my_emoji_type stays null.
                            builder.my_emoji_type(PBEmojiType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 32: builder.is_recommend(ProtoAdapter.SINT64.decode(reader)); break;
                    case 33: builder.info(ProtoAdapter.STRING.decode(reader)); break;
                    case 34: builder.is_ad(ProtoAdapter.SINT64.decode(reader)); break;
                    case 35: builder.target_android(ProtoAdapter.STRING.decode(reader)); break;
                    case 36: builder.target_ios(ProtoAdapter.STRING.decode(reader)); break;
                    case 37: builder.game_event_id(ProtoAdapter.SINT64.decode(reader)); break;
                    case 38: builder.game_event_name(ProtoAdapter.STRING.decode(reader)); break;
                    case 39: builder.is_new_game(ProtoAdapter.SINT64.decode(reader)); break;
                    case 40: builder.is_original(ProtoAdapter.SINT64.decode(reader)); break;
                    // Each tag-41 entry adds one id. Values are zigzag-decoded, so a wire value of
                    // 3 becomes -2.
                    case 41: builder.my_emoji_ids.add(ProtoAdapter.SINT64.decode(reader)); break;
                    default: {
                        // Any tag outside 1 to 41 is kept. The reader reports how the field was
                        // encoded, the matching raw adapter reads its value, and the tag, encoding
                        // and value are stored so encode can write them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the scope opened by beginMessage. build then turns the collected fields and
            // unknown bytes into the message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PBVideo redact(PBVideo value) {
            // Builds a redacted copy by letting each nested message's own adapter redact it. No
            // field of PBVideo itself is redacted here, so scalars, strings and both enums come
            // through unchanged.
            Builder builder = value.newBuilder();
            // redactElements replaces each element in the Builder's list. newBuilder gave that
            // list as a separate copy, so the source message's lists stay as they were.
            Internal.redactElements(builder.uris, PBResourceUri.ADAPTER);
            Internal.redactElements(builder.tags, PBTag.ADAPTER);
            // A single nested message is redacted only when present; a null field stays null.
            if (builder.studio != null) builder.studio = PBStudio.ADAPTER.redact(builder.studio);
            if (builder.producer != null) builder.producer = PBProducer.ADAPTER.redact(builder.producer);
            if (builder.category != null) builder.category = PBCategory.ADAPTER.redact(builder.category);
            Internal.redactElements(builder.types, PBType.ADAPTER);
            if (builder.uploader != null) builder.uploader = PBUploader.ADAPTER.redact(builder.uploader);
            Internal.redactElements(builder.banner, PBBanner.ADAPTER);
            // Drops the unknown fields, so the redacted message carries none of the bytes this
            // class could not read.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
