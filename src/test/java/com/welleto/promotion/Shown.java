package com.welleto.promotion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * What a screen shows: its lists once the server's rows have arrived, laid out so that their rows
 * can be read and tapped, and the texts of its views.
 */
public final class Shown {

    private Shown() {
    }

    /** The list with the id once it shows at least one row, laid out on a phone-sized area. */
    public static RecyclerView filled(Activity activity, int id) throws Exception {
        TestServer.await(() -> rows(activity, id) > 0);
        return laidOut(activity.findViewById(id), 1920);
    }

    /** The list with the id once it shows the number of rows, laid out on a phone-sized area. */
    public static RecyclerView filled(Activity activity, int id, int count) throws Exception {
        TestServer.await(() -> rows(activity, id) == count);
        return laidOut(activity.findViewById(id), 1920);
    }

    private static int rows(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The view of the list's row at the adapter position, the list laid out tall enough for all of them. */
    public static View row(RecyclerView list, int position) {
        return laidOut(list, 20000).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The shown row of the list whose view with the id reads text. */
    public static View row(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null && text.contentEquals(view.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row reads " + text);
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

    /** Whether a view under the root shows exactly the text. */
    public static boolean text(View root, String text) {
        return find(root, text) != null;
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

    /** The first text view under the view that shows the text, its window laid out again first, or null. */
    public static TextView withText(View view, String text) {
        laidOut(view.getRootView(), 1920);
        return find(view, text);
    }

    /** Taps 复制链接 in the menu that a video's more button opens, and gives the text it copied. */
    public static String copiedLink(View more) {
        more.performClick();
        ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.menu_listview);
        menu.performItemClick(null, 2, 2);
        ClipboardManager clipboard = (ClipboardManager) more.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * The texts of the text views under the view, in the order they are laid out, its window laid
     * out again first, as the next frame would.
     */
    public static List<String> texts(View view) {
        laidOut(view.getRootView(), 1920);
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static <V extends View> V laidOut(V view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
        return view;
    }
}
