/*
 * Renders a list of PBTask records as RecyclerView rows, picking the layout by task type and
 * filling the icon, title, amount, time text and badges with different rules for sign-up, points,
 * promotion and other tasks. The list comes from setData or addData, and the reference time comes
 * from setTimestamp (0 until set), which the time texts compare with end_at. Sign-up rows report
 * clicks through SignCallback. Points rows open IntegralDetailActivity and the rest open
 * TaskDetailActivity. getReward and getRewardMultiple turn the view-count ranges into a multiplier
 * label, and highlight and highLight enlarge the amount inside its text.
 */
package com.welleto.promotion.task.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.v2.pb.promotion.PBTaskType;
import com.welleto.promotion.v2.pb.promotion.PBTaskUVRange;
import com.welleto.promotion.R;
import com.welleto.promotion.config.ConstantValues;
import com.welleto.promotion.integral.IntegralDetailActivity;
import com.welleto.promotion.task.acitivty.TaskDetailActivity;
import com.welleto.promotion.v2.util.DateUtil;
import com.welleto.promotion.util.DecimalUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TaskAdapter<T> extends RecyclerView.Adapter<TaskAdapter.TaskViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Held by reference, not copied; null means an empty list (see getItemCount).
     */
    private List<com.welleto.promotion.v2.pb.promotion.PBTask> data;
    /**
     * Used only for the first-share text of promotion rows; nomalColor is the default text color.
     */
    private int firstColor;
    private int nomalColor;
    /**
     * Reference time compared with each task's end_at. It stays 0 until setTimestamp is called.
     */
    private Long timestamp = 0l;
    /**
     * Must be set before a sign-up row is clicked, since both listeners call it directly.
     */
    private SignCallback signCallback;
    /**
     * Never assigned or read.
     */
    private int moneyColor;

    public TaskAdapter(Context context) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        firstColor = mContext.getResources().getColor(R.color.text_money_cloro);
        nomalColor = mContext.getResources().getColor(R.color.text_item_content_color);
    }

    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only TaskType_Task_PointsSignUp maps to SIGN, and SIGN rows get the integral layout;
        // everything else uses layout_task_item.
        if (viewType == TYPE.NOAML.ordinal()) {
            return new TaskViewHolder(mLayoutInflater.inflate(R.layout.layout_task_item, parent, false));
        }
        return new TaskViewHolder(mLayoutInflater.inflate(R.layout.layout_task_integral_item, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        if (data.get(position).task_type == PBTaskType.TaskType_Task_PointsSignUp) {
            return TYPE.SIGN.ordinal();
        }
        return TYPE.NOAML.ordinal();
    }

    @Override
    public void onBindViewHolder(TaskViewHolder holder, int position) {
        final com.welleto.promotion.v2.pb.promotion.PBTask task = data.get(position);
        // One holder class serves both layouts, so each branch sets only the views it needs.
        if (task.task_type == PBTaskType.TaskType_Task_PointsSignUp) {
            holder.img.setImageURI(loadViewByType(task.task_type));
            // When end_at is anything other than exactly 9999999999999, the button gets the fixed
            // label, the normal color, the signed-in background and no click listener. Only that
            // exact value keeps the sign-up click.
            if ((task.end_at).longValue() != 9999999999999L) {
                holder.coefficient.setText("已签到");
                holder.coefficient.setTextColor(nomalColor);
                holder.coefficient.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_btn_signed_in));
                holder.coefficient.setOnClickListener(null);
            } else {
                holder.coefficient.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        signCallback.sinUp();
                    }
                });
            }
            holder.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    signCallback.openDesc();
                }
            });
            // The sign-in count string is formatted with view_count.
            holder.money.setText(String.format(mContext.getString(R.string.text_sign_in_count),
                    task.view_count.toString()));
            holder.newTag.setVisibility(View.GONE);
        } else if (task.task_type == PBTaskType.TaskType_Task_Points) {
            holder.img.setImageURI(task.icon);
            holder.title.setText(task.title);
            // Wraps the points value in fixed text and enlarges only the value, for example 30
            // becomes a 26dp "30" inside the text.
            holder.money.setText(highlight( "转发 " + task.points.toString() + " 积分", task.points.toString()));
            holder.coefficient.setText("积分任务");
            holder.coefficient.setVisibility(View.VISIBLE);
            holder.status.setVisibility(View.GONE);
            holder.content.setText(DateUtil.getDiffTimeString(task.end_at, timestamp));
            holder.content.setTextColor(nomalColor);
            holder.mainContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, IntegralDetailActivity.class);
                    intent.putExtra(ConstantValues.INTENT_TASK_ID, task.task_id);
                    intent.putExtra(ConstantValues.INTENT_URL, task.share_url);
                    intent.putExtra(ConstantValues.INTENT_TASK_Point, task.points);
                    intent.putExtra(ConstantValues.INTENT_TITLE, task.title);
                    intent.putExtra(ConstantValues.INTENT_IMAGE, task.icon);
                    v.getContext().startActivity(intent);
                }
            });
            holder.newTag.setVisibility(View.GONE);
        } else {
            // Promotion tasks show the money amount with the unit prefix, a pinned badge when
            // top_at is positive, and a new tag only while my_task_id is 0.
            if (task.task_type == PBTaskType.TaskType_Task_promotion) {
                holder.img.setImageURI(task.icon);
                holder.money.setText(highlight(task.money_unit + " " + DecimalUtil.fen2Yuan(task.money).toString() + " 元", DecimalUtil.fen2Yuan(task.money).toString()));
                if (task.top_at > 0) {
                    holder.status.setVisibility(View.VISIBLE);
                } else {
                    holder.status.setVisibility(View.GONE);
                }
                // The first-share text replaces the time text only while has_first_share is 1 and
                // end_at is still after timestamp. For example, with end_at 5000 and timestamp
                // 4000 it shows; with timestamp 6000 it falls back to the time text.
                if (task.has_first_share.equals(1l) && (task.end_at - timestamp) > 0) {
                    holder.content.setText("首次转发送红包");
                    holder.content.setTextColor(firstColor);
                } else {
                    holder.content.setText(DateUtil.getDiffTimeString(task.end_at, timestamp));
                    holder.content.setTextColor(nomalColor);
                }
                if (task.my_task_id==0){
                    holder.newTag.setVisibility(View.VISIBLE);
                }else {
                    holder.newTag.setVisibility(View.GONE);
                }

            } else {
                // The icon is set only for the four types loadViewByType knows.
                if (loadViewByType(task.task_type) != null)
                    holder.img.setImageURI(loadViewByType(task.task_type));
                holder.content.setText(task.desc);
                holder.status.setVisibility(View.GONE);
                holder.content.setTextColor(nomalColor);
                holder.money.setText(highlight(" " + DecimalUtil.fen2Yuan(task.money).toString() + " 元", DecimalUtil.fen2Yuan(task.money).toString()));
                holder.newTag.setVisibility(View.GONE);
            }
            holder.title.setText(task.title);

            // getReward is evaluated up to three times with the same inputs. A null result hides
            // the multiplier label.
            if (getReward(task.range, task.view_count) == null) {
                holder.coefficient.setVisibility(View.GONE);
            } else {
                String str = getReward(task.range, task.view_count) + " 倍奖励";
                holder.coefficient.setText(highLight(str, getReward(task.range, task.view_count)));
                holder.coefficient.setVisibility(View.VISIBLE);
            }
            // Passes the type as its numeric value so the detail screen can tell the task kind
            // apart.
            holder.mainContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, TaskDetailActivity.class);
                    intent.putExtra(ConstantValues.INTENT_TASK_ID, task.task_id);
                    intent.putExtra(ConstantValues.INTENT_TASK_TYPE, task.task_type.getValue());
                    v.getContext().startActivity(intent);
                }
            });
        }
    }

    /**
     * Same as highlight but with a 14dp span. It is used for the multiplier label.
     */
    public SpannableStringBuilder highLight(String text, String keyword) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        // The keyword is compiled as a regular expression, not matched as literal text. Every
        // match in the text gets the size span.
        Pattern pattern = Pattern.compile(keyword);
        Matcher matcher = pattern.matcher(text);

        while (matcher.find()) {
            builder.setSpan(new AbsoluteSizeSpan(14, true), matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return builder;
    }

    /**
     * Builds a local-resource URI from a drawable id, so that the icon view can load a bundled
     * image. Types outside the four cases return null.
     */
    private Uri loadViewByType(PBTaskType type) {
        int resId = 0;
        switch (type) {
            case TaskType_App_BindWx:
                resId = R.drawable.img_task_wechat_s;
                break;
            case TaskType_App_InviteReg:
                resId = R.drawable.img_task_invite_s;
                break;
            case TaskType_FirstForward:
                resId = R.drawable.img_task_first_s;
                break;
            case TaskType_Task_PointsSignUp:
                resId = R.drawable.img_task_sign_s;
                break;
        }
        return resId != 0 ? new Uri.Builder().scheme(UriUtil.LOCAL_RESOURCE_SCHEME).path(String.valueOf(resId)).build() : null;
    }

    @Override
    public int getItemCount() {
        // Keeps the list empty until data has been given.
        return data == null ? 0 : data.size();
    }

    /**
     * Replaces the list without notifying the adapter; the caller has to refresh the view.
     */
    public void setData(List<com.welleto.promotion.v2.pb.promotion.PBTask> data) {
        this.data = data;

    }

    /**
     * Takes a raw List and appends it, creating the list on first use. It does not notify the
     * adapter either.
     */
    public void addData(List data) {
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        this.data.addAll(data);
    }


    /**
     * Turns a coefficient stored in hundredths into text. 200 gives "2", 150 gives "1.5", and 125
     * rounds half-up to "1.3".
     */
    private String getRewardMultiple(Long coefficient) {
        if (coefficient % 100 == (0)) {
            return coefficient / 100 + "";
        }
        return BigDecimal.valueOf(coefficient).divide(new BigDecimal(100), 1, BigDecimal.ROUND_HALF_UP) + "";
    }

    /**
     * Returns the multiplier label of the first range with min <= view_count < max. For example, a
     * view_count of 50 in the range 0 to 100 with coefficient 150 gives "1.5". It returns null
     * when the matching coefficient is exactly 100 or when no range matches.
     */
    private String getReward(List<PBTaskUVRange> ranges, Long view_count) {
        for (PBTaskUVRange range : ranges) {
            if (view_count >= range.min && view_count < range.max) {
                return (range.coefficient == (100l)) ? null : getRewardMultiple(range.coefficient);
            }
        }
        return null;
    }

    public static class TaskViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_title)
        TextView title;
        @BindView(R.id.item_content)
        TextView content;
        @BindView(R.id.mew_tag)
        ImageView newTag;
        @BindView(R.id.item_img)
        SimpleDraweeView img;
        @BindView(R.id.item_money)
        TextView money;
        @BindView(R.id.item_coefficient)
        TextView coefficient;
        @BindView(R.id.item_status)
        ImageView status;
        @BindView(R.id.item_main_content)
        LinearLayout mainContent;

        /**
         * Binds the annotated fields by their ids at construction, so every field is filled before
         * onBindViewHolder runs.
         */
        public TaskViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setSignCallback(SignCallback signCallback) {
        this.signCallback = signCallback;
    }

    /**
     * Receives the two clicks of a sign-up row: the button calls sinUp and the content text calls
     * openDesc.
     */
    public interface SignCallback {
        void sinUp();

        void openDesc();
    }

    /**
     * Enlarges every match of keyword to 26dp. It is used for the money and points amounts.
     */
    public SpannableStringBuilder highlight(String text, String keyword) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        Pattern pattern = Pattern.compile(keyword);
        Matcher matcher = pattern.matcher(text);

        while (matcher.find()) {
            builder.setSpan(new AbsoluteSizeSpan(26, true), matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return builder;
    }

    /**
     * The view types are stored as ordinals, so reordering these constants changes the values that
     * onCreateViewHolder and getItemViewType exchange.
     */
    public enum TYPE {
        NOAML, SIGN
    }

    /**
     * Takes effect only for rows bound after this call.
     */
    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }
}
