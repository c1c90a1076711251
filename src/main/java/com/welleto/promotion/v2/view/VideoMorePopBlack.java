/*
 * Wraps a PopupWindow that holds a ListView menu of PopMenuMoreItem rows, drawn from
 * layout_popmenu_more_black with the light text colour. The constructor inflates the layout,
 * builds a PopMenuMoreAdapter over the item list and wires each item click to the listener, after
 * which the popup closes. addItem and addItems change that list and notify the adapter. The
 * protected factory methods run inside the constructor, so an override runs before a subclass's
 * own fields are set. The menu key closes the popup while it is shown.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.adapter.PopMenuMoreAdapter;

import java.util.ArrayList;
import java.util.List;

public class VideoMorePopBlack {
    private Context mContext;

    /**
     * 展示的内容菜单
     */
    private ArrayList<PopMenuMoreItem> mItemList;
    private PopupWindow mPopupWindow;

    private BaseAdapter mAdapter;
    private OnItemSelectedListener mListener;

    private ListView mListView;
    private LinearLayout main;

    /**
     * Gives the list a solid colour with 5-pixel rounded corners, replacing the layout's own list
     * background.
     */
    public void setBackgroundColor(int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(5);
        mListView.setBackgroundDrawable(gradientDrawable);
    }


    /**
     * 创建内容展示
     *
     * @param context
     * @return
     */
    protected View createContentView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        return layoutInflater.inflate(R.layout.layout_popmenu_more_black, null);
    }

    protected ListView findMenuListView(View contentView) {
        return (ListView) contentView.findViewById(R.id.menu_listview);
    }

    /**
     * Rows use the pop_more_light_color text colour, which is passed to the adapter.
     */
    protected BaseAdapter createAdapter(Context context, ArrayList<PopMenuMoreItem> itemList) {
        int textColor = context.getResources().getColor(R.color.pop_more_light_color);
        return new PopMenuMoreAdapter(context, itemList,textColor);
    }

    /**
     * 添加菜单
     *
     * @param item
     */
    public void addItem(PopMenuMoreItem item) {
        // Appends to the list given to createAdapter, then notifies the adapter to redraw.
        mItemList.add(item);

        mAdapter.notifyDataSetChanged();
    }

    /**
     * 添加多个菜单项
     *
     * @param items
     */
    public void addItems(List<PopMenuMoreItem> items) {
        // A non-null list replaces every current item, and an empty list clears the menu. Null
        // keeps the items but still notifies the adapter.
        if (items != null) {
            mItemList.clear();
            for (PopMenuMoreItem item : items) {
                mItemList.add(item);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * show out
     *
     * @param anchor
     */
    public void showAsDropDown(View anchor) {
        // Opens the popup below the anchor view.
        mPopupWindow.showAsDropDown(anchor);
    }

    /**
     * 隐藏
     */
    public void dismiss() {
        mPopupWindow.dismiss();
    }

    /**
     * set onItem selected listener
     *
     * @param listener
     */
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.mListener = listener;
    }

    public interface OnItemSelectedListener {
        public void selected(View view, PopMenuMoreItem item, int position);
    }

    public VideoMorePopBlack(Context context) {
        mContext = context;
        mItemList = new ArrayList<PopMenuMoreItem>();
        // 创建内容
        View contentView = createContentView(context);
        contentView.setFocusableInTouchMode(true);
        mAdapter = createAdapter(context, mItemList);
        mListView = findMenuListView(contentView);

        main = (LinearLayout) contentView.findViewById(R.id.main);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter at the clicked position, and the popup closes
                // after every click, with or without a listener.
                PopMenuMoreItem item = (PopMenuMoreItem) mAdapter.getItem(position);
                if (mListener != null) {
                    mListener.selected(view, item, position);
                }
                mPopupWindow.dismiss();

            }
        });
        contentView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The menu key closes the popup only while it shows and consumes the key; other
                // keys return false and pass on.
                if ((keyCode == KeyEvent.KEYCODE_MENU)
                        && (mPopupWindow.isShowing())) {
                    mPopupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
        // Wraps its content and is focusable, which lets the key listener above receive the menu
        // key.
        mPopupWindow = new PopupWindow(contentView,
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
        // A transparent background lets the layout's own drawing show around the list.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }
}
