/*
 * Posts messages through ProtocolHttp as several phone-numbered users, then signs the recipient
 * back in and checks the home's message tab. messageTab reaches that tab by selecting bottom-bar
 * tab 2. Call order matters: each SignedIn.phone switches who the following SignedIn.call acts as.
 * So the comment is posted by the first user, replied to by the second and liked by the third, and
 * only then is the first user signed in again to view the list. The other case checks that the
 * list's first two children open the system-message screen and the chat list.
 */
package com.welleto.promotion.v2.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.home.ChatListActivity;
import com.welleto.promotion.v2.home.HomeActivity;
import com.welleto.promotion.v2.home.SystemMessageActivity;
import com.welleto.promotion.v2.home.TopicCommentDetailActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.gamedb.PBDoAttitudeCommResp;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The message tab lists replies to my posts and likes of them, and leads to system messages and private chat. */
@RunWith(RobolectricTestRunner.class)
public class SysMessageFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void aReplyToMyTopicCommentAndALikeOfItOpenItsThread() throws Exception {
        // me is the author's id, passed as the recipient argument of both the reply and the like
        // so that each lands in this user's messages.
        long me = SignedIn.phone("13900020091").getId();
        // The comment goes on circle topic 21, and its comment_id, decoded from extention_data,
        // becomes mine. The reply, the like and the intent checks all refer to it.
        long mine = PBDoAttitudeCommResp.ADAPTER.decode(SignedIn.call(o -> ProtocolHttp.getInstance().doAttitudeComment(1L,
                new PBGDComment.Builder().content("第七层的钥匙在哪？").circle_topic_id(21L).build(), 0, 0, 0, 0,
                Collections.emptyList(), o)).extention_data).comment_id;
        SignedIn.phone("13900020092");
        SignedIn.call(o -> ProtocolHttp.getInstance().doAttitudeComment(1L, new PBGDComment.Builder().content("在井底。")
                .reply_to(new PBGDComment.Builder().id(mine).build()).build(), 0, mine, 0, me, Collections.emptyList(), o));
        String liker = SignedIn.phone("13900020094").getNickName();
        SignedIn.call(o -> ProtocolHttp.getInstance().doLikeAttitudeComment(1L, mine, 1, 21L, 0, me, o));
        SignedIn.phone("13900020091");
        HomeActivity home = messageTab();
        // Asks for 4 rows; the other case shows the first two children are the system-message and
        // chat heads, so the reply and the like follow them.
        RecyclerView list = Shown.filled(home, R.id.rv_message, 4);
        View like = Shown.row(list, R.id.content, "赞了你");

        assertEquals(liker, ((TextView) like.findViewById(R.id.user_name)).getText().toString());
        assertEquals("第七层的钥匙在哪？", ((TextView) like.findViewById(R.id.my_comment)).getText().toString());
        // Both rows must open TopicCommentDetailActivity on mine, the commented-on comment, not on
        // the reply's own id. getNextStartedActivity removes each intent it returns, so the second
        // pass reads the like's intent.
        for (View row : new View[] {Shown.row(list, R.id.content, "在井底。"), like}) {
            row.findViewById(R.id.comment_main).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(TopicCommentDetailActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(mine, next.getLongExtra("extra_topic_comment_id", 0));
        }
    }

    @Test
    public void theHeadsOpenSystemMessagesAndPrivateChat() throws Exception {
        SignedIn.phone("13900020093");
        HomeActivity home = messageTab();
        RecyclerView list = Shown.filled(home, R.id.rv_message);

        list.getChildAt(0).performClick();
        assertEquals(SystemMessageActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        list.getChildAt(1).performClick();
        assertEquals(ChatListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    private static HomeActivity messageTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((TabLayout) home.findViewById(R.id.bottom_bar)).getTabAt(2).select();
        return home;
    }
}
