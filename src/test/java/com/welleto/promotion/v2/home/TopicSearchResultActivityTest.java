/*
 * Opens the search results for a key, waits until a topic with the expected title is listed, taps
 * the first row, and checks that the topic detail starts with topic id 21.
 */
package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.APP;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** All topics that match the searched key, each opening its topic. */
@RunWith(RobolectricTestRunner.class)
public class TopicSearchResultActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void listsTheMatchingTopicsAndOpensOne() throws Exception {
        // The one-character key is expected to match the topic whose title holds it.
        Intent intent = new Intent(APP.getAppContext(), TopicSearchResultActivity.class).putExtra("extra_search_key", "层");
        TopicSearchResultActivity result = Robolectric.buildActivity(TopicSearchResultActivity.class, intent).setup().get();
        RecyclerView topics = result.findViewById(R.id.rv_topic);
        // The results arrive asynchronously, so the tap waits until the title is shown in the
        // list.
        TestServer.await(() -> Shown.text(topics, "#你在第几层卡住了？"));

        // The first child is taken to be the matching topic's row.
        topics.getChildAt(0).findViewById(R.id.main).performClick();

        Intent detail = shadowOf(result).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(21L, detail.getLongExtra("extra_circle_topic_id", 0));
    }
}
