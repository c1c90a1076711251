/*
 * Shows a list of local image file paths as thumbnails, each with a delete button. addData and
 * cleanData change the list and refresh every row. onBindViewHolder loads each path whose file
 * exists on disk. Delete clicks report the bound position to an optional listener.
 */
package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddPictureAdapter extends RecyclerView.Adapter<AddPictureAdapter.ViewHolder> {

    private Context context;

    /**
     * Starts empty and is never reassigned, so it is never null.
     */
    private List<String> data;

    private OnDeleteListener onDeleteListener;

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public AddPictureAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_picture, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        String pic = data.get(position);
        // A path whose file does not exist sets no image, leaving the image view as it was.
        if(new File(pic).exists()){
            holder.pic.setImageURI(Uri.fromFile(new File(pic)));
        }
        // The position captured at bind time is what the listener receives as the index into data.
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteListener != null) {
                    onDeleteListener.onDelete(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Adds to the held paths and refreshes every row; a null list throws from addAll.
     */
    public void addData(List<String> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so the caller's changes to it show up in the adapter.
     */
    public List<String> getData() {
        return data;
    }

    /**
     * Unlike the clear in the other adapters, this one notifies, so the rows disappear at once.
     */
    public void cleanData() {
        this.data.clear();
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pic)
        SimpleDraweeView pic;
        @BindView(R.id.btn_delete)
        ImageView btnDelete;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnDeleteListener {
        void onDelete(int position);
    }
}
