/*
 * One test places a GameVideoFragment for a real server video into a HomeActivity. It checks that
 * tapping the card and then its full-screen button starts ShortVideoPlayActivity with that same
 * video. The video is first fetched through ProtocolHttp.getVideo and decoded from extention_data.
 * It is then handed to the fragment as the "extra_short_video" argument.
 */
package com.welleto.promotion.v2.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.home.HomeActivity;
import com.welleto.promotion.v2.home.ShortVideoPlayActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.video.PBFetchVideoResp;
import com.welleto.promotion.v2.pb.video.PBVideo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameVideoFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /** A short-video card shows its controls on a tap, and its full-screen button opens the video. */
    @Test
    public void theCardOpensItsVideoFullScreen() throws Exception {
        SignedIn.none();
        // Decodes the getVideo answer as PBFetchVideoResp and takes its first video; get(0) throws
        // if the answer is empty.
        PBVideo video = PBFetchVideoResp.ADAPTER.decode(SignedIn.call(
                o -> ProtocolHttp.getInstance().getVideo(5L, 10L, 0L, null, null, o)).extention_data).videos.get(0);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        GameVideoFragment card = new GameVideoFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("extra_short_video", video);
        // The video reaches the fragment through its arguments, which are set before the
        // transaction adds it.
        card.setArguments(arguments);
        // commitNow adds the fragment at once, so getView is not null on the next line.
        home.getSupportFragmentManager().beginTransaction().add(R.id.content_view, card).commitNow();

        card.getView().findViewById(R.id.main).performClick();
        // Idling the main looper runs the work posted by the tap, so the controls, including the
        // full-screen button, are in place before the second click.
        shadowOf(Looper.getMainLooper()).idle();
        card.getView().findViewById(R.id.btn_full_screen).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(ShortVideoPlayActivity.class.getName(), started.getComponent().getClassName());
        // Ids are compared because the started intent carries its own deserialized copy of the
        // video.
        assertEquals(video.id, ((PBVideo) started.getSerializableExtra("extra_play_video")).id);
    }
}
