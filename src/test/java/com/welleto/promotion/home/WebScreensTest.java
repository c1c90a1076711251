/*
 * Checks the older about and web screens, both of which take a URL and a title in their intent.
 * page builds that intent; the tests then read the toolbar title, the URL the WebView last loaded,
 * and what the WebView client does with a phone link, with and without an activity that can dial.
 * The web screen's back button must finish the screen when the page has no history.
 */
package com.welleto.promotion.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.config.ConstantValues;
import com.welleto.promotion.user.OldSignIn;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older about page and web page show the page and title they are given. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    /**
     * Used both as the intent's URL and as the URL the WebView must load, so the two comparisons
     * use the same string.
     */
    private static final String ABOUT = "http://www.promo-app.example/native/native_about.html?version=3.0.5";

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @After
    public void leaveNothingBehind() {
        OldSignIn.signOut();
    }

    /**
     * Both screens read the same two extras, so one builder serves each.
     */
    private static Intent page(Class<?> screen, String url, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra(ConstantValues.INTENT_URL, url);
        intent.putExtra(ConstantValues.INTENT_TITLE, title);
        return intent;
    }

    @Test
    public void theAboutPageShowsItsTitleAndLoadsItsPage() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, page(AboutActivity.class, ABOUT, "关于")).setup().get();

        assertEquals("关于", ((TextView) about.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(ABOUT, shadowOf((WebView) about.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void aPhoneLinkInTheAboutPageOpensTheDialer() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, page(AboutActivity.class, ABOUT, "关于")).setup().get();
        WebView webview = about.findViewById(R.id.webview);

        // Returning true means the WebView does not load the tel: link itself; the screen handles
        // it by starting a dial intent instead.
        assertTrue(shadowOf(webview).getWebViewClient().shouldOverrideUrlLoading(webview, "tel:4000000000"));

        Intent dial = shadowOf(about).getNextStartedActivity();
        // A dial action with the number as data only fills the dialer in; nothing calls.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    @Test
    public void aPhoneLinkOnADeviceWithoutADialerLeavesThePageAsItIs() {
        // With checkActivities on, Robolectric fails a start whose intent no activity resolves, as
        // on a device without a dialer.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, page(AboutActivity.class, ABOUT, "关于")).setup().get();
        WebView webview = about.findViewById(R.id.webview);

        assertTrue(shadowOf(webview).getWebViewClient().shouldOverrideUrlLoading(webview, "tel:4000000000"));
        // The link is still consumed, and the page already loaded stays the last one, so the
        // failed dial neither crashes the screen nor replaces the page.
        assertEquals(ABOUT, shadowOf(webview).getLastLoadedUrl());
    }

    @Test
    public void theWebPageLoadsItsPageAndItsBackButtonClosesItWithoutHistory() {
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class,
                page(WebViewActivity.class, "http://www.app-site.example/native/native_agreement.html", "用户协议")).setup().get();
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("http://www.app-site.example/native/native_agreement.html",
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());

        // With no history to go back through, the toolbar's back button finishes the screen.
        web.findViewById(R.id.btn_toolbar_left).performClick();

        assertTrue(web.isFinishing());
    }
}
