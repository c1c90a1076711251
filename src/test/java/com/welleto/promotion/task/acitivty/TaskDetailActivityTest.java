/*
 * Checks a promotion task's detail screen, opened as a hall row opens it by passing the task id
 * and the promotion task type in the intent. open waits for the server's answer to fill the title;
 * pool reads the prize pool as shown. Sharing to WeChat takes the task and brings up the
 * first-share red packet, and a second opening must show the pool lowered by that packet; the link
 * button puts the task's own link on the clipboard.
 */
package com.welleto.promotion.task.acitivty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.config.ConstantValues;
import com.welleto.promotion.user.OldSignIn;
import com.welleto.promotion.v2.pb.promotion.PBTaskType;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

/**
 * A promotion task: shown from the server, taken and shared, and the red packet of its first share
 * offered at once and paid from its prize pool; or its link copied.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @After
    public void leaveNothingBehind() {
        OldSignIn.signOut();
    }

    /** The task detail as a hall row opens it. */
    private static TaskDetailActivity open(long taskId) throws Exception {
        // The id and type are the extras the screen reads; the promotion type selects the share
        // buttons used below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class);
        intent.putExtra(ConstantValues.INTENT_TASK_ID, taskId);
        intent.putExtra(ConstantValues.INTENT_TASK_TYPE, PBTaskType.TaskType_Task_promotion.getValue());
        TaskDetailActivity activity = Robolectric.buildActivity(TaskDetailActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.task_title);
        // The detail comes from the server, so the screen is returned only once its title has
        // text.
        TestServer.await(() -> title.getText().length() > 0);
        return activity;
    }

    /** The task's prize pool as its detail shows it, in yuan. */
    private static BigDecimal pool(TaskDetailActivity activity) {
        // The text must be a plain decimal; anything else makes the BigDecimal constructor throw.
        return new BigDecimal(((TextView) activity.findViewById(R.id.task_pool)).getText().toString());
    }

    @Test
    public void sharingToWechatTakesTheTaskAndOffersTheFirstShareRedPacketPaidFromThePool() throws Exception {
        OldSignIn.signIn("13900030201");
        TaskDetailActivity activity = open(111L);
        assertEquals("分享：远方之塔新版本前瞻", ((TextView) activity.findViewById(R.id.task_title)).getText().toString());
        BigDecimal before = pool(activity);

        activity.findViewById(R.id.btn_share_wechat).performClick();

        TestServer.await(() -> activity.getSupportFragmentManager().findFragmentByTag("redmoney") != null);
        // Reopening reads the pool afresh: a pool of 100.00 before must read 99.50. BigDecimal
        // equals compares scale too, so the shown pool must keep two decimals.
        assertEquals(before.subtract(new BigDecimal("0.50")), pool(open(111L)));
    }

    @Test
    public void theLinkShareCopiesTheTasksOwnLink() throws Exception {
        OldSignIn.signIn("13900030202");
        TaskDetailActivity activity = open(111L);

        activity.findViewById(R.id.btn_share_link).performClick();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy may follow a server answer, so the clipboard is awaited rather than read at
        // once.
        TestServer.await(clipboard::hasPrimaryClip);
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The link points at the local test server and carries the "/t/" path of shared links.
        assertTrue(link, link.startsWith("http://127.0.0.1") && link.contains("/t/"));
    }
}
