/*
 * Robolectric tests of MessageActivity opened on a tab index passed in its intent. In these tests
 * index 0 lists circle replies, 1 lists system messages and 2 lists my comments. The data is
 * written on the server through ProtocolHttp, sometimes under one account and then another, and
 * the final SignedIn call decides whose messages the screen loads. A fragment's list is found by
 * filtering the fragment manager for the fragment class. Row counts are checked through
 * TestServer.await before exact assertions. remark and reply write comments on a game, and pull
 * sends a synthetic drag to a view.
 */
package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.fragment.CommentFragment;
import com.welleto.promotion.v2.fragment.GameCircleFragment;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.gamedb.PBDoAttitudeCommResp;
import com.welleto.promotion.v2.pb.gamedb.PBGDCommAttitudeType;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** The older message centre lists the replies to my remarks and the system messages. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /** The message center opened on its system tab lists the server's system messages. */
    @Test
    public void theSystemTabListsTheSystemMessages() throws Exception {
        SignedIn.phone("13900040007");
        MessageActivity screen = open(1);

        // Shown.filled is given the system list. The row with the expected title is then looked up
        // among its rows.
        RecyclerView messages = Shown.filled(screen, R.id.rv_message);

        assertNotNull(Shown.row(messages, R.id.title, "签到领虾币"));
    }

    /**
     * The circle tab lists the replies to my remarks on the games with a circle, which a row opens;
     * a reply on a game without one is not listed.
     */
    @Test
    public void theCircleTabListsAReplyToMyRemarkAndOpensItsGame() throws Exception {
        // The first account writes both remarks, and its id becomes the target user of both
        // replies.
        long me = SignedIn.phone("13900020291").getId();
        // The remark on game 4 also gets a reply. The count of exactly one below checks that this
        // reply stays out of the list.
        long onFarm = remark(4L, "先种麦子。");
        long mine = remark(2L, "开局先造侦察舰。");
        // Signing in as a second account makes it the replier, and its nickname is the name the
        // row must show.
        String replier = SignedIn.phone("13900020292").getNickName();
        reply(4L, onFarm, me, "麦子太慢了。");
        reply(2L, mine, me, "侦察舰太脆了。");
        // Switches back to the first account so that the screen loads the replies addressed to it.
        SignedIn.phone("13900020291");
        MessageActivity screen = open(0);
        // Takes the first fragment that is a GameCircleFragment. get() throws if none was added.
        RecyclerView list = ((Fragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GameCircleFragment).findFirst().get()).getView().findViewById(R.id.rv_comment);
        TestServer.await(() -> list.getAdapter().getItemCount() > 0);
        // The test waits for any row first and then demands exactly one, so the reply on game 4
        // must not be among the rows.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = Shown.row(list, 0);

        assertEquals(replier, ((TextView) row.findViewById(R.id.user_name)).getText().toString());
        // The row quotes my own remark on game 2 after a prefix, not the text of the reply.
        assertEquals("回复我的：开局先造侦察舰。", ((TextView) row.findViewById(R.id.my_comment)).getText().toString());
        row.findViewById(R.id.comment_main).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2L, next.getLongExtra("extra_game_id", 0));
    }

    /** A row of my comments tapped while a pull reloads the list opens nothing, and the list comes back. */
    @Test
    public void aRowOfMyCommentsTappedWhileTheListReloadsOpensNothing() throws Exception {
        SignedIn.phone("13900020293");
        // Writes this account's only comment, on game 51, with a null third argument. That comment
        // is the single row the list is awaited for below.
        SignedIn.call(o -> ProtocolHttp.getInstance().doComment("第一层的配乐真好听。", 51L, null, o));
        MessageActivity screen = open(2);
        View page = ((Fragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CommentFragment).findFirst().get()).getView();
        RecyclerView list = page.findViewById(R.id.rv_comment);
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        View row = Shown.row(list, 0);

        // The pull comes before the tap, so the tap lands while the reload started by the pull is
        // under way.
        pull(page.findViewById(R.id.refresh_layout));
        row.findViewById(R.id.comment_main).performClick();

        // A null here means the tap started no activity at all.
        assertNull(shadowOf(screen).getNextStartedActivity());
        // After the reload the list must again hold its one row.
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
    }

    /** Drags the view down by a screen's height and lets go, as a user pulls a list to reload it. */
    private static void pull(View view) {
        // All four events share one down time, as events of a single gesture do.
        long now = SystemClock.uptimeMillis();
        // The finger goes down at y 0, moves to 100, jumps to 2000 and lifts at 2000, all at x 10.
        // That is a drag of 2000 pixels.
        float[] ys = {0, 100, 2000, 2000};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            // The event time advances by one millisecond per step, keeping the events in order.
            // The meta state is 0.
            MotionEvent event = MotionEvent.obtain(now, now + i, actions[i], 10, ys[i], 0);
            view.dispatchTouchEvent(event);
            // The event is recycled after dispatch because obtain takes it from a shared pool.
            event.recycle();
        }
    }

    private static long remark(long game, String text) throws Exception {
        // Posts a blue comment on the game with zero ids and no attachments, then decodes the
        // response's extension bytes to get the new comment's id.
        return PBDoAttitudeCommResp.ADAPTER.decode(SignedIn.call(o -> ProtocolHttp.getInstance().doAttitudeComment(game,
                new PBGDComment.Builder().content(text).color(PBGDCommAttitudeType.PBGDCommAttitudeType_Blue)
                        .build(), 0, 0, 0, 0, Collections.emptyList(), o)).extention_data).comment_id;
    }

    private static void reply(long game, long to, long toUser, String text) throws Exception {
        // The reply names the remark both in reply_to, which carries only its id, and as the
        // fourth argument. The remark's author is passed as the sixth argument.
        SignedIn.call(o -> ProtocolHttp.getInstance().doAttitudeComment(game, new PBGDComment.Builder().content(text)
                .reply_to(new PBGDComment.Builder().id(to).build()).build(), 0, to, 0, toUser, Collections.emptyList(), o));
    }

    private static MessageActivity open(int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class);
        intent.putExtra("extra_message_tab", tab);
        // setup runs the activity through create, start and resume, so the tab extra is read
        // before the test touches any view.
        return Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
    }
}
