/*
 * Shows a list of games, one row per PBGDGame, with cover, first score, type names, launcher
 * platform icons and name. Rows come from item_game_category_more and are bound through the
 * ButterKnife ViewHolder. Tapping a row opens GameDetailActivity with the game's id. addData
 * appends to one internal list and cleanData empties it. Both refresh the whole list.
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
import com.welleto.promotion.v2.pb.gamedb.PBGDGame;
import com.welleto.promotion.v2.pb.gamedb.PBGDGameScore;
import com.welleto.promotion.v2.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class GameCategoryMoreAdapter extends RecyclerView.Adapter<GameCategoryMoreAdapter.ViewHolder>{

    private Context context;
    private List<PBGDGame> data;
    /**
     * Loaded from the din.ttf asset in onCreateViewHolder and applied to the score text of each
     * bound row.
     */
    private Typeface typeface;

    public GameCategoryMoreAdapter(Context context){
        this.context = context;
        data = new ArrayList<>();
    }

    @NonNull
    @Override
    public GameCategoryMoreAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The font is reloaded for every new holder. Holders are created before any bind, so
        // typeface is set before onBindViewHolder reads it.
        typeface = Typeface.createFromAsset(context.getAssets(), "din.ttf");
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_game_category_more, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final PBGDGame game = data.get(position);
        holder.gameScore.setTypeface(typeface);
        // The cover field is treated as a path and joined to Constant.DOMAIN to form the image
        // URI.
        holder.gameCover.setImageURI(Constant.DOMAIN + game.cover);
        List<PBGDGameScore> scores = game.scores;
        // Only the first score entry is shown. With a null or empty list the score is blanked and
        // a placeholder replaces the organisation name, so a reused row keeps no old score.
        if(scores != null && game.scores.size() != 0){
            holder.gameScore.setText(game.scores.get(0).org_score + "");
            holder.gameScoreOrganization.setText(game.scores.get(0).org_name);
        }else {
            holder.gameScore.setText("");
            holder.gameScoreOrganization.setText("暂无评分");
        }
        holder.gameName.setText(game.name);
        // Joins the type names with "/" between them and no trailing slash. For example, types A,
        // B, C give "A/B/C", and one type gives just its name.
        StringBuffer stringBuffer = new StringBuffer();
        for(int index=0;index<game.types.size();index++){
            if (index == game.types.size() -1){
                stringBuffer.append(game.types.get(index).name);
            }else {
                stringBuffer.append(game.types.get(index).name + "/");
            }
        }
        holder.gameType.setText(stringBuffer);
        // Rows are recycled, so icons left from the previous game must be removed before new ones
        // are added.
        holder.gamePlatform.removeAllViews();
        for(int index=0;index < game.launchers.size();index++){
            ImageView platform = new ImageView(context);
            // A launcher value not listed here leaves the ImageView without an image, but it is
            // still added.
            switch (game.launchers.get(index)){
                case LauncherPlatform_ALL:
                    platform.setImageResource(R.drawable.game_platform);
                    break;
                case LauncherPlatform_NS:
                    platform.setImageResource(R.drawable.game_platform_ns);
                    break;
                case LauncherPlatform_PC:
                    platform.setImageResource(R.drawable.game_platform_pc);
                    break;
                case LauncherPlatform_IOS:
                    platform.setImageResource(R.drawable.game_platform_ios);
                    break;
                case LauncherPlatform_PS4:
                    platform.setImageResource(R.drawable.game_platform_ps4);
                    break;
                case LauncherPlatform_XBOX:
                    platform.setImageResource(R.drawable.game_platform_xbox);
                    break;
                case LauncherPlatform_STEAM:
                    platform.setImageResource(R.drawable.game_platform_steam);
                    break;
                case LauncherPlatform_WEGAME:
                    platform.setImageResource(R.drawable.game_platform_wegame);
                    break;
                case LauncherPlatform_Android:
                    platform.setImageResource(R.drawable.game_platform_android);
                    break;
            }
            // With one or two launchers every icon is shown. With three or more, only the first
            // icon is shown, followed by a count label, and the loop stops. For example, four
            // launchers give one icon plus a label with 4.
            if(game.launchers.size() < 3){
                holder.gamePlatform.addView(platform);
                // addView without explicit params gives the child FlexboxLayout params by default,
                // which is why this cast holds. The margins are then changed on that same object.
                FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) platform.getLayoutParams();
                layoutParams.rightMargin = ScreenUtils.dipToPx(context, 5);
                layoutParams.bottomMargin = ScreenUtils.dipToPx(context, 3);
            }else {
                // The check stops the first icon being added again. Because of the break below,
                // the loop body runs only once in this branch anyway.
                if (index == 0){
                    holder.gamePlatform.addView(platform);
                    FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) platform.getLayoutParams();
                    layoutParams.rightMargin = ScreenUtils.dipToPx(context, 5);
                    layoutParams.bottomMargin = ScreenUtils.dipToPx(context, 3);
                }
                TextView more = new TextView(context);
                more.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
                more.setTextColor(context.getResources().getColor(R.color.tags_color));
                more.setText("等" + game.launchers.size() + "个平台");
                holder.gamePlatform.addView(more);
                // Ends the loop after the label so that only one label and one icon are added.
                break;
            }
        }
        holder.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, GameDetailActivity.class);
                // NEW_TASK lets startActivity work when context is not an Activity, such as an
                // application context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The detail screen receives the id as a long under this key. If game.id were
                // null, unboxing it here would throw.
                intent.putExtra("extra_game_id",game.id.longValue());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Appends the new games after the existing ones and redraws every row. The list passed in is
     * copied into the adapter's own list.
     */
    public void addData(List<PBGDGame> data){
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * data is set in the constructor, so the null check only guards against a later reassignment.
     */
    public void cleanData(){
        if(data != null){
            data.clear();
            notifyDataSetChanged();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.game_cover) SimpleDraweeView gameCover;
        @BindView(R.id.game_platform) FlexboxLayout gamePlatform;
        @BindView(R.id.game_platform_count) TextView gamePlatformCount;
        @BindView(R.id.layout_platform) LinearLayout layoutPlatform;
        @BindView(R.id.game_type) TextView gameType;
        @BindView(R.id.game_name) TextView gameName;
        @BindView(R.id.layout_info) RelativeLayout layoutInfo;
        @BindView(R.id.game_score) TextView gameScore;
        @BindView(R.id.game_score_organization) TextView gameScoreOrganization;
        @BindView(R.id.main) RelativeLayout main;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
