/*
 * Robolectric tests of MomentActivity. Each test signs in a fresh phone account, makes one action
 * on the server through ProtocolHttp, then builds the screen and reads its list. In these tests
 * the moment sits at position 1 of the list, and a tap on its content is checked through the
 * intent the activity starts next. One test rewrites the adapter's data directly, so that rows are
 * drawn for moments whose comment is null. The last test deletes a moment and reopens the screen
 * to read the count the server returns.
 */
package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.adapter.MomentAdapter;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.circle.PBUserWave;
import com.welleto.promotion.v2.pb.circle.PBUserWaveType;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** My moments list what I did; a moment opens its target or is deleted. */
@RunWith(RobolectricTestRunner.class)
public class MomentActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void joiningACircleShowsAsAMomentThatOpensTheGame() throws Exception {
        SignedIn.phone("13900020181");
        // Joining the circle of game 2 is the action whose moment should open game 2.
        SignedIn.call(o -> ProtocolHttp.getInstance().doJoinCircle(2L, 12L, 1L, o));
        MomentActivity moments = Robolectric.buildActivity(MomentActivity.class).setup().get();
        RecyclerView list = Shown.filled(moments, R.id.rv_moment, 2);

        // Child 1 holds the moment in these tests, which is why the list is awaited with a count
        // of 2.
        list.getChildAt(1).findViewById(R.id.layout_content).performClick();

        Intent next = shadowOf(moments).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2L, next.getLongExtra("extra_game_id", 0));
    }

    @Test
    public void aCommentInATopicShowsTheTopicAndOpensIt() throws Exception {
        SignedIn.phone("13900020183");
        // A comment on game 1 tagged with circle topic 21. Its row should show that topic's title
        // and open topic 21.
        SignedIn.call(o -> ProtocolHttp.getInstance().doAttitudeComment(1L, new PBGDComment.Builder().content("第九层。")
                .circle_topic_id(21L).build(), 0, 0, 0, 0, Collections.emptyList(), o));
        MomentActivity moments = Robolectric.buildActivity(MomentActivity.class).setup().get();
        View row = Shown.filled(moments, R.id.rv_moment, 2).getChildAt(1);

        assertEquals("#你在第几层卡住了？", ((TextView) row.findViewById(R.id.title)).getText().toString());
        row.findViewById(R.id.layout_content).performClick();

        Intent next = shadowOf(moments).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(21L, next.getLongExtra("extra_circle_topic_id", 0));
    }

    @Test
    public void aReplyToAStanceOnAGameShowsAsAMoment() throws Exception {
        SignedIn.phone("13900020184");
        // A reply to comment 31 on game 1 with no topic. Only the presence of some user name in
        // the row is checked.
        SignedIn.call(o -> ProtocolHttp.getInstance().doAttitudeComment(1L, new PBGDComment.Builder().content("同感")
                .reply_to(new PBGDComment.Builder().id(31L).build()).build(), 0, 0, 0, 0, Collections.emptyList(), o));
        MomentActivity moments = Robolectric.buildActivity(MomentActivity.class).setup().get();
        View row = Shown.filled(moments, R.id.rv_moment, 2).getChildAt(1);

        assertTrue(((TextView) row.findViewById(R.id.user_name)).getText().length() > 0);
    }

    /**
     * A reply or liked comment's moment whose comment has since been deleted says so, in the row
     * that showed my own moment, and shows no comment of the moment before.
     */
    @Test
    public void aMomentWhoseCommentIsGoneSaysSo() throws Exception {
        SignedIn.phone("13900020185");
        SignedIn.call(o -> ProtocolHttp.getInstance().doAttitudeComment(1L, new PBGDComment.Builder().content("第九层。")
                .circle_topic_id(21L).build(), 0, 0, 0, 0, Collections.emptyList(), o));
        MomentActivity moments = Robolectric.buildActivity(MomentActivity.class).setup().get();
        RecyclerView list = Shown.filled(moments, R.id.rv_moment, 2);
        MomentAdapter adapter = (MomentAdapter) list.getAdapter();
        // The first moment in the data serves as a template, and only its type and comment are
        // changed below.
        PBUserWave written = adapter.getData().get(0);

        // Each handed to the list in place of the one before, as a refresh hands its moments.
        for (PBUserWaveType type : Arrays.asList(PBUserWaveType.PBUserWaveType_ReplyCircleTopicComment,
                PBUserWaveType.PBUserWaveType_LikeCircleTopicComment)) {
            // Clearing first leaves the rebuilt moment as the only one, so each pass reads it at
            // the same row.
            adapter.cleanData();
            // newBuilder copies the moment. Setting the comment to null gives the case of a
            // comment that no longer exists.
            adapter.addData(Collections.singletonList(written.newBuilder().type(type).comment(null).build()));
            View row = Shown.row(list, 1);

            assertTrue(Shown.texts(row).contains("该评论已经被删除"));
            // isShown is false when the view or any of its ancestors is not visible, so a hidden
            // parent also passes this check.
            assertFalse(row.findViewById(R.id.comment).isShown());
        }
    }

    @Test
    public void aDeletedMomentIsGoneHereAndOnTheServer() throws Exception {
        SignedIn.phone("13900020182");
        SignedIn.call(o -> ProtocolHttp.getInstance().doJoinCircle(2L, 12L, 1L, o));
        MomentActivity moments = Robolectric.buildActivity(MomentActivity.class).setup().get();
        RecyclerView list = Shown.filled(moments, R.id.rv_moment, 2);

        // Deletes the only moment, the one that joining the circle made.
        list.getChildAt(1).findViewById(R.id.btn_delete).performClick();

        // "(0)" on this screen shows that the list dropped the moment.
        TestServer.await(() -> "(0)".contentEquals(((TextView) moments.findViewById(R.id.total_comment_size)).getText()));
        // A second screen loads the moments anew, so "(0)" there shows that the server no longer
        // holds the moment.
        MomentActivity again = Robolectric.buildActivity(MomentActivity.class).setup().get();
        TestServer.await(() -> "(0)".contentEquals(((TextView) again.findViewById(R.id.total_comment_size)).getText()));
    }
}
