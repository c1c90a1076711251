/*
 * Runs a video contribution end to end against the test server. The contribution screen is filled
 * in and its button pressed, Robolectric runs the service intent that the screen started, and the
 * results are read from posted events, the event page and the player. contributed writes a small
 * temporary clip, opens the contribution screen with an intent prepared by
 * VideoSelectorActivityTest, and returns the intent the screen started. The second test signs out
 * from the upload listener so the later save is refused, and it clears that static listener in
 * finally.
 */
package com.welleto.promotion.v2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.user.OldSignIn;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.home.ActivityDetailActivity;
import com.welleto.promotion.v2.home.ActivityDetailActivityTest;
import com.welleto.promotion.v2.home.ContributeVideoActivity;
import com.welleto.promotion.v2.home.VideoSelectorActivityTest;
import com.welleto.promotion.v2.listener.Posted;
import com.welleto.promotion.v2.play.PlayActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A video contributed to a game event from the event's notification: the contribution screen hands
 * it to the upload service, which uploads the file and saves it to the event; the event's refreshed
 * list shows it, and it plays with the event's game.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadServiceTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void aContributedVideoIsSavedToTheEventAndPlaysWithItsGame() throws Exception {
        SignedIn.phone("13900040002");
        Intent start = contributed("农场的清晨");
        // Confirms the screen started the upload service itself before the service is run.
        assertEquals(UploadService.class.getName(), start.getComponent().getClassName());
        // Posted is a resource, so listening stops when the block ends, even if the wait fails.
        try (Posted posted = Posted.listen()) {
            // startCommand(0, 1) passes no flags and start id 1, so onStartCommand runs with the
            // contribution's intent.
            Robolectric.buildService(UploadService.class, start).create().startCommand(0, 1);
            TestServer.await(() -> posted.of(EventType.SAVE_GAME_SUCCESS) != null);
        }

        ActivityDetailActivity event = ActivityDetailActivityTest.open();
        ((SmartRefreshLayout) event.findViewById(R.id.refresh_layout)).autoRefresh();
        RecyclerView videos = event.findViewById(R.id.rv_videos);
        // The wait is for more than one row, since the new video is expected at position 1.
        TestServer.await(() -> videos.getAdapter().getItemCount() > 1);
        View row = Shown.row(videos, 1);
        assertEquals("农场的清晨", ((TextView) row.findViewById(R.id.video_title)).getText().toString());
        assertEquals("方块农场", ((TextView) row.findViewById(R.id.game_name)).getText().toString());
        row.findViewById(R.id.video_content).performClick();
        // The click only records the start intent. The player is built from that intent here so
        // its texts can be checked.
        PlayActivity player = Robolectric.buildActivity(PlayActivity.class, shadowOf(event).getNextStartedActivity())
                .setup().get();
        assertEquals("方块发行/农场工作室", ((TextView) player.findViewById(R.id.video_detail)).getText().toString());
        assertEquals("游戏类型:休闲", ((TextView) player.findViewById(R.id.video_style)).getText().toString());
    }

    /**
     * A contribution whose save the server refuses, here as the user signed out when the upload
     * ended, says so.
     */
    @Test
    public void aContributionThatIsNotSavedSaysSo() throws Exception {
        SignedIn.phone("13900040003");
        Intent start = contributed("农场的黄昏");
        // Signing out between the upload and the save makes the server refuse the save.
        UploadService.setUploadListener(new UploadService.UploadListener() {
            @Override
            public void uploadSuccess() {
                OldSignIn.signOut();
            }

            @Override
            public void uploadProgressUpdate(int progress) {
            }

            @Override
            public void uploadFailed() {
            }
        });
        try {
            Robolectric.buildService(UploadService.class, start).create().startCommand(0, 1);
            TestServer.await(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // The listener is static, so it is cleared whatever the outcome.
            UploadService.setUploadListener(null);
        }
    }

    /** Contributes a clip under the title from the event's notification: the intent that starts the upload. */
    private static Intent contributed(String title) throws Exception {
        // 4096 zero bytes give the upload a non-empty file; its content is not checked.
        File clip = File.createTempFile("clip", ".mp4");
        Files.write(clip.toPath(), new byte[4096]);
        ContributeVideoActivity screen = Robolectric.buildActivity(ContributeVideoActivity.class,
                VideoSelectorActivityTest.contribution(clip)).setup().get();
        ((EditText) screen.findViewById(R.id.et_game_title)).setText(title);
        screen.findViewById(R.id.btn_contribute_video).performClick();
        // Robolectric does not run the service by itself; the intent goes back for the caller to
        // run.
        return shadowOf(screen).getNextStartedService();
    }
}
