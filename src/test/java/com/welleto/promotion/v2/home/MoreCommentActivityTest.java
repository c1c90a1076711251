/*
 * Opens the hot moments screen without signing in, waits for a known moment's row and checks what
 * its two tap targets start. A tap on the row's main area starts the moment's detail. A tap on the
 * topic link text inside the same row starts the topic. Both intents are taken before any
 * assertion is made.
 */
package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The hot moments of all topics, each opening the moment, or its topic from the topic link. */
@RunWith(RobolectricTestRunner.class)
public class MoreCommentActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void showsHotMomentsThatOpenThemselvesAndTheirTopic() throws Exception {
        MoreCommentActivity more = Robolectric.buildActivity(MoreCommentActivity.class).setup().get();
        ViewGroup moments = more.findViewById(R.id.rv_comment);
        // The await condition only tests for the row. The row is looked up again on the next line
        // to keep a reference to it.
        TestServer.await(() -> Shown.row(moments, "第十二层的镜子谜题，卡了一晚上。") != null);
        View moment = Shown.row(moments, "第十二层的镜子谜题，卡了一晚上。");

        moment.findViewById(R.id.main).performClick();
        // Taken straight after its click, because getNextStartedActivity removes the intent it
        // returns.
        Intent detail = shadowOf(more).getNextStartedActivity();
        // The topic link is found by its full text inside the moment's row, not by an id.
        Shown.find(moment, "来自话题：#你在第几层卡住了？").performClick();
        Intent topic = shadowOf(more).getNextStartedActivity();

        assertEquals(TopicCommentDetailActivity.class.getName(), detail.getComponent().getClassName());
        // 34 is the moment's id and 21 is its topic's id, as the shown row carries them.
        assertEquals(34L, detail.getLongExtra("extra_topic_comment_id", 0));
        assertEquals(TopicDetailActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals(21L, topic.getLongExtra("extra_circle_topic_id", 0));
    }
}
