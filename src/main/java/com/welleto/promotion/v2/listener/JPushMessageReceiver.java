/*
 * Receives broadcasts from the push SDK and, when a notification is tapped, turns its JSON extra
 * into a screen launch. onReceive dispatches on the intent action. A registration stores the
 * device id in Constant.JPUSH_ID, and message and arrival broadcasts are only logged. An opened
 * notification is routed by its "type" and "mode" fields. For most types, the app-alive check
 * decides whether the target activity starts directly or SplashActivity starts with the same
 * routing fields as notifaction_extra_* extras; some home-screen targets follow the launch with a
 * delayed EventBus MsgEvent, and eventdetail first fetches the event over the network.
 */
package com.welleto.promotion.v2.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.welleto.promotion.v2.Constant;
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

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 极光推送广播接收器：处理注册 ID、自定义消息、通知到达及通知点击跳转
 */
public class JPushMessageReceiver extends BroadcastReceiver {

    /**
     * Collects the observers of game-event fetches started by this receiver instance so they can
     * be disposed as a group; each eventdetail tap adds one.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Runs once per broadcast delivered to this receiver; an action other than the four compared
     * below falls through every branch and does nothing.
     */
    @Override
    public void onReceive(final Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // The custom JSON payload is read before the action is known, but only the
        // opened-notification branch uses it; it is null when the push carried no extras.
        String data = bundle.getString("cn.jpush.android.EXTRA");
        // Registration: the id goes into the static Constant.JPUSH_ID, where other code can read
        // it, and a later registration overwrites it.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            Constant.JPUSH_ID = regId;
            Log.i("JPushMessageReceiver", "接收Registration Id : " + regId);

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {

            // Custom (non-notification) messages are only logged; no screen is opened for them.
            Log.i("JPushMessageReceiver", "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            // A notification arriving is only logged; navigation waits for the opened action
            // below.
            Log.i("JPushMessageReceiver", "[MyReceiver] 接收到推送下来的通知");
            Log.i("JPushMessageReceiver", "[MyReceiver] 接收到推送下来的通知的ID: " + bundle.getInt("cn.jpush.android.NOTIFICATION_ID"));
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.i("JPushMessageReceiver", "[MyReceiver] 用户点击打开了通知+extra = " + data);
            // Computed once before parsing and shared by every branch: true starts the target
            // screen directly, false routes through SplashActivity with the routing fields as
            // extras.
            boolean isAppAlive = SystemUtil.isAppAlive(context, "com.welleto.promotion");
            // A tap whose notification has no extra JSON opens nothing.
            if (data != null) {
                // Every getString and getLong below throws JSONException on a missing key, and the
                // JSONObject constructor throws it on malformed text; the single catch at the end
                // handles all of them. A type or mode matched by no branch also opens nothing.
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // Type notice covers system messages: mode web opens one message's detail
                    // page, and mode native opens the message list.
                    if ("notice".equals(jsonObject.getString("type"))) {
                        if ("web".equals(jsonObject.getString("mode"))) {
                            if (isAppAlive) {
                                // The application context is not an Activity, so each start from
                                // it here sets FLAG_ACTIVITY_NEW_TASK, without which Android
                                // refuses the launch.
                                Intent intent0 = new Intent(context.getApplicationContext(), SystemMessageDetailActivity.class);
                                intent0.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // sys_msg_id arrives as a string and is parsed to a Long; for
                                // example "42" becomes 42L under extra_pbsys_message_id.
                                intent0.putExtra("extra_pbsys_message_id", Long.valueOf(jsonObject.getString("sys_msg_id")));
                                context.getApplicationContext().startActivity(intent0);

                            } else {
                                // Splash route: CLEAR_TOP plus NEW_TASK, with mode, type and the
                                // message id under the notifaction_extra_* keys (spelled as here)
                                // rather than the detail screen's own key.
                                Intent intent1 = new Intent(context.getApplicationContext(), SplashActivity.class);
                                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent1.putExtra("notifaction_extra_mode", "web");
                                intent1.putExtra("notifaction_extra_type", "notice");
                                intent1.putExtra("notifaction_extra_sys_msg_id", Long.valueOf(jsonObject.getString("sys_msg_id")));

                                context.getApplicationContext().startActivity(intent1);
                            }
                        } else if ("native".equals(jsonObject.getString("mode"))) {
                            if (isAppAlive) {
                                Intent intent0 = new Intent(context.getApplicationContext(), SystemMessageActivity.class);
                                intent0.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // Tab index 1 of SystemMessageActivity is requested through
                                // extra_message_tab.
                                intent0.putExtra("extra_message_tab", 1);
                                // Flags are OR'ed into the existing set, so the repeated NEW_TASK
                                // leaves the final flags as NEW_TASK | CLEAR_TOP.
                                intent0.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.getApplicationContext().startActivity(intent0);

                            } else {
                                Intent intent2 = new Intent(context.getApplicationContext(), SplashActivity.class);
                                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent2.putExtra("notifaction_extra_mode", "native");
                                intent2.putExtra("notifaction_extra_type", "notice");
                                context.getApplicationContext().startActivity(intent2);
                            }
                        }
                    } else if ("homepage".equals(jsonObject.getString("type"))) {
                        // Homepage only raises HomeActivity when alive; CLEAR_TOP removes any
                        // activities stacked above an existing instance.
                        if ("native".equals(jsonObject.getString("mode"))) {
                            if (isAppAlive) {
                                Intent intent4 = new Intent(context.getApplicationContext(), HomeActivity.class);
                                intent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.getApplicationContext().startActivity(intent4);
                            } else {
                                Intent intent5 = new Intent(context.getApplicationContext(), SplashActivity.class);
                                intent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent5.putExtra("notifaction_extra_mode", "native");
                                intent5.putExtra("notifaction_extra_type", "homepage");
                                context.getApplicationContext().startActivity(intent5);

                            }
                        }
                    } else if ("eventdetail".equals(jsonObject.getString("type"))) {
                        if ("native".equals(jsonObject.getString("mode"))) {
                            // gevent_id only feeds the fetch; the screen is later opened with the
                            // id the server returns, not this one.
                            final Long event_id = jsonObject.getLong("gevent_id");

                            // Eventdetail ignores isAppAlive. The event is fetched by id first,
                            // and the detail screen opens from onNext only after the response
                            // arrives, so the tap produces no immediate navigation.
                            final DisposableObserver observer = new DisposableObserver<Payload>() {
                                @Override
                                public void onNext(Payload payload) {
                                    Log.i("fetchsystembyid", "errcode = " + payload.head.error_code);
                                    // A non-nil error code ends here with only the log line above.
                                    if (payload.head.error_code == PBErr.Err_Nil) {
                                        try {
                                            // The protobuf-encoded response body sits in
                                            // extention_data; if decoding fails with an
                                            // IOException, the trace is printed and nothing opens.
                                            PBFetchGameEventResp resp = PBFetchGameEventResp.ADAPTER.decode(payload.extention_data.toByteArray());
                                            // A response without an event opens nothing.
                                            if (resp != null && resp.event != null) {
                                                Intent intent15 = new Intent(context.getApplicationContext(), ActivityDetailActivity.class);
                                                intent15.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                intent15.putExtra("extra_game_event_id", resp.event.id);
                                                context.getApplicationContext().startActivity(intent15);
                                            }
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A request or network failure is logged only, with no screen
                                    // and no retry.
                                    Log.e("fetchsystembyid", "fetch game event failed", e);
                                }

                                // Completion needs no action because navigation already happened
                                // in onNext.
                                @Override
                                public void onComplete() {

                                }
                            };
                            // The observer joins the composite and is the same instance handed to
                            // ProtocolHttp to receive the result.
                            disposables.add(observer);
                            ProtocolHttp.getInstance().fetchGameEventById(event_id, observer);
                        }
                    } else if ("myvideos".equals(jsonObject.getString("type"))) {
                        // Myvideos opens HomeActivity whether or not the app is alive, then
                        // signals NOTIFY_CONTRIBUTE through EventBus.
                        if ("native".equals(jsonObject.getString("mode"))) {
                            Log.i("JPushMessageReceiver", "myvideos");
                            Intent intent0 = new Intent(context.getApplicationContext(), HomeActivity.class);
                            intent0.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            final MsgEvent msgEvent = new MsgEvent();
                            msgEvent.type = EventType.NOTIFY_CONTRIBUTE;
                            // new Handler() binds to the calling thread's looper; onReceive is
                            // delivered on the main thread, so the Runnable runs there.
                            Handler handler = new Handler();
                            // The delay is scheduled before startActivity is called. startActivity
                            // only queues the launch, so posting immediately could reach EventBus
                            // before HomeActivity exists to receive the event; 1000 ms leaves room
                            // for it to start.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    EventBus.getDefault().post(msgEvent);
                                }
                            }, 1000);
                            context.getApplicationContext().startActivity(intent0);
                        }
                    } else if ("lotterylist".equals(jsonObject.getString("type"))) {
                        //福利中心单号列表
                        if ("native".equals(jsonObject.getString("mode"))) {
                            // When alive, HomeActivity is raised and CHANGE_WELFARE_ORDER is
                            // posted 1000 ms later. When not alive, the splash intent carries only
                            // mode and type.
                            if(isAppAlive){
                                Intent intent0 = new Intent(context.getApplicationContext(), HomeActivity.class);
                                intent0.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.getApplicationContext().startActivity(intent0);

                                final MsgEvent msgEvent = new MsgEvent();
                                msgEvent.type = EventType.CHANGE_WELFARE_ORDER;
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        EventBus.getDefault().post(msgEvent);
                                    }
                                },1000);
                            }else{
                                Intent intent1 = new Intent(context.getApplicationContext(),SplashActivity.class);
                                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent1.putExtra("notifaction_extra_mode","native");
                                intent1.putExtra("notifaction_extra_type","lotterylist");
                                context.getApplicationContext().startActivity(intent1);
                            }
                        }

                    } else if ("lotterydetail".equals(jsonObject.getString("type"))) {
                        //福利中心单号详情
                        if ("native".equals(jsonObject.getString("mode"))) {
                            // Status, limit and lottery_id are all required; lottery_id is parsed
                            // once for both paths, e.g. "1001" becomes 1001L.
                            String lottery_status = jsonObject.getString("status");
                            String limit = jsonObject.getString("limit");
                            long lotteryId = Long.valueOf(jsonObject.getString("lottery_id"));
                            if(isAppAlive){
                                // Status "2" opens a draw screen and "3" a result screen, each in
                                // its limited variant when limit is "2". For example, status "3"
                                // with limit "1" opens LuckDrawNoticeActivity, and any other
                                // status opens nothing while alive.
                                if ("2".equals(lottery_status)) {//待开奖
                                    Intent intent0;
                                    if ("2".equals(limit)) {//待开奖 限定
                                        intent0 = new Intent(context.getApplicationContext(), LimitedTopicDrawActivity.class);//待开奖 限定
                                    } else {
                                        intent0 = new Intent(context.getApplicationContext(), LuckDrawActivity.class);//待开奖
                                    }
                                    // Both draw screens read the id under extra_award_id.
                                    intent0.putExtra("extra_award_id", lotteryId);
                                    intent0.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.getApplicationContext().startActivity(intent0);

                                } else if ("3".equals(lottery_status)) {//已开奖
                                    Intent intent0;
                                    if ("2".equals(limit)) {//已开奖 限定
                                        intent0 = new Intent(context.getApplicationContext(), LimitedLuckDrawNoticeActivity.class);
                                    } else {
                                        // The result screens take the same extra_award_id key as
                                        // the draw screens above.
                                        intent0 = new Intent(context.getApplicationContext(), LuckDrawNoticeActivity.class);//已开奖
                                    }
                                    intent0.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent0.putExtra("extra_award_id", lotteryId);
                                    context.getApplicationContext().startActivity(intent0);
                                }
                            }else{
                                Intent intent1 = new Intent(context.getApplicationContext(),SplashActivity.class);
                                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent1.putExtra("notifaction_extra_mode","native");
                                intent1.putExtra("notifaction_extra_type","lotterydetail");
                                // Status is forwarded as a Long (e.g. "3" becomes 3L) while limit
                                // stays a String, so each must be read with the matching extra
                                // getter.
                                intent1.putExtra("notifaction_extra_award_status",Long.valueOf(lottery_status));
                                intent1.putExtra("notifaction_extra_award_limit",limit);
                                intent1.putExtra("notifaction_extra_award_id",lotteryId);
                                context.getApplicationContext().startActivity(intent1);
                            }
                        }
                    } else if ("gamedb_home".equals(jsonObject.getString("type"))) {
                        //游戏库首页
                        if ("native".equals(jsonObject.getString("mode"))) {
                            // Same shape as lotterylist, but it posts GAME_TAB after 600 ms
                            // instead of 1000.
                            if(isAppAlive){
                                Intent intent1 = new Intent(context.getApplicationContext(), HomeActivity.class);
                                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.getApplicationContext().startActivity(intent1);

                                final MsgEvent msgEvent = new MsgEvent();
                                msgEvent.type = EventType.GAME_TAB;
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        EventBus.getDefault().post(msgEvent);
                                    }
                                },600);
                            }else{
                                // Splash route passes only mode and type; the game tab choice is
                                // carried by the type string alone.
                                Intent intent1 = new Intent(context.getApplicationContext(),SplashActivity.class);
                                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent1.putExtra("notifaction_extra_mode","native");
                                intent1.putExtra("notifaction_extra_type","gamedb_home");
                                context.getApplicationContext().startActivity(intent1);
                            }
                        }
                    } else if ("gamedb_detail".equals(jsonObject.get("type"))) {
                        //游戏详情
                        if ("native".equals(jsonObject.getString("mode"))) {

                            // game_id is parsed here for the direct path; the splash path parses
                            // it again from the JSON.
                            long game_id = Long.valueOf(jsonObject.getString("game_id"));
                            if (isAppAlive) {
                                Intent intent0;
                                // circle_type is optional. Only the value "2" selects
                                // GatherCircleDetailActivity, and an absent key or any other value
                                // opens GameDetailActivity.
                                if (jsonObject.has("circle_type") && "2".equals(jsonObject.getString("circle_type"))) {
                                    intent0 = new Intent(context.getApplicationContext(), GatherCircleDetailActivity.class);
                                } else {
                                    intent0 = new Intent(context.getApplicationContext(), GameDetailActivity.class);//游戏详情
                                }
                                // Only NEW_TASK is set, so the detail screen is stacked on the
                                // existing task without clearing it.
                                intent0.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent0.putExtra("extra_game_id", game_id);
                                context.getApplicationContext().startActivity(intent0);
                            } else {
                                Intent intent1 = new Intent(context.getApplicationContext(), SplashActivity.class);
                                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent1.putExtra("notifaction_extra_mode", "native");
                                intent1.putExtra("notifaction_extra_type", "gamedb_detail");
                                // circle_type 为可选字段
                                intent1.putExtra("notifaction_extra_circle_type", jsonObject.has("circle_type") ? jsonObject.getString("circle_type") : null);
                                intent1.putExtra("notifaction_extra_game_id", Long.valueOf(jsonObject.getString("game_id")));
                                context.getApplicationContext().startActivity(intent1);
                            }

                        }
                    } else if ("gamedb_mine".equals(jsonObject.get("type"))) {
                        //我的游戏
                        if ("native".equals(jsonObject.getString("mode"))) {
                            // No event is posted for gamedb_mine. Instead, the notifaction_extra_*
                            // mode and type are put on the HomeActivity intent itself, the same
                            // keys the splash route uses.
                            if (isAppAlive) {
                                Intent intent0 = new Intent(context.getApplicationContext(), HomeActivity.class);//我的游戏
                                intent0.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent0.putExtra("notifaction_extra_mode", "native");
                                intent0.putExtra("notifaction_extra_type", "gamedb_mine");
                                context.getApplicationContext().startActivity(intent0);
                            } else {
                                Intent intent1 = new Intent(context.getApplicationContext(), SplashActivity.class);
                                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent1.putExtra("notifaction_extra_mode", "native");
                                intent1.putExtra("notifaction_extra_type", "gamedb_mine");
                                context.getApplicationContext().startActivity(intent1);
                            }
                        }
                    } else if ("moment_detail".equals(jsonObject.getString("type"))) {
                        //游戏动态
                        if ("native".equals(jsonObject.getString("mode"))) {

                            // game_id and refer_id are both required. refer_id becomes
                            // extra_topic_comment_id for the comment screen and
                            // notifaction_extra_to_comment_id for the splash route.
                            long game_id = Long.valueOf(jsonObject.getString("game_id"));
                            long refer_id = Long.valueOf(jsonObject.getString("refer_id"));
                            if (isAppAlive) {
                                Intent intent0 = new Intent(context.getApplicationContext(), TopicCommentDetailActivity.class);//游戏动态详情
                                intent0.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent0.putExtra("extra_game_id", game_id);
                                intent0.putExtra("extra_topic_comment_id", refer_id);
                                context.getApplicationContext().startActivity(intent0);

                            } else {
                                Intent intent1 = new Intent(context.getApplicationContext(), SplashActivity.class);
                                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent1.putExtra("notifaction_extra_mode", "native");
                                intent1.putExtra("notifaction_extra_type", "moment_detail");
                                intent1.putExtra("notifaction_extra_game_id", game_id);
                                intent1.putExtra("notifaction_extra_to_comment_id", refer_id);
                                context.getApplicationContext().startActivity(intent1);

                            }
                        }
                    } else if ("circle_topic_detail".equals(jsonObject.getString("type"))) {
                        //游戏圈子
                        if ("native".equals(jsonObject.getString("mode"))) {

                            // game_id and topic_id are both required; topic_id becomes
                            // extra_circle_topic_id directly and notifaction_extra_circle_topic_id
                            // on the splash route.
                            long game_id = Long.valueOf(jsonObject.getString("game_id"));
                            long topic_id = Long.valueOf(jsonObject.getString("topic_id"));
                            if (isAppAlive) {
                                Intent intent0 = new Intent(context.getApplicationContext(), TopicDetailActivity.class);//游戏圈子详情
                                intent0.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent0.putExtra("extra_game_id", game_id);
                                intent0.putExtra("extra_circle_topic_id", topic_id);
                                context.getApplicationContext().startActivity(intent0);

                            } else {
                                Intent intent1 = new Intent(context.getApplicationContext(), SplashActivity.class);
                                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent1.putExtra("notifaction_extra_mode", "native");
                                intent1.putExtra("notifaction_extra_type", "circle_topic_detail");
                                intent1.putExtra("notifaction_extra_game_id", game_id);
                                intent1.putExtra("notifaction_extra_circle_topic_id", topic_id);
                                context.getApplicationContext().startActivity(intent1);
                            }

                        }
                    } else if ("topic_game_list".equals(jsonObject.getString("type"))) {
                        //游戏模块
                        if ("native".equals(jsonObject.getString("mode"))) {

                            // Both paths read topic_id and name from the JSON, so each key is
                            // required either way; the splash route reuses the circle-topic extra
                            // keys for them.
                            if (isAppAlive) {
                                Intent intent0 = new Intent(context.getApplicationContext(), GameCategoryMoreActivity.class);//游戏模块
                                intent0.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent0.putExtra("extra_game_topic_id", Long.valueOf(jsonObject.getString("topic_id")));
                                intent0.putExtra("extra_game_topic_title", jsonObject.getString("name"));
                                context.getApplicationContext().startActivity(intent0);
                            } else {
                                Intent intent1 = new Intent(context.getApplicationContext(), SplashActivity.class);
                                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent1.putExtra("notifaction_extra_mode", "native");
                                intent1.putExtra("notifaction_extra_type", "topic_game_list");
                                intent1.putExtra("notifaction_extra_circle_topic_id", Long.valueOf(jsonObject.getString("topic_id")));
                                intent1.putExtra("notifaction_extra_circle_topic_title", jsonObject.getString("name"));
                                context.getApplicationContext().startActivity(intent1);

                            }

                        }
                    } else if ("signup".equals(jsonObject.getString("type"))) {//签到页面
                        if ("native".equals(jsonObject.getString("mode"))) {
                            // Same as gamedb_home, but the event is SIGNUP, posted 600 ms after
                            // HomeActivity is started.
                            if (isAppAlive) {
                                Intent intent1 = new Intent(context.getApplicationContext(),HomeActivity.class);
                                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.getApplicationContext().startActivity(intent1);

                                final MsgEvent msgEvent = new MsgEvent();
                                msgEvent.type = EventType.SIGNUP;
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        EventBus.getDefault().post(msgEvent);
                                    }
                                },600);
                            } else {
                                Intent intent1 = new Intent(context.getApplicationContext(),SplashActivity.class);
                                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent1.putExtra("notifaction_extra_mode","native");
                                intent1.putExtra("notifaction_extra_type","signup");
                                context.getApplicationContext().startActivity(intent1);
                            }
                        }
                    }
                } catch (JSONException e) {
                    // Missing keys and malformed payloads end here, and the tap is then ignored.
                    e.printStackTrace();
                }
            }
        }
    }
}
