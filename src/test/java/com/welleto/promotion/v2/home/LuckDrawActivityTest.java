/*
 * Drives LuckDrawActivity for lottery 81 through its single action button, whose label follows the
 * user's state. The states run from join, to share for more codes, to bind WeChat or bind a phone
 * for extra codes. Tests set up that state through ProtocolHttp, open the page, follow the button
 * into its dialogs, and then compare the codes list with the server's count from myCodes. Several
 * tests move the main looper's clock by hand, because the page polls for new codes and lets each
 * new code slide in on timers.
 */
package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.lottery.PBFetchAwardByIdResp;
import com.welleto.promotion.v2.view.BindPhoneDialog;
import com.welleto.promotion.v2.view.BindWxDialog;
import com.welleto.promotion.v2.view.MergeAccountPhoneDialog;
import com.welleto.promotion.v2.view.MergeSuccessDialog;
import com.welleto.promotion.v2.view.ShareTicketBottomDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Joining a running lottery gives a code; sharing and binding an account earn more; an account
 * merged into another counts among the joined once.
 */
@RunWith(RobolectricTestRunner.class)
public class LuckDrawActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void joiningGivesACodeAndThenOffersSharing() throws Exception {
        SignedIn.phone("13900020021");
        LuckDrawActivity draw = open();
        TextView button = draw.findViewById(R.id.btn_draw_lottery);

        // With the user signed in and not yet joined, this click joins the draw.
        button.performClick();

        RecyclerView codes = draw.findViewById(R.id.rv_code);
        TestServer.await(() -> codes.getAdapter().getItemCount() == 1);
        // After the join, the button's label switches to the share prompt.
        TestServer.await(() -> "分享获取更多抽奖码，增加中奖率".contentEquals(button.getText()));
        // The server's own count agrees with the single row shown.
        assertEquals(1, myCodes(81L));
    }

    @Test
    public void sharingEarnsACodeAndThenAsksAPhoneUserToBindWeChat() throws Exception {
        SignedIn.phone("13900020022");
        // Reporting the join beforehand makes the page open with the button already on the share
        // prompt.
        SignedIn.call(o -> ProtocolHttp.getInstance().reportAttendAward(81L, o));
        LuckDrawActivity draw = open();
        TextView button = draw.findViewById(R.id.btn_draw_lottery);
        TestServer.await(() -> "分享获取更多抽奖码，增加中奖率".contentEquals(button.getText()));

        button.performClick();
        ShareTicketBottomDialog share = (ShareTicketBottomDialog) ShadowDialog.getLatestDialog();
        // The share dialog's WeChat button is the one that reports the share.
        share.findViewById(R.id.btn_wechat).performClick();

        // Once the share is recorded, a phone user is asked next to bind WeChat.
        TestServer.await(() -> "绑定微信，获取抽奖码x1".contentEquals(button.getText()));
        // The server's count after the share is one code.
        assertEquals(1, myCodes(81L));
    }

    @Test
    public void aWeChatUserWhoSharedBindsAPhoneForTwoCodes() throws Exception {
        LuckDrawActivity draw = askedForAPhone("tc-wx-13900020023");
        TextView button = draw.findViewById(R.id.btn_draw_lottery);
        // The page polls for new codes from 3 s after it shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        button.performClick();
        BindPhoneDialog bind = (BindPhoneDialog) ShadowDialog.getLatestDialog();
        ((TextView) bind.findViewById(R.id.et_login_phone)).setText("13900020023");
        bind.findViewById(R.id.btn_get_verification_code).performClick();
        TextView getCode = bind.findViewById(R.id.btn_get_verification_code);
        // The button's countdown, which ends in "s", shows that the code was sent before login is
        // tried.
        TestServer.await(() -> getCode.getText().toString().endsWith("s"));
        bind.findViewById(R.id.btn_login).performClick();
        // Login without a verification code is stopped by a toast and sends nothing.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        ((TextView) bind.findViewById(R.id.et_verification_code)).setText(TestServer.smsCode("13900020023"));
        bind.findViewById(R.id.btn_login).performClick();

        RecyclerView codes = draw.findViewById(R.id.rv_code);
        // The first code is in before the clock moves on, so that no poll is on its way with it.
        TestServer.await(() -> codes.getAdapter().getItemCount() == 2);
        // Each code of the answer slides in for 3 s before the next.
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            return codes.getAdapter().getItemCount() == 4;
        });
        // The server holds the same four codes that the list ends on.
        assertEquals(4, myCodes(81L));
    }

    @Test
    public void aBindAnsweredAfterTheDialogIsClosedStillEarnsItsCodes() throws Exception {
        LuckDrawActivity draw = askedForAPhone("tc-wx-13900020026");
        SignedIn.call(o -> ProtocolHttp.getInstance().checkPhone("13900020026", true, true, false, o));
        draw.findViewById(R.id.btn_draw_lottery).performClick();
        BindPhoneDialog bind = (BindPhoneDialog) ShadowDialog.getLatestDialog();
        ((TextView) bind.findViewById(R.id.et_login_phone)).setText("13900020026");
        ((TextView) bind.findViewById(R.id.et_verification_code)).setText(TestServer.smsCode("13900020026"));

        // Closing the dialog right after login, before the server answers, is the case under test.
        bind.findViewById(R.id.btn_login).performClick();
        bind.findViewById(R.id.btn_close).performClick();

        // settle lets the bind's answer arrive with the dialog already gone.
        TestServer.settle();
        // The codes still count: four, as in the test where the dialog stays open.
        assertEquals(4, myCodes(81L));
    }

    @Test
    public void aWeChatUserMergedIntoAPhoneAccountThatJoinedCountsOnce() throws Exception {
        SignedIn.phone("13900020025");
        SignedIn.call(o -> ProtocolHttp.getInstance().reportAttendAward(81L, o));
        LuckDrawActivity draw = askedForAPhone("tc-wx-13900020025");
        TextView button = draw.findViewById(R.id.btn_draw_lottery);
        TextView joined = draw.findViewById(R.id.welfare_join_number);
        // The joined count shown before the merge counts the phone account and the WeChat account
        // as two.
        String bothJoined = joined.getText().toString();

        button.performClick();
        BindPhoneDialog bind = (BindPhoneDialog) ShadowDialog.getLatestDialog();
        ((TextView) bind.findViewById(R.id.et_login_phone)).setText("13900020025");
        bind.findViewById(R.id.btn_get_verification_code).performClick();
        // The number belongs to an existing account that joined, so the bind turns into a merge
        // dialog.
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof MergeAccountPhoneDialog);
        Dialog merge = ShadowDialog.getLatestDialog();
        merge.findViewById(R.id.btn_get_verification_code).performClick();
        TextView getCode = merge.findViewById(R.id.btn_get_verification_code);
        TestServer.await(() -> getCode.getText().toString().endsWith("s"));
        ((TextView) merge.findViewById(R.id.et_verification_code)).setText(TestServer.smsCode("13900020025"));
        merge.findViewById(R.id.btn_merge).performClick();

        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof MergeSuccessDialog);
        // After the merge the two accounts are one, so the joined count drops by exactly 1.
        TestServer.await(() -> String.valueOf(Long.parseLong(bothJoined) - 1).contentEquals(joined.getText()));
    }

    @Test
    public void thePagePollsInTheCodesEarnedElsewhereOnce() throws Exception {
        SignedIn.phone("13900020024");
        SignedIn.call(o -> ProtocolHttp.getInstance().acceptTicket(false, false, 81L, o));
        LuckDrawActivity draw = open();
        RecyclerView codes = draw.findViewById(R.id.rv_code);
        TestServer.await(() -> codes.getAdapter().getItemCount() == 1);

        // A share reported outside the page earns a code that only a poll can bring in.
        SignedIn.call(o -> ProtocolHttp.getInstance().doReportShare(81L, o));
        // The page polls 3 s after it shows, then every 10 s; each poll's answer is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestServer.await(() -> codes.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The wall-clock wait gives the second poll 500 ms to answer.
        long answered = System.currentTimeMillis() + 500;
        TestServer.await(() -> System.currentTimeMillis() > answered);

        // The count is still 2 after that wait, so the second poll did not add the same code
        // again.
        assertEquals(2, codes.getAdapter().getItemCount());
    }

    @Test
    public void leavingWhileCodesSlideInIsSafe() throws Exception {
        SignedIn.phone("13900020027");
        ActivityController<LuckDrawActivity> page = Robolectric.buildActivity(LuckDrawActivity.class,
                new Intent().putExtra("extra_award_id", 81L)).setup();
        // The code is earned after the page is up, so it reaches the page only through the poll.
        SignedIn.call(o -> ProtocolHttp.getInstance().acceptTicket(true, null, 81L, o));
        // Moving 3 s on triggers the first poll, which brings the code that then slides in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        RecyclerView codes = page.get().findViewById(R.id.rv_code);
        TestServer.await(() -> codes.getAdapter().getItemCount() == 1);

        page.pause().stop().destroy();

        // Moving 10 s past the destroy runs any leftover slide or poll callbacks; the test passes
        // if none of them throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    @Test
    public void signedOutJoiningAsksForWeChat() throws Exception {
        SignedIn.none();
        LuckDrawActivity draw = open();

        draw.findViewById(R.id.btn_draw_lottery).performClick();

        // A signed-out join is answered with the WeChat binding dialog.
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof BindWxDialog);
    }

    /** The draw as a WeChat user who joined and shared sees it once its button asks for a phone. */
    private static LuckDrawActivity askedForAPhone(String unionId) throws Exception {
        SignedIn.wx(unionId);
        // Joining and sharing as this WeChat user leaves binding a phone as the next step.
        SignedIn.call(o -> ProtocolHttp.getInstance().reportAttendAward(81L, o));
        SignedIn.call(o -> ProtocolHttp.getInstance().doReportShare(81L, o));
        LuckDrawActivity draw = open();
        TextView button = draw.findViewById(R.id.btn_draw_lottery);
        // The open page counts as asking for a phone once its button carries the phone-binding
        // prompt.
        TestServer.await(() -> "绑定手机，获取抽奖码x2".contentEquals(button.getText()));
        return draw;
    }

    private static LuckDrawActivity open() throws Exception {
        LuckDrawActivity draw = Robolectric.buildActivity(LuckDrawActivity.class,
                new Intent().putExtra("extra_award_id", 81L)).setup().get();
        // Waiting on lottery 81's title means every caller gets a loaded page.
        TestServer.await(() -> "限量手办".contentEquals(((TextView) draw.findViewById(R.id.title)).getText()));
        return draw;
    }

    /** How many codes the signed-in user holds in the lottery, as the server tells. */
    private static int myCodes(long awardId) throws Exception {
        // fetchAwardById's protobuf payload holds one award, and its my_tickets are the signed-in
        // user's codes.
        return PBFetchAwardByIdResp.ADAPTER.decode(SignedIn.call(
                o -> ProtocolHttp.getInstance().fetchAwardById(awardId, o)).extention_data).awards.get(0).my_tickets.size();
    }
}
