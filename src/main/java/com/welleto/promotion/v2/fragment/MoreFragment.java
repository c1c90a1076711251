/*
 * Shows the points screen: it inflates fragment_score, binds its views through ButterKnife, and on
 * view creation requests the point items and the domain settings over ProtocolHttp. Every request
 * uses a DisposableObserver added to one CompositeDisposable. The observers decode
 * Payload.extention_data into a response message only when the head error code is Err_Nil, then
 * update views or fields, or start a screen. An EventBus subscription repeats the points refresh
 * after login, account merge or show-person-center events. onDestroyView disposes the observers,
 * releases the bindings and unregisters from EventBus.
 */
package com.welleto.promotion.v2.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.home.MoneyDetailActivity;
import com.welleto.promotion.v2.home.WebViewActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.passport.PBRespFetchUserProfile;
import com.welleto.promotion.v2.pb.promotion.PBRespDuibaAutoLogin;
import com.welleto.promotion.v2.pb.promotion.PBRespFetchPointItems;
import com.welleto.promotion.v2.pb.video.PBFetchDomainResp;
import com.welleto.promotion.v2.play.AdviceActivity;
import com.welleto.promotion.v2.util.OSUtil;
import com.welleto.promotion.v2.util.PreferencesWrapper;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoreFragment extends Fragment {
    private View rootView;
    private Unbinder unbinder;

    @BindView(R.id.share_slogan)
    TextView shareSlogan;

    @BindView(R.id.iv_money)
    ImageView ivMoney;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_money_number)
    TextView tvMoneyNumber;
    @BindView(R.id.icon_arrow1)
    ImageView iconArrow1;
    @BindView(R.id.layout_money)
    RelativeLayout layoutMoney;

    @BindView(R.id.iv_store)
    ImageView ivStore;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.icon_arrow)
    ImageView iconArrow;
    @BindView(R.id.layout_store)
    RelativeLayout layoutStore;

    @BindView(R.id.iv_feedback)
    ImageView ivFeedback;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.icon_arrow4)
    ImageView iconArrow4;
    @BindView(R.id.layout_feedback)
    RelativeLayout layoutFeedback;

    /**
     * Collects every request observer of this fragment so onDestroyView can dispose of them
     * together. clear, unlike dispose, leaves the container usable, so a recreated view can add
     * new observers.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private PreferencesWrapper preferencesWrapper = new PreferencesWrapper();

    /**
     * duiBaUrl is set from the auto-login response just before the store page opens; explainUrl
     * holds the x_b_explain value of the latest points response.
     */
    private String duiBaUrl;
    private String explainUrl;

    public static MoreFragment newInstance() {
        return new MoreFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_score, container, false);
        // Binding comes before registration, so an event delivered on the main thread finds the
        // bound views already set.
        unbinder = ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);

        return rootView;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEvent messageEvent) {
        // Comparing ordinals matches the same constants as comparing the enums directly. Any of
        // the three event types re-requests the points, so the balance and slogan update without
        // reopening the screen; other event types are ignored.
        if (messageEvent.type.ordinal() == EventType.MERGE_ACCOUNT_SUCCESS.ordinal() || messageEvent.type.ordinal() == EventType.LOGIN_SUCCESS.ordinal() || messageEvent.type.ordinal() == EventType.SHOW_PERSON_CENTER.ordinal()) {
            refreshPointInfo();
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both requests start once per created view, and their responses arrive later through the
        // observers below.
        refreshPointInfo();
        fetchDomain();
    }

    @OnClick(R.id.layout_money)
    void intoMoneyDetail() {
        Intent intent = new Intent(getContext(), MoneyDetailActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.layout_store)
    void intoDuiBa() {
        launchDuibaStore();
    }


    @OnClick(R.id.layout_feedback)
    void intoFeedback() {
        Intent intent=new Intent(getContext(),AdviceActivity.class);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MoreFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MoreFragment");
    }

    /**
     * This hint can arrive while the fragment is detached, when getContext returns null, so the
     * analytics calls are skipped then. Visible and hidden calls pair up under the same page name.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (getContext() != null) {
                JAnalyticsInterface.onPageStart(getContext(), "MoreFragment");
            }
        } else {
            if (getContext() != null) {
                JAnalyticsInterface.onPageEnd(getContext(), "MoreFragment");
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing the observers before unbind keeps late responses from reaching views that
        // unbind is about to null.
        disposables.clear();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Matches the register call in onCreateView, so each created view registers once; EventBus
        // throws if the same subscriber is registered twice.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Requests the user profile and shows profile.balance in tvMoneyNumber, guarding against a
     * null view, response or profile.
     */
    private void fetchInfo() {
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload value) {
                if (value.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBRespFetchUserProfile fetchUserProfile = PBRespFetchUserProfile.ADAPTER.decode(value.extention_data.toByteArray());
                        if (tvMoneyNumber != null && fetchUserProfile != null && fetchUserProfile.profile != null) {
                            tvMoneyNumber.setText("" + fetchUserProfile.profile.balance);
                        }
                    } catch (IOException exception) {
                        exception.printStackTrace();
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
        ProtocolHttp.getInstance().fetchUserProfile(observer);
    }

    private void fetchDomain() {
        String localhash = preferencesWrapper.getStringValue("domain_hash_key", "");
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload value) {
                if (value.head.error_code == PBErr.Err_Nil) {
                    if (value.extention_data == null) return;
                    try {
                        PBFetchDomainResp pbFetchDomainResp = PBFetchDomainResp.ADAPTER.decode(value.extention_data.toByteArray());
                        if (pbFetchDomainResp == null) return;
                        // When Android downloads are disabled, the store is hidden on OPPO and vivo devices
                        if ((new Long(1)).equals(pbFetchDomainResp.is_disabled_android_download)) {
                            if (OSUtil.isOppo() || OSUtil.isVivo()) {
                                layoutStore.setVisibility(View.GONE);
                            }
                        } else {
                            layoutStore.setVisibility(View.VISIBLE);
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
        ProtocolHttp.getInstance().fetchDomain(localhash, observer);
    }

    /**
     * Fills the slogan and balance text from the points response. Because the EventBus events also
     * call it, several responses can be in flight, and whichever arrives last sets the text.
     */
    void refreshPointInfo() {
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload value) {
                if (value.head.error_code == PBErr.Err_Nil) {
                    try {
                        if (value.extention_data == null) return;
                        PBRespFetchPointItems fetchPointItems = PBRespFetchPointItems.ADAPTER.decode(value.extention_data.toByteArray());
                        if (fetchPointItems != null) {
                            shareSlogan.setText(fetchPointItems.store_slogan);
                            tvMoneyNumber.setText("" + fetchPointItems.balance);
                            explainUrl = fetchPointItems.x_b_explain;
                        }
                    } catch (IOException exception) {
                        exception.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onComplete() {
            }
        };
        disposables.add(observer);
        ProtocolHttp.getInstance().fetchPointItems(0L, observer);

    }

    /**
     * Fetches an auto-login URL for the Duiba store and opens it in WebViewActivity under
     * extra_source_link, with a fixed page title under web_title. If the error code is not Err_Nil
     * or the request fails, nothing opens and the tap has no visible effect.
     */
    void launchDuibaStore() {
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload value) {
                if (value.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBRespDuibaAutoLogin pbRespDuibaAutoLogin = PBRespDuibaAutoLogin.ADAPTER.decode(value.extention_data.toByteArray());
                        duiBaUrl = pbRespDuibaAutoLogin.url;
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("extra_source_link", duiBaUrl);
                        intent.putExtra("web_title", "虾币兑换商城");
                        startActivity(intent);
                    } catch (IOException exception) {
                        exception.printStackTrace();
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
        ProtocolHttp.getInstance().fetchDuiba(observer);
    }
}
