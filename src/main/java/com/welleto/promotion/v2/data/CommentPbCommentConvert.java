/*
 * Converts comments between the app's Comment bean and the PBComment message, copying each field
 * by hand in both directions. The list methods apply the single-item methods to each element in
 * order. One shared instance is created lazily and has no fields besides that instance, so callers
 * on any thread can use it.
 */
package com.welleto.promotion.v2.data;

import com.welleto.promotion.v2.data.bean.Comment;
import com.welleto.promotion.v2.pb.video.PBComment;

import java.util.ArrayList;
import java.util.List;

public class CommentPbCommentConvert {

    /**
     * volatile makes a fully built instance visible to threads that read it outside the lock
     * below.
     */
    private static volatile CommentPbCommentConvert instance;

    public static CommentPbCommentConvert getInstance() {
        if (instance == null) {
            synchronized (CommentPbCommentConvert.class) {
                // Checked again inside the lock, so two threads that both saw null still create
                // only one instance.
                if (instance == null) {
                    instance = new CommentPbCommentConvert();
                }
            }
        }

        return instance;
    }

    /**
     * Null input gives null. Otherwise each listed PBComment field is set on a new Comment under
     * the same name, with nested values such as creator and children handed to the setters as they
     * are.
     */
    public Comment pbComment2Comment(PBComment pbc) {
        if (null == pbc) {
            return null;
        }
        Comment comment = new Comment();
        comment.setId(pbc.id);
        comment.setCreator(pbc.creator);
        comment.setReply_to(pbc.reply_to);
        comment.setContent(pbc.content);
        comment.setStatus(pbc.status);
        comment.setVideo_id(pbc.video_id);
        comment.setIs_hot(pbc.is_hot);
        comment.setIs_top(pbc.is_top);
        comment.setCreated_at(pbc.created_at);
        comment.setOrdered_at(pbc.ordered_at);
        comment.setVideo_cover_img(pbc.video_cover_img);
        comment.setVideo_is_deleted(pbc.video_is_deleted);
        comment.setLikes(pbc.likes);
        comment.setChildren(pbc.children);
        comment.setIs_deleted(pbc.is_deleted);
        comment.setIs_blocked(pbc.is_blocked);
        comment.setCan_delete(pbc.can_delete);
        comment.setMy_star(pbc.my_star);
        return comment;

    }

    /**
     * Mirror of pbComment2Comment. A field handled in only one of the two methods is lost on a
     * round trip from bean to message and back.
     */
    public PBComment comment2PBComment(Comment c) {
        if (null == c) {
            return null;
        }
        PBComment.Builder builder = new PBComment.Builder();
        builder.id(c.getId());
        builder.creator(c.getCreator());
        builder.reply_to(c.getReply_to());
        builder.content(c.getContent());
        builder.status(c.getStatus());
        builder.video_id(c.getVideo_id());
        builder.is_hot(c.getIs_hot());
        builder.is_top(c.getIs_top());
        builder.created_at(c.getCreated_at());
        builder.ordered_at(c.getOrdered_at());
        builder.video_cover_img(c.getVideo_cover_img());
        builder.video_is_deleted(c.getVideo_is_deleted());
        builder.likes(c.getLikes());
        builder.children(c.getChildren());
        builder.is_deleted(c.getIs_deleted());
        builder.is_blocked(c.getIs_blocked());
        builder.can_delete(c.getCan_delete());
        builder.my_star(c.getMy_star());
        return builder.build();

    }

    /**
     * Null or empty input gives null rather than an empty list. A null element becomes a null
     * entry, because comment2PBComment returns null for it.
     */
    public List<PBComment> comments2PBComments(List<Comment> lc) {
        List<PBComment> lpbc = new ArrayList<PBComment>();
        if (null == lc || lc.size() <= 0) {
            return null;
        }
        // Output keeps the input order, one entry per element.
        for (int i = 0; i < lc.size(); i++) {
            lpbc.add(comment2PBComment(lc.get(i)));
        }
        return lpbc;

    }

    /**
     * Same rules as comments2PBComments: null or empty input gives null, and null elements stay
     * null in place.
     */
    public List<Comment> pbComments2Comments(List<PBComment> lpbc) {
        List<Comment> lc = new ArrayList<>();
        if (null == lpbc || lpbc.size() <= 0) {
            return null;
        }
        for (int i = 0; i < lpbc.size(); i++) {
            lc.add(pbComment2Comment(lpbc.get(i)));
        }
        return lc;
    }

}
