/*
 * Shows a centred prompt to bind Wx, with a close button and a bind button. The bind button hands
 * control to the BindWxListener and then closes the dialog, so the binding itself is left to
 * whoever set the listener.
 */
package com.welleto.promotion.v2.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.util.ScreenUtils;

//绑定微信提示
public class BindWxDialog extends AppCompatDialog {
    private TextView btnBindWx;
    private ImageView btnClose;
    private Context context;
    private Activity activity;
    /**
     * Read on each click, so it can be set at any time before the bind button is tapped.
     */
    private BindWxListener bindWxListener;

    public interface BindWxListener {
        void onBindWx();
    }

    public void setOnBindWxListener(BindWxListener bindWxListener) {
        this.bindWxListener = bindWxListener;
    }

    public BindWxDialog(Context context, Activity activity) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bind_wx);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Fixed at 257 dp wide, whereas the other dialogs here size themselves from the screen
        // width.
        wlp.width = ScreenUtils.dipToPx(context, 257);
        wlp.gravity = Gravity.CENTER;
        getWindow().setAttributes(wlp);
        btnBindWx = (TextView) findViewById(R.id.btn_bind_wx);
        btnClose = (ImageView) findViewById(R.id.btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnBindWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the callback and dismiss sit inside the null check, so without a listener a
                // tap neither notifies anyone nor closes the dialog.
                if (bindWxListener != null) {
                    bindWxListener.onBindWx();
                    dismiss();
                }
            }
        });

    }
}
