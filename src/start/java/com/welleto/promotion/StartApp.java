/*
 * Runs the app under Robolectric against a local PromotionServer and prints what each screen
 * shows. start launches the manifest's launcher activity, steps the guide pager through its pages,
 * taps into home and launches the activity that tap started. After each step settle lets the main
 * looper run, and show prints every visible non-empty text. The finally block stops the server
 * even when a step fails.
 */
package com.welleto.promotion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welleto.promotion.server.PromotionServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The app's start, with Robolectric as its host: starts the server replacement, launches the
 * launcher activity that the manifest names, and prints which activity shows and its visible texts
 * at each step: the guide pages of the first run, then HomeActivity with its first tab.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        PromotionServer server = new PromotionServer();
        server.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity splash = launch(launch);
            show(splash, "launched");

            ViewPager guide = splash.findViewById(R.id.guide_pager);
            // Page 0 was printed at launch, so the loop starts at 1; with 3 pages it prints pages
            // 2 and 3, and a null adapter prints none.
            for (int page = 1; guide.getAdapter() != null && page < guide.getAdapter().getCount(); page++) {
                guide.setCurrentItem(page);
                settle(200);
                show(splash, "guide page " + (page + 1));
            }
            splash.findViewById(R.id.btn_into_home).performClick();
            // Robolectric only records the started intent; launch builds and runs that activity.
            Activity home = launch(shadowOf(splash).getNextStartedActivity());
            settle(3000);
            show(home, "first tab");
        } finally {
            server.stop();
        }
    }

    private static Activity launch(Intent intent) throws Exception {
        // asSubclass throws if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start and resume before the looper is given
        // 1500 ms.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(1500);
        return activity;
    }

    /** Lets the app's main thread run while the server answers on other threads. */
    private static void settle(long millis) throws InterruptedException {
        // Works in 50 ms slices, so 1500 ms is 30 rounds, each advancing the looper's clock and
        // then sleeping for real time.
        for (long waited = 0; waited < millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    private static void show(Activity activity, String step) {
        System.out.println("== " + activity.getClass().getName() + " (" + step + ")");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown is false when this view or any parent is hidden, so the whole subtree is
        // skipped.
        if (!view.isShown()) {
            return;
        }
        // Covers TextView subclasses such as buttons, printing texts depth-first in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
