/*
 * Shows a withdraw history in a RecyclerView as one header row with a total amount, followed by
 * one row per withdraw record. getItemViewType puts the header at position 0, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills either the header from totalMoney or a
 * row from data shifted by one. Status labels and colours are read from resources once in the
 * constructor and reused by setStatus. setData and addData only change the list, so the caller
 * must notify the adapter afterwards.
 */
package com.welleto.promotion.user.adapter;

import android.content.Context;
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
import com.welleto.promotion.v2.util.DateUtil;
import com.welleto.promotion.util.DecimalUtil;

import java.util.ArrayList;
import java.util.List;

public class WithdrawHistoryAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Withdraw records; stays null until setData or addData is called, and while it is null the
     * list shows no rows at all, header included.
     */
    private List<com.welleto.promotion.v2.pb.passport.PBWithdraw> data;
    private Long totalMoney;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private int successColor;
    private String successTxt;
    private int doingColor;
    private int failueColor;
    private int detailColor;
    private String doingTxt;
    private String failueTxt;
    private Long totalWithdraw;

    /**
     * Row kinds; their ordinals (HEADER 0, NORMAL 1) are the view type ints exchanged with
     * RecyclerView.
     */
    public enum RANK_TYPE {
        HEADER, NORMAL
    }

    public WithdrawHistoryAdapter(Context mContext) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(this.mContext);
        // Colours and strings are resolved here once instead of on every bind.
        Resources resources = this.mContext.getResources();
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
        // The header type gets its own layout; every other type falls back to the record row.
        if (viewType == RANK_TYPE.HEADER.ordinal()) {
            return new WithdrawHeaderViewHolder(mLayoutInflater.inflate(R.layout.layout_history_header_item, parent, false));
        } else {
            return new WithdrawViewHolder(mLayoutInflater.inflate(R.layout.layout_history_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WithdrawHeaderViewHolder) {
            WithdrawHeaderViewHolder headerViewHolder = (WithdrawHeaderViewHolder) holder;
            // The header shows totalMoney as it was passed to setData, converted by
            // DecimalUtil.long2fen.
            headerViewHolder.incomeCount.setText(DecimalUtil.long2fen(totalMoney).toString());
        } else if (holder instanceof WithdrawViewHolder) {
            // Position counts the header, so row 1 shows data[0]; with three records, positions 1
            // to 3 map to indices 0 to 2.
            com.welleto.promotion.v2.pb.passport.PBWithdraw item = data.get(position - 1);
            WithdrawViewHolder viewHolder = (WithdrawViewHolder) holder;
            viewHolder.money.setText(DecimalUtil.long2fen(item.money).toString());
            setStatus(viewHolder.status, item.status);
            viewHolder.title.setText(item.remark);
            viewHolder.date.setText(DateUtil.formatData(item.created_at));
        }
    }

    /**
     * Sets the label and colour for the three known statuses; any other value leaves the TextView
     * unchanged.
     */
    private void setStatus(TextView status, com.welleto.promotion.v2.pb.passport.PBWithdraw.Status pbStatus) {
        switch (pbStatus) {
            case Status_Doing:
                status.setText(doingTxt);
                status.setTextColor(doingColor);
                break;
            case Status_Succeed:
                status.setText(successTxt);
                status.setTextColor(successColor);
                break;
            case Status_Failured:
                status.setText(failueTxt);
                status.setTextColor(failueColor);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header: three records give four rows, an empty list gives a
        // single header-only row, and null gives zero rows.
        return data == null ? 0 : data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return (position == 0 ? RANK_TYPE.HEADER : RANK_TYPE.NORMAL).ordinal();
    }

    public void setData(List<com.welleto.promotion.v2.pb.passport.PBWithdraw> data, Long totalMoney) {
        this.data = data;
        this.totalMoney = totalMoney;
    }

    /**
     * Appends the given records after the current ones, creating an empty list first when none was
     * set.
     */
    public void addData(List list) {
        if (data == null) {
            data = new ArrayList<com.welleto.promotion.v2.pb.passport.PBWithdraw>();
        }
        data.addAll(list);
    }

    public static class WithdrawViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_money)
        TextView money;
        @BindView(R.id.item_status)
        TextView status;
        @BindView(R.id.item_date)
        TextView date;
        @BindView(R.id.item_title)
        TextView title;
        @BindView(R.id.item_main_content)
        LinearLayout content;

        public WithdrawViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class WithdrawHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.withdraw_count)
        TextView incomeCount;

        public WithdrawHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
