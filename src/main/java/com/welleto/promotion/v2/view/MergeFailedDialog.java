/*
 * Shows a centered, fixed-width dialog reporting that an account binding failed, with wording
 * chosen by the type code given to the constructor. The constructor only stores the context and
 * type. onCreate inflates the layout, then initView finds the views, sizes the window and fills in
 * the texts. The OK text, the close image and a touch outside all close it.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.util.ScreenUtils;

public class MergeFailedDialog extends AppCompatDialog {
    private Context context;
    private TextView btnOk;
    private ImageView btnClose;
    private TextView tip;
    private TextView errorTip;
    private String phone;
    private int type;

    public MergeFailedDialog(Context context, int type) {
        super(context);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_merge_failed);
        // initView must run after setContentView, because its findViewById calls return null until
        // the layout is inflated.
        initView();
    }
    private void initView() {
        btnOk = (TextView) findViewById(R.id.btn_ok);
        btnClose = (ImageView) findViewById(R.id.btn_close);
        tip = (TextView) findViewById(R.id.tip);
        errorTip = (TextView) findViewById(R.id.error_tip);
        // A transparent window background leaves only the layout's own drawing visible around the
        // content.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The 257 is converted by ScreenUtils.dipToPx before being used as the window width, while
        // the height follows the content.
        attr.width = ScreenUtils.dipToPx(context,257);
        attr.gravity = Gravity.CENTER;
        getWindow().setAttributes(attr);
        setCanceledOnTouchOutside(true);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // 1: binding a phone failed, 2: binding WeChat failed
        if (type == 1){
            tip.setText("绑定手机失败");
            errorTip.setText("该账户已与其他微信绑定");
        }else if (type == 2){
            tip.setText("绑定微信失败");
            errorTip.setText("该账户已与其他手机绑定" + "\n" + "一个微信只能绑定一次哦");
        }else {
            // Any other type sets only the heading, so errorTip keeps whatever text the layout
            // gives it.
            tip.setText("绑定微信失败");
        }
    }
}
