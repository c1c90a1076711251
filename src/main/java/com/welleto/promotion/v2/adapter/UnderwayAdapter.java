/*
 * Shows a list of PBAward items as cards, each with a cover image, title, description, end time,
 * participant count and up to four participant avatars. Callers feed the list through addData,
 * which appends and redraws, and can read or empty the same backing list through getData and
 * cleanData. The constructor fixes the cover size once from the screen width. onBindViewHolder
 * applies that size to every card and attaches a click handler that opens LuckDrawActivity for the
 * card's award. The heads list is shared instance state that each bind refills with the current
 * holder's four avatar views.
 */
package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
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

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.home.LuckDrawActivity;
import com.welleto.promotion.v2.pb.lottery.PBAward;
import com.welleto.promotion.v2.util.DateUtil;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class UnderwayAdapter extends RecyclerView.Adapter<UnderwayAdapter.ViewHolder> {

    private Context context;
    private List<PBAward> data;
    private int screenWidth;
    /**
     * Cover size in pixels, computed once in the constructor and reused for every card.
     */
    private int coverWidth;
    private int coverHeight;
    private Typeface typeface;

    /**
     * Scratch list reused across binds; it only holds the avatar views of the holder being bound
     * at that moment.
     */
    private List<SimpleDraweeView> heads;

    public UnderwayAdapter(Context context){

        this.context = context;

        data = new ArrayList<>();
        heads = new ArrayList<>();

        screenWidth = ScreenUtils.getScreenBounds(context)[0];
        // Example: on a 1080 px screen where 40dp is 120 px, coverWidth is 960 and coverHeight is
        // (int)(960 * 0.5671642) = 544.
        coverWidth = screenWidth - ScreenUtils.dipToPx(context,40);
        coverHeight = (int) (coverWidth * 0.5671642f);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_underway,parent,false);
        ViewHolder holder = new ViewHolder(view);

        // Loads the font from the app's assets into the shared field that bind later applies to
        // the participant count; the field stays null until the first holder is created.
        typeface = Typeface.createFromAsset(context.getAssets(),"din.ttf");

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        final PBAward award = data.get(position);

        // Refilled in the order one to four, so index i in the avatar loops below maps to the i-th
        // head view.
        heads.clear();
        heads.add(holder.headOne);
        heads.add(holder.headTwo);
        heads.add(holder.headThree);
        heads.add(holder.headFour);


        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.main.getLayoutParams();
        // Only the first card gets a 10dp top gap. Other positions set 0 explicitly because a
        // recycled holder may still carry the first card's margin.
        if(position == 0){
            layoutParams.topMargin = ScreenUtils.dipToPx(context,10);
        }else{
            layoutParams.topMargin = 0;
        }
        holder.main.setLayoutParams(layoutParams);

        //调整图片高度
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.welfareCover.getLayoutParams();
        params.height = coverHeight;

        // The listener captures this bind's award, so a tap opens the award the card was last
        // bound to.
        holder.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reports the same event name to both analytics SDKs before navigating.
                MobclickAgent.onEvent(context, "ljcj_list_button");
                JAnalyticsInterface.onEvent(context, new CountEvent("ljcj_list_button"));

                Intent intent = new Intent(context, LuckDrawActivity.class);
                // award.id is unboxed here, so a null id throws when the card is tapped.
                intent.putExtra("extra_award_id",award.id.longValue());
                // Starting an activity from a context that is not an Activity requires a new task,
                // and this flag lets the call work in that case.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        holder.welfareJoinNumber.setTypeface(typeface);
        holder.welfareTitle.setText(award.title);
        holder.welfareContent.setText(award.description);
        holder.welfareCover.setImageURI(Constant.DOMAIN + award.cover);
        // end_at is unboxed, so every award must carry an end time; the formatted value follows
        // the fixed label prefix.
        holder.welfareTime.setText("活动截止至："+ DateUtil.getMoneyTime(award.end_at.longValue()));
        // Concatenation turns the count into text, so setText does not treat it as a string
        // resource id.
        holder.welfareJoinNumber.setText("" + award.attend_count);
        // When attend_avatars is null, neither the head views nor the count's margin are touched
        // for this card.
        if(award.attend_avatars!=null){
            // With four or more avatars, only the first four are shown and the rest of the list is
            // ignored.
            if (award.attend_avatars.size() >= 4) {
                for(int i = 0; i < award.attend_avatars.size(); i++){
                    if(i < 4){
                        heads.get(i).setVisibility(View.VISIBLE);
                        heads.get(i).setImageURI(award.attend_avatars.get(i));
                    }
                }
            } else {
                for(int i = 0; i < award.attend_avatars.size(); i++){
                    if(i < 4){
                        heads.get(i).setVisibility(View.VISIBLE);
                        heads.get(i).setImageURI(award.attend_avatars.get(i));
                    }
                }
                // Hides the slots past the end of the list. With 2 avatars, heads 0 and 1 show and
                // heads 2 and 3 are GONE.
                for(int i = award.attend_avatars.size(); i < 4; i++){
                    heads.get(i).setVisibility(View.GONE);
                }
            }
            RelativeLayout.LayoutParams joinNumberParams = (RelativeLayout.LayoutParams) holder.layoutJoinNumber.getLayoutParams();
            // Shifts the count 13dp per shown avatar so it sits just after them: 2 avatars give
            // 26dp, 0 give 0, and four or more stop at 52dp.
            if(award.attend_avatars.size() < 4){
                joinNumberParams.leftMargin = ScreenUtils.dipToPx(context,award.attend_avatars.size() * 13);
            }else{
                joinNumberParams.leftMargin = ScreenUtils.dipToPx(context,52);
            }

            holder.layoutJoinNumber.setLayoutParams(joinNumberParams);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.welfare_cover)
        SimpleDraweeView welfareCover;
        @BindView(R.id.welfare_title)
        TextView welfareTitle;
        @BindView(R.id.welfare_content)
        TextView welfareContent;
        @BindView(R.id.btn_join_lucky_draw)
        TextView btnJoinLuckyDraw;
        @BindView(R.id.layout_join_user_head)
        RelativeLayout layoutJoinUserHead;
        @BindView(R.id.welfare_join_number)
        TextView welfareJoinNumber;
        @BindView(R.id.layout_join_number)
        LinearLayout layoutJoinNumber;
        @BindView(R.id.welfare_time)
        TextView welfareTime;
        @BindView(R.id.main)
        LinearLayout main;
        @BindView(R.id.head_one)
        SimpleDraweeView headOne;
        @BindView(R.id.head_two)
        SimpleDraweeView headTwo;
        @BindView(R.id.head_three)
        SimpleDraweeView headThree;
        @BindView(R.id.head_four)
        SimpleDraweeView headFour;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through UnderwayAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Appends to the current list and redraws every row; list must not be null.
     */
    public void addData(List<PBAward> list) {

        data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Only empties the list; the RecyclerView sees the change when a notify call next runs, for
     * example from addData.
     */
    public void cleanData() {
        data.clear();
    }

    /**
     * Returns the live backing list, so changes made through it reach the adapter without any
     * notify call.
     */
    public List<PBAward> getData() {
        return data;
    }


}
