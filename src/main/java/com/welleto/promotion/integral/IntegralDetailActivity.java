/*
 * Shows a point task's web page and lets the user share it to the WeChat Moments platform for
 * points. onCreate reads the page url, title, thumbnail image, task id and point value from the
 * Intent, then init sets up the top bar, the point caption and the WebView. A share that reports a
 * result leads to doPointTaskForward, which reports the forward to the server. When the reply's
 * forwarded flag is not 1, it briefly shows the points earned. onActivityResult hands results to
 * the share SDK, and disposables lets pending requests be cleared.
 */
package com.welleto.promotion.integral;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.promotion.PBRespDoPointTaskForward;
import com.welleto.promotion.R;
import com.welleto.promotion.config.ConstantValues;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.view.TopBar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IntegralDetailActivity extends AppCompatActivity {

    @BindView(R.id.topbar)
    TopBar topBar;

    @BindView(R.id.webview)
    WebView webview;

    @BindView(R.id.web_progressBar)
    ProgressBar progressBar;

    @BindView(R.id.success_text)
    TextView succsessText;

    @BindView(R.id.share_point)
    TextView sharePonit;

    private String url;
    private String title;
    private String image;
    /**
     * Task id sent with the forward report; it is 0 when the Intent lacks the extra.
     */
    private Long taskid;
    /**
     * Points shown in the caption and in the success text; it also defaults to 0.
     */
    private Long point;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_detail);
        ButterKnife.bind(this);
        url = getIntent().getStringExtra(ConstantValues.INTENT_URL);
        title = getIntent().getStringExtra(ConstantValues.INTENT_TITLE);
        image = getIntent().getStringExtra(ConstantValues.INTENT_IMAGE);
        taskid = getIntent().getLongExtra(ConstantValues.INTENT_TASK_ID, 0);
        point = getIntent().getLongExtra(ConstantValues.INTENT_TASK_Point, 0);
        init();
    }

    private void init() {
        // Falls back to a fixed string resource when no title was passed.
        if (TextUtils.isEmpty(title)) {
            topBar.setTitle(R.string.text_title_message);
        } else {
            topBar.setTitle(title);
        }
        // Only the point number is enlarged; with point 20, the keyword "20" matches once and gets
        // a 26 dp size span.
        sharePonit.setText(highlight("转发任务获得 " + point + " 积分", point.toString()));

        topBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        WebSettings settings = webview.getSettings();
        //启用 JavaScript
        settings.setJavaScriptEnabled(true);
        //禁止缩放
        settings.setSupportZoom(false);
        //自适应屏
        settings.setUseWideViewPort(true);
        settings.setPluginState(WebSettings.PluginState.ON);

        //自动加载图片
        settings.setLoadsImagesAutomatically(true);
        //不保存缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                progressBar.setProgress(i);
                // The bar is hidden once loading reaches 100 and is never shown again for later
                // pages.
                if (i >= 100) {
                    progressBar.setVisibility(View.GONE);
                }
                super.onProgressChanged(webView, i);
            }
        });
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        webview.setWebViewClient(new WebViewClient() {
        });
        // With no url, the WebView stays blank, but the share button still builds a UMWeb from the
        // null url.
        if (!TextUtils.isEmpty(url)) {
            webview.loadUrl(url);
        }
    }

    @OnClick(R.id.btn_share)
    void share() {
        // The shared item is a web link carrying the page title and a thumbnail loaded from the
        // image extra.
        UMWeb web = new UMWeb(url);
        UMImage thumb = new UMImage(getApplicationContext(), image);
        web.setTitle(title);
        web.setThumb(thumb);
        ShareAction shareAction = new ShareAction(this);
        // The share goes straight to one fixed platform instead of offering a chooser.
        shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
        ShareContent shareContent = new ShareContent();
        shareAction.withMedia(web).setCallback(shareListener);
        shareAction.share();
    }

    /**
     * Only a successful result triggers the forward report; start, error and cancel do nothing, so
     * a failed share awards no points.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(getApplicationContext(), "分享成功", Toast.LENGTH_SHORT).show();
            doPointTaskForward();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the share SDK so it can finish the share it started and call
        // shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //完成转发任务
    private void doPointTaskForward() {
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                // A server error code ends handling silently, and no success text is shown.
                if (payload.head.error_code != PBErr.Err_Nil) {
                    return;
                }
                try {
                    PBRespDoPointTaskForward response = PBRespDoPointTaskForward.ADAPTER.decode(payload.extention_data.toByteArray());
                    // The earned points are displayed for any forwarded value other than 1.
                    if (response.forwarded != 1) {
                        succsessText.setText("+"+String.valueOf(point)+"积分");
                        succsessText.setVisibility(View.VISIBLE);
                        Handler handler = new Handler();
                        Runnable r = new Runnable() {
                            public void run() {
                                succsessText.setVisibility(View.INVISIBLE);
                            }
                        };
                        // The success text is hidden again 1500 ms after it is shown.
                        handler.postDelayed(r, 1500);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        // Kept so the request can be disposed along with the activity's other work.
        disposables.add(observer);
        ProtocolHttp.getInstance().doPointTaskForward(taskid, observer);
    }


    /**
     * @param text    需要处理的文字
     * @param keyword 需要高亮处理的关键字
     * @return 高亮过的SpannableStringBuilder
     */
    public SpannableStringBuilder highlight(String text, String keyword) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        // The keyword is compiled as a regular expression, so characters with regex meaning are
        // not matched literally; digit strings such as point values match as plain text.
        Pattern p = Pattern.compile(keyword);
        Matcher m = p.matcher(text);
        // Every match gets its own span, so a keyword that occurs twice is enlarged in both
        // places.
        while (m.find()) {
            // The true flag makes the size 26 density-independent pixels rather than raw pixels.
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(26, true);
            ssb.setSpan(ass, m.start(), m.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }
}
