package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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

@RunWith(RobolectricTestRunner.class)
public class UserActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /** The profile shows the user's name from the server, the count of collections and the collected video. */
    @Test
    public void showsTheProfileAndTheCollectedVideo() throws Exception {
        SignedIn.phone("13900040008");
        SignedIn.call(o -> ProtocolHttp.getInstance().collectVideo(52L, false, o));
        UserActivity screen = Robolectric.buildActivity(UserActivity.class).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tablayout);

        TestServer.await(() -> "收藏1".contentEquals(tabs.getTabAt(1).getText()));
        RecyclerView collected = Shown.filled(screen, R.id.rv_collect);

        assertNotNull(Shown.row(collected, R.id.video_title, "镜子谜题解法"));
        assertEquals(false, ((TextView) screen.findViewById(R.id.tv_nickname)).getText().toString().isEmpty());
    }

    /** 复制链接 in a card's more menu copies that card's video, not the card bound last. */
    @Test
    public void copyLinkCopiesTheTappedCardsVideo() throws Exception {
        SignedIn.phone("13900040009");
        SignedIn.call(o -> ProtocolHttp.getInstance().collectVideo(52L, false, o));
        SignedIn.call(o -> ProtocolHttp.getInstance().collectVideo(53L, false, o));
        UserActivity screen = Robolectric.buildActivity(UserActivity.class).setup().get();
        RecyclerView collected = Shown.filled(screen, R.id.rv_collect, 2);
        Shown.row(collected, 1);
        View first = Shown.row(collected, 0);
        assertEquals("星海指挥官 实机演示", ((TextView) first.findViewById(R.id.video_title)).getText().toString());

        assertTrue(Shown.copiedLink(first.findViewById(R.id.video_more)).contains("/s/1h/"));
    }
}
