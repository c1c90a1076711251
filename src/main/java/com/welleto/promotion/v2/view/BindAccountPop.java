package com.welleto.promotion.v2.view;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.util.ScreenUtils;

/**
 * Banner popup of the draw page telling what a bind or a share earned, with a title and a tip. It
 * closes itself 3 s after being shown, or on its close button.
 */
public class BindAccountPop extends PopupWindow {

    private View rootView;
    private TextView bindTitle;
    private TextView bindTip;
    private ImageView btnClose;
    private TimeTask timeTask;

    public BindAccountPop(Activity activity, String title, String content) {
        rootView = LayoutInflater.from(activity).inflate(R.layout.pop_bind_account, null);
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ScreenUtils.dipToPx(activity, 120));
        timeTask = new TimeTask(3000);

        bindTitle = (TextView) rootView.findViewById(R.id.bind_title);
        bindTip = (TextView) rootView.findViewById(R.id.bind_tip);
        btnClose = (ImageView) rootView.findViewById(R.id.btn_close);
        bindTitle.setText(title);
        bindTip.setText(content);

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        timeTask.start();
    }

    private class TimeTask extends CountDownTimer {

        TimeTask(long millisInFuture) {
            super(millisInFuture, millisInFuture);
        }

        @Override
        public void onFinish() {
            // The close button may have dismissed the popup already.
            if (isShowing()) {
                dismiss();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }
}
