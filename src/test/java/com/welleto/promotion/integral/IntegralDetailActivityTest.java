package com.welleto.promotion.integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.config.ConstantValues;
import com.welleto.promotion.user.OldSignIn;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Points earned by sharing an article to Moments, once per article, and the records they leave. */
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

    /** The article of the points task, as its hall row opens it. */
    private static IntegralDetailActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntegralDetailActivity.class);
        intent.putExtra(ConstantValues.INTENT_TASK_ID, 113L);
        intent.putExtra(ConstantValues.INTENT_TASK_Point, 20L);
        intent.putExtra(ConstantValues.INTENT_TITLE, "转发：远方之塔开发者访谈");
        return Robolectric.buildActivity(IntegralDetailActivity.class, intent).setup().get();
    }

    @Test
    public void sharingTheArticleEarnsItsPointsWhichThePointRecordsList() throws Exception {
        OldSignIn.signIn("13900030301");
        IntegralDetailActivity detail = open();

        detail.findViewById(R.id.btn_share).performClick();

        TextView success = detail.findViewById(R.id.success_text);
        TestServer.await(() -> success.getVisibility() == View.VISIBLE);
        assertEquals("+20积分", success.getText().toString());
        IntegralActivity records = Robolectric.setupActivity(IntegralActivity.class);
        TestServer.await(() -> Shown.withText(records.findViewById(R.id.details_list), "转发：转发：远方之塔开发者访谈") != null);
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
        TestServer.await(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        // The answer of the forward has half a second to arrive.
        Thread.sleep(500);
        TestServer.await(() -> true);

        assertTrue(again.findViewById(R.id.success_text).getVisibility() != View.VISIBLE);
    }
}
