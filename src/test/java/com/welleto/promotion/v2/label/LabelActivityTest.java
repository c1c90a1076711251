/*
 * Tests LabelActivity, the list of videos under one PBTag, against the test server, with video 52
 * and its first tag taken from PlayActivityTest.video. One test reaches the list from the first
 * tag in PlayActivity's tagContainer, then checks the started intent, the first row and collecting
 * it. Another opens the list directly and checks the link copied from a row's menu. The third
 * drives pull gestures through drag while the connectivity shadow first reports no network and
 * then reports it again. Each test signs in with its own phone number.
 */
package com.welleto.promotion.v2.label;

import static com.welleto.promotion.Shown.copiedLink;
import static com.welleto.promotion.Shown.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.pb.video.PBTag;
import com.welleto.promotion.v2.play.PlayActivity;
import com.welleto.promotion.v2.play.PlayActivityTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The videos of a tag, opened from a tag of the player, with their lengths; a video of the list
 * is collected.
 */
@RunWith(RobolectricTestRunner.class)
public class LabelActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void theTagOfAVideoListsItsVideos() throws Exception {
        SignedIn.phone("13900010121");
        // getNextStartedActivity consumes the intent the tag click started, so the same intent,
        // with its extra_label, is what the screen below is built from.
        PlayActivity player = Robolectric.buildActivity(PlayActivity.class, new Intent()
                .putExtra("extra_play_video", PlayActivityTest.video(52L))).setup().get();
        ((android.view.ViewGroup) player.findViewById(R.id.tagContainer)).getChildAt(0).performClick();
        Intent opened = shadowOf(player).getNextStartedActivity();
        assertEquals(LabelActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("攻略", ((PBTag) opened.getSerializableExtra("extra_label")).name);

        LabelActivity activity = Robolectric.buildActivity(LabelActivity.class, opened).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_list);
        // Rows arrive from the server asynchronously, so the count is waited for before any row is
        // read; this tag is expected to hold two videos.
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("镜子谜题解法", ((TextView) row(list, 0).findViewById(R.id.video_title)).getText().toString());
        assertEquals("01:35", ((TextView) row(list, 0).findViewById(R.id.video_time)).getText().toString());

        // Once the collect toast shows, video 52 is read again through PlayActivityTest.video, and
        // its my_star must then be 1.
        row(list, 0).findViewById(R.id.btn_collect).performClick();
        TestServer.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Long.valueOf(1), PlayActivityTest.video(52L).my_star);
    }

    @Test
    public void theMenuOfAVideoCopiesTheLinkOfThatVideo() throws Exception {
        SignedIn.phone("13900010122");
        // Skips the player and passes the first tag of video 52 straight in as extra_label.
        LabelActivity activity = Robolectric.buildActivity(LabelActivity.class, new Intent()
                .putExtra("extra_label", PlayActivityTest.video(52L).tags.get(0))).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_list);
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);

        // The link must contain the video id written in base 36 between "/s/" and "/". For 52,
        // that is 1×36 + 16, and 16 is the digit g, so the expected segment is "/s/1g/".
        assertTrue(copiedLink(row(list, 0).findViewById(R.id.video_more)).contains("/s/" + Long.toString(52L, 36) + "/"));
    }

    /** A pull up on the list that opened offline ends, so that a pull down back online loads the videos. */
    @Test
    public void aPullUpOnTheEmptyListEndsAndAPullDownLoadsIt() throws Exception {
        SignedIn.phone("13900010123");
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current NetworkInfo is kept before the shadow is cleared, so it can be put back for
        // the second gesture.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        LabelActivity activity = Robolectric.buildActivity(LabelActivity.class, new Intent()
                .putExtra("extra_label", PlayActivityTest.video(52L).tags.get(0))).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_list);
        View refresh = activity.findViewById(R.id.refresh_layout);

        // Heights falling from 100 to -2000 move the finger upward, which is a pull up on the
        // empty list. The network is restored only after this gesture and before the pull down, so
        // the refresh that follows can reach the server and fill the two rows.
        drag(refresh, 100, 0, -2000);
        shadowOf(network).setActiveNetworkInfo(online);
        drag(refresh, 0, 100, 2000);

        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
    }

    /** Puts a finger down at the first height, moves it through the others and lifts it at the last. */
    private static void drag(View view, float... ys) {
        long now = SystemClock.uptimeMillis();
        // For n heights this sends n + 1 events: DOWN at the first height, MOVE at each later one,
        // and UP again at the last. For (100, 0, -2000) that gives DOWN 100, MOVE 0, MOVE -2000,
        // UP -2000.
        for (int i = 0; i <= ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Math.min clamps the UP step, where i equals the array length, to the last height.
            // Event times rise by 1 ms per step, and x stays at 10.
            MotionEvent event = MotionEvent.obtain(now, now + i, action, 10, ys[Math.min(i, ys.length - 1)], 0);
            view.dispatchTouchEvent(event);
            // MotionEvent.obtain takes events from a shared pool, so each one is handed back once
            // it has been dispatched.
            event.recycle();
        }
    }
}
