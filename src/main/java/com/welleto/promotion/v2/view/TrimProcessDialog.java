package com.welleto.promotion.v2.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AppCompatDialog;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welleto.promotion.R;

/**
 * Progress of cutting the chosen part out of a video. The back key cancels it, and the
 * screen's cancel listener stops the work.
 */
public class TrimProcessDialog extends AppCompatDialog {

    private ProgressBar progressBar;
    private TextView tvProgress;

    public TrimProcessDialog(Activity activity) {
        this(activity, "正在剪辑视频");
    }

    TrimProcessDialog(Activity activity, String title) {
        super(activity);
        // Views are set up here rather than in onCreate, so setProgress works before show().
        setContentView(R.layout.dialog_video_process);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) findViewById(R.id.title)).setText(title);
        progressBar = findViewById(R.id.progress);
        tvProgress = findViewById(R.id.tv_progress);
        progressBar.setMax(100);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    /**
     * @param progress percentage, 0 to 100
     */
    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        tvProgress.setText(progress + "%");
    }
}
