/*
 * A centered share dialog with a transparent background, shown after a topic is created. It is as
 * wide as the screen minus the pixel value ScreenUtils gives for 120, and its height follows the
 * content. Each of the close, QQ, friend-circle and WeChat buttons only closes the dialog.
 */
package com.welleto.promotion.v2.view;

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

import com.welleto.promotion.R;
import com.welleto.promotion.v2.util.ScreenUtils;

public class CreateTopicSuccessDialog extends AppCompatDialog implements View.OnClickListener {

    private Context context;

    private ImageView btnClose;
    private ImageView btnQQ;
    private ImageView btnFriends;
    private ImageView btnWechat;


    public CreateTopicSuccessDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_create_topic_success);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Index 0 of getScreenBounds is taken as the screen width, and dipToPx's result for 120 is
        // subtracted from it.
        int widthPixels = ScreenUtils.getScreenBounds(context)[0];
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = widthPixels - ScreenUtils.dipToPx(context,120);
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);

        btnClose = (ImageView) findViewById(R.id.btn_close);
        btnQQ = (ImageView) findViewById(R.id.btn_qq);
        btnFriends = (ImageView) findViewById(R.id.btn_friend_circle);
        btnWechat = (ImageView) findViewById(R.id.btn_wechat);

        btnClose.setOnClickListener(this);
        btnWechat.setOnClickListener(this);
        btnFriends.setOnClickListener(this);
        btnQQ.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Every registered button ends here, so the share icons perform no sharing here.
        this.dismiss();
    }
}
