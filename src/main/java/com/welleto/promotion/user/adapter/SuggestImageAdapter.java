/*
 * Shows up to five image URIs, each loaded into a row's image view. The list arrives through
 * setData(List) or addData and is read by position in onBindViewHolder, while getItemCount caps
 * the rows at five. A second setData overload stores a SparseArray in its own field.
 */
package com.welleto.promotion.user.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;

import java.util.ArrayList;
import java.util.List;

public class SuggestImageAdapter<T> extends RecyclerView.Adapter<SuggestImageAdapter.MessageViewHolder> {
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<Uri> data;
    private SparseArray<Uri> imageData;

    public SuggestImageAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageViewHolder(mLayoutInflater.inflate(R.layout.layout_suggest_image_item, parent, false));
    }


    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        // Positions come from getItemCount, so only the first five URIs of the list ever reach the
        // image view.
        holder.headImg.setImageURI(data.get(position));
    }

    @Override
    public int getItemCount() {
        if (data == null)
            return 0;
        if (data.size() > 5) {
            return 5;
        }
        return data.size();
    }

    public void setData(List<Uri> data) {
        this.data = data;
    }

    /**
     * The overload is chosen by parameter type. Setting the sparse array leaves data, and with it
     * the row count, unchanged.
     */
    public void setData(SparseArray<Uri> data) {
        this.imageData = data;
    }

    /**
     * Creates an empty list when none was set yet, then appends every element of d in order.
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
