/*
 * Fetches a game remark through the circle topic comments call and converts its parent into the
 * app's game comment. It then shows the share poster for that comment on a SetActivity host, which
 * is passed as both of the first two arguments. The poster's game line must read the stance prefix
 * followed by the game's name, and its attitude label must read 槽点.
 */
package com.welleto.promotion.v2.view;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.data.GameCommentPbGDCommentConvert;
import com.welleto.promotion.v2.home.SetActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.circle.PBFetchCircleTopicCommsByIdResp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameAttitudeShareDialogTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /** The poster of a remark names its game with the author's stance: a roast reads 我要吐槽. */
    @Test
    public void thePosterShowsTheAuthorsStanceOnTheGame() throws Exception {
        SignedIn.phone("13900040019");
        PBFetchCircleTopicCommsByIdResp remark = PBFetchCircleTopicCommsByIdResp.ADAPTER.decode(SignedIn.call(
                o -> ProtocolHttp.getInstance().fetchCircleTopicCommById(2L, 1L, 0L, 31L, 0L, 1L, o)).extention_data);
        SetActivity host = Robolectric.buildActivity(SetActivity.class).setup().get();
        GameAttitudeShareDialog poster = new GameAttitudeShareDialog(host, host,
                GameCommentPbGDCommentConvert.getInstance().pbGDComment2GameComment(remark.parent));
        poster.show();

        TextView game = poster.findViewById(R.id.game_name);
        // The game line is filled in asynchronously, so the test waits for the full text instead
        // of asserting it at once.
        TestServer.await(() -> "我要吐槽 远方之塔".contentEquals(game.getText()));
        assertEquals("槽点", ((TextView) poster.findViewById(R.id.user_attitude)).getText().toString());
    }
}
