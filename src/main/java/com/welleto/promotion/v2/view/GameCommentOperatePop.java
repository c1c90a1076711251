/*
 * Builds a wrap-sized popup with reply and report actions for one comment, all in the constructor.
 * A tap forwards the comment to the OperateClickListener and closes the popup. The caller must set
 * the listener and show the popup itself, since nothing here displays it.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;

public class GameCommentOperatePop extends PopupWindow {
    private Context context;
    private View rootView;
    private PBGDComment pbgdComment;
    private TextView btnReply;
    private TextView btnReport;
    private OperateClickListener operateClickListener;

    public void setOperateClickListener(OperateClickListener operateClickListener) {
        this.operateClickListener = operateClickListener;
    }

    public GameCommentOperatePop(Context context, PBGDComment comment) {
        this.context = context;
        pbgdComment = comment;
        // Inflated with a null parent, so the popup's size comes from the wrap-content width and
        // height set next.
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_comment_operate, null);
        setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        setWidth(FrameLayout.LayoutParams.WRAP_CONTENT);
        setContentView(rootView);
        btnReply = (TextView) rootView.findViewById(R.id.btn_reply);
        btnReport = (TextView) rootView.findViewById(R.id.btn_report);

        btnReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the tap does nothing and the popup stays open, because
                // dismiss runs only after a listener call.
                if(operateClickListener != null){
                    // Passes the constructor's comment argument, the same reference that is stored
                    // in pbgdComment.
                    operateClickListener.onReport(comment);
                    dismiss();
                }
            }
        });

        btnReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(operateClickListener != null){
                    operateClickListener.onReply(comment);
                    dismiss();
                }
            }
        });
    }

    public interface OperateClickListener {
        void onReply(PBGDComment comment);

        void onReport(PBGDComment comment);
    }



}
