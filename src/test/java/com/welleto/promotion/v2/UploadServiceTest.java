package com.welleto.promotion.v2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.home.ContributeVideoActivity;
import com.welleto.promotion.v2.listener.Posted;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.video.PBFetchGameEventResp;
import com.welleto.promotion.v2.pb.video.PBFetchVideoResp;
import com.welleto.promotion.v2.pb.video.PBGameEvent;
import com.welleto.promotion.v2.pb.video.PBVideo;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A video contributed to a game event: the contribution screen hands it to the upload service,
 * which uploads the file and saves it to the event under the user's videos.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadServiceTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void aContributedVideoIsUploadedAndSavedToTheEvent() throws Exception {
        SignedIn.phone("13900040002");
        PBGameEvent event = PBFetchGameEventResp.ADAPTER.decode(SignedIn.call(
                o -> ProtocolHttp.getInstance().fetchGameEventById(71L, o)).extention_data).event;
        File video = File.createTempFile("tran", ".mp4");
        Files.write(video.toPath(), new byte[4096]);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContributeVideoActivity.class);
        intent.putExtra("extra_transcoded_video_path", video.getAbsolutePath());
        intent.putExtra("extra_transcoded_video_duration", 15000L);
        intent.putExtra("extra_pbgame_event", event);
        intent.putExtra("extra_is_from_gameevent", true);
        ContributeVideoActivity screen = Robolectric.buildActivity(ContributeVideoActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.et_game_title)).setText("农场的早晨");
        screen.findViewById(R.id.btn_contribute_video).performClick();

        Intent start = shadowOf(screen).getNextStartedService();
        assertEquals(UploadService.class.getName(), start.getComponent().getClassName());
        try (Posted posted = Posted.listen()) {
            Robolectric.buildService(UploadService.class, start).create().startCommand(0, 1);
            TestServer.await(() -> posted.of(EventType.SAVE_GAME_SUCCESS) != null);
        }
        PBFetchVideoResp mine = PBFetchVideoResp.ADAPTER.decode(SignedIn.call(
                o -> ProtocolHttp.getInstance().getVideo(4L, 10L, 0L, null, null, o)).extention_data);
        PBVideo saved = mine.videos.get(0);
        assertEquals("农场的早晨", saved.title);
        assertEquals(Long.valueOf(71), saved.game_event_id);
    }
}
