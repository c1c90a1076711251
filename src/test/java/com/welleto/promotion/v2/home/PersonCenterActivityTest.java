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
import com.welleto.promotion.v2.adapter.PersonCenterAdapter;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.circle.PBFetchUserWaveResp;
import com.welleto.promotion.v2.pb.circle.PBUserWave;
import com.welleto.promotion.v2.pb.circle.PBUserWaveType;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;
import com.welleto.promotion.v2.pb.passport.PBRespFetchFollowers;
import com.welleto.promotion.v2.view.LoginDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A user's profile page follows and unfollows the user and leads to a private chat. */
@RunWith(RobolectricTestRunner.class)
public class PersonCenterActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void followingCountsMeAmongTheFollowersAndChatOpens() throws Exception {
        long other = SignedIn.phone("13900020192").getId();
        SignedIn.phone("13900020191");
        PersonCenterActivity person = open(other);
        TextView follow = person.findViewById(R.id.tv_follow);

        person.findViewById(R.id.btn_follow).performClick();

        TestServer.await(() -> "已关注".contentEquals(follow.getText()));
        assertEquals("1", ((TextView) person.findViewById(R.id.followed_number)).getText().toString());
        assertEquals(1, PBRespFetchFollowers.ADAPTER.decode(SignedIn.call(
                o -> ProtocolHttp.getInstance().fetchFollowers(other, 0L, o)).extention_data).users.size());
        person.findViewById(R.id.btn_chat).performClick();
        Intent chat = shadowOf(person).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(other, chat.getLongExtra("extra_user_id", 0));
    }

    @Test
    public void signedOutFollowingAsksToLogIn() throws Exception {
        long other = SignedIn.phone("13900020193").getId();
        SignedIn.none();
        PersonCenterActivity person = open(other);

        person.findViewById(R.id.btn_follow).performClick();

        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
    }

    @Test
    public void deletingTwoMomentsInTurnDeletesTheTappedOnes() throws Exception {
        long me = SignedIn.phone("13900020194").getId();
        SignedIn.call(o -> ProtocolHttp.getInstance().doJoinCircle(1L, 11L, 1L, o));
        SignedIn.call(o -> ProtocolHttp.getInstance().doJoinCircle(2L, 12L, 1L, o));
        SignedIn.call(o -> ProtocolHttp.getInstance().doJoinCircle(3L, 13L, 1L, o));
        PersonCenterActivity person = Robolectric.buildActivity(PersonCenterActivity.class,
                new Intent().putExtra("extra_user_id", me)).setup().get();
        RecyclerView list = Shown.filled(person, R.id.rv_moment);
        List<PBUserWave> moments = ((PersonCenterAdapter) list.getAdapter()).getData();
        TestServer.await(() -> moments.size() == 3);
        PBUserWave middle = moments.get(1);

        // The first moment, then the last one, which has moved up a row.
        Shown.row(list, 2).findViewById(R.id.btn_delete).performClick();
        TestServer.await(() -> moments.size() == 2);
        Shown.row(list, 3).findViewById(R.id.btn_delete).performClick();

        TestServer.await(() -> moments.size() == 1);
        assertEquals(middle.id, moments.get(0).id);
    }

    /**
     * A moment whose circle, topic or comment has since been deleted says so, by its kind: created
     * circle, joined or commented topic, written comment, reply and liked comment; and its row
     * shows nothing left from the moment that the row showed before.
     */
    @Test
    public void aMomentWhoseTopicOrCommentIsGoneSaysSo() throws Exception {
        PBUserWave written = written("13900020195");

        View circle = shown(written.newBuilder().type(PBUserWaveType.PBUserWaveType_CreateCircle)
                .comment(null).topic(null).build());
        assertTrue(Shown.texts(circle).contains("该圈子已被下架"));
        assertFalse(circle.findViewById(R.id.comment).isShown());
        View joined = shown(written.newBuilder().type(PBUserWaveType.PBUserWaveType_JoinCircleTopic)
                .comment(null).topic(null).build());
        assertTrue(Shown.texts(joined).contains("该话题已被删除"));
        assertEquals("图片 参与了话题", ((TextView) joined.findViewById(R.id.action)).getText().toString());
        TextView created = shown(written.newBuilder().topic(null).build(), written.newBuilder()
                .type(PBUserWaveType.PBUserWaveType_CreateCircleTopic).comment(null).topic(null).build()).findViewById(R.id.action);
        assertTrue(created.isShown() && "创建了话题".contentEquals(created.getText()));
        assertTrue(Shown.texts(shown(written.newBuilder().topic(null).build())).contains("该话题已被删除"));
        View uncommented = shown(written.newBuilder().comment(null).build());
        assertTrue(Shown.texts(uncommented).contains("#" + written.topic.title));
        assertFalse(uncommented.findViewById(R.id.comment).isShown());
        View reply = shown(written.newBuilder().type(PBUserWaveType.PBUserWaveType_ReplyCircleTopicComment)
                .comment(null).build());
        assertTrue(Shown.texts(reply).contains("该评论已经被删除"));
        assertFalse(reply.findViewById(R.id.comment).isShown());
        assertTrue(Shown.texts(shown(written.newBuilder().type(PBUserWaveType.PBUserWaveType_LikeCircleTopicComment)
                .comment(null).build())).contains("该评论已经被删除"));
    }

    /** The moment that a comment on a topic with a limited-time draw leaves on its writer's profile. */
    private static PBUserWave written(String phone) throws Exception {
        long me = SignedIn.phone(phone).getId();
        SignedIn.call(o -> ProtocolHttp.getInstance().doAttitudeComment(1L, new PBGDComment.Builder()
                .circle_topic_id(22L).content("第九层有近路").build(), 0, 0, 0, 0, new ArrayList<Long>(), o));
        return PBFetchUserWaveResp.ADAPTER.decode(SignedIn.call(
                o -> ProtocolHttp.getInstance().fetchUserWave(me, 0L, o)).extention_data).waves.get(0);
    }

    /**
     * The row of the last moment on its writer's profile, the moments handed to the list in turn in
     * place of their own moment, as refreshes of the profile hand their moments, so that each takes
     * the row that showed the one before.
     */
    private static View shown(PBUserWave... moments) throws Exception {
        PersonCenterActivity person = Robolectric.buildActivity(PersonCenterActivity.class,
                new Intent().putExtra("extra_user_id", moments[0].creator.user_id)).setup().get();
        RecyclerView list = Shown.filled(person, R.id.rv_moment, 3);
        PersonCenterAdapter adapter = (PersonCenterAdapter) list.getAdapter();
        View row = null;
        for (PBUserWave moment : moments) {
            adapter.cleanData();
            adapter.addData(Collections.singletonList(moment));
            row = Shown.row(list, 2);
        }
        return row;
    }

    private static PersonCenterActivity open(long userId) throws Exception {
        PersonCenterActivity person = Robolectric.buildActivity(PersonCenterActivity.class,
                new Intent().putExtra("extra_user_id", userId)).setup().get();
        Shown.filled(person, R.id.rv_moment);
        // The layout already says 关注, so the profile's own answer is waited for: one that came
        // after a follow's would set the button back.
        TestServer.settle();
        TestServer.await(() -> "关注".contentEquals(((TextView) person.findViewById(R.id.tv_follow)).getText()));
        return person;
    }
}
