package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertTrue;

import com.welleto.promotion.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The phone log-in screen shows the phone form, and a tap on it closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void aTapClosesIt() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(login.findViewById(R.id.et_login_phone).isShown());

        login.findViewById(R.id.main_content).performClick();

        assertTrue(login.isFinishing());
    }
}
