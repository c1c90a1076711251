package com.welleto.promotion.server;

import com.squareup.wire.Message;
import com.welleto.promotion.v2.pb.circle.PBCircle;
import com.welleto.promotion.v2.pb.circle.PBDoDeleteUserWaveReq;
import com.welleto.promotion.v2.pb.circle.PBDoDeleteUserWaveResp;
import com.welleto.promotion.v2.pb.circle.PBFetchPersonalInfoReq;
import com.welleto.promotion.v2.pb.circle.PBFetchPersonalInfoResp;
import com.welleto.promotion.v2.pb.circle.PBFetchUserWaveReq;
import com.welleto.promotion.v2.pb.circle.PBFetchUserWaveResp;
import com.welleto.promotion.v2.pb.circle.PBUserWave;
import com.welleto.promotion.v2.pb.circle.PBUserWaveCircle;
import com.welleto.promotion.v2.pb.circle.PBUserWaveCircleTopic;
import com.welleto.promotion.v2.pb.circle.PBUserWaveCircleTopicComment;
import com.welleto.promotion.v2.pb.circle.PBUserWaveGameOpinion;
import com.welleto.promotion.v2.pb.circle.PBUserWaveType;
import com.welleto.promotion.v2.pb.gamedb.PBGDCommAttitudeType;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;
import com.welleto.promotion.v2.pb.gamedb.PBGDGame;
import com.welleto.promotion.v2.pb.gamedb.PBSourceFromType;
import com.welleto.promotion.v2.pb.global.PBCmd;
import com.welleto.promotion.v2.pb.global.PBErr;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's server, which can't be had here: a user's page, with the
 * counters of the "me" tab, and the user's moments (joins, topics and comments as they happen).
 */
final class PersonArea {

    private final Store store;
    private final CircleArea circles;
    private final Uploads uploads;

    PersonArea(Store store, CircleArea circles, Uploads uploads) {
        this.store = store;
        this.circles = circles;
        this.uploads = uploads;
    }

    void register(Map<PBCmd, Call.Handler> r) {
        r.put(PBCmd.CmdGameDB_FetchPersonalInfo, this::fetchPersonalInfo);
        r.put(PBCmd.CmdGameDB_FetchUserWave, this::fetchWaves);
        r.put(PBCmd.CmdGameDB_DoDeleteUserWave, this::deleteWaves);
    }

    /** Notes a moment of the user; type names a PBUserWaveType without its prefix. */
    static void wave(Store store, Store.User user, String type, long refId) {
        Store.Wave w = new Store.Wave();
        w.id = store.nextId();
        w.userId = user.id;
        w.type = type;
        w.refId = refId;
        w.createdAt = store.now();
        store.waves.put(w.id, w);
    }

    private Message<?, ?> fetchPersonalInfo(Call c) throws Refusal {
        PBFetchPersonalInfoReq req = c.req(PBFetchPersonalInfoReq.ADAPTER);
        Store.User user = Call.n(req.user_id) != 0 ? store.users.get(req.user_id) : c.me();
        if (user == null || user.deleted) {
            throw new Refusal(PBErr.Err_AccountNotExist, "用户不存在");
        }
        int followers = 0;
        for (Store.User other : store.users.values()) {
            followers += other.follows.containsKey(user.id) ? 1 : 0;
        }
        List<PBCircle> joined = new ArrayList<>();
        for (Long id : user.circles) {
            joined.add(circles.circle(store.circles.get(id), c.user));
        }
        Page<Store.Wave> waves = Page.before(waves(user), w -> w.createdAt, 0, 0);
        boolean self = c.user == user;
        return new PBFetchPersonalInfoResp.Builder().profile(PassportArea.profile(user))
                .upload_token(self && Call.yes(req.with_upload_token) ? uploads.token("avatar") : null)
                .focus_count(user.follows.size()).followers_count(followers).joined_circles(user.circles.size())
                .moments_count((int) waves.total).total_points((int) user.balance())
                .favorites(user.favorites.size()).videos(VideoArea.uploadedBy(store, user.id).size())
                .is_focused(c.user != null && c.user.follows.containsKey(user.id) ? 1 : 0).circles(joined)
                .waves(Call.yes(req.with_moments) ? waves(waves.items, c.user) : new ArrayList<PBUserWave>()).build();
    }

    private Message<?, ?> fetchWaves(Call c) throws Refusal {
        PBFetchUserWaveReq req = c.req(PBFetchUserWaveReq.ADAPTER);
        Store.User user = Call.n(req.user_id) != 0 ? store.users.get(req.user_id) : c.me();
        if (user == null) {
            throw new Refusal(PBErr.Err_AccountNotExist, "用户不存在");
        }
        Page<Store.Wave> page = Page.before(waves(user), w -> w.createdAt, Call.n(req.before_at), Call.n(req.limit));
        return new PBFetchUserWaveResp.Builder().waves(waves(page.items, c.user)).total(page.total)
                .has_more(page.moreFlag()).build();
    }

    private Message<?, ?> deleteWaves(Call c) throws Refusal {
        PBDoDeleteUserWaveReq req = c.req(PBDoDeleteUserWaveReq.ADAPTER);
        Store.User me = c.me();
        for (Long id : req.ids) {
            Store.Wave w = store.waves.get(id);
            if (w == null || w.userId != me.id) {
                throw new Refusal(PBErr.Err_NoPermission, "只能删除自己的动态");
            }
            store.waves.remove(id);
        }
        return new PBDoDeleteUserWaveResp.Builder().build();
    }

    private List<Store.Wave> waves(Store.User user) {
        List<Store.Wave> out = new ArrayList<>();
        for (Store.Wave w : store.waves.values()) {
            if (w.userId == user.id) {
                out.add(w);
            }
        }
        return out;
    }

    private List<PBUserWave> waves(List<Store.Wave> waves, Store.User viewer) {
        List<PBUserWave> out = new ArrayList<>();
        for (Store.Wave w : waves) {
            PBUserWave.Builder b = new PBUserWave.Builder().id(w.id).type(PBUserWaveType.valueOf("PBUserWaveType_" + w.type))
                    .creator(circles.commenter(store.users.get(w.userId), 0, viewer)).created_at(w.createdAt)
                    .source_from(PBSourceFromType.PBSourceFromType_APP);
            Store.Circle circle = store.circles.get(w.refId);
            Store.Topic topic = store.topics.get(w.refId);
            Store.Comment comment = store.comments.get(w.refId);
            if (circle != null) {
                Store.Game game = store.games.get(circle.gameId);
                b.circle(new PBUserWaveCircle.Builder().circle_id(circle.id).game_id(circle.gameId).title(circle.title)
                        .cover_img(circle.icon).desc(circle.subTitle).circle_type(circles.circle(circle, viewer).game_circle_type)
                        .build());
            } else if (topic != null) {
                b.topic(waveTopic(topic, viewer));
            } else if (comment != null && comment.topicId != 0) {
                b.comment(topicComment(circles.comment(comment, viewer, false)));
                Store.Topic of = store.topics.get(comment.topicId);
                b.topic(of == null ? null : waveTopic(of, viewer));
            } else if (comment != null) {
                b.game_opinion(opinion(circles.comment(comment, viewer, false), viewer));
            } else {
                continue;
            }
            out.add(b.build());
        }
        return out;
    }

    private PBUserWaveCircleTopic waveTopic(Store.Topic topic, Store.User viewer) {
        return new PBUserWaveCircleTopic.Builder().circle_topic_id(topic.id).game_id(topic.gameId)
                .title(topic.title).desc(topic.brief).is_limit(circles.topic(topic, viewer).is_limit).build();
    }

    private static PBUserWaveCircleTopicComment topicComment(PBGDComment x) {
        return new PBUserWaveCircleTopicComment.Builder().comment_id(x.id).content(x.content).game_id(x.game_id)
                .circle_id(x.circle_id).circle_topic_id(x.circle_topic_id).circle_topic_title(x.circle_topic_title)
                .cover_img(x.pics.isEmpty() ? null : x.pics.get(0)).is_limit(Call.flag(Call.n(x.lottery_id) != 0))
                .to_comment_id(x.reply_to == null ? null : x.reply_to.id)
                .to_content(x.reply_to == null ? null : x.reply_to.content)
                .to_nickname(x.reply_to == null || x.reply_to.creator == null ? null : x.reply_to.creator.nickname).build();
    }

    private PBUserWaveGameOpinion opinion(PBGDComment x, Store.User viewer) {
        PBGDGame game = circles.game(store.games.get(x.game_id), viewer);
        return new PBUserWaveGameOpinion.Builder().attitude(x.color == null ? PBGDCommAttitudeType.PBGDCommAttitudeType_Nil : x.color)
                .content(x.content).game_id(x.game_id).game_name(game.name).cover_img(game.cover)
                .attitude_total(game.attitude_count).blue_attitude_percent(game.blue_attitude_percent)
                .red_attitude_percent(game.red_attitude_percent).circle_type(game.game_circle_type)
                .refer_comment_id(x.refer_to == null ? null : x.refer_to.id)
                .refer_content(x.refer_to == null ? null : x.refer_to.content).build();
    }
}
