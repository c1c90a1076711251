/*
 * Shows game topics as rows, each with a tag, a subtitle and a horizontal list of that topic's
 * games. Binding builds a fresh child adapter for the row from topic.slides.games. Both the "more"
 * label and a drag on the row's DragContainer open GameCategoryMoreActivity with the topic's id
 * and subtitle. addData appends pages of topics and refreshes everything; cleanData only empties
 * the list.
 */
package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.fangxu.library.DragContainer;
import com.fangxu.library.DragListener;
import com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.home.GameCategoryMoreActivity;
import com.welleto.promotion.v2.pb.gamedb.PBGDGameTopic;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class GameCategoryAdapter extends RecyclerView.Adapter<GameCategoryAdapter.ViewHolder> {

    private Context context;
    /**
     * Topics in display order; it grows through addData and is emptied by cleanData.
     */
    private List<PBGDGameTopic> data;

    public GameCategoryAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getLayout(R.layout.item_game_category));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final PBGDGameTopic topic = data.get(position);
        // Every bind gives the row a new horizontal, non-reversed layout manager and a new
        // adapter, so a reused holder never shows the games of an earlier topic.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.rvGame.setLayoutManager(linearLayoutManager);
        GameContentAdapter adapter = new GameContentAdapter(context, topic.slides.games);
        holder.rvGame.setAdapter(adapter);

        holder.categoryMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, "yxq_syztqb");
                JAnalyticsInterface.onEvent(context, new CountEvent("yxq_syztqb"));

                Intent intent = new Intent(context, GameCategoryMoreActivity.class);
                // The id and sub_title are the only data passed to the "more" screen; the drag
                // listener below sends the same two.
                intent.putExtra("extra_game_topic_id", topic.id);
                intent.putExtra("extra_game_topic_title", topic.sub_title);
                // Needed for startActivity when context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        // The topic name is shown with a "#" in front of it, e.g. "#" plus "RPG" becomes "#RPG".
        holder.categoryTag.setText("#" + topic.name);
        holder.categoryTitle.setText(topic.sub_title);

        // A drag on the container runs the same navigation as the "more" tap, without the two
        // analytics events.
        holder.dragContainer.setDragListener(new DragListener() {
            @Override
            public void onDragEvent() {
                Intent intent = new Intent(context, GameCategoryMoreActivity.class);
                intent.putExtra("extra_game_topic_id", topic.id);
                intent.putExtra("extra_game_topic_title", topic.sub_title);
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
     * Appends rather than replaces, then rebinds every row, the earlier ones included.
     */
    public void addData(List<PBGDGameTopic> dataList){

        data.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Clears the list without notifying, so the screen keeps its old rows until the next notify,
     * such as the one that addData issues.
     */
    public void cleanData(){

        data.clear();
    }

    private View getLayout(int layoutRes){
        // Inflated with no parent, so the item layout's root is not attached to the RecyclerView.
        return LayoutInflater.from(context).inflate(layoutRes, null);
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, through the matching _ViewBinding
     * class.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.category_tag)
        TextView categoryTag;
        @BindView(R.id.category_title)
        TextView categoryTitle;
        @BindView(R.id.category_more)
        TextView categoryMore;
        @BindView(R.id.layout_title)
        RelativeLayout layoutTitle;
        @BindView(R.id.rv_game)
        MultiSnapRecyclerView rvGame;
        @BindView(R.id.drag_recycler_view)
        DragContainer dragContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
