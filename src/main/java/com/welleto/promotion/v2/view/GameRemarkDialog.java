/*
 * Lets the user write a comment on a game, with the attitude chosen by the type passed to the
 * constructor. The confirm button rejects empty text and then calls sendComment, which sends the
 * text and a colour through ProtocolHttp. When the reply carries Err_Nil, a SEND_ATTITUDE_SUCCESS
 * event is posted on EventBus and the dialog closes. A text watcher keeps the character counter in
 * step with the input, and every close goes through the overridden dismiss so the keyboard is
 * hidden first.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.gamedb.PBGDCommAttitudeType;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.util.ScreenUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class GameRemarkDialog extends AppCompatDialog {
    /**
     * Only 1 and 2 have an effect: they set the title, the confirm button background and the
     * comment colour together. Any other value keeps the layout defaults and sends the comment
     * with no colour.
     */
    private int type;
    private Context context;
    private TextView title;
    private AppCompatEditText inputContent;
    private TextView inputCount;
    private TextView btnCancel,btnSure;
    private TextView quote;
    private Long gameId;
    /**
     * Holds the observer of each request that sendComment starts.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public GameRemarkDialog(@NonNull Context context, Long gameId,int type) {
        super(context);
        this.context = context;
        this.type = type;
        this.gameId = gameId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_game_remark);
        title = findViewById(R.id.title);
        inputContent = findViewById(R.id.input_content);
        inputCount = findViewById(R.id.input_count);
        btnCancel = findViewById(R.id.btn_cancel);
        btnSure = findViewById(R.id.btn_sure);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Subtracts a 30 dp margin on each side from the first value returned by getScreenBounds.
        // For example, if dipToPx gives 90 px, a 1080 px screen produces a 900 px wide dialog.
        attributes.width = ScreenUtils.getScreenBounds(context)[0] - ScreenUtils.dipToPx(context, 30)*2;
        attributes.gravity = Gravity.CENTER;
        getWindow().setAttributes(attributes);
        if (type == 1) {
            title.setText("我要吹爆");
            btnSure.setBackgroundResource(R.drawable.bg_card_radius25_blue);
        } else if (type == 2) {
            title.setText("我要吐槽");
            btnSure.setBackgroundResource(R.drawable.bg_card_radius25_red);
        }

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty rejects only zero-length text, so a comment made only of
                // spaces still gets through to sendComment.
                if (TextUtils.isEmpty(inputContent.getEditableText().toString())) {
                    Toast.makeText(context,"请先填写评论",Toast.LENGTH_SHORT).show();
                    return;
                }
                sendComment();
            }
        });
        inputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (inputCount != null) {
                    // The whole current text length is shown against 200; for example, 15
                    // characters display as 15/200.
                    inputCount.setText(s.length()+"/200");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Asks for the keyboard whenever the dialog window takes focus, and the adjust-nothing
        // flag stops the window from resizing or panning when the keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE|WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before the dialog is dismissed, using the input field's window
        // token.
        if (isOpenSoftInput()) {
            // Both the cancel button and the success path end here, so the keyboard is hidden
            // whichever way the dialog closes.
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE); //得到InputMethodManager的实例
            inputManager.hideSoftInputFromWindow(inputContent.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
        super.dismiss();
    }
    //判断是否存在开启的软键盘
    public boolean isOpenSoftInput() {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE); //得到InputMethodManager的实例
        // Uses InputMethodManager.isActive(), which reports whether any view is currently active
        // for the input method, as the test.
        return inputManager.isActive();
    }


    private void sendComment() {
        // The observer is created and registered in disposables before the request is issued, so
        // the request never starts without a tracked subscriber.
        DisposableObserver observer = new DisposableObserver< Payload >() {

            @Override public void onNext(final Payload payload) {
                Log.i("sendComment","code ="+payload.head.error_code);
                // A reply with any other error code is only logged: the dialog stays open and no
                // toast is shown.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    MsgEvent msg = new MsgEvent();
                    msg.type = EventType.SEND_ATTITUDE_SUCCESS;
                    EventBus.getDefault().post(msg);
                    Toast.makeText(context,"发布成功",Toast.LENGTH_SHORT).show();
                    dismiss();
                }

            }

            // Network errors show a short toast; the dialog stays open with its text.
            @Override public void onError(Throwable e) {
                Toast.makeText(context,"网络异常，请稍后重试",Toast.LENGTH_SHORT).show();
            }

            @Override public void onComplete() {
            }
        };
        disposables.add(observer);
        PBGDComment.Builder comment = new PBGDComment.Builder();
        // The text is read again here rather than passed in, so it matches what the confirm check
        // saw at the moment of the click.
        comment.content(inputContent.getEditableText().toString());
        if (type == 1) {
            comment.color(PBGDCommAttitudeType.PBGDCommAttitudeType_Blue);
        } else if (type==2) {
            comment.color(PBGDCommAttitudeType.PBGDCommAttitudeType_Red);
        }
        // The four 0L arguments and the empty list are passed unchanged with every comment; only
        // gameId and the built comment vary.
        ProtocolHttp.getInstance().doAttitudeComment(gameId, comment.build(), 0L, 0L, 0L, 0L, new ArrayList<String>(), observer);
    }
}
