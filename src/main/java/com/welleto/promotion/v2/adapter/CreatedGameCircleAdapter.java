/*
 * Shows PBCircle entries as cards with a cover image and title. Tapping a cover opens one of two
 * detail activities, chosen by the circle's game_circle_type and passed the game and circle ids.
 * setData replaces the list and refreshes it, while cleanData only empties the list without
 * notifying.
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
import com.welleto.promotion.v2.util.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CreatedGameCircleAdapter extends RecyclerView.Adapter<CreatedGameCircleAdapter.ViewHolder> {

    private Context context;
    private List<PBCircle> data;
    private HashMap<String, String> eventMap;

    public CreatedGameCircleAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_created_game_circle, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final PBCircle circle = data.get(position);

        // The first card gets left margins of 20dp on the cover and 28dp on the name, and every
        // other card gets 0 and 8dp. Both branches set values because holders are recycled between
        // positions. The casts require both views to sit in LinearLayouts.
        if (position == 0) {
            ((LinearLayout.LayoutParams) holder.layoutCover.getLayoutParams()).leftMargin = ScreenUtils.dipToPx(context, 20);
            ((LinearLayout.LayoutParams) holder.gameName.getLayoutParams()).leftMargin = ScreenUtils.dipToPx(context, 28);
        } else {
            ((LinearLayout.LayoutParams) holder.layoutCover.getLayoutParams()).leftMargin = 0;
            ((LinearLayout.LayoutParams) holder.gameName.getLayoutParams()).leftMargin = ScreenUtils.dipToPx(context, 8);
        }

        holder.gameName.setText(circle.title);
        // icon is a path; prefixing Constant.DOMAIN forms the full image URI.
        holder.gameCover.setImageURI(Constant.DOMAIN + circle.icon);

        holder.layoutCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到圈子详情
                Intent intent;
                // Collection circles open GatherCircleDetailActivity. Any other type, including
                // null since equals is called on the constant, opens GameDetailActivity.
                if (PBGDGameCircleType.PBGDGameCircleType_Collection.equals(circle.game_circle_type)) {
                    intent = new Intent(context, GatherCircleDetailActivity.class);
                } else {
                    intent = new Intent(context, GameDetailActivity.class);
                }

                intent.putExtra("extra_game_id", circle.game_id);
                intent.putExtra("extra_game_circle_id", circle.id);
                // NEW_TASK lets startActivity work when context is not an Activity.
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
     * Replaces every entry with circles and redraws the whole list.
     */
    public void setData(List<PBCircle> circles) {
        data.clear();
        data.addAll(circles);
        notifyDataSetChanged();
    }

    /**
     * Clears the entries without notifying, so the view keeps old rows until the next refresh.
     */
    public void cleanData() {
        if (data != null) {
            data.clear();
        }
    }

    /**
     * Its three fields are filled by ButterKnife.bind from the ids in the annotations.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.game_name)
        TextView gameName;
        @BindView(R.id.game_cover)
        SimpleDraweeView gameCover;
        @BindView(R.id.layout_cover)
        RelativeLayout layoutCover;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
