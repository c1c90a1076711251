/*
 * Shows a centered, fixed-width dialog confirming a successful merge, built like the failure
 * dialog: onCreate inflates the layout, then initView sizes the window and wires the single OK
 * button to dismiss.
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

public class MergeSuccessDialog extends AppCompatDialog {
    private Context context;
    private TextView btnOk;
    public MergeSuccessDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_merge_success);
        initView();
    }
    private void initView() {
        btnOk = (TextView) findViewById(R.id.btn_ok);
        // A transparent window background leaves only the layout's own drawing visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attr.width = ScreenUtils.dipToPx(context,257);
        attr.gravity = Gravity.CENTER;
        getWindow().setAttributes(attr);
        // A touch outside the dialog closes it, as the OK button does.
        setCanceledOnTouchOutside(true);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
