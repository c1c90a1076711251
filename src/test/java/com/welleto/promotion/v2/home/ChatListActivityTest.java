/*
 * Checks ChatListActivity, the contacts list. A contact's row shows the last text they sent and
 * opens ChatActivity with their user id, and a load-more call brings in a contact beyond the first
 * page. In both cases each sender signs in and sends with sendInboxMsg before the recipient signs
 * back in and builds the screen.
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

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The contacts list shows who wrote with the last message, a page at a time, and a row opens the
 * chat with them.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatListActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void aContactShowsTheLastMessageAndOpensTheChat() throws Exception {
        long b = SignedIn.phone("13900020122").getId();
        // a signs in last and sends to b, so b's list must show a's row and the chat it opens must
        // carry a's id.
        long a = SignedIn.phone("13900020121").getId();
        SignedIn.call(o -> ProtocolHttp.getInstance().sendInboxMsg(b, "第十二层怎么过？", null, o));
        SignedIn.phone("13900020122");
        ChatListActivity contacts = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        RecyclerView list = Shown.filled(contacts, R.id.rv_chat);

        Shown.row(list, R.id.content, "第十二层怎么过？").performClick();

        Intent next = shadowOf(contacts).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(a, next.getLongExtra("extra_user_id", 0));
    }

    @Test
    public void loadingMoreBringsTheOlderContacts() throws Exception {
        long me = SignedIn.phone("13900180300").getId();
        // Senders 13900180310 to 13900180330 make 21 contacts. The first fill expects 20, and
        // after loading more, position 20 holds 来自10, the earliest sender, so contacts run newest
        // first.
        for (int i = 10; i <= 30; i++) {
            SignedIn.phone("139001803" + i);
            String text = "来自" + i;
            SignedIn.call(o -> ProtocolHttp.getInstance().sendInboxMsg(me, text, null, o));
        }
        SignedIn.phone("13900180300");
        ChatListActivity contacts = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        Shown.filled(contacts, R.id.rv_chat, 20);

        // onLoadMore is called directly with the refresh layout instead of through a scroll
        // gesture.
        contacts.onLoadMore(contacts.findViewById(R.id.refresh_layout));

        RecyclerView list = Shown.filled(contacts, R.id.rv_chat, 21);
        assertEquals("来自10", ((TextView) Shown.row(list, 20).findViewById(R.id.content)).getText().toString());
    }
}
