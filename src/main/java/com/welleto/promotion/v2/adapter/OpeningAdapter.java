/*
 * Shows awards whose draw has not started, one card per award with cover, current and original
 * price, quota and a subscribe button. The constructor fixes a shared cover height from the screen
 * width. onCreateViewHolder loads a font from assets, which every bind applies to the price views.
 * Each bind picks the button style by whether the award id is in orderIds. Bind fills orderIds
 * from has_subscribed, and outside code can also read and extend it. A button tap logs analytics,
 * then hands awards that are not yet subscribed to the OnOrderListener.
 */
package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.pb.lottery.PBAward;
import com.welleto.promotion.v2.util.DateUtil;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 待开奖页面，列表的adapter
 */
public class OpeningAdapter extends RecyclerView.Adapter<OpeningAdapter.ViewHolder> {
    /**
     * Loaded from din.ttf in onCreateViewHolder, so binds rely on RecyclerView creating a holder
     * before binding it.
     */
    private Typeface typeface;

    private OnOrderListener onOrderListener;
    private List<PBAward> data;
    private Context context;
    private int screenWidth;    // 屏幕宽度
    private int coverWidth;     // 图片宽度
    private int coverHeight;    // 图片高度
    /**
     * Ids of awards styled as subscribed. Because this is public, ids added from outside restyle
     * their rows on the next bind. Every bind of an award with has_subscribed 1 adds its id again,
     * so only membership matters.
     */
    public List<Long> orderIds;

    public void setOnOrederListener(OnOrderListener listener) {
        this.onOrderListener = listener;
    }

    public OpeningAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
        orderIds = new ArrayList<>();

        screenWidth = ScreenUtils.getScreenBounds(context)[0];
        // Cover height follows coverWidth by a fixed ratio: a width of 960 px gives (int)(960 ×
        // 0.5671642) = 544 px.
        coverWidth = screenWidth - ScreenUtils.dipToPx(context, 40);
        // 单个列表图片的高度，按宽度比例计算
        coverHeight = (int) (coverWidth * 0.5671642f);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_opening, parent, false);
        ViewHolder holder = new ViewHolder(view);

        // 从 assets 加载 din 字体
        typeface = Typeface.createFromAsset(context.getAssets(), "din.ttf");
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        PBAward award = data.get(position);

        // 设置 din 字体
        holder.rmb.setTypeface(typeface);
        holder.welfareMoney.setTypeface(typeface);
        // 原价加中划线
        holder.welfareOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // setFlags replaces the whole flag set, so this line's value wins: strike-through plus
        // anti-aliasing.
        holder.welfareOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // 设置 margin 和图片高度
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.main.getLayoutParams();
        if (position == 0) {
            layoutParams.topMargin = ScreenUtils.dipToPx(context, 10);
        } else {
            layoutParams.topMargin = 0;
        }
        holder.main.setLayoutParams(layoutParams);
        ((LinearLayout.LayoutParams) holder.welfareCover.getLayoutParams()).height = coverHeight;

        holder.welfareTitle.setText(award.title);
        holder.welfareContent.setText(award.description);
        holder.welfareCover.setImageURI(Constant.DOMAIN + award.cover);
        holder.welfareMoney.setText(award.now_price);
        holder.welfareOriginPrice.setText(award.origin_price);
        holder.welfareAmount.setText(award.limit_count);

        // 根据订阅状态， 设置style
        if (new Long(1).equals(award.has_subscribed)) {
            // Reached only when has_subscribed equals 1; a null or any other value leaves orderIds
            // unchanged.
            orderIds.add(award.id);
        }
        // The style follows orderIds membership, not has_subscribed directly. Subscribed rows show
        // the start time from DateUtil.getMoneyTime in 12 sp green text; other rows show the 16 sp
        // white "预约开始" button. Both branches set every property, because a recycled holder keeps
        // the other style.
        if (orderIds.contains(award.id)) {
            holder.btnOrderLuckyDraw.setText("活动开始：\n" + DateUtil.getMoneyTime(award.start_at));
            holder.btnOrderLuckyDraw.setTextSize(12);
            holder.btnOrderLuckyDraw.setBackgroundResource(R.drawable.welfare_bt_distance);
            holder.btnOrderLuckyDraw.setTextColor(context.getResources().getColor(R.color.subscribe_green));
        } else {
            holder.btnOrderLuckyDraw.setText("预约开始");
            holder.btnOrderLuckyDraw.setTextSize(16);
            holder.btnOrderLuckyDraw.setBackgroundResource(R.drawable.welfare_bt_start);
            holder.btnOrderLuckyDraw.setTextColor(Color.WHITE);
        }

        holder.btnOrderLuckyDraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both analytics events named yy_button are sent on every tap, whatever the check
                // below decides.
                Log.i("OpeningAdapter", "onclick has_subscribed = " + award.has_subscribed);
                MobclickAgent.onEvent(context, "yy_button");
                JAnalyticsInterface.onEvent(context, new CountEvent("yy_button"));

                // onOrder runs only when a listener is set and has_subscribed is not 1. An award
                // with has_subscribed 1 never reaches it, while one only added to orderIds from
                // outside still does.
                if (onOrderListener != null && !new Long(1).equals(award.has_subscribed)) {
                    onOrderListener.onOrder(award);
                    Log.i("OpeningAdapter", "onclick");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * 添加数据
     */
    public void addData(List<PBAward> data) {
        // Appends to the existing rows; call cleanData first to replace them. orderIds is cleared
        // neither here nor in cleanData.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 清除数据
     */
    public void cleanData() {
        // No notify here, so rows on screen stay until a later notify, such as the one in addData.
        data.clear();
    }

    /**
     * 获取奖品数据
     */
    public List<PBAward> getData() {
        return data;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.welfare_cover)
        SimpleDraweeView welfareCover;
        @BindView(R.id.welfare_title)
        TextView welfareTitle;
        @BindView(R.id.welfare_content)
        TextView welfareContent;
        @BindView(R.id.btn_order_lucky_draw)
        TextView btnOrderLuckyDraw;
        @BindView(R.id.welfare_money)
        TextView welfareMoney;
        @BindView(R.id.welfare_amount)
        TextView welfareAmount;
        @BindView(R.id.welfare_origin_price)
        TextView welfareOriginPrice;
        @BindView(R.id.rmb)
        TextView rmb;
        @BindView(R.id.main)
        LinearLayout main;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called on a tap of the subscribe button for an award whose has_subscribed is not 1.
     */
    public interface OnOrderListener {
        void onOrder(PBAward award);
    }
}
