/*
 * Shows a fixed-size, non-cancellable loading dialog that displays an image loaded with Glide over
 * a transparent window background. onCreate does all the setup, and show adds nothing to the base
 * class.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatDialog;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.util.ScreenUtils;

public class UploadingDialog extends AppCompatDialog {

    private ImageView loadingView;
    private boolean isAutDismiss = true;
    private Context context;
    private TextView tvTip;
    private String tip;

    public UploadingDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_uploaging);

        tvTip = (TextView) findViewById(R.id.tip);
        loadingView = (ImageView) findViewById(R.id.loadingview);
        // Glide loads the drawable resource into the image view, with the request bound to the
        // dialog's context.
        Glide.with(context).load(R.drawable.upload_view).into(loadingView);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();

        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The window is 179 dp wide and 161 dp high, each converted to pixels for the current
        // screen.
        layoutParams.height = ScreenUtils.dipToPx(context, 161);
        layoutParams.width = ScreenUtils.dipToPx(context, 179);
        getWindow().setAttributes(layoutParams);
        setCanceledOnTouchOutside(false);
        // Neither the back key nor an outside tap closes it, so the caller must dismiss it.
        setCancelable(false);
    }

    @Override
    public void show() {
        super.show();
    }
}
