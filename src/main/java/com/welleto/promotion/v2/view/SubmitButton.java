package com.welleto.promotion.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Submit button that fades while it is disabled, so a request in flight shows on the button.
 */
public class SubmitButton extends Button {

    public SubmitButton(Context context) {
        super(context);
    }

    public SubmitButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubmitButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }
}
