/*
 * Drives the comment list screen against a test server started once for the class. Each test signs
 * in and posts a comment on video 53 through the same HTTP protocol the app uses, then builds the
 * screen and waits for its list to fill. From there a test either taps a row's main area and reads
 * the next started activity, or calls the screen's refresh or load-more handler directly with its
 * own refresh layout and checks the result.
 */
package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.video.PBVideo;
import com.welleto.promotion.v2.play.PlayActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest {

    /**
     * Runs once before all three tests, so they all post to and read from the same server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /** The comment list shows the user's video comments, and a comment plays its video. */
    @Test
    public void aCommentOpensItsVideo() throws Exception {
        // The sign-in comes before the post so that the comment belongs to this phone's user.
        SignedIn.phone("13900040013");
        SignedIn.call(o -> ProtocolHttp.getInstance().doComment("舰队配色真好看", 53L, null, o));
        CommentActivity screen = Robolectric.buildActivity(CommentActivity.class).setup().get();
        RecyclerView comments = Shown.filled(screen, R.id.rv_comment);

        // The row is found by its content text, and the click goes to its comment_main view rather
        // than to the row itself.
        Shown.row(comments, R.id.content, "舰队配色真好看").findViewById(R.id.comment_main).performClick();

        // Starting the player may wait on the server, so the test polls until an activity is
        // queued; peek leaves it in the queue for the get on the next line.
        TestServer.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), started.getComponent().getClassName());
        // The video handed to the player must be the one the comment was posted on, 53 in the
        // doComment call above.
        assertEquals(Long.valueOf(53), ((PBVideo) started.getSerializableExtra("extra_play_video")).id);
    }

    /** A row tapped while a pull-down refresh has emptied the list opens nothing. */
    @Test
    public void aRowTappedWhileTheListRefreshesOpensNothing() throws Exception {
        CommentActivity screen = withComment("13900080801", "刷新时点一下");
        RecyclerView comments = Shown.filled(screen, R.id.rv_comment);
        // The handler is called directly, with no drag, and no wait follows, so the tap below
        // lands while the refresh is still under way.
        screen.onRefresh((SmartRefreshLayout) screen.findViewById(R.id.refresh_layout));

        Shown.row(comments, R.id.content, "刷新时点一下").findViewById(R.id.comment_main).performClick();

        // peek is enough here because the test only needs to see that nothing was queued.
        assertNull(shadowOf(screen).peekNextStartedActivity());
    }

    /** Each load-more answer holds every comment so far; the list shows each of them once. */
    @Test
    public void loadingMoreShowsEachCommentOnce() throws Exception {
        CommentActivity screen = withComment("13900080802", "第一条评论");
        // The second comment reaches the server after the screen already shows the first, so only
        // the load-more call can bring it in.
        SignedIn.call(o -> ProtocolHttp.getInstance().doComment("第二条评论", 53L, null, o));

        screen.onLoadMore((SmartRefreshLayout) screen.findViewById(R.id.refresh_layout));

        RecyclerView comments = screen.findViewById(R.id.rv_comment);
        // Waiting for more than one item and then asserting exactly two catches a list that
        // appends the whole answer to its existing row, which would give 1 + 2 = 3.
        TestServer.await(() -> comments.getAdapter().getItemCount() > 1);
        assertEquals(2, comments.getAdapter().getItemCount());
    }

    /** The screen of a user signed in with the phone who has written the one comment. */
    private static CommentActivity withComment(String phone, String comment) throws Exception {
        SignedIn.phone(phone);
        SignedIn.call(o -> ProtocolHttp.getInstance().doComment(comment, 53L, null, o));
        CommentActivity screen = Robolectric.buildActivity(CommentActivity.class).setup().get();
        // Passing a count of 1 waits until the list holds the single comment, so callers start
        // from a known one-row list.
        Shown.filled(screen, R.id.rv_comment, 1);
        return screen;
    }
}
