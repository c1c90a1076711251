/*
 * Shows followed game circles as cover tiles sized so that three fit across the screen. The
 * constructor computes one cover size from the screen width, and every bind applies it. Each bind
 * also sets the title, loads the icon from Constant.DOMAIN plus the circle's icon path, and makes
 * the cover open GameDetailActivity with the game and circle ids. addData replaces the list
 * instead of appending to it.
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
import com.welleto.promotion.v2.pb.circle.PBCircle;
import com.welleto.promotion.v2.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class FollowingGameCircleAdapter extends RecyclerView.Adapter<FollowingGameCircleAdapter.ViewHolder> {

    private Context context;
    private List<PBCircle> data;
    private int screenWidth;
    private int coverWidth;
    private int coverHeight;

    public FollowingGameCircleAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
        screenWidth = ScreenUtils.getScreenBounds(context)[0];
        // Example: on a 1080px-wide screen where 30dp is 90px, (1080 - 90) / 3 - 10 gives a cover
        // width of 320px. The division is integer division.
        coverWidth = (screenWidth - ScreenUtils.dipToPx(context,30)) / 3 - 10; // 三个item，左右间隔15dp，每张再减10px
        // The height scales from the width and is truncated to an int, so a 320px cover becomes
        // 219px tall.
        coverHeight = (int) (coverWidth * 0.6857142857142857f);
    }

    @NonNull
    @Override
    public FollowingGameCircleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_following_game_circle,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FollowingGameCircleAdapter.ViewHolder holder, int position) {
        final PBCircle circle = data.get(position);
        // The cast requires the cover's parent in the item layout to be a RelativeLayout. These
        // params are changed in place on every bind.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.gameCover.getLayoutParams();
        params.width = coverWidth;
        params.height = coverHeight;
        holder.gameName.setText(circle.title);
        // circle.icon is treated as a path appended to the domain prefix, not as a full address.
        holder.gameCover.setImageURI(Constant.DOMAIN + circle.icon);
        holder.gameCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, GameDetailActivity.class);
                intent.putExtra("extra_game_id",circle.game_id);
                intent.putExtra("extra_game_circle_id",circle.id);
                // NEW_TASK lets the activity start even when context is not an Activity.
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
     * Clears the list first, so each call shows only the given circles. The list must be non-null,
     * because addAll is called on it.
     */
    public void addData(List<PBCircle> list){
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void cleanData(){
        if (data != null){
            data.clear();
        }
    }

    public List<PBCircle> getData(){
        return data;
    }

    /**
     * An inner class, so it keeps a reference to the adapter. Its fields are filled through
     * FollowingGameCircleAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.game_name)
        TextView gameName;

        @BindView(R.id.game_cover)
        SimpleDraweeView gameCover;

        @BindView(R.id.main)
        RelativeLayout main;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
