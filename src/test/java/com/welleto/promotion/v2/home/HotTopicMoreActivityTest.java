/*
 * Opens HotTopicMoreActivity for game 2 and its circle 12, then checks the list of topics. Row 0
 * is the circle's header and the topic rows follow it. Clicking a topic's main view starts
 * TopicDetailActivity with that topic's id. The paging test calls onLoadMore itself, as the
 * refresh layout would on a drag, and counts the rows before and after.
 */
package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;
import static com.welleto.promotion.Shown.row;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welleto.promotion.R;
import com.welleto.promotion.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * All topics of a circle under its header; a topic opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class HotTopicMoreActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void theCircleTopicsOpenTheirPages() throws Exception {
        HotTopicMoreActivity activity = Robolectric.buildActivity(HotTopicMoreActivity.class, new Intent()
                .putExtra("extra_game_id", 2L).putExtra("extra_game_circle_id", 12L)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_topic);
        // More than one item means the header plus at least one topic has arrived.
        TestServer.await(() -> list.getAdapter().getItemCount() > 1);
        // row(list, index) is the statically imported Shown.row, which here takes a position
        // rather than a text.
        assertEquals("星海指挥官圈", ((TextView) row(list, 0).findViewById(R.id.game_name)).getText().toString());
        View topic = row(list, 1);
        assertEquals("最强开局流派", ((TextView) topic.findViewById(R.id.topic_title)).getText().toString());

        topic.findViewById(R.id.main).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), started.getComponent().getClassName());
        // 23 is the id that the server gives this topic.
        assertEquals(23L, started.getLongExtra("extra_circle_topic_id", 0));
    }

    @Test
    public void loadingMoreBringsTheNextPageOfTopics() throws Exception {
        HotTopicMoreActivity activity = Robolectric.buildActivity(HotTopicMoreActivity.class, new Intent()
                .putExtra("extra_game_id", 2L).putExtra("extra_game_circle_id", 12L)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_topic);
        // 21 rows are the header plus the first page of 20 topics, so the load-more below starts
        // from a full first page.
        TestServer.await(() -> list.getAdapter().getItemCount() == 21);

        // Calling onLoadMore directly stands in for the pull-up gesture, which Robolectric does
        // not perform.
        activity.onLoadMore((SmartRefreshLayout) activity.findViewById(R.id.refresh_layout));

        TestServer.await(() -> list.getAdapter().getItemCount() == 22);
        // The single new topic is appended after the first page, so it lands at index 21, right
        // after the header and the 20 earlier topics.
        assertEquals("舰队周报第19期", ((TextView) row(list, 21).findViewById(R.id.topic_title)).getText().toString());
    }
}
