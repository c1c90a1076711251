/*
 * Shows the welfare screen: a pager of three child pages driven by a sliding tab strip, plus a
 * sign entry that opens a sign-in popup over a dimming mask. On view creation it binds views,
 * wires the adapter and tabs, and measures two marker lines once to size the mask. It also
 * registers for bus events that switch tabs or replay the sign tap. onDestroyView undoes the
 * registration, the bindings and any pending request. Each resume asks the server for the sign-up
 * award list and updates the sign label when the current week is already signed.
 */
package com.welleto.promotion.v2.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.SmartFragmentStatePagerAdapter;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.video.PBFetchSignUpAwardResp;
import com.welleto.promotion.v2.pb.video.PBSignUpAward;
import com.welleto.promotion.v2.util.DateUtil;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.welleto.promotion.v2.view.LoginDialog;
import com.welleto.promotion.v2.view.MaskPop;
import com.welleto.promotion.v2.view.SingInPop;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 福利
 */
public class WelfareFragment extends Fragment {
    @BindView(R.id.btn_sign)
    TextView btnSign;
    @BindView(R.id.layout_sign)
    LinearLayout layoutSign;
    @BindView(R.id.top_bar)
    RelativeLayout topBar;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.top_line)
    TextView topLine;
    @BindView(R.id.bottom_line)
    TextView bottomLine;
    @BindView(R.id.main_content)
    LinearLayout mainContent;
    private Unbinder unbinder;
    /**
     * Page titles in pager order; getCount uses this length, so it must stay in step with the
     * three cases in WelfareAdapter.getItem.
     */
    private String[] titles = new String[]{"进行中", "即将开始", "已开奖"};
    private View rootView;
    private SingInPop singInPop;
    private MaskPop maskPop;
    /**
     * Screen y of the top and bottom marker lines, each captured once after layout; sigUp sizes
     * the mask from their difference, and both stay 0 until the first layout pass.
     */
    private int topY;
    private int bottomY;
    private boolean hasMeasureTop, hasMeasureBottom;
    private String currentWeek;
    private List<PBSignUpAward> awards;
    /**
     * Holds the award request's observer so onDestroyView can cancel a response that would
     * otherwise reach unbound views.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static WelfareFragment newInstance() {
        return new WelfareFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_welfare, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        vpContent.setAdapter(new WelfareAdapter(getChildFragmentManager()));
        tab.setViewPager(vpContent);
        vpContent.setCurrentItem(0);
        tab.setCurrentTab(0);
        // The listener stays attached, but the flag makes it record only the first layout, so
        // later layouts do not change the stored value.
        topLine.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!hasMeasureTop) {
                    int[] location = new int[2];
                    topLine.getLocationOnScreen(location);
                    topY = location[1];
                    hasMeasureTop = true;
                }
            }
        });
        bottomLine.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!hasMeasureBottom) {
                    int[] location = new int[2];
                    bottomLine.getLocationOnScreen(location);
                    bottomY = location[1];
                    hasMeasureBottom = true;
                }
            }
        });
        // Registered here and unregistered in onDestroyView, so bus events are handled only while
        // the view exists.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        if(null != disposables){
            disposables.dispose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEvent msg) {
        // The tab checks return early once unbind has cleared the view fields.
        if (EventType.CHECK_OTHER_AWARD.equals(msg.type)) {
            if (tab == null) {
                return;
            }
            tab.setCurrentTab(0);
        }else if(EventType.CHANGE_WELFARE_ORDER_TAB.equals(msg.type)){
            if (tab == null) {
                return;
            }
            tab.setCurrentTab(1);
        }else if(EventType.SIGNUP_CLICK.equals(msg.type)){
            // Only a logged-in user gets the simulated tap, so this event never opens the login
            // dialog that sigUp would otherwise show.
            if(UserInfoModel.getInstance().getCurrentHostUserInfo() != null){
                layoutSign.performClick();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this fragment issues a new request.
        fetchSignUpAward();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // REFRESH_FOOTER_ALLLOADED is static, so this swaps the text for every ClassicsFooter in
        // the process according to whether this fragment is shown.
        if (hidden) {
            ClassicsFooter.REFRESH_FOOTER_ALLLOADED = "";
        } else {
            ClassicsFooter.REFRESH_FOOTER_ALLLOADED = "没有更多数据";
        }
    }

    @OnClick(R.id.layout_sign)
    void sigUp() {
        // Without a logged-in user, only the login dialog is shown and no popup is created or
        // toggled.
        if(UserInfoModel.getInstance().getCurrentHostUserInfo() == null){
            LoginDialog loginDialog=new LoginDialog(getActivity(),getActivity());
            loginDialog.show();
            return;
        }
        if (singInPop == null) {
            singInPop = new SingInPop(getActivity());
        }
        if (maskPop == null) {
            // Mask height is the marker-line distance plus 55 dp. For example, topY 200, bottomY
            // 1700 and a conversion giving 165 px yield 1665 px. The mask is built once, so later
            // changes to the measured values are not used.
            maskPop = new MaskPop(getActivity(), bottomY - topY + ScreenUtils.dipToPx(getContext(), 55));
        }
        maskPop.setAnimationStyle(R.style.mask_animation);
        singInPop.setAnimationStyle(R.style.popmenu_animation);
        // Listeners are set on every tap because singInPop is recreated after each dismissal.
        // Dismissing the sign-in popup also drops the mask and nulls singInPop, so the next tap
        // builds a fresh one.
        singInPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (maskPop != null) {
                    maskPop.dismiss();
                    singInPop = null;
                }
            }
        });
        singInPop.setSignUpCompleteListener(new SingInPop.SignUpCompleteListener() {
            @Override
            public void signedUp() {
                btnSign.setText("已签到");
            }
        });
        // Closing the mask closes the sign-in popup too, so either one dismissing takes the other
        // with it.
        maskPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (singInPop != null) {
                    singInPop.dismiss();
                }
            }
        });
        // Each tap toggles. If the mask is showing, dismissing it runs both dismiss listeners,
        // singInPop becomes null and the block below is skipped. Otherwise both popups drop down
        // under the top bar.
        if (!maskPop.isShowing()) {
            maskPop.showAsDropDown(topBar);
        } else {
            maskPop.dismiss();
        }
        if (singInPop != null) {
            if (!singInPop.isShowing()) {
                singInPop.showAsDropDown(topBar);
                // Both analytics events are sent only when the popup is opened, not when a tap
                // closes it.
                MobclickAgent.onEvent(getActivity(), "checkin_home");
                JAnalyticsInterface.onEvent(getActivity(), new CountEvent("checkin_home"));
            } else {
                singInPop.dismiss();
            }
        }
    }

    private class WelfareAdapter extends SmartFragmentStatePagerAdapter {

        public WelfareAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions outside 0 to 2 return null; getCount keeps the pager from asking for them.
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = UnderwayFragment.newInstance();
                    break;
                case 1:
                    fragment = OpeningFragment.newInstance();
                    break;
                case 2:
                    fragment = OpenedFragment.newInstance();
                    break;
                default:
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    private void fetchSignUpAward() {
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchSignUpAward", "payload head = " + payload.head.error_code);
                // Only a response with no error code is decoded; errors, including onError, leave
                // the label unchanged.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBFetchSignUpAwardResp response = PBFetchSignUpAwardResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        // The current week comes from the server timestamp in the response head,
                        // not the device clock, and is compared against each award's week string.
                        currentWeek = DateUtil.getWeek(payload.head.timestamp);
                        if (response != null) {
                            awards = response.awards;
                            if (awards != null) {
                                // Every award for the current week is checked; a signed one sets
                                // the label, and this loop never resets it.
                                for(int i=0;i<awards.size();i++){
                                    if(awards.get(i).week.equals(currentWeek)){
                                        if(PBSignUpAward.TypeSignStatus.TypeSignStatus_Signed.equals(awards.get(i).sign_status)){
                                            btnSign.setText("已签到");
                                        }
                                    }
                                }
                            }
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
        // Added before the request starts, so a destroy during the call still disposes it.
        disposables.add(observer);
        ProtocolHttp.getInstance().fetchSignUp(observer);
    }
}
