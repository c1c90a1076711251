/*
 * Shows a landscape popup that shares a video as a web link to WeChat chat, WeChat Moments or QQ
 * through the Umeng share SDK. A platform button builds the share URL from the video's skey and
 * emoji type and calls shareWeb with a platform code. The popup then closes whatever was tapped.
 * shareWeb and shareImage both ask for storage read and write permission first and share only if
 * it is granted. Results come back through shareListener, which shows a success dialog or an error
 * toast.
 */
package com.welleto.promotion.v2.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welleto.promotion.R;
import com.welleto.promotion.util.MD5;
import com.welleto.promotion.v2.APP;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.pb.video.PBVideo;
import com.welleto.promotion.v2.util.PBEmojiTypeIndex;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.functions.Consumer;

public class LandscapeSharePop extends PopupWindow implements View.OnClickListener {
    private View rootView;
    private TextView btnCancel;
    private ImageView btnWechat, btnFriends, btnQQ;
    private Context context;
    private Activity activity;
    private PBVideo pbVideo;
    private ShareSuccessDialog shareFailedDialog;
    /**
     * Recreated on every successful share result.
     */
    private ShareSuccessDialog shareSuccessDialog;

    /**
     * Last URL built by onClick; shareWeb receives it as a parameter rather than reading this
     * field.
     */
    private String url;
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // Success shows a new ShareSuccessDialog with "分享成功" (shared successfully).
            shareSuccessDialog = new ShareSuccessDialog(context, "分享成功");
            shareSuccessDialog.show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // A message containing "2008" gets the app-not-installed toast; any other error shows
            // its own message after "分享失败:".
            if (throwable.getMessage().contains("2008")) {
                Toast.makeText(context, "应用未安装分享失败", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "分享失败:" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    public LandscapeSharePop(Context context, Activity activity, PBVideo pbVideo) {
        super(context);
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_land_share, null);
        this.context = context;
        this.pbVideo = pbVideo;
        this.activity = activity;
        //添加视图
        setContentView(rootView);
        //设置视图
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Fixed 375dp width converted to pixels for this device; the height follows the content.
        setWidth(ScreenUtils.dipToPx(context, 375));
        setAnimationStyle(R.style.popwindow_exit_anim_style);
        // Color 0 is fully transparent; it gives the popup a background drawable alongside
        // setOutsideTouchable.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        initView();
    }

    private void initView() {
        btnCancel = rootView.findViewById(R.id.btn_cancel);
        btnWechat = rootView.findViewById(R.id.btn_wechat);
        btnFriends = rootView.findViewById(R.id.btn_friends);
        btnQQ = rootView.findViewById(R.id.btn_qq);
        btnCancel.setOnClickListener(this);
        btnFriends.setOnClickListener(this);
        btnQQ.setOnClickListener(this);
        btnWechat.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_friends:
                // URL is SHARE_DOMAIN + "/s/" + skey + "/" + the MD5 of skey joined with the emoji
                // type's index, so skey "abc" with index 2 hashes "abc2". The three share buttons
                // build it the same way and differ only in platform code.
                url = Constant.SHARE_DOMAIN + "/s/" + pbVideo.skey + "/" + MD5.StrMD5(pbVideo.skey + PBEmojiTypeIndex.getIndex(pbVideo.my_emoji_type));
                // Code 1 is WeChat Moments, 2 is QQ and 0 is WeChat chat.
                shareWeb(1, url);
                break;
            case R.id.btn_qq:
                url = Constant.SHARE_DOMAIN + "/s/" + pbVideo.skey + "/" + MD5.StrMD5(pbVideo.skey + PBEmojiTypeIndex.getIndex(pbVideo.my_emoji_type));
                shareWeb(2, url);
                break;
            case R.id.btn_wechat:
                url = Constant.SHARE_DOMAIN + "/s/" + pbVideo.skey + "/" + MD5.StrMD5(pbVideo.skey + PBEmojiTypeIndex.getIndex(pbVideo.my_emoji_type));
                shareWeb(0, url);
                break;
        }
        // Runs after every branch, so the popup closes at once while the share goes on
        // asynchronously once permission is answered.
        dismiss();
    }

    /**
     * @param platform // 0 微信 1 朋友圈 2 qq 3 更多
     */
    @SuppressLint("CheckResult")
    void shareWeb(int platform, String url) {
        // The share is built inside the permission callback; RxPermissions emits true only when
        // both permissions are granted. Codes 0 to 3 map to WEIXIN, WEIXIN_CIRCLE, QQ and MORE;
        // any other code leaves no platform set.
        new RxPermissions(activity)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            UMWeb web = new UMWeb(url);
                            // Thumbnail is loaded from DOMAIN plus the video's cover path; the
                            // title comes from the video.
                            web.setThumb(new UMImage(APP.getAppContext(), Constant.DOMAIN + pbVideo.cover));  //缩略图
                            web.setTitle(pbVideo.title);//标题
                            web.setDescription("一分钟看游戏更快乐");//描述
                            ShareAction shareAction = new ShareAction(activity);
                            if (platform == 0) {
                                shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                            } else if (platform == 1) {
                                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                            } else if (platform == 2) {
                                shareAction.setPlatform(SHARE_MEDIA.QQ);
                            } else if (platform == 3) {
                                shareAction.setPlatform(SHARE_MEDIA.MORE);
                            }
                            shareAction
                                    .withMedia(web)
                                    .setCallback(shareListener)
                                    .share();
                        } else {
                            // Denied permission ends the share with a toast, and nothing is sent.
                            Toast.makeText(context, "请先允许读写权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * 分享图片
     *
     * @param platform
     * @param bitmap
     */
    @SuppressLint("CheckResult")
    void shareImage(int platform, final Bitmap bitmap) {
        // Same permission gate and platform mapping as shareWeb, but shares the given bitmap as a
        // plain image with no title or description.
        new RxPermissions(activity)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            UMImage image = new UMImage(APP.getAppContext(), bitmap);
                            ShareAction shareAction = new ShareAction(activity);
                            if (platform == 0) {
                                shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                            } else if (platform == 1) {
                                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                            } else if (platform == 2) {
                                shareAction.setPlatform(SHARE_MEDIA.QQ);
                            } else if (platform == 3) {
                                shareAction.setPlatform(SHARE_MEDIA.MORE);
                            }
                            shareAction
                                    .withMedia(image)
                                    .setCallback(shareListener)
                                    .share();
                        } else {
                            Toast.makeText(context, "请先允许读写权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
