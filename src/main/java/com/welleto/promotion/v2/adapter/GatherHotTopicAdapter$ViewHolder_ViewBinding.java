/*
 * Binds the seven views of a GatherHotTopicAdapter.ViewHolder by id when constructed, and nulls
 * each of them in unbind. Unbinding can happen only once: the held target is cleared first, and a
 * later call throws.
 */
package com.welleto.promotion.v2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;

public class GatherHotTopicAdapter$ViewHolder_ViewBinding implements Unbinder{
    private GatherHotTopicAdapter.ViewHolder target;

    @UiThread
    public GatherHotTopicAdapter$ViewHolder_ViewBinding(GatherHotTopicAdapter.ViewHolder target, View view) {
        this.target = target;


        // Each lookup throws if the id is missing from the item view or the view found is not of
        // the requested type; the quoted field name is used in that error.
        target.gamerHead = Utils.findRequiredViewAsType(view, R.id.gamer_head, "field 'gamerHead'", SimpleDraweeView.class);
        target.from = Utils.findRequiredViewAsType(view, R.id.from, "field 'from'", TextView.class);
        target.layoutHead = Utils.findRequiredViewAsType(view, R.id.layout_head, "field 'layoutHead'", RelativeLayout.class);
        target.comment = Utils.findRequiredViewAsType(view, R.id.comment, "field 'comment'", TextView.class);
        target.topic = Utils.findRequiredViewAsType(view, R.id.topic, "field 'topic'", TextView.class);
        target.iconLottery = Utils.findRequiredViewAsType(view, R.id.icon_lottery, "field 'iconLottery'", ImageView.class);
        target.main= Utils.findRequiredViewAsType(view, R.id.main, "field 'main'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GatherHotTopicAdapter.ViewHolder holder=target;
        // target is null only after an earlier unbind, so this guard stops a second clearing.
        if(holder==null){
            throw new IllegalStateException("Bindings already cleared.");
        }else{
            // The target reference is dropped before the fields are nulled, so even a repeated
            // call cannot reach this branch again.
            target=null;
            holder.gamerHead=null;
            holder.from=null;
            holder.layoutHead=null;
            holder.comment=null;
            holder.topic=null;
            holder.iconLottery=null;
            holder.main=null;

        }
    }
}
