/*
 * Centered confirmation dialog that shows dialog_order_success in a window of fixed width and
 * content height over a transparent background. It closes on an outside tap or the OK button, and
 * for type 1 it replaces the order message with a fixed two-line text.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.util.ScreenUtils;

public class OrderSuccessDialog extends AppCompatDialog {
    private Context context;
    private TextView btnOk;
    private TextView orderInfo;

    private int type;

    public OrderSuccessDialog(Context context , int type) {
        super(context);
        // The context is kept because the width calculation in initView needs it.
        this.context = context;
        this.type = type;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_success);
        // initView must follow setContentView, because its lookups search the layout set just
        // above.
        initView();
    }

    private void initView() {
        btnOk = findViewById(R.id.btn_ok);
        orderInfo = findViewById(R.id.order_info);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams param = getWindow().getAttributes();
        param.height = WindowManager.LayoutParams.WRAP_CONTENT;
        param.width = ScreenUtils.dipToPx(context, 257);
        param.gravity = Gravity.CENTER;
        getWindow().setAttributes(param);
        setCanceledOnTouchOutside(true);
        // Any other type keeps the text defined in the layout.
        if (type == 1 ) {
            orderInfo.setText("话题正式开始时\n" +
                    "您将获得预约特典奖励");
        }

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
