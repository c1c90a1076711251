/*
 * Shows a confirmation dialog with continue, exit and close buttons. Exit is the only choice that
 * notifies the caller, through OnExitListener, and all three buttons dismiss the dialog.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welleto.promotion.R;

public class LimitedCancelDialog extends AppCompatDialog implements View.OnClickListener {

    private TextView btnGoOn;
    private TextView btnExit;
    private ImageView btnClose;
    private OnExitListener onExitListener;

    /**
     * The listener is optional; it may stay null and onClick checks for that before use.
     */
    public void setOnExitListener(OnExitListener onExitListener) {
        this.onExitListener = onExitListener;
    }

    public LimitedCancelDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_limited_cancle);
        // A fully transparent window background, so only the layout's own shapes show around the
        // content.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        
        btnClose = (ImageView) findViewById(R.id.btn_close);
        btnExit = (TextView) findViewById(R.id.btn_exit);
        btnGoOn = (TextView) findViewById(R.id.btn_goon);

        // The dialog itself handles all three buttons and onClick tells them apart by view id.
        btnExit.setOnClickListener(this);
        btnGoOn.setOnClickListener(this);
        btnClose.setOnClickListener(this);
        
        
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_close) {
            dismiss();
            
        }else if (id == R.id.btn_exit) {
            // The listener runs before dismiss, so the caller acts while the dialog is still
            // showing.
            if (onExitListener != null){
                onExitListener.onExit();
            }
            dismiss();
            
            
        }else if (id == R.id.btn_goon) {
            // Continue and close both just dismiss, leaving the caller unaware of the choice.
            dismiss();
            
            
        } 
    }

    /**
     * Callback for the exit button only.
     */
    public interface OnExitListener {
        void onExit();
    }
}
