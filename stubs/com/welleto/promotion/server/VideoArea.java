package com.welleto.promotion.server;

import com.squareup.wire.Message;
import com.welleto.promotion.v2.pb.global.PBCmd;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.video.PBAcceptGameEventsReq;
import com.welleto.promotion.v2.pb.video.PBAcceptGameEventsResp;
import com.welleto.promotion.v2.pb.video.PBBanner;
import com.welleto.promotion.v2.pb.video.PBCategory;
import com.welleto.promotion.v2.pb.video.PBCheckGameEventStatusReq;
import com.welleto.promotion.v2.pb.video.PBCheckGameEventStatusResp;
import com.welleto.promotion.v2.pb.video.PBComment;
import com.welleto.promotion.v2.pb.video.PBCommentStatus;
import com.welleto.promotion.v2.pb.video.PBDoCommentReq;
import com.welleto.promotion.v2.pb.video.PBDoCommentResp;
import com.welleto.promotion.v2.pb.video.PBDoDelCommentReq;
import com.welleto.promotion.v2.pb.video.PBDoDelCommentResp;
import com.welleto.promotion.v2.pb.video.PBDoEmojiReq;
import com.welleto.promotion.v2.pb.video.PBDoEmojiResp;
import com.welleto.promotion.v2.pb.video.PBDoFavoriteReq;
import com.welleto.promotion.v2.pb.video.PBDoFavoriteResp;
import com.welleto.promotion.v2.pb.video.PBDoLikeCommentReq;
import com.welleto.promotion.v2.pb.video.PBDoLikeCommentResp;
import com.welleto.promotion.v2.pb.video.PBDoReportCommentReq;
import com.welleto.promotion.v2.pb.video.PBDoReportCommentResp;
import com.welleto.promotion.v2.pb.video.PBDoReportReq;
import com.welleto.promotion.v2.pb.video.PBDoReportWatchReq;
import com.welleto.promotion.v2.pb.video.PBDoReportWatchResp;
import com.welleto.promotion.v2.pb.video.PBDomain;
import com.welleto.promotion.v2.pb.video.PBEmojiType;
import com.welleto.promotion.v2.pb.video.PBFetchBannerResp;
import com.welleto.promotion.v2.pb.video.PBFetchCommentsReq;
import com.welleto.promotion.v2.pb.video.PBFetchCommentsResp;
import com.welleto.promotion.v2.pb.video.PBFetchDomainResp;
import com.welleto.promotion.v2.pb.video.PBFetchGameEventReq;
import com.welleto.promotion.v2.pb.video.PBFetchGameEventResp;
import com.welleto.promotion.v2.pb.video.PBFetchGameEventsReq;
import com.welleto.promotion.v2.pb.video.PBFetchGameEventsResp;
import com.welleto.promotion.v2.pb.video.PBFetchVideoBaseDataReq;
import com.welleto.promotion.v2.pb.video.PBFetchVideoBaseDataResp;
import com.welleto.promotion.v2.pb.video.PBFetchVideoByIdsReq;
import com.welleto.promotion.v2.pb.video.PBFetchVideoByIdsResp;
import com.welleto.promotion.v2.pb.video.PBFetchVideoReq;
import com.welleto.promotion.v2.pb.video.PBFetchVideoResp;
import com.welleto.promotion.v2.pb.video.PBGameEvent;
import com.welleto.promotion.v2.pb.video.PBGameEventShowBtn;
import com.welleto.promotion.v2.pb.video.PBGameEventStatus;
import com.welleto.promotion.v2.pb.video.PBProducer;
import com.welleto.promotion.v2.pb.video.PBReportClickDownloadReq;
import com.welleto.promotion.v2.pb.video.PBReportShareReq;
import com.welleto.promotion.v2.pb.video.PBReportShareResp;
import com.welleto.promotion.v2.pb.video.PBReportVideoNotInterestedReq;
import com.welleto.promotion.v2.pb.video.PBReportVideoNotInterestedResp;
import com.welleto.promotion.v2.pb.video.PBResourceUri;
import com.welleto.promotion.v2.pb.video.PBSaveGameEventVideoReq;
import com.welleto.promotion.v2.pb.video.PBStatus;
import com.welleto.promotion.v2.pb.video.PBStudio;
import com.welleto.promotion.v2.pb.video.PBType;
import com.welleto.promotion.v2.pb.video.PBUploader;
import com.welleto.promotion.v2.pb.video.PBVideo;
import com.welleto.promotion.v2.pb.video.VideoBaseData;
import com.welleto.promotion.v2.pb.video.VideoBaseDataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Part of the stand-in for the app's server, which can't be had here: videos and their lists,
 * comments, emoji, favourites and watch reports, the activity banners, the domains, and the game
 * events with the videos sent to them.
 */
final class VideoArea {

    static final long LIKE = PBEmojiType.PBEmojiType_Like.getValue();

    private final Store store;

    VideoArea(Store store) {
        this.store = store;
    }

    void register(Map<PBCmd, Call.Handler> r) {
        r.put(PBCmd.CmdVideo_FetchVideo, this::fetchVideos);
        r.put(PBCmd.CmdVideo_FetchVideoByIds, this::fetchByIds);
        r.put(PBCmd.CmdVideo_FetchBanner, c -> new PBFetchBannerResp.Builder().banners(banners()).build());
        r.put(PBCmd.CmdVideo_FetchDomains, this::fetchDomain);
        r.put(PBCmd.CmdVideo_FetchComments, this::fetchComments);
        r.put(PBCmd.CmdVideo_DoComment, this::comment);
        r.put(PBCmd.CmdVideo_DoLikeComment, this::likeComment);
        r.put(PBCmd.CmdVideo_DoDelComment, this::deleteComment);
        r.put(PBCmd.CmdVideo_DoEmoji, this::emoji);
        r.put(PBCmd.CmdVideo_DoFavorite, this::favorite);
        r.put(PBCmd.CmdVideo_DoReport, this::report);
        r.put(PBCmd.CmdVideo_DoReportComment, this::reportComment);
        r.put(PBCmd.CmdVideo_DoReportWatch, this::watch);
        r.put(PBCmd.CmdVideo_ReportVideoNotInterested, this::notInterested);
        r.put(PBCmd.CmdVideo_FetchVideoBaseData, this::fetchBaseData);
        r.put(PBCmd.CmdVideo_FetchGameEvents, this::fetchEvents);
        r.put(PBCmd.CmdVideo_FetchGameEvent, this::fetchEvent);
        r.put(PBCmd.CmdVideo_CheckGameEventStatus, this::checkEvent);
        r.put(PBCmd.CmdVideo_AcceptGameEvent, this::acceptEvent);
        r.put(PBCmd.CmdVideo_ReportShare, this::shareEvent);
        r.put(PBCmd.CmdVideo_ReportClickDownload, this::downloadEvent);
        r.put(PBCmd.CmdVideo_SaveGameEventVideo, this::saveVideo);
    }

    // Videos

    /**
     * Tab 1 recommended, 2 popular (most watched), 3 my favourites, 4 my videos, 5 a game event's
     * videos; tab 0 lists by tag or game type. Pages by before_at, or by offset. A video waiting
     * for review is listed under its maker's videos alone.
     */
    private Message<?, ?> fetchVideos(Call c) throws Refusal {
        PBFetchVideoReq req = c.req(PBFetchVideoReq.ADAPTER);
        long tab = Call.n(req.filter_tab);
        Store.User me = tab == 3 || tab == 4 ? c.me() : c.user;
        List<Store.Video> all = videos(v -> !hiddenFor(v, me) && (tab == 4 || !auditing(v))
                && (tab != 1 || v.recommended)
                && (tab != 3 || me.favorites.contains(v.id))
                && (tab != 4 || v.userId == me.id)
                && (tab != 5 || v.gameEventId != 0 && (Call.n(req.game_event_id) == 0 || v.gameEventId == req.game_event_id))
                && (req.tag_ids.isEmpty() || tagged(v, req.tag_ids))
                && (req.type_ids.isEmpty() || req.type_ids.contains(v.gameId)));
        if (tab == 2) {
            all.sort(Comparator.comparingLong((Store.Video v) -> v.views).reversed());
        }
        Page<Store.Video> page = Call.n(req.before_at) > 0
                ? Page.before(all, v -> v.createdAt, req.before_at, Call.n(req.limit))
                : Page.number(all, 1 + Call.n(req.offset) / Math.max(1, limit(req.limit)), limit(req.limit));
        return new PBFetchVideoResp.Builder().videos(videos(page.items, c.user)).has_more(page.moreFlag())
                .total(page.total).favorites(me == null ? 0L : me.favorites.size()).domain(store.baseUrl)
                .domain_share(store.baseUrl).domain_web(store.baseUrl).random_rule(req.random_rule).build();
    }

    private static long limit(Long asked) {
        return Call.n(asked) > 0 ? asked : Page.LIMIT;
    }

    private Message<?, ?> fetchByIds(Call c) throws Refusal {
        PBFetchVideoByIdsReq req = c.req(PBFetchVideoByIdsReq.ADAPTER);
        List<PBVideo> out = new ArrayList<>();
        for (Long id : req.ids) {
            Store.Video v = store.videos.get(id);
            if (v != null) {
                out.add(video(store, v, c.user));
            }
        }
        return new PBFetchVideoByIdsResp.Builder().videos(out).domain(store.baseUrl).domain_share(store.baseUrl)
                .domain_web(store.baseUrl).build();
    }

    private Message<?, ?> fetchDomain(Call c) throws Refusal {
        return new PBFetchDomainResp.Builder().domain(new PBDomain.Builder().web(store.baseUrl).res(store.baseUrl)
                .share(store.baseUrl).redirect(store.baseUrl).build()).hash(Integer.toHexString(store.baseUrl.hashCode()))
                .txt_login_title("登录后参与抽奖、评论和收藏").gm_wechat_id("welleto_gm").gm_acc_wechat_id("welleto_acc")
                .lottery_rule(store.baseUrl + "/rule/lottery").is_disabled_android_download(0L).is_disabled_download(0L).build();
    }

    private Message<?, ?> emoji(Call c) throws Refusal {
        PBDoEmojiReq req = c.req(PBDoEmojiReq.ADAPTER);
        Store.User me = c.me();
        Store.Video v = video(req.video_id);
        long emoji = Call.n(req.emoji_id) != 0 ? req.emoji_id : req.emoji_type == null ? 0 : req.emoji_type.getValue();
        if (emoji < 1 || emoji > LIKE) {
            throw new Refusal(PBErr.Err_ParamInvalid, "表情不存在");
        }
        Set<Long> mine = v.emojis.computeIfAbsent(me.id, k -> new java.util.LinkedHashSet<>());
        if (Call.n(req.is_cancel) != 0) {
            mine.remove(emoji);
        } else {
            if (Call.n(req.is_update) != 0) {
                mine.removeIf(e -> e != LIKE);
            }
            mine.add(emoji);
        }
        return new PBDoEmojiResp.Builder().id(v.id).total(emojiCount(v, emoji)).my_emoji_ids(new ArrayList<>(mine)).build();
    }

    private Message<?, ?> favorite(Call c) throws Refusal {
        PBDoFavoriteReq req = c.req(PBDoFavoriteReq.ADAPTER);
        Store.Video v = video(req.video_id);
        if (Call.n(req.favorite) != 0) {
            c.me().favorites.add(v.id);
        } else {
            c.me().favorites.remove(v.id);
        }
        return new PBDoFavoriteResp.Builder().id(v.id).build();
    }

    private Message<?, ?> report(Call c) throws Refusal {
        PBDoReportReq req = c.req(PBDoReportReq.ADAPTER);
        report(store, c.me(), "video", video(req.video_id).id, String.valueOf(Call.n(req.tag_id)), req.content);
        return null;
    }

    /** Files a user's report on something; its number is the answer. */
    static long report(Store store, Store.User user, String what, long refId, String content) {
        return report(store, user, what, refId, null, content);
    }

    /**
     * Files a user's report on something with the reason picked, and prints it for whoever handles
     * the reports; its number is the answer.
     */
    static long report(Store store, Store.User user, String what, long refId, String reason, String content) {
        Store.Report report = new Store.Report();
        report.userId = user.id;
        report.what = what;
        report.refId = refId;
        report.reason = reason;
        report.content = content;
        report.createdAt = store.now();
        store.reports.add(report);
        System.out.println("Report on " + what + " " + refId + " by user " + user.id + ", reason " + reason + ": " + content);
        return store.reports.size();
    }

    private Message<?, ?> reportComment(Call c) throws Refusal {
        PBDoReportCommentReq req = c.req(PBDoReportCommentReq.ADAPTER);
        Store.VideoComment x = liveComment(req.comment_id);
        StringBuilder reason = new StringBuilder();
        for (PBDoReportCommentReq.ReportCommentTag tag : req.tag_ids) {
            reason.append(reason.length() == 0 ? "" : ",").append(tag.getValue());
        }
        return new PBDoReportCommentResp.Builder()
                .report_id(report(store, c.me(), "video_comment", x.id, reason.toString(), req.content)).build();
    }

    private Message<?, ?> watch(Call c) throws Refusal {
        PBDoReportWatchReq req = c.req(PBDoReportWatchReq.ADAPTER);
        video(req.video_id).views++;
        return new PBDoReportWatchResp.Builder().is_toast(0L).build();
    }

    private Message<?, ?> notInterested(Call c) throws Refusal {
        PBReportVideoNotInterestedReq req = c.req(PBReportVideoNotInterestedReq.ADAPTER);
        c.me().notInterested.add(video(req.video_id).id);
        return new PBReportVideoNotInterestedResp.Builder().build();
    }

    /** The games (type 1), the games' types (type 3) and the tags (type 2) that videos can be listed by. */
    private Message<?, ?> fetchBaseData(Call c) throws Refusal {
        PBFetchVideoBaseDataReq req = c.req(PBFetchVideoBaseDataReq.ADAPTER);
        List<VideoBaseDataType> types = new ArrayList<>(req.types);
        if (req.type != null) {
            types.add(req.type);
        }
        List<VideoBaseData> lists = new ArrayList<>();
        List<PBFetchVideoBaseDataResp.MultipleBaseData> multiples = new ArrayList<>();
        for (VideoBaseDataType type : types) {
            List<VideoBaseData> data = new ArrayList<>();
            if (type == VideoBaseDataType.VideoBaseDataType_HotGames) {
                for (Store.Game g : store.games.values()) {
                    data.add(new VideoBaseData.Builder().id(g.id).name(g.name).icon(g.avatar).build());
                }
            } else if (type == VideoBaseDataType.VideoBaseDataType_GameTypes) {
                for (String name : gameTypes(store)) {
                    data.add(new VideoBaseData.Builder().id(typeId(name)).name(name).build());
                }
            } else {
                for (Store.Video v : store.videos.values()) {
                    for (com.welleto.promotion.v2.pb.video.PBTag tag : CircleArea.tags(v.tags)) {
                        if (data.stream().noneMatch(d -> d.id.equals(tag.id))) {
                            data.add(new VideoBaseData.Builder().id(tag.id).name(tag.name).build());
                        }
                    }
                }
            }
            lists.addAll(data);
            multiples.add(new PBFetchVideoBaseDataResp.MultipleBaseData.Builder().lists(data).build());
        }
        return new PBFetchVideoBaseDataResp.Builder().lists(lists).multiples(multiples).build();
    }

    // Comments on videos

    /**
     * A video's comments, each with the replies of its thread, or, with no video named, the
     * caller's own comments and replies. The total counts the replies too, as the video does.
     */
    private Message<?, ?> fetchComments(Call c) throws Refusal {
        PBFetchCommentsReq req = c.req(PBFetchCommentsReq.ADAPTER);
        long videoId = Call.n(req.video_id);
        long mine = videoId == 0 ? c.me().id : 0;
        List<Store.VideoComment> all = comments(x -> videoId == 0 ? x.userId == mine : x.videoId == videoId && x.replyTo == 0);
        Page<Store.VideoComment> page = Page.before(all, x -> x.createdAt, Call.n(req.before_at), Call.n(req.limit));
        List<Store.VideoComment> hot = new ArrayList<>();
        for (Store.VideoComment x : all) {
            if (x.likes.size() >= 3 && Call.n(req.before_at) == 0) {
                hot.add(x);
            }
        }
        hot.sort(Comparator.comparingInt((Store.VideoComment x) -> x.likes.size()).reversed());
        long total = videoId == 0 ? page.total : comments(x -> x.videoId == videoId).size();
        return new PBFetchCommentsResp.Builder().comments(comments(page.items, c.user)).hot_comments(comments(hot, c.user))
                .has_more(page.moreFlag()).total(total).hot_total((long) hot.size()).new_total(total)
                .res_domain(store.baseUrl).build();
    }

    private Message<?, ?> comment(Call c) throws Refusal {
        PBDoCommentReq req = c.req(PBDoCommentReq.ADAPTER);
        Store.Video v = video(req.video_id);
        if (req.comment == null || req.comment.content == null || req.comment.content.trim().isEmpty()) {
            throw new Refusal(PBErr.Err_ParamInvalid, "评论不能为空");
        }
        Store.VideoComment x = new Store.VideoComment();
        x.id = store.nextId();
        x.videoId = v.id;
        x.userId = c.me().id;
        x.content = req.comment.content;
        x.replyTo = req.comment.reply_to == null ? 0 : Call.n(req.comment.reply_to.id);
        x.createdAt = store.now();
        store.videoComments.put(x.id, x);
        long total = comments(y -> y.videoId == v.id).size();
        return new PBDoCommentResp.Builder().comment_id(x.id).total(total).new_total(total).build();
    }

    private Message<?, ?> likeComment(Call c) throws Refusal {
        PBDoLikeCommentReq req = c.req(PBDoLikeCommentReq.ADAPTER);
        Store.VideoComment x = liveComment(req.comment_id);
        if (Call.n(req.is_like) != 0) {
            x.likes.add(c.me().id);
        } else {
            x.likes.remove(c.me().id);
        }
        return new PBDoLikeCommentResp.Builder().total((long) x.likes.size()).build();
    }

    private Message<?, ?> deleteComment(Call c) throws Refusal {
        PBDoDelCommentReq req = c.req(PBDoDelCommentReq.ADAPTER);
        Store.VideoComment x = liveComment(req.comment_id);
        if (x.userId != c.me().id) {
            throw new Refusal(PBErr.Err_NoPermission, "只能删除自己的评论");
        }
        x.deleted = true;
        long total = comments(y -> y.videoId == x.videoId).size();
        return new PBDoDelCommentResp.Builder().total(total).new_total(total).build();
    }

    // Game events

    private Message<?, ?> fetchEvents(Call c) throws Refusal {
        PBFetchGameEventsReq req = c.req(PBFetchGameEventsReq.ADAPTER);
        List<Store.GameEvent> all = new ArrayList<>(store.events.values());
        Page<Store.GameEvent> page = Call.n(req.before_at) > 0
                ? Page.before(all, e -> e.startAt, req.before_at, Call.n(req.limit))
                : Page.number(Page.newestFirst(all, e -> e.startAt), 1 + Call.n(req.offset) / limit(req.limit), limit(req.limit));
        List<PBGameEvent> out = new ArrayList<>();
        for (Store.GameEvent e : page.items) {
            out.add(event(e, c.user));
        }
        return new PBFetchGameEventsResp.Builder().events(out).has_more(page.moreFlag()).domain(store.baseUrl)
                .domain_share(store.baseUrl).domain_web(store.baseUrl).build();
    }

    private Message<?, ?> fetchEvent(Call c) throws Refusal {
        PBFetchGameEventReq req = c.req(PBFetchGameEventReq.ADAPTER);
        return new PBFetchGameEventResp.Builder().event(event(event(req.game_event_id), c.user)).domain(store.baseUrl)
                .domain_share(store.baseUrl).domain_web(store.baseUrl).build();
    }

    private Message<?, ?> checkEvent(Call c) throws Refusal {
        PBCheckGameEventStatusReq req = c.req(PBCheckGameEventStatusReq.ADAPTER);
        Store.GameEvent e = event(req.game_event_id);
        return new PBCheckGameEventStatusResp.Builder().status(status(e)).btn(button(e, c.me()))
                .attend_number((long) e.attendees.size()).online_points(e.onlinePoints).share_points(e.sharePoints).build();
    }

    private Message<?, ?> acceptEvent(Call c) throws Refusal {
        PBAcceptGameEventsReq req = c.req(PBAcceptGameEventsReq.ADAPTER);
        Store.GameEvent e = event(req.game_event_id);
        if (status(e) != PBGameEventStatus.PBGameEventStatus_Online) {
            throw new Refusal(PBErr.Err_ParamInvalid, "活动未在进行中");
        }
        e.attendees.add(c.me().id);
        return new PBAcceptGameEventsResp.Builder().build();
    }

    private Message<?, ?> shareEvent(Call c) throws Refusal {
        PBReportShareReq req = c.req(PBReportShareReq.ADAPTER);
        Store.GameEvent e = event(req.game_event_id);
        if (e.sharers.add(c.me().id) && e.sharePoints > 0) {
            LotteryArea.addPoints(store, c.me(), e.sharePoints, "分享活动：" + e.title);
        }
        return new PBReportShareResp.Builder().build();
    }

    private Message<?, ?> downloadEvent(Call c) throws Refusal {
        PBReportClickDownloadReq req = c.req(PBReportClickDownloadReq.ADAPTER);
        event(req.game_event_id).downloads.add(c.me().id);
        return null;
    }

    /** A video sent to a game event (or on its own); it is listed under the sender's videos. */
    private Message<?, ?> saveVideo(Call c) throws Refusal {
        PBSaveGameEventVideoReq req = c.req(PBSaveGameEventVideoReq.ADAPTER);
        Store.User me = c.me();
        if (req.url == null || !store.uploads.containsKey(req.url.replaceFirst("^/", ""))) {
            throw new Refusal(PBErr.Err_ParamInvalid, "视频未上传");
        }
        Store.Video v = new Store.Video();
        v.id = store.nextId();
        v.title = req.title;
        v.url = req.url;
        v.userId = me.id;
        v.gameEventId = Call.n(req.game_event_id);
        v.gameName = store.events.containsKey(v.gameEventId) ? store.events.get(v.gameEventId).gameName : req.game_name;
        for (Store.Game g : store.games.values()) {
            if (g.name.equals(v.gameName)) {
                v.gameId = g.id;
            }
        }
        for (String name : gameTypes(store)) {
            if (typeId(name) == Call.n(req.game_type)) {
                v.gameType = name;
            }
        }
        v.createdAt = store.now();
        store.videos.put(v.id, v);
        if (v.gameEventId != 0 && store.events.containsKey(v.gameEventId)) {
            store.events.get(v.gameEventId).attendees.add(me.id);
        }
        return null;
    }

    // Lookups and views

    private Store.Video video(Long id) throws Refusal {
        return Call.found(store.videos, id, "视频不存在");
    }

    private Store.GameEvent event(Long id) throws Refusal {
        return Call.found(store.events, id, "活动不存在");
    }

    private Store.VideoComment liveComment(Long id) throws Refusal {
        Store.VideoComment x = store.videoComments.get(Call.n(id));
        if (x == null || x.deleted) {
            throw new Refusal(PBErr.Err_ParamInvalid, "该评论已删除");
        }
        return x;
    }

    private List<Store.Video> videos(Predicate<Store.Video> which) {
        List<Store.Video> out = new ArrayList<>();
        for (Store.Video v : Page.newestFirst(store.videos.values(), x -> x.createdAt)) {
            if (which.test(v)) {
                out.add(v);
            }
        }
        return out;
    }

    private List<Store.VideoComment> comments(Predicate<Store.VideoComment> which) {
        List<Store.VideoComment> out = new ArrayList<>();
        for (Store.VideoComment x : Page.newestFirst(store.videoComments.values(), y -> y.createdAt)) {
            if (!x.deleted && which.test(x)) {
                out.add(x);
            }
        }
        return out;
    }

    static List<Store.Video> uploadedBy(Store store, long userId) {
        List<Store.Video> out = new ArrayList<>();
        for (Store.Video v : store.videos.values()) {
            if (v.userId == userId) {
                out.add(v);
            }
        }
        return out;
    }

    static boolean hiddenFor(Store.Video v, Store.User viewer) {
        return viewer != null && viewer.notInterested.contains(v.id);
    }

    private static boolean tagged(Store.Video v, List<Long> tagIds) {
        for (com.welleto.promotion.v2.pb.video.PBTag tag : CircleArea.tags(v.tags)) {
            if (tagIds.contains(tag.id)) {
                return true;
            }
        }
        return false;
    }

    private static long emojiCount(Store.Video v, long emoji) {
        long n = 0;
        for (Set<Long> mine : v.emojis.values()) {
            n += mine.contains(emoji) ? 1 : 0;
        }
        return n;
    }

    private List<PBVideo> videos(List<Store.Video> all, Store.User viewer) {
        List<PBVideo> out = new ArrayList<>();
        for (Store.Video v : all) {
            out.add(video(store, v, viewer));
        }
        return out;
    }

    static PBVideo video(Store store, Store.Video v, Store.User viewer) {
        Set<Long> mine = viewer == null ? null : v.emojis.get(viewer.id);
        List<Long> myEmoji = mine == null ? Collections.<Long>emptyList() : new ArrayList<>(mine);
        long last = myEmoji.isEmpty() ? 0 : myEmoji.get(myEmoji.size() - 1);
        long comments = 0;
        for (Store.VideoComment x : store.videoComments.values()) {
            comments += x.videoId == v.id && !x.deleted ? 1 : 0;
        }
        Store.GameEvent event = store.events.get(v.gameEventId);
        Store.Game game = store.games.containsKey(v.gameId) ? store.games.get(v.gameId) : named(v.gameName);
        List<PBType> types = types(v.gameType != null ? Collections.singletonList(v.gameType)
                : game == null ? Collections.<String>emptyList() : game.tags);
        List<PBResourceUri> uris = new ArrayList<>();
        uris.add(new PBResourceUri.Builder().url(v.url).build());
        // The lists and players read the length in microseconds (they divide it by 1000 into the
        // milliseconds they format); the store keeps milliseconds.
        return new PBVideo.Builder().id(v.id).title(v.title).cover(v.cover).duration(v.duration * 1000).views(v.views)
                .likes(emojiCount(v, LIKE)).unlikes(0L).comments(comments).types(types).is_ad(0L)
                .status(auditing(v) ? PBStatus.PBStatus_Auditing : PBStatus.PBStatus_Online)
                .producer(game == null ? null : new PBProducer.Builder().name(game.producer).build())
                .studio(game == null ? null : new PBStudio.Builder().name(game.studio).build())
                .category(game == null ? null : new PBCategory.Builder().id(game.id).name(game.name).build()).description(v.description).uris(uris)
                .tags(CircleArea.tags(v.tags)).uploader(uploader(store.users.get(v.userId)))
                .created_at(v.createdAt).order_at(v.createdAt).share_link(store.baseUrl + "/v/" + v.id)
                .skey(Long.toString(v.id, 36)).my_emoji_id(last).my_emoji_ids(myEmoji)
                .my_emoji_type(last == 0 ? null : PBEmojiType.fromValue((int) last))
                .my_star(Call.flag(viewer != null && viewer.favorites.contains(v.id)))
                .is_recommend(Call.flag(v.recommended)).game_event_id(v.gameEventId)
                .game_event_name(event == null ? null : event.title).build();
    }

    /** The types of the games, each once. */
    private static Set<String> gameTypes(Store store) {
        Set<String> out = new java.util.LinkedHashSet<>();
        for (Store.Game g : store.games.values()) {
            out.addAll(g.tags);
        }
        return out;
    }

    private static long typeId(String name) {
        return name.hashCode() & 0xffff;
    }

    /** Game types by their names, with the ids that the contribution form picks them by. */
    static List<PBType> types(List<String> names) {
        List<PBType> out = new ArrayList<>();
        for (String name : names) {
            out.add(new PBType.Builder().id(typeId(name)).name(name).build());
        }
        return out;
    }

    /**
     * A contribution of a game the store doesn't know, filed under no type, waits for review: it
     * has nothing to be listed or played by.
     */
    private static boolean auditing(Store.Video v) {
        return v.gameId == 0 && v.gameType == null;
    }

    /** A game the store doesn't know, as a contribution names it: its own maker, of no studio. */
    private static Store.Game named(String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        Store.Game game = new Store.Game();
        game.name = name;
        game.producer = name;
        game.studio = "";
        return game;
    }

    private static PBUploader uploader(Store.User u) {
        if (u == null) {
            return new PBUploader.Builder().is_deleted(1L).build();
        }
        return new PBUploader.Builder().user_id(u.id).nickname(u.nickname).avatar(u.avatar)
                .is_deleted(Call.flag(u.deleted)).build();
    }

    private List<PBComment> comments(List<Store.VideoComment> all, Store.User viewer) {
        List<PBComment> out = new ArrayList<>();
        for (Store.VideoComment x : all) {
            Store.VideoComment replyTo = store.videoComments.get(x.replyTo);
            Store.Video v = store.videos.get(x.videoId);
            out.add(new PBComment.Builder().id(x.id).creator(uploader(store.users.get(x.userId))).content(x.content)
                    .reply_to(replyTo == null ? null : new PBComment.Builder().id(replyTo.id).content(replyTo.content)
                            .creator(uploader(store.users.get(replyTo.userId))).build())
                    .status(PBCommentStatus.PBCommentStatus_Succeed).video_id(x.videoId).created_at(x.createdAt)
                    .ordered_at(x.createdAt).video_cover_img(v == null ? null : v.cover).likes((long) x.likes.size())
                    .is_hot(Call.flag(x.likes.size() >= 3)).can_delete(Call.flag(viewer != null && viewer.id == x.userId))
                    .my_star(Call.flag(viewer != null && x.likes.contains(viewer.id)))
                    .children(x.replyTo == 0 ? comments(replies(x), viewer) : Collections.<PBComment>emptyList()).build());
        }
        return out;
    }

    /** The replies in a comment's thread, to it or to one of its replies, oldest first. */
    private List<Store.VideoComment> replies(Store.VideoComment top) {
        List<Store.VideoComment> out = comments(x -> x.replyTo != 0 && thread(x) == top.id);
        Collections.reverse(out);
        return out;
    }

    /** The top-level comment that a reply's thread starts with. */
    private long thread(Store.VideoComment x) {
        while (x.replyTo != 0 && store.videoComments.containsKey(x.replyTo)) {
            x = store.videoComments.get(x.replyTo);
        }
        return x.id;
    }

    private List<PBBanner> banners() {
        List<PBBanner> out = new ArrayList<>();
        for (Store.Banner b : store.banners.values()) {
            if (b.activity) {
                out.add(new PBBanner.Builder().id(b.id).title(b.title).cover_img(b.img).url(b.link).build());
            }
        }
        return out;
    }

    private PBGameEventStatus status(Store.GameEvent e) {
        long now = store.now();
        return now < e.startAt ? PBGameEventStatus.PBGameEventStatus_Pendding
                : now < e.endAt ? PBGameEventStatus.PBGameEventStatus_Online : PBGameEventStatus.PBGameEventStatus_Expired;
    }

    /** What the event's button offers the viewer: join, upload, or wait for the audit. */
    private PBGameEventShowBtn button(Store.GameEvent e, Store.User viewer) {
        if (viewer == null || !e.attendees.contains(viewer.id)) {
            return PBGameEventShowBtn.PBGameEventShowBtn_Attend;
        }
        for (Store.Video v : store.videos.values()) {
            if (v.gameEventId == e.id && v.userId == viewer.id) {
                return PBGameEventShowBtn.PBGameEventShowBtn_Uploaded_Auditing;
            }
        }
        return PBGameEventShowBtn.PBGameEventShowBtn_Attend_Not_Upload;
    }

    private PBGameEvent event(Store.GameEvent e, Store.User viewer) {
        List<Store.Video> shorts = videos(v -> v.gameEventId == e.id && !auditing(v));
        return new PBGameEvent.Builder().id(e.id).title(e.title).game_name(e.gameName).detail(e.detail)
                .cover_img(e.coverImg).icon_img(e.iconImg).start_at(e.startAt).end_at(e.endAt)
                .a_target_url(e.targetUrl).android_pkg_name(e.pkgName).status(status(e)).btn(button(e, viewer))
                .online_points(e.onlinePoints).share_points(e.sharePoints).attend_number((long) e.attendees.size())
                .has_shared(Call.flag(viewer != null && e.sharers.contains(viewer.id)))
                .short_videos(videos(shorts, viewer)).skey(Long.toString(e.id, 36)).created_at(e.startAt).build();
    }
}
