package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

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

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home: its bottom tabs and the events that switch them, the log-in gate of the "me" tab, and
 * the sign-out of a user whose token the server refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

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
