/*
 * Feeds a RecyclerView with one header row followed by one row per points entry. Position 0 is
 * always the header, which shows the two totals passed to setData. Every later position p shows
 * data.get(p - 1) with signed points, remark and formatted creation time. getItemViewType picks
 * the row kind by position, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * dispatches on the holder class. Neither setData nor addData notifies the RecyclerView, so
 * callers must trigger the refresh themselves.
 */
package com.welleto.promotion.integral.adapter;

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

import com.welleto.promotion.v2.pb.passport.PBWithdraw;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录  收益
 */

public class IntegralAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only the ordinal() values are used, as RecyclerView view types, in both getItemViewType and
     * onCreateViewHolder.
     */
    public enum RANK_TYPE {
        HEADER, NORMAL
    }

    /**
     * Holder for the header row; Butter Knife fills incomeCount and withdrawMoney from the item
     * view during construction.
     */
    public static class WithdrawHeaderViewHolder extends RecyclerView.ViewHolder {
        public WithdrawHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.income_count)
        TextView incomeCount;
        @BindView(R.id.withdraw_count)
        TextView withdrawMoney;
    }

    /**
     * Holder for one entry row; binding happens in the constructor, so the fields are ready as
     * soon as onCreateViewHolder returns it.
     */
    public static class WithdrawViewHolder extends RecyclerView.ViewHolder {

        public WithdrawViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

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
    }

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<com.welleto.promotion.v2.pb.promotion.PointItems> data;
    /**
     * The colors and texts below are resolved once in the constructor, so binding a row needs no
     * resource lookups.
     */
    private int successColor;
    private int doingColor;
    private int failueColor;
    private int detailColor;
    private String successTxt;
    private String doingTxt;
    private String failueTxt;
    /**
     * Totals for the header; a null total is rendered as an empty string.
     */
    private Long totalMoney;
    private Long totalWithdraw;
    private boolean hasMore = true;
    public IntegralAdapter(Context context){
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
        if(viewType == RANK_TYPE.HEADER.ordinal()){
            return new WithdrawHeaderViewHolder(mLayoutInflater.inflate(R.layout.layout_integral_header_item,
                    parent, false));
        }else {
            return new WithdrawViewHolder(mLayoutInflater.inflate(R.layout.layout_integral_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof WithdrawHeaderViewHolder){
            WithdrawHeaderViewHolder headerViewHolder = (WithdrawHeaderViewHolder) holder;
            headerViewHolder.incomeCount.setText(totalMoney == null ? "" : totalMoney.toString());
            headerViewHolder.withdrawMoney.setText(totalWithdraw == null? "" : totalWithdraw.toString());
        }else if(holder  instanceof  WithdrawViewHolder){
            // Shifted by one because the header takes position 0; for example, with three items
            // the count is 4 and position 3 reads data.get(2).
            com.welleto.promotion.v2.pb.promotion.PointItems item = data.get(position - 1);
            WithdrawViewHolder withdrawViewHolder = (WithdrawViewHolder) holder;
            // Positive points get an explicit plus sign, so 50 shows as "+50". Negative values
            // already carry their minus sign, and zero shows as "0".
            if(item.points > 0L){
                withdrawViewHolder.money.setText("+" + item.points.toString());
            }else {
                withdrawViewHolder.money.setText(item.points.toString());
            }
            withdrawViewHolder.title.setText(item.remark);
            withdrawViewHolder.date.setText(DateUtil.formatData((item.created_at)));
        }
    }

    /**
     * Maps a withdraw status to its label and color; a status not listed in the switch leaves the
     * view unchanged.
     */
    private void setStatus(TextView textView, PBWithdraw.Status status){
        switch (status) {
            case Status_Doing:
                textView.setText(doingTxt);
                textView.setTextColor(doingColor);
                break;
            case Status_Succeed:
                textView.setText(successTxt);
                textView.setTextColor(successColor);
                break;
            case Status_Failured:
                textView.setText(failueTxt);
                textView.setTextColor(failueColor);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // With no data set yet, the list is empty and has no header either. Otherwise the header
        // adds one, so an empty list still shows just the header.
        return data == null ? 0 : data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return (position == 0) ? RANK_TYPE.HEADER.ordinal() : RANK_TYPE.NORMAL.ordinal();
    }

    /**
     * Stores the list reference itself rather than a copy, so later addData calls append to the
     * caller's list.
     */
    public void setData(List<com.welleto.promotion.v2.pb.promotion.PointItems> data, Long totalMoney, Long totalMoneyWithdraw) {
        this.data = data;
        this.totalMoney = totalMoney;
        this.totalWithdraw = totalMoneyWithdraw;
    }

    /**
     * Creates the backing list when setData has not supplied one, then appends the given items
     * after the existing ones.
     */
    public void addData(List data) {
        if (this.data == null) {
            this.data = new ArrayList();
        }
        this.data.addAll(data);
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
