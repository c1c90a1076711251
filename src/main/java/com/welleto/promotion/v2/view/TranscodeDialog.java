package com.welleto.promotion.v2.view;

import android.app.Activity;

/**
 * Progress of re-encoding the cut video, shown like the trimming progress with its own title.
 */
public class TranscodeDialog extends TrimProcessDialog {

    public TranscodeDialog(Activity activity) {
        super(activity, "正在处理视频");
    }
}
