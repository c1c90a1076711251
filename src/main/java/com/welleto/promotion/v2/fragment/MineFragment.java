/*
 * Shows the signed-in user's profile screen: name, avatar, verification badge, counts of moments,
 * circles, following and followers, a points balance, and entries to settings, feedback, a store
 * and a points mall. onCreateView binds the views and registers for EventBus messages. It then
 * fills the header from the cached UserInfoModel before starting server requests whose observers
 * decode the payload's extention_data and write into the bound views on success. Profile refreshes
 * happen again when the fragment is unhidden, when a child screen started with requestCode
 * returns, and on user-modify, login or account-merge events. All request observers share one
 * CompositeDisposable, disposed in onDestroy together with the EventBus unregistration, while the
 * view bindings are released earlier in onDestroyView.
 */
package com.welleto.promotion.v2.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.SmartFragmentStatePagerAdapter;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.data.bean.UserInfo;
import com.welleto.promotion.v2.home.FansActivity;
import com.welleto.promotion.v2.home.JoinedDrawActivity;
import com.welleto.promotion.v2.home.JoinedGameCircleActivity;
import com.welleto.promotion.v2.home.MomentActivity;
import com.welleto.promotion.v2.home.MoneyDetailActivity;
import com.welleto.promotion.v2.home.PersonCenterActivity;
import com.welleto.promotion.v2.home.PersonSettingActivity;
import com.welleto.promotion.v2.home.SetActivity;
import com.welleto.promotion.v2.home.WebViewActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.circle.PBFetchPersonalInfoResp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.passport.IdentityType;
import com.welleto.promotion.v2.pb.promotion.PBRespDuibaAutoLogin;
import com.welleto.promotion.v2.pb.promotion.PBRespFetchPointItems;
import com.welleto.promotion.v2.pb.video.PBFetchDomainResp;
import com.welleto.promotion.v2.play.AdviceActivity;
import com.welleto.promotion.v2.util.JpushStatisticsUtil;
import com.welleto.promotion.v2.util.OSUtil;
import com.welleto.promotion.v2.util.PreferencesWrapper;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.welleto.promotion.v2.view.LoginByPhoneDialog;
import com.welleto.promotion.v2.view.QMUIFrameLayout;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Instances come from newInstance, which takes no arguments; all state is loaded from
 * UserInfoModel and the network after the view is created.
 */
public class MineFragment extends Fragment {
    /**
     * Shared request code for every child screen opened with startActivityForResult;
     * onActivityResult matches only this value and refetches the profile.
     */
    private final int requestCode = 1001;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_name_min)
    TextView userNameMin;
    @BindView(R.id.identify_label)
    TextView idebtifyLabel;
    @BindView(R.id.moment_number)
    TextView momentNumber;
    @BindView(R.id.circle_number)
    TextView circleNumber;
    @BindView(R.id.following_number)
    TextView followingNumber;
    @BindView(R.id.followed_number)
    TextView followedNumber;
    @BindView(R.id.user_head)
    SimpleDraweeView userHead;
    @BindView(R.id.user_head_min)
    SimpleDraweeView userHeadMin;
    @BindView(R.id.btn_identify)
    ImageView btnIdentify;
    @BindView(R.id.icon_identify)
    ImageView iconIdentify;
    @BindView(R.id.btn_set)
    ImageView btnSet;

    @BindView(R.id.layout_info)
    RelativeLayout layoutInfo;

    @BindView(R.id.layout_title)
    RelativeLayout layoutTitle;

    @BindView(R.id.layout_min_info)
    RelativeLayout layoutMinInfo;

    @BindView(R.id.layout_person)
    QMUIFrameLayout layoutPerson;
    @BindView(R.id.layout_feedback)
    RelativeLayout layoutFeedback;
    @BindView(R.id.layout_store)
    RelativeLayout layoutStore;
    @BindView(R.id.layout_money)
    RelativeLayout layoutMoney;
    @BindView(R.id.layout_award)
    RelativeLayout layoutAward;

    @BindView(R.id.iv_feedback)
    ImageView ivFeedback;
    @BindView(R.id.iv_store)
    ImageView ivStore;
    @BindView(R.id.iv_money)
    ImageView ivMoney;
    @BindView(R.id.iv_award)
    ImageView ivAward;

    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.tv_money_number)
    TextView tvMoneyNumber;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_award)
    TextView tvAward;
    @BindView(R.id.store_slogan)
    TextView shareSlogan;
    private View rootView;
    /**
     * Set in initData from the cached host user and stays 0 when none is cached; in this class it
     * is only written to the log.
     */
    private long userId;
    /**
     * Loaded from the bundled font asset each time the view is created and applied to the four
     * counters.
     */
    private Typeface typeface;
    private Unbinder unbinder;

    @BindView(R.id.layout_followed)
    LinearLayout layoutFollowed;
    @BindView(R.id.layout_following)
    LinearLayout layoutFollowing;
    @BindView(R.id.layout_circle)
    LinearLayout layoutCircle;
    @BindView(R.id.layout_moment)
    LinearLayout layoutMoment;


    @BindView(R.id.icon_arrow)
    ImageView iconArrow;

    @BindView(R.id.icon_arrow3)
    ImageView iconArrow3;
    @BindView(R.id.icon_arrow4)
    ImageView iconArrow4;
    @BindView(R.id.icon_arrow1)
    ImageView iconArrow1;
    /**
     * Read by fetchDomain for the stored domain hash.
     */
    private PreferencesWrapper preferencesWrapper=new PreferencesWrapper();

    private LoginByPhoneDialog bindPhonePopupWindow;
    /**
     * Holds every request observer started here so onDestroy can cancel any still pending;
     * fetchPersonInfo's observer also removes itself when it finishes.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Filled by fetchPointItems2 from the response's x_b_explain field.
     */
    private String explainUrl;
    public static MineFragment newInstance() {
        return new MineFragment();
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_mine, container, false);
        // Binding must come before initData and initUserInfo, which write to the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        // Paired with the unregister in onDestroy, not onDestroyView, so events can arrive for as
        // long as the fragment exists.
        EventBus.getDefault().register(this);
        // Cached data is drawn first so the header is filled before fetchPersonInfo and
        // fetchDomain get their responses.
        initData();
        initUserInfo();
        fetchPersonInfo();
        fetchDomain();
        return rootView;
    }
    private void initData() {
        // Without a cached host user, userId keeps its previous value, which is 0 on first
        // creation.
        if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null)
            userId = UserInfoModel.getInstance().getCurrentHostUserInfo().getId();

        Log.i("initData", "userid= " + userId);

        typeface = Typeface.createFromAsset(getContext().getAssets(), "din.ttf");
        momentNumber.setTypeface(typeface);
        circleNumber.setTypeface(typeface);
        followingNumber.setTypeface(typeface);
        followedNumber.setTypeface(typeface);
        // The corner radius is given in pixels, so 10dp is converted first; on a screen with
        // density 3 that gives 30px.
        layoutPerson.setRadiusAndShadow(
                ScreenUtils.dipToPx(getContext(), 10),
                20,
                0.15f);
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (getContext() != null)
                JAnalyticsInterface.onPageEnd(getContext(), "MineFragment");
        } else {
            if (getContext() != null)
                JAnalyticsInterface.onPageStart(getContext(), "MineFragment");
            fetchPersonInfo();
        }
    }
    @OnClick(R.id.btn_set)
    void goSet() {
        Intent intent = new Intent(getActivity(), SetActivity.class);
        startActivity(intent);
    }
    @OnClick({2131296932, 2131296921})
    void goUserInfo(){
        Intent intent = new Intent(getActivity(), PersonSettingActivity.class);
        startActivity(intent);
    }
    @OnClick(R.id.layout_money)
    void intoMoneyDetail() {
        Intent intent = new Intent(getContext() , MoneyDetailActivity.class);
        startActivity(intent);
    }
    /**
     * Does not navigate directly: openDuibaMall first requests a login URL, and the screen opens
     * only if that request succeeds.
     */
    @OnClick(2131296975)
    void intoDuiBa() {
        openDuibaMall();
    }

    @OnClick(R.id.layout_feedback)
    void intoFeedback() {
        Intent intent = new Intent(getContext() , AdviceActivity.class);
        startActivity(intent);
    }



    /**
     * Each counter tap records the same event name with both analytics libraries before opening,
     * and the shared requestCode routes the return to onActivityResult for a refetch.
     */
    @OnClick(R.id.layout_moment)
    void goMoment() {
        JpushStatisticsUtil.event(getContext() , "dynamic");
        MobclickAgent.onEvent(getContext() , "dynamic");
        Intent intent = new Intent(getContext(), MomentActivity.class);
        startActivityForResult(intent , requestCode);
    }

    @OnClick(2131297484)
    void goPersonCenter() {
        Intent intent = new Intent(getActivity(), PersonCenterActivity.class);
        // The user id extra is added only when a host user is cached; otherwise the screen starts
        // without it.
        if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null)
            intent.putExtra("extra_user_id", UserInfoModel.getInstance().getCurrentHostUserInfo().getId());
        startActivityForResult(intent , requestCode);
    }

    @OnClick(2131296868)
    void goJoinedDraw(){
        Intent intent = new Intent(getActivity(), JoinedDrawActivity.class);
        startActivity(intent);
    }
    @OnClick(2131296878)
    void goJoinedGameCircle() {
        JpushStatisticsUtil.event(getContext() , "my_circle");
        MobclickAgent.onEvent(getContext() , "my_circle");
        Intent intent = new Intent(getActivity(), JoinedGameCircleActivity.class);
        startActivityForResult(intent , requestCode);
    }
    @OnClick(R.id.layout_following)
    void goFollowing() {
        JpushStatisticsUtil.event(getContext() , "follow");
        MobclickAgent.onEvent(getContext() , "follow");
        Intent intent = new Intent(getActivity(), FansActivity.class);
        if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null)
            intent.putExtra("extra_user_id", UserInfoModel.getInstance().getCurrentHostUserInfo().getId());
        startActivityForResult(intent , requestCode);
    }

    @OnClick(R.id.layout_followed)
    void goFollowed() {
        JpushStatisticsUtil.event(getContext() , "fans");
        MobclickAgent.onEvent(getContext() , "fans");
        Intent intent = new Intent(getActivity(), FansActivity.class);
        // A true extra_is_fans selects the followers list; goFollowing opens the same activity
        // without this extra.
        intent.putExtra("extra_is_fans", true);
        if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null)
            intent.putExtra("extra_user_id", UserInfoModel.getInstance().getCurrentHostUserInfo().getId());
        startActivityForResult(intent , requestCode);
    }
    @Override
    public void onActivityResult(int requestcode, int resultCode, Intent data) {
        super.onActivityResult(requestcode, resultCode, data);
        switch (requestcode) {
            case requestCode:
                fetchPersonInfo();
                break;
            default:
                break;
        }

    }
    @OnClick(R.id.btn_identify)
    void goIdentify() {
        // Opens an external application form in the web view, with a fixed page title passed as an
        // extra.
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("extra_source_link", "https://jinshuju.net/f/HGKN8K");
        intent.putExtra("web_title", "申请认证账号");
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEvent msgEvent) {
        if (msgEvent.type.ordinal() == EventType.USER_MODIFY.ordinal()) {
            fetchPersonInfo();
        }  else if (msgEvent.type.ordinal() == EventType.MERGE_ACCOUNT_SUCCESS.ordinal() ||
                msgEvent.type.ordinal() == EventType.LOGIN_SUCCESS.ordinal()) {
            initUserInfo();
        }
        // This check is separate from the else-if chain above, so a login or merge event runs both
        // initUserInfo and fetchPointItems2.
        if (msgEvent.type.ordinal() == EventType.MERGE_ACCOUNT_SUCCESS.ordinal() ||
                msgEvent.type.ordinal() == EventType.LOGIN_SUCCESS.ordinal()) {
           fetchPointItems2();
        }
    }
    /**
     * Draws the header only from the in-memory user, and changes nothing when no user is cached.
     * An empty avatar leaves the current images in place. Unlike loadData, it does not touch the
     * verification button or the label.
     */
    private void initUserInfo() {
        UserInfo userInfo = UserInfoModel.getInstance().getCurrentHostUserInfo();
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getAvatar())) {
                userHead.setImageURI(userInfo.getAvatar());
                userHeadMin.setImageURI(userInfo.getAvatar());
            }
            userName.setText(userInfo.getNickName());
            userNameMin.setText(userInfo.getNickName());
            // These four identity types count as verified and get the badge; every other value
            // hides it.
            if (IdentityType.IdentityType_UPCreator.getValue() == userInfo.getIdentityType() ||
                    IdentityType.IdentityType_OrgMedia.getValue() == userInfo.getIdentityType() ||
                    IdentityType.IdentityType_OrgStudio.getValue() == userInfo.getIdentityType() ||
                    IdentityType.IdentityType_OrgRelease.getValue() == userInfo.getIdentityType()) {
                iconIdentify.setVisibility(View.VISIBLE);
            } else {
                iconIdentify.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Writes the fetched profile back into UserInfoModel before drawing, so later initUserInfo
     * calls see it. Unlike initUserInfo, it sets the avatar even when empty, and it shows the
     * apply-for-verification button whenever the badge is hidden.
     */
    private void loadData(PBFetchPersonalInfoResp rsp) {
        if (rsp == null) return;
        UserInfoModel.getInstance().update(rsp.profile);
        userName.setText(rsp.profile.nickname);
        userNameMin.setText(rsp.profile.nickname);
        userHead.setImageURI(rsp.profile.avatar);
        userHeadMin.setImageURI(rsp.profile.avatar);
        // Compares enum constants with equals against profile.identity, where initUserInfo
        // compares integer values. A verified account shows identity_label when present and hides
        // the label view when it is empty.
        if (IdentityType.IdentityType_UPCreator.equals(rsp.profile.identity) ||
                IdentityType.IdentityType_OrgMedia.equals(rsp.profile.identity) ||
                IdentityType.IdentityType_OrgStudio.equals(rsp.profile.identity) ||
                IdentityType.IdentityType_OrgRelease.equals(rsp.profile.identity)) {
            btnIdentify.setVisibility(View.GONE);
            iconIdentify.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(rsp.profile.identity_label)) {
                idebtifyLabel.setVisibility(View.GONE);
            } else {
                idebtifyLabel.setVisibility(View.VISIBLE);
                idebtifyLabel.setText(rsp.profile.identity_label);
            }
        } else {
            iconIdentify.setVisibility(View.GONE);
            btnIdentify.setVisibility(View.VISIBLE);
            // For an unverified account the same label view holds the bio, or a fixed placeholder
            // sentence when the bio is empty.
            if (TextUtils.isEmpty(rsp.profile.bio)) {
                idebtifyLabel.setText("这是我的个人简介，但是我没写啥");
            } else {
                idebtifyLabel.setText(rsp.profile.bio);
            }
        }

        // A null count, from a field absent in the response, shows "0"; otherwise its int value is
        // shown, so a count of 12 gives "12".
        if (rsp.moments_count != null) {
            momentNumber.setText(rsp.moments_count.intValue() + "");
        } else {
            momentNumber.setText("0");
        }
        if (rsp.joined_circles != null) {
            circleNumber.setText(rsp.joined_circles.intValue() + "");
        } else {
            circleNumber.setText("0");
        }
        if (rsp.focus_count != null) {
            followingNumber.setText(rsp.focus_count.intValue() + "");
        } else {
            followingNumber.setText("0");
        }
        if (rsp.followers_count != null) {

            followedNumber.setText(rsp.followers_count.intValue() + "");
        } else {
            followedNumber.setText("0");
        }
        // tvMoneyNumber is also written by fetchPointItems2 from balance, so whichever response
        // arrives last sets the shown number.
        if (rsp.total_points != null) {
            tvMoneyNumber.setText(rsp.total_points.intValue()+"");
        } else
            tvMoneyNumber.setText("0");
    }



    /**
     * Pager adapter with a single page: position 0 returns a new MoreFragment and any other
     * position returns null, a position that a count of 1 means the pager never requests.
     */
    private class UserAdapter extends SmartFragmentStatePagerAdapter {
        public UserAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return MoreFragment.newInstance();
                default:
                    return null;
            }
        }


        @Override
        public int getCount() {
            return 1;
        }
    }

    private enum RefreshType {
        NIL,
        COLLECT_NUM,
        USER_INFO_MODIFY,
    }




    /**
     * Shows or hides the store entry based on the server flag. The domain hash sent is read from
     * preferences under "domain_hash_key".
     */
    private void fetchDomain() {
        // An empty string is sent when no hash has been stored.
        String domainHash = preferencesWrapper.getStringValue("domain_hash_key", "");
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                // Only a success error code is handled; any other code, a null extention_data and
                // decode failures caught below leave the store entry as it was.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    if (payload.extention_data == null)
                        return;

                    PBFetchDomainResp rsp = null;
                    try {
                        rsp = PBFetchDomainResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        if (rsp == null)
                            return;

                        // The flag is a Long, and equals against 1 treats null and every other
                        // value as not disabled, which shows the entry. When it is 1 the entry is
                        // hidden only if OSUtil reports one of the two device makers it checks; on
                        // other devices its visibility is left as it was.
                        if (new Long(1l).equals(rsp.is_disabled_android_download)){
                            if (OSUtil.isOppo() || OSUtil.isVivo()){
                                layoutStore.setVisibility(View.GONE);
                            }
                        }else {
                            layoutStore.setVisibility(View.VISIBLE);
                        }


                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onComplete() {

            }
        };

        // The observer is added before the request starts so the dispose in onDestroy covers a
        // response that has not arrived yet.
        disposables.add(observer);
        ProtocolHttp.getInstance().fetchDomain(domainHash, observer);
    }
    /**
     * Requests the point items with argument 0L. On success it sets the store slogan and the
     * balance text, so a balance of 250 shows "250", and it keeps explainUrl.
     */
    void fetchPointItems2() {
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        if (payload.extention_data == null)
                            return;

                        PBRespFetchPointItems rsp = PBRespFetchPointItems.ADAPTER.decode(payload.extention_data.toByteArray());
                        if (rsp!= null) {
                           shareSlogan.setText(rsp.store_slogan );
                           tvMoneyNumber.setText(rsp.balance+"");
                           explainUrl=rsp.x_b_explain;
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onComplete() {

            }
        };

        disposables.add(observer);
        ProtocolHttp.getInstance().fetchPointItems(0L, observer);
    }
    private String duiBaUrl;

    /**
     * Each tap sends a fresh request. The returned URL is stored in duiBaUrl and passed to the web
     * view with a fixed title, and nothing opens on a non-success code, a null extention_data or a
     * decode error.
     */
    void openDuibaMall() {
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        if (payload.extention_data == null)
                            return;

                        PBRespDuibaAutoLogin pbRespDuibaAutoLogin = PBRespDuibaAutoLogin.ADAPTER.decode(payload.extention_data.toByteArray());
                        duiBaUrl = pbRespDuibaAutoLogin.url;
                        //跳转虾币商城
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("extra_source_link", duiBaUrl);
                        intent.putExtra("web_title", "虾币兑换商城");
                        startActivity(intent);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onComplete() {

            }
        };

        disposables.add(observer);
        ProtocolHttp.getInstance().fetchDuiba(observer);
    }

    /**
     * Requests the host profile with the arguments true, 0L and false, and hands a decoded
     * response to loadData. This is the only observer that removes itself from disposables on
     * completion or error, and CompositeDisposable.remove also disposes it.
     */
    private void fetchPersonInfo(){
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        if (payload.extention_data == null)
                            return;

                        PBFetchPersonalInfoResp rsp = PBFetchPersonalInfoResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        if (rsp != null) {
                            loadData(rsp);
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                disposables.remove(this);
            }

            @Override
            public void onComplete() {
                disposables.remove(this);
            }
        };

        disposables.add(observer);
        ProtocolHttp.getInstance().fetchPersonInfo(true, 0L, false, observer);
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MineFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MineFragment");
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if(disposables!=null){
            disposables.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null)
            unbinder.unbind();
        super.onDestroyView();
    }
}
