/*
 * Covers the game detail page. A helper opens the page for a game id and waits until the name
 * field shows the expected name, since the header fills from the server. Most tests sign in with
 * their own phone number, tap a button, and poll until the view changes; they then open the page a
 * second time to prove the server kept the change, or they read the change back through a fetch.
 * Other tests check the header text, the gates for a signed-out or ordinary user, and that a join
 * answer arriving after destroy raises no RxJava error.
 */
package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.APP;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.gamedb.PBFetchAttitudeCommsResp;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.view.GameOrderSuccessDialog;
import com.welleto.promotion.v2.view.LoginDialog;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A game's page: joining and leaving its circle, pre-ordering the game, asking for a circle for a
 * game that has none, writing a comment, and the gates of these actions.
 */
@RunWith(RobolectricTestRunner.class)
public class GameDetailActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void theHeaderShowsPublisherDeveloperReleaseDateAndScore() throws Exception {
        // The header tests need no sign-in. open already waits for the name, so the other header
        // fields are read without a further wait.
        GameDetailActivity game = open(1L, "远方之塔");

        assertEquals("远方发行", text(game, R.id.game_publisher));
        assertEquals("高塔工作室", text(game, R.id.game_developer));
        assertEquals("2019年06月01日", text(game, R.id.game_time));
        // The score and its rating source are two views, joined here with a space so they can be
        // compared at once.
        assertEquals("8.6 塔评", text(game, R.id.game_score) + " " + text(game, R.id.game_score_organization));
    }

    @Test
    public void theHeaderShowsTypesLanguagesAndPlatforms() throws Exception {
        GameDetailActivity game = open(1L, "远方之塔");

        assertEquals("冒险/开放世界", text(game, R.id.game_type));
        assertEquals("支持简体中文/英文", text(game, R.id.game_language));
        // Platforms are shown as child views of one group, two for this game, rather than as text.
        assertEquals(2, ((ViewGroup) game.findViewById(R.id.game_platform)).getChildCount());
    }

    @Test
    public void joiningTheCircleIsKeptByTheServer() throws Exception {
        SignedIn.phone("13900000007");
        GameDetailActivity game = open(1L, "远方之塔");

        game.findViewById(R.id.btn_join).performClick();

        TestServer.await(() -> game.findViewById(R.id.btn_joined).getVisibility() == View.VISIBLE);
        // A second page for the same game starts with no local state, so seeing btn_joined there
        // shows that the join reached the server.
        assertEquals(View.VISIBLE, open(1L, "远方之塔").findViewById(R.id.btn_joined).getVisibility());
    }

    @Test
    public void leavingTheCircleIsConfirmedFirst() throws Exception {
        SignedIn.phone("13900000008");
        GameDetailActivity game = open(1L, "远方之塔");
        game.findViewById(R.id.btn_join).performClick();
        TestServer.await(() -> game.findViewById(R.id.btn_joined).getVisibility() == View.VISIBLE);

        game.findViewById(R.id.btn_joined).performClick();
        // The exit button is taken from the latest dialog right after the click, with no wait.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();

        TestServer.await(() -> game.findViewById(R.id.btn_join).getVisibility() == View.VISIBLE);
        // After leaving, the joined button on a fresh page is GONE, not merely invisible.
        assertEquals(View.GONE, open(1L, "远方之塔").findViewById(R.id.btn_joined).getVisibility());
    }

    @Test
    public void preOrderingTheGameIsKeptByTheServer() throws Exception {
        SignedIn.phone("13900000009");
        GameDetailActivity game = open(2L, "星海指挥官");

        game.findViewById(R.id.btn_game_order).performClick();

        // Success is seen when a GameOrderSuccessDialog becomes the latest dialog.
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof GameOrderSuccessDialog);
        TextView order = open(2L, "星海指挥官").findViewById(R.id.btn_game_order);
        assertEquals("已预约", order.getText().toString());
        // The reloaded page shows the order both through the button's text and by disabling it, so
        // a second order cannot be tapped there.
        assertFalse(order.isEnabled());
    }

    @Test
    public void askingForACircleAndWithdrawing() throws Exception {
        SignedIn.phone("13900000010");
        GameDetailActivity game = open(4L, "方块农场");
        TextView apply = game.findViewById(R.id.btn_apply_circle);
        // The apply panel must already be visible before anything is tapped.
        assertEquals(View.VISIBLE, game.findViewById(R.id.layout_apply_circle).getVisibility());

        apply.performClick();
        TestServer.await(() -> "已申请开通".contentEquals(apply.getText()));
        GameDetailActivity reloaded = open(4L, "方块农场");
        assertEquals("已申请开通", text(reloaded, R.id.btn_apply_circle));
        // The apply count on the reloaded page must equal the first page's count after its own
        // update, so both pages agree with the server.
        assertEquals(text(game, R.id.apply_num), text(reloaded, R.id.apply_num));
        // Idling lets the first page finish handling its answer before the same button is tapped
        // again to withdraw.
        shadowOf(Looper.getMainLooper()).idle();
        apply.performClick();

        // The second tap on the same button withdraws the request, and the text returns to the
        // apply label.
        TestServer.await(() -> "申请开通圈子".contentEquals(apply.getText()));
    }

    @Test
    public void aCommentIsPostedToTheGame() throws Exception {
        SignedIn.phone("13900000011");
        GameDetailActivity game = open(1L, "远方之塔");
        TextView input = game.findViewById(R.id.input_comment);

        game.findViewById(R.id.btn_send_comment).performClick();
        // With an empty input the toast is read at once, with no server wait.
        assertEquals("请先填写评论内容", ShadowToast.getTextOfLatestToast());
        input.setText("第一层的音乐很好听");
        // This runs whatever the text change posted to the main looper before send is tapped
        // again.
        shadowOf(Looper.getMainLooper()).idle();
        game.findViewById(R.id.btn_send_comment).performClick();

        TestServer.await(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        // The fetch is for game 1, and its first comment is taken as the newest.
        Payload newest = SignedIn.call(o -> ProtocolHttp.getInstance().fetchAttitudeComment(2, 1L, 0, 0, 0, 0, 0, 1, o));
        assertEquals("第一层的音乐很好听", PBFetchAttitudeCommsResp.ADAPTER.decode(newest.extention_data).comments.get(0).content);
    }

    @Test
    public void actionsAskSomeoneSignedOutToLogIn() throws Exception {
        SignedIn.none();
        GameDetailActivity game = open(1L, "远方之塔");

        game.findViewById(R.id.btn_join).performClick();

        // The dialog is read right after the click, so the login gate is checked without any
        // server reply.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
    }

    @Test
    public void anOrdinaryUserIsAskedToApplyBeforeCreatingATopic() throws Exception {
        SignedIn.phone("13900000012");
        GameDetailActivity game = open(1L, "远方之塔");

        game.findViewById(R.id.btn_create_topic).performClick();

        Intent next = shadowOf(game).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The web page is identified by the title it is given under the web_title extra.
        assertEquals("申请认证账号", next.getStringExtra("web_title"));
    }

    /** The answer to a join that comes after the page has closed no longer touches its views. */
    @Test
    public void leavingRightAfterJoiningDoesNotCrash() throws Exception {
        List<Throwable> crashes = new ArrayList<>();
        // RxJava errors that no subscriber handles go to this plugin handler. Collecting them in a
        // list lets the test assert that none arrived.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            SignedIn.phone("13900080803");
            Intent intent = new Intent(APP.getAppContext(), GameDetailActivity.class).putExtra("extra_game_id", 1L);
            // The controller is kept so the activity can be taken through pause, stop and destroy
            // after the tap.
            ActivityController<GameDetailActivity> controller = Robolectric.buildActivity(GameDetailActivity.class, intent).setup();
            TestServer.await(() -> "远方之塔".contentEquals(((TextView) controller.get().findViewById(R.id.game_name)).getText()));

            controller.get().findViewById(R.id.btn_join).performClick();
            // Destroy comes right after the click, before the join's answer can arrive.
            controller.pause().stop().destroy();

            // The answer reaches the main thread just after its call ends.
            TestServer.settle();
            // Comparing with an empty list makes any caught errors appear in the failure message.
            assertEquals(new ArrayList<Throwable>(), crashes);
        } finally {
            // Setting the handler back to null restores RxJava's default handling for later tests,
            // even when an assertion above fails.
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    private static String text(GameDetailActivity game, int id) {
        // Returns the view's text as a String, so it can be compared with equals.
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    /** Opens the game's page and waits until it shows the game. */
    private static GameDetailActivity open(long gameId, String name) throws Exception {
        Intent intent = new Intent(APP.getAppContext(), GameDetailActivity.class).putExtra("extra_game_id", gameId);
        GameDetailActivity game = Robolectric.buildActivity(GameDetailActivity.class, intent).setup().get();
        TextView shown = game.findViewById(R.id.game_name);
        // contentEquals compares against the CharSequence the view holds, polling until the
        // server's answer has filled it.
        TestServer.await(() -> name.contentEquals(shown.getText()));
        return game;
    }
}
