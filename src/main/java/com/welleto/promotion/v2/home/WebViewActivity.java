/*
 * Shows one web page on its own screen with a title bar and a progress bar. onCreate binds the
 * views, colors the status bar, reads the link and the optional title from the intent, and only
 * then calls init, which sets up the WebView and starts the load. The WebView's progress and
 * page-title callbacks update the bar and the title. The on-screen back button and the hardware
 * Back key both step back through the page history before they close the screen. Page starts and
 * ends are reported to the analytics agent under one fixed page name.
 */
package com.welleto.promotion.v2.home;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.BaseActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * Loads the page given under "extra_source_link", titled by "web_title". Without a title the
 * page's own title is shown. Back walks the page history before closing the screen.
 */
public class WebViewActivity extends BaseActivity {

    private TextView tvTitle;
    private WebView webview;
    private ProgressBar progressBar;
    /**
     * url and title stay null when the intent lacks them. onCreate sets them once, and init and
     * the title callback read them.
     */
    private String url;
    private String title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        tvTitle = findViewById(R.id.tv_title);
        webview = findViewById(R.id.webview);
        progressBar = findViewById(R.id.web_progressBar);
        fitStatusBar();
        if (getIntent() != null) {
            url = getIntent().getStringExtra("extra_source_link");
            title = getIntent().getStringExtra("web_title");
        }
        // init reads url and title, so it must run after the extras are read. If it ran earlier,
        // nothing would load and the caller's title would be ignored.
        init();
    }

    private void fitStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.toolbar_color), 0);
        // The light-status-bar flag exists from API 23 on and draws the status bar icons dark.
        // Older versions keep their default icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The on-screen button follows the same rule as the Back key: it goes back in the
                // history if there is any, and otherwise closes the screen.
                finishSelf();
            }
        });
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setLoadsImagesAutomatically(true);
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar is hidden once loading reaches 100.
                if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // A title passed in by the caller wins over the page's own.
                if (TextUtils.isEmpty(title) && tvTitle != null) {
                    tvTitle.setText(pageTitle);
                }
            }
        });
        // Followed links stay inside this WebView instead of opening a browser.
        webview.setWebViewClient(new WebViewClient());
        // With no link, the WebView stays blank and no progress callback ever runs.
        if (!TextUtils.isEmpty(url)) {
            webview.loadUrl(url);
        }
    }

    private void finishSelf() {
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only when there is history; otherwise the screen closes.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPageStart and onPageEnd mark the time spent on this page, paired with the agent's
        // onResume and onPause. Both halves must stay in step across resume and pause.
        MobclickAgent.onPageStart("WebViewActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("WebViewActivity");
        MobclickAgent.onPause(this);
    }
}
