/*
 * Offers a bottom sheet with a four-column grid of actions for one video: sharing a link to
 * WeChat, WeChat Moments, QQ or the system share sheet, commenting, reporting, sending feedback,
 * copying the link and opening the source page. The adapter reports a tapped position to
 * onClick(int), which runs the matching action and then dismisses the sheet. Share actions build a
 * link from the video's skey, ask for storage permissions through RxPermissions and hand the media
 * to a Umeng ShareAction, whose outcome goes to shareListener. Comment, report and feedback need a
 * logged-in user and otherwise open a login dialog.
 */
package com.welleto.promotion.v2.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welleto.promotion.R;
import com.welleto.promotion.util.MD5;
import com.welleto.promotion.v2.APP;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.adapter.AppShareAdapter;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.home.ReportActivity;
import com.welleto.promotion.v2.home.WebViewActivity;
import com.welleto.promotion.v2.pb.video.PBVideo;
import com.welleto.promotion.v2.play.AdviceActivity;
import com.welleto.promotion.v2.play.CommentWithVideoActivity;
import com.welleto.promotion.v2.util.PBEmojiTypeIndex;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.functions.Consumer;

public class MoreBottomDialog extends BottomSheetDialog implements View.OnClickListener, AppShareAdapter.OnItemClickListener {
    RecyclerView appList;
    TextView cancelButton;

    private PlayerPopupWindow playerPopupWindow;
    /**
     * Assigned only by the three-argument constructor, and passed to RxPermissions, ShareAction
     * and LoginDialog.
     */
    public Activity activity;
    private PBVideo data;
    private Context context;


    private AppShareAdapter appShareAdapter;
    /**
     * Holds the last link built by a share or copy action and is overwritten on each use.
     */
    private String url;
    private String coverUrl;


    private ShareSuccessDialog shareSuccessDialog;
    private ShareSuccessDialog shareFailedDialog;
    private PBVideo pbVideo;
    private CommentBottomDialog commentBottomDialog;

    /**
     * Builds the whole sheet in the constructor, and findViewById works here only because
     * setContentView ran first.
     */
    public MoreBottomDialog(@NonNull Context context, PBVideo pbVideo) {
        super(context);
        setContentView(R.layout.bootom_dialog_more);
        this.context = context;
        this.pbVideo = pbVideo;
        appList = (RecyclerView) findViewById(R.id.rv_appList);
        cancelButton = (TextView) findViewById(R.id.tv_cancel);
        // design_bottom_sheet is the container that BottomSheetDialog wraps the content in, and
        // clearing its background lets the layout's own background show through.
        getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        appShareAdapter = new AppShareAdapter(context);
        appShareAdapter.setOnItemClickListener(this);
        appList.setLayoutManager(new GridLayoutManager(context, 4));
        appList.setAdapter(appShareAdapter);
        cancelButton.setOnClickListener(this);
        // The comment count is passed to the adapter only when a video is given, and with null it
        // is never set.
        if (pbVideo != null) {
            appShareAdapter.setCommentCount(pbVideo.comments);
        }
    }

    /**
     * Same setup as the other constructor, plus the activity that permission requests, sharing and
     * the login dialog use.
     */
    public MoreBottomDialog(@NonNull Context context, Activity activity, PBVideo pbVideo) {
        super(context);
        setContentView(R.layout.bootom_dialog_more);
        this.context = context;
        this.pbVideo = pbVideo;
        this.activity = activity;
        appList = (RecyclerView) findViewById(R.id.rv_appList);
        cancelButton = (TextView) findViewById(R.id.tv_cancel);
        getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        appShareAdapter = new AppShareAdapter(context);
        appShareAdapter.setOnItemClickListener(this);
        appList.setLayoutManager(new GridLayoutManager(context, 4));
        appList.setAdapter(appShareAdapter);
        cancelButton.setOnClickListener(this);
        if (pbVideo != null) {
            appShareAdapter.setCommentCount(pbVideo.comments);
        }
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    // platform codes: 0 = WeChat session, 1 = WeChat moments, 2 = QQ, 3 = system share
    @Override
    public void onClick(int position) {
        switch (position) {
            case 0://朋友圈
                url = Constant.SHARE_DOMAIN + "/s/"+ pbVideo.skey + "/" + MD5.StrMD5(pbVideo.skey + PBEmojiTypeIndex.getIndex(pbVideo.my_emoji_type));
                shareWebLink(1, url);
                break;
            case 1://微信好友
                url = Constant.SHARE_DOMAIN + "/s/"+ pbVideo.skey + "/" + MD5.StrMD5(pbVideo.skey + PBEmojiTypeIndex.getIndex(pbVideo.my_emoji_type));
                shareWebLink(0, url);
                break;
            case 2://QQ好友
                url = Constant.SHARE_DOMAIN + "/s/"+ pbVideo.skey + "/" + MD5.StrMD5(pbVideo.skey + PBEmojiTypeIndex.getIndex(pbVideo.my_emoji_type));
                shareWebLink(2, url);
                break;
            case 3://评论
                showCommentDialog();
                break;
            case 4://举报
                intoReportActivity();
                break;
            case 5://视频反馈
                intoAdviceActivity(pbVideo);
                break;
            case 6://复制链接
                copy();
                break;
            case 7://查看原网页
                intoWebViewActivity();
                break;
            case 8://系统分享
                url = Constant.SHARE_DOMAIN + "/s/"+ pbVideo.skey + "/" + MD5.StrMD5(pbVideo.skey + PBEmojiTypeIndex.getIndex(pbVideo.my_emoji_type));
                shareWebLink(3, url);
                break;
            default:
                break;
        }
        // Runs for every position, including unknown ones, so the sheet closes whether or not an
        // activity or another dialog was opened.
        dismiss();
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }

    /**
     * A non-null current host user counts as logged in. Without one, the video is not passed
     * anywhere and a login dialog appears instead.
     */
    private void showCommentDialog() {
        if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
            Intent intent = new Intent(context, CommentWithVideoActivity.class);
            intent.putExtra("extra_play_video", pbVideo);
            context.startActivity(intent);
        } else {
            showLoginDialog();
        }
    }

    private void showLoginDialog() {
        LoginDialog loginDialog = new LoginDialog(context, activity);
        loginDialog.show();
    }

    public void disCommentDialog() {
        if (commentBottomDialog != null && commentBottomDialog.isShowing()) {
            commentBottomDialog.dismiss();
        }
    }

    private void intoAdviceActivity(PBVideo pbVideo) {
        if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null)  {
            Intent intent = new Intent(context, AdviceActivity.class);
            intent.putExtra("extra_play_video",pbVideo);
            context.startActivity(intent);
        } else {
            showLoginDialog();
        }
    }

    private void intoReportActivity() {
        if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null)  {
            Intent intent = new Intent(context, ReportActivity.class);
            intent.putExtra("extra_play_video",pbVideo);
            context.startActivity(intent);
        } else {
            showLoginDialog();
        }
    }

    /**
     * Opens the source page with no login check, and the video's source field travels as
     * extra_source_link.
     */
    private void intoWebViewActivity() {
        Intent intent = new Intent(context,WebViewActivity.class);
        intent.putExtra("extra_source_link",pbVideo.source);
        context.startActivity(intent);
    }

    /**
     * Does nothing when no video was given. Otherwise it builds the same link as the share
     * actions, puts it on the clipboard as plain text with an empty label and shows a confirmation
     * dialog.
     */
    private void copy() {
        if (pbVideo != null) {
            url = Constant.SHARE_DOMAIN + "/s/"+ pbVideo.skey + "/" + MD5.StrMD5(pbVideo.skey + PBEmojiTypeIndex.getIndex(pbVideo.my_emoji_type));
            shareSuccessDialog = new ShareSuccessDialog(context,"复制成功");
            ClipData mClipData = ClipData.newPlainText("", url);
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(mClipData);
            shareSuccessDialog.show();
        }
    }

    @SuppressLint("CheckResult")
    void shareWebLink(final int platform, final String link) {

        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            UMWeb web = new UMWeb(link);
                            // The thumbnail URL is Constant.DOMAIN joined directly with the
                            // video's cover path, and the title comes from the video.
                            web.setThumb(new UMImage(APP.getAppContext(), Constant.DOMAIN + pbVideo.cover));
                            web.setTitle(pbVideo.title);
                            web.setDescription("一分钟看游戏更快乐");
                            ShareAction shareAction = new ShareAction(activity);
                            // A platform code outside 0 to 3 sets no platform on the ShareAction.
                            if (platform == 0) {
                                shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                            }else if (platform == 1) {
                                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                            } else if (platform == 2) {
                                shareAction.setPlatform(SHARE_MEDIA.QQ);
                            } else if (platform == 3) {
                                shareAction.setPlatform(SHARE_MEDIA.MORE);
                            }
                            shareAction.withMedia(web)
                                    .setCallback(shareListener);
                            shareAction.share();
                        } else {
                            Toast.makeText(context, "请先允许读写权限", Toast.LENGTH_SHORT).show();
                        }
                }});

    }

    @SuppressLint("CheckResult")
    void shareImage(final int platform, final Bitmap image) {

        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            UMImage umImage = new UMImage(APP.getAppContext(),
                                    image);
                            ShareAction shareAction = new ShareAction(activity);
                            if (platform == 0) {
                                shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                            }else if (platform == 1) {
                                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                            } else if (platform == 2) {
                                shareAction.setPlatform(SHARE_MEDIA.QQ);
                            } else if (platform == 3) {
                                shareAction.setPlatform(SHARE_MEDIA.MORE);
                            }
                            shareAction.withMedia(umImage)
                                    .setCallback(shareListener);
                            shareAction.share();
                        } else {
                            Toast.makeText(context, "请先允许读写权限", Toast.LENGTH_SHORT).show();
                        }
                    }});

    }


    /**
     * Start and cancel are ignored. Each finished share shows a new success dialog and replaces
     * the reference kept in shareSuccessDialog.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            shareSuccessDialog = new ShareSuccessDialog(context,"分享成功");
            shareSuccessDialog.show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // Errors whose message contains 2008 get a fixed toast, and every other error shows
            // its raw message after a prefix.
            if (throwable.getMessage().contains("2008")){
                Toast.makeText(context,"应用未安装分享失败",Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(context, "分享失败:" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };
}
