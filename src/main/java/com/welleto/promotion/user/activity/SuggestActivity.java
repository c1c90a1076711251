/*
 * Collects a feedback text and up to five JPEG or PNG images and sends them to the server. A
 * submit click checks the text, shows a loading dialog and disables the button. With images
 * selected, it walks a queue: for each image it fetches an upload token (getToken), re-encodes the
 * image off the main thread and uploads it (uploadImage), then stores the returned key as a URL.
 * After the last image it calls submit; with no images, submit runs directly. The queue, URL list
 * and selection are shared across these callbacks, and every observer sits in one
 * CompositeDisposable that is disposed in onDestroy.
 */
package com.welleto.promotion.user.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.common.internal.Closeables;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.passport.PBFeedBack;
import com.welleto.promotion.v2.pb.passport.PBRespFetchQNUploadToken;
import com.welleto.promotion.R;
import com.welleto.promotion.base.LoadingFragment;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.net.FileUploadManager;
import com.welleto.promotion.user.adapter.SuggestImageAdapter;
import com.welleto.promotion.user.fragment.TakePhotoFragment;
import com.welleto.promotion.user.fragment.ToastFragment;
import com.welleto.promotion.util.GeneralUtil;
import com.welleto.promotion.util.StringUtils;
import com.welleto.promotion.view.TopBar;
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
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SuggestActivity extends AppCompatActivity {

    @BindView(R.id.topbar) TopBar topBar;
    @BindView(R.id.suggest_content)EditText siggestContent;
    @BindView(R.id.add_imgage_prompt)TextView imagePrompt;
    @BindView(R.id.btn_choose)TextView btnChoose;
    @BindView(R.id.img_list)RecyclerView imageList;
    @BindView(R.id.btn_add)ImageView btnAdd;
    @BindView(R.id.btn_submit)Button mSubmit;

    /**
     * The current picker selection; each picker result replaces it, and whether it is empty
     * decides if goSuggest uploads images first.
     */
    private List<Uri> imageData;
    SuggestImageAdapter imageAdapter;
    /**
     * Holds every request and encode observer so onDestroy can dispose them together, stopping
     * callbacks from reaching views after the activity is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private TakePhotoFragment takePhotoFragment;
    private LoadingFragment loadingFragment;
    /**
     * Passed to the picker and matched in onActivityResult to recognise its result.
     */
    private int REQUEST_CODE_CHOOSE = 123;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest);
        // Binding must happen before init, which uses the bound views.
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        // Disposing before super cuts off pending network and encode callbacks while the activity
        // is still intact.
        disposables.dispose();
        super.onDestroy();
    }

    private void init(){
        topBar.setTitle(R.string.text_suggest);
        topBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        imageAdapter = new SuggestImageAdapter(getApplicationContext());
        imageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imageList.setAdapter(imageAdapter);

        takePhotoFragment = TakePhotoFragment.newInstance("","");
        loadingFragment = LoadingFragment.newInstance("", "");
        // The selection is still unset here; it is filled only when the picker returns.
        imageAdapter.setData(imageData);
    }

    @OnClick(R.id.btn_add)
    void addImage(){
        imagePrompt.setVisibility(View.GONE);
        // Reading picked images needs storage permission, so the picker opens only when it is
        // granted; the add button is then swapped for the choose button, which opens the picker
        // directly.
        RxPermissions rxPermissions = new RxPermissions(SuggestActivity.this);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted){
                    chooseImage();
                    btnAdd.setVisibility(View.GONE);
                    btnChoose.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick(R.id.btn_choose)
    void choose(){
        chooseImage();
    }

    private void chooseImage(){
        // The picker allows only JPEG and PNG, at most five items numbered in pick order, and
        // returns through onActivityResult with REQUEST_CODE_CHOOSE.
        Matisse.from(SuggestActivity.this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .countable(true)
                .maxSelectable(5)
                .theme(R.style.Matisse_Dracula)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the previous selection unchanged; a completed pick replaces it
        // rather than appending.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK){
            imageData = Matisse.obtainResult(data);
            imageAdapter.setData(imageData);
            imageAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.btn_submit)
    void goSuggest(){
        // The text is trimmed before the checks, so "  abcd  " counts as 4 characters and is
        // rejected by the five-character minimum.
        String content = siggestContent.getText().toString().trim();
        if (StringUtils.isEmpty(content)){
            GeneralUtil.showToastLong(getApplicationContext(), "内容不能空");
        }else if (content.length() < 5){
            GeneralUtil.showToastLong(getApplicationContext(), "不得少于5个字");
        }else {
            // The loading dialog and the disabled button keep a second tap from starting a
            // parallel submission; each failure path below re-enables the button.
            loadingFragment.show(getSupportFragmentManager(), "loading");
            mSubmit.setEnabled(false);
            if (imageData != null && imageData.size() > 0){
                uploadImages();
            }else {
                submit(content, null);
            }
        }
    }

    /**
     * Sends the text, plus image URLs when list is non-null; on a success code it shows a
     * confirmation and closes the activity 1800 ms later.
     */
    private void submit(String content, List<String> list){
        PBFeedBack.Builder builder = new PBFeedBack.Builder();
        builder.content(content);
        if (list != null){
            builder.imgs(list);
        }

        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                loadingFragment.dismiss();
                // Any other error code only dismisses the loading dialog here.
                if (payload.head.error_code == PBErr.Err_Nil){
                    loadingFragment.dismiss();
                    final ToastFragment fragment = ToastFragment.newInstance("您的反馈我们已经收到，会尽快帮您解决或及时与您取得联系", "提示");
                    fragment.show(getSupportFragmentManager(), "updateFragment");
                    // The delayed task closes the confirmation and then the activity, so the user
                    // sees the message for 1.8 seconds.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fragment.dismiss();
                            finish();
                        }
                    }, 1800);
                }
            }

            @Override
            public void onError(Throwable e) {
                loadingFragment.dismiss();
                GeneralUtil.showToastLong(getApplicationContext(), "网络异常");
                mSubmit.setEnabled(true);
            }

            @Override
            public void onComplete() {
                mSubmit.setEnabled(true);
            }
        };
        // Registered before the request starts so onDestroy can cancel it.
        disposables.add(observer);
        ProtocolHttp.getInstance().feedBack(builder.build(), observer);
    }

    /**
     * Images still waiting to upload; the head is the one in progress and is removed only after
     * its upload succeeds.
     */
    private LinkedList<Uri> list = new LinkedList<>();
    /**
     * Full URLs of uploaded images in upload order, handed to submit once the queue is empty.
     */
    private List<String> imgsURL = new ArrayList<>();

    // Images are uploaded one at a time; each upload fetches its own token first.
    private void uploadImages(){
        if (imageData != null && imageData.size() > 0){
            // Both collections are cleared first, so a retry after a failure starts again from the
            // first image without URLs left over from the earlier attempt.
            list.clear();
            imgsURL.clear();
            for (Uri uri : imageData){
                list.add(uri);
            }
            // Starts the chain with the first image; each successful upload then asks for the next
            // token.
            getToken(list.peek());
        }
    }

    /**
     * Reads and re-encodes the image on a new thread, then uploads the bytes on the main thread
     * using the given token.
     */
    private void uploadImage(final String token, final Uri fileUri){
        disposables.add(Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                // If reading the image throws, this empty array is what gets emitted.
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
                        FileUploadManager.getInstance().upload(bitmapBytes, null, token,
                                new UpCompletionHandler() {
                                    @Override
                                    public void complete(String key, ResponseInfo info,
                                                         JSONObject response) {
                                        if (info.isOK()){
                                            try {
                                                // The response's "key" field names the stored file
                                                // and is appended to a fixed base URL.
                                                String imageKey = response.getString("key");
                                                Log.e("time:end", "" + System.currentTimeMillis());
                                                if (imageKey != null){
                                                    imgsURL.add("http://images.example/"+imageKey);
                                                    // The queue shrinks by one per confirmed upload:
                                                    // with 3 images, the third poll leaves size 0 and
                                                    // submit runs with 3 URLs.
                                                    list.poll();
                                                    if (list.size() > 0){
                                                        getToken(list.peek());
                                                    }else {
                                                        // The text is read again at this point, so it is the
                                                        // field's current content that gets sent.
                                                        submit(siggestContent.getText().toString().trim(), imgsURL);
                                                    }
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }else {
                                            // A failed upload stops the chain; pressing submit
                                            // again restarts it from the first image through
                                            // uploadImages.
                                            loadingFragment.dismiss();
                                            GeneralUtil.showToastLong(getApplicationContext(), "图片上传失败，请重新上传");
                                            mSubmit.setEnabled(true);
                                        }
                                    }
                                }, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingFragment.dismiss();
                        GeneralUtil.showToastLong(getApplicationContext(), "图片上传失败，请重新上传");
                        mSubmit.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Requests a fresh token for one image, decodes it from the payload's extention_data and
     * passes it with the URI to uploadImage, so each image costs one token request and one upload.
     */
    private void getToken(final Uri fileUri){
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil){
                    try {
                        PBRespFetchQNUploadToken resp = PBRespFetchQNUploadToken.ADAPTER.decode(payload.extention_data);
                        uploadImage(resp.token, fileUri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A non-success code for the token ends the upload chain and lets the user
                    // retry.
                    loadingFragment.dismiss();
                    GeneralUtil.showToastLong(getApplicationContext(), "图片上传失败，请重新上传");
                    mSubmit.setEnabled(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                loadingFragment.dismiss();
                GeneralUtil.showToastLong(getApplicationContext(), "网络异常");
                mSubmit.setEnabled(true);
            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(observer);
        ProtocolHttp.getInstance().fetchQiniuImageToken(observer);
    }

    /**
     * Opens the content URI through the ContentResolver and decodes the whole image; the finally
     * block closes the stream whether or not decoding throws.
     */
    public Bitmap getBitmapFromUri(Uri uri) throws FileNotFoundException {
        InputStream stream = getApplicationContext().getContentResolver().openInputStream(uri);
        try{
            return BitmapFactory.decodeStream(stream);
        }finally {
            Closeables.closeQuietly(stream);
        }
    }

    /**
     * Re-encodes as PNG, which is lossless, so the quality value 85 does not change the output.
     */
    public byte[] compressBitmap(Bitmap image){
        // Presizes the buffer to the raw four-bytes-per-pixel size, e.g. 1000×800 gives 3,200,000
        // bytes, so the stream rarely has to grow.
        int size = image.getWidth() * image.getHeight() * 4;
        ByteArrayOutputStream baos = new ByteArrayOutputStream(size);
        try {
            image.compress(Bitmap.CompressFormat.PNG, 85, baos);
            baos.flush();
            baos.close();
            return baos.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

}
