/*
 * One test of the newest-comments list of a circle topic. The account posts a comment on topic 23
 * of game 2 through doAttitudeComment, then opens the topic with the TopicDetailActivityTest
 * helpers on tab 1. It deletes that comment from the first row and checks both the list and the
 * server. newest asks the server for the topic's newest comments and returns the first one's
 * content.
 */
package com.welleto.promotion.v2.fragment;

import static com.welleto.promotion.Shown.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.home.TopicDetailActivityTest;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.circle.PBFetchCircleTopicNewCommsResp;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * The newest comments of a circle topic, where one's own comment can be deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class NewTopicCommentFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once per class, before any test.
        TestServer.start();
    }

    private static String newest() throws Exception {
        // get(0) throws if the topic has no comments left.
        return PBFetchCircleTopicNewCommsResp.ADAPTER.decode(SignedIn.call(o -> ProtocolHttp.getInstance()
                .fetchCircleTopicNewComms(2L, 0L, 23L, o)).extention_data).comments.get(0).content;
    }

    @Test
    public void myOwnCommentIsDeleted() throws Exception {
        SignedIn.phone("13900010071");
        // circle_topic_id ties the posted comment to topic 23, so the comment appears in that
        // topic's list.
        SignedIn.call(o -> ProtocolHttp.getInstance().doAttitudeComment(2L, new PBGDComment.Builder()
                .circle_topic_id(23L).content("先造侦察机").build(), 0, 0, 0, 0, new ArrayList<Long>(), o));
        RecyclerView list = TopicDetailActivityTest.comments(TopicDetailActivityTest.topic(2L, 23L), 1);
        // The page's first answer and its refresh both fill the list: the delete follows the last.
        TestServer.await(() -> TestServer.callsOnTheirWay() == 0);
        // The row count is taken only after both fills, so the wait below expects exactly one row
        // fewer than the list's final state.
        int rows = list.getAdapter().getItemCount();
        View mine = row(list, 0);
        assertEquals("先造侦察机", ((TextView) mine.findViewById(R.id.topic_comment)).getText().toString());

        mine.findViewById(R.id.btn_delete).performClick();
        TestServer.await(() -> list.getAdapter().getItemCount() == rows - 1);

        // After the delete, the server's newest comment must be a different one.
        assertNotEquals("先造侦察机", newest());
    }
}
