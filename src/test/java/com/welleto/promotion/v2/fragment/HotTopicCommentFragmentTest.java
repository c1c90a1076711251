/*
 * Tests of the hot-comments list of a circle topic page. The list is reached through
 * TopicDetailActivityTest helpers, which open a topic and return the comment list of a given tab.
 * Each test signs in with its own phone number, or as nobody, and clicks the first row. It then
 * checks the count shown, the like stored on the server, or the popup or dialog shown. One test
 * instead checks that a like given on the comment's own page shows up in the list.
 */
package com.welleto.promotion.v2.fragment;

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
import com.welleto.promotion.v2.home.TopicCommentDetailActivity;
import com.welleto.promotion.v2.home.TopicDetailActivityTest;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.circle.PBFetchCircleTopicHotCommsResp;
import com.welleto.promotion.v2.view.LimitedCancelDialog;
import com.welleto.promotion.v2.view.LimitedGetTicketPop;
import com.welleto.promotion.v2.view.LoginDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Likes on the hottest comments of a circle topic; in a topic with a lottery a like earns a
 * code, and the first unlike is warned about.
 */
@RunWith(RobolectricTestRunner.class)
public class HotTopicCommentFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once per class, before any test.
        TestServer.start();
    }

    private static RecyclerView hot(long gameId, long topicId) throws Exception {
        // Tab index 0 of the topic page is the hot-comments list.
        return TopicDetailActivityTest.comments(TopicDetailActivityTest.topic(gameId, topicId), 0);
    }

    @Test
    public void aLikeCountsOnTheComment() throws Exception {
        SignedIn.phone("13900010061");
        RecyclerView list = hot(1L, 21L);
        // The first comment of topic 21 starts with 2 likes, so one like must make the list show
        // "3".
        assertEquals("2", ((TextView) row(list, 0).findViewById(R.id.like_num)).getText().toString());

        row(list, 0).findViewById(R.id.btn_like).performClick();
        TestServer.await(() -> "3".equals(((TextView) row(list, 0).findViewById(R.id.like_num)).getText().toString()));

        // Asks the server, as the same account, for the topic's hot comments; my_star of 1 on the
        // first comment shows the like was stored for this user.
        assertEquals(Long.valueOf(1), PBFetchCircleTopicHotCommsResp.ADAPTER.decode(SignedIn.call(o -> ProtocolHttp
                .getInstance().fetchCircleTopicHotComms(1L, 1L, 21L, o)).extention_data).comments.get(0).my_star);
    }

    /** A like given on the page of a comment that the list opened counts as a like in the list. */
    @Test
    public void aLikeOnTheCommentsOwnPageCountsInTheList() throws Exception {
        SignedIn.phone("13900010064");
        RecyclerView list = hot(2L, 23L);
        // The like and reply counts are read before the comment's page opens, as the baseline for
        // the checks at the end.
        String likes = text(list, R.id.like_num);
        String replies = text(list, R.id.comment_num);

        row(list, 0).findViewById(R.id.main).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The click's intent is taken from the application's record of started activities and
        // built into a real TopicCommentDetailActivity.
        TopicCommentDetailActivity page = Robolectric.buildActivity(TopicCommentDetailActivity.class, open).setup().get();
        // The page's comment text shows that its answer has arrived, so the like below goes to a
        // loaded comment.
        TestServer.await(() -> ((TextView) page.findViewById(R.id.topic_comment)).getText().length() > 0);
        row((RecyclerView) page.findViewById(R.id.rv_comment), 0).findViewById(R.id.btn_like).performClick();

        // The list must show exactly one more like: "5" before means "6" after. The reply count
        // must stay as it was.
        TestServer.await(() -> String.valueOf(Long.parseLong(likes) + 1).equals(text(list, R.id.like_num)));
        assertEquals(replies, text(list, R.id.comment_num));
    }

    /** The text of the view with the id in the list's first row. */
    private static String text(RecyclerView list, int id) {
        return ((TextView) row(list, 0).findViewById(id)).getText().toString();
    }

    @Test
    public void inALotteryTopicALikeEarnsACodeAndTheFirstUnlikeIsWarned() throws Exception {
        SignedIn.phone("13900010062");
        RecyclerView list = hot(1L, 22L);

        // In lottery topic 22, the first like must bring up the LimitedGetTicketPop popup, which
        // the test waits for.
        row(list, 0).findViewById(R.id.btn_like).performClick();
        TestServer.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof LimitedGetTicketPop);
        // A second click on the same row undoes the like. Idling the main looper runs its posted
        // work before the dialog check.
        row(list, 0).findViewById(R.id.btn_like).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowDialog.getLatestDialog() instanceof LimitedCancelDialog);
    }

    @Test
    public void aLikeWithNobodySignedInAsksToLogIn() throws Exception {
        SignedIn.none();
        RecyclerView list = hot(1L, 21L);

        row(list, 0).findViewById(R.id.btn_like).performClick();
        // Idling lets any posted work run, so the dialog is checked after the click has been fully
        // handled.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
    }
}
