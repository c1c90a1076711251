/*
 * Shows the signed-in user's profile and lets the user edit the nickname and replace the avatar;
 * the bound phone row can only be viewed. A name edit goes from the keyboard's send action to
 * updateUserProfile. An avatar change runs as a chain: headClick asks for storage permission,
 * chooseImage opens the picker, onActivityResult queues the single picked uri, getToken fetches an
 * upload token, and uploadImage compresses and uploads the image. When the queue empties,
 * fetchUserProfile(BEFORE_MODIFY) calls updateUserProfile(HEAD_ICON), whose success triggers
 * fetchUserProfile(AFTER_MODIFY) to cache the server's profile. The shared queue, the loading
 * dialog and userHeadIconUrl carry state between the steps, and every subscription joins one
 * CompositeDisposable that onDestroy disposes.
 */
package com.welleto.promotion.v2.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.facebook.common.internal.Closeables;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jaeger.library.StatusBarUtil;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.BaseActivity;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.Glide4Engine;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.data.bean.UserInfo;
import com.welleto.promotion.v2.net.FileUploadManager;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.passport.PBRespFetchQNUploadToken;
import com.welleto.promotion.v2.pb.passport.PBRespFetchUserProfile;
import com.welleto.promotion.v2.pb.passport.PBUserProfile;
import com.welleto.promotion.v2.util.SoftKeyboardUtil;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.top_bar)
    RelativeLayout topBar;
    @BindView(R.id.arrow)
    ImageView arrow;
    @BindView(R.id.arrow1)
    ImageView arrow1;
    @BindView(R.id.user_head_icon)
    SimpleDraweeView userHeadIcon;
    @BindView(R.id.layout_head)
    RelativeLayout layoutHead;
    @BindView(R.id.user_name)
    AppCompatEditText userName;
    @BindView(R.id.layout_name)
    RelativeLayout layoutName;
    @BindView(R.id.user_phone)
    TextView userPhone;
    @BindView(R.id.layout_bind_phone)
    RelativeLayout layoutBindPhone;
    /**
     * Created once in initData and reused for every successful profile update, so a success shows
     * the same dialog instance.
     */
    private ShareSuccessDialog modifySuccessDialog;
    private Unbinder unbinder;
    /**
     * Holds every network observer and the compression subscription, so disposing it in onDestroy
     * stops callbacks that would otherwise touch views after they are unbound.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Must match the code that chooseImage passes to the picker, because onActivityResult reacts
     * only to this value.
     */
    private final int REQUEST_CODE_CHOOSE = 123;
    private final int REQUEST_CODE_GO_SET = 1234;
    /**
     * Gains one slash-prefixed upload key for each successful upload.
     */
    private List<String> imgsURL;
    /**
     * Queue of picked images waiting to upload. The head is the upload in flight, and it is polled
     * only after its upload succeeds. A failed upload empties the queue.
     */
    private LinkedList<Uri> list;
    private UploadingDialog loadingDialog;
    /**
     * The last uploaded key with a slash in front, for example key "a1.jpg" becomes "/a1.jpg"; it
     * is sent as the avatar and shown with Constant.DOMAIN in front.
     */
    private String userHeadIconUrl;
    private UserInfo userInfo;

    /**
     * Tells updateUserProfile's success branch whether to refresh the name field or the avatar
     * view.
     */
    private enum ModifyType {
        NAME,HEAD_ICON
    }

    /**
     * BEFORE_MODIFY runs after the uploads and starts the avatar update; AFTER_MODIFY runs after a
     * successful update and writes the returned profile into UserInfoModel.
     */
    private enum FetchTime {
        BEFORE_MODIFY,AFTER_MODIFY
    }

    /**
     * The queue and key list are created here, before onCreate, so no upload callback can find
     * them null.
     */
    public UserInfoActivity() {
        list = new LinkedList<>();
        imgsURL = new ArrayList<>();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        // Binding must come before initUserInfo and initData, because both read and configure the
        // bound views.
        unbinder = ButterKnife.bind(this);

        fitStatusBar();

        initUserInfo();

        initData();
    }

    /**
     * Paints the status bar in the toolbar color with alpha 0; from API 23 the light-status-bar
     * flag switches the bar's icons to dark so they stay visible on that color.
     */
    private void fitStatusBar() {
        StatusBarUtil.setColor(this,getResources().getColor(R.color.toolbar_color),0);
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Fills the views from the cached host user; a null user leaves the layout defaults, and each
     * field is set only when its value is non-empty.
     */
    private void initUserInfo() {
        userInfo = UserInfoModel.getInstance().getCurrentHostUserInfo();
        if(userInfo != null){
            if(!TextUtils.isEmpty(userInfo.getNickName())){
                userName.setText(userInfo.getNickName());
            }
            if(!TextUtils.isEmpty(userInfo.getMobile())){
                userPhone.setText(userInfo.getMobile());
                layoutBindPhone.setVisibility(View.VISIBLE);
            }else {
                // With no mobile number the phone row is hidden, so clickPhone's message is only
                // reachable when a number exists.
                layoutBindPhone.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(userInfo.getAvatar())){
                userHeadIcon.setImageURI(userInfo.getAvatar());
            }
        }

    }

    /**
     * Creates the two dialogs that the upload and update callbacks reuse, then turns the
     * keyboard's send action into a nickname update.
     */
    private void initData() {
        loadingDialog = new UploadingDialog(this);
        modifySuccessDialog = new ShareSuccessDialog(this,"修改成功");
        userName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the send action submits, and only with non-blank trimmed text; for example
                // "  Tom " is sent as "Tom", and whitespace alone sends nothing. Returning false
                // leaves the action's default handling in place.
                if(i == EditorInfo.IME_ACTION_SEND){
                    if(!TextUtils.isEmpty(userName.getEditableText()
                            .toString().trim())){
                        PBUserProfile.Builder builder = new PBUserProfile.Builder();
                        builder.nickname(userName.getEditableText().toString().trim());
                        updateUserProfile(builder.build(),ModifyType.NAME);
                    }
                }
                return false;
            }
        });
    }

    @OnClick(R.id.btn_back)
    void finishSelf() {
        // Name editing may have opened the keyboard, so it is hidden before the screen closes.
        SoftKeyboardUtil.hideKeyboard(UserInfoActivity.this);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("onActivityResult", "requestCode = " + requestCode + ",resultCode =" + resultCode);
        // Only a picker result with RESULT_OK and exactly one uri starts an upload; the loading
        // dialog shown here is closed by a later step of the chain.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<Uri> imgs = Matisse.obtainResult(data);
            Log.i("onActivityResult","imgs.size = " + imgs.size());
            if (imgs != null && imgs.size() == 1) {
                loadingDialog.show();
                uploadImages(imgs);
            }
        }
    }

    /**
     * On a nil error code it deletes the stored user, posts a LOGOUT event and closes the screen;
     * any other code and any network error are ignored.
     */
    private void logOut() {
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if(payload.head.error_code == PBErr.Err_Nil){
                    UserInfoModel.getInstance().delete();

                    MsgEvent msgEvent = new MsgEvent();
                    msgEvent.type = EventType.LOGOUT;
                    EventBus.getDefault().post(msgEvent);

                    UserInfoActivity.this.finish();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(observer);
        ProtocolHttp.getInstance().signOut(observer);
    }

    @SuppressLint("CheckResult")
    @OnClick(R.id.layout_head)
    void headClick(){
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // The picker opens only if the read permission is granted; a denial does nothing.
                if(aBoolean){
                    chooseImage();
                }
            }
        });
    }

    @OnClick({R.id.user_name, R.id.layout_name})
    void modifyName(){
        if(!userName.isEnabled()){
            userName.setEnabled(true);
            userName.setSelection(userName.getEditableText().length());
            userName.requestFocus();
            SoftKeyboardUtil.showKeyboard(UserInfoActivity.this);
        }
    }
    @OnClick(R.id.layout_bind_phone)
    void clickPhone(){
        // Reads the model again instead of the userInfo field, so the check uses the current
        // stored number; a message appears only when a mobile number is bound.
        UserInfo userInfo = UserInfoModel.getInstance().getCurrentHostUserInfo();
        if(userInfo != null && !TextUtils.isEmpty(userInfo.getMobile())){
            Toast.makeText(UserInfoActivity.this,"暂不支持修改",Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Allows one JPEG or PNG image; the picked uri comes back through onActivityResult under
     * REQUEST_CODE_CHOOSE.
     */
    private void chooseImage() {
        Matisse.from(UserInfoActivity.this)
                .choose(MimeType.of(MimeType.JPEG,MimeType.PNG))
                .countable(true)
                .maxSelectable(1)
                .theme(R.style.Matisse_Zhihu)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and resume analytics calls here are paired with the end and pause calls in
        // onPause, under the same page name.
        MobclickAgent.onPageStart("UserInfoActivity");
        JAnalyticsInterface.onPageStart(this,"UserInfoActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("UserInfoActivity");
        JAnalyticsInterface.onPageEnd(this,"UserInfoActivity");
        MobclickAgent.onPause(this);

    }

    @Override
    protected void onDestroy() {
        // Views are unbound and subscriptions disposed before super.onDestroy runs.
        if(unbinder != null){
            unbinder.unbind();
        }
        if(disposables != null){
            disposables.dispose();
        }
        super.onDestroy();
    }

    /**
     * Appends every uri and starts on the head without removing it; the head is polled only after
     * its upload succeeds. For example, one uri gives a queue of size 1 and one getToken call.
     */
    private void uploadImages(final List<Uri> uris) {
        if (uris != null && uris.size() > 0) {
            for (Uri uri : uris) {
                list.add(uri);
            }
            getToken(list.peek());
        }
    }

    /**
     * Decoding and JPEG compression run on a new thread and the result comes back on the main
     * thread. The source calls onNext or onError but not onComplete, so the loading dialog stays
     * up through the upload and is closed by a later step.
     */
    private void uploadImage(final String token , final Uri uri) {
        disposables.add(Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
                byte[] file = new byte[0];
                try {
                    // getBitmapFromUri throws FileNotFoundException, an IOException, when the uri
                    // cannot be opened; that is passed on to onError.
                    file = compressBitmap(getBitmapFromUri(uri));
                } catch (IOException e) {
                    if(!emitter.isDisposed()){
                        emitter.onError(e);
                    }
                    return;
                }
                emitter.onNext(file);
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<byte[]>() {
                    @Override
                    public void onNext(byte[] bytes) {
                        if(bytes == null){
                            return;
                        }
                        // The bytes go up with a null key and null options, using the token
                        // fetched for this uri.
                        FileUploadManager.getInstance().upload(bytes, null, token, new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                // A JSON error leaves the queue and the loading dialog as they
                                // are. A failed upload clears the queue and closes the dialog.
                                if (info.isOK()) {
                                    try {
                                        // The "key" field of the upload response becomes the
                                        // avatar path once a slash is put in front.
                                        String value = response.getString("key");
                                        if (value != null) {
                                            value = "/" + value;
                                            userHeadIconUrl =value;
                                            imgsURL.add(value);
                                            // Removes the finished head; if more images remain the
                                            // next one fetches a fresh token, otherwise the chain
                                            // moves on to fetchUserProfile(BEFORE_MODIFY).
                                            list.poll();
                                            if(list.size() > 0){
                                                getToken(list.peek());
                                            }else {
                                                fetchUserProfile(FetchTime.BEFORE_MODIFY);

                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    loadingDialog.dismiss();
                                    list.clear();
                                }
                            }
                        }, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        list.clear();
                    }

                    @Override
                    public void onComplete() {
                        loadingDialog.dismiss();

                    }
                }));
    }

    /**
     * Each image fetches a fresh upload token. A non-nil error code or a decoding failure stops
     * the chain with no message, and a network failure with one; each closes the dialog and
     * empties the queue.
     */
    private void getToken(final Uri uri) {
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if(payload.head.error_code == PBErr.Err_Nil){
                    try {
                        // The token response is decoded from the payload's extension data, and the
                        // same uri is then uploaded with that token.
                        PBRespFetchQNUploadToken pbRespFetchQNUploadToken =
                                PBRespFetchQNUploadToken.ADAPTER.decode(payload.extention_data);
                        uploadImage(pbRespFetchQNUploadToken.token,uri);
                    } catch (IOException e) {
                        e.printStackTrace();
                        loadingDialog.dismiss();
                        list.clear();
                    }
                } else {
                    loadingDialog.dismiss();
                    list.clear();
                }
            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                list.clear();
                Toast.makeText(UserInfoActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(observer);
        ProtocolHttp.getInstance().fetchQiniuUploadToken(observer);
    }

    /**
     * Decodes the full-size bitmap from the content at the given uri.
     *
     * @param uri the content uri of the encoded bitmap
     */
    public Bitmap getBitmapFromUri(Uri uri) throws FileNotFoundException {
        // The application context's resolver opens the content uri; the stream is closed in the
        // finally block whether or not decoding succeeds.
        ContentResolver contentResolver = this.getApplicationContext().getContentResolver();
        InputStream inputStream =
                contentResolver.openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(inputStream);
        } finally {
            Closeables.closeQuietly(inputStream);
        }
    }

    /**
     * Encodes the bitmap as JPEG at quality 70. The buffer is sized at width × height × 4, the raw
     * ARGB byte count; for example 1000 × 800 reserves 3,200,000 bytes, so it rarely needs to
     * grow.
     */
    public byte[] compressBitmap(Bitmap bitmap){
        int initSize = bitmap.getWidth()*bitmap.getHeight()*4;
        ByteArrayOutputStream baos = new ByteArrayOutputStream(initSize);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos);
            baos.flush();
            baos.close();
            return baos.toByteArray();
        } catch (IOException e) {
            return null;
        }

    }
    /**
     * 压缩并获取圖片
     */
    public  byte[] compressBitmap(Uri path) {
        // The first pass decodes bounds only: it returns no bitmap and fills outWidth and
        // outHeight.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds =true;
        Bitmap bitmap = BitmapFactory.decodeFile(path.toString(),options);

        final int REQUIRE_SIZE =100;
        int scale =1;
        // The sample size is the shorter side divided by 100, truncated; for example 1200 × 900
        // gives 900 / 100 = 9, and 150 gives 1. A shorter side of 100 or less gives 2, which
        // halves the image.
        int size = Math.min(options.outHeight,options.outWidth);
        if(size > REQUIRE_SIZE){
            scale = (int)(size/(float)REQUIRE_SIZE);
        }else {
            scale = 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = scale;
        bitmap = BitmapFactory.decodeFile(path.toString(),options);

        int initSize = bitmap.getWidth()*bitmap.getHeight()*4;
        ByteArrayOutputStream baos = new ByteArrayOutputStream(initSize);
        try {
            // PNG is lossless, so the quality value of 85 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 85, baos);
            baos.flush();
            baos.close();
            return baos.toByteArray();
        } catch (IOException e) {
            Log.i("UserInfoActivity","compressBitmap throw IOException");
            return null;
        }
    }
    /**
     * A nil error code shows the success dialog, refreshes the view that matches the type,
     * refetches the profile and posts USER_MODIFY. A nickname conflict shows its own dialog, and
     * other codes and network errors show nothing.
     */
    private void updateUserProfile(final PBUserProfile profile, final ModifyType type) {
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("updateUserProfile","error code = " + payload.head.error_code);
                if(payload.head.error_code == PBErr.Err_Nil){

                    modifySuccessDialog.show();
                    if(type == ModifyType.HEAD_ICON){
                        // The displayed URL is Constant.DOMAIN followed by the slash-prefixed key,
                        // for example DOMAIN + "/a1.jpg".
                        userHeadIcon.setImageURI(Constant.DOMAIN + userHeadIconUrl);
                        Log.i("updateUserProfile","head url =" + Constant.DOMAIN +
                                userHeadIconUrl);
                    }else if(type == ModifyType.NAME){
                        userName.setText(profile.nickname);
                        // Disabling the field ends edit mode, so the next tap on the name goes
                        // through modifyName again.
                        userName.setEnabled(false);

                    }
                    fetchUserProfile(FetchTime.AFTER_MODIFY);

                    MsgEvent msgEvent = new MsgEvent();
                    msgEvent.type = EventType.USER_MODIFY;
                    EventBus.getDefault().post(msgEvent);

                }else if(payload.head.error_code == PBErr.Err_NickNameHasExisted){
                    ShareSuccessDialog shareSuccessDialog = new ShareSuccessDialog
                            (UserInfoActivity.this,"昵称已存在！");
                    shareSuccessDialog.show();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(observer);
        ProtocolHttp.getInstance().updateUserInfo(profile, observer);
    }

    private void fetchUserProfile(final FetchTime fetchTime){
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if(payload.head.error_code == PBErr.Err_Nil){
                    try {
                        PBRespFetchUserProfile respFetchUserProfile =
                                PBRespFetchUserProfile.ADAPTER.decode(payload.extention_data.toByteArray());
                        Log.i("fetchUserProfile",String.valueOf(fetchTime) +
                                " : userprofile = " + String.valueOf(respFetchUserProfile.profile));
                        if(respFetchUserProfile.profile != null){
                            if(fetchTime == FetchTime.AFTER_MODIFY){
                                UserInfoModel.getInstance().update(respFetchUserProfile.profile);
                            }else if(fetchTime == FetchTime.BEFORE_MODIFY){
                                // The avatar update sends a profile holding only the new avatar
                                // path, and the loading dialog closes just before that request
                                // starts.
                                PBUserProfile.Builder builder = new PBUserProfile.Builder();
                                builder.avatar(userHeadIconUrl);
                                loadingDialog.dismiss();
                                UserInfoActivity.this.updateUserProfile(builder.build(),ModifyType.HEAD_ICON);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A network failure here closes the loading dialog so the screen does not stay
                // blocked.
                loadingDialog.dismiss();
            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(observer);
        ProtocolHttp.getInstance().fetchUserProfile(observer);
    }
}
