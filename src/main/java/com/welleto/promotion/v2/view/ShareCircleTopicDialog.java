/*
 * Bottom sheet that shares a circle topic as a web card to WeChat chat or WeChat Moments through
 * the UMeng share SDK. Clicking a platform button calls share with a platform code and then
 * dismisses the sheet. share builds the card from the topic's skey, title and brief, plus the
 * cover URL given to the constructor. A successful share is announced by posting a SHARE_TOPIC
 * event on the default EventBus, and errors are shown as toasts.
 */
package com.welleto.promotion.v2.view;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.welleto.promotion.R;
import com.welleto.promotion.v2.APP;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.pb.circle.PBCircleTopic;
import com.welleto.promotion.v2.pb.video.PBVideo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.EventBus;

public class ShareCircleTopicDialog extends BottomSheetDialog implements View.OnClickListener {

    TextView btnCancel;
    private ImageView btnWechat;
    private ImageView btnFriends;
    private Context context;

    private PBCircleTopic topic;
    private String coverUrl;
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public enum SocialType {
        TYPE_WECHAT,
        TYPE_WECHAT_CIRCLE
    }

    public interface OnClickListener {
        void OnClick(SocialType socialType);
    }

    public Activity activity;
    private PBVideo pbVideo;

    /**
     * Inflates the ticket share layout and connects the cancel, WeChat and Moments buttons to
     * onClick; activity is the host later passed to ShareAction.
     */
    public ShareCircleTopicDialog(@NonNull Context context, Activity activity, PBCircleTopic topic, String coverUrl) {
        super(context);
        setContentView(R.layout.bottom_share_ticket);
        this.context = context;

        this.activity = activity;
        this.topic = topic;
        this.coverUrl = coverUrl;
        btnCancel = (TextView) findViewById(R.id.btn_cancel);
        btnWechat = (ImageView) findViewById(R.id.btn_wechat);
        btnFriends = (ImageView) findViewById(R.id.btn_friends);
        // Clears the bottom sheet container's background so the layout's own background shows.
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;

            case R.id.btn_wechat:
                // share starts the SDK action before the sheet is dismissed; the result still
                // reaches shareListener, which is a field of this dialog.
                share(0);
                dismiss();
                break;
            case R.id.btn_friends:
                share(1);
                dismiss();
                break;
        }
    }

    /**
     * Code 0 means WeChat chat and 1 means Moments; any other value leaves the ShareAction with no
     * platform. Returns without sharing when no topic was given.
     */
    public void share(int type) {
        if (topic == null) {
            return;
        }
        // The link is SHARE_DOMAIN with the skey appended directly, and no separator is added
        // here; coverUrl is used as given for the thumbnail.
        UMWeb umWeb = new UMWeb(Constant.SHARE_DOMAIN + topic.skey);
        umWeb.setThumb(new UMImage(APP.getAppContext(), coverUrl));
        umWeb.setTitle(topic.title);
        umWeb.setDescription(topic.brief);
        ShareAction shareAction = new ShareAction(activity);
        if (type == 0) {
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
        } else if (type == 1) {
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
        }
        shareAction.withMedia(umWeb).setCallback(shareListener).share();

    }

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // Subscribers on the default EventBus receive this event after each successful topic
            // share.
            MsgEvent msgEvent = new MsgEvent();
            msgEvent.type = EventType.SHARE_TOPIC;
            EventBus.getDefault().post(msgEvent);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            // A message containing the text 2008 gets a fixed WeChat-not-installed toast; any
            // other error shows the SDK message after a failure prefix.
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
