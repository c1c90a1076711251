/*
 * Shows the user's comments in a list that loads by pull-to-refresh and load-more, and opens a
 * tapped comment's video in PlayActivity. onCreate binds the views, builds the adapter and layout
 * manager, registers this activity as the listeners, then starts an automatic refresh. Each
 * refresh or load-more goes through fetchMyComment, which asks ProtocolHttp for a growing number
 * of comments and replaces the adapter's data with the decoded reply. A row tap goes through
 * fetchVideoById and then goPlay. Every request observer is kept in one CompositeDisposable that
 * onDestroy disposes, and page time is reported to two analytics SDKs in onResume and onPause.
 */
package com.welleto.promotion.v2.home;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.BaseActivity;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.adapter.AcceptedCommentAdapter;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.video.PBFetchCommentsResp;
import com.welleto.promotion.v2.pb.video.PBFetchVideoByIdsResp;
import com.welleto.promotion.v2.pb.video.PBVideo;
import com.welleto.promotion.v2.play.PlayActivity;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

/**
 * Acts as its own load-more, refresh and row-click listener, and initView registers it for all
 * three.
 */
public class CommentActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener, AcceptedCommentAdapter.OnItemClickListener{

  @BindView(R.id.iv_back) ImageView ivBack;
  @BindView(R.id.btn_back) RelativeLayout btnBack;
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.top_bar) RelativeLayout topBar;
  @BindView(R.id.rv_comment) RecyclerView rvComment;
  @BindView(R.id.refresh_layout) SmartRefreshLayout refreshLayout;

  private Unbinder unbinder;
  private Constant.TYPE_LOAD_DATA type;
  /**
   * Holds the observer of every request this screen starts, so that onDestroy can dispose them
   * together.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();
  private AcceptedCommentAdapter acceptedCommentAdapter;
  private LinearLayoutManager linearLayoutManager;
  /**
   * Counts the successful comment responses since the last refresh. It sizes the next request and
   * is reset to 0 in onRefresh.
   */
  private int getCommentSuccessCount = 0;
  private boolean isFirst; //是否是第一页
  private long hasMore = -1;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_comment);
    unbinder = ButterKnife.bind(this);
    fitStatusBar();
    initData();
    initView();
    // This runs after initView has registered the refresh listener, so the automatic refresh leads
    // into onRefresh and the first fetch.
    refreshLayout.autoRefresh();
  }

  private void fitStatusBar() {
    // The third argument is the status bar alpha, and 0 applies the toolbar color with no dark
    // overlay.
    StatusBarUtil.setColor(CommentActivity.this, getResources().getColor(R.color.toolbar_color),
        0);
    //动态修改字体颜色
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // The light-status-bar flag exists from API 23 and draws dark icons on the light bar. Older
      // versions keep the default icons.
      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
  }

  private void initData() {
    acceptedCommentAdapter = new AcceptedCommentAdapter(this);
    // Stable ids let RecyclerView match rows across data changes, which works only if the
    // adapter's getItemId returns a distinct id per item.
    acceptedCommentAdapter.setHasStableIds(true);
    linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
  }

  private void initView() {
    rvComment.setAdapter(acceptedCommentAdapter);
    rvComment.setLayoutManager(linearLayoutManager);
    acceptedCommentAdapter.setOnItemClickListener(this);
    addDivider(rvComment);
    refreshLayout.setOnLoadMoreListener(this);
    refreshLayout.setOnRefreshListener(this);
  }

  @Override public void onResume() {
    super.onResume();
    //统计Activity页面时长
    MobclickAgent.onPageStart("CommentActivity");
    JAnalyticsInterface.onPageStart(this, "CommentActivity");
  }

  @Override public void onPause() {
    super.onPause();
    //统计Activity页面时长
    MobclickAgent.onPageEnd("CommentActivity");
    JAnalyticsInterface.onPageEnd(this, "CommentActivity");
  }

  /**
   * 添加分割线
   *
   * @param recyclerView
   */
  private void addDivider(RecyclerView recyclerView) {
    DividerItemDecoration divider =
        new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
    divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.recyclerview_divider_mini));
    recyclerView.addItemDecoration(divider);
  }

  @OnClick(R.id.btn_back) void finishSelf() {
    finish();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // unbind sets every bound view to null, which is why stopLoading and the observers check
    // refreshLayout for null.
    if (unbinder != null) unbinder.unbind();
    if (disposables != null) {
      // Disposing cancels pending fetches so their observers stop receiving results. A disposed
      // composite also disposes any observer added to it later.
      disposables.dispose();
    }
  }

  @Override public void OnItemClick(View view, int position) {
    // A click can report a position past the current data, for example after a refresh has cleared
    // the list, and such clicks are ignored.
    if(acceptedCommentAdapter == null ||
        position>=acceptedCommentAdapter.getData().size()){
      return;
    }
    Log.i("CommentActivity",
        "video_id = " + acceptedCommentAdapter.getData().get(position).video_id);
    // video_is_deleted is a Long, and comparing from the Long.valueOf(1) side makes a null flag
    // count as not deleted instead of throwing.
    if(Long.valueOf(1).equals(acceptedCommentAdapter.getData().get(position).video_is_deleted)){
      Toast.makeText(this, "相关视频已删除", Toast.LENGTH_SHORT).show();
      return;
    }
    // The row holds only the video id, so the full video must be fetched before playback can
    // start.
    fetchVideoById(acceptedCommentAdapter.getData().get(position).video_id);
  }

  private void goPlay(PBVideo video) {
    Intent intent = new Intent(this, PlayActivity.class);
    intent.putExtra("extra_play_video", video);
    intent.putExtra("extra_home_click", true);
    // The duration is stored as a long extra, so the receiver must read it with a long getter.
    intent.putExtra("extra_current_duration", 0L);
    startActivity(intent);
  }

  @Override public void onLoadMore(RefreshLayout refreshLayout) {
    // A hasMore of 0 stops the load-more spinner without sending a request.
    if(hasMore == 0){
      refreshLayout.finishLoadMore();
      return;
    }
    fetchMyComment(Constant.TYPE_LOAD_DATA.LOAD_MORE);
  }

  @Override public void onRefresh(RefreshLayout refreshLayout) {
    // Resetting the count first makes this refresh request ask for 30 comments.
    getCommentSuccessCount = 0;
    if (acceptedCommentAdapter != null) {
      // The list is emptied before the request is sent, so it stays empty if the refresh fails or
      // returns no comments.
      acceptedCommentAdapter.cleanData();
    }
    // Turns load-more back on in case an earlier load marked the list as finished.
    refreshLayout.setNoMoreData(false);
    fetchMyComment(Constant.TYPE_LOAD_DATA.REFRESH);
  }

  private void fetchMyComment(Constant.TYPE_LOAD_DATA type) {
    DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
      @Override public void onNext(Payload payload) {
        Log.i("fetchMyComment", "code =" + payload.head.error_code);
        Log.i("fetchMyComment", "request_id =" + payload.head.request_id);
        if (payload.head.error_code == PBErr.Err_Nil) {
          try {
            // The count rises before the body is checked, so a response with no body, or one that
            // fails to decode, still raises the next request size.
            getCommentSuccessCount++;
            // Returning here skips the finish calls after the try, so the spinner has to be
            // stopped here.
            if (payload.extention_data == null) { stopLoading(type); return; }
            PBFetchCommentsResp result = PBFetchCommentsResp.ADAPTER.decode(
                payload.extention_data.toByteArray());
            if (result.comments != null&&result.comments.size()>0) {
              if (acceptedCommentAdapter != null) {
                // Each response holds every page loaded so far, so the list is replaced rather
                // than extended.
                acceptedCommentAdapter.cleanData();
                acceptedCommentAdapter.addData(result.comments, result.res_domain);
              }
            }
          } catch (IOException e) {
            e.printStackTrace();
          }
          // These calls come after the try, so the spinner also stops when decoding throws.
          if (type == Constant.TYPE_LOAD_DATA.LOAD_MORE) {
            if (refreshLayout != null) refreshLayout.finishLoadMore();
          } else if (type == Constant.TYPE_LOAD_DATA.REFRESH) {
            if (refreshLayout != null) refreshLayout.finishRefresh();
          }
        } else {
          // A server error code only stops the spinner, and only a transport failure in onError
          // shows a toast.
          stopLoading(type);
        }
      }

      @Override public void onError(Throwable e) {
        stopLoading(type);
        Toast.makeText(CommentActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
      }

      @Override public void onComplete() {
      }
    };
    disposables.add(observer);
    if (type == Constant.TYPE_LOAD_DATA.REFRESH) {
      isFirst = true;
    } else if (type == Constant.TYPE_LOAD_DATA.LOAD_MORE) {
      isFirst = false;
    }
    // 30 comments per page; request all pages loaded so far plus the next one
    ProtocolHttp.getInstance().fetchMyComment(isFirst,
        getCommentSuccessCount * 30L + 30L, observer);
  }

  private void stopLoading(Constant.TYPE_LOAD_DATA type) {
    // The bound view is null after onDestroy has unbound it, and a late callback then does
    // nothing.
    if (refreshLayout == null) return;
    if (type == Constant.TYPE_LOAD_DATA.LOAD_MORE) {
      refreshLayout.finishLoadMore();
    } else if (type == Constant.TYPE_LOAD_DATA.REFRESH) {
      refreshLayout.finishRefresh();
    }
  }

  private void fetchVideoById(long video_id) {
    DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
      @Override public void onNext(Payload payload) {
        Log.i("fetchVideoById", "code =" + payload.head.error_code);
        Log.i("fetchVideoById", "request_id =" + payload.head.request_id);
        // A non-nil error code falls through with no message, so the tap has no visible result.
        if (payload.head.error_code == PBErr.Err_Nil) {
          try {
            PBFetchVideoByIdsResp result = PBFetchVideoByIdsResp.ADAPTER.decode(
                payload.extention_data.toByteArray());
            if (result.videos != null&& result.videos.size()>0) {
              // Only the first returned video is played.
              goPlay(result.videos.get(0));
              Log.i("fetchVideoById", "video ="+result.videos.get(0).toString());
            }
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      }

      @Override public void onError(Throwable e) {
        Toast.makeText(CommentActivity.this, "获取视频失败", Toast.LENGTH_SHORT).show();
      }

      @Override public void onComplete() {
      }
    };
    disposables.add(observer);
    ProtocolHttp.getInstance().getVideoById(video_id, observer);
  }
}
