/*
 * Shows game circles as rows with a cover image and a title. The cover size is computed once in
 * the constructor from the screen width and written into each row's layout params during binding.
 * Tapping a cover starts one of two detail activities, chosen by the circle type, with the game ID
 * as an extra. Rows are appended with addData, which redraws the list, and removed with cleanData.
 */
package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import java.util.List;

public class RecommendGameCircleAdapter extends RecyclerView.Adapter<RecommendGameCircleAdapter.ViewHolder> {
    private Context context;
    private List<PBCircle> data;
    private int screenWidth;
    private int coverWidth;
    private int coverHeight;

    public RecommendGameCircleAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
        // Element 0 of the screen bounds is taken as the width in pixels.
        screenWidth = ScreenUtils.getScreenBounds(context)[0];
        // Removes 30dp, splits the rest three ways and subtracts 10px; e.g. width 1080 with 30dp
        // as 90px gives (1080 - 90) / 3 - 10 = 320.
        coverWidth = (screenWidth - ScreenUtils.dipToPx(context, 30)) / 3 - 10;
        // Height follows width by a fixed factor; 320 gives (int) 219.4 = 219.
        coverHeight = (int) (coverWidth * 0.6857143F);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_game_circle, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final PBCircle circle = data.get(position);
        // The cast needs the cover to sit in a RelativeLayout, so its params are
        // RelativeLayout.LayoutParams.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.gameCover.getLayoutParams();
        params.width = coverWidth;
        params.height = coverHeight;
        holder.gameName.setText(circle.title);
        holder.gameCover.setImageURI(Constant.DOMAIN + circle.icon);
        holder.gameCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // Collection-type circles open GatherCircleDetailActivity and any other type, null
                // included, opens GameDetailActivity; calling equals on the constant keeps a null
                // type from throwing.
                if (PBGDGameCircleType.PBGDGameCircleType_Collection.equals(circle.game_circle_type)) {
                    intent = new Intent(context, GatherCircleDetailActivity.class);
                } else {
                    intent = new Intent(context, GameDetailActivity.class);
                }
                intent.putExtra("extra_game_id", circle.game_id);
                // The context is not required to be an Activity, and starting an activity from a
                // non-Activity context needs this flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void addData(List<PBCircle> circleList) {
        data.addAll(circleList);
        notifyDataSetChanged();
    }

    public void cleanData() {
        if (data != null) {
            data.clear();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.game_cover)
        SimpleDraweeView gameCover;
        @BindView(R.id.game_name)
        TextView gameName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
