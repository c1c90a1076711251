/*
 * Displays text cut to the view's line limit, ending in "..." and a clickable label. Tapping the
 * label removes the limit and shows the whole text. Lines are counted on an offscreen StaticLayout
 * whose width comes from initWidth, so initWidth must be set before setExpandText is called. Only
 * the three-argument constructor builds the label straight away; setExpandText builds it on first
 * use otherwise.
 */
package com.welleto.promotion.v2.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.welleto.promotion.R;

public class MTextView extends TextView {
    /**
     * Full width in pixels used when measuring; the padding is subtracted later.
     */
    private int initWidth = 0;
    /**
     * Kept in step by setMaxLines, for platform levels where getMaxLines is not available.
     */
    private int mMaxLines = 6;
    private SpannableString ELLIPSIS = null;
    private String originText;

    public MTextView(Context context) {
        super(context);
    }

    public MTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        ELLIPSIS = new SpannableString("显示全部");
        ButtonSpan span = new ButtonSpan(getContext(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the line limit first lets the restored full text show in full.
                setMaxLines(Integer.MAX_VALUE);
                setText(originText);
            }
        }, R.color.read_more_color);// 创建文本上的可点击事件
        ELLIPSIS.setSpan(span, 0, "显示全部".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE); // 文本的开始和结束，并设置点击事件
    }

    /**
     * Overridden so that mMaxLines always matches the limit given to the view.
     */
    public void setMaxLines(int maxlines) {
        mMaxLines = maxlines;
        super.setMaxLines(maxlines);
    }

    public void initWidth(int width) {
        this.initWidth = width;
    }


    public void setExpandText(CharSequence text) {
        if (ELLIPSIS == null) {
            init();
        }
        String str;
        originText = text.toString();
        int maxlines = 0;
        // TextView.getMaxLines was added in API 16, which is JELLY_BEAN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            maxlines = getMaxLines();
        } else {
            maxlines = mMaxLines;
        }
        str = new StringBuilder(originText).toString();
        boolean need = false;
        // 如果字符串的长度大于最大限制长度时才进行处理。否则没有任何意义了。
        if (maxlines != -1) {
            Layout layout = createWorkingLayout(str);
            if (layout.getLineCount() > maxlines) {
                need = true;
                str = originText.substring(0, layout.getLineEnd(maxlines - 1)).trim();
                // Removes one character at a time until the text, "..." and the label fit within
                // maxlines. The loop also stops once the string is empty.
                while (createWorkingLayout(str + "..." + ELLIPSIS).getLineCount() > maxlines) {
                    int lastSpace = str.length() - 1;
                    if (lastSpace == -1) {
                        break;
                    }
                    str = str.substring(0, lastSpace);
                }
                str = str + "...";
            }
        }
        setText(str);// 显示文本，有可能是截断的，有可能是全部的。
        if (need) {
            // append keeps the span, and LinkMovementMethod is what passes taps on to the
            // ClickableSpan.
            append(ELLIPSIS);
            setMovementMethod(LinkMovementMethod.getInstance());// 这行是保证点击事件能起作用的
        }
    }

    /**
     * 构建用于测量行数的布局
     */
    @TargetApi(23)
    private Layout createWorkingLayout(String workingText) {
        // The width is initWidth minus horizontal padding, e.g. 720 - 24 - 24 = 672 px. The
        // branches differ in the layout API available and in applying the view's line spacing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return StaticLayout.Builder
                    .obtain(workingText, 0, workingText.length(), getPaint(),
                            initWidth - getPaddingLeft() - getPaddingRight())
                    .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setBreakStrategy(Layout.BREAK_STRATEGY_HIGH_QUALITY)
                    .setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_FULL)
                    .build();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return new StaticLayout(workingText, getPaint(),
                    initWidth - getPaddingLeft() - getPaddingRight(),
                    Layout.Alignment.ALIGN_NORMAL, getLineSpacingMultiplier(), getLineSpacingExtra(), true);
        } else {
            return new StaticLayout(workingText, getPaint(),
                    initWidth - getPaddingLeft() - getPaddingRight(),
                    Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
        }
    }

    /**
     * 显示全文的点击事件
     */
    class ButtonSpan extends ClickableSpan {
        View.OnClickListener clickListener;
        private Context context;
        private int colorId;

        /**
         * Uses the default read-more color.
         */
        public ButtonSpan(Context context, View.OnClickListener listener) {
            this(context, listener, R.color.read_more_color);
        }

        public ButtonSpan(Context context, View.OnClickListener l, int colorId) {
            this.clickListener = l;
            this.context = context;
            this.colorId = colorId;
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            // The span's text takes the given color resource.
            textPaint.setColor(context.getResources().getColor(colorId));// 文本颜色
            textPaint.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            if (clickListener != null) {
                clickListener.onClick(widget);
            }
        }
    }
}
