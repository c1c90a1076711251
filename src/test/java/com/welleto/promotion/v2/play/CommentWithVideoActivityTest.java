/*
 * Robolectric tests of CommentWithVideoActivity, each opened by page() with a video fetched
 * through PlayActivityTest.video. The first writes a comment in the bottom sheet and sees both the
 * count and the list update. The second taps send on an empty sheet and gets a toast while the
 * sheet stays open. The third taps the sound button once and sees the mute icon.
 */
package com.welleto.promotion.v2.play;

import static com.welleto.promotion.Shown.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.pb.video.PBVideo;
import com.welleto.promotion.v2.view.InputCommentBottomDialog;
import com.welleto.promotion.v2.view.SendSuccessDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The comment page of a video, where a comment is written in the bottom sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentWithVideoActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    private static CommentWithVideoActivity page(PBVideo video) {
        // extra_play_video is the same key that the other players in this package are opened with.
        return Robolectric.buildActivity(CommentWithVideoActivity.class, new Intent()
                .putExtra("extra_play_video", video)).setup().get();
    }

    @Test
    public void aCommentWrittenInTheSheetJoinsThePage() throws Exception {
        SignedIn.phone("13900010101");
        PBVideo video = PlayActivityTest.video(54L);
        CommentWithVideoActivity activity = page(video);

        activity.findViewById(R.id.input_comment).performClick();
        // Idling the main looper before getLatestDialog runs any work the click posted, so the
        // sheet is the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof InputCommentBottomDialog);
        ((EditText) sheet.findViewById(R.id.et_comment)).setText("我的农场也这样");
        sheet.findViewById(R.id.btn_sure).performClick();
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof SendSuccessDialog);

        RecyclerView list = activity.findViewById(R.id.rv_comment);
        // The count text is the video's comment count plus one, followed by 条评论; for example, 3
        // comments become "4条评论". The list must also have rows before row 0 is read.
        TestServer.await(() -> ((TextView) activity.findViewById(R.id.tv_comment)).getText().toString()
                .equals((video.comments + 1) + "条评论") && list.getAdapter().getItemCount() > 0);
        assertTrue(((TextView) row(list, 0).findViewById(R.id.comment)).getText().toString().contains("我的农场也这样"));
    }

    @Test
    public void anEmptyCommentIsNotSent() throws Exception {
        SignedIn.phone("13900010102");
        CommentWithVideoActivity activity = page(PlayActivityTest.video(54L));

        activity.findViewById(R.id.input_comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();

        assertEquals("请先输入评论", ShadowToast.getTextOfLatestToast());
        // A refused empty send only shows the toast and leaves the sheet open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The sound button mutes the video at the first tap, and shows it muted. */
    @Test
    public void theFirstTapOnTheSoundButtonMutes() throws Exception {
        SignedIn.phone("13900010103");
        CommentWithVideoActivity activity = page(PlayActivityTest.video(54L));
        ImageView sound = activity.findViewById(R.id.btn_sound);

        sound.performClick();

        // getCreatedFromResId gives the drawable resource the icon was last set from; icon_stop
        // marks the muted state.
        assertEquals(R.drawable.icon_stop, shadowOf(sound.getDrawable()).getCreatedFromResId());
    }
}
