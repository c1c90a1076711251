/*
 * A modal dialog that shows the dialog_withdraw layout, centred, in a window with a transparent
 * background. Its width is the screen minus an 80 dp margin, and its height wraps the content. The
 * copy button logs one "fzwxid_button" event to both Umeng and JiGuang analytics. It then puts
 * Constant.offical_wechat on the system clipboard, shows a short toast and dismisses. The close
 * button, or a tap outside the dialog, only dismisses it.
 */
package com.welleto.promotion.v2.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.umeng.analytics.MobclickAgent;

public class WithDrawDialog extends AppCompatDialog {
    private Context context;

    private TextView btnCopyWechat;
    private ImageView btnClose;

    public WithDrawDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_withdraw);
        initView();
    }

    private void initView() {
        btnCopyWechat = (TextView) findViewById(R.id.btn_copy_wechat);
        btnClose = (ImageView) findViewById(R.id.btn_close);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The first element of getScreenBounds minus dipToPx(context, 80). If those return 1080
        // and 240, the width is 840.
        p.width = ScreenUtils.getScreenBounds(context)[0] - ScreenUtils.dipToPx(context, 80);
        Log.i(" p.width ", p.width + "");
        // Centring, together with the width above, leaves equal margins on the left and right.
        p.gravity = Gravity.CENTER;
        getWindow().setAttributes(p);
        setCanceledOnTouchOutside(true);
        btnCopyWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The copy runs before dismiss, so the toast is shown while the dialog closes.
                copyWechat();
                dismiss();
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    private void copyWechat() {
        MobclickAgent.onEvent(context, "fzwxid_button");
        JAnalyticsInterface.onEvent(context, new CountEvent("fzwxid_button"));
        // The clip label is empty. Only the plain-text value of Constant.offical_wechat is placed
        // on the clipboard.
        ClipData mClipData = ClipData.newPlainText("", Constant.offical_wechat);
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
    }

}
