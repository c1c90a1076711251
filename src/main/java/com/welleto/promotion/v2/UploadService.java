/*
 * Runs a short-video upload in the background. A START_UPLOAD command fetches an upload token for
 * the configured file and uploads the file under a key built from the MD5 of its path. Once the
 * upload succeeds, the service submits that key to the server along with the config's game fields.
 * CANCEL_UPLOAD stops the current upload. uploadConfig and serverUrl are set by earlier steps and
 * read by saveGameEventVideo, so a new START_UPLOAD overwrites them. Progress, success and failure
 * go to one static UploadListener, and pending requests are disposed when the service is
 * destroyed.
 */
package com.welleto.promotion.v2;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.qiniu.pili.droid.shortvideo.PLShortVideoUploader;
import com.qiniu.pili.droid.shortvideo.PLUploadProgressListener;
import com.qiniu.pili.droid.shortvideo.PLUploadResultListener;
import com.qiniu.pili.droid.shortvideo.PLUploadSetting;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.data.UploadConfig;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.passport.PBRespFetchQNUploadToken;
import com.welleto.promotion.util.MD5;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 上传服务类
 */

public class UploadService extends Service implements PLUploadProgressListener, PLUploadResultListener {

    /**
     * Command values read from EXTRA_UPLOAD_CMD; neither is 0, the default used when the extra is
     * missing.
     */
    public static final int START_UPLOAD = 1;
    public static final int CANCEL_UPLOAD = 2;
    /**
     * Static, so it outlives any one service instance and can be set before the service starts;
     * null means no reports are sent.
     */
    private static UploadListener uploadListener;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set on each START_UPLOAD and read again after the upload succeeds to build the save request.
     */
    private UploadConfig uploadConfig;
    private final String Tag = "UploadService";
    /**
     * Upload key set in uploadVideo; saveGameEventVideo sends it with a leading slash.
     */
    private String serverUrl;
    private View floatView;
    private TextView tvProgress, btnCancel;
    private PLShortVideoUploader plShortVideoUploader;


    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public static void setUploadListener(UploadListener uploadListener) {
        UploadService.uploadListener = uploadListener;
    }


    //实例化
    @Override
    public void onCreate() {
        super.onCreate();
        // The uploader is built once per service instance with default settings, and this service
        // receives both its progress and its result callbacks.
        PLUploadSetting setting = new PLUploadSetting();// 初始化 SDK
        plShortVideoUploader = new PLShortVideoUploader(getApplicationContext(), setting);
        plShortVideoUploader.setUploadProgressListener(this);// 设置上传进度回调
        plShortVideoUploader.setUploadResultListener(this);// 设置上传结果回调
    }

    //接收指令
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is ignored, and so is any command value other than 1 or 2.
        if (intent != null) {
            if (intent.getIntExtra(Constant.EXTRA_UPLOAD_CMD, 0) == START_UPLOAD) {
                uploadConfig = (UploadConfig) intent.getSerializableExtra(Constant.EXTRA_UPLOAD_CONFIG);
                // Without a config the command does nothing, and no listener callback fires.
                if (uploadConfig != null) {
                    getToken(uploadConfig.getUploadVideoPath());
                }
            } else if (intent.getIntExtra(Constant.EXTRA_UPLOAD_CMD, 0) == CANCEL_UPLOAD) {
                // The uploader is set in onCreate, which runs before any onStartCommand; the toast
                // shows whether or not an upload was in progress.
                if (plShortVideoUploader != null) {
                    plShortVideoUploader.cancelUpload();
                    Toast.makeText(getApplicationContext(), "已取消上传", Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Returns the base Service result, so restart behaviour is whatever Service defaults to.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Disposes any token and save requests still pending, so their callbacks do not run on a
        // destroyed service.
        disposables.dispose();
        super.onDestroy();
    }

    //开始上传
    private void uploadVideo(String token, String filePath) {
        // The key is "media/" plus the MD5 of the path as given; a path hashing to h gives
        // "media/h". It is kept in serverUrl for the later save step.
        serverUrl = "media/" + MD5.generateMD5(filePath);
        //启动上传
        plShortVideoUploader.startUpload(filePath, serverUrl, token);
    }

    //获取token
    private void getToken(final String filePath) {
        File file = new File(filePath);
        String fileName = file.getName();
        // Takes the text after the last dot: "clip.mp4" gives "mp4". With no dot, lastIndexOf
        // returns -1, so the index becomes 0 and the whole name is used.
        String suffix = fileName.substring(fileName.lastIndexOf(".") + 1);
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                // A non-nil error code, or a token that fails to decode, leaves the upload
                // unstarted and the listener uncalled; only onError reports failure.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBRespFetchQNUploadToken tokenBody = PBRespFetchQNUploadToken.ADAPTER.decode(payload.extention_data);
                        uploadVideo(tokenBody.token, filePath);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (uploadListener != null) {
                    uploadListener.uploadFailed();
                }
            }

            @Override
            public void onComplete() {

            }
        };
        // Registered so that onDestroy can dispose it.
        disposables.add(disposableObserver);
        // This request hashes the absolute path, while uploadVideo hashes filePath as given; the
        // two hashes match when the configured path is already absolute.
        ProtocolHttp.getInstance().fetchQiniuVideoToken(disposableObserver, MD5.generateMD5(file.getAbsolutePath()), suffix);
    }

    //投稿保存
    private void saveGameEventVideo() {
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                // On success, posts SAVE_GAME_SUCCESS on the default EventBus for subscribers; any
                // other error code only shows a toast.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    MsgEvent msgEvent = new MsgEvent();
                    msgEvent.type = EventType.SAVE_GAME_SUCCESS;
                    EventBus.getDefault().post(msgEvent);
                    Toast.makeText(getApplicationContext(), "投稿成功!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "提交失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(getApplicationContext(), "提交失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        };

        disposables.add(disposableObserver);
        // Reads uploadConfig and serverUrl, so it must run after uploadVideo has set the key; the
        // "/" prefix turns "media/h" into "/media/h".
        ProtocolHttp.getInstance().saveGameEventVideo(uploadConfig.isFromGameEvent(), uploadConfig.getPbGameEvent(),
                uploadConfig.getGameTitle(), "/" + serverUrl, uploadConfig.getGameType(), uploadConfig.getGame(), disposableObserver);
    }

    @Override
    public void onUploadProgress(String s, double v) {
        if (uploadListener != null) {
            // Scales v by 100 and truncates: 0.456 becomes 45.
            uploadListener.uploadProgressUpdate((int) (v * 100));
        }
    }

    //上传成功
    @Override
    public void onUploadVideoSuccess(JSONObject jsonObject) {
        // The listener hears of success before the save request is sent, so a later save failure
        // shows only as a toast, not as uploadFailed.
        if (uploadListener != null) {
            uploadListener.uploadSuccess();
        }
        //保存投稿
        saveGameEventVideo();
    }

    //上传失败
    @Override
    public void onUploadVideoFailed(int i, String s) {
        // Reports failure without details; the error code and message are not passed on.
        if (uploadListener != null) {
            uploadListener.uploadFailed();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service: returning null means clients cannot bind to it.
        return null;
    }

    /**
     * uploadFailed covers both a failed token request (onError) and a failed upload.
     */
    public interface UploadListener {
        void uploadSuccess();

        void uploadProgressUpdate(int progress);

        void uploadFailed();
    }
}
