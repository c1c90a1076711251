package com.welleto.promotion.server;

import com.squareup.wire.Message;
import com.welleto.promotion.v2.pb.circle.PBCircle;
import com.welleto.promotion.v2.pb.circle.PBCircleAlphaGroup;
import com.welleto.promotion.v2.pb.circle.PBCircleStatus;
import com.welleto.promotion.v2.pb.circle.PBCircleTopic;
import com.welleto.promotion.v2.pb.circle.PBCircleTopicStatus;
import com.welleto.promotion.v2.pb.circle.PBCircleTopicWithHotMoment;
import com.welleto.promotion.v2.pb.circle.PBDoCreateCircleTopicReq;
import com.welleto.promotion.v2.pb.circle.PBDoCreateCircleTopicResp;
import com.welleto.promotion.v2.pb.circle.PBDoJoinCircleReq;
import com.welleto.promotion.v2.pb.circle.PBDoJoinCircleResp;
import com.welleto.promotion.v2.pb.circle.PBDoSearchReq;
import com.welleto.promotion.v2.pb.circle.PBDoSearchResp;
import com.welleto.promotion.v2.pb.circle.PBDoSendOpenCircleReq;
import com.welleto.promotion.v2.pb.circle.PBDoSendOpenCircleResp;
import com.welleto.promotion.v2.pb.circle.PBFetchCircleHomeReq;
import com.welleto.promotion.v2.pb.circle.PBFetchCircleHomeResp;
import com.welleto.promotion.v2.pb.circle.PBFetchCircleTopicCommsByIdReq;
import com.welleto.promotion.v2.pb.circle.PBFetchCircleTopicCommsByIdResp;
import com.welleto.promotion.v2.pb.circle.PBFetchCircleTopicHotCommsReq;
import com.welleto.promotion.v2.pb.circle.PBFetchCircleTopicHotCommsResp;
import com.welleto.promotion.v2.pb.circle.PBFetchCircleTopicNewCommsReq;
import com.welleto.promotion.v2.pb.circle.PBFetchCircleTopicNewCommsResp;
import com.welleto.promotion.v2.pb.circle.PBFetchCircleTopicsByCircleIdReq;
import com.welleto.promotion.v2.pb.circle.PBFetchCircleTopicsByCircleIdResp;
import com.welleto.promotion.v2.pb.circle.PBFetchFindCirclesResp;
import com.welleto.promotion.v2.pb.circle.PBFetchMoreHotMomentsReq;
import com.welleto.promotion.v2.pb.circle.PBFetchMoreHotMomentsResp;
import com.welleto.promotion.v2.pb.circle.PBFetchMyCirclesReq;
import com.welleto.promotion.v2.pb.circle.PBFetchMyCirclesResp;
import com.welleto.promotion.v2.pb.circle.PBSearchAccount;
import com.welleto.promotion.v2.pb.circle.PBSearchItem;
import com.welleto.promotion.v2.pb.circle.PBSearchType;
import com.welleto.promotion.v2.pb.gamedb.LauncherPlatform;
import com.welleto.promotion.v2.pb.gamedb.PBCircleBriefTopic;
import com.welleto.promotion.v2.pb.gamedb.PBCircleLatest;
import com.welleto.promotion.v2.pb.gamedb.PBDoAgreeAttitudeCommReq;
import com.welleto.promotion.v2.pb.gamedb.PBDoAttitudeCommReq;
import com.welleto.promotion.v2.pb.gamedb.PBDoAttitudeCommResp;
import com.welleto.promotion.v2.pb.gamedb.PBDoDelAttitudeCommReq;
import com.welleto.promotion.v2.pb.gamedb.PBDoDelAttitudeCommResp;
import com.welleto.promotion.v2.pb.gamedb.PBDoGameSubscribeReq;
import com.welleto.promotion.v2.pb.gamedb.PBDoLikeAttitudeCommReq;
import com.welleto.promotion.v2.pb.gamedb.PBDoLikeAttitudeCommResp;
import com.welleto.promotion.v2.pb.gamedb.PBDoReportAttitudeCommReq;
import com.welleto.promotion.v2.pb.gamedb.PBDoReportAttitudeCommResp;
import com.welleto.promotion.v2.pb.gamedb.PBDoReportForwardCommentReq;
import com.welleto.promotion.v2.pb.gamedb.PBDoReportForwardCommentResp;
import com.welleto.promotion.v2.pb.gamedb.PBFetchAttitudeCommsReq;
import com.welleto.promotion.v2.pb.gamedb.PBFetchAttitudeCommsResp;
import com.welleto.promotion.v2.pb.gamedb.PBFetchGDBannersResp;
import com.welleto.promotion.v2.pb.gamedb.PBFetchGDGameTopicByIdReq;
import com.welleto.promotion.v2.pb.gamedb.PBFetchGDGameTopicByIdResp;
import com.welleto.promotion.v2.pb.gamedb.PBFetchGDGameTopicsReq;
import com.welleto.promotion.v2.pb.gamedb.PBFetchGDGameTopicsResp;
import com.welleto.promotion.v2.pb.gamedb.PBFetchGDTopicGamesReq;
import com.welleto.promotion.v2.pb.gamedb.PBFetchGDTopicGamesResp;
import com.welleto.promotion.v2.pb.gamedb.PBFetchGDTopicVideosReq;
import com.welleto.promotion.v2.pb.gamedb.PBFetchGDTopicVideosResp;
import com.welleto.promotion.v2.pb.gamedb.PBGDBanner;
import com.welleto.promotion.v2.pb.gamedb.PBGDBannerType;
import com.welleto.promotion.v2.pb.gamedb.PBGDBriefGame;
import com.welleto.promotion.v2.pb.gamedb.PBGDCommAttitudeType;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;
import com.welleto.promotion.v2.pb.gamedb.PBGDCommenter;
import com.welleto.promotion.v2.pb.gamedb.PBGDGame;
import com.welleto.promotion.v2.pb.gamedb.PBGDGameCircleType;
import com.welleto.promotion.v2.pb.gamedb.PBGDGameScore;
import com.welleto.promotion.v2.pb.gamedb.PBGDGameSlide;
import com.welleto.promotion.v2.pb.gamedb.PBGDGameTopic;
import com.welleto.promotion.v2.pb.gamedb.PBGDMediaEvaluation;
import com.welleto.promotion.v2.pb.gamedb.PBGDNotice;
import com.welleto.promotion.v2.pb.gamedb.PBGameDetailVideoTopics;
import com.welleto.promotion.v2.pb.gamedb.PBSourceFromType;
import com.welleto.promotion.v2.pb.gamedb.PBVideoTopic;
import com.welleto.promotion.v2.pb.gamedb.PBVideoTopicSlide;
import com.welleto.promotion.v2.pb.global.PBCmd;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.lottery.PBTicket;
import com.welleto.promotion.v2.pb.video.PBCommentStatus;
import com.welleto.promotion.v2.pb.video.PBProducer;
import com.welleto.promotion.v2.pb.video.PBStudio;
import com.welleto.promotion.v2.pb.video.PBTag;
import com.welleto.promotion.v2.pb.lottery.PBAwardStatus;
import com.welleto.promotion.v2.pb.video.PBVideo;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Part of the stand-in for the app's server, which can't be had here: games, their circles and
 * topics, and the comments in them (stances on a game, topic comments, replies), with likes,
 * forwards, joins and search.
 */
final class CircleArea {

    static final long RED = PBGDCommAttitudeType.PBGDCommAttitudeType_Red.getValue();
    static final long BLUE = PBGDCommAttitudeType.PBGDCommAttitudeType_Blue.getValue();

    private final Store store;

    CircleArea(Store store) {
        this.store = store;
    }

    void register(Map<PBCmd, Call.Handler> r) {
        r.put(PBCmd.CmdGameDB_FetchBanners, c -> new PBFetchGDBannersResp.Builder().banners(banners()).build());
        r.put(PBCmd.CmdGameDB_FetchGameTopics, this::fetchGameTopics);
        r.put(PBCmd.CmdGameDB_FetchTopicGames, this::fetchTopicGames);
        r.put(PBCmd.CmdGameDB_FetchTopicGameById, this::fetchGame);
        r.put(PBCmd.CmdGameDB_FetchTopicVideos, this::fetchTopicVideos);
        r.put(PBCmd.CmdGameDB_DoGameSubscribe, this::subscribeGame);
        r.put(PBCmd.CmdGameDB_FetchAttitudeComms, this::fetchAttitudeComments);
        r.put(PBCmd.CmdGameDB_DoAttitudeComm, this::comment);
        r.put(PBCmd.CmdGameDB_DoLikeAttitudeComm, this::like);
        r.put(PBCmd.CmdGameDB_DoDelAttitudeComm, this::deleteComment);
        r.put(PBCmd.CmdGameDB_DoReportAttitudeComm, c -> {
            PBDoReportAttitudeCommReq req = c.req(PBDoReportAttitudeCommReq.ADAPTER);
            return new PBDoReportAttitudeCommResp.Builder()
                    .report_id(VideoArea.report(store, c.me(), "comment", liveComment(req.comment_id).id, req.content)).build();
        });
        r.put(PBCmd.CmdGameDB_DoAgreeAttitudeComm, this::agree);
        r.put(PBCmd.CmdGameDB_FetchCircleHome, this::fetchHome);
        r.put(PBCmd.CmdGameDB_FetchMyCircles, this::fetchMyCircles);
        r.put(PBCmd.CmdGameDB_FetchFindCircles, this::fetchFindCircles);
        r.put(PBCmd.CmdGameDB_FetchCircleTopicHotComms, this::fetchTopicHot);
        r.put(PBCmd.CmdGameDB_FetchCircleTopicNewComms, this::fetchTopicNew);
        r.put(PBCmd.CmdGameDB_DoReportForwardComment, this::forward);
        r.put(PBCmd.CmdGameDB_DoSearch, this::search);
        r.put(PBCmd.CmdGameDB_DoJoinCircle, this::join);
        r.put(PBCmd.CmdGameDB_FetchCircleTopicCommsById, this::fetchThread);
        r.put(PBCmd.CmdGameDB_FetchCircleTopicsByCircleId, this::fetchCircleTopics);
        r.put(PBCmd.CmdGameDB_FetchMoreHotMoments, this::fetchHotMoments);
        r.put(PBCmd.CmdGameDB_DoSendOpenCircle, this::requestOpen);
        r.put(PBCmd.CmdGameDB_DoCreateCircleTopic, this::createTopic);
    }

    // Games

    private Message<?, ?> fetchGameTopics(Call c) throws Refusal {
        PBFetchGDGameTopicsReq req = c.req(PBFetchGDGameTopicsReq.ADAPTER);
        Page<Store.GameTopic> page = Page.number(new ArrayList<>(store.gameTopics.values()), Call.n(req.page), Call.n(req.limit));
        List<PBGDGameTopic> topics = new ArrayList<>();
        for (Store.GameTopic t : page.items) {
            topics.add(gameTopic(t, c.user));
        }
        return new PBFetchGDGameTopicsResp.Builder().topics(topics).has_more(page.moreFlag())
                .total(page.total).pages(page.pages).build();
    }

    private PBGDGameTopic gameTopic(Store.GameTopic t, Store.User viewer) {
        List<PBGDGame> games = new ArrayList<>();
        for (Long id : t.games) {
            games.add(briefGame(store.games.get(id), viewer));
        }
        return new PBGDGameTopic.Builder().id(t.id).name(t.name).sub_title(t.subTitle)
                .game_count((long) t.games.size()).is_top(Call.flag(t.top))
                .slides(new PBGDGameSlide.Builder().games(games).total((long) games.size()).has_more(0L).build()).build();
    }

    private Message<?, ?> fetchTopicGames(Call c) throws Refusal {
        PBFetchGDTopicGamesReq req = c.req(PBFetchGDTopicGamesReq.ADAPTER);
        Store.GameTopic topic = Call.found(store.gameTopics, req.topic_id, "专题不存在");
        Page<Long> page = Page.number(topic.games, Call.n(req.page), Call.n(req.limit));
        List<PBGDGame> games = new ArrayList<>();
        for (Long id : page.items) {
            games.add(briefGame(store.games.get(id), c.user));
        }
        return new PBFetchGDTopicGamesResp.Builder().games(games).has_more(page.moreFlag())
                .total(page.total).pages(page.pages).build();
    }

    private Message<?, ?> fetchGame(Call c) throws Refusal {
        PBFetchGDGameTopicByIdReq req = c.req(PBFetchGDGameTopicByIdReq.ADAPTER);
        return new PBFetchGDGameTopicByIdResp.Builder().game(game(game(req.game_id), c.user)).build();
    }

    private Message<?, ?> fetchTopicVideos(Call c) throws Refusal {
        PBFetchGDTopicVideosReq req = c.req(PBFetchGDTopicVideosReq.ADAPTER);
        List<Store.Video> all = new ArrayList<>();
        for (Store.Video v : Page.newestFirst(store.videos.values(), x -> x.createdAt)) {
            if (v.videoTopicId == Call.n(req.video_topic_id)
                    && (Call.n(req.game_id) == 0 || v.gameId == req.game_id) && !VideoArea.hiddenFor(v, c.user)) {
                all.add(v);
            }
        }
        Page<Store.Video> page = Page.number(all, Call.n(req.page), Call.n(req.limit));
        List<PBVideo> videos = new ArrayList<>();
        for (Store.Video v : page.items) {
            videos.add(VideoArea.video(store, v, c.user));
        }
        return new PBFetchGDTopicVideosResp.Builder().videos(videos).has_more(page.moreFlag())
                .total(page.total).pages(page.pages).build();
    }

    private Message<?, ?> subscribeGame(Call c) throws Refusal {
        PBDoGameSubscribeReq req = c.req(PBDoGameSubscribeReq.ADAPTER);
        Store.Game game = game(req.game_id);
        if (!game.openSubscribe) {
            throw new Refusal(PBErr.Err_ParamInvalid, "该游戏暂未开放预约");
        }
        game.subscribers.add(c.me().id);
        c.me().subscribedGames.add(game.id);
        return null;
    }

    // Stances and comments

    private Message<?, ?> agree(Call c) throws Refusal {
        PBDoAgreeAttitudeCommReq req = c.req(PBDoAgreeAttitudeCommReq.ADAPTER);
        Store.Game game = game(req.game_id);
        Store.Comment agreed = store.comments.get(Call.n(req.comment_id));
        long attitude = agreed != null ? agreed.attitude : req.attitude == null ? 0 : req.attitude.getValue();
        if (attitude != RED && attitude != BLUE) {
            throw new Refusal(PBErr.Err_ParamInvalid, "请选择吹爆或吐槽");
        }
        c.me().attitudes.put(game.id, attitude);
        return null;
    }

    private Message<?, ?> fetchAttitudeComments(Call c) throws Refusal {
        PBFetchAttitudeCommsReq req = c.req(PBFetchAttitudeCommsReq.ADAPTER);
        if (Call.n(req.game_id) == 0) {
            return repliesAcrossGames(c.me(), req);
        }
        Store.Game game = game(req.game_id);
        long root = Call.n(req.refer_to_comment_id);
        List<Store.Comment> all = comments(x -> x.gameId == game.id && x.topicId == 0 && x.referTo == root);
        long cursor = store.comments.containsKey(Call.n(req.before_comment_id))
                ? store.comments.get(req.before_comment_id).createdAt : Call.n(req.before_at);
        Page<Store.Comment> page = sorted(all, Call.n(req.sort_by), cursor, Call.n(req.page), Call.n(req.limit));
        Long mine = c.user == null ? null : c.user.attitudes.get(game.id);
        Store.Comment myStance = myStance(game.id, c.user);
        PBFetchAttitudeCommsResp.Builder b = new PBFetchAttitudeCommsResp.Builder()
                .comments(comments(page.items, c.user, Call.n(req.recursive) != 0)).has_more(page.moreFlag())
                .total(page.total).pages(page.pages)
                .parent(root != 0 && store.comments.containsKey(root) ? comment(store.comments.get(root), c.user, true) : null)
                .attitude_count(players(game.id, 0))
                .blue_attitudes(comments(top(stances(game.id, BLUE), 3), c.user, false))
                .red_attitudes(comments(top(stances(game.id, RED), 3), c.user, false))
                .blue_attitude_percent(percent(game.id, BLUE)).red_attitude_percent(percent(game.id, RED))
                .my_attitude(mine == null ? null : PBGDCommAttitudeType.fromValue(mine.intValue()))
                .my_attitude_id(myStance == null ? null : myStance.id);
        return b.build();
    }

    /**
     * Game 0 means across games: the replies to the caller's comments in the games' circles, newest
     * first before the cursor, as the older message centre's circle tab lists them.
     */
    private Message<?, ?> repliesAcrossGames(Store.User me, PBFetchAttitudeCommsReq req) {
        Page<Store.Comment> page = Page.before(comments(x -> x.topicId == 0 && x.userId != me.id && x.toUserId == me.id
                && store.games.get(x.gameId).circleId != 0),
                x -> x.createdAt, Call.n(req.before_at), Call.n(req.limit));
        return new PBFetchAttitudeCommsResp.Builder().comments(comments(page.items, me, false)).has_more(page.moreFlag())
                .total(page.total).pages(page.pages).build();
    }

    /** Writes a stance, a topic comment or a reply; in a topic with a lottery it earns codes. */
    private Message<?, ?> comment(Call c) throws Refusal {
        PBDoAttitudeCommReq req = c.req(PBDoAttitudeCommReq.ADAPTER);
        Store.User me = c.me();
        PBGDComment in = req.comment;
        if (in == null || ((in.content == null || in.content.trim().isEmpty()) && (in.pics == null || in.pics.isEmpty()))) {
            // Not Err_ParamInvalid, which the comment screens tell as unfit words.
            throw new Refusal(PBErr.Err_InvalidRequest, "内容不能为空");
        }
        Store.Comment replyTo = in.reply_to == null ? null : store.comments.get(Call.n(in.reply_to.id));
        if (replyTo == null && Call.n(req.refer_to_comment_id) != 0) {
            replyTo = store.comments.get(req.refer_to_comment_id);
        }
        Store.Comment x = new Store.Comment();
        x.id = store.nextId();
        x.userId = me.id;
        x.gameId = Call.n(req.game_id);
        x.topicId = replyTo != null ? replyTo.topicId : Call.n(in.circle_topic_id);
        x.content = in.content;
        x.pics.addAll(in.pics);
        x.replyTo = replyTo == null ? 0 : replyTo.id;
        x.referTo = replyTo == null ? 0 : replyTo.referTo != 0 ? replyTo.referTo : replyTo.id;
        x.toUserId = replyTo == null ? Call.n(req.to_user_id) : replyTo.userId;
        x.attitude = in.color != null ? in.color.getValue() : 0;
        x.syncGames.addAll(req.sync_game_ids);
        x.createdAt = store.now();
        Store.Topic topic = store.topics.get(x.topicId);
        x.lotteryId = topic != null ? topic.lotteryId : 0;
        if (topic == null && x.topicId != 0) {
            throw new Refusal(PBErr.Err_ParamInvalid, "话题不存在");
        }
        store.comments.put(x.id, x);
        if (x.attitude != 0 && x.referTo == 0) {
            me.attitudes.put(x.gameId, x.attitude);
        }
        PersonArea.wave(store, me, x.replyTo != 0 ? "ReplyCircleTopicComment"
                : x.topicId != 0 ? "WriteCircleTopicComment" : "GameOpinion", x.id);
        List<PBTicket> tickets = LotteryArea.grant(store, x.lotteryId, me, "comment:" + x.id);
        if (x.referTo == 0) {
            // A comment on the topic earns a second code, as the topic page tells: 获得 2 张抽奖码.
            tickets.addAll(LotteryArea.grant(store, x.lotteryId, me, "comment2:" + x.id));
        }
        List<Store.Comment> siblings = comments(y -> y.gameId == x.gameId && y.topicId == x.topicId && y.referTo == x.referTo);
        return new PBDoAttitudeCommResp.Builder().comment_id(x.id).total((long) siblings.size())
                .new_total((long) siblings.size()).hot_total((long) hot(siblings).size()).my_tickets(tickets).build();
    }

    private Message<?, ?> like(Call c) throws Refusal {
        PBDoLikeAttitudeCommReq req = c.req(PBDoLikeAttitudeCommReq.ADAPTER);
        Store.User me = c.me();
        Store.Comment x = liveComment(req.comment_id);
        Long last = me.likedAt.put(x.id, store.now());
        if (last != null && store.now() - last < 1000) {
            throw new Refusal(PBErr.Err_RequstTooFrequent, "操作太频繁，请稍后再试");
        }
        List<PBTicket> tickets = new ArrayList<>();
        if (Call.n(req.is_like) != 0) {
            x.likes.add(me.id);
            tickets = LotteryArea.grant(store, x.lotteryId, me, "like:" + x.id);
        } else {
            x.likes.remove(me.id);
            LotteryArea.revoke(store, me, "like:" + x.id);
        }
        return new PBDoLikeAttitudeCommResp.Builder().total((long) x.likes.size()).my_tickets(tickets).build();
    }

    private Message<?, ?> deleteComment(Call c) throws Refusal {
        PBDoDelAttitudeCommReq req = c.req(PBDoDelAttitudeCommReq.ADAPTER);
        Store.User me = c.me();
        Store.Comment x = liveComment(req.comment_id);
        if (x.userId != me.id) {
            throw new Refusal(PBErr.Err_NoPermission, "只能删除自己的评论");
        }
        x.deleted = true;
        LotteryArea.revoke(store, me, "comment:" + x.id);
        LotteryArea.revoke(store, me, "comment2:" + x.id);
        store.waves.values().removeIf(w -> w.refId == x.id);
        List<Store.Comment> siblings = comments(y -> y.gameId == x.gameId && y.topicId == x.topicId && y.referTo == x.referTo);
        return new PBDoDelAttitudeCommResp.Builder().total((long) siblings.size()).new_total((long) siblings.size())
                .hot_total((long) hot(siblings).size()).build();
    }

    private Message<?, ?> forward(Call c) throws Refusal {
        PBDoReportForwardCommentReq req = c.req(PBDoReportForwardCommentReq.ADAPTER);
        Store.User me = c.me();
        Store.Comment x = store.comments.get(Call.n(req.comment_id));
        if (x != null) {
            x.forwards++;
        }
        long lottery = Call.n(req.lottery_id);
        if (lottery == 0 && store.topics.containsKey(Call.n(req.circle_topic_id))) {
            lottery = store.topics.get(req.circle_topic_id).lotteryId;
        }
        return new PBDoReportForwardCommentResp.Builder()
                .my_tickets(LotteryArea.grant(store, lottery, me, "forward:" + Call.n(req.comment_id))).build();
    }

    // Circles

    private Message<?, ?> fetchHome(Call c) throws Refusal {
        PBFetchCircleHomeReq req = c.req(PBFetchCircleHomeReq.ADAPTER);
        List<PBCircle> mine = new ArrayList<>();
        if (c.user != null) {
            for (Long id : c.user.circles) {
                mine.add(circle(store.circles.get(id), c.user));
            }
        }
        List<Store.Comment> hot = top(hot(comments(x -> x.topicId != 0 && x.referTo == 0)), limit(req.comment_limit, 5));
        return new PBFetchCircleHomeResp.Builder().banners(banners()).my_circles(mine)
                .hot_comments(comments(hot, c.user, false))
                .search_recommend_circles(circleItems(limit(req.search_limit, 6)))
                .search_input_recom_circles(circleItems(1))
                .search_recommend_topics(topicItems(limit(req.search_limit, 6)))
                .search_input_recom_topics(topicItems(1)).build();
    }

    private Message<?, ?> fetchMyCircles(Call c) throws Refusal {
        PBFetchMyCirclesReq req = c.req(PBFetchMyCirclesReq.ADAPTER);
        Store.User user = Call.n(req.user_id) != 0 ? store.users.get(req.user_id) : c.me();
        if (user == null) {
            throw new Refusal(PBErr.Err_AccountNotExist, "用户不存在");
        }
        List<PBCircle> joined = new ArrayList<>();
        for (Long id : user.circles) {
            joined.add(circle(store.circles.get(id), c.user));
        }
        Page<PBCircle> page = Page.before(joined, x -> 0, 0, Call.n(req.limit) > 0 ? req.limit : 100);
        List<PBCircle> recommended = new ArrayList<>();
        for (Store.Circle circle : store.circles.values()) {
            if (circle.recommended && !user.circles.contains(circle.id)) {
                recommended.add(circle(circle, c.user));
            }
        }
        return new PBFetchMyCirclesResp.Builder().circles(page.items).total(page.total).has_more(page.moreFlag())
                .recommend_circles(recommended).build();
    }

    /** Every circle, grouped by the first letter of its game's English name. */
    private Message<?, ?> fetchFindCircles(Call c) throws Refusal {
        Map<String, List<PBCircle>> groups = new TreeMap<>();
        for (Store.Circle circle : store.circles.values()) {
            Store.Game game = store.games.get(circle.gameId);
            String name = game != null && game.enName != null && !game.enName.isEmpty() ? game.enName : "#";
            String alpha = Character.isLetter(name.charAt(0)) ? name.substring(0, 1).toUpperCase() : "#";
            groups.computeIfAbsent(alpha, k -> new ArrayList<>()).add(circle(circle, c.user));
        }
        List<PBCircleAlphaGroup> out = new ArrayList<>();
        for (Map.Entry<String, List<PBCircle>> e : groups.entrySet()) {
            out.add(new PBCircleAlphaGroup.Builder().alpha(e.getKey()).circles(e.getValue()).build());
        }
        return new PBFetchFindCirclesResp.Builder().circles(out).build();
    }

    private Message<?, ?> join(Call c) throws Refusal {
        PBDoJoinCircleReq req = c.req(PBDoJoinCircleReq.ADAPTER);
        Store.User me = c.me();
        Store.Circle circle = circle(req.circle_id, req.game_id);
        if (Call.n(req.is_join) != 0) {
            if (me.circles.add(circle.id)) {
                PersonArea.wave(store, me, "JoinCircle", circle.id);
            }
        } else {
            me.circles.remove(circle.id);
            store.waves.values().removeIf(w -> w.userId == me.id && w.refId == circle.id);
        }
        return new PBDoJoinCircleResp.Builder().circle_latests(latest(circle)).build();
    }

    /** Asks (1) or stops asking (2) for a circle for a game that has none. */
    private Message<?, ?> requestOpen(Call c) throws Refusal {
        PBDoSendOpenCircleReq req = c.req(PBDoSendOpenCircleReq.ADAPTER);
        Store.User me = c.me();
        Store.Game game = game(req.game_id);
        if (Call.n(req.open) == 1) {
            me.openRequests.add(game.id);
        } else {
            me.openRequests.remove(game.id);
        }
        return new PBDoSendOpenCircleResp.Builder().circle_latests(applicants(game)).build();
    }

    /** The users who asked for a circle for the game. */
    private PBCircleLatest applicants(Store.Game game) {
        List<String> names = new ArrayList<>();
        List<String> avatars = new ArrayList<>();
        for (Store.User u : store.users.values()) {
            if (u.openRequests.contains(game.id)) {
                names.add(u.nickname);
                avatars.add(u.avatar == null ? "" : u.avatar);
            }
        }
        return new PBCircleLatest.Builder().total((long) names.size()).focus_name(top(names, 3)).avatars(top(avatars, 3)).build();
    }

    // Topics

    private Message<?, ?> createTopic(Call c) throws Refusal {
        PBDoCreateCircleTopicReq req = c.req(PBDoCreateCircleTopicReq.ADAPTER);
        Store.User me = c.me();
        Store.Circle circle = circle(req.circle_id, req.game_id);
        if (req.title == null || req.title.trim().isEmpty()) {
            throw new Refusal(PBErr.Err_ParamInvalid, "请填写话题标题");
        }
        Store.Topic t = new Store.Topic();
        t.id = store.nextId();
        t.gameId = circle.gameId;
        t.circleId = circle.id;
        t.userId = me.id;
        t.title = req.title;
        t.brief = req.brief;
        t.createdAt = store.now();
        store.topics.put(t.id, t);
        PersonArea.wave(store, me, "CreateCircleTopic", t.id);
        return new PBDoCreateCircleTopicResp.Builder().circle_topic_id(t.id).skey(Long.toString(t.id, 36)).build();
    }

    private Message<?, ?> fetchCircleTopics(Call c) throws Refusal {
        PBFetchCircleTopicsByCircleIdReq req = c.req(PBFetchCircleTopicsByCircleIdReq.ADAPTER);
        Store.Circle circle = circle(req.circle_id, req.game_id);
        List<Store.Topic> all = new ArrayList<>();
        for (Store.Topic t : Page.newestFirst(store.topics.values(), x -> x.createdAt)) {
            if (t.circleId == circle.id) {
                all.add(t);
            }
        }
        Page<Store.Topic> page = Page.number(all, Call.n(req.page), Call.n(req.limit));
        List<PBCircleTopicWithHotMoment> out = new ArrayList<>();
        for (Store.Topic t : page.items) {
            List<Store.Comment> hot = top(hot(comments(x -> x.topicId == t.id && x.referTo == 0)), 2);
            out.add(new PBCircleTopicWithHotMoment.Builder().topic(topic(t, c.user)).moments(comments(hot, c.user, false)).build());
        }
        return new PBFetchCircleTopicsByCircleIdResp.Builder().comments(out).circle(circle(circle, c.user))
                .has_more(page.moreFlag()).total(page.total).pages(page.pages).topic_count((long) all.size()).build();
    }

    private Message<?, ?> fetchTopicHot(Call c) throws Refusal {
        PBFetchCircleTopicHotCommsReq req = c.req(PBFetchCircleTopicHotCommsReq.ADAPTER);
        Store.Topic t = topic(req.circle_topic_id);
        if (Call.n(req.page) <= 1) {
            t.views++;
        }
        List<Store.Comment> all = comments(x -> x.topicId == t.id && x.referTo == 0);
        Page<Store.Comment> page = Page.number(hot(all), Call.n(req.page), Call.n(req.limit));
        Store.Game game = store.games.get(t.gameId);
        return new PBFetchCircleTopicHotCommsResp.Builder().topic(topic(t, c.user))
                .comments(comments(page.items, c.user, true)).has_more(page.moreFlag()).total(page.total)
                .pages(page.pages).talk_count((long) all.size()).view_count(t.views)
                .game_cover(game == null ? null : game.cover)
                .my_tickets(LotteryArea.ticketsOf(store, t.lotteryId, c.user)).build();
    }

    private Message<?, ?> fetchTopicNew(Call c) throws Refusal {
        PBFetchCircleTopicNewCommsReq req = c.req(PBFetchCircleTopicNewCommsReq.ADAPTER);
        Store.Topic t = topic(req.circle_topic_id);
        List<Store.Comment> all = comments(x -> x.topicId == t.id && x.referTo == 0);
        Page<Store.Comment> page = Page.before(all, x -> x.createdAt, Call.n(req.before_at), Call.n(req.limit));
        Store.Game game = store.games.get(t.gameId);
        return new PBFetchCircleTopicNewCommsResp.Builder().topic(topic(t, c.user))
                .comments(comments(page.items, c.user, true)).has_more(page.moreFlag()).total(page.total)
                .talk_count((long) all.size()).view_count(t.views).game_cover(game == null ? null : game.cover).build();
    }

    /** A topic comment with its replies, newest (sort 2) or most liked first. */
    private Message<?, ?> fetchThread(Call c) throws Refusal {
        PBFetchCircleTopicCommsByIdReq req = c.req(PBFetchCircleTopicCommsByIdReq.ADAPTER);
        Store.Comment parent = Call.found(store.comments, req.comment_id, "该评论已删除");
        List<Store.Comment> replies = comments(x -> x.referTo == parent.id);
        long cursor = Call.n(req.before_comment_id) != 0 && store.comments.containsKey(req.before_comment_id)
                ? store.comments.get(req.before_comment_id).createdAt : Call.n(req.before_at);
        Page<Store.Comment> page = sorted(replies, Call.n(req.sort_by), cursor, Call.n(req.page), Call.n(req.limit));
        return new PBFetchCircleTopicCommsByIdResp.Builder().parent(comment(parent, c.user, false))
                .comments(comments(page.items, c.user, false)).has_more(page.moreFlag()).total(page.total)
                .pages(page.pages).build();
    }

    private Message<?, ?> fetchHotMoments(Call c) throws Refusal {
        PBFetchMoreHotMomentsReq req = c.req(PBFetchMoreHotMomentsReq.ADAPTER);
        Page<Store.Comment> page = Page.number(hot(comments(x -> x.topicId != 0 && x.referTo == 0)),
                Call.n(req.page), Call.n(req.limit));
        return new PBFetchMoreHotMomentsResp.Builder().moments(comments(page.items, c.user, false))
                .has_more(page.moreFlag()).total(page.total).pages(page.pages).build();
    }

    // Search

    private Message<?, ?> search(Call c) throws Refusal {
        PBDoSearchReq req = c.req(PBDoSearchReq.ADAPTER);
        String key = req.keyword == null ? "" : req.keyword.trim().toLowerCase();
        if (key.isEmpty()) {
            throw new Refusal(PBErr.Err_ParamInvalid, "请输入关键词");
        }
        PBSearchType type = req.type == null ? PBSearchType.PBSearchType_Nil : req.type;
        long limit = Call.n(req.limit) > 0 ? req.limit : 20;
        List<PBSearchItem> topics = new ArrayList<>();
        List<PBSearchItem> circles = new ArrayList<>();
        List<PBSearchAccount> accounts = new ArrayList<>();
        List<PBSearchAccount> orgs = new ArrayList<>();
        for (Store.Topic t : store.topics.values()) {
            if (matches(key, t.title, t.brief) && wanted(type, PBSearchType.PBSearchType_Topic)) {
                topics.add(topicItem(t, req.keyword));
            }
        }
        for (Store.Circle circle : store.circles.values()) {
            Store.Game game = store.games.get(circle.gameId);
            if (matches(key, circle.title, game == null ? null : game.name, game == null ? null : game.enName)
                    && wanted(type, PBSearchType.PBSearchType_Circle)) {
                circles.add(circleItem(circle, req.keyword));
            }
        }
        for (Store.User u : store.users.values()) {
            boolean org = u.identity != null && u.identity.startsWith("IdentityType_Org");
            if (!u.deleted && matches(key, u.nickname)
                    && wanted(type, org ? PBSearchType.PBSearchType_Org : PBSearchType.PBSearchType_Person)) {
                (org ? orgs : accounts).add(new PBSearchAccount.Builder().nickname(u.nickname)
                        .keywords(req.keyword).identity_label(u.identityLabel).build());
            }
        }
        if (topics.isEmpty() && circles.isEmpty() && accounts.isEmpty() && orgs.isEmpty()) {
            // The search screen shows that it found nothing only for an answer without a body.
            return Call.NO_BODY;
        }
        return new PBDoSearchResp.Builder().topics(top(topics, limit)).circles(top(circles, limit))
                .accounts(top(accounts, limit)).orgs(top(orgs, limit))
                .has_more(Call.flag(topics.size() > limit || circles.size() > limit)).build();
    }

    private static boolean wanted(PBSearchType asked, PBSearchType type) {
        return asked == PBSearchType.PBSearchType_Nil || asked == type;
    }

    private static boolean matches(String key, String... texts) {
        for (String text : texts) {
            if (text != null && text.toLowerCase().contains(key)) {
                return true;
            }
        }
        return false;
    }

    private List<PBSearchItem> circleItems(long limit) {
        List<PBSearchItem> out = new ArrayList<>();
        for (Store.Circle circle : store.circles.values()) {
            if (circle.recommended && out.size() < limit) {
                out.add(circleItem(circle, circle.title));
            }
        }
        return out;
    }

    private List<PBSearchItem> topicItems(long limit) {
        List<PBSearchItem> out = new ArrayList<>();
        for (Store.Topic t : store.topics.values()) {
            if (t.hot && out.size() < limit) {
                out.add(topicItem(t, t.title));
            }
        }
        return out;
    }

    private PBSearchItem circleItem(Store.Circle circle, String keywords) {
        Store.Game game = store.games.get(circle.gameId);
        List<Long> ids = new ArrayList<>();
        ids.add(circle.gameId);
        ids.add((long) (game != null && game.collection ? PBGDGameCircleType.PBGDGameCircleType_Collection
                : PBGDGameCircleType.PBGDGameCircleType_Normal).getValue());
        return new PBSearchItem.Builder().id(circle.id).title(circle.title).keywords(keywords).extra_ids(ids).build();
    }

    private PBSearchItem topicItem(Store.Topic t, String keywords) {
        List<Long> ids = new ArrayList<>();
        ids.add(t.gameId);
        ids.add(t.circleId);
        return new PBSearchItem.Builder().id(t.id).title(t.title).keywords(keywords).extra_ids(ids).build();
    }

    // Lookups

    private Store.Game game(Long id) throws Refusal {
        return Call.found(store.games, id, "游戏不存在");
    }

    /** The circle by its id, or else the circle of the game. */
    private Store.Circle circle(Long circleId, Long gameId) throws Refusal {
        Store.Circle circle = store.circles.get(Call.n(circleId));
        if (circle == null && store.games.containsKey(Call.n(gameId))) {
            circle = store.circles.get(store.games.get(gameId).circleId);
        }
        if (circle == null) {
            throw new Refusal(PBErr.Err_ParamInvalid, "圈子未开放");
        }
        return circle;
    }

    private Store.Topic topic(Long id) throws Refusal {
        return Call.found(store.topics, id, "话题不存在");
    }

    private Store.Comment liveComment(Long id) throws Refusal {
        Store.Comment x = store.comments.get(Call.n(id));
        if (x == null || x.deleted) {
            throw new Refusal(PBErr.Err_ParamInvalid, "该评论已删除");
        }
        return x;
    }

    private List<Store.Comment> comments(Predicate<Store.Comment> which) {
        List<Store.Comment> out = new ArrayList<>();
        for (Store.Comment x : Page.newestFirst(store.comments.values(), y -> y.createdAt)) {
            if (!x.deleted && which.test(x)) {
                out.add(x);
            }
        }
        return out;
    }

    /** The top-level stances on a game of one color (0 for both). */
    private List<Store.Comment> stances(long gameId, long color) {
        return comments(x -> x.gameId == gameId && x.topicId == 0 && x.referTo == 0 && x.attitude != 0
                && (color == 0 || x.attitude == color));
    }

    private Store.Comment myStance(long gameId, Store.User viewer) {
        for (Store.Comment x : stances(gameId, 0)) {
            if (viewer != null && x.userId == viewer.id) {
                return x;
            }
        }
        return null;
    }

    private String percent(long gameId, long color) {
        long all = players(gameId, 0);
        return all == 0 ? "50" : Long.toString(Math.round(100.0 * players(gameId, color) / all));
    }

    /** The users who took a stance on a game, of one color (0 for both). */
    private long players(long gameId, long color) {
        long n = 0;
        for (Store.User u : store.users.values()) {
            Long a = u.attitudes.get(gameId);
            n += a != null && (a == RED || a == BLUE) && (color == 0 || a == color) ? 1 : 0;
        }
        return n;
    }

    private static List<Store.Comment> hot(List<Store.Comment> all) {
        List<Store.Comment> out = new ArrayList<>(all);
        out.sort(Comparator.comparingInt((Store.Comment x) -> x.likes.size()).reversed());
        return out;
    }

    private static Page<Store.Comment> sorted(List<Store.Comment> all, long sortBy, long beforeAt, long page, long limit) {
        return sortBy == 1 ? Page.number(hot(all), page, limit) : Page.before(all, x -> x.createdAt, beforeAt, limit);
    }

    private static long limit(Long asked, long otherwise) {
        return Call.n(asked) > 0 ? asked : otherwise;
    }

    static <T> List<T> top(List<T> all, long n) {
        return new ArrayList<>(all.subList(0, (int) Math.min(n, all.size())));
    }

    // Views

    private List<PBGDBanner> banners() {
        List<PBGDBanner> out = new ArrayList<>();
        for (Store.Banner b : store.banners.values()) {
            if (!b.activity) {
                Store.Game g = "GameId".equals(b.type) ? store.games.get(b.bizId) : null;
                Store.Score score = g == null || g.scores.isEmpty() ? null : g.scores.get(0);
                out.add(new PBGDBanner.Builder().id(b.id).title(b.title).img(b.img).link(b.link).biz_id(b.bizId)
                        .banner_type(PBGDBannerType.valueOf("PBGDBannerType_" + b.type)).params(params(b))
                        .brife(g == null ? null : g.brief).org_score(score == null ? null : score.orgScore)
                        .org_name(score == null ? null : score.orgTitle).build());
            }
        }
        return out;
    }

    /** The banner's target as the JSON params the app reads for its type; a web banner has its link. */
    private String params(Store.Banner b) {
        switch (b.type) {
            case "GameId": {
                Store.Game g = store.games.get(b.bizId);
                return "{\"id\":" + b.bizId + ",\"circle_type\":" + (g != null && g.collection ? 2 : 1) + "}";
            }
            case "GameTopicId":
                return "{\"id\":" + b.bizId + "}";
            case "VideoTopicId": {
                Store.VideoTopic t = store.videoTopics.get(b.bizId);
                return "{\"game_id\":" + (t == null ? 0 : t.gameId) + ",\"video_topic_id\":" + b.bizId + "}";
            }
            case "CircleTopicId": {
                Store.Topic t = store.topics.get(b.bizId);
                return "{\"game_id\":" + (t == null ? 0 : t.gameId) + ",\"topic_id\":" + b.bizId + "}";
            }
            case "LotteryId": {
                Store.Award a = store.awards.get(b.bizId);
                return a == null ? null : "{\"lottery_id\":" + a.id + ",\"limit\":" + (a.limited ? 2 : 1)
                        + ",\"status\":" + LotteryArea.status(store, a).getValue() + "}";
            }
            default:
                return null;
        }
    }

    private PBGDGame briefGame(Store.Game g, Store.User viewer) {
        return new PBGDGame.Builder().id(g.id).name(g.name).en_name(g.enName).sub_title(g.subTitle).avatar(g.avatar)
                .cover(g.cover).brief(g.brief).producer(new PBProducer.Builder().name(g.producer).build())
                .studio(new PBStudio.Builder().name(g.studio).build()).release_at_str(g.releaseAt)
                .release_at(g.releaseAt == null ? null : LocalDate.parse(g.releaseAt).atStartOfDay(ZoneId.systemDefault())
                        .toInstant().toEpochMilli()).tags(tags(g.tags)).scores(scores(g)).types(VideoArea.types(g.tags))
                .game_languages(g.languages).launchers(g.launchers.stream().map(LauncherPlatform::valueOf)
                        .collect(Collectors.toList()))
                .evaluations(new PBGDMediaEvaluation.Builder().content(g.brief).build())
                .open_circle(Call.flag(g.circleId != 0)).my_circle_id(g.circleId)
                .is_joined(Call.flag(viewer != null && viewer.circles.contains(g.circleId)))
                .game_circle_type(circleType(g)).build();
    }

    PBGDGame game(Store.Game g, Store.User viewer) {
        Long mine = viewer == null ? null : viewer.attitudes.get(g.id);
        Store.Comment myStance = myStance(g.id, viewer);
        List<PBCircleBriefTopic> topics = new ArrayList<>();
        for (Store.Topic t : Page.newestFirst(store.topics.values(), x -> x.createdAt)) {
            if (t.gameId == g.id && topics.size() < 3) {
                topics.add(new PBCircleBriefTopic.Builder().topic_id(t.id).title(t.title).is_hot(Call.flag(t.hot))
                        .lottery_id(t.lotteryId).creator(commenter(store.users.get(t.userId), g.id, viewer)).build());
            }
        }
        List<PBGDNotice> notices = new ArrayList<>();
        Store.Circle circle = store.circles.get(g.circleId);
        if (circle != null) {
            for (String notice : circle.notices) {
                notices.add(new PBGDNotice.Builder().id((long) notices.size() + 1).title(notice).build());
            }
        }
        List<PBVideoTopic> videoTopics = new ArrayList<>();
        for (long id : g.videoTopics) {
            Store.VideoTopic t = store.videoTopics.get(id);
            List<PBVideo> videos = new ArrayList<>();
            for (Store.Video v : Page.newestFirst(store.videos.values(), x -> x.createdAt)) {
                if (v.videoTopicId == id && !VideoArea.hiddenFor(v, viewer)) {
                    videos.add(VideoArea.video(store, v, viewer));
                }
            }
            videoTopics.add(new PBVideoTopic.Builder().id(t.id).game_id(t.gameId).name(t.name).sub_title(t.subTitle)
                    .slides(new PBVideoTopicSlide.Builder().videos(videos).total((long) videos.size()).build()).build());
        }
        return briefGame(g, viewer).newBuilder().open_subscribe(Call.flag(g.openSubscribe))
                .video_topics(new PBGameDetailVideoTopics.Builder().topics(videoTopics).build())
                .is_subscribed(Call.flag(viewer != null && viewer.subscribedGames.contains(g.id)))
                .blue_attitude_percent(percent(g.id, BLUE)).red_attitude_percent(percent(g.id, RED))
                .blue_attitudes(comments(top(stances(g.id, BLUE), 3), viewer, false))
                .red_attitudes(comments(top(stances(g.id, RED), 3), viewer, false))
                .attitude_count(players(g.id, 0))
                .my_attitude(mine == null ? null : PBGDCommAttitudeType.fromValue(mine.intValue()))
                .my_attitude_id(myStance == null ? null : myStance.id)
                .circle_latests(circle == null ? applicants(g) : latest(circle)).circle_topics(topics)
                .is_requested(Call.flag(viewer != null && viewer.openRequests.contains(g.id)))
                .game_circle_notices(notices).skey(Long.toString(g.id, 36))
                .recommend_circles(store.gameTopics.containsKey(g.recommendTopic)
                        ? gameTopic(store.gameTopics.get(g.recommendTopic), viewer) : null).build();
    }

    /** The game's scores on other platforms; each links to its review on this server. */
    private List<PBGDGameScore> scores(Store.Game g) {
        List<PBGDGameScore> out = new ArrayList<>();
        for (Store.Score s : g.scores) {
            out.add(new PBGDGameScore.Builder().org_title(s.orgTitle).org_name(s.orgTitle).org_score(s.orgScore)
                    .link_title(s.linkTitle).link_src(store.baseUrl + s.linkSrc).build());
        }
        return out;
    }

    /** The plain page of the review a score links to (its path), or null for any other path. */
    String review(String path) {
        for (Store.Game g : store.games.values()) {
            for (Store.Score s : g.scores) {
                if (path.equals(s.linkSrc)) {
                    return PromotionServer.page(s.linkTitle, s.orgTitle + "：" + g.name + " " + s.orgScore);
                }
            }
        }
        return null;
    }

    private static PBGDGameCircleType circleType(Store.Game g) {
        return g.collection ? PBGDGameCircleType.PBGDGameCircleType_Collection : PBGDGameCircleType.PBGDGameCircleType_Normal;
    }

    static List<PBTag> tags(List<String> names) {
        List<PBTag> out = new ArrayList<>();
        for (String name : names) {
            out.add(new PBTag.Builder().id((long) (name.hashCode() & 0xffff)).name(name).build());
        }
        return out;
    }

    PBCircle circle(Store.Circle circle, Store.User viewer) {
        Store.Game game = store.games.get(circle.gameId);
        long topics = 0;
        for (Store.Topic t : store.topics.values()) {
            topics += t.circleId == circle.id ? 1 : 0;
        }
        Store.User creator = store.users.get(circle.userId);
        return new PBCircle.Builder().id(circle.id).title(circle.title).sub_title(circle.subTitle).icon(circle.icon)
                .game_id(circle.gameId).user_id(circle.userId).open_join(1L).status(PBCircleStatus.PBCircleStatus_Online)
                .is_joined(Call.flag(viewer != null && viewer.circles.contains(circle.id))).types(circle.types)
                .creator(creator == null ? null : commenter(creator, circle.gameId, viewer)).topic_count(topics)
                .game_circle_type(game == null ? null : circleType(game)).created_at(circle.createdAt).build();
    }

    private PBCircleLatest latest(Store.Circle circle) {
        List<String> names = new ArrayList<>();
        List<String> avatars = new ArrayList<>();
        long total = 0;
        for (Store.User u : store.users.values()) {
            if (u.circles.contains(circle.id)) {
                total++;
                if (names.size() < 3) {
                    names.add(u.nickname);
                    avatars.add(u.avatar == null ? "" : u.avatar);
                }
            }
        }
        return new PBCircleLatest.Builder().total(total).focus_name(names).avatars(avatars).build();
    }

    PBCircleTopic topic(Store.Topic t, Store.User viewer) {
        Store.Circle circle = store.circles.get(t.circleId);
        Store.Game game = store.games.get(t.gameId);
        long talks = comments(x -> x.topicId == t.id).size();
        Store.Award award = store.awards.get(t.lotteryId);
        return new PBCircleTopic.Builder().id(t.id).title(t.title).brief(t.brief).game_id(t.gameId).user_id(t.userId)
                .circle_id(t.circleId).circle_name(circle == null ? null : circle.title)
                .status(PBCircleTopicStatus.PBCircleTopicStatus_Online).is_hot(Call.flag(t.hot)).lottery_id(t.lotteryId)
                .is_limit(Call.flag(award != null && award.limited))
                .lottery(LotteryArea.topicLottery(store, t.lotteryId)).talk_count(talks).view_count(t.views)
                .creator(store.users.containsKey(t.userId) ? commenter(store.users.get(t.userId), t.gameId, viewer) : null)
                .is_open_subscribe(Call.flag(award != null && LotteryArea.status(store, award) == PBAwardStatus.PBAwardStatus_PENDDING))
                .subscribe_total(award == null ? 0L : award.subscribers.size())
                .is_subscribed(Call.flag(award != null && viewer != null && award.subscribers.contains(viewer.id)))
                .circle_type(game == null ? null : circleType(game)).skey(Long.toString(t.id, 36))
                .sync_games(briefGames(t.syncGames)).created_at(t.createdAt).build();
    }

    private List<PBGDComment> comments(List<Store.Comment> all, Store.User viewer, boolean withChildren) {
        List<PBGDComment> out = new ArrayList<>();
        for (Store.Comment x : all) {
            out.add(comment(x, viewer, withChildren));
        }
        return out;
    }

    PBGDComment comment(Store.Comment x, Store.User viewer, boolean withChildren) {
        Store.Topic topic = store.topics.get(x.topicId);
        Store.Game game = store.games.get(x.gameId);
        Store.Circle circle = topic != null ? store.circles.get(topic.circleId) : game != null ? store.circles.get(game.circleId) : null;
        List<Store.Comment> replies = x.referTo == 0 ? comments(y -> y.referTo == x.id) : Collections.emptyList();
        Collections.reverse(replies);
        Store.Comment replyTo = store.comments.get(x.replyTo);
        Store.Comment referTo = store.comments.get(x.referTo);
        return new PBGDComment.Builder().id(x.id).creator(commenter(store.users.get(x.userId), x.gameId, viewer))
                .reply_to(replyTo == null ? null : brief(replyTo, viewer)).refer_to(referTo == null ? null : brief(referTo, viewer))
                .content(x.content).pics(x.pics).videos(x.videos).video_covers(x.videoCovers)
                .status(PBCommentStatus.PBCommentStatus_Succeed).game_id(x.gameId)
                .is_hot(Call.flag(x.likes.size() >= 3)).ordered_at(x.createdAt).created_at(x.createdAt)
                .game_cover_img(game == null ? null : game.cover).likes((long) x.likes.size())
                .children(withChildren ? comments(top(replies, 3), viewer, false) : Collections.<PBGDComment>emptyList())
                .comment_count((long) replies.size()).forward_count(x.forwards)
                .is_deleted(Call.flag(x.deleted)).can_delete(Call.flag(viewer != null && viewer.id == x.userId))
                .my_star(Call.flag(viewer != null && x.likes.contains(viewer.id)))
                .color(x.attitude == 0 ? null : PBGDCommAttitudeType.fromValue((int) x.attitude))
                .circle_id(circle == null ? null : circle.id).circle_name(circle == null ? null : circle.title)
                .circle_topic_id(x.topicId).circle_topic_title(topic == null ? null : topic.title)
                .lottery_id(x.lotteryId).sync_games(briefGames(x.syncGames)).skey(Long.toString(x.id, 36))
                .circle_type(game == null ? null : circleType(game)).source_from(PBSourceFromType.PBSourceFromType_APP).build();
    }

    private List<PBGDBriefGame> briefGames(List<Long> ids) {
        List<PBGDBriefGame> out = new ArrayList<>();
        for (Long id : ids) {
            Store.Game g = store.games.get(id);
            if (g != null) {
                out.add(new PBGDBriefGame.Builder().id(g.id).name(g.name).game_circle_type(circleType(g)).build());
            }
        }
        return out;
    }

    private PBGDComment brief(Store.Comment x, Store.User viewer) {
        return new PBGDComment.Builder().id(x.id).content(x.content).game_id(x.gameId).circle_topic_id(x.topicId)
                .is_deleted(Call.flag(x.deleted)).creator(commenter(store.users.get(x.userId), x.gameId, viewer)).build();
    }

    PBGDCommenter commenter(Store.User u, long gameId, Store.User viewer) {
        if (u == null) {
            return new PBGDCommenter.Builder().is_deleted(1L).build();
        }
        Long attitude = u.attitudes.get(gameId);
        return new PBGDCommenter.Builder().user_id(u.id).nickname(u.nickname).avatar(u.avatar)
                .attitude(attitude == null ? null : PBGDCommAttitudeType.fromValue(attitude.intValue()))
                .identity(PassportArea.identity(u)).identity_label(u.identityLabel)
                .is_focused(Call.flag(viewer != null && viewer.follows.containsKey(u.id))).is_deleted(Call.flag(u.deleted)).build();
    }
}
