/*
 * Checks the list of tasks the user took, after building one up through ProtocolHttp: the account
 * accepts a task, forwards it once, and its share link is opened from the test server as a friend
 * would. MyTaskActivity must then show that task's row with one view and the 0.50 earned, and a
 * click on the row must open its detail with the task's id.
 */
package com.welleto.promotion.task.acitivty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.config.ConstantValues;
import com.welleto.promotion.user.OldSignIn;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.promotion.PBRespDoAcceptTask;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The tasks the user took, with how often their links were opened and what they earned, each
 * opening its detail while it runs.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTaskActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @After
    public void leaveNothingBehind() {
        OldSignIn.signOut();
    }

    @Test
    public void aTakenTaskIsListedWithItsViewsAndIncomeAndOpensItsDetail() throws Exception {
        OldSignIn.signIn("13900030401");
        // The share link comes back in the accept answer's extension data, so it is decoded there
        // before the forward.
        String link = PBRespDoAcceptTask.ADAPTER.decode(
                SignedIn.call(o -> ProtocolHttp.getInstance().doAcceptTask(111L, o)).extention_data).share_url;
        SignedIn.call(o -> ProtocolHttp.getInstance().taskFirstForward(111L, o));
        // A friend opens the shared link.
        TestServer.page(link);

        MyTaskActivity activity = Robolectric.setupActivity(MyTaskActivity.class);
        View list = activity.findViewById(R.id.task_list);
        TestServer.await(() -> Shown.withText(list, "分享：远方之塔新版本前瞻") != null);
        View row = Shown.withText(list, "分享：远方之塔新版本前瞻");
        // The count and money views are inside the row's item_main_content view, found by climbing
        // from the title.
        while (row.getId() != R.id.item_main_content) {
            row = (View) row.getParent();
        }
        // One opening of the link gives a view count of 1.
        assertEquals("1", ((TextView) row.findViewById(R.id.item_view_count)).getText().toString());
        // 0.50 is the first-share red packet, the only income of the task so far.
        assertEquals("0.50", ((TextView) row.findViewById(R.id.item_money_count)).getText().toString());
        row.performClick();

        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Default 0 makes the check fail when the id extra is missing.
        assertEquals(111L, detail.getLongExtra(ConstantValues.INTENT_TASK_ID, 0));
    }
}
