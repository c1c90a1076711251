package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.welleto.promotion.R;
import com.welleto.promotion.Shown;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class);
        intent.putExtra("extra_message_tab", 1);
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();

        RecyclerView messages = Shown.filled(screen, R.id.rv_message);

        assertNotNull(Shown.row(messages, R.id.title, "签到领虾币"));
    }
}
