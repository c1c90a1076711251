package com.welleto.promotion.server;

import com.squareup.wire.Message;
import com.welleto.promotion.v2.pb.global.PBCmd;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.passport.PBReqBindAlipay;
import com.welleto.promotion.v2.pb.passport.PBReqDoWithdrawToAlipay;
import com.welleto.promotion.v2.pb.passport.PBReqFetchWithdraw;
import com.welleto.promotion.v2.pb.passport.PBReqFetchWithdrawMsg;
import com.welleto.promotion.v2.pb.passport.PBRespDoWithdrawToAlipay;
import com.welleto.promotion.v2.pb.passport.PBRespFetchWithdraw;
import com.welleto.promotion.v2.pb.passport.PBRespFetchWithdrawMsg;
import com.welleto.promotion.v2.pb.passport.PBSysMessage;
import com.welleto.promotion.v2.pb.passport.PBWithdraw;
import com.welleto.promotion.v2.pb.promotion.PBApprentice;
import com.welleto.promotion.v2.pb.promotion.PBMoneyUnAccept;
import com.welleto.promotion.v2.pb.promotion.PBRank;
import com.welleto.promotion.v2.pb.promotion.PBRankTime;
import com.welleto.promotion.v2.pb.promotion.PBReqAcceptMoney;
import com.welleto.promotion.v2.pb.promotion.PBReqBindWx;
import com.welleto.promotion.v2.pb.promotion.PBReqDoAcceptTask;
import com.welleto.promotion.v2.pb.promotion.PBReqDoPointTaskForward;
import com.welleto.promotion.v2.pb.promotion.PBReqFetchApprenticeRank;
import com.welleto.promotion.v2.pb.promotion.PBReqFetchHallTasks;
import com.welleto.promotion.v2.pb.promotion.PBReqFetchMoneyUnAccept;
import com.welleto.promotion.v2.pb.promotion.PBReqFetchMyTasks;
import com.welleto.promotion.v2.pb.promotion.PBReqFetchRank;
import com.welleto.promotion.v2.pb.promotion.PBReqFetchTaskById;
import com.welleto.promotion.v2.pb.promotion.PBReqTaskFirstForward;
import com.welleto.promotion.v2.pb.promotion.PBRespAcceptMoney;
import com.welleto.promotion.v2.pb.promotion.PBRespDoAcceptTask;
import com.welleto.promotion.v2.pb.promotion.PBRespDoPointAppSignUp;
import com.welleto.promotion.v2.pb.promotion.PBRespDoPointTaskForward;
import com.welleto.promotion.v2.pb.promotion.PBRespFetchApprenticeRank;
import com.welleto.promotion.v2.pb.promotion.PBRespFetchHallTasks;
import com.welleto.promotion.v2.pb.promotion.PBRespFetchMoneyUnAccept;
import com.welleto.promotion.v2.pb.promotion.PBRespFetchMyTasks;
import com.welleto.promotion.v2.pb.promotion.PBRespFetchRank;
import com.welleto.promotion.v2.pb.promotion.PBRespFetchTaskById;
import com.welleto.promotion.v2.pb.promotion.PBTask;
import com.welleto.promotion.v2.pb.promotion.PBTaskStatus;
import com.welleto.promotion.v2.pb.promotion.PBTaskType;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Part of the stand-in for the app's server, which can't be had here: what the older version of
 * the app asks for. Tasks to share, the money they earn (in 1/10000 yuan) and its withdrawal to Alipay,
 * the ranks, apprentices (users who signed up with one's invite code) and daily points.
 */
final class TaskArea {

    private final Store store;
    private final PassportArea passport;

    TaskArea(Store store, PassportArea passport) {
        this.store = store;
        this.passport = passport;
    }

    void register(Map<PBCmd, Call.Handler> r) {
        r.put(PBCmd.CmdPromotion_FetchHallTasks, this::fetchHall);
        r.put(PBCmd.CmdPromotion_FetchMyTasks, this::fetchMine);
        r.put(PBCmd.CmdPromotion_FetchTaskById, this::fetchTask);
        r.put(PBCmd.CmdPromotion_DoAcceptTask, this::accept);
        r.put(PBCmd.CmdPromotion_TaskFirstForward, this::firstForward);
        r.put(PBCmd.CmdPromotion_BindWx, this::bindWx);
        r.put(PBCmd.CmdPromotion_FetchMoneyUnAccept, this::fetchUnaccepted);
        r.put(PBCmd.CmdPromotion_AcceptMoney, this::acceptMoney);
        r.put(PBCmd.CmdPromotion_FetchRank, this::fetchRank);
        r.put(PBCmd.CmdPromotion_FetchApprenticeRank, this::fetchApprentices);
        r.put(PBCmd.CmdPromotion_DoPointAppSignUp, this::pointSignUp);
        r.put(PBCmd.CmdPromotion_DoPointTaskForward, this::pointForward);
        r.put(PBCmd.CmdPassport_CheckRealName, c -> {
            if (c.me().realname == null) {
                throw new Refusal(PBErr.Err_RealNameNotSet, "请先绑定支付宝并填写真实姓名");
            }
            return null;
        });
        r.put(PBCmd.CmdPassport_CheckCanChangeAlipay, c -> {
            canChangeAlipay(c.me());
            return null;
        });
        r.put(PBCmd.CmdPassport_BindAlipay, this::bindAlipay);
        r.put(PBCmd.CmdPassport_DoWithdrawToAlipay, this::withdraw);
        r.put(PBCmd.CmdPassport_FetchWithdraw, this::fetchWithdraw);
        r.put(PBCmd.CmdPassport_FetchWithdrawMsg, this::fetchWithdrawMessages);
    }

    // Tasks

    private Message<?, ?> fetchHall(Call c) throws Refusal {
        PBReqFetchHallTasks req = c.req(PBReqFetchHallTasks.ADAPTER);
        Page<Store.Task> page = Page.before(store.tasks.values(), t -> t.createdAt, Call.n(req.before_at), Call.n(req.limit));
        List<PBTask> out = new ArrayList<>();
        if (c.user != null && Call.n(req.before_at) == 0) {
            out.add(signUpTask(c.user));
        }
        for (Store.Task t : page.items) {
            out.add(task(t, myTask(c.user, t.id)));
        }
        return new PBRespFetchHallTasks.Builder().tasks(out).hash_more(page.moreFlag()).build();
    }

    private Message<?, ?> fetchMine(Call c) throws Refusal {
        PBReqFetchMyTasks req = c.req(PBReqFetchMyTasks.ADAPTER);
        Store.User me = c.me();
        List<Store.MyTask> mine = new ArrayList<>();
        for (Store.MyTask m : store.myTasks.values()) {
            if (m.userId == me.id) {
                mine.add(m);
            }
        }
        Page<Store.MyTask> page = Page.before(mine, m -> m.createdAt, Call.n(req.before_at), Call.n(req.limit));
        List<PBTask> out = new ArrayList<>();
        for (Store.MyTask m : page.items) {
            out.add(task(store.tasks.get(m.taskId), m));
        }
        return new PBRespFetchMyTasks.Builder().tasks(out).hash_more(page.moreFlag()).build();
    }

    private Message<?, ?> fetchTask(Call c) throws Refusal {
        PBReqFetchTaskById req = c.req(PBReqFetchTaskById.ADAPTER);
        Store.Task t = task(req.task_id);
        return new PBRespFetchTaskById.Builder().task(task(t, myTask(c.user, t.id))).build();
    }

    private Message<?, ?> accept(Call c) throws Refusal {
        PBReqDoAcceptTask req = c.req(PBReqDoAcceptTask.ADAPTER);
        Store.User me = c.me();
        Store.Task t = task(req.task_id);
        if (t.endAt < store.now()) {
            throw new Refusal(PBErr.Err_ParamInvalid, "任务已结束");
        }
        return new PBRespDoAcceptTask.Builder().share_url(shareUrl(take(me, t))).build();
    }

    /** The user's taken task of the task, taken now if it wasn't. */
    private Store.MyTask take(Store.User me, Store.Task t) {
        Store.MyTask m = myTask(me, t.id);
        if (m == null) {
            m = new Store.MyTask();
            m.id = store.nextId();
            m.taskId = t.id;
            m.userId = me.id;
            m.createdAt = store.now();
            store.myTasks.put(m.id, m);
        }
        return m;
    }

    /** The first share of a taken task earns its first-share money, to be accepted. */
    private Message<?, ?> firstForward(Call c) throws Refusal {
        PBReqTaskFirstForward req = c.req(PBReqTaskFirstForward.ADAPTER);
        Store.User me = c.me();
        Store.Task t = task(req.task_id);
        Store.MyTask m = myTask(me, t.id);
        if (m == null) {
            throw new Refusal(PBErr.Err_ParamInvalid, "请先领取任务");
        }
        if (!m.forwarded) {
            m.forwarded = true;
            earn(me, m.id, t.firstShareMoney, "首次分享：" + t.title, false);
        }
        return null;
    }

    /** A WeChat binding task: binds the ids, takes the task and earns its money on it. */
    private Message<?, ?> bindWx(Call c) throws Refusal {
        PBReqBindWx req = c.req(PBReqBindWx.ADAPTER);
        Store.User me = c.me();
        Store.Task t = task(req.task_id);
        if (req.unionid == null || req.unionid.isEmpty()) {
            throw new Refusal(PBErr.Err_ParamInvalid, "微信授权失败");
        }
        for (Store.User other : store.users.values()) {
            if (other != me && req.unionid.equals(other.wxUnionId)) {
                throw new Refusal(PBErr.Err_HasBindOtherWxUnionId, "该微信已绑定其他账号");
            }
        }
        if (me.wxUnionId != null) {
            throw new Refusal(PBErr.Err_HasBindWxUnionId, "已绑定微信");
        }
        me.wxUnionId = req.unionid;
        me.wxOpenId = req.openid;
        earn(me, take(me, t).id, t.money, "绑定微信：" + t.title, false);
        return null;
    }

    private Message<?, ?> fetchUnaccepted(Call c) throws Refusal {
        PBReqFetchMoneyUnAccept req = c.req(PBReqFetchMoneyUnAccept.ADAPTER);
        Store.User me = c.me();
        List<Store.MoneyItem> open = new ArrayList<>();
        for (Store.MoneyItem item : store.money.values()) {
            if (item.userId == me.id && !item.accepted) {
                open.add(item);
            }
        }
        Page<Store.MoneyItem> page = Page.before(open, i -> i.createdAt, Call.n(req.before_at), Call.n(req.limit));
        List<PBMoneyUnAccept> out = new ArrayList<>();
        for (Store.MoneyItem item : page.items) {
            Store.MyTask m = store.myTasks.get(item.myTaskId);
            Store.Task t = m == null ? null : store.tasks.get(m.taskId);
            out.add(new PBMoneyUnAccept.Builder().my_task_id(item.myTaskId).title(item.remark)
                    .task_type(t == null ? null : PBTaskType.valueOf(t.type)).build());
        }
        return new PBRespFetchMoneyUnAccept.Builder().lists(out).hash_more(page.moreFlag()).build();
    }

    private Message<?, ?> acceptMoney(Call c) throws Refusal {
        PBReqAcceptMoney req = c.req(PBReqAcceptMoney.ADAPTER);
        Store.User me = c.me();
        long sum = 0;
        for (Store.MoneyItem item : store.money.values()) {
            if (item.userId == me.id && !item.accepted && item.myTaskId == Call.n(req.my_task_id)) {
                item.accepted = true;
                sum += item.money;
            }
        }
        return new PBRespAcceptMoney.Builder().money(sum).build();
    }

    // Ranks and apprentices

    /** Users by the money they earned, yesterday or in all. */
    private Message<?, ?> fetchRank(Call c) throws Refusal {
        PBReqFetchRank req = c.req(PBReqFetchRank.ADAPTER);
        boolean yesterday = req.time == PBRankTime.RankTime_Yesterday;
        List<PBRank> out = new ArrayList<>();
        for (Store.User u : store.users.values()) {
            long earned = earned(u, yesterday);
            if (earned > 0) {
                String phone = u.phone == null ? u.nickname : u.phone.substring(0, 3) + "****" + u.phone.substring(7);
                out.add(new PBRank.Builder().phone(phone).money(earned).build());
            }
        }
        out.sort(Comparator.comparingLong((PBRank r) -> r.money).reversed());
        return new PBRespFetchRank.Builder().rank(CircleArea.top(out, 50)).build();
    }

    private Message<?, ?> fetchApprentices(Call c) throws Refusal {
        PBReqFetchApprenticeRank req = c.req(PBReqFetchApprenticeRank.ADAPTER);
        Store.User me = c.me();
        List<Store.User> mine = new ArrayList<>();
        for (Store.User u : store.users.values()) {
            if (u.invitedBy == me.id) {
                mine.add(u);
            }
        }
        Page<Store.User> page = Page.number(mine, Call.n(req.page), Call.n(req.limit));
        return new PBRespFetchApprenticeRank.Builder().apprentices(apprentices(page.items, false))
                .yesterday(apprentices(mine, true)).total(apprentices(mine, false)).pages(page.pages)
                .has_more(page.moreFlag()).build();
    }

    private List<PBApprentice> apprentices(List<Store.User> users, boolean yesterday) {
        List<PBApprentice> out = new ArrayList<>();
        for (Store.User u : users) {
            out.add(new PBApprentice.Builder().nickname(u.nickname).avatar(u.avatar).money(earned(u, yesterday)).build());
        }
        out.sort(Comparator.comparingLong((PBApprentice a) -> a.money).reversed());
        return out;
    }

    private long earned(Store.User u, boolean yesterday) {
        long sum = 0;
        long today = store.now() / Store.DAY;
        for (Store.MoneyItem item : store.money.values()) {
            if (item.userId == u.id && item.money > 0 && (!yesterday || item.createdAt / Store.DAY == today - 1)) {
                sum += item.money;
            }
        }
        return sum;
    }

    // Points

    private Message<?, ?> pointSignUp(Call c) throws Refusal {
        Store.User me = c.me();
        if (!me.pointDays.add(store.now() / Store.DAY)) {
            throw new Refusal(PBErr.Err_ParamInvalid, "今天已经签到过了");
        }
        LotteryArea.addPoints(store, me, 10, "每日签到");
        return new PBRespDoPointAppSignUp.Builder().current_points(me.balance()).build();
    }

    /**
     * The daily sign-in row at the top of the hall: end_at 9999999999999 while today is still to
     * sign, view_count the days signed in a row.
     */
    private PBTask signUpTask(Store.User me) {
        long today = store.now() / Store.DAY;
        boolean signed = me.pointDays.contains(today);
        long days = 0;
        for (long d = signed ? today : today - 1; me.pointDays.contains(d); d--) {
            days++;
        }
        return new PBTask.Builder().task_id(0L).title("每日签到").task_type(PBTaskType.TaskType_Task_PointsSignUp)
                .end_at(signed ? (today + 1) * Store.DAY : 9999999999999L).created_at(store.now())
                .view_count(days).points(10L).build();
    }

    private Message<?, ?> pointForward(Call c) throws Refusal {
        PBReqDoPointTaskForward req = c.req(PBReqDoPointTaskForward.ADAPTER);
        Store.User me = c.me();
        Store.Task t = task(req.task_id);
        boolean first = me.pointForwards.add(t.id);
        if (first) {
            LotteryArea.addPoints(store, me, t.points, t.title);
        }
        // forwarded 1 tells that the task was forwarded before and earns nothing now.
        return new PBRespDoPointTaskForward.Builder().current_points(me.balance()).forwarded(first ? 0L : 1L).build();
    }

    // Alipay and withdrawal

    private Message<?, ?> bindAlipay(Call c) throws Refusal {
        PBReqBindAlipay req = c.req(PBReqBindAlipay.ADAPTER);
        Store.User me = c.me();
        boolean change = req.type == PBReqBindAlipay.ActionType.ActionType_Change;
        if (change) {
            canChangeAlipay(me);
        } else if (me.alipay != null) {
            throw new Refusal(PBErr.Err_AliapyHasBind, "已绑定支付宝");
        }
        String account = change ? req.new_account : req.account;
        if (account == null || account.trim().isEmpty() || req.realname == null || req.realname.trim().isEmpty()) {
            throw new Refusal(PBErr.Err_ParamInvalid, "请填写支付宝账号和真实姓名");
        }
        passport.takeCode(me.phone == null ? "" : me.phone, req.sms_code);
        me.alipay = account;
        me.realname = req.realname;
        me.alipayChangedAt = store.now();
        return null;
    }

    /** An Alipay account is changed at most once in 30 days. */
    private void canChangeAlipay(Store.User me) throws Refusal {
        if (me.alipay == null) {
            throw new Refusal(PBErr.Err_AliapyNotBind, "尚未绑定支付宝");
        }
        if (store.now() - me.alipayChangedAt < 30 * Store.DAY) {
            throw new Refusal(PBErr.Err_AliapyCantNotChange, "支付宝账号30天内只能修改一次");
        }
    }

    private Message<?, ?> withdraw(Call c) throws Refusal {
        PBReqDoWithdrawToAlipay req = c.req(PBReqDoWithdrawToAlipay.ADAPTER);
        Store.User me = c.me();
        // The money goes to the account bound now, whichever one the screen read before.
        if (me.alipay == null) {
            throw new Refusal(PBErr.Err_AliapyNotBind, "请先绑定支付宝");
        }
        if (Call.n(req.money) <= 0 || Call.n(req.money) > available(store, me)) {
            throw new Refusal(PBErr.Err_ParamInvalid, "可提现余额不足");
        }
        earn(me, 0, -req.money, "提现到支付宝 " + me.alipay, true);
        return new PBRespDoWithdrawToAlipay.Builder().build();
    }

    private Message<?, ?> fetchWithdraw(Call c) throws Refusal {
        PBReqFetchWithdraw req = c.req(PBReqFetchWithdraw.ADAPTER);
        Store.User me = c.me();
        List<Store.MoneyItem> items = new ArrayList<>();
        long total = 0;
        long withdrawn = 0;
        for (Store.MoneyItem item : store.money.values()) {
            if (item.userId == me.id && item.accepted) {
                total += Math.max(0, item.money);
                withdrawn -= Math.min(0, item.money);
                boolean out = item.money < 0;
                if ((Call.n(req.exclude_withdraw) == 0 || !out) && (Call.n(req.only_withdraw) == 0 || out)) {
                    items.add(item);
                }
            }
        }
        Page<Store.MoneyItem> page = Page.before(items, i -> i.createdAt, Call.n(req.beforeAt), Call.n(req.limit));
        List<PBWithdraw> out = new ArrayList<>();
        for (Store.MoneyItem item : Call.n(req.include_items) != 0 ? page.items : new ArrayList<Store.MoneyItem>()) {
            out.add(new PBWithdraw.Builder().money(Math.abs(item.money)).remark(item.remark).created_at(item.createdAt)
                    .status(status(item)).item_type(item.apprentice ? PBWithdraw.ItemType.ItemType_Apprentice : null).build());
        }
        return new PBRespFetchWithdraw.Builder().items(out).hash_more(page.moreFlag()).total_money(total)
                .total_withdraw(withdrawn).total_yesterday(earned(me, true)).money(total)
                .available(available(store, me)).nickname(me.nickname).avatar(me.avatar).realname(me.realname)
                .hasBindAlipay(Call.flag(me.alipay != null)).points(me.balance())
                .apprentice_yesterday(apprenticeYesterday(me)).build();
    }

    /** What the user's apprentices earned yesterday, or -1 for a user without apprentices. */
    private long apprenticeYesterday(Store.User me) {
        long sum = -1;
        for (Store.User u : store.users.values()) {
            if (u.invitedBy == me.id) {
                sum = Math.max(sum, 0) + earned(u, true);
            }
        }
        return sum;
    }

    private Message<?, ?> fetchWithdrawMessages(Call c) throws Refusal {
        PBReqFetchWithdrawMsg req = c.req(PBReqFetchWithdrawMsg.ADAPTER);
        Store.User me = c.me();
        List<Store.MoneyItem> outs = new ArrayList<>();
        for (Store.MoneyItem item : store.money.values()) {
            if (item.userId == me.id && item.money < 0) {
                outs.add(item);
            }
        }
        List<PBSysMessage> out = new ArrayList<>();
        for (Store.MoneyItem item : Page.before(outs, i -> i.createdAt, 0, req.limit == null ? 0 : req.limit).items) {
            boolean done = status(item) == PBWithdraw.Status.Status_Succeed;
            out.add(new PBSysMessage.Builder().id(item.id).title(done ? "提现成功" : "提现处理中")
                    .content(String.format("%.2f元 %s", -item.money / 10000.0, item.remark)).created_at(item.createdAt)
                    .msg_cat(PBSysMessage.MsgCatType.MsgCatType_Withdraw).build());
        }
        return new PBRespFetchWithdrawMsg.Builder().messages(out).build();
    }

    /** A withdrawal is done a minute after it is asked for. */
    private PBWithdraw.Status status(Store.MoneyItem item) {
        return item.money >= 0 || store.now() - item.createdAt > 60_000 ? PBWithdraw.Status.Status_Succeed
                : PBWithdraw.Status.Status_Doing;
    }

    /** The money the user accepted and has not withdrawn, which the profile also tells. */
    static long available(Store store, Store.User me) {
        long sum = 0;
        for (Store.MoneyItem item : store.money.values()) {
            sum += item.userId == me.id && item.accepted ? item.money : 0;
        }
        return sum;
    }

    private void earn(Store.User user, long myTaskId, long money, String remark, boolean accepted) {
        Store.MoneyItem item = new Store.MoneyItem();
        item.id = store.nextId();
        item.userId = user.id;
        item.myTaskId = myTaskId;
        item.money = money;
        item.remark = remark;
        item.accepted = accepted;
        item.createdAt = store.now();
        store.money.put(item.id, item);
    }

    // Lookups and views

    private Store.Task task(Long id) throws Refusal {
        return Call.found(store.tasks, id, "任务不存在");
    }

    private Store.MyTask myTask(Store.User user, long taskId) {
        for (Store.MyTask m : store.myTasks.values()) {
            if (user != null && m.userId == user.id && m.taskId == taskId) {
                return m;
            }
        }
        return null;
    }

    private String shareUrl(Store.MyTask m) {
        return store.baseUrl + "/t/" + m.id;
    }

    /** The page a taken task's share link opens: the task's article; each opening is a view. */
    String sharePage(long myTaskId) {
        Store.MyTask m = store.myTasks.get(myTaskId);
        if (m == null) {
            return null;
        }
        m.views++;
        return article(m.taskId);
    }

    /** A task's article, which a points task is shared by. */
    String article(long taskId) {
        Store.Task t = store.tasks.get(taskId);
        return t == null ? null : PromotionServer.page(t.title, t.content);
    }

    /** The money earned on the taken tasks that the predicate picks. */
    private long paid(Predicate<Store.MyTask> which) {
        long sum = 0;
        for (Store.MoneyItem item : store.money.values()) {
            Store.MyTask m = store.myTasks.get(item.myTaskId);
            sum += m != null && which.test(m) ? item.money : 0;
        }
        return sum;
    }

    private PBTask task(Store.Task t, Store.MyTask mine) {
        PBTaskStatus status = t.endAt < store.now() ? PBTaskStatus.TaskStatus_SystemEnd
                : mine == null ? PBTaskStatus.TaskStatus_Nil : PBTaskStatus.TaskStatus_Doing;
        return new PBTask.Builder().task_id(t.id).title(t.title).icon(t.icon).desc(t.desc).content(t.content)
                .end_at(t.endAt).created_at(t.createdAt).task_type(PBTaskType.valueOf(t.type)).money(t.money)
                .money_unit("元").first_share_money(t.firstShareMoney).has_first_share(Call.flag(t.firstShareMoney > 0))
                .money_unit2("元").top_at(0L).points(t.points).status(status).my_task_id(mine == null ? 0L : mine.id)
                .share_url(PBTaskType.valueOf(t.type) == PBTaskType.TaskType_Task_Points ? store.baseUrl + "/article/" + t.id
                        : mine == null ? null : shareUrl(mine))
                .view_count(mine == null ? 0L : mine.views).promotion_money(mine == null ? 0L : paid(m -> m == mine))
                .funds_pool(t.budget - paid(m -> m.taskId == t.id)).build();
    }
}
