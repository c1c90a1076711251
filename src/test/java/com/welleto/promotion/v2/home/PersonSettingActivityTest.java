/*
 * Drives the profile settings screen against the shared test server. Each test signs in, opens the
 * screen through open() and waits for it to settle, then edits the name or bio fields or picks a
 * picture through pick(), and taps the modify button. A save that goes through is checked by the
 * activity finishing and by reading the profile back from the server with fetchUserProfile. A save
 * that fails is checked by the screen staying open with a toast or a dialog. Each test signs in
 * with a phone number that no other test in this file uses.
 */
package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.passport.PBRespFetchUserProfile;
import com.welleto.promotion.v2.pb.passport.PBUserProfile;
import com.welleto.promotion.v2.view.ShareSuccessDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * My nickname, bio and avatar are edited and saved, and a bio emptied again; a nickname someone
 * has is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonSettingActivityTest {

    /**
     * Runs once before any test of the class, so every test finds the server already started.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void aNewNicknameAndBioAreSavedAndTheBioEmptied() throws Exception {
        // A fresh sign-in for this test alone; the profile read back later belongs to whichever
        // user this call makes current.
        SignedIn.phone("13900020151");
        PersonSettingActivity setting = open();
        ((TextView) setting.findViewById(R.id.user_name)).setText("塔顶旅人0151");
        ((TextView) setting.findViewById(R.id.user_about)).setText("每天爬一层");

        setting.findViewById(R.id.btn_modify).performClick();

        // Finishing the activity is the sign that the save went through, so the profile is read
        // back only after it.
        TestServer.await(setting::isFinishing);
        // The profile comes from the server, not from the screen, so the assertions check what was
        // actually stored.
        PBUserProfile profile = PBRespFetchUserProfile.ADAPTER.decode(SignedIn.call(
                o -> ProtocolHttp.getInstance().fetchUserProfile(o)).extention_data).profile;
        assertEquals("塔顶旅人0151", profile.nickname);
        assertEquals("每天爬一层", profile.bio);

        // A second screen for the same user shows that the saved bio comes back, and it then
        // serves to empty the bio.
        PersonSettingActivity again = open();
        TextView about = again.findViewById(R.id.user_about);
        // The field is filled from the server's answer after the screen opens, so clearing it
        // before that answer arrives could let the answer put the old bio back.
        TestServer.await(() -> "每天爬一层".contentEquals(about.getText()));
        about.setText("");
        again.findViewById(R.id.btn_modify).performClick();

        TestServer.await(again::isFinishing);
        // An emptied bio is expected back as the empty string, not as null.
        assertEquals("", PBRespFetchUserProfile.ADAPTER.decode(SignedIn.call(
                o -> ProtocolHttp.getInstance().fetchUserProfile(o)).extention_data).profile.bio);
    }

    @Test
    public void aPickedAvatarIsUploadedAndSaved() throws Exception {
        SignedIn.phone("13900020153");
        PersonSettingActivity setting = open();
        // The picture goes into the activity's cache directory so that the picker result can point
        // at a real file by a file URI.
        File picture = new File(setting.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A blank 40 by 40 bitmap, written as a PNG at quality 100, gives the upload a
            // readable image.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pick(setting, picture);

        setting.findViewById(R.id.btn_modify).performClick();

        TestServer.await(setting::isFinishing);
        // Checks only that an avatar is now set, not which value it has.
        assertNotNull(PBRespFetchUserProfile.ADAPTER.decode(SignedIn.call(
                o -> ProtocolHttp.getInstance().fetchUserProfile(o)).extention_data).profile.avatar);
    }

    @Test
    public void aPickedPictureGoneBeforeTheSaveIsNotSaved() throws Exception {
        SignedIn.phone("13900020154");
        PersonSettingActivity setting = open();
        // This file is never written, so the URI handed back by the picker names a file that does
        // not exist when the save runs.
        pick(setting, new File(setting.getCacheDir(), "gone.png"));

        setting.findViewById(R.id.btn_modify).performClick();

        // The failure shows as a toast; after it the progress dialog must be closed and the screen
        // still open, so the user can pick again.
        TestServer.await(() -> "图片上传失败，请重新上传".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(setting.isFinishing());
    }

    @Test
    public void aTakenNicknameIsRefused() throws Exception {
        // Signs in as a user other than the one who already has the nickname typed below.
        SignedIn.phone("13900020152");
        PersonSettingActivity setting = open();
        ((TextView) setting.findViewById(R.id.user_name)).setText("阿喵");

        setting.findViewById(R.id.btn_modify).performClick();

        // A refused nickname is answered with this dialog, and the screen does not close.
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof ShareSuccessDialog);
        assertFalse(setting.isFinishing());
    }

    /** Taps the avatar and picks the file in the picker that opens. */
    private static void pick(PersonSettingActivity setting, File file) throws Exception {
        // The storage permission is granted before the tap, so the avatar tap can go on to start
        // the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        setting.findViewById(R.id.user_head).performClick();
        // Peeks rather than takes, so the started intent is still there for the next line to take.
        TestServer.await(() -> shadowOf(setting).peekNextStartedActivityForResult() != null);
        // Hands the picker's own intent back with RESULT_OK and the file URI as its data, which is
        // how the activity gets the picked picture.
        shadowOf(setting).receiveResult(shadowOf(setting).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private static PersonSettingActivity open() throws Exception {
        // setup() takes the activity through create, start and resume before any view is looked
        // up.
        PersonSettingActivity setting = Robolectric.buildActivity(PersonSettingActivity.class).setup().get();
        // The identity row goes once the profile has come from the server.
        TestServer.await(() -> setting.findViewById(R.id.layout_identify).getVisibility() == View.GONE);
        return setting;
    }
}
