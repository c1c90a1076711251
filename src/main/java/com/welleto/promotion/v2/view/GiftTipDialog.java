/*
 * Shows the reward that a sign-up produced together with a line about the next reward. When
 * hasMystical is set, the flower image is visible, the headline name comes from tomorrowAward and
 * the lower line names pbSignUpAward. Otherwise the headline shows pbSignUpAward and the lower
 * line depends on currentIndex. The icon is always loaded from pbSignUpAward.
 */
package com.welleto.promotion.v2.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.pb.video.PBSignUpAward;

public class GiftTipDialog extends AppCompatDialog {
    private PBSignUpAward tomorrowAward;
    private PBSignUpAward pbSignUpAward;
    private SimpleDraweeView mysteryGiftImage;
    private TextView giftName;
    private TextView giftTitle;
    private TextView tomorrowGift;
    private ImageView btnClose;
    private boolean hasMystical;
    /**
     * When hasMystical is false, a value of 6 selects the seven-day message instead of
     * tomorrowAward's name.
     */
    private int currentIndex;
    private ImageView flower;

    /**
     * pbSignUpAward must be non-null in every case, because its icon is always loaded.
     * tomorrowAward may be null only when hasMystical is false and currentIndex is 6, the single
     * path that never reads it.
     */
    public GiftTipDialog(@NonNull Context context, PBSignUpAward pbSignUpAward, PBSignUpAward tomorrowAward,
        boolean hasMystical, int currentIndex) {
        super(context);
        this.pbSignUpAward = pbSignUpAward;
        this.tomorrowAward = tomorrowAward;
        this.hasMystical = hasMystical;
        this.currentIndex = currentIndex;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_myster_gift);
        mysteryGiftImage = findViewById(R.id.gift_mystery_img);
        flower = findViewById(R.id.flower);
        giftName = findViewById(R.id.gift_name);
        giftTitle = findViewById(R.id.gift_title);
        tomorrowGift = findViewById(R.id.tomorrow_gift);
        // Makes the window background transparent so that only the layout's own shape is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        btnClose = findViewById(R.id.btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        if(hasMystical) {
            flower.setVisibility(View.VISIBLE);
            giftTitle.setText("恭喜获得神秘奖励");
            giftName.setText(this.tomorrowAward.name);
            tomorrowGift.setText("获得第七天奖励"+pbSignUpAward.name);
        }else{
            giftTitle.setText("恭喜获得奖励");
            flower.setVisibility(View.GONE);
            giftName.setText(this.pbSignUpAward.name);
            if(currentIndex==6){ //已签到6天，第七天会出发 神秘大礼
                tomorrowGift.setText("连续签到7天，获得神秘大礼");
            }else{
                tomorrowGift.setText("明天签到可获得"+tomorrowAward.name);
            }
        }
        // The icon path is appended to Constant.DOMAIN to form a full URI, which SimpleDraweeView
        // loads.
        mysteryGiftImage.setImageURI(Constant.DOMAIN+pbSignUpAward.icon_img);
    }
}
