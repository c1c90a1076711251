/*
 * Drives the withdrawal screens against the test server. A signed-in user's amount decides whether
 * submit is enabled, a submitted withdrawal shows a success toast and then appears in the history,
 * and the details header's withdrawn total grows by it. Each test signs in through OldSignIn,
 * builds activities with Robolectric and waits on TestServer for the asynchronous answers. The
 * helpers open, tenYuanListedFor and withdrawn chain those steps so each test only states what
 * differs. The sign-out after each test keeps one test's session out of the next.
 */
package com.welleto.promotion.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.config.ConstantValues;
import com.welleto.promotion.home.HomeActivty;
import com.welleto.promotion.user.OldSignIn;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.PBVerifyCodeType;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;

/**
 * Withdrawal to the Alipay account bound now within the money available and from 10 yuan up, and the
 * history and details that list it and count it.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {

    /**
     * Started once for the class, before any screen is built, because every screen here loads its
     * data from it.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @After
    public void leaveNothingBehind() {
        // Runs after every test, failed ones included, so the next test starts signed out.
        OldSignIn.signOut();
    }

    /** The withdrawal as the "my" tab opens it for a user with 20 yuan and a bound account. */
    private static WithdrawActivity open() throws Exception {
        OldSignIn.signIn("13900030702");
        // The profile is stored before setupActivity, which runs the lifecycle through resume at
        // once, so anything the screen reads on creation is already in place.
        OldSignIn.storeProfile();
        return Robolectric.setupActivity(WithdrawActivity.class);
    }

    /** Withdraws 10 yuan, and the history's texts once it lists the withdrawal to the account. */
    private static List<String> tenYuanListedFor(WithdrawActivity withdraw, String account) throws Exception {
        ((EditText) withdraw.findViewById(R.id.withdraw_money)).setText("10");

        // Submitting is asynchronous, and the toast is the sign that the request finished. The
        // history is opened only after it, or it could be fetched without the new entry.
        withdraw.findViewById(R.id.btn_submit).performClick();

        TestServer.await(() -> "提现申请提交成功".equals(ShadowToast.getTextOfLatestToast()));
        WithdrawHistroyActivity history = Robolectric.setupActivity(WithdrawHistroyActivity.class);
        View list = history.findViewById(R.id.details_list);
        // The list fills when the server answers, so the wait is for the row naming this account.
        // The texts are read only then, so the caller always gets a loaded list.
        TestServer.await(() -> Shown.withText(list, "提现到支付宝 " + account) != null);
        return Shown.texts(list);
    }

    @Test
    public void tenYuanAreWithdrawnAndTheHistoryListsThem() throws Exception {
        WithdrawActivity withdraw = open();
        // The total is read before withdrawing so the check is on a difference, not on a fixed
        // amount that earlier tests could have changed.
        BigDecimal before = withdrawn();
        assertEquals("xiaomeng@example.com", ((TextView) withdraw.findViewById(R.id.alipay_account)).getText().toString());

        List<String> shown = tenYuanListedFor(withdraw, "xiaomeng@example.com");

        // The list's texts are the failure message, so a failing run prints everything the list
        // held.
        assertTrue(shown.toString(), shown.contains("10.00") && shown.contains("处理中"));
        // BigDecimal.equals also compares scale, so the header has to read back as before plus ten
        // at the same scale, for example 30.00 before and 40.00 after.
        assertEquals(before.add(BigDecimal.TEN), withdrawn());
    }

    /** The withdrawn total (累计支出) that the details' header shows. */
    private static BigDecimal withdrawn() throws Exception {
        View list = Robolectric.setupActivity(WithdrawDetailsActivity.class).findViewById(R.id.details_list);
        // The earned entry marks that the details list has loaded. The header's total is parsed
        // only after it appears.
        TestServer.await(() -> Shown.withText(list, "首次分享：远方之塔新版本前瞻") != null);
        return new BigDecimal(((TextView) list.findViewById(R.id.withdraw_count)).getText().toString());
    }

    @Test
    public void afterTheAccountIsChangedTheWithdrawalGoesToTheNewOne() throws Exception {
        OldSignIn.signIn("13900031602");
        OldSignIn.storeProfile();
        WithdrawActivity withdraw = Robolectric.setupActivity(WithdrawActivity.class);
        // A code is requested first because the account change below is checked against the code
        // the test server issued for this phone.
        SignedIn.call(o -> ProtocolHttp.getInstance().sendVerifyCode("13900031602", PBVerifyCodeType.VCT_ChangeAlipay, o));
        // The account is changed through the protocol, not through the screen, while the
        // withdrawal screen built above stays open. The withdrawal that follows must still go to
        // the new account.
        assertEquals(PBErr.Err_Nil, SignedIn.call(o -> ProtocolHttp.getInstance().updateAlipay("xiaozhou@example.com",
                "xiaozhou2@example.com", TestServer.smsCode("13900031602"), "周小舟", o)).head.error_code);

        // Passes only once the history lists the new account; the rest of the list is not checked
        // here.
        tenYuanListedFor(withdraw, "xiaozhou2@example.com");
    }

    @Test
    public void moreThanIsAvailableCannotBeSent() throws Exception {
        WithdrawActivity withdraw = open();

        ((EditText) withdraw.findViewById(R.id.withdraw_money)).setText("500");

        // 500 is above the 20 yuan this user has, so submit stays off and the prompt gives the
        // reason.
        assertFalse(withdraw.findViewById(R.id.btn_submit).isEnabled());
        assertEquals("输入的金额大于可提现金额", ((TextView) withdraw.findViewById(R.id.money_prompt)).getText().toString());
    }

    @Test
    public void lessThanTenYuanCannotBeSent() throws Exception {
        WithdrawActivity withdraw = open();

        ((EditText) withdraw.findViewById(R.id.withdraw_money)).setText("9.99");

        // 9.99 is within the balance but under the 10 yuan minimum, so only that rule disables
        // submit; no prompt text is checked here.
        assertFalse(withdraw.findViewById(R.id.btn_submit).isEnabled());
    }

    @Test
    public void theDetailsListTheMoneyEarned() throws Exception {
        // The user is signed in but no profile is stored, so the details come from the server
        // alone.
        OldSignIn.signIn("13900030702");

        WithdrawDetailsActivity details = Robolectric.setupActivity(WithdrawDetailsActivity.class);

        View list = details.findViewById(R.id.details_list);
        // The wait itself is the check: the test passes once the earned entry is listed.
        TestServer.await(() -> Shown.withText(list, "首次分享：远方之塔新版本前瞻") != null);
    }

    @Test
    public void theHistoryOpenedFromAPushGoesBackToTheHomesMyTab() throws Exception {
        OldSignIn.signIn("13900030702");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawHistroyActivity.class);
        // The "msg" type marks the history as opened from a push message, which changes where its
        // back button leads.
        intent.putExtra(ConstantValues.INTENT_TYPE, "msg");
        WithdrawHistroyActivity history = Robolectric.buildActivity(WithdrawHistroyActivity.class, intent).setup().get();

        history.findViewById(R.id.btn_toolbar_left).performClick();

        // The back button starts the home rather than only closing, and the type is passed on
        // unchanged.
        Intent home = shadowOf(history).getNextStartedActivity();
        assertEquals(HomeActivty.class.getName(), home.getComponent().getClassName());
        assertEquals("msg", home.getStringExtra(ConstantValues.INTENT_TYPE));
    }
}
