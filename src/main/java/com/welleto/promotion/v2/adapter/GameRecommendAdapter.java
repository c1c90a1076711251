/*
 * Backs a RecyclerView of recommended games. Each row shows a cover, the first score, a
 * recommendation line naming the scoring organisation, the name, up to three platform icons and
 * the genre line. The adapter owns its list, which starts empty; setData replaces the contents and
 * redraws every row. onCreateViewHolder loads the score typeface that each bind applies. A row tap
 * logs the event to three analytics services, then opens either the collection screen or the game
 * detail screen depending on the game's circle type.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.home.GameDetailActivity;
import com.welleto.promotion.v2.home.GatherCircleDetailActivity;
import com.welleto.promotion.v2.pb.gamedb.PBGDGame;
import com.welleto.promotion.v2.pb.gamedb.PBGDGameCircleType;
import com.welleto.promotion.v2.util.JpushStatisticsUtil;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GameRecommendAdapter extends RecyclerView.Adapter<GameRecommendAdapter.ViewHolder> {

    /**
     * Used for inflation, assets, colours, analytics calls and starting activities.
     */
    private Context context;

    /**
     * Owned by the adapter and changed only through setData, so the caller's list is never held.
     */
    private List<PBGDGame> data;

    private Typeface typeface;

    /**
     * Shared by all click listeners and cleared on each tap, so each event carries only the tapped
     * game's fields.
     */
    private HashMap<String, String> eventMap;

    public GameRecommendAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
        eventMap = new HashMap<>();
    }

    @NonNull
    @Override
    public GameRecommendAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Loaded anew for each created holder and kept in the one field shared by every row.
        typeface = Typeface.createFromAsset(context.getAssets(), "din.ttf");
        return new ViewHolder(getLayout(R.layout.item_game_recommend));
    }

    @Override
    public void onBindViewHolder(@NonNull GameRecommendAdapter.ViewHolder holder, int position) {
        PBGDGame game = data.get(position);

        holder.gameScore.setTypeface(typeface);
        // Only the first score entry is shown. fromRecommend is filled only when a score exists,
        // and cleared otherwise.
        if (game.scores == null || game.scores.size() == 0) {
            // The score text is cleared explicitly because a recycled holder would otherwise still
            // show the previous game's score.
            holder.gameScore.setText("");
            holder.gameScoreOrganization.setText("暂无评分");
            holder.fromRecommend.setText("");
        } else {
            // The "" prefix gives setText a String; a bare int would be taken as a resource id.
            holder.gameScore.setText("" + game.scores.get(0).org_score);
            holder.gameScoreOrganization.setText(game.scores.get(0).org_name);
            // The line break puts the organisation name on its own line below the fixed prefix.
            holder.fromRecommend.setText("推荐自权威媒体\n" + game.scores.get(0).org_name);
        }
        holder.gameName.setText(game.name);

        /** 清空之前的元素,重新添加 */
        holder.layoutPlatform.removeAllViews();
        // Icons are added for indices 0 to 2; at index 3 a count label takes the place of the rest
        // and the loop stops. Four launchers give three icons and "等4个平台", while exactly three
        // give three icons and no label.
        for (int i = 0 ; i < game.launchers.size() ; i ++) {
            ImageView imageView = new ImageView(context);
            // A launcher value not listed here still adds an ImageView, only with no image set.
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
            if (i <= 2) {
                holder.layoutPlatform.addView(imageView);
                // The cast works because addView has given the icon FlexboxLayout's default
                // params; before the add they would be null. The margins are 5dp to the right and
                // 3dp below.
                FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) imageView.getLayoutParams();
                layoutParams.rightMargin = ScreenUtils.dipToPx(context, 5);
                layoutParams.bottomMargin = ScreenUtils.dipToPx(context, 3);
            } else {
                TextView textView = new TextView(context);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                textView.setTextColor(context.getResources().getColor(R.color.tags_color));
                // The count covers every launcher, including the three already shown as icons.
                textView.setText("等" + game.launchers.size() + "个平台");
                holder.layoutPlatform.addView(textView);
                break;
            }
        }

        StringBuffer stringBuffer = new StringBuffer();
        // Type names are joined with "/" and no trailing separator, so Action and RPG give
        // "Action/RPG".
        for (int i = 0 ; i < game.types.size() ; i ++) {
            if (i != game.types.size() - 1) {
                stringBuffer.append(game.types.get(i).name + "/");
            } else {
                stringBuffer.append(game.types.get(i).name);
            }
        }
        holder.gameType.setText(stringBuffer);

        holder.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(context, "yxq_syqwyx");
                JAnalyticsInterface.onEvent(context, new CountEvent("yxq_syqwyx"));
                eventMap.clear();
                eventMap.put("id", "" + game.id);
                eventMap.put("gameName", "" + game.name);
                JpushStatisticsUtil.count(context, "home_topic", eventMap);

                Intent intent;
                // Calling equals on the constant means a null game_circle_type selects
                // GameDetailActivity instead of throwing.
                if (PBGDGameCircleType.PBGDGameCircleType_Collection.equals(game.game_circle_type)) {
                    intent = new Intent(context, GatherCircleDetailActivity.class);
                } else {
                    intent = new Intent(context, GameDetailActivity.class);
                }
                // The same extra key is used for either target screen; a null id throws on
                // longValue.
                intent.putExtra("extra_game_id", game.id.longValue());
                // context may not be an Activity, and starting one from another kind of context
                // requires FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        // This row uses the game's avatar path, not its cover, appended to Constant.DOMAIN.
        holder.gameCover.setImageURI(Constant.DOMAIN + game.avatar);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Replaces the adapter's items with the given list's elements and asks for a full refresh,
     * because no per-item changes are tracked.
     */
    public void setData(List<PBGDGame> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    private View getLayout(int layoutId){
        // The row is inflated unattached; RecyclerView attaches it when laying out.
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    /**
     * Its constructor binds all nine views before the adapter first puts data into them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.game_cover)
        SimpleDraweeView gameCover;
        @BindView(R.id.layout_platform)
        FlexboxLayout layoutPlatform;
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
        @BindView(R.id.from_recommend)
        TextView fromRecommend;
        @BindView(R.id.main)
        RelativeLayout main;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
