/*
 * Lists apprentices as an earnings ranking, each row showing a formatted money amount, a nickname,
 * an avatar and a 1-based rank number. The mode passed to the constructor decides the row count:
 * mode 0 shows at most the first five entries, and any other mode shows the whole list. Data comes
 * in through setData or addData and is read directly by position in onBindViewHolder.
 */
package com.welleto.promotion.user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;
import com.welleto.promotion.util.DecimalUtil;

import java.util.ArrayList;
import java.util.List;

public class IncomeRankItemAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<com.welleto.promotion.v2.pb.promotion.PBApprentice> data;
    private int type = 0;


    public IncomeRankItemAdapter(Context context, int t) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        type = t;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RankViewHolder(mLayoutInflater.inflate(R.layout.layout_income_rank_item, parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder can be cast to RankViewHolder because onCreateViewHolder only ever creates
        // that type. The rank text is the position plus one, so the first row reads 1.
        com.welleto.promotion.v2.pb.promotion.PBApprentice apprentice = data.get(position);
        ((RankViewHolder) holder).money.setText(DecimalUtil.long2fen(apprentice.money).toString());
        ((RankViewHolder) holder).username.setText(apprentice.nickname);
        ((RankViewHolder) holder).headerImg.setImageURI(apprentice.avatar);
        ((RankViewHolder) holder).num.setText((position + 1) + "");

    }

    @Override
    public int getItemCount() {
        int count = 0;
        // With type 0 and seven items the count is 5, and with type 1 it would be 7. A null list
        // gives 0 in both modes.
        if (type == 0) {
            if (data == null)
                return 0;
            if (data.size() > 5) {
                count = 5;
            } else {
                count = data.size();
            }
        } else if (data != null) {
            count = data.size();
        }

        return count == 0? 0 : count;

    }


    public void setData(List<com.welleto.promotion.v2.pb.promotion.PBApprentice> data) {
        this.data = data;
    }

    /**
     * Appends to the current list, creating an empty list first if none was set. When setData was
     * given a caller's list, that same list grows.
     */
    public void addData(List d) {
        if (data == null) {
            this.data = new ArrayList<>();
        }
        data.addAll(d);
    }


    public static class RankViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_money)
        TextView money;
        @BindView(R.id.item_username)
        TextView username;
        @BindView(R.id.item_num)
        TextView num;
        @BindView(R.id.headimg)
        SimpleDraweeView headerImg;

        public RankViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
