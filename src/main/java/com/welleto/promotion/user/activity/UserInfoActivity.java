/*
 * Collects an avatar and a nickname and saves them to the user's profile. On opening, the screen
 * reads the launch mode, sets the title and skip button, and fetches the profile to show the phone
 * number. Tapping the avatar asks for storage permission and opens the image picker. A picked
 * image passes through getToken and uploadImage, which decode and compress it off the main thread
 * and upload it; the uploaded key becomes the avatar field. Submit stays disabled from the pick
 * until the upload ends either way, and doSubmit sends avatar and nickname and then routes by
 * launch mode.
 */
package com.welleto.promotion.user.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.common.internal.Closeables;
import com.facebook.drawee.view.SimpleDraweeView;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.passport.PBRespFetchQNUploadToken;
import com.welleto.promotion.v2.pb.passport.PBRespFetchUserProfile;
import com.welleto.promotion.v2.pb.passport.PBUserProfile;
import com.welleto.promotion.R;
import com.welleto.promotion.config.ConstantValues;
import com.welleto.promotion.home.HomeActivty;
import com.welleto.promotion.v2.net.FileUploadManager;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.util.GeneralUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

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
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类名称：UserInfoActivity
 * 内容摘要：个人信息界面
 *
 * The user sets an avatar and a nickname. INTENT_DO_TYPE says where the screen was opened from:
 * "set" after registration and "add" after a log-in or from the "my" tab go on to the home screen,
 * and may skip; "firstadd" from the apprentice popup goes on to the apprentice screen with the
 * INTENT_TOTAL_MONYE it was given; "update" starts from INTENT_AVATER and INTENT_NICKNAME and
 * returns to where it came from.
 */
public class UserInfoActivity extends AppCompatActivity {

    @BindView(R.id.headimg)
    SimpleDraweeView headerImg;
    @BindView(R.id.btn_toolbar_left)
    ImageView btnLeft;
    @BindView(R.id.topbar_title)
    TextView topbaTitle;
    @BindView(R.id.phone)
    TextView mPhone;
    @BindView(R.id.nickname)
    EditText nikeName;
    @BindView(R.id.btn_next)
    TextView btnRight;
    @BindView(R.id.username_prompt)
    TextView usernamePrompt;
    @BindView(R.id.btn_submit)
    Button submit;
    @BindView(R.id.root_view)
    LinearLayout rootView;

    /**
     * Every request and the upload pipeline are added here; onDestroy clears them so their
     * callbacks stop with the screen.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Must match the code checked in onActivityResult, or the picked image is ignored.
     */
    private int REQUEST_CODE_CHOOSE = 123;
    /**
     * The launch mode from the intent. It sets the title, whether skip is shown, and where a
     * successful submit leads.
     */
    private String doType;
    /**
     * URL of the avatar to submit: the one passed in for "update", then the uploaded image's.
     */
    private String avatar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_old);
        ButterKnife.bind(this);

        doType = getIntent().getStringExtra(ConstantValues.INTENT_DO_TYPE);
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Prefills from the intent, so an unchanged avatar can be submitted without a new upload.
        if ("update".equals(doType)) {
            topbaTitle.setText("修改资料");
            avatar = getIntent().getStringExtra(ConstantValues.INTENT_AVATER);
            nikeName.setText(getIntent().getStringExtra(ConstantValues.INTENT_NICKNAME));
            if (!TextUtils.isEmpty(avatar)) {
                headerImg.setImageURI(avatar);
            }
        } else {
            topbaTitle.setText("完善资料");
        }
        // Only the steps after registration and log-in may be skipped, straight to the home screen.
        if ("set".equals(doType) || "add".equals(doType)) {
            btnRight.setText("跳过");
            btnRight.setVisibility(View.VISIBLE);
            btnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goNext();
                }
            });
        } else {
            btnRight.setVisibility(View.GONE);
        }
        // Runs in every launch mode; the phone label is filled when the answer arrives.
        loadUserProfile();
    }

    /**
     * Shows the bound phone number of the profile.
     */
    private void loadUserProfile() {
        // Failures leave the phone label as it is: errors are ignored, and a decode failure is
        // only printed.
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        // The response body arrives in extention_data and is decoded with the
                        // generated adapter.
                        PBRespFetchUserProfile resp = PBRespFetchUserProfile.ADAPTER.decode(payload.extention_data);
                        if (resp.profile != null) {
                            mPhone.setText(resp.profile.phone);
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

    @OnClick(R.id.headimg)
    void setAvater() {
        // If permission is refused, nothing happens and the avatar stays as it was.
        RxPermissions rxPermissions = new RxPermissions(UserInfoActivity.this);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    // One JPEG or PNG image; the result arrives in onActivityResult.
                    Matisse.from(UserInfoActivity.this)
                            .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                            .countable(true)
                            .maxSelectable(1)
                            .theme(R.style.Matisse_Dracula)
                            .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideEngine())
                            .forResult(REQUEST_CODE_CHOOSE);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and a cancelled picker are ignored.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<Uri> imgs = Matisse.obtainResult(data);
            // The picker allows one image, so any result count other than exactly one is ignored.
            if (imgs != null && imgs.size() == 1) {
                // Shows the local image at once, before it is uploaded.
                headerImg.setImageURI(imgs.get(0));
                // Submit waits until the image is uploaded and its URL is known.
                avatar = null;
                submit.setEnabled(false);
                getToken(imgs.get(0));
            }
        }
    }

    /**
     * Fetches an upload token for the avatar, then uploads the image with it.
     */
    private void getToken(final Uri fileUri) {
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                // The decoded token goes straight into uploadImage. Any failure on the way
                // re-enables submit with avatar still null.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBRespFetchQNUploadToken resp = PBRespFetchQNUploadToken.ADAPTER.decode(payload.extention_data);
                        uploadImage(resp.token, fileUri);
                    } catch (IOException e) {
                        e.printStackTrace();
                        submit.setEnabled(true);
                    }
                } else {
                    GeneralUtil.showToastShort(getApplicationContext(), payload.head.error_msg);
                    submit.setEnabled(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                GeneralUtil.showToastLong(getApplicationContext(), "网络异常");
                submit.setEnabled(true);
            }

            @Override
            public void onComplete() {
            }
        };
        disposables.add(observer);
        ProtocolHttp.getInstance().fetchQiniuUploadToken(observer);
    }

    /**
     * Decoding and compression run on a new thread; the upload is started from the main thread.
     */
    private void uploadImage(final String token, final Uri fileUri) {
        disposables.add(Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                // Starts empty, so if opening the image fails, the empty array is what gets
                // emitted.
                byte[] byteArray = new byte[0];
                try {
                    byteArray = compressBitmap(getBitmapFromUri(fileUri));
                } catch (IOException e1) {
                }
                e.onNext(byteArray);
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<byte[]>() {
                    @Override
                    public void onNext(byte[] bitmapBytes) {
                        if (bitmapBytes == null) return;
                        // Uploads with the token fetched just before; complete receives the
                        // outcome, and avatar is set there.
                        FileUploadManager.getInstance().upload(bitmapBytes, null, token, new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                // Re-enabled on every upload outcome, so submit works again
                                // whether or not avatar was set.
                                submit.setEnabled(true);
                                // The key is read only when the upload reports success.
                                if (info.isOK()) {
                                    try {
                                        // The storage key from the upload response becomes the avatar's URL.
                                        avatar = "http://images.example/" + response.getString("key");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    GeneralUtil.showToastLong(getApplicationContext(), "图片上传失败，请重新上传");
                                }
                            }
                        }, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure in decoding or compression only re-enables submit; avatar
                        // stays null and no message is shown.
                        submit.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    public Bitmap getBitmapFromUri(Uri uri) throws FileNotFoundException {
        // openInputStream throws FileNotFoundException when the content cannot be opened, and
        // uploadImage catches it as an IOException.
        InputStream stream = getApplicationContext().getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(stream);
        } finally {
            // Closed in finally, so the stream is released even if decoding throws.
            Closeables.closeQuietly(stream);
        }
    }

    public byte[] compressBitmap(Bitmap image) {
        // The buffer starts at four bytes per pixel: 200 by 200 pixels gives 160000 bytes, so the
        // PNG output usually fits without the buffer growing.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(image.getWidth() * image.getHeight() * 4);
        try {
            // PNG is lossless, and Android ignores the quality value 85 for this format.
            image.compress(Bitmap.CompressFormat.PNG, 85, baos);
            baos.flush();
            baos.close();
            return baos.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    @OnClick(R.id.btn_submit)
    void doSubmit() {
        // Hides a nickname error left from an earlier attempt.
        usernamePrompt.setVisibility(View.GONE);
        final String nickname = nikeName.getText().toString().trim();
        // Both are needed: the callers open this screen again while either is empty.
        if (TextUtils.isEmpty(avatar)) {
            GeneralUtil.showToastShort(getApplicationContext(), "请上传头像");
            return;
        }
        if (TextUtils.isEmpty(nickname)) {
            usernamePrompt.setText("请输入昵称");
            usernamePrompt.setVisibility(View.VISIBLE);
            return;
        }
        // Disabled while the request is pending so a second tap cannot send it twice; onError and
        // onComplete enable it again.
        submit.setEnabled(false);

        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {
                    // "firstadd" passes the new avatar and nickname on, together with the amount
                    // this screen was given, or 0 if there was none.
                    if ("firstadd".equals(doType)) {
                        Intent intent = new Intent(getBaseContext(), ApprenticeActivity.class);
                        intent.putExtra(ConstantValues.INTENT_TOTAL_MONYE,
                                getIntent().getLongExtra(ConstantValues.INTENT_TOTAL_MONYE, 0L));
                        intent.putExtra(ConstantValues.INTENT_AVATER, avatar);
                        intent.putExtra(ConstantValues.INTENT_NICKNAME, nickname);
                        startActivity(intent);
                        finish();
                    } else if ("update".equals(doType)) {
                        finish();
                    } else {
                        goNext();
                    }
                } else if (payload.head.error_code == PBErr.Err_NickNameHasExisted) {
                    usernamePrompt.setText(payload.head.error_msg);
                    usernamePrompt.setVisibility(View.VISIBLE);
                } else {
                    // Any other error keeps the screen open and shows the server's message.
                    GeneralUtil.showToastShort(getApplicationContext(), payload.head.error_msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                GeneralUtil.showToastLong(getApplicationContext(), "网络异常");
                submit.setEnabled(true);
            }

            @Override
            public void onComplete() {
                // Enabled again once the request ends, including after a nickname clash, so the
                // user can retry.
                submit.setEnabled(true);
            }
        };
        disposables.add(observer);
        ProtocolHttp.getInstance().updateUserInfo(new PBUserProfile.Builder()
                .avatar(avatar).nickname(nickname).build(), observer);
    }

    /**
     * Goes on to the home screen; one that is already open below is brought back instead of a
     * second one.
     */
    private void goNext() {
        Intent intent = new Intent(getBaseContext(), HomeActivty.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes pending requests and a running image pipeline so none of their callbacks touch
        // the finished screen.
        disposables.clear();
    }
}
