/*
 * Shows games as recommendation cards in a RecyclerView, and opens a detail screen when a card is
 * tapped. Callers append games with addData, and onBindViewHolder renders the game at each
 * position from that list. A row shows the cover, name, type names joined with slashes, the first
 * score entry and platform icons. The digit typeface is loaded in onCreateViewHolder and stored in
 * a field that every bind reads, so binding depends on a holder having been created first. A tap
 * starts GatherCircleDetailActivity for collection-type games and GameDetailActivity for all
 * others, passing the game id.
 */
package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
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
import com.google.android.flexbox.FlexboxLayout;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.home.GameDetailActivity;
import com.welleto.promotion.v2.home.GatherCircleDetailActivity;
import com.welleto.promotion.v2.pb.gamedb.PBGDGame;
import com.welleto.promotion.v2.pb.gamedb.PBGDGameCircleType;
import com.welleto.promotion.v2.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class GameRecommendMoreAdapter extends RecyclerView.Adapter<GameRecommendMoreAdapter.ViewHolder> {
    /**
     * Used to inflate rows, build platform views, read resources and start activities.
     */
    private Context context;
    /**
     * Loaded from the din.ttf asset each time a holder is created; every bind applies the most
     * recently loaded instance to the score label.
     */
    private Typeface typeface;

    /**
     * Its fields are filled by the generated binding class when ButterKnife.bind runs in the
     * constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.game_cover)
        SimpleDraweeView gameCover;
        @BindView(R.id.game_platform)
        FlexboxLayout gamePlatform;
        @BindView(R.id.layout_platform)
        LinearLayout layoutPlatform;
        @BindView(R.id.game_type)
        TextView gameType;
        @BindView(R.id.game_name)
        TextView gameName;
        @BindView(R.id.layout_info)
        RelativeLayout layoutInfo;
        @BindView(R.id.game_score)
        TextView gameScore;
        @BindView(R.id.game_score_organization)
        TextView gameScoreOrganization;
        @BindView(R.id.game_remark)
        TextView gameRemark;
        @BindView(R.id.from_recommend)
        TextView fromRecommend;
        @BindView(R.id.main)
        RelativeLayout main;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Append-only in this class: addData adds games, and nothing here removes them.
     */
    private List<PBGDGame> data;

    public GameRecommendMoreAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        typeface = Typeface.createFromAsset(context.getAssets(), "din.ttf");
        // Rows are inflated with no parent, so the layout params of the XML root are not applied.
        return new ViewHolder(getLayout(R.layout.item_game_recommend_more));
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Declared final so the click listener below can capture this game.
        final PBGDGame game = data.get(position);

        holder.gameScore.setTypeface(typeface);
        // The cover URL is the Constant.DOMAIN prefix followed by the game's avatar path.
        holder.gameCover.setImageURI(Constant.DOMAIN + game.avatar);
        // Only the first score entry is shown. A null or empty list gets placeholder text in the
        // organization label, and the score and recommend-source labels are cleared.
        if (game.scores == null || game.scores.size() == 0) {
            holder.gameScoreOrganization.setText("暂无评分");
            holder.gameScore.setText("");
            holder.fromRecommend.setText("");
        } else {
            // Concatenating with "" turns the score value into text.
            holder.gameScore.setText(game.scores.get(0).org_score + "");
            holder.gameScoreOrganization.setText(game.scores.get(0).org_name);
            // The fixed label and the organization name are separated by a line break, so they
            // show on two lines.
            holder.fromRecommend.setText("推荐自权威媒体\n" + game.scores.get(0).org_name);

        }
        //游戏简介
        holder.gameRemark.setText(game.evaluations.content);
        holder.gameName.setText(game.name);
        // Joins the type names with "/" and no trailing separator. For types A, B, C the loop
        // appends "A/", "B/", then "C", giving "A/B/C". A single type gives "A", and an empty list
        // leaves the text empty.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < game.types.size(); i++) {
            if (i != game.types.size() - 1) {
                sb.append(game.types.get(i).name + "/");
            } else {
                sb.append(game.types.get(i).name);
            }
        }

        holder.gameType.setText(sb);
        // Recycled holders still hold the previous game's icons, so the platform row is emptied
        // before new ones are added.
        holder.gamePlatform.removeAllViews();

        for (int i = 0; i < game.launchers.size(); i++) {
            ImageView imageView = new ImageView(context);
            // Picks the icon for each launcher platform. A value not listed here leaves the
            // ImageView without an image, but it is still added below.
            switch (game.launchers.get(i)) {
                case LauncherPlatform_ALL:
                    imageView.setImageResource(R.drawable.game_platform);
                    break;
                case LauncherPlatform_NS:
                    imageView.setImageResource(R.drawable.game_platform_ns);
                    break;
                case LauncherPlatform_PC:
                    imageView.setImageResource(R.drawable.game_platform_pc);
                    break;
                case LauncherPlatform_IOS:
                    imageView.setImageResource(R.drawable.game_platform_ios);
                    break;
                case LauncherPlatform_PS4:
                    imageView.setImageResource(R.drawable.game_platform_ps4);
                    break;
                case LauncherPlatform_XBOX:
                    imageView.setImageResource(R.drawable.game_platform_xbox);
                    break;
                case LauncherPlatform_STEAM:
                    imageView.setImageResource(R.drawable.game_platform_steam);
                    break;
                case LauncherPlatform_WEGAME:
                    imageView.setImageResource(R.drawable.game_platform_wegame);
                    break;
                case LauncherPlatform_Android:
                    imageView.setImageResource(R.drawable.game_platform_android);
                    break;
            }
            // With fewer than three platforms every icon is shown. With three or more, only the
            // first icon is shown, followed by a count label.
            if (game.launchers.size() < 3) {
                holder.gamePlatform.addView(imageView);
                // Layout params are read after addView because FlexboxLayout assigns its
                // LayoutParams when the view is added. The margins are then changed in place to
                // 5dp right and 3dp bottom.
                FlexboxLayout.LayoutParams lp = (FlexboxLayout.LayoutParams) imageView.getLayoutParams();
                lp.rightMargin = ScreenUtils.dipToPx(context, 5);
                lp.bottomMargin = ScreenUtils.dipToPx(context, 3);
            } else {
                switch (i) {
                    case 0:
                        //加一个图标
                        holder.gamePlatform.addView(imageView);
                        FlexboxLayout.LayoutParams lp = (FlexboxLayout.LayoutParams) imageView.getLayoutParams();
                        lp.rightMargin = ScreenUtils.dipToPx(context, 5);
                        lp.bottomMargin = ScreenUtils.dipToPx(context, 3);
                        // Count label at 10sp in the tags colour. With 4 platforms it reads
                        // "等4个平台".
                        TextView textView = new TextView(context);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        textView.setTextColor(context.getResources().getColor(R.color.tags_color));
                        textView.setText("等" + game.launchers.size() + "个平台");
                        holder.gamePlatform.addView(textView);
                        break;
                }
                // Setting i to size + 1 makes the loop condition fail after the increment. So with
                // three or more platforms the loop body runs only for i == 0.
                i = game.launchers.size() + 1;
            }
        }
        // Each bind replaces the listener, so a recycled row always opens the game it currently
        // shows.
        holder.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                // The constant is the receiver of equals, so a null game_circle_type falls through
                // to GameDetailActivity.
                if (PBGDGameCircleType.PBGDGameCircleType_Collection.equals(game.game_circle_type)) {
                    intent = new Intent(context, GatherCircleDetailActivity.class);
                } else {
                    intent = new Intent(context, GameDetailActivity.class);
                }

                // The game id is unboxed with longValue and passed as a primitive long under
                // "extra_game_id".
                intent.putExtra("extra_game_id", game.id.longValue());
                // NEW_TASK lets the activity start even when context is not an Activity, which
                // Android otherwise rejects.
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
     * Appends to the existing list and then refreshes every row. Passing null makes
     * ArrayList.addAll throw.
     */
    public void addData(List<PBGDGame> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    private View getLayout(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }


}
