/*
 * Drives a reply under topic comment 37 of game 2, from TopicCommentDetailActivity through
 * ReplyTopicCommentService. written opens the thread, picks one picture through MediaStoreProvider
 * and types the text; send clicks send and then runs the service the click started. The first test
 * waits for the reply row and checks that it shows one picture. The second ends the session on the
 * server between writing and sending, then waits for the send button to be enabled again and
 * expects the failure toast.
 */
package com.welleto.promotion.v2.listener;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.welleto.promotion.MediaStoreProvider;
import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.home.TopicCommentDetailActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A reply with a picked picture, written under a topic comment: the service uploads it and posts the
 * reply, or, when the login has lapsed, says that sending failed and frees the send button.
 */
@RunWith(RobolectricTestRunner.class)
public class ReplyTopicCommentServiceTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void theReplyWithAPictureShowsInTheThread() throws Exception {
        SignedIn.phone("13900040004");
        TopicCommentDetailActivity screen = send(written());
        RecyclerView thread = screen.findViewById(R.id.rv_comment);
        // The row is looked up by its text, so the test first waits until the reply appears in the
        // list.
        TestServer.await(() -> Shown.withText(thread, "采集船要几艘？") != null);
        View reply = Shown.row(thread, "采集船要几艘？");
        assertEquals(View.VISIBLE, reply.findViewById(R.id.rc_pictures).getVisibility());
        // Exactly one picture view is expected, matching the single picture written picks.
        assertEquals(1, ((ViewGroup) reply.findViewById(R.id.layout_pictures)).getChildCount());
    }

    @Test
    public void aReplyWhoseLoginHasLapsedSaysItFailedAndCanBeSentAgain() throws Exception {
        SignedIn.phone("13900040004");
        TopicCommentDetailActivity screen = written();
        // The sign-out happens after the screen is set up but before sending, so the service sends
        // with a session the server no longer accepts.
        SignedIn.call(o -> ProtocolHttp.getInstance().signOut(o));
        send(screen);
        // Only once the send button is enabled again is the latest toast read, and it must be the
        // failure text.
        TestServer.await(() -> screen.findViewById(R.id.btn_send_comment).isEnabled());
        assertEquals("发送失败", ShadowToast.getTextOfLatestToast());
        SignedIn.none();
    }

    /** The thread of comment 37 with the reply written and a picture picked for it. */
    private static TopicCommentDetailActivity written() throws Exception {
        // The provider is registered before the picture is picked, so the uri that
        // MediaStoreProvider.picture returns can be resolved when the screen reads it.
        MediaStoreProvider.register();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicCommentDetailActivity.class);
        intent.putExtra("extra_game_id", 2L);
        intent.putExtra("extra_topic_comment_id", 37L);
        TopicCommentDetailActivity screen = Robolectric.buildActivity(TopicCommentDetailActivity.class, intent).setup().get();
        // Waits for the comment's text to show, so the thread has loaded before the picture and
        // reply are added.
        TestServer.await(() -> Shown.text(screen.getWindow().getDecorView(), "前五分钟全造采集船。"));
        screen.findViewById(R.id.btn_add_pic).performClick();
        // Idling runs the picker launch that the add-picture click posted, so a started-for-result
        // intent exists to be answered below.
        shadowOf(Looper.getMainLooper()).idle();
        // Answers that exact request with RESULT_OK and the picture uri as data, in the form a
        // single-item picker returns.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(MediaStoreProvider.picture("ships.png")));
        ((EditText) screen.findViewById(R.id.input_comment)).setText("采集船要几艘？");
        return screen;
    }

    /** Sends the reply and runs the service that the send starts. */
    private static TopicCommentDetailActivity send(TopicCommentDetailActivity screen) {
        screen.findViewById(R.id.btn_send_comment).performClick();
        // Robolectric does not run started services on its own, so the intent the click produced
        // is taken and run by hand, with flags 0 and start id 1.
        Robolectric.buildService(ReplyTopicCommentService.class, shadowOf(screen).getNextStartedService())
                .create().startCommand(0, 1);
        return screen;
    }
}
