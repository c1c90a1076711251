/*
 * Shows a bottom-sheet editor that posts either a top-level comment on a video or, when a parent
 * comment is given, a reply to it. The send button goes to doComment or replyComment depending on
 * whether pbComment is null. Each of those builds an observer, adds it to disposables and sends
 * the text through ProtocolHttp. On a success code the observer decodes the new total, posts an
 * updated video on EventBus, shows a result dialog, updates the title, clears the field, notifies
 * onSuccessListener and dismisses. show opens the keyboard and dismiss hides it.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.APP;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.data.VideoPBVideoConvert;
import com.welleto.promotion.v2.data.bean.Video;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.video.PBComment;
import com.welleto.promotion.v2.pb.video.PBDoCommentResp;
import com.welleto.promotion.v2.pb.video.PBFetchCommentsResp;
import com.welleto.promotion.v2.pb.video.PBVideo;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.welleto.promotion.v2.util.SoftKeyboardUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class InputCommentBottomDialog extends BottomSheetDialog implements TextWatcher, View.OnClickListener {
    private Context context;
    private EditText etComment;
    private ImageView btnCancel, btnSure;
    private PBVideo pbVideo;
    /**
     * Parent comment for replies; null means a top-level comment, and onClick branches on exactly
     * this.
     */
    private PBComment pbComment;
    private TextView tvCommentCount, tvTitle;
    private RelativeLayout content;
    /**
     * Every request observer created by this dialog is added to this one container.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Optional callback, fired only after a successful post or reply and before the dialog is
     * dismissed.
     */
    private OnSuccessListener onSuccessListener;

    /**
     * doComment passes the new total comment count here (0 when the server sends none);
     * replyComment always passes 0.
     */
    public interface OnSuccessListener {
        void onSuccess(int size);
    }


    /**
     * Top-level comment constructor: pbVideo is set before initView, so the title can show the
     * video's comment count.
     */
    public InputCommentBottomDialog(@NonNull Context context, PBVideo pbVideo) {
        super(context);
        setContentView(R.layout.bootom_dialog_input_comment);
        this.context = context;
        this.pbVideo = pbVideo;
        initView();
        btnCancel.setOnClickListener(this);
        btnSure.setOnClickListener(this);
        // Only this constructor adds the translucent status bar flag; the reply constructor does
        // not.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /**
     * Reply constructor: pbVideo is assigned after initView, so initView sees it as null and
     * leaves the title as the layout defines it, while the hint becomes "@" plus the parent
     * author's nickname.
     */
    public InputCommentBottomDialog(@NonNull Context context, PBVideo pbVideo, PBComment pbComment) {
        super(context);
        setContentView(R.layout.bootom_dialog_input_comment);
        this.context = context;
        this.pbComment = pbComment;
        initView();
        this.pbVideo = pbVideo;
        btnCancel.setOnClickListener(this);
        btnSure.setOnClickListener(this);
    }

    /**
     * setContentView must already have run, since every findViewById here reads from that layout.
     */
    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvCommentCount = findViewById(R.id.comment_count);
        btnCancel = findViewById(R.id.btn_cancel);
        btnSure = findViewById(R.id.btn_sure);
        etComment = findViewById(R.id.et_comment);
        etComment.addTextChangedListener(this);
        if (pbComment != null) {
            etComment.setHint("@" + pbComment.creator.nickname);
        }
        if (pbVideo != null) {
            // Title is the count followed by "条评论" (comments), e.g. 7 gives "7条评论".
            tvTitle.setText(pbVideo.comments + "条评论");
        }
        // Clears the default background of the bottom sheet container and of the window, so only
        // the layout's own background shows.
        getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        content = findViewById(R.id.main_content);
        //动态设置高
        ViewGroup.LayoutParams params = content.getLayoutParams();
        int[] screenSize = ScreenUtils.getScreenBounds(context);
        // Height is the second screen bound minus APP.videoHeight; with 1920 and 608 the content
        // becomes 1312 pixels tall.
        params.height = screenSize[1] - APP.videoHeight;
        content.setLayoutParams(params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_sure:
                if (pbComment == null) {
                    doComment();
                } else {
                    replyComment();
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String comment = etComment.getText().toString();
        // Remaining-character counter, recomputed from the whole field on each change: 12
        // characters typed shows 88.
        tvCommentCount.setText(100 - comment.length() + "");

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void show() {
        super.show();
        // The keyboard is requested only after super.show, so the dialog is already on screen.
        SoftKeyboardUtil.showKeyboard(context);
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden through content before super.dismiss takes the window down.
        SoftKeyboardUtil.hideKeyboard(context, content);
        super.dismiss();
    }

    /**
     * 回复评论
     */
    private void replyComment() {
        // Empty input stops here with a toast and sends nothing.
        if (TextUtils.isEmpty(etComment.getEditableText().toString())) {
            Toast.makeText(context, "请先输入评论", Toast.LENGTH_SHORT).show();
            return;
        }
        //回复评论
        DisposableObserver<Payload> replyCommentObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("replyComment", "code = " + payload.head.error_code + ",request_id= " + payload.head.request_id);
                // Any other error code is ignored: no tip is shown and the dialog stays open.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    PBDoCommentResp resp = null;
                    try {
                        resp = PBDoCommentResp.ADAPTER.decode(payload.extention_data.toByteArray());
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A body that cannot be decoded ends the callback silently, leaving the
                        // text and the dialog as they were.
                        return;
                    }
                    int total;
                    // Without a total the title shows 0 and no refresh event is posted.
                    if (resp.total == null) {
                        total = 0;
                    } else {
                        total = resp.total.intValue();
                        //通知刷新评论数
                        Video video = VideoPBVideoConvert.getInstance().pBVideo2Video(pbVideo);
                        video.comments = resp.total;
                        PBVideo updatedPbVideo = VideoPBVideoConvert.getInstance().video2PBVideo(video);
                        MsgEvent msgEvent = new MsgEvent();
                        msgEvent.pbVideo = updatedPbVideo;
                        msgEvent.type = EventType.REFRESH_COLLECT_COMMENT;
                        EventBus.getDefault().post(msgEvent);
                    }
                    //评论成功标识显示
                    showCommentTip(true);
                    //更新评论条数
                    tvTitle.setText(total + "条评论");
                    etComment.setText("");
                    if (onSuccessListener != null) {
                        // A successful reply always reports 0 here, not the total.
                        onSuccessListener.onSuccess(0);
                    }
                    dismiss();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport errors show the failure tip; the dialog stays open and the text is
                // kept.
                showCommentTip(false);
            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(replyCommentObserver);
        // The request goes out only when both the video and the parent comment are present;
        // otherwise the observer is registered but never called.
        if (pbVideo != null && pbComment != null) {
            PBComment.Builder builder = new PBComment.Builder();
            builder.id = pbComment.id;
            // This local shadows the field, so the request carries a new comment that holds only
            // the parent's id.
            PBComment pbComment = builder.build();
            Log.i("replyComment", "video id = " + pbVideo.id + ",评论内容 = " + etComment.getEditableText().toString());
            ProtocolHttp.getInstance().replyComment(etComment.getEditableText().toString(), pbVideo.id, pbComment, replyCommentObserver);
        }
    }

    /**
     * 评论成功后，拉取评论
     */
    private void fetchComment() {
        // Refetches the video's comments after a post; the decoded list is only logged and nothing
        // in the dialog reads it.
        DisposableObserver<Payload> fetchObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchComment", "code = " + payload.head.error_code + ",request_id= " + payload.head.request_id);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    PBFetchCommentsResp resp;
                    try {
                        resp = PBFetchCommentsResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        Log.i("fetchComment", "fetch size = " + resp.comments.size());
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
        disposables.add(fetchObserver);
        if (pbVideo != null) {
            // true and 0L are passed through as given; a null pbVideo skips the request.
            ProtocolHttp.getInstance().fetchComment(pbVideo.id, true, 0L, fetchObserver);
        }
    }

    /**
     * 评论结果提示框
     */
    private void showCommentTip(boolean success) {
        // Each call creates a new SendSuccessDialog; the flag only picks the text, "评论成功" (comment
        // succeeded) or "评论失败" (comment failed).
        SendSuccessDialog dialog = new SendSuccessDialog(context);
        if (success) {
            dialog.setTip("评论成功");
        } else {
            dialog.setTip("评论失败");
        }
        dialog.show();
    }


    public void setOnSuccessListener(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
    }

    /**
     * Same flow as replyComment, except it also refetches comments and passes the real total to
     * the listener.
     */
    private void doComment() {
        //发表评论
        if (TextUtils.isEmpty(etComment.getEditableText().toString())) {
            Toast.makeText(context, "请先输入评论", Toast.LENGTH_SHORT).show();
            return;
        }
        DisposableObserver<Payload> doCommentObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("doComment", "code = " + payload.head.error_code + ",request_id= " + payload.head.request_id);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBDoCommentResp resp = PBDoCommentResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        int total;
                        if (resp.total == null) {
                            total = 0;
                        } else {
                            // A resp.total of 15 makes the title "15条评论" and calls onSuccess(15);
                            // a null total gives 0 for both.
                            total = resp.total.intValue();
                            //通知刷新评论数
                            Video video = VideoPBVideoConvert.getInstance().pBVideo2Video(pbVideo);
                            video.comments = resp.total;
                            PBVideo updatedPbVideo = VideoPBVideoConvert.getInstance().video2PBVideo(video);
                            MsgEvent msgEvent = new MsgEvent();
                            msgEvent.pbVideo = updatedPbVideo;
                            msgEvent.type = EventType.REFRESH_COLLECT_COMMENT;
                            EventBus.getDefault().post(msgEvent);
                        }
                        //拉取评论
                        fetchComment();
                        //评论成功标识显示
                        showCommentTip(true);
                        //更新评论条数
                        tvTitle.setText(total + "条评论");
                        etComment.setText("");
                        if (onSuccessListener != null) {
                            Log.i("doComment", "total = " + resp.total);
                            onSuccessListener.onSuccess(total);
                        }
                        dismiss();
                    } catch (IOException e) {
                        // A decode failure lands here and skips the tip, the title update and the
                        // dismissal.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                showCommentTip(false);
            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(doCommentObserver);
        if (pbVideo != null) {
            Log.i("doComment", "video id = " + pbVideo.id + ",评论内容 = " + etComment.getEditableText().toString());
            // Passes null where replyComment passes the parent comment.
            ProtocolHttp.getInstance().doComment(etComment.getEditableText().toString(), pbVideo.id, null, doCommentObserver);
        }
    }

}
