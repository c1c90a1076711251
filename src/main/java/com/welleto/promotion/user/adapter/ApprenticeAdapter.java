/*
 * Shows up to five apprentice avatars in a RecyclerView. The list is either handed in through
 * setData, which keeps the caller's list, or built up through addData. getItemCount caps the
 * visible rows at five, and onBindViewHolder loads each row's avatar URI into the holder's image
 * view.
 */
package com.welleto.promotion.user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;

import java.util.ArrayList;
import java.util.List;

public class ApprenticeAdapter<T> extends RecyclerView.Adapter<ApprenticeAdapter.MessageViewHolder> {
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<com.welleto.promotion.v2.pb.promotion.PBApprentice> data;

    public ApprenticeAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageViewHolder(mLayoutInflater.inflate(R.layout.layout_apprentice_item, parent, false));
    }


    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        // This runs only for positions below getItemCount, so a null list gives no rows and this
        // line is not reached.
        com.welleto.promotion.v2.pb.promotion.PBApprentice apprentice = data.get(position);
        // A null or empty avatar starts no load and leaves the image view showing whatever it
        // already had.
        if (!TextUtils.isEmpty(apprentice.avatar)) {
            holder.headImg.setImageURI(apprentice.avatar);
        }

    }

    @Override
    public int getItemCount() {
        if (data == null)
            return 0;
        // A list of eight apprentices still yields five rows, so items past index four are never
        // bound.
        if (data.size() > 5) {
            return 5;
        }
        return data.size();
    }

    public void setData(List<com.welleto.promotion.v2.pb.promotion.PBApprentice> data) {
        this.data = data;
    }

    /**
     * A null list is replaced with a new empty one before appending, so addData works even before
     * any setData call.
     */
    public void addData(List d) {
        if (data == null) {
            this.data = new ArrayList<>();
        }
        data.addAll(d);
    }


    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.headimg)
        SimpleDraweeView headImg;

        public MessageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
