/*
 * Bottom sheet for sharing a game event from ActivityDetailActivity. It shows the points a share
 * earns and, after logging an analytics event, forwards each button press to that activity's share
 * method. The dialog builds no share content itself; the activity passed in does that work.
 */
package com.welleto.promotion.v2.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.home.ActivityDetailActivity;
import com.umeng.analytics.MobclickAgent;

public class ShareGameEventDialog extends BottomSheetDialog implements View.OnClickListener{

    private LinearLayout btnShareWechatCircle;
    private LinearLayout btnShareWechatFriends;
    private Context context;
    private StrokeTextView sharePoint;
    /**
     * The activity argument, cast in the constructor, so callers must pass an
     * ActivityDetailActivity or null.
     */
    private ActivityDetailActivity activityDetailActivity;


    @SuppressLint("WrongViewCast")
    public ShareGameEventDialog(@NonNull Context context, Activity activity) {
        super(context);
        this.context=context;
        setContentView(R.layout.bootom_dialog_share_game_event);
        View bottomSheet = getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundResource(android.R.color.transparent);

        btnShareWechatCircle = findViewById(R.id.btn_share_wechat_circle);
        btnShareWechatFriends = findViewById(R.id.btn_share_wechat_friends);
        sharePoint = findViewById(R.id.share_point);
        activityDetailActivity= (ActivityDetailActivity) activity;

        btnShareWechatCircle.setOnClickListener(this);
        btnShareWechatFriends.setOnClickListener(this);
        if(activity!=null){
           // Points are read from the static ActivityDetailActivity.pbGameEvent and shown as x
           // followed by the number, such as x5; with no event the label keeps its layout text.
           if(ActivityDetailActivity.pbGameEvent!=null){
               sharePoint.setText("x"+ ActivityDetailActivity.pbGameEvent.share_points);
           }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            // The Moments button logs its own event id and calls share(1), while the friends
            // button below uses another id and share(0); ActivityDetailActivity.share decides what
            // each number means.
            case R.id.btn_share_wechat_circle:
                MobclickAgent.onEvent(context, "23_activitylistsharep");
                JAnalyticsInterface.onEvent(context, new CountEvent("23_activitylistsharep"));
                Log.i("onClick","share");
                // The constructor accepts a null activity, so each press checks for one before
                // forwarding.
                if (activityDetailActivity!=null){
                    Log.i("onClick","share111");
                    activityDetailActivity.share(1);
                }
                break;

            case R.id.btn_share_wechat_friends:
                MobclickAgent.onEvent(context, "22_activitylistsharef");
                JAnalyticsInterface.onEvent(context, new CountEvent("22_activitylistsharef"));
                if (activityDetailActivity!=null){
                    activityDetailActivity.share(0);
                }
                break;

            default:
                break;
        }

    }
}
