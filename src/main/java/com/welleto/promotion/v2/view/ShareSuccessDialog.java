package com.welleto.promotion.v2.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatDialog;
import android.widget.TextView;

import com.welleto.promotion.R;

/**
 * Toast-like tip box: shows one short message and closes itself after 1.5 s, or after the given
 * time. One instance may be shown again; each show starts its own countdown.
 */
public class ShareSuccessDialog extends AppCompatDialog {
    private static final int DEFAULT_DURATION = 1500;

    private TextView tvTip;
    private String tip;
    private int duration;
    private TimeCount timeCount;

    public ShareSuccessDialog(@NonNull Context context, String tip) {
        this(context, tip, DEFAULT_DURATION);
    }

    /**
     * @param duration milliseconds the tip stays up
     */
    public ShareSuccessDialog(@NonNull Context context, String tip, int duration) {
        super(context);
        this.tip = tip;
        this.duration = duration;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_success);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        tvTip = findViewById(R.id.tv_tip);
        tvTip.setText(tip);
    }

    @Override
    public void show() {
        super.show();
        // super.show() runs onCreate on the first show, so the text is set by now.
        if (timeCount != null) {
            timeCount.cancel();
        }
        timeCount = new TimeCount(duration);
        timeCount.start();
    }

    private class TimeCount extends CountDownTimer {
        TimeCount(long millisInFuture) {
            super(millisInFuture, millisInFuture);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            if (isShowing()) {
                dismiss();
            }
        }
    }
}
