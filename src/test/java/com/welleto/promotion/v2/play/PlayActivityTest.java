/*
 * Robolectric tests of PlayActivity that play server videos 51, 52 and 53, each fetched by video()
 * and handed over under extra_play_video. They like, collect, comment, reply and delete a reply
 * through the screen, then read the result back from the screen or from the server through
 * ProtocolHttp. They also follow a tag to LabelActivity and a row of the more sheet to
 * CommentWithVideoActivity, and check that collecting with nobody signed in shows LoginDialog.
 * video() is public and is used by the other player tests in this package.
 */
package com.welleto.promotion.v2.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.label.LabelActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.video.PBComment;
import com.welleto.promotion.v2.pb.video.PBFetchCommentsResp;
import com.welleto.promotion.v2.pb.video.PBFetchVideoByIdsResp;
import com.welleto.promotion.v2.pb.video.PBTag;
import com.welleto.promotion.v2.pb.video.PBVideo;
import com.welleto.promotion.v2.util.VideoUtils;
import com.welleto.promotion.v2.view.LoginDialog;
import com.welleto.promotion.v2.view.MoreBottomDialog;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A video played with its details; liked, collected, commented on and a comment answered; a tag
 * opens its videos, and the more sheet the comment page.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /** The video as the server gives it to the signed-in user. */
    public static PBVideo video(long id) throws Exception {
        // The video is fetched anew on every call, so checks made after an action see the server's
        // current my_star and my_emoji_ids for whoever is signed in. The first video of the
        // decoded list is taken.
        return PBFetchVideoByIdsResp.ADAPTER.decode(SignedIn.call(o -> ProtocolHttp.getInstance()
                .getVideoById(id, o)).extention_data).videos.get(0);
    }

    private static PlayActivity play(PBVideo video) {
        return Robolectric.buildActivity(PlayActivity.class, new Intent().putExtra("extra_play_video", video))
                .setup().get();
    }

    @Test
    public void theVideoShowsItsDetailsAndALikeCounts() throws Exception {
        SignedIn.phone("13900010091");
        PBVideo video = video(53L);
        PlayActivity activity = play(video);
        assertEquals("星海指挥官 实机演示", ((TextView) activity.findViewById(R.id.video_title)).getText().toString());
        assertEquals("星海发行/舰队工作室", ((TextView) activity.findViewById(R.id.video_detail)).getText().toString());

        activity.findViewById(R.id.btn_good).performClick();
        // The like count is shown through VideoUtils.formatPlayNum, so the expected text is that
        // formatting of likes + 1, not the raw number.
        TestServer.await(() -> VideoUtils.formatPlayNum(video.likes + 1).equals(
                ((TextView) activity.findViewById(R.id.good_num)).getText().toString()));

        // Emoji id 5 in the refetched video's my_emoji_ids shows that the like reached the server.
        assertTrue(video(53L).my_emoji_ids.contains(5L));
    }

    @Test
    public void theVideoIsCollected() throws Exception {
        SignedIn.phone("13900010092");
        PlayActivity activity = play(video(52L));

        activity.findViewById(R.id.btn_collect).performClick();
        TestServer.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        // my_star is a Long, compared with 1 after the collect toast.
        assertEquals(Long.valueOf(1), video(52L).my_star);
    }

    @Test
    public void aCollectStillReachesTheServerWhenThePlayerClosesAtOnce() throws Exception {
        SignedIn.phone("13900010096");
        ActivityController<PlayActivity> controller = Robolectric.buildActivity(PlayActivity.class,
                new Intent().putExtra("extra_play_video", video(52L))).setup();

        List<Throwable> crashes = new ArrayList<>();
        // RxJava errors that reach the global handler are added to crashes instead of being
        // thrown, so an error from a result arriving after destroy shows up in the list.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            controller.get().findViewById(R.id.btn_collect).performClick();
            // The player is paused, stopped and destroyed right after the click, while the collect
            // request may still be open.
            controller.pause().stop().destroy();
            TestServer.settle();
        } finally {
            // Resetting in finally puts the global error handler back even when the block throws,
            // because RxJavaPlugins is shared by every later test in the same JVM.
            RxJavaPlugins.reset();
        }

        // An empty list means no error reached the handler. The next check shows that the collect
        // still reached the server.
        assertEquals(new ArrayList<Throwable>(), crashes);
        assertEquals(Long.valueOf(1), video(52L).my_star);
    }

    @Test
    public void aCommentIsPosted() throws Exception {
        SignedIn.phone("13900010093");
        PlayActivity activity = play(video(51L));

        ((EditText) activity.findViewById(R.id.input_comment)).setText("第一层就很难");
        activity.findViewById(R.id.btn_send_comment).performClick();
        TestServer.await(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("第一层就很难", PBFetchCommentsResp.ADAPTER.decode(SignedIn.call(o -> ProtocolHttp.getInstance()
                .fetchComment(51L, true, 0L, o)).extention_data).comments.get(0).content);
    }

    @Test
    public void aReplyShowsUnderTheCommentItAnswers() throws Exception {
        SignedIn.phone("13900010094");
        SignedIn.call(o -> ProtocolHttp.getInstance().doComment("塔顶有彩蛋", 51L, null, o));
        // The screen is opened as a different user from the one who wrote the comment, so the
        // reply answers someone else's comment.
        SignedIn.phone("13900010095");
        PlayActivity activity = play(video(51L));
        RecyclerView list = Shown.filled(activity, R.id.rv_comment);

        // Tapping the comment's content shows a popup window, and its reply button is tapped
        // before the reply text is typed.
        Shown.row(list, R.id.content, "塔顶有彩蛋").findViewById(R.id.content).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btn_reply).performClick();
        ((EditText) activity.findViewById(R.id.input_comment)).setText("真的有");
        activity.findViewById(R.id.btn_send_comment).performClick();
        // The wait ends once any row shows the reply. The list is then read again to find the
        // thread row and its sub list.
        TestServer.await(() -> Shown.withText(list, "真的有") != null);

        View thread = Shown.row(Shown.filled(activity, R.id.rv_comment), R.id.content, "塔顶有彩蛋");
        assertTrue(Shown.text(thread.findViewById(R.id.sub), "真的有"));
    }

    @Test
    public void aDeletedReplyLeavesTheThread() throws Exception {
        SignedIn.phone("13900046062");
        SignedIn.call(o -> ProtocolHttp.getInstance().doComment("宝箱在第三层哪里", 51L, null, o));
        // The question is picked by its content from the fetched comments rather than taken at
        // index 0, and is passed whole as the parent of the reply.
        PBComment asked = PBFetchCommentsResp.ADAPTER.decode(SignedIn.call(o -> ProtocolHttp.getInstance()
                .fetchComment(51L, true, 0L, o)).extention_data).comments.stream()
                .filter(c -> "宝箱在第三层哪里".equals(c.content)).findFirst().get();
        SignedIn.call(o -> ProtocolHttp.getInstance().doComment("找到了，在左边", 51L, asked, o));
        PlayActivity activity = play(video(51L));
        View thread = Shown.row(Shown.filled(activity, R.id.rv_comment), R.id.content, "宝箱在第三层哪里");
        RecyclerView replies = thread.findViewById(R.id.sub);

        Shown.row(replies, R.id.content, "找到了，在左边").findViewById(R.id.btn_delete).performClick();

        assertFalse(Shown.texts(replies).contains("找到了，在左边"));
    }

    @Test
    public void aTagOpensItsOwnLabel() throws Exception {
        SignedIn.none();
        PlayActivity activity = play(video(52L));

        Shown.find(activity.findViewById(R.id.tagContainer), "#解谜").performClick();

        Intent label = shadowOf(activity).getNextStartedActivity();
        assertEquals(LabelActivity.class.getName(), label.getComponent().getClassName());
        assertEquals("解谜", ((PBTag) label.getSerializableExtra("extra_label")).name);
    }

    /** The more sheet, as the player makes it, opens the video's comment page. */
    @Test
    public void theMoreSheetOpensTheComments() throws Exception {
        SignedIn.phone("13900180701");
        PBVideo video = video(51L);
        PlayActivity activity = play(video);
        // The sheet is built and shown directly here, not opened from a button on the player.
        new MoreBottomDialog(activity, activity, video).show();

        // The test relies on row 3 of rv_appList being the comment entry, so a change to the
        // sheet's row order moves it.
        Shown.row((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_appList), 3).performClick();

        Intent comments = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommentWithVideoActivity.class.getName(), comments.getComponent().getClassName());
        // The video in the extra is matched to the one played by its id.
        assertEquals(video.id, ((PBVideo) comments.getSerializableExtra("extra_play_video")).id);
    }

    @Test
    public void collectingWithNobodySignedInAsksToLogIn() throws Exception {
        SignedIn.none();
        PlayActivity activity = play(video(52L));

        activity.findViewById(R.id.btn_collect).performClick();
        // Idling runs the click's posted main-looper work, so the log-in dialog is showing before
        // it is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
    }
}
