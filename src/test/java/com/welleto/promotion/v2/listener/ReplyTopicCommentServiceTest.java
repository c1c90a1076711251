package com.welleto.promotion.v2.listener;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.home.TopicCommentDetailActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.circle.PBFetchCircleTopicCommsByIdResp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A reply written under a topic comment is posted by the service into that comment's thread. */
@RunWith(RobolectricTestRunner.class)
public class ReplyTopicCommentServiceTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void theReplyIsPostedUnderTheComment() throws Exception {
        SignedIn.phone("13900040004");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicCommentDetailActivity.class);
        intent.putExtra("extra_game_id", 2L);
        intent.putExtra("extra_topic_comment_id", 37L);
        TopicCommentDetailActivity screen = Robolectric.buildActivity(TopicCommentDetailActivity.class, intent).setup().get();
        TestServer.await(() -> Shown.text(screen.getWindow().getDecorView(), "前五分钟全造采集船。"));
        ((EditText) screen.findViewById(R.id.input_comment)).setText("采集船要几艘？");
        screen.findViewById(R.id.btn_send_comment).performClick();

        Intent start = shadowOf(screen).getNextStartedService();
        try (Posted posted = Posted.listen()) {
            Robolectric.buildService(ReplyTopicCommentService.class, start).create().startCommand(0, 1);
            TestServer.await(() -> posted.of(EventType.REPLY_TOPIC_COMMENT) != null);
        }
        PBFetchCircleTopicCommsByIdResp thread = PBFetchCircleTopicCommsByIdResp.ADAPTER.decode(SignedIn.call(
                o -> ProtocolHttp.getInstance().fetchCircleTopicCommById(2L, 2L, 0L, 37L, 0L, 1L, o)).extention_data);
        assertEquals("采集船要几艘？", thread.comments.get(0).content);
    }
}
