/*
 * Binds each view of one comment row to the matching field of
 * TopicCommentDetailAdapter.ViewHolder, and later clears those fields. The constructor looks up
 * every view by id inside the row's view tree and casts it to the field's type. Butter Knife's
 * Utils.findRequiredViewAsType throws when an id is absent or has the wrong type, and the quoted
 * field name is used in that error message. unbind nulls the same seventeen fields. It may be
 * called only once per binding.
 */
package com.welleto.promotion.v2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.widget.RCRelativeLayout;
import com.welleto.promotion.R;

public class TopicCommentDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; it is set in the constructor and set to null by unbind,
     * which makes it the marker for whether bindings are still live.
     */
    private TopicCommentDetailAdapter.ViewHolder target;

    @UiThread
    public TopicCommentDetailAdapter$ViewHolder_ViewBinding(TopicCommentDetailAdapter.ViewHolder target, View source) {
        this.target = target;

        // Every lookup searches only inside source, the row view passed to the holder, so the ids
        // must exist in that row's layout.
        target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", SimpleDraweeView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.layoutUser = Utils.findRequiredViewAsType(source, R.id.layout_user, "field 'layoutUser'", LinearLayout.class);
        target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", TextView.class);
        target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", ImageView.class);
        target.btnGood = Utils.findRequiredViewAsType(source, R.id.btn_good, "field 'btnGood'", ImageView.class);
        target.goodNum = Utils.findRequiredViewAsType(source, R.id.good_num, "field 'goodNum'", TextView.class);
        target.sub = Utils.findRequiredViewAsType(source, R.id.sub, "field 'sub'", RecyclerView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.layoutPictures = Utils.findRequiredViewAsType(source, R.id.layout_pictures, "field 'layoutPictures'", LinearLayout.class);
        target.rcPictures = Utils.findRequiredViewAsType(source, R.id.rc_pictures, "field 'rcPictures'", RCRelativeLayout.class);
        // The divider is bound as a plain View, so this lookup has no type cast and fails only
        // when the id is missing.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.sourceLink = Utils.findRequiredViewAsType(source, R.id.source_link, "field 'sourceLink'", TextView.class);
        target.iconIdentify = Utils.findRequiredViewAsType(source, R.id.icon_identify, "field 'iconIdentify'", ImageView.class);
        target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
        target.btnInadequacy = Utils.findRequiredViewAsType(source, R.id.btn_inadequacy, "field 'btnInadequacy'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicCommentDetailAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so even a partly finished clear
        // counts as unbound.
        this.target = null;

        target.userHead = null;
        target.name = null;
        target.time = null;
        target.layoutUser = null;
        target.btnDelete = null;
        target.btnShare = null;
        target.btnGood = null;
        target.goodNum = null;
        target.sub = null;
        target.content = null;
        target.layoutPictures = null;
        target.rcPictures = null;
        target.divider = null;
        target.sourceLink = null;
        target.iconIdentify = null;
        target.layoutContent = null;
        target.btnInadequacy = null;
    }
}
