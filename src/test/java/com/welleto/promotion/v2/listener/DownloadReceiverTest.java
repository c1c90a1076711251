/*
 * Tests DownloadReceiver on a game download that is started from ActivityDetailActivity. After the
 * download button is clicked, the request the shadow DownloadManager holds under
 * ActivityDetailActivity.downloadId is marked successful. A download-complete intent for that id
 * is then handed straight to a new receiver, and a Posted listener on the default EventBus must
 * have caught a DOWNLOAD_APK_SUCCESS event.
 */
package com.welleto.promotion.v2.listener;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.home.ActivityDetailActivity;
import com.welleto.promotion.v2.home.ActivityDetailActivityTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadReceiverTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /** The game download that a game event started, once complete, is announced for installing. */
    @Test
    public void theCompletedGameDownloadIsAnnounced() throws Exception {
        SignedIn.phone("13900040005");
        ActivityDetailActivity screen = ActivityDetailActivityTest.open();
        Application app = RuntimeEnvironment.getApplication();
        // Both storage permissions are granted in the shadow before the click, so the click is not
        // held up by a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(R.id.btn_download_game).performClick();
        // Idling the main looper runs the work the click posted, so the download request exists
        // before getRequest looks it up by the static downloadId.
        shadowOf(Looper.getMainLooper()).idle();
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // Sets the status this download will report when it is queried after the complete
        // broadcast.
        shadowOf(shadowOf(downloads).getRequest(ActivityDetailActivity.downloadId)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        Intent complete = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        complete.putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, ActivityDetailActivity.downloadId);

        // try-with-resources unregisters the listener from the bus even when the assertion fails.
        // onReceive is called directly, so any event it posts on this thread is in the list when
        // the check runs.
        try (Posted posted = Posted.listen()) {
            new DownloadReceiver().onReceive(app, complete);

            assertNotNull(posted.of(EventType.DOWNLOAD_APK_SUCCESS));
        }
    }
}
