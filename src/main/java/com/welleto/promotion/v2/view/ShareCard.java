/*
 * Builds a share card dialog showing a video cover, a title, the play count, a line naming the
 * current user and a QR code for a link. It closes itself 1.5 seconds after it is shown. The views
 * are filled in onCreate from the values passed to the constructor. getBitmap renders the card's
 * main layout into a bitmap so it can be shared as an image.
 */
package com.welleto.promotion.v2.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gcssloop.widget.RCRelativeLayout;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.welleto.promotion.v2.util.VideoUtils;
import com.welleto.promotion.v2.util.View2BitmapUtil;
import com.welleto.promotion.v2.util.ZXingUtil;

public class ShareCard extends Dialog {
    private Context context;
    private ImageView cover;
    private TextView shareTitle;
    private TextView shareSubTitle;
    private TextView tvWatchNum;
    private ImageView qrCode;
    private TimeCount timeCount;
    private String coverUrl;
    private String shareTitleContent;
    private String shareSubTitleContent;
    private RCRelativeLayout main;
    private String qrCodeUrl;
    private Long watchNum;

    public ShareCard(@NonNull Context context, String coverUrl, String shareTitle, String shareSubTitle, String qrUrl, Long watchNum) {
        super(context, R.style.dialog);
        this.context = context;
        this.coverUrl = coverUrl;
        this.shareTitleContent = shareTitle;
        this.shareSubTitleContent = shareSubTitle;
        this.qrCodeUrl = qrUrl;
        this.watchNum = watchNum;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_card);
        cover = (ImageView) findViewById(R.id.cover);
        shareTitle = (TextView) findViewById(R.id.share_title);
        shareSubTitle = (TextView) findViewById(R.id.share_sub_title);
        tvWatchNum = (TextView) findViewById(R.id.watch_num);
        qrCode = (ImageView) findViewById(R.id.qrcode);
        main = (RCRelativeLayout) findViewById(R.id.main);

        // Counts down 1500 ms in 500 ms steps; only onFinish acts, and it dismisses the card.
        timeCount = new TimeCount(1500, 500);
        // Touching outside must not close the card before the timer does.
        setCanceledOnTouchOutside(false);
        // A null or empty cover URL leaves the cover image as the layout defines it.
        if (!TextUtils.isEmpty(coverUrl)) {
            Glide.with(context).load(coverUrl).into(cover);
        }
        shareTitle.setText(shareTitleContent);
        tvWatchNum.setText("播放量" + VideoUtils.formatPlayNum(watchNum));
        // Uses the logged-in host user's nickname when there is one, otherwise a subtitle without
        // a name.
        if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
            shareSubTitle.setText("您的好友" + UserInfoModel.getInstance().getCurrentHostUserInfo().getNickName() + ",正在游种上看这个视频");
        } else {
            shareSubTitle.setText("您的好友正在游种上看这个视频");
        }
        // The QR bitmap that encodes qrCodeUrl is 64 by 64 dp, converted to pixels for this
        // screen.
        qrCode.setImageBitmap(ZXingUtil.createQRImage(qrCodeUrl, ScreenUtils.dipToPx(getContext(), 64), ScreenUtils.dipToPx(getContext(), 64)));

    }

    @Override
    public void show() {
        // onCreate runs during the first super.show, so timeCount is created before it is started
        // here.
        super.show();
        timeCount.start();
    }

    /**
     * Returns null until onCreate has found the main layout, which is before the first show.
     */
    public Bitmap getBitmap() {
        if (main != null) {
            return View2BitmapUtil.makeView2Bitmap(main);
        }
        return null;
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            dismiss();
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }
}
