/*
 * Shows a small centred confirmation dialog with a fixed two-line reminder message. The dialog
 * closes when its button is pressed or when the user touches outside it. The width is set in dp
 * and converted to pixels once the layout has been inflated.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.util.ScreenUtils;

public class GameOrderSuccessDialog extends AppCompatDialog {
    private Context context;
    private TextView orderInfo;
    private TextView btnOk;


    /**
     * The context is kept because initView needs it to convert the fixed 257 dp width into pixels.
     */
    public  GameOrderSuccessDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_success);
        // initView has to run after setContentView, because it looks up views from the inflated
        // layout.
        initView();
    }

    private void initView() {
        btnOk = findViewById(R.id.btn_ok);
        orderInfo = findViewById(R.id.order_info);
        orderInfo.setText("将在游戏开售前的一小\n时以短信的形式提醒您");
        // A transparent window background lets the layout's own background shape show without the
        // default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The window attributes are copied, changed and written back with setAttributes; changing
        // the copy alone would have no effect.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.width = ScreenUtils.dipToPx(context,257);
        attributes.gravity = Gravity.CENTER;
        getWindow().setAttributes(attributes);
        setCanceledOnTouchOutside(true);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameOrderSuccessDialog.this.dismiss();
            }
        });
    }
}
