package com.welleto.promotion.v2.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.adapter.PopularAdapter;
import com.welleto.promotion.v2.home.HomeActivity;
import com.welleto.promotion.v2.label.HotGameActivity;
import com.welleto.promotion.v2.pb.video.PBTag;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopularFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /** The popular page puts the most watched video first, and a hot game opens its videos. */
    @Test
    public void showsTheMostWatchedFirstAndOpensAHotGame() throws Exception {
        SignedIn.none();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        VideoFragmentTest.videoTab(home, 1);
        PopularAdapter adapter = (PopularAdapter) Shown.filled(home, R.id.rv_popular).getAdapter();
        TestServer.await(() -> !adapter.getVideos().isEmpty());
        RecyclerView popular = Shown.filled(home, R.id.rv_popular);
        assertEquals("星海指挥官 实机演示", ((TextView) popular.getChildAt(1).findViewById(R.id.item_title)).getText().toString());

        RecyclerView hotGames = Shown.filled(home, R.id.rv_hot_games);
        Shown.filled(home, R.id.rv_popular);
        Shown.row(hotGames, R.id.game_name, "远方之塔").findViewById(R.id.game_cover).performClick();

        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(HotGameActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("远方之塔", ((PBTag) started.getSerializableExtra("extra_label")).name);
    }
}
