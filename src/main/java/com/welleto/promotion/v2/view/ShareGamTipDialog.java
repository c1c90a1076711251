/*
 * Shows a short tip in a 260dp-wide dialog, 分享成功 (share succeeded) by default, and dismisses
 * itself 2.5 seconds after being shown. show calls super.show first, which runs onCreate on the
 * first show and so builds the timer before it is started.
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

public class ShareGamTipDialog extends AppCompatDialog  {

    private TextView tvTip;
    private Context context;

    private String tip;
    public ShareGamTipDialog(@NonNull Context context) {
        super(context);
        this.context=context;
        this.tip="分享成功";
    }

    public ShareGamTipDialog(@NonNull Context context,String tip) {
        super(context);
        this.context=context;
        this.tip=tip;
    }

   /**
    * Built in onCreate, so it exists only once super.show has created the dialog, which is why
    * show calls start afterwards.
    */
   TimeCount timeCount;

    /**
     * Countdown whose only effect is to dismiss the dialog when it finishes; its ticks do nothing.
     */
    class TimeCount extends CountDownTimer {

        /**
         * @param initialTime   倒计时总时长
         * @param countDownInterval onTick执行的频率
         */
        public TimeCount(long initialTime, long countDownInterval) {
            super(initialTime, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            ShareGamTipDialog.this.dismiss();
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_share_success);

        tvTip=findViewById(R.id.tv_tip);
        tvTip.setText(tip);
        WindowManager.LayoutParams lp=getWindow().getAttributes();
        lp.width= ScreenUtils.dipToPx(context,260);

        getWindow().setAttributes(lp);

        // 2500 ms in total with a 1000 ms tick, so each start keeps the dialog up for 2.5 seconds.
        timeCount=new TimeCount(2500,1000);
    }

    @Override
    public void show() {
        super.show();

        timeCount.start();
    }
}
