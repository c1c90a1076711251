/*
 * Drives the feedback screen. For the full path, the test grants storage read permission, taps
 * add, and answers the recorded picker request with a small PNG written to the cache directory. It
 * then submits, waits for the fragment tagged updateFragment, and advances time until the screen
 * closes. A second test checks that too short a text is refused locally with a toast.
 */
package com.welleto.promotion.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.welleto.promotion.R;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.user.OldSignIn;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** Feedback with a picture: the picture uploaded, the feedback sent, and thanks shown. */
@RunWith(RobolectricTestRunner.class)
public class SuggestActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @After
    public void leaveNothingBehind() {
        OldSignIn.signOut();
    }

    @Test
    public void feedbackWithAPictureIsSentAndThanked() throws Exception {
        OldSignIn.signIn("13900030901");
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the screen opens, because picking a picture reads external storage.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        SuggestActivity activity = Robolectric.setupActivity(SuggestActivity.class);
        ((EditText) activity.findViewById(R.id.suggest_content)).setText("任务列表偶尔不刷新");
        activity.findViewById(R.id.btn_add).performClick();
        // The add tap started an activity for result. Its intent is kept so the result can be
        // delivered back to that same request.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        File file = new File(app.getCacheDir(), "feedback.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 ARGB bitmap compressed to PNG at quality 100 gives a real image file for
            // the upload to read.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the file's Uri as a gallery would. The main looper is then drained, so the
        // picture is handled before submit.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.btn_submit).performClick();

        TestServer.await(() -> activity.getSupportFragmentManager().findFragmentByTag("updateFragment") != null);
        // Advances the main looper's clock by 1800 ms, so a close posted with a delay up to that
        // length runs before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void feedbackShorterThanFiveCharactersIsRefused() throws Exception {
        OldSignIn.signIn("13900030902");
        SuggestActivity activity = Robolectric.setupActivity(SuggestActivity.class);
        ((EditText) activity.findViewById(R.id.suggest_content)).setText("太慢");

        activity.findViewById(R.id.btn_submit).performClick();

        // Two characters, under the five the toast names. No wait is needed because nothing is
        // sent.
        assertEquals("不得少于5个字", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
