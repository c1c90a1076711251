package com.welleto.promotion.v2.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** What a screen shows: the texts of the views under a root. */
public final class Shown {

    private Shown() {
    }

    /** Whether a view under the root shows exactly the text. */
    public static boolean text(View root, String text) {
        return find(root, text) != null;
    }

    /** The row of the list that shows the text somewhere in it, or null. */
    public static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The view under the root that shows exactly the text, or null. */
    public static TextView find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
