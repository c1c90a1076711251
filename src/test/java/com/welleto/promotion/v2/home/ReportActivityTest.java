/*
 * Exercises reporting from two places. report() opens the report screen on the video that
 * PlayActivityTest.video(54L) gives; the comment test instead reports from the player's comment
 * list, through a popup and a reason dialog. Each successful report is checked twice: by the
 * dialog the app shows, and by the line TestServer.printed returns for it, which holds the video
 * or comment id, the reporting user's id, the reason number and the description. A submit with no
 * reason picked must leave the button enabled and start no activity.
 */
package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.data.bean.UserInfo;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.video.PBDoCommentResp;
import com.welleto.promotion.v2.play.PlayActivity;
import com.welleto.promotion.v2.play.PlayActivityTest;
import com.welleto.promotion.v2.view.SendSuccessDialog;
import com.welleto.promotion.v2.view.ShareSuccessDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A video reported with a reason and a description, then back to the home screen; a comment
 * reported with a reason. The server prints each report it takes, with its reason.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /**
     * Builds a new activity on each call, with the video passed as the extra_play_video extra.
     */
    private static ReportActivity report() throws Exception {
        return Robolectric.buildActivity(ReportActivity.class, new Intent()
                .putExtra("extra_play_video", PlayActivityTest.video(54L))).setup().get();
    }

    @Test
    public void theReportIsThankedAndLeadsHome() throws Exception {
        UserInfo me = SignedIn.phone("13900010111");
        ReportActivity activity = report();

        // Picking this reason tag is what the printed line below records as reason 2, followed by
        // the typed description.
        activity.findViewById(R.id.tag_pulp).performClick();
        ((EditText) activity.findViewById(R.id.et_advice)).setText("画面不适");
        activity.findViewById(R.id.btn_submit).performClick();
        // The thank-you dialog must appear first; the home screen is expected only after it is
        // dismissed.
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof SendSuccessDialog);
        ShadowDialog.getLatestDialog().dismiss();
        // Idling the main looper runs whatever the dismissal posted before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The printed text matches only if the server took the video id, this reporter, the reason
        // and the description together.
        assertEquals("Report on video 54 by user " + me.getId() + ", reason 2: 画面不适",
                TestServer.printed("Report on video 54 by user " + me.getId()));
    }

    @Test
    public void aCommentIsReportedWithItsReason() throws Exception {
        SignedIn.phone("13900010113");
        // The comment is written by a first user, and the report is made by a second user signed
        // in on the next line, so reporter and writer differ.
        long comment = PBDoCommentResp.ADAPTER.decode(SignedIn.call(o -> ProtocolHttp.getInstance()
                .doComment("加我好友送皮肤", 53L, null, o)).extention_data).comment_id;
        UserInfo me = SignedIn.phone("13900010114");
        PlayActivity player = Robolectric.buildActivity(PlayActivity.class, new Intent()
                .putExtra("extra_play_video", PlayActivityTest.video(53L))).setup().get();
        // The comment list is filled before any row in it is looked up.
        RecyclerView list = Shown.filled(player, R.id.rv_comment);

        // Tapping the comment's content opens a popup window, found through the application's
        // shadow, and its report button brings up the reason dialog.
        Shown.row(list, R.id.content, "加我好友送皮肤").findViewById(R.id.content).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btn_report).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_spam_ad).performClick();

        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof ShareSuccessDialog);
        // Reason 1 comes from the spam button, and the description is printed as null because this
        // path takes no text.
        assertEquals("Report on video_comment " + comment + " by user " + me.getId() + ", reason 1: null",
                TestServer.printed("Report on video_comment " + comment));
    }

    @Test
    public void aReportWithoutAReasonIsNotSent() throws Exception {
        SignedIn.phone("13900010112");
        ReportActivity activity = report();

        ((EditText) activity.findViewById(R.id.et_advice)).setText("画面不适");
        activity.findViewById(R.id.btn_submit).performClick();
        // Idling the main looper lets anything the tap posted run before the checks below.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog shown = ShadowDialog.getLatestDialog();
        // The dialog shown is the prompt to pick a reason; the submit button still being enabled
        // and no activity being started show that nothing was sent.
        assertTrue(shown instanceof ShareSuccessDialog && shown.isShowing());
        assertTrue(activity.findViewById(R.id.btn_submit).isEnabled());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
