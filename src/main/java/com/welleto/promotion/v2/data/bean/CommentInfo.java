/*
 * Holds one list row's data in three fields with plain getters and setters. Nothing checks or
 * derives these values, so count is 0 and the other two are null until they are set.
 */
package com.welleto.promotion.v2.data.bean;

/**
 * <p>描述：评论列表的一行：一条评论及其所在分组的标题和条数</p>
 */
public class CommentInfo {

    private String head;
    private int count;
    private Comment comment;

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Comment getComment() {
        return comment;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }
}
