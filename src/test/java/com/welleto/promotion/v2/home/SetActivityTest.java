/*
 * Checks the settings screen. Logging out must finish the activity, clear the current user in the
 * local store, and make the old access token fail on the server. Cleaning the cache must delete a
 * file in the cache directory and show 0.00M, and for a signed-out user the logout button must be
 * hidden.
 */
package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.data.bean.UserInfo;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/** Settings log out on the server and here, and clear the cache. */
@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void loggingOutEndsTheSessionAndForgetsTheUser() throws Exception {
        UserInfo user = SignedIn.phone("13900020141");
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();

        set.findViewById(R.id.btn_logout).performClick();

        TestServer.await(set::isFinishing);
        // The local store must no longer have a current host user.
        assertNull(UserInfoModel.getInstance().getCurrentHostUserInfo());
        // The old user is put back into the local store only so that the next call sends its
        // access token, which the server must now reject as invalid.
        UserInfoModel.getInstance().insert(user);
        assertEquals(PBErr.Err_AccessTokenInvalid,
                SignedIn.call(o -> ProtocolHttp.getInstance().checkAccessToken(o)).head.error_code);
    }

    @Test
    public void cleaningEmptiesTheCache() throws Exception {
        SignedIn.none();
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        // A one-megabyte file in the cache directory gives the shown cache size something to drop
        // from.
        File cached = new File(set.getCacheDir(), "image_cache.0");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[1024 * 1024]);
        }

        set.findViewById(R.id.layout_clean_cache).performClick();

        // The file is already gone right after the tap, while the shown size is waited for.
        assertFalse(cached.exists());
        TestServer.await(() -> "0.00M".contentEquals(((TextView) set.findViewById(R.id.cache)).getText()));
        // No user is signed in for this test, so the logout button is hidden.
        assertEquals(View.GONE, set.findViewById(R.id.btn_logout).getVisibility());
    }
}
