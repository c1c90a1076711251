/*
 * Builds a bottom sheet with three reason buttons and a cancel button. Each reason button maps to
 * one ReportCommentTag and goes through report, which creates an observer for the reply, keeps it
 * in the shared CompositeDisposable and passes it to send. send is the one overridable step, so a
 * subclass can route the same tag and observer to another request. The reply only shows a tip on
 * the activity, because the sheet has already closed by then.
 */
package com.welleto.promotion.v2.view;

import android.app.Activity;
import android.support.design.widget.BottomSheetDialog;
import android.util.Log;
import android.view.View;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.video.PBComment;
import com.welleto.promotion.v2.pb.video.PBDoReportCommentReq.ReportCommentTag;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.Collections;

/**
 * Bottom sheet that reports a comment of a video. It offers the reasons; a tap on one sends the
 * report with that reason and closes the sheet, and a tip tells the user how it went.
 */
public class ReportCommentDialog extends BottomSheetDialog implements View.OnClickListener {

    private Long videoId;
    private PBComment comment;
    private Activity activity;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ReportCommentDialog(Long videoId, PBComment comment, Activity activity) {
        super(activity);
        this.videoId = videoId;
        this.comment = comment;
        this.activity = activity;
        setContentView(R.layout.dialog_report_comment);
        // Makes the sheet container's own background transparent, so only the background drawn by
        // the layout shows.
        getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        findViewById(R.id.btn_spam_ad).setOnClickListener(this);
        findViewById(R.id.btn_vulgar).setOnClickListener(this);
        findViewById(R.id.btn_illegal).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The cancel button has no case here, so it skips the report and only reaches dismiss.
        switch (view.getId()) {
            case R.id.btn_spam_ad:
                report(ReportCommentTag.ReportCommentTag_SpamAD);
                break;
            case R.id.btn_vulgar:
                report(ReportCommentTag.ReportCommentTag_VulgarContent);
                break;
            case R.id.btn_illegal:
                report(ReportCommentTag.ReportCommentTag_IllegalInfo);
                break;
        }
        // Runs for every button, after report has only started the request, so the sheet closes
        // without waiting for the reply.
        dismiss();
    }

    private void report(ReportCommentTag tag) {
        // Err_Nil in the reply head means success. Any other error code, and also onError, shows
        // the failure tip. onComplete adds nothing, since onNext has already shown the tip.
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("reportComment", "code = " + payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    // The tip is built on the activity, not on this sheet, because the sheet is
                    // already dismissed when the reply arrives.
                    new ShareSuccessDialog(activity, "举报成功").show();
                } else {
                    new ShareSuccessDialog(activity, "举报失败").show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.i("reportComment", "error = " + e);
                new ShareSuccessDialog(activity, "举报失败").show();
            }

            @Override
            public void onComplete() {
            }
        };
        // The observer is registered before the request is sent, so it is already held when any
        // callback runs.
        disposables.add(observer);
        send(tag, observer);
    }

    /**
     * Sends the report with the reason the user tapped; the observer tells the user how it went.
     */
    protected void send(ReportCommentTag tag, DisposableObserver<Payload> observer) {
        // videoId and comment come from the constructor. The tag is wrapped in a one-element list,
        // and null is passed as the fourth argument unchanged.
        ProtocolHttp.getInstance().doReportComment(videoId, comment.id, Collections.singletonList(tag), null, observer);
    }
}
