/*
 * Sets up a follower before opening the followers screen. One phone account follows another
 * through the app's HTTP protocol, then the test signs back in as the followed user and builds the
 * screen for that user's id with the fans flag set. Rows are found by the follower's nickname. One
 * test taps the row's follow button and confirms the result through a follow-list fetch; the other
 * taps the head and reads the started intent.
 */
package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.data.bean.UserInfo;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.passport.PBRespFetchFocus;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My followers are listed and followed back from their row; a row opens the follower's page. */
@RunWith(RobolectricTestRunner.class)
public class FansActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void aFollowerIsFollowedBackFromTheList() throws Exception {
        // This first sign-in only captures my id. Signing in as the fan next makes the follow
        // below come from the fan.
        long me = SignedIn.phone("13900020201").getId();
        UserInfo fan = SignedIn.phone("13900020202");
        SignedIn.call(o -> ProtocolHttp.getInstance().doFollow(me, 0L, o));
        // The follow-back has to be sent as me, so the sign-in switches back before the screen is
        // built.
        SignedIn.phone("13900020201");
        FansActivity fans = open(me);
        View row = Shown.row(Shown.filled(fans, R.id.rv_fans), R.id.fans_name, fan.getNickName());
        TextView button = row.findViewById(R.id.btn_follow);
        assertEquals("关注", button.getText().toString());

        button.performClick();

        TestServer.await(() -> "已关注".contentEquals(button.getText()));
        // fetchFocus for me must now return the fan first, which ties the changed button to a
        // follow the server kept.
        assertEquals(fan.getId(), (long) PBRespFetchFocus.ADAPTER.decode(SignedIn.call(
                o -> ProtocolHttp.getInstance().fetchFocus(me, 0L, o)).extention_data).users.get(0).id);
    }

    @Test
    public void aFollowersHeadOpensTheirPage() throws Exception {
        long me = SignedIn.phone("13900020203").getId();
        UserInfo fan = SignedIn.phone("13900020204");
        SignedIn.call(o -> ProtocolHttp.getInstance().doFollow(me, 0L, o));
        SignedIn.phone("13900020203");
        FansActivity fans = open(me);
        RecyclerView list = Shown.filled(fans, R.id.rv_fans);

        Shown.row(list, R.id.fans_name, fan.getNickName()).findViewById(R.id.fans_head).performClick();

        // The intent is read without waiting, so the head's click must start the page at once.
        Intent next = shadowOf(fans).getNextStartedActivity();
        assertEquals(PersonCenterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(fan.getId(), next.getLongExtra("extra_user_id", 0));
    }

    /**
     * The true under extra_is_fans selects the followers list that this class tests.
     */
    private static FansActivity open(long userId) {
        return Robolectric.buildActivity(FansActivity.class, new Intent().putExtra("extra_user_id", userId)
                .putExtra("extra_is_fans", true)).setup().get();
    }
}
