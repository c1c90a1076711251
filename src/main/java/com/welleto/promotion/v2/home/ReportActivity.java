/*
 * Shows a report screen for a video passed in the launching Intent: the user selects one of three
 * toggle tags, types a description and submits. Tag clicks keep tagId in step with which tag is
 * checked, report() checks tagId and the text, and reportVideo() then sends the video id, tag and
 * text through ProtocolHttp. Views must be bound in onCreate before initData(), which reads them.
 * The submit button stays disabled while a request runs, and the request's observer sits in
 * disposables so onDestroy can cancel it along with the view bindings.
 */
package com.welleto.promotion.v2.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.jaeger.library.StatusBarUtil;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.BaseActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.video.PBVideo;
import com.welleto.promotion.v2.util.SoftKeyboardUtil;
import com.welleto.promotion.v2.view.CheckTextView;
import com.welleto.promotion.v2.view.SendSuccessDialog;
import com.welleto.promotion.v2.view.ShareSuccessDialog;
import com.welleto.promotion.v2.view.SubmitButton;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 举报页面
 */
public class ReportActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.top_bar)
    RelativeLayout topBar;
    @BindView(R.id.tag_title)
    TextView tagTitle;
    @BindView(R.id.tag_tort)
    CheckTextView tagTort;
    @BindView(R.id.tag_pulp)
    CheckTextView tagPulp;
    @BindView(R.id.tag_other)
    CheckTextView tagOther;
    @BindView(R.id.tag_layout)
    LinearLayout tagLayout;
    @BindView(R.id.input_count)
    TextView inputCount;
    @BindView(R.id.et_advice)
    AppCompatEditText etAdvice;
    @BindView(R.id.input_line)
    View inputLine;
    @BindView(R.id.btn_submit)
    SubmitButton btnSubmit;
    @BindView(R.id.main_content)
    RelativeLayout mainContent;

    /**
     * Selected tag as its index in checkTextViews plus one, so 1 to 3. It is -1 after the selected
     * tag is unchecked and 0 before any tag is clicked. report() accepts only 1 to 3.
     */
    private long tagId;
    private Unbinder unbinder;
    /**
     * The three tags in fixed order; that order decides the tagId each tag produces.
     */
    private List<CheckTextView> checkTextViews;
    /**
     * Video to report, read from the Intent in initData(); when it is null reportVideo() sends
     * nothing.
     */
    private PBVideo pbVideo;
    /**
     * Reused dialog for the no-tag case, while the other messages create a fresh
     * ShareSuccessDialog each time.
     */
    private ShareSuccessDialog shareSuccessDialog;
    private SendSuccessDialog sendSuccessDialog;
    /**
     * Holds the request observer so onDestroy can dispose it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pan the window rather than resize it, so the focused input stays visible when the
        // keyboard opens at the end of onCreate.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_report);
        // Fills the @BindView fields; initData() reads them, so binding has to come first.
        unbinder = ButterKnife.bind(this);
        fitStatusBar();

        initData();

        SoftKeyboardUtil.showKeyboard(this);
    }

    private void fitStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.toolbar_color), 0);
        // The light status bar flag, which draws dark icons, exists only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            pbVideo = (PBVideo) intent.getSerializableExtra("extra_play_video");
        }

        shareSuccessDialog = new ShareSuccessDialog(ReportActivity.this, "至少选择一个标签");
        checkTextViews = new ArrayList<>();
        checkTextViews.add(tagTort);
        checkTextViews.add(tagPulp);
        checkTextViews.add(tagOther);


        // Shrink only the hint to 12dp with a span, so typed text keeps the field's own size.
        SpannableString spannableString = new SpannableString("请输入你遇到的问题...");
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(12, true);
        spannableString.setSpan(ass, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        sendSuccessDialog = new SendSuccessDialog(ReportActivity.this, "感谢举报");
        etAdvice.addTextChangedListener(this);
        etAdvice.setHint(new SpannedString(spannableString));
        // All three tag listeners are the same apart from the tag they compare against. The
        // clicked tag toggles and sets tagId, and every other tag is unchecked, so at most one
        // stays checked. Example: clicking an unchecked tagPulp finds it at index 1 and sets tagId
        // = 2; clicking it again sets tagId = -1.
        tagTort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < checkTextViews.size(); i++)
                    if (checkTextViews.get(i).getText().toString().equals(tagTort.getText().toString())) {
                        checkTextViews.get(i).setChecked(!checkTextViews.get(i).isChecked());
                        if (checkTextViews.get(i).isChecked()) {
                            tagId = i * 1 + 1;
                        } else {
                            tagId = -1;
                        }
                    } else {
                        checkTextViews.get(i).setChecked(false);
                    }

                // Second pass restyles every tag from its new checked state, so the background and
                // colour match the selection.
                for (int i = 0; i < checkTextViews.size(); i++) {
                    if (checkTextViews.get(i).isChecked()) {
                        checkTextViews.get(i).setBackgroundResource(R.drawable.bg_textview);
                        checkTextViews.get(i).setTextColor(getResources().getColor(R.color.text_major_color));
                    } else {
                        checkTextViews.get(i).setBackgroundResource(R.drawable.bg_textview_normal);
                        checkTextViews.get(i).setTextColor(getResources().getColor(R.color.text_sub_color));
                    }
                }
            }
        });

        tagPulp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < checkTextViews.size(); i++)
                    if (checkTextViews.get(i).getText().toString().equals(tagPulp.getText().toString())) {
                        checkTextViews.get(i).setChecked(!checkTextViews.get(i).isChecked());
                        if (checkTextViews.get(i).isChecked()) {
                            tagId = i * 1 + 1;
                        } else {
                            tagId = -1;
                        }
                    } else {
                        checkTextViews.get(i).setChecked(false);
                    }

                for (int i = 0; i < checkTextViews.size(); i++) {
                    if (checkTextViews.get(i).isChecked()) {
                        checkTextViews.get(i).setBackgroundResource(R.drawable.bg_textview);
                        checkTextViews.get(i).setTextColor(getResources().getColor(R.color.text_major_color));
                    } else {
                        checkTextViews.get(i).setBackgroundResource(R.drawable.bg_textview_normal);
                        checkTextViews.get(i).setTextColor(getResources().getColor(R.color.text_sub_color));
                    }
                }
            }
        });

        tagOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < checkTextViews.size(); i++)
                    if (checkTextViews.get(i).getText().toString().equals(tagOther.getText().toString())) {
                        checkTextViews.get(i).setChecked(!checkTextViews.get(i).isChecked());
                        if (checkTextViews.get(i).isChecked()) {
                            tagId = i * 1 + 1;
                        } else {
                            tagId = -1;
                        }
                    } else {
                        checkTextViews.get(i).setChecked(false);
                    }

                for (int i = 0; i < checkTextViews.size(); i++) {
                    if (checkTextViews.get(i).isChecked()) {
                        checkTextViews.get(i).setBackgroundResource(R.drawable.bg_textview);
                        checkTextViews.get(i).setTextColor(getResources().getColor(R.color.text_major_color));
                    } else {
                        checkTextViews.get(i).setBackgroundResource(R.drawable.bg_textview_normal);
                        checkTextViews.get(i).setTextColor(getResources().getColor(R.color.text_sub_color));
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page timing is tracked in two analytics services, paired with the onPageEnd calls in
        // onPause under the same page name.
        MobclickAgent.onPageStart("ReportActivity"); //统计页面
        JAnalyticsInterface.onPageStart(this, "ReportActivity");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ReportActivity");
        JAnalyticsInterface.onPageEnd(this, "ReportActivity");
    }

    @OnClick(R.id.btn_submit)
    void report() {
        // Both 0 (no tag clicked yet) and -1 (tag unchecked) fall through to the no-tag dialog.
        // Text made only of whitespace counts as empty.
        if (tagId >= 1 && tagId <= 3) {
            if (TextUtils.isEmpty(etAdvice.getEditableText().toString().trim())) {
                new ShareSuccessDialog(ReportActivity.this, "内容不能为空").show();
            } else {
                reportVideo();
            }
        } else {
            shareSuccessDialog.show();
        }
    }

    @OnClick(R.id.btn_back)
    void finishSelf() {
        // Hide the keyboard before finishing so it does not stay open over the previous screen.
        SoftKeyboardUtil.hideKeyboard(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        // unbind() nulls the view fields. Disposing the observer stops its callbacks, which touch
        // etAdvice and btnSubmit, from running after that.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if(disposables != null) {
            disposables.dispose();
        }
        SoftKeyboardUtil.hideKeyboard(this);
        super.onDestroy();
    }

    /**
     * Starts HomeActivity without finishing this one.
     */
    private void backHome() {
        startActivity(new Intent(this, HomeActivity.class));
    }

    private void reportVideo() {
        // Stays disabled until the request ends; onError, onComplete or the missing-video branch
        // turn it back on.
        btnSubmit.setEnabled(false);
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("reportVideo", "code = " + payload.head.error_code
                        + ",request_id= " + payload.head.request_id);
                // On success, dismissing the dialog leads to HomeActivity and the input is
                // cleared. A non-nil error code only shows a failure dialog, and the button comes
                // back through onComplete.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    sendSuccessDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            backHome();
                        }
                    });
                    sendSuccessDialog.show();

                    // Clearing the text also fires afterTextChanged, which resets the counter to
                    // 100.
                    etAdvice.setText("");
                } else {
                    new ShareSuccessDialog(ReportActivity.this, "提交失败").show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("reportVideo", "report failed", e);
                new ShareSuccessDialog(ReportActivity.this, "提交失败").show();
                btnSubmit.setEnabled(true);
            }

            @Override
            public void onComplete() {
                btnSubmit.setEnabled(true);
            }
        };
        disposables.add(observer);
        // Without a video nothing is sent and the button is simply re-enabled, with no message.
        if (pbVideo != null) {
            Log.i("reportVideo", "video id = " + pbVideo.id);
            // Sends the text as typed, untrimmed, though report() checked the trimmed value.
            ProtocolHttp.getInstance().reportVideo(pbVideo.id, tagId, etAdvice.getText().toString(), observer);
        } else {
            btnSubmit.setEnabled(true);
        }

    }

    /**
     * Only afterTextChanged does any work; TextWatcher requires these two callbacks as well.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Shows how many of 100 characters remain; for example, 30 typed characters show "70".
        inputCount.setText("" + (100 - etAdvice.getText().toString().length()));
    }
}
