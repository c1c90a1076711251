/*
 * Checks the task hall, the first tab of the older home. hall signs in and waits for the promotion
 * row to arrive, and row climbs from a shown text to its row in the RecyclerView. The tests take
 * the daily sign-in from its row, open a promotion task and a points article from their rows,
 * follow the unread-message dot to the messages, and switch tabs away and back to see the hall and
 * dot return.
 */
package com.welleto.promotion.task.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.config.ConstantValues;
import com.welleto.promotion.home.HomeActivty;
import com.welleto.promotion.integral.IntegralDetailActivity;
import com.welleto.promotion.message.MessageActivity;
import com.welleto.promotion.task.acitivty.TaskDetailActivity;
import com.welleto.promotion.user.OldSignIn;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The task hall, the first tab of the older home: the daily sign-in and the tasks to take. */
@RunWith(RobolectricTestRunner.class)
public class TaskFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @After
    public void leaveNothingBehind() {
        OldSignIn.signOut();
    }

    /** The older home, on its task tab, once the hall has arrived. */
    private static HomeActivty hall(String phone) throws Exception {
        // Each test passes its own account, so sign-in days and read messages from one test do not
        // show in another.
        OldSignIn.signIn(phone);
        HomeActivty home = Robolectric.setupActivity(HomeActivty.class);
        TestServer.await(() -> Shown.withText(home.findViewById(R.id.task_list), "分享：远方之塔新版本前瞻") != null);
        return home;
    }

    /** The hall row that shows the text. */
    private static View row(HomeActivty home, String text) {
        View view = Shown.withText(home.findViewById(R.id.task_list), text);
        // The row is the view whose parent is the RecyclerView; the walk climbs to it from the
        // text found inside.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void theDailySignInIsTakenFromItsRow() throws Exception {
        HomeActivty home = hall("13900031001");
        // The sign-in row is found by its count of 0 days, and its item_coefficient view takes the
        // tap.
        TextView sign = row(home, "已连续签到 0 天").findViewById(R.id.item_coefficient);

        sign.performClick();

        // After signing, the row's count reads 1 and the same view reads "已签到", so it is found
        // again by the new text.
        TestServer.await(() -> Shown.withText(home.findViewById(R.id.task_list), "已连续签到 1 天") != null);
        assertEquals("已签到", ((TextView) row(home, "已连续签到 1 天").findViewById(R.id.item_coefficient)).getText().toString());
    }

    @Test
    public void aPromotionRowOpensTheTaskAndAPointsRowTheArticle() throws Exception {
        HomeActivty home = hall("13900031002");

        row(home, "分享：远方之塔新版本前瞻").findViewById(R.id.item_main_content).performClick();
        // getNextStartedActivity removes the intent it returns, so each click is followed by its
        // own read and the two intents stay apart.
        Intent task = shadowOf(home).getNextStartedActivity();
        row(home, "转发：远方之塔开发者访谈").findViewById(R.id.item_main_content).performClick();
        Intent article = shadowOf(home).getNextStartedActivity();

        assertEquals(TaskDetailActivity.class.getName(), task.getComponent().getClassName());
        assertEquals(111L, task.getLongExtra(ConstantValues.INTENT_TASK_ID, 0));
        assertEquals(IntegralDetailActivity.class.getName(), article.getComponent().getClassName());
        // The points article is opened with the task's 20 points in its intent.
        assertEquals(20L, article.getLongExtra(ConstantValues.INTENT_TASK_Point, 0));
    }

    @Test
    public void unreadMessagesShowTheDotAndTheMessageButtonOpensThem() throws Exception {
        HomeActivty home = hall("13900031003");
        // The dot shows only after the unread count arrives, so it is awaited.
        TestServer.await(() -> home.findViewById(R.id.msg_red_dot).getVisibility() == View.VISIBLE);

        home.findViewById(R.id.btn_msg).performClick();

        assertEquals(MessageActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theHallAndItsDotComeBackWhenItsTabIsChosenAgain() throws Exception {
        HomeActivty home = hall("13900031004");
        TestServer.await(() -> home.findViewById(R.id.msg_red_dot).getVisibility() == View.VISIBLE);
        TabHost tabs = home.findViewById(R.id.home_tab);

        tabs.setCurrentTab(1);
        tabs.setCurrentTab(0);
        // Runs the tab switch's fragment transactions now, so the hall is re-attached before the
        // waits below.
        home.getSupportFragmentManager().executePendingTransactions();

        TestServer.await(() -> Shown.withText(home.findViewById(R.id.task_list), "分享：远方之塔新版本前瞻") != null);
        // The dot is shown again on return, not left hidden by the switch.
        assertEquals(View.VISIBLE, home.findViewById(R.id.msg_red_dot).getVisibility());
    }
}
