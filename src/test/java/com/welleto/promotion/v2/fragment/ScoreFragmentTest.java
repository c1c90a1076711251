package com.welleto.promotion.v2.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.home.HomeActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.promotion.PBRespDuibaAutoLogin;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScoreFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /** The points page shows the user's balance, and its store opens the store page the server signs the user into. */
    @Test
    public void showsTheBalanceAndOpensTheStore() throws Exception {
        SignedIn.phone("13900040012");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ScoreFragment score = new ScoreFragment();
        home.getSupportFragmentManager().beginTransaction().add(R.id.content_view, score).commitNow();
        TextView balance = score.getView().findViewById(R.id.tv_money_number);
        TestServer.await(() -> balance.getText().length() > 0);
        String store = PBRespDuibaAutoLogin.ADAPTER.decode(SignedIn.call(
                o -> ProtocolHttp.getInstance().fetchDuiba(o)).extention_data).url;

        // The store opens on the address the page asked for when it was shown, once that is in.
        TestServer.await(() -> {
            score.getView().findViewById(R.id.layout_store).performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            return started != null && store.equals(started.getStringExtra("extra_source_link"));
        });
    }
}
