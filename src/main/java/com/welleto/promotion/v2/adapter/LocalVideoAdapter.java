/*
 * Supplies an AdapterView with local video entries, each shown as a thumbnail loaded from the
 * video's file path plus a formatted duration. addData replaces the current contents instead of
 * appending. getView reuses recycled row views by keeping their ViewHolder in the view's tag.
 */
package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.data.bean.LocalVideo;
import com.welleto.promotion.v2.util.VideoUtils;

import java.util.ArrayList;
import java.util.List;

public class LocalVideoAdapter extends BaseAdapter {

    private Context context;
    private List<LocalVideo> data;

    public LocalVideoAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    public List<LocalVideo> getData() {
        return data;
    }

    /**
     * Replaces the contents: if the list held five videos and a list of three is passed, the
     * adapter then holds those three.
     */
    public void addData(List<LocalVideo> list) {

        if (data == null) {
            data = new ArrayList<>();
        }

        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        if (data != null) {
            data.clear();
        }
        notifyDataSetChanged();
    }


    @Override
    public long getItemId(int position) {
        // The row id is the position itself, so ids are not stable when the list changes.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LocalVideo localVideo = data.get(position);

        ViewHolder holder = null;
        if(convertView == null) {
            holder = new ViewHolder();

            convertView = LayoutInflater.from(context).inflate(R.layout.item_local_video, null);

            holder.videoCover = (SimpleDraweeView) convertView.findViewById(R.id.video_cover);
            holder.videoDuration = (TextView) convertView.findViewById(R.id.video_duration);

            // Storing the holder in the tag lets recycled rows skip findViewById on later calls.
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.videoCover.setImageURI(Uri.parse("file://" + localVideo.getPath()));
        holder.videoDuration.setText(VideoUtils.formatTime(localVideo.getDuration()));

        return convertView;
    }


    static class ViewHolder {
        public SimpleDraweeView videoCover;
        public TextView videoDuration;
    }

}
