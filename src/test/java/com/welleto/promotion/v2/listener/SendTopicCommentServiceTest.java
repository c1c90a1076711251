/*
 * Drives a new comment on topic 23, in game 2 and circle 12, from MyOptionActivity through
 * SendTopicCommentService. written picks two pictures through the image box and types the text,
 * and send clicks btn_send and runs the started service by hand. The first test opens the topic
 * page first and waits for the comment in its second fragment's list. It then checks the row shows
 * two pictures, fetches the newest comments again through ProtocolHttp, and loads each picture
 * path from the server. The second test ends the session before sending and expects the failure
 * toast.
 */
package com.welleto.promotion.v2.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;

import com.welleto.promotion.MediaStoreProvider;
import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.home.MyOptionActivity;
import com.welleto.promotion.v2.home.TopicDetailActivity;
import com.welleto.promotion.v2.home.TopicDetailActivityTest;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.circle.PBFetchCircleTopicNewCommsResp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;

/**
 * A topic comment with two picked pictures: the service uploads both and posts it, and the topic
 * shows it under 最新; when the login has lapsed, it says that sending failed.
 */
@RunWith(RobolectricTestRunner.class)
public class SendTopicCommentServiceTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void theCommentWithTwoPicturesShowsUnderNewest() throws Exception {
        SignedIn.phone("13900040003");
        // The topic page is built before the comment is sent, so its newest list, the fragment at
        // index 1, can be watched for the new row.
        TopicDetailActivity page = TopicDetailActivityTest.topic(2L, 23L);
        send(written());
        RecyclerView newest = page.getSupportFragmentManager().getFragments().get(1).getView()
                .findViewById(R.id.rv_topic_comment);
        TestServer.await(() -> Shown.withText(newest, "先升级雷达再扩张") != null);
        ViewGroup pictures = Shown.row(newest, "先升级雷达再扩张").findViewById(R.id.layout_pictures);
        // The two picture views sit inside the first child of layout_pictures, not directly in it.
        assertEquals(2, ((ViewGroup) pictures.getChildAt(0)).getChildCount());
        PBFetchCircleTopicNewCommsResp resp = PBFetchCircleTopicNewCommsResp.ADAPTER.decode(SignedIn.call(
                o -> ProtocolHttp.getInstance().fetchCircleTopicNewComms(2L, 0L, 23L, o)).extention_data);
        // The newest comment on the server must be this one, with two stored picture paths, one
        // for each uploaded picture.
        assertEquals(2, resp.comments.get(0).pics.size());
        for (String pic : resp.comments.get(0).pics) {
            // Each stored path is appended to the welleto.api.url system property and opened.
            // read() returns -1 only at end of stream, so a result of 0 or more means at least one
            // byte came back, and the assertion message names the failing path.
            try (InputStream in = new URL(System.getProperty("welleto.api.url") + pic).openStream()) {
                assertTrue(pic, in.read() >= 0);
            }
        }
    }

    @Test
    public void aCommentWhoseLoginHasLapsedSaysItFailed() throws Exception {
        SignedIn.phone("13900040003");
        MyOptionActivity screen = written();
        // The sign-out happens after the screen is set up but before sending, so the service sends
        // with a session the server no longer accepts.
        SignedIn.call(o -> ProtocolHttp.getInstance().signOut(o));
        send(screen);
        TestServer.await(() -> "发送失败".equals(ShadowToast.getTextOfLatestToast()));
        SignedIn.none();
    }

    /** The comment screen of topic 23 with the comment written and two pictures picked for it. */
    private static MyOptionActivity written() throws Exception {
        MediaStoreProvider.register();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOptionActivity.class);
        intent.putExtra("extra_game_id", 2L);
        intent.putExtra("extra_circle_topic_id", 23L);
        intent.putExtra("extra_game_circle_id", 12L);
        MyOptionActivity screen = Robolectric.buildActivity(MyOptionActivity.class, intent).setup().get();
        ViewGroup box = screen.findViewById(R.id.zz_image_box);
        // The last child of the image box is clicked to start the picker, and idling lets the
        // started-for-result intent be recorded.
        box.getChildAt(box.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Both pictures travel as ClipData, as a multi-select picker returns them: newRawUri, with
        // an empty label, holds the first, and addItem adds the second. The answer intent has no
        // data uri of its own.
        ClipData picked = ClipData.newRawUri("", MediaStoreProvider.picture("radar.png"));
        picked.addItem(new ClipData.Item(MediaStoreProvider.picture("fleet.png")));
        Intent answer = new Intent();
        answer.setClipData(picked);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, answer);
        ((EditText) screen.findViewById(R.id.et_comment)).setText("先升级雷达再扩张");
        return screen;
    }

    /** Sends the comment and runs the service that the send starts. */
    private static void send(MyOptionActivity screen) {
        screen.findViewById(R.id.btn_send).performClick();
        // The intent the send click started is run by hand, with flags 0 and start id 1, as
        // Robolectric does not run services on its own.
        Robolectric.buildService(SendTopicCommentService.class, shadowOf(screen).getNextStartedService())
                .create().startCommand(0, 1);
    }
}
