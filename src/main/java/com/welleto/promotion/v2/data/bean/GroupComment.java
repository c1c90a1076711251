package com.welleto.promotion.v2.data.bean;

import java.util.List;

/**
 * <p>描述：一组评论（热门或最新）</p>
 */
public class GroupComment {

    private String head;
    private List<Comment> comments;

    /**
     * The group's title; null unless a caller names the group.
     */
    public String getHead() {
        return head;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    /**
     * The number of comments in the group, 0 when it has none.
     */
    public int getGroupSize() {
        return comments == null ? 0 : comments.size();
    }
}
