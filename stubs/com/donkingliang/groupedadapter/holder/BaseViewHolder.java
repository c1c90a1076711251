/* Stand-in for GroupedRecyclerViewAdapter's BaseViewHolder (com.donkingliang.groupedadapter), with the app's two additions loadImage and setAdapter: a holder that finds its views by id and sets them. */
package com.donkingliang.groupedadapter.holder;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T get(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(int id, CharSequence text) {
        this.<TextView>get(id).setText(text);
        return this;
    }

    /** visibility: View.VISIBLE, View.INVISIBLE or View.GONE. */
    public BaseViewHolder setVisible(int id, int visibility) {
        get(id).setVisibility(visibility);
        return this;
    }

    public BaseViewHolder setOnClickListener(int id, View.OnClickListener listener) {
        get(id).setOnClickListener(listener);
        return this;
    }

    public BaseViewHolder setImageResource(int id, int resId) {
        this.<ImageView>get(id).setImageResource(resId);
        return this;
    }

    public BaseViewHolder setBackgroundRes(int id, int resId) {
        get(id).setBackgroundResource(resId);
        return this;
    }

    public BaseViewHolder setBackgroundColor(int id, int color) {
        get(id).setBackgroundColor(color);
        return this;
    }

    /** Shows the image at url in the ImageView with the given id. */
    public BaseViewHolder loadImage(int id, String url) {
        ImageView view = get(id);
        if (view instanceof SimpleDraweeView) {
            ((SimpleDraweeView) view).setImageURI(url == null ? null : Uri.parse(url));
        } else {
            Glide.with(view.getContext()).load(url).into(view);
        }
        return this;
    }

    /** Shows adapter in the RecyclerView with the given id, as a vertical list unless it has a layout manager. */
    public BaseViewHolder setAdapter(int id, Context context, RecyclerView.Adapter adapter) {
        RecyclerView list = get(id);
        if (list.getLayoutManager() == null) {
            list.setLayoutManager(new LinearLayoutManager(context));
        }
        list.setAdapter(adapter);
        return this;
    }
}
