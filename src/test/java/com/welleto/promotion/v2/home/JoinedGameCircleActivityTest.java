/*
 * Checks JoinedGameCircleActivity against the server. The test joins one circle through the API
 * and opens the list for that user's id. It then clicks the row to start GameDetailActivity. Last,
 * it taps the row's join button to leave, and confirms the leave both on the button label and
 * through a fresh fetchMyCircles call.
 */
package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.circle.PBFetchMyCirclesResp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My joined circles are listed; a row opens its game, and its button leaves the circle. */
@RunWith(RobolectricTestRunner.class)
public class JoinedGameCircleActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void aJoinedCircleOpensItsGameAndIsLeftFromTheList() throws Exception {
        // The user's id is kept for two uses: the page's extra and the server query at the end.
        long me = SignedIn.phone("13900020211").getId();
        // One circle is joined before the page opens, so the list must hold exactly one row.
        SignedIn.call(o -> ProtocolHttp.getInstance().doJoinCircle(1L, 11L, 1L, o));
        JoinedGameCircleActivity circles = Robolectric.buildActivity(JoinedGameCircleActivity.class,
                new Intent().putExtra("extra_user_id", me)).setup().get();
        RecyclerView list = Shown.filled(circles, R.id.rv_circle);
        assertEquals(1, list.getAdapter().getItemCount());

        // getChildAt(0) is the single laid-out row.
        list.getChildAt(0).findViewById(R.id.main).performClick();
        Intent game = shadowOf(circles).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(1L, game.getLongExtra("extra_game_id", 0));

        TextView join = list.getChildAt(0).findViewById(R.id.tv_join);
        list.getChildAt(0).findViewById(R.id.layout_join).performClick();
        // The label turns back to the join text only after the server answers the leave.
        TestServer.await(() -> "加入圈子".contentEquals(join.getText()));
        // fetchMyCircles returns its protobuf payload in extention_data; decoding it with the
        // response's ADAPTER and finding no circles proves that the leave reached the server.
        assertEquals(0, PBFetchMyCirclesResp.ADAPTER.decode(SignedIn.call(o -> ProtocolHttp.getInstance()
                .fetchMyCircles(10L, 0L, me, 0L, o)).extention_data).circles.size());
    }
}
