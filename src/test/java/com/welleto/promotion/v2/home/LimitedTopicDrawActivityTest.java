/*
 * Opens LimitedTopicDrawActivity for draw 84 through the open helper, which waits for the draw's
 * title. A signed-in user who has joined has one code. A share through the share dialog's WeChat
 * button adds a second code, and the test sees it by watching the codes list. A signed-out user
 * who taps share is shown LoginDialog instead.
 */
package com.welleto.promotion.v2.home;


import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.view.LoginDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The topic-limited draw shows the lottery and the codes earned in its topic; a share earns one more. */
@RunWith(RobolectricTestRunner.class)
public class LimitedTopicDrawActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void showsMyTopicCodesAndASharingAddsOne() throws Exception {
        SignedIn.phone("13900020031");
        // Joining draw 84 first gives the one code that the list must show.
        SignedIn.call(o -> ProtocolHttp.getInstance().acceptTicket(null, null, 84L, o));
        LimitedTopicDrawActivity draw = open();
        RecyclerView codes = draw.findViewById(R.id.rv_code);
        TestServer.await(() -> codes.getAdapter().getItemCount() == 1);

        draw.findViewById(R.id.btn_share).performClick();
        // The share button opens a dialog, and only its WeChat button reports the share.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_wechat).performClick();

        // The list grows to two only after the server records the share and returns the new code.
        TestServer.await(() -> codes.getAdapter().getItemCount() == 2);
    }

    @Test
    public void signedOutSharingOpensTheLoginDialog() throws Exception {
        // With no user signed in, the share tap must be refused before any share dialog opens.
        SignedIn.none();
        LimitedTopicDrawActivity draw = open();

        draw.findViewById(R.id.btn_share).performClick();

        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof LoginDialog);
    }

    private static LimitedTopicDrawActivity open() throws Exception {
        LimitedTopicDrawActivity draw = Robolectric.buildActivity(LimitedTopicDrawActivity.class,
                new Intent().putExtra("extra_award_id", 84L)).setup().get();
        // Waiting on the title means every caller gets a page whose draw has loaded.
        TestServer.await(() -> "话题抽奖：周边礼包".contentEquals(((TextView) draw.findViewById(R.id.title)).getText()));
        return draw;
    }
}
