/*
 * Answers the lottery, daily sign-in and points commands by mapping each command to a handler in
 * register, with all state kept in the shared Store. A lottery's status is worked out from
 * store.now() against its start and end, and the first status check after the end runs the draw,
 * so reads such as listing or fetching a lottery can also set which codes won. Codes come from
 * issue, which gives a user at most one code per reason in a lottery and numbers it by the
 * lottery's code count plus one. The draw picks one code per rank from the index sum and steps
 * forward past codes that already won. Signing in records the day and adds a point item to the
 * user's history, and a Sunday sign-in after signing every day since Monday also adds the mystery
 * tile's points.
 */
package com.welleto.promotion.server;

import com.squareup.wire.Message;
import com.welleto.promotion.v2.pb.circle.PBCircleLimitLottery;
import com.welleto.promotion.v2.pb.global.PBCmd;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.lottery.PBAcceptAwardReq;
import com.welleto.promotion.v2.pb.lottery.PBAcceptAwardResp;
import com.welleto.promotion.v2.pb.lottery.PBAcceptTicketReq;
import com.welleto.promotion.v2.pb.lottery.PBAcceptTicketResp;
import com.welleto.promotion.v2.pb.lottery.PBAward;
import com.welleto.promotion.v2.pb.lottery.PBAwardAcceptStatus;
import com.welleto.promotion.v2.pb.lottery.PBAwardOpenStatus;
import com.welleto.promotion.v2.pb.lottery.PBAwardStatus;
import com.welleto.promotion.v2.pb.lottery.PBAwardType;
import com.welleto.promotion.v2.pb.lottery.PBDoReportAttendReq;
import com.welleto.promotion.v2.pb.lottery.PBDoReportAttendResp;
import com.welleto.promotion.v2.pb.lottery.PBDoReportShareReq;
import com.welleto.promotion.v2.pb.lottery.PBDoSubscribeLotteryReq;
import com.welleto.promotion.v2.pb.lottery.PBFetchAwardByIdReq;
import com.welleto.promotion.v2.pb.lottery.PBFetchAwardByIdResp;
import com.welleto.promotion.v2.pb.lottery.PBFetchAwardListReq;
import com.welleto.promotion.v2.pb.lottery.PBFetchAwardListResp;
import com.welleto.promotion.v2.pb.lottery.PBFetchTicketsByAwardIdReq;
import com.welleto.promotion.v2.pb.lottery.PBFetchTicketsByAwardIdResp;
import com.welleto.promotion.v2.pb.lottery.PBLotteryType;
import com.welleto.promotion.v2.pb.lottery.PBTicket;
import com.welleto.promotion.v2.pb.lottery.PBTicketBar;
import com.welleto.promotion.v2.pb.lottery.PBTicketType;
import com.welleto.promotion.v2.pb.promotion.PBReqFetchPointItems;
import com.welleto.promotion.v2.pb.promotion.PBRespFetchPointItems;
import com.welleto.promotion.v2.pb.promotion.PointItems;
import com.welleto.promotion.v2.pb.video.PBDoEnableSignUpAwardPushResp;
import com.welleto.promotion.v2.pb.video.PBDoSignUpAwardReq;
import com.welleto.promotion.v2.pb.video.PBDoSignUpAwardResp;
import com.welleto.promotion.v2.pb.video.PBFetchSignUpAwardResp;
import com.welleto.promotion.v2.pb.video.PBSignUpAward;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Part of the stand-in for the app's server, which can't be had here: lotteries and their codes
 * (tickets), the draw when a lottery ends, prize claims, the daily sign-in calendar and points.
 * A winning number is (Dow Jones + Nasdaq figure) mod the number of codes, plus one; the two
 * figures are derived from the lottery here, as the real indices can't be had either.
 */
final class LotteryArea {

    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private final Store store;

    LotteryArea(Store store) {
        this.store = store;
    }

    void register(Map<PBCmd, Call.Handler> r) {
        r.put(PBCmd.CmdLottery_FetchAwardList, this::fetchList);
        r.put(PBCmd.CmdLottery_FetchAwardById, this::fetchById);
        r.put(PBCmd.CmdLottery_DoSubscribeLottery, this::subscribe);
        r.put(PBCmd.CmdLottery_AcceptTicket, this::acceptTicket);
        r.put(PBCmd.CmdLottery_FetchTicketsByAwardId, this::fetchTickets);
        r.put(PBCmd.CmdLottery_AcceptAward, this::acceptAward);
        r.put(PBCmd.CmdLottery_DoReportShare, this::share);
        r.put(PBCmd.CmdLottery_DoReportAttend, this::attend);
        r.put(PBCmd.CmdVideo_FetchSignupAward, this::fetchSignUp);
        r.put(PBCmd.CmdVideo_DoSignUpAward, this::signUp);
        r.put(PBCmd.CmdVideo_DoEnableSignUpAwardPush, this::enablePush);
        r.put(PBCmd.CmdPromotion_FetchPointItems, this::fetchPoints);
    }

    // Lotteries

    /** Tab 0 the lotteries a user joined, 1 underway, 2 coming, 3 drawn. */
    private Message<?, ?> fetchList(Call c) throws Refusal {
        PBFetchAwardListReq req = c.req(PBFetchAwardListReq.ADAPTER);
        long tab = Call.n(req.filter_tab);
        long userId = Call.n(req.user_id) != 0 ? req.user_id : tab == 0 ? c.me().id : 0;
        List<Store.Award> all = new ArrayList<>();
        for (Store.Award a : store.awards.values()) {
            PBAwardStatus status = status(store, a);
            if (tab == 0 ? !mine(store, a, userId).isEmpty()
                    : status == (tab == 1 ? PBAwardStatus.PBAwardStatus_Online
                    : tab == 2 ? PBAwardStatus.PBAwardStatus_PENDDING : PBAwardStatus.PBAwardStatus_End)) {
                all.add(a);
            }
        }
        Page<Store.Award> page = Page.before(all, a -> a.startAt, Call.n(req.before_at), Call.n(req.limit));
        List<PBAward> out = new ArrayList<>();
        for (Store.Award a : page.items) {
            out.add(award(a, c.user));
        }
        return new PBFetchAwardListResp.Builder().awards(out).has_more(page.moreFlag()).total(page.total).build();
    }

    private Message<?, ?> fetchById(Call c) throws Refusal {
        PBFetchAwardByIdReq req = c.req(PBFetchAwardByIdReq.ADAPTER);
        List<PBAward> out = new ArrayList<>();
        out.add(award(award(req.award_id), c.user));
        return new PBFetchAwardByIdResp.Builder().awards(out).build();
    }

    private Message<?, ?> subscribe(Call c) throws Refusal {
        PBDoSubscribeLotteryReq req = c.req(PBDoSubscribeLotteryReq.ADAPTER);
        Store.Award a = award(req.lottery_id);
        if (status(store, a) != PBAwardStatus.PBAwardStatus_PENDDING) {
            throw new Refusal(PBErr.Err_ParamInvalid, "抽奖已开始");
        }
        a.subscribers.add(c.me().id);
        return null;
    }

    private Message<?, ?> attend(Call c) throws Refusal {
        PBDoReportAttendReq req = c.req(PBDoReportAttendReq.ADAPTER);
        Store.Award a = running(req.award_id);
        a.attendees.add(c.me().id);
        return new PBDoReportAttendResp.Builder().build();
    }

    /**
     * Gives the codes a user is owed: one for joining, two for a newly bound phone and one for a
     * newly bound WeChat, as the draw page promises. Each is given once.
     */
    private Message<?, ?> acceptTicket(Call c) throws Refusal {
        PBAcceptTicketReq req = c.req(PBAcceptTicketReq.ADAPTER);
        Store.User me = c.me();
        Store.Award a = running(req.award_id);
        a.attendees.add(me.id);
        List<PBTicket> out = new ArrayList<>(issue(store, a, me, PBTicketType.PBTicketType_App, "attend"));
        if (Call.yes(req.is_new_phone) && me.phone != null) {
            out.addAll(issue(store, a, me, PBTicketType.PBTicketType_ShareExtraGot, "phone"));
            out.addAll(issue(store, a, me, PBTicketType.PBTicketType_ShareExtraGot, "phone, second"));
        }
        if (Call.yes(req.is_new_wx) && me.wxUnionId != null) {
            out.addAll(issue(store, a, me, PBTicketType.PBTicketType_ShareExtraGot, "wx"));
        }
        return new PBAcceptTicketResp.Builder().tickets(out).build();
    }

    /** The first share of a lottery earns a code. */
    private Message<?, ?> share(Call c) throws Refusal {
        PBDoReportShareReq req = c.req(PBDoReportShareReq.ADAPTER);
        Store.User me = c.me();
        Store.Award a = award(req.award_id);
        a.sharers.add(me.id);
        if (status(store, a) == PBAwardStatus.PBAwardStatus_Online) {
            issue(store, a, me, PBTicketType.PBTicketType_Share, "share");
        }
        return null;
    }

    /**
     * The winning codes (is_all) by rank, as the lottery's winner list gives them, or the caller's
     * codes: newest first by page, or those after before_id.
     */
    private Message<?, ?> fetchTickets(Call c) throws Refusal {
        PBFetchTicketsByAwardIdReq req = c.req(PBFetchTicketsByAwardIdReq.ADAPTER);
        Store.Award a = award(req.award_id);
        boolean winners = Call.n(req.is_all) != 0;
        List<Store.Ticket> all = winners ? hits(a) : mine(store, a, c.me().id);
        long newest = Call.n(req.before_id);
        if (Call.n(req.page) == 0) {
            // The draw page polls with the newest code it shows (0 when none) for the codes earned
            // since; oldest first, as it puts each code it is given on top.
            all.removeIf(t -> t.id <= newest);
        }
        Page<Store.Ticket> page = Call.n(req.page) > 0
                ? Page.number(winners ? all : Page.newestFirst(all, t -> t.id), req.page, Call.n(req.limit))
                : Page.before(all, t -> t.createdAt, 0, Call.n(req.limit));
        if (Call.n(req.page) == 0) {
            java.util.Collections.reverse(page.items);
        }
        return new PBFetchTicketsByAwardIdResp.Builder().tickets(winners ? winners(a, page.items) : views(page.items))
                .has_more(page.moreFlag()).total(page.total).pages(page.pages).ticket_bar(bar(a, c.user)).build();
    }

    /**
     * Claims the prize of winning codes, with where to send it: the name, phone, WeChat id, the
     * province, city and district picked and the address; each claim is printed for whoever sends
     * the prizes.
     */
    private Message<?, ?> acceptAward(Call c) throws Refusal {
        PBAcceptAwardReq req = c.req(PBAcceptAwardReq.ADAPTER);
        Store.User me = c.me();
        Store.Award a = award(req.award_id);
        if (req.realname == null || req.phone == null || (real(a) && req.address == null)) {
            throw new Refusal(PBErr.Err_ParamInvalid, "请填写完整的领奖信息");
        }
        List<String> hashes = new ArrayList<>();
        for (Long id : req.ticket_ids) {
            Store.Ticket t = store.tickets.get(id);
            if (t == null || t.userId != me.id || !t.hit || t.awardId != a.id) {
                throw new Refusal(PBErr.Err_NoPermission, "该抽奖码未中奖");
            }
            t.acceptId = store.nextId();
            String region = req.province_id == null ? null : req.province_id + "/" + req.city_id + "/" + req.district_id;
            a.accepted.put(t.id, Stream.of(req.realname, req.phone, req.wechat_id, region, req.address)
                    .filter(Objects::nonNull).collect(Collectors.joining(" ")));
            System.out.println("Prize claim of code " + t.code + " in lottery " + a.id + ": " + a.accepted.get(t.id));
            hashes.add(UUID.nameUUIDFromBytes(("" + t.id + t.acceptId).getBytes()).toString());
        }
        return new PBAcceptAwardResp.Builder().hashes(hashes).build();
    }

    private static boolean real(Store.Award a) {
        return "RealThings".equals(a.type);
    }

    private Store.Award award(Long id) throws Refusal {
        return Call.found(store.awards, id, "抽奖不存在");
    }

    private Store.Award running(Long id) throws Refusal {
        Store.Award a = award(id);
        if (status(store, a) != PBAwardStatus.PBAwardStatus_Online) {
            throw new Refusal(PBErr.Err_LotteryEnd, "抽奖未在进行中");
        }
        return a;
    }

    // Codes, as other areas give and take them

    /** The code earned for reason in the topic's lottery, if one is running; none otherwise. */
    static List<PBTicket> grant(Store store, long awardId, Store.User user, String reason) {
        Store.Award a = store.awards.get(awardId);
        if (a == null || status(store, a) != PBAwardStatus.PBAwardStatus_Online) {
            return new ArrayList<>();
        }
        a.attendees.add(user.id);
        return issue(store, a, user, PBTicketType.PBTicketType_App, reason);
    }

    /** Takes back the code given for reason (an unlike, a deleted comment), while the lottery runs. */
    static void revoke(Store store, Store.User user, String reason) {
        store.tickets.values().removeIf(t -> t.userId == user.id && reason.equals(t.reason)
                && store.awards.containsKey(t.awardId)
                && status(store, store.awards.get(t.awardId)) == PBAwardStatus.PBAwardStatus_Online);
    }

    static List<PBTicket> ticketsOf(Store store, long awardId, Store.User user) {
        Store.Award a = store.awards.get(awardId);
        return a == null || user == null ? new ArrayList<PBTicket>() : views(mine(store, a, user.id));
    }

    private static List<PBTicket> issue(Store store, Store.Award a, Store.User user, PBTicketType type, String reason) {
        List<PBTicket> out = new ArrayList<>();
        for (Store.Ticket t : mine(store, a, user.id)) {
            if (reason.equals(t.reason)) {
                return out;
            }
        }
        Store.Ticket t = new Store.Ticket();
        t.id = store.nextId();
        t.awardId = a.id;
        t.userId = user.id;
        t.number = tickets(store, a).size() + 1;
        t.code = String.format("%06d", t.number);
        t.type = type.name();
        t.reason = reason;
        t.createdAt = store.now();
        store.tickets.put(t.id, t);
        out.add(view(store, t));
        return out;
    }

    private static List<Store.Ticket> tickets(Store store, Store.Award a) {
        List<Store.Ticket> out = new ArrayList<>();
        for (Store.Ticket t : store.tickets.values()) {
            if (t.awardId == a.id) {
                out.add(t);
            }
        }
        return out;
    }

    private static List<Store.Ticket> mine(Store store, Store.Award a, long userId) {
        List<Store.Ticket> out = tickets(store, a);
        out.removeIf(t -> t.userId != userId);
        return out;
    }

    static PBAwardStatus status(Store store, Store.Award a) {
        long now = store.now();
        if (now < a.startAt) {
            return PBAwardStatus.PBAwardStatus_PENDDING;
        }
        if (now < a.endAt) {
            return PBAwardStatus.PBAwardStatus_Online;
        }
        draw(store, a);
        return PBAwardStatus.PBAwardStatus_End;
    }

    /** Picks the winning codes of an ended lottery, once. */
    private static void draw(Store store, Store.Award a) {
        if (a.drawn) {
            return;
        }
        a.drawn = true;
        List<Store.Ticket> all = tickets(store, a);
        for (int k = 0; k < Math.min(a.awardLimit, all.size()); k++) {
            long sum = figure(a, k, 2_500_000) + figure(a, k, 700_000);
            int at = (int) (sum % all.size());
            while (all.get(at).hit) {
                at = (at + 1) % all.size();
            }
            all.get(at).hit = true;
            all.get(at).rank = k + 1;
        }
    }

    /** A stock figure (in cents) for the k-th winner of a lottery. */
    private static long figure(Store.Award a, int k, long base) {
        return base + Math.floorMod((a.id * 7919 + k * 104_729) * 2_654_435_761L + base, 100_000);
    }

    private static List<PBTicket> views(List<Store.Ticket> tickets) {
        List<PBTicket> out = new ArrayList<>();
        for (Store.Ticket t : tickets) {
            out.add(view(null, t));
        }
        return out;
    }

    private static PBTicket view(Store store, Store.Ticket t) {
        PBTicket.Builder b = new PBTicket.Builder().id(t.id).code(t.code).user_id(t.userId).number(t.number)
                .created_at(t.createdAt).ticket_type(PBTicketType.valueOf(t.type)).is_hit(Call.flag(t.hit))
                .is_show_animation(1L).accept_id(t.acceptId)
                .accept_status(t.acceptId != 0 ? PBAwardAcceptStatus.PBAwardAcceptStatus_Pendding : PBAwardAcceptStatus.PBAwardAcceptStatus_Nil);
        return b.build();
    }

    private List<PBTicketBar> bar(Store.Award a, Store.User viewer) {
        List<PBTicketBar> out = new ArrayList<>();
        long friends = 0;
        for (Store.Ticket t : viewer == null ? new ArrayList<Store.Ticket>() : mine(store, a, viewer.id)) {
            friends += PBTicketType.PBTicketType_Share.name().equals(t.type) ? 1 : 0;
        }
        long[][] steps = {{1, 1}, {3, 2}, {5, 3}};
        for (long[] step : steps) {
            out.add(new PBTicketBar.Builder().friend_count(step[0]).ticket_count(step[1])
                    .is_hit(Call.flag(friends >= step[0])).build());
        }
        return out;
    }

    /** The winning codes of the lottery, drawn once it has ended, by rank. */
    private List<Store.Ticket> hits(Store.Award a) {
        status(store, a);
        List<Store.Ticket> hits = tickets(store, a);
        hits.removeIf(t -> !t.hit);
        hits.sort(java.util.Comparator.comparingInt(t -> t.rank));
        return hits;
    }

    /** Winning codes with their winners and the index figures that picked each. */
    private List<PBTicket> winners(Store.Award a, List<Store.Ticket> hits) {
        long count = tickets(store, a).size();
        List<PBTicket> out = new ArrayList<>();
        for (Store.Ticket t : hits) {
            int k = t.rank - 1;
            out.add(view(store, t).newBuilder().dji(figure(a, k, 2_500_000)).ndaq(figure(a, k, 700_000))
                    .remainder((figure(a, k, 2_500_000) + figure(a, k, 700_000)) % count).stock_at(a.endAt)
                    .nickname(nickname(t.userId)).avatar(avatar(t.userId)).build());
        }
        return out;
    }

    PBAward award(Store.Award a, Store.User viewer) {
        PBAwardStatus status = status(store, a);
        List<Store.Ticket> all = tickets(store, a);
        List<Store.Ticket> hits = hits(a);
        List<String> avatars = new ArrayList<>();
        for (Long id : a.attendees) {
            Store.User u = store.users.get(id);
            if (u != null && u.avatar != null && avatars.size() < 6) {
                avatars.add(u.avatar);
            }
        }
        long me = viewer == null ? -1 : viewer.id;
        return new PBAward.Builder().id(a.id).title(a.title).name(a.name).description(a.description).cover(a.cover)
                .origin_price(a.originPrice).now_price(a.nowPrice).limit_count(a.awardLimit + "份").award_limit(a.awardLimit)
                .start_at(a.startAt).end_at(a.endAt).created_at(a.startAt).status(status).skey(Long.toString(a.id, 36))
                .attend_avatars(avatars).attend_count((long) a.attendees.size()).ticket_count((long) all.size())
                .my_tickets(views(Page.newestFirst(mine(store, a, me), t -> t.id))).ticket_bar(bar(a, viewer)).hit_tickets(winners(a, hits))
                .has_subscribed(Call.flag(a.subscribers.contains(me))).has_attend(Call.flag(a.attendees.contains(me)))
                .has_first_shared(Call.flag(a.sharers.contains(me)))
                .award_type(a.type == null ? null : PBAwardType.valueOf("PBAwardType_" + a.type))
                .is_opened(status != PBAwardStatus.PBAwardStatus_End ? PBAwardOpenStatus.PBAwardOpenStatus_Nil
                        : hits.isEmpty() ? PBAwardOpenStatus.PBAwardOpenStatus_Failed : PBAwardOpenStatus.PBAwardOpenStatus_Successed)
                .lottery_type(a.limited ? PBLotteryType.PBLotteryType_CircleLimit : PBLotteryType.PBLotteryType_Normal).build();
    }

    static PBCircleLimitLottery topicLottery(Store store, long awardId) {
        Store.Award a = store.awards.get(awardId);
        if (a == null) {
            return null;
        }
        return new PBCircleLimitLottery.Builder().id(a.id).title(a.title).cover(a.cover).start_at(a.startAt)
                .end_at(a.endAt).status(status(store, a)).desc(a.description)
                .award_type(a.type == null ? null : PBAwardType.valueOf("PBAwardType_" + a.type)).build();
    }

    private String nickname(long userId) {
        return store.users.containsKey(userId) ? store.users.get(userId).nickname : null;
    }

    private String avatar(long userId) {
        return store.users.containsKey(userId) ? store.users.get(userId).avatar : null;
    }

    // Daily sign-in and points

    /** This week's seven tiles, Monday first, then the mystery tile. */
    private Message<?, ?> fetchSignUp(Call c) throws Refusal {
        Store.User me = c.me();
        LocalDate today = today();
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        List<PBSignUpAward> out = new ArrayList<>();
        int i = 0;
        for (Store.SignUpDay d : store.signUpDays.values()) {
            PBSignUpAward.Builder b = new PBSignUpAward.Builder().id(d.id).name(d.name).icon_img(d.iconImg)
                    .is_secret(Call.flag(d.secret));
            if (!d.secret && i < 7) {
                LocalDate day = monday.plusDays(i++);
                b.week(WEEK[day.getDayOfWeek().getValue() - 1]).sign_status(me.signedDays.contains(day.toEpochDay())
                        ? PBSignUpAward.TypeSignStatus.TypeSignStatus_Signed : day.isBefore(today)
                        ? PBSignUpAward.TypeSignStatus.TypeSignStatus_SignMissed : PBSignUpAward.TypeSignStatus.TypeSignStatus_Signing);
            } else {
                // The mystery tile is the prize of the seventh day; the app reads every tile's week.
                b.week(WEEK[6]);
            }
            out.add(b.build());
        }
        return new PBFetchSignUpAwardResp.Builder().awards(out).push_enabled(Call.flag(me.signUpPush))
                .signup_title("每日签到领虾币，连续签到7天获得神秘大礼").signup_btn("签到").build();
    }

    /** Signs today in; the mystery award comes with the seventh day in a row of this week. */
    private Message<?, ?> signUp(Call c) throws Refusal {
        PBDoSignUpAwardReq req = c.req(PBDoSignUpAwardReq.ADAPTER);
        Store.User me = c.me();
        LocalDate today = today();
        Store.SignUpDay day = store.signUpDays.get(Call.n(req.award_id));
        if (day == null || day.secret) {
            throw new Refusal(PBErr.Err_ParamInvalid, "签到奖励不存在");
        }
        if (!me.signedDays.add(today.toEpochDay())) {
            throw new Refusal(PBErr.Err_ParamInvalid, "今天已经签到过了");
        }
        addPoints(store, me, day.points, "每日签到");
        Store.SignUpDay secret = store.signUpDays.get(Call.n(req.secret_award_id));
        boolean streak = true;
        for (LocalDate d = today.with(DayOfWeek.MONDAY); !d.isAfter(today); d = d.plusDays(1)) {
            streak &= me.signedDays.contains(d.toEpochDay());
        }
        if (secret != null && secret.secret && streak && today.getDayOfWeek() == DayOfWeek.SUNDAY) {
            addPoints(store, me, secret.points, "连续签到7天神秘大礼");
        }
        return new PBDoSignUpAwardResp.Builder().user_award_id(me.points.get(me.points.size() - 1).id).build();
    }

    private Message<?, ?> enablePush(Call c) throws Refusal {
        Store.User me = c.me();
        me.signUpPush = !me.signUpPush;
        return new PBDoEnableSignUpAwardPushResp.Builder().push_enabled(Call.flag(me.signUpPush)).build();
    }

    private Message<?, ?> fetchPoints(Call c) throws Refusal {
        PBReqFetchPointItems req = c.req(PBReqFetchPointItems.ADAPTER);
        Store.User me = c.me();
        Page<Store.PointItem> page = Page.before(me.points, p -> p.createdAt, Call.n(req.before_at), Call.n(req.limit));
        List<PointItems> items = new ArrayList<>();
        for (Store.PointItem p : page.items) {
            items.add(new PointItems.Builder().id(p.id).remark(p.remark).points(p.points).created_at(p.createdAt).build());
        }
        long yesterday = 0;
        for (Store.PointItem p : me.points) {
            yesterday += day(p.createdAt).equals(today().minusDays(1)) ? p.points : 0;
        }
        return new PBRespFetchPointItems.Builder().balance(me.balance()).yesterday(yesterday).items(items)
                .has_more(page.moreFlag()).store_slogan("虾币可在商城兑换好礼")
                .x_b_explain("签到、分享活动可获得虾币").build();
    }

    static void addPoints(Store store, Store.User user, long points, String remark) {
        Store.PointItem p = new Store.PointItem();
        p.id = store.nextId();
        p.points = points;
        p.remark = remark;
        p.createdAt = store.now();
        user.points.add(p);
    }

    private LocalDate today() {
        return day(store.now());
    }

    private static LocalDate day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
