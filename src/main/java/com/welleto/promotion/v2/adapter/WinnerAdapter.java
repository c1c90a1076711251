/*
 * Shows a list of winning tickets in a RecyclerView, one row per PBTicket with avatar, nickname
 * and code. addData replaces the whole list and asks for a full redraw. onCreateViewHolder
 * inflates a row and loads the code font into a shared field, and onBindViewHolder applies that
 * font along with the ticket's fields.
 */
package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.pb.lottery.PBTicket;

import java.util.ArrayList;
import java.util.List;

public class WinnerAdapter extends RecyclerView.Adapter<WinnerAdapter.ViewHolder> {
    private Context context;
    private Typeface typeface;
    /**
     * Never null: it is created in the constructor and after that only cleared and refilled.
     */
    private List<PBTicket> data;

    public WinnerAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_winnder, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The font is read from assets each time a holder is made. Since binding needs a holder,
        // the field is always set before onBindViewHolder reads it.
        typeface = Typeface.createFromAsset(context.getAssets(), "din.ttf");
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position comes from RecyclerView and stays below getItemCount, which is data.size().
        PBTicket pbTicket = data.get(position);
        holder.userCode.setTypeface(typeface);
        holder.userCode.setText(pbTicket.code);
        holder.userName.setText(pbTicket.nickname);
        holder.userHead.setImageURI(pbTicket.avatar);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Replaces the list rather than appending, so an empty list clears every row. A null list
     * fails in addAll.
     */
    public void addData(List<PBTicket> pbTickets) {
        data.clear();
        data.addAll(pbTickets);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_head)
        SimpleDraweeView userHead;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.user_code)
        TextView userCode;
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView, so they are set before the adapter binds
            // any data.
            ButterKnife.bind(this,itemView);
        }
    }
}
