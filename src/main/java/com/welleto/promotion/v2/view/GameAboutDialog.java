/*
 * Dialog that shows a block of text with a close button, in a centered, transparent-backed window
 * whose height wraps the content. The text comes from the constructor and is bound in onCreate, so
 * it is fixed for the life of the dialog. The close button and a touch outside both dismiss it.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.util.ScreenUtils;

public class GameAboutDialog extends AppCompatDialog {

    private Context context;
    private String content;

    private TextView gameAbout;
    private TextView btnClose;

    public GameAboutDialog(Context context, String content) {
        super(context);
        this.context = context;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initView, because initView looks up views in this
        // layout.
        this.setContentView(R.layout.dialog_game_about);
        initView();
    }

    private void initView() {
        gameAbout = (TextView) findViewById(R.id.game_about);
        btnClose = (TextView) findViewById(R.id.btn_close);
        gameAbout.setText(this.content);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Width is the first value from the screen bounds minus 60dp, so the dialog keeps a margin
        // on its sides.
        layoutParams.width = ScreenUtils.getScreenBounds(context)[0] - ScreenUtils.dipToPx(context, 60);
        layoutParams.gravity = Gravity.CENTER;
        // The attributes are written back to the window after the changes so that they take
        // effect.
        getWindow().setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
