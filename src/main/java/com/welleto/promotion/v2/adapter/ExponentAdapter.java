/*
 * Shows one row per PBTicket with its formatted stock_at date and its ndaq and dji values as plain
 * text. Unlike the two single-column adapters above, addData appends, so successive pages build up
 * in the list. getData returns the backing list itself.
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

public class ExponentAdapter extends RecyclerView.Adapter<ExponentAdapter.ViewHolder> {

    private Context context;
    private List<PBTicket> data;

    public ExponentAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    @NonNull
    @Override
    public ExponentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_exponent, parent,
                false);
        return new ExponentAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ExponentAdapter.ViewHolder holder, int position) {
        // The row's ticket is read once and used for the two index values.
        PBTicket pbTicket = data.get(position);
        // The date goes through DateUtil.getAwardDate, the same formatting DateAdapter uses.
        holder.date.setText(DateUtil.getAwardDate(data.get(position).stock_at));
        // String concatenation turns ndaq into text without formatting; the next line does the
        // same for dji.
        holder.nasdq.setText(pbTicket.ndaq + "");
        holder.dowjones.setText(pbTicket.dji + "");
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Appends after the existing tickets and redraws the whole list; a null argument makes addAll
     * throw.
     */
    public void addData(List<PBTicket> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, so changes made by the caller alter what the adapter shows
     * once it is next refreshed.
     */
    public List<PBTicket> getData() {
        return data;
    }

    /**
     * The three TextViews are filled by ButterKnife.bind from the ids in the annotations.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.nasdq)
        TextView nasdq;
        @BindView(R.id.dowjones)
        TextView dowjones;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
