/*
 * Opens the log-in dialog by tapping the fourth bottom tab of HomeActivity while signed out, then
 * checks WeChat log-in. Installing the package in the shadow package manager makes the dialog
 * treat WeChat as present. The test server then signs in a user with a WeChat binding, and the
 * dialog closes. Without that package, the tap only shows a toast and no user is stored.
 */
package com.welleto.promotion.v2.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.APP;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.data.bean.UserInfo;
import com.welleto.promotion.v2.home.HomeActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Log-in with WeChat from the dialog that the home's "me" tab opens for someone signed out; without
 * the WeChat client the dialog only says so.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginDialogTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Before
    public void signOut() {
        SignedIn.none();
    }

    @Test
    public void weChatLogInStoresTheUserTheServerSignsIn() throws Exception {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Robolectric resets its environment for each test, so the package exists only in this
        // test, and the test without WeChat sees it missing.
        shadowOf(APP.getAppContext().getPackageManager()).installPackage(weChat);
        LoginDialog dialog = openFromTheMeTab();

        dialog.findViewById(R.id.btn_login_wx).performClick();

        TestServer.await(() -> UserInfoModel.getInstance().getCurrentHostUserInfo() != null);
        UserInfo user = UserInfoModel.getInstance().getCurrentHostUserInfo();
        assertTrue(user.isHasWxBind());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withoutWeChatItOnlySaysToInstallIt() throws Exception {
        LoginDialog dialog = openFromTheMeTab();

        dialog.findViewById(R.id.btn_login_wx).performClick();

        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertNull(UserInfoModel.getInstance().getCurrentHostUserInfo());
    }

    /** Taps the home's "me" tab while signed out, which shows the log-in dialog. */
    static LoginDialog openFromTheMeTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TabLayout tabs = home.findViewById(R.id.bottom_bar);
        ((View) tabs.getTabAt(3).getCustomView().getParent()).performClick();
        // The cast fails if the latest dialog is not a LoginDialog, for example when a user is
        // still signed in.
        return (LoginDialog) ShadowDialog.getLatestDialog();
    }
}
