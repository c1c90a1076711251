/*
 * Converts game comments between the app's GameComment bean and the PBGDComment message, copying
 * each field by hand in both directions. Besides the text fields, it carries circle and topic
 * data, media lists, counters, lottery data, links and synced games. The list methods wrap the
 * single converters and keep element order. One shared instance is created lazily and has no other
 * state.
 */
package com.welleto.promotion.v2.data;

import com.welleto.promotion.v2.data.bean.GameComment;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;

import java.util.ArrayList;
import java.util.List;

public class GameCommentPbGDCommentConvert {

    /**
     * volatile makes the instance published inside the lock visible to threads that read it
     * without locking.
     */
    private static volatile GameCommentPbGDCommentConvert instance;

    public static GameCommentPbGDCommentConvert getInstance() {
        if (instance == null) {
            synchronized (GameCommentPbGDCommentConvert.class) {
                // The second check inside the lock stops two racing first callers from each
                // building an instance.
                if (instance == null) {
                    instance = new GameCommentPbGDCommentConvert();
                }
            }
        }

        return instance;
    }


    /**
     * Null input gives null. Most fields keep their names, but refer_to, circle_id, pics, videos
     * and video_covers go through setReferTo, setCircleId, setPic, setVideo and setVideoCover. A
     * field missing here is left unset on the bean.
     */
    public GameComment pbGDComment2GameComment(PBGDComment pbc) {
        if (null == pbc) {
            return null;
        }
        GameComment gameComment = new GameComment();
        gameComment.setId(pbc.id);
        gameComment.setCreator(pbc.creator);
        gameComment.setReply_to(pbc.reply_to);
        gameComment.setContent(pbc.content);
        gameComment.setStatus(pbc.status);
        gameComment.setGame_id(pbc.game_id);
        gameComment.setIs_hot(pbc.is_hot);
        gameComment.setIs_top(pbc.is_top);
        gameComment.setHide_avatar(pbc.hide_avatar);
        gameComment.setOrdered_at(pbc.ordered_at);
        gameComment.setGame_cover_img(pbc.game_cover_img);
        gameComment.setGame_is_deleted(pbc.game_is_deleted);
        gameComment.setLikes(pbc.likes);
        gameComment.setChildren(pbc.children);
        gameComment.setIs_deleted(pbc.is_deleted);
        gameComment.setIs_blocked(pbc.is_blocked);
        gameComment.setCan_delete(pbc.can_delete);
        gameComment.setMy_star(pbc.my_star);
        gameComment.setSkey(pbc.skey);
        gameComment.setColor(pbc.color);
        gameComment.setReferTo(pbc.refer_to);
        gameComment.setCircleId(pbc.circle_id);
        gameComment.setCircle_topic_id(pbc.circle_topic_id);
        gameComment.setCircle_topic_title(pbc.circle_topic_title);
        gameComment.setCircle_topic_vcount(pbc.circle_topic_vcount);
        gameComment.setCircle_topic_tcount(pbc.circle_topic_tcount);
        gameComment.setIs_hide(pbc.is_hide);
        gameComment.setCircle_name(pbc.circle_name);
        // pics, videos and video_covers are handed to the setters as they are; nothing here
        // converts them or checks their length.
        gameComment.setPic(pbc.pics);
        gameComment.setVideo(pbc.videos);
        gameComment.setVideoCover(pbc.video_covers);
        gameComment.setCreated_at(pbc.created_at);
        gameComment.setComment_count(pbc.comment_count);
        gameComment.setForward_count(pbc.forward_count);
        gameComment.setLottery_id(pbc.lottery_id);
        // lottery_id and lottery are copied separately, so nothing here checks that they agree.
        gameComment.setLottery(pbc.lottery);
        gameComment.setLinks(pbc.links);
        gameComment.setSync_games(pbc.sync_games);


        return gameComment;

    }

    /**
     * Reverse of pbGDComment2GameComment, covering the same fields with the same renamings. A
     * field added to the message needs a line in both methods to survive a round trip.
     */
    public PBGDComment gameComment2PbGDComment(GameComment c) {
        if (null == c) {
            return null;
        }
        PBGDComment.Builder builder = new PBGDComment.Builder();
        builder.id(c.getId());
        builder.creator(c.getCreator());
        builder.reply_to(c.getReply_to());
        builder.content(c.getContent());
        builder.status(c.getStatus());
        builder.game_id(c.getGame_id());
        builder.is_hot(c.getIs_hot());
        builder.is_top(c.getIs_top());
        builder.hide_avatar(c.getHide_avatar());
        builder.ordered_at(c.getOrdered_at());
        builder.game_cover_img(c.getGame_cover_img());
        builder.game_is_deleted(c.getGame_is_deleted());
        builder.likes(c.getLikes());
        builder.children(c.getChildren());
        builder.is_deleted(c.getIs_deleted());
        builder.is_blocked(c.getIs_blocked());
        builder.can_delete(c.getCan_delete());
        builder.my_star(c.getMy_star());
        builder.skey(c.getSkey());
        builder.color(c.getColor());
        builder.refer_to(c.getReferTo());
        builder.circle_id(c.getCircleId());
        builder.circle_topic_id(c.getCircle_topic_id());
        builder.circle_topic_title(c.getCircle_topic_title());
        builder.circle_topic_vcount(c.getCircle_topic_vcount());
        builder.circle_topic_tcount(c.getCircle_topic_tcount());
        builder.is_hide(c.getIs_hide());
        builder.circle_name(c.getCircle_name());
        // The bean's singular getters getPic, getVideo and getVideoCover fill the plural message
        // fields.
        builder.pics(c.getPic());
        builder.videos(c.getVideo());
        builder.video_covers(c.getVideoCover());
        builder.created_at(c.getCreated_at());
        builder.comment_count(c.getComment_count());
        builder.forward_count(c.getForward_count());
        builder.lottery_id(c.getLottery_id());
        builder.lottery(c.getLottery());
        builder.links(c.getLinks());
        builder.sync_games(c.getSync_games());


        // build() produces the message from whatever the builder holds. Fields the bean left null
        // are passed to the builder as null.
        return builder.build();


    }

    /**
     * Null or empty input returns null rather than an empty list. A null element becomes a null
     * entry at the same index.
     */
    public List<PBGDComment> gameComments2PBGDComments(List<GameComment> lc) {
        List<PBGDComment> lpbc = new ArrayList<PBGDComment>();
        if (null == lc || lc.size() <= 0) {
            return null;
        }
        for (int i = 0; i < lc.size(); i++) {
            PBGDComment pbGDComment = gameComment2PbGDComment(lc.get(i));
            lpbc.add(pbGDComment);
        }
        return lpbc;

    }

    /**
     * Same rules as gameComments2PBGDComments: null or empty input gives null, and each element
     * maps in order, null staying null.
     */
    public List<GameComment> pbGDComments2GameComments(List<PBGDComment> lpbc) {
        List<GameComment> lc = new ArrayList<>();
        if (null == lpbc || lpbc.size() <= 0) {
            return null;
        }
        for (int i = 0; i < lpbc.size(); i++) {
            GameComment gameComment = pbGDComment2GameComment(lpbc.get(i));
            lc.add(gameComment);
        }
        return lc;
    }

}
