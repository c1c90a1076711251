/*
 * Fills the view fields of NewRecommendAdapter.ViewHolder from an inflated item view, and clears
 * them again later. The constructor looks up each field by its resource id and stores the view it
 * finds on the holder. unbind sets those same fields back to null and drops its reference to the
 * holder. ButterKnife.bind, which the holder's constructor calls, creates an instance of this
 * class by its name, so the class name has to match the holder it binds. One instance supports a
 * single unbind, and a second call throws.
 */
package com.welleto.promotion.v2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSeekBar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.view.LikeView;
import com.welleto.promotion.v2.view.LoadingView;
import com.welleto.promotion.v2.view.OptimizeLottieAnimationView;

public class NewRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private NewRecommendAdapter.ViewHolder target;

  /**
   * Utils.findRequiredViewAsType looks up the view with the given id under source and casts it to
   * the given class. If the id is absent, or the view has a different class, it fails with an
   * error that quotes the field description. The inflated item layout must therefore contain every
   * id below with a matching view class, or creating the holder fails.
   */
  @UiThread
  public NewRecommendAdapter$ViewHolder_ViewBinding(NewRecommendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", PLVideoTextureView.class);
    target.videoCover = Utils.findRequiredViewAsType(source, R.id.video_cover, "field 'videoCover'", SimpleDraweeView.class);
    target.btnSound = Utils.findRequiredViewAsType(source, R.id.btn_sound, "field 'btnSound'", ImageView.class);
    // Field names do not always follow the id: item_card_play fills btnPlay, video_more fills
    // btnMore, loading fills loadingView, and bottom_sb_progress fills bottomSeekBar.
    target.btnPlay = Utils.findRequiredViewAsType(source, R.id.item_card_play, "field 'btnPlay'", ImageView.class);
    target.watchNum = Utils.findRequiredViewAsType(source, R.id.watch_num, "field 'watchNum'", TextView.class);
    target.videoTime = Utils.findRequiredViewAsType(source, R.id.video_time, "field 'videoTime'", TextView.class);
    target.videoContent = Utils.findRequiredViewAsType(source, R.id.video_content, "field 'videoContent'", RelativeLayout.class);
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'videoTitle'", TextView.class);
    target.tagContainer = Utils.findRequiredViewAsType(source, R.id.item_card_tag_container, "field 'tagContainer'", FlexboxLayout.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.layoutAd = Utils.findRequiredViewAsType(source, R.id.layout_ad, "field 'layoutAd'", RelativeLayout.class);
    target.layoutVideoAbout = Utils.findRequiredViewAsType(source, R.id.layout_video_about, "field 'layoutVideoAbout'", LinearLayout.class);
    target.emojiSelect = Utils.findRequiredViewAsType(source, R.id.emoji_select, "field 'emojiSelect'", LottieAnimationView.class);
    // mask is declared as a plain View, so the untyped lookup is enough and no cast is made.
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
    target.emojiHappy = Utils.findRequiredViewAsType(source, R.id.emoji_happy, "field 'emojiHappy'", OptimizeLottieAnimationView.class);
    target.emojiLaugh = Utils.findRequiredViewAsType(source, R.id.emoji_laugh, "field 'emojiLaugh'", OptimizeLottieAnimationView.class);
    target.emojiSad = Utils.findRequiredViewAsType(source, R.id.emoji_sad, "field 'emojiSad'", OptimizeLottieAnimationView.class);
    target.emojiAngry = Utils.findRequiredViewAsType(source, R.id.emoji_angry, "field 'emojiAngry'", OptimizeLottieAnimationView.class);
    target.adName = Utils.findRequiredViewAsType(source, R.id.ad_name, "field 'adName'", TextView.class);
    target.layoutEmoji = Utils.findRequiredViewAsType(source, R.id.layout_emoji, "field 'layoutEmoji'", LinearLayout.class);
    target.goodNum = Utils.findRequiredViewAsType(source, R.id.good_num, "field 'goodNum'", TextView.class);
    target.commentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'commentNum'", TextView.class);
    target.btnCollect = Utils.findRequiredViewAsType(source, R.id.btn_collect, "field 'btnCollect'", ImageView.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", ImageView.class);
    // btnGood is a LikeView rather than an ImageView, which is what lets the adapter call
    // setThumbsUpOn on it.
    target.btnGood = Utils.findRequiredViewAsType(source, R.id.btn_good, "field 'btnGood'", LikeView.class);
    target.btnComment = Utils.findRequiredViewAsType(source, R.id.btn_comment, "field 'btnComment'", ImageView.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.video_more, "field 'btnMore'", ImageView.class);
    target.itemMainContent = Utils.findRequiredViewAsType(source, R.id.item_main_content, "field 'itemMainContent'", LinearLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingView'", LoadingView.class);
    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", SimpleDraweeView.class);
    target.tvEventGame = Utils.findRequiredViewAsType(source, R.id.tv_event_game, "field 'tvEventGame'", TextView.class);
    target.layoutGameEvent = Utils.findRequiredViewAsType(source, R.id.layout_game_event, "field 'layoutGameEvent'", LinearLayout.class);
    target.bottomSeekBar = Utils.findRequiredViewAsType(source, R.id.bottom_sb_progress, "field 'bottomSeekBar'", AppCompatSeekBar.class);
    target.layoutAdIcon = Utils.findRequiredViewAsType(source, R.id.layout_ad_icon, "field 'layoutAdIcon'", LinearLayout.class);
    target.btnDetail = Utils.findRequiredViewAsType(source, R.id.btn_detail, "field 'btnDetail'", TextView.class);
    target.adDot = Utils.findRequiredViewAsType(source, R.id.ad_dot, "field 'adDot'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRecommendAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields that the constructor filled drops the holder's references to the item's
    // views.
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
    target.layoutAd = null;
    target.layoutVideoAbout = null;
    target.emojiSelect = null;
    target.mask = null;
    target.emojiHappy = null;
    target.emojiLaugh = null;
    target.emojiSad = null;
    target.emojiAngry = null;
    target.adName = null;
    target.layoutEmoji = null;
    target.goodNum = null;
    target.commentNum = null;
    target.btnCollect = null;
    target.btnShare = null;
    target.btnGood = null;
    target.btnComment = null;
    target.btnMore = null;
    target.itemMainContent = null;
    target.loadingView = null;
    target.userHead = null;
    target.tvEventGame = null;
    target.layoutGameEvent = null;
    target.bottomSeekBar = null;
    target.layoutAdIcon = null;
    target.btnDetail = null;
    target.adDot = null;
  }
}
