package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.APP;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A game event opened as its notification opens it: it shows the event from the server, and its
 * button joins the event and then offers to contribute a video for the event's points.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = APP.class)
public class ActivityDetailActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void showsTheEventAndJoinsIt() throws Exception {
        PhoneUser.signIn("13900040001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityDetailActivity.class);
        intent.putExtra("extra_game_event_id", 71L);
        ActivityDetailActivity screen = Robolectric.buildActivity(ActivityDetailActivity.class, intent).setup().get();
        TextView title = screen.findViewById(R.id.title);
        TextView attend = screen.findViewById(R.id.float_btn_attend_activity);
        TestServer.await(() -> "参与活动".contentEquals(attend.getText()));
        assertEquals("方块农场投稿活动", title.getText().toString());

        attend.performClick();

        TestServer.await(() -> "投稿+100虾币".contentEquals(attend.getText()));
    }
}
