package com.welleto.promotion.v2.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welleto.promotion.R;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.task.acitivty.MyTaskActivity;
import com.welleto.promotion.user.OldSignIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /** The screen hosts the older "me" page, whose task button opens the user's tasks. */
    @Test
    public void hostsTheOlderMePage() throws Exception {
        OldSignIn.signIn("13900040011");
        MineActivity screen = Robolectric.buildActivity(MineActivity.class).setup().get();

        screen.findViewById(R.id.btn_my_task).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(MyTaskActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
