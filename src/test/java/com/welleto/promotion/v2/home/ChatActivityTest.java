/*
 * Drives ChatActivity between pairs of phone-numbered users, signing in as whoever acts next; open
 * builds the screen for a given peer id. Texts are sent either through the screen's input and send
 * button or directly with sendInboxMsg, and the other side reads them back from rv_chat. The
 * history case sends 21 numbered texts and expects the first page to show the newest 20, oldest
 * first, with a pull prepending the oldest. The picture case registers a media store provider and
 * grants storage permissions. It answers the started picker with a picture and saves it from the
 * long-press menu, with Constant.DOMAIN pointed at the server meanwhile.
 */
package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.welleto.promotion.MediaStoreProvider;
import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.circle.PBFetchCombinationSysMsgsResp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Private chat sends a text that the other user then reads there, with the history in the
 * order written page by page, a picture that can be saved to the gallery, and a message can be
 * reported.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void aSentTextShowsAndTheOtherUserReadsIt() throws Exception {
        // b is signed in first only to get its id; a signs in last, so the screen and the send
        // below act as a.
        long b = SignedIn.phone("13900020112").getId();
        long a = SignedIn.phone("13900020111").getId();
        ChatActivity chat = open(b);
        RecyclerView list = chat.findViewById(R.id.rv_chat);
        TextView input = chat.findViewById(R.id.input_comment);
        input.setText("周末一起爬塔？");

        chat.findViewById(R.id.btn_send_comment).performClick();

        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        // An empty input after the send shows that the field is cleared once the message is in.
        assertEquals("", input.getText().toString());
        SignedIn.phone("13900020112");
        RecyclerView theirs = Shown.filled(open(a), R.id.rv_chat);
        assertEquals("周末一起爬塔？", ((TextView) theirs.getChildAt(0).findViewById(R.id.msg_content)).getText().toString());
        // The receiver's unread inbox count is read after the chat was opened, so 0 shows that
        // opening it marked the text read.
        assertEquals(Long.valueOf(0), PBFetchCombinationSysMsgsResp.ADAPTER.decode(SignedIn.call(
                o -> ProtocolHttp.getInstance().fetchCombinationMessage(0L, o)).extention_data).inbox_unread_count);
    }

    @Test
    public void aReceivedTextIsReportedFromItsMenu() throws Exception {
        long b = SignedIn.phone("13900020114").getId();
        long a = SignedIn.phone("13900020113").getId();
        // The text is sent straight through the protocol as a, so b receives it without a's screen
        // being open.
        SignedIn.call(o -> ProtocolHttp.getInstance().sendInboxMsg(b, "加我领福利 xx.example", null, o));
        SignedIn.phone("13900020114");
        RecyclerView list = Shown.filled(open(a), R.id.rv_chat);

        list.getChildAt(0).findViewById(R.id.msg_content).performLongClick();
        // In this long-press dialog btn_two is the one that ends in the report toast; the picture
        // case uses btn_one to save.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_two).performClick();

        TestServer.await(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void historyRunsOldestToNewestAndAPullPutsTheOlderPageAbove() throws Exception {
        long b = SignedIn.phone("13900020116").getId();
        long a = SignedIn.phone("13900020115").getId();
        // Numbered 1 to 21 so positions can be checked: with 20 on the first page, position 0 is
        // 第2条 and 19 is 第21条, and after the pull the count is 21 with 第1条 on top.
        for (int i = 1; i <= 21; i++) {
            String text = "第" + i + "条";
            SignedIn.call(o -> ProtocolHttp.getInstance().sendInboxMsg(b, text, null, o));
        }
        SignedIn.phone("13900020116");
        ChatActivity chat = open(a);
        RecyclerView list = Shown.filled(chat, R.id.rv_chat, 20);
        assertEquals("第2条", text(list, 0));
        assertEquals("第21条", text(list, 19));

        ((SmartRefreshLayout) chat.findViewById(R.id.refresh_layout)).autoRefresh();

        TestServer.await(() -> list.getAdapter().getItemCount() == 21);
        assertEquals("第1条", text(list, 0));
        assertEquals("第2条", text(list, 1));
    }

    @Test
    public void aSentPictureIsSavedFromItsMenu() throws Exception {
        long b = SignedIn.phone("13900020118").getId();
        SignedIn.phone("13900020117");
        MediaStoreProvider.register();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ChatActivity chat = open(b);
        chat.findViewById(R.id.btn_add_pic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The intent the picker click started is answered with RESULT_OK and a data uri for
        // tower.png from MediaStoreProvider.
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(MediaStoreProvider.picture("tower.png")));
        RecyclerView list = Shown.filled(chat, R.id.rv_chat);

        // Constant.DOMAIN is a static field that lives on past this test, so it is saved here and
        // restored in finally even if the save fails.
        String domain = Constant.DOMAIN;
        // The splash screen points the app at the server's resource domain, which has the picture.
        Constant.DOMAIN = System.getProperty("welleto.api.url");
        try {
            list.getChildAt(0).findViewById(R.id.pic).performLongClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_one).performClick();
            // Any toast ends the wait; its text is asserted after restoring the domain, so a
            // failure toast shows as a mismatch rather than a timeout.
            TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        } finally {
            Constant.DOMAIN = domain;
        }

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Passes only if the provider now holds a stored image/jpeg entry.
        assertTrue(MediaStoreProvider.stored(MediaStore.Images.Media.MIME_TYPE, "image/jpeg").length() > 0);
    }

    private static String text(RecyclerView list, int position) {
        return ((TextView) Shown.row(list, position).findViewById(R.id.msg_content)).getText().toString();
    }

    /**
     * extra_user_name is fixed because no assertion reads it.
     */
    private static ChatActivity open(long userId) {
        return Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("extra_user_id", userId)
                .putExtra("extra_user_name", "对方")).setup().get();
    }
}
