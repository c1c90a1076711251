/*
 * Lists the device's local videos from the media store in a grid, and opens the clip screen for
 * the one the user taps. onCreate binds the views, reads the "extra_is_home" flag, registers for
 * EventBus events and starts getVideos, whose callback fills the adapter. A tap passes the adapter
 * item at that position, together with the flag, to VideoClipActivity. The screen closes itself
 * when a START_UPLOAD_VIDEO event arrives. onDestroy unbinds the views and unregisters from
 * EventBus.
 */
package com.welleto.promotion.v2.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jaeger.library.StatusBarUtil;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.BaseActivity;
import com.welleto.promotion.v2.adapter.LocalVideoAdapter;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.data.bean.LocalVideo;

import iknow.android.utils.callback.SimpleCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoSelectorActivity extends BaseActivity implements AdapterView.OnItemClickListener {
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.gv_videos) GridView gvVideos;

  private Unbinder unbinder;
  private LocalVideoAdapter localVideoAdapter;
  /**
   * Holds -1 when there is no intent or no extra; it is passed on to the clip screen unchanged.
   */
  private int isFromHome;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_video_selector);
    unbinder = ButterKnife.bind(this);
    fitStatusBar();
    isFromHome = -1;
    if (getIntent() != null) {
      isFromHome = getIntent().getIntExtra("extra_is_home", -1);
    }
    // Must be paired with the unregister in onDestroy; registration works only because this class
    // declares a @Subscribe method.
    EventBus.getDefault().register(this);
    localVideoAdapter = new LocalVideoAdapter(this);
    gvVideos.setAdapter(localVideoAdapter);
    gvVideos.setOnItemClickListener(this);
    // Duration filtering is on, so only clips longer than 10 seconds and shorter than 20 minutes
    // are shown; the cast of data is unchecked.
    getVideos(new SimpleCallback() {
      @Override public void success(Object data) {
        localVideoAdapter.addData((List<LocalVideo>) data);
      }
    }, true);
  }

  private void fitStatusBar() {
    StatusBarUtil.setColor(this, getResources().getColor(R.color.toolbar_color), 0);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // The light status bar flag exists only from API 23, so older devices keep the default icon
      // colour.
      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
  }

  @OnClick(R.id.btn_back) void finishSelf() {
    finish();
  }

  /**
   * Every close path, including the event-driven one, uses the slide-down exit animation.
   */
  @Override public void finish() {
    super.finish();
    overridePendingTransition(R.anim.activity_static, R.anim.activity_slide_out_bootom);
  }

  @Override protected void onDestroy() {
    if (null != unbinder) {
      unbinder.unbind();
    }
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MsgEvent msgEvent) {
    // Comparing ordinals gives the same result as comparing the enum constants directly.
    if (msgEvent.type.ordinal() == EventType.START_UPLOAD_VIDEO.ordinal()) {
      finish();
    }
  }

  /**
   * Queries the media store on an IO thread and delivers the list to the callback on the main
   * thread; on failure the error is only logged and the callback is never called.
   */
  @SuppressLint("CheckResult") public void getVideos(final SimpleCallback callback, boolean filterByDuration) {
    Observable.create(new ObservableOnSubscribe<List<LocalVideo>>() {
      @Override
      public void subscribe(ObservableEmitter<List<LocalVideo>> e) throws Exception {
        List<LocalVideo> videoList = new ArrayList<>();
        try {
          // Requests all columns, with the most recently modified videos first.
          Cursor localCursor = getContentResolver()
              .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null,
                  "date_modified desc");
          if (null != localCursor) {
            while (localCursor.moveToNext()) {
              LocalVideo localVideo = new LocalVideo();
              // Rows whose duration is 0 are skipped whether or not filtering is on.
              if(localCursor.getLong(localCursor.getColumnIndex("duration")) != 0) {
                localVideo.setDuration(localCursor.getLong(localCursor.getColumnIndex("duration")));
                localVideo.setPath(localCursor.getString(localCursor.getColumnIndex("_data")));
                Log.i("path", "path = " + localVideo.getPath());
                if (filterByDuration) {
                  // Both bounds are strict: for example, 15000 ms passes, while exactly 10000 ms
                  // and exactly 1200000 ms (20 minutes) are both rejected.
                  if (localVideo.getDuration() > 10 * DateUtils.SECOND_IN_MILLIS && localVideo.getDuration() < 20 * DateUtils.MINUTE_IN_MILLIS) {
                    videoList.add(localVideo);
                  }
                } else {
                  videoList.add(localVideo);
                }
              }
            }
            localCursor.close();
          }
          // Emits a single list, which may be empty, when the cursor is null or no row qualifies.
          e.onNext(videoList);
        } catch (Throwable throwable) {
          e.onError(throwable);
        }
      }
    }).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(list -> {
          if (null != callback) {
            callback.success(list);
          }
        }, e -> {
          Log.e("getVideos", e.getMessage());
        });
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The position indexes the adapter's data, so it relies on the grid showing that list in the
    // same order.
    goClip(localVideoAdapter.getData().get(position));
  }

  private void goClip(LocalVideo video){
    Intent intent = new Intent(this, VideoClipActivity.class);
    intent.putExtra("extra_clip_video", video);
    intent.putExtra("extra_is_home", isFromHome);
    startActivity(intent);
    overridePendingTransition(R.anim.activity_slide_in_bootom, R.anim.activity_static);
  }
}
