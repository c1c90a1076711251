package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.liulishuo.filedownloader.services.FileDownloadService;
import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.data.bean.UserInfo;
import com.welleto.promotion.v2.fragment.GameFragment;
import com.welleto.promotion.v2.fragment.MineFragment;
import com.welleto.promotion.v2.fragment.WelfareFragment;
import com.welleto.promotion.v2.view.LoginDialog;
import com.welleto.promotion.v2.view.TokenExpireDialog;
import com.welleto.promotion.v2.view.UpdateDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The home: its bottom tabs and the events that switch them, the log-in gate of the "me" tab, the
 * sign-out of a user whose token the server refuses, and the update to a release that the server
 * has published.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private static IBinder downloadService;

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void tabsAndEventsSwitchTheScreens() {
        SignedIn.none();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        tab(home, 1).performClick();
        assertTrue(shown(home) instanceof WelfareFragment);

        MsgEvent event = new MsgEvent();
        event.type = EventType.GAME_TAB;
        EventBus.getDefault().post(event);
        assertTrue(shown(home) instanceof GameFragment);
    }

    /** Turned on the welfare tab, the home shows one page, not a restored one under a new one. */
    @Test
    public void aRecreatedHomeShowsOnePage() {
        SignedIn.none();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        tab(controller.get(), 1).performClick();

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.content_view && !f.isHidden()).count());
    }

    /** Left before the tab of an opened notice comes up, the home does not crash once it is gone. */
    @Test
    public void aHomeLeftBeforeItsNoticeTabComesUpDoesNotCrash() {
        SignedIn.none();
        Intent notice = new Intent().putExtra("notifaction_extra_type", "notice")
                .putExtra("notifaction_extra_mode", "native");
        Robolectric.buildActivity(HomeActivity.class, notice).setup().pause().stop().destroy();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void theMeTabAsksSomeoneSignedOutToLogIn() {
        SignedIn.none();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        tab(home, 3).performClick();

        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        assertTrue(home.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof MineFragment));
    }

    @Test
    public void aRefusedTokenSignsTheUserOutAndSaysSo() throws Exception {
        UserInfo stale = new UserInfo();
        stale.setId(7L);
        stale.setAccessToken("stale-token");
        stale.setActive(true);
        SignedIn.none();
        UserInfoModel.getInstance().insert(stale);

        Robolectric.buildActivity(HomeActivity.class).setup();

        TestServer.await(() -> UserInfoModel.getInstance().getCurrentHostUserInfo() == null);
        assertTrue(ShadowDialog.getLatestDialog() instanceof TokenExpireDialog);
    }

    @Test
    public void aPublishedReleaseIsOfferedDownloadedAndInstalled() throws Exception {
        byte[] apk = "the APK of 2.1.0".getBytes(StandardCharsets.UTF_8);
        release(published("2.1.0", apk));
        try {
            HomeActivity home = homeOfferingTheUpdate();
            Dialog update = ShadowDialog.getLatestDialog();
            assertEquals("发现新版本（2.1.0）", ((TextView) update.findViewById(R.id.tv_new_version)).getText().toString());
            assertEquals("更新内容\n修复了若干问题", ((TextView) update.findViewById(R.id.tv_update_content)).getText().toString());
            update.findViewById(R.id.btn_update).performClick();

            awaitDownload(() -> shadowOf(home).peekNextStartedActivity() != null);
            Intent installer = shadowOf(home).getNextStartedActivity();
            assertEquals("application/vnd.android.package-archive", installer.getType());
            File saved = new File(home.getExternalCacheDir(), "download/" + installer.getData().getLastPathSegment());
            assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
        } finally {
            release(new Request.Builder().delete());
        }
    }

    @Test
    public void aFailedDownloadSaysSoAndOffersTheUpdateAgain() throws Exception {
        release(published("2.1.1", new byte[]{1}));
        try {
            HomeActivity home = homeOfferingTheUpdate();
            // Withdrawn before the tap, the release's APK is no longer there to download.
            release(new Request.Builder().delete());
            Dialog update = ShadowDialog.getLatestDialog();
            View again = update.findViewById(R.id.btn_update);
            again.performClick();

            TextView said = update.findViewById(R.id.tv_progress);
            awaitDownload(() -> "网络异常".equals(said.getText().toString()));
            assertEquals(View.VISIBLE, again.getVisibility());

            release(published("2.1.1", new byte[]{1}));
            again.performClick();
            awaitDownload(() -> shadowOf(home).peekNextStartedActivity() != null);
        } finally {
            release(new Request.Builder().delete());
        }
    }

    /** The form post that publishes a release of this version and APK. */
    private static Request.Builder published(String version, byte[] apk) {
        return new Request.Builder().post(new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("version", version).addFormDataPart("apk_log", "修复了若干问题")
                .addFormDataPart("apk", "app.apk", RequestBody.create(MediaType.parse("application/octet-stream"), apk))
                .build());
    }

    /**
     * Opens the home for someone signed out who lets the app use the storage, once the release is
     * published, and waits for its update dialog.
     */
    private static HomeActivity homeOfferingTheUpdate() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        bindDownloadService();
        SignedIn.none();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        return home;
    }

    /** FileDownloader hands its news to the main thread some milliseconds apart. */
    private static void awaitDownload(TestServer.Condition condition) throws Exception {
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            return condition.holds();
        });
    }

    /**
     * Does the host's part that Robolectric leaves out: creates FileDownloader's service, as the
     * manifest declares it, once (it lives on in its own process) and hands its binder to the
     * app's bindService.
     */
    private static void bindDownloadService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, FileDownloadService.SeparateProcessService.class);
        if (downloadService == null) {
            ResolveInfo declared = app.getPackageManager().resolveService(intent, 0);
            assertNotNull("FileDownloader's service is not in the manifest", declared);
            downloadService = Robolectric.buildService(Class.forName(declared.serviceInfo.name)
                    .asSubclass(Service.class), intent).create().get().onBind(intent);
        }
        shadowOf(app).setComponentNameAndServiceForBindService(intent.getComponent(), downloadService);
    }

    /** Publishes or withdraws the server's release, as the README says. */
    private static void release(Request.Builder request) throws Exception {
        String url = System.getProperty("welleto.api.url") + "/release";
        try (Response response = new OkHttpClient().newCall(request.url(url).build()).execute()) {
            assertTrue(response.message(), response.isSuccessful());
        }
    }

    /** The view of a bottom tab, which selects the tab when clicked. */
    private static View tab(HomeActivity home, int index) {
        return (View) ((TabLayout) home.findViewById(R.id.bottom_bar)).getTabAt(index).getCustomView().getParent();
    }

    /** The fragment of the content area that is not hidden. */
    private static Fragment shown(HomeActivity home) {
        return home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.content_view && !f.isHidden()).findFirst().orElse(null);
    }
}
