/*
 * Shows the list of awards whose draw has ended, one card per award with a cover, title and
 * description. The constructor fixes a single cover height from the screen width. addData appends
 * awards and refreshes the list. Each bind fills a recycled row, sets its top margin and cover
 * height, and attaches a click. The click shows a toast while the draw is still running, or opens
 * the winner notice screen for that award id.
 */
package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.home.LuckDrawNoticeActivity;
import com.welleto.promotion.v2.pb.lottery.PBAward;
import com.welleto.promotion.v2.pb.lottery.PBAwardOpenStatus;
import com.welleto.promotion.v2.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 已开奖页面，列表的adapter
 */
public class OpenedAdapter extends RecyclerView.Adapter<OpenedAdapter.ViewHolder> {

    /**
     * The award list behind the rows. getData returns this same list, not a copy.
     */
    private List<PBAward> data;
    private Context context;
    private int screenWidth;    // 屏幕宽度
    private int coverWidth;     // 图片宽度
    private int coverHeight;    // 图片高度

    public OpenedAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();

        screenWidth = ScreenUtils.getScreenBounds(context)[0];
        // The cover spans the screen width minus 40 dp, and its height keeps a fixed ratio. For
        // example, a 1080 px screen where 40 dp is 120 px gives width 960 and height (int)(960 ×
        // 0.5671642) = 544.
        coverWidth = screenWidth - ScreenUtils.dipToPx(context, 40);
        // 单个列表图片的高度，按宽度比例计算
        coverHeight = (int) (coverWidth * 0.5671642f);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_opened, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PBAward award = data.get(position);

        // 设置列表外层的 margin
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.main.getLayoutParams();
        // Only the first row gets a 10 dp top gap. Every other row is reset to 0, because recycled
        // holders keep the margin from their last position.
        if (position == 0) {
            layoutParams.topMargin = ScreenUtils.dipToPx(context, 10);
        } else {
            layoutParams.topMargin = 0;
        }
        holder.main.setLayoutParams(layoutParams);
        ((LinearLayout.LayoutParams) holder.welfareCover.getLayoutParams()).height = coverHeight;

        // 点击跳转到中奖名单页面
        holder.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An is_opened equal to PBAwardOpenStatus_Nil means the draw is still running, so
                // only a toast is shown.
                if (PBAwardOpenStatus.PBAwardOpenStatus_Nil.equals(award.is_opened)) {
                    Toast.makeText(context, "开奖中，请稍后查看", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(context, LuckDrawNoticeActivity.class);
                    intent.putExtra("extra_award_id", award.id);
                    // The activity is started from the application context, which is not an
                    // activity, so the new-task flag is required.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.getApplicationContext().startActivity(intent);
                }
            }
        });

        // 加载数据
        holder.welfareTitle.setText(award.title);
        holder.welfareContent.setText(award.description);
        holder.welfareCover.setImageURI(Constant.DOMAIN + award.cover);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * 添加数据
     */
    public void addData(List<PBAward> data) {
        // Appends after the existing rows; call cleanData first to replace them.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 清除数据
     */
    public void cleanData() {
        // Does not notify the RecyclerView, so rows already drawn stay on screen until a later
        // notify, such as the one in addData.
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
        @BindView(R.id.btn_check_winner)
        TextView btnCheckWinner;
        @BindView(R.id.main)
        LinearLayout main;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
