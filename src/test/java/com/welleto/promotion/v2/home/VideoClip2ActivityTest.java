package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.data.bean.LocalVideo;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.video.PBFetchVideoResp;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoClip2ActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /** The alternative trimmer cuts a video, uploads it, and its contribution form saves it with a title. */
    @Test
    public void aTrimmedVideoIsUploadedAndSaved() throws Exception {
        SignedIn.phone("13900040017");
        File source = File.createTempFile("clip", ".mp4");
        Files.write(source.toPath(), new byte[3072]);
        LocalVideo video = new LocalVideo();
        video.setPath(source.getAbsolutePath());
        video.setDuration(90000L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoClip2Activity.class);
        intent.putExtra("extra_clip_video", video);
        intent.putExtra("extra_is_home", 1);
        VideoClip2Activity screen = Robolectric.buildActivity(VideoClip2Activity.class, intent).setup().get();

        screen.findViewById(R.id.btn_done).performClick();
        TestServer.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow form = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView progress = form.getContentView().findViewById(R.id.tv_progress);
        TestServer.await(() -> "100%".contentEquals(progress.getText()));
        ((EditText) form.getContentView().findViewById(R.id.et_game_title)).setText("一分半的农场");
        ((EditText) form.getContentView().findViewById(R.id.et_game)).setText("方块农场");
        form.getContentView().findViewById(R.id.btn_contribute_video).performClick();
        TestServer.await(() -> !form.isShowing());
        shadowOf(Looper.getMainLooper()).idle();

        PBFetchVideoResp mine = PBFetchVideoResp.ADAPTER.decode(SignedIn.call(
                o -> ProtocolHttp.getInstance().getVideo(4L, 10L, 0L, null, null, o)).extention_data);
        assertEquals("一分半的农场", mine.videos.get(0).title);
    }
}
