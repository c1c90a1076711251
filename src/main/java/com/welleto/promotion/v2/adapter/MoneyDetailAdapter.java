/*
 * Lists point records below an optional header view at position 0. Each row shows the change as a
 * signed, colored amount, with its remark and display time. addHeaderView stores the header once,
 * and getItemViewType then reports position 0 as the header type. onCreateViewHolder wraps the
 * stored view for that type, and onBindViewHolder shifts every later position down by one to index
 * data. addData appends records without notifying the adapter.
 */
package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.pb.promotion.PointItems;
import com.welleto.promotion.v2.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class MoneyDetailAdapter extends RecyclerView.Adapter<MoneyDetailAdapter.ViewHolder> {
    private Context context;
    private List<PointItems> data;
    /**
     * Set at most once, by addHeaderView; while it is non-null, position 0 is the header.
     */
    private View VIEW_HEADER;
    private int TYPE_NORMAL = 1000;
    private int TYPE_HEADER = 1001;
    /**
     * Index reused across binds; it holds the position minus one when a header exists.
     */
    private int pos;


    public MoneyDetailAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    @NonNull
    @Override
    public MoneyDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new MoneyDetailAdapter.ViewHolder(VIEW_HEADER);
        }
        return new MoneyDetailAdapter.ViewHolder(getLayout(R.layout.layout_money_detail_item));
    }

    private View getLayout(int layout_moneydetail_item) {
        // Inflated with no parent, so the root layout parameters from the item XML are not
        // applied.
        return LayoutInflater.from(context).inflate(layout_moneydetail_item, null);
    }

    @Override
    public void onBindViewHolder(@NonNull MoneyDetailAdapter.ViewHolder viewHolder, int position) {
        pos = position;
        if (!isHeaderView(position)) {
            if (haveHeaderView()) {
                // Example: with a header, position 3 reads data index 2.
                pos--;
            }
            // With no records the row is left unbound.
            if (data.size() <= 0) {
                return;
            }
            PointItems jindou = data.get(pos);
            viewHolder.time.setText(DateUtil.getDisplayTime(jindou.created_at, true, true));
            // Positive amounts get a plus sign and join_activity_color. Zero and negative amounts
            // print as they are in text_major_color, so -5 shows -5 and 0 shows 0.
            if (jindou.points > 0) {
                viewHolder.tvMoneyNumber.setText("+" + jindou.points);
            } else {
                viewHolder.tvMoneyNumber.setText("" + jindou.points);
            }
            if (jindou.points > 0) {
                viewHolder.tvMoneyNumber.setTextColor(context.getResources().getColor(R.color.join_activity_color));
            } else {
                viewHolder.tvMoneyNumber.setTextColor(context.getResources().getColor(R.color.text_major_color));
            }
            viewHolder.tvRemark.setText(jindou.remark);
        }
    }

    @Override
    public int getItemCount() {
        return data.size() + 1;
    }
    @Override
    public int getItemViewType(int position) {
        if (isHeaderView(position)) {
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    public void addHeaderView(View headerView) {
        if (haveHeaderView()) {
            // A second header is rejected with an exception.
            throw new IllegalStateException("hearview has already exists!");
        } else {
            //避免出现宽度自适应
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            headerView.setLayoutParams(params);
            VIEW_HEADER = headerView;
        }
        // Tells the RecyclerView a row was inserted at position 0, so the existing rows move down.
        notifyItemInserted(0);
    }

    private boolean haveHeaderView() {
        return VIEW_HEADER != null;
    }

    private boolean isHeaderView(int position) {
        return haveHeaderView() && position == 0;
    }

    public void addData(List<PointItems> promotionItems) {
        data.addAll(promotionItems);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_money_number)
        TextView tvMoneyNumber;
        @BindView(R.id.time)
        TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            // The header view is not bound, so its holder's three text fields stay null;
            // onBindViewHolder never touches them at the header position.
            if (!itemView.equals(VIEW_HEADER)) {
                ButterKnife.bind(this, itemView);
            }
        }

    }

    public void cleanData() {
        if (data != null) {
            data.clear();
        }
    }

    public List<PointItems> getPointItems() {
        return data;
    }


}
