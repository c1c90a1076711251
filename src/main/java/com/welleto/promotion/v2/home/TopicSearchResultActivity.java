/*
 * Shows topic search results for a key passed in the starting intent. onCreate binds views, styles
 * the status bar, prepares the list and its click handling, and then requests a topic search. The
 * response reaches an observer that decodes the payload and hands its topics to the adapter.
 * Tapping an item opens TopicDetailActivity with ids taken from that item. Pages are reported to
 * two analytics services on resume and pause, and the binding and pending request are released in
 * onDestroy.
 */
package com.welleto.promotion.v2.home;

import android.content.Intent;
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
import com.welleto.promotion.R;
import com.welleto.promotion.v2.BaseActivity;
import com.welleto.promotion.v2.adapter.TopicSearchResultAdapter;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.circle.PBDoSearchResp;
import com.welleto.promotion.v2.pb.circle.PBSearchItem;
import com.welleto.promotion.v2.pb.circle.PBSearchType;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

public class TopicSearchResultActivity extends BaseActivity {

  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.btn_back)
  RelativeLayout btnBack;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.top_bar)
  RelativeLayout topBar;
  @BindView(R.id.rv_topic)
  RecyclerView rvTopic;
  @BindView(R.id.refresh_layout)
  SmartRefreshLayout refreshLayout;
  private Unbinder unbinder;
  /**
   * Search text from the intent extra. It stays null when the extra is absent and is passed to the
   * request as it is.
   */
  private String key;
  private TopicSearchResultAdapter topicSearchResultAdapter;
  /**
   * Holds the search observer so onDestroy can dispose it and stop results from reaching the
   * destroyed activity.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_topic_search_result);
    // Must follow setContentView, because binding looks up the views that call inflated.
    unbinder = ButterKnife.bind(this);
    fitStatusBar();
    // initData runs before search so that key is read and the adapter exists before any result can
    // be added.
    initData();
    search();
  }

  @Override protected void onResume() {
    super.onResume();
    MobclickAgent.onPageStart("TopicSearchResultActivity");
    MobclickAgent.onResume(this);
    JAnalyticsInterface.onPageStart(this, "TopicSearchResultActivity");
  }

  @Override public void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd("TopicSearchResultActivity");
    JAnalyticsInterface.onPageEnd(this, "TopicSearchResultActivity");
    MobclickAgent.onPause(this);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    if (unbinder != null) {
      unbinder.unbind();
    }
    if (disposables != null) {
      disposables.dispose();
    }
  }

  private void fitStatusBar() {
      StatusBarUtil.setColor(this, getResources().getColor(R.color.toolbar_color), 0);
      // The light-status-bar flag exists from API 23. setSystemUiVisibility replaces the decor
      // view's other flags with this one.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
          getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
      }
  }

  @OnClick(R.id.btn_back)
  void finishSelf() {
    finish();
  }

  private void initData() {
    if (getIntent() != null) {
      key = getIntent().getStringExtra("extra_search_key");
    }
    topicSearchResultAdapter = new TopicSearchResultAdapter(this);
    rvTopic.setLayoutManager(new LinearLayoutManager(TopicSearchResultActivity.this, LinearLayoutManager.VERTICAL, false));
    rvTopic.setAdapter(topicSearchResultAdapter);
    topicSearchResultAdapter.setOnItemClickListen(new TopicSearchResultAdapter.OnItemClickListener() {
      @Override public void onItemClick(int position, PBSearchItem pBSearchItem) {
        Intent intent = new Intent(TopicSearchResultActivity.this, TopicDetailActivity.class);
        intent.putExtra("extra_circle_topic_id", pBSearchItem.id.longValue());
        // Game and circle ids are added only when there are two or more extra ids. For extra_ids
        // [7, 12], the game id is 7 and the circle id is 12. With a single entry, neither these
        // ids nor the title are sent.
        if (null != pBSearchItem.extra_ids && pBSearchItem.extra_ids.size() >= 2) {
          Log.i("Click","PBSearchItem = "+ pBSearchItem.toString());
          intent.putExtra("extra_game_id", pBSearchItem.extra_ids.get(0).longValue());
          intent.putExtra("extra_game_circle_id", pBSearchItem.extra_ids.get(1).longValue());
          intent.putExtra("extra_topic_title",pBSearchItem.title);
        }
        startActivity(intent);
      }
    });
  }

  private void search() {
    DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
      @Override public void onNext(Payload payload) {
        // Only a head carrying Err_Nil is decoded. Other codes, a missing extension or null topics
        // leave the list unchanged.
        if (payload.head.error_code == PBErr.Err_Nil) {
          try {
            if (payload.extention_data != null) {
              // The extension bytes hold a PBDoSearchResp. A decode IOException is printed, and
              // the adapter is not touched.
              PBDoSearchResp pBDoSearchResp = PBDoSearchResp.ADAPTER.decode(payload.extention_data.toByteArray());
              if (null != pBDoSearchResp) {
                if (pBDoSearchResp.topics != null) {
                  topicSearchResultAdapter.addData(pBDoSearchResp.topics);
                }
              }
            }
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      }

      @Override public void onError(Throwable e) {

      }

      @Override public void onComplete() {

      }
    };
    // Added before the request starts, so disposing in onDestroy also covers a response still in
    // flight.
    disposables.add(observer);
    ProtocolHttp.getInstance().doSearch(key, PBSearchType.PBSearchType_Topic, observer);
  }
}
