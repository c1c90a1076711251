/*
 * Connects CommentWithVideoActivity's view fields to views found under a root view and sends
 * clicks on three of those views to the activity's methods; unbind undoes all of it. The
 * constructor looks up each view by resource id and passes a description of the field, which the
 * ButterKnife lookup uses in its error when a view is absent or has the wrong type. It keeps the
 * three clickable views so that unbind can remove their listeners. unbind can run only once,
 * because it clears target first and a second call then throws.
 */
package com.welleto.promotion.v2.play;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welleto.promotion.R;

public class CommentWithVideoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind uses it to detect a repeated call.
     */
    private CommentWithVideoActivity target;

    /**
     * The three views that get click listeners, kept so that unbind can clear them.
     */
    private View view2131296395;
    private View view2131296803;
    private View view2131296575;

    @UiThread
    public CommentWithVideoActivity_ViewBinding(CommentWithVideoActivity target) {
        // Uses the window's decor view as the search root, so every id bound here must be present
        // in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentWithVideoActivity_ViewBinding(final CommentWithVideoActivity target, View source) {
        this.target = target;

        View view;
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", PLVideoTextureView.class);
        target.videoCover = Utils.findRequiredViewAsType(source, R.id.video_cover, "field 'videoCover'", SimpleDraweeView.class);
        target.btnSound = Utils.findRequiredViewAsType(source, R.id.btn_sound, "field 'btnSound'", ImageView.class);
        target.ivAdv = Utils.findRequiredViewAsType(source, R.id.iv_adv, "field 'ivAdv'", ImageView.class);
        target.btnPlay = Utils.findRequiredViewAsType(source, R.id.btn_play, "field 'btnPlay'", ImageView.class);
        target.watchNum = Utils.findRequiredViewAsType(source, R.id.watch_num, "field 'watchNum'", TextView.class);
        target.videoTime = Utils.findRequiredViewAsType(source, R.id.video_time, "field 'videoTime'", TextView.class);
        target.videoContent = Utils.findRequiredViewAsType(source, R.id.video_content, "field 'videoContent'", FrameLayout.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        // Looked up as a plain View first so that one reference serves both the cast into the
        // field and the listener.
        view = Utils.findRequiredView(source, R.id.btn_dismiss, "field 'btnDismiss' and method 'finishSelf'");
        target.btnDismiss = Utils.castView(view, R.id.btn_dismiss, "field 'btnDismiss'", ImageView.class);
        view2131296395 = view;
        // The debouncing listener makes a rapid double tap call finishSelf only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.finishSelf();
            }
        });
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
        target.dividerLine = Utils.findRequiredView(source, R.id.divider_line, "field 'dividerLine'");
        target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The input field opens the comment dialog through showInput.
        view = Utils.findRequiredView(source, R.id.input_comment, "field 'inputComment' and method 'showInput'");
        target.inputComment = Utils.castView(view, R.id.input_comment, "field 'inputComment'", TextView.class);
        view2131296803 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.showInput();
            }
        });
        target.inputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout, "field 'inputLayout'", RelativeLayout.class);
        target.btnSofa = Utils.findRequiredViewAsType(source, R.id.btn_sofa, "field 'btnSofa'", TextView.class);
        // The empty-list placeholder is both a bound field and the trigger for sofa.
        view = Utils.findRequiredView(source, R.id.empty_comment, "field 'emptyComment' and method 'sofa'");
        target.emptyComment = Utils.castView(view, R.id.empty_comment, "field 'emptyComment'", LinearLayout.class);
        view2131296575 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.sofa();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentWithVideoActivity target = this.target;
        // Reads target and then clears it before touching any fields, so a second call finds null
        // and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field, so activity code that runs afterwards, such as the rest of
        // onDestroy, sees null views.
        target.videoPlayer = null;
        target.videoCover = null;
        target.btnSound = null;
        target.ivAdv = null;
        target.btnPlay = null;
        target.watchNum = null;
        target.videoTime = null;
        target.videoContent = null;
        target.tvComment = null;
        target.btnDismiss = null;
        target.titleLayout = null;
        target.dividerLine = null;
        target.rvComment = null;
        target.refreshLayout = null;
        target.inputComment = null;
        target.inputLayout = null;
        target.btnSofa = null;
        target.emptyComment = null;

        // Removes each click listener so that the views no longer reference the activity once
        // unbound.
        view2131296395.setOnClickListener(null);
        view2131296395 = null;
        view2131296803.setOnClickListener(null);
        view2131296803 = null;
        view2131296575.setOnClickListener(null);
        view2131296575 = null;
    }
}
