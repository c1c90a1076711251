/*
 * Checks the older system messages against the server's own count: unread fetches the first page
 * of messages directly through ProtocolHttp and decodes its unread figure. The test takes that
 * count, opens a message from MessageActivity's list, builds MessageDetail from the started
 * intent, checks the page it loads, and then waits for the unread count to drop by one.
 */
package com.welleto.promotion.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.config.ConstantValues;
import com.welleto.promotion.user.OldSignIn;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.passport.PBRespFetchSysMessage;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The older system messages: listed from the server, shown and read once opened. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @After
    public void leaveNothingBehind() {
        OldSignIn.signOut();
    }

    /**
     * Fetches from offset 0 with a page of 10 and decodes the extension data; the unread figure
     * counts all unread messages, not just this page.
     */
    private static long unread() throws Exception {
        return PBRespFetchSysMessage.ADAPTER.decode(SignedIn.call(
                o -> ProtocolHttp.getInstance().fetchSysMessage(0L, 10, o)).extention_data).unread;
    }

    @Test
    public void anUnreadMessageOpensItsDetailWhichShowsItAndMarksItRead() throws Exception {
        OldSignIn.signIn("13900030501");
        long before = unread();
        MessageActivity list = Robolectric.setupActivity(MessageActivity.class);
        View messages = list.findViewById(R.id.message_list);
        TestServer.await(() -> Shown.withText(messages, "签到领虾币") != null);

        View row = Shown.withText(messages, "签到领虾币");
        // The clicks are taken by the row that is a direct child of the RecyclerView, so the walk
        // climbs from the text to it.
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(MessageDetail.class.getName(), open.getComponent().getClassName());
        // Default 1 is used so the check passes only if the extra is present and 0, the unread
        // status.
        assertEquals(0, open.getIntExtra(ConstantValues.INTENT_MSG_STATUS, 1));
        MessageDetail detail = Robolectric.buildActivity(MessageDetail.class, open).setup().get();
        String page = TestServer.page(shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadedUrl());
        assertTrue(page, page.contains("每日签到，连续7天有神秘大礼。"));

        // Marking as read happens in a separate request, so the count is polled, for example from
        // 3 down to 2.
        TestServer.await(() -> {
            try {
                return unread() == before - 1;
            } catch (Exception e) {
                // The condition cannot throw a checked exception, so a failed fetch becomes an
                // assertion error that ends the wait.
                throw new AssertionError(e);
            }
        });
    }
}
