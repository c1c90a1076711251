/*
 * Builds a centered share poster for one game comment, showing the comment text, the author's
 * nickname, the signed-in user's avatar and name, and a QR code of the share link made from the
 * comment's skey. onCreate fills the fixed parts and starts a network fetch of the game, whose
 * callback later fills in the cover, the headline and the attitude label. The pending request
 * lives in a CompositeDisposable: onStop clears it, and onStart checks it to decide whether to
 * fetch again. The save button renders the poster layout to a bitmap and, once storage permissions
 * are granted, writes it as a PNG and dismisses the dialog.
 */
package com.welleto.promotion.v2.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * 评论的分享框
 */

public class ShareCommentDialog extends AppCompatDialog implements View.OnClickListener {

    ImageView btnShare;
    ImageView btnSave;
    SimpleDraweeView gameCover,userHead;
    TextView userName;
    TextView gameAbout;
    TextView userAttitude;
    TextView gameName;
    TextView remarkFrom;
    ImageView qrcode;
    /**
     * Root of the poster area, which getBitmap renders into the saved image; it and the other
     * views stay null until onCreate runs on first show.
     */
    LinearLayout layoutPoster;

    private Context context;
    /**
     * Kept only for RxPermissions in saveImage, which needs an Activity rather than a plain
     * Context.
     */
    private Activity activity;

    private GameComment comment;
    /**
     * Set in onCreate to Constant.SHARE_DOMAIN plus the comment's skey, and encoded into the QR
     * code.
     */
    private String downloadUrl = "";
    private  Bitmap bitmap;
    /**
     * Holds the in-flight game fetch, and its size drives onStart: non-zero means the request from
     * onCreate is still pending, zero means onStop has cleared it and a new fetch is due.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ShareCommentDialog(Context context, Activity activity,GameComment comment) {
        super(context);
        this.context = context;
        this.comment = comment;
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_game_comment_share);
        gameCover = findViewById(R.id.game_cover);
        userName = findViewById(R.id.user_name);
        userHead = findViewById(R.id.user_head);
        gameAbout = findViewById(R.id.game_about);
        gameCover = findViewById(R.id.game_cover);
        gameName = findViewById(R.id.game_name);
        remarkFrom = findViewById(R.id.remark_from);
        qrcode = findViewById(R.id.qrcode);
        btnShare = findViewById(R.id.btn_share);
        btnSave = findViewById(R.id.btn_save);
        layoutPoster = findViewById(R.id.layout_poster);
        userAttitude = findViewById(R.id.user_attitude);

        // Must be set before createQRImage below, which encodes this string into a 400 by 400
        // image.
        downloadUrl = Constant.SHARE_DOMAIN + comment.getSkey();

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Width is the screen width less a 30dp margin on each side; if getScreenBounds reports
        // 1080 and dipToPx(30) returns 90, the dialog is 1080 - 180 = 900 pixels wide.
        lp.width = ScreenUtils.getScreenBounds(context)[0] - ScreenUtils.dipToPx(context, 30) * 2;
        lp.gravity = Gravity.CENTER;
        lp.dimAmount = 0.7f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);//背景灰色

        gameAbout.setText(comment.getContent());
        // Placeholder of the bare Constant.DOMAIN, which onNext in fetchGameById replaces with
        // Constant.DOMAIN plus the game's cover path.
        gameCover.setImageURI(Constant.DOMAIN);

        btnSave.setOnClickListener(this);
        btnShare.setOnClickListener(this);

        Bitmap qrcodeBitmap = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.qrcode_icon)).getBitmap();
        bitmap = ZXingUtil.createQRImage(downloadUrl, 400, 400);
        qrcode.setImageBitmap(bitmap);
        // Avatar and nickname come from the signed-in host user, not the comment author; with no
        // such user they keep the layout's defaults.
        if(UserInfoModel.getInstance().getCurrentHostUserInfo()!=null){
            userHead.setImageURI(UserInfoModel.getInstance().getCurrentHostUserInfo().getAvatar());
            userName.setText(UserInfoModel.getInstance().getCurrentHostUserInfo().getNickName());
        }
        // Attribution names the comment's creator, so a creator nicknamed Tom yields "—— Tom 的评论".
        remarkFrom.setText("—— " + comment.getCreator().nickname+" 的评论");
        // This adds the observer to disposables, so the onStart that follows the first onCreate
        // finds a non-empty set and does not send a second request.
        fetchGameById(comment.getGame_id());

    }

    @Override
    protected void onStart() {
        super.onStart();
        // True only after onStop has cleared the set, that is, when the dialog is shown again, and
        // then the game is fetched afresh.
        if (disposables.size() == 0) {
            fetchGameById(comment.getGame_id());
        }
    }

    @Override
    protected void onStop() {
        // Disposing the pending observer stops its onNext from touching views after the dialog
        // stops, and emptying the set makes the next onStart refetch.
        disposables.clear();
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                // Both buttons record the same event id with both analytics SDKs, and only the
                // save button goes on to act.
                MobclickAgent.onEvent(context, "yxq_xqfxbctp");
                JAnalyticsInterface.onEvent(context,new CountEvent("yxq_xqfxbctp"));
                saveImage();
                break;

            case R.id.btn_share:
                MobclickAgent.onEvent(context, "yxq_xqfxbctp");
                JAnalyticsInterface.onEvent(context,new CountEvent("yxq_xqfxbctp"));

                break;
        }
    }

    /**
     * Renders the poster as it looks at the moment of the call, including whatever the async fetch
     * has filled in by then.
     */
    public Bitmap getBitmap() {
        if (layoutPoster != null) {
            return View2BitmapUtil.makeView2Bitmap(layoutPoster);
        }
        return null;
    }

    @SuppressLint("CheckResult")
    private void saveImage() {
        // request emits a single boolean that is true only when both permissions are granted.
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (!granted) {
                            Toast.makeText(context,"请先允许读写权限",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String path=saveBitmap(context, getBitmap());
                        // saveBitmap returns null after an IOException, so the user is told the
                        // save failed and the dialog stays open.
                        if (path == null) {
                            Toast.makeText(context,"保存失败",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // A returned path counts as saved only if the file now exists; otherwise
                        // nothing is shown and the dialog stays open.
                        File file=new File(path);
                        if (file.exists()){
                            Toast.makeText(context,"保存成功！",Toast.LENGTH_SHORT).show();
                            ShareCommentDialog.this.dismiss();
                        }
                    }
                });
    }

    /**
     * Writes the bitmap as a PNG named after the current time in milliseconds and returns its
     * absolute path, or null if any IO step fails. The name is appended straight onto
     * Constant.APP_STORAGE_DIR, so that value needs a trailing separator for the file to land
     * inside the directory.
     */
    public String saveBitmap(Context context, Bitmap mBitmap) {
        String savePath = Constant.APP_STORAGE_DIR;
        File filePic;
        try {
            filePic = new File(savePath + System.currentTimeMillis() + ".png");
            if (!filePic.exists()) {
                // Parent directories are created first, because createNewFile throws IOException
                // when the directory is missing.
                filePic.getParentFile().mkdirs();
                filePic.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(filePic);
            try {
                // The quality argument of 100 is ignored for PNG, which is lossless.
                mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            } finally {
                // Closing in finally releases the stream even when compress or flush throws, and
                // the exception still reaches the outer catch.
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }


        return filePic.getAbsolutePath();
    }

    /**
     * Requests the game by id and, on a reply with no error code, fills the cover, headline and
     * attitude label. Request errors are ignored, which leaves the placeholder cover and the
     * layout's default name.
     */
    private void fetchGameById(final Long gameId) {

        //评论中的游戏id
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload value) {
                Log.i("fetchGameTopics", "errorcode = " + value.head.error_code);
                if (value.head.error_code == PBErr.Err_Nil) {
                    try {
                        // The game arrives as encoded bytes in extention_data and is decoded with
                        // the response type's ADAPTER; a decode IOException is printed and the
                        // views stay unchanged.
                        final PBFetchGDGameTopicByIdResp resp = PBFetchGDGameTopicByIdResp.ADAPTER.decode(value.extention_data.toByteArray());
                        if (resp != null && resp.game != null) {

                            gameCover.setImageURI(Constant.DOMAIN+resp.game.cover);

                            // The attitude is the comment creator's. Blue prefixes the name with
                            // 吹爆 wording and shows a blue label, Red uses 吐槽 wording with a red
                            // label, and any other value, null included, shows the bare name and
                            // hides the label.
                            if (PBGDCommAttitudeType.PBGDCommAttitudeType_Blue.equals(comment.getCreator().attitude)){
                                gameName.setText("我要吹爆 "+resp.game.name);
                                userAttitude.setText("吹爆");
                                userAttitude.setBackgroundResource(R.drawable.bg_card_radius10_blue_dark);

                            }else if (PBGDCommAttitudeType.PBGDCommAttitudeType_Red.equals(comment.getCreator().attitude)){
                                gameName.setText("我要吐槽 "+resp.game.name);
                                userAttitude.setText("槽点");
                                userAttitude.setBackgroundResource(R.drawable.bg_card_radius10_red);
                            }else {
                                gameName.setText(resp.game.name);
                                userAttitude.setVisibility(View.GONE);
                            }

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
        // Added before the request starts, so an onStop that arrives while the reply is pending
        // disposes this observer.
        disposables.add(observer);
        ProtocolHttp.getInstance().fetchGameTopicById(gameId, observer);
    }

}
