package com.welleto.promotion.v2.view;

import android.content.Context;
import android.support.annotation.NonNull;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.pb.gamedb.PBGDCommAttitudeType;
import com.welleto.promotion.v2.pb.gamedb.PBGDComment;

/**
 * The roast (red) side of GameAgreeDialog: the user backs up a roasting comment with one of their
 * own, sent red.
 */
public class GameDisagreeDialog extends GameAgreeDialog {

    public GameDisagreeDialog(@NonNull Context context, PBGDComment comment) {
        super(context, comment, PBGDCommAttitudeType.PBGDCommAttitudeType_Red, "我要吐槽",
                R.drawable.bg_card_radius25_red);
    }
}
