/*
 * Shows a row of bitmaps, one square ImageView per item, built in code without a layout file.
 * Callers insert frames one at a time with add, or replace or empty the whole set with
 * setBitmapList and clearAllBitmap. onBindViewHolder puts the bitmap at each position into the
 * holder's view.
 */
package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welleto.promotion.R;

import java.util.ArrayList;
import java.util.List;

public class VideoFrameAdapter extends RecyclerView.Adapter<VideoFrameAdapter.ViewHolder>{

    public VideoFrameAdapter(Context mContext) {
        this.mContext = mContext;
    }

    private final Context mContext;


    private ArrayList<Bitmap> data = new ArrayList<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Side length in pixels from ugc_item_thumb_height, used for both width and height;
        // CENTER_CROP fills the square.
        int thumbHeight = mContext.getResources().getDimensionPixelOffset(R.dimen.ugc_item_thumb_height);
        ImageView view = new ImageView(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(thumbHeight, thumbHeight));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.thumb.setImageBitmap(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * index must lie between 0 and the current size, or ArrayList throws; only the inserted row is
     * announced.
     */
    public void add(int index, Bitmap ugc) {
        data.add(index, ugc);
        notifyItemInserted(index);
    }

    public void clearAllBitmap() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Copies the references into the adapter's own list, so later changes to the caller's list do
     * not show up here.
     */
    public void setBitmapList(List<Bitmap> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView thumb;

        public ViewHolder(View itemView) {
            super(itemView);
            // The item view itself is the ImageView created in onCreateViewHolder, so no lookup is
            // needed.
            thumb = (ImageView) itemView;
        }
    }
}
