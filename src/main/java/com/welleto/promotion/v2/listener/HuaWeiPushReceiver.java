/*
 * Receives Huawei push callbacks: it records the push token, logs pass-through messages, and turns
 * notification events into screen launches. On an event, onEvent checks whether the app's process
 * is alive and hands the push extras to handMessage, which matches the "type" and "mode" keys
 * against a fixed set of values. When the app is running it starts the target activity directly,
 * and for some types it also posts a delayed EventBus message. Otherwise it starts SplashActivity
 * with the type, mode and ids copied into notifaction_extra_* keys. Only the running eventdetail
 * path asks the server first and opens its screen from the response.
 */
package com.welleto.promotion.v2.listener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.huawei.hms.support.api.push.PushReceiver;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.home.ActivityDetailActivity;
import com.welleto.promotion.v2.home.GameCategoryMoreActivity;
import com.welleto.promotion.v2.home.GameDetailActivity;
import com.welleto.promotion.v2.home.HomeActivity;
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

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.greenrobot.eventbus.EventBus;

public class HuaWeiPushReceiver extends PushReceiver {
    /**
     * Holds the observer of each eventdetail fetch; every observer is added here before its
     * request is issued.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onToken(Context context, String token, Bundle extras) {
        // Saves the latest token in the static Constant.HUAWEI_TOKEN, overwriting any earlier one,
        // and logs it.
        Constant.HUAWEI_TOKEN = token;
        Log.i("EMUI", "Token = " + token);
    }

    @Override
    public boolean onPushMsg(Context context, byte[] pushMessage, Bundle bundle) {
        // The payload is decoded as UTF-8 only so that it can be logged. Nothing else is done with
        // it, and true is returned even when decoding fails.
        try {
            //CP可以自己解析消息内容，然后做相应的处理
            String content = new String(pushMessage, "UTF-8");
            Log.i("EMUI", "msg = " + content);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onEvent(Context context, Event event, Bundle extras) {
        // The running check uses the app's package name. Its result decides, for every type below,
        // between launching the target screen directly and routing through SplashActivity. The
        // Event argument itself is not inspected.
        handMessage(context, SystemUtil.isAppAlive(context, "com.welleto.promotion"), extras);
    }

    /**
     * Each type block returns once its type matches, so at most one type is handled per push. A
     * null bundle, an unknown type, or a mode other than those tested opens nothing. Ids arrive as
     * strings and are parsed with Long.valueOf, which throws NumberFormatException when a key is
     * missing or not numeric, so a malformed push fails before any activity starts.
     */
    private void handMessage(Context context, boolean isRun, Bundle extras) {
        if(extras != null){
            // extras.get returns an Object, and comparing from the literal side means a missing
            // key or a non-string value simply fails to match.
            if ("notice".equals(extras.get("type"))) {
                // For notice, web mode opens one system message by sys_msg_id, native mode opens
                // the message list on tab 1, and any other mode does nothing.
                if (!"web".equals(extras.get("mode"))) {
                    if ("native".equals(extras.get("mode"))) {
                        if(isRun){
                            Intent intent = new Intent(context.getApplicationContext(), SystemMessageActivity.class);
                            intent.putExtra("extra_message_tab", 1);
                            // NEW_TASK is required when an activity is started from the
                            // application context. CLEAR_TOP brings an existing
                            // SystemMessageActivity in the task forward and finishes whatever sits
                            // above it.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.getApplicationContext().startActivity(intent);
                        }else{
                            // When the app is not running, the splash screen gets the routing data
                            // under notifaction_extra_* keys instead of the destination screen's
                            // own keys; the same pattern repeats for every type below.
                            Intent intent = new Intent(context.getApplicationContext(), SplashActivity.class);
                            intent.putExtra("notifaction_extra_mode", "native");
                            intent.putExtra("notifaction_extra_type", "notice");
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.getApplicationContext().startActivity(intent);
                        }

                    }
                } else {
                    if(isRun){
                        Intent intent = new Intent(context.getApplicationContext(), SystemMessageDetailActivity.class);
                        // The message id is parsed here, so a missing sys_msg_id throws before the
                        // detail screen starts.
                        intent.putExtra("extra_pbsys_message_id", Long.valueOf(extras.getString("sys_msg_id")));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.getApplicationContext().startActivity(intent);
                    }else{
                        // This is the only splash intent in this method that forwards a web mode,
                        // together with the parsed message id.
                        Intent intent = new Intent(context.getApplicationContext(), SplashActivity.class);
                        intent.putExtra("notifaction_extra_mode", "web");
                        intent.putExtra("notifaction_extra_type", "notice");
                        intent.putExtra("notifaction_extra_sys_msg_id", Long.valueOf(extras.getString("sys_msg_id")));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.getApplicationContext().startActivity(intent);
                    }
                }
                // A notice push never reaches the checks below, whatever its mode.
                return;
            }

            if ("homepage".equals(extras.get("type"))) {
                // Only native mode is handled for homepage; the running case just brings
                // HomeActivity forward with no extras and no event.
                if ("native".equals(extras.get("mode"))) {

                    if(isRun){
                        Intent intent = new Intent(context.getApplicationContext(), HomeActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.getApplicationContext().startActivity(intent);
                    }else{
                        Intent intent = new Intent(context.getApplicationContext(), SplashActivity.class);
                        intent.putExtra("notifaction_extra_mode", "native");
                        intent.putExtra("notifaction_extra_type", "homepage");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.getApplicationContext().startActivity(intent);
                    }

                }
                return;
            }

            // When running, the event is fetched first. ActivityDetailActivity opens only if the
            // server answers Err_Nil with a non-null event. onError only logs, so a failed fetch
            // opens nothing.
            if ("eventdetail".equals(extras.get("type"))) {
                if ("native".equals(extras.get("mode"))) {
                    if(isRun){
                        // gevent_id is used only for the request; the screen opened later takes
                        // its id from the decoded response event.
                        Long gevent_id = Long.valueOf(extras.getString("gevent_id"));
                        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
                            @Override
                            public void onNext(Payload value) {
                                Log.i("fetchsystembyid","errcode = "+value.head.error_code);
                                // Any error code other than Err_Nil is only logged above; nothing
                                // opens and nothing is retried.
                                if(value.head.error_code == PBErr.Err_Nil){
                                    try {
                                        // The response body is the extention_data bytes decoded
                                        // with PBFetchGameEventResp.ADAPTER. A decode failure is
                                        // printed and nothing opens, as happens for a decoded
                                        // response that has no event.
                                        PBFetchGameEventResp resp = PBFetchGameEventResp.ADAPTER.
                                                decode((value.extention_data.toByteArray()));
                                        if(resp != null && resp.event != null){
                                            Intent intent2 = new Intent(context.getApplicationContext(), ActivityDetailActivity.class);
                                            intent2.putExtra("extra_game_event_id", resp.event.id);
                                            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            context.getApplicationContext().startActivity(intent2);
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
                        // Registering the observer in the composite before the request means
                        // disposing the composite also disposes this observer and its
                        // subscription.
                        disposables.add(observer);
                        ProtocolHttp.getInstance().fetchGameEventById(gevent_id, observer);
                    }else{
                        // Not running, the splash intent carries the push's own gevent_id, and no
                        // server call is made here.
                        Intent intent = new Intent(context.getApplicationContext(), SplashActivity.class);
                        intent.putExtra("notifaction_extra_mode", "native");
                        intent.putExtra("notifaction_extra_type", "eventdetail");
                        intent.putExtra("notifaction_extra_gevent_id", Long.valueOf(extras.getString("gevent_id")));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.getApplicationContext().startActivity(intent);
                    }
                }
                return;
            }

            if ("myvideos".equals(extras.get("type"))) {
                if ("native".equals(extras.get("mode"))) {
                    if(isRun){
                        Log.i("JPushMessageReceiver","myvideos");
                        Intent intent = new Intent(context.getApplicationContext(), HomeActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // The event is posted 1000 ms later rather than at once. A plain EventBus
                        // post reaches only the subscribers registered at that moment, so an
                        // immediate post could arrive before the started screen subscribes.
                        final MsgEvent msg = new MsgEvent();
                        msg.type = EventType.NOTIFY_CONTRIBUTE;
                        // new Handler() binds to the current thread's looper, so the delayed post
                        // runs on the thread that received the push.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post(msg);
                            }
                        }, 1000);
                        context.getApplicationContext().startActivity(intent);
                    }else{
                        Intent intent = new Intent(context.getApplicationContext(), SplashActivity.class);
                        intent.putExtra("notifaction_extra_mode", "native");
                        intent.putExtra("notifaction_extra_type", "myvideos");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.getApplicationContext().startActivity(intent);
                    }
                }
                return;
            }

            if ("lotterylist".equals(extras.get("type"))) {
                if ("native".equals(extras.get("mode"))) {
                    // Same flow as myvideos, but it posts CHANGE_WELFARE_ORDER, and startActivity
                    // runs before the delayed post is scheduled.
                    if(isRun){
                        Intent intent = new Intent(context.getApplicationContext(), HomeActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.getApplicationContext().startActivity(intent);

                        final MsgEvent msg = new MsgEvent();
                        msg.type = EventType.CHANGE_WELFARE_ORDER;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post(msg);
                            }
                        }, 1000);
                    }else{
                        Intent intent = new Intent(context.getApplicationContext(), SplashActivity.class);
                        intent.putExtra("notifaction_extra_mode", "native");
                        intent.putExtra("notifaction_extra_type", "lotterylist");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.getApplicationContext().startActivity(intent);
                    }
                }
                return;
            }

            if ("lotterydetail".equals(extras.get("type"))) {
                if ("native".equals(extras.get("mode"))) {
                    if(isRun){
                        // Status 2 opens a draw screen chosen by limit: "2" selects
                        // LimitedTopicDrawActivity, and any other value or a missing key selects
                        // LuckDrawActivity. Status 3 opens the notice screen, and any other status
                        // opens nothing. For example, status "3" with lottery_id "15" starts
                        // LuckDrawNoticeActivity with extra_award_id 15.
                        if (Long.valueOf(extras.getString("status")) == 2L) {
                            Intent intent = null;
                            if("2".equals(extras.getString("limit"))){
                                intent = new Intent(context.getApplicationContext(), LimitedTopicDrawActivity.class);
                            }else{
                                intent = new Intent(context.getApplicationContext(), LuckDrawActivity.class);
                            }
                            // Both draw screens take the same extra_award_id key, parsed from
                            // lottery_id.
                            intent.putExtra("extra_award_id", Long.valueOf(extras.getString("lottery_id")));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.getApplicationContext().startActivity(intent);
                        } else if (Long.valueOf(extras.getString("status")) == 3L) {
                            Intent intent = new Intent(context.getApplicationContext(), LuckDrawNoticeActivity.class);
                            intent.putExtra("extra_award_id", Long.valueOf(extras.getString("lottery_id")));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.getApplicationContext().startActivity(intent);
                        }
                    }else{
                        Intent intent = new Intent(context.getApplicationContext(), SplashActivity.class);
                        intent.putExtra("notifaction_extra_mode", "native");
                        intent.putExtra("notifaction_extra_type", "lotterydetail");
                        Log.i("Splash","status = "+extras.get("status")+",lottery_id = "+extras.getString("lottery_id"));
                        // Status is parsed to a long here, while limit is forwarded as the raw
                        // string, which is null when the key is absent.
                        intent.putExtra("notifaction_extra_award_status", Long.valueOf(extras.getString("status")));
                        intent.putExtra("notifaction_extra_award_limit", extras.getString("limit"));
                        intent.putExtra("notifaction_extra_award_id", Long.valueOf(extras.getString("lottery_id")));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.getApplicationContext().startActivity(intent);
                    }
                }
                return;
            }

            if ("gamedb_home".equals(extras.get("type"))) {
                if ("native".equals(extras.get("mode"))) {
                    // Unlike homepage, no CLEAR_TOP flag is set, and GAME_TAB is posted after 300
                    // ms rather than 1000 ms.
                    if(isRun){
                        Intent intent = new Intent(context.getApplicationContext(), HomeActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.getApplicationContext().startActivity(intent);

                        final MsgEvent msg = new MsgEvent();
                        msg.type = EventType.GAME_TAB;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post(msg);
                            }
                        }, 300);
                    }else{
                        Intent intent = new Intent(context.getApplicationContext(), SplashActivity.class);
                        intent.putExtra("notifaction_extra_mode", "native");
                        intent.putExtra("notifaction_extra_type", "gamedb_home");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.getApplicationContext().startActivity(intent);
                    }
                }
                return;
            }

            if ("gamedb_detail".equals(extras.get("type"))) {
                if ("native".equals(extras.get("mode"))) {
                    if(isRun){
                        Intent intent = new Intent(context.getApplicationContext(), GameDetailActivity.class);
                        // Both game_id and circle_id must be present and numeric, in both
                        // branches.
                        intent.putExtra("extra_game_id", Long.valueOf(extras.getString("game_id")));
                        intent.putExtra("extra_game_circle_id",Long.valueOf(extras.getString("circle_id")));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.getApplicationContext().startActivity(intent);
                    }else{
                        Intent intent = new Intent(context.getApplicationContext(), SplashActivity.class);
                        intent.putExtra("notifaction_extra_mode", "native");
                        intent.putExtra("notifaction_extra_type", "gamedb_detail");
                        // The splash intent forwards both ids, under notifaction_extra_game_id and
                        // notifaction_extra_game_circle_id.
                        intent.putExtra("notifaction_extra_game_id", Long.valueOf(extras.getString("game_id")));
                        intent.putExtra("notifaction_extra_game_circle_id", Long.valueOf(extras.getString("circle_id")));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.getApplicationContext().startActivity(intent);
                    }
                }
                return;
            }


            if ("gamedb_mine".equals(extras.get("type"))) {
                if ("native".equals(extras.get("mode"))) {
                    // In the running case HomeActivity itself receives the same
                    // notifaction_extra_* keys the splash path gets, and no delayed event is
                    // posted.
                    if(isRun){
                        Intent intent = new Intent(context.getApplicationContext(), HomeActivity.class);
                        intent.putExtra("notifaction_extra_mode", "native");
                        intent.putExtra("notifaction_extra_type", "gamedb_mine");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.getApplicationContext().startActivity(intent);
                    }else{
                        Intent intent = new Intent(context.getApplicationContext(), SplashActivity.class);
                        intent.putExtra("notifaction_extra_mode", "native");
                        intent.putExtra("notifaction_extra_type", "gamedb_mine");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.getApplicationContext().startActivity(intent);
                    }
                }
                return;
            }

            if ("moment_detail".equals(extras.get("type"))) {
                if ("native".equals(extras.get("mode"))) {
                    if(isRun){
                        // refer_id becomes the topic comment id for TopicCommentDetailActivity,
                        // and game_id goes along with it.
                        Intent intent = new Intent(context.getApplicationContext(), TopicCommentDetailActivity.class);
                        intent.putExtra("extra_game_id", Long.valueOf(extras.getString("game_id")));
                        intent.putExtra("extra_topic_comment_id", Long.valueOf(extras.getString("refer_id")));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.getApplicationContext().startActivity(intent);
                    }else{
                        Intent intent = new Intent(context.getApplicationContext(), SplashActivity.class);
                        intent.putExtra("notifaction_extra_mode", "native");
                        intent.putExtra("notifaction_extra_type", "gamedb_home");
                        intent.putExtra("notifaction_extra_game_id", Long.valueOf(extras.getString("game_id")));
                        intent.putExtra("notifaction_extra_to_comment_id", Long.valueOf(extras.getString("refer_id")));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.getApplicationContext().startActivity(intent);
                    }
                }
                return;
            }

            if ("circle_topic_detail".equals(extras.get("type"))) {
                if ("native".equals(extras.get("mode"))) {
                    if(isRun){
                        Intent intent = new Intent(context.getApplicationContext(), TopicDetailActivity.class);
                        // Opens a single circle topic; game_id and topic_id are both required and
                        // must be numeric.
                        intent.putExtra("extra_game_id", Long.valueOf(extras.getString("game_id")));
                        intent.putExtra("extra_circle_topic_id", Long.valueOf(extras.getString("topic_id")));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.getApplicationContext().startActivity(intent);
                    }else{
                        Intent intent = new Intent(context.getApplicationContext(), SplashActivity.class);
                        intent.putExtra("notifaction_extra_mode", "native");
                        intent.putExtra("notifaction_extra_type", "gamedb_home");
                        intent.putExtra("notifaction_extra_game_id", Long.valueOf(extras.getString("game_id")));
                        intent.putExtra("notifaction_extra_circle_topic_id", Long.valueOf(extras.getString("topic_id")));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.getApplicationContext().startActivity(intent);
                    }
                }
                return;
            }

            if ("topic_game_list".equals(extras.get("type"))) {
                if ("native".equals(extras.get("mode"))) {
                    if(isRun){
                        // Here topic_id is a game topic id and name is its title; the title is
                        // passed as a plain string and is null when the key is absent.
                        Intent intent = new Intent(context.getApplicationContext(),GameCategoryMoreActivity.class);
                        intent.putExtra("extra_game_topic_id",Long.valueOf(extras.getString("topic_id")));
                        intent.putExtra("extra_game_topic_title",extras.getString("name"));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.getApplicationContext().startActivity(intent);
                    }else{
                        Intent intent = new Intent(context.getApplicationContext(), SplashActivity.class);
                        intent.putExtra("notifaction_extra_mode", "native");
                        intent.putExtra("notifaction_extra_type", "topic_game_list");
                        // The not-running path reuses the circle-topic key names for this game
                        // topic's id and title.
                        intent.putExtra("notifaction_extra_circle_topic_id", Long.valueOf(extras.getString("topic_id")));
                        intent.putExtra("notifaction_extra_circle_topic_title", extras.getString("name"));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.getApplicationContext().startActivity(intent);
                    }
                }
                return;
            }
        }

    }

    @Override
    public void onPushState(Context context, boolean pushState) {
    }

}
