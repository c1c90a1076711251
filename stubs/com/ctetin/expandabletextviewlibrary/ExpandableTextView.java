/* Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary): a TextView showing at most four lines with a tap to expand and collapse; with setNeedSelf(true), [text](target) in the content becomes a link reported to its listener. */
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.ctetin.expandabletextviewlibrary.app.LinkType;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExpandableTextView extends TextView {

    /** Told when a link in the text is tapped. */
    public interface OnLinkClickListener {
        void onLinkClickListener(LinkType type, String content, String selfContent);
    }

    private static final int COLLAPSED_LINES = 4;
    private static final String EXPAND = "展开";
    private static final String COLLAPSE = "收起";
    private static final Pattern SELF_LINK = Pattern.compile("\\[([^\\]]*)\\]\\(([^)]*)\\)");

    private String content = "";
    private boolean needSelf;
    private boolean expanded;
    /** Counts the renderings, so that a late shortening of an earlier text is dropped. */
    private int rendering;
    private OnLinkClickListener linkClickListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        // The attrs are not read here, so ep_ attributes set in XML change nothing; the library
        // takes its line count, labels and link options from them.
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        expanded = false;
        render();
    }

    /** Whether [text](target) in the content is shown as a link. */
    public void setNeedSelf(boolean needSelf) {
        this.needSelf = needSelf;
        render();
    }

    public void setLinkClickListener(OnLinkClickListener listener) {
        linkClickListener = listener;
    }

    private void render() {
        final SpannableStringBuilder full = linked();
        final int current = ++rendering;
        if (expanded) {
            setText(withToggle(full, COLLAPSE));
            return;
        }
        setText(full);
        post(new Runnable() {
            @Override
            public void run() {
                if (current != rendering || expanded || getLayout() == null
                        || getLineCount() <= COLLAPSED_LINES) {
                    return;
                }
                int end = getLayout().getLineEnd(COLLAPSED_LINES - 1);
                end = Math.max(0, Math.min(full.length(), end) - EXPAND.length() - 2);
                SpannableStringBuilder shortened = new SpannableStringBuilder(full, 0, end).append("…");
                setText(withToggle(shortened, EXPAND));
            }
        });
    }

    /** The content, with its self links made clickable when needSelf is set. */
    private SpannableStringBuilder linked() {
        SpannableStringBuilder text = new SpannableStringBuilder();
        // Only [text](target) links become clickable here; web addresses and @ mentions stay plain
        // text, which the library by default turns into links reported with their own LinkType.
        if (!needSelf) {
            return text.append(content);
        }
        Matcher matcher = SELF_LINK.matcher(content);
        int last = 0;
        while (matcher.find()) {
            text.append(content, last, matcher.start());
            final String shown = matcher.group(1);
            final String target = matcher.group(2);
            int start = text.length();
            text.append(shown);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (linkClickListener != null) {
                        linkClickListener.onLinkClickListener(LinkType.SELF, shown, target);
                    }
                }
            }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            last = matcher.end();
        }
        return text.append(content, last, content.length());
    }

    private SpannableStringBuilder withToggle(SpannableStringBuilder text, String label) {
        int start = text.length() + 1;
        text.append(' ').append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                expanded = !expanded;
                render();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
