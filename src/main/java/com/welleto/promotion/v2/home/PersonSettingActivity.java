/*
 * Lets the signed-in user change their avatar, nickname and bio and save them to the server. On
 * create it shows the locally cached user info, then fetches the server profile. That profile
 * fills the fields and records the original name and bio, which later decide which fields are
 * sent. Tapping the head asks for storage permission and opens a one-image picker, whose Uri is
 * kept until save. Saving with a picked image chains getToken, uploadImage(token, uri) and then
 * updateUserProfile with the new avatar URL; without an image, modify calls updateUserProfile
 * directly.
 */
package com.welleto.promotion.v2.home;

import android.Manifest;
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
import android.view.View;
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
import com.welleto.promotion.v2.pb.passport.IdentityType;
import com.welleto.promotion.v2.pb.passport.PBRespFetchQNUploadToken;
import com.welleto.promotion.v2.pb.passport.PBRespFetchUserProfile;
import com.welleto.promotion.v2.pb.passport.PBUserProfile;
import com.welleto.promotion.v2.util.SoftKeyboardUtil;
import com.welleto.promotion.v2.view.LoadingDialog;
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

public class PersonSettingActivity extends BaseActivity {

    /**
     * Passed to the picker in chooseImage and matched in onActivityResult, so only that picker's
     * result is read.
     */
    private final int REQUEST_CODE_CHOOSE = 123;

    @BindView(R.id.btn_back) ImageView btnBack;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.top_bar) RelativeLayout topBar;

    @BindView(R.id.user_head) SimpleDraweeView userHead;
    @BindView(R.id.user_name) AppCompatEditText userName;
    @BindView(R.id.user_about) AppCompatEditText userAbout;

    @BindView(R.id.btn_modify) TextView btnModify;

    @BindView(R.id.identify_label) TextView identifyLabel;
    @BindView(R.id.layout_identify) LinearLayout layoutIdentify;


    /**
     * Nickname and bio as loaded by loadUserProfile; modify and the upload callback compare the
     * current text against them to send only changed fields. They hold empty strings until the
     * profile response replaces them.
     */
    private String orginalName = "";
    private String orginalAbout = "";

    /**
     * Image picked in onActivityResult; while non-null, a save uploads the avatar first and sends
     * the profile only from the upload callback.
     */
    private Uri imageUri;
    private String imageUrl;


    /**
     * Collects the token, profile-fetch and profile-update observers so onDestroy can dispose them
     * together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    private Unbinder unbinder;

    /**
     * Uploaded avatar key with a leading slash; Constant.DOMAIN is prefixed to it to form the
     * avatar URL sent in the profile.
     */
    private String userHeadIconUrl;
    /**
     * Queue filled by uploadImages; only its head is passed to getToken.
     */
    private LinkedList<Uri> list = new LinkedList<>();
    private List<String> imgsURL = new ArrayList<>();

    private ShareSuccessDialog modifySuccessDialog;

    private LoadingDialog loadingDialog;

    /**
     * Shown by modify when a save includes an image; the failure branches of the token, read and
     * upload steps close it, as does updateUserProfile on any response.
     */
    private UploadingDialog uploadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_setting);
        unbinder = ButterKnife.bind(this);
        fitStatusBar();

        // Views are bound before these calls because both write into them; cached info appears at
        // once and is overwritten when loadUserProfile's response arrives.
        initData();
        initUserInfo();
        loadUserProfile();
    }


    @Override
    protected void onResume() {
        super.onResume();
        btnModify.requestFocus();
        MobclickAgent.onPageStart("PersonSettingActivity"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
        JAnalyticsInterface.onPageStart(this, "PersonSettingActivity");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page sessions opened in onResume under the same page name, so both analytics
        // libraries can pair start and end.
        MobclickAgent.onPageEnd("PersonSettingActivity");
        JAnalyticsInterface.onPageEnd(this, "PersonSettingActivity");

        MobclickAgent.onPause(this);
    }

    private void initData(){
    }

    private void setListener() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }

        // Disposing after unbind stops pending callbacks of the collected observers from writing
        // to the now-null view fields.
        if (disposables != null) {
            disposables.dispose();
        }
        // Closes a still-showing upload dialog so it does not outlive the activity window.
        dismissUploadingDialog();
    }

    /**
     * Does nothing when no save with an image has created the dialog or when it is already hidden.
     */
    private void dismissUploadingDialog() {
        if (uploadingDialog != null && uploadingDialog.isShowing()) {
            uploadingDialog.dismiss();
        }
    }

    @OnClick(R.id.btn_back)
    void finishSelf() {
        finish();
    }

    @OnClick(R.id.btn_modify)
    void modify() {
        // Nothing is sent when both texts equal the loaded originals and no image was picked.
        if (orginalName.equals(userName.getText().toString()) && orginalAbout.equals(userAbout.getText().toString())
                && imageUri == null) {
            Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
        } else {
            PBUserProfile.Builder builder = new PBUserProfile.Builder();

            // With a picked image the profile is not sent here; uploadImage builds it after the
            // upload, reading the text fields at that later time.
            if (imageUri != null) {
                uploadingDialog = new UploadingDialog(this);
                uploadingDialog.show();
                uploadImage(imageUri);
                return;
            }

            // Only changed fields are set, so the request leaves an unchanged nickname or bio
            // unset; the bio is compared trimmed but sent as typed. Example: editing only the bio
            // sends a profile holding just the bio.
            if (!orginalName.equals(userName.getText().toString().trim())) {
                builder.nickname(userName.getText().toString().trim());
            }

            if (!orginalAbout.equals(userAbout.getText().toString().trim())) {
                builder.bio(userAbout.getText().toString());
            }

            updateUserProfile(builder.build());
        }

    }

    /**
     * Tints the status bar with the toolbar colour; from API 23 the light-status-bar flag switches
     * its icons to dark so they stay visible.
     */
    private void fitStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.toolbar_color), 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置状态栏字体颜色为黑色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("onActivityResult", "requestCode = " + requestCode + ",resultCode =" + resultCode);
        // A cancelled picker or another request code leaves the earlier selection in imageUri
        // untouched.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<Uri> uris = Matisse.obtainResult(data);
            Matisse.obtainPathResult(data);
            // Exactly one Uri is accepted, matching maxSelectable(1); the picked image is only
            // previewed here and uploaded on save.
            if (uris != null && uris.size() == 1) {
                imageUri = uris.get(0);
                Log.i("onActivityResult", "path = " + imageUrl);
                userHead.setImageURI(imageUri);
            }
        }
    }

    @OnClick(R.id.user_head)
    void headClick() {

        // The picker opens only when storage read permission is granted; a denial ends the tap
        // with no feedback.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            chooseImage();
                        }
                    }
                });
    }

    @OnClick(R.id.user_name)
    void modifyName() {
        // A disabled field is enabled on tap, with the cursor moved to the end of the text and the
        // keyboard shown; an enabled field is left as it is.
        if (!userName.isEnabled()) {
            userName.setEnabled(true);
            userName.setSelection(userName.getEditableText().length());
            userName.requestFocus();
            SoftKeyboardUtil.showKeyboard(this);
        }
    }

    @OnClick(R.id.user_about)
    void modifyAbout() {
        // Same handling as modifyName, for the bio field.
        if (!userAbout.isEnabled()) {
            userAbout.setEnabled(true);
            userAbout.setSelection(userAbout.getEditableText().length());
            userAbout.requestFocus();
            SoftKeyboardUtil.showKeyboard(this);
        }
    }

    private void chooseImage() {
        // Opens an image-only, single-selection picker; its result returns to onActivityResult
        // under REQUEST_CODE_CHOOSE.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)
                .maxSelectable(1)
                .theme(R.style.Matisse_Dracula)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    private void uploadImages(List<Uri> uris) {

        // Appends the Uris to list and fetches a token for its head; peek reads the head without
        // removing it from the queue.
        if (uris != null && uris.size() > 0) {
            for (Uri uri : uris) {
                list.add(uri);
            }
            //上传第一个
            getToken(list.peek());
        }
    }


    private void uploadImage(Uri uri) {

        // A token must exist before bytes can be sent, so this only calls getToken, whose success
        // path continues with uploadImage(token, uri).
        getToken(uri);
    }


    private void uploadImage(final String token, final Uri uri) {
        // Decoding and compression run on a new thread; the upload call and every UI change happen
        // back on the main thread. On a successful upload the returned key becomes the avatar URL
        // of a profile update.
        Observable.create(new ObservableOnSubscribe<byte[]>() {

            @Override
            public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
                // An IOException while reading is passed on as an error.
                byte[] dates = new byte[0];
                try {
                    // getBitmapFromUri can throw FileNotFoundException, which is an IOException
                    // and so reaches onError below.
                    dates = compressBitmap(getBitmapFromUri(uri));
                } catch (IOException e) {
                    emitter.onError(e);
                    return;
                }
                // Otherwise only onNext is emitted, never onComplete.
                emitter.onNext(dates);
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<byte[]>() {
            @Override
            public void onNext(byte[] bytes) {
                // compressBitmap returns null when writing the stream fails; the dialog is closed
                // and nothing is uploaded.
                if (bytes == null) {
                    dismissUploadingDialog();
                    return;
                }

                // The key argument is null, so the stored name is taken from the response's key
                // field below.
                FileUploadManager.getInstance().upload(bytes, null, token, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        if (info.isOK()) {
                            try {
                                String folderName = response.getString("key");
                                if (folderName != null) {
                                    // Example: a key "a.jpg" becomes "/a.jpg", and the avatar sent
                                    // is Constant.DOMAIN followed by "/a.jpg".
                                    folderName = "/" + folderName;

                                    userHeadIconUrl = folderName;
                                    PBUserProfile.Builder builder = new PBUserProfile.Builder();
                                    // Name and bio are checked against the originals the same way
                                    // as in modify, so the request carries the new avatar plus
                                    // only the changed text fields.
                                    if (!orginalName.equals(userName.getText().toString().trim())) {
                                        builder.nickname(userName.getText().toString().trim());
                                    }

                                    if (!orginalAbout.equals(userAbout.getText().toString().trim())) {
                                        builder.bio(userAbout.getText().toString());
                                    }
                                    builder.avatar(Constant.DOMAIN + userHeadIconUrl);
                                    updateUserProfile(builder.build());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            // The upload service reported failure, so the dialog closes and the
                            // user is asked to upload again.
                            dismissUploadingDialog();
                            Toast.makeText(PersonSettingActivity.this, "图片上传失败，请重新上传", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, null);


            }

            @Override
            public void onError(Throwable e) {
                // Reached when reading the picked image fails; the dialog closes with the same
                // message as a failed upload.
                dismissUploadingDialog();
                Toast.makeText(PersonSettingActivity.this, "图片上传失败，请重新上传", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    private void getToken(Uri uri) {
        // Asks the server for an upload token; on success it decodes the token from the payload's
        // extension data and hands it, with the Uri, to uploadImage. An error code, a decode
        // failure or a network error closes the upload dialog instead.
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                // Err_Nil marks a successful response; any other code ends the chain without an
                // upload.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        String token = PBRespFetchQNUploadToken.ADAPTER.decode(payload.extention_data).token;
                        uploadImage(token, uri);
                    } catch (IOException e) {
                        e.printStackTrace();
                        dismissUploadingDialog();
                    }

                } else {
                    dismissUploadingDialog();
                }
            }


            @Override
            public void onError(Throwable e) {
                dismissUploadingDialog();
                Toast.makeText(PersonSettingActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(observer);
        ProtocolHttp.getInstance().fetchQiniuUploadToken(observer);
    }


    //根据图片的url路径获得Bitmap对象
    public Bitmap getBitmapFromUri(Uri uri) throws FileNotFoundException {
        Bitmap bitmap = null;

        // openInputStream throws FileNotFoundException when the Uri cannot be opened, and it
        // propagates to the caller.
        InputStream inputStream = getApplicationContext().getContentResolver().openInputStream(uri);
        try {
            // decodeStream returns null when the data is not a decodable image; the finally block
            // closes the stream in both cases.
            bitmap = BitmapFactory.decodeStream(inputStream);
        } finally {
            Closeables.closeQuietly(inputStream);
        }
        return bitmap;
    }

    /**
     * 质量压缩图片 大小
     */
    public byte[] compressBitmap(Bitmap bitmap) {
        // Reserves the uncompressed ARGB size, 4 bytes per pixel, as the starting capacity; e.g.
        // 1080 × 1920 reserves 8,294,400 bytes before any JPEG data is written.
        int size = bitmap.getWidth() * bitmap.getHeight() * 4;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(size);
        // One JPEG pass at quality 70 on a 0–100 scale, with no resizing; an IOException returns
        // null, which uploadImage checks.
        int options = 70;
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, byteArrayOutputStream);
            byteArrayOutputStream.flush();
            byteArrayOutputStream.close();
        } catch (IOException e) {
            return null;
        }
        return byteArrayOutputStream.toByteArray();
    }

    private void initUserInfo() {
        // Fills the avatar and nickname from the local user info before the server answers; the
        // bio is left empty here, and an empty avatar keeps the view's current image.
        UserInfo userInfo = UserInfoModel.getInstance()
                .getCurrentHostUserInfo();
        if (userInfo != null) {
            Log.i("UsUserActivityer", "userInfo2 = " + userInfo.toString());

            if (!TextUtils.isEmpty(userInfo.getAvatar())) {
                userHead.setImageURI(userInfo.getAvatar());
            }
            userName.setText(userInfo.getNickName());
        }
    }

    void loadUserProfile() {
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                // Only a successful response is applied; any other code leaves the cached values
                // and the empty originals in place.
                if (payload.head.error_code == PBErr.Err_Nil) {

                    try {
                        Log.i("PersonSetting", "fetchInfo code = " + payload.head.error_code
                                + ",request id= " + payload.head.request_id);
                        PBRespFetchUserProfile response = PBRespFetchUserProfile.ADAPTER
                                .decode(payload.extention_data.toByteArray());
                        if (response != null && response.profile != null) {
                            userName.setText(response.profile.nickname);
                            userAbout.setText(response.profile.bio);
                            userHead.setImageURI(response.profile.avatar);

                            orginalName = response.profile.nickname;
                            // Read back from the field rather than the response, so a null bio
                            // becomes an empty string after setText and equals an untouched empty
                            // field in modify.
                            orginalAbout = userAbout.getText().toString();

                            // The identity row is shown only for a non-nil identity type, with its
                            // label from the server; otherwise it is removed from the layout.
                            if (response.profile.identity != null && response.profile.identity != IdentityType.IdentityType_Nil) {
                                layoutIdentify.setVisibility(View.VISIBLE);
                                identifyLabel.setText(response.profile.identity_label);
                            } else {
                                layoutIdentify.setVisibility(View.GONE);
                            }

                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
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
        ProtocolHttp.getInstance().fetchUserProfile(observer);
    }


    private void updateUserProfile(PBUserProfile profile) {
        //修改用户信息
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("updateUserProfile", "error code = " + payload.head.error_code);
                dismissUploadingDialog();
                if (payload.head.error_code == PBErr.Err_Nil) {
                    Toast.makeText(PersonSettingActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                    MsgEvent msgEvent = new MsgEvent();
                    msgEvent.type = EventType.USER_MODIFY;
                    EventBus.getDefault().post(msgEvent);
                    finish();
                } else if (payload.head.error_code == PBErr.Err_NickNameHasExisted) {

                    new ShareSuccessDialog(PersonSettingActivity.this, "昵称已存在！",
                            1000).show();
                } else {
                    Toast.makeText(PersonSettingActivity.this, "修改失败，错误码：" + payload.head.error_code.getValue(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissUploadingDialog();
                Toast.makeText(PersonSettingActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        };

        disposables.add(observer);
        ProtocolHttp.getInstance().updateUserInfo(profile, observer);
    }


}
