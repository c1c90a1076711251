/*
 * Exercises the topic-creation form for circle 13 of game 3. A helper builds the activity with
 * those ids as extras and types a title and content, then each test taps a button and checks the
 * outcome. A created topic is confirmed by the screen finishing and by fetching the circle's
 * topics back over the app's own HTTP protocol; a refused one is confirmed by the latest toast and
 * by the screen staying open.
 */
package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.circle.PBFetchCircleTopicsByCircleIdResp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A new topic in a game circle, from its title and content.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateTopicActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /**
     * The fields are filled after setup and before any click. The ids here must match the ones the
     * fetch in the first test asks for (3 and 13).
     */
    private static CreateTopicActivity form(String title, String content) {
        CreateTopicActivity activity = Robolectric.buildActivity(CreateTopicActivity.class, new Intent()
                .putExtra("extra_game_id", 3L).putExtra("extra_game_circle_id", 13L)).setup().get();
        ((EditText) activity.findViewById(R.id.et_topic_title)).setText(title);
        ((EditText) activity.findViewById(R.id.et_topic_content)).setText(content);
        return activity;
    }

    @Test
    public void theTopicIsCreatedInTheCircle() throws Exception {
        SignedIn.phone("13900010031");
        CreateTopicActivity activity = form("像素游戏推荐", "说说你最爱的一款");

        activity.findViewById(R.id.btn_create_topic).performClick();
        // The activity finishing is taken as the sign that the topic was accepted. Polling is
        // needed because the reply comes after the click returns.
        TestServer.await(activity::isFinishing);

        // The fetch asks for circle 13 of game 3 and the test takes the topic of its first entry,
        // so the new title is expected at the head of that list.
        PBFetchCircleTopicsByCircleIdResp topics = PBFetchCircleTopicsByCircleIdResp.ADAPTER.decode(SignedIn.call(
                o -> ProtocolHttp.getInstance().fetchCircleTopicsById(3L, 13L, 1, 0, 2, o)).extention_data);
        assertEquals("像素游戏推荐", topics.comments.get(0).topic.title);
    }

    @Test
    public void anEmptyContentIsNotSent() throws Exception {
        SignedIn.phone("13900010032");
        CreateTopicActivity activity = form("只有标题", "");

        activity.findViewById(R.id.btn_create_topic).performClick();
        // Idling the main looper runs whatever the click posted, so the toast exists before it is
        // read; this test does not wait on the server.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aLimitedTopicIsAskedForOnWeChat() throws Exception {
        // There is no sign-in here, and the limited-topic panel and the WeChat button are reached
        // with both fields empty.
        CreateTopicActivity activity = form("", "");

        activity.findViewById(R.id.layout_limited).performClick();
        // Each click is followed by an idle, so the panel is open before its copy button is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_copy_wechat).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.findViewById(R.id.layout_limited_topic).isShown());
        // The started activity is checked only by package name, the WeChat app's package.
        assertEquals("com.tencent.mm", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    }
}
