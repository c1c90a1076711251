/*
 * Opens a circle topic's page and checks its title, its first hot comment, the draw that a running
 * lottery opens, and reserving a draw. Reserving is checked both with a user signed in and with
 * nobody signed in. topic() builds the page and returns once the title has text, and comments()
 * makes its tab's list fill. The reservation is confirmed by asking the server for the topic's
 * state, not only by the label.
 */
package com.welleto.promotion.v2.home;

import static com.welleto.promotion.Shown.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.circle.PBFetchCircleTopicHotCommsResp;
import com.welleto.promotion.v2.view.LoginDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A circle topic with its hot comments, and the reservation of its lottery draw.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicDetailActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /**
     * Returns only once the title is non-empty, which is the sign that the topic's details have
     * arrived from the server.
     */
    public static TopicDetailActivity topic(long gameId, long topicId) throws Exception {
        TopicDetailActivity activity = Robolectric.buildActivity(TopicDetailActivity.class, new Intent()
                .putExtra("extra_game_id", gameId).putExtra("extra_circle_topic_id", topicId)).setup().get();
        TestServer.await(() -> ((TextView) activity.findViewById(R.id.topic_title)).getText().length() > 0);
        return activity;
    }

    /** The comment list of the topic page's tab, filled. */
    public static RecyclerView comments(TopicDetailActivity activity, int tab) throws Exception {
        // The local server answers before the pager has made its lists; a pull to refresh fills them.
        ((SmartRefreshLayout) activity.findViewById(R.id.refresh_layout)).autoRefresh();
        // Picks the fragment by its index among the manager's fragments, so the tab number must
        // match the order the pager added them in.
        RecyclerView list = activity.getSupportFragmentManager().getFragments().get(tab).getView()
                .findViewById(R.id.rv_topic_comment);
        // Waits until the refreshed list has at least one row.
        TestServer.await(() -> list.getAdapter().getItemCount() > 0);
        // The refresh's answers may still be on their way and would then fill the list again later.
        TestServer.settle();
        return list;
    }

    @Test
    public void theTopicShowsItsHotComments() throws Exception {
        TopicDetailActivity activity = topic(1L, 21L);
        assertEquals("#你在第几层卡住了？", ((TextView) activity.findViewById(R.id.topic_title)).getText().toString());

        RecyclerView hot = comments(activity, 0);
        assertEquals("第十二层的镜子谜题，卡了一晚上。",
                ((TextView) row(hot, 0).findViewById(R.id.topic_comment)).getText().toString());
    }

    @Test
    public void theRunningLotteryOpensItsDraw() throws Exception {
        TopicDetailActivity activity = topic(1L, 22L);

        // The draw opens only after an asynchronous answer, so the start is awaited with peek,
        // which leaves the intent in place for getNextStartedActivity below.
        activity.findViewById(R.id.layout_award).performClick();
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LimitedTopicDrawActivity.class.getName(), started.getComponent().getClassName());
        // A default of 0 makes a missing extra fail this check.
        assertEquals(84L, started.getLongExtra("extra_award_id", 0));
    }

    @Test
    public void theDrawIsReserved() throws Exception {
        SignedIn.phone("13900010041");
        TopicDetailActivity activity = topic(2L, 25L);
        // Before the click the label shows the unreserved state.
        assertEquals("立即预约", ((TextView) activity.findViewById(R.id.tv_order)).getText().toString());

        activity.findViewById(R.id.btn_order).performClick();
        // Waits for the label to change to the reserved text after the server answers.
        TestServer.await(() -> "已预约".equals(((TextView) activity.findViewById(R.id.tv_order)).getText().toString()));

        // Reads the topic back from the server and expects is_subscribed to be 1, so the
        // reservation was stored there.
        assertEquals(Long.valueOf(1), PBFetchCircleTopicHotCommsResp.ADAPTER.decode(SignedIn.call(o -> ProtocolHttp
                .getInstance().fetchCircleTopicHotComms(2L, 1L, 25L, o)).extention_data).topic.is_subscribed);
    }

    @Test
    public void reservingWithNobodySignedInAsksToLogIn() throws Exception {
        SignedIn.none();
        TopicDetailActivity activity = topic(2L, 25L);

        activity.findViewById(R.id.btn_order).performClick();
        // Runs the posted main-thread work so the dialog has been shown before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
    }
}
