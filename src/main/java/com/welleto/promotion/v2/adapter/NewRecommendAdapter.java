/*
 * Feeds a RecyclerView with a mixed list of video and ad cards; each card plays its clip inline in
 * a PLVideoTextureView and offers emoji reactions, collect, share, comment and a more menu.
 * addData converts incoming PBVideo lists into the videos list, and getItemCount and
 * onBindViewHolder read from that list. onBindViewHolder fills a card and attaches click listeners
 * that capture the bound video, holder and position. Those listeners share state:
 * currentViewHolder and currentPlayVideo mark the card last played or tapped, isMute is one sound
 * setting for every holder, and clickVideo feeds the single shared more popup. A repeating
 * one-second TimeCount updates the remaining time and seek bar of the current card. Network calls
 * go through ProtocolHttp with observers kept in disposables, and their replies update the Video
 * object and the holder captured at call time.
 */
package com.welleto.promotion.v2.adapter;

import android.Manifest;
import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.android.flexbox.FlexboxLayout;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welleto.promotion.R;
import com.welleto.promotion.util.MD5;
import com.welleto.promotion.v2.APP;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.data.VideoPBVideoConvert;
import com.welleto.promotion.v2.data.bean.Video;
import com.welleto.promotion.v2.home.ActivityDetailActivity;
import com.welleto.promotion.v2.home.ReportActivity;
import com.welleto.promotion.v2.home.WebViewActivity;
import com.welleto.promotion.v2.label.LabelActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.video.PBBanner;
import com.welleto.promotion.v2.pb.video.PBDoEmojiResp;
import com.welleto.promotion.v2.pb.video.PBDoFavoriteResp;
import com.welleto.promotion.v2.pb.video.PBEmojiType;
import com.welleto.promotion.v2.pb.video.PBTag;
import com.welleto.promotion.v2.pb.video.PBVideo;
import com.welleto.promotion.v2.play.PlayActivity;
import com.welleto.promotion.v2.util.PBEmojiTypeIndex;
import com.welleto.promotion.v2.util.PreferencesWrapper;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.welleto.promotion.v2.util.VideoUtils;
import com.welleto.promotion.v2.view.AdDownloadPop;
import com.welleto.promotion.v2.view.LikeView;
import com.welleto.promotion.v2.view.LoadingView;
import com.welleto.promotion.v2.view.LoginDialog;
import com.welleto.promotion.v2.view.OptimizeLottieAnimationView;
import com.welleto.promotion.v2.view.PopMenuMoreItem;
import com.welleto.promotion.v2.view.ShareBottomDialog;
import com.welleto.promotion.v2.view.ShareSuccessDialog;
import com.welleto.promotion.v2.view.VideoMorePop;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewRecommendAdapter extends RecyclerView.Adapter<NewRecommendAdapter.ViewHolder> {
    /**
     * Used for inflating items, building views and toasts, and starting every activity this
     * adapter opens.
     */
    private Context context;

    private List<PBVideo> data;
    /**
     * Backing list for the adapter: its indexes are the adapter positions. Removing an entry, as
     * the ad delete and the not-interested reply do, shifts every later position.
     */
    private List<Video> videos;
    /**
     * Prefix joined to every relative cover, video and avatar path. addData sets it, so addData
     * has to run before any card is bound.
     */
    private String domain;

    /**
     * Needed by RxPermissions, LoginDialog, ShareBottomDialog and ShareAction. TimeCount also
     * checks it and cancels itself once this activity is finishing.
     */
    private Activity activity;

    /**
     * The four menu entries of the more popup, built once in the constructor. Their ids are the
     * item constants matched in the popup listener.
     */
    private ArrayList<PopMenuMoreItem> moreOptions;
    /**
     * One popup shared by all cards. Every bind replaces its item listener, and that listener
     * reads clickVideo and clickMorePosition rather than a captured video, so it acts on whichever
     * card opened it last.
     */
    private VideoMorePop videoMorePop;

    /**
     * The mute toggle loops over every entry in this list. Holders are appended on each attach and
     * removed only by cleanData, so a holder attached several times appears several times, and the
     * loop simply sets it again.
     */
    private List<ViewHolder> viewHolders;//当前缓存的viewHolder中全局声音存在的小喇叭切换处理

    /**
     * The video last chosen through the comment or more button. The more popup's actions read it.
     */
    private Video clickVideo;

    /**
     * Adapter position of the current card, -1 before any card is chosen. The render-start
     * listener and the video-area click compare it with their own position, and rePlayCurrentVideo
     * checks it against the list size.
     */
    private int currentPlayVideo = -1;

    /**
     * The holder that TimeCount, pauseCurrentVideo and rePlayCurrentVideo act on. collectVideo
     * captures it to know which collect icon to update.
     */
    private ViewHolder currentViewHolder;

    /**
     * Starts true, so every card is silent until the user taps a sound button.
     */
    private boolean isMute = true;

    private TimeCount timeCount;

    /**
     * Message code the handler responds to; it reacts to no other value of msg.what.
     */
    private final int UPDATE_TIME = 1;

    /**
     * Every observer handed to ProtocolHttp is added here, so disposing this composite cancels all
     * of them at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private PreferencesWrapper preferencesWrapper;

    /**
     * Counts collect taps made within collectGap of the last successful collect. When it passes 5,
     * the rate limit trips and the count goes back to 0.
     */
    private int clickCollect;

    /**
     * Time in milliseconds of the last collect reply with no error. It starts at 0, so the first
     * taps are never inside the window.
     */
    private long lastCollectSuccess;

    /**
     * Length in milliseconds of the window after a successful collect during which taps are
     * counted toward the limit.
     */
    private long collectGap = 2000;

    /**
     * Time of the last successful emoji reply. Face emojis, meaning any id other than 5, are
     * refused for 5000 ms after it.
     */
    private long lastClickEmojiDuration;

    /**
     * Position of the card whose more button was tapped; the not-interested action removes the
     * entry at this index.
     */
    private int clickMorePosition;

    private boolean isLoop = true;

    /**
     * Time the collect limit last tripped. Every collect call is refused for 10000 ms after it.
     */
    private long lastFrqOperation;
    private ShareSuccessDialog freqOperationTip;

    private int width, height;

    /**
     * When true, binding position 0 clicks that card's play button, so the first card starts by
     * itself.
     */
    public boolean isAutoPlay = false;

    private boolean isChangeSOund = false;

    /**
     * Ids of the four more-menu entries. The popup listener switches on them, so they must stay
     * distinct.
     */
    final int itemNotInterested = 1;
    final int itemReport = 2;
    final int itemCopyLink = 3;
    final int itemMore = 4;

    /**
     * One wrap_content parameter object shared by every tag TextView that the adapter adds.
     */
    private LinearLayout.LayoutParams tagLayoutParam;

    /**
     * Shows the current card's remaining time when it receives an UPDATE_TIME message and that
     * card is playing. The remaining time is duration minus position, so a 60000 duration at
     * position 15000 passes 45000 to formatTime.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == UPDATE_TIME && currentViewHolder != null && currentViewHolder.videoPlayer.isPlaying()) {
                long showTime = currentViewHolder.videoPlayer.getDuration() - currentViewHolder.videoPlayer.getCurrentPosition();
                currentViewHolder.videoTime.setText(VideoUtils.formatTime(showTime));
            }
        }
    };

    /**
     * Builds the more menu and popup, the holder and video lists, the repeating ticker, and the
     * frequent-operation tip. Cards appear only after addData fills videos.
     */
    public NewRecommendAdapter(Context mContext, Activity activity) {
        context = mContext;
        data = new ArrayList<>();
        moreOptions = new ArrayList<>();
        videoMorePop = new VideoMorePop(mContext);
        moreOptions.add(new PopMenuMoreItem(itemNotInterested, "不感兴趣"));
        moreOptions.add(new PopMenuMoreItem(itemReport, "举报"));
        moreOptions.add(new PopMenuMoreItem(itemCopyLink, "复制链接"));
        moreOptions.add(new PopMenuMoreItem(itemMore, "更多"));
        videoMorePop.addItems(moreOptions);
        viewHolders = new ArrayList<>();
        // Integer.MAX_VALUE ms is about 24.8 days (2147483647 / 86400000), and onFinish restarts
        // it. The result is a 1 s ticker for the current card's time label and seek bar, which
        // runs until the activity is finishing.
        timeCount = new TimeCount(Integer.MAX_VALUE, 1000);
        this.activity = activity;
        videos = new ArrayList<>();
        preferencesWrapper = new PreferencesWrapper();
        freqOperationTip = new ShareSuccessDialog(context, "操作过于频繁，稍后再试");
        tagLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false, so the layout params come from the
        // RecyclerView while RecyclerView itself adds the view.
        View v = LayoutInflater.from(context).inflate(R.layout.item_new_recommend, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        // Every card's video area is given APP.videoHeight, so all cards share one video height
        // whatever their content.
        ViewGroup.LayoutParams layoutParams = viewHolder.videoContent.getLayoutParams();
        layoutParams.height = APP.videoHeight;

        viewHolder.videoContent.setLayoutParams(layoutParams);
        // Starts the shared ticker that the constructor created, each time a holder is created.
        timeCount.start();
        return viewHolder;
    }


    /**
     * Runs when a card scrolls out of the window. If it was playing, the play button and cover are
     * shown again, so the card shows its still image when it comes back. The emoji picker and the
     * selection animation are hidden, and playback is stopped in every case.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder.videoPlayer.isPlaying()) {
            holder.videoPlayer.stopPlayback();
            holder.btnPlay.setVisibility(View.VISIBLE);
            holder.videoCover.setVisibility(View.VISIBLE);
        }
        holder.emojiSelect.setVisibility(View.GONE);
        holder.layoutEmoji.setVisibility(View.GONE);
        if (holder.videoPlayer != null) {
            holder.videoPlayer.stopPlayback();
        }
    }

    /**
     * Applies the global mute state to a card coming into view, because a recycled holder may
     * carry the icon and volume from when it was last shown. The holder is then recorded for the
     * mute toggle.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (!isMute) {
            holder.btnSound.setImageResource(R.drawable.icon_play);
            holder.videoPlayer.setVolume(1, 1);
        } else {
            holder.btnSound.setImageResource(R.drawable.icon_stop);
            holder.videoPlayer.setVolume(0, 0);
        }

        viewHolders.add(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // A null entry returns early and leaves the holder showing whatever it displayed before.
        final Video video = videos.get(position);
        if (video == null) return;
        // Only the first card gets a 10 dp top margin. The else branch resets it to zero because
        // holders are reused.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.itemMainContent.getLayoutParams();
        if (position == 0) {
            layoutParams.topMargin = ScreenUtils.dipToPx(context, 10);
        } else {
            layoutParams.topMargin = 0;
        }
        holder.itemMainContent.setLayoutParams(layoutParams);

        // is_ad is a boxed value, so the null check must come first: unboxing null for the == 1
        // comparison would throw.
        if (video.is_ad != null && video.is_ad == 1) {
            holder.layoutAd.setVisibility(View.VISIBLE);
            holder.layoutVideoAbout.setVisibility(View.GONE);
            holder.btnMore.setImageResource(R.drawable.home_icon_delete);
            if (video.category != null) {
                holder.adName.setText(video.category.name);
                holder.adDot.setVisibility(View.VISIBLE);
            } else {
                holder.adDot.setVisibility(View.GONE);
            }
            // Only the first banner is used, so a non-null banner list must hold at least one
            // entry, since get(0) on an empty list throws.
            final PBBanner banner = video.banner != null ? video.banner.get(0) : null;
            if (video.banner != null && banner != null) {

                holder.videoCover.setImageURI(domain + banner.cover_img);
                if (banner.is_hide_ad_icon != null && banner.is_hide_ad_icon == 1) {
                    holder.layoutAdIcon.setVisibility(View.GONE);
                } else {
                    holder.layoutAdIcon.setVisibility(View.VISIBLE);
                }
                // btn_type chooses the action label. Any other value keeps the text the holder
                // last showed.
                if (PBBanner.BtnType.BtnType_Download.equals(banner.btn_type)) {
                    holder.btnDetail.setText("立即下载");
                } else if (PBBanner.BtnType.BtnType_ViewDetail.equals(banner.btn_type)) {
                    holder.btnDetail.setText("查看详情");
                }
                // open_mode chooses what the action button does. Inner web view opens
                // WebViewActivity with the target link and title. Popup shows AdDownloadPop. New
                // window and nil both fire an ACTION_VIEW intent on android_target. Inner native
                // view gets a listener that does nothing.
                if (PBBanner.OpenMode.OpenMode_InnerWebView.equals(banner.open_mode)) {
                    holder.btnDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, WebViewActivity.class);
                            intent.putExtra("extra_source_link", banner.android_target);
                            intent.putExtra("web_title", banner.title);
                            context.startActivity(intent);
                        }
                    });
                } else if (PBBanner.OpenMode.OpenMode_InnerNativeView.equals(banner.open_mode)) {
                    holder.btnDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                } else if (PBBanner.OpenMode.OpenMode_PopupWindow.equals(banner.open_mode)) {
                    holder.btnDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AdDownloadPop adDownloadPop = new AdDownloadPop(context, banner.cover_img, banner.android_target);
                            adDownloadPop.show();
                        }
                    });
                } else if (PBBanner.OpenMode.OpenMode_NewWindow.equals(banner.open_mode)) {
                    holder.btnDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            // Any exception while parsing the link or starting the viewer, such as
                            // no app able to open it, is caught and ignored, so the tap does
                            // nothing.
                            try {
                                Uri content_url = Uri.parse(banner.android_target);
                                intent.setData(content_url);
                                context.startActivity(intent);
                            } catch (Exception e) {

                            }

                        }
                    });
                } else if (PBBanner.OpenMode.OpenMode_Nil.equals(banner.open_mode)) {
                    holder.btnDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            try {
                                Uri content_url = Uri.parse(banner.android_target);
                                intent.setData(content_url);
                                context.startActivity(intent);
                            } catch (Exception e) {

                            }
                        }
                    });
                }
                // A video banner shows the playback controls and makes the video area clickable.
                // An image banner hides them, blanks the video-area tap, detaches the completion
                // and play listeners, and turns the more button into a delete.
                if (PBBanner.BannerType.BannerType_Video.equals(banner.types)) {
                    holder.btnPlay.setVisibility(View.VISIBLE);
                    holder.btnSound.setVisibility(View.VISIBLE);
                    holder.watchNum.setVisibility(View.VISIBLE);
                    holder.videoTime.setVisibility(View.VISIBLE);
                    holder.videoContent.setClickable(true);
                    holder.mask.setVisibility(View.VISIBLE);
                } else if (PBBanner.BannerType.BannerType_Img.equals(banner.types)) {
                    holder.btnPlay.setVisibility(View.GONE);
                    holder.btnSound.setVisibility(View.GONE);
                    holder.watchNum.setVisibility(View.GONE);
                    holder.videoTime.setVisibility(View.GONE);
                    holder.videoContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    holder.videoPlayer.setOnCompletionListener(null);
                    holder.btnPlay.setOnClickListener(null);
                    holder.videoTitle.setText(video.title);
                    holder.mask.setVisibility(View.GONE);
                    // Removes the card at the position captured when it was bound and tells the
                    // adapter about that removal.
                    holder.btnMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            videos.remove(position);
                            notifyItemRemoved(position);
                            Toast toast = Toast.makeText(context, "你的反馈我们已经收到，会尽力减少此类内容的推荐", Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    });
                    // The early return skips the rest of binding for image ads, so their counts,
                    // tags and player listeners are never set. The cover was already loaded above.
                    holder.bottomSeekBar.setVisibility(View.GONE);
                    return;
                } else if (PBBanner.BannerType.BannerType_Nil.equals(banner.types)) {

                }
            }
        } else {
            // A normal video restores the controls and the video-related section that an earlier
            // ad binding of this holder may have hidden.
            holder.videoContent.setClickable(true);
            holder.btnPlay.setVisibility(View.VISIBLE);
            holder.btnSound.setVisibility(View.VISIBLE);
            holder.watchNum.setVisibility(View.VISIBLE);
            holder.videoTime.setVisibility(View.VISIBLE);
            holder.layoutAd.setVisibility(View.GONE);
            holder.layoutVideoAbout.setVisibility(View.VISIBLE);
            holder.btnMore.setImageResource(R.drawable.home_card_more);
            holder.mask.setVisibility(View.VISIBLE);
        }
        holder.videoPlayer.setLooping(true);
        holder.videoPlayer.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_PAVED_PARENT);
        // The loading view is shown by the player while it buffers.
        holder.videoPlayer.setBufferingIndicator(holder.loadingView);
        // The reaction count shown is likes plus unlikes, for example 1200 + 30 = 1230 passed to
        // formatPlayNum. When the count is zero or unlikes is null, the previous text stays.
        if (video.unlikes != null && video.unlikes + video.likes != 0) {
            holder.goodNum.setText(VideoUtils.formatPlayNum(video.likes + video.unlikes));
        }
        if (video.comments != null && video.comments != 0) {
            holder.commentNum.setText(VideoUtils.formatPlayNum(video.comments));
        }
        if (video.views != null) {
            holder.watchNum.setText(VideoUtils.formatPlayNum(video.views) + "播放");
        }
        if (video.duration != null) {
            // The stored duration is divided by 1000 before formatting, so a duration of 65000
            // passes 65.
            holder.videoTime.setText(VideoUtils.formatTime(video.duration / 1000));
        }
        // The play button compares this tag with its own captured position and starts playback
        // only when they match.
        holder.videoPlayer.setTag(position);
        holder.videoTitle.setText(video.title);
        // The cover goes through setImagePath, which decodes it at 480×270.
        setImagePath(holder.videoCover, domain + video.cover);

        //设置全局声音
        if (isMute) {
            holder.btnSound.setImageResource(R.drawable.icon_stop);
            holder.videoPlayer.setVolume(0, 0);
        } else {
            holder.btnSound.setImageResource(R.drawable.icon_play);
            holder.videoPlayer.setVolume(1, 1);
        }

        // The play button is hidden only when this player is already playing, which keeps a rebind
        // of the running card from covering it.
        if (holder.videoPlayer.isPlaying()) {
            holder.btnPlay.setVisibility(View.GONE);
        } else {
            holder.btnPlay.setVisibility(View.VISIBLE);
        }
        if (video.uploader != null) {
            holder.userHead.setImageURI(domain + video.uploader.avatar + "?201809");
        }
        if (TextUtils.isEmpty(video.gameEventName)) {
            holder.layoutGameEvent.setVisibility(View.GONE);
        } else {
            holder.layoutGameEvent.setVisibility(View.VISIBLE);
            holder.tvEventGame.setText("#" + video.gameEventName);
        }

        // videoPath is the full URL that rePlayCurrentVideo restarts from. Ads use the first
        // banner URL and normal videos use the first uri, so uris must be non-empty for non-ad
        // videos.
        if (video.is_ad != null && video.is_ad == 1) {
            if (video.banner != null && video.banner.get(0) != null) {
                holder.videoPath = domain + video.banner.get(0).url;
            }
        } else {
            holder.videoPath = domain + video.uris.get(0).url;
        }
        // The player first gets options without caching. When caching is allowed, addCache may
        // swap in cache-enabled options later, once storage permission is granted.
        holder.videoPlayer.setAVOptions(VideoUtils.createAVOptions(context, false));
        if (Constant.isCanCache) {
            addCache(holder.videoPlayer);
        }
        holder.videoPlayer.setCoverView(holder.videoCover);
        // Each id overwrites the face images in list order, so the last entry wins. The thumb is
        // set from the whole list afterwards, so [5, 1] keeps it on.
        if (video.myEmojiIds != null && video.myEmojiIds.size() > 0) {
            for (int i = 0; i < video.myEmojiIds.size(); i++) {
                if (video.myEmojiIds.get(i) == 5) {
                    holder.btnGood.setThumbsUpOn(true, false);
                } else if (video.myEmojiIds.get(i) == PBEmojiType.PBEmojiType_Happy.getValue()) {
                    holder.btnGood.setThumbsUpOn(false, false);
                    holder.emojiHappy.setFixedImg(R.drawable.happy_cm);
                    holder.emojiLaugh.setFixedImg(R.drawable.laugh_bl);
                    holder.emojiSad.setFixedImg(R.drawable.sad_bl);
                    holder.emojiAngry.setFixedImg(R.drawable.angry_bl);
                } else if (video.myEmojiIds.get(i) == PBEmojiType.PBEmojiType_Laugh.getValue()) {
                    holder.btnGood.setThumbsUpOn(false, false);
                    holder.emojiHappy.setFixedImg(R.drawable.happy_br);
                    holder.emojiLaugh.setFixedImg(R.drawable.laugh_cm);
                    holder.emojiSad.setFixedImg(R.drawable.sad_bl);
                    holder.emojiAngry.setFixedImg(R.drawable.angry_bl);
                } else if (video.myEmojiIds.get(i) == PBEmojiType.PBEmojiType_Sad.getValue()) {
                    holder.btnGood.setThumbsUpOn(false, false);
                    holder.emojiHappy.setFixedImg(R.drawable.happy_br);
                    holder.emojiLaugh.setFixedImg(R.drawable.laugh_br);
                    holder.emojiSad.setFixedImg(R.drawable.sad_cm);
                    holder.emojiAngry.setFixedImg(R.drawable.angry_bl);
                } else if (video.myEmojiIds.get(i) == PBEmojiType.PBEmojiType_Angry.getValue()) {
                    holder.btnGood.setThumbsUpOn(false, false);
                    holder.emojiHappy.setFixedImg(R.drawable.happy_br);
                    holder.emojiLaugh.setFixedImg(R.drawable.laugh_br);
                    holder.emojiSad.setFixedImg(R.drawable.sad_br);
                    holder.emojiAngry.setFixedImg(R.drawable.angry_cm);
                } else {
                    holder.btnGood.setThumbsUpOn(false, false);
                    holder.emojiHappy.setFixedImg(R.drawable.happy_bm);
                    holder.emojiLaugh.setFixedImg(R.drawable.laugh_bm);
                    holder.emojiSad.setFixedImg(R.drawable.sad_bm);
                    holder.emojiAngry.setFixedImg(R.drawable.angry_bm);
                }
            }
            // The thumb is decided by containKey over the whole list, so it does not depend on the
            // order of the loop above.
            holder.btnGood.setThumbsUpOn(containKey(video.myEmojiIds, 5), false);
        } else {
            holder.btnGood.setThumbsUpOn(false, false);
            holder.emojiHappy.setFixedImg(R.drawable.happy_bm);
            holder.emojiLaugh.setFixedImg(R.drawable.laugh_bm);
            holder.emojiSad.setFixedImg(R.drawable.sad_bm);
            holder.emojiAngry.setFixedImg(R.drawable.angry_bm);
        }
        if (video.category != null) {
            holder.gameName.setText(video.category.name);
        }
        // Only my_star equal to 1 shows the yellow collected icon; null and every other value show
        // the normal icon.
        if (video.my_star == null) {
            holder.btnCollect.setImageResource(R.drawable.home_card_collect_normal);
        } else if (video.my_star == 1) {
            holder.btnCollect.setImageResource(R.drawable.home_card_collect_yellow);
        } else {
            holder.btnCollect.setImageResource(R.drawable.home_card_collect_normal);
        }

        // tags must be non-null. The container is emptied first so a rebind does not append a
        // second copy of the tags, nor keep them for a video without tags.
        holder.tagContainer.removeAllViews();
        if (video.tags.size() > 0) {
            for (int i = 0; i < video.tags.size(); i++) {
                TextView textView = new TextView(context);
                final PBTag tag = video.tags.get(i);
                textView.setText("#" + tag.name);
                // The 10 dp right padding separates adjacent tags. The size is converted from sp
                // to px and then set with the px unit, so it is not scaled a second time.
                textView.setPadding(0, 0, ScreenUtils.dipToPx(context, 10), 0);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.sp2px(14));
                textView.setTextColor(context.getResources().getColor(R.color.text_sub_color));
                // A tag tap marks this card as current, then opens LabelActivity for that tag and
                // logs the tag event.
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        currentViewHolder = holder;
                        currentPlayVideo = position;
                        goLabel(tag);
                        MobclickAgent.onEvent(context, "5_hometag");
                        JAnalyticsInterface.onEvent(context, new CountEvent("5_hometag"));
                    }
                });
                // Inserting at index i keeps the tags in list order inside the flexbox.
                holder.tagContainer.addView(textView, i, tagLayoutParam);
            }
        }

        // Commenting requires a signed-in user; otherwise the login dialog opens. The video is
        // opened in PlayActivity with a home-click flag and a start position of 0.
        holder.btnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserInfoModel.getInstance().getCurrentHostUserInfo() == null) {
                    showBindDialog();
                } else {
                    clickVideo = video;
                    Intent intent = new Intent(context, PlayActivity.class);
                    intent.putExtra("extra_play_video", VideoPBVideoConvert.getInstance().video2PBVideo(video));
                    intent.putExtra("extra_home_click", true);
                    intent.putExtra("extra_current_duration", 0L);
                    context.startActivity(intent);
                }

            }
        });
        // currentViewHolder is set before the call because collectVideo captures it to know which
        // icon to change. When my_star is 1 the collect is cancelled; every other value collects.
        holder.btnCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentViewHolder = holder;
                if (UserInfoModel.getInstance().getCurrentHostUserInfo() == null) {
                    showBindDialog();
                } else {
                    if (video.my_star == null) {
                        collectVideo(video, false);
                    } else if (video.my_star == 1) {
                        collectVideo(video, true);
                    } else {
                        collectVideo(video, false);
                    }
                }

            }
        });


        // The play button is hidden on the first rendered frame only if this card is still the
        // current one. A card that lost focus meanwhile keeps its button.
        holder.videoPlayer.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {
                if (what == PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START && currentPlayVideo == position) {
                    holder.btnPlay.setVisibility(View.GONE);
                }
            }
        });

        holder.videoPlayer.setOnCompletionListener(new PLOnCompletionListener() {
            @Override
            public void onCompletion() {
                holder.btnPlay.setVisibility(View.VISIBLE);
            }
        });

        // Every bind replaces the shared popup's listener, but the listener uses clickVideo and
        // clickMorePosition, which the more button sets, rather than this bind's video.
        videoMorePop.setOnItemSelectedListener(new VideoMorePop.OnItemSelectedListener() {
            @Override
            public void selected(View thisView, PopMenuMoreItem thisItem, int position1) {
                Log.i("videomore", "position = " + clickMorePosition);
                switch (thisItem.id) {
                    case itemNotInterested: {
                        if (clickVideo != null) {
                            notLikeVideo(VideoPBVideoConvert.getInstance().video2PBVideo(clickVideo), clickMorePosition);
                        }
                    }
                    break;
                    case itemReport: {
                        if (clickVideo != null) {
                            if (UserInfoModel.getInstance().getCurrentHostUserInfo() == null) {
                                showBindDialog();
                            } else {
                                Intent ReportIntent = new Intent(context, ReportActivity.class);
                                ReportIntent.putExtra("extra_play_video", VideoPBVideoConvert.getInstance().video2PBVideo(clickVideo));
                                context.startActivity(ReportIntent);
                            }
                        }

                    }
                    break;
                    case itemCopyLink: {
                        copyLink(clickVideo);
                    }
                    break;
                    case itemMore: {
                        if (clickVideo != null) {
                            // The share link joins SHARE_DOMAIN, the video's skey, and an MD5 of
                            // skey followed by the emoji index, the same form that copyLink
                            // builds. Platform 3 maps to SHARE_MEDIA.MORE in shareWebToPlatform.
                            final String shareLink = Constant.SHARE_DOMAIN + "/s/" + clickVideo.skey + "/" + MD5.StrMD5(clickVideo.skey + PBEmojiTypeIndex.getIndex(clickVideo.my_emoji_type));
                            shareWebToPlatform(3, shareLink, clickVideo);
                        }
                    }
                    break;
                }
            }
        });

        // A tap on the video area opens the full player at the current inline position, which is
        // read before any stop. If the tapped card is already current, it opens first and then
        // stops. Otherwise the previous current card is stopped first, before this card becomes
        // current.
        holder.videoContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentPosition = holder.videoPlayer.getCurrentPosition();
                if (currentPlayVideo == position) {
                    currentViewHolder = holder;
                    currentPlayVideo = position;
                    goPlay(VideoPBVideoConvert.getInstance().video2PBVideo(video), currentPosition);
                    Log.i("NewRecommend", "currentPosition= " + currentPosition);
                    pauseCurrentVideo();
                } else {
                    pauseCurrentVideo();
                    currentViewHolder = holder;
                    currentPlayVideo = position;
                    goPlay(VideoPBVideoConvert.getInstance().video2PBVideo(video), currentPosition);
                }

            }
        });

        // The like button sends id 5 with PBEmojiType_Like. isCancel is 1 when 5 is already among
        // the user's ids, so a second tap undoes the like. The progress argument is the position
        // times 1000, for example 12000 → 12000000.
        holder.btnGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (video.myEmojiIds != null && video.myEmojiIds.size() >= 1) {
                    if (containKey(video.myEmojiIds, 5)) {
                        doEmoji(video, 5, PBEmojiType.PBEmojiType_Like, 1, 0, 1, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    } else {
                        doEmoji(video, 5, PBEmojiType.PBEmojiType_Like, 1, 0, 0, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    }
                } else {
                    doEmoji(video, 5, PBEmojiType.PBEmojiType_Like, 1, 0, 0, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                }
            }
        });

        // A long press shows the emoji row. Returning true consumes the press, so the like click
        // does not also fire.
        holder.btnGood.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                holder.layoutEmoji.setVisibility(View.VISIBLE);
                return true;
            }
        });

        // A play tap first stops whichever card is playing. If that card's duration is known and
        // its index is in range, its watch progress (position × 1000 × 1000) is reported first.
        // This card then becomes current, loads its own path from the start, and shows a seek bar
        // whose maximum is the clip duration.
        holder.btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //当前选中的播放暂停
                if (currentViewHolder != null && currentViewHolder.videoPlayer.isPlaying()) {
                    if (currentViewHolder.videoPlayer.getDuration() > 0 && currentPlayVideo < videos.size() && currentPlayVideo >= 0) {
                        Video video = videos.get(currentPlayVideo);
                        PBVideo pbVideo = VideoPBVideoConvert.getInstance().video2PBVideo(video);
                        if (pbVideo != null) {
                            reportWatch(pbVideo, currentViewHolder.videoPlayer.getCurrentPosition() * 1000 * 1000, 0L);
                        }
                    }
                    currentViewHolder.videoPlayer.stopPlayback();
                    currentViewHolder.videoCover.setVisibility(View.VISIBLE);
                    currentViewHolder.btnPlay.setVisibility(View.VISIBLE);
                    currentViewHolder.bottomSeekBar.setVisibility(View.GONE);
                }
                currentViewHolder = holder;
                currentPlayVideo = position;
                // The tag was set to this position at bind time, so this check fails only if the
                // player was rebound to another position after these listeners were attached.
                if (position == ((int) holder.videoPlayer.getTag())) {
                    holder.videoPlayer.stopPlayback();
                    if (video.is_ad != null && video.is_ad == 1) {
                        if (video.banner != null && video.banner.get(0) != null) {
                            holder.videoPlayer.setVideoPath(domain + video.banner.get(0).url);
                            holder.bottomSeekBar.setMax((int) video.banner.get(0).duration.longValue());
                        }
                    } else {
                        holder.videoPlayer.setVideoPath(domain + video.uris.get(0).url);
                        holder.bottomSeekBar.setMax((int) video.getDuration().longValue());
                    }
                    holder.videoPlayer.start();
                    holder.bottomSeekBar.setVisibility(View.VISIBLE);
                }
            }
        });
        holder.btnSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isMute is adapter-wide: flipping it changes this card at once, logs the matching
                // analytics event, and the loop below applies it to every recorded holder.
                isMute = !isMute;
                if (!isMute) {
                    holder.btnSound.setImageResource(R.drawable.icon_play);
                    holder.videoPlayer.setVolume(1, 1);
                    MobclickAgent.onEvent(context, "3_homeopensound");
                    JAnalyticsInterface.onEvent(context, new CountEvent("3_homeopensound"));
                } else {
                    holder.btnSound.setImageResource(R.drawable.icon_stop);
                    holder.videoPlayer.setVolume(0, 0);
                    MobclickAgent.onEvent(context, "4_homeclosesound");
                    JAnalyticsInterface.onEvent(context, new CountEvent("4_homeclosesound"));
                }
                //修改所有的声音
                Log.i("btnSound", "viewHolders size = " + viewHolders.size());
                if (viewHolders != null && viewHolders.size() > 0) {
                    for (int i = 0; i < viewHolders.size(); i++) {
                        if (!isMute) {
                            viewHolders.get(i).btnSound.setImageResource(R.drawable.icon_play);
                            viewHolders.get(i).videoPlayer.setVolume(1, 1);
                        } else {
                            viewHolders.get(i).btnSound.setImageResource(R.drawable.icon_stop);
                            viewHolders.get(i).videoPlayer.setVolume(0, 0);
                        }
                    }
                }
            }
        });
        holder.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentViewHolder = holder;
                // The share dialog gets the entry at the captured position, read at tap time,
                // rather than the captured video object.
                showShareDialog(VideoPBVideoConvert.getInstance().video2PBVideo(videos.get(position)));
            }
        });
        holder.btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On an ad, the more button deletes the card at once. On a normal video it records
                // the position, holder and video that the shared popup will act on, then drops the
                // popup down under the button.
                if (video.is_ad != null && video.is_ad == 1) {
                    videos.remove(position);
                    notifyItemRemoved(position);
                } else {
                    currentPlayVideo = position;
                    clickMorePosition = position;
                    currentViewHolder = holder;
                    clickVideo = video;
                    MobclickAgent.onEvent(context, "8_more");
                    JAnalyticsInterface.onEvent(context, new CountEvent("8_more"));
                    showMoreDialog(holder.btnMore, VideoPBVideoConvert.getInstance().video2PBVideo(videos.get(position)));
                }
            }
        });

        // When the selection animation ends, both it and the emoji row are hidden, so a finished
        // pick closes the picker.
        holder.emojiSelect.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                holder.emojiSelect.setVisibility(View.GONE);
                holder.layoutEmoji.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // isReplace is 1 when any of the user's current ids lies in 1..4, meaning another face is
        // already chosen. For example, ids [5, 3] send a replace, while [5] or [] do not. The
        // other three faces below follow the same rule with ids 2, 3 and 4.
        holder.emojiHappy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, "7_emoji");
                if (video.myEmojiIds != null) {
                    boolean isAction = false;
                    for (int i = 0; i < video.myEmojiIds.size(); i++) {
                        if (video.myEmojiIds.get(i) > 0 && video.myEmojiIds.get(i) < 5) {
                            isAction = true;
                        }
                    }
                    if (isAction) {
                        doEmoji(video, 1, PBEmojiType.PBEmojiType_Happy, 1, 1, 0, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    } else {
                        doEmoji(video, 1, PBEmojiType.PBEmojiType_Happy, 1, 0, 0, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    }
                } else {
                    doEmoji(video, 1, PBEmojiType.PBEmojiType_Happy, 1, 0, 0, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                }
            }
        });

        holder.emojiLaugh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, "7_emoji");
                if (video.myEmojiIds != null) {
                    boolean isAction = false;
                    for (int i = 0; i < video.myEmojiIds.size(); i++) {
                        if (video.myEmojiIds.get(i) > 0 && video.myEmojiIds.get(i) < 5) {
                            isAction = true;
                        }
                    }
                    if (isAction) {
                        doEmoji(video, 2, PBEmojiType.PBEmojiType_Laugh, 1, 1, 0, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    } else {
                        doEmoji(video, 2, PBEmojiType.PBEmojiType_Laugh, 1, 0, 0, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    }
                } else {
                    doEmoji(video, 2, PBEmojiType.PBEmojiType_Laugh, 1, 0, 0, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                }
            }
        });

        holder.emojiSad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, "7_emoji");
                if (video.myEmojiIds != null) {
                    boolean isAction = false;
                    for (int i = 0; i < video.myEmojiIds.size(); i++) {
                        if (video.myEmojiIds.get(i) > 0 && video.myEmojiIds.get(i) < 5) {
                            isAction = true;
                        }
                    }
                    if (isAction) {
                        doEmoji(video, 3, PBEmojiType.PBEmojiType_Sad, 1, 1, 0, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    } else {
                        doEmoji(video, 3, PBEmojiType.PBEmojiType_Sad, 1, 0, 0, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    }
                } else {
                    doEmoji(video, 3, PBEmojiType.PBEmojiType_Sad, 1, 0, 0, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                }
            }
        });

        holder.emojiAngry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, "7_emoji");
                if (video.myEmojiIds != null) {
                    boolean isAction = false;
                    for (int i = 0; i < video.myEmojiIds.size(); i++) {
                        if (video.myEmojiIds.get(i) > 0 && video.myEmojiIds.get(i) < 5) {
                            isAction = true;
                        }
                    }
                    if (isAction) {
                        doEmoji(video, 4, PBEmojiType.PBEmojiType_Angry, 1, 1, 0, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    } else {
                        doEmoji(video, 4, PBEmojiType.PBEmojiType_Angry, 1, 0, 0, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    }
                } else {
                    doEmoji(video, 4, PBEmojiType.PBEmojiType_Angry, 1, 0, 0, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                }
            }
        });

        // Opens ActivityDetailActivity for the card's game event, using the application context to
        // build the intent and context to start it.
        holder.layoutGameEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, "15_homeactivitylink");
                JAnalyticsInterface.onEvent(context, new CountEvent("15_homeactivitylink"));
                Intent intent = new Intent(APP.getAppContext(), ActivityDetailActivity.class);
                intent.putExtra("extra_game_event_id", video.gameEventId);
                context.startActivity(intent);
            }
        });

        // Autoplay clicks the play button only after all listeners above are attached, so the
        // click runs the play logic for this card.
        if (position == 0 && isAutoPlay) {
            holder.btnPlay.performClick();
        }
    }

    /**
     * Linear scan with unboxed comparison. A null or empty list returns false, for example ([1,
     * 5], 5) → true and ([2], 5) → false.
     */
    private boolean containKey(List<Long> myEmojiIds, long value) {
        if (myEmojiIds != null && myEmojiIds.size() > 0) {
            for (int i = 0; i < myEmojiIds.size(); i++) {
                if (value == myEmojiIds.get(i)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Appends the converted videos and replaces domain for every card, earlier ones included. It
     * sends no change notification, so the caller has to refresh the list.
     */
    public void addData(List<PBVideo> data, String domain) {
        videos.addAll(VideoPBVideoConvert.getInstance().pBVideos2Videos(data));
        this.domain = domain;
    }

    /**
     * Empties the videos and the recorded holders without notifying observers, so the caller must
     * refresh the list.
     */
    public void cleanData() {
        if (videos != null) {
            videos.clear();
        }
        if (viewHolders != null) {
            viewHolders.clear();
        }

    }

    /**
     * Returns the live backing list, so changes made through it change what the adapter shows.
     */
    public List<Video> getVideos() {
        return videos;
    }

    /**
     * Stops, rather than pauses, the current card and brings back its cover and play button.
     * Resuming goes through rePlayCurrentVideo, which starts again from videoPath.
     */
    public void pauseCurrentVideo() {
        if (currentViewHolder != null) {
            currentViewHolder.videoPlayer.stopPlayback();
            currentViewHolder.videoCover.setVisibility(View.VISIBLE);
            currentViewHolder.btnPlay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Restarts only when currentPlayVideo is 0 or more and inside the list, and only when the card
     * is not already playing. Playback starts again from videoPath.
     */
    public void rePlayCurrentVideo() {
        if (currentViewHolder != null && !currentViewHolder.videoPlayer.isPlaying() && currentPlayVideo >= 0 && videos != null && videos.size() > 0 && currentPlayVideo < videos.size()) {
            // The player is stopped before the path is set again, so it reloads the clip instead
            // of keeping its old state.
            currentViewHolder.videoPlayer.stopPlayback();
            currentViewHolder.videoPlayer.setVideoPath(currentViewHolder.videoPath);
            currentViewHolder.videoPlayer.start();
            currentViewHolder.videoCover.setVisibility(View.GONE);
            currentViewHolder.btnPlay.setVisibility(View.GONE);
        }
    }

    /**
     * A countdown used as a 1 s ticker. onFinish restarts it, so it ticks until the activity is
     * finishing, when onTick cancels it.
     */
    private class TimeCount extends CountDownTimer {
        /**
         * @param millisInFuture    总时长
         * @param countDownInterval 间隔时间
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Restarts the same shared instance when the long countdown runs out, which keeps the
         * ticker going.
         */
        @Override
        public void onFinish() {
            if (timeCount != null) {
                timeCount.start();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Cancelling here ends the repeating ticker for good, because onFinish, the only
            // restart in this class, is not called after cancel.
            if (activity != null && activity.isFinishing()) {
                cancel();
                return;
            }
            if (currentViewHolder != null && currentViewHolder.videoPlayer.isPlaying()) {
                // Remaining time is duration minus position, for example 30000 − 12000 = 18000.
                // The seek-bar progress uses the same position units as the maximum set from the
                // clip duration when playback started.
                long showTime = currentViewHolder.videoPlayer.getDuration() - currentViewHolder.videoPlayer.getCurrentPosition();
                currentViewHolder.videoTime.setText(VideoUtils.formatTime(showTime));
                currentViewHolder.bottomSeekBar.setProgress((int) currentViewHolder.videoPlayer.getCurrentPosition());
                // Hides a play button that is still visible once playback is confirmed, which
                // covers cases where the render-start listener did not hide it.
                if (currentViewHolder.btnPlay.getVisibility() == View.VISIBLE) {
                    currentViewHolder.btnPlay.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * Builds the same link form as the share action, copies it as plain text with an empty label,
     * and shows the copied toast. A null video does nothing.
     */
    private void copyLink(Video video) {
        if (video != null) {
            final String shareLink = Constant.SHARE_DOMAIN + "/s/" + video.skey + "/" + MD5.StrMD5(video.skey + PBEmojiTypeIndex.getIndex(video.my_emoji_type));
            Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
            ClipData mClipData = ClipData.newPlainText("", shareLink);
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(mClipData);
        }
    }

    /**
     * Logs the list-tap event, then opens PlayActivity with the video, the domain and the resume
     * position.
     */
    private void goPlay(PBVideo video, long currentDuration) {
        MobclickAgent.onEvent(context, "6_homelist");
        JAnalyticsInterface.onEvent(context, new CountEvent("6_homelist"));
        Intent intent = new Intent(context, PlayActivity.class);
        intent.putExtra("extra_play_video", video);
        intent.putExtra("extra_play_domain", domain);
        intent.putExtra("extra_current_duration", currentDuration);
        context.startActivity(intent);
    }

    private void showBindDialog() {
        final LoginDialog bindDialog = new LoginDialog(context, activity);
        bindDialog.show();
    }

    /**
     * The popup drops down under the anchor. What each item does is decided by the listener set
     * during binding, which reads clickVideo.
     */
    private void showMoreDialog(View videoMore, final PBVideo video) {
        videoMorePop.showAsDropDown(videoMore);
    }

    private void showShareDialog(final PBVideo video) {
        ShareBottomDialog shareBottomDialog = new ShareBottomDialog(context, activity, video);
        shareBottomDialog.show();
    }

    /**
     * Shared callback for shares started by shareWebToPlatform. A result shows a success dialog.
     * An error whose message contains "2008" gets a fixed toast, and any other error shows its
     * message.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ShareSuccessDialog shareSuccessDialog = new ShareSuccessDialog(context, "分享成功");
            shareSuccessDialog.show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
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

    /**
     * Opens LabelActivity with the tapped tag as an extra.
     */
    private void goLabel(PBTag tag) {
        Intent intent = new Intent(context, LabelActivity.class);
        intent.putExtra("extra_label", tag);
        context.startActivity(intent);
    }

    /**
     * Requests both storage permissions and, only if both are granted, gives the player the
     * cache-enabled options. The answer arrives asynchronously, after binding has returned.
     */
    @SuppressLint("CheckResult")
    private void addCache(final PLVideoTextureView videoTextureView) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            videoTextureView.setAVOptions(VideoUtils.createAVOptions(context, true));
                        }
                    }
                });
    }

    /**
     * Decodes the image at 480×270 through Fresco and passes the previous controller, so the
     * view's existing controller can be reused.
     */
    private void setImagePath(SimpleDraweeView draweeView, String sourcePath) {
        Uri uri = Uri.parse(sourcePath);
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(480, 270))
                .build();
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setOldController(draweeView.getController())
                .setImageRequest(request)
                .build();
        draweeView.setController(controller);
    }

    /**
     * Returning the position makes each position its own view type. RecyclerView then reuses a
     * holder only for the same position, while onCreateViewHolder ignores the type and inflates
     * the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Its views are filled by ButterKnife through the generated binding. videoPath is set during
     * binding and read by rePlayCurrentVideo.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private String videoPath;
        @BindView(R.id.video_player)
        PLVideoTextureView videoPlayer;
        @BindView(R.id.video_cover)
        SimpleDraweeView videoCover;
        @BindView(R.id.btn_sound)
        ImageView btnSound;
        @BindView(R.id.item_card_play)
        ImageView btnPlay;
        @BindView(R.id.watch_num)
        TextView watchNum;
        @BindView(R.id.video_time)
        TextView videoTime;
        @BindView(R.id.video_content)
        RelativeLayout videoContent;
        @BindView(R.id.video_title)
        TextView videoTitle;
        @BindView(R.id.item_card_tag_container)
        FlexboxLayout tagContainer;
        @BindView(R.id.game_name)
        TextView gameName;
        @BindView(R.id.layout_ad)
        RelativeLayout layoutAd;
        @BindView(R.id.layout_video_about)
        LinearLayout layoutVideoAbout;
        @BindView(R.id.emoji_select)
        LottieAnimationView emojiSelect;
        @BindView(R.id.mask)
        View mask;
        @BindView(R.id.emoji_happy)
        OptimizeLottieAnimationView emojiHappy;
        @BindView(R.id.emoji_laugh)
        OptimizeLottieAnimationView emojiLaugh;
        @BindView(R.id.emoji_sad)
        OptimizeLottieAnimationView emojiSad;
        @BindView(R.id.emoji_angry)
        OptimizeLottieAnimationView emojiAngry;
        @BindView(R.id.ad_name)
        TextView adName;
        @BindView(R.id.layout_emoji)
        LinearLayout layoutEmoji;
        @BindView(R.id.good_num)
        TextView goodNum;
        @BindView(R.id.comment_num)
        TextView commentNum;
        @BindView(R.id.btn_collect)
        ImageView btnCollect;
        @BindView(R.id.btn_share)
        ImageView btnShare;
        @BindView(R.id.btn_good)
        LikeView btnGood;
        @BindView(R.id.btn_comment)
        ImageView btnComment;
        @BindView(R.id.video_more)
        ImageView btnMore;
        @BindView(R.id.item_main_content)
        LinearLayout itemMainContent;
        @BindView(R.id.loading)
        LoadingView loadingView;
        @BindView(R.id.user_head)
        SimpleDraweeView userHead;
        @BindView(R.id.tv_event_game)
        TextView tvEventGame;
        @BindView(R.id.layout_game_event)
        LinearLayout layoutGameEvent;
        @BindView(R.id.bottom_sb_progress)
        AppCompatSeekBar bottomSeekBar;
        @BindView(R.id.layout_ad_icon)
        LinearLayout layoutAdIcon;
        @BindView(R.id.btn_detail)
        TextView btnDetail;
        @BindView(R.id.ad_dot)
        ImageView adDot;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Rate limit: within 2000 ms of a successful collect, each call raises clickCollect, and the
     * sixth such call shows the tip, resets the count and stamps lastFrqOperation. After that,
     * every call is refused for 10000 ms. The count resets only when the limit trips, so taps from
     * separate windows add up.
     */
    private void collectVideo(final Video video, final boolean isCollect) {
        if (System.currentTimeMillis() - lastCollectSuccess < collectGap) {
            clickCollect++;
            if (clickCollect > 5) {
                Toast.makeText(context, "操作过于频繁，稍后再试", Toast.LENGTH_SHORT).show();
                clickCollect = 0;
                lastFrqOperation = System.currentTimeMillis();
                return;
            }
        }
        if (System.currentTimeMillis() - lastFrqOperation < 10000) {
            Toast.makeText(context, "操作过于频繁，稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        // The holder is captured now, so a later change of currentViewHolder does not move the
        // icon update to another card.
        final ViewHolder collectHolder = currentViewHolder;
        if (video != null) {
            DisposableObserver disposableObserver = new DisposableObserver<Payload>() {
                @Override
                public void onNext(Payload payload) {
                    Log.i("NewRecommendAdapter", "code = " + payload.head.error_code + "request id= " + payload.head.request_id);
                    // Only an error-free reply changes anything: it stamps lastCollectSuccess,
                    // shows the toast for the direction taken, updates the star, and posts
                    // REFRESH_COLLECT_COUNT over EventBus. Error replies and onError change
                    // nothing.
                    if (payload.head.error_code == PBErr.Err_Nil) {
                        lastCollectSuccess = System.currentTimeMillis();
                        String tipMsg = isCollect ? "取消收藏" : "收藏成功";
                        Toast.makeText(context, tipMsg, Toast.LENGTH_SHORT).show();
                        try {
                            PBDoFavoriteResp PBDoFavoriteResp = com.welleto.promotion.v2.pb.video.PBDoFavoriteResp.ADAPTER.decode(payload.extention_data.toByteArray());
                            if (isCollect) {
                                // The icon is changed on the card that the collect tap made
                                // current before sending. my_star is only updated when that
                                // holder is non-null.
                                if (collectHolder != null) {
                                    video.my_star = 0L;
                                    collectHolder.btnCollect.setImageResource(R.drawable.home_card_collect_normal);
                                }
                                MobclickAgent.onEvent(context, "2_homeqsc");
                                JAnalyticsInterface.onEvent(context, new CountEvent("2_homeqsc"));
                            } else {
                                if (collectHolder != null) {
                                    video.my_star = 1L;
                                    collectHolder.btnCollect.setImageResource(R.drawable.home_card_collect_yellow);
                                }
                                MobclickAgent.onEvent(context, "1_homesc");
                                JAnalyticsInterface.onEvent(context, new CountEvent("1_homesc"));
                            }
                            MsgEvent event = new MsgEvent();
                            event.type = EventType.REFRESH_COLLECT_COUNT;
                            EventBus.getDefault().post(event);

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            };
            // The observer is registered before the request is sent, so disposing the composite
            // cancels it as well.
            disposables.add(disposableObserver);
            ProtocolHttp.getInstance().collectVideo(video.id, isCollect, disposableObserver);
        }
    }

    /**
     * Sends one emoji action and redraws the card from the reply. Only face ids, meaning any id
     * other than 5, are limited to one per 5000 ms after the last success. The arguments reach
     * ProtocolHttp in a different order: progressMs comes before isReplace and isCancel.
     */
    private void doEmoji(final Video video, final long emojiId, final PBEmojiType emojiType, final long sourceType, final long isReplace, final long isCancel, final long progressMs, final ViewHolder holder) {
        if (emojiId != 5 && System.currentTimeMillis() - lastClickEmojiDuration < 5000) {
            Toast.makeText(context, "别太心急哟", Toast.LENGTH_SHORT).show();
            return;
        }
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBDoEmojiResp PBDoEmojiResp = com.welleto.promotion.v2.pb.video.PBDoEmojiResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        // The reply's total becomes likes, while the text below shows likes plus
                        // unlikes, which overrides the line just above.
                        video.likes = PBDoEmojiResp.total.longValue();
                        if (PBDoEmojiResp.total.longValue() > 0) {
                            holder.goodNum.setText(VideoUtils.formatPlayNum(PBDoEmojiResp.total.longValue()));
                        }
                        lastClickEmojiDuration = System.currentTimeMillis();

                        // The reply's id list replaces the local one, so later taps compute
                        // isReplace and isCancel from the server's view.
                        video.my_emoji_type = emojiType;
                        video.myEmojiIds = PBDoEmojiResp.my_emoji_ids;
                        Log.i("doEmoji", "ids = " + video.myEmojiIds.toString());
                        holder.goodNum.setText("" + VideoUtils.formatPlayNum(video.getLikes() + video.getUnlikes()));
                        if (emojiId != 5) {
                            holder.emojiSelect.setVisibility(View.VISIBLE);
                        }
                        if (video.myEmojiIds != null && video.myEmojiIds.size() > 0) {
                            // Ids are applied in list order and the last one decides the thumb and
                            // face images. For example, [2, 5] ends with the thumb on. The second
                            // argument of setThumbsUpOn is true only when the tap was on the like
                            // button.
                            for (int i = 0; i < video.myEmojiIds.size(); i++) {
                                if (video.myEmojiIds.get(i) == 5) {
                                    if (emojiId == 5) {
                                        holder.btnGood.setThumbsUpOn(true, true);
                                    } else {
                                        holder.btnGood.setThumbsUpOn(true, false);
                                    }
                                } else {
                                    if (emojiId == 5) {
                                        holder.btnGood.setThumbsUpOn(false, true);
                                    } else {
                                        holder.btnGood.setThumbsUpOn(false, false);
                                    }
                                    if (video.myEmojiIds.get(i) == 1) {
                                        holder.emojiSelect.setAnimation("01_C.json");
                                        holder.emojiSelect.playAnimation();
                                        holder.emojiHappy.setFixedImg(R.drawable.happy_cm);
                                        holder.emojiLaugh.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black, OptimizeLottieAnimationView.LottieAspect.Left, OptimizeLottieAnimationView.LottieType.Laugh);
                                        holder.emojiLaugh.setFixedImg(R.drawable.laugh_bl);
                                        holder.emojiSad.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black, OptimizeLottieAnimationView.LottieAspect.Left, OptimizeLottieAnimationView.LottieType.Sad);
                                        holder.emojiSad.setFixedImg(R.drawable.sad_bl);
                                        holder.emojiAngry.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black, OptimizeLottieAnimationView.LottieAspect.Left, OptimizeLottieAnimationView.LottieType.Angry);
                                        holder.emojiAngry.setFixedImg(R.drawable.angry_bl);
                                    } else if (video.myEmojiIds.get(i) == 2) {
                                        holder.emojiSelect.setAnimation("02_C.json");
                                        holder.emojiSelect.playAnimation();
                                        holder.emojiHappy.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black, OptimizeLottieAnimationView.LottieAspect.Right, OptimizeLottieAnimationView.LottieType.Happy);
                                        holder.emojiHappy.setFixedImg(R.drawable.happy_br);
                                        holder.emojiLaugh.setFixedImg(R.drawable.laugh_cm);
                                        holder.emojiSad.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black, OptimizeLottieAnimationView.LottieAspect.Left, OptimizeLottieAnimationView.LottieType.Sad);
                                        holder.emojiSad.setFixedImg(R.drawable.sad_bl);
                                        holder.emojiAngry.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black, OptimizeLottieAnimationView.LottieAspect.Left, OptimizeLottieAnimationView.LottieType.Angry);
                                        holder.emojiAngry.setFixedImg(R.drawable.angry_bl);
                                    } else if (video.myEmojiIds.get(i) == 3) {
                                        holder.emojiSelect.setAnimation("03_C.json");
                                        holder.emojiSelect.playAnimation();
                                        holder.emojiHappy.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black, OptimizeLottieAnimationView.LottieAspect.Right, OptimizeLottieAnimationView.LottieType.Happy);
                                        holder.emojiHappy.setFixedImg(R.drawable.happy_br);
                                        holder.emojiLaugh.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black, OptimizeLottieAnimationView.LottieAspect.Right, OptimizeLottieAnimationView.LottieType.Laugh);
                                        holder.emojiLaugh.setFixedImg(R.drawable.laugh_br);
                                        holder.emojiSad.setFixedImg(R.drawable.sad_cm);
                                        holder.emojiAngry.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black, OptimizeLottieAnimationView.LottieAspect.Left, OptimizeLottieAnimationView.LottieType.Angry);
                                        holder.emojiAngry.setFixedImg(R.drawable.angry_bl);
                                    } else if (video.myEmojiIds.get(i) == 4) {
                                        holder.emojiSelect.setAnimation("04_C.json");
                                        holder.emojiSelect.playAnimation();
                                        holder.emojiHappy.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black, OptimizeLottieAnimationView.LottieAspect.Right, OptimizeLottieAnimationView.LottieType.Happy);
                                        holder.emojiHappy.setFixedImg(R.drawable.happy_br);
                                        holder.emojiLaugh.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black, OptimizeLottieAnimationView.LottieAspect.Right, OptimizeLottieAnimationView.LottieType.Laugh);
                                        holder.emojiLaugh.setFixedImg(R.drawable.laugh_br);
                                        holder.emojiSad.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black, OptimizeLottieAnimationView.LottieAspect.Right, OptimizeLottieAnimationView.LottieType.Sad);
                                        holder.emojiSad.setFixedImg(R.drawable.sad_br);
                                        holder.emojiAngry.setFixedImg(R.drawable.angry_cm);
                                    }
                                }
                            }
                        } else {
                            // An empty or missing id list turns the thumb off.
                            if (emojiId == 5) {
                                holder.btnGood.setThumbsUpOn(false, true);
                            } else {
                                holder.btnGood.setThumbsUpOn(false, false);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(disposableObserver);
        ProtocolHttp.getInstance().doEmoji(video.id, emojiId, emojiType, sourceType, progressMs, isReplace, isCancel, disposableObserver);
    }

    /**
     * Sends a watch position and flag with a fixed 1L third value; the reply is received but
     * nothing acts on it.
     */
    private void reportWatch(PBVideo video, Long watchPosition, Long watch_flag) {
        DisposableObserver disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {
                } else {

                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(disposableObserver);
        ProtocolHttp.getInstance().reportWatch(video, watchPosition, watch_flag, 1L, disposableObserver);

    }

    /**
     * On success, the entry at the captured position is removed and every card from there to the
     * end is rebound, because each listener captured its position at bind time. For example,
     * removing index 3 of 10 rebinds the 6 cards at 3..8.
     */
    private void notLikeVideo(final PBVideo video, final int position) {
        DisposableObserver disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("notInterestedVideo", "code =" + payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil) {
                    Log.i("notInterestedVideo", "position = " + position);
                    videos.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position, videos.size() - position);
                    Toast toast = Toast.makeText(context, "你的反馈我们已经收到，会尽力减少此类内容的推荐", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {

                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(disposableObserver);
        ProtocolHttp.getInstance().notInterestedVideo(video, disposableObserver);

    }

    /**
     * Requires both storage permissions. Platforms 0 to 3 map to WeChat, WeChat Moments, QQ and
     * the system chooser, and any other value leaves no platform set. The thumbnail uses
     * Constant.DOMAIN, not the domain field.
     */
    @SuppressLint("CheckResult")
    void shareWebToPlatform(final int platform, final String url, final Video video) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            UMWeb umWeb = new UMWeb(url);
                            umWeb.setThumb(new UMImage(APP.getAppContext(), Constant.DOMAIN + video.cover));  //缩略图
                            umWeb.setTitle(video.title);         //标题
                            umWeb.setDescription("一分钟看游戏更快乐");//描述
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
                            shareAction.withMedia(umWeb)
                                    .setCallback(shareListener);
                            shareAction.share();
                        } else {
                            // Oups permission denied
                            Toast.makeText(context, "请先允许读写权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

}
