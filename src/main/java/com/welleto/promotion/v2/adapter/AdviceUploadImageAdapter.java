/*
 * Shows image URIs as RecyclerView rows, each with a picture and a delete button, capped at five
 * rows. Callers fill the list with setData or addData and learn of delete taps through
 * onDeleteListener, which receives the row position. The adapter itself removes nothing and never
 * calls a notify method, so a change appears only after the caller refreshes the RecyclerView.
 */
package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 待上传的图片列表（最多显示5张）
 */
public class AdviceUploadImageAdapter extends RecyclerView.Adapter<AdviceUploadImageAdapter.MessageViewHolder> {

    private LayoutInflater mLayoutInflater;
    private Context mContext;

    /**
     * Null until setData or addData runs, and it may hold more than five entries; only the first
     * five are shown.
     */
    private List<Uri> data;

    private SparseArray<Uri> imageData;

    private onDeleteListener onDeleteListener;


    public AdviceUploadImageAdapter(Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.layout_advice_image_item, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, final int position) {
        // data is non-null here, because getItemCount returns 0 while it is null and so no row is
        // bound.
        holder.headImg.setImageURI(data.get(position));
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteListener != null) {
                    // Reports the position this row had when it was bound; deciding what to remove
                    // is left to the listener.
                    onDeleteListener.onDelete(position);
                    Log.i("onDeleteListener", "position = " + position);
                }
            }
        });

    }


    public void setOnDeleteListener(onDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    @Override
    public int getItemCount() {
        // Caps the row count: 7 URIs give 5 rows, 3 URIs give 3, and a null list gives 0.
        if (data == null) {
            return 0;
        } else if (data.size() > 5) {
            return 5;
        } else {
            return data.size();
        }
    }


    /**
     * Stores the caller's list itself, so later addData calls add to that same list object.
     */
    public void setData(List<Uri> data) {
        this.data = data;
    }

    /**
     * Rows are always bound from data. imageData is kept but not read.
     */
    public void setData(SparseArray<Uri> imageData) {
        this.imageData = imageData;
    }

    /**
     * Creates the list on first use, so addData also works before any setData call; the raw List
     * lets any element type in, and each must be a Uri for onBindViewHolder.
     */
    public void addData(List list) {
        if (data == null) {
            data = new ArrayList<>();
        }
        data.addAll(list);
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.headimg)
        SimpleDraweeView headImg;
        @BindView(R.id.btn_delete)
        ImageView btnDelete;

        public MessageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for delete taps; it receives the adapter position of the tapped row.
     */
    public interface onDeleteListener {
        public void onDelete(int position);
    }

}
