/*
 * Robolectric tests of MyOptionActivity, the form for writing a comment on a circle topic. The
 * main test follows one path from start to end. The topic page's publish button starts the form
 * with the topic id. The form shows the topic's game tag. Sending starts SendTopicCommentService,
 * which the test runs by hand. The comment is then read back from the server, and the draw page
 * for award 84 is checked for two codes. The other tests send a comment made of a picture alone
 * and refuse an empty comment. Each test signs in its own phone account.
 */
package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welleto.promotion.MediaStoreProvider;
import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.listener.SendTopicCommentService;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.circle.PBFetchCircleTopicNewCommsResp;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A comment on a circle topic, written on the topic page's form with the topic's game tags and sent
 * by the service; in a topic with a lottery it earns the codes the topic page tells of.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOptionActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void theCommentFromTheTopicPageReachesTheTopicWithItsGameTagAndEarnsTwoCodes() throws Exception {
        SignedIn.phone("13900010051");
        // Uses TopicDetailActivityTest's helper to open topic 22 of game 1.
        TopicDetailActivity page = TopicDetailActivityTest.topic(1L, 22L);
        page.findViewById(R.id.btn_publish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent form = shadowOf(page).getNextStartedActivity();
        assertEquals(22L, form.getLongExtra("extra_circle_topic_id", 0));
        // The form is built from the very intent the topic page started, so it gets exactly the
        // extras the page passed.
        MyOptionActivity activity = Robolectric.buildActivity(MyOptionActivity.class, form).setup().get();
        View tags = activity.findViewById(R.id.layout_tags);
        assertEquals(View.VISIBLE, tags.getVisibility());
        // The tag row must be visible and hold the game's name.
        assertTrue(Shown.text(tags, "远方之塔"));

        ((EditText) activity.findViewById(R.id.et_comment)).setText("塔顶的晚霞");
        activity.findViewById(R.id.btn_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Sending starts a service rather than posting the comment from the form, so the test
        // takes the started intent from the application's shadow.
        Intent send = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(SendTopicCommentService.class.getName(), send.getComponent().getClassName());
        // Robolectric only records started services, so the test builds the service from that
        // intent and delivers one start command with flags 0 and start id 1.
        Robolectric.buildService(SendTopicCommentService.class, send).create().startCommand(0, 1);
        TestServer.await(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));

        // Reads topic 22 of game 1 newest first and expects the first comment to be the one just
        // sent.
        PBGDComment mine = PBFetchCircleTopicNewCommsResp.ADAPTER.decode(SignedIn.call(o -> ProtocolHttp
                .getInstance().fetchCircleTopicNewComms(1L, 0L, 22L, o)).extention_data).comments.get(0);
        // Joins the content and the first synced game's name so that both are checked in one
        // assertion.
        assertEquals("塔顶的晚霞 #远方之塔", mine.content + " #" + mine.sync_games.get(0).name);
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The tip popup must report the two codes that the comment earned.
        assertEquals("互动成功，获得 2 张抽奖码", ((TextView) tip.getContentView().findViewById(R.id.bind_title)).getText().toString());
        LimitedTopicDrawActivity draw = Robolectric.buildActivity(LimitedTopicDrawActivity.class,
                new Intent().putExtra("extra_award_id", 84L)).setup().get();
        // The draw page for award 84 must list those two codes.
        Shown.filled(draw, R.id.rv_code, 2);
    }

    @Test
    public void aCommentOfAPictureAloneIsSent() throws Exception {
        SignedIn.phone("13900010053");
        // Registers the media provider so that the picture uri handed back below resolves.
        MediaStoreProvider.register();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MyOptionActivity activity = Robolectric.buildActivity(MyOptionActivity.class, new Intent()
                .putExtra("extra_circle_topic_id", 21L).putExtra("extra_game_id", 1L)).setup().get();
        ViewGroup box = activity.findViewById(R.id.zz_image_box);
        // The last child of the image box is the one tapped to add a picture.
        box.getChildAt(box.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Answers the picker that the tap started with RESULT_OK and the picture's uri, as if the
        // user had chosen it.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(MediaStoreProvider.picture("tower.png")));

        // No text is entered, so the picture alone makes up the comment.
        activity.findViewById(R.id.btn_send).performClick();

        Intent send = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(SendTopicCommentService.class.getName(), send.getComponent().getClassName());
    }

    @Test
    public void anEmptyCommentIsNotSent() throws Exception {
        SignedIn.phone("13900010052");
        MyOptionActivity activity = Robolectric.buildActivity(MyOptionActivity.class, new Intent()
                .putExtra("extra_circle_topic_id", 21L).putExtra("extra_game_id", 1L)).setup().get();

        // Sent with neither text nor picture.
        activity.findViewById(R.id.btn_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("内容不能为空！", ShadowToast.getTextOfLatestToast());
        // The form stays open after the refusal.
        assertFalse(activity.isFinishing());
        // A null service intent means that no send was started.
        assertNull(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService());
    }
}
