/*
 * Shows a web page in a WebView under a TopBar, taking the URL and an optional title from the
 * launching intent's extras. Both the top bar's left button and the hardware Back key step back
 * through the page history first. When no history is left, the button finishes the activity and
 * Back falls through to default handling. A progress bar follows the page load and is hidden once
 * progress reaches 100.
 */
package com.welleto.promotion.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welleto.promotion.R;
import com.welleto.promotion.config.ConstantValues;
import com.welleto.promotion.view.TopBar;

public class WebViewActivity extends AppCompatActivity {


    @BindView(R.id.topbar)
    TopBar toolBar;

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.web_progressBar)
    ProgressBar progressBar;
    private String url;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        // Both extras are read before init, which uses them; a missing or empty title leaves the
        // TopBar's own title unchanged.
        url = getIntent().getStringExtra(ConstantValues.INTENT_URL);
        title = getIntent().getStringExtra(ConstantValues.INTENT_TITLE);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        toolBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the Back key: history first, then leave the screen.
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    finish();
                }
            }
        });
        if (!TextUtils.isEmpty(title)) {
            toolBar.setTitle(title);
        }
        WebSettings settings = webview.getSettings();
        // JavaScript is turned on for loaded pages; the SuppressLint annotation on init silences
        // the matching lint warning.
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setLoadsImagesAutomatically(true);
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Hides the bar at 100; below that, each update only moves its progress value.
                if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing URLs to an external browser.
        webview.setWebViewClient(new WebViewClient() {

        });
        webview.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes Back only while there is page history; returning true stops the default
        // handling, which would otherwise finish the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
