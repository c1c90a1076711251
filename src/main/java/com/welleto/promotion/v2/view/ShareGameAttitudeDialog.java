/*
 * Bottom sheet that shares a ready-made comment image to WeChat chat or Moments through the Umeng
 * ShareAction. Each share button calls share with 0 or 1 and then dismisses the sheet. The
 * listener's onResult posts a MsgEvent on the EventBus, typed from shareType and carrying the
 * converted comment and lotteryId, so that other screens can react to a finished share.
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
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.GameCommentPbGDCommentConvert;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.data.ShareType;
import com.welleto.promotion.v2.data.bean.GameComment;
import com.welleto.promotion.v2.pb.video.PBVideo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import org.greenrobot.eventbus.EventBus;

/**
 * 评论图片的分享弹出框
 */

public class ShareGameAttitudeDialog extends BottomSheetDialog implements View.OnClickListener {

    private Context context;
    public Activity activity;
    private ImageView btnWechat;
    private ImageView btnFriends;
    TextView btnCancel;

    private GameComment pbgdComment;
    private int shareType;//1：圈子 2：推荐 3：最新 4：评论详情
    /**
     * Passed unchanged into the MsgEvent that is posted after a successful share.
     */
    private long lotteryId;
    /**
     * Supplied by the caller; share sends this image and also sets it as its own thumbnail.
     */
    private Bitmap bitmap;


    private ShareGameAttitudeDialog.OnClickListener onClickListener;
    private PBVideo pbVideo;

    public void setOnClickListener(ShareGameAttitudeDialog.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public enum SocialType {
        TYPE_WECHAT, TYPE_WECHAT_CIRCLE
    }

    public interface OnClickListener {
        void OnClick(SocialType type);
    }

    public ShareGameAttitudeDialog(@NonNull Context context, Activity activity,
                                   GameComment comment,Bitmap bitmap, int shareType, long lotteryId) {
        super(context);
        setContentView(R.layout.bottom_share_ticket);
        this.context = context;
        this.activity = activity;
        this.pbgdComment = comment;
        this.bitmap=bitmap;
        this.lotteryId = lotteryId;
        this.shareType = shareType;
        btnCancel = findViewById(R.id.btn_cancel);
        btnWechat = findViewById(R.id.btn_wechat);
        btnFriends = findViewById(R.id.btn_friends);
        // Makes the BottomSheetDialog's design_bottom_sheet container transparent, so only the
        // layout's own background shows.
        getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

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
                // share only starts the share, so the sheet closes at once while the outcome
                // arrives later through shareListener.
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
     * Type 0 targets WEIXIN and type 1 WEIXIN_CIRCLE, while any other value sets no platform. With
     * no comment nothing happens. The skey link is only logged, and the content shared is the
     * bitmap.
     */
    public void share(int type) {

        if(pbgdComment==null){
            return;
        }

        String url = Constant.SHARE_DOMAIN + pbgdComment.getSkey();

        Log.i("Share", "url=" + url);

        UMImage image=new UMImage(APP.getAppContext(),bitmap);
        image.setThumb(image);

        ShareAction shareAction = new ShareAction(activity);
        if (type == 0) {
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
        } else if (type == 1) {
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
        }
        shareAction.withMedia(image).setCallback(shareListener);
        shareAction.share();

    }

    /**
     * Only onResult and onError act; start and cancel are ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

            MsgEvent event = new MsgEvent();
            // Maps the caller's shareType to the matching share event type; a value outside the
            // four ShareType cases leaves event.type as MsgEvent initializes it.
            switch (shareType) {
                case ShareType.CIRCLE://圈子
                    event.type = EventType.SHARE_COMMENT_CIRCLE;
                    break;
                case ShareType.TOPIC_HOT://推荐
                    event.type = EventType.SHARE_COMMENT_HOT;
                    break;
                case ShareType.TOPIC_NEW://最新
                    event.type = EventType.SHARE_COMMENT_NEW;
                    break;

                case ShareType.TOPIC_DETAIL://评论最热（游戏详情）
                    event.type = EventType.SHARE_COMMENT_DETAIL;
                    break;
            }
            // Converts the comment back to its PB form, which the event receivers get.
            event.pbgdComment = GameCommentPbGDCommentConvert.getInstance().gameComment2PbGDComment(pbgdComment);
            event.lotteryId = lotteryId;
            EventBus.getDefault().post(event);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // A message containing 2008 is reported as WeChat not being installed; any other error
            // shows its message after 分享失败.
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
