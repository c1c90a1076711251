/*
 * Robolectric tests of AdviceActivity against the test server. A feedback with a tag, text and one
 * picture is sent, and the text box is then cleared. Without a tag, the submit button stays
 * enabled. With five pictures picked, the add button hides until one of them is deleted. Pictures
 * come from picture(), which writes a small PNG into the activity's cache directory; each one is
 * handed back as the result of the picker the add button starts.
 */
package com.welleto.promotion.v2.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.view.SendSuccessDialog;
import com.welleto.promotion.v2.view.ShareSuccessDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Feedback with a tag, a text and a picture is uploaded and sent. */
@RunWith(RobolectricTestRunner.class)
public class AdviceActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void feedbackWithAPictureIsSent() throws Exception {
        SignedIn.phone("13900020171");
        // Storage read permission is granted to the application before the screen is built, for
        // the picture picker that the add button starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        AdviceActivity advice = Robolectric.buildActivity(AdviceActivity.class).setup().get();
        advice.findViewById(R.id.tag_aap).performClick();
        ((TextView) advice.findViewById(R.id.et_advice)).setText("签到页的按钮太小了");
        advice.findViewById(R.id.btn_add).performClick();
        // The test waits until the activity has started an activity for a result. It then answers
        // that same request with RESULT_OK and the picture's file Uri as data.
        TestServer.await(() -> shadowOf(advice).peekNextStartedActivityForResult() != null);
        shadowOf(advice).receiveResult(shadowOf(advice).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(advice))));

        advice.findViewById(R.id.btn_submit).performClick();

        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof SendSuccessDialog);
        // An emptied text box shows that the form was reset once the send-success dialog appeared.
        assertEquals("", ((TextView) advice.findViewById(R.id.et_advice)).getText().toString());
    }

    @Test
    public void feedbackWithoutATagIsNotSent() throws Exception {
        SignedIn.phone("13900020172");
        AdviceActivity advice = Robolectric.buildActivity(AdviceActivity.class).setup().get();
        ((TextView) advice.findViewById(R.id.et_advice)).setText("签到页的按钮太小了");

        advice.findViewById(R.id.btn_submit).performClick();

        // With no tag chosen, the test waits for a ShareSuccessDialog rather than the
        // SendSuccessDialog of a sent feedback, and the submit button must still be enabled.
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof ShareSuccessDialog);
        assertTrue(advice.findViewById(R.id.btn_submit).isEnabled());
    }

    @Test
    public void deletingOneOfFivePicturesShowsTheAddButtonAgain() throws Exception {
        SignedIn.phone("13900020173");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        AdviceActivity advice = Robolectric.buildActivity(AdviceActivity.class).setup().get();
        Uri picture = Uri.fromFile(picture(advice));
        // The ClipData starts with one item, and the loop adds four more of the same Uri, giving 1
        // + 4 = 5 pictures.
        ClipData five = ClipData.newRawUri("", picture);
        for (int i = 1; i < 5; i++) {
            five.addItem(new ClipData.Item(picture));
        }
        advice.findViewById(R.id.btn_add).performClick();
        TestServer.await(() -> shadowOf(advice).peekNextStartedActivityForResult() != null);
        Intent result = new Intent();
        result.setClipData(five);
        shadowOf(advice).receiveResult(shadowOf(advice).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        // Five pictures fill the list, so the add button is gone.
        assertEquals(View.GONE, advice.findViewById(R.id.btn_add).getVisibility());

        // The delete button of row 0 is tapped once the picture list shows five rows. Going down
        // to four must bring the add button back.
        Shown.row(Shown.filled(advice, R.id.img_list, 5), 0).findViewById(R.id.btn_delete).performClick();

        assertEquals(View.VISIBLE, advice.findViewById(R.id.btn_add).getVisibility());
    }

    private static File picture(Activity activity) throws Exception {
        File file = new File(activity.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40×30 ARGB_8888 bitmap compressed as PNG gives a real image file. PNG is lossless,
            // so the quality value of 100 has no effect.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
