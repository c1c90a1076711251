/*
 * Runs a feedback screen where the user picks one of five category tags, types a message while a
 * counter shows how many characters remain, may attach up to five JPEG or PNG images, and submits.
 * Without images the feedback request goes out at once. With images, an upload chain runs one
 * image at a time: fetch an upload token from the server, decode and re-encode the image as PNG on
 * a background thread, upload it to Qiniu storage, and record the returned key. After the last
 * image, the feedback is sent with all collected keys. The state shared along the way is tagId,
 * imageData, the pending queue and the key list.
 */
package com.welleto.promotion.v2.play;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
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

import com.facebook.common.internal.Closeables;
import com.jaeger.library.StatusBarUtil;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.util.SoftKeyboardUtil;
import com.welleto.promotion.util.StringUtils;
import com.welleto.promotion.v2.BaseActivity;
import com.welleto.promotion.v2.adapter.AdviceUploadImageAdapter;
import com.welleto.promotion.v2.data.Glide4Engine;
import com.welleto.promotion.v2.home.HomeActivity;
import com.welleto.promotion.v2.net.FileUploadManager;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.passport.PBFeedBack;
import com.welleto.promotion.v2.pb.passport.PBRespFetchQNUploadToken;
import com.welleto.promotion.v2.view.CheckTextView;
import com.welleto.promotion.v2.view.SendSuccessDialog;
import com.welleto.promotion.v2.view.ShareSuccessDialog;
import com.welleto.promotion.v2.view.UploadingDialog;
import com.umeng.analytics.MobclickAgent;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also acts as the TextWatcher of the message field, so the remaining-character counter is kept in
 * afterTextChanged.
 */
public class AdviceActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.top_bar)
    RelativeLayout topBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tag_title)
    TextView tagTitle;
    @BindView(R.id.tag_aap)
    CheckTextView tagAap;
    @BindView(R.id.tag_other)
    CheckTextView tagOther;
    @BindView(R.id.tag_cooperate)
    CheckTextView tagCooperate;
    @BindView(R.id.tag_want_watch)
    CheckTextView tagWantWatch;
    @BindView(R.id.tag_want_play)
    CheckTextView tagWantPlay;
    @BindView(R.id.tag_layout)
    LinearLayout tagLayout;
    @BindView(R.id.et_advice)
    AppCompatEditText etAdvice;
    @BindView(R.id.input_count)
    TextView inputCount;
    @BindView(R.id.up_image_title)
    TextView upImageTitle;
    @BindView(R.id.btn_add)
    ImageView btnAdd;
    @BindView(R.id.img_list)
    RecyclerView imgList;
    @BindView(R.id.up_image_layout)
    LinearLayout upImageLayout;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    private Unbinder unbinder;
    /**
     * Passed to Matisse in chooseImage and checked in onActivityResult, so only results from that
     * picker replace the image selection.
     */
    private final int REQUEST_CODE_CHOOSE = 123;

    private AdviceUploadImageAdapter adviceUploadImageAdapter;

    /**
     * Null until the picker first returns a result; after that it is replaced on each pick, shrunk
     * by the adapter's delete callback, and cleared after a successful submit.
     */
    private List<Uri> imageData;
    /**
     * Holds only the token-fetch subscriptions from getToken; onDestroy disposes them so their
     * callbacks cannot run after the screen is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Created once in initView and reused for every submit; the failure dialog is likewise shown
     * by both the server-error and network-error paths.
     */
    private UploadingDialog loadingDialog;
    private SendSuccessDialog sendSuccessDialog;
    private ShareSuccessDialog adviceErrorDialog;

    private List<CheckTextView> checkTextViews;
    /**
     * -1 means no tag is selected; otherwise it is the tag's position in checkTextViews plus one.
     */
    private long tagId = -1;// 1~5

    /**
     * Queue of images still to upload; its head is the image whose token fetch or upload is in
     * flight, and it is polled only after that upload succeeds.
     */
    private LinkedList<Uri> list = new LinkedList<>();
    /**
     * Keys of uploaded images in upload order, each prefixed with "/", sent as the image list of
     * the feedback.
     */
    private List<String> imgsURL = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the keyboard opens, because onCreate raises
        // the keyboard straight away.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_advice);
        // Binding must follow setContentView, since the bound views are looked up in the layout
        // just set, and must precede initView, which uses them.
        unbinder = ButterKnife.bind(this);
        initView();
        // Runs after initView, so the status bar ends up with the toolbar color rather than the
        // white that initView sets first.
        fitStatusBar();
        SoftKeyboardUtil.showKeyboard(this);
    }

    private void fitStatusBar(){
        StatusBarUtil.setColor(this,getResources().getColor(R.color.toolbar_color),0);
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private void initView() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The delete callback edits imageData directly and shows the add button again, because
        // after any removal fewer than five images remain.
        adviceUploadImageAdapter = new AdviceUploadImageAdapter(getApplicationContext());
        adviceUploadImageAdapter.setOnDeleteListener(new AdviceUploadImageAdapter.onDeleteListener() {
            @Override
            public void onDelete(int position) {
                // The bounds check ignores a delete position that is no longer inside the current
                // list.
                if (position < imageData.size()) {
                    imageData.remove(position);
                    btnAdd.setVisibility(View.VISIBLE);
                    adviceUploadImageAdapter.notifyDataSetChanged();
                }
            }
        });
        // Thumbnails of the chosen images scroll in a single horizontal row.
        imgList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imgList.setAdapter(adviceUploadImageAdapter);
        // The 12dp size span is on the hint only, so the placeholder is drawn smaller without
        // changing the size of typed text.
        SpannableString spannableString = new SpannableString("请输入你遇到的问题...");
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(12, true);
        spannableString.setSpan(ass, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannedString spannedString = new SpannedString(spannableString);
        etAdvice.setHint(spannedString);
        etAdvice.addTextChangedListener(this);
        loadingDialog = new UploadingDialog(this);
        sendSuccessDialog = new SendSuccessDialog(this, "感谢反馈");
        adviceErrorDialog = new ShareSuccessDialog(this, "提交失败");

        checkTextViews = new ArrayList<>();
        checkTextViews.add(tagAap);
        checkTextViews.add(tagOther);
        checkTextViews.add(tagCooperate);
        checkTextViews.add(tagWantWatch);
        checkTextViews.add(tagWantPlay);
        // Each of the five tag listeners repeats this single-choice toggle. Views are matched by
        // their displayed text, not by identity. The matching tag flips its checked state and
        // every other tag is unchecked. tagId follows list order, not listener order: clicking an
        // unchecked tagCooperate (index 2) sets tagId to 3, and clicking it again sets tagId back
        // to -1. Only the background differs between checked and unchecked, because both branches
        // set the same text color.
        tagAap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < checkTextViews.size(); i++) {
                    if (checkTextViews.get(i).getText().toString().equals(tagAap.getText().toString())) {
                        checkTextViews.get(i).setChecked(!checkTextViews.get(i).isChecked());
                        if (checkTextViews.get(i).isChecked()) {
                            tagId = i + 1;
                        } else {
                            tagId = -1;
                        }
                    } else {
                        checkTextViews.get(i).setChecked(false);
                    }
                    if (checkTextViews.get(i).isChecked()) {
                        checkTextViews.get(i).setBackgroundResource(R.drawable.bg_textview_selected);
                        checkTextViews.get(i).setTextColor(getResources().getColor(R.color.text_sub_color));
                    } else {
                        checkTextViews.get(i).setBackgroundResource(R.drawable.bg_textview_normal);
                        checkTextViews.get(i).setTextColor(getResources().getColor(R.color.text_sub_color));
                    }
                }
            }
        });

        // Same toggle as above; this tag has index 1, so selecting it sets tagId to 2.
        tagOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < checkTextViews.size(); i++) {
                    if (checkTextViews.get(i).getText().toString().equals(tagOther.getText().toString())) {
                        checkTextViews.get(i).setChecked(!checkTextViews.get(i).isChecked());
                        if (checkTextViews.get(i).isChecked()) {
                            tagId = i + 1;
                        } else {
                            tagId = -1;
                        }
                    } else {
                        checkTextViews.get(i).setChecked(false);
                    }
                    if (checkTextViews.get(i).isChecked()) {
                        checkTextViews.get(i).setBackgroundResource(R.drawable.bg_textview_selected);
                        checkTextViews.get(i).setTextColor(getResources().getColor(R.color.text_sub_color));
                    } else {
                        checkTextViews.get(i).setBackgroundResource(R.drawable.bg_textview_normal);
                        checkTextViews.get(i).setTextColor(getResources().getColor(R.color.text_sub_color));
                    }
                }
            }
        });

        // Same toggle; index 3, so selecting it sets tagId to 4.
        tagWantWatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < checkTextViews.size(); i++) {
                    if (checkTextViews.get(i).getText().toString().equals(tagWantWatch.getText().toString())) {
                        checkTextViews.get(i).setChecked(!checkTextViews.get(i).isChecked());
                        if (checkTextViews.get(i).isChecked()) {
                            tagId = i + 1;
                        } else {
                            tagId = -1;
                        }
                    } else {
                        checkTextViews.get(i).setChecked(false);
                    }
                    if (checkTextViews.get(i).isChecked()) {
                        checkTextViews.get(i).setBackgroundResource(R.drawable.bg_textview_selected);
                        checkTextViews.get(i).setTextColor(getResources().getColor(R.color.text_sub_color));
                    } else {
                        checkTextViews.get(i).setBackgroundResource(R.drawable.bg_textview_normal);
                        checkTextViews.get(i).setTextColor(getResources().getColor(R.color.text_sub_color));
                    }
                }
            }
        });

        // Same toggle; index 4, so selecting it sets tagId to 5.
        tagWantPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < checkTextViews.size(); i++) {
                    if (checkTextViews.get(i).getText().toString().equals(tagWantPlay.getText().toString())) {
                        checkTextViews.get(i).setChecked(!checkTextViews.get(i).isChecked());
                        if (checkTextViews.get(i).isChecked()) {
                            tagId = i + 1;
                        } else {
                            tagId = -1;
                        }
                    } else {
                        checkTextViews.get(i).setChecked(false);
                    }
                    if (checkTextViews.get(i).isChecked()) {
                        checkTextViews.get(i).setBackgroundResource(R.drawable.bg_textview_selected);
                        checkTextViews.get(i).setTextColor(getResources().getColor(R.color.text_sub_color));
                    } else {
                        checkTextViews.get(i).setBackgroundResource(R.drawable.bg_textview_normal);
                        checkTextViews.get(i).setTextColor(getResources().getColor(R.color.text_sub_color));
                    }
                }
            }
        });

        // Same toggle; index 2, so selecting it sets tagId to 3.
        tagCooperate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < checkTextViews.size(); i++) {
                    if (checkTextViews.get(i).getText().toString().equals(tagCooperate.getText().toString())) {
                        checkTextViews.get(i).setChecked(!checkTextViews.get(i).isChecked());
                        if (checkTextViews.get(i).isChecked()) {
                            tagId = i + 1;
                        } else {
                            tagId = -1;
                        }
                    } else {
                        checkTextViews.get(i).setChecked(false);
                    }
                    if (checkTextViews.get(i).isChecked()) {
                        checkTextViews.get(i).setBackgroundResource(R.drawable.bg_textview_selected);
                        checkTextViews.get(i).setTextColor(getResources().getColor(R.color.text_sub_color));
                    } else {
                        checkTextViews.get(i).setBackgroundResource(R.drawable.bg_textview_normal);
                        checkTextViews.get(i).setTextColor(getResources().getColor(R.color.text_sub_color));
                    }
                }
            }
        });
    }

    @OnClick(R.id.btn_back)
    void close() {
        // The keyboard is hidden before finishing so it does not stay open over the screen shown
        // next.
        com.welleto.promotion.v2.util.SoftKeyboardUtil.hideKeyboard(this);
        finish();
    }

    @SuppressLint("CheckResult")
    @OnClick(R.id.btn_add)
    void addImage() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Opens the picker only when read-storage permission is granted; a denial does nothing.
        // The returned subscription is not kept, which the CheckResult suppression allows.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    Log.i("AdviceActivity", "addImage");
                    chooseImage();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each page start here pairs with the page end in onPause for both analytics libraries, so
        // the time spent on this screen is measured per visit.
        MobclickAgent.onPageStart("AdviceActivity");
        JAnalyticsInterface.onPageStart(this, "AdviceActivity");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("AdviceActivity");
        JAnalyticsInterface.onPageEnd(this, "AdviceActivity");
    }

    @Override
    protected void onDestroy() {
        // Disposal comes before unbinding so that pending token callbacks, which touch the bound
        // views, are cancelled first.
        disposables.dispose();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @OnClick(R.id.btn_submit)
    void submitFeedback() {
        // The range check rejects the -1 left when no tag is selected, so a request is never sent
        // without a category.
        if (!(tagId >= 1 && tagId <= 5)) {
            ShareSuccessDialog tagErrorDialog = new ShareSuccessDialog(this, "请选择一个标签");
            tagErrorDialog.show();
            return;
        }
        // Trimmed before the empty check, so a message of spaces only is refused.
        String msg = etAdvice.getText().toString().trim();
        if (StringUtils.isEmpty(msg)) {
            ShareSuccessDialog shareSuccessDialog = new ShareSuccessDialog(this, "内容不能为空");
            shareSuccessDialog.show();
            return;
        }
        // With images attached, the button stays disabled until the submit succeeds or a step of it
        // fails. Without images it is enabled again at once and no loading dialog is shown.
        btnSubmit.setEnabled(false);
        // imageData is null if nothing was ever picked, and empty after every image is deleted or
        // after a previous successful submit; both cases take the direct path.
        if (null != imageData && imageData.size() > 0) {
            loadingDialog.show();
            uploadImages();
        } else {
            btnSubmit.setEnabled(true);
            submit(msg, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("onActivityResult", "requestCode = " + requestCode + ",resultCode =" + resultCode);
        // A cancelled picker returns another result code, so the previous selection stays as it
        // was.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // The new pick replaces the whole list instead of adding to it; picking 2 images after
            // 3 leaves 2.
            imageData = Matisse.obtainResult(data);
            Log.i("onActivityResult", "resultsize = " + imageData.size());

            int size = imageData.size();
            // Five is the picker's maxSelectable, so the add button is hidden only when the limit
            // is reached.
            if (size == 5) {
                btnAdd.setVisibility(View.GONE);
            } else {
                btnAdd.setVisibility(View.VISIBLE);
            }
            adviceUploadImageAdapter.setData(imageData);
            adviceUploadImageAdapter.notifyDataSetChanged();

        }
    }

    private void chooseImage() {
        // Allows JPEG and PNG only, numbers the selections, and caps them at five; the result
        // comes back to onActivityResult under REQUEST_CODE_CHOOSE.
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .countable(true)
                .maxSelectable(5)
                .theme(R.style.Matisse_Zhihu)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    private void backHome() {
        // Starts the home screen on top of this one without finishing it.
        Intent intent = new Intent(AdviceActivity.this, HomeActivity.class);
        startActivity(intent);
    }

    /**
     * Builds the feedback from the message and tagId, adding the image list only when one is
     * passed; the direct path passes null.
     */
    private void submit(String content, List imgUrls) {
        PBFeedBack.Builder builder = new PBFeedBack.Builder();
        builder.content(content);
        builder.cat_id(tagId);
        if (null != imgUrls) {
            builder.imgs(imgUrls);
        }
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                // The request observer is not disposed with the screen, so each callback first
                // checks whether the activity was destroyed before touching views.
                if (isDestroyed()) {
                    return;
                }
                Log.i("AdviceActivity", "request_id = " + payload.head.request_id);
                Log.i("AdviceActivity", "error_code = " + payload.head.error_code);
                // On success the form is reset, and the loading dialog is closed later by
                // onComplete.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    btnSubmit.setEnabled(true);
                    etAdvice.setText("");

                    if (null != imageData) {
                        imageData.clear();
                        adviceUploadImageAdapter.notifyDataSetChanged();
                    }
                    sendSuccessDialog.show();
                    // The dismiss listener is set on the dialog already shown, and any way of
                    // dismissing it leads to the home screen.
                    sendSuccessDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            backHome();
                        }
                    });
                } else {
                    // A server error code shows the failure dialog; the loading dialog is still
                    // closed by onComplete.
                    adviceErrorDialog.show();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isDestroyed()) {
                    return;
                }
                loadingDialog.dismiss();
                btnSubmit.setEnabled(true);
                adviceErrorDialog.show();
            }

            @Override
            public void onComplete() {
                if (!isDestroyed()) {
                    loadingDialog.dismiss();
                }
            }
        };

        // Not registered with the other subscriptions: the feedback still reaches the server when
        // the screen is closed before the answer, which is then ignored.
        ProtocolHttp.getInstance().feedBack(builder.build(), observer);
    }

    private void uploadImages() {
        if (null != imageData && imageData.size() > 0) {
            // Both are cleared first, so a retry after a failed step starts again from the first
            // image with no stale keys.
            list.clear();
            imgsURL.clear();
            for (Uri uri : imageData) {
                list.add(uri);
            }
            // Only the head image is started here; each successful upload in uploadImage starts
            // the next one, so uploads run one at a time in selection order.
            getToken(list.peek());
        }
    }

    private void uploadImage(final String token, final Uri imageUri) {

        // Decoding and PNG encoding run on a new thread to keep the main thread free; the bytes
        // come back on the main thread, where the upload is started.
        Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                // If decoding throws an IOException, the error is passed on and nothing is
                // uploaded.
                byte[] bytes = new byte[0];
                try {
                    bytes = compressBitmap(getBitmapFromUri(imageUri));
                } catch (IOException error) {
                    e.onError(error);
                    return;
                }
                e.onNext(bytes);
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<byte[]>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A decoding failure ends the chain: the loading dialog closes and the
                        // button is enabled again so the user can retry.
                        loadingDialog.dismiss();
                        btnSubmit.setEnabled(true);
                    }

                    @Override
                    public void onNext(final byte[] bytes) {
                        if (null == bytes) {
                            return;
                        }
                        //上传图片到七牛
                        FileUploadManager.getInstance().upload(bytes, null, token, new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                if (info.isOK()) {
                                    try {
                                        // The storage response carries the stored object's key; a
                                        // key k is recorded as "/k".
                                        String keyValue = response.getString("key");
                                        if (null != keyValue) {
                                            imgsURL.add("/" + keyValue);
                                            // The head is removed only now, so while the upload
                                            // was running it was still the in-flight image.
                                            list.poll();
                                            if (list.size() > 0) {
                                                getToken(list.peek());
                                            } else {
                                                // The message is read again when the last upload
                                                // finishes, so edits made during the upload are what
                                                // gets sent.
                                                submit(etAdvice.getText().toString().trim(), imgsURL);
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // A failed upload stops the chain, and the remaining queue
                                    // entries are discarded by the next uploadImages call.
                                    loadingDialog.dismiss();
                                    btnSubmit.setEnabled(true);
                                }
                            }
                        }, null);
                    }
                });
    }

    /**
     * 从服务端获取token
     */

    private void getToken(final Uri imageUri) {

        // Every image gets its own token: a successful fetch decodes the token from the payload's
        // extension data and starts that image's upload.
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {

            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBRespFetchQNUploadToken imageToken = PBRespFetchQNUploadToken.ADAPTER.decode(payload.extention_data);
                        uploadImage(imageToken.token, imageUri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A server error code or network error ends the chain the same way as an
                    // upload failure, closing the dialog and enabling the button.
                    loadingDialog.dismiss();
                    btnSubmit.setEnabled(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                btnSubmit.setEnabled(true);
            }

            @Override
            public void onComplete() {

            }
        };

        // Registered so onDestroy can cancel a pending fetch before its callbacks reach views that
        // are no longer bound.
        disposables.add(observer);
        ProtocolHttp.getInstance().fetchQiniuImageToken(observer);
    }

    public Bitmap getBitmapFromUri(Uri uri) throws FileNotFoundException {
        Bitmap bitmap = null;
        //获取ContentResolver
        android.content.ContentResolver contentResolver = this.getApplicationContext().getContentResolver();
        InputStream inputStream = null;
        try {
            // openInputStream throws FileNotFoundException when the URI cannot be opened; this
            // passes up to the IOException handler in uploadImage.
            inputStream = contentResolver.openInputStream(uri);
            //调用ContentResolver的openInputStream（）方法，可获取到一个uri的输入流。
            bitmap =  BitmapFactory.decodeStream(inputStream);

        } finally {
            // The stream is closed in finally, so it is released even when decoding throws.
            Closeables.closeQuietly(inputStream);
        }
        return bitmap;
    }

    public byte[] compressBitmap(Bitmap bitmap) {
        // The initial buffer capacity is an uncompressed 4-bytes-per-pixel estimate, for example
        // 1000 x 800 x 4 = 3,200,000 bytes, so the buffer rarely has to grow.
        int bytes = bitmap.getWidth() * bitmap.getHeight() * 4;
        ByteArrayOutputStream stream = new ByteArrayOutputStream(bytes);
        try {
            // PNG is lossless, so Android ignores the quality value of 85 and the image is
            // re-encoded at full fidelity.
            bitmap.compress(Bitmap.CompressFormat.PNG, 85, stream);
            stream.flush();
            stream.close();
            // Reading from a ByteArrayOutputStream still works after close, so the encoded bytes
            // are returned intact.
            return stream.toByteArray();
        } catch (IOException ignore) {

        }

        return null;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Shows how many characters remain out of 100, counting the untrimmed text; 30 typed
        // characters give "70".
        inputCount.setText("" + (100 - etAdvice.getText().toString().length()));
    }
}
