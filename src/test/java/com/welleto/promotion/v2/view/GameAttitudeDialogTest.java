/*
 * Exercises the stance dialog opened from a game page that is built with the game id as an intent
 * extra. Tapping a stance must store it on the server, where fetchGameTopicById reads it back as
 * the user's attitude. It must also open a remark dialog whose title matches the stance, and
 * publishing that remark ends with a success toast. Cancelling right after choosing a stance must
 * still store it but open no remark dialog.
 */
package com.welleto.promotion.v2.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.home.GameDetailActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.gamedb.PBFetchGDGameTopicByIdResp;
import com.welleto.promotion.v2.pb.gamedb.PBGDCommAttitudeType;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A stance on a game from the game page's remark button, then a remark in that colour.
 */
@RunWith(RobolectricTestRunner.class)
public class GameAttitudeDialogTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /**
     * Builds the game page for the id and returns only once its title text is non-empty, which is
     * taken as the sign that the page's data has loaded.
     */
    private static GameDetailActivity gamePage(long gameId) throws Exception {
        GameDetailActivity activity = Robolectric.buildActivity(GameDetailActivity.class,
                new Intent().putExtra("extra_game_id", gameId)).setup().get();
        TestServer.await(() -> ((TextView) activity.findViewById(R.id.title)).getText().length() > 0);
        return activity;
    }

    @Test
    public void aStanceThenARemarkAreStoredOnTheGame() throws Exception {
        SignedIn.phone("13900010001");
        GameDetailActivity activity = gamePage(2L);

        activity.findViewById(R.id.btn_remark).performClick();
        // getLatestDialog gives the most recently shown dialog, so the remark button must show the
        // stance dialog within the click itself.
        Dialog attitude = ShadowDialog.getLatestDialog();
        assertTrue(attitude instanceof GameAttitudeDialog);
        attitude.findViewById(R.id.btn_agree).performClick();
        // The remark dialog appears only after the stance call is answered, so it is awaited
        // rather than checked at once.
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof GameRemarkDialog);
        Dialog remark = ShadowDialog.getLatestDialog();
        assertEquals("我要吹爆", ((TextView) remark.findViewById(R.id.title)).getText().toString());
        ((EditText) remark.findViewById(R.id.input_content)).setText("舰队好看");
        remark.findViewById(R.id.btn_sure).performClick();
        TestServer.await(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));

        PBFetchGDGameTopicByIdResp game = PBFetchGDGameTopicByIdResp.ADAPTER.decode(SignedIn.call(
                o -> ProtocolHttp.getInstance().fetchGameTopicById(2L, o)).extention_data);
        // Agreeing is expected to be stored as the blue attitude.
        assertEquals(PBGDCommAttitudeType.PBGDCommAttitudeType_Blue, game.game.my_attitude);
    }

    @Test
    public void aStanceCancelledBeforeItsAnswerOpensNoRemark() throws Exception {
        SignedIn.phone("13900010002");
        GameAttitudeDialog attitude = new GameAttitudeDialog(gamePage(2L), 2L);
        attitude.show();

        attitude.findViewById(R.id.btn_roast).performClick();
        // cancel comes while the roast request is still outstanding; TestServer.settle is expected
        // to let that answer arrive before the checks below run.
        attitude.cancel();
        TestServer.settle();

        assertFalse(ShadowDialog.getLatestDialog() instanceof GameRemarkDialog);
        // The red attitude is stored even though the dialog was cancelled, so cancelling drops
        // only the follow-up remark dialog.
        assertEquals(PBGDCommAttitudeType.PBGDCommAttitudeType_Red, PBFetchGDGameTopicByIdResp.ADAPTER.decode(
                SignedIn.call(o -> ProtocolHttp.getInstance().fetchGameTopicById(2L, o)).extention_data).game.my_attitude);
    }
}
