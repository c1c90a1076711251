/*
 * Tests of the popular page of the home screen, the video tab selected by
 * VideoFragmentTest.videoTab(home, 1). Its rv_popular list is filled from the test server. The
 * popular helper opens that tab and waits until the adapter holds videos. The tests then check the
 * top video card and a click on a hot game. They also check the new-game tag on a card after
 * replacing the adapter's data with one altered video.
 */
package com.welleto.promotion.v2.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.adapter.PopularAdapter;
import com.welleto.promotion.v2.home.HomeActivity;
import com.welleto.promotion.v2.label.HotGameActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.video.PBFetchVideoByIdsResp;
import com.welleto.promotion.v2.pb.video.PBTag;
import com.welleto.promotion.v2.pb.video.PBVideo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PopularFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once per class, before any test.
        TestServer.start();
    }

    /** The popular page puts the most watched video first, and a hot game opens its videos. */
    @Test
    public void showsTheMostWatchedFirstAndOpensAHotGame() throws Exception {
        SignedIn.none();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        popular(home);
        RecyclerView popular = Shown.filled(home, R.id.rv_popular);
        // The top video is read at child 1, as the single video is later read at row 1, so
        // position 0 of the list is not a video card.
        assertEquals("星海指挥官 实机演示", ((TextView) popular.getChildAt(1).findViewById(R.id.item_title)).getText().toString());

        RecyclerView hotGames = Shown.filled(home, R.id.rv_hot_games);
        Shown.filled(home, R.id.rv_popular);
        Shown.row(hotGames, R.id.game_name, "远方之塔").findViewById(R.id.game_cover).performClick();

        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(HotGameActivity.class.getName(), started.getComponent().getClassName());
        // The hot game reaches HotGameActivity as a PBTag in the "extra_label" extra, whose name
        // must match the clicked game.
        assertEquals("远方之塔", ((PBTag) started.getSerializableExtra("extra_label")).name);
    }

    /** A video of a new game that is not an original one shows the 新游 tag on its card. */
    @Test
    public void aNewGameVideoShowsTheNewGameTag() throws Exception {
        SignedIn.none();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        PopularAdapter adapter = popular(home);
        PBFetchVideoByIdsResp found = PBFetchVideoByIdsResp.ADAPTER.decode(SignedIn.call(o -> ProtocolHttp.getInstance()
                .getVideoById(53L, o)).extention_data);
        // Builds a changed copy of video 53 with is_new_game 1 and is_original 0; the decoded
        // answer is left as it was.
        PBVideo video = found.videos.get(0).newBuilder().is_new_game(1L).is_original(0L).build();

        adapter.cleanData();
        // The old videos are cleared, and the altered video is added with the domain from the same
        // answer. notifyDataSetChanged then rebinds the rows.
        adapter.addData(Collections.singletonList(video), found.domain);
        adapter.notifyDataSetChanged();

        // With only one video held, row 1 is its card.
        TextView tag = Shown.row(Shown.filled(home, R.id.rv_popular), 1).findViewById(R.id.game_tag_icon);
        assertEquals(View.VISIBLE, tag.getVisibility());
        assertEquals("新游", tag.getText().toString());
    }

    /** The popular page's list of the home screen, once the server's videos have arrived. */
    private static PopularAdapter popular(HomeActivity home) throws Exception {
        VideoFragmentTest.videoTab(home, 1);
        // Shown.filled waits for the list, and the wait below then makes sure the adapter holds at
        // least one server video before it is returned.
        PopularAdapter adapter = (PopularAdapter) Shown.filled(home, R.id.rv_popular).getAdapter();
        TestServer.await(() -> !adapter.getVideos().isEmpty());
        return adapter;
    }
}
