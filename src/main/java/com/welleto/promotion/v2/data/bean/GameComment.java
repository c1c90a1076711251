/*
 * Serializable holder for one game comment record and the data attached to it: author, reply and
 * referenced comments, nested replies, counters, circle and topic fields, image and video lists,
 * lottery, links and synced games. Most fields are private with getter/setter pairs; the last four
 * are also public. Beyond storing values it only has a toString that prints every field, and it
 * runs no checks between related fields.
 */
package com.welleto.promotion.v2.data.bean;

import com.welleto.promotion.v2.pb.gamedb.PBGDBriefGame;
import com.welleto.promotion.v2.pb.gamedb.PBGDCommAttitudeType;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;
import com.welleto.promotion.v2.pb.gamedb.PBGDCommenter;
import com.welleto.promotion.v2.pb.gamedb.PBLink;
import com.welleto.promotion.v2.pb.lottery.PBAward;
import com.welleto.promotion.v2.pb.video.PBCommentStatus;

import java.io.Serializable;
import java.util.List;

/**
 * <p>描述：定义游戏评价bean对象</p>
 */
public class GameComment implements Serializable {

    /**
     * No serialVersionUID is declared, so Java serialization derives one from the class shape;
     * adding, removing or retyping a field changes it, and bytes written before that change then
     * fail to read with InvalidClassException.
     */
    private Long id;
    /**
     * Serialization writes every non-transient field, so writing this object works only if
     * whatever creator, reply_to, children, referTo, links, lottery and sync_games hold at that
     * moment is serializable too; a null field is simply written as null.
     */
    private PBGDCommenter creator;
    /**
     * reply_to and referTo are separate PBGDComment fields with separate setters; setting one
     * leaves the other unchanged.
     */
    private PBGDComment reply_to;
    private String content;
    private PBCommentStatus status;
    private Long game_id;
    private Long is_hot;
    /**
     * Flag fields such as is_hot, is_top, hide_avatar, is_deleted, is_blocked, can_delete and
     * is_hide are Long, not boolean; a test like getIs_top() == 1 unboxes and throws
     * NullPointerException while the field is unset.
     */
    private Long is_top;
    private Long hide_avatar;
    private Long ordered_at;
    private String game_cover_img;
    private Long game_is_deleted;
    /**
     * Counts such as likes, comment_count and forward_count also start as null, so long n =
     * getLikes() fails until setLikes has run; nothing here maps null to 0.
     */
    private Long likes;
    /**
     * Stored and returned as the same list object, so changes made through the list passed to
     * setChildren or the one returned by getChildren show up here.
     */
    private List<PBGDComment> children;
    private Long is_deleted;
    private Long is_blocked;
    private Long can_delete;
    private Long my_star;
    private String skey;
    private PBGDCommAttitudeType color;
    private PBGDComment referTo;
    /**
     * circleId, circle_topic_id, circle_topic_title and circle_name are set one by one; nothing
     * keeps a title or name in step with its id.
     */
    private Long circleId;   // 所在圈子ID
    private Long circle_topic_id; //所在发帖话题ID
    private String circle_topic_title; //所在发帖话题标题
    private Long circle_topic_tcount; // 文字数量
    private Long circle_topic_vcount; // 视频数量
    private Long is_hide;   //是否隐藏
    private String circle_name;   //所在圈子名称
    /**
     * pic, video and videoCover are independent lists; nothing here makes videoCover the same
     * length as video or pairs their entries by index.
     */
    private List<String> pic;  //文章图片多张
    private List<String> video;  //文章视频多个
    private List<String> videoCover;  //文章视频封面图片
    private Long created_at;  //文章发表时间
    private Long comment_count; // 评论数量
    private Long forward_count; // 转发数量
    /**
     * lottery_id, links, lottery and sync_games are public, so code may assign them directly or
     * through their setters; both routes reach the same field, and toString reads it either way.
     */
    public Long lottery_id;   //对应开奖资源ID

    public List<PBLink> links;// link的引用数据
    public PBAward lottery;// 开奖引用数据

    public List<PBGDBriefGame> sync_games;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public PBGDCommenter getCreator() {
        return creator;
    }

    public void setCreator(PBGDCommenter creator) {
        this.creator = creator;
    }

    public PBGDComment getReply_to() {
        return reply_to;
    }

    public void setReply_to(PBGDComment reply_to) {
        this.reply_to = reply_to;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public PBCommentStatus getStatus() {
        return status;
    }

    public void setStatus(PBCommentStatus status) {
        this.status = status;
    }

    public Long getGame_id() {
        return game_id;
    }

    public void setGame_id(Long game_id) {
        this.game_id = game_id;
    }

    public Long getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(Long is_hot) {
        this.is_hot = is_hot;
    }

    public Long getIs_top() {
        return is_top;
    }

    public void setIs_top(Long is_top) {
        this.is_top = is_top;
    }

    public Long getHide_avatar() {
        return hide_avatar;
    }

    public void setHide_avatar(Long hide_avatar) {
        this.hide_avatar = hide_avatar;
    }

    public Long getOrdered_at() {
        return ordered_at;
    }

    public void setOrdered_at(Long ordered_at) {
        this.ordered_at = ordered_at;
    }

    public String getGame_cover_img() {
        return game_cover_img;
    }

    public void setGame_cover_img(String game_cover_img) {
        this.game_cover_img = game_cover_img;
    }

    public Long getGame_is_deleted() {
        return game_is_deleted;
    }

    public void setGame_is_deleted(Long game_is_deleted) {
        this.game_is_deleted = game_is_deleted;
    }

    public Long getLikes() {
        return likes;
    }

    public void setLikes(Long likes) {
        this.likes = likes;
    }

    public List<PBGDComment> getChildren() {
        return children;
    }

    public void setChildren(List<PBGDComment> children) {
        this.children = children;
    }

    public Long getIs_deleted() {
        return is_deleted;
    }

    public void setIs_deleted(Long is_deleted) {
        this.is_deleted = is_deleted;
    }

    public Long getIs_blocked() {
        return is_blocked;
    }

    public void setIs_blocked(Long is_blocked) {
        this.is_blocked = is_blocked;
    }

    public Long getCan_delete() {
        return can_delete;
    }

    public void setCan_delete(Long can_delete) {
        this.can_delete = can_delete;
    }

    public Long getMy_star() {
        return my_star;
    }

    public void setMy_star(Long my_star) {
        this.my_star = my_star;
    }

    public String getSkey() {
        return skey;
    }

    public void setSkey(String skey) {
        this.skey = skey;
    }

    public PBGDCommAttitudeType getColor() {
        return color;
    }

    public void setColor(PBGDCommAttitudeType color) {
        this.color = color;
    }

    public PBGDComment getReferTo() {
        return referTo;
    }

    public void setReferTo(PBGDComment referTo) {
        this.referTo = referTo;
    }

    public Long getCircleId() {
        return circleId;
    }

    public void setCircleId(Long circleId) {
        this.circleId = circleId;
    }

    public Long getCircle_topic_id() {
        return circle_topic_id;
    }

    public void setCircle_topic_id(Long circle_topic_id) {
        this.circle_topic_id = circle_topic_id;
    }

    public String getCircle_topic_title() {
        return circle_topic_title;
    }

    public void setCircle_topic_title(String circle_topic_title) {
        this.circle_topic_title = circle_topic_title;
    }

    public Long getCircle_topic_tcount() {
        return circle_topic_tcount;
    }

    public void setCircle_topic_tcount(Long circle_topic_tcount) {
        this.circle_topic_tcount = circle_topic_tcount;
    }

    public Long getCircle_topic_vcount() {
        return circle_topic_vcount;
    }

    public void setCircle_topic_vcount(Long circle_topic_vcount) {
        this.circle_topic_vcount = circle_topic_vcount;
    }

    public Long getIs_hide() {
        return is_hide;
    }

    public void setIs_hide(Long is_hide) {
        this.is_hide = is_hide;
    }

    public String getCircle_name() {
        return circle_name;
    }

    public void setCircle_name(String circle_name) {
        this.circle_name = circle_name;
    }

    public Long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(Long created_at) {
        this.created_at = created_at;
    }

    public List<String> getPic() {
        return pic;
    }

    public void setPic(List<String> pic) {
        this.pic = pic;
    }

    public List<String> getVideo() {
        return video;
    }

    public void setVideo(List<String> video) {
        this.video = video;
    }

    public List<String> getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(List<String> videoCover) {
        this.videoCover = videoCover;
    }

    public Long getComment_count() {
        return comment_count;
    }

    public void setComment_count(Long comment_count) {
        this.comment_count = comment_count;
    }

    public Long getForward_count() {
        return forward_count;
    }

    public void setForward_count(Long forward_count) {
        this.forward_count = forward_count;
    }

    public Long getLottery_id() {
        return lottery_id;
    }

    public void setLottery_id(Long lottery_id) {
        this.lottery_id = lottery_id;
    }

    public List<PBLink> getLinks() {
        return links;
    }

    public void setLinks(List<PBLink> links) {
        this.links = links;
    }

    public PBAward getLottery() {
        return lottery;
    }

    public void setLottery(PBAward lottery) {
        this.lottery = lottery;
    }

    public List<PBGDBriefGame> getSync_games() {
        return sync_games;
    }

    public void setSync_games(List<PBGDBriefGame> sync_games) {
        this.sync_games = sync_games;
    }


    @Override
    public String toString() {
        // Prints every field in declaration order, except that lottery comes before links. String
        // fields are wrapped in single quotes, nulls print as null, and nested objects and lists
        // use their own toString. With id 5, content hi and everything else null, the output
        // begins GameComment{id=5, creator=null, reply_to=null, content='hi'.
        return "GameComment{" +
                "id=" + id +
                ", creator=" + creator +
                ", reply_to=" + reply_to +
                ", content='" + content + '\'' +
                ", status=" + status +
                ", game_id=" + game_id +
                ", is_hot=" + is_hot +
                ", is_top=" + is_top +
                ", hide_avatar=" + hide_avatar +
                ", ordered_at=" + ordered_at +
                ", game_cover_img='" + game_cover_img + '\'' +
                ", game_is_deleted=" + game_is_deleted +
                ", likes=" + likes +
                ", children=" + children +
                ", is_deleted=" + is_deleted +
                ", is_blocked=" + is_blocked +
                ", can_delete=" + can_delete +
                ", my_star=" + my_star +
                ", skey='" + skey + '\'' +
                ", color=" + color +
                ", referTo=" + referTo +
                ", circleId=" + circleId +
                ", circle_topic_id=" + circle_topic_id +
                ", circle_topic_title='" + circle_topic_title + '\'' +
                ", circle_topic_tcount=" + circle_topic_tcount +
                ", circle_topic_vcount=" + circle_topic_vcount +
                ", is_hide=" + is_hide +
                ", circle_name='" + circle_name + '\'' +
                ", pic=" + pic +
                ", video=" + video +
                ", videoCover=" + videoCover +
                ", created_at=" + created_at +
                ", comment_count=" + comment_count +
                ", forward_count=" + forward_count +
                ", lottery_id=" + lottery_id +
                ", lottery=" + lottery +
                ", links=" + links +
                ", sync_games=" + sync_games +
                '}';
    }
}
