/*
 * Shows a full-screen popup inviting the user to join the game event given by eventId. The join
 * button records an analytics event in both Umeng and JAnalytics, posts START_DOWNLOAD on
 * EventBus, reports the click to the server and closes. The close button records a separate
 * analytics event and closes. The server's reply to the report is only logged.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import org.greenrobot.eventbus.EventBus;

public class JoinGameEventPop extends PopupWindow {
    private ImageView btnJoin;
    private ImageView btnDismiss;
    private Context context;
    private View rootView;
    /**
     * Event that the download click is reported against, fixed at construction.
     */
    private long eventId;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public JoinGameEventPop(final Context context, long eventId) {
        super(context);
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_join_game_event, null);
        this.context = context;
        this.eventId = eventId;
        setContentView(rootView);
        btnJoin = rootView.findViewById(R.id.join_tip);
        btnDismiss = rootView.findViewById(R.id.btn_dismiss);
        //设置视图
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Both dimensions are MATCH_PARENT, so this tinted background covers the whole screen
        // behind the layout.
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.join_tip_color)));
        //设置可以点击其他地方消失
        setOutsideTouchable(true);
        btnJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same event name is sent to both analytics services.
                MobclickAgent.onEvent(context, "25_downloadgame");
                JAnalyticsInterface.onEvent(context, new CountEvent("25_downloadgame"));
                MsgEvent msgEvent = new MsgEvent();
                msgEvent.type = EventType.START_DOWNLOAD;
                // START_DOWNLOAD is broadcast before the server report, and the popup waits for
                // neither.
                EventBus.getDefault().post(msgEvent);
                //上报点击下载
                reportClickDownload();
                dismiss();
            }
        });

        btnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, "26_shutdowndownload");
                JAnalyticsInterface.onEvent(context, new CountEvent("26_shutdowndownload"));
                dismiss();
            }
        });
    }

    /**
     * 点击下载按钮上报
     */
    private void reportClickDownload() {
        // The reply is only logged; the success and invalid-token branches are both empty, so
        // nothing here depends on the outcome.
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchCurrentGameEvent", "code =" + payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil) {

                } else if (payload.head.error_code == PBErr.Err_AccessTokenInvalid) {

                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(observer);
        // Called from the join click just before dismiss, so the response arrives after the popup
        // has closed.
        ProtocolHttp.getInstance().reportClickDownload(eventId, observer);
    }

}
