/*
 * Robolectric tests of NewPlayActivity, opened with a video from PlayActivityTest.video under
 * extra_play_video. Comments and replies are made either through the screen or straight through
 * ProtocolHttp, then read back from the server or from the comment list. A comment posted on
 * screen must come first from fetchComment, and a reply must show in its comment's sub list. A tag
 * must start a screen carrying its PBTag, and load-more must bring in the oldest of 21 posted
 * comments.
 */
package com.welleto.promotion.v2.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.adapter.NewCommentAdapter;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.video.PBComment;
import com.welleto.promotion.v2.pb.video.PBDoCommentResp;
import com.welleto.promotion.v2.pb.video.PBFetchCommentsResp;
import com.welleto.promotion.v2.pb.video.PBTag;
import com.welleto.promotion.v2.pb.video.PBVideo;

import java.lang.reflect.Field;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewPlayActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /** The alternative player posts a comment on the video it plays. */
    @Test
    public void aCommentIsPosted() throws Exception {
        SignedIn.phone("13900040016");
        PBVideo video = PlayActivityTest.video(54L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewPlayActivity.class).putExtra("extra_play_video", video);
        NewPlayActivity screen = Robolectric.buildActivity(NewPlayActivity.class, intent).setup().get();

        ((EditText) screen.findViewById(R.id.input_comment)).setText("农场的日落真美");
        screen.findViewById(R.id.btn_send_comment).performClick();
        TestServer.await(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));

        // The test expects the comment just posted at index 0 of what fetchComment returns for
        // video 54 with true and 0L.
        assertEquals("农场的日落真美", PBFetchCommentsResp.ADAPTER.decode(SignedIn.call(
                o -> ProtocolHttp.getInstance().fetchComment(54L, true, 0L, o)).extention_data).comments.get(0).content);
    }

    @Test
    public void aReplyShowsUnderItsComment() throws Exception {
        SignedIn.phone("13900040026");
        // The question is posted with no parent. Only its returned comment_id is put into a bare
        // PBComment, and that is all the reply call gets as its parent.
        PBComment asked = new PBComment.Builder().id(PBDoCommentResp.ADAPTER.decode(SignedIn.call(o -> ProtocolHttp
                .getInstance().doComment("风车能拆吗", 54L, null, o)).extention_data).comment_id).build();
        SignedIn.call(o -> ProtocolHttp.getInstance().doComment("长按就能拆", 54L, asked, o));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewPlayActivity.class)
                .putExtra("extra_play_video", PlayActivityTest.video(54L));
        NewPlayActivity screen = Robolectric.buildActivity(NewPlayActivity.class, intent).setup().get();

        // The thread row is found by its content text, since other tests on video 54 also leave
        // comments there.
        View thread = Shown.row(Shown.filled(screen, R.id.rv_comment), R.id.content, "风车能拆吗");

        assertTrue(Shown.texts(thread.findViewById(R.id.sub)).contains("长按就能拆"));
    }

    @Test
    public void aTagOpensItsOwnLabel() throws Exception {
        SignedIn.none();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewPlayActivity.class)
                .putExtra("extra_play_video", PlayActivityTest.video(52L));
        NewPlayActivity screen = Robolectric.buildActivity(NewPlayActivity.class, intent).setup().get();

        // The tag is shown with a leading #, but the PBTag in the started intent carries the bare
        // name.
        Shown.find(screen.findViewById(R.id.tagContainer), "#解谜").performClick();

        assertEquals("解谜", ((PBTag) shadowOf(screen).getNextStartedActivity().getSerializableExtra("extra_label")).name);
    }

    /**
     * Load-more at the end of the first page of comments brings the older ones after it. The
     * layout hands it to the screen's listener, as a pull up does: here a pull has no room, as the
     * screen gives the layout no header height and its footer shows only while loading.
     */
    @Test
    public void loadMoreAtTheEndOfTheCommentsBringsTheOlderOnes() throws Exception {
        SignedIn.phone("13900040017");
        // Twenty-one comments, numbered 1 to 21, are posted, and the oldest, 第1条, is expected to
        // appear only after load-more.
        for (int i = 1; i <= 21; i++) {
            String content = "第" + i + "条";
            SignedIn.call(o -> ProtocolHttp.getInstance().doComment(content, 54L, null, o));
            // The 2 ms pause keeps the posts apart in time, so 第1条 is the oldest and does not
            // share its time with the next post.
            Thread.sleep(2);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewPlayActivity.class)
                .putExtra("extra_play_video", PlayActivityTest.video(54L));
        NewPlayActivity screen = Robolectric.buildActivity(NewPlayActivity.class, intent).setup().get();
        RecyclerView list = Shown.filled(screen, R.id.rv_comment);

        SmartRefreshLayout refresh = screen.findViewById(R.id.refresh_layout);
        // The listener is read from the layout's private loadMoreListener field by reflection. If
        // the library names that field differently, getDeclaredField throws NoSuchFieldException.
        Field listener = SmartRefreshLayout.class.getDeclaredField("loadMoreListener");
        listener.setAccessible(true);
        ((OnLoadMoreListener) listener.get(refresh)).onLoadMore(refresh);

        // The adapter's data is a list of groups, each holding comments. The wait ends once any
        // group holds 第1条.
        TestServer.await(() -> ((NewCommentAdapter) list.getAdapter()).getData().stream()
                .anyMatch(group -> group.getComments().stream().anyMatch(c -> "第1条".equals(c.getContent()))));
    }
}
