package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.view.LoginDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A game event opened as its notification opens it: it shows the event from the server, and its
 * button joins the event and then offers to contribute a video for the event's points.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityDetailActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void showsTheEventAndJoinsIt() throws Exception {
        SignedIn.phone("13900040001");
        ActivityDetailActivity screen = open();
        TextView attend = screen.findViewById(R.id.float_btn_attend_activity);
        assertEquals("参与活动", attend.getText().toString());

        // The button acts once the user's state in the event, asked for after the event loaded, is in.
        TestServer.await(() -> {
            attend.performClick();
            return "投稿+100虾币".contentEquals(attend.getText());
        });
    }

    @Test
    public void joiningSignedOutOpensTheLoginDialog() throws Exception {
        SignedIn.none();
        ActivityDetailActivity screen = open();

        screen.findViewById(R.id.float_btn_attend_activity).performClick();

        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
    }

    /** The event's screen as its notification opens it, once the event has loaded. */
    public static ActivityDetailActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityDetailActivity.class);
        intent.putExtra("extra_game_event_id", 71L);
        ActivityDetailActivity screen = Robolectric.buildActivity(ActivityDetailActivity.class, intent).setup().get();
        TestServer.await(() -> "方块农场投稿活动".contentEquals(((TextView) screen.findViewById(R.id.title)).getText()));
        return screen;
    }
}
