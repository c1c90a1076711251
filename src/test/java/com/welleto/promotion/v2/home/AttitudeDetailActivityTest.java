/*
 * Opens AttitudeDetailActivity through thread, which passes game 1, the referred comment id and
 * comment type 2. It then awaits text in remark_content so the stance has loaded before any click.
 * The first case sends with an empty input and idles, then sends a real reply and awaits both the
 * success toast and no calls in flight. It then checks that the blocked-words toast never showed
 * and that a fresh fetch of comment 31's thread contains the reply. The second case checks that
 * the agree button opens a GameDisagreeDialog.
 */
package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.gamedb.PBFetchAttitudeCommsResp;
import com.welleto.promotion.v2.view.GameDisagreeDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The thread under a stance on a game, and a reply to it; an empty reply is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class AttitudeDetailActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    private static AttitudeDetailActivity thread(long commentId) throws Exception {
        AttitudeDetailActivity activity = Robolectric.buildActivity(AttitudeDetailActivity.class, new Intent()
                .putExtra("extra_game_id", 1L).putExtra("extra_refer_comment_id", commentId)
                .putExtra("extra_game_comment_type", 2)).setup().get();
        // Clicks made before this text arrives would act on a thread that has not loaded.
        TestServer.await(() -> ((TextView) activity.findViewById(R.id.remark_content)).getText().length() > 0);
        return activity;
    }

    @Test
    public void anEmptyReplyIsRefusedWithoutBlamingItsWordsAndAReplyJoinsTheThread() throws Exception {
        SignedIn.phone("13900010021");
        AttitudeDetailActivity activity = thread(31L);
        assertEquals("画面太美了，每一层都不一样。", ((TextView) activity.findViewById(R.id.remark_content)).getText().toString());
        activity.findViewById(R.id.btn_send_comment).performClick();
        // Idling runs whatever the empty send posted, so a blocked-words toast from it is already
        // on record when showedToast checks later.
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) activity.findViewById(R.id.input_comment)).setText("同感");
        activity.findViewById(R.id.btn_send_comment).performClick();
        // Also waiting for callsOnTheirWay to reach 0 keeps the follow-up fetch from racing a
        // request still pending after the toast.
        TestServer.await(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()) && TestServer.callsOnTheirWay() == 0);

        // showedToast looks at every toast shown so far, so this covers the empty send as well as
        // the real one.
        assertFalse(ShadowToast.showedToast("评论中含有不合适的词语,请三思"));
        // The thread is fetched again as the signed-in user for comment 31, and its comments must
        // include the new reply.
        assertTrue(PBFetchAttitudeCommsResp.ADAPTER.decode(SignedIn.call(o -> ProtocolHttp.getInstance()
                .fetchAttitudeComment(1, 1L, 0, 0, 0, 1, 31L, 1, o)).extention_data).comments.toString().contains("同感"));
    }

    @Test
    public void theAgreeButtonOpensTheDialogToTakeTheSameStance() throws Exception {
        SignedIn.phone("13900010022");
        AttitudeDetailActivity activity = thread(31L);

        activity.findViewById(R.id.btn_agree).performClick();

        assertTrue(ShadowDialog.getLatestDialog() instanceof GameDisagreeDialog);
    }
}
