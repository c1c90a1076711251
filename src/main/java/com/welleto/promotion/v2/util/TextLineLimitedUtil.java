/*
 * Sets a TextView's text once the view has been laid out. When expanded it sets the full text;
 * otherwise it cuts the text to fit about maxLine lines and appends endStr in the color colorId.
 * Both branches use a global layout listener because the view width is only known after layout.
 */
package com.welleto.promotion.v2.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public class TextLineLimitedUtil {

    public static void toggleEllipsize(final Context context, final TextView textView, final int maxLine,
                                       final SpannableString text, final String endStr, final int colorId, final boolean expanded) {
        // Null or empty text returns at once and leaves the view's current text unchanged.
        if (TextUtils.isEmpty(text)) {

            return;
        }
        final ViewTreeObserver observer=textView.getViewTreeObserver();
        if(expanded){
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    textView.setText(text);
                }
            });
            return;
        }
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // While the width is still 0 the listener stays registered, so it runs again on
                // the next layout pass.
                if (textView.getWidth() > 0) {
                    textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                int linesWidth = (textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight()) * maxLine;
                // Space for endStr is reserved as one text size per character. For example, width
                // 500, padding 20 on each side and maxLine 2 give 920, and 40px text with a 5-char
                // endStr leaves 720.
                float width = linesWidth - textView.getTextSize() * endStr.length();
                TextPaint paint = textView.getPaint();
                CharSequence ellipsizeTail = TextUtils.ellipsize(text, paint, width, TextUtils.TruncateAt.END);
                // A shorter result means ellipsize cut the text, and only then is endStr added and
                // colored.
                if (ellipsizeTail.length() < text.length()) {
                    CharSequence newText = ellipsizeTail + endStr;
                    SpannableStringBuilder ssb = new SpannableStringBuilder(newText);
                    ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorId)),
                            newText.length() - endStr.length(), newText.length(),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    textView.setText(ssb);
                } else {
                    textView.setText(text);
                }
            }
        });
    }
}
