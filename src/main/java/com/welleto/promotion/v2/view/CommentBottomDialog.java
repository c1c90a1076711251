/*
 * Shows a bottom sheet listing a video's comments, loaded from the server through ProtocolHttp as
 * soon as the sheet is built. The constructor inflates the layout, binds views and the adapter in
 * initView, then starts fetchComment. Each load is tracked in a CompositeDisposable that dismiss
 * clears, so a late reply is dropped. Tapping the sofa button or the input field opens a separate
 * input sheet whose success callback starts another load, and onStart reloads when the sheet comes
 * back with no comments and no load pending.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.adapter.VideoCommentAdapter;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.video.PBComment;
import com.welleto.promotion.v2.pb.video.PBFetchCommentsResp;
import com.welleto.promotion.v2.pb.video.PBVideo;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.List;

public class CommentBottomDialog extends BottomSheetDialog implements View.OnClickListener, InputCommentBottomDialog.OnSuccessListener {

    private TextView btnSofa;
    private ImageView btnDismiss;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView lvComment;
    private PLVideoTextureView plVideoTextureView;
    private PBVideo data;
    private TextView tvTitle;
    private TextView inputComment;
    private VideoCommentAdapter videoCommentAdapter;
    private InputCommentBottomDialog inputCommentBottomDialog;
    private PBVideo pbVideo;
    private LinearLayoutManager linearLayoutManager;
    private LinearLayout emptyComment;

    public CommentBottomDialog(@NonNull Context context,PBVideo pbVideo) {
        super(context);
        setContentView(R.layout.bootom_dialog_comment);
        // Must be set before initView, which builds the adapter, layout manager, divider and input
        // sheet from this field; the field has no other initializer.
        this.context = context;
        this.pbVideo = pbVideo;
        initView();
        btnDismiss.setOnClickListener(this);
        inputComment.setOnClickListener(this);
        btnSofa.setOnClickListener(this);
        // The disposables field, though declared further down, is initialized before this
        // constructor body runs, so this first load can already be tracked.
        fetchComment();
    }

    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_comment);
        btnSofa = (TextView) findViewById(R.id.btn_sofa);
        btnDismiss = (ImageView) findViewById(R.id.btn_dismiss);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        lvComment = (RecyclerView) findViewById(R.id.lv_comment);
        inputComment = (TextView) findViewById(R.id.input_comment);
        emptyComment = (LinearLayout) findViewById(R.id.empty_comment);
        // Clears the background of the bottom sheet's own container so only the layout's
        // background shows.
        getWindow().findViewById(R.id.design_bottom_sheet)
                .setBackgroundResource(android.R.color.transparent);

        videoCommentAdapter = new VideoCommentAdapter(context);
        videoCommentAdapter.setPbVideo(pbVideo);
        linearLayoutManager = new LinearLayoutManager(context);

        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // Built once here and reused on every tap, so the same input sheet is shown each time.
        inputCommentBottomDialog = new InputCommentBottomDialog(context,pbVideo);


        addDivider(lvComment);

        lvComment.setLayoutManager(linearLayoutManager);
        lvComment.setAdapter(videoCommentAdapter);

        // Starts from the count carried on the video; a successful load later replaces it with the
        // number of comments received.
        tvTitle.setText(pbVideo.comments+"条评论");

    }


    private void addDivider(RecyclerView mListView) {
        DividerItemDecoration mDivider =
                new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
        mDivider.setDrawable(ContextCompat.getDrawable(context, R.drawable.recyclerview_divider_mini));
        mListView.addItemDecoration(mDivider);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_dismiss) {
            dismiss();
        } else if (id == R.id.btn_sofa
                || id == R.id.input_comment) {
            if (inputCommentBottomDialog != null) {
                inputCommentBottomDialog.show();
                // The listener is set again after show on each tap; it makes this dialog refetch
                // when a comment is posted.
                inputCommentBottomDialog.setOnSuccessListener(this);
            }
        }
    }

    /**
     * dismiss drops a load still on its way, so a sheet shown again that has no comments yet loads
     * them again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (disposables.size() == 0 && videoCommentAdapter.getItemCount() == 0) {
            fetchComment();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Disposes any load still pending so its reply no longer touches the views of a hidden
        // sheet, and empties the set so onStart sees size zero.
        disposables.clear();
        if (pbVideo != null && plVideoTextureView != null && plVideoTextureView.isPlaying()) {
            plVideoTextureView.stopPlayback();
        }
    }

    private void fetchComment() {

        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(@NonNull Payload value) {
                Log.i("fetchComment", "code = " + value.head.error_code + ",request_id= " + value.head.request_id);
                // Only a reply whose header carries Err_Nil is decoded; any other code is logged
                // above and otherwise ignored.
                if (value.head.error_code == PBErr.Err_Nil) {
                    try {
                        // The comments arrive as protobuf bytes in extention_data and are decoded
                        // with the generated ADAPTER.
                        final PBFetchCommentsResp resp = PBFetchCommentsResp.ADAPTER.decode(value.extention_data.toByteArray());
                        List<PBComment> comments = resp.comments;
                        Log.i("fetchComment","code = " + value.head.error_code + ",request_id= " + value.head.request_id);
                        if (videoCommentAdapter != null) {
                            videoCommentAdapter.addData(comments);
                        }

                        // For example, a reply with 3 comments hides the empty view, scrolls to
                        // the top and sets the title to "3条评论"; an empty or null list leaves the
                        // empty view and the previous title in place.
                        if (comments != null && comments.size() > 0){//证明已经评论
                            emptyComment.setVisibility(View.GONE);
                            linearLayoutManager.scrollToPosition(0);
                            tvTitle.setText(comments.size()+ "条评论");
                        }

                        Log.i("fetchComment", "fetch size = " + resp.comments.size());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Network errors are dropped with no message, leaving the sheet as it was.
            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        // Added before the request starts so dismiss can cancel it while the reply is still
        // pending.
        disposables.add(observer);
        ProtocolHttp.getInstance().fetchComment(pbVideo.id, true, 0, observer);
    }
    /**
     * Holds the loads started by fetchComment; only dismiss clears it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Context context;

    @Override
    public void onSuccess(int position) {
        fetchComment();
    }
}
