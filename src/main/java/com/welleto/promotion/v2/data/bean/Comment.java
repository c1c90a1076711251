/*
 * Plain mutable holder for one comment on a video: each field has a getter that returns it and a
 * setter that replaces it, with no validation, copying or defaults. It declares no equals or
 * hashCode, so two instances with the same field values are still unequal and hash apart.
 */
package com.welleto.promotion.v2.data.bean;

import com.welleto.promotion.v2.pb.video.PBComment;
import com.welleto.promotion.v2.pb.video.PBCommentStatus;
import com.welleto.promotion.v2.pb.video.PBUploader;

import java.util.List;

/**
 * <p>描述：定义评论bean对象</p>
 */
public class Comment {

    /**
     * Each field is a boxed or object type that starts as null, so unboxing a getter result, as in
     * long n = getLikes(), throws NullPointerException until the matching setter has run.
     */
    private Long id;
    private PBUploader creator;
    private PBComment reply_to;
    private String content;
    private PBCommentStatus status;
    private Long video_id;
    /**
     * The is_ and can_ flags are stored as Long, not boolean, so a test like getIs_hot() == 1
     * unboxes and throws on null; check for null or compare against a Long first.
     */
    private Long is_hot;
    private Long is_top;
    private Long created_at;
    private Long ordered_at;
    /**
     * video_cover_img and video_is_deleted are set independently of video_id; nothing here ties
     * them to the same video.
     */
    private String video_cover_img;
    private Long video_is_deleted;
    private Long likes;
    /**
     * Setting this stores the caller's list and getChildren returns that same object, so adding to
     * it through either reference changes what this comment reports.
     */
    private List<PBComment> children;
    private Long is_deleted;
    private Long is_blocked;
    private Long can_delete;
    private Long my_star;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public PBUploader getCreator() {
        return creator;
    }

    public void setCreator(PBUploader creator) {
        this.creator = creator;
    }

    public PBComment getReply_to() {
        return reply_to;
    }

    public void setReply_to(PBComment reply_to) {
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

    public Long getVideo_id() {
        return video_id;
    }

    public void setVideo_id(Long video_id) {
        this.video_id = video_id;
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

    public Long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(Long created_at) {
        this.created_at = created_at;
    }

    public Long getOrdered_at() {
        return ordered_at;
    }

    public void setOrdered_at(Long ordered_at) {
        this.ordered_at = ordered_at;
    }

    public String getVideo_cover_img() {
        return video_cover_img;
    }

    public void setVideo_cover_img(String video_cover_img) {
        this.video_cover_img = video_cover_img;
    }

    public Long getVideo_is_deleted() {
        return video_is_deleted;
    }

    public void setVideo_is_deleted(Long video_is_deleted) {
        this.video_is_deleted = video_is_deleted;
    }

    public Long getLikes() {
        return likes;
    }

    public void setLikes(Long likes) {
        this.likes = likes;
    }

    public List<PBComment> getChildren() {
        return children;
    }

    public void setChildren(List<PBComment> children) {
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
}
