/*
 * Binds the game name and cover views of a GatherGameCircleAdapter.ViewHolder by id when
 * constructed, and nulls them again in unbind, which may run only once per binding.
 */
package com.welleto.promotion.v2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;

public class GatherGameCircleAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GatherGameCircleAdapter.ViewHolder target;

    @UiThread
    public GatherGameCircleAdapter$ViewHolder_ViewBinding(GatherGameCircleAdapter.ViewHolder target,View view){
        this.target=target;

        // findRequiredViewAsType throws if the id is absent from the item view or the view found
        // is of another type; the quoted field name goes into that error message.
        target.gameName=Utils.findRequiredViewAsType(view,R.id.game_name,"field 'gameName'",TextView.class);
        target.gameCover=Utils.findRequiredViewAsType(view,R.id.game_cover,"field 'gameCover'",SimpleDraweeView.class);
    }
    @Override
    @CallSuper
    public void unbind(){
        GatherGameCircleAdapter.ViewHolder holder=target;
        // A second unbind finds target already null and throws.
        if(holder==null){
            throw  new IllegalStateException("Bindings already cleared.");
        }else{
            target=null;
            holder.gameName=null;
            holder.gameCover=null;
        }
    }
}
