package com.welleto.promotion.v2.label;

import static com.welleto.promotion.Shown.copiedLink;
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
import com.welleto.promotion.v2.pb.video.PBTag;
import com.welleto.promotion.v2.play.PlayActivity;
import com.welleto.promotion.v2.play.PlayActivityTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * V32: the videos of a tag, opened from a tag of the player, with their lengths; a video of the list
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
        PlayActivity player = Robolectric.buildActivity(PlayActivity.class, new Intent()
                .putExtra("extra_play_video", PlayActivityTest.video(52L))).setup().get();
        ((android.view.ViewGroup) player.findViewById(R.id.tagContainer)).getChildAt(0).performClick();
        Intent opened = shadowOf(player).getNextStartedActivity();
        assertEquals(LabelActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("攻略", ((PBTag) opened.getSerializableExtra("extra_label")).name);

        LabelActivity activity = Robolectric.buildActivity(LabelActivity.class, opened).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_list);
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("镜子谜题解法", ((TextView) row(list, 0).findViewById(R.id.video_title)).getText().toString());
        assertEquals("01:35", ((TextView) row(list, 0).findViewById(R.id.video_time)).getText().toString());

        row(list, 0).findViewById(R.id.btn_collect).performClick();
        TestServer.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Long.valueOf(1), PlayActivityTest.video(52L).my_star);
    }

    @Test
    public void theMenuOfAVideoCopiesTheLinkOfThatVideo() throws Exception {
        SignedIn.phone("13900010122");
        LabelActivity activity = Robolectric.buildActivity(LabelActivity.class, new Intent()
                .putExtra("extra_label", PlayActivityTest.video(52L).tags.get(0))).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_list);
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);

        assertTrue(copiedLink(row(list, 0).findViewById(R.id.video_more)).contains("/s/" + Long.toString(52L, 36) + "/"));
    }
}
