/*
 * Collects a name, phone number and WeChat ID to claim an award, and sends them with the award id
 * and ticket ids read from the intent. initData fills those ids in onCreate. submitInfo requires
 * all three fields and an 11-digit phone number starting with 1 then 3–9 before acceptAward sends
 * the request. A success code posts GET_VIRTUAL_AWARD_SUCCESS on EventBus and closes the screen;
 * any other code or a request failure shows a toast. onResume and onPause report the page to two
 * analytics agents, and onDestroy unbinds the views and disposes pending requests.
 */
package com.welleto.promotion.v2.home;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.jaeger.library.StatusBarUtil;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.BaseActivity;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VirtualAwardActivity extends BaseActivity {
  @BindView(R.id.iv_back) ImageView ivBack;
  @BindView(R.id.btn_back) LinearLayout btnBack;
  @BindView(R.id.title) TextView title;
  @BindView(R.id.top_bar) RelativeLayout topBar;
  @BindView(R.id.et_real_name) AppCompatEditText etRealName;
  @BindView(R.id.et_wechat_id) AppCompatEditText etWechatId;
  @BindView(R.id.et_phone) AppCompatEditText etPhone;
  @BindView(R.id.layout_input) LinearLayout layoutInput;
  @BindView(R.id.btn_submit_info) TextView btnSubmitInfo;

  private Unbinder unbinder;
  private String realName;
  private String phone;
  private String wechatId;
  /**
   * Set to 0 when the intent lacks the extra; it stays null if there is no intent.
   */
  private Long awardId;
  private long[] ids;
  /**
   * Never null after initData, and empty when no ticket ids were passed.
   */
  private List<Long> ticketId;
  private final CompositeDisposable disposables = new CompositeDisposable();

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_virtual_award);
    unbinder = ButterKnife.bind(this);
    fitStatusBar();
    initData();
  }

  @Override protected void onResume() {
    super.onResume();
    // This page name must match the one given to onPageEnd so the analytics agent can pair the two
    // calls.
    MobclickAgent.onPageStart("VirtualAwardActivity");
    MobclickAgent.onResume(this);
    JAnalyticsInterface.onPageStart(this, "VirtualAwardActivity");
  }

  @Override protected void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd("VirtualAwardActivity");
    JAnalyticsInterface.onPageEnd(this, "VirtualAwardActivity");
    MobclickAgent.onPause(this);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    if (null != unbinder) unbinder.unbind();
    // Disposing cancels an in-flight acceptAward, so its callbacks do not toast or finish a
    // destroyed activity.
    if (null != disposables) disposables.dispose();
  }

  private void initData() {
    // Created before the intent check, so acceptAward always sends a list, even an empty one.
    ticketId = new ArrayList<>();
    if (null != getIntent()) {
      awardId = getIntent().getLongExtra("extra_award_id", 0L);
      ids = getIntent().getLongArrayExtra("extra_ticket_ids");
      if (ids != null) {
        for (int i = 0; i < ids.length; i++) {
          ticketId.add(ids[i]);
        }
      }
    }
  }

  @OnClick(R.id.btn_submit_info) void submitInfo() {
    // Stored in fields because acceptAward reads them instead of taking parameters.
    realName = etRealName.getEditableText().toString();
    phone = etPhone.getEditableText().toString();
    wechatId = etWechatId.getEditableText().toString();
    // All three must be non-empty; whitespace-only input passes this check.
    if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(phone)
        || TextUtils.isEmpty(wechatId)) {
      Toast.makeText(VirtualAwardActivity.this, "请将信息填写完整", Toast.LENGTH_SHORT).show();
      return;
    }
    if(isMobileNO(phone)) {
      acceptAward();
    } else {
      Toast.makeText(this, "手机格式不对", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Requires exactly 11 characters matching 1, then one of 3–9, then nine digits: an 11-digit
   * string starting "15" passes, one starting "12" fails, and a 10-digit string fails.
   */
  private boolean isMobileNO(String mobile){
    if(TextUtils.isEmpty(mobile))
      return false;

    if(mobile.length() == 11) {
      String regex = "[1][3456789]\\d{9}";
      return mobile.matches(regex);
    }
    else
      return false;
  }

  /**
   * 领取奖励，提交受理资料
   */
  private void acceptAward() {
    // Failure is decided by the response head's error_code; onComplete does nothing.
    DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
      @Override
      public void onNext(Payload payload) {
        Log.i("acceptAward", "errcode = " + payload.head.error_code);
        // Only Err_Nil counts as success; every other code shows the same failure toast as a
        // request error.
        if (payload.head.error_code == PBErr.Err_Nil) {
          MsgEvent msgEvent = new MsgEvent();
          msgEvent.type = EventType.GET_VIRTUAL_AWARD_SUCCESS;
          // Other screens can react to the claim through this event before this one closes.
          org.greenrobot.eventbus.EventBus.getDefault().post(msgEvent);
          finish();
        } else {
          Toast.makeText(VirtualAwardActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
        }
      }

      @Override
      public void onError(Throwable e) {
        Log.e("acceptAward", "request failed", e);
        Toast.makeText(VirtualAwardActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
      }

      @Override
      public void onComplete() {
      }
    };
    // Added before the request starts, so disposing in onDestroy covers the whole call.
    disposables.add(observer);
    // Sends the values captured by submitInfo, so it must run only after they are set.
    ProtocolHttp.getInstance()
        .acceptAward(null, null, null, null, realName, phone, wechatId, awardId,
            ticketId, observer);
  }


  /**
   * Bound to the iv_back image; btn_back has no click binding.
   */
  @OnClick(R.id.iv_back) void finishSelf() {
    finish();
  }

  private void fitStatusBar() {
    // Colours the status bar to match the toolbar, using the library's alpha argument of 0.
    StatusBarUtil.setColor(this, getResources().getColor(R.color.toolbar_color), 0);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // This flag exists only from API 23, so older devices keep light status bar icons.
      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
  }
}
