/*
 * A full-screen popup uploads a local video to Qiniu storage as soon as it is shown, then lets the
 * user submit it with a title and, for non-event videos, a game name and a category.
 * showAtLocation requests an upload token for the file, and the token response starts
 * PLShortVideoUploader. The uploader's callbacks on this object update the shown percent,
 * currentPercent and serverUrl. The submit button is blocked until currentPercent reaches 1;
 * saveGameEventVideo then sends the title, serverUrl, chosen category id and game name, and posts
 * SAVE_GAME_SUCCESS on EventBus when the server accepts it. Category names come from a separate
 * base-data request that fills the wheel picker. Dismissing clears the pending token and category
 * requests and cancels the upload.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.aigestudio.wheelpicker.WheelPicker;
import com.facebook.drawee.view.SimpleDraweeView;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadOptions;
import com.qiniu.android.utils.AsyncRun;
import com.qiniu.pili.droid.shortvideo.PLShortVideoUploader;
import com.qiniu.pili.droid.shortvideo.PLUploadProgressListener;
import com.qiniu.pili.droid.shortvideo.PLUploadResultListener;
import com.qiniu.pili.droid.shortvideo.PLUploadSetting;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.net.FileUploadManager;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.passport.PBRespFetchQNUploadToken;
import com.welleto.promotion.v2.pb.video.PBFetchVideoBaseDataResp;
import com.welleto.promotion.v2.pb.video.PBGameEvent;
import com.welleto.promotion.v2.pb.video.VideoBaseData;
import com.welleto.promotion.v2.pb.video.VideoBaseDataType;
import com.welleto.promotion.v2.util.FileUtil;
import com.welleto.promotion.util.MD5;
import com.welleto.promotion.v2.util.VideoUtils;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ContributeVideoDialog extends PopupWindow
        implements WheelPicker.OnItemSelectedListener,
        PLUploadProgressListener, PLUploadResultListener {

    private View shade;
    private WheelPicker wheelPicker;
    private LinearLayout layoutWheelPicker;
    private TextView btnCancel;
    private TextView btnConfirm;

    private View rootView;
    private Context context;

    /**
     * Local file path of the video, used for the token request, the thumbnail and the upload key.
     */
    private String path;

    /**
     * Shown once, through VideoUtils.formatTime, when the views are set up.
     */
    private long duration;

    private View divider;
    private LinearLayout layoutGame;
    private ImageView btnDismiss;
    private TextView btnContributeVideo;
    /**
     * Bound to R.id.tv_percent. It starts with the formatted duration, and the byte-array upload's
     * progress handler overwrites it with a percent.
     */
    private TextView tvDuration;
    /**
     * Shows the title's character count as "n/15".
     */
    private TextView tvNumber;
    /**
     * Created in the constructor with this popup as both progress and result listener, and
     * cancelled in dismiss.
     */
    private PLShortVideoUploader plShortVideoUploader;

    private TextView tvProgress;
    private RelativeLayout btnReUpload;
    private LinearLayout layoutProgress;
    private ProgressBar progressBar;

    /**
     * When true, the game name and category rows are hidden and submitting needs only a title.
     */
    private boolean isGameEvent;
    private PBGameEvent pbGameEvent;

    private LinearLayout layoutGameType;
    private TextView gameType;

    private long uploadFileLength;
    /**
     * Last upload fraction reported, from 0 to 1. The submit button requires at least 1, and a
     * failed upload resets it to 0.
     */
    private double currentPercent;

    private long uploadLastOffset;
    private long uploadLastTimePoint;

    private Uri videoUri;
    private String uploadFilePath;

    private AppCompatEditText etGame;
    private AppCompatEditText etGameTitle;

    /**
     * Holds the token and category requests so that dismiss can drop their callbacks once the
     * popup is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private SimpleDraweeView gameCover;//游戏封面

    /**
     * Last wheel position reported by onItemSelected. It starts at 0 and is checked against types
     * before use.
     */
    private int selectedTypeIndex;
    /**
     * Stays null until the category request succeeds. Its order matches the picker's entries, so
     * position i maps to types.get(i).
     */
    private List<VideoBaseData> types;

    /**
     * Storage path sent with the save. It is set to the bare key when the upload starts, and each
     * progress callback rewrites it as "/" plus the reported key.
     */
    private String serverUrl;

    //游戏类型Id
    private long uploadGameType;//视频分类的id

    private boolean isUploadSuccess = false;

    /**
     * The fields are assigned before initView because initView reads isGameEvent and duration. The
     * uploader gets its listeners here, but no upload starts until showAtLocation.
     */
    public ContributeVideoDialog(final Context context, PBGameEvent pbGameEvent, String videoPath, long duration, boolean isGameEvent) {
        super(context);
        this.path = videoPath;
        this.context = context;
        this.pbGameEvent = pbGameEvent;
        this.isGameEvent = isGameEvent;
        this.duration = duration;
        setFocusable(true);
        this.rootView = LayoutInflater.from(context)
                .inflate(R.layout.bootom_dialog_contribute_video, null);
        setContentView(rootView);
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setAnimationStyle(R.style.contribute_anim_style);
        this.setOutsideTouchable(true);
        initView();

        PLUploadSetting setting = new PLUploadSetting();
        plShortVideoUploader = new PLShortVideoUploader(context, setting);
        plShortVideoUploader.setUploadProgressListener(this);
        plShortVideoUploader.setUploadResultListener(this);
        uploadGameType = 0;
    }

    /**
     * Besides closing, this is the single teardown point: it clears the token and category
     * requests, stops any running upload and ends the analytics page opened in showAtLocation.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        disposables.clear();
        plShortVideoUploader.cancelUpload();
        MobclickAgent.onPageEnd("ContributeVideoDialog");
    }

    /**
     * Every show starts a fresh token request and upload, so showing the popup again restarts the
     * upload from the beginning. The thumbnail is decoded synchronously on the calling thread.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        getToken(path);
        gameCover.setImageBitmap(getLocalVideoThumbnail(new File(path).getAbsolutePath()));
        fetchVideoBaseData();
        MobclickAgent.onPageStart("ContributeVideoDialog");
    }

    private void initView() {
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        etGame = (AppCompatEditText) rootView.findViewById(R.id.et_game);
        etGameTitle = (AppCompatEditText) rootView.findViewById(R.id.et_game_title);
        gameType = (TextView) rootView.findViewById(R.id.game_type);
        btnDismiss = (ImageView) rootView.findViewById(R.id.btn_dismiss);
        btnContributeVideo = (TextView) rootView.findViewById(R.id.btn_contribute_video);
        tvDuration = (TextView) rootView.findViewById(R.id.tv_percent);
        tvNumber = (TextView) rootView.findViewById(R.id.tv_number);
        btnReUpload = (RelativeLayout) rootView.findViewById(R.id.btn_re_upload);
        layoutGame = (LinearLayout) rootView.findViewById(R.id.layout_game);
        layoutGameType = (LinearLayout) rootView.findViewById(R.id.layout_game_type);
        layoutProgress = (LinearLayout) rootView.findViewById(R.id.layout_upload_progress);
        gameCover = (SimpleDraweeView) rootView.findViewById(R.id.game_cover);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progress);
        tvProgress = (TextView) rootView.findViewById(R.id.tv_progress);
        shade = rootView.findViewById(R.id.shade);

        divider = rootView.findViewById(R.id.divider);
        wheelPicker = (WheelPicker) rootView.findViewById(R.id.wheelpicker);
        layoutWheelPicker = (LinearLayout) rootView.findViewById(R.id.layout_wheel_picker);
        btnConfirm = (TextView) rootView.findViewById(R.id.btn_confirm_picker);
        btnCancel = (TextView) rootView.findViewById(R.id.btn_cancel_picker);
        wheelPicker.setOnItemSelectedListener(this);
        // INVISIBLE hides the game rows but keeps their space in the layout.
        if (isGameEvent) {
            layoutGame.setVisibility(View.INVISIBLE);
            layoutGameType.setVisibility(View.INVISIBLE);
            divider.setVisibility(View.INVISIBLE);
        } else {
            layoutGame.setVisibility(View.VISIBLE);
            layoutGameType.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        }

        //显示的是时长
        tvDuration.setText(VideoUtils.formatTime(duration));

        btnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        btnContributeVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                MobclickAgent.onEvent(context, "28_addvideopagebutton");
                JAnalyticsInterface
                        .onEvent(context, new CountEvent("28_addvideopagebutton"));

                // The gate passes only once a progress callback has reported 1.0; for example,
                // 0.99 still shows the wait message.
                if (currentPercent < 1) {
                    Toast.makeText(context, "请等待视频上传完", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The title is trimmed first, so a title of only spaces counts as empty.
                String title = etGameTitle.getEditableText().toString().trim();
                if (!TextUtils.isEmpty(title)) {
                    // Event videos need only a title; other videos also need a game name.
                    if (!isGameEvent) {
                        String gameTitle = etGame.getEditableText().toString().trim();
                        if (!TextUtils.isEmpty(gameTitle)) {
                            saveGameEventVideo();
                        } else {
                            Toast.makeText(context, "请填写游戏名", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        saveGameEventVideo();
                    }
                } else {
                    Toast.makeText(context, "请先填写标题", Toast.LENGTH_SHORT).show();
                }
            }
        });

        etGameTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The count uses the raw text, spaces included, so "ab " shows "3/15" and lights
                // the button. The click handler still rejects a title of only spaces.
                String text = etGameTitle.getText().toString();
                int len = text.length();
                tvNumber.setText(len + "/15");

                if (len > 0) {
                    btnContributeVideo.setBackground(context.getResources().getDrawable(R.drawable.bg_game_acitvity_light));
                } else {
                    btnContributeVideo.setBackground(context.getResources().getDrawable(R.drawable.bg_game_acitvity_normal));
                }

            }
        });

        // Shown only after the upload succeeds or fails, or the token request errors. This button
        // posts RE_UPLOAD_VIDEO for an EventBus subscriber, and the following dismiss cancels the
        // current upload.
        btnReUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(context, "29_Uploadagain");
                JAnalyticsInterface
                        .onEvent(context, new CountEvent("29_Uploadagain"));
                MsgEvent msgEvent = new MsgEvent();
                msgEvent.type = EventType.RE_UPLOAD_VIDEO;
                EventBus.getDefault().post(msgEvent);
                dismiss();
            }
        });

        gameType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layoutWheelPicker.setVisibility(View.VISIBLE);
            }
        });

        // Cancel only hides the picker. selectedTypeIndex keeps the scrolled position, and the
        // next confirm applies it.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layoutWheelPicker.setVisibility(View.GONE);
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layoutWheelPicker.setVisibility(View.GONE);
                // The guard covers clicks before the categories load (types is null) and
                // out-of-range positions; for example, with three types, index 3 just closes the
                // picker.
                if (types == null || selectedTypeIndex < 0 || selectedTypeIndex >= types.size()) {
                    return;
                }
                gameType.setText(types.get(selectedTypeIndex).name);
                uploadGameType = types.get(selectedTypeIndex).id;
            }
        });
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        // Only records the position; the name and id are copied on confirm.
        this.selectedTypeIndex = position;
    }

    /**
     * Only a response with Err_Nil closes the popup and notifies listeners. Other error codes and
     * network errors leave it open with no message.
     */
    private void saveGameEventVideo() {
        DisposableObserver observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("saveGameEventVideo", "code =" + payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    MsgEvent msgEvent = new MsgEvent();
                    msgEvent.type = EventType.SAVE_GAME_SUCCESS;
                    EventBus.getDefault().post(msgEvent);
                    Toast.makeText(context, "上传成功请耐⼼等待，" +
                            "往下翻活动视频精选有很多玩家上传的优秀视频哦", Toast.LENGTH_SHORT).show();
                    dismiss();
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        // Not registered with the loads that dismiss drops: the entry is saved even when the user
        // closes the popup before the answer.
        // The text fields are sent untrimmed, although validation trimmed them.
        ProtocolHttp.getInstance().saveGameEventVideo(isGameEvent, pbGameEvent, etGameTitle.getEditableText().toString()
                , serverUrl, uploadGameType, etGame.getEditableText().toString(), observer);
    }

    private void updateStatus(final double percent) {
        long now = System.currentTimeMillis();
        long nowOffset = (long) (uploadFileLength * percent);
        if (now - uploadLastTimePoint <= 100) {
            return;
        }
        uploadLastTimePoint = now;
        uploadLastOffset = nowOffset;
        AsyncRun.runInMain(new Runnable() {
            @Override
            public void run() {

                int newProgress = (int) (percent * 100);
                tvProgress.setText(newProgress + " %");
            }
        });
    }

    /**
     * 获取本地文件的缩略图
     */
    public Bitmap getLocalVideoThumbnail(String uri) {
        // b stays null when setDataSource throws IllegalArgumentException, and
        // setImageBitmap(null) then leaves the cover empty.
        Bitmap b = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(uri);
            //单位为微秒
            b = retriever.getFrameAtTime(1000 * 8);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } finally {
            // release() declares IOException on newer systems.
            try {
                // Runs in finally, so the retriever is released after a failed setDataSource as
                // well.
                retriever.release();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return b;
    }

    private void uploadVideo(final String token, final Uri uri) {
        //整个文件读入内存后上传
        Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                try {
                    File file = FileUtil.uriToFile(uri, context);
                    RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
                    byte[] buffer = new byte[(int) randomAccessFile.length()];
                    randomAccessFile.readFully(buffer);

                    e.onNext(buffer);
                } catch (Exception err) {
                    err.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<byte[]>() {
            @Override
            public void onNext(byte[] bytes) {
                if (bytes == null) {
                    return;
                }
                FileUploadManager.getInstance().upload(bytes, null, token, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        if (info.isOK()) {
                            btnReUpload.setVisibility(View.VISIBLE);
                            try {
                                String newKey = response.getString("key");
                                Log.i("uploadVideo", "newkey = " + newKey);
                                if (newKey != null) {
                                    serverUrl = "/" + newKey;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, new UploadOptions(null, null, false, new UpProgressHandler() {
                    @Override
                    public void progress(String key, double percent) {
                        Log.i("上传", "进度 = " + percent);
                        currentPercent = percent;
                        tvDuration.setText((int) (percent * 100) + "%");
                    }
                }, null));
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void uploadVideo(String token, String path) {
        // The key comes from an MD5 of the path, so the same file path always maps to the same
        // key, for example "media/<md5>".
        String key = "media/" + MD5.generateMD5(path);
        // This bare key lasts only until the first progress callback, which replaces it with "/"
        // plus the reported key. Because submitting waits for a progress of 1, the save sends the
        // slash form.
        serverUrl = key;
        plShortVideoUploader.startUpload(path, key, token);
    }

    /**
     * 获取七牛云上传token
     */
    private void getToken(final Uri uri) {
        File file = FileUtil.uriToFile(uri, context);
        Log.i("video", "path = " + file.getAbsolutePath());
        String fileName = file.getName();
        String type = fileName.substring(fileName.lastIndexOf(".") + 1);
        DisposableObserver observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBRespFetchQNUploadToken tokenResp
                                = PBRespFetchQNUploadToken.ADAPTER.decode(payload.extention_data);
                        uploadVideo(tokenResp.token, uri);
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
        ProtocolHttp.getInstance().fetchQiniuVideoToken(observer, MD5.generateMD5(file.getAbsolutePath()), type);
    }

    /**
     * 获取七牛云上传token
     */
    private void getToken(final String path) {
        File file = new File(path);
        Log.i("video", "path = " + file.getAbsolutePath());
        String fileName = file.getName();
        // The extension is the text after the last dot, so "clip.mp4" gives "mp4". With no dot,
        // lastIndexOf gives -1, and the +1 makes it the whole name.
        String type = fileName.substring(fileName.lastIndexOf(".") + 1);
        DisposableObserver observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                // Only Err_Nil starts the upload. With any other code the progress overlay stays
                // up and the re-upload button stays hidden.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBRespFetchQNUploadToken tokenResp
                                = PBRespFetchQNUploadToken.ADAPTER.decode(payload.extention_data);
                        uploadVideo(tokenResp.token, path);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Leaves the same views as a failed upload, with currentPercent still 0, so
                // submitting stays blocked until a re-upload.
                Toast.makeText(context, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                btnReUpload.setVisibility(View.VISIBLE);
                shade.setVisibility(View.GONE);
                layoutProgress.setVisibility(View.GONE);
            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(observer);
        // The request sends the MD5 of the absolute path together with the extension.
        ProtocolHttp.getInstance().fetchQiniuVideoToken(observer, MD5.generateMD5(file.getAbsolutePath()), type);
    }

    @Override
    public void onUploadProgress(String key, double percent) {
        // serverUrl is refreshed on every callback, not only at the end. A percent of 0.456 shows
        // as "45%" and sets the bar to 45.
        serverUrl = "/" + key;
        tvProgress.setText((int) (percent * 100) + "%");
        progressBar.setProgress((int) (percent * 100));
        currentPercent = percent;
    }

    /**
     * currentPercent is not set here; the submit gate relies on the last progress callback having
     * reached 1.
     */
    @Override
    public void onUploadVideoSuccess(JSONObject jsonObject) {
        btnReUpload.setVisibility(View.VISIBLE);
        shade.setVisibility(View.GONE);
        layoutProgress.setVisibility(View.GONE);
    }

    @Override
    public void onUploadVideoFailed(int code, String info) {
        // The reset keeps the submit button blocked until the user re-uploads.
        currentPercent = 0;
        btnReUpload.setVisibility(View.VISIBLE);
        shade.setVisibility(View.GONE);
        layoutProgress.setVisibility(View.GONE);
    }

    private void fetchVideoBaseData() {
        DisposableObserver observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchVideoBaseData", "code =" + payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        // Any decode failure is only logged, and the picker keeps its previous
                        // entries.
                        PBFetchVideoBaseDataResp resp = PBFetchVideoBaseDataResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        types = resp.lists;
                        Log.i("fetchVideoBaseData", "types.size = " + types.size());

                        // Names are added in list order so that wheel positions line up with types
                        // on confirm. An empty list gives the picker no entries.
                        List<String> options = new ArrayList<>();
                        if (types != null && types.size() > 0) {
                            for (int i = 0; i < types.size(); i++) {
                                options.add(types.get(i).name);
                            }
                        }
                        wheelPicker.setData(options);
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
        // Only the game-type categories are requested.
        ProtocolHttp.getInstance().fetchVideoBaseData(VideoBaseDataType.VideoBaseDataType_GameTypes, observer);
        Log.i("fetchVideoBaseData", "type = " + VideoBaseDataType.VideoBaseDataType_GameTypes);
    }
}
