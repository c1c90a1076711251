package com.welleto.promotion.v2.view;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.welleto.promotion.R;

/**
 * Comment text cut to its line limit (android:maxLines of the layout, 3 when none is set). Text that
 * does not fit ends with "...查看全部" in the read-more colour. The tail is only a hint: the holder
 * sets a click listener on the whole view to open the full comment.
 */
public class CheckAllTextView extends TextView {
    private static final int DEFAULT_MAX_LINES = 3;
    private static final String ELLIPSIS = "...";

    private String tail;
    private int tailColorId;
    private boolean alwaysShowTail;
    /**
     * The text as the caller set it; what is shown may be a cut copy of it.
     */
    private CharSequence fullText;
    /**
     * Content width the shown text was cut for, 0 when it must be cut again.
     */
    private int cutWidth;
    private boolean cutting;

    public CheckAllTextView(Context context, AttributeSet attrs) {
        this(context, attrs, "查看全部", R.color.read_more_color, false);
    }

    /**
     * For the variants: the tail text, its colour and whether the tail shows after text that fits.
     */
    CheckAllTextView(Context context, AttributeSet attrs, String tail, int tailColorId, boolean alwaysShowTail) {
        super(context, attrs);
        this.tail = tail;
        this.tailColorId = tailColorId;
        this.alwaysShowTail = alwaysShowTail;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        if (!cutting) {
            // A new text from the caller: it is cut again at the next measure, which TextView
            // skips when the height stays the same.
            fullText = text;
            cutWidth = 0;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (tail == null || fullText == null || fullText.length() == 0 || width <= 0 || width == cutWidth) {
            return;
        }
        cutWidth = width;
        cutting = true;
        setText(fitText(width));
        cutting = false;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The span the tail is drawn with.
     */
    protected Object createTailSpan() {
        return new ForegroundColorSpan(getResources().getColor(tailColorId));
    }

    protected int getTailColor() {
        return getResources().getColor(tailColorId);
    }

    private CharSequence fitText(int width) {
        int maxLines = getMaxLines();
        if (maxLines <= 0 || maxLines == Integer.MAX_VALUE) {
            maxLines = DEFAULT_MAX_LINES;
        }
        Layout layout = createLayout(fullText, width);
        if (layout.getLineCount() <= maxLines) {
            if (!alwaysShowTail) {
                return fullText;
            }
            CharSequence whole = withTail(fullText.length(), false);
            if (createLayout(whole, width).getLineCount() <= maxLines) {
                return whole;
            }
        }
        // Starts from the end of the last allowed line and drops one character at a time until the
        // text, the ellipsis and the tail fit in maxLines.
        int end = Math.min(fullText.length(), layout.getLineEnd(Math.min(maxLines, layout.getLineCount()) - 1));
        CharSequence cut = withTail(end, true);
        while (end > 0 && createLayout(cut, width).getLineCount() > maxLines) {
            end--;
            cut = withTail(end, true);
        }
        return cut;
    }

    private CharSequence withTail(int end, boolean ellipsis) {
        while (end > 0 && Character.isWhitespace(fullText.charAt(end - 1))) {
            end--;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(fullText, 0, end);
        builder.append(ellipsis ? ELLIPSIS : " ");
        int start = builder.length();
        builder.append(tail);
        builder.setSpan(createTailSpan(), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    private Layout createLayout(CharSequence text, int width) {
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }
}
