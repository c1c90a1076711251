/*
 * Lets the user write a title and body for a new topic in a circle and submit it over the network.
 * onCreate binds the views, tints the status bar, reads the game and circle ids from the launching
 * intent and attaches length counters to both text fields. After that, the click handlers wired by
 * the generated view binding drive the screen. Two option rows switch between a form with a submit
 * bar and another panel, whose button copies a constant to the clipboard and launches an external
 * app. A successful submission posts a CREATE_TOPIC_SUCCESS event on the default EventBus and
 * closes the screen, and pending requests sit in a CompositeDisposable that onDestroy disposes.
 */
package com.welleto.promotion.v2.home;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.jaeger.library.StatusBarUtil;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.BaseActivity;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import org.greenrobot.eventbus.EventBus;

public class CreateTopicActivity extends BaseActivity {

    @BindView(R.id.layout_normal)
    LinearLayout layoutNormal;
    @BindView(R.id.layout_limited)
    LinearLayout layoutLimited;
    @BindView(R.id.icon_normal)
    ImageView iconNormal;
    @BindView(R.id.icon_limited)
    ImageView iconLimited;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.topic_title_num)
    TextView topicTitleNum;
    @BindView(R.id.et_topic_title)
    AppCompatEditText etTopicTitle;
    @BindView(R.id.topic_content_num)
    TextView topicContentNum;
    @BindView(R.id.et_topic_content)
    AppCompatEditText etTopicContent;
    @BindView(R.id.main)
    RelativeLayout main;
    @BindView(R.id.btn_create_topic)
    TextView btnCreateTopic;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.top_bar)
    RelativeLayout topBar;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.layout_normal_topic)
    LinearLayout layoutNormalTopic;
    @BindView(R.id.btn_copy_wechat)
    TextView btnCopyWechat;
    @BindView(R.id.layout_limited_topic)
    LinearLayout layoutLimitedTopic;

    /**
     * Read from the intent in initData. The value is -1 when the extra is absent, which the
     * positive-id check in createTopic() treats as not set.
     */
    private long gameId;
    private long circleId;

    private Unbinder unbinder;

    /**
     * Holds every in-flight request observer so that onDestroy can cancel them all in one call.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_topic);
        // Must run right after setContentView, because binding looks up views in the inflated
        // layout and every later step uses the bound fields.
        unbinder = ButterKnife.bind(this);
        fitStatusBar();
        initData();
        setListener();
    }

    @Override
    protected void onDestroy() {
        // Unbinding nulls the view fields, and disposing stops pending observers, so a reply
        // arriving after destruction never reaches released views.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports page start to both analytics libraries, matched by the page-end calls in
        // onPause.
        MobclickAgent.onPageStart("CreateTopicActivity");
        MobclickAgent.onResume(this);
        JAnalyticsInterface.onPageStart(this, "CreateTopicActivity");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CreateTopicActivity");
        JAnalyticsInterface.onPageEnd(this, "CreateTopicActivity");
        MobclickAgent.onPause(this);
    }

    @OnClick(R.id.btn_back)
    void finishSelf() {
        finish();
    }

    /**
     * Marks the normal option as chosen and shows the topic form together with its submit bar.
     * selectLimited is its mirror: it shows the other panel and hides the bar.
     */
    @OnClick(R.id.layout_normal)
    void selectNormal() {
        iconNormal.setImageResource(R.drawable.found_icon_round_choose);
        iconLimited.setImageResource(R.drawable.found_icon_round_nochoose);
        layoutLimitedTopic.setVisibility(View.GONE);
        layoutNormalTopic.setVisibility(View.VISIBLE);
        layoutBottom.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.layout_limited)
    void selectLimited() {
        iconNormal.setImageResource(R.drawable.found_icon_round_nochoose);
        iconLimited.setImageResource(R.drawable.found_icon_round_choose);
        layoutLimitedTopic.setVisibility(View.VISIBLE);
        layoutNormalTopic.setVisibility(View.GONE);
        layoutBottom.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_create_topic)
    void createTopic() {
        // getEditableText holds the live field text. An empty field shows a toast and returns, but
        // text made only of spaces counts as non-empty here.
        if (TextUtils.isEmpty(etTopicTitle.getEditableText())
                || TextUtils.isEmpty(etTopicContent.getEditableText())) {
            Toast.makeText(this, "内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Both ids must be positive. With a missing extra (-1), the click ends here without a
        // request or a message.
        if (circleId > 0 && gameId > 0) {
            createTopic(etTopicTitle.getEditableText().toString(), etTopicContent.getEditableText().toString());
        }
    }

    @OnClick(R.id.btn_copy_wechat)
    void copyWeChat() {
        // Copies Constant.offical_wechat as plain text with an empty label, confirms with a toast,
        // then tries to open the external app through goWechat.
        ClipData wechatClipData = ClipData.newPlainText("", Constant.offical_wechat);
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(wechatClipData);
        Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        goWechat();
    }


    /**
     * Starts the launcher activity of the package named in the component, and NEW_TASK opens it in
     * its own task. If that package is not installed, startActivity throws
     * ActivityNotFoundException, which becomes a toast instead of a crash.
     */
    public void goWechat() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "检查到您手机没有安装微信，请安装后使用该功能", Toast.LENGTH_SHORT).show();
        }
    }

    private void fitStatusBar() {
        // Paints the status bar with the toolbar colour at alpha 0. On API 23 and above, the
        // light-status-bar flag switches the status icons to their dark variant.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.toolbar_color), 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private void initData() {
        if (getIntent() != null) {
            // A default of -1 marks a missing id, for example when the screen is started without
            // extras.
            gameId = getIntent().getLongExtra("extra_game_id", -1);
            circleId = getIntent().getLongExtra("extra_game_circle_id", -1);
        }
    }

    private void setListener() {
        etTopicContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the typed length against 150; for example, 12 characters gives "12/150".
                // The label is refreshed after every edit, including deletions.
                topicContentNum.setText(editable.length() + "/" + 150);
            }
        });

        etTopicTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same counter for the title against 50; for example, a 7-character title shows
                // "7/50".
                topicTitleNum.setText(editable.length() + "/" + 50);
            }
        });
    }

    /**
     * The filter drops an insertion only when it is exactly one space or one newline, by returning
     * "". Returning null keeps the input, so pasted text such as "a b" passes whole. setFilters
     * replaces any filters the field already had.
     */
    private void setEditTextInputSpace(EditText editText) {
        InputFilter filter = new InputFilter() {
            public CharSequence filter(CharSequence src, int start, int end, Spanned dst, int dstart, int dend) {
                if (src.equals(" ") || src.toString().contentEquals("\n")) {
                    return "";
                }
                return null;
            }
        };
        editText.setFilters(new InputFilter[]{filter});
    }

    private void createTopic(String topicName, String topicContent) {
        // Disabled so that a second tap cannot start a parallel request. Every observer callback
        // re-enables it.
        btnCreateTopic.setClickable(false);
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                btnCreateTopic.setClickable(true);
                Log.i("createTopic", "errorcode = " + payload.head.error_code);
                // Only Err_Nil counts as success: the event goes to any EventBus subscriber and
                // the screen closes. Any other code is only logged and the screen stays open.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    MsgEvent msgEvent = new MsgEvent();
                    msgEvent.type = EventType.CREATE_TOPIC_SUCCESS;
                    EventBus.getDefault().post(msgEvent);
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                btnCreateTopic.setClickable(true);
                Log.e("createTopic", "create topic failed", e);
                Toast.makeText(CreateTopicActivity.this, "创建失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
                btnCreateTopic.setClickable(true);
            }
        };
        // Registered before the request starts, so onDestroy can dispose it even if the call never
        // returns.
        disposables.add(observer);
        ProtocolHttp.getInstance().createCircleTopic(gameId, circleId, topicName, topicContent, observer);
    }
}
