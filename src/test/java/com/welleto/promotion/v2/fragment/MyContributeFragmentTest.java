/*
 * Tests of the contributions page, a MyContributeFragment placed in a HomeActivity and fed by
 * videos the test uploads as the signed-in account. contribute writes a 1024-byte temp file,
 * starts UploadService with an upload config, and returns once a SAVE_GAME_SUCCESS event is
 * posted. contributions then opens the page, and the Shown helpers wait for lists to fill and find
 * rows by text. The tests check that a published video plays and that an unreviewed one shows as
 * under review and is left off the popular page. They also check that a row's menu copies that
 * row's video link.
 */
package com.welleto.promotion.v2.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.UploadService;
import com.welleto.promotion.v2.adapter.NewMyContributeAdapter;
import com.welleto.promotion.v2.adapter.PopularAdapter;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.UploadConfig;
import com.welleto.promotion.v2.home.HomeActivity;
import com.welleto.promotion.v2.listener.Posted;
import com.welleto.promotion.v2.pb.video.PBVideo;
import com.welleto.promotion.v2.play.PlayActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyContributeFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /** The contributions page lists the videos the user has sent, and a published one plays. */
    @Test
    public void listsTheUsersVideosAndOnePlays() throws Exception {
        SignedIn.phone("13900040014");
        // The upload finishes before the page opens, so the page's first load already holds the
        // video.
        contribute("我的第一个攻略", "远方之塔");
        HomeActivity home = contributions();

        RecyclerView videos = Shown.filled(home, R.id.rv_contribute);
        // The row is found by the text of its title view rather than by its position.
        View row = Shown.row(videos, R.id.video_title, "我的第一个攻略");
        row.findViewById(R.id.video_content).performClick();

        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("我的第一个攻略", ((PBVideo) started.getSerializableExtra("extra_play_video")).title);
    }

    /**
     * A contribution of a game the server doesn't know, with no type picked, waits for review among
     * the user's videos, and the popular page, which lists all others, leaves it out.
     */
    @Test
    public void aTypelessContributionOfAnUnknownGameWaitsForReview() throws Exception {
        SignedIn.phone("13900040024");
        contribute("无名小游戏实况", "无名小游戏");
        HomeActivity home = contributions();

        // A video under review is shown with other view ids (examine_video_title, layout_examine)
        // than a published one, so the row is found by the review title.
        View row = Shown.row(Shown.filled(home, R.id.rv_contribute), R.id.examine_video_title, "无名小游戏实况");

        assertEquals(View.VISIBLE, row.findViewById(R.id.layout_examine).getVisibility());
        // A second home screen is switched to the popular tab, index 1 of videoTab.
        HomeActivity other = Robolectric.buildActivity(HomeActivity.class).setup().get();
        VideoFragmentTest.videoTab(other, 1);
        PopularAdapter<?> popular = (PopularAdapter<?>) Shown.filled(other, R.id.rv_popular).getAdapter();
        // Waiting for a non-empty list keeps noneMatch from passing on a list that has not loaded
        // yet.
        TestServer.await(() -> !popular.getVideos().isEmpty());
        assertTrue(popular.getVideos().stream().noneMatch(v -> "无名小游戏实况".equals(v.title)));
    }

    /** 复制链接 in a contribution's menu copies that video's link, whichever row was bound last. */
    @Test
    public void copyLinkCopiesTheLinkOfTheVideoWhoseMenuIsOpen() throws Exception {
        SignedIn.phone("13900046061");
        contribute("塔顶的日落", "远方之塔");
        // Two uploads make two rows, and the copy must follow the row whose menu is opened rather
        // than whichever row was bound last.
        contribute("塔底的清晨", "远方之塔");
        HomeActivity home = contributions();
        // This filled call waits until the list holds two rows.
        RecyclerView videos = Shown.filled(home, R.id.rv_contribute, 2);
        NewMyContributeAdapter adapter = (NewMyContributeAdapter) videos.getAdapter();

        // copiedLink opens the menu from the row's video_more button and returns the copied text.
        // That text must contain "/s/" followed by the skey of the adapter's first video. The
        // copied text is also the assertion message, so a failure shows it.
        String copied = Shown.copiedLink(Shown.row(videos, 0).findViewById(R.id.video_more));
        assertTrue(copied, copied.contains("/s/" + adapter.getVideos().get(0).skey + "/"));
    }

    /** The home screen showing the user's contributions. */
    private static HomeActivity contributions() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // commitNow adds the fragment at once, so its views exist when the activity is returned.
        home.getSupportFragmentManager().beginTransaction().add(R.id.content_view, new MyContributeFragment()).commitNow();
        return home;
    }

    /** Sends a video as the contribution screen does, through the upload service. */
    private static void contribute(String title, String game) throws Exception {
        File video = File.createTempFile("tran", ".mp4");
        // The upload needs a real file, so 1024 bytes are written to the temp path.
        Files.write(video.toPath(), new byte[1024]);
        UploadConfig config = new UploadConfig();
        config.setUploadVideoPath(video.getAbsolutePath());
        config.setGameTitle(title);
        config.setGame(game);
        config.setGameType(0L);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), UploadService.class);
        start.putExtra(Constant.EXTRA_UPLOAD_CMD, UploadService.START_UPLOAD);
        start.putExtra(Constant.EXTRA_UPLOAD_CONFIG, config);
        // The Posted listener is closed by try-with-resources once the event has been seen.
        try (Posted posted = Posted.listen()) {
            // startCommand(0, 1) passes no flags and start id 1, as a system start would.
            Robolectric.buildService(UploadService.class, start).create().startCommand(0, 1);
            TestServer.await(() -> posted.of(EventType.SAVE_GAME_SUCCESS) != null);
        }
    }
}
