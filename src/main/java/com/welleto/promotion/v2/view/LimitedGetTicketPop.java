/*
 * Shows a full-width popup announcing how many draw codes were gained, and hides it again after
 * three seconds. The constructor inflates the layout and sets the title text by type.
 * showAtLocation starts a countdown whose finish dismisses the popup if it is still visible, and
 * the close button dismisses it at once.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.util.ScreenUtils;

public class LimitedGetTicketPop extends PopupWindow{

    private Context context;
    private View rootView;
    private TextView bindTip;
    private TextView bindTitle;
    private ImageView btnClose;
    private TimeTask timeTask;
    private int ticketCount;
    private int type;
    
    public LimitedGetTicketPop(Context context, int ticketCount,int type){
        
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_get_limited_ticket, null);
        setContentView(rootView);
        this.ticketCount = ticketCount;
        // The tick interval equals the total time, so the timer is effectively a single
        // three-second delay.
        timeTask = new TimeTask(3000, 3000);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The height is 120 passed through ScreenUtils.dipToPx, while the width fills the parent.
        setHeight(ScreenUtils.dipToPx(context, 120));
        
        
        bindTip = (TextView) rootView.findViewById(R.id.bind_tip);
        bindTitle = (TextView) rootView.findViewById(R.id.bind_title);
        btnClose = (ImageView) rootView.findViewById(R.id.btn_close);
        
        // The type value only picks between the two title wordings here and is not stored in the
        // type field.
        if(type == 1){
            bindTitle.setText("成功，获得 " + ticketCount +" 张抽奖码");
        }else {
            bindTitle.setText("互动成功，获得 "+ ticketCount + " 张抽奖码");
        }
        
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
        // The timer is started on each show; calling start again restarts the three-second
        // countdown.
        if (timeTask != null){
            timeTask.start();
        }

    }

    private class TimeTask extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public TimeTask(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // The check covers a popup already closed through its close button before the timer
            // finished.
            if (isShowing()) {
                dismiss();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }
}
