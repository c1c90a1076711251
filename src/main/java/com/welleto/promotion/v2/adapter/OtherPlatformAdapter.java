/*
 * Shows game scores from other platforms in a RecyclerView, one row per PBGDGameScore.
 * onCreateViewHolder inflates a row and loads the DIN font. onBindViewHolder fills the score, then
 * either the organization icon or its title, then a remark line, and sets a click that opens
 * WebViewActivity on the score's link. The constructor stores the caller's list itself, not a
 * copy, so later changes to it appear only after the caller notifies the adapter.
 */
package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.welleto.promotion.v2.home.WebViewActivity;
import com.welleto.promotion.v2.pb.gamedb.PBGDGameScore;
import com.welleto.promotion.v2.util.ScreenUtils;

import java.util.List;

public class OtherPlatformAdapter extends RecyclerView.Adapter<OtherPlatformAdapter.ViewHolder> {


    /**
     * May be null, in which case getItemCount reports 0 rows.
     */
    private List<PBGDGameScore> data;
    private Context context;
    /**
     * Shared by every row, and set only in onCreateViewHolder, so it is null until the first
     * holder exists.
     */
    private Typeface typeface;


    public OtherPlatformAdapter(Context mContext, List<PBGDGameScore> mData) {
        super();
        this.context = mContext;
        this.data = mData;
    }

    @NonNull
    @Override
    public OtherPlatformAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;
        view = LayoutInflater.from(context).inflate(R.layout.item_other_platform, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The font is read from assets again for each new holder and overwrites the shared field.
        // Creation always comes before binding, so the field is set by the time a row uses it.
        typeface = Typeface.createFromAsset(context.getAssets(),"din.ttf");
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        holder.gameScore.setTypeface(typeface);
        // Holders are recycled, so both branches write the margin. Without the else, a holder that
        // once showed row 0 would keep its 15dp top margin at any later position.
        RelativeLayout.LayoutParams llp = (RelativeLayout.LayoutParams) holder.main.getLayoutParams();
        if (0 == position) {
            llp.topMargin = ScreenUtils.dipToPx(context, 15);
        } else {
            llp.topMargin = holder.defaultTopMargin;
        }
        final PBGDGameScore score = data.get(position);

        // A null or empty org_score hides the whole score block instead of showing a blank value.
        if (TextUtils.isEmpty(score.org_score)) {
            holder.layoutScore.setVisibility(View.GONE);
        } else {
            holder.layoutScore.setVisibility(View.VISIBLE);
            holder.gameScore.setText(score.org_score);
        }
        // An icon takes precedence over the title. Both views are toggled every time because a
        // recycled holder may carry the other state.
        if (!TextUtils.isEmpty(score.org_icon)) {
            holder.gameTitle.setVisibility(View.GONE);
            holder.gameOrganization.setVisibility(View.VISIBLE);
            // org_icon is treated as a path and prefixed with Constant.DOMAIN to form the image
            // URL.
            holder.gameOrganization.setImageURI(Constant.DOMAIN + score.org_icon);
        } else {
            holder.gameOrganization.setVisibility(View.GONE);
            holder.gameTitle.setVisibility(View.VISIBLE);
            holder.gameTitle.setText(score.org_title);
        }
        // A null link_title leaves only the fixed label, not the text "null".
        holder.gameRemark.setText("测评：" + (score.link_title == null ? "" : score.link_title));
        // The listener captures this bind's score, so rebinding the holder replaces it with the
        // new row's link.
        holder.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("extra_source_link", score.link_src);
                intent.putExtra("web_title", "资讯");
                // NEW_TASK lets startActivity succeed when context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (data != null) {
            return data.size();
        }
        return 0;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.game_score)
        TextView gameScore;
        @BindView(R.id.layout_score)
        LinearLayout layoutScore;
        @BindView(R.id.game_organization)
        SimpleDraweeView gameOrganization;
        @BindView(R.id.game_title)
        TextView gameTitle;
        @BindView(R.id.game_remark)
        TextView gameRemark;
        @BindView(R.id.main)
        RelativeLayout main;
        /**
         * The row's top margin as inflated from the layout, used for every row except the first.
         */
        int defaultTopMargin;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read after ButterKnife.bind so main is already set, and before any bind changes the
            // margin.
            defaultTopMargin = ((RelativeLayout.LayoutParams) main.getLayoutParams()).topMargin;
        }
    }
}
