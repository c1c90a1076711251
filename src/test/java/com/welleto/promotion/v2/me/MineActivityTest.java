/*
 * Robolectric tests that sign a user in through OldSignIn and build MineActivity. One checks that
 * its task button starts MyTaskActivity. The other checks that a recreated activity holds exactly
 * one MyFragment. The server is started once for the class, and every test signs out afterwards so
 * the next one begins with nobody signed in.
 */
package com.welleto.promotion.v2.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welleto.promotion.R;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.task.acitivty.MyTaskActivity;
import com.welleto.promotion.user.OldSignIn;
import com.welleto.promotion.user.fragment.MyFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MineActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @After
    public void leaveNothingBehind() {
        OldSignIn.signOut();
    }

    /** The screen hosts the older "me" page, whose task button opens the user's tasks. */
    @Test
    public void hostsTheOlderMePage() throws Exception {
        OldSignIn.signIn("13900040011");
        // setup() takes the activity through create, start and resume, so the page and its task
        // button exist before the click.
        MineActivity screen = Robolectric.buildActivity(MineActivity.class).setup().get();

        screen.findViewById(R.id.btn_my_task).performClick();
        // Idling the main looper runs any work the click posted, so the start of the task screen
        // is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(MyTaskActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** Turned, the screen shows its page once, not a restored one and a new one on top of each other. */
    @Test
    public void aRecreatedScreenHoldsOnePage() throws Exception {
        OldSignIn.signIn("13900040012");
        ActivityController<MineActivity> controller = Robolectric.buildActivity(MineActivity.class).setup();

        // recreate() destroys the activity and builds a new one from its saved state, so a
        // restored MyFragment and a freshly added one could both appear. The count of MyFragment
        // instances must be exactly 1.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyFragment).count());
    }
}
