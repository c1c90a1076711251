/*
 * Checks the video comment sheet against the test server. The test posts one comment to a video
 * through the protocol client, then fetches that video's comments directly to count them. It then
 * opens the sheet on a SetActivity host and expects the header to read that count followed by 条评论
 * once the empty placeholder is hidden.
 */
package com.welleto.promotion.v2.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.home.SetActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.video.PBFetchCommentsResp;
import com.welleto.promotion.v2.pb.video.PBVideo;
import com.welleto.promotion.v2.play.PlayActivityTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommentBottomDialogTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /** The comment sheet of a video counts and lists the video's comments. */
    @Test
    public void showsTheVideosComments() throws Exception {
        SignedIn.phone("13900040018");
        // Posting first makes the video's list non-empty, so the sheet's empty placeholder can go
        // away and the wait below can end.
        SignedIn.call(o -> ProtocolHttp.getInstance().doComment("镜子要转三次", 52L, null, o));
        int count = PBFetchCommentsResp.ADAPTER.decode(SignedIn.call(
                o -> ProtocolHttp.getInstance().fetchComment(52L, true, 0L, o)).extention_data).comments.size();
        PBVideo video = PlayActivityTest.video(52L);
        CommentBottomDialog sheet = new CommentBottomDialog(Robolectric.buildActivity(SetActivity.class).setup().get(), video);
        sheet.show();

        // The placeholder turning GONE marks that the sheet's own fetch has come back, so the
        // header text is read only after that.
        TestServer.await(() -> sheet.findViewById(R.id.empty_comment).getVisibility() == View.GONE);

        assertEquals(count + "条评论", ((TextView) sheet.findViewById(R.id.tv_comment)).getText().toString());
    }
}
