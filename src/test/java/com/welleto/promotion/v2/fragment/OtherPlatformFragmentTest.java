/*
 * One test of the other-platform scores tab of the game page. It waits for the rv_game_platform
 * list, checks the first row's score, clicks the row, and builds the started intent into a real
 * WebViewActivity. It then fetches the URL the web view loaded with HttpURLConnection and checks
 * that the response is HTML containing the review's heading.
 */
package com.welleto.promotion.v2.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.welleto.promotion.Shown.row;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.home.GameDetailActivity;
import com.welleto.promotion.v2.home.WebViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Other platforms' scores of a game, on the game page's third tab; a row opens the review's page.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherPlatformFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once per class, before any test.
        TestServer.start();
    }

    @Test
    public void aScoreRowOpensItsReviewsPage() throws Exception {
        GameDetailActivity activity = Robolectric.buildActivity(GameDetailActivity.class,
                new Intent().putExtra("extra_game_id", 1L)).setup().get();
        // The list view exists only once the game's answer has built the tab, so the test waits
        // for it before reading a row.
        TestServer.await(() -> activity.findViewById(R.id.rv_game_platform) != null);
        View row = row((RecyclerView) activity.findViewById(R.id.rv_game_platform), 0);
        assertEquals("8.6", ((TextView) row.findViewById(R.id.game_score)).getText().toString());

        row.findViewById(R.id.main).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        // The web view's shadow records the last URL given to it; the page is then fetched over
        // HTTP directly to check what that URL serves.
        String page = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        HttpURLConnection http = (HttpURLConnection) new URL(page).openConnection();
        // The content type may carry a charset after the media type, so only its start is
        // compared.
        assertTrue(http.getContentType().startsWith("text/html"));
        try (InputStream in = http.getInputStream()) {
            // The body is decoded as UTF-8 before searching for the heading.
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>一座值得爬完的塔</h1>"));
        }
    }
}
