/*
 * Shows a small popup window offering reply and report actions for one comment. The constructor
 * inflates the layout, sizes the window to its content and wires both buttons. Each button
 * forwards the comment passed to the constructor to the OperateClickListener set through
 * setOperateClickListener, then closes the popup.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.pb.video.PBComment;

public class CommentOperatePop extends PopupWindow {
    private Context context;
    private View rootView;
    private TextView btnReply;
    private TextView btnReport;
    private PBComment pbComment;

    public void setOperateClickListener(OperateClickListener operateClickListener) {
        this.operateClickListener = operateClickListener;
    }

    /**
     * Callers implement this to act on the chosen comment; the popup itself does nothing beyond
     * dismissing.
     */
    public interface OperateClickListener{
        void onReport(PBComment comment);
        void onReply(PBComment comment);
    }

    private OperateClickListener operateClickListener;

    public CommentOperatePop(Context context, final PBComment comment) {
        this.context = context;
        this.pbComment = comment;
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_comment_operate, null);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setContentView(rootView);
        btnReply = (TextView) rootView.findViewById(R.id.btn_reply);
        btnReport = (TextView) rootView.findViewById(R.id.btn_report);
        btnReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing and the popup stays open, so
                // setOperateClickListener has to be called before the popup is shown for either
                // button to work.
                if (operateClickListener != null) {
                    operateClickListener.onReport(comment);
                    dismiss();
                }
            }
        });
        btnReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operateClickListener != null) {
                    operateClickListener.onReply(comment);
                    dismiss();

                }
            }
        });
    }


}
