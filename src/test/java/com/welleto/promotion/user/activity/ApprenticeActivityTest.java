/*
 * Opens the apprentice page with the extras the my tab passes, for a user signed in through the
 * older store, and checks what the page shows and where its buttons lead. Rank rows arrive from
 * the server after the page opens, so those checks wait on the shown texts. The poster test
 * registers MediaStoreProvider first, so the saved image can be read back from it.
 */
package com.welleto.promotion.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.welleto.promotion.MediaStoreProvider;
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

/** The apprentice page: the user's poster, saved to the gallery, the apprentices and their income ranks. */
@RunWith(RobolectricTestRunner.class)
public class ApprenticeActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @After
    public void leaveNothingBehind() {
        OldSignIn.signOut();
    }

    /** The page as the "my" tab opens it for a user with a complete profile. */
    private static ApprenticeActivity open() throws Exception {
        // Signs in before the intent is built, because signIn clears any earlier user first.
        OldSignIn.signIn("13900030703");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApprenticeActivity.class);
        // The first test expects 123400 to appear as ¥ 12.34, which is the value divided by 10000.
        intent.putExtra(ConstantValues.INTENT_TOTAL_MONYE, 123400L);
        intent.putExtra(ConstantValues.INTENT_AVATER, "/img/avatar/6.png");
        intent.putExtra(ConstantValues.INTENT_NICKNAME, "老用户0703");
        return Robolectric.buildActivity(ApprenticeActivity.class, intent).setup().get();
    }

    @Test
    public void theUsersApprenticesAndTheirIncomeAreShown() throws Exception {
        ApprenticeActivity activity = open();
        assertEquals("老用户0703", ((TextView) activity.findViewById(R.id.username)).getText().toString());
        assertEquals("¥ 12.34", ((TextView) activity.findViewById(R.id.money)).getText().toString());

        View ranks = activity.findViewById(R.id.rank_content);
        // Waits until a row with the apprentice's name and an income text of 3.00 are both shown,
        // since the list fills in after a server reply.
        TestServer.await(() -> Shown.withText(ranks, "徒弟0704") != null && Shown.texts(ranks).contains("3.00"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.apprentice_list_area).getVisibility());
    }

    @Test
    public void thePosterIsSavedToTheGallery() throws Exception {
        // Registered before the page opens, so saving the poster has a provider to write to.
        MediaStoreProvider.register();
        ApprenticeActivity activity = open();

        activity.findViewById(R.id.btn_add_apprentice).performClick();

        // The toast is read right after the click with no wait, so the test expects the save to
        // finish within performClick.
        assertEquals("推广海报已经保存到相册", ShadowToast.getTextOfLatestToast());
        // Looks the stored image up by its title. A non-empty result means a row was written.
        assertTrue(MediaStoreProvider.stored(MediaStore.Images.Media.TITLE, "room_url").length() > 0);
    }

    @Test
    public void allRanksOpenTheRankScreenWhichListsTheApprentices() throws Exception {
        ApprenticeActivity activity = open();

        activity.findViewById(R.id.btn_all_apprentice).performClick();

        Intent all = shadowOf(activity).getNextStartedActivity();
        assertEquals(ApprenticeRankActivity.class.getName(), all.getComponent().getClassName());
        // The rank screen is built from the very intent the page started, so it receives whatever
        // extras the page put in.
        ApprenticeRankActivity ranks = Robolectric.buildActivity(ApprenticeRankActivity.class, all).setup().get();
        TestServer.await(() -> Shown.withText(ranks.findViewById(R.id.rank_content), "徒弟0704") != null);
    }
}
