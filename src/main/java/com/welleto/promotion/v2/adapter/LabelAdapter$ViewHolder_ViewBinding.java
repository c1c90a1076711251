/*
 * Wires each field of a LabelAdapter.ViewHolder to a view looked up by id under the row's root
 * view, and clears those fields again on unbind. The constructor fills all 28 view fields in one
 * pass, and unbind nulls the same 28 fields and drops its target reference. Because of that, a
 * binding can be unbound once, and a second call fails.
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
import com.google.android.flexbox.FlexboxLayout;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.view.LikeView;
import com.welleto.promotion.v2.view.LoadingView;
import com.welleto.promotion.v2.view.OptimizeLottieAnimationView;

public class LabelAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding fills. It is set back to null by unbind, which is how a
     * repeated unbind is detected.
     */
    private LabelAdapter.ViewHolder target;

    /**
     * Each findRequiredViewAsType call throws if the id is absent under source or the view is not
     * of the requested class. The quoted field name is put into that error message. The lookups
     * read the view tree, hence the UI-thread annotation.
     */
    @UiThread
    public LabelAdapter$ViewHolder_ViewBinding(LabelAdapter.ViewHolder target, View source) {
        this.target = target;

        // Some field names differ from their ids: btnPlay comes from item_card_play, btnMore from
        // video_more, tagContainer from item_card_tag_container and loadingView from loading.
        // Renaming an id in the layout means changing it both here and in the @BindView
        // annotations of the holder.
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", PLVideoTextureView.class);
        target.videoCover = Utils.findRequiredViewAsType(source, R.id.video_cover, "field 'videoCover'", SimpleDraweeView.class);
        target.btnSound = Utils.findRequiredViewAsType(source, R.id.btn_sound, "field 'btnSound'", ImageView.class);
        target.btnPlay = Utils.findRequiredViewAsType(source, R.id.item_card_play, "field 'btnPlay'", ImageView.class);
        target.watchNum = Utils.findRequiredViewAsType(source, R.id.watch_num, "field 'watchNum'", TextView.class);
        target.videoTime = Utils.findRequiredViewAsType(source, R.id.video_time, "field 'videoTime'", TextView.class);
        target.videoContent = Utils.findRequiredViewAsType(source, R.id.video_content, "field 'videoContent'", RelativeLayout.class);
        target.videoTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'videoTitle'", TextView.class);
        target.tagContainer = Utils.findRequiredViewAsType(source, R.id.item_card_tag_container, "field 'tagContainer'", FlexboxLayout.class);
        target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
        target.emojiSelect = Utils.findRequiredViewAsType(source, R.id.emoji_select, "field 'emojiSelect'", LottieAnimationView.class);
        target.emojiHappy = Utils.findRequiredViewAsType(source, R.id.emoji_happy, "field 'emojiHappy'", OptimizeLottieAnimationView.class);
        target.emojiLaugh = Utils.findRequiredViewAsType(source, R.id.emoji_laugh, "field 'emojiLaugh'", OptimizeLottieAnimationView.class);
        target.emojiSad = Utils.findRequiredViewAsType(source, R.id.emoji_sad, "field 'emojiSad'", OptimizeLottieAnimationView.class);
        target.emojiAngry = Utils.findRequiredViewAsType(source, R.id.emoji_angry, "field 'emojiAngry'", OptimizeLottieAnimationView.class);
        target.layoutEmoji = Utils.findRequiredViewAsType(source, R.id.layout_emoji, "field 'layoutEmoji'", LinearLayout.class);
        target.goodNum = Utils.findRequiredViewAsType(source, R.id.good_num, "field 'goodNum'", TextView.class);
        target.commentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'commentNum'", TextView.class);
        target.btnCollect = Utils.findRequiredViewAsType(source, R.id.btn_collect, "field 'btnCollect'", ImageView.class);
        target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", ImageView.class);
        target.btnGood = Utils.findRequiredViewAsType(source, R.id.btn_good, "field 'btnGood'", LikeView.class);
        target.btnComment = Utils.findRequiredViewAsType(source, R.id.btn_comment, "field 'btnComment'", ImageView.class);
        target.btnMore = Utils.findRequiredViewAsType(source, R.id.video_more, "field 'btnMore'", ImageView.class);
        target.itemMainContent = Utils.findRequiredViewAsType(source, R.id.item_main_content, "field 'itemMainContent'", LinearLayout.class);
        target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", SimpleDraweeView.class);
        target.tvEventGame = Utils.findRequiredViewAsType(source, R.id.tv_event_game, "field 'tvEventGame'", TextView.class);
        target.layoutGameEvent = Utils.findRequiredViewAsType(source, R.id.layout_game_event, "field 'layoutGameEvent'", LinearLayout.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingView'", LoadingView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LabelAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared in the same order they were bound. A view field added to the holder
        // needs a matching line in both lists.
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
        target.layoutEmoji = null;
        target.goodNum = null;
        target.commentNum = null;
        target.btnCollect = null;
        target.btnShare = null;
        target.btnGood = null;
        target.btnComment = null;
        target.btnMore = null;
        target.itemMainContent = null;
        target.userHead = null;
        target.tvEventGame = null;
        target.layoutGameEvent = null;
        target.loadingView = null;
    }
}
