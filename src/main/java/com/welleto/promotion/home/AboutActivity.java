/*
 * Shows a web page in a WebView under a top bar, taking the URL and an optional title from the
 * launching intent's extras. onCreate binds the views, reads both extras and then calls init,
 * which wires the back button, configures the WebView and starts the load. Link handling lets the
 * WebView open network URLs itself and hands "tel" links to the system dialer.
 */
package com.welleto.promotion.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welleto.promotion.R;
import com.welleto.promotion.config.ConstantValues;
import com.welleto.promotion.view.TopBar;

public class AboutActivity extends AppCompatActivity {

    @BindView(R.id.topbar)
    TopBar toolBar;
    @BindView(R.id.webview)
    WebView webview;
    private String url;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        // The extras are read before init runs, because init uses both url and title.
        url = getIntent().getStringExtra(ConstantValues.INTENT_URL);
        title = getIntent().getStringExtra(ConstantValues.INTENT_TITLE);
        init();
    }

    private void init() {
        toolBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AboutActivity.this.finish();
            }
        });
        // If the title is null or empty, the top bar keeps whatever title its layout already sets.
        if(!TextUtils.isEmpty(title)){
            toolBar.setTitle(title);
        }
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setLoadsImagesAutomatically(true);
        webview.setWebChromeClient(new WebChromeClient());
        webview.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String request) {
                // Returning false lets the WebView load http and https URLs in place.
                if (URLUtil.isNetworkUrl(request)) {
                    return false;
                }
                // A link such as "tel:123" opens the dialer with that number already filled in.
                // Returning true stops the WebView from trying to load the link as a page, even
                // when no dialer app exists and the exception is swallowed.
                if(request.startsWith("tel")){
                    Intent intent=new Intent("android.intent.action.DIAL",Uri.parse(request));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No app can handle this link; ignore it.
                    }
                    return true;
                }
                // Any other scheme also returns false, so the WebView tries to load it itself.
                return false;
            }
        });
        webview.loadUrl(url);
    }
}
