/*
 * Signs a user in, opens the system message list, and taps the row with the expected title. It
 * checks that the started intent targets the topic detail with topic id 22, then asks the server
 * for the message counts and expects none unread.
 */
package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.circle.PBFetchCombinationSysMsgsResp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** System messages are marked read as they are listed, and an app message opens its target. */
@RunWith(RobolectricTestRunner.class)
public class SystemMessageActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once for the class, before any test; the server answers the protocol calls the
        // screens make.
        TestServer.start();
    }

    @Test
    public void listedMessagesAreReadAndATopicMessageOpensTheTopic() throws Exception {
        SignedIn.phone("13900020101");
        SystemMessageActivity messages = Robolectric.buildActivity(SystemMessageActivity.class).setup().get();
        RecyclerView list = Shown.filled(messages, R.id.rv_message);

        Shown.row(list, R.id.title, "话题抽奖进行中").findViewById(R.id.msg_main).performClick();

        Intent next = shadowOf(messages).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(22L, next.getLongExtra("extra_circle_topic_id", 0));
        // The unread count is read back from the server itself, so zero shows the messages were
        // marked read there and not only on screen; the field is a boxed Long, so a null would
        // fail the assertEquals too.
        assertEquals(Long.valueOf(0), PBFetchCombinationSysMsgsResp.ADAPTER.decode(SignedIn.call(
                o -> ProtocolHttp.getInstance().fetchCombinationMessage(0L, o)).extention_data).sys_unread_count);
    }
}
