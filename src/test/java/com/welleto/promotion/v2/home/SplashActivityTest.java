package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.welleto.promotion.R;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.APP;
import com.welleto.promotion.v2.fragment.GameFragment;
import com.welleto.promotion.v2.util.PreferencesWrapper;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The launcher: on the first run it shows the three guide pages, registers the device and fetches
 * the domains, and its enter button opens the home on the game-circle tab; on a later run it goes
 * on to the home by itself after 1.5 s.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void firstRunShowsTheGuideRegistersTheDeviceAndEntersTheGameCircleTab() throws Exception {
        final PreferencesWrapper preferences = new PreferencesWrapper();
        SplashActivity splash = launch();
        ViewPager pager = splash.findViewById(R.id.guide_pager);
        assertEquals(3, pager.getAdapter().getCount());

        TestServer.await(() -> preferences.getLongValue("device_id", 0) != 0
                && !preferences.getStringValue("domain_hash_key", "").isEmpty());
        pager.setCurrentItem(2);
        View enter = splash.findViewById(R.id.btn_into_home);
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_view) instanceof GameFragment);
    }

    @Test
    public void laterRunGoesToTheHomeAfterASecondAndAHalf() throws Exception {
        launch().finish();

        SplashActivity splash = launch();
        assertEquals(View.GONE, splash.findViewById(R.id.guide_pager).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Back on the splash of a later run, before its jump, leaves the app: no home opens after it. */
    @Test
    public void leavingBeforeTheJumpOpensNoHome() throws Exception {
        launch().finish();
        ActivityController<SplashActivity> splash = started();

        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    /** Starts the activity that the manifest's launcher intent names. */
    private static SplashActivity launch() {
        return started().get();
    }

    private static ActivityController<SplashActivity> started() {
        APP app = (APP) APP.getAppContext();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup();
    }
}
