/*
 * Builds the poster screen for a real topic comment. The comment thread is fetched from the test
 * server, and its parent comment is converted into the app's game comment and passed as the
 * extra_game_comment extra. The test then waits for the game name, checks the comment text, and
 * taps save with both storage permissions granted, expecting the success toast.
 */
package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.data.GameCommentPbGDCommentConvert;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.circle.PBFetchCircleTopicCommsByIdResp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareCommentActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /** A topic comment's poster shows the comment and its game, and is saved as a picture. */
    @Test
    public void thePosterShowsTheCommentAndIsSaved() throws Exception {
        SignedIn.phone("13900040015");
        // The thread is fetched by ids fixed in the server's seeded data, and only its parent
        // comment is used below.
        PBFetchCircleTopicCommsByIdResp thread = PBFetchCircleTopicCommsByIdResp.ADAPTER.decode(SignedIn.call(
                o -> ProtocolHttp.getInstance().fetchCircleTopicCommById(2L, 2L, 0L, 37L, 0L, 1L, o)).extention_data);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareCommentActivity.class);
        // The protobuf comment is converted into the bean type that the activity reads from its
        // extras.
        intent.putExtra("extra_game_comment", GameCommentPbGDCommentConvert.getInstance().pbGDComment2GameComment(thread.parent));
        ShareCommentActivity screen = Robolectric.buildActivity(ShareCommentActivity.class, intent).setup().get();
        TextView game = screen.findViewById(R.id.game_name);
        // The game name arrives after the screen opens, so the test waits for it; the comment text
        // is checked once it has arrived.
        TestServer.await(() -> "星海指挥官".contentEquals(game.getText()));
        assertEquals("前五分钟全造采集船。", ((TextView) screen.findViewById(R.id.game_about)).getText().toString());

        // Saving writes a picture to storage, so both read and write permissions are granted
        // before the tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(R.id.btn_save).performClick();
        // Idling the main looper runs the save's posted work before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
    }
}
