/*
 * Shows a centered two-button dialog over a transparent background. Its width is the first value
 * from ScreenUtils.getScreenBounds minus 60 dp. Each button calls its matching callback, if one is
 * set, and then dismisses the dialog, and an outside tap also closes it.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.util.ScreenUtils;

public class WebMoreDialog extends AppCompatDialog implements View.OnClickListener {


    private TextView btnOne;
    private TextView btnTwo;

    private OnItemClickListener onItemClickListener;

    /**
     * Needed in initView for the screen bounds and the dp-to-pixel conversion.
     */
    private Context context;

    public WebMoreDialog(Context context) {
        super(context);
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_web_more);
        initView();
    }

    private void initView() {
        btnOne = (TextView) findViewById(R.id.btn_one);
        btnTwo = (TextView) findViewById(R.id.btn_two);

        btnOne.setOnClickListener(this);
        btnTwo.setOnClickListener(this);

        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();

        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        int[] bounds = ScreenUtils.getScreenBounds(context);
        // For example, if bounds[0] is 1080 and 60 dp converts to 180 px, the dialog is 1080 - 180
        // = 900 px wide.
        layoutParams.width = bounds[0] - ScreenUtils.dipToPx(context, 60);
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);

        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The dialog closes after either button, whether or not a listener is set.
        if (id == R.id.btn_one) {
            if (onItemClickListener != null) {
                onItemClickListener.onClickOne();
            }
            dismiss();
        } else if (id == R.id.btn_two) {
            if (onItemClickListener != null) {
                onItemClickListener.onClickTwo();
            }
            dismiss();
        }
    }

    /**
     * Each method matches one of the two buttons in the layout.
     */
    public interface OnItemClickListener {
        void onClickOne();
        void onClickTwo();
    }

}
