/*
 * Shows the user's game circles, each with a cover, a title and a recommend icon, and opens a
 * detail screen when a cover is tapped. setData replaces the whole list and refreshes it. Each
 * holder records the layout's default left margins when it is created. onBindViewHolder widens
 * those margins for the first item and restores the recorded values for every other item, since a
 * recycled holder may still carry the first item's margins. A tap logs an event through
 * JpushStatisticsUtil and then starts either the collection-circle activity or the game detail
 * activity with the circle's game id.
 */
package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.home.GameDetailActivity;
import com.welleto.promotion.v2.home.GatherCircleDetailActivity;
import com.welleto.promotion.v2.pb.circle.PBCircle;
import com.welleto.promotion.v2.pb.gamedb.PBGDGameCircleType;
import com.welleto.promotion.v2.util.JpushStatisticsUtil;
import com.welleto.promotion.v2.util.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyGameCircleAdapter extends RecyclerView.Adapter<MyGameCircleAdapter.ViewHolder> {
    private Context context;
    private List<PBCircle> data;
    /**
     * One map serves every click; it is cleared and refilled before each statistics call.
     */
    private HashMap<String, String> eventMap;

    public MyGameCircleAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
        eventMap = new HashMap<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_game_circle, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final PBCircle circle = data.get(position);
        if (position == 0) {
            LinearLayout.LayoutParams coverParams = (LinearLayout.LayoutParams) holder.layoutCover.getLayoutParams();
            // First item: a 20 dp cover margin and a 28 dp title margin, converted to pixels for
            // this screen.
            coverParams.leftMargin = ScreenUtils.dipToPx(context, 20);
            LinearLayout.LayoutParams lpNewsChose = (LinearLayout.LayoutParams) holder.gameName.getLayoutParams();
            lpNewsChose.leftMargin = ScreenUtils.dipToPx(context, 28);
        }else {
            ((LinearLayout.LayoutParams) holder.layoutCover.getLayoutParams()).leftMargin = holder.defaultCoverMargin;
            ((LinearLayout.LayoutParams) holder.gameName.getLayoutParams()).leftMargin = holder.defaultNameMargin;
            holder.iconRecommend.setVisibility(View.VISIBLE);
        }
        holder.gameName.setText(circle.title);
        // An is_joined of 1 hides the recommend icon; any other value, null included, shows it.
        if(new Long(1).equals(circle.is_joined)){
            holder.iconRecommend.setVisibility(View.GONE);
        }else {
            holder.iconRecommend.setVisibility(View.VISIBLE);
        }
        // The icon is a path joined onto Constant.DOMAIN to form the image URI.
        holder.gameCover.setImageURI(Constant.DOMAIN + circle.icon);
        holder.layoutCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventMap.clear();
                eventMap.put("gamename", circle.title);
                eventMap.put("id", "" + circle.id);
                JpushStatisticsUtil.count(context, "home_mygamegroup", eventMap);
                Intent intent;
                if (PBGDGameCircleType.PBGDGameCircleType_Collection.equals(circle.game_circle_type)){
                    intent = new Intent(context, GatherCircleDetailActivity.class);
                }else {
                    intent = new Intent(context, GameDetailActivity.class);
                }
                intent.putExtra("extra_game_id", circle.game_id);
                // Starting an activity from a context that is not an Activity requires a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<PBCircle> pbCircles) {
        // Clears first, so the list holds only the circles passed in.
        data.clear();
        data.addAll(pbCircles);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.game_name)
        TextView gameName;
        @BindView(R.id.game_cover)
        SimpleDraweeView gameCover;
        @BindView(R.id.icon_recommend)
        ImageView iconRecommend;
        @BindView(R.id.layout_cover)
        RelativeLayout layoutCover;
        int defaultCoverMargin;
        int defaultNameMargin;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Captured right after binding, before any bind changes them, so later binds can
            // restore the layout's own margins.
            defaultCoverMargin = ((LinearLayout.LayoutParams) layoutCover.getLayoutParams()).leftMargin;
            defaultNameMargin = ((LinearLayout.LayoutParams) gameName.getLayoutParams()).leftMargin;
        }

    }

    /**
     * Does not notify the adapter, so the shown rows stay until setData or another notify.
     */
    public void cleanData() {
        if (data != null) {
            data.clear();
        }
    }

}
