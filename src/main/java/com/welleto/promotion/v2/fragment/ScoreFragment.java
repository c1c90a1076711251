/*
 * Shows the user's point balance and a store slogan, with links to an explanation page and an
 * exchange store. After the layout is inflated and bound, onViewCreated starts three requests
 * through ProtocolHttp: user profile, point items and the store login URL. Every observer goes
 * into one CompositeDisposable, which onDestroyView clears before unbinding. Callbacks that write
 * to views first check the view fields for null, since unbind sets them to null. The point-items
 * and store responses fill explainUrl and duiBaUrl. The click handlers open WebViewActivity with
 * those URLs, or repeat the request if the URL is still null.
 */
package com.welleto.promotion.v2.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextPaint;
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

import com.welleto.promotion.R;
import com.welleto.promotion.v2.home.MoneyDetailActivity;
import com.welleto.promotion.v2.home.WebViewActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.passport.PBRespFetchUserProfile;
import com.welleto.promotion.v2.pb.promotion.PBRespDuibaAutoLogin;
import com.welleto.promotion.v2.pb.promotion.PBRespFetchPointItems;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

public class ScoreFragment extends Fragment{

    private View rootView;
    public static ScoreFragment newInstance(){
        return new ScoreFragment();
    }

    @BindView(R.id.iv_money) ImageView ivMoney;
    @BindView(R.id.tv_money) TextView tvMoney;
    @BindView(R.id.tv_money_number) TextView tvMoneyNumber;
    @BindView(R.id.layout_money) RelativeLayout layoutMoney;

    @BindView(R.id.iv_store) ImageView ivStore;
    @BindView(R.id.tv_store) TextView tvStore;
    @BindView(R.id.layout_store) RelativeLayout layoutStore;

    @BindView(R.id.btn_score_tip) TextView btnScoreTip;
    @BindView(R.id.share_slogan) TextView shareSlogan;

    private String explainUrl;
    private String duiBaUrl;
    private Unbinder unbinder;

    /**
     * Shared by all three load methods so that onDestroyView can dispose every pending request
     * with one call.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_score, container, false);
        unbinder = ButterKnife.bind(this,rootView);
        TextPaint textPaint = btnScoreTip.getPaint();
        // setFlags replaces the whole flag set with underline only, which is why anti-aliasing is
        // switched back on in the next line.
        textPaint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
        textPaint.setAntiAlias(true);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All three requests run in parallel; profile and point-items both write tvMoneyNumber, so
        // whichever response arrives last decides the shown balance.
        loadUserProfile();
        loadPointItems();
        loadDuibaUrl();
    }

    @OnClick(R.id.btn_score_tip) void intoScoreTip(){
        // Null means no successful point-items response has set the URL yet. This tap only starts
        // a new request and opens nothing, so the user must tap again after it arrives.
        if (explainUrl == null) {
            loadPointItems();
            return;
        }
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        // The URL and the page title are passed to WebViewActivity as string extras under these
        // keys.
        intent.putExtra("extra_source_link", explainUrl);
        intent.putExtra("web_title", "什么是虾币");
        startActivity(intent);
    }

    @OnClick(R.id.layout_money) void intoMoneyDetail(){
        startActivity(new Intent(getContext(), MoneyDetailActivity.class));
    }

    @OnClick(R.id.layout_store) void intoDuiBa(){
        // Same pattern as intoScoreTip: while no store URL has arrived, a tap re-requests it
        // instead of opening a page.
        if (duiBaUrl == null) {
            loadDuibaUrl();
            return;
        }
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("extra_source_link", duiBaUrl);
        intent.putExtra("web_title", "虾币兑换商城");
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Start and end calls pair up in onResume and onPause, so the page is timed only while the
        // fragment is visible.
        MobclickAgent.onPageStart("ScoreFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ScoreFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing the observers here, before unbind, stops callbacks that are still pending from
        // reaching views after this point.
        disposables.clear();
        if (unbinder != null){
            unbinder.unbind();
        }
    }

    void loadUserProfile() {
        DisposableObserver<Payload> disposable = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                // Only responses with Err_Nil are decoded; any other error code, as well as
                // onError, is ignored and the balance text is left unchanged.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        final PBRespFetchUserProfile extra = PBRespFetchUserProfile.ADAPTER.decode(payload.extention_data.toByteArray());
                        // The balance is turned into text by string concatenation, for example a
                        // balance of 120 shows as "120".
                        if(tvMoneyNumber!=null&&extra!=null&&extra.profile!=null)
                        tvMoneyNumber.setText(""+extra.profile.balance);
                    } catch (IOException e) {
                        e.printStackTrace();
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
        disposables.add(disposable);
        ProtocolHttp.getInstance().fetchUserProfile(disposable);
    }

    void loadPointItems(){
        DisposableObserver<Payload> disposable = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        // A success response without extension data leaves both the views and
                        // explainUrl unchanged.
                        if (payload.extention_data == null){
                            return;
                        }
                        final PBRespFetchPointItems resp = PBRespFetchPointItems.ADAPTER.decode(payload.extention_data.toByteArray());
                        if(resp != null){
                            // views are cleared once the view is unbound
                            if (shareSlogan != null && tvMoneyNumber != null) {
                                shareSlogan.setText(resp.store_slogan);
                                tvMoneyNumber.setText("" + resp.balance);
                            }
                            // Stored even when the views were already unbound, because
                            // intoScoreTip only needs the URL.
                            explainUrl = resp.x_b_explain;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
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
        disposables.add(disposable);
        ProtocolHttp.getInstance().fetchPointItems(0, disposable);
    }

    void loadDuibaUrl(){
        DisposableObserver<Payload> disposable = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        final PBRespDuibaAutoLogin resp = PBRespDuibaAutoLogin.ADAPTER.decode(payload.extention_data.toByteArray());
                        // Only a field is set here and no view is touched, so no null check on
                        // views is needed.
                        duiBaUrl = resp.url;
                    } catch (IOException e) {
                        e.printStackTrace();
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
        disposables.add(disposable);
        ProtocolHttp.getInstance().fetchDuiba(disposable);
    }



}
