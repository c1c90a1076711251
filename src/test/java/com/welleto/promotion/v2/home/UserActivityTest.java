/*
 * Tests the user's profile screen: its name, its count of collections, and the collected video
 * cards. Each case signs a user in and collects videos through the protocol before the screen
 * opens, so its first load sees them. Two cases check card binding: the more menu's copied link
 * must belong to the tapped card, and a card rebound with an untagged video must show no tags.
 */
package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.adapter.CollectAdapter;
import com.welleto.promotion.v2.data.VideoPBVideoConvert;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.video.PBTag;
import com.welleto.promotion.v2.pb.video.PBVideo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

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
        // Collects the video on the server before the screen is built, so the first load already
        // includes it.
        SignedIn.call(o -> ProtocolHttp.getInstance().collectVideo(52L, false, o));
        UserActivity screen = Robolectric.buildActivity(UserActivity.class).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tablayout);

        // The collections tab's text carries the count, so it reads with 1 once the single
        // collection has loaded.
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
        // Row 1 is reached before row 0, so another card has been bound besides the one tapped.
        // The link copied from row 0 must still be its own video's.
        Shown.row(collected, 1);
        View first = Shown.row(collected, 0);
        assertEquals("星海指挥官 实机演示", ((TextView) first.findViewById(R.id.video_title)).getText().toString());

        // The copied link must hold the path segment expected for the first card's video.
        assertTrue(Shown.copiedLink(first.findViewById(R.id.video_more)).contains("/s/1h/"));
    }

    /** A collected video without tags, shown in place of one with tags on a refresh, shows no tags. */
    @Test
    public void aVideoWithoutTagsShowsNoTagsOfTheVideoBefore() throws Exception {
        SignedIn.phone("13900040108");
        SignedIn.call(o -> ProtocolHttp.getInstance().collectVideo(52L, false, o));
        UserActivity screen = Robolectric.buildActivity(UserActivity.class).setup().get();
        RecyclerView collected = Shown.filled(screen, R.id.rv_collect);
        CollectAdapter adapter = (CollectAdapter) collected.getAdapter();
        // Builds a copy of the first loaded video with a new id, a new title and an empty tag
        // list.
        PBVideo untagged = VideoPBVideoConvert.getInstance().video2PBVideo(adapter.getVideos().get(0)).newBuilder()
                .id(900L).title("农场的清晨").tags(Collections.<PBTag>emptyList()).build();

        // Clearing, adding and notifying rebinds the same card view with the untagged video. A tag
        // view left from the tagged video would show up as a child of the container.
        adapter.cleanData();
        adapter.addData(Collections.singletonList(untagged), Constant.DOMAIN);
        adapter.notifyDataSetChanged();

        View card = Shown.row(collected, 0);
        assertEquals("农场的清晨", ((TextView) card.findViewById(R.id.video_title)).getText().toString());
        // The tag container must have no children.
        assertEquals(0, ((ViewGroup) card.findViewById(R.id.item_card_tag_container)).getChildCount());
    }
}
