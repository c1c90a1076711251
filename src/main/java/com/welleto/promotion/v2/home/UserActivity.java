/*
 * Shows the signed-in user's avatar, nickname and a two-tab pager, and keeps them current by
 * fetching the profile from the server. onCreate binds views, wires the pager to the tabs, fills
 * the header from the cached user and starts a fetch. Later fetches are triggered by EventBus
 * events while the activity is registered. Each fetch's observer is held in a CompositeDisposable
 * that onDestroy disposes, and the RefreshType passed in decides whether a response updates the
 * cached model and tab counts or only the header. Collapsing the app bar fades the settings
 * button.
 */
package com.welleto.promotion.v2.home;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaeger.library.StatusBarUtil;
import com.nineoldandroids.animation.IntEvaluator;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.BaseActivity;
import com.welleto.promotion.v2.SmartFragmentStatePagerAdapter;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.data.bean.UserInfo;
import com.welleto.promotion.v2.fragment.CollectFragment;
import com.welleto.promotion.v2.fragment.MessageFragment;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.passport.PBRespFetchUserProfile;
import com.welleto.promotion.v2.view.LoginDialog;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {

    @BindView(R.id.icon_user_head)
    SimpleDraweeView iconUserHead;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.btn_set)
    ImageView btnSet;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    private IntEvaluator intEvaluator = new IntEvaluator();

    /**
     * Holds every profile-fetch observer so onDestroy can dispose them together and stop late
     * responses from reaching views of a finished activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Tells the shared response handler in refreshUserProfile which parts of the screen a fetch
     * updates: NIL and COLLECT_NUM go through loadData, while USER_INFO_MODIFY sets only the
     * nickname and avatar.
     */
    private enum RefreshType {
        NIL,
        COLLECT_NUM,
        USER_INFO_MODIFY,
    }

    @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_user);
            // Binding must come before the listener and adapter calls below, since each @BindView
            // field is null until ButterKnife fills it.
            ButterKnife.bind(this);

            appbar.addOnOffsetChangedListener(this);
            viewpager.setAdapter(new UserAdapter(getSupportFragmentManager()));
            // setupWithViewPager takes tab titles from the adapter's getPageTitle, so the tabs
            // start with the labels from the user_tab string array.
            tablayout.setupWithViewPager(viewpager);
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
            // The light status-bar icon flag needs API 23; older devices get the white bar without
            // it.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                View decorView = getWindow().getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }

            // Shows cached data at once; the fetch started next replaces it when its response
            // arrives.
            initUserInfo();
            refreshUserProfile(RefreshType.NIL);

            // Registered last, so events only arrive once the views and adapter exist; onDestroy
            // unregisters.
            EventBus.getDefault().register(this);
        }

        @Override
        public void onResume() {
            super.onResume();
            MobclickAgent.onPageStart("UserActivity");
            JAnalyticsInterface.onPageStart(this, "UserActivity");
        }

        @Override
        public void onPause() {
            super.onPause();
            MobclickAgent.onPageEnd("UserActivity");
            JAnalyticsInterface.onPageEnd(this, "UserActivity");
        }

    @OnClick(R.id.btn_back)
        void finishSelf(){
            finish();
        }

        @OnClick(R.id.btn_set)
        void goSet(){
            startActivity(new Intent(this,SetActivity.class));
        }

    private LoginDialog loginDialog;

        @OnClick(R.id.icon_user_head)
        void goBind(){
        // With no cached user the login dialog is shown; otherwise the nickname is just re-read
        // from the cache.
        if (UserInfoModel.getInstance().getCurrentHostUserInfo() == null) {

            loginDialog = new LoginDialog(this,this);
            loginDialog.show();
        } else {
            tvNickname.setText(UserInfoModel.getInstance().getCurrentHostUserInfo().getNickName());
        }
        }


        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onMessageEvent(MsgEvent event) {
           // Events are matched by ordinal; any other event type is ignored.
           if (event.type.ordinal() == EventType.REFRESH_COLLECT_COUNT.ordinal()){
               refreshUserProfile(RefreshType.COLLECT_NUM);
           }  else if (event.type.ordinal() == EventType.USER_MODIFY.ordinal()){
               refreshUserProfile(RefreshType.USER_INFO_MODIFY);

           }
        }


        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // verticalOffset runs from 0 when expanded to minus the total scroll range when fully
            // collapsed, so alpha goes from 0 to 1. For example, an offset of -150 with a range of
            // 300 gives alpha 0.5 and leaves the settings button at half opacity.
            float alpha = Math.abs(verticalOffset)*1f/appBarLayout.getTotalScrollRange();
            btnSet.setAlpha(1-alpha);
        }

        private class UserAdapter extends SmartFragmentStatePagerAdapter {

            /**
             * Read once when the adapter is built; its length fixes the page count, while getItem
             * creates pages only for positions 0 and 1.
             */
            private String [] titles = getResources().getStringArray(R.array.user_tab);
            public UserAdapter(FragmentManager fm) {
                super(fm);
            }

            @Override
            public Fragment getItem(int position) {
                switch (position){
                    case 0:
                        return CollectFragment.newInstance();
                    case 1:
                        return MessageFragment.newInstance();
                    default:
                        return null;
                }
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

    /**
     * Fills the header from the cached user without a network call; with no cached user the views
     * keep their layout defaults. An empty avatar is skipped so no empty URI is loaded.
     */
    private void initUserInfo() {
        UserInfo userInfo = UserInfoModel.getInstance().getCurrentHostUserInfo();
        if (userInfo != null) {
            Log.i("UsUserActivityer", "userInfo2 = " + userInfo.toString());

            if (!TextUtils.isEmpty(userInfo.getAvatar())) {
                iconUserHead.setImageURI(userInfo.getAvatar());
            }
            tvNickname.setText(userInfo.getNickName());
        }

    }

    /**
     * Fetches the profile through ProtocolHttp. The observer acts only when the payload head
     * reports Err_Nil, then decodes extention_data as a PBRespFetchUserProfile and applies it
     * according to refreshType.
     */
    void refreshUserProfile(final RefreshType refreshType) {
        DisposableObserver getUserInfoObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        Log.i("UserActivity", "fetchInfo code = " + payload.head.error_code
                                + ",request id= " + payload.head.request_id);
                        // A decode failure throws IOException, caught below, so the screen keeps
                        // its current data.
                        PBRespFetchUserProfile resp = PBRespFetchUserProfile.ADAPTER.decode(payload.extention_data.toByteArray());
                        Log.i("UserActivity", "fetchInfo code = " + payload.head.error_code + ",nickname= " + (resp.profile != null ? resp.profile.nickname : null));

                        if (refreshType == RefreshType.COLLECT_NUM || refreshType == RefreshType.NIL){
                            if (resp != null && resp.profile != null) loadData(resp);

                        }else if (refreshType == RefreshType.USER_INFO_MODIFY) {

                            if (resp != null && resp.profile != null) {
                                tvNickname.setText(resp.profile.nickname);
                                iconUserHead.setImageURI(resp.profile.avatar);
                            }
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onComplete() {


            }

            @Override
            public void onError(Throwable e) {
            }
        };
        disposables.add(getUserInfoObserver);
        ProtocolHttp.getInstance().fetchUserProfile(getUserInfoObserver);
    }


    /**
     * Stores the new profile in UserInfoModel so later reads of the cached user see it, then
     * writes the counts into the tab labels: tab 1 shows favorites and tab 0 shows videos.
     */
    private void loadData(PBRespFetchUserProfile data) {
        UserInfoModel.getInstance().update(data.profile);
        tvNickname.setText(data.profile.nickname);

        // Counts are capped for display: 150 shows the label followed by 99+, 0 or a negative
        // value shows the bare label, and 7 shows the label followed by 7.
        if (data.favorites > 99) {
            tablayout.getTabAt(1).setText("收藏" + "99+");
        } else if (data.favorites < 1) {
            tablayout.getTabAt(1).setText("收藏");
        } else {
            tablayout.getTabAt(1).setText("收藏" + data.favorites);
        }

        if (data.videos > 99) {
            tablayout.getTabAt(0).setText("投稿" + "99+");
        } else if (data.videos < 1) {
            tablayout.getTabAt(0).setText("投稿");
        } else {
            tablayout.getTabAt(0).setText("投稿" + data.videos);
        }
    }


    @Override
    protected void onDestroy() {
        // unregister this class from EventBus when it desteoys.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (disposables != null) disposables.dispose();
    }
}
