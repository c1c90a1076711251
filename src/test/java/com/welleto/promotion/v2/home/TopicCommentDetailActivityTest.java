/*
 * Opens the thread of a topic comment and drives four cases: sending a reply, refusing a reply of
 * spaces, deleting the head comment, and opening a thread that is already deleted. Threads are
 * built by one helper with game 1. Comments written by the test itself come from another helper
 * that posts on topic 21 as the signed-in user. Every case waits on the local server through
 * TestServer.await, because the screens load and send asynchronously.
 */
package com.welleto.promotion.v2.home;

import static com.welleto.promotion.Shown.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.listener.ReplyTopicCommentService;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.gamedb.PBDoAttitudeCommResp;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * The thread of a topic comment, a reply sent by the service, and the end of a deleted thread.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicCommentDetailActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /**
     * setup() takes the activity through create, start and resume, so its first load has already
     * been requested when this returns.
     */
    private static TopicCommentDetailActivity thread(long commentId) {
        return Robolectric.buildActivity(TopicCommentDetailActivity.class, new Intent()
                .putExtra("extra_game_id", 1L).putExtra("extra_topic_comment_id", commentId)).setup().get();
    }

    /** Writes a comment of the signed-in user on topic 21 and returns its id. */
    private static long myComment(String content) throws Exception {
        // Posts as whoever is signed in, so the caller must sign in first; the id comes from
        // decoding the response's extention_data.
        return PBDoAttitudeCommResp.ADAPTER.decode(SignedIn.call(o -> ProtocolHttp.getInstance().doAttitudeComment(1L,
                new PBGDComment.Builder().circle_topic_id(21L).content(content).build(), 0, 0, 0, 0,
                new ArrayList<Long>(), o)).extention_data).comment_id;
    }

    @Test
    public void aReplyJoinsTheThread() throws Exception {
        SignedIn.phone("13900010081");
        TopicCommentDetailActivity activity = thread(34L);
        TextView head = activity.findViewById(R.id.topic_comment);
        // The head comment arrives asynchronously, so the assertion waits until the text is
        // non-empty.
        TestServer.await(() -> head.getText().length() > 0);
        assertEquals("第十二层的镜子谜题，卡了一晚上。", head.getText().toString());

        ((EditText) activity.findViewById(R.id.input_comment)).setText("我也卡在那里");
        activity.findViewById(R.id.btn_send_comment).performClick();
        // Lets posted main-thread work run, so a service started from it is recorded before the
        // check below.
        shadowOf(Looper.getMainLooper()).idle();
        // The send only records a started service; the test builds that service from the recorded
        // intent and runs its command itself.
        Intent send = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ReplyTopicCommentService.class.getName(), send.getComponent().getClassName());
        Robolectric.buildService(ReplyTopicCommentService.class, send).create().startCommand(0, 1);
        // The send button being enabled again is the sign that the reply has finished.
        TestServer.await(() -> activity.findViewById(R.id.btn_send_comment).isEnabled());

        RecyclerView replies = activity.findViewById(R.id.rv_comment);
        // More than two rows are awaited, and the new reply is expected in row 1.
        TestServer.await(() -> replies.getAdapter().getItemCount() > 2);
        assertEquals("我也卡在那里", ((TextView) row(replies, 1).findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void aReplyOfSpacesIsNotSent() throws Exception {
        SignedIn.phone("13900010084");
        TopicCommentDetailActivity activity = thread(34L);
        ((EditText) activity.findViewById(R.id.input_comment)).setText("   ");

        activity.findViewById(R.id.btn_send_comment).performClick();

        // A reply of blanks never reaches the service: no start is recorded at all.
        assertNull(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void deletingTheHeadCommentClosesTheThread() throws Exception {
        SignedIn.phone("13900010082");
        TopicCommentDetailActivity activity = thread(myComment("这条我要删"));
        // The delete button shows only after the head comment has loaded, so the click waits for
        // it.
        TestServer.await(() -> activity.findViewById(R.id.btn_delete).isShown());

        activity.findViewById(R.id.btn_delete).performClick();

        TestServer.await(activity::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDeletedThreadSaysSoAndCloses() throws Exception {
        SignedIn.phone("13900010083");
        long id = myComment("马上删掉");
        // The comment is deleted on the server before the screen opens, so the screen's first load
        // finds it gone.
        SignedIn.call(o -> ProtocolHttp.getInstance().deleteAttitudeComment(1L, id, 21L, o));

        TopicCommentDetailActivity activity = thread(id);
        TestServer.await(() -> "该动态已被删除".equals(ShadowToast.getTextOfLatestToast()));
        // Advances main-looper time by 500 ms after the toast before the activity is expected to
        // be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));

        assertTrue(activity.isFinishing());
    }
}
