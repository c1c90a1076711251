/*
 * Shows a non-cancellable dialog that announces a new version and its release notes, then hands
 * the download display over to the caller. The version and notes given to the constructor are put
 * into the layout in onCreate. Pressing update hides the update button, reveals the progress area
 * and passes the progress bar, progress text and install button to the UpdateListener, which then
 * drives them. Pressing install only forwards to the InstallListener. Both listeners are optional:
 * without one, a click changes at most the visibility of the views.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.util.ScreenUtils;

/**
 * 更新弹窗
 *
 */

public class UpdateDialog extends AppCompatDialog implements View.OnClickListener {

    /**
     * Kept for converting the dialog width from dp to pixels in onCreate.
     */
    private Context context;

    private ProgressBar progressbar;
    private TextView btnUpdate;

    private TextView tvNewVersion;
    private TextView tvUpdateContent;

    private String version;
    private String tip;
    private LinearLayout layoutProgress;
    private TextView tvProgress;
    private TextView btnInstall;

    private UpdateListener updateListener;
    private InstallListener installListener;

    public void setOnUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    public void setOnInstallListener(InstallListener updateListener) {
        this.installListener = updateListener;
    }

    /**
     * Only stores the text here; the views do not exist until onCreate inflates the layout.
     */
    public UpdateDialog(Context context, String newVersion, String newTip) {
        super(context);
        this.context = context;
        this.version = newVersion;
        this.tip = newTip;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);

        progressbar = (ProgressBar) findViewById(R.id.progressbar);
        btnUpdate = (TextView) findViewById(R.id.btn_update);
        tvNewVersion = (TextView) findViewById(R.id.tv_new_version);
        tvUpdateContent = (TextView) findViewById(R.id.tv_update_content);
        layoutProgress = (LinearLayout) findViewById(R.id.layout_progress);
        tvProgress = (TextView) findViewById(R.id.tv_progress);
        btnInstall = (TextView) findViewById(R.id.btn_install);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();

        // A transparent window background lets only the layout's own shape show around the
        // content.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Fixes the window width at 257 dp, converted to pixels for the current screen.
        layoutParams.width = ScreenUtils.dipToPx(context, 257);
        getWindow().setAttributes(layoutParams);
        setCanceledOnTouchOutside(false);
        // With both flags off, neither the back key nor an outside tap can close the dialog.
        setCancelable(false);

        // A maximum of 100 makes any value the listener passes to setProgress read as a
        // percentage.
        progressbar.setMax(100);

        tvNewVersion.setText("发现新版本（" + version + "）");
        tvUpdateContent.setText("更新内容" + "\n" + tip);
        btnUpdate.setOnClickListener(this);
        btnInstall.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.btn_install) {
            if (installListener != null) {
                installListener.onInstall();
            }
        } else if(id == R.id.btn_update) {
            // INVISIBLE rather than GONE keeps the button's space in the layout, so the progress
            // area appears without the dialog resizing.
            btnUpdate.setVisibility(View.INVISIBLE);
            layoutProgress.setVisibility(View.VISIBLE);
            if (updateListener != null) {
                updateListener.onUpdate(layoutProgress, progressbar, tvProgress, btnInstall);
            }
        }
    }

    /**
     * Receives the views themselves so the listener can update the progress bar and text and show
     * the install button when the download ends.
     */
    public interface UpdateListener {
        void onUpdate(LinearLayout layoutProgress, ProgressBar progressBar, TextView tvProgress, TextView btnInstall);
    }

    public interface InstallListener {
        void onInstall();
    }
}
