/*
 * Drives the older home screen under Robolectric against a local test server, which each class
 * starts once before any screen makes a call. Each test signs in its own account with OldSignIn,
 * builds HomeActivty, and waits with TestServer.await for what the server's answers put on screen:
 * the red-packet dialog tagged "redmoney", the "updateFragment" notice of a withdrawal, or the
 * "update" popup. Red packets are earned first through ProtocolHttp calls made as the signed-in
 * user, and earnRedPacket and redPacketOpensTo carry that shared sequence. The sign-out after each
 * test leaves no stored user for the next one.
 */
package com.welleto.promotion.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.config.ConstantValues;
import com.welleto.promotion.data.DataModel;
import com.welleto.promotion.data.bean.HostUserInfo;
import com.welleto.promotion.task.acitivty.TaskDetailActivity;
import com.welleto.promotion.user.OldSignIn;
import com.welleto.promotion.user.activity.LoginActivity;
import com.welleto.promotion.user.activity.WithdrawHistroyActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.promotion.PBTaskType;
import com.welleto.promotion.v2.util.PreferencesWrapper;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The older home: the red packets waiting for the user (a shared task's, a WeChat binding's), the
 * refusal of a lapsed sign-in and the screens its push payloads open.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivtyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once per class, before any activity in these tests sends a request.
        TestServer.start();
    }

    @After
    public void leaveNothingBehind() {
        // Clears the signed-in user, so the next test starts with no stored account; the lapsed
        // sign-in test depends on that.
        OldSignIn.signOut();
    }

    /** Takes the promotion task and shares it once, which earns a red packet still to open. */
    static void earnRedPacket() throws Exception {
        // The task must be accepted before its first forward, and the red packet comes from that
        // forward, so these two calls keep this order.
        SignedIn.call(o -> ProtocolHttp.getInstance().doAcceptTask(111L, o));
        SignedIn.call(o -> ProtocolHttp.getInstance().taskFirstForward(111L, o));
    }

    /** Opens the older home, and the red packet it shows, which opens to the amount. */
    private static void redPacketOpensTo(String amount) throws Exception {
        HomeActivty home = Robolectric.setupActivity(HomeActivty.class);
        // The packet dialog appears only once the server has answered, so the lookup waits for the
        // fragment tagged "redmoney" before reading it.
        TestServer.await(() -> home.getSupportFragmentManager().findFragmentByTag("redmoney") != null);
        DialogFragment red = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("redmoney");
        // Opening asks for the amount, which also arrives later, hence the second wait.
        red.getDialog().findViewById(R.id.btn_open).performClick();

        TextView money = red.getDialog().findViewById(R.id.red_money);
        // startsWith lets the shown amount carry text after the figure: "0.50" matches "0.50"
        // followed by anything.
        TestServer.await(() -> money.getText().toString().startsWith(amount));
    }

    @Test
    public void aWaitingRedPacketIsShownAndOpensToItsAmount() throws Exception {
        OldSignIn.signIn("13900030101");
        earnRedPacket();

        redPacketOpensTo("0.50");
    }

    @Test
    public void aRedPacketShownWhenTheHomeResumesIsShownOnce() throws Exception {
        OldSignIn.signIn("13900030104");
        earnRedPacket();
        // Built through a controller rather than setupActivity, so the test can drive the pause,
        // stop and resume below.
        ActivityController<HomeActivty> controller = Robolectric.buildActivity(HomeActivty.class).setup();
        HomeActivty home = controller.get();
        TestServer.await(() -> home.getSupportFragmentManager().findFragmentByTag("redmoney") != null);
        DialogFragment red = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("redmoney");

        // The user leaves the app while the packet is up, and comes back to it.
        controller.pause().stop().restart().start().resume();
        // Waits until no request is in flight, so whatever the resume fetched has landed before
        // the packet is opened.
        TestServer.await(() -> TestServer.callsOnTheirWay() == 0);
        red.getDialog().findViewById(R.id.btn_open).performClick();
        TextView money = red.getDialog().findViewById(R.id.red_money);
        TestServer.await(() -> money.getText().toString().startsWith("0.50"));
        red.getDialog().findViewById(R.id.btn_close).performClick();
        TestServer.await(() -> TestServer.callsOnTheirWay() == 0);

        // After closing there is no "redmoney" fragment left, which means the resume did not add a
        // second dialog for the same packet.
        assertNull(home.getSupportFragmentManager().findFragmentByTag("redmoney"));
    }

    @Test
    public void weChatBoundThroughItsTaskGivesTheTasksRedPacket() throws Exception {
        // A WeChat identity of its own: the identity is made from the device's id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "home-bind-wx");
        // Signs in after the device id is set, so the WeChat identity is derived from the new id.
        OldSignIn.signIn("13900031603");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class);
        intent.putExtra(ConstantValues.INTENT_TASK_ID, 112L);
        // The bind-WeChat task type makes the submit button bind WeChat rather than take a
        // promotion task.
        intent.putExtra(ConstantValues.INTENT_TASK_TYPE, PBTaskType.TaskType_App_BindWx.getValue());
        TaskDetailActivity task = Robolectric.buildActivity(TaskDetailActivity.class, intent).setup().get();
        task.findViewById(R.id.btn_submit).performClick();
        // The binding succeeds when its success toast is shown; the red packet is checked only
        // after that.
        TestServer.await(() -> "绑定微信成功".equals(ShadowToast.getTextOfLatestToast()));

        redPacketOpensTo("1.00");
    }

    @Test
    public void aLapsedSignInIsClearedAndTheLogInOpens() throws Exception {
        // Signs out first, so the record inserted below is the only current user.
        OldSignIn.signOut();
        HostUserInfo stale = new HostUserInfo();
        stale.realmSet$id(424242L);
        stale.realmSet$access_token("lapsed");
        stale.realmSet$isActive(true);
        // Stored as active with a token the server will not accept, so the home treats the user as
        // signed in until its first request is refused.
        DataModel.getInstance().insert(stale);

        HomeActivty home = Robolectric.setupActivity(HomeActivty.class);

        // The login screen is started only after a request fails, so the check waits for it; the
        // peek leaves the intent in place for the second condition.
        TestServer.await(() -> shadowOf(home).peekNextStartedActivity() != null
                && LoginActivity.class.getName().equals(shadowOf(home).peekNextStartedActivity().getComponent().getClassName()));
        // Besides opening the login, the refusal removes the stored user, so no current user
        // remains.
        assertNull(DataModel.getInstance().getCurrentHostUserInfo());
    }

    @Test
    public void aWithdrawalPushOpensTheWithdrawalHistory() throws Exception {
        OldSignIn.signIn("13900030102");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivty.class);
        // The push extra is JSON whose type field picks the screen; "withdraw" leads to the
        // withdrawal history.
        intent.putExtra(ConstantValues.INTENT_PUSH_CUSTOM, "{\"type\":\"withdraw\"}");

        HomeActivty home = Robolectric.buildActivity(HomeActivty.class, intent).setup().get();

        // Pushes are handled during setup, so the history intent is already started when setup
        // returns.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(WithdrawHistroyActivity.class.getName(), next.getComponent().getClassName());
        // The history is opened in its "msg" mode when a push opens it.
        assertEquals("msg", next.getStringExtra(ConstantValues.INTENT_TYPE));
    }

    @Test
    public void aWithdrawalIsToldOnTheNextStart() throws Exception {
        OldSignIn.signIn("13900030702");
        // Withdraws 100000 in the request's unit; the next home start is expected to report it as
        // "10.00元", so 100000 reads as 10.00 yuan.
        SignedIn.call(o -> ProtocolHttp.getInstance().doWithdrawToAlipay(100000L, "xiaomeng@example.com", o));

        HomeActivty home = Robolectric.setupActivity(HomeActivty.class);

        TestServer.await(() -> home.getSupportFragmentManager().findFragmentByTag("updateFragment") != null);
        DialogFragment told = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("updateFragment");
        String content = ((TextView) told.getDialog().findViewById(R.id.content)).getText().toString();
        // The content is passed as the failure message, so a mismatch shows what the notice said.
        assertTrue(content, content.startsWith("10.00元"));
    }

    @Test
    public void theApprenticePopupCountsItsAnswerAndCloses() throws Exception {
        OldSignIn.signIn("13900030103");
        HomeActivty home = Robolectric.setupActivity(HomeActivty.class);
        // This fresh account gets the "update" popup from the server after the home opens.
        TestServer.await(() -> home.getSupportFragmentManager().findFragmentByTag("update") != null);
        DialogFragment popup = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("update");

        popup.getDialog().findViewById(R.id.btn_add).performClick();

        TestServer.await(() -> home.getSupportFragmentManager().findFragmentByTag("update") == null);
        // The answer is counted in the "hasadd" preference; 0 is the default when it was never
        // written, so 1 means one click was stored.
        assertEquals(1, new PreferencesWrapper(home.getApplicationContext()).getIntValue("hasadd", 0));
    }
}
