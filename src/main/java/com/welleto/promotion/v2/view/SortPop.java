package com.welleto.promotion.v2.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welleto.promotion.R;

/**
 * Drop-down with the two sort orders of a comment list, hottest and newest. A pick is handed to the
 * listener and closes the popup; setSelect highlights the order in use.
 */
public class SortPop extends PopupWindow implements View.OnClickListener {
    private Activity activity;
    private TextView btnHot;
    private TextView btnNew;
    private OnItemClickListener onItemClickListener;

    public SortPop(Activity activity) {
        this.activity = activity;
        View rootView = LayoutInflater.from(activity).inflate(R.layout.pop_sort, null);
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background is needed for a tap outside to close the popup.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        btnHot = rootView.findViewById(R.id.btn_hot);
        btnNew = rootView.findViewById(R.id.btn_new);
        btnHot.setOnClickListener(this);
        btnNew.setOnClickListener(this);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSelect(Type type) {
        int selected = activity.getResources().getColor(R.color.text_major_color);
        int normal = activity.getResources().getColor(R.color.text_sub_color);
        btnHot.setTextColor(Type.HOT.equals(type) ? selected : normal);
        btnNew.setTextColor(Type.NEW.equals(type) ? selected : normal);
    }

    @Override
    public void onClick(View view) {
        Type type = view.getId() == R.id.btn_hot ? Type.HOT : Type.NEW;
        setSelect(type);
        if (onItemClickListener != null) {
            onItemClickListener.onClick(type);
        }
        dismiss();
    }

    public enum Type {
        HOT,
        NEW
    }

    public interface OnItemClickListener {
        void onClick(Type type);
    }
}
