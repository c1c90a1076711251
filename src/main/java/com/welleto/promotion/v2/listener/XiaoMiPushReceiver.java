/*
 * Receives push SDK callbacks and turns a clicked notification into a page launch. The three
 * message callbacks store the message content and the first non-empty of topic, alias or user
 * account in instance fields. The command callbacks store the registration id, alias, topic or
 * accept-time window, but only when the result code is 0. Only a click leads to navigation:
 * onNotificationMessageClicked asks SystemUtil whether the app is alive and passes that flag and
 * the notification's extra map to handMessage, which picks a target from the "type" and "mode"
 * keys. When the app is alive the target page opens directly; otherwise SplashActivity opens with
 * the routing data copied into "notifaction_extra_*" extras.
 */
package com.welleto.promotion.v2.listener;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.home.ActivityDetailActivity;
import com.welleto.promotion.v2.home.GameCategoryMoreActivity;
import com.welleto.promotion.v2.home.GameDetailActivity;
import com.welleto.promotion.v2.home.GatherCircleDetailActivity;
import com.welleto.promotion.v2.home.HomeActivity;
import com.welleto.promotion.v2.home.LimitedLuckDrawNoticeActivity;
import com.welleto.promotion.v2.home.LimitedTopicDrawActivity;
import com.welleto.promotion.v2.home.LuckDrawActivity;
import com.welleto.promotion.v2.home.LuckDrawNoticeActivity;
import com.welleto.promotion.v2.home.SplashActivity;
import com.welleto.promotion.v2.home.SystemMessageActivity;
import com.welleto.promotion.v2.home.SystemMessageDetailActivity;
import com.welleto.promotion.v2.home.TopicCommentDetailActivity;
import com.welleto.promotion.v2.home.TopicDetailActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.video.PBFetchGameEventResp;
import com.welleto.promotion.v2.util.SystemUtil;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息接收器
 */
public class XiaoMiPushReceiver extends PushMessageReceiver {
    /**
     * Registration id from the first command argument, set by both onCommandResult and
     * onReceiveRegisterResult and only when the "register" command reports result code 0.
     */
    private String mRegId;
    private long mResultCode = -1;
    private String mReason;
    private String mCommand;
    private String mMessage;
    /**
     * Topic, alias and user account are overwritten by every message callback, which writes
     * whichever of the three comes first and is non-empty. Successful subscribe and alias commands
     * also overwrite the topic and alias, so each field holds the latest value from either source.
     */
    private String mTopic;
    private String mAlias;
    private String mUserAccount;
    /**
     * Start and end of the accept-time window, taken from the first and second arguments of a
     * successful "accept-time" command.
     */
    private String mStartTime;
    private String mEndTime;
    /**
     * Collects the observer of each event-detail fetch that handMessage starts, so all pending
     * requests sit in one container that can be disposed as a group.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        mMessage = message.getContent();
        // The else-if chain updates at most one field, in the order topic, alias, user account.
        // For example, a message with both a topic and an alias changes mTopic and leaves mAlias
        // as it was. TextUtils.isEmpty treats null and "" the same.
        if(!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        mMessage = message.getContent();
        Log.i("click","msg = "+message.toString());
        if(!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }

        // The extra map carries the "type", "mode" and id keys that handMessage routes on. If it
        // is null, handMessage does nothing.
        Map<String,String> extra = message.getExtra();

        // The package name string is passed to isAppAlive. The returned flag decides between
        // opening the target page directly and going through SplashActivity.
        handMessage(context,SystemUtil.isAppAlive(context, "com.welleto.promotion"),extra);

    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        mMessage = message.getContent();
        // isAppAlive is called here only to add its result to the log line.
        Log.i("arrived","app is alive="+SystemUtil.isAppAlive(context, "com.welleto.promotion")+",msg = "+message.toString());
        if(!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // The size checks cover a null or short argument list. For example, a one-element list
        // gives cmdArg1 that element and cmdArg2 null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            if (message.getResultCode() == 0) {
                mRegId = cmdArg1;
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0) {
                mAlias = cmdArg1;
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0) {
                mAlias = cmdArg1;
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0) {
                mTopic = cmdArg1;
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0) {
                mTopic = cmdArg1;
            }
        } else if ("accept-time".equals(command)) {
            // "accept-time" is the only command that uses two arguments: the first goes to the
            // start time and the second to the end time.
            if (message.getResultCode() == 0) {
                mStartTime = cmdArg1;
                mEndTime = cmdArg2;
            }
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            if (message.getResultCode() == 0) {
                mRegId = cmdArg1;
            }
        }
    }

    /**
     * 根据通知的 type 和 mode 跳转；应用未运行时经由启动页
     */
    private void handMessage(Context context,boolean isAppArrive,Map<String,String> extra) {
        // A null map, an unknown "type", or a mode other than the one each type expects falls
        // through every branch, and the click opens nothing.
        if (extra != null) {
            if ("notice".equals(extra.get("type"))) {
                if ("web".equals(extra.get("mode"))) {
                    // Every route is started from the application context. FLAG_ACTIVITY_NEW_TASK
                    // is required for a start from a non-activity context.
                    if(isAppArrive) {
                        Intent intent = new Intent(context.getApplicationContext(), SystemMessageDetailActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Long.valueOf throws NumberFormatException when "sys_msg_id" is missing
                        // or not numeric, and the exception leaves this method without a page
                        // being opened.
                        intent.putExtra("extra_pbsys_message_id", Long.valueOf(extra.get("sys_msg_id")));
                        context.getApplicationContext().startActivity(intent);
                    } else {
                        // Splash route: CLEAR_TOP together with NEW_TASK brings an existing
                        // SplashActivity to the top of its task. The "notifaction_extra_*" key
                        // spellings must match exactly what the splash side reads.
                        Intent intent = new Intent(context.getApplicationContext(), SplashActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("notifaction_extra_mode","web");
                        intent.putExtra("notifaction_extra_type","notice");
                        intent.putExtra("notifaction_extra_sys_msg_id",Long.valueOf(extra.get("sys_msg_id")));
                        context.getApplicationContext().startActivity(intent);
                    }
                } else if ("native".equals(extra.get("mode"))) {
                        // The native notice opens the message list rather than a single message.
                        // It passes tab index 1 and no message id.
                        if (isAppArrive) {
                            Intent intent = new Intent(context.getApplicationContext(), SystemMessageActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("extra_message_tab", 1);
                            // Flags are OR-ed, so after both addFlags calls the intent carries
                            // NEW_TASK and CLEAR_TOP together.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.getApplicationContext().startActivity(intent);
                        } else {
                            Intent intent = new Intent(context.getApplicationContext(),SplashActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("notifaction_extra_mode","native");
                            intent.putExtra("notifaction_extra_type","notice");
                            context.getApplicationContext().startActivity(intent);
                        }

                }
            } else if ("homepage".equals(extra.get("type"))) {
                if ("native".equals(extra.get("mode"))) {
                    if(isAppArrive) {
                        // CLEAR_TOP returns to an existing HomeActivity in the task and removes
                        // the pages stacked above it instead of stacking a second copy.
                        Intent intent = new Intent(context.getApplicationContext(), HomeActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.getApplicationContext().startActivity(intent);
                    } else {
                        Intent intent = new Intent(context.getApplicationContext(),SplashActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("notifaction_extra_mode","native");
                        intent.putExtra("notifaction_extra_type","homepage");
                        context.getApplicationContext().startActivity(intent);
                    }

                }
            } else if ("eventdetail".equals(extra.get("type"))) {
                if ("native".equals(extra.get("mode"))) {
                    if(isAppArrive) {
                        // The id is parsed before the request is sent, so a missing or non-numeric
                        // "gevent_id" throws here and no fetch starts.
                        Long gameEventId = Long.valueOf(extra.get("gevent_id"));
                        // The page opens only after the server answers with Err_Nil and a
                        // decodable event; errors and decode failures are only logged, so the
                        // click then shows nothing.
                        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
                            @Override
                            public void onNext(Payload payload) {
                                // The server error code is logged for every response, including
                                // the successful ones.
                                Log.i("fetchsystembyid", "errcode = " + payload.head.error_code);
                                if (payload.head.error_code == PBErr.Err_Nil) {
                                    try {
                                        // The event is protobuf-decoded from the payload's
                                        // extention_data bytes. A decode IOException is caught and
                                        // printed.
                                        PBFetchGameEventResp resp = PBFetchGameEventResp.ADAPTER.decode(payload.extention_data.toByteArray());
                                        if (resp != null && resp.event != null) {
                                            Intent intent = new Intent(context.getApplicationContext(), ActivityDetailActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            // The page receives the id from the decoded server
                                            // event, not the locally parsed gameEventId.
                                            intent.putExtra("extra_game_event_id", resp.event.id);
                                            context.getApplicationContext().startActivity(intent);
                                        }
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("fetchsystembyid", "fetch game event failed", e);
                            }

                            @Override
                            public void onComplete() {

                            }
                        };

                        // The observer is registered in the container before the request is
                        // issued, so it is tracked from the moment the fetch begins.
                        disposables.add(observer);
                        // The fetch runs asynchronously; the page starts later from onNext, after
                        // this method has already returned.
                        ProtocolHttp.getInstance().fetchGameEventById(gameEventId, observer);
                    } else {
                        Intent intent = new Intent(context.getApplicationContext(),SplashActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("notifaction_extra_mode","native");
                        intent.putExtra("notifaction_extra_type","eventdetail");
                        // When the app is not alive, no fetch is made; only the raw event id goes
                        // to the splash screen.
                        intent.putExtra("notifaction_extra_gevent_id", Long.valueOf(extra.get("gevent_id")));
                        context.getApplicationContext().startActivity(intent);
                    }
                }
            } else if ("myvideos".equals(extra.get("type"))) {
                if ("native".equals(extra.get("mode"))) {
                    if (isAppArrive) {
                        Log.i("JPushMessageReceiver", "myvideos");
                        // Opens the home page and, 1000 ms later, posts a NOTIFY_CONTRIBUTE event
                        // for whatever listens on the default EventBus.
                        Intent intent = new Intent(context.getApplicationContext(), HomeActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        final MsgEvent event = new MsgEvent();
                        event.type = EventType.NOTIFY_CONTRIBUTE;
                        // new Handler() binds to the calling thread's Looper, so the delayed post
                        // runs on that thread. The delay gives the home page time to start; a
                        // plain post to EventBus reaches only subscribers registered at that
                        // moment.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post(event);
                            }
                        }, 1000);
                        // startActivity is called after the post is scheduled. The 1000 ms still
                        // count from the postDelayed call, not from the activity start.
                        context.getApplicationContext().startActivity(intent);
                    } else {
                        Intent intent = new Intent(context.getApplicationContext(),SplashActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("notifaction_extra_mode","native");
                        intent.putExtra("notifaction_extra_type","myvideos");
                        context.getApplicationContext().startActivity(intent);
                    }
                }
            } else if ("lotterylist".equals(extra.get("type"))) {
                if ("native".equals(extra.get("mode"))) {
                    if(isAppArrive) {
                        Intent intent = new Intent(context.getApplicationContext(), HomeActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.getApplicationContext().startActivity(intent);
                        // Same pattern as "myvideos", but the page starts first and the
                        // CHANGE_WELFARE_ORDER event follows 1000 ms later.
                        final MsgEvent event = new MsgEvent();
                        event.type = EventType.CHANGE_WELFARE_ORDER;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post(event);
                            }
                        }, 1000);
                    } else {
                        Intent intent = new Intent(context.getApplicationContext(), SplashActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("notifaction_extra_mode", "native");
                        intent.putExtra("notifaction_extra_type", "lotterylist");
                        context.getApplicationContext().startActivity(intent);
                    }

                }
            } else if ("lotterydetail".equals(extra.get("type"))) {
                if ("native".equals(extra.get("mode"))) {
                    if(isAppArrive) {
                        // A "limit" of "2" selects the limited variant of each page. Any other
                        // value, including a missing key, selects the regular page.
                        String limit = extra.get("limit");
                        // The status picks the page: 2 opens a draw page and 3 opens a notice
                        // page; any other number opens nothing. For example, status "3" with limit
                        // "1" opens LuckDrawNoticeActivity with extra_award_id set to the parsed
                        // "lottery_id".
                        if(Long.valueOf(extra.get("status")) == 2) {
                            Intent intent;
                            if("2".equals(limit)) {
                                intent = new Intent(context.getApplicationContext(), LimitedTopicDrawActivity.class);
                            } else {
                                intent = new Intent(context.getApplicationContext(), LuckDrawActivity.class);
                            }
                            intent.putExtra("extra_award_id",Long.valueOf(extra.get("lottery_id")));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.getApplicationContext().startActivity(intent);
                        } else if(Long.valueOf(extra.get("status")) == 3){

                            Intent intent;
                            if("2".equals(limit)) {
                                intent = new Intent(context.getApplicationContext(), LimitedLuckDrawNoticeActivity.class);
                            } else {
                                intent = new Intent(context.getApplicationContext(), LuckDrawNoticeActivity.class);
                            }
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("extra_award_id",Long.valueOf(extra.get("lottery_id")));
                            context.getApplicationContext().startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(context.getApplicationContext(), SplashActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("notifaction_extra_mode","native");
                        intent.putExtra("notifaction_extra_type","lotterydetail");
                        Log.i("Splash","status = "+extra.get("status")+",lottery_id = "+extra.get("lottery_id"));
                        // The splash route forwards the status as a Long and the limit as the raw
                        // string, which is null if the key is absent.
                        intent.putExtra("notifaction_extra_award_status",Long.valueOf(extra.get("status")));
                        intent.putExtra("notifaction_extra_award_limit",extra.get("limit"));
                        intent.putExtra("notifaction_extra_award_id",Long.valueOf(extra.get("lottery_id")));
                        context.getApplicationContext().startActivity(intent);
                    }

                }
            } else if ("gamedb_home".equals(extra.get("type"))) {
                if ("native".equals(extra.get("mode"))) {
                    if(isAppArrive) {
                        Intent intent = new Intent(context.getApplicationContext(), HomeActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The home page receives the mode and type as extras, and a GAME_TAB event
                        // follows after a shorter 600 ms delay.
                        intent.putExtra("notifaction_extra_mode", "native");
                        intent.putExtra("notifaction_extra_type", "gamedb_home");
                        context.getApplicationContext().startActivity(intent);
                        final MsgEvent event = new MsgEvent();
                        event.type = EventType.GAME_TAB;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post(event);
                            }
                        }, 600);
                    } else {
                        Intent intent = new Intent(context.getApplicationContext(),SplashActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("notifaction_extra_mode","native");
                        intent.putExtra("notifaction_extra_type","gamedb_home");
                        context.getApplicationContext().startActivity(intent);
                    }

                }
            } else if ("gamedb_detail".equals(extra.get("type"))) {
                if ("native".equals(extra.get("mode"))) {
                    if(isAppArrive) {
                        Intent intent;
                        // Only a "circle_type" of exactly "2" opens GatherCircleDetailActivity.
                        // For example, a missing key or "1" opens GameDetailActivity with the same
                        // extra_game_id.
                        if(extra.containsKey("circle_type") && "2".equals(extra.get("circle_type"))) {
                            intent = new Intent(context.getApplicationContext(), GatherCircleDetailActivity.class);
                        } else {
                            intent = new Intent(context.getApplicationContext(), GameDetailActivity.class);
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("extra_game_id",Long.valueOf(extra.get("game_id")));
                        context.getApplicationContext().startActivity(intent);
                    } else {
                        Intent intent = new Intent(context.getApplicationContext(),SplashActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("notifaction_extra_mode","native");
                        intent.putExtra("notifaction_extra_type","gamedb_detail");
                        // The circle type is forwarded unparsed, as null when the key is absent,
                        // so the splash side has to make the same "2" check.
                        intent.putExtra("notifaction_extra_circle_type",extra.get("circle_type"));
                        intent.putExtra("notifaction_extra_game_id",Long.valueOf(extra.get("game_id")));
                        context.getApplicationContext().startActivity(intent);
                    }

                }
            } else if ("gamedb_mine".equals(extra.get("type"))) {
                if ("native".equals(extra.get("mode"))) {
                    if(isAppArrive) {
                        // Like "gamedb_home", but it only passes the mode and type extras to the
                        // home page and posts no event.
                        Intent intent = new Intent(context.getApplicationContext(), HomeActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("notifaction_extra_mode", "native");
                        intent.putExtra("notifaction_extra_type", "gamedb_mine");
                        context.getApplicationContext().startActivity(intent);
                    } else {
                        Intent intent = new Intent(context.getApplicationContext(),SplashActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("notifaction_extra_mode","native");
                        intent.putExtra("notifaction_extra_type","gamedb_mine");
                        context.getApplicationContext().startActivity(intent);
                    }

                }
            } else if ("moment_detail".equals(extra.get("type"))) {
                if ("native".equals(extra.get("mode"))) {
                    if(isAppArrive) {
                        Intent intent = new Intent(context.getApplicationContext(), TopicCommentDetailActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("extra_game_id", Long.valueOf(extra.get("game_id")));
                        // The notification's "refer_id" becomes the topic comment id of the page,
                        // alongside the game id from "game_id".
                        intent.putExtra("extra_topic_comment_id", Long.valueOf(extra.get("refer_id")));
                        context.getApplicationContext().startActivity(intent);
                    } else {
                        Intent intent = new Intent(context.getApplicationContext(),SplashActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("notifaction_extra_mode","native");
                        intent.putExtra("notifaction_extra_type","moment_detail");
                        intent.putExtra("notifaction_extra_game_id",Long.valueOf(extra.get("game_id")));
                        // The splash route names this value "to_comment_id", while the direct
                        // route uses "extra_topic_comment_id".
                        intent.putExtra("notifaction_extra_to_comment_id",Long.valueOf(extra.get("refer_id")));
                        context.getApplicationContext().startActivity(intent);
                    }

                }
            } else if ("circle_topic_detail".equals(extra.get("type"))) {
                if ("native".equals(extra.get("mode"))) {
                    if(isAppArrive) {
                        Intent intent = new Intent(context.getApplicationContext(), TopicDetailActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("extra_game_id", Long.valueOf(extra.get("game_id")));
                        // Both ids are required numbers; either one missing or non-numeric throws
                        // before the topic page starts.
                        intent.putExtra("extra_circle_topic_id", Long.valueOf(extra.get("topic_id")));
                        context.getApplicationContext().startActivity(intent);
                    } else {
                        Intent intent = new Intent(context.getApplicationContext(),SplashActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("notifaction_extra_mode","native");
                        intent.putExtra("notifaction_extra_type","circle_topic_detail");
                        intent.putExtra("notifaction_extra_game_id",Long.valueOf(extra.get("game_id")));
                        intent.putExtra("notifaction_extra_circle_topic_id",Long.valueOf(extra.get("topic_id")));
                        context.getApplicationContext().startActivity(intent);
                    }

                }
            } else if ("topic_game_list".equals(extra.get("type"))) {
                if ("native".equals(extra.get("mode"))) {
                    if(isAppArrive) {
                        Intent intent = new Intent(context.getApplicationContext(), GameCategoryMoreActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("extra_game_topic_id", Long.valueOf(extra.get("topic_id")));
                        // "name" is passed through as the page title without parsing, so it may be
                        // null.
                        intent.putExtra("extra_game_topic_title", extra.get("name"));
                        context.getApplicationContext().startActivity(intent);
                    } else {
                        Intent intent = new Intent(context.getApplicationContext(),SplashActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("notifaction_extra_mode","native");
                        intent.putExtra("notifaction_extra_type","topic_game_list");
                        // The splash route reuses the circle-topic key names for the game-topic id
                        // and title.
                        intent.putExtra("notifaction_extra_circle_topic_id",Long.valueOf(extra.get("topic_id")));
                        intent.putExtra("notifaction_extra_circle_topic_title",extra.get("name"));
                        context.getApplicationContext().startActivity(intent);
                    }

                }
            } else if ("signup".equals(extra.get("type"))) {
                if ("native".equals(extra.get("mode"))) {
                    if(isAppArrive) {
                        Intent intent = new Intent(context.getApplicationContext(), HomeActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.getApplicationContext().startActivity(intent);
                        // Home page first, then a SIGNUP event on the default EventBus after 600
                        // ms, by the same delayed-post mechanism as the other home routes.
                        final MsgEvent event = new MsgEvent();
                        event.type = EventType.SIGNUP;

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post(event);
                            }
                        }, 600);
                    } else {
                        Intent intent = new Intent(context.getApplicationContext(),SplashActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("notifaction_extra_mode","native");
                        intent.putExtra("notifaction_extra_type","signup");
                        context.getApplicationContext().startActivity(intent);
                    }

                }
            }
        }
    }
}
