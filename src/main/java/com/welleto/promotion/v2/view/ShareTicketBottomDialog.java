package com.welleto.promotion.v2.view;

import android.app.Activity;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welleto.promotion.R;

/**
 * Bottom sheet that asks where to share a draw for more codes: a WeChat chat or WeChat Moments.
 * The choice goes to the listener, which does the sharing, and closes the sheet.
 */
public class ShareTicketBottomDialog extends BottomSheetDialog implements View.OnClickListener {

    private ImageView btnWechat;
    private ImageView btnFriends;
    private TextView btnCancel;
    private OnClickListener onClickListener;

    public ShareTicketBottomDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.bottom_share_ticket);
        btnWechat = (ImageView) findViewById(R.id.btn_wechat);
        btnFriends = (ImageView) findViewById(R.id.btn_friends);
        btnCancel = (TextView) findViewById(R.id.btn_cancel);
        // Clears the sheet container's background so that only the layout's own one shows.
        getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        btnWechat.setOnClickListener(this);
        btnFriends.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_wechat:
                if (onClickListener != null) {
                    onClickListener.OnClick(SocialType.TYPE_WECHAT);
                }
                break;
            case R.id.btn_friends:
                if (onClickListener != null) {
                    onClickListener.OnClick(SocialType.TYPE_WECHAT_CIRCLE);
                }
                break;
        }
        dismiss();
    }

    public enum SocialType {
        TYPE_WECHAT,
        TYPE_WECHAT_CIRCLE
    }

    public interface OnClickListener {
        void OnClick(SocialType type);
    }
}
