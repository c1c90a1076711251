/*
 * Binds each view field of a MyContributeAdapter.ViewHolder to a view found by resource id under a
 * root view, and clears those fields again in unbind. The constructor fills every field, and
 * unbind sets the same fields back to null. A binding can be cleared only once, because it drops
 * its target reference when unbind runs.
 */
package com.welleto.promotion.v2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.widget.RCRelativeLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.view.LoadingView;
import com.welleto.promotion.v2.view.OptimizeLottieAnimationView;

/**
 * Holds the bound holder until unbind runs; a null target means the binding has already been
 * cleared.
 */
public class MyContributeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyContributeAdapter.ViewHolder target;

  @UiThread
  public MyContributeAdapter$ViewHolder_ViewBinding(MyContributeAdapter.ViewHolder target,
      View source) {
    // The target is stored first so that unbind can reach the holder later, even though the
    // lookups below write straight into it.
    this.target = target;

    // Every lookup is required: if the id is missing under source or the view is not of the given
    // class, Utils.findRequiredViewAsType throws, and the quoted field name appears in that error.
    // The fields are assigned from outside the holder class, so they must not be private.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", PLVideoTextureView.class);
    target.videoCover = Utils.findRequiredViewAsType(source, R.id.video_cover, "field 'videoCover'", SimpleDraweeView.class);
    target.btnSound = Utils.findRequiredViewAsType(source, R.id.btn_sound, "field 'btnSound'", ImageView.class);
    target.btnPlay = Utils.findRequiredViewAsType(source, R.id.item_card_play, "field 'btnPlay'", ImageView.class);
    target.watchNum = Utils.findRequiredViewAsType(source, R.id.watch_num, "field 'watchNum'", TextView.class);
    target.videoTime = Utils.findRequiredViewAsType(source, R.id.video_time, "field 'videoTime'", TextView.class);
    target.videoContent = Utils.findRequiredViewAsType(source, R.id.video_content, "field 'videoContent'", RCRelativeLayout.class);
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'videoTitle'", TextView.class);
    target.tagContainer = Utils.findRequiredViewAsType(source, R.id.item_card_tag_container, "field 'tagContainer'", FlexboxLayout.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.emojiSelect = Utils.findRequiredViewAsType(source, R.id.emoji_select, "field 'emojiSelect'", LottieAnimationView.class);
    target.emojiHappy = Utils.findRequiredViewAsType(source, R.id.emoji_happy, "field 'emojiHappy'", OptimizeLottieAnimationView.class);
    target.emojiLaugh = Utils.findRequiredViewAsType(source, R.id.emoji_laugh, "field 'emojiLaugh'", OptimizeLottieAnimationView.class);
    target.emojiSad = Utils.findRequiredViewAsType(source, R.id.emoji_sad, "field 'emojiSad'", OptimizeLottieAnimationView.class);
    target.emojiAngry = Utils.findRequiredViewAsType(source, R.id.emoji_angry, "field 'emojiAngry'", OptimizeLottieAnimationView.class);
    target.tvAttitudeCount = Utils.findRequiredViewAsType(source, R.id.tv_attitude_count, "field 'tvAttitudeCount'", TextView.class);
    target.btnShareWechatCircle = Utils.findRequiredViewAsType(source, R.id.btn_share_wechat_circle, "field 'btnShareWechatCircle'", ImageView.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", ImageView.class);
    target.itemMainContent = Utils.findRequiredViewAsType(source, R.id.item_main_content, "field 'itemMainContent'", LinearLayout.class);
    target.layoutExamine = Utils.findRequiredViewAsType(source, R.id.layout_examine, "field 'layoutExamine'", RelativeLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingView'", LoadingView.class);
    target.layoutGameInfos = Utils.findRequiredViewAsType(source, R.id.layout_game_infos, "field 'layoutGameInfos'", LinearLayout.class);
    target.layoutEmoji = Utils.findRequiredViewAsType(source, R.id.layout_emoji, "field 'layoutEmoji'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and this.target is cleared before any field is touched, so a
    // second call fails at the null check instead of clearing again.
    MyContributeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nulled fields are the same set the constructor assigns, so a new binding added there
    // needs a matching line here.
    target.videoPlayer = null;
    target.videoCover = null;
    target.btnSound = null;
    target.btnPlay = null;
    target.watchNum = null;
    target.videoTime = null;
    target.videoContent = null;
    target.videoTitle = null;
    target.tagContainer = null;
    target.gameName = null;
    target.emojiSelect = null;
    target.emojiHappy = null;
    target.emojiLaugh = null;
    target.emojiSad = null;
    target.emojiAngry = null;
    target.tvAttitudeCount = null;
    target.btnShareWechatCircle = null;
    target.btnMore = null;
    target.itemMainContent = null;
    target.layoutExamine = null;
    target.loadingView = null;
    target.layoutGameInfos = null;
    target.layoutEmoji = null;
  }
}
