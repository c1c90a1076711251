package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.APP;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.view.LoginDialog;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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

    @Test
    public void aLogInOnTheScreenLeavesItsCardsWhole() throws Exception {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(APP.getAppContext().getPackageManager()).installPackage(weChat);
        SignedIn.none();
        ActivityController<ActivityDetailActivity> controller = opening();
        ViewPager cards = controller.get().findViewById(R.id.vp_videos);
        View firstCard = cards.getChildAt(0);
        controller.get().findViewById(R.id.float_btn_attend_activity).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_login_wx).performClick();
        TestServer.await(() -> UserInfoModel.getInstance().getCurrentHostUserInfo() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        // The event fetched again after the log-in sets the cards anew.
        TestServer.await(() -> firstCard.getParent() == null);

        controller.pause().stop().restart().start().resume();
        cards.getChildAt(0).findViewById(R.id.btn_mute).performClick();
        controller.pause().stop().destroy();
    }

    /** The event's screen as its notification opens it, once the event has loaded. */
    public static ActivityDetailActivity open() throws Exception {
        return opening().get();
    }

    private static ActivityController<ActivityDetailActivity> opening() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityDetailActivity.class);
        intent.putExtra("extra_game_event_id", 71L);
        ActivityController<ActivityDetailActivity> controller = Robolectric.buildActivity(ActivityDetailActivity.class, intent).setup();
        TestServer.await(() -> "方块农场投稿活动".contentEquals(((TextView) controller.get().findViewById(R.id.title)).getText()));
        return controller;
    }
}
