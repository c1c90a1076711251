package com.welleto.promotion.server;

import com.squareup.wire.Message;
import com.welleto.promotion.v2.pb.circle.CommentAndLikeCombination;
import com.welleto.promotion.v2.pb.circle.PBFetchCombinationSysMsgsReq;
import com.welleto.promotion.v2.pb.circle.PBFetchCombinationSysMsgsResp;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;
import com.welleto.promotion.v2.pb.gamedb.PBGDCommentAction;
import com.welleto.promotion.v2.pb.gamedb.PBSourceFromType;
import com.welleto.promotion.v2.pb.global.PBCmd;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.passport.PBInboxContact;
import com.welleto.promotion.v2.pb.passport.PBInboxImage;
import com.welleto.promotion.v2.pb.passport.PBInboxMedia;
import com.welleto.promotion.v2.pb.passport.PBInboxMsg;
import com.welleto.promotion.v2.pb.passport.PBReqChangeSysMsgStatus;
import com.welleto.promotion.v2.pb.passport.PBReqDoReadInboxMsg;
import com.welleto.promotion.v2.pb.passport.PBReqDoSendInboxMsg;
import com.welleto.promotion.v2.pb.passport.PBReqDoSpamInboxMsg;
import com.welleto.promotion.v2.pb.passport.PBReqFetchInboxContacts;
import com.welleto.promotion.v2.pb.passport.PBReqFetchInboxMsg;
import com.welleto.promotion.v2.pb.passport.PBReqFetchSysMessage;
import com.welleto.promotion.v2.pb.passport.PBReqFetchSysMsgByMsgId;
import com.welleto.promotion.v2.pb.passport.PBRespDoReadInboxMsg;
import com.welleto.promotion.v2.pb.passport.PBRespDoSendInboxMsg;
import com.welleto.promotion.v2.pb.passport.PBRespDoSpamInboxMsg;
import com.welleto.promotion.v2.pb.passport.PBRespFetchInboxContacts;
import com.welleto.promotion.v2.pb.passport.PBRespFetchInboxMsg;
import com.welleto.promotion.v2.pb.passport.PBRespFetchSysMessage;
import com.welleto.promotion.v2.pb.passport.PBRespFetchSysMsgByMsgId;
import com.welleto.promotion.v2.pb.passport.PBSysMessage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's server, which can't be had here: system messages (for all
 * users or one), private messages between users, and the notices of replies to a user's comments
 * and likes of them.
 */
final class MessageArea {

    private final Store store;
    private final CircleArea circles;

    MessageArea(Store store, CircleArea circles) {
        this.store = store;
        this.circles = circles;
    }

    void register(Map<PBCmd, Call.Handler> r) {
        r.put(PBCmd.CmdPassport_FetchSysMessage, this::fetchSys);
        r.put(PBCmd.CmdPassport_FetchSysMessageByMsgId, this::fetchSysByIds);
        r.put(PBCmd.CmdPassport_ChangeSysMsgStatus, this::readSys);
        r.put(PBCmd.CmdPassport_DoSendInboxMsg, this::send);
        r.put(PBCmd.CmdPassport_FetchInboxMsg, this::fetchInbox);
        r.put(PBCmd.CmdPassport_DoReadInboxMsg, this::readInbox);
        r.put(PBCmd.CmdPassport_DoSpamInboxMsg, this::spam);
        r.put(PBCmd.CmdPassport_FetchInboxContact, this::fetchContacts);
        r.put(PBCmd.CmdGameDB_FetchCombinationSysMsgs, this::fetchCombination);
    }

    // System messages

    private Message<?, ?> fetchSys(Call c) throws Refusal {
        PBReqFetchSysMessage req = c.req(PBReqFetchSysMessage.ADAPTER);
        Store.User me = c.user;
        Page<Store.SysMessage> page = Page.before(sysFor(store, me), m -> m.createdAt, Call.n(req.before_at),
                req.limit == null ? 0 : req.limit);
        return new PBRespFetchSysMessage.Builder().messages(sys(page.items, me)).hash_more(page.moreFlag())
                .unread((long) unreadSys(store, me)).build();
    }

    private Message<?, ?> fetchSysByIds(Call c) throws Refusal {
        PBReqFetchSysMsgByMsgId req = c.req(PBReqFetchSysMsgByMsgId.ADAPTER);
        List<Store.SysMessage> found = new ArrayList<>();
        for (Store.SysMessage m : sysFor(store, c.user)) {
            if (req.ids.contains(m.id)) {
                found.add(m);
            }
        }
        return new PBRespFetchSysMsgByMsgId.Builder().messages(sys(found, c.user)).build();
    }

    private Message<?, ?> readSys(Call c) throws Refusal {
        PBReqChangeSysMsgStatus req = c.req(PBReqChangeSysMsgStatus.ADAPTER);
        c.me().readMessages.addAll(req.ids);
        return null;
    }

    /** The messages a user sees: those to everyone and those to the user. */
    static List<Store.SysMessage> sysFor(Store store, Store.User user) {
        List<Store.SysMessage> out = new ArrayList<>();
        for (Store.SysMessage m : store.messages.values()) {
            if (m.userId == 0 || (user != null && m.userId == user.id)) {
                out.add(m);
            }
        }
        return out;
    }

    static int unreadSys(Store store, Store.User user) {
        int n = 0;
        for (Store.SysMessage m : sysFor(store, user)) {
            n += user == null || !user.readMessages.contains(m.id) ? 1 : 0;
        }
        return n;
    }

    /** The page of a message, which a message without an address of its own opens. */
    String page(long id) {
        Store.SysMessage m = store.messages.get(id);
        return m == null ? null : PromotionServer.page(m.title, m.content);
    }

    private List<PBSysMessage> sys(List<Store.SysMessage> all, Store.User viewer) {
        List<PBSysMessage> out = new ArrayList<>();
        for (Store.SysMessage m : all) {
            out.add(new PBSysMessage.Builder().id(m.id).title(m.title).content(m.content).description(m.content)
                    .status(viewer != null && viewer.readMessages.contains(m.id) ? 1 : 0)
                    .created_at(m.createdAt).updated_at(m.createdAt).app_ext_params(m.appExtParams)
                    .url(m.url != null ? m.url : store.baseUrl + "/message/" + m.id)
                    .mode(m.url != null ? PBSysMessage.OpenMode.OpenMode_WEB : PBSysMessage.OpenMode.OpenMode_APP)
                    .display_mode(PBSysMessage.DisplayMode.DisplayMode_Text)
                    .msg_cat(PBSysMessage.MsgCatType.MsgCatType_System).build());
        }
        return out;
    }

    // Private messages

    private Message<?, ?> send(Call c) throws Refusal {
        PBReqDoSendInboxMsg req = c.req(PBReqDoSendInboxMsg.ADAPTER);
        Store.User me = c.me();
        Store.User to = store.users.get(Call.n(req.to_user_id));
        String image = req.media == null || req.media.images.isEmpty() ? null : req.media.images.get(0).url;
        if (to == null || to.deleted || to == me) {
            throw new Refusal(PBErr.Err_ParamInvalid, "用户不存在");
        }
        if ((req.content == null || req.content.trim().isEmpty()) && image == null) {
            throw new Refusal(PBErr.Err_ParamInvalid, "消息不能为空");
        }
        Store.InboxMsg m = new Store.InboxMsg();
        m.id = store.nextId();
        m.from = me.id;
        m.to = to.id;
        m.content = req.content;
        m.image = image;
        m.createdAt = store.now();
        store.inbox.put(m.id, m);
        List<PBInboxMsg> out = new ArrayList<>();
        out.add(inbox(m, me));
        return new PBRespDoSendInboxMsg.Builder().msg(out).build();
    }

    /**
     * The conversation with one user: the newest page before the cursor, running oldest to newest,
     * as the chat puts a page above the rows it shows and takes its first row as the earliest.
     */
    private Message<?, ?> fetchInbox(Call c) throws Refusal {
        PBReqFetchInboxMsg req = c.req(PBReqFetchInboxMsg.ADAPTER);
        Store.User me = c.me();
        long other = Call.n(req.from_user_id);
        List<Store.InboxMsg> talk = new ArrayList<>();
        for (Store.InboxMsg m : store.inbox.values()) {
            if ((m.from == me.id && m.to == other) || (m.from == other && m.to == me.id && !m.spam)) {
                talk.add(m);
            }
        }
        Page<Store.InboxMsg> page = Page.before(talk, m -> m.createdAt, Call.n(req.before_at),
                req.limit == null ? 0 : req.limit);
        List<PBInboxMsg> out = new ArrayList<>();
        for (Store.InboxMsg m : page.items) {
            out.add(0, inbox(m, me));
        }
        return new PBRespFetchInboxMsg.Builder().messages(out).unread(unreadInbox(me)).hash_more(page.moreFlag()).build();
    }

    private Message<?, ?> readInbox(Call c) throws Refusal {
        PBReqDoReadInboxMsg req = c.req(PBReqDoReadInboxMsg.ADAPTER);
        Store.User me = c.me();
        for (Store.InboxMsg m : store.inbox.values()) {
            boolean named = req.ids.contains(m.id) || (Call.n(req.from_user_id) != 0 && m.from == req.from_user_id);
            if (named && m.to == me.id && m.readAt == 0) {
                m.readAt = store.now();
            }
        }
        return new PBRespDoReadInboxMsg.Builder().unread(unreadInbox(me)).build();
    }

    private Message<?, ?> spam(Call c) throws Refusal {
        PBReqDoSpamInboxMsg req = c.req(PBReqDoSpamInboxMsg.ADAPTER);
        Store.User me = c.me();
        Store.InboxMsg m = store.inbox.get(Call.n(req.msg_id));
        if (m == null || m.to != me.id) {
            throw new Refusal(PBErr.Err_ParamInvalid, "消息不存在");
        }
        m.spam = true;
        VideoArea.report(store, me, "inbox", m.id, m.content);
        return new PBRespDoSpamInboxMsg.Builder().build();
    }

    /** The users the caller talked with, the latest talk first. */
    private Message<?, ?> fetchContacts(Call c) throws Refusal {
        PBReqFetchInboxContacts req = c.req(PBReqFetchInboxContacts.ADAPTER);
        Store.User me = c.me();
        Map<Long, Store.InboxMsg> last = new LinkedHashMap<>();
        for (Store.InboxMsg m : store.inbox.values()) {
            if (m.from == me.id || (m.to == me.id && !m.spam)) {
                last.put(m.from == me.id ? m.to : m.from, m);
            }
        }
        Page<Store.InboxMsg> page = Page.before(last.values(), m -> m.createdAt, Call.n(req.before_at),
                req.limit == null ? 0 : req.limit);
        List<PBInboxContact> out = new ArrayList<>();
        for (Store.InboxMsg m : page.items) {
            long other = m.from == me.id ? m.to : m.from;
            out.add(new PBInboxContact.Builder().contacter(PassportArea.creator(store.users.get(other), me))
                    .msg(inbox(m, me)).build());
        }
        return new PBRespFetchInboxContacts.Builder().contacts(out).hash_more(page.moreFlag()).build();
    }

    private long unreadInbox(Store.User me) {
        long n = 0;
        for (Store.InboxMsg m : store.inbox.values()) {
            n += m.to == me.id && m.readAt == 0 && !m.spam ? 1 : 0;
        }
        return n;
    }

    private PBInboxMsg inbox(Store.InboxMsg m, Store.User viewer) {
        Store.User from = store.users.get(m.from);
        Store.User to = store.users.get(m.to);
        List<PBInboxImage> images = new ArrayList<>();
        if (m.image != null) {
            images.add(new PBInboxImage.Builder().url(m.image).build());
        }
        String brief = m.image != null && m.content == null ? "[图片]" : m.content;
        return new PBInboxMsg.Builder().id(m.id).send_user_id(m.from).receive_user_id(m.to)
                .sender(from == null ? null : PassportArea.creator(from, viewer))
                .receiver(to == null ? null : PassportArea.creator(to, viewer)).content(m.content).brief(brief)
                .created_at(m.createdAt).read_at(m.readAt).media(new PBInboxMedia.Builder().images(images).build()).build();
    }

    // Notices of replies and likes

    /**
     * Replies to the caller's comments and likes of them, with the latest system and private
     * message. A like comes as the liked comment in reply_to, the liker as creator, at the time of
     * the like, with an act other than a comment (the enum names no other).
     */
    private Message<?, ?> fetchCombination(Call c) throws Refusal {
        PBFetchCombinationSysMsgsReq req = c.req(PBFetchCombinationSysMsgsReq.ADAPTER);
        Store.User me = c.me();
        List<CommentAndLikeCombination> rows = new ArrayList<>();
        for (Store.Comment x : store.comments.values()) {
            if (!x.deleted && x.userId != me.id && x.toUserId == me.id) {
                rows.add(new CommentAndLikeCombination.Builder().combine_id(x.id).created_at(x.createdAt)
                        .act(PBGDCommentAction.PBGDCommentAction_Comment).comment(circles.comment(x, me, false))
                        .source_from(PBSourceFromType.PBSourceFromType_APP).build());
            }
            if (!x.deleted && x.userId == me.id) {
                PBGDComment liked = circles.comment(x, me, false);
                for (Long liker : x.likes) {
                    if (liker != me.id) {
                        Store.User by = store.users.get(liker);
                        rows.add(new CommentAndLikeCombination.Builder().created_at(by.likedAt.getOrDefault(x.id, x.createdAt))
                                .act(PBGDCommentAction.PBGDCommentAction_Nil)
                                .comment(liked.newBuilder().creator(circles.commenter(by, x.gameId, me)).reply_to(liked).build())
                                .source_from(PBSourceFromType.PBSourceFromType_APP).build());
                    }
                }
            }
        }
        Page<CommentAndLikeCombination> page = Page.before(rows, r -> r.created_at, Call.n(req.before_at), 0);
        List<Store.SysMessage> sys = Page.newestFirst(sysFor(store, me), m -> m.createdAt);
        List<Store.InboxMsg> inbox = new ArrayList<>();
        for (Store.InboxMsg m : store.inbox.values()) {
            if (m.to == me.id && !m.spam) {
                inbox.add(m);
            }
        }
        inbox = Page.newestFirst(inbox, m -> m.createdAt);
        return new PBFetchCombinationSysMsgsResp.Builder().combines(page.items).has_more(page.moreFlag())
                .sys_new_msg(sys.isEmpty() ? null : sys.get(0).title).sys_unread_count((long) unreadSys(store, me))
                .inbox_new_msg(inbox.isEmpty() ? null : inbox(inbox.get(0), me).brief)
                .inbox_unread_count(unreadInbox(me)).build();
    }
}
