package com.welleto.promotion.v2.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.SmartFragmentStatePagerAdapter;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.home.MessageActivity;
import com.welleto.promotion.v2.listener.OnTabSelectedListener;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.passport.PBRespFetchSysMessage;
import com.welleto.promotion.v2.pb.video.PBSignUpAward;
import com.welleto.promotion.v2.view.LoginDialog;
import com.welleto.promotion.v2.view.XiaMiNewTabLayout;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.List;

public class VideoFragment extends Fragment implements AppBarLayout.OnOffsetChangedListener, OnTabSelectedListener {
    @BindView(R.id.home_tabs)
    XiaMiNewTabLayout homeTabs;
    @BindView(R.id.top_bar)
    RelativeLayout topBar;
    @BindView(R.id.content_view)
    ViewPager contentView;
    @BindView(R.id.main_content)
    LinearLayout mainContent;

    private PopularFragment popularFragment;//人气
    private RecommendFragment recommendFragment;//推荐
    private ActivityFragment activityFragment;
    private Unbinder unbinder;
    private String[] tabTitle;
    private View rootView;
    private String currentWeek;
    private List<PBSignUpAward> awards;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static VideoFragment newInstance() {
        return new VideoFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_video, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        contentView.setAdapter(new VideoAdapter(getChildFragmentManager()));
        initTabData();
        popularFragment = new PopularFragment();
        recommendFragment = new RecommendFragment();
        activityFragment = new ActivityFragment();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initTabData() {
        tabTitle = this.getResources().getStringArray(R.array.home_tab);
        homeTabs.setViewPager(contentView, tabTitle);
        homeTabs.setOnTabSelectedListener(this);
        homeTabs.setTextSelectColor(getResources().getColor(R.color.text_color));
        homeTabs.setTextUnselectColor(getResources().getColor(R.color.text_unselect_color));
    }

    @OnClick(R.id.btn_game_comment)
    void feedback() {
        if(UserInfoModel.getInstance().getCurrentHostUserInfo() != null){
            startActivity(new Intent(getContext(), MessageActivity.class));
        }else{
            LoginDialog loginDialog=new LoginDialog(getActivity(),getActivity());
            loginDialog.show();
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
    }

    @Override
    public void onTabSelect(int position) {
        Log.i("onTabSelect","position = "+position);
    }

    public class VideoAdapter extends SmartFragmentStatePagerAdapter {
        public VideoAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0://推荐
                    fragment = recommendFragment;
                    break;
                case 1://人气
                    fragment = popularFragment;
                    break;
                case 2:
                    fragment = activityFragment;
                    break;
                default:
                    break;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitle[position];
        }

        @Override
        public int getCount() {
            return 3;
        }
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null){
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(recommendFragment != null){
            if(hidden){
                recommendFragment.onPause();
            }else{
                recommendFragment.onResume();
                fetchSystemMessage();
            }
        }
    }

    @BindView(R.id.read_icon)
    ImageView readIcon;

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("VideoFragment");
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("VideoFragment");
    }

    private void fetchSystemMessage() {
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchSystemMessage", "error_code = " + payload.head.error_code);
                Log.i("fetchSystemMessage", "request_id = " + payload.head.request_id);

                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBRespFetchSysMessage httpResult = PBRespFetchSysMessage.ADAPTER.decode(payload.extention_data.toByteArray());

                        if(httpResult.unread != null && httpResult.unread > 0){
                            readIcon.setVisibility(View.VISIBLE);
                        }else{
                            readIcon.setVisibility(View.GONE);
                        }
                    } catch (IOException ignored) {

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
        ProtocolHttp.getInstance().fetchSysMessage(0L,10,observer);
    }
}
