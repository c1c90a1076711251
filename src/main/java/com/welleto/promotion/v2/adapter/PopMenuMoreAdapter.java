package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.view.PopMenuMoreItem;

import java.util.ArrayList;

/**
 * Rows of the video more menus: one title per PopMenuMoreItem, in the text color the menu passes.
 * It wraps the menu's own list, so changes show after notifyDataSetChanged.
 */
public class PopMenuMoreAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<PopMenuMoreItem> items;
    private int textColor;

    public PopMenuMoreAdapter(Context context, ArrayList<PopMenuMoreItem> items, int textColor) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.textColor = textColor;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * The menus cast this back to PopMenuMoreItem in their click listener.
     */
    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView title;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_popmenu_more, parent, false);
            title = convertView.findViewById(R.id.title);
            convertView.setTag(title);
        } else {
            title = (TextView) convertView.getTag();
        }
        title.setText(items.get(position).title);
        title.setTextColor(textColor);
        return convertView;
    }
}
