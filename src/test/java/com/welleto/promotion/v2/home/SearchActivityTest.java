/*
 * Drives the search screen. search() opens it, with the intent's extras choosing topic mode or
 * circle mode, waits for the hot-search hint, types a key and fires the keyboard's search action.
 * Each test then waits on either the result layout or the no-result layout. Topic mode is checked
 * through the extras of the activity that a tapped topic starts, and circle mode through the
 * hidden topic section and the collection screen that opens. Empty searches are checked through
 * the message text, its highlight span and the feedback button.
 */
package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.APP;
import com.welleto.promotion.v2.play.AdviceActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Search: in topic mode the server's matching topics and circles, a topic opening its detail; in
 * circle mode circles only, a collection's circle opening the collection screen; a search that finds
 * nothing says so and offers feedback, the key highlighted as typed.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void findsTopicsAndCirclesAndOpensATopic() throws Exception {
        SearchActivity search = search(new Intent(), "独立");
        View results = search.findViewById(R.id.layout_result);
        // Both texts must appear in the result layout, the topic with its leading #.
        TestServer.await(() -> Shown.text(results, "#本周你玩了什么独立游戏") && Shown.text(results, "独立游戏圈"));

        ((RecyclerView) search.findViewById(R.id.rv_search_topic)).getChildAt(0).findViewById(R.id.main).performClick();

        // Tapping the first topic row's main view starts the detail screen; its extras carry the
        // topic id and the id of the topic's circle from the seeded data.
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(24L, detail.getLongExtra("extra_circle_topic_id", 0));
        assertEquals(13L, detail.getLongExtra("extra_game_circle_id", 0));
    }

    @Test
    public void circleModeFindsCirclesOnlyAndACollectionOpensItsScreen() throws Exception {
        SearchActivity search = search(new Intent().putExtra("extra_is_search_circle", true), "独立");
        View results = search.findViewById(R.id.layout_result);
        TestServer.await(() -> Shown.text(results, "独立游戏圈"));
        // In circle mode the topic section is hidden entirely, not just left empty.
        assertEquals(View.GONE, search.findViewById(R.id.layout_search_topic).getVisibility());

        // This circle belongs to a collection, so the next screen is the collection detail, keyed
        // by the game id.
        Shown.find(results, "独立游戏圈").performClick();

        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(GatherCircleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3L, next.getLongExtra("extra_game_id", 0));
    }

    @Test
    public void aSearchThatFindsNothingSaysSoAndOffersFeedback() throws Exception {
        SearchActivity search = search(new Intent(), "无人知晓");
        View nothing = search.findViewById(R.id.layout_no_result);
        TestServer.await(() -> nothing.getVisibility() == View.VISIBLE);
        // The message shows the key, with a space on each side of it.
        assertEquals("暂时没用搜到关于 无人知晓 的内容哦", ((TextView) search.findViewById(R.id.tv_no_result)).getText().toString());

        search.findViewById(R.id.btn_contact).performClick();

        // The feedback button leads to AdviceActivity.
        assertEquals(AdviceActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSearchThatFindsOnlyAUserSaysItFoundNothing() throws Exception {
        // The screen lists no users, so a nickname alone finds nothing that it shows.
        SearchActivity search = search(new Intent(), "阿喵");
        TextView said = search.findViewById(R.id.tv_no_result);
        // The test waits on the message text itself and then checks that its layout is visible.
        TestServer.await(() -> "暂时没用搜到关于 阿喵 的内容哦".contentEquals(said.getText()));
        assertEquals(View.VISIBLE, search.findViewById(R.id.layout_no_result).getVisibility());
    }

    @Test
    public void aKeyWithPlusSignsIsHighlightedAsTyped() throws Exception {
        SearchActivity search = search(new Intent(), "C++");
        View nothing = search.findViewById(R.id.layout_no_result);
        TestServer.await(() -> nothing.getVisibility() == View.VISIBLE);

        // The highlight is read back from the spans of the message text.
        Spanned said = (Spanned) ((TextView) search.findViewById(R.id.tv_no_result)).getText();
        assertEquals("暂时没用搜到关于 C++ 的内容哦", said.toString());
        ForegroundColorSpan[] lit = said.getSpans(0, said.length(), ForegroundColorSpan.class);
        // Exactly one foreground colour span is expected, and it covers the key exactly as typed,
        // plus signs included, with nothing around it.
        assertEquals(1, lit.length);
        assertEquals("C++", said.subSequence(said.getSpanStart(lit[0]), said.getSpanEnd(lit[0])).toString());
    }

    /**
     * Opens the search screen, waits for its hot searches (whose answer resets the results), types
     * the key and presses the keyboard's search key.
     */
    static SearchActivity search(Intent intent, String key) throws Exception {
        // setClass is applied to whatever intent the caller passes, so callers only need to supply
        // extras.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent.setClass(APP.getAppContext(), SearchActivity.class)).setup().get();
        TextView field = search.findViewById(R.id.et_search);
        // A hint that begins with # is taken as the sign that the hot searches have arrived.
        TestServer.await(() -> field.getHint() != null && field.getHint().toString().startsWith("#"));
        field.setText(key);
        // Calling onEditorAction with IME_ACTION_SEARCH has the same effect as pressing the
        // keyboard's search key.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return search;
    }
}
