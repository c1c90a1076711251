/*
 * Signs a user in, opens the profile editor, types a new nickname and sends it from the keyboard.
 * It waits until the name field is disabled, then reads the profile back from the server and
 * expects the new name.
 */
package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.passport.PBRespFetchUserProfile;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /** A nickname typed on the profile editor and sent from the keyboard is saved on the server. */
    @Test
    public void aNewNicknameIsSaved() throws Exception {
        SignedIn.phone("13900040010");
        UserInfoActivity screen = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        EditText name = screen.findViewById(R.id.user_name);
        // Tapping the name row comes before typing, as the user would do.
        screen.findViewById(R.id.layout_name).performClick();
        name.setText("塔顶观光客");

        // The send action is fired on the field directly, as the keyboard would do.
        name.onEditorAction(EditorInfo.IME_ACTION_SEND);

        // The field turning disabled is the sign that the save has gone through.
        TestServer.await(() -> !name.isEnabled());
        PBRespFetchUserProfile profile = PBRespFetchUserProfile.ADAPTER.decode(SignedIn.call(
                o -> ProtocolHttp.getInstance().fetchUserProfile(o)).extention_data);
        assertEquals("塔顶观光客", profile.profile.nickname);
    }
}
