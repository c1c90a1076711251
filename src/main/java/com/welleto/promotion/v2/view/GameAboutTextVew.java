package com.welleto.promotion.v2.view;

import android.content.Context;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import com.welleto.promotion.R;

/**
 * Game introduction cut to its line limit. Text that does not fit ends with a clickable "查看全文",
 * which calls the ExpanClickListener so the screen can show the whole introduction.
 */
public class GameAboutTextVew extends CheckAllTextView {

    private ExpanClickListener expanClickListener;

    public GameAboutTextVew(Context context, AttributeSet attrs) {
        super(context, attrs, "查看全文", R.color.read_more_color, false);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setExpanClickListener(ExpanClickListener expanClickListener) {
        this.expanClickListener = expanClickListener;
    }

    @Override
    protected Object createTailSpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (expanClickListener != null) {
                    expanClickListener.onClick();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getTailColor());
                ds.setUnderlineText(false);
            }
        };
    }

    public interface ExpanClickListener {
        void onClick();
    }
}
