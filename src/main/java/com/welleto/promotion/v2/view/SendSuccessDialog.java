/*
 * Shows a small square dialog with one line of tip text and closes it by itself about one second
 * after it appears. The tip comes from a constructor or from setTip and is written into the view
 * in onCreate. show then starts the countdown, and its finish dismisses the dialog.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatDialog;
import android.view.WindowManager;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.util.ScreenUtils;

public class SendSuccessDialog extends AppCompatDialog {

    private TextView tvTip;
    private Context context;
    private String tip;
    TimeCount timeCount;

    public SendSuccessDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        this.tip = "成功分享";

    }

    public SendSuccessDialog(@NonNull Context context, String tip) {
        super(context);
        this.context = context;
        this.tip = tip;
    }

    /**
     * Takes effect only if called before the first show, because onCreate copies the text into the
     * view.
     */
    public void setTip(String tip) {
        this.tip = tip;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_send_success);
        tvTip = (TextView) findViewById(R.id.tv_tip);
        tvTip.setText(tip);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Both sides are 170 dp converted to pixels, so the window is square whatever the screen
        // density.
        lp.height = ScreenUtils.dipToPx(context, 170);
        lp.width = ScreenUtils.dipToPx(context, 170);
        getWindow().setAttributes(lp);
        // The total time equals the interval, so onTick runs at most once and onFinish closes the
        // dialog after one second.
        timeCount = new TimeCount(1000, 1000);
    }

    @Override
    public void show() {
        // On the first call, super.show creates the dialog and runs onCreate, so timeCount exists
        // before it is started here.
        super.show();
        timeCount.start();
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            dismiss();
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }

}
