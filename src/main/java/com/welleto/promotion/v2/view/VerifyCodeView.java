/*
 * Builds a row of six bordered boxes and lays a transparent, cursorless numeric EditText over the
 * whole view. Touches and keyboard input go to the EditText, and the boxes only mirror its text.
 * Each text change runs showDigits, which rewrites every box and compares the new length with
 * shownLength to decide between a deletion callback and a completion callback. Callers read the
 * typed code through getEditContent or the EditText.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welleto.promotion.R;

/**
 * Input for the six-digit SMS code: one box per digit, filled from a transparent EditText laid over
 * the boxes. The listener hears when the sixth digit is typed and when digits are deleted.
 */
public class VerifyCodeView extends FrameLayout {
    /**
     * Sets both the number of boxes and the input length limit, so changing it changes both.
     */
    private static final int CODE_LENGTH = 6;

    private EditText editText;
    private TextView[] boxes = new TextView[CODE_LENGTH];
    private InputCompleteListener inputCompleteListener;
    /**
     * Digits shown before the last change, to tell typing from deleting.
     */
    private int shownLength;

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            box.setTextColor(getResources().getColor(R.color.text_main_color));
            GradientDrawable border = new GradientDrawable();
            border.setStroke((int) density, getResources().getColor(R.color.text_sub_color));
            border.setCornerRadius(4 * density);
            box.setBackground(border);
            // A width of 0 with weight 1 splits the row evenly among the six boxes. Every box
            // after the first gets an 8 dp gap on its left.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) (44 * density), 1);
            params.leftMargin = i == 0 ? 0 : (int) (8 * density);
            row.addView(box, params);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setBackgroundColor(Color.TRANSPARENT);
        // The text and cursor of the EditText are hidden so the digits appear only in the boxes.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // LengthFilter keeps at most six characters. An eight-digit paste keeps its first six.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showDigits(s);
            }
        });
        // Added after the row, so it lies on top and receives the taps that open the keyboard.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void showDigits(CharSequence code) {
        for (int i = 0; i < CODE_LENGTH; i++) {
            // Boxes beyond the text length are cleared. For example, "123" fills the first three
            // boxes and blanks the last three.
            boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
        // The old length is saved before shownLength is updated, so the comparison below uses what
        // was shown before this change.
        int previous = shownLength;
        // Updated even with no listener, so a listener set later still compares against the real
        // current length.
        shownLength = code.length();
        if (inputCompleteListener == null) {
            return;
        }
        // A shorter text counts as a deletion: 6 to 5 calls deleteContent(false), and 1 to 0 calls
        // deleteContent(true). Any change that leaves six digits calls inputComplete, and growth
        // that stays below six calls nothing.
        if (shownLength < previous) {
            inputCompleteListener.deleteContent(shownLength == 0);
        } else if (shownLength == CODE_LENGTH) {
            inputCompleteListener.inputComplete();
        }
    }

    /**
     * Clearing this EditText goes through the watcher, so it also calls deleteContent(true) if
     * digits were shown.
     */
    public EditText getEditText() {
        return editText;
    }

    public String getEditContent() {
        return editText.getText().toString();
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public interface InputCompleteListener {
        /**
         * All six digits are typed.
         */
        void inputComplete();

        /**
         * Digits were deleted; isDeleteAll tells whether the input is now empty.
         */
        void deleteContent(boolean isDeleteAll);
    }
}
