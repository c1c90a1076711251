/*
 * Shows video thumbnail bitmaps in a RecyclerView, one inflated video_thumb_item_layout per frame.
 * addBitmaps appends a frame and redraws the list, and each bind sets the bitmap at that position
 * on the holder's thumb view. The adapter is declared without a holder type, so onBindViewHolder
 * casts every holder to TrimmerViewHolder.
 */
package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.data.VideoTrimmerConfig;

import java.util.ArrayList;
import java.util.List;

public class VideoTrimmerAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater mInflater;
    private List<Bitmap> mBitmaps = new ArrayList<>();

    public VideoTrimmerAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TrimmerViewHolder(mInflater.inflate(R.layout.video_thumb_item_layout, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TrimmerViewHolder trimmerViewHolder = (TrimmerViewHolder) holder;
        // The cast holds because onCreateViewHolder only ever returns TrimmerViewHolder.
        trimmerViewHolder.thumb.setImageBitmap(mBitmaps.get(position));
    }

    @Override
    public int getItemCount() {
        return mBitmaps.size();
    }

    private final class TrimmerViewHolder extends RecyclerView.ViewHolder {
        ImageView thumb;

        TrimmerViewHolder(View itemView) {
            super(itemView);
            // The thumb's parent in the layout must be a LinearLayout for the cast below to hold.
            thumb = (ImageView) itemView.findViewById(R.id.thumb);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) thumb.getLayoutParams();
            // Each thumb takes a tenth of VIDEO_FRAMES_WIDTH with integer division; for example,
            // 1005 gives 100, so ten thumbs span about that width.
            layoutParams.width = VideoTrimmerConfig.VIDEO_FRAMES_WIDTH / 10;
            thumb.setLayoutParams(layoutParams);
        }
    }

    /**
     * Each single frame added refreshes all rows, not just the new one.
     */
    public void addBitmaps(Bitmap bitmap) {
        mBitmaps.add(bitmap);
        notifyDataSetChanged();
    }

}
