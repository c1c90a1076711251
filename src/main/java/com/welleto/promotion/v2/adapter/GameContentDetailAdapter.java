/*
 * Shows a list of PBGDGame items in a RecyclerView, one row per game with cover, first score,
 * name, genre line and platform icons, and opens the game's detail screen when a row is tapped.
 * The list passed to the constructor is kept as given, so getItemCount and onBindViewHolder read
 * whatever it holds at the time. onCreateViewHolder inflates the row and loads the typeface that
 * onBindViewHolder later applies to the score. Each tap reports an event to three analytics
 * services before starting the detail activity with the game's id.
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

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.home.GameDetailActivity;
import com.welleto.promotion.v2.pb.gamedb.PBGDGame;
import com.welleto.promotion.v2.util.JpushStatisticsUtil;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class GameContentDetailAdapter extends RecyclerView.Adapter<GameContentDetailAdapter.ViewHolder> {

    /**
     * Used for inflation, assets, resources, analytics calls and starting the detail activity.
     */
    private Context context;

    private List<PBGDGame> data;

    /**
     * RecyclerView creates a holder before binding it, so this is set by the time onBindViewHolder
     * reads it.
     */
    private Typeface typeface;

    /**
     * One map shared by every row's click listener; it is cleared before each event so only the
     * tapped game's id and name are sent.
     */
    private HashMap<String, String> eventMap;

    public GameContentDetailAdapter(Context context, List<PBGDGame> data) {
        this.context = context;
        this.data = data;
        eventMap = new HashMap<>();
    }

    @NonNull
    @Override
    public GameContentDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reloaded from assets on every holder creation and stored in the single field, so all
        // rows use the last loaded instance.
        typeface = Typeface.createFromAsset(context.getAssets(), "din.ttf");
        return new ViewHolder(getLayout(R.layout.item_game_content_detail));
    }

    @Override
    public void onBindViewHolder(@NonNull GameContentDetailAdapter.ViewHolder holder, int position) {
        PBGDGame game = data.get(position);
        holder.gameScore.setTypeface(typeface);
        // The cover path is appended to Constant.DOMAIN to form the image URL.
        holder.gameCover.setImageURI(Constant.DOMAIN + game.cover);
        // Only the first score entry is displayed; a null or empty list shows the placeholder
        // label instead.
        if (game.scores == null || game.scores.size() == 0) {
            holder.gameScoreOrganization.setText("暂无评分");
        } else {
            // The "" prefix hands setText a String; an int passed directly would be taken as a
            // string resource id.
            holder.gameScore.setText("" + game.scores.get(0).org_score);
            holder.gameScoreOrganization.setText(game.scores.get(0).org_name);
        }
        holder.gameName.setText(game.name);
        StringBuffer stringBuffer = new StringBuffer();
        // Joins type names with "/" between them and none after the last, so types Action and RPG
        // give "Action/RPG"; an empty list leaves the text empty.
        for (int i = 0 ; i < game.types.size() ; i ++) {
            if (i != game.types.size() - 1) {
                stringBuffer.append(game.types.get(i).name + "/");
            } else {
                stringBuffer.append(game.types.get(i).name);
            }

        }
        holder.gameType.setText(stringBuffer);

        // Fewer than three launchers put one icon per launcher into gamePlatform; three or more
        // put only the first icon there, then a count label into layoutPlatform, and stop. With 5
        // launchers, i = 0 adds one icon and the text "等5个平台", and the break ends the loop.
        for (int i = 0 ; i < game.launchers.size() ; i ++) {
            ImageView imageView = new ImageView(context);
            // A launcher value not listed here leaves the ImageView without an image, but it is
            // still added below.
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
            if (game.launchers.size() < 3) {
                holder.gamePlatform.addView(imageView);
                // addView gives the icon FlexboxLayout's default layout params, so the cast only
                // works after the view has been added; the margins then space icons 5dp apart and
                // 3dp above the next line.
                FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) imageView.getLayoutParams();
                layoutParams.rightMargin = ScreenUtils.dipToPx(context, 5);
                layoutParams.bottomMargin = ScreenUtils.dipToPx(context, 3);
            } else {
                if (i == 0) {
                    holder.gamePlatform.addView(imageView);
                    FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) imageView.getLayoutParams();
                    layoutParams.rightMargin = ScreenUtils.dipToPx(context, 5);
                    layoutParams.bottomMargin = ScreenUtils.dipToPx(context, 3);
                }
                TextView textView = new TextView(context);
                // Sized in sp, so the label follows the user's font scale setting.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                textView.setTextColor(context.getResources().getColor(R.color.tags_color));
                textView.setText("等" + game.launchers.size() + "个平台");
                holder.layoutPlatform.addView(textView);
                // Ends the loop on its first pass when there are three or more launchers, so no
                // further icons are created.
                break;
            }
        }

        // A new listener is installed on every bind, replacing the one from the row's previous
        // item; it captures this bind's game.
        holder.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(context, "yxq_syztyx");
                JAnalyticsInterface.onEvent(context, new CountEvent("yxq_syztyx"));
                eventMap.clear();
                // The "" prefix turns id and name into strings, so a null name is sent as "null".
                eventMap.put("id", "" + game.id);
                eventMap.put("gameName", "" + game.name);
                JpushStatisticsUtil.count(context, "home_topic", eventMap);

                Intent intent = new Intent(context, GameDetailActivity.class);
                // context is not guaranteed to be an Activity, and starting an activity from any
                // other context requires a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The id is sent as a primitive long under "extra_game_id"; a null id throws on
                // longValue.
                intent.putExtra("extra_game_id", game.id.longValue());
                context.startActivity(intent);
            }
        });

        /** 最后一个item展示无分割线 */
        if (position == data.size() - 1) {
            // INVISIBLE hides the last row's divider but keeps its space; both branches set the
            // visibility because recycled holders keep the previous row's setting.
            holder.divider.setVisibility(View.INVISIBLE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so changes to that list reach the view only after a
        // notify call.
        return data.size();
    }

    private View getLayout(int layoutId){
        // Inflated with no parent and not attached; RecyclerView attaches the returned row itself.
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    /**
     * Holds the row's eleven views; its constructor binds them all before onBindViewHolder first
     * fills them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.game_cover)
        SimpleDraweeView gameCover;
        @BindView(R.id.game_platform)
        FlexboxLayout gamePlatform;
        @BindView(R.id.game_platform_count)
        TextView gamePlatformCount;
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
