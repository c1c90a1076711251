/*
 * Shows a weekly sign-in popup that, each time it opens as a drop-down, requests the week's award
 * list and paints seven day tiles, an eighth mystery tile, a streak counter and the sign-up button
 * from each award's sign status. Tapping today's tile or the sign-up button sends a sign-up
 * request for today's non-secret award in Signing status. On success the button is disabled, an
 * optional listener is notified, the list is fetched again and a gift dialog may open. The fetch
 * callback writes the fields currentWeek, signedDays, isMissed and secretAwardId, and the click
 * and sign-up paths read them, so clicks made before the first fetch succeeds see nulls and zeros.
 * A push toggle sends an enable request and repaints its icon from the reply.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.widget.RCRelativeLayout;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.home.WebViewActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.video.PBDoEnableSignUpAwardPushResp;
import com.welleto.promotion.v2.pb.video.PBFetchSignUpAwardResp;
import com.welleto.promotion.v2.pb.video.PBSignUpAward;
import com.welleto.promotion.v2.util.DateUtil;
import com.welleto.promotion.v2.util.NotificationUtil;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A full-width popup whose view clicks all come back to onClick, and whose network replies arrive
 * through DisposableObservers that update views and shared fields.
 */
public class SingInPop extends PopupWindow implements View.OnClickListener {

    /**
     * Used to inflate nothing after construction, but needed for analytics events, resource
     * colors, dp conversion and starting the rules WebViewActivity.
     */
    private Context context;
    private View rootView;
    /**
     * Every request observer created by fetch, sign-up and push is added here.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Award list from the last successful fetch; null until then. Positions 0 to 6 drive the day
     * tiles and any position from 7 up is treated as the mystery award.
     */
    private List<PBSignUpAward> awards;
    /**
     * Weekday label computed from the server header timestamp, compared by string equality with
     * each award's week field.
     */
    private String currentWeek;
    /**
     * Number of awards among the first seven with Signed status, recounted from zero on each
     * successful fetch.
     */
    private int signedDays;
    /**
     * Holds signup_title from the fetch reply and is passed to the web page as its link extra.
     */
    private String rule;
    /**
     * Boxed flag from the server; only the value 1 counts as enabled, so null reads as off.
     */
    private Long isPushEnable;
    /**
     * True when any of the first seven awards is SignMissed, which breaks the seven-day streak.
     */
    private boolean isMissed;
    /**
     * Id of the mystery award from the last fetch; signUp replaces it with 0 unless the streak is
     * about to complete.
     */
    private Long secretAwardId;

    //按钮布局
    private ImageView btnPackUp; //收起
    private TextView btnSignUp; //签到
    private ImageView btnPush; //推送
    private TextView signUpDays; //已签到天数
    private TextView signTip; //签到提示
    private TextView signRule; //签到规则说明

    //7天的礼物说明 图标
    //7天的签到状态 遮罩层
    //7天的de背景
    private List<TextView> giftNames;
    private List<SimpleDraweeView> giftIcons;
    private List<ImageView> masks;
    private List<RCRelativeLayout> layouts;

    private TextView giftNameOne, giftNameTwo, giftNameThree, giftNameFour, giftNameFive,
            giftNameSix, giftNameSeven;
    private SimpleDraweeView giftIconOne, giftIconTwo, giftIconThree, giftIconFour, giftIconFive,
            giftIconSix, giftIconSeven, giftMystery;
    private ImageView maskOne, maskTwo, maskThree, maskFour, maskFive, maskSix, maskSeven,
            maskMystery;
    private RCRelativeLayout layoutOne, layoutTwo, layoutThree, layoutFour, layoutFive, layoutSix,
            layoutSeven, layoutMystery;

    /**
     * Set to true by the sign-up callback when that sign-up completes an unbroken streak, and
     * passed to GiftTipDialog.
     */
    private boolean hasMystica = false;

    /**
     * Inflates with a null parent, so the popup size is set explicitly, then collects the per-day
     * views into the lists in order one to seven and wires click handling.
     */
    public SingInPop(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_signin, null);
        this.context = context;
        setContentView(rootView);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        btnPackUp = rootView.findViewById(R.id.btn_pack_up);
        btnSignUp = rootView.findViewById(R.id.btn_sign_up);
        btnPush = rootView.findViewById(R.id.btn_push);
        signUpDays = rootView.findViewById(R.id.sign_up_days);
        signTip = rootView.findViewById(R.id.sign_tip);
        signRule = rootView.findViewById(R.id.sign_rule);
        // Underlines the rules link and turns on anti-aliasing for its paint.
        signRule.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        signRule.getPaint().setAntiAlias(true);

        //签到说明布局
        giftNames = new ArrayList<>();
        giftIcons = new ArrayList<>();
        masks = new ArrayList<>();
        layouts = new ArrayList<>();
        giftNameOne = rootView.findViewById(R.id.gift_one_name);
        giftNameTwo = rootView.findViewById(R.id.gift_two_name);
        giftNameThree = rootView.findViewById(R.id.gift_three_name);
        giftNameFour = rootView.findViewById(R.id.gift_four_name);
        giftNameFive = rootView.findViewById(R.id.gift_five_name);
        giftNameSix = rootView.findViewById(R.id.gift_six_name);
        giftNameSeven = rootView.findViewById(R.id.gift_seven_name);
        // Adding order fixes the index mapping used by fetchSignUpAward; reordering these lines
        // would paint awards onto the wrong tiles.
        giftNames.add(giftNameOne);
        giftNames.add(giftNameTwo);
        giftNames.add(giftNameThree);
        giftNames.add(giftNameFour);
        giftNames.add(giftNameFive);
        giftNames.add(giftNameSix);
        giftNames.add(giftNameSeven);
        giftIconOne = rootView.findViewById(R.id.gift_one_img);
        giftIconTwo = rootView.findViewById(R.id.gift_two_img);
        giftIconThree = rootView.findViewById(R.id.gift_three_img);
        giftIconFour = rootView.findViewById(R.id.gift_four_img);
        giftIconFive = rootView.findViewById(R.id.gift_five_img);
        giftIconSix = rootView.findViewById(R.id.gift_six_img);
        giftIconSeven = rootView.findViewById(R.id.gift_seven_img);
        // The mystery icon is fetched but not added to giftIcons, so the loops over the first
        // seven awards never touch it.
        giftMystery = rootView.findViewById(R.id.gift_mystery_img);
        giftIcons.add(giftIconOne);
        giftIcons.add(giftIconTwo);
        giftIcons.add(giftIconThree);
        giftIcons.add(giftIconFour);
        giftIcons.add(giftIconFive);
        giftIcons.add(giftIconSix);
        giftIcons.add(giftIconSeven);

        maskOne = rootView.findViewById(R.id.mask_one);
        maskTwo = rootView.findViewById(R.id.mask_two);
        maskThree = rootView.findViewById(R.id.mask_three);
        maskFour = rootView.findViewById(R.id.mask_four);
        maskFive = rootView.findViewById(R.id.mask_five);
        maskSix = rootView.findViewById(R.id.mask_six);
        maskSeven = rootView.findViewById(R.id.mask_seven);
        maskMystery = rootView.findViewById(R.id.mask_mystery);
        masks.add(maskOne);
        masks.add(maskTwo);
        masks.add(maskThree);
        masks.add(maskFour);
        masks.add(maskFive);
        masks.add(maskSix);
        masks.add(maskSeven);

        layoutOne = rootView.findViewById(R.id.layout_one);
        layoutTwo = rootView.findViewById(R.id.layout_two);
        layoutThree = rootView.findViewById(R.id.layout_three);
        layoutFour = rootView.findViewById(R.id.layout_four);
        layoutFive = rootView.findViewById(R.id.layout_five);
        layoutSix = rootView.findViewById(R.id.layout_six);
        layoutSeven = rootView.findViewById(R.id.layout_seven);
        layoutMystery = rootView.findViewById(R.id.layout_mystery);
        // Every tile gets a 10dp corner radius, converted to pixels for this screen.
        layoutOne.setRadius(ScreenUtils.dipToPx(context, 10));
        layoutTwo.setRadius(ScreenUtils.dipToPx(context, 10));
        layoutThree.setRadius(ScreenUtils.dipToPx(context, 10));
        layoutFour.setRadius(ScreenUtils.dipToPx(context, 10));
        layoutFive.setRadius(ScreenUtils.dipToPx(context, 10));
        layoutSix.setRadius(ScreenUtils.dipToPx(context, 10));
        layoutSeven.setRadius(ScreenUtils.dipToPx(context, 10));
        layoutMystery.setRadius(ScreenUtils.dipToPx(context, 10));
        layouts.add(layoutOne);
        layouts.add(layoutTwo);
        layouts.add(layoutThree);
        layouts.add(layoutFour);
        layouts.add(layoutFive);
        layouts.add(layoutSix);
        layouts.add(layoutSeven);


        // The mystery tile gets no click listener, so tapping it does nothing.
        btnPackUp.setOnClickListener(this);
        btnSignUp.setOnClickListener(this);
        btnPush.setOnClickListener(this);
        signRule.setOnClickListener(this);

        layoutOne.setOnClickListener(this);
        layoutTwo.setOnClickListener(this);
        layoutThree.setOnClickListener(this);
        layoutFour.setOnClickListener(this);
        layoutFive.setOnClickListener(this);
        layoutSix.setOnClickListener(this);
        layoutSeven.setOnClickListener(this);

    }

    private SignUpCompleteListener signUpCompleteListener;

    public void setSignUpCompleteListener(SignUpCompleteListener signUpCompleteListener) {
        this.signUpCompleteListener = signUpCompleteListener;
    }

    @Override
    public void onClick(View v) {
        // Cases run on view id; ids not listed fall through to default and are ignored.
        switch (v.getId()) {
            case R.id.btn_pack_up:
                dismiss();
                break;

            // Each day tile acts only when it is today's tile; a tap on any other day is ignored,
            // with no request and no analytics event.
            case R.id.layout_one:
                if ("周一".equals(currentWeek)) {
                    if (awards != null) {
                        for (int i = 0; i < awards.size(); i++) {
                            // Finds today's award by week label and skips secret ones; if more
                            // than one award matched, each in Signing status would get its own
                            // request.
                            if (awards.get(i).week.equals(currentWeek)) {
                                // Calling equals on the constant makes a null is_secret count as
                                // not secret instead of throwing.
                                if (new Long(1).equals(awards.get(i).is_secret)) {
                                    continue;
                                }
                                // Only Signing status triggers a request, so tapping today's tile
                                // after it is Signed or SignMissed sends nothing.
                                if (PBSignUpAward.TypeSignStatus.TypeSignStatus_Signing.equals(awards.get(i).sign_status)) {
                                    signUp(awards.get(i).id);
                                }
                            }
                        }
                    }
                    // The analytics event is recorded whenever today's tile is tapped, even if no
                    // request was sent.
                    MobclickAgent.onEvent(context, "checkin_button");
                    JAnalyticsInterface.onEvent(context, new CountEvent("checkin_button"));

                }
                break;

            case R.id.layout_two:
                if ("周二".equals(currentWeek)) {
                    if (awards != null) {
                        for (int i = 0; i < awards.size(); i++) {
                            if (awards.get(i).week.equals(currentWeek)) {
                                if (new Long(1).equals(awards.get(i).is_secret)) {
                                    continue;
                                }
                                if (PBSignUpAward.TypeSignStatus.TypeSignStatus_Signing.equals(awards.get(i).sign_status)) {
                                    signUp(awards.get(i).id);
                                }
                            }
                        }
                    }
                    MobclickAgent.onEvent(context, "checkin_button");
                    JAnalyticsInterface.onEvent(context, new CountEvent("checkin_button"));

                }
                break;

            case R.id.layout_three:
                if ("周三".equals(currentWeek)) {
                    if (awards != null) {
                        for (int i = 0; i < awards.size(); i++) {
                            if (awards.get(i).week.equals(currentWeek)) {
                                if (new Long(1).equals(awards.get(i).is_secret)) {
                                    continue;
                                }
                                if (PBSignUpAward.TypeSignStatus.TypeSignStatus_Signing.equals(awards.get(i).sign_status)) {
                                    signUp(awards.get(i).id);
                                }
                            }
                        }
                    }
                    MobclickAgent.onEvent(context, "checkin_button");
                    JAnalyticsInterface.onEvent(context, new CountEvent("checkin_button"));

                }
                break;

            case R.id.layout_four:
                if ("周四".equals(currentWeek)) {
                    if (awards != null) {
                        for (int i = 0; i < awards.size(); i++) {
                            if (awards.get(i).week.equals(currentWeek)) {
                                if (new Long(1).equals(awards.get(i).is_secret)) {
                                    continue;
                                }
                                if (PBSignUpAward.TypeSignStatus.TypeSignStatus_Signing.equals(awards.get(i).sign_status)) {
                                    signUp(awards.get(i).id);
                                }
                            }
                        }
                    }
                    MobclickAgent.onEvent(context, "checkin_button");
                    JAnalyticsInterface.onEvent(context, new CountEvent("checkin_button"));

                }
                break;

            case R.id.layout_five:
                if ("周五".equals(currentWeek)) {
                    if (awards != null) {
                        for (int i = 0; i < awards.size(); i++) {
                            if (awards.get(i).week.equals(currentWeek)) {
                                if (new Long(1).equals(awards.get(i).is_secret)) {
                                    continue;
                                }
                                if (PBSignUpAward.TypeSignStatus.TypeSignStatus_Signing.equals(awards.get(i).sign_status)) {
                                    signUp(awards.get(i).id);
                                }
                            }
                        }
                    }
                    MobclickAgent.onEvent(context, "checkin_button");
                    JAnalyticsInterface.onEvent(context, new CountEvent("checkin_button"));

                }
                break;

            case R.id.layout_six:
                if ("周六".equals(currentWeek)) {
                    if (awards != null) {
                        for (int i = 0; i < awards.size(); i++) {
                            if (awards.get(i).week.equals(currentWeek)) {
                                if (new Long(1).equals(awards.get(i).is_secret)) {
                                    continue;
                                }
                                if (PBSignUpAward.TypeSignStatus.TypeSignStatus_Signing.equals(awards.get(i).sign_status)) {
                                    signUp(awards.get(i).id);
                                }
                            }
                        }
                    }
                    MobclickAgent.onEvent(context, "checkin_button");
                    JAnalyticsInterface.onEvent(context, new CountEvent("checkin_button"));

                }
                break;

            case R.id.layout_seven:
                if ("周日".equals(currentWeek)) {
                    if (awards != null) {
                        for (int i = 0; i < awards.size(); i++) {
                            if (awards.get(i).week.equals(currentWeek)) {
                                if (new Long(1).equals(awards.get(i).is_secret)) {
                                    continue;
                                }
                                if (PBSignUpAward.TypeSignStatus.TypeSignStatus_Signing.equals(awards.get(i).sign_status)) {
                                    signUp(awards.get(i).id);
                                }
                            }
                        }
                    }
                    MobclickAgent.onEvent(context, "checkin_button");
                    JAnalyticsInterface.onEvent(context, new CountEvent("checkin_button"));

                }
                break;

            case R.id.btn_push:
                // Recorded on every tap, whatever the push outcome.
                MobclickAgent.onEvent(context, "checkin_notice");
                JAnalyticsInterface.onEvent(context, new CountEvent("checkin_notice"));
                //推送状态判断
                if (new Long(1).equals(isPushEnable) || NotificationUtil.isNotificationEnabled(context)) {
                    enablePush();
                } else {
                    NotificationUtil.checkNotificationEnable(context);
                }

                break;

            case R.id.btn_sign_up:
                // Unlike the tiles this path does not check which day was tapped; it looks up
                // today's award directly, and the null checks make a tap before the first fetch a
                // no-op apart from analytics.
                if (awards != null && currentWeek != null) {
                    for (int i = 0; i < awards.size(); i++) {
                        if (awards.get(i).week.equals(currentWeek)) {
                            if (new Long(1).equals(awards.get(i).is_secret)) {
                                continue;
                            }
                            if (PBSignUpAward.TypeSignStatus.TypeSignStatus_Signing.equals(awards.get(i).sign_status)) {
                                signUp(awards.get(i).id);
                            }
                        }
                    }
                }
                MobclickAgent.onEvent(context, "checkin_button");
                JAnalyticsInterface.onEvent(context, new CountEvent("checkin_button"));

                break;

            case R.id.sign_rule:
                //跳转webView
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("extra_source_link", rule);
                intent.putExtra("web_title", "签到规则说明");
                context.startActivity(intent);
                break;

            default:
                break;
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        fetchSignUpAward();
    }

    //获取签到信息
    private void fetchSignUpAward() {

        // Handles the fetch reply on onNext; all view and field updates happen here.
        DisposableObserver observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchSignUpAward", "payload head = " + payload.head.error_code);
                // Only an Err_Nil header updates anything; any other code leaves the previous
                // state and views untouched.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        // Decoding runs before any field is written, so an IOException here leaves
                        // the earlier state intact.
                        PBFetchSignUpAwardResp fetchSignUpAwardResp = PBFetchSignUpAwardResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        // Uses the server timestamp, not the device clock, to decide which day is
                        // today.
                        currentWeek = DateUtil.getWeek(payload.head.timestamp);
                        // Both counters are reset before the loop so repeated fetches recount
                        // instead of adding to old totals.
                        signedDays = 0;
                        isMissed = false;
                        if (fetchSignUpAwardResp != null) {
                            awards = fetchSignUpAwardResp.awards;
                            rule = fetchSignUpAwardResp.signup_title;
                            isPushEnable = fetchSignUpAwardResp.push_enabled;

                            if (new Long(1).equals(fetchSignUpAwardResp.push_enabled)) {
                                btnPush.setImageResource(R.drawable.home_button_open);
                            } else {
                                btnPush.setImageResource(R.drawable.home_button_close);
                            }

                            //奖励布局
                            if (awards != null) {
                                // With fewer than 8 awards there is no mystery award, so its tile
                                // is hidden; nothing in this class makes it visible again.
                                if (awards.size() < 8) {
                                    layoutMystery.setVisibility(View.GONE);
                                }
                                // Indices 0 to 6 fill the day tiles by position; the week field,
                                // not the index, decides whether a tile is today, past or future.
                                for (int i = 0; i < awards.size(); i++) {
                                    PBSignUpAward award = awards.get(i);
                                    //前七天名称 图标
                                    if (i < 7) {
                                        // The icon URL is Constant.DOMAIN followed by the award's
                                        // icon_img path.
                                        giftIcons.get(i).setImageURI(Constant.DOMAIN + award.icon_img);
                                        giftNames.get(i).setText(award.name);
                                        // Signed: every such award adds to signedDays; today's
                                        // tile disables the button, shows the collected mask and
                                        // drops the background, an earlier day shows the collected
                                        // mask and a later day shows no mask.
                                        if (PBSignUpAward.TypeSignStatus.TypeSignStatus_Signed.equals(award.sign_status)) {
                                            signedDays++;

                                            if (award.week.equals(currentWeek)) {
                                                setBtnSignUp(true, null);
                                                masks.get(i).setVisibility(View.VISIBLE);
                                                masks.get(i).setImageResource(R.drawable.home_checkin_image_get);
                                                layouts.get(i).setBackgroundColor(Color.TRANSPARENT);
                                            } else if (DateUtil.getWeekIndex(award.week) < DateUtil.getWeekIndex(currentWeek)) {
                                                masks.get(i).setVisibility(View.VISIBLE);
                                                masks.get(i).setImageResource(R.drawable.home_checkin_image_get);
                                            } else {
                                                masks.get(i).setVisibility(View.GONE);
                                            }
                                        } else if (PBSignUpAward.TypeSignStatus.TypeSignStatus_Signing.equals(award.sign_status)) {

                                            if (award.week.equals(currentWeek)) {
                                                setBtnSignUp(false, fetchSignUpAwardResp.signup_btn);
                                                masks.get(i).setVisibility(View.GONE);
                                                layouts.get(i).setBackgroundResource(R.drawable.signing_now);

                                            } else {
                                                masks.get(i).setVisibility(View.GONE);
                                                layouts.get(i).setBackgroundColor(Color.TRANSPARENT);
                                            }
                                        } else if (PBSignUpAward.TypeSignStatus.TypeSignStatus_SignMissed.equals(award.sign_status)) {
                                            isMissed = true;
                                            if (award.week.equals(currentWeek)) {
                                                setBtnSignUp(false, fetchSignUpAwardResp.signup_btn);
                                                masks.get(i).setVisibility(View.GONE);
                                            } else if (DateUtil.getWeekIndex(award.week) < DateUtil.getWeekIndex(currentWeek)) {
                                                masks.get(i).setVisibility(View.VISIBLE);
                                                masks.get(i).setImageResource(R.drawable.home_checkin_image_lost);
                                            } else {
                                                masks.get(i).setVisibility(View.GONE);
                                            }
                                        }
                                    } else { //神秘大礼
                                        // Each award from index 7 up overwrites secretAwardId, so
                                        // with more than eight awards the last one wins.
                                        secretAwardId = awards.get(i).id;
                                        new Long(1).equals(award.is_secret);
                                    }
                                }
                            }

                            //未中断且第七天前，可获得大礼
                            if (isMissed) {
                                signTip.setText("连续签到7天,获得神秘大礼");
                                layoutMystery.setBackgroundResource(R.drawable.home_check_mystery_lost);
                            } else {
                                layoutMystery.setBackgroundResource(R.drawable.home_check_mystery_get);
                                if (signedDays < 7) {
                                    signTip.setText("再连续签到" + (7 - signedDays) + "天,获得神秘大礼");
                                }
                            }

                            // The mystery mask appears only at 7 signed days, which also replaces
                            // the counter text and the tip; with 1 to 6 days the counter shows the
                            // count, and with 0 the mask stays hidden.
                            if (signedDays > 0) {
                                maskMystery.setVisibility(View.GONE);
                                signUpDays.setText("已签到" + signedDays + "天");
                                if (signedDays == 7) {
                                    maskMystery.setVisibility(View.VISIBLE);
                                    signUpDays.setText("签到领取奖品");
                                    signTip.setText("连续签到7天,获得神秘大礼");
                                }
                            } else {
                                maskMystery.setVisibility(View.GONE);
                                signUpDays.setText("签到领取奖品");
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Network failures are ignored; the popup keeps whatever it last showed.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(observer);
        ProtocolHttp.getInstance().fetchSignUp(observer);

    }

    /**
     * Signs up for the award with this id; the reply drives the button state, the listener, a
     * refetch and the gift dialog.
     */
    private void signUp(Long id) {
        DisposableObserver observer = new DisposableObserver<Payload>() {

            @Override
            public void onNext(Payload payload) {
                Log.i("signUp", "payload head = " + payload.head.error_code);

                // Any header code other than Err_Nil leaves the button and state as they were.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    setBtnSignUp(true, null);
                    if (signUpCompleteListener != null) {
                        signUpCompleteListener.signedUp();
                    }
                    //更新底部签到布局
                    fetchSignUpAward();

                    // Six days already signed with no miss means this sign-up completes the
                    // seven-day streak.
                    if (signedDays == 6 && !isMissed) {

                        hasMystica = true;
                    }

                    //显示奖励弹窗
                    if (DateUtil.getWeekIndex(currentWeek) + 1 < awards.size()) {
                        GiftTipDialog giftTipDialog = new GiftTipDialog(context, awards.get(DateUtil.getWeekIndex(currentWeek)), awards.get(DateUtil.getWeekIndex(currentWeek) + 1),
                                hasMystica,
                                DateUtil.getWeekIndex(currentWeek));
                        // Dims the content behind the gift dialog to 0.8 before it is shown.
                        giftTipDialog.getWindow().getAttributes().dimAmount = 0.8f;
                        giftTipDialog.show();
                    }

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

        // The mystery award id is sent only when the streak is intact and six days are already
        // signed; for example signedDays 6 with isMissed false keeps the fetched id, while any
        // other count or a miss sends 0.
        if (isMissed || signedDays != 6) {
            secretAwardId = 0L;
        }
        Log.i("signUp", "isMissed = " + isMissed + ",signedDays = " + signedDays + ",secretAwardId = " + secretAwardId);
        // Sends today's award id together with the mystery id, or 0 when the streak is not being
        // completed.
        ProtocolHttp.getInstance().signUp(id, secretAwardId, observer);
    }

    /**
     * Sends an enable request that carries no target state and paints the push icon from the
     * push_enabled value in the reply.
     */
    private void enablePush() {
        DisposableObserver observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("enablePush", "payload head = " + payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBDoEnableSignUpAwardPushResp resp = PBDoEnableSignUpAwardPushResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        // Only the icon changes here; isPushEnable keeps its fetched value until
                        // the next fetch.
                        if (new Long(1).equals(resp.push_enabled)) {
                            btnPush.setImageResource(R.drawable.home_button_open);
                        } else {
                            btnPush.setImageResource(R.drawable.home_button_close);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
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
        ProtocolHttp.getInstance().doEnableSignUpPush(observer);
    }

    /**
     * signed = true gives a fixed label, pressed background and disabled button; false uses the
     * given server text with the normal look and enables the button.
     */
    private void setBtnSignUp(boolean signed, String text) {
        if (signed) {
            btnSignUp.setText("已签到");
            btnSignUp.setBackgroundResource(R.drawable.home_checkin_bt_press);
            btnSignUp.setTextColor(context.getResources().getColor(R.color.text_signed_color));
            btnSignUp.setEnabled(false);
        } else {
            btnSignUp.setText(text);
            btnSignUp.setBackgroundResource(R.drawable.home_checkin_bt_normal);
            btnSignUp.setTextColor(context.getResources().getColor(R.color.text_color));
            btnSignUp.setEnabled(true);
        }
    }

    /**
     * Called after each successful sign-up reply, before the refetch request is made.
     */
    public interface SignUpCompleteListener {
        void signedUp();
    }
}
