/*
 * Sends the app's server commands as protobuf Payloads through the single request method of
 * TreedomService. The constructor builds one OkHttp client and one Retrofit service, and
 * getInstance hands out that one instance. Each public method only fills the request message for
 * its command and passes it to request. request adds a head naming the command, device, time and
 * signed-in user, encodes the message into extention_data, and subscribes the caller's observer.
 * The reply Payload, or any error, reaches that observer on the main thread, and reading the
 * reply's data is left to the caller.
 */
package com.welleto.promotion.v2.net;

import com.squareup.wire.Message;
import com.welleto.promotion.data.DataModel;
import com.welleto.promotion.data.bean.HostUserInfo;
import com.welleto.promotion.v2.APP;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.data.bean.SocialInfo;
import com.welleto.promotion.v2.data.bean.UserInfo;
import com.welleto.promotion.v2.net.cookies.CookieManger;
import com.welleto.promotion.v2.pb.circle.PBDoCreateCircleTopicReq;
import com.welleto.promotion.v2.pb.circle.PBDoDeleteUserWaveReq;
import com.welleto.promotion.v2.pb.circle.PBDoJoinCircleReq;
import com.welleto.promotion.v2.pb.circle.PBDoSearchReq;
import com.welleto.promotion.v2.pb.circle.PBDoSendOpenCircleReq;
import com.welleto.promotion.v2.pb.circle.PBFetchCircleHomeReq;
import com.welleto.promotion.v2.pb.circle.PBFetchCircleTopicCommsByIdReq;
import com.welleto.promotion.v2.pb.circle.PBFetchCircleTopicHotCommsReq;
import com.welleto.promotion.v2.pb.circle.PBFetchCircleTopicNewCommsReq;
import com.welleto.promotion.v2.pb.circle.PBFetchCircleTopicsByCircleIdReq;
import com.welleto.promotion.v2.pb.circle.PBFetchCombinationSysMsgsReq;
import com.welleto.promotion.v2.pb.circle.PBFetchFindCirclesReq;
import com.welleto.promotion.v2.pb.circle.PBFetchMoreHotMomentsReq;
import com.welleto.promotion.v2.pb.circle.PBFetchMyCirclesReq;
import com.welleto.promotion.v2.pb.circle.PBFetchPersonalInfoReq;
import com.welleto.promotion.v2.pb.circle.PBFetchUserWaveReq;
import com.welleto.promotion.v2.pb.circle.PBSearchType;
import com.welleto.promotion.v2.pb.gamedb.GDReportCommTag;
import com.welleto.promotion.v2.pb.gamedb.PBDoAgreeAttitudeCommReq;
import com.welleto.promotion.v2.pb.gamedb.PBDoAttitudeCommReq;
import com.welleto.promotion.v2.pb.gamedb.PBDoDelAttitudeCommReq;
import com.welleto.promotion.v2.pb.gamedb.PBDoGameSubscribeReq;
import com.welleto.promotion.v2.pb.gamedb.PBDoLikeAttitudeCommReq;
import com.welleto.promotion.v2.pb.gamedb.PBDoReportAttitudeCommReq;
import com.welleto.promotion.v2.pb.gamedb.PBDoReportForwardCommentReq;
import com.welleto.promotion.v2.pb.gamedb.PBFetchAttitudeCommsReq;
import com.welleto.promotion.v2.pb.gamedb.PBFetchGDBannersReq;
import com.welleto.promotion.v2.pb.gamedb.PBFetchGDGameTopicByIdReq;
import com.welleto.promotion.v2.pb.gamedb.PBFetchGDGameTopicsReq;
import com.welleto.promotion.v2.pb.gamedb.PBFetchGDTopicGamesReq;
import com.welleto.promotion.v2.pb.gamedb.PBFetchGDTopicVideosReq;
import com.welleto.promotion.v2.pb.gamedb.PBGDCommAttitudeType;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;
import com.welleto.promotion.v2.pb.global.ApiVersion;
import com.welleto.promotion.v2.pb.global.PBCmd;
import com.welleto.promotion.v2.pb.global.PBDoReportStartupReq;
import com.welleto.promotion.v2.pb.global.PBReqCheckAccessToken;
import com.welleto.promotion.v2.pb.global.PBReqFetchCities;
import com.welleto.promotion.v2.pb.global.PBReqSendVerifyCode;
import com.welleto.promotion.v2.pb.global.PBVerifyCodeType;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.global.PayloadHead;
import com.welleto.promotion.v2.pb.global.PushProviderType;
import com.welleto.promotion.v2.pb.lottery.PBAcceptAwardReq;
import com.welleto.promotion.v2.pb.lottery.PBAcceptTicketReq;
import com.welleto.promotion.v2.pb.lottery.PBDoReportAttendReq;
import com.welleto.promotion.v2.pb.lottery.PBDoReportShareReq;
import com.welleto.promotion.v2.pb.lottery.PBDoSubscribeLotteryReq;
import com.welleto.promotion.v2.pb.lottery.PBFetchAwardByIdReq;
import com.welleto.promotion.v2.pb.lottery.PBFetchAwardListReq;
import com.welleto.promotion.v2.pb.lottery.PBFetchTicketsByAwardIdReq;
import com.welleto.promotion.v2.pb.passport.DevivceType;
import com.welleto.promotion.v2.pb.passport.PBFeedBack;
import com.welleto.promotion.v2.pb.passport.PBInboxMedia;
import com.welleto.promotion.v2.pb.passport.PBPushBinder;
import com.welleto.promotion.v2.pb.passport.PBReqBindAlipay;
import com.welleto.promotion.v2.pb.passport.PBReqBindPhone;
import com.welleto.promotion.v2.pb.passport.PBReqChangeSysMsgStatus;
import com.welleto.promotion.v2.pb.passport.PBReqCheckAccountIsExist;
import com.welleto.promotion.v2.pb.passport.PBReqDoAccountDeleted;
import com.welleto.promotion.v2.pb.passport.PBReqDoFollowPeople;
import com.welleto.promotion.v2.pb.passport.PBReqDoMigrateAccount;
import com.welleto.promotion.v2.pb.passport.PBReqDoReadInboxMsg;
import com.welleto.promotion.v2.pb.passport.PBReqDoSendInboxMsg;
import com.welleto.promotion.v2.pb.passport.PBReqDoSpamInboxMsg;
import com.welleto.promotion.v2.pb.passport.PBReqDoWithdrawToAlipay;
import com.welleto.promotion.v2.pb.passport.PBReqFetchFocus;
import com.welleto.promotion.v2.pb.passport.PBReqFetchFollowers;
import com.welleto.promotion.v2.pb.passport.PBReqFetchInboxContacts;
import com.welleto.promotion.v2.pb.passport.PBReqFetchInboxMsg;
import com.welleto.promotion.v2.pb.passport.PBReqFetchQNUploadToken;
import com.welleto.promotion.v2.pb.passport.PBReqFetchSysMessage;
import com.welleto.promotion.v2.pb.passport.PBReqFetchSysMsgByMsgId;
import com.welleto.promotion.v2.pb.passport.PBReqFetchUserProfile;
import com.welleto.promotion.v2.pb.passport.PBReqFetchVersion;
import com.welleto.promotion.v2.pb.passport.PBReqFetchWithdraw;
import com.welleto.promotion.v2.pb.passport.PBReqFetchWithdrawMsg;
import com.welleto.promotion.v2.pb.passport.PBReqPushInit;
import com.welleto.promotion.v2.pb.passport.PBReqSaveDeviceUnionId;
import com.welleto.promotion.v2.pb.passport.PBReqSendFeedBack;
import com.welleto.promotion.v2.pb.passport.PBReqSignIn;
import com.welleto.promotion.v2.pb.passport.PBReqSignUp;
import com.welleto.promotion.v2.pb.passport.PBUserProfile;
import com.welleto.promotion.v2.pb.promotion.PBRankTime;
import com.welleto.promotion.v2.pb.promotion.PBReqAcceptMoney;
import com.welleto.promotion.v2.pb.promotion.PBReqBindWx;
import com.welleto.promotion.v2.pb.promotion.PBReqDoAcceptTask;
import com.welleto.promotion.v2.pb.promotion.PBReqDoPointAppSignUp;
import com.welleto.promotion.v2.pb.promotion.PBReqDoPointTaskForward;
import com.welleto.promotion.v2.pb.promotion.PBReqDuibaAutoLogin;
import com.welleto.promotion.v2.pb.promotion.PBReqFetchApprenticeRank;
import com.welleto.promotion.v2.pb.promotion.PBReqFetchHallTasks;
import com.welleto.promotion.v2.pb.promotion.PBReqFetchMoneyUnAccept;
import com.welleto.promotion.v2.pb.promotion.PBReqFetchMyTasks;
import com.welleto.promotion.v2.pb.promotion.PBReqFetchPointItems;
import com.welleto.promotion.v2.pb.promotion.PBReqFetchRank;
import com.welleto.promotion.v2.pb.promotion.PBReqFetchTaskById;
import com.welleto.promotion.v2.pb.promotion.PBReqTaskFirstForward;
import com.welleto.promotion.v2.pb.video.PBAcceptGameEventsReq;
import com.welleto.promotion.v2.pb.video.PBCheckGameEventStatusReq;
import com.welleto.promotion.v2.pb.video.PBComment;
import com.welleto.promotion.v2.pb.video.PBDoCommentReq;
import com.welleto.promotion.v2.pb.video.PBDoDelCommentReq;
import com.welleto.promotion.v2.pb.video.PBDoEmojiReq;
import com.welleto.promotion.v2.pb.video.PBDoEnableSignUpAwardPushReq;
import com.welleto.promotion.v2.pb.video.PBDoFavoriteReq;
import com.welleto.promotion.v2.pb.video.PBDoLikeCommentReq;
import com.welleto.promotion.v2.pb.video.PBDoReportCommentReq;
import com.welleto.promotion.v2.pb.video.PBDoReportReq;
import com.welleto.promotion.v2.pb.video.PBDoReportWatchReq;
import com.welleto.promotion.v2.pb.video.PBDoSignUpAwardReq;
import com.welleto.promotion.v2.pb.video.PBEmojiType;
import com.welleto.promotion.v2.pb.video.PBFetchBannerReq;
import com.welleto.promotion.v2.pb.video.PBFetchCommentsReq;
import com.welleto.promotion.v2.pb.video.PBFetchDomainReq;
import com.welleto.promotion.v2.pb.video.PBFetchGameEventReq;
import com.welleto.promotion.v2.pb.video.PBFetchGameEventsReq;
import com.welleto.promotion.v2.pb.video.PBFetchSignUpAwardReq;
import com.welleto.promotion.v2.pb.video.PBFetchVideoBaseDataReq;
import com.welleto.promotion.v2.pb.video.PBFetchVideoByIdsReq;
import com.welleto.promotion.v2.pb.video.PBFetchVideoReq;
import com.welleto.promotion.v2.pb.video.PBGameEvent;
import com.welleto.promotion.v2.pb.video.PBReportClickDownloadReq;
import com.welleto.promotion.v2.pb.video.PBReportShareReq;
import com.welleto.promotion.v2.pb.video.PBReportVideoNotInterestedReq;
import com.welleto.promotion.v2.pb.video.PBSaveGameEventVideoReq;
import com.welleto.promotion.v2.pb.video.PBTag;
import com.welleto.promotion.v2.pb.video.PBVideo;
import com.welleto.promotion.v2.pb.video.VideoBaseDataType;
import com.welleto.promotion.v2.pb.video.VideoRandomRule;
import com.welleto.promotion.v2.util.PreferencesWrapper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.ByteString;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.wire.WireConverterFactory;

/**
 * Singleton through which every server call goes. Each call fills its request message, wraps it in
 * a Payload whose head names the command and the signed-in user, posts it on an io thread and hands
 * the Payload that comes back to the caller's observer on the main thread.
 */
public class ProtocolHttp {

    /**
     * Set once under the class lock in getInstance. It is volatile, so a thread that sees it
     * non-null also sees the fully built client and service.
     */
    private static volatile ProtocolHttp mInstance;
    /**
     * Held statically but written only by the constructor, which runs once. Every call therefore
     * goes through one client, with one connection pool and one cookie jar.
     */
    private static OkHttpClient sOkHttpClient;
    private static Retrofit sRetrofit;
    /**
     * Retrofit's generated implementation of TreedomService. request is the only method this class
     * calls on it.
     */
    private TreedomService service;

    private ProtocolHttp() {
        // The read timeout is 15 seconds. Connect and write timeouts keep the OkHttp defaults.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(15, TimeUnit.SECONDS);
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BASIC logs the request and response lines with size and timing, but no headers or
        // bodies. The protobuf body, which holds the head with its access token, is not printed.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // As a network interceptor it sees each request as it actually goes out on the network, so
        // it logs once per network exchange.
        builder.networkInterceptors().add(httpLoggingInterceptor);
        // The cookie jar is created once here and shared by every request this client sends.
        builder.cookieJar(new CookieManger(APP.getAppContext()));
        sOkHttpClient = builder.build();
        // The Wire converter turns the outgoing Payload into a protobuf body and the reply back
        // into a Payload. The RxJava 2 adapter lets the service method return an Rx type that
        // request subscribes to.
        sRetrofit = new Retrofit.Builder()
                .client(sOkHttpClient)
                .baseUrl(TreedomAPI.getBaseURL())
                .addConverterFactory(WireConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        service = sRetrofit.create(TreedomService.class);
    }

    /**
     * Double-checked locking. The outer null check skips the lock once the instance exists. The
     * inner check stops two threads that both saw null from building two clients.
     */
    public static ProtocolHttp getInstance() {
        if (mInstance == null) {
            synchronized (ProtocolHttp.class) {
                if (mInstance == null) {
                    mInstance = new ProtocolHttp();
                }
            }
        }
        return mInstance;
    }

    /**
     * Sends one command. The head carries the signed-in user's passport id and access token (left
     * out when no one is signed in), the device id stored at registration (0 before it) and the
     * time in milliseconds. A null request goes out with no extention_data.
     */
    private void request(PBCmd cmd, Message<?, ?> request, DisposableObserver<Payload> observer) {
        // The device id is read from preferences on every call, so a value stored after
        // registration is used from the next request on; before that it is 0. The timestamp is
        // taken when the head is built on the calling thread, not when the io thread sends it.
        PayloadHead.Builder head = new PayloadHead.Builder()
                .cmd(cmd)
                .device_id(new PreferencesWrapper().getLongValue(Constant.DEVICE_ID, 0))
                .timestamp(System.currentTimeMillis())
                .api_version(ApiVersion.ApiVersion_V2)
                .push_provider(PushProviderType.PushProviderType_UMENG);
        // UserInfoModel is checked first. DataModel is read only when UserInfoModel holds no user,
        // so if both hold a user, the head names the UserInfoModel one. With neither, the head
        // carries no passport id or token.
        UserInfo userInfo = UserInfoModel.getInstance().getCurrentHostUserInfo();
        if (userInfo != null) {
            head.passport_id(userInfo.getId()).access_token(userInfo.getAccessToken());
        } else if (DataModel.getInstance().getCurrentHostUserInfo() != null) {
            // The older screens keep the user they signed in in their own store.
            HostUserInfo hostUserInfo = DataModel.getInstance().getCurrentHostUserInfo();
            head.passport_id(hostUserInfo.getId()).access_token(hostUserInfo.getAccess_token());
        }
        // The message is encoded to bytes here, on the caller's thread. A message with no fields
        // set encodes to an empty ByteString, which differs from the null that commands such as
        // signOut send.
        Payload payload = new Payload.Builder()
                .head(head.build())
                .extention_data(request == null ? null : ByteString.of(request.encode()))
                .build();
        // The adapter comes from create(), so the call runs on the subscribing thread;
        // subscribeOn(io) is what keeps the network off the caller's thread. observeOn delivers
        // onNext, onError and onComplete on the main thread. A DisposableObserver can be
        // subscribed only once, so each call needs a new observer, and disposing it cancels the
        // call.
        service.request(payload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    // Global

    public void sendVerifyCode(PBVerifyCodeType type, String phone, DisposableObserver<Payload> observer) {
        // The phone goes into the account field, and the type says what the code is for.
        request(PBCmd.Cmd_SendVerifyCode, new PBReqSendVerifyCode.Builder().account(phone).type(type).build(), observer);
    }

    public void sendVerifyCode(String phone, PBVerifyCodeType type, DisposableObserver<Payload> observer) {
        // Delegates to the form above with the two arguments put back in that form's order.
        sendVerifyCode(type, phone, observer);
    }

    public void saveUnioid(PBReqSaveDeviceUnionId.AndroidData androidData, DisposableObserver<Payload> observer) {
        // The OS type is fixed to Android, and only the Android data part is filled.
        request(PBCmd.Cmd_SaveDeviceUnionId, new PBReqSaveDeviceUnionId.Builder()
                .type(PBReqSaveDeviceUnionId.OSType.OSType_Android).android_data(androidData).build(), observer);
    }

    public void doReportStarUp(DisposableObserver<Payload> observer) {
        // An empty message, so what reaches the server is the head alone: device id, user and
        // time.
        request(PBCmd.Cmd_DoReportStartupReq, new PBDoReportStartupReq(), observer);
    }

    public void checkAccessToken(DisposableObserver<Payload> observer) {
        // The message is empty, so the only data sent are the head's passport id and access token,
        // taken from whichever store holds a user.
        request(PBCmd.Cmd_CheckAccessToken, new PBReqCheckAccessToken(), observer);
    }

    public void fetchCity(DisposableObserver<Payload> observer) {
        request(PBCmd.Cmd_FetchCities, new PBReqFetchCities.Builder().build(), observer);
    }

    // Passport

    /**
     * isBindPhone marks a phone being bound to the signed-in account, sendSms asks for a code to be
     * sent, and isMigrate marks a phone whose account is to be merged.
     */
    public void checkPhone(String phone, boolean isBindPhone, boolean sendSms, boolean isMigrate,
                           DisposableObserver<Payload> observer) {
        // without_send_sms is the negation of sendSms: sendSms true sends without_send_sms false.
        // All three flags are set explicitly here.
        request(PBCmd.CmdPassport_CheckAccountExist, new PBReqCheckAccountIsExist.Builder().account(phone)
                .is_bind_phone(isBindPhone).without_send_sms(!sendSms).is_is_migrate(isMigrate).build(), observer);
    }

    public void checkPhone(String phone, boolean sendSms, DisposableObserver<Payload> observer) {
        // This shorter form leaves is_bind_phone and is_is_migrate unset, so they go out with no
        // value.
        request(PBCmd.CmdPassport_CheckAccountExist, new PBReqCheckAccountIsExist.Builder().account(phone)
                .without_send_sms(!sendSms).build(), observer);
    }

    public void login(Long isFirstOpen, String phone, String smsCode, DisposableObserver<Payload> observer) {
        // isFirstOpen is a boxed Long, and null leaves is_first_open unset.
        request(PBCmd.CmdPassport_SignIn, new PBReqSignIn.Builder().is_first_open(isFirstOpen).account(phone)
                .smscode(smsCode).build(), observer);
    }

    public void loginByWx(Long socialType, SocialInfo socialInfo, DisposableObserver<Payload> observer) {
        // socialType is unboxed by intValue, so it must not be null. fromValue maps the number to
        // the enum, and a number with no constant gives null, which leaves the social field unset.
        // The four social values go into the same sign-in message that phone login uses.
        request(PBCmd.CmdPassport_SignInBySocial, new PBReqSignIn.Builder()
                .social(PBReqSignIn.SocailType.fromValue(socialType.intValue())).open_id(socialInfo.getOpenId())
                .union_id(socialInfo.getUnionId()).avatar(socialInfo.getAvatar()).nickname(socialInfo.getNickName())
                .build(), observer);
    }

    /**
     * Registers an account by phone; the older screens pass isFirstOpen, which the request has no
     * place for.
     */
    public void signUp(Long isFirstOpen, String phone, String smsCode, DisposableObserver<Payload> observer) {
        request(PBCmd.CmdPassport_SignUp, new PBReqSignUp.Builder().account(phone).verify_code(smsCode).build(), observer);
    }

    public void bindInviteCode(String inviteCode, DisposableObserver<Payload> observer) {
        // Reuses the sign-in message with only invite_code set. The head's command is what sets
        // this request apart from a sign-in.
        request(PBCmd.CmdPassport_SignUpWithInviteCode, new PBReqSignIn.Builder().invite_code(inviteCode).build(), observer);
    }

    public void signOut(DisposableObserver<Payload> observer) {
        // No body: extention_data is left null and only the head goes out.
        request(PBCmd.CmdPassport_SignOut, null, observer);
    }

    public void bindPhone(String phone, String smsCode, DisposableObserver<Payload> observer) {
        request(PBCmd.CmdPassport_BindPhone, new PBReqBindPhone.Builder().phone(phone).sms_code(smsCode).build(), observer);
    }

    public void bindWx(SocialInfo socialInfo, DisposableObserver<Payload> observer) {
        // Binds a social account with the sign-in message again. Unlike loginByWx, no social type
        // is set.
        request(PBCmd.CmdPassport_BindWx, new PBReqSignIn.Builder().open_id(socialInfo.getOpenId())
                .union_id(socialInfo.getUnionId()).avatar(socialInfo.getAvatar()).nickname(socialInfo.getNickName())
                .build(), observer);
    }

    public void mergeAccount(String openId, String unionId, String smsCode, String phone,
                             DisposableObserver<Payload> observer) {
        // All four values travel in one request, and none is checked here for null or empty.
        request(PBCmd.CmdPassport_DoMigrateAccount, new PBReqDoMigrateAccount.Builder().open_id(openId)
                .union_id(unionId).sms_code(smsCode).phone(phone).build(), observer);
    }

    public void deletAccount(String phone, String smsCode, DisposableObserver<Payload> observer) {
        // Only the phone and its code are in the message; the account is the one the head names.
        request(PBCmd.CmdPassport_DoAccountDeleted, new PBReqDoAccountDeleted.Builder().phone(phone)
                .sms_code(smsCode).build(), observer);
    }

    /**
     * Registers this device's push id with the signed-in account.
     */
    public void pushInit(DisposableObserver<Payload> observer) {
        // Only UserInfoModel is read here. With a user known only to DataModel, the binder's
        // passport_id goes out null while the head still names that user.
        UserInfo userInfo = UserInfoModel.getInstance().getCurrentHostUserInfo();
        // binder_id is read from Constant.JPUSH_ID when this runs, so whatever that constant holds
        // at that moment is what gets registered.
        PBPushBinder binder = new PBPushBinder.Builder()
                .passport_id(userInfo == null ? null : userInfo.getId())
                .binder_id(Constant.JPUSH_ID)
                .device_type(DevivceType.Type_Android_Common)
                .build();
        request(PBCmd.CmdPassport_PushInit, new PBReqPushInit.Builder().binder(binder).build(), observer);
    }

    public void fetchVersion(PBPushBinder binder, DisposableObserver<Payload> observer) {
        // The caller builds the binder; this method fills nothing in it.
        request(PBCmd.CmdPassport_FetchVersion, new PBReqFetchVersion.Builder().binder(binder).build(), observer);
    }

    public void fetchUserProfile(DisposableObserver<Payload> observer) {
        // An empty message; the profile asked for follows from the head's user.
        request(PBCmd.CmdPassport_FetchUserProfile, new PBReqFetchUserProfile.Builder().build(), observer);
    }

    public void updateUserInfo(PBUserProfile profile, DisposableObserver<Payload> observer) {
        // The profile itself is the request message, sent without a wrapper, so exactly the fields
        // set on it are encoded.
        request(PBCmd.CmdPassport_UpdateInfo, profile, observer);
    }

    public void fetchSysMessage(long beforeAt, int limit, DisposableObserver<Payload> observer) {
        // beforeAt and limit are passed through unchanged.
        request(PBCmd.CmdPassport_FetchSysMessage, new PBReqFetchSysMessage.Builder().before_at(beforeAt)
                .limit(limit).build(), observer);
    }

    public void fetchSysMessageDetail(List<Long> ids, DisposableObserver<Payload> observer) {
        // All ids go into one request, so one call covers several messages.
        request(PBCmd.CmdPassport_FetchSysMessageByMsgId, new PBReqFetchSysMsgByMsgId.Builder().ids(ids).build(), observer);
    }

    public void changeSysMsgStatus(List<Long> ids, DisposableObserver<Payload> observer) {
        // Same list-of-ids shape as fetchSysMessageDetail, under the status-change command.
        request(PBCmd.CmdPassport_ChangeSysMsgStatus, new PBReqChangeSysMsgStatus.Builder().ids(ids).build(), observer);
    }

    public void feedBack(PBFeedBack feedBack, DisposableObserver<Payload> observer) {
        // The feedback is wrapped in the send-feedback message, not sent bare as updateUserInfo's
        // profile is.
        request(PBCmd.CmdPassport_SendFeedback, new PBReqSendFeedBack.Builder().feedback(feedBack).build(), observer);
    }

    /**
     * The token for images of the feedback.
     */
    public void fetchQiniuImageToken(DisposableObserver<Payload> observer) {
        // This request is identical to those of fetchQiniuImageTopicToken without a prefix and of
        // fetchQiniuUploadToken: no filename is set, so the request does not tell these kinds of
        // token apart.
        request(PBCmd.CmdPassport_FetchQiniuUploadToken, new PBReqFetchQNUploadToken.Builder().build(), observer);
    }

    /**
     * The token for images of topics and comments.
     */
    public void fetchQiniuImageTopicToken(DisposableObserver<Payload> observer) {
        request(PBCmd.CmdPassport_FetchQiniuUploadToken, new PBReqFetchQNUploadToken.Builder().build(), observer);
    }

    /**
     * The token for images uploaded under keyPrefix.
     */
    public void fetchQiniuImageTopicToken(String keyPrefix, DisposableObserver<Payload> observer) {
        // keyPrefix goes into the filename field as it is. A null prefix leaves the field unset,
        // which makes this the same request as the form above.
        request(PBCmd.CmdPassport_FetchQiniuUploadToken, new PBReqFetchQNUploadToken.Builder().filename(keyPrefix)
                .build(), observer);
    }

    /**
     * The token for the avatar.
     */
    public void fetchQiniuUploadToken(DisposableObserver<Payload> observer) {
        request(PBCmd.CmdPassport_FetchQiniuUploadToken, new PBReqFetchQNUploadToken.Builder().build(), observer);
    }

    /**
     * The token for a video file, named by the MD5 of its path and its extension.
     */
    public void fetchQiniuVideoToken(DisposableObserver<Payload> observer, String md5, String fileExt) {
        // The filename is the MD5 text, a dot and the extension: md5 "abc" with fileExt "mp4"
        // gives "abc.mp4". Java string joining turns a null part into the text "null", so both
        // parts should be non-null. The observer comes first in this method's parameters.
        request(PBCmd.CmdPassport_FetchQiniuUploadToken, new PBReqFetchQNUploadToken.Builder()
                .filename(md5 + "." + fileExt).build(), observer);
    }

    public void bindAlipay(String account, String smsCode, String realName, DisposableObserver<Payload> observer) {
        // Sends ActionType_Bind with no new_account. updateAlipay below sends ActionType_Change
        // with both the old and the new account.
        request(PBCmd.CmdPassport_BindAlipay, new PBReqBindAlipay.Builder().account(account).sms_code(smsCode)
                .realname(realName).type(PBReqBindAlipay.ActionType.ActionType_Bind).build(), observer);
    }

    public void updateAlipay(String account, String newAccount, String smsCode, String realName,
                             DisposableObserver<Payload> observer) {
        request(PBCmd.CmdPassport_BindAlipay, new PBReqBindAlipay.Builder().account(account).new_account(newAccount)
                .sms_code(smsCode).realname(realName).type(PBReqBindAlipay.ActionType.ActionType_Change).build(), observer);
    }

    public void checkRealName(DisposableObserver<Payload> observer) {
        // No body; only the head is sent.
        request(PBCmd.CmdPassport_CheckRealName, null, observer);
    }

    public void checkCanChangeAlipay(DisposableObserver<Payload> observer) {
        // No body either; the head's user is the only data sent.
        request(PBCmd.CmdPassport_CheckCanChangeAlipay, null, observer);
    }

    public void doWithdrawToAlipay(long money, String alipayAccount, DisposableObserver<Payload> observer) {
        // money is sent as given; nothing here converts or checks it.
        request(PBCmd.CmdPassport_DoWithdrawToAlipay, new PBReqDoWithdrawToAlipay.Builder().alipay_account(alipayAccount)
                .money(money).build(), observer);
    }

    public void fetchNewWithdraw(long beforeAt, long limit, long excludeWithdraw, long onlyWithdraw, long includeItems,
                                 DisposableObserver<Payload> observer) {
        // The three flags are longs rather than booleans and are sent as given.
        request(PBCmd.CmdPassport_FetchWithdraw, new PBReqFetchWithdraw.Builder().beforeAt(beforeAt).limit(limit)
                .exclude_withdraw(excludeWithdraw).only_withdraw(onlyWithdraw).include_items(includeItems).build(), observer);
    }

    /**
     * The request has a limit only; lastId has no place in it.
     */
    public void fetchWithdrawMessage(long lastId, int limit, DisposableObserver<Payload> observer) {
        request(PBCmd.CmdPassport_FetchWithdrawMsg, new PBReqFetchWithdrawMsg.Builder().limit(limit).build(), observer);
    }

    public void exchange(DisposableObserver<Payload> observer) {
        // Sends the same command as fetchDuiba, so the two names give identical requests.
        fetchDuiba(observer);
    }

    public void fetchDuiba(DisposableObserver<Payload> observer) {
        request(PBCmd.CmdPassport_DuiBaAutoLogin, new PBReqDuibaAutoLogin(), observer);
    }

    public void doFollow(long userId, long isCancel, DisposableObserver<Payload> observer) {
        // isCancel is a long sent as given, so one command serves both directions.
        request(PBCmd.CmdPassport_DoFollowPeople, new PBReqDoFollowPeople.Builder().user_id(userId)
                .is_cancel(isCancel).build(), observer);
    }

    public void fetchFocus(long userId, long beforeAt, DisposableObserver<Payload> observer) {
        // userId picks whose list is fetched. fetchFollowers below takes the same two values.
        request(PBCmd.CmdPassport_FetchFocus, new PBReqFetchFocus.Builder().user_id(userId).before_at(beforeAt).build(), observer);
    }

    public void fetchFollowers(long userId, long beforeAt, DisposableObserver<Payload> observer) {
        request(PBCmd.CmdPassport_FetchFollowers, new PBReqFetchFollowers.Builder().user_id(userId)
                .before_at(beforeAt).build(), observer);
    }

    /**
     * Sends a text or, with a null text, the given media.
     */
    public void sendInboxMsg(long toUserId, String content, PBInboxMedia media, DisposableObserver<Payload> observer) {
        // A null content or media leaves that field unset, and both are passed through otherwise.
        request(PBCmd.CmdPassport_DoSendInboxMsg, new PBReqDoSendInboxMsg.Builder().to_user_id(toUserId)
                .content(content).media(media).build(), observer);
    }

    public void doReadInbox(List<Long> ids, Long fromUserId, DisposableObserver<Payload> observer) {
        // fromUserId is boxed, and null leaves from_user_id unset so only the ids are sent.
        request(PBCmd.CmdPassport_DoReadInboxMsg, new PBReqDoReadInboxMsg.Builder().ids(ids).from_user_id(fromUserId)
                .build(), observer);
    }

    public void doSpamInbox(Long msgId, DisposableObserver<Payload> observer) {
        request(PBCmd.CmdPassport_DoSpamInboxMsg, new PBReqDoSpamInboxMsg.Builder().msg_id(msgId).build(), observer);
    }

    public void fetchInboxMsg(long fromUserId, long beforeAt, DisposableObserver<Payload> observer) {
        request(PBCmd.CmdPassport_FetchInboxMsg, new PBReqFetchInboxMsg.Builder().from_user_id(fromUserId)
                .before_at(beforeAt).build(), observer);
    }

    public void fetchInboxContacts(long beforeAt, DisposableObserver<Payload> observer) {
        request(PBCmd.CmdPassport_FetchInboxContact, new PBReqFetchInboxContacts.Builder().before_at(beforeAt).build(), observer);
    }

    // Promotion

    public void fetchHallTasks(long beforeAt, Long limit, DisposableObserver<Payload> observer) {
        // limit is a boxed Long, and null leaves it unset.
        request(PBCmd.CmdPromotion_FetchHallTasks, new PBReqFetchHallTasks.Builder().before_at(beforeAt).limit(limit)
                .build(), observer);
    }

    public void fetchRank(PBRankTime time, DisposableObserver<Payload> observer) {
        request(PBCmd.CmdPromotion_FetchRank, new PBReqFetchRank.Builder().time(time).build(), observer);
    }

    public void bindWXUid(long taskId, String unionId, String openId, DisposableObserver<Payload> observer) {
        // Binds the social ids per task, under the promotion command rather than the passport
        // bindWx command.
        request(PBCmd.CmdPromotion_BindWx, new PBReqBindWx.Builder().task_id(taskId).unionid(unionId).openid(openId)
                .build(), observer);
    }

    public void taskFirstForward(long taskId, DisposableObserver<Payload> observer) {
        request(PBCmd.CmdPromotion_TaskFirstForward, new PBReqTaskFirstForward.Builder().task_id(taskId).build(), observer);
    }

    public void doAcceptTask(long taskId, DisposableObserver<Payload> observer) {
        request(PBCmd.CmdPromotion_DoAcceptTask, new PBReqDoAcceptTask.Builder().task_id(taskId).build(), observer);
    }

    public void fetchMyTasks(long beforeAt, long limit, DisposableObserver<Payload> observer) {
        request(PBCmd.CmdPromotion_FetchMyTasks, new PBReqFetchMyTasks.Builder().before_at(beforeAt).limit(limit)
                .build(), observer);
    }

    public void fetchTaskById(long taskId, DisposableObserver<Payload> observer) {
        request(PBCmd.CmdPromotion_FetchTaskById, new PBReqFetchTaskById.Builder().task_id(taskId).build(), observer);
    }

    public void fetchMoneyUnAccept(long beforeAt, long limit, DisposableObserver<Payload> observer) {
        request(PBCmd.CmdPromotion_FetchMoneyUnAccept, new PBReqFetchMoneyUnAccept.Builder().before_at(beforeAt)
                .limit(limit).build(), observer);
    }

    public void acceptMoney(long myTaskId, DisposableObserver<Payload> observer) {
        // Fills my_task_id, a different field from the task_id that the methods above use.
        request(PBCmd.CmdPromotion_AcceptMoney, new PBReqAcceptMoney.Builder().my_task_id(myTaskId).build(), observer);
    }

    public void fetchIncomeRank(Long beforeTime, long limit, long page, long includeNew, PBRankTime time,
                                DisposableObserver<Payload> observer) {
        // Sets both before_time and page. limit, page and includeNew are longs sent as given.
        request(PBCmd.CmdPromotion_FetchApprenticeRank, new PBReqFetchApprenticeRank.Builder().before_time(beforeTime)
                .limit(limit).page(page).include_new_apprentice(includeNew).rtime(time).build(), observer);
    }

    public void fetchIncomeRank(Long limit, Long page, Long includeNew, PBRankTime time,
                                DisposableObserver<Payload> observer) {
        // The boxed form leaves before_time unset, and any null argument leaves its field unset
        // too.
        request(PBCmd.CmdPromotion_FetchApprenticeRank, new PBReqFetchApprenticeRank.Builder().limit(limit).page(page)
                .include_new_apprentice(includeNew).rtime(time).build(), observer);
    }

    public void doPointAppSignUp(DisposableObserver<Payload> observer) {
        // An empty message; the head's user is all the command carries.
        request(PBCmd.CmdPromotion_DoPointAppSignUp, new PBReqDoPointAppSignUp(), observer);
    }

    public void doPointTaskForward(Long taskId, DisposableObserver<Payload> observer) {
        request(PBCmd.CmdPromotion_DoPointTaskForward, new PBReqDoPointTaskForward.Builder().task_id(taskId).build(), observer);
    }

    public void fetchPointItems(long beforeAt, DisposableObserver<Payload> observer) {
        // This form leaves limit unset. The next one sets it, and with its boxed arguments a null
        // leaves either field unset.
        request(PBCmd.CmdPromotion_FetchPointItems, new PBReqFetchPointItems.Builder().before_at(beforeAt).build(), observer);
    }

    public void fetchPointItems(Long beforeAt, Long limit, DisposableObserver<Payload> observer) {
        request(PBCmd.CmdPromotion_FetchPointItems, new PBReqFetchPointItems.Builder().before_at(beforeAt).limit(limit)
                .build(), observer);
    }

    // Video

    /**
     * Videos of one list: filterTab 1 is the recommended list, 2 the popular one, 3 the favourites,
     * 4 the user's own. With isReload 1 the videos of reloadIds are fetched again.
     */
    public void getVideo(long filterTab, long limit, long isReload, List<Long> reloadIds, VideoRandomRule randomRule,
                         DisposableObserver<Payload> observer) {
        // reloadIds may be null; it is turned into an empty list, so the repeated field is never
        // handed null and the request then carries no ids. A null randomRule leaves random_rule
        // unset.
        request(PBCmd.CmdVideo_FetchVideo, new PBFetchVideoReq.Builder().filter_tab(filterTab).limit(limit)
                .is_reload(isReload).reload_ids(reloadIds == null ? Collections.<Long>emptyList() : reloadIds)
                .random_rule(randomRule).build(), observer);
    }

    public void getTagVideo(long filterTab, long limit, long beforeAt, Long tagId, DisposableObserver<Payload> observer) {
        // One tag goes in as a one-element list. getVideo, getGameVideo and this method all send
        // the same FetchVideo command, and the fields they set are what differ.
        request(PBCmd.CmdVideo_FetchVideo, new PBFetchVideoReq.Builder().filter_tab(filterTab).limit(limit)
                .before_at(beforeAt).tag_ids(Collections.singletonList(tagId)).build(), observer);
    }

    /**
     * Videos of one game, the game being one of the video types.
     */
    public void getGameVideo(long filterTab, long limit, long beforeAt, Long gameId, DisposableObserver<Payload> observer) {
        // The game id goes into type_ids as a one-element list.
        request(PBCmd.CmdVideo_FetchVideo, new PBFetchVideoReq.Builder().filter_tab(filterTab).limit(limit)
                .before_at(beforeAt).type_ids(Collections.singletonList(gameId)).build(), observer);
    }

    public void getVideoById(long videoId, DisposableObserver<Payload> observer) {
        // One id, boxed into a one-element list for the by-ids command.
        request(PBCmd.CmdVideo_FetchVideoByIds, new PBFetchVideoByIdsReq.Builder()
                .ids(Collections.singletonList(videoId)).build(), observer);
    }

    public void fetchActivityBanner(DisposableObserver<Payload> observer) {
        request(PBCmd.CmdVideo_FetchBanner, new PBFetchBannerReq.Builder().build(), observer);
    }

    /**
     * The comments of a video, older than beforeAt; 0 asks for the first page.
     */
    public void fetchComment(Long videoId, boolean isFirst, long beforeAt, DisposableObserver<Payload> observer) {
        request(PBCmd.CmdVideo_FetchComments, new PBFetchCommentsReq.Builder().video_id(videoId).before_at(beforeAt)
                .build(), observer);
    }

    /**
     * The signed-in user's own comments: the comment request with no video.
     */
    public void fetchMyComment(boolean isFirst, long limit, DisposableObserver<Payload> observer) {
        // Only limit is set, with no video_id.
        request(PBCmd.CmdVideo_FetchComments, new PBFetchCommentsReq.Builder().limit(limit).build(), observer);
    }

    /**
     * Comments on a video, as a reply to replyTo when it isn't null.
     */
    public void doComment(String content, Long videoId, PBComment replyTo, DisposableObserver<Payload> observer) {
        // The comment message is built first with content and reply_to, then wrapped together with
        // the video id.
        PBComment comment = new PBComment.Builder().content(content).reply_to(replyTo).build();
        request(PBCmd.CmdVideo_DoComment, new PBDoCommentReq.Builder().video_id(videoId).comment(comment).build(), observer);
    }

    public void replyComment(String content, Long videoId, PBComment replyTo, DisposableObserver<Payload> observer) {
        // Sends the same request as doComment, with the reply target given.
        doComment(content, videoId, replyTo, observer);
    }

    public void doEmoji(Long videoId, long emojiId, PBEmojiType emojiType, long isRecommend, long duration,
                        long isUpdate, long isCancel, DisposableObserver<Payload> observer) {
        // The flag-like values are longs sent as given, and none of them is checked here.
        request(PBCmd.CmdVideo_DoEmoji, new PBDoEmojiReq.Builder().video_id(videoId).emoji_id(emojiId)
                .emoji_type(emojiType).is_recommend(isRecommend).duration(duration).is_update(isUpdate)
                .is_cancel(isCancel).build(), observer);
    }

    public void reportVideo(Long videoId, long tagId, String content, DisposableObserver<Payload> observer) {
        request(PBCmd.CmdVideo_DoReport, new PBDoReportReq.Builder().video_id(videoId).tag_id(tagId).content(content)
                .build(), observer);
    }

    /**
     * Reports how long a video was watched (ms), whether it was clicked through, and on which
     * page: 2 for the play screens, 1 for the lists.
     */
    public void reportWatch(PBVideo video, Long duration, Long isClick, long page, DisposableObserver<Payload> observer) {
        // Only video.id is read from the video, so video must not be null. duration and isClick
        // are boxed, and a null leaves its field unset.
        request(PBCmd.CmdVideo_DoReportWatch, new PBDoReportWatchReq.Builder().video_id(video.id).duration(duration)
                .is_click(isClick).page(page).build(), observer);
    }

    /**
     * Adds a video to the favourites, or with cancel true takes it out of them.
     */
    public void collectVideo(Long videoId, boolean cancel, DisposableObserver<Payload> observer) {
        // favorite carries the opposite of cancel: cancel false sends 1, and cancel true sends 0.
        request(PBCmd.CmdVideo_DoFavorite, new PBDoFavoriteReq.Builder().video_id(videoId).favorite(cancel ? 0L : 1L)
                .build(), observer);
    }

    public void fetchDomain(String hash, DisposableObserver<Payload> observer) {
        request(PBCmd.CmdVideo_FetchDomains, new PBFetchDomainReq.Builder().hash(hash).build(), observer);
    }

    public void fetchGameEvents(long beforeAt, long limit, DisposableObserver<Payload> observer) {
        request(PBCmd.CmdVideo_FetchGameEvents, new PBFetchGameEventsReq.Builder().before_at(beforeAt).limit(limit)
                .build(), observer);
    }

    public void acceptGameEvent(Long gameEventId, DisposableObserver<Payload> observer) {
        // The boxed id is sent as given, and null leaves game_event_id unset.
        request(PBCmd.CmdVideo_AcceptGameEvent, new PBAcceptGameEventsReq.Builder().game_event_id(gameEventId).build(), observer);
    }

    /**
     * Saves an uploaded video as a contribution, to the game event when isGameEvent is set.
     */
    public void saveGameEventVideo(boolean isGameEvent, PBGameEvent gameEvent, String title, String url, long gameType,
                                   String gameName, DisposableObserver<Payload> observer) {
        // game_event_id is set only when isGameEvent is true and gameEvent is not null. For
        // example, isGameEvent true with a null gameEvent sends no event id, the same as a plain
        // contribution.
        request(PBCmd.CmdVideo_SaveGameEventVideo, new PBSaveGameEventVideoReq.Builder()
                .game_event_id(isGameEvent && gameEvent != null ? gameEvent.id : null).title(title).url(url)
                .game_type(gameType).game_name(gameName).build(), observer);
    }

    public void checkGameEventStatus(Long gameEventId, DisposableObserver<Payload> observer) {
        request(PBCmd.CmdVideo_CheckGameEventStatus, new PBCheckGameEventStatusReq.Builder().game_event_id(gameEventId)
                .build(), observer);
    }

    public void fetchVideoBaseData(List<VideoBaseDataType> types, DisposableObserver<Payload> observer) {
        // The list form asks for several kinds in one call. The form below sets the single type
        // field instead.
        request(PBCmd.CmdVideo_FetchVideoBaseData, new PBFetchVideoBaseDataReq.Builder().types(types).build(), observer);
    }

    public void fetchVideoBaseData(VideoBaseDataType type, DisposableObserver<Payload> observer) {
        request(PBCmd.CmdVideo_FetchVideoBaseData, new PBFetchVideoBaseDataReq.Builder().type(type).build(), observer);
    }

    public void fetchGameEventById(long gameEventId, DisposableObserver<Payload> observer) {
        request(PBCmd.CmdVideo_FetchGameEvent, new PBFetchGameEventReq.Builder().game_event_id(gameEventId).build(), observer);
    }

    public void reportClickDownload(long gameEventId, DisposableObserver<Payload> observer) {
        request(PBCmd.CmdVideo_ReportClickDownload, new PBReportClickDownloadReq.Builder().game_event_id(gameEventId)
                .build(), observer);
    }

    public void reportGameEventShare(long gameEventId, DisposableObserver<Payload> observer) {
        request(PBCmd.CmdVideo_ReportShare, new PBReportShareReq.Builder().game_event_id(gameEventId).build(), observer);
    }

    /**
     * Marks a video as not interesting, together with its tags.
     */
    public void notInterestedVideo(PBVideo video, DisposableObserver<Payload> observer) {
        // video must not be null, since its id is read first. tag_ids is filled by adding to the
        // builder's own list, one id per tag: a video with tags 7 and 9 sends tag_ids [7, 9]. Null
        // tags send the video id alone.
        PBReportVideoNotInterestedReq.Builder builder = new PBReportVideoNotInterestedReq.Builder().video_id(video.id);
        if (video.tags != null) {
            for (PBTag tag : video.tags) {
                builder.tag_ids.add(tag.id);
            }
        }
        request(PBCmd.CmdVideo_ReportVideoNotInterested, builder.build(), observer);
    }

    public void doReportComment(Long videoId, Long commentId, List<PBDoReportCommentReq.ReportCommentTag> tags,
                                String content, DisposableObserver<Payload> observer) {
        // The tags are enum values sent alongside the free text.
        request(PBCmd.CmdVideo_DoReportComment, new PBDoReportCommentReq.Builder().video_id(videoId).comment_id(commentId)
                .tag_ids(tags).content(content).build(), observer);
    }

    public void doLikeComment(Long videoId, Long commentId, long isLike, DisposableObserver<Payload> observer) {
        request(PBCmd.CmdVideo_DoLikeComment, new PBDoLikeCommentReq.Builder().video_id(videoId).comment_id(commentId)
                .is_like(isLike).build(), observer);
    }

    public void deleteComment(Long commentId, Long videoId, DisposableObserver<Payload> observer) {
        // The parameters come as commentId, then videoId, the opposite order from doLikeComment
        // and doReportComment.
        request(PBCmd.CmdVideo_DoDelComment, new PBDoDelCommentReq.Builder().video_id(videoId).comment_id(commentId)
                .build(), observer);
    }

    public void fetchSignUp(DisposableObserver<Payload> observer) {
        request(PBCmd.CmdVideo_FetchSignupAward, new PBFetchSignUpAwardReq.Builder().build(), observer);
    }

    /**
     * Takes the sign-in award of the day, and the secret award when one is due.
     */
    public void signUp(Long awardId, Long secretAwardId, DisposableObserver<Payload> observer) {
        // Both ids are boxed, and a null secretAwardId leaves secret_award_id unset so only the
        // day's award is sent.
        request(PBCmd.CmdVideo_DoSignUpAward, new PBDoSignUpAwardReq.Builder().award_id(awardId)
                .secret_award_id(secretAwardId).build(), observer);
    }

    public void doEnableSignUpPush(DisposableObserver<Payload> observer) {
        request(PBCmd.CmdVideo_DoEnableSignUpAwardPush, new PBDoEnableSignUpAwardPushReq(), observer);
    }

    // Lottery

    /**
     * filterTab 0 lists the lotteries userId joined, 1 those under way, 2 those about to open and
     * 3 those opened.
     */
    public void fetchAwardList(long filterTab, long beforeAt, long userId, DisposableObserver<Payload> observer) {
        // All three values are longs, sent as given whatever the tab.
        request(PBCmd.CmdLottery_FetchAwardList, new PBFetchAwardListReq.Builder().filter_tab(filterTab).before_at(beforeAt)
                .user_id(userId).build(), observer);
    }

    public void fetchAwardById(Long awardId, DisposableObserver<Payload> observer) {
        request(PBCmd.CmdLottery_FetchAwardById, new PBFetchAwardByIdReq.Builder().award_id(awardId).build(), observer);
    }

    public void doSubscribeLottery(Long lotteryId, DisposableObserver<Payload> observer) {
        request(PBCmd.CmdLottery_DoSubscribeLottery, new PBDoSubscribeLotteryReq.Builder().lottery_id(lotteryId).build(), observer);
    }

    public void acceptTicket(Boolean isNewPhone, Boolean isNewWx, Long awardId, DisposableObserver<Payload> observer) {
        // The Boolean flags are boxed, and null leaves them unset rather than false.
        request(PBCmd.CmdLottery_AcceptTicket, new PBAcceptTicketReq.Builder().is_new_phone(isNewPhone).is_new_wx(isNewWx)
                .award_id(awardId).build(), observer);
    }

    public void fetchTicketsByAwardId(Long awardId, long page, long isAll, DisposableObserver<Payload> observer) {
        // The page form. The other overload sets before_at and before_id instead and sets no page.
        request(PBCmd.CmdLottery_FetchTicketsByAwardId, new PBFetchTicketsByAwardIdReq.Builder().award_id(awardId)
                .page(page).is_all(isAll).build(), observer);
    }

    /**
     * The form that polls by the time and id of the newest ticket shown; the request has no place
     * for isNew.
     */
    public void fetchTicketsByAwardId(Long awardId, Long beforeAt, Long isAll, boolean isNew, Long beforeId,
                                      DisposableObserver<Payload> observer) {
        request(PBCmd.CmdLottery_FetchTicketsByAwardId, new PBFetchTicketsByAwardIdReq.Builder().award_id(awardId)
                .before_at(beforeAt).is_all(isAll).before_id(beforeId).build(), observer);
    }

    public void acceptAward(Long provinceId, Long cityId, Long districtId, String address, String realName, String phone,
                            String wechatId, Long awardId, List<Long> ticketIds, DisposableObserver<Payload> observer) {
        // All address and contact fields travel in one request together with the ticket ids.
        request(PBCmd.CmdLottery_AcceptAward, new PBAcceptAwardReq.Builder().province_id(provinceId).city_id(cityId)
                .district_id(districtId).address(address).realname(realName).phone(phone).wechat_id(wechatId)
                .award_id(awardId).ticket_ids(ticketIds).build(), observer);
    }

    public void doReportShare(Long awardId, DisposableObserver<Payload> observer) {
        request(PBCmd.CmdLottery_DoReportShare, new PBDoReportShareReq.Builder().award_id(awardId).build(), observer);
    }

    public void reportAttendAward(Long awardId, DisposableObserver<Payload> observer) {
        request(PBCmd.CmdLottery_DoReportAttend, new PBDoReportAttendReq.Builder().award_id(awardId).build(), observer);
    }

    // Game database

    public void fetchGameBanner(DisposableObserver<Payload> observer) {
        request(PBCmd.CmdGameDB_FetchBanners, new PBFetchGDBannersReq.Builder().build(), observer);
    }

    public void fetchGameTopics(int page, DisposableObserver<Payload> observer) {
        // page is widened from int to long for the request field. fetchTopicGames and
        // fetchTopicVideos use the same cast.
        request(PBCmd.CmdGameDB_FetchGameTopics, new PBFetchGDGameTopicsReq.Builder().page((long) page).build(), observer);
    }

    public void fetchTopicGames(long topicId, int page, DisposableObserver<Payload> observer) {
        request(PBCmd.CmdGameDB_FetchTopicGames, new PBFetchGDTopicGamesReq.Builder().topic_id(topicId).page((long) page)
                .build(), observer);
    }

    public void fetchGameTopicById(Long gameId, DisposableObserver<Payload> observer) {
        // The id given goes into game_id.
        request(PBCmd.CmdGameDB_FetchTopicGameById, new PBFetchGDGameTopicByIdReq.Builder().game_id(gameId).build(), observer);
    }

    public void fetchTopicVideos(long gameId, long videoTopicId, int page, DisposableObserver<Payload> observer) {
        request(PBCmd.CmdGameDB_FetchTopicVideos, new PBFetchGDTopicVideosReq.Builder().game_id(gameId)
                .video_topic_id(videoTopicId).page((long) page).build(), observer);
    }

    public void doGameSubscribe(long gameId, DisposableObserver<Payload> observer) {
        request(PBCmd.CmdGameDB_DoGameSubscribe, new PBDoGameSubscribeReq.Builder().game_id(gameId).build(), observer);
    }

    /**
     * sortBy 1 sorts by heat and 2 by time.
     */
    public void fetchAttitudeComment(long sortBy, long gameId, long beforeAt, long commentId, long beforeCommentId,
                                     long recursive, long referToCommentId, long page, DisposableObserver<Payload> observer) {
        // Every id and flag is a long sent as given, so the caller decides each value; none is
        // checked here.
        request(PBCmd.CmdGameDB_FetchAttitudeComms, new PBFetchAttitudeCommsReq.Builder().sort_by(sortBy).game_id(gameId)
                .before_at(beforeAt).comment_id(commentId).before_comment_id(beforeCommentId).recursive(recursive)
                .refer_to_comment_id(referToCommentId).page(page).build(), observer);
    }

    public void doAttitudeComment(Long gameId, PBGDComment comment, long isRecommend, long referToCommentId, long lotteryId,
                                  long toUserId, List syncGameIds, DisposableObserver<Payload> observer) {
        // syncGameIds is a raw List, so the compiler does not check its element type, and whatever
        // it holds is handed to the repeated field.
        request(PBCmd.CmdGameDB_DoAttitudeComm, new PBDoAttitudeCommReq.Builder().game_id(gameId).comment(comment)
                .is_recommend(isRecommend).refer_to_comment_id(referToCommentId).lottery_id(lotteryId).to_user_id(toUserId)
                .sync_game_ids(syncGameIds).build(), observer);
    }

    public void doLikeAttitudeComment(long gameId, long commentId, long isLike, long circleTopicId, long lotteryId,
                                      long toUserId, DisposableObserver<Payload> observer) {
        // Carries the game, comment and topic ids that deleteAttitudeComment also takes, plus the
        // like flag, lottery and target user.
        request(PBCmd.CmdGameDB_DoLikeAttitudeComm, new PBDoLikeAttitudeCommReq.Builder().game_id(gameId)
                .comment_id(commentId).is_like(isLike).circle_topic_id(circleTopicId).lottery_id(lotteryId)
                .to_user_id(toUserId).build(), observer);
    }

    public void deleteAttitudeComment(long gameId, long commentId, long circleTopicId, DisposableObserver<Payload> observer) {
        request(PBCmd.CmdGameDB_DoDelAttitudeComm, new PBDoDelAttitudeCommReq.Builder().game_id(gameId)
                .comment_id(commentId).circle_topic_id(circleTopicId).build(), observer);
    }

    public void doReportAttitudeComment(Long gameId, Long commentId, List<GDReportCommTag> tags, String content,
                                        DisposableObserver<Payload> observer) {
        request(PBCmd.CmdGameDB_DoReportAttitudeComm, new PBDoReportAttitudeCommReq.Builder().game_id(gameId)
                .comment_id(commentId).tag_ids(tags).content(content).build(), observer);
    }

    public void doAgreeAttitudeComment(Long gameId, long commentId, PBGDCommAttitudeType attitude,
                                       DisposableObserver<Payload> observer) {
        // The attitude enum is sent as given, and null leaves it unset.
        request(PBCmd.CmdGameDB_DoAgreeAttitudeComm, new PBDoAgreeAttitudeCommReq.Builder().game_id(gameId)
                .comment_id(commentId).attitude(attitude).build(), observer);
    }

    public void fetchCircleHome(DisposableObserver<Payload> observer) {
        request(PBCmd.CmdGameDB_FetchCircleHome, new PBFetchCircleHomeReq.Builder().build(), observer);
    }

    public void fetchMyCircles(long limit, long createUserId, long userId, long beforeAt, DisposableObserver<Payload> observer) {
        // createUserId and userId are separate fields, and both are always sent.
        request(PBCmd.CmdGameDB_FetchMyCircles, new PBFetchMyCirclesReq.Builder().limit(limit).create_user_id(createUserId)
                .user_id(userId).before_at(beforeAt).build(), observer);
    }

    public void fetchFindCircles(long limit, long offset, String alpha, DisposableObserver<Payload> observer) {
        // Paged by offset rather than by time. alpha is sent as given, and null leaves it unset.
        request(PBCmd.CmdGameDB_FetchFindCircles, new PBFetchFindCirclesReq.Builder().limit(limit).offset(offset)
                .alpha(alpha).build(), observer);
    }

    public void fetchCircleTopicHotComms(Long gameId, long page, long circleTopicId, DisposableObserver<Payload> observer) {
        // The hot list is paged by page, and the new list below by before_at.
        request(PBCmd.CmdGameDB_FetchCircleTopicHotComms, new PBFetchCircleTopicHotCommsReq.Builder().game_id(gameId)
                .page(page).circle_topic_id(circleTopicId).build(), observer);
    }

    public void fetchCircleTopicNewComms(Long gameId, long beforeAt, long circleTopicId, DisposableObserver<Payload> observer) {
        request(PBCmd.CmdGameDB_FetchCircleTopicNewComms, new PBFetchCircleTopicNewCommsReq.Builder().game_id(gameId)
                .before_at(beforeAt).circle_topic_id(circleTopicId).build(), observer);
    }

    public void reportForwardComment(Long commentId, long circleTopicId, long lotteryId, DisposableObserver<Payload> observer) {
        request(PBCmd.CmdGameDB_DoReportForwardComment, new PBDoReportForwardCommentReq.Builder().comment_id(commentId)
                .circle_topic_id(circleTopicId).lottery_id(lotteryId).build(), observer);
    }

    public void doSearch(String keyword, PBSearchType type, DisposableObserver<Payload> observer) {
        request(PBCmd.CmdGameDB_DoSearch, new PBDoSearchReq.Builder().keyword(keyword).type(type).build(), observer);
    }

    /**
     * isJoin 1 joins the circle and 0 leaves it.
     */
    public void doJoinCircle(Long gameId, Long circleId, Long isJoin, DisposableObserver<Payload> observer) {
        request(PBCmd.CmdGameDB_DoJoinCircle, new PBDoJoinCircleReq.Builder().game_id(gameId).circle_id(circleId)
                .is_join(isJoin).build(), observer);
    }

    public void fetchCircleTopicCommById(long sortBy, long gameId, long beforeAt, long commentId, long beforeCommentId,
                                         long page, DisposableObserver<Payload> observer) {
        request(PBCmd.CmdGameDB_FetchCircleTopicCommsById, new PBFetchCircleTopicCommsByIdReq.Builder().sort_by(sortBy)
                .game_id(gameId).before_at(beforeAt).comment_id(commentId).before_comment_id(beforeCommentId).page(page)
                .build(), observer);
    }

    public void fetchCircleTopicsById(long gameId, long circleId, long page, long beforeAt, long sortBy,
                                      DisposableObserver<Payload> observer) {
        // Both page and before_at are always sent, along with sortBy.
        request(PBCmd.CmdGameDB_FetchCircleTopicsByCircleId, new PBFetchCircleTopicsByCircleIdReq.Builder().game_id(gameId)
                .circle_id(circleId).page(page).before_at(beforeAt).sort_by(sortBy).build(), observer);
    }

    public void fetchMoreHotMoments(long page, DisposableObserver<Payload> observer) {
        request(PBCmd.CmdGameDB_FetchMoreHotMoments, new PBFetchMoreHotMomentsReq.Builder().page(page).build(), observer);
    }

    public void sendOpenCircle(Long gameId, Long open, DisposableObserver<Payload> observer) {
        // open is boxed, and null leaves it unset.
        request(PBCmd.CmdGameDB_DoSendOpenCircle, new PBDoSendOpenCircleReq.Builder().game_id(gameId).open(open).build(), observer);
    }

    public void createCircleTopic(long gameId, long circleId, String title, String brief, DisposableObserver<Payload> observer) {
        request(PBCmd.CmdGameDB_DoCreateCircleTopic, new PBDoCreateCircleTopicReq.Builder().game_id(gameId)
                .circle_id(circleId).title(title).brief(brief).build(), observer);
    }

    public void fetchCombinationMessage(long beforeAt, DisposableObserver<Payload> observer) {
        request(PBCmd.CmdGameDB_FetchCombinationSysMsgs, new PBFetchCombinationSysMsgsReq.Builder().before_at(beforeAt)
                .build(), observer);
    }

    /**
     * userId 0 asks for the signed-in user.
     */
    public void fetchPersonInfo(boolean withUploadToken, long userId, boolean withMoments, DisposableObserver<Payload> observer) {
        // The two booleans go in as given.
        request(PBCmd.CmdGameDB_FetchPersonalInfo, new PBFetchPersonalInfoReq.Builder().with_upload_token(withUploadToken)
                .user_id(userId).with_moments(withMoments).build(), observer);
    }

    public void fetchUserWave(long userId, long beforeAt, DisposableObserver<Payload> observer) {
        request(PBCmd.CmdGameDB_FetchUserWave, new PBFetchUserWaveReq.Builder().user_id(userId).before_at(beforeAt).build(), observer);
    }

    public void deleteUserWave(long waveId, DisposableObserver<Payload> observer) {
        // A single wave id is sent as a one-element ids list, since the request field is a list.
        request(PBCmd.CmdGameDB_DoDeleteUserWave, new PBDoDeleteUserWaveReq.Builder()
                .ids(Collections.singletonList(waveId)).build(), observer);
    }
}
