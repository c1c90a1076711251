/*
 * Renders game circles as clickable rows: cover, name, a join-status label, slash-joined type
 * names, and a divider hidden on each group's last item. Tapping a row opens
 * GatherCircleDetailActivity for collection-type circles and GameDetailActivity otherwise, passing
 * the game id. setData replaces the list and refreshes the view. cleanData empties the current
 * list without notifying, so the screen changes only at the next refresh.
 */
package com.welleto.promotion.v2.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.welleto.promotion.v2.data.bean.GameCircle;
import com.welleto.promotion.v2.home.GameDetailActivity;
import com.welleto.promotion.v2.home.GatherCircleDetailActivity;
import com.welleto.promotion.v2.pb.gamedb.PBGDGameCircleType;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部圈子适配器
 */
public class AllGameCircleAdapter extends RecyclerView.Adapter<AllGameCircleAdapter.ViewHolder> {

    private Context context;

    private Activity activity;

    private List<GameCircle> data;

    public AllGameCircleAdapter(Context context, Activity activity) {
        this.context = context;
        // Starts with an empty list so getItemCount works before setData; setData can replace it,
        // and a null list there would make getItemCount throw.
        data = new ArrayList<>();
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_all_game_circle, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final GameCircle gameCircle = data.get(position);

        holder.gameName.setText(gameCircle.getName());
        holder.gameCover.setImageURI(gameCircle.getCover());
        //加入与否
        if (new Long(1l).equals(gameCircle.getIsJoined())) {
            holder.tvJoin.setText("已加入");
            holder.tvJoin.setTextColor(Color.parseColor("#FFFFD022"));
        } else {
            // If not joined, a positive circle id shows the "circle opened" label. Otherwise the
            // text is cleared, because a recycled holder would still show the previous row's
            // label.
            if (gameCircle.getCircleId() != null && gameCircle.getCircleId() > 0) {
                holder.tvJoin.setText("已开通圈子");
                holder.tvJoin.setTextColor(Color.parseColor("#FF52CC8C"));
            } else {
                holder.tvJoin.setText("");
            }
        }

        //分组最后一项不显示分割线
        if (gameCircle.isGroupLast()) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        //游戏分类
        if (gameCircle.getTypes() != null && gameCircle.getTypes().size() > 0) {
            // Joins types with "/": ["RPG","Action","Casual"] gives "RPG/Action/Casual", a single
            // type is shown as is, and a null or empty list clears the text.
            if (gameCircle.getTypes().size() == 1) {
                holder.gameType.setText(gameCircle.getTypes().get(0));
            } else {
                StringBuffer sb = new StringBuffer("");
                for (int i = 0; i < gameCircle.getTypes().size(); i++) {
                    if (i != gameCircle.getTypes().size() - 1) {
                        sb.append(gameCircle.getTypes().get(i) + "/");
                    } else {
                        sb.append(gameCircle.getTypes().get(i));
                    }
                }
                holder.gameType.setText(sb.toString());
            }
        } else {
            holder.gameType.setText("");
        }

        holder.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                // Calling equals on the constant means a null circle type falls through to
                // GameDetailActivity.
                if (PBGDGameCircleType.PBGDGameCircleType_Collection.equals(gameCircle.getCircleType())) {
                    intent = new Intent(context, GatherCircleDetailActivity.class);
                } else {
                    intent = new Intent(context, GameDetailActivity.class);
                }
                // Reads the current list at the bound position when tapped, not the captured
                // gameCircle, so this relies on the list not shifting between bind and tap.
                intent.putExtra("extra_game_id", data.get(position).getGameId());
                // Needed because context may not be an Activity, and Android requires
                // FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context.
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
     * Keeps the caller's list by reference; cleanData later clears that same object.
     */
    public void setData(List<GameCircle> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Empties the list but does not notify the RecyclerView, so rows already drawn stay until the
     * next refresh.
     */
    public void cleanData() {
        if (data != null) {
            data.clear();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.game_cover)
        SimpleDraweeView gameCover;
        @BindView(R.id.tv_join)
        TextView tvJoin;
        @BindView(R.id.layout_join)
        LinearLayout layoutJoin;
        @BindView(R.id.game_name)
        TextView gameName;
        @BindView(R.id.game_type)
        TextView gameType;
        @BindView(R.id.main)
        RelativeLayout main;
        @BindView(R.id.divider)
        View divider;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
