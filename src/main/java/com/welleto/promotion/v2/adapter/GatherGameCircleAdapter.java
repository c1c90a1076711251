/*
 * Shows a list of PBGDGame entries, each as a cover image with a name below or beside it, where
 * tapping a cover opens a game screen. setData replaces the held list and refreshes the
 * RecyclerView. onBindViewHolder reads the game at the position, gives the first item fixed left
 * margins, restores the layout's own margins on all other items, and sets a click handler that
 * records a statistics event before starting an activity. eventMap is one map shared by every
 * click handler.
 */
package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.home.GameDetailActivity;
import com.welleto.promotion.v2.home.GatherCircleDetailActivity;
import com.welleto.promotion.v2.pb.gamedb.PBGDGame;
import com.welleto.promotion.v2.pb.gamedb.PBGDGameCircleType;
import com.welleto.promotion.v2.util.JpushStatisticsUtil;
import com.welleto.promotion.v2.util.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GatherGameCircleAdapter extends RecyclerView.Adapter<GatherGameCircleAdapter.ViewHolder>{
    private Context context;
    private List<PBGDGame> data;
    /**
     * Reused for every click; it is cleared before each count call so keys from an earlier click
     * cannot carry over.
     */
    private HashMap<String,String> eventMap;

    public GatherGameCircleAdapter(Context context) {
        this.context = context;
        data=new ArrayList<>();
        eventMap=new HashMap<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.item_gather_game_circle,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final PBGDGame game = data.get(position);
        // Holders are recycled, so a holder that once showed position 0 would keep the 20 dp and
        // 28 dp margins; the else branch writes back the margins saved when the holder was
        // created.
        if(position==0){
            ((LinearLayout.LayoutParams)holder.gameCover.getLayoutParams()).leftMargin=ScreenUtils.dipToPx(context,20);
            ((LinearLayout.LayoutParams)holder.gameName.getLayoutParams()).leftMargin=ScreenUtils.dipToPx(context,28);
        }else {
            ((LinearLayout.LayoutParams)holder.gameCover.getLayoutParams()).leftMargin=holder.coverLeftMargin;
            ((LinearLayout.LayoutParams)holder.gameName.getLayoutParams()).leftMargin=holder.nameLeftMargin;
        }
        holder.gameName.setText(game.name);
        // cover is a path appended to Constant.DOMAIN to build the image URI.
        holder.gameCover.setImageURI(Constant.DOMAIN+game.cover);
        holder.gameCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventMap.clear();
                eventMap.put("gamename",game.name);
                eventMap.put("id",game.id+"");

                JpushStatisticsUtil.count(context,"recommended_gamecircle",eventMap);
                Intent intent;
                // equals is called on the constant, so a null game_circle_type falls to the else
                // branch. Collection circles open GatherCircleDetailActivity, and all other types
                // open GameDetailActivity; both get the same extras.
                if(PBGDGameCircleType.PBGDGameCircleType_Collection.equals(game.game_circle_type)){
                    intent=new Intent(context, GatherCircleDetailActivity.class);
                }else {
                    intent=new Intent(context, GameDetailActivity.class);
                }
                // Unboxing throws NullPointerException if the game id is null.
                intent.putExtra("extra_game_id",game.id.longValue());
                intent.putExtra("extra_game_circle_id",game.my_circle_id);
                // Starting an activity from a context that is not an Activity requires this flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * show; a null argument makes addAll throw after the old items are already cleared.
     */
    public void setData(List<PBGDGame> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }
    /**
     * data is assigned in the constructor and never reassigned, so the null check always passes;
     * unlike setData, this does not call notifyDataSetChanged.
     */
    public void cleanData(){
        if(data!=null){
            data.clear();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.game_name)
        TextView gameName;
        @BindView(R.id.game_cover)
        SimpleDraweeView gameCover;
        /**
         * Left margins from the inflated layout, read once after binding so onBindViewHolder can
         * restore them for positions other than 0.
         */
        int coverLeftMargin;
        int nameLeftMargin;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            coverLeftMargin=((LinearLayout.LayoutParams)gameCover.getLayoutParams()).leftMargin;
            nameLeftMargin=((LinearLayout.LayoutParams)gameName.getLayoutParams()).leftMargin;
        }
    }
}
