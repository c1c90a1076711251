/*
 * Lists the dji value of each PBTicket as plain text, one row per ticket. addData replaces the
 * whole list each time and redraws it.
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

import java.util.ArrayList;
import java.util.List;

public class DowjonesAdapter extends RecyclerView.Adapter<DowjonesAdapter.ViewHolder> {

    private Context context;
    private List<PBTicket> data;

    public DowjonesAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_dowjones,
                parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Concatenating with an empty string turns dji into its text form without further
        // formatting.
        holder.content.setText(data.get(position).dji + "");
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Clears the old tickets before adding the new ones, so the list always matches the latest
     * call.
     */
    public void addData(List<PBTicket> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content)
        TextView content;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
