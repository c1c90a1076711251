/*
 * Checks JoinedDrawActivity, the list of lotteries the signed-in user joined. Each test first sets
 * up the user's joins on the server through ProtocolHttp, then builds the page and clicks a row
 * found by its title. The shared assertOpened helper pops the next started Intent and checks its
 * screen and award id. A row's target depends on the lottery: a running draw opens
 * LuckDrawActivity, a topic-limited one opens LimitedTopicDrawActivity, and a drawn one opens
 * LuckDrawNoticeActivity.
 */
package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.net.ProtocolHttp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My draws list the lotteries I joined; a row opens the page its status and kind call for. */
@RunWith(RobolectricTestRunner.class)
public class JoinedDrawActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void runningRowsOpenTheDrawOrTheTopicLimitedDraw() throws Exception {
        SignedIn.phone("13900020081");
        SignedIn.call(o -> ProtocolHttp.getInstance().acceptTicket(false, false, 81L, o));
        // Joining draws 81 and 84 through the API before the page opens makes these two the only
        // rows the page can list.
        SignedIn.call(o -> ProtocolHttp.getInstance().acceptTicket(null, null, 84L, o));
        JoinedDrawActivity mine = Robolectric.buildActivity(JoinedDrawActivity.class).setup().get();
        RecyclerView list = Shown.filled(mine, R.id.rv_draw);
        assertEquals(2, list.getAdapter().getItemCount());

        Shown.row(list, R.id.welfare_title, "限量手办").findViewById(R.id.main).performClick();
        // assertOpened consumes this intent, so the next assertion sees only the second click's
        // intent.
        assertOpened(mine, LuckDrawActivity.class, 81L);
        Shown.row(list, R.id.welfare_title, "话题抽奖：周边礼包").findViewById(R.id.main).performClick();
        assertOpened(mine, LimitedTopicDrawActivity.class, 84L);
    }

    @Test
    public void aDrawnRowOpensTheResult() throws Exception {
        // This seeded WeChat user already takes part in award 83, the draw that has been held.
        SignedIn.wx("seed-wx-3");
        JoinedDrawActivity mine = Robolectric.buildActivity(JoinedDrawActivity.class).setup().get();
        RecyclerView list = Shown.filled(mine, R.id.rv_draw);

        Shown.row(list, R.id.welfare_title, "会员月卡").findViewById(R.id.main).performClick();

        assertOpened(mine, LuckDrawNoticeActivity.class, 83L);
    }

    @Test
    public void aSessionEndedElsewhereStillEndsTheRefresh() throws Exception {
        SignedIn.phone("13900020082");
        // The session is ended on the server while the app still holds it, so the page's list
        // request fails.
        SignedIn.call(o -> ProtocolHttp.getInstance().signOut(o));
        JoinedDrawActivity mine = Robolectric.buildActivity(JoinedDrawActivity.class).setup().get();

        // Nothing will show, so settle lets the failed request finish instead of awaiting a
        // condition.
        TestServer.settle();

        // The header's refreshing label being gone shows that the refresh ended even though the
        // request failed.
        assertEquals(View.GONE, Shown.find(mine.findViewById(R.id.refresh_layout), "正在刷新...").getVisibility());
    }

    private static void assertOpened(JoinedDrawActivity mine, Class<?> screen, long awardId) {
        Intent next = shadowOf(mine).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The extra is read as a Number so the check holds whether the page stored it as an int or
        // a long; getLongExtra would return 0 for an int extra.
        assertEquals(awardId, ((Number) next.getExtras().get("extra_award_id")).longValue());
    }
}
