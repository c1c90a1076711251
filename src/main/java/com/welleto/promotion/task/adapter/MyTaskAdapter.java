/*
 * Feeds a RecyclerView with rows built from PBTask records, inflating one row layout and filling
 * it by task type. Promotion tasks show an icon, a view count, an amount and a finished badge.
 * Every other type shows a type-specific drawable and a formatted sentence whose amount highlight
 * colors. Only tasks with the Doing status open TaskDetailActivity on tap. setData and addData
 * never notify the RecyclerView, so callers must trigger a refresh afterwards.
 */
package com.welleto.promotion.task.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.v2.pb.promotion.PBTaskStatus;
import com.welleto.promotion.v2.pb.promotion.PBTaskType;
import com.welleto.promotion.R;
import com.welleto.promotion.config.ConstantValues;
import com.welleto.promotion.task.acitivty.TaskDetailActivity;
import com.welleto.promotion.util.DecimalUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyTaskAdapter<T> extends RecyclerView.Adapter<MyTaskAdapter.TaskViewHolder> {
    private Context mContext;
    private List<com.welleto.promotion.v2.pb.promotion.PBTask> data;
    private LayoutInflater mLayoutInflater;
    private View mFooterView;
    private int doingCone;//进行中颜色
    private int doneCone;//已完成颜色
    private int moneyColor;//收入高亮颜色
    private String successFormat;//提现成功话术


    public MyTaskAdapter(Context mContext) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
        // These are resolved once per adapter and reused by every bind; each row's title takes
        // doingCone or doneCone depending on the task status.
        doingCone= mContext.getResources().getColor(R.color.text_main_color);
        doneCone= mContext.getResources().getColor(R.color.text_second_color);
        moneyColor= mContext.getResources().getColor(R.color.text_money_cloro);
        successFormat=mContext.getResources().getString(R.string.text_withdraw_success_item);
    }

    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TaskViewHolder(mLayoutInflater.inflate(R.layout.layout_my_task_item, parent, false));
    }

    @Override
    public void onBindViewHolder(TaskViewHolder holder, int position) {
        com.welleto.promotion.v2.pb.promotion.PBTask task = data.get(position);
        // Promotion rows show the counters and hide the sentence. The badge is shown only for Done
        // or SystemEnd and is hidden otherwise, because a recycled holder may still show it from
        // an earlier row.
        if(task.task_type== PBTaskType.TaskType_Task_promotion){
            holder.img.setImageURI(task.icon);
            holder.viewCount.setText(String.valueOf(task.view_count));
            holder.monenyCount.setText(DecimalUtil.long2fen(task.promotion_money).toString());
            holder.nomalContent.setVisibility(View.VISIBLE);
            holder.content.setVisibility(View.GONE);
            if(task.status== PBTaskStatus.TaskStatus_Done||task.status== PBTaskStatus.TaskStatus_SystemEnd)
                holder.status.setVisibility(View.VISIBLE);
            else
                holder.status.setVisibility(View.GONE);
        }else{
            // loadViewByType returns null for types without a drawable. The (Uri) cast selects the
            // Uri overload and clears any image left over from a recycled row.
            if(loadViewByType(task.task_type)!=null){
                holder.img.setImageURI(loadViewByType(task.task_type));
            }else{
                holder.img.setImageURI((Uri) null);
            }
            holder.status.setVisibility(View.GONE);
            holder.nomalContent.setVisibility(View.GONE);
            holder.content.setVisibility(View.VISIBLE);
            // The same amount string is inserted into successFormat and passed to highlight, so
            // highlight searches for the text that was just inserted.
            String text=String.format(successFormat,DecimalUtil.fen2Yuan(task.money).toString());
            holder.content.setText(highlight(text,DecimalUtil.fen2Yuan(task.money).toString()));
        }


        if(task.status== PBTaskStatus.TaskStatus_Doing){
            holder.title.setTextColor(doingCone);
            holder.mainContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(mContext,TaskDetailActivity.class);
                    intent.putExtra(ConstantValues.INTENT_TASK_ID, task.task_id);
                    intent.putExtra(ConstantValues.INTENT_TASK_TYPE, task.task_type.getValue());
                    view.getContext().startActivity(intent);
                }
            });
        }else{
            holder.title.setTextColor(doneCone);
            // A do-nothing listener replaces whatever a recycled holder carried. This stops a
            // finished task from opening the detail screen through a listener left over from a
            // Doing task.
            holder.mainContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }

        // Only the first row shows the top divider. The else branch resets holders that were
        // previously bound at position 0.
        if(position==0){
            holder.topDivide.setVisibility(View.VISIBLE);
        }else{
            holder.topDivide.setVisibility(View.GONE);
        }

        holder.title.setText(task.title);

    }


    @Override
    public int getItemCount() {
        // Returns zero until setData or addData has supplied a list.
        return data == null ? 0 : data.size();
    }

    public static class TaskViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_main_content)
        LinearLayout mainContent;
        @BindView(R.id.item_nomal_content)
        LinearLayout nomalContent;//目前是除了提现以外的条目
        @BindView(R.id.item_title)
        TextView title;
        @BindView(R.id.item_content)
        TextView content;//只显示在 提现条目
        @BindView(R.id.item_img)
        SimpleDraweeView img;
        @BindView(R.id.item_view_count)
        TextView viewCount;
        @BindView(R.id.item_money_count)
        TextView monenyCount;
        @BindView(R.id.item_status)
        ImageView status;
        @BindView(R.id.topDivide)
        View topDivide;
        @BindView(R.id.prompt_area)
        TextView prompt;

        public TaskViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Maps three task types to drawables and wraps the id in a res-scheme Uri for the drawee. Any
     * other type keeps resID at 0 and returns null.
     */
    private Uri loadViewByType(PBTaskType taskType) {
        int resID=0;
        switch (taskType){
            case TaskType_FirstForward:
                resID=R.drawable.img_task_first_s;
                break;
            case TaskType_App_BindWx:
                resID=R.drawable.img_task_wechat_s;
                break;
            case TaskType_App_InviteReg:
                resID=R.drawable.img_task_invite_s;
                break;
            default:
                break;
        }
        if(resID!=0){
            return new Uri.Builder()
                    .scheme("res")
                    .path(String.valueOf(resID))
                    .build();
        }
        return null;
    }

    /**
     * Keeps the caller's list object itself, so later addData calls append into that same list.
     */
    public void setData(List<com.welleto.promotion.v2.pb.promotion.PBTask> data) {
        this.data = data;
    }
    /**
     * Creates a list on first use. The raw List parameter means element types are not checked
     * here.
     */
    public void  addData(List t) {
        if(data==null){
            data=new ArrayList<>();
        }
        data.addAll(t);
    }

    /**
     * target is compiled as a regular expression, and each match in text gets its own color span.
     * For example, with text "got 5 and 5" and target "5", two spans are set.
     */
    public SpannableStringBuilder highlight(String text, String target) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        CharacterStyle span;

        Pattern p = Pattern.compile(target);
        Matcher m = p.matcher(text);

        while (m.find()) {
            // A new span is needed for each match, because setSpan moves a span object that is
            // already attached; reusing one would color only the last match.
            span = new ForegroundColorSpan(moneyColor);//需要重复！
            spannable.setSpan(span, m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
