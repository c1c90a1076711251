/*
 * Lists the stock_at date of each PBTicket, formatted by DateUtil.getAwardDate, one TextView per
 * row. addData replaces the whole list each time and redraws it.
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
import com.welleto.promotion.v2.pb.lottery.PBTicket;
import com.welleto.promotion.v2.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class DateAdapter extends RecyclerView.Adapter<DateAdapter.ViewHolder> {

    private Context context;
    private List<PBTicket> data;

    public DateAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_date, parent,
                false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The ticket's stock_at value is the only field shown; DateUtil.getAwardDate decides its
        // text format.
        holder.content.setText(DateUtil.getAwardDate(data.get(position).stock_at));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Despite the name, this clears the old entries before adding, so each call shows only the
     * given tickets.
     */
    public void addData(List<PBTicket> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * content is filled by ButterKnife.bind from R.id.content.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content)
        TextView content;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
