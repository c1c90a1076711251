/*
 * Shows one system message in a WebView and, when needed, asks the server to change the message's
 * status. onCreate reads the url, title, message id and status from the launching Intent, then
 * init sets up the top bar and the WebView. A url that came with the Intent is loaded at once.
 * Otherwise fetchMsgById asks the server for the message and loads the url of the first one
 * returned. Separately, a non-zero id with status 0 triggers request, which sends
 * changeSysMsgStatus and ignores its result.
 */
package com.welleto.promotion.message;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.passport.PBRespFetchSysMsgByMsgId;
import com.welleto.promotion.v2.pb.passport.PBSysMessage;
import com.welleto.promotion.R;
import com.welleto.promotion.config.ConstantValues;
import com.welleto.promotion.util.GeneralUtil;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.view.TopBar;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MessageDetail extends AppCompatActivity {
    @BindView(R.id.topbar)
    TopBar topBar;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.web_progressBar)
    ProgressBar progressBar;
    private String url;
    private String title;
    /**
     * Holds 0 when the Intent carries no id; status defaults to 1, which skips the status call in
     * init.
     */
    private Long msgid;
    private int status;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        ButterKnife.bind(this);
        url = getIntent().getStringExtra(ConstantValues.INTENT_URL);
        title = getIntent().getStringExtra(ConstantValues.INTENT_MSG_TITLE);
        msgid = getIntent().getLongExtra(ConstantValues.INTENT_MSG_ID, 0L);
        status = getIntent().getIntExtra(ConstantValues.INTENT_MSG_STATUS, 1);
        init();
    }

    private void init() {
        // Falls back to the generic message title when the Intent has no title or an empty one.
        if(TextUtils.isEmpty(title)){
            topBar.setTitle(R.string.text_title_message);
        }else {
            topBar.setTitle(title);
        }
        topBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebSettings setting =  webview.getSettings();
        setting.setJavaScriptEnabled(false);
        setting.setSupportZoom(false);
        setting.setLoadsImagesAutomatically(true);
        webview.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar is hidden once loading reaches 100, and no code here makes it visible
                // again.
                if(newProgress >= 100){
                    progressBar.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        // Setting any WebViewClient makes links open inside this WebView instead of being handed
        // to another app.
        webview.setWebViewClient(new WebViewClient(){
            
        });
        // A url from the Intent takes priority; the message is fetched by id only when there is
        // none.
        if(!TextUtils.isEmpty(url)) {
            webview.loadUrl(url);
        }else {
            fetchMsgById(msgid);
        }
        // This runs regardless of how the content is loaded, so the status change is sent in both
        // branches above.
        if(msgid != 0L && status == 0) {
            request(msgid);
        }
    }

    private void fetchMsgById(long msgid){
        List<Long> msg_ids = new ArrayList<>();
        // The endpoint takes a list of ids; a single-element list asks for just this message.
        msg_ids.add(new Long(msgid));
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if(payload.head.error_code == PBErr.Err_Nil){
                    try {
                        PBRespFetchSysMsgByMsgId message = PBRespFetchSysMsgByMsgId.ADAPTER.decode(payload.extention_data.toByteArray());
                        List<PBSysMessage> messages = message.messages;
                        // Only the first returned message is used; an empty reply leaves the
                        // WebView unchanged.
                        if(messages.size() > 0){
                            webview.loadUrl(messages.get(0).url);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure the progress bar is hidden and a long toast reports the network error
                // to the user.
                progressBar.setVisibility(View.GONE);
                GeneralUtil.showToastLong(getApplicationContext(), "网络异常");
            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(observer);
        ProtocolHttp.getInstance().fetchSysMessageDetail(msg_ids, observer);
    }

    private void request(long msgid){
        List<Long> msg_ids = new ArrayList<>();
        msg_ids.add(new Long(msgid));
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if(payload.head.error_code == PBErr.Err_Nil){

                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        // Registered so that onDestroy can dispose the call if it is still pending.
        disposables.add(observer);
        ProtocolHttp.getInstance().changeSysMsgStatus(msg_ids, observer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes both observers if their calls are still running, so their callbacks cannot
        // touch the views afterwards.
        disposables.clear();
    }
}
