/*
 * Bottom sheet that shares a video link to WeChat chat, WeChat Moments or QQ through the UMeng
 * share SDK. A click on a platform button builds the share URL from the video's skey and emoji
 * type and passes it with a platform code to shareLink. shareLink first asks for storage read and
 * write permission through RxPermissions, and only after that builds the web card and starts the
 * share. The shared shareListener reports the outcome with a success dialog or a toast.
 * shareBitmap takes the same permission-then-share path for an image instead of a link.
 */
package com.welleto.promotion.v2.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welleto.promotion.R;
import com.welleto.promotion.util.MD5;
import com.welleto.promotion.v2.APP;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.adapter.AppShareAdapter;
import com.welleto.promotion.v2.pb.video.PBVideo;
import com.welleto.promotion.v2.util.PBEmojiTypeIndex;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.functions.Consumer;

public class ShareBottomDialog extends BottomSheetDialog implements View.OnClickListener {

    TextView btnCancel;
    private ImageView btnWechat;
    private ImageView btnFriends;
    private ImageView btnQQ;
    private Context context;
    private AppShareAdapter appShareAdapter;
    private ShareSuccessDialog shareSuccessDialog;
    private ShareSuccessDialog shareFailedDialog;
    RecyclerView recyclerView;
    private PlayerPopupWindow playerPopupWindow;
    private CommentBottomDialog commentBottomDialog;
    private PBVideo data;
    private String coverUrl;
    /**
     * Holds the last link built in onClick; shareLink receives the link as a parameter rather than
     * reading this field.
     */
    private String url;
    /**
     * Used as the RxPermissions host and as the ShareAction activity; only the three-argument
     * constructor sets it.
     */
    public Activity activity;


    private PBVideo pbVideo;

    /**
     * Inflates the sheet layout and connects the cancel button and the three platform buttons to
     * this dialog's onClick; activity stays null with this constructor.
     */
    public ShareBottomDialog(@NonNull Context context, PBVideo pbVideo) {
        super(context);
        setContentView(R.layout.bottom_share);
        this.context = context;
        this.pbVideo = pbVideo;

        btnCancel = (TextView) findViewById(R.id.btn_cancel);
        btnWechat = (ImageView) findViewById(R.id.btn_wechat);
        btnFriends = (ImageView) findViewById(R.id.btn_friends);
        btnQQ = (ImageView) findViewById(R.id.btn_qq);
        // Clears the background of the design library's bottom sheet container so the layout's own
        // background shows through.
        getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

        btnCancel.setOnClickListener(this);
        btnFriends.setOnClickListener(this);
        btnQQ.setOnClickListener(this);
        btnWechat.setOnClickListener(this);
    }

    /**
     * Same setup as the other constructor, but it also stores the activity that shareLink and
     * shareBitmap pass to RxPermissions and ShareAction.
     */
    public ShareBottomDialog(@NonNull Context context, Activity activity, PBVideo pbVideo) {
        super(context);
        setContentView(R.layout.bottom_share);
        this.context = context;
        this.pbVideo = pbVideo;
        this.activity = activity;
        btnCancel = (TextView) findViewById(R.id.btn_cancel);
        btnWechat = (ImageView) findViewById(R.id.btn_wechat);
        btnFriends = (ImageView) findViewById(R.id.btn_friends);
        btnQQ = (ImageView) findViewById(R.id.btn_qq);
        getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

        btnCancel.setOnClickListener(this);
        btnFriends.setOnClickListener(this);
        btnQQ.setOnClickListener(this);
        btnWechat.setOnClickListener(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_qq:
                // The URL has the shape SHARE_DOMAIN/s/skey/hash, where hash is the MD5 of the
                // skey followed by the emoji type index; for skey "abc" and index 3 the hash is
                // taken over the string "abc3".
                url = Constant.SHARE_DOMAIN + "/s/" + pbVideo.skey + "/" + MD5.StrMD5(pbVideo.skey + PBEmojiTypeIndex.getIndex(pbVideo.my_emoji_type));
                shareLink(2, url);
                break;
            case R.id.btn_wechat:
                url = Constant.SHARE_DOMAIN + "/s/" + pbVideo.skey + "/" + MD5.StrMD5(pbVideo.skey + PBEmojiTypeIndex.getIndex(pbVideo.my_emoji_type));
                shareLink(0, url);
                break;
            case R.id.btn_friends:
                url = Constant.SHARE_DOMAIN + "/s/" + pbVideo.skey + "/" + MD5.StrMD5(pbVideo.skey + PBEmojiTypeIndex.getIndex(pbVideo.my_emoji_type));
                shareLink(1, url);
                break;
        }
    }


    @SuppressLint("CheckResult")
    void shareLink(final int type, final String url) {
        new RxPermissions(activity)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // RxPermissions emits true only when every requested permission is
                        // granted; otherwise a toast asks the user to allow read and write access.
                        if (aBoolean) {
                            UMWeb umWeb = new UMWeb(url);
                            // The thumbnail is loaded from DOMAIN joined with the video's cover
                            // path, the title comes from the video, and the description is a fixed
                            // line.
                            umWeb.setThumb(new UMImage(APP.getAppContext(), Constant.DOMAIN + pbVideo.cover));
                            umWeb.setTitle(pbVideo.title);
                            umWeb.setDescription("一分钟看游戏更快乐");
                            ShareAction shareAction = new ShareAction(activity);
                            // Codes 0 to 3 map to WeChat chat, WeChat Moments, QQ and the SDK's
                            // MORE panel; any other value leaves the ShareAction with no platform
                            // set.
                            if (type == 0) {
                                shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                            } else if (type == 1) {
                                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                            } else if (type == 2) {
                                shareAction.setPlatform(SHARE_MEDIA.QQ);
                            } else if (type == 3) {
                                shareAction.setPlatform(SHARE_MEDIA.MORE);
                            }
                            // The outcome comes back through shareListener, not as a return value.
                            shareAction.withMedia(umWeb).setCallback(shareListener).share();
                        } else {
                            Toast.makeText(context, "请先允许读写权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    void shareBitmap(final int type, final Bitmap bitmap) {
        new RxPermissions(activity)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            UMImage image = new UMImage(APP.getAppContext(), bitmap);
                            ShareAction shareAction = new ShareAction(activity);
                            if (type == 0) {
                                shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                            } else if (type == 1) {
                                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                            } else if (type == 2) {
                                shareAction.setPlatform(SHARE_MEDIA.QQ);
                            } else if (type == 3) {
                                shareAction.setPlatform(SHARE_MEDIA.MORE);
                            }
                            shareAction.withMedia(image).setCallback(shareListener).share();
                        } else {
                            Toast.makeText(context, "请先允许读写权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Common callback for both share methods; the start and cancel events are ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // A new success dialog is created and shown for every successful share.
            shareSuccessDialog = new ShareSuccessDialog(context, "分享成功");
            shareSuccessDialog.show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            // An error whose message contains the text 2008 gets a fixed not-installed message;
            // any other error shows its own message after the failure prefix.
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


}
