package com.welleto.promotion.v2.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Popup of an ad banner whose open mode is a popup window: the ad's cover with a download button.
 * The button posts START_DOWNLOAD_AD with the ad's target, on which the home screen downloads the
 * APK; the close button only closes the popup.
 */
public class AdDownloadPop extends AppCompatDialog implements View.OnClickListener {

    private String coverImg;
    private String androidTarget;

    /**
     * @param coverImg      cover path under Constant.DOMAIN
     * @param androidTarget address of the APK to download
     */
    public AdDownloadPop(Context context, String coverImg, String androidTarget) {
        super(context);
        this.coverImg = coverImg;
        this.androidTarget = androidTarget;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_ad_download);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        SimpleDraweeView cover = findViewById(R.id.cover);
        cover.setImageURI(Constant.DOMAIN + coverImg);
        findViewById(R.id.btn_download).setOnClickListener(this);
        findViewById(R.id.btn_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_download) {
            MsgEvent event = new MsgEvent();
            event.type = EventType.START_DOWNLOAD_AD;
            event.content = androidTarget;
            EventBus.getDefault().post(event);
        }
        dismiss();
    }
}
