/*
 * Shows a fixed-size, centred dialog with two buttons that record the user's stance on one game
 * through ProtocolHttp. A tap on either button maps to code 1 or 2, and doAttitude sends the
 * request with the matching attitude type. On a success code, the response observer posts a
 * DO_ATTITUDE_SUCCESS event on the default EventBus. It then replaces this dialog with a
 * GameRemarkDialog that carries the same game id and code. Failed requests show nothing to the
 * user.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.gamedb.PBGDCommAttitudeType;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.util.ScreenUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import org.greenrobot.eventbus.EventBus;

public class GameAttitudeDialog extends AppCompatDialog implements View.OnClickListener {

    RelativeLayout btnAgree;
    RelativeLayout btnRoast;

    private Context context;
    private Long gameId;
    /**
     * Collects the observer from each doAttitude call, one per tap, so repeated taps add more
     * entries.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public GameAttitudeDialog(Context context,Long gameId) {
        super(context);
        this.context = context;
        this.gameId = gameId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_game_attitude);
        btnAgree = (RelativeLayout) findViewById(R.id.btn_agree);
        btnRoast = (RelativeLayout) findViewById(R.id.btn_roast);
        // A transparent background (colour 0) lets the layout's own shapes show instead of the
        // default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = ScreenUtils.dipToPx(context, 341);
        // Width is the screen width less 30 dp on each side. For example, if dipToPx(context, 30)
        // returns 90 and element 0 of getScreenBounds is 1080, the dialog is 900 px wide. Height
        // stays fixed at 341 dp whatever the content.
        params.width = ScreenUtils.getScreenBounds(context)[0] - ScreenUtils.dipToPx(context, 30) * 2;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        btnAgree.setOnClickListener(this);
        btnRoast.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the two button ids are handled. Agree maps to code 1 and roast to code 2, which
        // doAttitude turns into the Blue or Red attitude type.
        switch (view.getId()){
            case R.id.btn_agree:
               //推荐
                doAttitude(1);
                break;
            case R.id.btn_roast:
                //吐槽
                doAttitude(2);
                break;
        }
    }

    /**
     * 点击游戏态度
     */
    private void doAttitude(int attitude){
        DisposableObserver<Payload> mObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("doAttitude","code ="+payload.head.error_code);
                // Any other code, and any error delivered to onError, is ignored, so the dialog
                // stays open and the user can tap again.
                if(payload.head.error_code == PBErr.Err_Nil) {
                    MsgEvent event = new MsgEvent();
                    event.type = EventType.DO_ATTITUDE_SUCCESS;
                    EventBus.getDefault().post(event);
                    // The remark dialog receives the same 1 or 2 code. It is shown before this
                    // dialog is dismissed, and only while this dialog is still open: a user who
                    // cancelled it keeps the stance but gets no remark dialog.
                    if (!GameAttitudeDialog.this.isShowing()) {
                        return;
                    }
                    if(attitude == 1) {
                        new GameRemarkDialog(context, gameId, 1).show();
                        GameAttitudeDialog.this.dismiss();
                    }else if(attitude == 2){
                        new GameRemarkDialog(context,gameId,2).show();
                        GameAttitudeDialog.this.dismiss();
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
        disposables.add(mObserver);
        // The request is sent with 0 as its second argument. A code other than 1 or 2 sends
        // nothing, though the observer has already been added to disposables.
        if(attitude == 1) {
            ProtocolHttp.getInstance().doAgreeAttitudeComment(gameId, 0L, PBGDCommAttitudeType.PBGDCommAttitudeType_Blue, mObserver);
        }else if(attitude == 2) {
            ProtocolHttp.getInstance().doAgreeAttitudeComment(gameId, 0L, PBGDCommAttitudeType.PBGDCommAttitudeType_Red, mObserver);
        }
    }

}
