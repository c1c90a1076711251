/*
 * Follows a points task from the task hall of the older home to its article screen, reached as a
 * user would by clicking the task's row and building IntegralDetailActivity from the intent the
 * home started. Sharing the article is expected to show "+20积分" and add a record that the points
 * list shows, but only once per account: a second share still toasts success and leaves the
 * success text hidden.
 */
package com.welleto.promotion.integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.home.HomeActivty;
import com.welleto.promotion.user.OldSignIn;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The article of a points task, the points its share to Moments earns once, and the records they leave. */
@RunWith(RobolectricTestRunner.class)
public class IntegralDetailActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @After
    public void leaveNothingBehind() {
        OldSignIn.signOut();
    }

    /** The article of the points task, opened by its row in the task hall of the older home. */
    private static IntegralDetailActivity open() throws Exception {
        HomeActivty home = Robolectric.setupActivity(HomeActivty.class);
        // The hall fills from the server, so the row is looked up only after its title text
        // appears.
        TestServer.await(() -> Shown.withText(home.findViewById(R.id.task_list), "转发：远方之塔开发者访谈") != null);
        View row = Shown.withText(home.findViewById(R.id.task_list), "转发：远方之塔开发者访谈");
        // The text view sits inside the row; clicks are taken by the enclosing item_main_content
        // view, so the walk climbs parents until it reaches it.
        while (row.getId() != R.id.item_main_content) {
            row = (View) row.getParent();
        }
        row.performClick();
        // The article screen is built from the very intent the home started, so it gets whatever
        // extras the row click put in.
        return Robolectric.buildActivity(IntegralDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theArticleIsShownAndSharingItEarnsItsPointsWhichThePointRecordsList() throws Exception {
        OldSignIn.signIn("13900030301");
        IntegralDetailActivity detail = open();
        // The WebView under Robolectric does not fetch, so the loaded URL is fetched from the test
        // server to check the article text.
        String article = TestServer.page(shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadedUrl());
        assertTrue(article, article.contains("开发者谈第二十层的设计与新的职业。"));

        detail.findViewById(R.id.btn_share).performClick();

        TextView success = detail.findViewById(R.id.success_text);
        TestServer.await(() -> success.getVisibility() == View.VISIBLE);
        // The success text carries the points the share earned.
        assertEquals("+20积分", success.getText().toString());
        IntegralActivity records = Robolectric.setupActivity(IntegralActivity.class);
        TestServer.await(() -> Shown.withText(records.findViewById(R.id.details_list), "转发：远方之塔开发者访谈") != null);
        // The points records list both the task's title and its "+20".
        assertTrue(Shown.texts(records.findViewById(R.id.details_list)).contains("+20"));
    }

    @Test
    public void aSecondShareOfTheSameArticleEarnsNothing() throws Exception {
        OldSignIn.signIn("13900030302");
        IntegralDetailActivity first = open();
        first.findViewById(R.id.btn_share).performClick();
        TestServer.await(() -> first.findViewById(R.id.success_text).getVisibility() == View.VISIBLE);

        IntegralDetailActivity again = open();
        again.findViewById(R.id.btn_share).performClick();
        // A repeated share still reports success to the user; only the points are withheld.
        TestServer.await(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        // The answer of the forward has half a second to arrive.
        Thread.sleep(500);
        // After the pause, one more wait with a condition that already holds, before the check
        // below.
        TestServer.await(() -> true);

        // Read after that wait; the success text stays hidden because no points came back for this
        // share.
        assertTrue(again.findViewById(R.id.success_text).getVisibility() != View.VISIBLE);
    }
}
