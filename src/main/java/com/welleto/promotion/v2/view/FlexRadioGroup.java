/*
 * Lays out child buttons left to right and wraps them into rows, like text, inside a radio group.
 * onMeasure measures every child, then walks them in order, summing each child's width plus its
 * horizontal margins into the current row. It starts a new row when that row plus the group's left
 * and right padding would pass the available width. onLayout repeats the same wrap rule against
 * the group's final width and places each child at the running left and top. The two passes must
 * keep the same rule, or children are placed on rows that measurement did not size for.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

public class FlexRadioGroup extends RadioGroup {
    public FlexRadioGroup(Context context) {
        super(context);
    }

    public FlexRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Children are measured first so that getMeasuredWidth and getMeasuredHeight below hold
        // this pass's values.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int width = 0;
        int height = 0;

        int lineWidth = 0;
        int lineHeight = 0;

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {

            View child = getChildAt(i);

            // The cast holds because RadioGroup's layout params extend LinearLayout's, which carry
            // margins.
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();

            int childWidth = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            int childHeight = child.getMeasuredHeight() + params.topMargin + params.bottomMargin;

            // Example: available width 300, padding 10 on each side, three children 100 wide. The
            // first two fit, since 0+100+20 and 100+100+20 are at most 300. The third gives
            // 200+100+20=320, so the 200-wide row closes and a new row starts at 100. If the first
            // child alone is too wide, the empty row closes with height 0, so no blank row is
            // added.
            if (lineWidth + childWidth + getPaddingLeft() + getPaddingRight() > widthSize) {
                width = Math.max(lineWidth, width);
                lineWidth = childWidth;
                height += lineHeight;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }

            // Rows close only on a wrap, so the last child must close the final row here. With no
            // children, width and height stay 0.
            if (i == childCount - 1) {
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }
        }

        // Padding is added once here because the row widths above exclude it.
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();

        // EXACTLY uses the parent's size as given; any other mode reports the wrapped content
        // size.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : width,
                heightMode == MeasureSpec.EXACTLY ? heightSize : height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = this.getChildCount();

        int lineHeight = 0;

        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < childCount; i++) {
            View child = this.getChildAt(i);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            // r - l is this group's own width, so the test matches the one in onMeasure once the
            // group has its final size.
            if (left + child.getMeasuredWidth() + params.leftMargin + params.rightMargin + getPaddingRight() > r - l) {
                //另起一行
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = this.getChildAt(i).getMeasuredHeight() + params.topMargin + params.bottomMargin;
            } else {
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + params.topMargin + params.bottomMargin);
            }
            int cl = left + params.leftMargin;
            int ct = top + params.topMargin;
            int cr = cl + child.getMeasuredWidth();
            int cb = ct + child.getMeasuredHeight();
            child.layout(cl, ct, cr, cb);

            // Advances past this child's right margin so the next child starts after it on the
            // same row.
            left = (left + params.leftMargin + child.getMeasuredWidth() + params.rightMargin);
        }
    }
}
