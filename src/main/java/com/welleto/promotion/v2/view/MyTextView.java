/*
 * Draws a TextView's text itself so that wrapped lines fill the whole view width. onDraw walks the
 * lines of the existing Layout, draws each with the paint's current colour and state, and sends
 * full lines to drawScaledText. That method places the characters one by one and spreads the
 * leftover width evenly across the gaps. The last line and lines ending in a newline are drawn
 * unchanged.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyTextView extends TextView {
    private int mViewWidth;
    private int mLineY;

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();

        mViewWidth = getMeasuredWidth();

        String text = getText().toString();
        mLineY = 0;
        // The first baseline sits one text size below the top, and no padding is added.
        mLineY += getTextSize();
        Layout layout = getLayout();
        if (layout == null) {
            return;
        }
        Paint.FontMetrics fm = paint.getFontMetrics();

        // Example: ascent -21.5 and descent 5.8 give ceil(27.3) = 28. With multiplier 1.2 and add
        // 2 that is 35.6, cut to 35 pixels between baselines.
        int lineHeight = (int) (((int) Math.ceil(fm.descent - fm.ascent)) * layout.getSpacingMultiplier() + layout.getSpacingAdd());

        for (int i = 0; i < layout.getLineCount(); i++) {
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            float width = StaticLayout.getDesiredWidth(text, lineStart, lineEnd, getPaint());
            String line = text.substring(lineStart, lineEnd);
            if (i < layout.getLineCount() - 1) {
                // A line ending in a newline closes a paragraph and is drawn at its natural width.
                if (needScale(line)) {
                    drawScaledText(canvas, lineStart, line, width);
                } else {//最后一行不需要均匀分开(或者说不满一行的)
                    canvas.drawText(line, 0, mLineY, paint);
                }
            } else {
                canvas.drawText(line, 0, mLineY, paint);
            }
            mLineY += lineHeight;
        }
    }


    private void drawScaledText(Canvas canvas, int lineStart, String line, float lineWidth) {
        float x = 0;
        // A line starting with two ASCII spaces is taken as a paragraph start. The spaces are
        // drawn as one unstretched indent and removed before the gaps are counted.
        if (isFirstLineOfParagraph(lineStart, line)) {
            String blanks = "  ";
            canvas.drawText(blanks, x, mLineY, getPaint());
            x += StaticLayout.getDesiredWidth(blanks, getPaint());
            line = line.substring(2);
        }
        int gapCount = line.length() - 1;
        int i = 0;
        // Two leading full-width spaces are also drawn as one unit and left out of the gap count,
        // which keeps that indent at its natural width.
        if (line.length() > 2 &&  line.charAt(0) ==  '　'  && line.charAt(1) ==  '　') {//防止是以空格开头的
            String substring = line.substring(0, 2);
            float cw = StaticLayout.getDesiredWidth(substring, getPaint());
            canvas.drawText(substring, x, mLineY, getPaint());
            x += cw;
            i = 2;
            gapCount -= 2;
        }
        // lineWidth is the natural width of the whole line. Example: a 300 px view and a 270 px
        // line of 11 characters give 10 gaps, so 3 px is added after each character.
        float d = (mViewWidth - lineWidth) / gapCount;
        for (; i < line.length(); i++) {
            String c = String.valueOf(line.charAt(i));
            float cw = StaticLayout.getDesiredWidth(c, getPaint());
            canvas.drawText(c, x, mLineY, getPaint());
            x += cw + d;
        }
    }


    //判断某一行是否为段落的第一行
    private boolean isFirstLineOfParagraph(int lineStart, String line) {
        return line.length() > 3 && line.charAt(0) ==  ' '  && line.charAt(1) ==  ' ';
    }

    //判断改行是否需要缩放
    private boolean needScale(String line) {
        if (line == null || line.length() == 0) {
            return false;
        } else {
            return line.charAt(line.length() - 1) != '\n';
        }
    }


}
