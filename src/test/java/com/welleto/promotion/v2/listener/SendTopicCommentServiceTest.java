package com.welleto.promotion.v2.listener;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.home.MyOptionActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.circle.PBFetchCircleTopicNewCommsResp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A topic comment written on its screen is posted by the service, which then tells the topic. */
@RunWith(RobolectricTestRunner.class)
public class SendTopicCommentServiceTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void theWrittenCommentIsPostedOnTheTopic() throws Exception {
        SignedIn.phone("13900040003");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOptionActivity.class);
        intent.putExtra("extra_game_id", 2L);
        intent.putExtra("extra_circle_topic_id", 23L);
        intent.putExtra("extra_game_circle_id", 12L);
        MyOptionActivity screen = Robolectric.buildActivity(MyOptionActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.et_comment)).setText("先升级雷达再扩张");
        screen.findViewById(R.id.btn_send).performClick();

        Intent start = shadowOf(screen).getNextStartedService();
        try (Posted posted = Posted.listen()) {
            Robolectric.buildService(SendTopicCommentService.class, start).create().startCommand(0, 1);
            TestServer.await(() -> posted.of(EventType.SEND_TOPIC_COMMENT) != null);
        }
        PBFetchCircleTopicNewCommsResp newest = PBFetchCircleTopicNewCommsResp.ADAPTER.decode(SignedIn.call(
                o -> ProtocolHttp.getInstance().fetchCircleTopicNewComms(2L, 0L, 23L, o)).extention_data);
        assertEquals("先升级雷达再扩张", newest.comments.get(0).content);
    }
}
