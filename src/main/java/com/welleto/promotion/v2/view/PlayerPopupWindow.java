/*
 * Popup window that holds the pop_full_more layout at full width and a fixed height, with an exit
 * animation style and outside touches enabled.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.util.ScreenUtils;

public class PlayerPopupWindow extends PopupWindow {

    private View mMoreView;

    private Context context;

    public PlayerPopupWindow(final Context context) {
        // Inflating with a null parent drops the layout root's size parameters, so the window size
        // set below decides the size shown.
        mMoreView = LayoutInflater.from(context).inflate(R.layout.pop_full_more,
                null);
        this.context = context;
        setContentView(mMoreView);
        // 设置弹出窗体的宽和高
        this.setHeight(ScreenUtils.dipToPx(context, 190));
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);

        this.setAnimationStyle(R.style.popwindow_exit_anim_style);
        this.setOutsideTouchable(true);
        initView();

    }

    private void initView() {
    }



}
