/*
 * Lists the ndaq value of each lottery ticket as plain text, one row per ticket. addData replaces
 * the whole list and refreshes the RecyclerView, so each call shows only the tickets just passed
 * in.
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

public class NasdqAdapter extends RecyclerView.Adapter<NasdqAdapter.ViewHolder> {
    private Context context;
    private List<PBTicket> data;

    public NasdqAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_nasdq, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Concatenation with an empty string converts the ndaq value to text, whatever its type.
        holder.content.setText(""+data.get(position).ndaq);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void addData(List<PBTicket> list) {
        data.clear();
        data.addAll(list);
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
