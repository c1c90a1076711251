/*
 * Splits a list of games into pages of four, giving at most five pages. Each page holds a vertical
 * inner RecyclerView driven by a GameContentDetailAdapter over that page's slice of the list. Page
 * layout comes from item_game_content, and the last page gets an extra right margin.
 */
package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.pb.gamedb.PBGDGame;
import com.welleto.promotion.v2.util.ScreenUtils;

import java.util.List;

public class GameContentAdapter extends RecyclerView.Adapter<GameContentAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list is kept as is, not copied. Later changes to it affect both the page count
     * and the page slices.
     */
    private List<PBGDGame> data;

    public GameContentAdapter(Context context,List<PBGDGame> data){
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated without a parent, so layout_ attributes on the item's root are not
        // turned into layout params.
        return new ViewHolder(getLayout(R.layout.item_game_content));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each bind sets a new layout manager and a new inner adapter, so a reused page shows only
        // the current slice.
        holder.rvGame.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL, false));
        if(position < getItemCount() - 1){
            // Every page except the last takes exactly four games. For example, page 1 covers
            // indices 4 to 7. subList gives a view backed by data, not a copy.
            holder.rvGame.setAdapter(new GameContentDetailAdapter(context,data.subList(position * 4,(position + 1) * 4)));
        }else {
            // The last page takes everything from position*4 to the end. With 10 games this is
            // page 2, indices 8 and 9. With 20 games and the five-page cap, it is indices 16 to
            // 19.
            holder.rvGame.setAdapter(new GameContentDetailAdapter(context,data.subList(position * 4,data.size())));
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.rvGame.getLayoutParams();
        // Only the last page gets a 30 dp right margin. Others reset it to 0, since a recycled
        // holder may have had the margin.
        if(position == getItemCount() - 1){
            layoutParams.rightMargin = ScreenUtils.dipToPx(context,30);
            holder.rvGame.setLayoutParams(layoutParams);
        }else {
            layoutParams.rightMargin = 0;
            holder.rvGame.setLayoutParams(layoutParams);
        }
        // Sets the same params object's width to the first value from ScreenUtils.getScreenBounds
        // minus dipToPx(30).
        layoutParams.width = ScreenUtils.getScreenBounds(context)[0] - ScreenUtils.dipToPx(context,30);
    }

    @Override
    public int getItemCount() {
        // Gives one page per four games, rounded up: 10 games give ceil(2.5) = 3 pages and 16 give
        // 4. Above 16 the count is fixed at 5, so 17 games also give 5 pages, and 0 games give 0
        // pages.
        return data.size() > 16 ? 5 : (int) Math.ceil(data.size() * 1d / 4d);
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.rv_game) RecyclerView rvGame;
        @BindView(R.id.main) RelativeLayout main;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Inflates with a null root, so the view is returned unattached, for the RecyclerView to add
     * itself.
     */
    private View getLayout(int layout){
        return LayoutInflater.from(context).inflate(layout,null);
    }
}
