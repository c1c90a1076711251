/*
 * Opens a system message in a WebView with its title above it. onCreate sets up the views and then
 * takes one of two paths from the intent. A passed message goes straight to showMessage. A passed
 * id goes to fetchMsgById, which decodes the server reply, shows the first message and, if that
 * message is unread, calls changeMsgStatus with the same id list. Both requests are held in one
 * CompositeDisposable that onDestroy disposes.
 */
package com.welleto.promotion.v2.home;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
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
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.passport.PBRespFetchSysMsgByMsgId;
import com.welleto.promotion.v2.pb.passport.PBSysMessage;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows a web-mode system message. The message list passes the whole message under
 * "extra_pbsys_message"; a push passes only its id under "extra_pbsys_message_id", and the message
 * is then fetched and marked read here.
 */
public class SystemMessageDetailActivity extends BaseActivity {

    private TextView tvTitle;
    private WebView webview;
    private ProgressBar progressBar;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        tvTitle = findViewById(R.id.tv_title);
        webview = findViewById(R.id.webview);
        progressBar = findViewById(R.id.web_progressBar);
        fitStatusBar();
        // Set up before any load, so the progress callback and the client are in place when
        // loading starts.
        initWebView();
        if (getIntent() != null) {
            // A full message takes priority; the id is read only when no message was passed.
            PBSysMessage message = (PBSysMessage) getIntent().getSerializableExtra("extra_pbsys_message");
            if (message != null) {
                showMessage(message);
            } else {
                // 0 is the default for a missing extra, so an id of 0 counts as absent and nothing
                // is loaded.
                long msgId = getIntent().getLongExtra("extra_pbsys_message_id", 0L);
                if (msgId != 0L) {
                    fetchMsgById(msgId);
                }
            }
        }
    }

    private void fitStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.toolbar_color), 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private void initWebView() {
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebSettings setting = webview.getSettings();
        // Pages are shown without script support, so any content that relies on scripts will not
        // run.
        setting.setJavaScriptEnabled(false);
        setting.setSupportZoom(false);
        setting.setLoadsImagesAutomatically(true);
        // The progress bar follows page loading and is hidden once progress reaches 100.
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        // With a WebViewClient set, links followed in the page load inside this WebView instead of
        // being handed to another app.
        webview.setWebViewClient(new WebViewClient());
    }

    private void showMessage(PBSysMessage message) {
        tvTitle.setText(message.title);
        // A message without a url shows only its title.
        if (!TextUtils.isEmpty(message.url)) {
            webview.loadUrl(message.url);
        }
    }

    private void fetchMsgById(long msgId) {
        // Declared final so the observer can reuse the same one-id list when calling
        // changeMsgStatus.
        final List<Long> msgIds = new ArrayList<>();
        msgIds.add(msgId);
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchMsgById", "errcode = " + payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    // A success reply that carries no extension data shows nothing.
                    if (payload.extention_data == null) {
                        return;
                    }
                    try {
                        // The extension bytes are decoded with the response type's generated
                        // adapter. A decode failure is only printed, and the page stays empty.
                        PBRespFetchSysMsgByMsgId resp = PBRespFetchSysMsgByMsgId.ADAPTER.decode(payload.extention_data.toByteArray());
                        // Only the first returned message is shown; an empty result leaves the
                        // page blank.
                        if (resp.messages != null && resp.messages.size() > 0) {
                            PBSysMessage message = resp.messages.get(0);
                            showMessage(message);
                            // Status 1 means read, so a message already read sends no request.
                            if (!new Integer(1).equals(message.status)) {
                                changeMsgStatus(msgIds);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Errors are ignored, so a failed fetch leaves the page blank with no toast.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(observer);
        ProtocolHttp.getInstance().fetchSysMessageDetail(msgIds, observer);
    }

    private void changeMsgStatus(List<Long> msgIds) {
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                // The reply is only logged; the screen does not change either way.
                Log.i("changeMsgStatus", "errcode = " + payload.head.error_code);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(observer);
        ProtocolHttp.getInstance().changeSysMsgStatus(msgIds, observer);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SystemMessageDetailActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SystemMessageDetailActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing keeps late responses from reaching the WebView after destroy.
        disposables.dispose();
    }
}
