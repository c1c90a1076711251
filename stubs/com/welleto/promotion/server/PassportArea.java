package com.welleto.promotion.server;

import com.squareup.wire.Message;
import com.welleto.promotion.v2.pb.global.PBCmd;
import com.welleto.promotion.v2.pb.global.PBDoReportStartupResp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.PBReqSendVerifyCode;
import com.welleto.promotion.v2.pb.global.PBRespCheckAccessToken;
import com.welleto.promotion.v2.pb.global.PBRespFetchCities;
import com.welleto.promotion.v2.pb.global.PBRespSendVerifyCode;
import com.welleto.promotion.v2.pb.global.PBVerifyCodeType;
import com.welleto.promotion.v2.pb.passport.AccountType;
import com.welleto.promotion.v2.pb.passport.IdentityType;
import com.welleto.promotion.v2.pb.passport.PBAppCommonConfig;
import com.welleto.promotion.v2.pb.passport.PBCreator;
import com.welleto.promotion.v2.pb.passport.PBReqBindPhone;
import com.welleto.promotion.v2.pb.passport.PBReqCheckAccountIsExist;
import com.welleto.promotion.v2.pb.passport.PBReqDoAccountDeleted;
import com.welleto.promotion.v2.pb.passport.PBReqDoFollowPeople;
import com.welleto.promotion.v2.pb.passport.PBReqDoMigrateAccount;
import com.welleto.promotion.v2.pb.passport.PBReqFetchFocus;
import com.welleto.promotion.v2.pb.passport.PBReqFetchFollowers;
import com.welleto.promotion.v2.pb.passport.PBReqFetchQNUploadToken;
import com.welleto.promotion.v2.pb.passport.PBReqFetchUserProfile;
import com.welleto.promotion.v2.pb.passport.PBReqPushInit;
import com.welleto.promotion.v2.pb.passport.PBReqSaveDeviceUnionId;
import com.welleto.promotion.v2.pb.passport.PBReqSendFeedBack;
import com.welleto.promotion.v2.pb.passport.PBReqSignIn;
import com.welleto.promotion.v2.pb.passport.PBReqSignUp;
import com.welleto.promotion.v2.pb.passport.PBRespDoBindWx;
import com.welleto.promotion.v2.pb.passport.PBRespDoFollowPeople;
import com.welleto.promotion.v2.pb.passport.PBRespDoMigrateAccount;
import com.welleto.promotion.v2.pb.passport.PBRespFetchFocus;
import com.welleto.promotion.v2.pb.passport.PBRespFetchFollowers;
import com.welleto.promotion.v2.pb.passport.PBRespFetchQNUploadToken;
import com.welleto.promotion.v2.pb.passport.PBRespFetchUserProfile;
import com.welleto.promotion.v2.pb.passport.PBRespFetchVersion;
import com.welleto.promotion.v2.pb.passport.PBRespSaveDeviceUnionId;
import com.welleto.promotion.v2.pb.passport.PBRespSignIn;
import com.welleto.promotion.v2.pb.passport.PBUserProfile;
import com.welleto.promotion.v2.pb.promotion.PBRespDuibaAutoLogin;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the stand-in for the app's server, which can't be had here: passport and log-in. It
 * "sends" SMS codes by printing them, signs users in by phone and code or by WeChat, hands out
 * access tokens and device ids, and keeps profiles, bindings, follows and feedback.
 */
final class PassportArea {

    static final long TOKEN_LIFE = 30 * Store.DAY;
    static final long CODE_LIFE = 5 * 60_000L;

    private final Store store;
    private final Uploads uploads;
    private final SecureRandom random = new SecureRandom();

    PassportArea(Store store, Uploads uploads) {
        this.store = store;
        this.uploads = uploads;
    }

    void register(Map<PBCmd, Call.Handler> r) {
        r.put(PBCmd.Cmd_SendVerifyCode, this::sendVerifyCode);
        r.put(PBCmd.Cmd_SaveDeviceUnionId, this::saveDevice);
        r.put(PBCmd.Cmd_DoReportStartupReq, this::reportStartup);
        r.put(PBCmd.Cmd_CheckAccessToken, c -> {
            c.me();
            return new PBRespCheckAccessToken.Builder().build();
        });
        r.put(PBCmd.Cmd_FetchCities, c -> new PBRespFetchCities.Builder().raw_locations(store.cities).build());
        r.put(PBCmd.CmdPassport_CheckAccountExist, this::checkAccount);
        r.put(PBCmd.CmdPassport_SignIn, this::signIn);
        r.put(PBCmd.CmdPassport_SignInBySocial, this::signInBySocial);
        r.put(PBCmd.CmdPassport_SignUp, this::signUp);
        r.put(PBCmd.CmdPassport_SignOut, this::signOut);
        r.put(PBCmd.CmdPassport_SignUpWithInviteCode, this::bindInviteCode);
        r.put(PBCmd.CmdPassport_PushInit, this::pushInit);
        r.put(PBCmd.CmdPassport_FetchVersion, this::fetchVersion);
        r.put(PBCmd.CmdPassport_FetchUserProfile, this::fetchProfile);
        r.put(PBCmd.CmdPassport_UpdateInfo, this::updateInfo);
        r.put(PBCmd.CmdPassport_BindPhone, this::bindPhone);
        r.put(PBCmd.CmdPassport_BindWx, this::bindWx);
        r.put(PBCmd.CmdPassport_DoMigrateAccount, this::migrate);
        r.put(PBCmd.CmdPassport_DoAccountDeleted, this::deleteAccount);
        r.put(PBCmd.CmdPassport_DoFollowPeople, this::follow);
        r.put(PBCmd.CmdPassport_FetchFocus, this::fetchFocus);
        r.put(PBCmd.CmdPassport_FetchFollowers, this::fetchFollowers);
        r.put(PBCmd.CmdPassport_SendFeedback, this::feedback);
        r.put(PBCmd.CmdPassport_FetchQiniuUploadToken, this::uploadToken);
        r.put(PBCmd.CmdPassport_DuiBaAutoLogin, c -> new PBRespDuibaAutoLogin.Builder()
                .url(store.baseUrl + "/store?uid=" + c.me().id + "&credits=" + c.me().balance()).build());
    }

    /** Offers the published release, if any: the request carries no app version to compare with. */
    private Message<?, ?> fetchVersion(Call c) {
        Store.Release release = store.release;
        PBRespFetchVersion.Builder resp = new PBRespFetchVersion.Builder().has_new(release != null).enable_push(true);
        if (release != null) {
            resp.version(release.version).apk_log(release.apkLog).download_url(store.baseUrl + "/" + release.apk);
        }
        return resp.build();
    }

    // SMS codes

    private Message<?, ?> sendVerifyCode(Call c) throws Refusal {
        PBReqSendVerifyCode req = c.req(PBReqSendVerifyCode.ADAPTER);
        if (req.type == PBVerifyCodeType.VCT_DeleteAccount && !phoneOf(c.me()).equals(req.account)) {
            throw new Refusal(PBErr.Err_ParamInvalid, "请输入本账号绑定的手机号");
        }
        sendCode(checkedPhone(req.account));
        return new PBRespSendVerifyCode.Builder().build();
    }

    /** Tells whether the phone has an account, and sends it a code unless asked not to. */
    private Message<?, ?> checkAccount(Call c) throws Refusal {
        PBReqCheckAccountIsExist req = c.req(PBReqCheckAccountIsExist.ADAPTER);
        Store.User owner = byPhone(checkedPhone(req.account));
        if (Call.yes(req.is_is_migrate) && owner != null && c.user != null && owner != c.user
                && !canMerge(owner, c.user)) {
            throw new Refusal(PBErr.Err_AccountCantMigrate, "该手机号已绑定其他微信，无法合并");
        }
        if (!Call.yes(req.without_send_sms)) {
            sendCode(req.account);
        }
        if (owner != null) {
            throw new Refusal(PBErr.Err_AccountExisted, "该手机号已注册");
        }
        return null;
    }

    private void sendCode(String phone) {
        Store.SmsCode sms = new Store.SmsCode();
        sms.phone = phone;
        sms.code = String.format("%06d", random.nextInt(1_000_000));
        sms.expiresAt = store.now() + CODE_LIFE;
        store.smsCodes.put(phone, sms);
        // The code is only printed to standard output and no SMS goes out, so a tester signing in
        // reads the code from the console.
        System.out.println("SMS code for " + phone + ": " + sms.code);
    }

    /** Takes the code sent to the phone; a wrong or stale code is refused. */
    void takeCode(String phone, String code) throws Refusal {
        Store.SmsCode sms = store.smsCodes.get(phone);
        if (sms == null || !sms.code.equals(code)) {
            throw new Refusal(PBErr.Err_VerifyCodeNotMatch, "验证码错误");
        }
        if (sms.expiresAt < store.now()) {
            throw new Refusal(PBErr.Err_VerifyCodeExpired, "验证码已过期，请重新获取");
        }
        store.smsCodes.remove(phone);
    }

    private static String checkedPhone(String phone) throws Refusal {
        if (phone == null || !phone.matches("1[3-9]\\d{9}")) {
            throw new Refusal(PBErr.Err_ParamInvalid, "请输入正确的手机号");
        }
        return phone;
    }

    // Signing in and out

    private Message<?, ?> signIn(Call c) throws Refusal {
        PBReqSignIn req = c.req(PBReqSignIn.ADAPTER);
        takeCode(checkedPhone(req.account), req.smscode);
        Store.User user = byPhone(req.account);
        if (user == null) {
            user = newUser(req.account, null);
        }
        return signedIn(user, false);
    }

    private Message<?, ?> signInBySocial(Call c) throws Refusal {
        PBReqSignIn req = c.req(PBReqSignIn.ADAPTER);
        if (req.union_id == null || req.union_id.isEmpty()) {
            throw new Refusal(PBErr.Err_ParamInvalid, "微信授权失败");
        }
        Store.User user = byWx(req.union_id);
        boolean isNew = user == null;
        if (isNew) {
            user = newUser(null, req.nickname);
            user.wxUnionId = req.union_id;
            user.wxOpenId = req.open_id;
            user.avatar = req.avatar;
        }
        return signedIn(user, isNew);
    }

    /** The older version's registration by phone and code. */
    private Message<?, ?> signUp(Call c) throws Refusal {
        PBReqSignUp req = c.req(PBReqSignUp.ADAPTER);
        if (byPhone(checkedPhone(req.account)) != null) {
            throw new Refusal(PBErr.Err_AccountExisted, "该手机号已注册");
        }
        takeCode(req.account, req.verify_code);
        return signedIn(newUser(req.account, null), false);
    }

    /** Makes the caller an apprentice of the user whose invite code it gives. */
    private Message<?, ?> bindInviteCode(Call c) throws Refusal {
        PBReqSignIn req = c.req(PBReqSignIn.ADAPTER);
        Store.User me = c.me();
        if (me.invitedBy != 0) {
            throw new Refusal(PBErr.Err_InviteHasBind, "已填写过邀请码");
        }
        for (Store.User u : store.users.values()) {
            if (u != me && u.inviteCode != null && u.inviteCode.equalsIgnoreCase(req.invite_code)) {
                me.invitedBy = u.id;
                return null;
            }
        }
        throw new Refusal(PBErr.Err_ParamInvalid, "邀请码不存在");
    }

    private Message<?, ?> signOut(Call c) throws Refusal {
        c.me();
        store.tokens.remove(c.head.access_token);
        return null;
    }

    private PBRespSignIn signedIn(Store.User user, boolean newWx) {
        return new PBRespSignIn.Builder().access_token(issueToken(user)).config(config(user, newWx)).build();
    }

    private String issueToken(Store.User user) {
        Store.Token token = new Store.Token();
        token.key = UUID.randomUUID().toString().replace("-", "");
        token.userId = user.id;
        token.expiresAt = store.now() + TOKEN_LIFE;
        store.tokens.put(token.key, token);
        return token.key;
    }

    private Store.User newUser(String phone, String nickname) {
        Store.User user = new Store.User();
        user.id = store.nextId();
        user.phone = phone;
        user.nickname = nickname != null ? nickname : "玩家" + (phone != null ? phone.substring(7) : user.id);
        user.inviteCode = String.format("%06d", user.id);
        user.createdAt = store.now();
        store.users.put(user.id, user);
        return user;
    }

    // Devices

    private Message<?, ?> saveDevice(Call c) throws Refusal {
        PBReqSaveDeviceUnionId req = c.req(PBReqSaveDeviceUnionId.ADAPTER);
        Store.Device device = new Store.Device();
        device.id = store.nextId();
        device.unionId = req.union_id;
        device.channelId = req.channel_id;
        if (req.android_data != null) {
            device.brand = req.android_data.brand;
            device.model = req.android_data.model;
        }
        store.devices.put(device.id, device);
        return new PBRespSaveDeviceUnionId.Builder().device_id(device.id).build();
    }

    private Message<?, ?> reportStartup(Call c) throws Refusal {
        device(c);
        return new PBDoReportStartupResp.Builder().build();
    }

    private Message<?, ?> pushInit(Call c) throws Refusal {
        PBReqPushInit req = c.req(PBReqPushInit.ADAPTER);
        Store.Device device = device(c);
        device.pushUserId = c.viewerId();
        device.pushId = req.binder != null ? req.binder.binder_id : null;
        return null;
    }

    /** The device the head names; one the server never handed out is refused. */
    private Store.Device device(Call c) throws Refusal {
        Store.Device device = c.head.device_id == null ? null : store.devices.get(c.head.device_id);
        if (device == null) {
            throw new Refusal(PBErr.Err_MissingDeviceId, "设备未注册");
        }
        return device;
    }

    // Profile and bindings

    private Message<?, ?> fetchProfile(Call c) throws Refusal {
        PBReqFetchUserProfile req = c.req(PBReqFetchUserProfile.ADAPTER);
        Store.User me = c.me();
        return new PBRespFetchUserProfile.Builder().profile(profile(me).newBuilder().available(TaskArea.available(store, me)).build())
                .upload_token(Call.yes(req.with_upload_token) ? uploads.token("avatar") : null)
                .favorites(me.favorites.size()).videos(VideoArea.uploadedBy(store, me.id).size()).build();
    }

    private Message<?, ?> updateInfo(Call c) throws Refusal {
        PBUserProfile req = c.req(PBUserProfile.ADAPTER);
        Store.User me = c.me();
        if (req.nickname != null && !req.nickname.equals(me.nickname)) {
            for (Store.User other : store.users.values()) {
                if (req.nickname.equals(other.nickname)) {
                    throw new Refusal(PBErr.Err_NickNameHasExisted, "昵称已被占用");
                }
            }
            me.nickname = req.nickname;
        }
        if (req.avatar != null) {
            me.avatar = req.avatar;
        }
        if (req.bio != null) {
            me.bio = req.bio;
        }
        return null;
    }

    private Message<?, ?> bindPhone(Call c) throws Refusal {
        PBReqBindPhone req = c.req(PBReqBindPhone.ADAPTER);
        Store.User me = c.me();
        Store.User owner = byPhone(checkedPhone(req.phone));
        takeCode(req.phone, req.sms_code);
        if (owner != null && owner != me) {
            throw new Refusal(canMerge(owner, me) ? PBErr.Err_HasBindToOtherAccount : PBErr.Err_AccountCantMigrate,
                    "该手机号已绑定其他账号");
        }
        me.phone = req.phone;
        return null;
    }

    private Message<?, ?> bindWx(Call c) throws Refusal {
        PBReqSignIn req = c.req(PBReqSignIn.ADAPTER);
        Store.User me = c.me();
        Store.User owner = byWx(req.union_id);
        if (owner != null && owner != me) {
            throw new Refusal(canMerge(me, owner) ? PBErr.Err_HasBindToOtherAccount : PBErr.Err_AccountCantMigrate,
                    "该微信已绑定其他账号");
        }
        me.wxUnionId = req.union_id;
        me.wxOpenId = req.open_id;
        if (me.avatar == null) {
            me.avatar = req.avatar;
        }
        return new PBRespDoBindWx.Builder().phone(me.phone).build();
    }

    /**
     * Merges the signed-in account with the one holding the phone (no WeChat ids given) or the
     * WeChat ids. The account with the phone stays; the caller gets a token for it.
     */
    private Message<?, ?> migrate(Call c) throws Refusal {
        PBReqDoMigrateAccount req = c.req(PBReqDoMigrateAccount.ADAPTER);
        Store.User me = c.me();
        boolean byPhone = req.union_id == null || req.union_id.isEmpty();
        Store.User other = byPhone ? byPhone(checkedPhone(req.phone)) : byWx(req.union_id);
        if (other == null || other == me) {
            throw new Refusal(PBErr.Err_ParamInvalid, "没有可合并的账号");
        }
        Store.User keep = byPhone ? other : me;
        Store.User gone = byPhone ? me : other;
        if (!canMerge(keep, gone)) {
            throw new Refusal(PBErr.Err_AccountCantMigrate, "两个账号都已绑定手机和微信，无法合并");
        }
        takeCode(keep.phone, req.sms_code);
        merge(keep, gone);
        return new PBRespDoMigrateAccount.Builder().access_token(issueToken(keep))
                .config(config(keep, false)).phone(keep.phone).build();
    }

    /** The phone account may take the other in when that one has no phone and no WeChat of its own clash. */
    private static boolean canMerge(Store.User phoneAccount, Store.User other) {
        return other.phone == null && (phoneAccount.wxUnionId == null || other.wxUnionId == null);
    }

    private void merge(Store.User keep, Store.User gone) {
        if (keep.wxUnionId == null) {
            keep.wxUnionId = gone.wxUnionId;
            keep.wxOpenId = gone.wxOpenId;
        }
        keep.circles.addAll(gone.circles);
        keep.follows.putAll(gone.follows);
        keep.favorites.addAll(gone.favorites);
        keep.points.addAll(gone.points);
        keep.signedDays.addAll(gone.signedDays);
        for (Store.Ticket t : store.tickets.values()) {
            if (t.userId == gone.id) {
                t.userId = keep.id;
            }
        }
        for (Store.Award a : store.awards.values()) {
            if (a.attendees.remove(gone.id)) {
                a.attendees.add(keep.id);
            }
        }
        for (Store.Comment comment : store.comments.values()) {
            if (comment.userId == gone.id) {
                comment.userId = keep.id;
            }
        }
        store.tokens.values().removeIf(t -> t.userId == gone.id);
        store.users.remove(gone.id);
    }

    private Message<?, ?> deleteAccount(Call c) throws Refusal {
        PBReqDoAccountDeleted req = c.req(PBReqDoAccountDeleted.ADAPTER);
        Store.User me = c.me();
        if (!phoneOf(me).equals(req.phone)) {
            throw new Refusal(PBErr.Err_ParamInvalid, "请输入本账号绑定的手机号");
        }
        takeCode(req.phone, req.sms_code);
        me.deleted = true;
        me.phone = null;
        me.wxUnionId = null;
        store.tokens.values().removeIf(t -> t.userId == me.id);
        return null;
    }

    // Follows

    private Message<?, ?> follow(Call c) throws Refusal {
        PBReqDoFollowPeople req = c.req(PBReqDoFollowPeople.ADAPTER);
        Store.User me = c.me();
        Store.User other = store.users.get(Call.n(req.user_id));
        if (other == null || other == me) {
            throw new Refusal(PBErr.Err_ParamInvalid, "用户不存在");
        }
        if (Call.n(req.is_cancel) == 0) {
            me.follows.put(other.id, store.now());
        } else {
            me.follows.remove(other.id);
        }
        return new PBRespDoFollowPeople.Builder().follow_count((long) me.follows.size()).build();
    }

    private Message<?, ?> fetchFocus(Call c) throws Refusal {
        PBReqFetchFocus req = c.req(PBReqFetchFocus.ADAPTER);
        Store.User user = subject(c, req.user_id);
        Page<Map.Entry<Long, Long>> page = Page.before(user.follows.entrySet(), Map.Entry::getValue,
                Call.n(req.before_at), Call.n(req.limit));
        return new PBRespFetchFocus.Builder().users(creators(page.items, c.user)).total(page.total)
                .has_more(page.moreFlag()).build();
    }

    private Message<?, ?> fetchFollowers(Call c) throws Refusal {
        PBReqFetchFollowers req = c.req(PBReqFetchFollowers.ADAPTER);
        Store.User user = subject(c, req.user_id);
        Map<Long, Long> followers = new java.util.LinkedHashMap<>();
        for (Store.User other : store.users.values()) {
            if (other.follows.containsKey(user.id)) {
                followers.put(other.id, other.follows.get(user.id));
            }
        }
        Page<Map.Entry<Long, Long>> page = Page.before(followers.entrySet(), Map.Entry::getValue,
                Call.n(req.before_at), Call.n(req.limit));
        return new PBRespFetchFollowers.Builder().users(creators(page.items, c.user)).total(page.total)
                .has_more(page.moreFlag()).build();
    }

    /** The user a request names, or the caller when it names none. */
    private Store.User subject(Call c, Long userId) throws Refusal {
        if (Call.n(userId) == 0) {
            return c.me();
        }
        Store.User user = store.users.get(userId);
        if (user == null) {
            throw new Refusal(PBErr.Err_AccountNotExist, "用户不存在");
        }
        return user;
    }

    private List<PBCreator> creators(List<Map.Entry<Long, Long>> entries, Store.User viewer) {
        List<PBCreator> out = new ArrayList<>();
        for (Map.Entry<Long, Long> e : entries) {
            out.add(creator(store.users.get(e.getKey()), viewer).newBuilder().created_at(e.getValue()).build());
        }
        return out;
    }

    // Feedback and uploads

    private Message<?, ?> feedback(Call c) throws Refusal {
        PBReqSendFeedBack req = c.req(PBReqSendFeedBack.ADAPTER);
        if (req.feedback == null || req.feedback.content == null || req.feedback.content.trim().isEmpty()) {
            throw new Refusal(PBErr.Err_ParamInvalid, "请填写反馈内容");
        }
        Store.Feedback f = new Store.Feedback();
        f.userId = c.viewerId();
        f.content = req.feedback.content;
        f.imgs = req.feedback.imgs;
        f.catId = Call.n(req.feedback.cat_id);
        f.createdAt = store.now();
        store.feedback.add(f);
        return null;
    }

    private Message<?, ?> uploadToken(Call c) throws Refusal {
        PBReqFetchQNUploadToken req = c.req(PBReqFetchQNUploadToken.ADAPTER);
        c.me();
        String bucket = req.bucket != null ? req.bucket : "promotion";
        return new PBRespFetchQNUploadToken.Builder().token(uploads.token(bucket)).bucket(bucket).expired(3600).build();
    }

    // Views of a user

    Store.User byPhone(String phone) {
        for (Store.User u : store.users.values()) {
            if (phone != null && phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    private Store.User byWx(String unionId) {
        for (Store.User u : store.users.values()) {
            if (unionId != null && unionId.equals(u.wxUnionId)) {
                return u;
            }
        }
        return null;
    }

    private static String phoneOf(Store.User user) {
        return user.phone != null ? user.phone : "";
    }

    private PBAppCommonConfig config(Store.User u, boolean newWx) {
        return new PBAppCommonConfig.Builder().passport_id(u.id).nickname(u.nickname).avatar(u.avatar)
                .invite_code(u.inviteCode).apprentice(store.baseUrl + "/a/" + u.inviteCode)
                .phone(u.phone).has_phone_bind(u.phone != null)
                .has_wx_bind(u.wxUnionId != null).is_new_wx(newWx).balance(u.balance())
                .certified(u.realname != null).type(AccountType.AccountType_Personal)
                .identity(identity(u)).identity_label(u.identityLabel)
                .sys_msg_count(MessageArea.unreadSys(store, u)).build();
    }

    static PBUserProfile profile(Store.User u) {
        return new PBUserProfile.Builder().nickname(u.nickname).avatar(u.avatar).bio(u.bio).phone(u.phone)
                .invite_code(u.inviteCode).balance(u.balance()).available(u.balance())
                .has_wx_bind(Call.flag(u.wxUnionId != null)).has_alipay_bind(Call.flag(u.alipay != null))
                .has_invite_code_bind(Call.flag(u.invitedBy != 0)).alipay(u.alipay).realname(u.realname).identity(identity(u)).identity_label(u.identityLabel).build();
    }

    static PBCreator creator(Store.User u, Store.User viewer) {
        return new PBCreator.Builder().id(u.id).nickname(u.nickname).avatar(u.avatar).realname(u.realname)
                .identity(identity(u)).identity_label(u.identityLabel).created_at(u.createdAt)
                .is_focused(Call.flag(viewer != null && viewer.follows.containsKey(u.id)))
                .is_deleted(Call.flag(u.deleted)).build();
    }

    static IdentityType identity(Store.User u) {
        return u.identity != null ? IdentityType.valueOf(u.identity) : IdentityType.IdentityType_Nil;
    }
}
