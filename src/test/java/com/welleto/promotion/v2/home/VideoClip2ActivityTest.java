/*
 * Trims a temporary video in the alternative trimmer and waits for its upload to reach 100%. It
 * then fills the contribution form with a title, a game and a type picked on the wheel, and
 * submits it. Afterwards it opens the user's contributions on a home screen, taps the new video
 * and checks that the player shows its game and type.
 */
package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.data.bean.LocalVideo;
import com.welleto.promotion.v2.fragment.MyContributeFragment;
import com.welleto.promotion.v2.play.PlayActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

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

    /**
     * The alternative trimmer cuts a video and uploads it; its contribution form files it under a
     * game and one of the games' types, and the user's contributions play it with both.
     */
    @Test
    public void aTrimmedVideoIsSavedWithItsGameAndType() throws Exception {
        SignedIn.phone("13900040017");
        File source = File.createTempFile("clip", ".mp4");
        // The source is a temporary file of 3072 zero bytes, handed over with a duration of 90000
        // ms.
        Files.write(source.toPath(), new byte[3072]);
        LocalVideo video = new LocalVideo();
        video.setPath(source.getAbsolutePath());
        video.setDuration(90000L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoClip2Activity.class);
        intent.putExtra("extra_clip_video", video);
        intent.putExtra("extra_is_home", 1);
        VideoClip2Activity screen = Robolectric.buildActivity(VideoClip2Activity.class, intent).setup().get();

        // Done starts the cut and upload, and the form appears as a popup window, so the test
        // waits for one to exist.
        screen.findViewById(R.id.btn_done).performClick();
        TestServer.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View form = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TextView progress = form.findViewById(R.id.tv_progress);
        // Waits until the form's progress reads 100%, so the upload has finished before the form
        // is filled.
        TestServer.await(() -> "100%".contentEquals(progress.getText()));
        ((EditText) form.findViewById(R.id.et_game_title)).setText("一分半的舰队");
        ((EditText) form.findViewById(R.id.et_game)).setText("星海指挥官");
        form.findViewById(R.id.game_type).performClick();
        // The wheel is the first child of the picker container.
        NumberPicker wheel = (NumberPicker) ((ViewGroup) form.findViewById(R.id.wheelpicker)).getChildAt(0);
        // The types come from the server, so the wheel is awaited until it lists more than one
        // value.
        TestServer.await(() -> wheel.getDisplayedValues() != null && wheel.getDisplayedValues().length > 1);
        List<String> types = Arrays.asList(wheel.getDisplayedValues());
        assertTrue(types.contains("策略") && !types.contains("攻略"));
        // The listener is called directly, because setting a NumberPicker's value from code does
        // not notify its listener.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, 0, types.indexOf("策略"));
        form.findViewById(R.id.btn_confirm_picker).performClick();
        // Confirming copies the picked type into the form's type field.
        assertEquals("策略", ((TextView) form.findViewById(R.id.game_type)).getText().toString());
        form.findViewById(R.id.btn_contribute_video).performClick();
        // The form hides once the contribution is accepted.
        TestServer.await(() -> !form.isShown());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its list exists before it is looked up.
        home.getSupportFragmentManager().beginTransaction().add(R.id.content_view, new MyContributeFragment()).commitNow();
        RecyclerView videos = Shown.filled(home, R.id.rv_contribute);
        Shown.row(videos, R.id.video_title, "一分半的舰队").findViewById(R.id.video_content).performClick();
        PlayActivity player = Robolectric.buildActivity(PlayActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().get();
        // The player's detail and type lines must show the game and the picked type.
        assertEquals("星海发行/舰队工作室", ((TextView) player.findViewById(R.id.video_detail)).getText().toString());
        assertEquals("游戏类型:策略", ((TextView) player.findViewById(R.id.video_style)).getText().toString());
    }
}
