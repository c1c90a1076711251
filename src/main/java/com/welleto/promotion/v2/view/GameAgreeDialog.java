/*
 * Shows a dialog that quotes one comment, takes the user's reply and sends it as a new comment of
 * a set attitude that refers to the quoted one. The public constructor fixes the blue attitude,
 * its title and its button background, while the package constructor lets variants choose these
 * three. onCreate builds and sizes the window and wires the buttons. The confirm button checks the
 * input and calls sendComment, whose observer reports success on the event bus and closes the
 * dialog.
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

/**
 * Lets the user back up a recommending (blue) comment with one of their own. The comment is quoted
 * at the top; the new one is sent blue, referring to it. On success SEND_ATTITUDE_SUCCESS is
 * posted so that the open lists reload.
 */
public class GameAgreeDialog extends AppCompatDialog {
    private Context context;
    private PBGDComment comment;
    private PBGDCommAttitudeType attitude;
    private String titleText;
    private int sureBackground;
    private TextView title;
    private TextView quote;
    private AppCompatEditText inputContent;
    private TextView inputCount;
    private TextView btnCancel, btnSure;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public GameAgreeDialog(@NonNull Context context, PBGDComment comment) {
        this(context, comment, PBGDCommAttitudeType.PBGDCommAttitudeType_Blue, "我要吹爆",
                R.drawable.bg_card_radius25_blue);
    }

    /**
     * For variants within the package: attitude is the colour sent with the new comment, titleText
     * is the heading and sureBackground is the drawable of the confirm button.
     */
    GameAgreeDialog(Context context, PBGDComment comment, PBGDCommAttitudeType attitude,
                    String titleText, int sureBackground) {
        super(context);
        this.context = context;
        this.comment = comment;
        this.attitude = attitude;
        this.titleText = titleText;
        this.sureBackground = sureBackground;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_game_agree);
        title = findViewById(R.id.title);
        quote = findViewById(R.id.quote);
        inputContent = findViewById(R.id.input_content);
        inputCount = findViewById(R.id.input_count);
        btnCancel = findViewById(R.id.btn_cancel);
        btnSure = findViewById(R.id.btn_sure);
        // A transparent window background, so only the layout's own views are drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Leaves a 30 dp margin on each side, e.g. a 1080 px screen at density 3 gives 1080 - 90 *
        // 2 = 900 px.
        attributes.width = ScreenUtils.getScreenBounds(context)[0] - ScreenUtils.dipToPx(context, 30) * 2;
        attributes.gravity = Gravity.CENTER;
        getWindow().setAttributes(attributes);
        title.setText(titleText);
        btnSure.setBackgroundResource(sureBackground);
        if (comment != null) {
            // A comment without a creator is quoted with an empty name, so the line starts with
            // the colon.
            String name = comment.creator != null ? comment.creator.nickname : "";
            quote.setText(name + "：" + comment.content);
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
                // Only an empty input is refused; text made only of spaces passes and is sent as
                // typed.
                if (TextUtils.isEmpty(inputContent.getEditableText().toString())) {
                    Toast.makeText(context, "请先填写评论", Toast.LENGTH_SHORT).show();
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
                // Shows the number of chars typed against 200, e.g. 12 characters give "12/200".
                inputCount.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Opens the keyboard as soon as the dialog shows, and the window is neither resized nor
        // panned for it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    private void sendComment() {
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("sendComment", "code =" + payload.head.error_code);
                // Only Err_Nil counts as success; with any other code the dialog stays open and
                // shows nothing.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    MsgEvent msg = new MsgEvent();
                    msg.type = EventType.SEND_ATTITUDE_SUCCESS;
                    EventBus.getDefault().post(msg);
                    Toast.makeText(context, "发布成功", Toast.LENGTH_SHORT).show();
                    dismiss();
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("sendComment", "error", e);
                Toast.makeText(context, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }
        };
        // Added to disposables, so the dialog holds the observer of each request it starts.
        disposables.add(observer);
        // The new comment carries the typed text, the attitude as its colour and the quoted
        // comment as refer_to; the quoted comment's game_id and id are passed to the request as
        // well.
        PBGDComment.Builder builder = new PBGDComment.Builder();
        builder.content(inputContent.getEditableText().toString());
        builder.color(attitude);
        builder.refer_to(comment);
        ProtocolHttp.getInstance().doAttitudeComment(comment.game_id, builder.build(), 0L, comment.id, 0L, 0L,
                new ArrayList<Long>(), observer);
    }
}
