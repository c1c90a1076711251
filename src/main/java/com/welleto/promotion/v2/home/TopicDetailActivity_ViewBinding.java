/*
 * Wires a TopicDetailActivity to its layout. The constructor looks up each view by resource id,
 * casts it to the field's type and stores it on the activity. It also attaches click listeners
 * that forward to the activity's handler methods. Eight clickable views are kept in this object's
 * own fields so that unbind can detach their listeners later. Binding must happen after the
 * activity's content view is set, because every lookup is required. unbind may run once, after
 * which all the activity's bound fields are null.
 */
package com.welleto.promotion.v2.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welleto.promotion.R;

public class TopicDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is also how a second
   * unbind is detected.
   */
  private TopicDetailActivity target;

  /**
   * This and the seven View fields below hold the clickable views so unbind can remove their
   * listeners after the activity's own fields have been nulled.
   */
  private View btnBackView;

  private View btnShareView;

  private View creatorHeadView;

  private View layoutAwardView;

  private View btnPublishView;

  private View layoutSlideCircleView;

  private View layoutTopCircleView;

  private View btnOrderView;

  /**
   * Binds against the window's decor view, so ids are searched across the whole activity layout.
   * The window must already hold the content view.
   */
  @UiThread
  public TopicDetailActivity_ViewBinding(TopicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up views under source, which may be any ancestor of the bound ids.
   * Utils.findRequiredView throws IllegalStateException naming the field when an id is absent, and
   * castView throws when the view is not of the expected class. A layout change that drops or
   * retypes a view therefore fails here rather than later through a null field.
   */
  @UiThread
  public TopicDetailActivity_ViewBinding(final TopicDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the untyped view so the same instance can be cast
    // into the activity field and also kept for listener removal.
    View view;
    target.bgBlur = Utils.findRequiredViewAsType(source, R.id.bg_blur, "field 'bgBlur'", SimpleDraweeView.class);
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // The description names both the field and the handler, so a missing-view error points at both
    // uses.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'finishSelf'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap calls
    // finishSelf once. The anonymous listener captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishSelf();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'share'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", ImageView.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.share();
      }
    });
    target.topicTitle = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'topicTitle'", TextView.class);
    target.topicContent = Utils.findRequiredViewAsType(source, R.id.topic_content, "field 'topicContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.creator_head, "field 'creatorHead' and method 'goPersonCenter'");
    target.creatorHead = Utils.castView(view, R.id.creator_head, "field 'creatorHead'", SimpleDraweeView.class);
    creatorHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goPersonCenter();
      }
    });
    target.iconTalk = Utils.findRequiredViewAsType(source, R.id.icon_talk, "field 'iconTalk'", ImageView.class);
    target.talkNum = Utils.findRequiredViewAsType(source, R.id.talk_num, "field 'talkNum'", TextView.class);
    target.creatorName = Utils.findRequiredViewAsType(source, R.id.creator_name, "field 'creatorName'", TextView.class);
    target.iconSee = Utils.findRequiredViewAsType(source, R.id.icon_see, "field 'iconSee'", ImageView.class);
    target.seeNum = Utils.findRequiredViewAsType(source, R.id.see_num, "field 'seeNum'", TextView.class);
    target.iconIdentify = Utils.findRequiredViewAsType(source, R.id.icon_identify, "field 'iconIdentify'", ImageView.class);
    target.creatorIdentify = Utils.findRequiredViewAsType(source, R.id.creator_identify, "field 'creatorIdentify'", TextView.class);
    target.awardCover = Utils.findRequiredViewAsType(source, R.id.award_cover, "field 'awardCover'", SimpleDraweeView.class);
    target.awardTitle = Utils.findRequiredViewAsType(source, R.id.award_title, "field 'awardTitle'", TextView.class);
    target.awardTime = Utils.findRequiredViewAsType(source, R.id.award_time, "field 'awardTime'", TextView.class);
    target.hour = Utils.findRequiredViewAsType(source, R.id.hour, "field 'hour'", TextView.class);
    target.min = Utils.findRequiredViewAsType(source, R.id.min, "field 'min'", TextView.class);
    target.sec = Utils.findRequiredViewAsType(source, R.id.sec, "field 'sec'", TextView.class);
    // The whole LinearLayout is the click target, so a tap anywhere on it forwards to goAward
    // unless a child view consumes the click.
    view = Utils.findRequiredView(source, R.id.layout_award, "field 'layoutAward' and method 'goAward'");
    target.layoutAward = Utils.castView(view, R.id.layout_award, "field 'layoutAward'", LinearLayout.class);
    layoutAwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goAward();
      }
    });
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.dividerLine = Utils.findRequiredView(source, R.id.divider_line, "field 'dividerLine'");
    target.layoutStick = Utils.findRequiredViewAsType(source, R.id.layout_stick, "field 'layoutStick'", RelativeLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'goPublish'");
    target.btnPublish = Utils.castView(view, R.id.btn_publish, "field 'btnPublish'", ImageView.class);
    btnPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goPublish();
      }
    });
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
    target.layoutTime = Utils.findRequiredViewAsType(source, R.id.layout_time, "field 'layoutTime'", LinearLayout.class);
    target.iconAwardEnd = Utils.findRequiredViewAsType(source, R.id.icon_award_end, "field 'iconAwardEnd'", ImageView.class);
    target.topCircleTitle = Utils.findRequiredViewAsType(source, R.id.top_circle_title, "field 'topCircleTitle'", TextView.class);
    target.slideCircleTitle = Utils.findRequiredViewAsType(source, R.id.slide_circle_title, "field 'slideCircleTitle'", TextView.class);
    // layout_slide_circle and layout_top_circle both forward to goCircle, so the handler cannot
    // tell which one was tapped. Each still needs its own stored view for unbinding.
    view = Utils.findRequiredView(source, R.id.layout_slide_circle, "field 'layoutSlideCircle' and method 'goCircle'");
    target.layoutSlideCircle = Utils.castView(view, R.id.layout_slide_circle, "field 'layoutSlideCircle'", LinearLayout.class);
    layoutSlideCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goCircle();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_top_circle, "field 'layoutTopCircle' and method 'goCircle'");
    target.layoutTopCircle = Utils.castView(view, R.id.layout_top_circle, "field 'layoutTopCircle'", LinearLayout.class);
    layoutTopCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goCircle();
      }
    });
    // btn_order is cast to RelativeLayout, unlike the ImageView buttons, so changing its type in
    // the layout must be matched in the activity field.
    view = Utils.findRequiredView(source, R.id.btn_order, "field 'btnOrder' and method 'order'");
    target.btnOrder = Utils.castView(view, R.id.btn_order, "field 'btnOrder'", RelativeLayout.class);
    btnOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.order();
      }
    });
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.iconOrder = Utils.findRequiredViewAsType(source, R.id.icon_order, "field 'iconOrder'", ImageView.class);
    target.layoutAwardTime = Utils.findRequiredViewAsType(source, R.id.layout_award_time, "field 'layoutAwardTime'", RelativeLayout.class);
    target.tvAwardInfo = Utils.findRequiredViewAsType(source, R.id.tv_award_info, "field 'tvAwardInfo'", TextView.class);
  }

  /**
   * Breaks the links between the activity and its views. The view fields are nulled first, and
   * then each stored click view loses its listener, whose closure referenced the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    TopicDetailActivity target = this.target;
    // A second call fails here instead of passing silently, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so a later call is rejected even if a step below
    // throws.
    this.target = null;

    target.bgBlur = null;
    target.statusBar = null;
    target.btnBack = null;
    target.title = null;
    target.btnShare = null;
    target.topicTitle = null;
    target.topicContent = null;
    target.creatorHead = null;
    target.iconTalk = null;
    target.talkNum = null;
    target.creatorName = null;
    target.iconSee = null;
    target.seeNum = null;
    target.iconIdentify = null;
    target.creatorIdentify = null;
    target.awardCover = null;
    target.awardTitle = null;
    target.awardTime = null;
    target.hour = null;
    target.min = null;
    target.sec = null;
    target.layoutAward = null;
    target.tab = null;
    target.dividerLine = null;
    target.layoutStick = null;
    target.appbar = null;
    target.vpContent = null;
    target.refreshLayout = null;
    target.btnPublish = null;
    target.main = null;
    target.layoutTime = null;
    target.iconAwardEnd = null;
    target.topCircleTitle = null;
    target.slideCircleTitle = null;
    target.layoutSlideCircle = null;
    target.layoutTopCircle = null;
    target.btnOrder = null;
    target.tvOrder = null;
    target.iconOrder = null;
    target.layoutAwardTime = null;
    target.tvAwardInfo = null;

    // Setting the listener to null drops the anonymous listener and, with it, the captured
    // activity reference.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    creatorHeadView.setOnClickListener(null);
    creatorHeadView = null;
    layoutAwardView.setOnClickListener(null);
    layoutAwardView = null;
    btnPublishView.setOnClickListener(null);
    btnPublishView = null;
    layoutSlideCircleView.setOnClickListener(null);
    layoutSlideCircleView = null;
    layoutTopCircleView.setOnClickListener(null);
    layoutTopCircleView = null;
    btnOrderView.setOnClickListener(null);
    btnOrderView = null;
  }
}
