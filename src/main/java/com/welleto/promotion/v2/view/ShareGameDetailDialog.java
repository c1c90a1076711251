/*
 * Bottom sheet that shares a game's page link to WeChat chat or Moments. The link is
 * Constant.SHARE_DOMAIN plus the game's skey, sent as a UMWeb card whose thumbnail, title and
 * description are built from the game's cover and name. Each share button starts the share and
 * closes the sheet at once. The outcome reaches the user only on error, as a toast.
 */
package com.welleto.promotion.v2.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.APP;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.pb.gamedb.PBGDGame;
import com.welleto.promotion.v2.pb.video.PBVideo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 游戏模块对游戏详情的分享显示界面
 */

public class ShareGameDetailDialog extends BottomSheetDialog implements View.OnClickListener {

    private Context context;
    public Activity activity;
    private ImageView btnWechat;
    private ImageView btnFriends;
    TextView btnCancel;
    private Bitmap bitmap;
    private PBVideo pbVideo;
    private ShareGameDetailDialog.OnClickListener onClickListener;
    private PBGDGame pbgdGame;

    public void setOnClickListener(ShareGameDetailDialog.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public enum SocialType {
        TYPE_WECHAT, TYPE_WECHAT_CIRCLE
    }

    public interface OnClickListener {
        void OnClick(SocialType type);
    }

    public ShareGameDetailDialog(@NonNull Context context, Activity activity,PBGDGame gdGame) {
        super(context);
        setContentView(R.layout.bottom_share_ticket);
        this.context = context;
        this.activity = activity;
        this.pbgdGame = gdGame;
        btnCancel = findViewById(R.id.btn_cancel);
        btnWechat = findViewById(R.id.btn_wechat);
        btnFriends = findViewById(R.id.btn_friends);
        // Clears the default background of the bottom sheet container so that the layout's own
        // background shows through.
        View bottomSheet = getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundResource(android.R.color.transparent);

        btnCancel.setOnClickListener(this);
        btnFriends.setOnClickListener(this);
        btnWechat.setOnClickListener(this);

    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_wechat:
                // In share, 0 selects WEIXIN and 1 selects WEIXIN_CIRCLE.
                share(0);
                dismiss();
                break;

            case R.id.btn_friends:
                share(1);
                dismiss();
                break;

            case R.id.btn_cancel:
                dismiss();
                break;
        }
    }

    /**
     * 分享游戏详情链接到微信
     */
    public void share(int type) {

        // Without a game there is no skey or name to build the card from, so nothing is shared.
        if(pbgdGame==null){
            return;
        }
        UMWeb web = new UMWeb(Constant.SHARE_DOMAIN + pbgdGame.skey);
        Log.i("Share", "url=" + Constant.SHARE_DOMAIN + pbgdGame.skey);
        // The thumbnail URL is Constant.DOMAIN plus the game's cover path, the same form
        // ShareCommentDialog uses for its cover image.
        web.setThumb(new UMImage(APP.getAppContext(), Constant.DOMAIN+pbgdGame.cover));
        // Title and description put the game name in 《》 marks, so for a game named X the title
        // reads 推荐你来逛逛《X》的圈子.
        web.setTitle("推荐你来逛逛《"+pbgdGame.name+"》的圈子");
        web.setDescription("《"+pbgdGame.name+"》圈子里玩友吹爆、吐槽都很有理有据，看看其他玩家都在说什么，猛戳围观〉");

        ShareAction shareAction = new ShareAction(activity);
        // Any type other than 0 or 1 leaves the platform unset.
        if (type == 0) {
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
        } else if (type == 1) {
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
        }
        shareAction.withMedia(web).setCallback(shareListener);
        shareAction.share();

    }

    /**
     * Start, success and cancel do nothing here, and only errors reach the user.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // A message containing 2008 shows the WeChat-not-installed toast; other failures show
            // 分享失败 followed by the message.
            if (throwable.getMessage().contains("2008")) {
                Toast.makeText(context, "微信未安装，分享失败", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "分享失败:" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

}
