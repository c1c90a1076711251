/*
 * Shows a withdraw and income history as one header row holding two totals, followed by one row
 * per record. Position 0 is always the header, so getItemCount adds one and record rows read data
 * at position minus one. setData supplies the records and both totals together, addData appends
 * later pages, and setHasMore decides whether the last record shows the end-of-list prompt. Colors
 * and texts for record states are read from resources once, in the constructor.
 */
package com.welleto.promotion.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welleto.promotion.R;
import com.welleto.promotion.user.activity.ApprenticeRankActivity;
import com.welleto.promotion.v2.util.DateUtil;
import com.welleto.promotion.util.DecimalUtil;

import java.util.ArrayList;
import java.util.List;

public class WithdrawDetailsAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<com.welleto.promotion.v2.pb.passport.PBWithdraw> data;
    /**
     * Totals for the header, passed through DecimalUtil.long2fen before display. They change only
     * through setData.
     */
    private Long totalMoney;
    private Long totalWithdraw;
    /**
     * Starts true, so no prompt appears until a caller reports that there are no further pages.
     */
    private boolean hasMore = true;

    /**
     * Looked up once in the constructor. setStatus uses the doing, failure and success color and
     * text pairs.
     */
    private int doingColor, failueColor, successColor,detailColor;
    private String doingTxt, failueTxt,successTxt;


    public WithdrawDetailsAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        Resources resources = mContext.getResources();
        successColor = resources.getColor(R.color.withdraw_success);
        successTxt = resources.getString(R.string.text_withdraw_submit);

        doingColor = resources.getColor(R.color.withdraw_dealing);
        failueColor = resources.getColor(R.color.main_red);
        detailColor = resources.getColor(R.color.text_submit);

        doingTxt = resources.getString(R.string.text_withdraw_doing);
        failueTxt = resources.getString(R.string.text_withdraw_faliue);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is the RANK_TYPE ordinal from getItemViewType, so the header ordinal gives
        // the header layout and every other value gives a record row.
        if (viewType == RANK_TYPE.HEADER.ordinal()) {
            return new WithdrawHeaderViewHolder(mLayoutInflater.inflate(R.layout.layout_details_header_item, parent, false));
        }
        return new WithdrawViewHolder(mLayoutInflater.inflate(R.layout.layout_details_item, parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WithdrawHeaderViewHolder) {
            WithdrawHeaderViewHolder headerViewHolder = (WithdrawHeaderViewHolder) holder;
            headerViewHolder.incomeCount.setText(DecimalUtil.long2fen(totalMoney).toString());
            headerViewHolder.withdrawMoney.setText(DecimalUtil.long2fen(totalWithdraw).toString());
        } else if (holder instanceof WithdrawViewHolder) {
            // position 0 is the header, so items are shifted by one
            com.welleto.promotion.v2.pb.passport.PBWithdraw withdraw = data.get(position - 1);
            WithdrawViewHolder viewHolder = (WithdrawViewHolder) holder;
            viewHolder.money.setText("+" + DecimalUtil.long2fen(withdraw.money).toString());
            viewHolder.title.setText(withdraw.remark);
            viewHolder.date.setText(DateUtil.formatData(withdraw.created_at.longValue()));
            // Apprentice records open the apprentice ranking screen on tap and show the status
            // view. A listener is set in both branches so that a recycled row never keeps the
            // click action of the record it showed before.
            if (withdraw.item_type == com.welleto.promotion.v2.pb.passport.PBWithdraw.ItemType.ItemType_Apprentice) {
                viewHolder.content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, ApprenticeRankActivity.class);
                        v.getContext().startActivity(intent);

                    }
                });
                viewHolder.status.setVisibility(View.VISIBLE);
            } else {
                viewHolder.content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                viewHolder.status.setVisibility(View.GONE);
            }

            // With three records and no more pages, positions run from 0 to 3, so only position 3,
            // the last record, shows the prompt. Every other row hides it, which also resets
            // recycled views.
            if (!hasMore&&position==data.size()){
                viewHolder.prompt_info.setVisibility(View.VISIBLE);
            }else {
                viewHolder.prompt_info .setVisibility(View.GONE);
            }

        }

    }

    /**
     * Maps a record status to its label text and color. Any status outside the three cases leaves
     * the view untouched.
     */
    private void setStatus(TextView view,com.welleto.promotion.v2.pb.passport.PBWithdraw.Status status) {

        switch (status) {
            case Status_Succeed:
                view.setText(successTxt);
                view.setTextColor(successColor);
                break;
            case Status_Failured:
                view.setText(failueTxt);
                view.setTextColor(failueColor);
                break;
            case Status_Doing:
                view.setText(doingTxt);
                view.setTextColor(doingColor);
                break;
            default:
                break;
        }
    }


    @Override
    public int getItemCount() {
        // A null list yields no rows at all, header included. An empty list still yields the
        // header on its own.
        return data == null ? 0 : data.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        RANK_TYPE type = position == 0 ? RANK_TYPE.HEADER : RANK_TYPE.NORMAL;
        return type.ordinal();
    }


    /**
     * Keeps the caller's list and totals by reference. No method here notifies the RecyclerView of
     * changes, so the caller must do that.
     */
    public void setData(List<com.welleto.promotion.v2.pb.passport.PBWithdraw> data, Long totalMoney, Long totalWithdraw) {
        this.data = data;
        this.totalMoney = totalMoney;
        this.totalWithdraw = totalWithdraw;
    }

    /**
     * Appends a page to the records, creating the list when setData was never called. The totals
     * stay as they were.
     */
    public void addData(List d) {
        if (data == null) {
            this.data = new ArrayList<>();
        }
        data.addAll(d);
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public static class WithdrawViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_main_content)
        LinearLayout content;
        @BindView(R.id.item_money)
        TextView money;
        @BindView(R.id.item_date)
        TextView date;

        @BindView(R.id.item_title)
        TextView title;
        @BindView(R.id.item_status)
        TextView status;

        @BindView(R.id.prompt_info)
        TextView prompt_info;

        public WithdrawViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class WithdrawHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.income_count)
        TextView incomeCount;
        @BindView(R.id.withdraw_count)
        TextView withdrawMoney;

        public WithdrawHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Only ordinals are used. getItemViewType and onCreateViewHolder both take them from these
     * same constants, so the order of the values does not change which layout a position gets.
     */
    public enum RANK_TYPE {
        HEADER,
        NORMAL
    }
}
