/*
 * Opens the all-circles screen and works on its two pages. The first page's recommendation list is
 * checked for a phone account; the second page's full list is reached by switching the view pager.
 * Each test waits for named rows, taps one, and checks the started activity's class and game id.
 */
package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * All circles: "my circles" recommends circles to someone who follows none, "discover" lists every
 * circle; a circle opens its game, a collection's circle the collection screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GameCircleActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void myCirclesRecommendCirclesThatOpenTheirGame() throws Exception {
        SignedIn.phone("13900000006");
        GameCircleActivity circles = Robolectric.buildActivity(GameCircleActivity.class).setup().get();
        ViewGroup recommended = circles.findViewById(R.id.rv_recommend_game_circle);
        TestServer.await(() -> Shown.row(recommended, "远方之塔圈") != null);

        // On a recommended circle the tap goes to its cover image, not to a main view.
        Shown.row(recommended, "远方之塔圈").findViewById(R.id.game_cover).performClick();

        Intent game = shadowOf(circles).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(1L, game.getLongExtra("extra_game_id", 0));
    }

    @Test
    public void discoverListsEveryCircleAndACollectionOpensItsScreen() throws Exception {
        GameCircleActivity circles = Robolectric.buildActivity(GameCircleActivity.class).setup().get();
        ((ViewPager) circles.findViewById(R.id.vp_content)).setCurrentItem(1);
        TestServer.await(() -> circles.findViewById(R.id.rv_all_game_circle) != null);
        ViewGroup all = circles.findViewById(R.id.rv_all_game_circle);
        TestServer.await(() -> Shown.row(all, "独立游戏圈") != null && Shown.row(all, "星海指挥官圈") != null);

        // The collection's circle opens GatherCircleDetailActivity with id 3, while a plain
        // circle's cover opens GameDetailActivity in the other test.
        Shown.row(all, "独立游戏圈").findViewById(R.id.main).performClick();

        Intent next = shadowOf(circles).getNextStartedActivity();
        assertEquals(GatherCircleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3L, next.getLongExtra("extra_game_id", 0));
    }
}
