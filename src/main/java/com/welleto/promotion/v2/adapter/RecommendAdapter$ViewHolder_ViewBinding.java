/*
 * Attaches a list card's child views to the matching fields of a RecommendAdapter.ViewHolder and
 * later detaches them. The constructor looks up each view by resource id in the inflated card and
 * assigns it to the holder's field. unbind() sets every one of those fields back to null. It can
 * run only once per binding, because it clears the stored target first and throws on any later
 * call.
 */
package com.welleto.promotion.v2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.welleto.promotion.R;

public class RecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); the null check in unbind() relies on it to
   * detect a second call.
   */
  private RecommendAdapter.ViewHolder target;

  @UiThread
  public RecommendAdapter$ViewHolder_ViewBinding(RecommendAdapter.ViewHolder target, View
      source) {
    this.target = target;

    // findRequiredViewAsType looks the id up under source and casts it to the given class. It
    // fails with the quoted field description when the view is missing or of another type. The
    // card layout must therefore contain all eighteen ids with these widget types.
    target.title = Utils.findRequiredViewAsType(source, R.id.item_card_title, "field 'title'", TextView.class);
    target.watchNum = Utils.findRequiredViewAsType(source, R.id.item_card_watch_num, "field 'watchNum'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.item_card_time, "field 'time'", TextView.class);
    target.btnPlay = Utils.findRequiredViewAsType(source, R.id.item_card_play, "field 'btnPlay'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.item_card_progress, "field 'progressBar'", ProgressBar.class);
    target.tagContainer = Utils.findRequiredViewAsType(source, R.id.item_card_tag_container, "field 'tagContainer'", FlexboxLayout.class);
    target.cardThumb = Utils.findRequiredViewAsType(source, R.id.item_card_thumb, "field 'cardThumb'", SimpleDraweeView.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.item_player, "field 'playerView'", PLVideoTextureView.class);
    target.btnSound = Utils.findRequiredViewAsType(source, R.id.item_card_sound, "field 'btnSound'", ImageView.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.item_card_share, "field 'btnShare'", ImageView.class);
    target.btnLike = Utils.findRequiredViewAsType(source, R.id.item_card_like, "field 'btnLike'", ImageView.class);
    target.btnComment = Utils.findRequiredViewAsType(source, R.id.item_card_comment, "field 'btnComment'", ImageView.class);
    target.videoContent = Utils.findRequiredViewAsType(source, R.id.video_content, "field 'videoContent'", FrameLayout.class);
    target.btnDetails = Utils.findRequiredViewAsType(source, R.id.layout_details, "field 'btnDetails'", LinearLayout.class);
    target.btnAdv = Utils.findRequiredViewAsType(source, R.id.item_card_adv, "field 'btnAdv'", ImageView.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.item_card_more, "field 'btnMore'", TextView.class);
    target.attitudeCount = Utils.findRequiredViewAsType(source, R.id.tv_attitude_count, "field 'attitudeCount'", TextView.class);
    target.videoId = Utils.findRequiredViewAsType(source, R.id.video_id, "field 'videoId'", TextView.class);
  }

  /**
   * Callers cannot bind the same target again through this object after this runs, since the
   * target is no longer held.
   */
  @Override
  @CallSuper
  public void unbind() {
    RecommendAdapter.ViewHolder target = this.target;
    // A second unbind() call lands here, because the first one left this.target as null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the holder's fields are nulled. The local copy keeps the
    // holder reachable for the nulling that follows.
    this.target = null;

    target.title = null;
    target.watchNum = null;
    target.time = null;
    target.btnPlay = null;
    target.progressBar = null;
    target.tagContainer = null;
    target.cardThumb = null;
    target.playerView = null;
    target.btnSound = null;
    target.btnShare = null;
    target.btnLike = null;
    target.btnComment = null;
    target.videoContent = null;
    target.btnDetails = null;
    target.btnAdv = null;
    target.btnMore = null;
    target.attitudeCount = null;
    target.videoId = null;
  }
}
