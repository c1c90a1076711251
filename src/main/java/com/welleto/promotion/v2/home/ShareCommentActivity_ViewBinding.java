/*
 * Fills ShareCommentActivity's view fields from a root view and connects only the back button to
 * finishSelf; unbind reverses this. Every lookup is required, so a missing id or a view of the
 * wrong class makes the constructor throw, and after construction all twenty-one fields are
 * non-null. The back button view is also kept here so its listener can be removed, and target
 * doubles as the bound/unbound marker that stops a second unbind.
 */
package com.welleto.promotion.v2.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;

public class ShareCommentActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is cleared by unbind, and a null value means the bindings are already
   * gone.
   */
  private ShareCommentActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back button.
   */
  private View btnBackView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set.
   */
  @UiThread
  public ShareCommentActivity_ViewBinding(ShareCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareCommentActivity_ViewBinding(final ShareCommentActivity target, View source) {
    this.target = target;

    View view;
    // Each view's class is checked against the given type: topBar must be a LinearLayout here, and
    // the cover and head images must be SimpleDraweeView.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", LinearLayout.class);
    target.gameCover = Utils.findRequiredViewAsType(source, R.id.game_cover, "field 'gameCover'", SimpleDraweeView.class);
    target.iconPlay = Utils.findRequiredViewAsType(source, R.id.icon_play, "field 'iconPlay'", ImageView.class);
    target.layoutImages = Utils.findRequiredViewAsType(source, R.id.layout_images, "field 'layoutImages'", LinearLayout.class);
    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", SimpleDraweeView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userAttitude = Utils.findRequiredViewAsType(source, R.id.user_attitude, "field 'userAttitude'", TextView.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.gameAbout = Utils.findRequiredViewAsType(source, R.id.game_about, "field 'gameAbout'", TextView.class);
    target.remarkFrom = Utils.findRequiredViewAsType(source, R.id.remark_from, "field 'remarkFrom'", TextView.class);
    target.qrcode = Utils.findRequiredViewAsType(source, R.id.qrcode, "field 'qrcode'", ImageView.class);
    target.layoutPoster = Utils.findRequiredViewAsType(source, R.id.layout_poster, "field 'layoutPoster'", LinearLayout.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", LinearLayout.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", ImageView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", ImageView.class);
    target.topic = Utils.findRequiredViewAsType(source, R.id.topic, "field 'topic'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
    // Back is the only view that gets a listener, so it is looked up as a plain View, then cast
    // and kept, in three separate steps.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'finishSelf'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // Debouncing drops clicks that follow in quick succession, so a double tap calls finishSelf
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishSelf();
      }
    });
    target.limitedCover = Utils.findRequiredViewAsType(source, R.id.limited_cover, "field 'limitedCover'", SimpleDraweeView.class);
    target.limitedAbout = Utils.findRequiredViewAsType(source, R.id.limited_about, "field 'limitedAbout'", TextView.class);
    target.layoutLimited = Utils.findRequiredViewAsType(source, R.id.layout_limited, "field 'layoutLimited'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareCommentActivity target = this.target;
    // Guards against a repeated unbind by throwing instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's hold on its views; after this the activity's own
    // code reads null for each of them.
    target.topBar = null;
    target.gameCover = null;
    target.iconPlay = null;
    target.layoutImages = null;
    target.userHead = null;
    target.userName = null;
    target.userAttitude = null;
    target.gameName = null;
    target.gameAbout = null;
    target.remarkFrom = null;
    target.qrcode = null;
    target.layoutPoster = null;
    target.bottomBar = null;
    target.btnShare = null;
    target.btnSave = null;
    target.topic = null;
    target.main = null;
    target.btnBack = null;
    target.limitedCover = null;
    target.limitedAbout = null;
    target.layoutLimited = null;

    // The anonymous listener captures target, so it is removed before the reference is dropped to
    // keep a surviving view from holding the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
