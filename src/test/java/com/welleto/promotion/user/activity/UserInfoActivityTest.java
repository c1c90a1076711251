/*
 * Tests the older profile screen, opened with a do-type extra that names the mode. After
 * registration, set leads to home. From the apprentice popup, firstadd leads on to the apprentice
 * screen with the total passed along. Update closes the screen, and add without an avatar sends
 * nothing. pickAvatar answers the image picker with a generated PNG and waits for submit to be
 * enabled before the nickname is sent. Outcomes are checked on the next started intent or the
 * finishing state and, for saved fields, against the profile the server returns.
 */
package com.welleto.promotion.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.config.ConstantValues;
import com.welleto.promotion.home.HomeActivty;
import com.welleto.promotion.user.OldSignIn;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.passport.PBRespFetchUserProfile;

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

/**
 * The older profile step: an avatar picked and uploaded and a nickname, sent to the server, then
 * the screen its caller asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @After
    public void leaveNothingBehind() {
        OldSignIn.signOut();
    }

    /**
     * Builds the screen with only the do-type extra, for modes that need no profile data passed
     * in.
     */
    private static UserInfoActivity open(String doType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class);
        intent.putExtra(ConstantValues.INTENT_DO_TYPE, doType);
        return Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
    }

    /** Taps the avatar and answers the picker with a small picture, then waits for its upload. */
    private static void pickAvatar(UserInfoActivity activity) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Read permission is granted before the tap, because the picker path reads external
        // storage.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.findViewById(R.id.headimg).performClick();
        // Drains the main looper, so whatever the avatar tap posted has run and the picker request
        // is recorded.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A start for result is also recorded as a plain start. Taking it here keeps the later
        // waits on peekNextStartedActivity from stopping at the picker.
        shadowOf(activity).getNextStartedActivity();
        File file = new File(app.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Hands the file back on the same picker request. The upload then runs, and the wait ends
        // once submit is enabled.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        TestServer.await(() -> activity.findViewById(R.id.btn_submit).isEnabled());
    }

    @Test
    public void afterRegistrationTheAvatarAndNicknameAreSetAndHomeOpens() throws Exception {
        OldSignIn.signIn("13900030011");
        UserInfoActivity activity = open("set");
        pickAvatar(activity);

        ((EditText) activity.findViewById(R.id.nickname)).setText("小鹿0011");
        activity.findViewById(R.id.btn_submit).performClick();

        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(HomeActivty.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        PBRespFetchUserProfile profile = PBRespFetchUserProfile.ADAPTER.decode(
                SignedIn.call(o -> ProtocolHttp.getInstance().fetchUserProfile(o)).extention_data);
        assertEquals("小鹿0011", profile.profile.nickname);
        // The uploaded avatar comes back from the server as an http URL, not as the local file Uri
        // that was picked.
        assertEquals(true, profile.profile.avatar.startsWith("http://"));
    }

    @Test
    public void fromTheApprenticePopupItGoesOnToTheApprenticeScreenWithTheTotal() throws Exception {
        OldSignIn.signIn("13900030012");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class);
        intent.putExtra(ConstantValues.INTENT_DO_TYPE, "firstadd");
        // The total of 1250 is expected unchanged on the apprentice intent, together with the
        // nickname typed before submit.
        intent.putExtra(ConstantValues.INTENT_TOTAL_MONYE, 1250L);
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        pickAvatar(activity);
        ((EditText) activity.findViewById(R.id.nickname)).setText("小鹿0012");

        activity.findViewById(R.id.btn_submit).performClick();

        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ApprenticeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1250L, next.getLongExtra(ConstantValues.INTENT_TOTAL_MONYE, 0));
        assertEquals("小鹿0012", next.getStringExtra(ConstantValues.INTENT_NICKNAME));
    }

    @Test
    public void anUpdateStartsFromTheGivenProfileAndReturns() throws Exception {
        OldSignIn.signIn("13900030013");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class);
        intent.putExtra(ConstantValues.INTENT_DO_TYPE, "update");
        intent.putExtra(ConstantValues.INTENT_AVATER, "http://images.example/a0013");
        intent.putExtra(ConstantValues.INTENT_NICKNAME, "玩家0013");
        // In update mode, the nickname field starts from the extra, and the avatar extra is what
        // the server holds afterwards, so no picking is needed.
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        EditText nickname = activity.findViewById(R.id.nickname);
        assertEquals("玩家0013", nickname.getText().toString());

        nickname.setText("小鹿0013");
        activity.findViewById(R.id.btn_submit).performClick();

        TestServer.await(activity::isFinishing);
        PBRespFetchUserProfile profile = PBRespFetchUserProfile.ADAPTER.decode(
                SignedIn.call(o -> ProtocolHttp.getInstance().fetchUserProfile(o)).extention_data);
        assertEquals("小鹿0013", profile.profile.nickname);
        assertEquals("http://images.example/a0013", profile.profile.avatar);
    }

    @Test
    public void aNicknameAnotherUserHasIsRefusedUnderTheField() throws Exception {
        // The first sign-in makes sure the other user exists, and the test expects that user to
        // hold the nickname typed below. The second sign-in then acts as the user who tries to
        // take that nickname.
        OldSignIn.signIn("13900030014");
        OldSignIn.signIn("13900030015");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class);
        intent.putExtra(ConstantValues.INTENT_DO_TYPE, "update");
        intent.putExtra(ConstantValues.INTENT_AVATER, "http://images.example/a0015");
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.nickname)).setText("玩家0014");

        activity.findViewById(R.id.btn_submit).performClick();

        TextView prompt = activity.findViewById(R.id.username_prompt);
        // The refusal shows under the field rather than as a toast, and the screen stays open.
        TestServer.await(() -> prompt.getVisibility() == View.VISIBLE);
        assertEquals(false, activity.isFinishing());
    }

    @Test
    public void withoutAnAvatarNothingIsSent() throws Exception {
        OldSignIn.signIn("13900030016");
        UserInfoActivity activity = open("add");
        ((EditText) activity.findViewById(R.id.nickname)).setText("小鹿0016");

        activity.findViewById(R.id.btn_submit).performClick();

        // Checked right after the click with no wait: the missing avatar is refused before any
        // call, and no screen is started.
        assertEquals("请上传头像", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
