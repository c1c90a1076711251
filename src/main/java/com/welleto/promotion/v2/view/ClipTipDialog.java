package com.welleto.promotion.v2.view;

import android.app.Activity;

/**
 * Tip of the trimming screens about the allowed clip length, shown in the same self-closing box
 * as the other short tips.
 */
public class ClipTipDialog extends ShareSuccessDialog {

    public ClipTipDialog(Activity activity, String tip) {
        super(activity, tip);
    }
}
