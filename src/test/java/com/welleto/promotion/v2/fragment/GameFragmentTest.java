/*
 * Builds the new home, waits on the test server for the game-circle content, and checks what its
 * links and banner pages start. open turns the banner's pager to a page without animation and taps
 * its picture. current finds the page on screen by matching a child's left edge to the pager's
 * scroll offset.
 */
package com.welleto.promotion.v2.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.home.GameCategoryMoreActivity;
import com.welleto.promotion.v2.home.GameCircleActivity;
import com.welleto.promotion.v2.home.GameDetailActivity;
import com.welleto.promotion.v2.home.GameRecommendMoreActivity;
import com.welleto.promotion.v2.home.HomeActivity;
import com.welleto.promotion.v2.home.LuckDrawActivity;
import com.welleto.promotion.v2.home.TopicDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The game-circle tab of the home: the server's pinned and other game topics, search hint and
 * banners, the links to the other circle screens, and the screen each kind of banner opens.
 */
@RunWith(RobolectricTestRunner.class)
public class GameFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void showsThePinnedAndOtherGameTopicsAndLeadsOn() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView pinned = home.findViewById(R.id.head_tag);
        View topics = home.findViewById(R.id.rv_content);
        TextView hotSearch = home.findViewById(R.id.hot_search);

        // All three texts are awaited together, so the clicks below reach a filled tab.
        TestServer.await(() -> "#本周热门".contentEquals(pinned.getText()) && Shown.text(topics, "#即将上线")
                && hotSearch.getText().toString().startsWith("#"));
        home.findViewById(R.id.head_more).performClick();

        Intent more = shadowOf(home).getNextStartedActivity();
        assertEquals(GameRecommendMoreActivity.class.getName(), more.getComponent().getClassName());
        // The more link carries the pinned topic's id; with 0 as the default, a missing extra
        // fails.
        assertEquals(1L, more.getLongExtra("extra_game_topic_id", 0));
        // Runs the posted main-looper work before the second click.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.all_game_ciricle).performClick();
        assertEquals(GameCircleActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachBannerOpensTheScreenOfItsKindAndAGameBannerShowsItsBriefAndScore() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewGroup banner = home.findViewById(R.id.banner);
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        // Four pages, one for each banner kind checked below.
        TestServer.await(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 4);
        // The home is fetched twice at the start, and each answer sets the pages anew at the first.
        TestServer.settle();

        // Page 0 is a game banner. It opens the game detail, and its page shows the game's brief
        // and score.
        assertEquals(GameDetailActivity.class.getName(), open(home, pages, 0).getComponent().getClassName());
        View game = current(pages);
        assertEquals("在不断生长的高塔中探索每一层的秘密。", ((TextView) game.findViewById(R.id.game_honour)).getText().toString());
        // The score and the organisation are joined with a space and compared as one string.
        assertEquals("8.6 塔评", ((TextView) game.findViewById(R.id.game_score)).getText() + " "
                + ((TextView) game.findViewById(R.id.game_score_organization)).getText());
        assertEquals(GameCategoryMoreActivity.class.getName(), open(home, pages, 1).getComponent().getClassName());
        assertEquals(TopicDetailActivity.class.getName(), open(home, pages, 2).getComponent().getClassName());
        assertEquals(LuckDrawActivity.class.getName(), open(home, pages, 3).getComponent().getClassName());
    }

    /** Turns the banner to the page and taps its picture; returns the screen it starts. */
    private static Intent open(HomeActivity home, ViewPager pages, int position) throws Exception {
        pages.setCurrentItem(position, false);
        // Right after setCurrentItem the page may not be laid out yet, so current can return null
        // until it is.
        TestServer.await(() -> current(pages) != null);
        current(pages).findViewById(R.id.game_cover).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    /** The page that the pager shows now. */
    private static View current(ViewPager pages) {
        for (int i = 0; i < pages.getChildCount(); i++) {
            // The page shown is the child whose left edge equals the scroll offset. For example,
            // with 360 px pages on page 2 the scroll is 720, and the child at left 720 matches.
            if (pages.getChildAt(i).getLeft() == pages.getScrollX()) {
                return pages.getChildAt(i);
            }
        }
        // Null when no child lines up, as while the pager is still laying out.
        return null;
    }
}
