/*
 * Builds a shareable poster for one game comment. The poster holds a QR code for a share link, the
 * signed-in user's avatar and name, the comment text and its credit, and game details fetched from
 * the server. onCreate fills the static parts and starts fetchGameById, whose observer fills in
 * the cover, title and attitude badge once the response decodes. onStop disposes pending requests,
 * and onStart fetches again only after such a clear. The save button asks for storage permission,
 * renders the poster layout to a bitmap through getBitmap, writes it as a PNG through saveBitmap
 * and dismisses the dialog on success.
 */
package com.welleto.promotion.v2.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.data.bean.GameComment;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.gamedb.PBFetchGDGameTopicByIdResp;
import com.welleto.promotion.v2.pb.gamedb.PBGDCommAttitudeType;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.welleto.promotion.v2.util.View2BitmapUtil;
import com.welleto.promotion.v2.util.ZXingUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class GameAttitudeShareDialog extends AppCompatDialog implements View.OnClickListener {

    SimpleDraweeView gameCover;
    TextView userName;
    SimpleDraweeView userHead;
    TextView gameAbout;
    TextView gameName;
    TextView remarkFrom;
    ImageView qrcode;
    ImageView btnShare;
    ImageView btnSave;
    LinearLayout layoutPoster;
    TextView userAttitude;
    /**
     * Used only for the runtime permission request in saveImage; context serves resources, toasts
     * and analytics.
     */
    private Activity activity;
    /**
     * Holds the generated QR bitmap shown in qrcode. The poster bitmap is separate and is rendered
     * fresh by getBitmap on each save.
     */
    private Bitmap bitmap;
    /**
     * Set in onCreate to Constant.SHARE_DOMAIN followed by the comment's skey; the empty default
     * is seen only before onCreate.
     */
    private String downloadUrl = "";

    private Context context;
    private GameComment comment;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public GameAttitudeShareDialog(Context context, Activity activity, GameComment comment) {
        super(context);
        this.context = context;
        this.comment = comment;
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_game_attitude_share);
        gameCover = (SimpleDraweeView) findViewById(R.id.game_cover);
        userName = (TextView) findViewById(R.id.user_name);
        userHead = (SimpleDraweeView) findViewById(R.id.user_head);
        gameAbout = (TextView) findViewById(R.id.game_about);
        gameCover = (SimpleDraweeView) findViewById(R.id.game_cover);
        gameName = (TextView) findViewById(R.id.game_name);
        remarkFrom = (TextView) findViewById(R.id.remark_from);
        qrcode = (ImageView) findViewById(R.id.qrcode);
        btnShare = (ImageView) findViewById(R.id.btn_share);
        btnSave = (ImageView) findViewById(R.id.btn_save);
        layoutPoster = (LinearLayout) findViewById(R.id.layout_poster);
        userAttitude = (TextView) findViewById(R.id.user_attitude);
        // Must be set before the QR code is built below, because createQRImage encodes this link.
        downloadUrl = Constant.SHARE_DOMAIN + comment.getSkey();

        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = ScreenUtils.getScreenBounds(context)[0] - ScreenUtils.dipToPx(context, 30) * 2;
        params.gravity = Gravity.CENTER;
        // FLAG_DIM_BEHIND, added after this, is what makes the 0.7 dim amount take effect. Without
        // it the window behind is not darkened.
        params.dimAmount = 0.7f;
        getWindow().setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        gameAbout.setText(comment.getContent());
        btnSave.setOnClickListener(this);
        btnShare.setOnClickListener(this);

        BitmapDrawable bitmapDrawable = (BitmapDrawable) context.getResources().getDrawable(R.drawable.qrcode_icon);
        Bitmap bitmap = bitmapDrawable.getBitmap();
        // Encodes the share link into a 400 by 400 bitmap.
        this.bitmap = ZXingUtil.createQRImage(downloadUrl, 400, 400);
        qrcode.setImageBitmap(this.bitmap);

        // Avatar and name come from the current host user, not from the comment's creator. If no
        // user is signed in, these views keep the layout's defaults. The credit line below uses
        // the creator's nickname instead.
        if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
            userHead.setImageURI(UserInfoModel.getInstance().getCurrentHostUserInfo().getAvatar());
            userName.setText(UserInfoModel.getInstance().getCurrentHostUserInfo().getNickName());
        }
        remarkFrom.setText("—— "+comment.getCreator().nickname+" 的评论");

        // Starts the game lookup. The observer it adds keeps disposables non-empty, so the first
        // onStart after onCreate does not fetch a second time.
        fetchGameById(comment.getGame_id());

    }

    @Override
    protected void onStart() {
        super.onStart();
        // clear() in onStop disposes and removes every observer and leaves size at 0. Only a start
        // that follows a stop therefore requests the game again.
        if (disposables.size() == 0) {
            fetchGameById(comment.getGame_id());
        }
    }

    @Override
    protected void onStop() {
        // Disposing here stops a late response from writing into the poster views while the dialog
        // is not visible.
        disposables.clear();
        super.onStop();
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both buttons log the same analytics event id to both analytics services; only save
            // goes on to write a file.
            case R.id.btn_share:
                MobclickAgent.onEvent(context, "yxq_xqfxbctp");
                JAnalyticsInterface.onEvent(context, new CountEvent("yxq_xqfxbctp"));
                break;
            case R.id.btn_save:    //保存
                MobclickAgent.onEvent(context, "yxq_xqfxbctp");
                JAnalyticsInterface.onEvent(context, new CountEvent("yxq_xqfxbctp"));
                saveImage();
                break;
        }
    }

    /**
     * 获取位图
     */
    public Bitmap getBitmap() {
        // Renders the poster layout as it is currently drawn, so the image has the cover and badge
        // only if fetchGameById has already filled them. Returns null before onCreate has bound
        // layoutPoster.
        if (layoutPoster != null) {
            return View2BitmapUtil.makeView2Bitmap(layoutPoster);
        }
        return null;
    }


    @SuppressLint("CheckResult")
    private void saveImage() {
        new RxPermissions(activity).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // RxPermissions emits true only when both storage permissions are granted.
                // Otherwise a toast asks for them and nothing is written.
                if (!aBoolean) {
                    Toast.makeText(context, "请先允许读写权限", Toast.LENGTH_SHORT).show();
                    return;
                }
                String path = saveBitmap(context, getBitmap());
                // A null path means saveBitmap hit an IOException; the dialog then stays open with
                // no message.
                if (path == null) {
                    return;
                }
                File file = new File(path);
                if (file.exists()) {
                    Toast.makeText(context, "保存成功！", Toast.LENGTH_SHORT).show();
                    GameAttitudeShareDialog.this.dismiss();
                }
            }
        });
    }

    public String saveBitmap(Context mContext, Bitmap bitmap) {
        String storageDir = Constant.APP_STORAGE_DIR;
        File file = null;
        try {
            // Each save is named from the current time in milliseconds. For example, a time of
            // 1000 gives storageDir + "1000.png", so saves made in different milliseconds never
            // overwrite each other. storageDir is joined without a separator, so it must end with
            // one.
            file = new File(storageDir + System.currentTimeMillis() + ".png");
            if (!file.exists()) {
                // Creates any missing parent directories before the file itself. If creation still
                // fails, the error surfaces as an IOException that is caught below.
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // For PNG the quality value is ignored because the format is lossless. The finally
                // block closes the stream even if compress or flush throws.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * 获取游戏信息
     */
    private void fetchGameById(Long game_id) {
        DisposableObserver<Payload> mObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("fetchGameTopics", "errorcode = " + payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        // extention_data carries the encoded PBFetchGDGameTopicByIdResp. A decode
                        // failure throws IOException, which is only printed, and the poster is
                        // left without game details.
                        PBFetchGDGameTopicByIdResp resp = PBFetchGDGameTopicByIdResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        if (resp == null || resp.game == null)
                            return;

                        // The cover value is appended to Constant.DOMAIN to form the image URL.
                        gameCover.setImageURI(Constant.DOMAIN + resp.game.cover);
                        // The badge follows the comment creator's stored attitude. Blue gives the
                        // blue-dark badge and the "我要吹爆" title prefix, and Red gives the red badge
                        // and the "我要吐槽" prefix. Any other value, including null, shows the plain
                        // game name and hides the badge.
                        if (PBGDCommAttitudeType.PBGDCommAttitudeType_Blue.equals(comment.getCreator().attitude)) {
                            gameName.setText("我要吹爆 "+resp.game.name);
                            userAttitude.setText("吹爆");
                            userAttitude.setBackgroundResource(R.drawable.bg_card_radius10_blue_dark);
                        }else if (PBGDCommAttitudeType.PBGDCommAttitudeType_Red.equals(comment.getCreator().attitude)) {
                            gameName.setText("我要吐槽 "+resp.game.name);
                            userAttitude.setText("槽点");
                            userAttitude.setBackgroundResource(R.drawable.bg_card_radius10_red);
                        }else {
                            gameName.setText(resp.game.name);
                            userAttitude.setVisibility(View.GONE);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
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
        ProtocolHttp.getInstance().fetchGameTopicById(game_id,mObserver);
    }
}
