/*
 * Lists account search results, each row showing the account's nickname and identity label with
 * the search keywords highlighted. Rows are appended through addData, which redraws the list, and
 * removed by cleanData; getData returns the backing list itself.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.pb.circle.PBSearchAccount;
import com.welleto.promotion.v2.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchAccountAdapter extends RecyclerView.Adapter<SearchAccountAdapter.ViewHolder> {

    private Context context;
    private List<PBSearchAccount> data;
    private String key;

    public SearchAccountAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is only reused at
        // the position it was made for; onCreateViewHolder ignores the type and inflates the same
        // layout each time.
        return position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_account, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchAccountAdapter.ViewHolder holder, final int position) {
        final PBSearchAccount account = data.get(position);
        // Both text views use the same keyword list and a highlight colour given as a hex string.
        StringUtil.setHighLight(holder.name, account.nickname, account.keywords, "#FBA401");
        StringUtil.setHighLight(holder.brief, account.identity_label, account.keywords, "#FBA401");
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void addData(List<PBSearchAccount> searchItemList) {
        data.addAll(searchItemList);
        notifyDataSetChanged();
    }

    public void cleanData() {
        // No notify call follows, so rows already on screen stay until the caller redraws or adds
        // data.
        if (data != null) {
            data.clear();
        }
    }

    public List<PBSearchAccount> getData() {
        // Changes a caller makes through this list reach the screen only if the caller notifies
        // the adapter.
        return data;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.head)
        SimpleDraweeView head;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.brief)
        TextView brief;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
