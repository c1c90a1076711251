/*
 * Defines an immutable protocol-buffer message for a comment, built on the Square Wire runtime,
 * that can hold other comments through reply_to, refer_to and children. Instances come either from
 * the Builder, whose build() hands its fields to the full constructor, or from ADAPTER.decode,
 * which reads tagged fields from a ProtoReader into a Builder and then builds. The constructor
 * freezes every list field into an immutable copy, and newBuilder() reverses this by copying the
 * values back into a mutable Builder. ADAPTER sizes, writes, reads and redacts the message,
 * delegating nested types to their own adapters, and any tag the decoder does not recognise is
 * kept as an unknown field so that re-encoding does not drop it.
 */
package com.welleto.promotion.v2.pb.gamedb;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.welleto.promotion.v2.pb.lottery.PBAward;
import com.welleto.promotion.v2.pb.video.PBCommentStatus;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * Immutable value type: every field is final and set once by the constructor. Equality, hashing
 * and text form all cover every field plus the preserved unknown bytes, and because reply_to,
 * refer_to and children hold further PBGDComment values, each of those operations recurses through
 * the whole nested thread.
 */
public final class PBGDComment extends Message<PBGDComment, PBGDComment.Builder> {

    /**
     * Single shared codec for this type. The nested reply_to, refer_to and children fields call
     * back into this same instance, so sizing, encoding or decoding a comment recurses once per
     * level of nesting.
     */
    public static final ProtoAdapter<PBGDComment> ADAPTER = new ProtoAdapter_PBGDComment();
    /**
     * Fixed stream version for Java serialization of the message; changing it makes instances
     * serialized with the old value unreadable.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Zero or empty value for each field's type. The constructor, the Builder and decode never
     * write these into a field, so a field absent from the input stays null; code that wants the
     * zero value has to fall back to the constant itself.
     */
    public static final Long DEFAULT_ID = 0L;
    public static final String DEFAULT_CONTENT = "";
    public static final PBCommentStatus DEFAULT_STATUS = PBCommentStatus.PBCommentStatus_Nil;
    public static final Long DEFAULT_GAME_ID = 0L;
    public static final Long DEFAULT_IS_HOT = 0L;
    public static final Long DEFAULT_IS_TOP = 0L;
    public static final Long DEFAULT_HIDE_AVATAR = 0L;
    public static final Long DEFAULT_ORDERED_AT = 0L;
    public static final String DEFAULT_GAME_COVER_IMG = "";
    public static final Long DEFAULT_GAME_IS_DELETED = 0L;
    public static final Long DEFAULT_LIKES = 0L;
    public static final Long DEFAULT_IS_DELETED = 0L;
    public static final Long DEFAULT_IS_BLOCKED = 0L;
    public static final Long DEFAULT_CAN_DELETE = 0L;
    public static final Long DEFAULT_MY_STAR = 0L;
    public static final PBGDCommAttitudeType DEFAULT_COLOR = PBGDCommAttitudeType.PBGDCommAttitudeType_Nil;
    public static final String DEFAULT_SKEY = "";
    public static final Long DEFAULT_CIRCLE_ID = 0L;
    public static final Long DEFAULT_CIRCLE_TOPIC_ID = 0L;
    public static final String DEFAULT_CIRCLE_TOPIC_TITLE = "";
    public static final Long DEFAULT_CIRCLE_TOPIC_TCOUNT = 0L;
    public static final Long DEFAULT_CIRCLE_TOPIC_VCOUNT = 0L;
    public static final Long DEFAULT_IS_HIDE = 0L;
    public static final String DEFAULT_CIRCLE_NAME = "";
    public static final Long DEFAULT_CREATED_AT = 0L;
    public static final Long DEFAULT_COMMENT_COUNT = 0L;
    public static final Long DEFAULT_FORWARD_COUNT = 0L;
    public static final Long DEFAULT_LOTTERY_ID = 0L;
    public static final PBGDGameCircleType DEFAULT_CIRCLE_TYPE = PBGDGameCircleType.PBGDGameCircleType_Nil;
    /**
     * Unlike the other enum defaults, which all name a Nil constant, this one names
     * PBSourceFromType_APP, so falling back to it for a missing source_from yields APP rather than
     * a Nil value.
     */
    public static final PBSourceFromType DEFAULT_SOURCE_FROM = PBSourceFromType.PBSourceFromType_APP;
    /**
     * ID
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#SINT64",
            tag = 1
    )
    public final Long id;
    /**
     * 创建者信息
     */
    @WireField(
            adapter = "pb_gamedb.PBGDCommenter#ADAPTER",
            tag = 2
    )
    public final PBGDCommenter creator;
    /**
     * 回复对象
     */
    @WireField(
            adapter = "pb_gamedb.PBGDComment#ADAPTER",
            tag = 3
    )
    public final PBGDComment reply_to;
    /**
     * 内容
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String content;
    /**
     * 图片列表
     */
    @WireField(
            tag = 26,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> pics;
    /**
     * 视频列表
     */
    @WireField(
            tag = 27,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> videos;
    /**
     * 视频封面
     */
    @WireField(
            tag = 29,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> video_covers;
    /**
     * 状态
     */
    @WireField(
            adapter = "pb_video.PBCommentStatus#ADAPTER",
            tag = 5
    )
    public final PBCommentStatus status;
    /**
     * 所属的游戏 ID
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#SINT64",
            tag = 6
    )
    public final Long game_id;
    /**
     * 是否热评
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#SINT64",
            tag = 7
    )
    public final Long is_hot;
    /**
     * 是否主楼
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#SINT64",
            tag = 8
    )
    public final Long is_top;
    /**
     * 隐藏头像
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#SINT64",
            tag = 9
    )
    public final Long hide_avatar;
    /**
     * 楼层排序值
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#SINT64",
            tag = 10
    )
    public final Long ordered_at;
    /**
     * 游戏封面图
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 11
    )
    public final String game_cover_img;
    /**
     * 所属的游戏是否删除
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#SINT64",
            tag = 12
    )
    public final Long game_is_deleted;
    /**
     * 赞
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#SINT64",
            tag = 13
    )
    public final Long likes;
    /**
     * 子 comment
     */
    @WireField(
            tag = 14,
            adapter = "pb_gamedb.PBGDComment#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PBGDComment> children;
    /**
     * 是否已删除
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#SINT64",
            tag = 15
    )
    public final Long is_deleted;
    /**
     * 是否已屏蔽
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#SINT64",
            tag = 16
    )
    public final Long is_blocked;
    /**
     * 是否可以删除
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#SINT64",
            tag = 17
    )
    public final Long can_delete;
    /**
     * 自己是否赞过了
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#SINT64",
            tag = 18
    )
    public final Long my_star;
    /**
     * 赞或踩的态度
     */
    @WireField(
            adapter = "pb_gamedb.PBGDCommAttitudeType#ADAPTER",
            tag = 19
    )
    public final PBGDCommAttitudeType color;
    /**
     * 引用的对象
     */
    @WireField(
            adapter = "pb_gamedb.PBGDComment#ADAPTER",
            tag = 20
    )
    public final PBGDComment refer_to;
    /**
     * Unlike its neighbours this field has no description; the code treats it only as an opaque
     * string at tag 21, copied, compared, hashed, printed and encoded exactly like content.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 21
    )
    public final String skey;
    /**
     * 圈子id
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#SINT64",
            tag = 22
    )
    public final Long circle_id;
    /**
     * 话题 id
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#SINT64",
            tag = 23
    )
    public final Long circle_topic_id;
    /**
     * 话题 标题
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 24
    )
    public final String circle_topic_title;
    /**
     * 话题下的帖子数
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#SINT64",
            tag = 34
    )
    public final Long circle_topic_tcount;
    /**
     * 话题下的视频数
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#SINT64",
            tag = 35
    )
    public final Long circle_topic_vcount;
    /**
     * 是否被隐藏
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#SINT64",
            tag = 25
    )
    public final Long is_hide;
    /**
     * 圈子的名称
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 28
    )
    public final String circle_name;
    /**
     * 创建时间
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#SINT64",
            tag = 30
    )
    public final Long created_at;
    /**
     * 评论数
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#SINT64",
            tag = 31
    )
    public final Long comment_count;
    /**
     * 转发数
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#SINT64",
            tag = 32
    )
    public final Long forward_count;
    /**
     * 抽奖活动id
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#SINT64",
            tag = 33
    )
    public final Long lottery_id;
    /**
     * 抽奖活动
     */
    @WireField(
            adapter = "pb_lottery.PBAward#ADAPTER",
            tag = 37
    )
    public final PBAward lottery;
    /**
     * 超链接
     */
    @WireField(
            tag = 36,
            adapter = "pb_gamedb.PBLink#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PBLink> links;
    /**
     * 同步到的游戏
     */
    @WireField(
            tag = 38,
            adapter = "pb_gamedb.PBGDBriefGame#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PBGDBriefGame> sync_games;
    /**
     * 圈子类型
     */
    @WireField(
            adapter = "pb_gamedb.PBGDGameCircleType#ADAPTER",
            tag = 39
    )
    public final PBGDGameCircleType circle_type;
    /**
     * 评论来源
     */
    @WireField(
            adapter = "pb_gamedb.PBSourceFromType#ADAPTER",
            tag = 40
    )
    public final PBSourceFromType source_from;

    /**
     * Constructor for callers with no unknown fields: it delegates with ByteString.EMPTY, so the
     * message carries nothing beyond its named fields. Arguments follow declaration order, not tag
     * order; pics, videos and video_covers (tags 26, 27 and 29) come right after content, so
     * positional callers must match this parameter list exactly.
     */
    public PBGDComment(Long id, PBGDCommenter creator, PBGDComment reply_to, String content, List<String> pics, List<String> videos, List<String> video_covers, PBCommentStatus status, Long game_id, Long is_hot, Long is_top, Long hide_avatar, Long ordered_at, String game_cover_img, Long game_is_deleted, Long likes, List<PBGDComment> children, Long is_deleted, Long is_blocked, Long can_delete, Long my_star, PBGDCommAttitudeType color, PBGDComment refer_to, String skey, Long circle_id, Long circle_topic_id, String circle_topic_title, Long circle_topic_tcount, Long circle_topic_vcount, Long is_hide, String circle_name, Long created_at, Long comment_count, Long forward_count, Long lottery_id, PBAward lottery, List<PBLink> links, List<PBGDBriefGame> sync_games, PBGDGameCircleType circle_type, PBSourceFromType source_from) {
        this(id, creator, reply_to, content, pics, videos, video_covers, status, game_id, is_hot, is_top, hide_avatar, ordered_at, game_cover_img, game_is_deleted, likes, children, is_deleted, is_blocked, can_delete, my_star, color, refer_to, skey, circle_id, circle_topic_id, circle_topic_title, circle_topic_tcount, circle_topic_vcount, is_hide, circle_name, created_at, comment_count, forward_count, lottery_id, lottery, links, sync_games, circle_type, source_from, ByteString.EMPTY);
    }

    /**
     * Stores scalar and message fields by reference but freezes every list argument through
     * Internal.immutableCopyOf, which rejects a null list or a null element and uses the given
     * name in the error. After this runs no list field is null, which is why the list branches in
     * hashCode, toString and encode always find a list, possibly empty.
     */
    public PBGDComment(Long id, PBGDCommenter creator, PBGDComment reply_to, String content, List<String> pics, List<String> videos, List<String> video_covers, PBCommentStatus status, Long game_id, Long is_hot, Long is_top, Long hide_avatar, Long ordered_at, String game_cover_img, Long game_is_deleted, Long likes, List<PBGDComment> children, Long is_deleted, Long is_blocked, Long can_delete, Long my_star, PBGDCommAttitudeType color, PBGDComment refer_to, String skey, Long circle_id, Long circle_topic_id, String circle_topic_title, Long circle_topic_tcount, Long circle_topic_vcount, Long is_hide, String circle_name, Long created_at, Long comment_count, Long forward_count, Long lottery_id, PBAward lottery, List<PBLink> links, List<PBGDBriefGame> sync_games, PBGDGameCircleType circle_type, PBSourceFromType source_from, ByteString unknownFields) {
        // Passes ADAPTER so the base Message can serialize itself, and keeps the unknown bytes for
        // re-encoding, equality and hashing.
        super(ADAPTER, unknownFields);
        this.id = id;
        this.creator = creator;
        this.reply_to = reply_to;
        this.content = content;
        // Copying here means a later change to the caller's list, for example the Builder's own
        // list after build(), cannot alter this message.
        this.pics = Internal.immutableCopyOf("pics", pics);
        this.videos = Internal.immutableCopyOf("videos", videos);
        this.video_covers = Internal.immutableCopyOf("video_covers", video_covers);
        this.status = status;
        this.game_id = game_id;
        this.is_hot = is_hot;
        this.is_top = is_top;
        this.hide_avatar = hide_avatar;
        this.ordered_at = ordered_at;
        this.game_cover_img = game_cover_img;
        this.game_is_deleted = game_is_deleted;
        this.likes = likes;
        // children holds whole PBGDComment messages, so a thread is stored as a tree; each child
        // was already frozen when it was built, so only this outer list needs copying.
        this.children = Internal.immutableCopyOf("children", children);
        this.is_deleted = is_deleted;
        this.is_blocked = is_blocked;
        this.can_delete = can_delete;
        this.my_star = my_star;
        this.color = color;
        // Nested messages are stored by reference, not copied; sharing is sound because they are
        // immutable too.
        this.refer_to = refer_to;
        this.skey = skey;
        this.circle_id = circle_id;
        this.circle_topic_id = circle_topic_id;
        this.circle_topic_title = circle_topic_title;
        this.circle_topic_tcount = circle_topic_tcount;
        this.circle_topic_vcount = circle_topic_vcount;
        this.is_hide = is_hide;
        this.circle_name = circle_name;
        this.created_at = created_at;
        this.comment_count = comment_count;
        this.forward_count = forward_count;
        this.lottery_id = lottery_id;
        this.lottery = lottery;
        // links and sync_games hold messages of other types; the lists are frozen like the string
        // lists, while the elements themselves are shared.
        this.links = Internal.immutableCopyOf("links", links);
        this.sync_games = Internal.immutableCopyOf("sync_games", sync_games);
        this.circle_type = circle_type;
        this.source_from = source_from;
    }

    /**
     * Returns a Builder pre-filled with this message's values, the way to change one field of an
     * immutable message: copy, set, build.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.creator = creator;
        builder.reply_to = reply_to;
        builder.content = content;
        // Internal.copyOf gives the Builder a mutable list separate from this message's frozen
        // one, so adding to builder.pics afterwards does not touch this instance.
        builder.pics = Internal.copyOf("pics", pics);
        builder.videos = Internal.copyOf("videos", videos);
        builder.video_covers = Internal.copyOf("video_covers", video_covers);
        builder.status = status;
        builder.game_id = game_id;
        builder.is_hot = is_hot;
        builder.is_top = is_top;
        builder.hide_avatar = hide_avatar;
        builder.ordered_at = ordered_at;
        builder.game_cover_img = game_cover_img;
        builder.game_is_deleted = game_is_deleted;
        builder.likes = likes;
        builder.children = Internal.copyOf("children", children);
        builder.is_deleted = is_deleted;
        builder.is_blocked = is_blocked;
        builder.can_delete = can_delete;
        builder.my_star = my_star;
        builder.color = color;
        builder.refer_to = refer_to;
        builder.skey = skey;
        builder.circle_id = circle_id;
        builder.circle_topic_id = circle_topic_id;
        builder.circle_topic_title = circle_topic_title;
        builder.circle_topic_tcount = circle_topic_tcount;
        builder.circle_topic_vcount = circle_topic_vcount;
        builder.is_hide = is_hide;
        builder.circle_name = circle_name;
        builder.created_at = created_at;
        builder.comment_count = comment_count;
        builder.forward_count = forward_count;
        builder.lottery_id = lottery_id;
        builder.lottery = lottery;
        builder.links = Internal.copyOf("links", links);
        builder.sync_games = Internal.copyOf("sync_games", sync_games);
        builder.circle_type = circle_type;
        builder.source_from = source_from;
        // Carries over the unknown fields so a message decoded with tags this class does not know
        // keeps them through a newBuilder().build() round trip.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two comments are equal only when every field and the raw unknown-field bytes match; nested
     * comments compare recursively, and lists compare element by element in order, so the same
     * pictures in a different order are not equal.
     */
    @Override
    public boolean equals(Object other) {
        // Same-reference shortcut skips the whole field walk, including the recursive compare of
        // nested comments.
        if (other == this) return true;
        // instanceof also handles null, returning false; the class is final, so no subclass can
        // make this comparison asymmetric.
        if (!(other instanceof PBGDComment)) return false;
        PBGDComment o = (PBGDComment) other;
        // Unknown fields are compared first, so two messages with identical named fields still
        // differ when one of them preserved extra tags from the wire.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(creator, o.creator)
                && Internal.equals(reply_to, o.reply_to)
                && Internal.equals(content, o.content)
                && Internal.equals(pics, o.pics)
                && Internal.equals(videos, o.videos)
                && Internal.equals(video_covers, o.video_covers)
                && Internal.equals(status, o.status)
                && Internal.equals(game_id, o.game_id)
                && Internal.equals(is_hot, o.is_hot)
                && Internal.equals(is_top, o.is_top)
                && Internal.equals(hide_avatar, o.hide_avatar)
                && Internal.equals(ordered_at, o.ordered_at)
                && Internal.equals(game_cover_img, o.game_cover_img)
                && Internal.equals(game_is_deleted, o.game_is_deleted)
                && Internal.equals(likes, o.likes)
                && Internal.equals(children, o.children)
                && Internal.equals(is_deleted, o.is_deleted)
                && Internal.equals(is_blocked, o.is_blocked)
                && Internal.equals(can_delete, o.can_delete)
                && Internal.equals(my_star, o.my_star)
                && Internal.equals(color, o.color)
                && Internal.equals(refer_to, o.refer_to)
                && Internal.equals(skey, o.skey)
                && Internal.equals(circle_id, o.circle_id)
                && Internal.equals(circle_topic_id, o.circle_topic_id)
                && Internal.equals(circle_topic_title, o.circle_topic_title)
                && Internal.equals(circle_topic_tcount, o.circle_topic_tcount)
                && Internal.equals(circle_topic_vcount, o.circle_topic_vcount)
                && Internal.equals(is_hide, o.is_hide)
                && Internal.equals(circle_name, o.circle_name)
                && Internal.equals(created_at, o.created_at)
                && Internal.equals(comment_count, o.comment_count)
                && Internal.equals(forward_count, o.forward_count)
                && Internal.equals(lottery_id, o.lottery_id)
                && Internal.equals(lottery, o.lottery)
                && Internal.equals(links, o.links)
                && Internal.equals(sync_games, o.sync_games)
                && Internal.equals(circle_type, o.circle_type)
                && Internal.equals(source_from, o.source_from);
    }

    /**
     * Folds each field into a running value with multiplier 37, starting from the unknown-field
     * hash, and caches the result in the inherited hashCode field, which is sound because no field
     * can change after construction.
     */
    @Override
    public int hashCode() {
        // Zero means not yet computed; a message whose hash really is 0 simply recomputes it on
        // each call, which costs time but never changes the answer.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and then adds the field's hash: a running value of 2 and
            // id 5L give 2 * 37 + 5 = 79, while a null id adds 0 and gives 74. int overflow wraps
            // around, which is harmless for a hash.
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (creator != null ? creator.hashCode() : 0);
            // Hashing reply_to calls its hashCode, so a long reply chain is hashed recursively the
            // first time; later calls reuse each nested message's cached value.
            result = result * 37 + (reply_to != null ? reply_to.hashCode() : 0);
            result = result * 37 + (content != null ? content.hashCode() : 0);
            // Null lists would add 1 rather than 0, but the constructor never leaves a list null,
            // so an empty list adds its own List.hashCode, which is also 1.
            result = result * 37 + (pics != null ? pics.hashCode() : 1);
            result = result * 37 + (videos != null ? videos.hashCode() : 1);
            result = result * 37 + (video_covers != null ? video_covers.hashCode() : 1);
            result = result * 37 + (status != null ? status.hashCode() : 0);
            result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
            result = result * 37 + (is_hot != null ? is_hot.hashCode() : 0);
            result = result * 37 + (is_top != null ? is_top.hashCode() : 0);
            result = result * 37 + (hide_avatar != null ? hide_avatar.hashCode() : 0);
            result = result * 37 + (ordered_at != null ? ordered_at.hashCode() : 0);
            result = result * 37 + (game_cover_img != null ? game_cover_img.hashCode() : 0);
            result = result * 37 + (game_is_deleted != null ? game_is_deleted.hashCode() : 0);
            result = result * 37 + (likes != null ? likes.hashCode() : 0);
            result = result * 37 + (children != null ? children.hashCode() : 1);
            result = result * 37 + (is_deleted != null ? is_deleted.hashCode() : 0);
            result = result * 37 + (is_blocked != null ? is_blocked.hashCode() : 0);
            result = result * 37 + (can_delete != null ? can_delete.hashCode() : 0);
            result = result * 37 + (my_star != null ? my_star.hashCode() : 0);
            result = result * 37 + (color != null ? color.hashCode() : 0);
            result = result * 37 + (refer_to != null ? refer_to.hashCode() : 0);
            result = result * 37 + (skey != null ? skey.hashCode() : 0);
            result = result * 37 + (circle_id != null ? circle_id.hashCode() : 0);
            result = result * 37 + (circle_topic_id != null ? circle_topic_id.hashCode() : 0);
            result = result * 37 + (circle_topic_title != null ? circle_topic_title.hashCode() : 0);
            result = result * 37 + (circle_topic_tcount != null ? circle_topic_tcount.hashCode() : 0);
            result = result * 37 + (circle_topic_vcount != null ? circle_topic_vcount.hashCode() : 0);
            result = result * 37 + (is_hide != null ? is_hide.hashCode() : 0);
            result = result * 37 + (circle_name != null ? circle_name.hashCode() : 0);
            result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
            result = result * 37 + (comment_count != null ? comment_count.hashCode() : 0);
            result = result * 37 + (forward_count != null ? forward_count.hashCode() : 0);
            result = result * 37 + (lottery_id != null ? lottery_id.hashCode() : 0);
            result = result * 37 + (lottery != null ? lottery.hashCode() : 0);
            result = result * 37 + (links != null ? links.hashCode() : 1);
            result = result * 37 + (sync_games != null ? sync_games.hashCode() : 1);
            result = result * 37 + (circle_type != null ? circle_type.hashCode() : 0);
            result = result * 37 + (source_from != null ? source_from.hashCode() : 0);
            // Two threads may both compute the value before either stores it, but both write the
            // same number, so the unsynchronised cache stays consistent.
            hashCode = result;
        }
        return result;
    }

    /**
     * Lists only non-null fields as name=value in declaration order, wrapped as PBGDComment{...};
     * nested comments and list elements print through their own toString, so the text grows with
     * the size and depth of the thread.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every entry, the first included, starts with ", " so no first-item check is needed; the
        // leading separator is cut off at the end.
        if (id != null) builder.append(", id=").append(id);
        if (creator != null) builder.append(", creator=").append(creator);
        if (reply_to != null) builder.append(", reply_to=").append(reply_to);
        if (content != null) builder.append(", content=").append(content);
        // On a built message this check always passes because list fields are never null, so the
        // output always shows pics=[] and the other list fields even when they are empty.
        if (pics != null) builder.append(", pics=").append(pics);
        if (videos != null) builder.append(", videos=").append(videos);
        if (video_covers != null)
            builder.append(", video_covers=").append(video_covers);
        if (status != null) builder.append(", status=").append(status);
        if (game_id != null) builder.append(", game_id=").append(game_id);
        if (is_hot != null) builder.append(", is_hot=").append(is_hot);
        if (is_top != null) builder.append(", is_top=").append(is_top);
        if (hide_avatar != null)
            builder.append(", hide_avatar=").append(hide_avatar);
        if (ordered_at != null)
            builder.append(", ordered_at=").append(ordered_at);
        if (game_cover_img != null)
            builder.append(", game_cover_img=").append(game_cover_img);
        if (game_is_deleted != null)
            builder.append(", game_is_deleted=").append(game_is_deleted);
        if (likes != null) builder.append(", likes=").append(likes);
        // Each child prints in full through List.toString and its own toString, so a comment with
        // many or deeply nested children yields a long string.
        if (children != null) builder.append(", children=").append(children);
        if (is_deleted != null)
            builder.append(", is_deleted=").append(is_deleted);
        if (is_blocked != null)
            builder.append(", is_blocked=").append(is_blocked);
        if (can_delete != null)
            builder.append(", can_delete=").append(can_delete);
        if (my_star != null) builder.append(", my_star=").append(my_star);
        if (color != null) builder.append(", color=").append(color);
        if (refer_to != null)
            builder.append(", refer_to=").append(refer_to);
        if (skey != null) builder.append(", skey=").append(skey);
        if (circle_id != null)
            builder.append(", circle_id=").append(circle_id);
        if (circle_topic_id != null)
            builder.append(", circle_topic_id=").append(circle_topic_id);
        if (circle_topic_title != null)
            builder.append(", circle_topic_title=").append(circle_topic_title);
        if (circle_topic_tcount != null)
            builder.append(", circle_topic_tcount=").append(circle_topic_tcount);
        if (circle_topic_vcount != null)
            builder.append(", circle_topic_vcount=").append(circle_topic_vcount);
        if (is_hide != null) builder.append(", is_hide=").append(is_hide);
        if (circle_name != null)
            builder.append(", circle_name=").append(circle_name);
        if (created_at != null)
            builder.append(", created_at=").append(created_at);
        if (comment_count != null)
            builder.append(", comment_count=").append(comment_count);
        if (forward_count != null)
            builder.append(", forward_count=").append(forward_count);
        if (lottery_id != null)
            builder.append(", lottery_id=").append(lottery_id);
        if (lottery != null) builder.append(", lottery=").append(lottery);
        if (links != null) builder.append(", links=").append(links);
        if (sync_games != null)
            builder.append(", sync_games=").append(sync_games);
        if (circle_type != null)
            builder.append(", circle_type=").append(circle_type);
        if (source_from != null)
            builder.append(", source_from=").append(source_from);
        // replace(0, 2, ...) swaps the leading ", " for the type name: with id 5 and content hi
        // the buffer starts ", id=5, content=hi, pics=[]" and becomes "PBGDComment{id=5,
        // content=hi, pics=[]...}". On an empty buffer StringBuilder clamps the end index, giving
        // "PBGDComment{}".
        return builder.replace(0, 2, "PBGDComment{").append('}').toString();
    }

    /**
     * Codec between PBGDComment and the protobuf wire format. It is declared LENGTH_DELIMITED
     * because, when nested in another message, a comment is written as a length prefix followed by
     * its bytes.
     */
    private static final class ProtoAdapter_PBGDComment extends ProtoAdapter<PBGDComment> {
        ProtoAdapter_PBGDComment() {
            super(FieldEncoding.LENGTH_DELIMITED, PBGDComment.class);
        }

        /**
         * Returns the exact byte count encode will write, by summing each present field's
         * key-plus-value size and the raw unknown bytes. The writer uses this number as the length
         * prefix of a nested comment, so it must match encode field for field; repeated adapters
         * add one tagged entry per element and return 0 for an empty list.
         */
        @Override
        public int encodedSize(PBGDComment value) {
            // SINT64 uses zigzag varints: id 5 becomes 10, one byte, plus one key byte (1 << 3 | 0
            // = 8), so 2 bytes in all; -1 becomes 1 and also fits one byte. Keys for tag 16 and
            // above need two bytes, since tag 16 gives 16 << 3 = 128, and tag 26 as a string gives
            // 26 << 3 | 2 = 210.
            return (value.id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(1, value.id) : 0)
                    + (value.creator != null ? PBGDCommenter.ADAPTER.encodedSizeWithTag(2, value.creator) : 0)
                    + (value.reply_to != null ? PBGDComment.ADAPTER.encodedSizeWithTag(3, value.reply_to) : 0)
                    + (value.content != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.content) : 0)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(26, value.pics)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(27, value.videos)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(29, value.video_covers)
                    + (value.status != null ? PBCommentStatus.ADAPTER.encodedSizeWithTag(5, value.status) : 0)
                    + (value.game_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(6, value.game_id) : 0)
                    + (value.is_hot != null ? ProtoAdapter.SINT64.encodedSizeWithTag(7, value.is_hot) : 0)
                    + (value.is_top != null ? ProtoAdapter.SINT64.encodedSizeWithTag(8, value.is_top) : 0)
                    + (value.hide_avatar != null ? ProtoAdapter.SINT64.encodedSizeWithTag(9, value.hide_avatar) : 0)
                    + (value.ordered_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(10, value.ordered_at) : 0)
                    + (value.game_cover_img != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.game_cover_img) : 0)
                    + (value.game_is_deleted != null ? ProtoAdapter.SINT64.encodedSizeWithTag(12, value.game_is_deleted) : 0)
                    + (value.likes != null ? ProtoAdapter.SINT64.encodedSizeWithTag(13, value.likes) : 0)
                    + PBGDComment.ADAPTER.asRepeated().encodedSizeWithTag(14, value.children)
                    + (value.is_deleted != null ? ProtoAdapter.SINT64.encodedSizeWithTag(15, value.is_deleted) : 0)
                    + (value.is_blocked != null ? ProtoAdapter.SINT64.encodedSizeWithTag(16, value.is_blocked) : 0)
                    + (value.can_delete != null ? ProtoAdapter.SINT64.encodedSizeWithTag(17, value.can_delete) : 0)
                    + (value.my_star != null ? ProtoAdapter.SINT64.encodedSizeWithTag(18, value.my_star) : 0)
                    + (value.color != null ? PBGDCommAttitudeType.ADAPTER.encodedSizeWithTag(19, value.color) : 0)
                    + (value.refer_to != null ? PBGDComment.ADAPTER.encodedSizeWithTag(20, value.refer_to) : 0)
                    + (value.skey != null ? ProtoAdapter.STRING.encodedSizeWithTag(21, value.skey) : 0)
                    + (value.circle_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(22, value.circle_id) : 0)
                    + (value.circle_topic_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(23, value.circle_topic_id) : 0)
                    + (value.circle_topic_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(24, value.circle_topic_title) : 0)
                    + (value.circle_topic_tcount != null ? ProtoAdapter.SINT64.encodedSizeWithTag(34, value.circle_topic_tcount) : 0)
                    + (value.circle_topic_vcount != null ? ProtoAdapter.SINT64.encodedSizeWithTag(35, value.circle_topic_vcount) : 0)
                    + (value.is_hide != null ? ProtoAdapter.SINT64.encodedSizeWithTag(25, value.is_hide) : 0)
                    + (value.circle_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(28, value.circle_name) : 0)
                    + (value.created_at != null ? ProtoAdapter.SINT64.encodedSizeWithTag(30, value.created_at) : 0)
                    + (value.comment_count != null ? ProtoAdapter.SINT64.encodedSizeWithTag(31, value.comment_count) : 0)
                    + (value.forward_count != null ? ProtoAdapter.SINT64.encodedSizeWithTag(32, value.forward_count) : 0)
                    + (value.lottery_id != null ? ProtoAdapter.SINT64.encodedSizeWithTag(33, value.lottery_id) : 0)
                    + (value.lottery != null ? PBAward.ADAPTER.encodedSizeWithTag(37, value.lottery) : 0)
                    + PBLink.ADAPTER.asRepeated().encodedSizeWithTag(36, value.links)
                    + PBGDBriefGame.ADAPTER.asRepeated().encodedSizeWithTag(38, value.sync_games)
                    + (value.circle_type != null ? PBGDGameCircleType.ADAPTER.encodedSizeWithTag(39, value.circle_type) : 0)
                    + (value.source_from != null ? PBSourceFromType.ADAPTER.encodedSizeWithTag(40, value.source_from) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Writes present fields in declaration order rather than tag order (tags 26, 27 and 29
         * follow tag 4). Protobuf readers accept fields in any order and decode switches on the
         * tag, so this order does not affect decoding; unknown fields are appended last.
         */
        @Override
        public void encode(ProtoWriter writer, PBGDComment value) throws IOException {
            // Only null is skipped: null means absent, while an explicit 0 is still written, so a
            // reader can tell "unset" from "set to zero".
            if (value.id != null) ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.id);
            if (value.creator != null)
                PBGDCommenter.ADAPTER.encodeWithTag(writer, 2, value.creator);
            // A nested comment is written through this same adapter, which first writes its length
            // from encodedSize and then its fields, so call depth follows the nesting depth of
            // replies.
            if (value.reply_to != null)
                PBGDComment.ADAPTER.encodeWithTag(writer, 3, value.reply_to);
            if (value.content != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.content);
            // On a built message this check is always true; an empty list writes nothing, so an
            // empty pics list and an absent one produce identical bytes.
            if (value.pics != null)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 26, value.pics);
            if (value.videos != null)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 27, value.videos);
            if (value.video_covers != null)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 29, value.video_covers);
            if (value.status != null)
                PBCommentStatus.ADAPTER.encodeWithTag(writer, 5, value.status);
            if (value.game_id != null)
                ProtoAdapter.SINT64.encodeWithTag(writer, 6, value.game_id);
            if (value.is_hot != null)
                ProtoAdapter.SINT64.encodeWithTag(writer, 7, value.is_hot);
            if (value.is_top != null)
                ProtoAdapter.SINT64.encodeWithTag(writer, 8, value.is_top);
            if (value.hide_avatar != null)
                ProtoAdapter.SINT64.encodeWithTag(writer, 9, value.hide_avatar);
            if (value.ordered_at != null)
                ProtoAdapter.SINT64.encodeWithTag(writer, 10, value.ordered_at);
            if (value.game_cover_img != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.game_cover_img);
            if (value.game_is_deleted != null)
                ProtoAdapter.SINT64.encodeWithTag(writer, 12, value.game_is_deleted);
            if (value.likes != null)
                ProtoAdapter.SINT64.encodeWithTag(writer, 13, value.likes);
            // Each child becomes its own tag-14 entry, and decode appends them back in the same
            // order.
            if (value.children != null)
                PBGDComment.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.children);
            if (value.is_deleted != null)
                ProtoAdapter.SINT64.encodeWithTag(writer, 15, value.is_deleted);
            if (value.is_blocked != null)
                ProtoAdapter.SINT64.encodeWithTag(writer, 16, value.is_blocked);
            if (value.can_delete != null)
                ProtoAdapter.SINT64.encodeWithTag(writer, 17, value.can_delete);
            if (value.my_star != null)
                ProtoAdapter.SINT64.encodeWithTag(writer, 18, value.my_star);
            if (value.color != null)
                PBGDCommAttitudeType.ADAPTER.encodeWithTag(writer, 19, value.color);
            if (value.refer_to != null)
                PBGDComment.ADAPTER.encodeWithTag(writer, 20, value.refer_to);
            if (value.skey != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 21, value.skey);
            if (value.circle_id != null)
                ProtoAdapter.SINT64.encodeWithTag(writer, 22, value.circle_id);
            if (value.circle_topic_id != null)
                ProtoAdapter.SINT64.encodeWithTag(writer, 23, value.circle_topic_id);
            if (value.circle_topic_title != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 24, value.circle_topic_title);
            if (value.circle_topic_tcount != null)
                ProtoAdapter.SINT64.encodeWithTag(writer, 34, value.circle_topic_tcount);
            if (value.circle_topic_vcount != null)
                ProtoAdapter.SINT64.encodeWithTag(writer, 35, value.circle_topic_vcount);
            if (value.is_hide != null)
                ProtoAdapter.SINT64.encodeWithTag(writer, 25, value.is_hide);
            if (value.circle_name != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 28, value.circle_name);
            if (value.created_at != null)
                ProtoAdapter.SINT64.encodeWithTag(writer, 30, value.created_at);
            if (value.comment_count != null)
                ProtoAdapter.SINT64.encodeWithTag(writer, 31, value.comment_count);
            if (value.forward_count != null)
                ProtoAdapter.SINT64.encodeWithTag(writer, 32, value.forward_count);
            if (value.lottery_id != null)
                ProtoAdapter.SINT64.encodeWithTag(writer, 33, value.lottery_id);
            if (value.lottery != null)
                PBAward.ADAPTER.encodeWithTag(writer, 37, value.lottery);
            if (value.links != null)
                PBLink.ADAPTER.asRepeated().encodeWithTag(writer, 36, value.links);
            if (value.sync_games != null)
                PBGDBriefGame.ADAPTER.asRepeated().encodeWithTag(writer, 38, value.sync_games);
            if (value.circle_type != null)
                PBGDGameCircleType.ADAPTER.encodeWithTag(writer, 39, value.circle_type);
            if (value.source_from != null)
                PBSourceFromType.ADAPTER.encodeWithTag(writer, 40, value.source_from);
            // Unknown fields are kept as already encoded bytes (key and value), so they are copied
            // verbatim; this is how unrecognised tags and unmapped enum numbers reach the output
            // again.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads fields until the enclosing length runs out, routing each tag to the matching
         * Builder setter or list, then builds an immutable message. A single-valued tag seen twice
         * keeps the last value read, including for nested messages, while repeated tags append.
         */
        @Override
        public PBGDComment decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage sets the read limit for this message and returns a token that
            // endMessage must receive, so the two calls stay paired around the loop; nextTag
            // returns -1 once the limit is reached.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                // Cases follow declaration order, not numeric order. A tag without a case falls to
                // default and is kept only as unknown bytes with its Builder field left unset, so
                // a new field needs its own case here.
                switch (tag) {
                    case 1:
                        builder.id(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 2:
                        builder.creator(PBGDCommenter.ADAPTER.decode(reader));
                        break;
                    case 3:
                        // reply_to is decoded recursively by this same adapter, so the nesting
                        // depth of the input sets the call depth.
                        builder.reply_to(PBGDComment.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.content(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 26:
                        // Repeated strings arrive as one tagged entry per element and are appended
                        // to the list the Builder constructor created empty.
                        builder.pics.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 27:
                        builder.videos.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 29:
                        builder.video_covers.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        // An enum number missing from PBCommentStatus throws instead of returning.
                        // The catch keeps the number as an unknown varint under tag 5 and leaves
                        // status null: status 99 on the wire gives status == null, and encode
                        // later writes tag 5 with 99 again after the known fields.
                        try {
                            builder.status(PBCommentStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // e.value is the int enum number; it is widened to long because
                            // unknown varint values are stored as Long.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 6:
                        builder.game_id(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 7:
                        builder.is_hot(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 8:
                        builder.is_top(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 9:
                        builder.hide_avatar(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 10:
                        builder.ordered_at(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 11:
                        builder.game_cover_img(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 12:
                        builder.game_is_deleted(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 13:
                        builder.likes(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 14:
                        // Each tag-14 entry is a full nested comment, decoded recursively and
                        // appended, so children keep their wire order.
                        builder.children.add(PBGDComment.ADAPTER.decode(reader));
                        break;
                    case 15:
                        builder.is_deleted(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 16:
                        builder.is_blocked(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 17:
                        builder.can_delete(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 18:
                        builder.my_star(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 19:
                        // Same fallback as for status: an unmapped attitude number is kept under
                        // tag 19 and color stays null.
                        try {
                            builder.color(PBGDCommAttitudeType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 20:
                        builder.refer_to(PBGDComment.ADAPTER.decode(reader));
                        break;
                    case 21:
                        builder.skey(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 22:
                        builder.circle_id(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 23:
                        builder.circle_topic_id(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 24:
                        builder.circle_topic_title(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 34:
                        builder.circle_topic_tcount(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 35:
                        builder.circle_topic_vcount(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 25:
                        builder.is_hide(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 28:
                        builder.circle_name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 30:
                        builder.created_at(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 31:
                        builder.comment_count(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 32:
                        builder.forward_count(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 33:
                        builder.lottery_id(ProtoAdapter.SINT64.decode(reader));
                        break;
                    case 37:
                        builder.lottery(PBAward.ADAPTER.decode(reader));
                        break;
                    case 36:
                        builder.links.add(PBLink.ADAPTER.decode(reader));
                        break;
                    case 38:
                        builder.sync_games.add(PBGDBriefGame.ADAPTER.decode(reader));
                        break;
                    case 39:
                        // Same fallback for tag 39: an unmapped circle type stays in the unknown
                        // fields and circle_type stays null.
                        try {
                            builder.circle_type(PBGDGameCircleType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 40:
                        // Same fallback for tag 40; source_from then stays null rather than taking
                        // DEFAULT_SOURCE_FROM.
                        try {
                            builder.source_from(PBSourceFromType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    // Tags with no case, such as fields this class does not declare, are read with
                    // the raw adapter for their wire type and kept as unknown fields, so encode
                    // writes them back unchanged.
                    default:
                        // The encoding has to be peeked before reading, because which raw adapter
                        // applies depends on whether the value is a varint, fixed32, fixed64 or
                        // length-delimited.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Checks that exactly this message's bytes were consumed and restores the outer read
            // limit, so a parent message can continue reading after it.
            reader.endMessage(token);
            // build() freezes the accumulated lists through the constructor, so the decoded
            // message is immutable like any other.
            return builder.build();
        }

        /**
         * Returns a copy with redaction applied recursively to nested messages and lists of
         * messages, and with unknown fields removed. No field here is marked redacted, so ids,
         * text and counters pass through unchanged.
         */
        @Override
        public PBGDComment redact(PBGDComment value) {
            // Working on the copies made by newBuilder() leaves the original message and its
            // frozen lists untouched.
            Builder builder = value.newBuilder();
            if (builder.creator != null) builder.creator = PBGDCommenter.ADAPTER.redact(builder.creator);
            // Redacting reply_to runs this same method on the nested comment, so the whole reply
            // chain is redacted.
            if (builder.reply_to != null) builder.reply_to = PBGDComment.ADAPTER.redact(builder.reply_to);
            // redactElements replaces each element of the builder's list in place with its
            // redacted form; the same holds for links and sync_games below.
            Internal.redactElements(builder.children, PBGDComment.ADAPTER);
            if (builder.refer_to != null) builder.refer_to = PBGDComment.ADAPTER.redact(builder.refer_to);
            if (builder.lottery != null) builder.lottery = PBAward.ADAPTER.redact(builder.lottery);
            Internal.redactElements(builder.links, PBLink.ADAPTER);
            Internal.redactElements(builder.sync_games, PBGDBriefGame.ADAPTER);
            // Unknown fields are cleared, so a redacted message re-encodes only its named fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging object for one message: fields are public and can be set directly or through
     * the chaining setters, and each build() call produces a separate immutable message from the
     * current values.
     */
    public static final class Builder extends Message.Builder<PBGDComment, Builder> {
        /**
         * decode and redact read and write these public fields directly; null means the field is
         * absent and will not be encoded.
         */
        public Long id;
        public PBGDCommenter creator;
        public PBGDComment reply_to;
        public String content;
        /**
         * List fields start as empty mutable lists, so decode can append to them without null
         * checks.
         */
        public List<String> pics;
        public List<String> videos;
        public List<String> video_covers;
        public PBCommentStatus status;
        public Long game_id;
        public Long is_hot;
        public Long is_top;
        public Long hide_avatar;
        public Long ordered_at;
        public String game_cover_img;
        public Long game_is_deleted;
        public Long likes;
        public List<PBGDComment> children;
        public Long is_deleted;
        public Long is_blocked;
        public Long can_delete;
        public Long my_star;
        public PBGDCommAttitudeType color;
        public PBGDComment refer_to;
        public String skey;
        public Long circle_id;
        public Long circle_topic_id;
        public String circle_topic_title;
        public Long circle_topic_tcount;
        public Long circle_topic_vcount;
        public Long is_hide;
        public String circle_name;
        public Long created_at;
        public Long comment_count;
        public Long forward_count;
        public Long lottery_id;
        public PBAward lottery;
        public List<PBLink> links;
        public List<PBGDBriefGame> sync_games;
        public PBGDGameCircleType circle_type;
        public PBSourceFromType source_from;

        /**
         * Only the six list fields are initialised here; scalar and message fields start null,
         * meaning absent.
         */
        public Builder() {
            pics = Internal.newMutableList();
            videos = Internal.newMutableList();
            video_covers = Internal.newMutableList();
            children = Internal.newMutableList();
            links = Internal.newMutableList();
            sync_games = Internal.newMutableList();
        }

        /**
         * Setters store the value as given, null included, and return this for chaining; passing
         * null clears a field so it is not encoded.
         */
        public Builder id(Long id) {
            this.id = id;
            return this;
        }

        public Builder creator(PBGDCommenter creator) {
            this.creator = creator;
            return this;
        }

        public Builder reply_to(PBGDComment reply_to) {
            this.reply_to = reply_to;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        /**
         * Rejects a null list or a null element up front, then keeps the caller's list itself, not
         * a copy: changes the caller makes before build() show up in the message, while build()
         * copies it, so changes made afterwards do not.
         */
        public Builder pics(List<String> pics) {
            Internal.checkElementsNotNull(pics);
            this.pics = pics;
            return this;
        }

        public Builder videos(List<String> videos) {
            Internal.checkElementsNotNull(videos);
            this.videos = videos;
            return this;
        }

        public Builder video_covers(List<String> video_covers) {
            Internal.checkElementsNotNull(video_covers);
            this.video_covers = video_covers;
            return this;
        }

        public Builder status(PBCommentStatus status) {
            this.status = status;
            return this;
        }

        public Builder game_id(Long game_id) {
            this.game_id = game_id;
            return this;
        }

        public Builder is_hot(Long is_hot) {
            this.is_hot = is_hot;
            return this;
        }

        public Builder is_top(Long is_top) {
            this.is_top = is_top;
            return this;
        }

        public Builder hide_avatar(Long hide_avatar) {
            this.hide_avatar = hide_avatar;
            return this;
        }

        public Builder ordered_at(Long ordered_at) {
            this.ordered_at = ordered_at;
            return this;
        }

        public Builder game_cover_img(String game_cover_img) {
            this.game_cover_img = game_cover_img;
            return this;
        }

        public Builder game_is_deleted(Long game_is_deleted) {
            this.game_is_deleted = game_is_deleted;
            return this;
        }

        public Builder likes(Long likes) {
            this.likes = likes;
            return this;
        }

        /**
         * Same null check and aliasing as pics. Each element is a complete comment, so a thread is
         * assembled bottom-up by building the children first.
         */
        public Builder children(List<PBGDComment> children) {
            Internal.checkElementsNotNull(children);
            this.children = children;
            return this;
        }

        public Builder is_deleted(Long is_deleted) {
            this.is_deleted = is_deleted;
            return this;
        }

        public Builder is_blocked(Long is_blocked) {
            this.is_blocked = is_blocked;
            return this;
        }

        public Builder can_delete(Long can_delete) {
            this.can_delete = can_delete;
            return this;
        }

        public Builder my_star(Long my_star) {
            this.my_star = my_star;
            return this;
        }

        public Builder color(PBGDCommAttitudeType color) {
            this.color = color;
            return this;
        }

        public Builder refer_to(PBGDComment refer_to) {
            this.refer_to = refer_to;
            return this;
        }

        public Builder skey(String skey) {
            this.skey = skey;
            return this;
        }

        public Builder circle_id(Long circle_id) {
            this.circle_id = circle_id;
            return this;
        }

        public Builder circle_topic_id(Long circle_topic_id) {
            this.circle_topic_id = circle_topic_id;
            return this;
        }

        public Builder circle_topic_title(String circle_topic_title) {
            this.circle_topic_title = circle_topic_title;
            return this;
        }

        public Builder circle_topic_tcount(Long circle_topic_tcount) {
            this.circle_topic_tcount = circle_topic_tcount;
            return this;
        }

        public Builder circle_topic_vcount(Long circle_topic_vcount) {
            this.circle_topic_vcount = circle_topic_vcount;
            return this;
        }

        public Builder is_hide(Long is_hide) {
            this.is_hide = is_hide;
            return this;
        }

        public Builder circle_name(String circle_name) {
            this.circle_name = circle_name;
            return this;
        }

        public Builder created_at(Long created_at) {
            this.created_at = created_at;
            return this;
        }

        public Builder comment_count(Long comment_count) {
            this.comment_count = comment_count;
            return this;
        }

        public Builder forward_count(Long forward_count) {
            this.forward_count = forward_count;
            return this;
        }

        public Builder lottery_id(Long lottery_id) {
            this.lottery_id = lottery_id;
            return this;
        }

        public Builder lottery(PBAward lottery) {
            this.lottery = lottery;
            return this;
        }

        /**
         * Same null check and aliasing as pics; elements are PBLink messages and are redacted one
         * by one in redact.
         */
        public Builder links(List<PBLink> links) {
            Internal.checkElementsNotNull(links);
            this.links = links;
            return this;
        }

        /**
         * Same null check and aliasing as pics, for the PBGDBriefGame entries.
         */
        public Builder sync_games(List<PBGDBriefGame> sync_games) {
            Internal.checkElementsNotNull(sync_games);
            this.sync_games = sync_games;
            return this;
        }

        public Builder circle_type(PBGDGameCircleType circle_type) {
            this.circle_type = circle_type;
            return this;
        }

        /**
         * Leaving this unset keeps it null and absent from the encoding; build() does not fall
         * back to DEFAULT_SOURCE_FROM.
         */
        public Builder source_from(PBSourceFromType source_from) {
            this.source_from = source_from;
            return this;
        }

        /**
         * Hands every field to the full constructor, which copies the lists immutably, together
         * with the unknown fields gathered by addUnknownField packed into one ByteString. The
         * Builder stays usable afterwards, and later edits to it do not reach the built message.
         */
        @Override
        public PBGDComment build() {
            return new PBGDComment(id, creator, reply_to, content, pics, videos, video_covers, status, game_id, is_hot, is_top, hide_avatar, ordered_at, game_cover_img, game_is_deleted, likes, children, is_deleted, is_blocked, can_delete, my_star, color, refer_to, skey, circle_id, circle_topic_id, circle_topic_title, circle_topic_tcount, circle_topic_vcount, is_hide, circle_name, created_at, comment_count, forward_count, lottery_id, lottery, links, sync_games, circle_type, source_from, buildUnknownFields());
        }
    }
}
