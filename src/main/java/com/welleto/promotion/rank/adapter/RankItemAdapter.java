/*
 * Shows a ranking list in a RecyclerView as one header card for the top three entries followed by
 * one row for each later entry. getItemViewType marks position 0 as the header and all others as
 * normal rows, and onCreateViewHolder inflates the matching layout. onBindViewHolder maps each
 * position back to an index in data. Every shown entry gets its money formatted with
 * DecimalUtil.long2fen and its phone partly masked. The list comes from setData or addData, and
 * neither tells the RecyclerView that the data changed.
 */
package com.welleto.promotion.rank.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welleto.promotion.R;
import com.welleto.promotion.util.DecimalUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 排行榜适配器
 */
public class RankItemAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<com.welleto.promotion.v2.pb.promotion.PBRank> data;

    /**
     * Layout: position 0 is a header showing data[0..2]. Position p ≥ 1 shows data[p + 2] as rank
     * p + 3. With only one or two entries, the header alone shows them.
     */
    public RankItemAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * The ordinal serves as the int view type: HEADER is 0 and NORMAL is 1.
     */
    public enum RANK_TYPE {
        HEADER,
        NORMAL
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Compares against the ordinal because RecyclerView passes back the int from
        // getItemViewType, not the enum.
        if (viewType == RANK_TYPE.HEADER.ordinal()) {
            return new RankHeaderViewHolder(mLayoutInflater.inflate(R.layout.layout_rank_header_item, parent, false));
        }

        return new RankViewHolder(mLayoutInflater.inflate(R.layout.layout_rank_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RankItemAdapter.RankHeaderViewHolder) {
            RankItemAdapter.RankHeaderViewHolder headerViewHolder = (RankItemAdapter.RankHeaderViewHolder) holder;
            // header shows the first three ranks, or as many as there are
            for (int i = 0; i < 3 && i < data.size(); i++) {
                com.welleto.promotion.v2.pb.promotion.PBRank rank = data.get(i);
                String money = DecimalUtil.long2fen(rank.money).toString();//金额
                // The characters at indexes 3 to 6 become four asterisks, so "12345678901" shows
                // as "123****8901".
                StringBuffer numString = new StringBuffer(rank.phone);
                numString.replace(3, 7, "****");
                // Each index fills its own pair of TextViews: 0 the champion, 1 the runner-up and
                // 2 third place. With fewer entries, the later pairs keep whatever text the layout
                // or an earlier bind left.
                if (i == 0) {
                    headerViewHolder.championMoney.setText(money);
                    headerViewHolder.championPhone.setText(numString);
                } else if (i == 1) {
                    headerViewHolder.runupMoney.setText(money);
                    headerViewHolder.runupPhone.setText(numString);
                }
                if (i == 2) {
                    headerViewHolder.thirdPlacMoney.setText(money);
                    headerViewHolder.thirdPlacPhone.setText(numString);
                }
            }
        } else if (holder instanceof RankItemAdapter.RankViewHolder) {
            // For example, position 1 reads data[3] and shows rank 4, since the header at position
            // 0 already covered data[0] to data[2].
            com.welleto.promotion.v2.pb.promotion.PBRank rank = data.get(position + 2);
            String money = DecimalUtil.long2fen(rank.money).toString();//金额
            StringBuffer numString = new StringBuffer(rank.phone);
            numString.replace(3, 7, "****");
            RankItemAdapter.RankViewHolder itemHolder = (RankItemAdapter.RankViewHolder) holder;
            itemHolder.num.setText(String.valueOf((position + 3)));
            itemHolder.money.setText(money);
            itemHolder.phone.setText(numString);
        }
    }

    /**
     * A null list gives 0 items, so no bind reaches data.get before setData or addData. An empty
     * non-null list still gives 1, a header with no entries filled.
     */
    @Override
    public int getItemCount() {
        // One header for the first three entries plus one row per remaining entry, e.g. 10 entries
        // give 8 items, and one or two entries the header alone.
        return data == null ? 0 : Math.max(data.size() - 2, 1);
    }

    @Override
    public int getItemViewType(int position) {
        RANK_TYPE type = position == 0 ? RANK_TYPE.HEADER : RANK_TYPE.NORMAL;
        return type.ordinal();
    }

    /**
     * Keeps the caller's list itself, so a later addData appends into that same list.
     */
    public void setData(List<com.welleto.promotion.v2.pb.promotion.PBRank> data) {
        this.data = data;
    }

    /**
     * Starts a new list only if none was set, then appends the given entries after the existing
     * ones.
     */
    public void addData(List data) {
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        this.data.addAll(data);
    }

    /**
     * The header card holds money and masked phone for the top three; ButterKnife fills these
     * fields through RankItemAdapter$RankHeaderViewHolder_ViewBinding when the constructor calls
     * bind.
     */
    public static class RankHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.champion_money)
        TextView championMoney;
        @BindView(R.id.champion_phone)
        TextView championPhone;
        @BindView(R.id.run_up_money)
        TextView runupMoney;
        @BindView(R.id.run_up_phone)
        TextView runupPhone;
        @BindView(R.id.third_place_money)
        TextView thirdPlacMoney;
        @BindView(R.id.third_place_phone)
        TextView thirdPlacPhone;

        public RankHeaderViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * One row per entry from rank 4 onward, holding money, masked phone and rank number, bound the
     * same way.
     */
    public static class RankViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_money)
        TextView money;
        @BindView(R.id.item_phone)
        TextView phone;
        @BindView(R.id.item_num)
        TextView num;

        public RankViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
