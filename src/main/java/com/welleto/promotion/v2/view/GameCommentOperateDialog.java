/*
 * Presents a centred menu dialog with four actions on one comment: reply, share, copy and report.
 * Each tap passes the comment given to the constructor to the matching method of the
 * OnItemClickListener, if one was set, and then closes the dialog. The dialog does none of the
 * work itself, so the caller's listener must be set before a tap for anything beyond dismissal to
 * happen.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;
import com.welleto.promotion.v2.util.ScreenUtils;

public class GameCommentOperateDialog extends AppCompatDialog implements View.OnClickListener {

    private Context context;

    private PBGDComment comment;
    private TextView btnReply;
    private TextView btnReport;
    private TextView btnCopy;
    private TextView btnShare;
    /**
     * Optional. When it is null, taps still dismiss the dialog but do nothing else. It is read at
     * tap time, so it can be set before or after show.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public GameCommentOperateDialog(Context context,PBGDComment comment) {
        super(context);
        this.context = context;
        this.comment = comment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comment_operate);
        initView();
    }

    private void initView() {
        btnReply = (TextView) findViewById(R.id.btn_reply);
        btnShare = (TextView) findViewById(R.id.btn_share);
        btnCopy = (TextView) findViewById(R.id.btn_copy);
        btnReport = (TextView) findViewById(R.id.btn_report);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Width is the screen width less 60 dp in total. For example, if dipToPx returns 180 and
        // element 0 of getScreenBounds is 1080, the dialog is 900 px wide, and its height wraps
        // the layout.
        params.width = ScreenUtils.getScreenBounds(context)[0] - ScreenUtils.dipToPx(context, 60);
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);

        // Touching outside the dialog cancels it without calling any listener method.
        setCanceledOnTouchOutside(true);

        btnReply.setOnClickListener(this);
        btnShare.setOnClickListener(this);
        btnCopy.setOnClickListener(this);
        btnReport.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_reply:
                if (onItemClickListener != null) {
                    onItemClickListener.onReply(comment);
                }
                // Dismissal happens after the callback returns, whether or not a listener is set;
                // the other three branches follow the same order.
                this.dismiss();
                break;
            case R.id.btn_copy:
                if (onItemClickListener != null) {
                    onItemClickListener.onCopy(comment);
                }
                this.dismiss();
                break;
            case R.id.btn_report:
                if (onItemClickListener != null) {
                    onItemClickListener.onReport(comment);
                }
                this.dismiss();
                break;
            case R.id.btn_share:
                if (onItemClickListener != null) {
                    onItemClickListener.onShare(comment);
                }
                this.dismiss();
                break;
        }
    }

    /**
     * Callback for the four menu actions. Each method receives the comment passed to the dialog's
     * constructor, unchanged.
     */
    public interface OnItemClickListener {
        void onReply(PBGDComment comment);
        void onReport(PBGDComment comment);
        void onCopy(PBGDComment comment);
        void onShare(PBGDComment comment);
    }

}
