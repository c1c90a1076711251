/*
 * Feeds a RecyclerView list of lottery awards and shows each one as either an opened-draw row or
 * an in-progress row. getItemViewType picks the row kind from the award's status, and
 * onCreateViewHolder inflates the matching layout and holder. onBindViewHolder then fills the
 * title, description and cover image. For in-progress rows it also fills the deadline, the join
 * count and up to four participant avatars. Tapping a row opens a screen chosen by lottery type
 * and passes the award id as an extra. Callers append pages with addData or reset with cleanData,
 * and each call refreshes the whole list.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.home.LimitedLuckDrawNoticeActivity;
import com.welleto.promotion.v2.home.LimitedTopicDrawActivity;
import com.welleto.promotion.v2.home.LuckDrawActivity;
import com.welleto.promotion.v2.home.LuckDrawNoticeActivity;
import com.welleto.promotion.v2.pb.lottery.PBAward;
import com.welleto.promotion.v2.pb.lottery.PBAwardOpenStatus;
import com.welleto.promotion.v2.pb.lottery.PBAwardStatus;
import com.welleto.promotion.v2.pb.lottery.PBLotteryType;
import com.welleto.promotion.v2.util.DateUtil;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class JoinedDrawAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Awards in display order, where list index n is row n. Only addData and cleanData change it
     * inside this class, but getData hands out the same list.
     */
    private List<PBAward> data;
    private int TYPE_OPEND = 1001;//已开奖
    private int TYPE_UNDERWAY = 1002;//进行中
    /**
     * Cover size in pixels, computed once from the screen width in the constructor; only
     * coverHeight is applied to rows.
     */
    private int coverWidth;
    private int coverHeight;
    private Context context;
    /**
     * Scratch list reused across binds of in-progress rows. It is cleared and refilled with the
     * holder's four avatar views, so slot i shows avatar i.
     */
    private List<SimpleDraweeView> heads;
    /**
     * Font loaded in onCreateViewHolder and applied to the join count. A holder is always created
     * before it is bound, so the field is set by the first bind.
     */
    private Typeface typeface;
    private int screenWidth;

    public JoinedDrawAdapter(Context context) {
        this.context = context;
        this.data = new ArrayList<>();
        heads = new ArrayList<>();
        // Index 0 of the screen bounds is used as the width, and the cover spans that width minus
        // 40 dp.
        screenWidth = ScreenUtils.getScreenBounds(context)[0];
        coverWidth = screenWidth - ScreenUtils.dipToPx(context, 40);
        // Height keeps a fixed ratio to width; for example, a 1000 px wide cover gets (int)(1000 ×
        // 0.5671642) = 567 px.
        coverHeight = (int) (coverWidth * 0.5671642F);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The font asset is read again for every new holder and replaces the shared field.
        typeface = Typeface.createFromAsset(context.getAssets(), "din.ttf");
        // viewType is whatever getItemViewType returned for the position, and only the two type
        // constants inflate a row.
        if (viewType == TYPE_OPEND) {
            //已开奖
            View view = LayoutInflater.from(context).inflate(R.layout.item_opened, parent, false);
            return new OpendHolder(view);
        }
        if (viewType == TYPE_UNDERWAY) {
            //进行中
            View view = LayoutInflater.from(context).inflate(R.layout.item_underway, parent, false);
            return new UnderwayHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // award is final so that the click listeners below capture the item bound at this
        // position.
        final PBAward award = data.get(position);
        if (holder instanceof OpendHolder) {
            final OpendHolder opendHolder = (OpendHolder) holder;

            opendHolder.main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An opened row whose open status is still Nil shows a wait message instead of
                    // navigating.
                    if (PBAwardOpenStatus.PBAwardOpenStatus_Nil.equals(award.is_opened)) {
                        Toast.makeText(context, "开奖中，请稍后查看", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent;
                        //是否为圈友专享
                        if (PBLotteryType.PBLotteryType_CircleLimit.equals(award.lottery_type)) {
                            intent = new Intent(context, LimitedLuckDrawNoticeActivity.class);
                        } else {
                            intent = new Intent(context, LuckDrawNoticeActivity.class);
                        }
                        // The notice screens read the award id from the extra_award_id key.
                        intent.putExtra("extra_award_id", award.id);
                        // NEW_TASK is required because the activity is started from the
                        // application context rather than from an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.getApplicationContext().startActivity(intent);
                    }
                }
            });

            // The height is written into the cover's existing LinearLayout params object, so this
            // cast needs the cover's parent to be a LinearLayout.
            ViewGroup.LayoutParams coverlay = opendHolder.welfareCover.getLayoutParams();
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) coverlay;
            linearParams.height = coverHeight;

            opendHolder.welfareTitle.setText(award.title);
            opendHolder.welfareContent.setText(award.description);
            opendHolder.welfareCover.setImageURI(Constant.DOMAIN + award.cover);

        } else if (holder instanceof UnderwayHolder) {
            // heads is rebuilt in the fixed order one to four, so the avatar loops below can
            // address slots by index.
            heads.clear();
            heads.add(((UnderwayHolder) holder).headOne);
            heads.add(((UnderwayHolder) holder).headTwo);
            heads.add(((UnderwayHolder) holder).headThree);
            heads.add(((UnderwayHolder) holder).headFour);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) ((UnderwayHolder) holder).main.getLayoutParams();
            // Only the first row gets a 10 dp top gap. Other positions reset the gap to 0 because
            // a recycled holder may still carry the first row's margin.
            if (position == 0) {
                params.topMargin = ScreenUtils.dipToPx(context, 10);
            } else {
                params.topMargin = 0;
            }
            ((UnderwayHolder) holder).main.setLayoutParams(params);
            ((UnderwayHolder) holder).main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same click event name is reported to both Umeng and JAnalytics before
                    // the screen opens.
                    MobclickAgent.onEvent(context, "ljcj_list_button");
                    JAnalyticsInterface.onEvent(context, new CountEvent("ljcj_list_button"));

                    Intent intent;
                    //是否为圈友专享
                    if (PBLotteryType.PBLotteryType_CircleLimit.equals(award.lottery_type)) {
                        intent = new Intent(context, LimitedTopicDrawActivity.class);
                    } else {
                        intent = new Intent(context, LuckDrawActivity.class);
                    }
                    intent.putExtra("extra_award_id", award.id.longValue());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // This branch starts the activity from the adapter's own context, still with
                    // NEW_TASK set.
                    context.startActivity(intent);
                }
            });

            ((UnderwayHolder) holder).welfareJoinNumber.setTypeface(typeface);

            ViewGroup.LayoutParams coverlay = ((UnderwayHolder) holder).welfareCover.getLayoutParams();
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) coverlay;
            linearParams.height = coverHeight;

            ((UnderwayHolder) holder).welfareTitle.setText(award.title);
            ((UnderwayHolder) holder).welfareContent.setText(award.description);
            ((UnderwayHolder) holder).welfareCover.setImageURI(Constant.DOMAIN + award.cover);
            ((UnderwayHolder) holder).welfareTime.setText("活动截止至：" + DateUtil.getMoneyTime(award.end_at.longValue()));
            ((UnderwayHolder) holder).welfareJoinNumber.setText(award.attend_count + "");

            // With a null avatar list, the avatar views and the join-number margin are left as
            // they were.
            if (award.attend_avatars != null) {
                // With four or more avatars, the first four fill every slot and the rest are
                // ignored. With fewer, each avatar fills its slot and the remaining slots are set
                // to GONE; for example, 2 avatars show slots 0 and 1 and hide slots 2 and 3.
                if (award.attend_avatars.size() >= 4) {
                    for (int i = 0; i < award.attend_avatars.size(); i++) {
                        if (i < 4) {
                            heads.get(i).setVisibility(View.VISIBLE);
                            heads.get(i).setImageURI(award.attend_avatars.get(i));
                        }
                    }
                } else {
                    for (int i = 0; i < award.attend_avatars.size(); i++) {
                        if (i < 4) {
                            heads.get(i).setVisibility(View.VISIBLE);
                            heads.get(i).setImageURI(award.attend_avatars.get(i));
                        }
                    }
                    for (int i = award.attend_avatars.size(); i < 4; i++) {
                        heads.get(i).setVisibility(View.GONE);
                    }
                }

                RelativeLayout.LayoutParams joinNumberParams = (RelativeLayout.LayoutParams) ((UnderwayHolder) holder).layoutJoinNumber.getLayoutParams();
                // The join-count block shifts right by 13 dp per shown avatar and stops at 52 dp
                // for four. So 2 avatars give 26 dp and 0 avatars give 0 dp.
                if (award.attend_avatars.size() < 4) {
                    joinNumberParams.leftMargin = ScreenUtils.dipToPx(context, award.attend_avatars.size() * 13);
                } else {
                    joinNumberParams.leftMargin = ScreenUtils.dipToPx(context, 52);
                }
                ((UnderwayHolder) holder).layoutJoinNumber.setLayoutParams(joinNumberParams);
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Returns the backing list itself, so changes made through it are not announced to the
     * RecyclerView.
     */
    public List<PBAward> getData() {
        return data;
    }

    /**
     * Appends a page of awards after the existing ones and redraws every row. s must be non-null
     * because addAll is called on it.
     */
    public void addData(List<PBAward> s) {
        if (this.data != null) {
            this.data.addAll(s);
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the list and redraws, leaving zero rows.
     */
    public void cleanData() {
        this.data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // An award whose status equals End becomes an opened row. Any other status, including
        // null, becomes an in-progress row.
        if (data.size() > 0) {
            PBAward award = data.get(position);
            if (PBAwardStatus.PBAwardStatus_End.equals(award.status)) {
                return TYPE_OPEND;
            } else {
                return TYPE_UNDERWAY;
            }
        } else {
            return 0;
        }
    }

    /**
     * Holder for an opened-draw row; ButterKnife fills its annotated fields during construction.
     */
    static class OpendHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.welfare_cover)
        SimpleDraweeView welfareCover;
        @BindView(R.id.welfare_title)
        TextView welfareTitle;
        @BindView(R.id.welfare_content)
        TextView welfareContent;
        @BindView(R.id.btn_check_winner)
        TextView btnCheckWinner;
        @BindView(R.id.main)
        LinearLayout main;

        public OpendHolder(View view) {
            super(view);
            // ButterKnife.bind finds JoinedDrawAdapter$OpendHolder_ViewBinding for this class and
            // runs its constructor, which fills the @BindView fields from view.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for an in-progress row, with four avatar slots, the join-count block and the deadline
     * text.
     */
    static class UnderwayHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.welfare_cover)
        SimpleDraweeView welfareCover;
        @BindView(R.id.welfare_title)
        TextView welfareTitle;
        @BindView(R.id.welfare_content)
        TextView welfareContent;
        @BindView(R.id.btn_join_lucky_draw)
        TextView btnJoinLuckyDraw;
        @BindView(R.id.head_one)
        SimpleDraweeView headOne;
        @BindView(R.id.head_two)
        SimpleDraweeView headTwo;
        @BindView(R.id.head_three)
        SimpleDraweeView headThree;
        @BindView(R.id.head_four)
        SimpleDraweeView headFour;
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

        public UnderwayHolder(View view) {
            super(view);
            // Runs JoinedDrawAdapter$UnderwayHolder_ViewBinding, so every annotated field is set
            // before the adapter binds data.
            ButterKnife.bind(this, view);
        }
    }
}
