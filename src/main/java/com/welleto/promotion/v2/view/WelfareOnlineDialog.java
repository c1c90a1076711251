/*
 * A modal dialog that shows the dialog_welfare_online layout in a window with a transparent
 * background, dims what lies behind it and sets a width of dipToPx(context, 257) with height
 * wrapping the content. The close button only dismisses it. The go-welfare button first calls the
 * caller's OnClickListener, if one was set, and then dismisses it.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.util.ScreenUtils;

public class WelfareOnlineDialog extends AppCompatDialog {
    private Context context;

    /**
     * The listener is read only when the button is tapped, so it can be set before or after the
     * dialog is shown.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private OnClickListener onClickListener;

    private ImageView btnClose;
    private TextView btnGoWelfare;

    public WelfareOnlineDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_welfare_online);
        initView();
    }

    private void initView() {
        btnClose = (ImageView) findViewById(R.id.btn_close);
        btnGoWelfare = (TextView) findViewById(R.id.btn_go_welfare);
        // Colour 0 is fully transparent, so only the layout's own drawing shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams p = getWindow().getAttributes();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // A dim of 0.8 takes effect only because FLAG_DIM_BEHIND is added below.
        lp.dimAmount = 0.8f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.width = ScreenUtils.dipToPx(context, 257);
        // Width and height are applied by this second setAttributes call, after the dim settings.
        getWindow().setAttributes(p);
        setCanceledOnTouchOutside(true);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnGoWelfare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, tapping the button still dismisses the dialog.
                if (onClickListener != null) {
                    onClickListener.OnGoWelfare();
                }
                dismiss();
            }
        });
    }

    public interface OnClickListener {
        public void OnGoWelfare();
    }
}
