/*
 * Shows the games of one topic in a vertical list with pull-to-refresh and paged load-more. The
 * topic id and title come from the launching intent. onCreate binds the views, sets up the list
 * and starts a refresh, which resets page to 1, clears the adapter and fetches. Each fetch goes
 * through fetchTopicGamesById, whose observer appends the decoded games, advances page and stores
 * hasMore, and then finishLoad closes the refresh or load-more state. page and hasMore are shared
 * between the callbacks and decide what the next load-more requests.
 */
package com.welleto.promotion.v2.home;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.BaseActivity;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.adapter.GameCategoryMoreAdapter;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.gamedb.PBFetchGDTopicGamesResp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

public class GameCategoryMoreActivity extends BaseActivity implements OnLoadMoreListener ,OnRefreshListener {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.top_bar)
    RelativeLayout topBar;
    @BindView(R.id.rv_game)
    RecyclerView rvGame;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private Unbinder unbinder;
    private long topicId;
    private String strTitle;
    private GameCategoryMoreAdapter gameCategoryMoreAdapter;
    /**
     * Holds every request observer so onDestroy can dispose them and stop callbacks once the
     * screen is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The 1-based page number sent with the next request; each successful response moves it on by
     * one, so a refresh asks for 1 and later load-mores ask for 2, 3 and so on.
     */
    private int page;//第几页
    /**
     * Only the exact value 1 lets load-more fetch again; failed requests leave it at its last
     * value.
     */
    private long hasMore;//是否还有更多，1：有更多  0：没更多
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_category_more);

        fitStatusBar();
        // initData must run before initView: it binds the views that initView configures, and it
        // must come after setContentView has created them.
        initData();
        initView();
        // Triggers the refresh listener set in initView, so the first page loads by the same path
        // as a pull-to-refresh.
        refreshLayout.autoRefresh();


    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null)
            unbinder.unbind();

        if (disposables != null)
            disposables.dispose();
    }

    @OnClick(R.id.btn_back)
    void finishSelf(){
        finish();
    }


    /**
     * 适配状态栏
     */
    private void fitStatusBar(){
        StatusBarUtil.setColor(this,getResources().getColor(R.color.toolbar_color),0);
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.M){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
    private void initData(){
        page=1;
        gameCategoryMoreAdapter =new GameCategoryMoreAdapter(this);
        // Binding looks up views in the content view, so it only works after setContentView; the
        // returned Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        if (getIntent()!=null){
            // If the id extra is missing, topicId stays at -1, and that value is still sent as the
            // topic in every request.
            topicId = getIntent().getLongExtra("extra_game_topic_id",-1);
            strTitle = getIntent().getStringExtra("extra_game_topic_title");
            Log.i("GameCategoryMoreActivity","topicid= "+topicId);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("GameCategoryMoreActivity");
        MobclickAgent.onResume(this);

        // This is a static field shared by every ClassicsFooter, so the all-loaded text is set
        // only while this screen is in front and is reset to empty in onPause.
        ClassicsFooter.REFRESH_FOOTER_ALLLOADED = "没有更多游戏了";

        JAnalyticsInterface.onPageStart(this,"GameCategoryMoreActivity");
    }

    @Override
    public void onPause() {
        super.onPause();
        ClassicsFooter.REFRESH_FOOTER_ALLLOADED = "";

        MobclickAgent.onPageEnd("GameCategoryMoreActivity");
        MobclickAgent.onPause(this);

        JAnalyticsInterface.onPageEnd(this,"GameCategoryMoreActivity");
    }

    private void initView(){
        title.setText(strTitle);
        rvGame.setLayoutManager(new LinearLayoutManager(this ,LinearLayoutManager.VERTICAL,false));
        rvGame.setAdapter(gameCategoryMoreAdapter);

        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableFooterFollowWhenLoadFinished(true);

    }

    /**
     * Requests the current page for the given topic; typeLoadData only tells finishLoad which
     * loading state to close when the answer or an error arrives.
     */
    private void fetchTopicGamesById(final Constant.TYPE_LOAD_DATA typeLoadData,long id){
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchTopicGamesById","errorcode = "+ payload.head.error_code);
                // Only a zero-error head is decoded; any other code just closes the loading state
                // with the previous hasMore.
                if (payload.head.error_code == PBErr.Err_Nil){
                    try {
                        PBFetchGDTopicGamesResp pbFetchGDTopicGamesResp = PBFetchGDTopicGamesResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        // An empty answer ends paging: hasMore becomes 0 and page is not advanced.
                        if (pbFetchGDTopicGamesResp == null || pbFetchGDTopicGamesResp.games == null) {
                            hasMore =0;
                            finishLoad(typeLoadData,hasMore);
                            return;
                        }
                        // Advanced before the list is updated, so the next load-more asks for the
                        // page after the one just received.
                        page++;
                        // An answer without has_more counts as no more pages.
                        if (pbFetchGDTopicGamesResp.has_more !=null){
                            hasMore = pbFetchGDTopicGamesResp.has_more;
                        }else{
                            hasMore =0;
                        }

                        if (gameCategoryMoreAdapter!=null){
                            gameCategoryMoreAdapter.addData(pbFetchGDTopicGamesResp.games);
                        }

                        finishLoad(typeLoadData,hasMore);

                    } catch (IOException e) {
                        e.printStackTrace();
                        // A body that fails to decode still closes the spinner, and page and
                        // hasMore stay unchanged.
                        finishLoad(typeLoadData,hasMore);
                    }
                } else {
                    finishLoad(typeLoadData,hasMore);
                }
            }

            @Override
            public void onError(Throwable e) {
                finishLoad(typeLoadData,hasMore);
            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(observer);
        ProtocolHttp.getInstance().fetchTopicGames(id,page,observer);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // hasMore is boxed to compare with Long 1, so only the value 1 requests another page; 0 or
        // any other value marks the footer as fully loaded at once.
        if (new Long(1).equals(hasMore)){
            fetchTopicGamesById(Constant.TYPE_LOAD_DATA.LOAD_MORE,topicId);
        }else{
            refreshlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Paging is reset and the adapter emptied before the request, so the refreshed page
        // replaces the list instead of being appended; setNoMoreData(false) reopens load-more
        // after an earlier end of data.
        page=1;
        gameCategoryMoreAdapter.cleanData();
        refreshLayout.setNoMoreData(false);
        fetchTopicGamesById(Constant.TYPE_LOAD_DATA.REFRESH, topicId);
    }
    /**
     * 刷新后的数据处理
     */
    private void finishLoad(Constant.TYPE_LOAD_DATA typeLoadData,long hasMore){
        // refreshLayout is nulled by unbind in onDestroy, so a late callback returns here.
        if (refreshLayout == null)
            return;
        // For a refresh, the spinner closes and the footer is marked done only when hasMore is 0;
        // for load-more, only 1 keeps paging open. For example, hasMore 2 leaves load-more open
        // after a refresh but ends it after a load-more.
        if (Constant.TYPE_LOAD_DATA.REFRESH.equals(typeLoadData)){
            refreshLayout.finishRefresh();
            if (hasMore == 0){
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }else if (Constant.TYPE_LOAD_DATA.LOAD_MORE.equals(typeLoadData)){
            if (hasMore == 1) {
                refreshLayout.finishLoadMore();
            }else{
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }
}
