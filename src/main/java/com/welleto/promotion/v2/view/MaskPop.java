package com.welleto.promotion.v2.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Translucent dark cover of the given height, shown under a popup so the page behind it dims. A
 * tap on the cover closes it.
 */
public class MaskPop extends PopupWindow {
    private static final int MASK_COLOR = 0x80000000;

    public MaskPop(Activity activity, int height) {
        View mask = new View(activity);
        mask.setBackgroundColor(MASK_COLOR);
        mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(mask);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(height);
        setBackgroundDrawable(new ColorDrawable(0));
    }
}
