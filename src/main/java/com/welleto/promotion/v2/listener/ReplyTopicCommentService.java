/*
 * Posts a reply to a topic comment from a started service, uploading any attached images first,
 * one at a time. onStartCommand copies the request from the intent extras into fields. With image
 * paths it queues the URIs and loops through getToken, uploadImage and the upload callback,
 * popping the queue head after each stored image, and calls sendTopicComment only once the queue
 * is empty. Without images it sends at once. Results reach the rest of the app as EventBus posts
 * and toasts.
 */
package com.welleto.promotion.v2.listener;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.Toast;

import com.facebook.common.internal.Closeables;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.pili.droid.shortvideo.PLUploadSetting;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.data.bean.SendTopicConfig;
import com.welleto.promotion.v2.net.FileUploadManager;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.gamedb.PBDoAttitudeCommResp;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.passport.PBRespFetchQNUploadToken;
import com.welleto.promotion.v2.view.CheckTextView;
import com.welleto.promotion.v2.view.SendSuccessDialog;
import com.welleto.promotion.v2.view.ShareSuccessDialog;

import id.zelory.compressor.Compressor;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ReplyTopicCommentService extends Service {

    /**
     * Value the "extra_send_topic_comment" extra must hold for onStartCommand to act; any other
     * value, or a missing extra read as 0, makes the command a no-op.
     */
    public static final int REPLY_TOPIC_COMMENT = 1;
    /**
     * Starts as an empty list and is replaced only when the config carries sync ids, so a later
     * request without them keeps the previous request's list.
     */
    private List<Long> syncGameIds;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private long refertoId;
    private SendSuccessDialog sendSuccessDialog;
    private List<CheckTextView> checkTextViews;
    private ShareSuccessDialog shareSuccessDialog;
    /**
     * Both comments come from the intent and are cleared by every response callback, so they do
     * not carry over into the next request.
     */
    private PBGDComment replyto;
    private PBGDComment referto;
    private SendTopicConfig config;
    private long lotteryId;
    /**
     * Creator of replyto, or of referto when there is no replyto.
     */
    private long toUserId;
    /**
     * Single event built in onCreate and posted unchanged for every failure: token fetch, upload
     * or send.
     */
    private MsgEvent failedEvent;

    @Override
    public void onCreate() {
        super.onCreate();
        new PLUploadSetting();
        syncGameIds = new ArrayList<>();
        failedEvent = new MsgEvent();
        failedEvent.type = EventType.REPLY_TOPIC_COMMENT_FAILED;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getIntExtra("extra_send_topic_comment", 0) == REPLY_TOPIC_COMMENT) {
            config = intent.getParcelableExtra("extra_send_topic_config");
            replyto = (PBGDComment) intent.getSerializableExtra("extra_reply_comment");
            referto = (PBGDComment) intent.getSerializableExtra("extra_refer_comment");
            lotteryId = intent.getLongExtra("extra_topic_lottery_id",0);
            if (config != null && config.getSyncCircleIds() != null)
                syncGameIds = config.getSyncCircleIds();
            // Earlier requests' queue and keys are cleared before the chain starts; the comment is
            // then sent from the upload callback after the last image.
            if (config != null && config.getPaths() != null && config.getPaths().size() > 0) {
                list.clear();
                responseImageUrls.clear();
                uploadImages(config.getPaths());
            } else {
                sendTopicComment();
            }
        }
        // Returns the default start mode; a null intent from a restart is skipped by the check
        // above.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * FIFO queue of images still to upload; the head is the image in flight and is polled only
     * after its upload succeeds.
     */
    private LinkedList<Uri> list = new LinkedList<>();
    /**
     * Storage keys, each prefixed with "/", added in queue order, so they follow the order of the
     * paths.
     */
    private List<String> responseImageUrls = new ArrayList<>();

    /**
     * Builds the comment from config and the uploaded keys and sends it, turning the response code
     * into an event and a toast. It needs config, so it runs only after onStartCommand has read
     * the extras.
     */
    private void sendTopicComment() {
        PBGDComment.Builder builder = new PBGDComment.Builder();
        // This branch is reached only after the queue has emptied, so responseImageUrls then holds
        // one key per path.
        if (config.getPaths() != null && config.getPaths().size() > 0)
            builder.pics(responseImageUrls);
        builder.circle_topic_id(config.getCircleTopicId());
        builder.game_id(config.getGameId()); // 游戏id
        builder.circle_id(config.getCircleId());// 圈子id
        builder.content(config.getContent());
        builder.refer_to(referto);
        if (replyto != null)
            builder.reply_to(replyto);
        // All three callbacks clear replyto, referto and refertoId, so whichever one ends the
        // request resets that state.
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(final Payload payload) {
                Log.i("sendComment", "code =" + payload.head.error_code);
                replyto = null;
                referto = null;
                refertoId = 0;
                // Err_Nil decodes the body for tickets; Err_ParamInvalid gets a content-specific
                // toast; every other code gets the generic failure toast. Both failure branches
                // post failedEvent.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBDoAttitudeCommResp pbDoAttitudeCommResp = PBDoAttitudeCommResp.ADAPTER.decode(payload
                                .extention_data.toByteArray());
                        MsgEvent msg = new MsgEvent();
                        msg.type = EventType.REPLY_TOPIC_COMMENT;
                        // One or more entries in my_tickets set containTicket; an empty or absent
                        // list leaves the default.
                        if (pbDoAttitudeCommResp.my_tickets != null && pbDoAttitudeCommResp.my_tickets.size() > 0) {
                            msg.containTicket = true;
                        }
                        Toast.makeText(ReplyTopicCommentService.this, "发送成功", Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(msg);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (payload.head.error_code == PBErr.Err_ParamInvalid) {
                    EventBus.getDefault().post(failedEvent);
                    Toast.makeText(ReplyTopicCommentService.this, "评论中含有不合适的词语,请三思", Toast.LENGTH_SHORT).show();
                } else {
                    EventBus.getDefault().post(failedEvent);
                    Toast.makeText(ReplyTopicCommentService.this, "发送失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                replyto = null;
                referto = null;
                refertoId = 0;
                EventBus.getDefault().post(failedEvent);
                Toast.makeText(ReplyTopicCommentService.this, "发送失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
                replyto = null;
                referto = null;
                refertoId = 0;
            }
        };
        disposables.add(disposableObserver);
        if (referto != null)
            refertoId = referto.id;
        // 回复
        if (replyto != null){
            builder.reply_to(replyto);
            toUserId = replyto.creator.user_id;
        }else{
            builder.reply_to(referto);
            toUserId = referto.creator.user_id;
        }
        // lotteryId is 0 when the intent had no lottery extra; refertoId is 0 when there is no
        // referenced comment.
        ProtocolHttp.getInstance().doAttitudeComment(config.getGameId(), builder.build(), 0, refertoId,lotteryId,toUserId,syncGameIds,
                disposableObserver);
    }

    /**
     * Appends every URI, then starts the chain with the head only; the next token is requested
     * from the upload callback.
     */
    private void uploadImages(List<Uri> result) {
        if (result != null && result.size() > 0) {
            for (Uri uri : result) {
                list.add(uri);
            }
            getToken(list.peek());
        }
    }

    /**
     * Decodes and JPEG-encodes the image on a new thread, then uploads the bytes on the main
     * thread with the token from getToken.
     */
    private void uploadImage(final String token, final Uri uri) {
        Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                byte[] data = new byte[0];
                try {
                    data = compressBitmap(getBitmapFromUri(uri));
                } catch (IOException e1) {
                }
                e.onNext(data);
            }
        }).subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new DisposableObserver<byte[]>() {
                    @Override
                    public void onNext(byte[] data) {
                        if (data == null)
                            return;
                        FileUploadManager.getInstance().upload(data, null, token,
                                new UpCompletionHandler() {
                                    @Override
                                    public void complete(String key, ResponseInfo info, JSONObject res) {
                                        // Only a successful upload with a "key" advances the
                                        // queue. A failed upload leaves its URI at the head, the
                                        // comment is not sent, and the failure event and toast
                                        // are posted.
                                        if (info.isOK()) {
                                            try {
                                                String key_value = res.getString("key");
                                                if (key_value != null) {
                                                    // A returned key k is stored as "/k".
                                                    responseImageUrls.add("/" + key_value);
                                                    // Polling here, after success, keeps the current
                                                    // image at the head until it is stored; peek then
                                                    // names the next one.
                                                    list.poll();
                                                    if (list.size() > 0) {
                                                        // Each image gets its own token request, so two
                                                        // images mean two token fetches and two uploads
                                                        // before the send.
                                                        getToken(list.peek());
                                                    } else {
                                                        sendTopicComment();
                                                    }
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            EventBus.getDefault().post(failedEvent);
                                            Toast.makeText(ReplyTopicCommentService.this, "发送失败", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                },
                                null);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Fetches a fresh upload token for each image. Any error code other than Err_Nil, or a failed
     * request, ends the chain with the failure event and toast.
     */
    private void getToken(final Uri uri) {
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {

            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBRespFetchQNUploadToken pbRespFetchQNUploadToken = PBRespFetchQNUploadToken.ADAPTER.decode(payload.extention_data);
                        uploadImage(pbRespFetchQNUploadToken.token, uri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    EventBus.getDefault().post(failedEvent);
                    Toast.makeText(ReplyTopicCommentService.this, "发送失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                EventBus.getDefault().post(failedEvent);
                Toast.makeText(ReplyTopicCommentService.this, "发送失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }
        };
        disposables.add(disposableObserver);
        ProtocolHttp.getInstance().fetchQiniuImageTopicToken(disposableObserver);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Decodes the image at full size; the stream is closed in finally whether decoding returns or
     * throws, and FileNotFoundException comes from opening the URI.
     */
    public Bitmap getBitmapFromUri(Uri uri) throws FileNotFoundException {
        InputStream openInputStream = getApplicationContext().getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(openInputStream);
        } finally {
            Closeables.closeQuietly(openInputStream);
        }
    }

    public byte[] compressBitmap(Bitmap bitmap) {
        // Initial buffer capacity assumes four bytes per pixel: 1000x800 gives 3,200,000 bytes,
        // more than a quality-85 JPEG usually needs, so the buffer rarely has to grow.
        int size = bitmap.getWidth() * bitmap.getHeight() * 4;
        ByteArrayOutputStream bos = new ByteArrayOutputStream(size);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, bos);
            bos.flush();
            bos.close();
            return bos.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Lets the Compressor library scale the file into a bitmap first, then applies the same
     * quality-85 JPEG encoding; returns null if reading the file fails.
     */
    public byte[] compressBitmap(File file) {
        try {
            Bitmap bitmap = new Compressor(this).compressToBitmap(file);
            int size = bitmap.getWidth() * bitmap.getHeight() * 4;
            ByteArrayOutputStream bos = new ByteArrayOutputStream(size);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, bos);
            bos.flush();
            bos.close();
            return bos.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}
