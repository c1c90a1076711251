/*
 * Shows a two-button action menu for one chat message or user, chosen by the type passed in. The
 * type changes only the first button's label. Both buttons hand the same PBInboxMsg given at
 * construction to the OnItemClickListener and then close the dialog, so the listener decides what
 * each action does.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.pb.passport.PBInboxMsg;
import com.welleto.promotion.v2.util.ScreenUtils;

/**
 * 聊天点击更多弹窗
 * 类型1为文字，类型2为图片，3类型为用户
 */
public class ChatMoreDialog extends AppCompatDialog implements View.OnClickListener {
    private Context context;
    private int type;
    private TextView btnOne;
    private TextView btnTwo;
    /**
     * Passed back unchanged to whichever listener callback fires, whatever the type.
     */
    private PBInboxMsg object;
    public final static int TYPE_MSG_TEXT = 1;
    public final static int TYPE_MSG_PIC = 2;
    public final static int TYPE_USER = 3;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {

        void onClickOne(PBInboxMsg object);

        void onClickTwo(PBInboxMsg object);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * type is expected to be one of the TYPE_ constants; any other value leaves the first button's
     * label as the layout sets it.
     */
    public ChatMoreDialog(Context context, int type, PBInboxMsg object) {
        super(context);
        this.context = context;
        this.type = type;
        this.object = object;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_chat_more);
        initView();
    }

    private void initView() {
        btnOne = (TextView) findViewById(R.id.btn_one);
        btnTwo = (TextView) findViewById(R.id.btn_two);
        btnOne.setOnClickListener(this);
        btnTwo.setOnClickListener(this);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The window is the screen width less 60 dp; for example, if 60 dp is 180 px on a 1080 px
        // screen, the window is 900 px wide.
        wlp.width = ScreenUtils.getScreenBounds(context)[0] - ScreenUtils.dipToPx(context, 60);
        wlp.gravity = Gravity.CENTER;
        getWindow().setAttributes(wlp);
        setCanceledOnTouchOutside(true);
        // Only the first label depends on type: copy for text, save for a picture, and view their
        // home page for a user. The second button keeps its layout text.
        if (type == TYPE_MSG_TEXT) {
            btnOne.setText("复制");
        } else if (type == TYPE_MSG_PIC) {
            btnOne.setText("保存");
        } else if (type == TYPE_USER) {
            btnOne.setText("看TA的主页");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_one:
                if (onItemClickListener != null) {
                    onItemClickListener.onClickOne(object);
                }
                // dismiss runs whether or not a listener is set, so a tap always closes the menu.
                dismiss();
                break;
            case R.id.btn_two:
                if (onItemClickListener != null) {
                    onItemClickListener.onClickTwo(object);
                }
                dismiss();
                break;
        }
    }
}
