/*
 * Supplies a RecyclerView with video cards, optionally led by one header view, and runs each
 * card's inline playback, mute, likes and emoji reactions, favorites, sharing and more-options
 * menu. onBindViewHolder maps the adapter position to a data index, fills the card from a Video,
 * and attaches listeners that call private helpers. Those helpers send requests through
 * ProtocolHttp and update the card when the response reports no error. Shared fields tie the cards
 * together: currentViewHolder and currentPlayVideo track the last played or tapped card, isMute
 * holds the sound state and domain the media path prefix. onDestory stops the refresh timer and
 * drops pending requests.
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
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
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
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.android.flexbox.FlexboxLayout;
import com.pili.pldroid.player.AVOptions;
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
import com.welleto.promotion.v2.home.ReportActivity;
import com.welleto.promotion.v2.home.WebViewActivity;
import com.welleto.promotion.v2.label.LabelActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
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

public class GameVideoAdapter extends RecyclerView.Adapter<GameVideoAdapter.ViewHolder> {

    private Context context;
    private List<Video> data;
    /**
     * View type codes returned by getItemViewType. onCreateViewHolder compares only against
     * TYPE_HEADER, so any other type value produces a normal card.
     */
    private int TYPE_NORMAL = 1000;
    private int TYPE_HEADER = 1001;
    /**
     * The single header view, or null when there is none. Its presence moves every data entry down
     * one adapter position, and ViewHolder skips view binding when it is given this view.
     */
    private View VIEW_HEADER;
    public boolean isAutoPlay = false;
    /**
     * Time of the last successful emoji response. doEmoji refuses new requests for 5000 ms after
     * it, and failed requests leave it unchanged.
     */
    private long lastClickEmojiDuration;
    /**
     * Set when the favorite tap counter trips. For 10 seconds after that, collectVideo rejects
     * every favorite request with a toast.
     */
    private long lastFrqOperation;
    /**
     * Window in milliseconds after a successful favorite during which further favorite taps count
     * toward the rate limit.
     */
    private long collectGap = 2 * 1000;
    /**
     * Data index of the card last played or tapped, or -1 before any. Code that uses it as a list
     * index first checks that it is at least 0 and below data.size().
     */
    private int currentPlayVideo = -1;
    /**
     * One mute state for the whole list. Each bind applies it to its card, and the sound button
     * flips it and pushes the new volume to the holders it knows.
     */
    private boolean isMute = true;
    /**
     * Prefix joined to the relative stream, cover and avatar paths from Video. Each addData call
     * replaces it, and the new value applies to all entries.
     */
    private String domain;
    private TimeCount timeCount;
    /**
     * The card whose player counts as current. pauseCurrentVideo, rePlayCurrentVideo, the timer
     * ticks and the favorite request all act on this holder.
     */
    private ViewHolder currentViewHolder;
    private Activity activity;
    /**
     * The Video whose menu was opened last. The shared popup's actions read it because the popup
     * carries no video of its own.
     */
    private Video clickVideo;
    private ArrayList<PopMenuMoreItem> moreOptions;
    private VideoMorePop videoMorePop;
    private final int UPDATE_TIME = 1;
    private boolean isLoop = true;
    private PreferencesWrapper preferencesWrapper;
    private ShareSuccessDialog freqOperationTip;
    private LinearLayout.LayoutParams tagLayoutParam;
    /**
     * Data index from the most recent bind of any card. Listeners that read
     * GameVideoAdapter.this.pos get whatever value the latest bind left at the moment of the
     * click.
     */
    private int pos;
    /**
     * Collects every request observer so onDestory can dispose all of them in one call.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Time of the last successful favorite response. It starts the collectGap window that
     * collectVideo counts taps in.
     */
    private long lastCollectSuccess;
    /**
     * Number of favorite taps made inside the collectGap window. It is reset only when it goes
     * past 5.
     */
    private int clickCollect;
    /**
     * Holders that the sound button updates along with its own card. cleanData empties this list.
     */
    private List<ViewHolder> viewHolders;

    /**
     * Ids of the four menu entries added in the constructor. The popup listener switches on these
     * values to pick an action.
     */
    final int menuNotInterested = 1;
    final int menuReport = 2;
    final int menuCopyLink = 3;
    final int menuMore = 4;

    /**
     * Builds the more-options popup once with its four entries, and every card reuses it. The
     * timer gets Integer.MAX_VALUE ms with a 500 ms interval, so it ticks twice a second until
     * cancelled, and its onFinish restarts it anyway. Nothing starts the timer here; only a play
     * tap does.
     */
    public GameVideoAdapter(Context context, Activity activity) {
        this.context = context;
        data = new ArrayList<>();
        viewHolders = new ArrayList<>();
        timeCount = new TimeCount(Integer.MAX_VALUE, 500);
        this.activity = activity;

        moreOptions = new ArrayList<>();
        videoMorePop = new VideoMorePop(context);
        moreOptions.add(new PopMenuMoreItem(menuNotInterested, "不感兴趣"));
        moreOptions.add(new PopMenuMoreItem(menuReport, "举报"));
        moreOptions.add(new PopMenuMoreItem(menuCopyLink, "复制链接"));
        moreOptions.add(new PopMenuMoreItem(menuMore, "更多"));
        videoMorePop.addItems(moreOptions);
        preferencesWrapper = new PreferencesWrapper();
        freqOperationTip = new ShareSuccessDialog(context, "操作过于频繁，稍后再试");
        tagLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * When a card scrolls out of the window, playback stops and the cover and play button come
     * back, so the card looks idle if it returns. The emoji panel and its selection animation are
     * hidden as well. The null checks matter for the header holder, whose fields are never bound.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder.videoPlayer!=null&&holder.videoPlayer.isPlaying()){
            holder.videoPlayer.stopPlayback();
            holder.btnPlay.setVisibility(View.VISIBLE);
            holder.videoCover.setVisibility(View.VISIBLE);
        }

        if (holder.emojiSelect != null) {
            holder.emojiSelect.setVisibility(View.GONE);
        }
        if (holder.layoutEmoji != null) {
            holder.layoutEmoji.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    /**
     * Fills one card and attaches all of its listeners. The listeners capture this holder and this
     * Video, so a recycled holder gets fresh listeners on every bind. The header position returns
     * at once. Example with a header: adapter position 3 becomes data index 2, which is stored in
     * the pos field and in the player tag.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int pos) {
        this.pos = pos;
        if (isHeaderView(pos)) {
            return;
        } else {
            // the header occupies the first adapter position, so the data index is one less
            if (haveHeaderView()) {
                this.pos--;
            }
        }

        // Returns early when no data has been added yet, leaving the card as inflated.
        if (data.size() <= 0) {
            return;
        }
        Video video = data.get(this.pos);

        if (video == null) {
            return;
        }

        Log.i("setTag", "tag = " + this.pos);
        // The player tag records this card's data index. The play tap and the render-start
        // callback compare it with currentPlayVideo to tell which card a callback belongs to.
        holder.videoPlayer.setTag(this.pos);

        // Applies the adapter-wide mute state, because a recycled holder may still carry the other
        // volume and icon.
        if (isMute) {
            holder.btnSound.setImageResource(R.drawable.icon_stop);
            holder.videoPlayer.setVolume(0, 0);
        } else {
            holder.btnSound.setImageResource(R.drawable.icon_play);
            holder.videoPlayer.setVolume(1, 1);
        }
        if (holder.videoPlayer.isPlaying()) {
            holder.btnPlay.setVisibility(View.GONE);
        } else {
            holder.btnPlay.setVisibility(View.VISIBLE);
        }
        // Stores the full stream URL on the holder so rePlayCurrentVideo can restart it later
        // without needing the Video. Entries without uris keep the holder's previous path.
        if (video.uris != null && video.uris.size() > 0) {
            holder.videoPath = domain + video.uris.get(0).url;
        }
        AVOptions avOptions = VideoUtils.createAVOptions(context, false);

        holder.videoPlayer.setAVOptions(avOptions);
        holder.videoPlayer.setCoverView(holder.videoCover);

        // Walks the user's own emoji ids in order, so when there are several the last one decides
        // the icons. Id 5 is the like and turns the thumbs-up on. Any other id turns the thumbs-up
        // off and highlights one emoji while the other three take their dim variant; an
        // unrecognised id resets all four. Example: for ids [5, 2], the thumbs-up is set on and
        // then turned off by the second entry.
        if (video.myEmojiIds != null && video.myEmojiIds.size() > 0) {
            for (int i = 0; i < video.myEmojiIds.size(); i++) {
                if (video.myEmojiIds.get(i) == 5) {
                    holder.btnGood.setThumbsUpOn(true, false);
                } else {
                    holder.btnGood.setThumbsUpOn(false, false);
                    if (video.myEmojiIds.get(i) == PBEmojiType.PBEmojiType_Happy.getValue()) {
                        holder.emojiHappy.setFixedImg(R.drawable.happy_cm);
                        holder.emojiLaugh.setFixedImg(R.drawable.laugh_bl);
                        holder.emojiSad.setFixedImg(R.drawable.sad_bl);
                        holder.emojiAngry.setFixedImg(R.drawable.angry_bl);
                    } else if (video.myEmojiIds.get(i) == PBEmojiType.PBEmojiType_Laugh.getValue()) {
                        holder.emojiHappy.setFixedImg(R.drawable.happy_br);
                        holder.emojiLaugh.setFixedImg(R.drawable.laugh_cm);
                        holder.emojiSad.setFixedImg(R.drawable.sad_bl);
                        holder.emojiAngry.setFixedImg(R.drawable.angry_bl);
                    } else if (video.myEmojiIds.get(i) == PBEmojiType.PBEmojiType_Sad.getValue()) {
                        holder.emojiHappy.setFixedImg(R.drawable.happy_br);
                        holder.emojiLaugh.setFixedImg(R.drawable.laugh_br);
                        holder.emojiSad.setFixedImg(R.drawable.sad_cm);
                        holder.emojiAngry.setFixedImg(R.drawable.angry_bl);
                    } else if (video.myEmojiIds.get(i) == PBEmojiType.PBEmojiType_Angry.getValue()) {
                        holder.emojiHappy.setFixedImg(R.drawable.happy_br);
                        holder.emojiLaugh.setFixedImg(R.drawable.laugh_br);
                        holder.emojiSad.setFixedImg(R.drawable.sad_br);
                        holder.emojiAngry.setFixedImg(R.drawable.angry_cm);
                    } else {
                        holder.emojiHappy.setFixedImg(R.drawable.happy_bm);
                        holder.emojiLaugh.setFixedImg(R.drawable.laugh_bm);
                        holder.emojiSad.setFixedImg(R.drawable.sad_bm);
                        holder.emojiAngry.setFixedImg(R.drawable.angry_bm);
                    }
                }
            }
        } else {
            holder.btnGood.setThumbsUpOn(false, false);
            holder.emojiHappy.setFixedImg(R.drawable.happy_bm);
            holder.emojiLaugh.setFixedImg(R.drawable.laugh_bm);
            holder.emojiSad.setFixedImg(R.drawable.sad_bm);
            holder.emojiAngry.setFixedImg(R.drawable.angry_bm);
        }

        if (video.uploader != null) {
            // Appending the current time as a query makes the avatar URL different on each bind,
            // so Fresco does not reuse an image cached for an earlier URL.
            holder.userHead.setImageURI(domain + video.uploader.avatar + "?" + System.currentTimeMillis());
        }

        // The game event row appears only when the name is non-empty, and the name is shown with a
        // # prefix.
        if (TextUtils.isEmpty(video.gameEventName)) {
            holder.layoutGameEvent.setVisibility(View.GONE);
        }else {
            holder.layoutGameEvent.setVisibility(View.VISIBLE);
            holder.tvEventGame.setText("#"+video.gameEventName);
        }

        if (video.category != null) {
            holder.gameName.setText(video.category.name);
        }

        // A my_star of 1 means favorited. Null or any other value shows the plain icon.
        if (video.my_star == null) {
            holder.btnCollect.setImageResource(R.drawable.home_card_collect_normal);
        } else {
            if (video.my_star == 1) {
                holder.btnCollect.setImageResource(R.drawable.home_card_collect_yellow);
            } else {
                holder.btnCollect.setImageResource(R.drawable.home_card_collect_normal);
            }
        }

        // Tag views left from the Video this recycled holder showed before are removed before this
        // Video's tags are added.
        holder.tagContainer.removeAllViews();
        if (video.tags.size() > 0) {
            for (int i = 0; i < video.tags.size(); i++) {
                TextView tvTag = new TextView(context);
                final PBTag tag = video.tags.get(i);
                tvTag.setText("#" + tag.name);
                tvTag.setPadding(0, 0, ScreenUtils.dipToPx(context,10), 0);
                tvTag.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.sp2px(14));
                tvTag.setTextColor(context.getResources().getColor(R.color.text_sub_color));
                // A tag tap makes this card current and opens the label screen for the tag.
                // currentPlayVideo takes the adapter's pos field as it stands at click time.
                tvTag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        currentViewHolder = holder;
                        currentPlayVideo = GameVideoAdapter.this.pos;
                        goLabel(tag);
                        MobclickAgent.onEvent(context, "5_hometag");
                    }
                });
                holder.tagContainer.addView(tvTag, i, tagLayoutParam);
            }
        }

        // Logged-out users get the login dialog. Otherwise a my_star of 1 sends a cancel, and
        // anything else, including null, sends a favorite. currentViewHolder is set first because
        // collectVideo captures it to update the icon when the response arrives.
        holder.btnCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentViewHolder = holder;
                if (UserInfoModel.getInstance().getCurrentHostUserInfo() == null) {
                    showLoginDialog();
                } else {
                    if (video.my_star == null) {
                        collectVideo(video, false);
                    } else {
                        if (video.my_star == 1) {
                            collectVideo(video, true);
                        } else {
                            collectVideo(video, false);
                        }
                    }
                }
            }
        });

        // Hides the play button when the first frame renders, but only if this card's tag still
        // equals currentPlayVideo. A start event from a card that is no longer current leaves its
        // button alone.
        holder.videoPlayer.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {
                if (what == PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START) {
                    if (currentPlayVideo == (int) holder.videoPlayer.getTag()) {
                        holder.btnPlay.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Shows the play button again when playback completes. Entries played on loop may not
        // report completion.
        holder.videoPlayer.setOnCompletionListener(new PLOnCompletionListener() {
            @Override
            public void onCompletion() {
                holder.btnPlay.setVisibility(View.VISIBLE);
            }
        });

        // Tapping the video area opens the full player at the current position, and both branches
        // launch it the same way. The first branch is taken when currentPlayVideo equals the pos
        // field; it makes this card current and then stops it after launching. The second branch
        // stops the previous current card first and then switches to this one.
        holder.videoContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentPosition = holder.videoPlayer.getCurrentPosition();
                if (currentPlayVideo == GameVideoAdapter.this.pos) {
                    currentViewHolder = holder;
                    currentPlayVideo = GameVideoAdapter.this.pos;
                    goPlay(VideoPBVideoConvert.getInstance().video2PBVideo(video), currentPosition);
                    Log.i("NewRecommend", "currentPosition= " + currentPosition);
                    pauseCurrentVideo();
                } else {
                    pauseCurrentVideo();
                    currentViewHolder = holder;
                    currentPlayVideo = GameVideoAdapter.this.pos;
                    goPlay(VideoPBVideoConvert.getInstance().video2PBVideo(video), currentPosition);
                }
            }
        });

        // The play tap first ends any current card. If that card's player has a positive duration
        // and currentPlayVideo indexes data, its position is reported as a watch with type 0. The
        // card is then stopped and its cover and play button restored. After that, this card
        // becomes current, with its tag as the index.
        holder.btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentViewHolder != null) {

                    if(currentViewHolder.videoPlayer.getDuration()>0
                            && currentPlayVideo>=0 && currentPlayVideo < data.size()){
                        Video lastVideo = data.get(currentPlayVideo);
                        PBVideo pbVideo = VideoPBVideoConvert.getInstance().video2PBVideo(lastVideo);
                        if(pbVideo!=null){
                            reportWatch(pbVideo, currentViewHolder.videoPlayer.getCurrentPosition()* 1000, 0l);
                        }
                    }

                    currentViewHolder.videoPlayer.stopPlayback();
                    currentViewHolder.videoCover.setVisibility(View.VISIBLE);
                    currentViewHolder.btnPlay.setVisibility(View.VISIBLE);
                }
                currentViewHolder = holder;
                currentPlayVideo = (int) holder.videoPlayer.getTag();

                Log.i("btnPlay", "tag = " + holder.videoPlayer.getTag() + ",pos = " + GameVideoAdapter.this.pos);
                // Here pos is the bind parameter captured by this listener, not the adapter field.
                // Playback starts only when pos is one more than the tag, which is the case when a
                // header shifts positions. Example: adapter position 3 with tag 2 plays, while
                // without a header the tag equals the position and nothing starts.
                if (pos - 1 == (int) holder.videoPlayer.getTag()) {
                    holder.videoPlayer.stopPlayback();
                    // stopPlayback resets any earlier stream on this recycled player before the
                    // new path is set.
                    holder.videoPlayer.setVideoPath(domain + video.uris.get(0).url);
                    holder.videoPlayer.start();

                    // Cancelling before starting keeps a single countdown running, which now
                    // refreshes the remaining time of this card every 500 ms.
                    if (timeCount != null) {
                        timeCount.cancel();
                        timeCount.start();
                    }
                    // onStartListener is optional. When set, it is told about every play start
                    // made by this tap.
                    if (onStartListener != null) {
                        onStartListener.onStart();
                    }
                }
            }
        });

        // Logged-out users get the login dialog. Otherwise the comment tap opens the player screen
        // from position 0 with an extra marking that it came from the home list, and remembers the
        // Video in clickVideo.
        holder.btnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserInfoModel.getInstance().getCurrentHostUserInfo() == null) {
                    showLoginDialog();
                } else {
                    clickVideo = video;
                    Intent intent = new Intent(context, PlayActivity.class);
                    intent.putExtra("extra_play_video", VideoPBVideoConvert.getInstance().video2PBVideo(video));
                    intent.putExtra("extra_home_click", true);
                    intent.putExtra("extra_current_duration", 0l);
                    context.startActivity(intent);
                }
            }
        });

        holder.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentViewHolder = holder;
                showShareDialog(VideoPBVideoConvert.getInstance().video2PBVideo(video));
            }
        });

        // Flips the adapter-wide mute flag, updates this card's icon and volume, and logs the
        // change to both analytics services. It then repeats the icon and volume change on every
        // holder in viewHolders.
        holder.btnSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // The popup is shared, so each bind replaces its listener with an equivalent one. The
        // actions read clickVideo, which the more button sets, rather than this bind's video.
        videoMorePop.setOnItemSelectedListener(new VideoMorePop.OnItemSelectedListener() {
            @Override
            public void selected(View view, PopMenuMoreItem item, int position) {
                switch (item.id) {
                    case menuNotInterested:
                        if (clickVideo != null) {
                            notLikeVideo(VideoPBVideoConvert.getInstance().video2PBVideo(clickVideo));
                        }
                        break;
                    case menuReport:
                        if (UserInfoModel.getInstance().getCurrentHostUserInfo() == null) {
                            showLoginDialog();
                            break;
                        }
                        if (clickVideo != null) {
                            Intent reportIntent = new Intent(context, ReportActivity.class);
                            reportIntent.putExtra("extra_play_video", VideoPBVideoConvert.getInstance().video2PBVideo(clickVideo));
                            context.startActivity(reportIntent);
                        }
                        break;
                    case menuCopyLink:
                        copyLink(clickVideo);
                        break;
                    case menuMore:
                        if (clickVideo != null) {
                            // The share link joins the share domain, the video key, and an MD5 of
                            // the key plus the index of the user's emoji type; copyLink builds the
                            // same link. Type 3 selects the MORE platform in shareVideo.
                            String shareId = Constant.SHARE_DOMAIN+"/s/"+clickVideo.skey+"/"+MD5.StrMD5(clickVideo.skey+PBEmojiTypeIndex.getIndex(clickVideo.my_emoji_type));
                            shareVideo(3,shareId,clickVideo);
                        }
                        break;
                }
            }
        });


        // The like sends id 5 with the like type. hasLike is 1 when the user's ids already contain
        // 5, and 0 otherwise, including when the list is null or empty. hasOther is always 0 for
        // the like.
        holder.btnGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点赞
                if (video.myEmojiIds != null && video.myEmojiIds.size() >= 1) {
                    if (containKey(video.myEmojiIds, 5)) {//已点赞
                        doEmoji(video, 5, PBEmojiType.PBEmojiType_Like, 1, 0, 1, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    } else {
                        doEmoji(video, 5, PBEmojiType.PBEmojiType_Like, 1, 0, 0, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    }
                } else {
                    doEmoji(video, 5, PBEmojiType.PBEmojiType_Like, 1, 0, 0, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                }
            }
        });

        // A long press shows the emoji panel. The panel hides again when the selection animation
        // ends or the card detaches.
        holder.btnGood.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                holder.layoutEmoji.setVisibility(View.VISIBLE);
                return true;
            }
        });
        holder.btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The data index held in the player tag is stored here. Some other listeners
                // store the field value instead.
                currentPlayVideo = (int) holder.videoPlayer.getTag();
                currentViewHolder = holder;
                clickVideo = video;
                MobclickAgent.onEvent(context, "8_more");
                JAnalyticsInterface.onEvent(context, new CountEvent("8_more"));
                showMoreDialog(holder.btnMore, VideoPBVideoConvert.getInstance().video2PBVideo(video));
            }
        });

        // doEmoji plays this selection animation after an emoji response. When it finishes, it
        // hides itself and the whole panel.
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
        // Each emoji button sends its own id from 1 to 4. hasOther is 1 when the user already
        // holds any id from 1 to 4, and 0 otherwise, including a null list. Example: with ids [5,
        // 3], tapping happy sends hasOther 1, and with ids [5] it sends 0.
        holder.emojiHappy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //follow point
                MobclickAgent.onEvent(context, "7_emoji");
                JAnalyticsInterface.onEvent(context, new CountEvent("7_emoji"));

                if (video.myEmojiIds != null) {
                    boolean doOther = false;
                    for (int i = 0; i < video.myEmojiIds.size(); i++) {
                        if (video.myEmojiIds.get(i) > 0 && video.myEmojiIds.get(i) < 5) {
                            doOther = true;
                        }
                    }
                    if (doOther) {//该操作是否包含其他点赞
                        doEmoji(video, 1, PBEmojiType.PBEmojiType_Happy, 1, 1, 0, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    } else {
                        doEmoji(video, 1, PBEmojiType.PBEmojiType_Happy, 1, 0, 0, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    }
                } else {
                    doEmoji(video, 1, PBEmojiType.PBEmojiType_Happy, 1, 0, 0, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                }
            }
        });

        // Same rule as the happy button, with id 2 and the laugh type.
        holder.emojiLaugh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //follow point
                MobclickAgent.onEvent(context, "7_emoji");
                JAnalyticsInterface.onEvent(context, new CountEvent("7_emoji"));
                if (video.myEmojiIds != null) {
                    boolean doOther = false;
                    for (int i = 0; i < video.myEmojiIds.size(); i++) {
                        if (video.myEmojiIds.get(i) > 0 && video.myEmojiIds.get(i) < 5) {
                            doOther = true;
                        }
                    }
                    if (doOther) {//该操作是否包含其他点赞
                        doEmoji(video, 2, PBEmojiType.PBEmojiType_Laugh, 1, 1, 0, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    } else {
                        doEmoji(video, 2, PBEmojiType.PBEmojiType_Laugh, 1, 0, 0, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    }
                } else {
                    doEmoji(video, 2, PBEmojiType.PBEmojiType_Laugh, 1, 0, 0, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                }
            }
        });

        // Same rule as the happy button, with id 3 and the sad type.
        holder.emojiSad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //follow point
                MobclickAgent.onEvent(context, "7_emoji");
                JAnalyticsInterface.onEvent(context, new CountEvent("7_emoji"));
                if (video.myEmojiIds != null) {
                    boolean doOther = false;
                    for (int i = 0; i < video.myEmojiIds.size(); i++) {
                        if (video.myEmojiIds.get(i) > 0 && video.myEmojiIds.get(i) < 5) {
                            doOther = true;
                        }
                    }
                    if (doOther) {//该操作是否包含其他点赞
                        doEmoji(video, 3, PBEmojiType.PBEmojiType_Sad, 1, 1, 0, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    } else {
                        doEmoji(video, 3, PBEmojiType.PBEmojiType_Sad, 1, 0, 0, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    }
                } else {
                    doEmoji(video, 3, PBEmojiType.PBEmojiType_Sad, 1, 0, 0, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                }
            }
        });

        // Same rule as the happy button, with id 4 and the angry type.
        holder.emojiAngry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //follow point
                MobclickAgent.onEvent(context, "7_emoji");
                JAnalyticsInterface.onEvent(context, new CountEvent("7_emoji"));
                if (video.myEmojiIds != null) {
                    boolean doOther = false;
                    for (int i = 0; i < video.myEmojiIds.size(); i++) {
                        if (video.myEmojiIds.get(i) > 0 && video.myEmojiIds.get(i) < 5) {
                            doOther = true;
                        }
                    }
                    if (doOther) {//该操作是否包含其他点赞
                        doEmoji(video, 4, PBEmojiType.PBEmojiType_Angry, 1, 1, 0, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    } else {
                        doEmoji(video, 4, PBEmojiType.PBEmojiType_Angry, 1, 0, 0, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    }
                } else {
                    doEmoji(video, 4, PBEmojiType.PBEmojiType_Angry, 1, 0, 0, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                }
            }
        });

        // The details tap reports a watch of type 1, then opens the Video's source link in the web
        // view. Entries without streams report time -1. Entries with streams report only when the
        // current card's player has a positive duration, and they send that card's duration times
        // 1000.
        holder.layoutDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PBVideo pbVideo = VideoPBVideoConvert.getInstance().video2PBVideo(video);
                if (video.uris == null || video.uris.size() == 0) {
                    reportWatch(pbVideo, -1L, 1L);
                } else {
                    if(currentViewHolder != null && currentViewHolder.videoPlayer.getDuration()>0) {
                        reportWatch(pbVideo,currentViewHolder.videoPlayer.getDuration() * 1000, 1L);
                    }
                }
                Intent intent = new Intent(APP.getAppContext(), WebViewActivity.class);
                intent.putExtra("extra_source_link", video.source);
                context.startActivity(intent);
            }
        });

        // An entry with is_ad 1 without streams is shown as a still image. Its playback controls
        // and counters are hidden, video and play taps do nothing, and the bind returns early,
        // skipping the player settings and cover request below. An entry with is_ad 1 that has
        // streams plays normally but also shows the details row and the badge.
        if (video.is_ad == 1) {
            Log.i("adv", domain + video.cover);
            if (video.uris == null || video.uris.size() == 0) {
                Log.i("adv", "pic");
                holder.videoCover.setImageURI(domain + video.cover);
                holder.btnPlay.setVisibility(View.GONE);
                holder.btnSound.setVisibility(View.GONE);
                holder.watchNum.setVisibility(View.GONE);
                holder.videoTime.setVisibility(View.GONE);
                holder.videoContent.setClickable(false);
                holder.videoPlayer.setOnCompletionListener(null);
                holder.btnPlay.setOnClickListener(null);
                holder.videoTitle.setText(video.title);
                holder.layoutDetails.setVisibility(View.VISIBLE);
                holder.ivAdv.setVisibility(View.VISIBLE);

                if (video.unlikes + video.likes != 0) {
                    holder.goodNum.setText(VideoUtils.formatPlayNum(video.likes + video.unlikes));
                }
                if (video.comments != 0) {
                    holder.commentNum.setText(VideoUtils.formatPlayNum(video.comments));
                }
                return;
            } else {
                holder.layoutDetails.setVisibility(View.VISIBLE);
                holder.ivAdv.setVisibility(View.VISIBLE);
            }
        } else {
            // Other cards undo what an earlier is_ad bind on this recycled holder hid or disabled,
            // and they hide the details row and badge.
            holder.videoContent.setClickable(true);
            holder.btnPlay.setVisibility(View.VISIBLE);
            holder.btnSound.setVisibility(View.VISIBLE);
            holder.watchNum.setVisibility(View.VISIBLE);
            holder.videoTime.setVisibility(View.VISIBLE);
            holder.layoutDetails.setVisibility(View.GONE);
            holder.ivAdv.setVisibility(View.GONE);
        }
        // The remaining settings apply only to playable cards. Looping follows isLoop, the video
        // fills its parent, and the loading view shows while buffering.
        holder.videoPlayer.setLooping(isLoop);
        holder.videoPlayer.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_PAVED_PARENT);

        holder.videoPlayer.setBufferingIndicator(holder.loadingView);

        // A zero count leaves the text view untouched.
        if (video.unlikes + video.likes != 0) {
            holder.goodNum.setText(VideoUtils.formatPlayNum(video.likes + video.unlikes));
        }
        if (video.comments != 0) {
            holder.commentNum.setText(VideoUtils.formatPlayNum(video.comments));
        }
        holder.watchNum.setText(VideoUtils.formatPlayNum(video.views) + "播放");
        holder.videoTime.setText(VideoUtils.formatTime(video.duration / 1000));

        holder.videoTitle.setText(video.title);

        // The cover goes through setImagePath, so it is decoded at a reduced size.
        setImagePath(holder.videoCover, domain + video.cover);
        holder.watchNum.setText(VideoUtils.formatPlayNum(video.views) + "播放");
    }


    private void showShareDialog(PBVideo video) {
        ShareBottomDialog shareBottomDialog = new ShareBottomDialog(context, activity, video);
        shareBottomDialog.show();
    }

    /**
     * Compares each Long in the list with the key by numeric value and stops at the first match.
     * Returns false for a null or empty list.
     */
    private boolean containKey(List<Long> myEmojiIds, long defineKey) {
        if (myEmojiIds != null && myEmojiIds.size() > 0) {
            for (int i = 0; i < myEmojiIds.size(); i++) {
                if (defineKey == myEmojiIds.get(i)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Optional callback run after a play tap starts playback. A null value means no one is
     * notified.
     */
    public OnStartListener onStartListener;

    public void setOnStartListenr(OnStartListener onStartListener) {
        this.onStartListener = onStartListener;
    }

    public interface OnStartListener {
        void onStart();

    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Holds the views of one card, filled by the generated binding. The header holder skips
     * binding, so all of its fields stay null, and code that may receive the header holder has to
     * check for null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.video_cover)
        SimpleDraweeView videoCover;

        @BindView(R.id.video_player)
        PLVideoTextureView videoPlayer;

        @BindView(R.id.item_card_play)
        ImageView btnPlay;

        @BindView(R.id.btn_sound)
        ImageView btnSound;

        @BindView(R.id.iv_adv)
        ImageView ivAdv;

        @BindView(R.id.video_content)
        RelativeLayout videoContent;

        @BindView(R.id.video_time)
        TextView videoTime;

        @BindView(R.id.watch_num)
        TextView watchNum;

        @BindView(R.id.layout_details)
        LinearLayout layoutDetails;

        @BindView(R.id.video_title)
        TextView videoTitle;

        @BindView(R.id.item_card_tag_container)
        FlexboxLayout tagContainer;

        @BindView(R.id.layout_emoji)
        LinearLayout layoutEmoji;

        @BindView(R.id.emoji_select)
        LottieAnimationView emojiSelect;

        @BindView(R.id.emoji_happy)
        OptimizeLottieAnimationView emojiHappy;

        @BindView(R.id.emoji_laugh)
        OptimizeLottieAnimationView emojiLaugh;

        @BindView(R.id.emoji_sad)
        OptimizeLottieAnimationView emojiSad;

        @BindView(R.id.emoji_angry)
        OptimizeLottieAnimationView emojiAngry;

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

        @BindView(R.id.game_name)
        TextView gameName;

        @BindView(R.id.tv_event_game)
        TextView tvEventGame;

        @BindView(R.id.layout_game_event)
        LinearLayout layoutGameEvent;

        /**
         * Full stream URL from the latest bind that had streams. rePlayCurrentVideo reads it to
         * restart the current card.
         */
        private String videoPath;

        public ViewHolder(View itemView) {
            super(itemView);
            if (!itemView.equals(VIEW_HEADER)) {
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * A countdown used as a repeating ticker for the playing card's remaining-time label.
     */
    private class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        /**
         * Restarting on finish keeps the ticks coming until cancel is called.
         */
        @Override
        public void onFinish() {
            if (timeCount != null) {
                timeCount.start();
            }
        }

        /**
         * On each tick while the current card plays, duration minus position goes to its time
         * label; for example, 60000 and 15000 pass 45000 to formatTime. While the card is stopped
         * or absent, the label stays as it is.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            if (currentViewHolder != null) {
                if (currentViewHolder.videoPlayer.isPlaying()) {
                    long leftTime = currentViewHolder.videoPlayer.getDuration() - currentViewHolder.videoPlayer.getCurrentPosition();
                    currentViewHolder.videoTime.setText(VideoUtils.formatTime(leftTime));
                }
            }
        }
    }

    /**
     * Appends the converted videos and replaces the domain for all entries. It does not notify the
     * RecyclerView, so the caller has to.
     */
    public void addData(List<PBVideo> pbVideos, String domain) {
        data.addAll(VideoPBVideoConvert.getInstance().pBVideos2Videos(pbVideos));
        this.domain = domain;
    }

    /**
     * Empties the data and the holder list without notifying. currentPlayVideo and
     * currentViewHolder keep their values, and the index checks elsewhere compare them against the
     * new, smaller size.
     */
    public void cleanData() {
        if (data != null) {
            data.clear();
        }
        if (viewHolders != null) {
            viewHolders.clear();
        }
    }

    /**
     * Returns the adapter's own list, so any change made through it affects the adapter directly.
     */
    public List<Video> getVideos() {
        return data;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The header type wraps the stored header view. Normal cards are inflated, and their video
        // area gets the fixed height APP.videoHeight so every card has the same player size.
        if (viewType == TYPE_HEADER) {
            return new ViewHolder(VIEW_HEADER);
        } else {
            ViewHolder viewHolder = new ViewHolder(getLayout(R.layout.item_game_video));
            ViewGroup.LayoutParams layoutParams = viewHolder.videoContent.getLayoutParams();
            layoutParams.height = APP.videoHeight;
            viewHolder.videoContent.setLayoutParams(layoutParams);
            return viewHolder;
        }
    }

    /**
     * Stops rather than pauses, so the stream is released and rePlayCurrentVideo starts again from
     * the stored path. The cover and play button come back, and currentViewHolder keeps pointing
     * at the card.
     */
    public void pauseCurrentVideo() {
        if (currentViewHolder != null) {
            currentViewHolder.videoPlayer.stopPlayback();
            currentViewHolder.videoCover.setVisibility(View.VISIBLE);
            currentViewHolder.btnPlay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reloads the holder's stored videoPath from the start and hides the cover and play button.
     */
    public void rePlayCurrentVideo() {
        if (currentViewHolder != null) {
            // A restart happens only when the player is idle and the stored index is at least 0
            // and below the data size. Otherwise the call does nothing.
            if (!currentViewHolder.videoPlayer.isPlaying() && currentPlayVideo >= 0 && data != null && data.size()>0&&currentPlayVideo< data.size()) {
                currentViewHolder.videoPlayer.stopPlayback();
                currentViewHolder.videoPlayer.setVideoPath(currentViewHolder.videoPath);
                currentViewHolder.videoPlayer.start();
                currentViewHolder.videoCover.setVisibility(View.GONE);
                currentViewHolder.btnPlay.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the same share link as the more action, shows a toast, and places the link on the
     * clipboard under an empty label. A null video does nothing.
     */
    private void copyLink(Video video){
        if(video!=null){
            String shareId = Constant.SHARE_DOMAIN+"/s/"+video.skey+"/"+MD5.StrMD5(video.skey+PBEmojiTypeIndex.getIndex(video.my_emoji_type));
            Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
            // 将文本内容放到系统剪贴板里。
            ClipData data = ClipData.newPlainText("",shareId);
            ClipboardManager cmb  = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(data);
        }
    }

    /**
     * Always counts one item more than the data list, for the header position.
     */
    @Override
    public int getItemCount() {
        return data.size() + 1;
    }

    /**
     * Only position 0 is a header, and only once a header view has been added.
     */
    @Override
    public int getItemViewType(int position) {
        if (isHeaderView(position)) {
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;

    }

    /**
     * Inflates the layout without a parent view.
     */
    private View getLayout(int layoutRes) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        return layoutInflater.inflate(layoutRes, null);
    }

    /**
     * Starts the player screen with the video, the current domain and the position to start from.
     */
    private void goPlay(PBVideo video, long currentDuration) {
        Intent playIntent = new Intent(context, PlayActivity.class);
        playIntent.putExtra("extra_play_video",video);
        playIntent.putExtra("extra_play_domain",domain);
        playIntent.putExtra("extra_current_duration",currentDuration);
        context.startActivity(playIntent);
    }

    private void showLoginDialog() {
        LoginDialog loginDialog = new LoginDialog(context, activity);
        loginDialog.show();
    }

    /**
     * Shows the shared popup below the given view. Its items act on clickVideo.
     */
    private void showMoreDialog(View view, PBVideo video) {
        videoMorePop.showAsDropDown(view);
    }

    private void goLabel(PBTag tag) {
        Intent labelIntent = new Intent(context, LabelActivity.class);
        labelIntent.putExtra("extra_label", tag);
        context.startActivity(labelIntent);
    }


    /**
     * Sends the not-interested request. The response code is only logged, and errors are ignored.
     * The observer is tracked so onDestory can dispose it.
     */
    private void notLikeVideo(PBVideo video) {
        final DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("notInterestedVideo", "code =" + payload.head.error_code);
                if (payload.head.error_code == PBErr.Err_Nil) {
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
     * Only one header is allowed, so a second call throws. The header gets full width and wrap
     * height, and position 0 is then reported as inserted, which moves the existing cards down by
     * one.
     */
    public void addHeaderView(View headerView) {
        if (haveHeaderView()) {
            throw new IllegalStateException("hearview has already exists!");
        } else {
            headerView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            VIEW_HEADER = headerView;
            notifyItemInserted(0);
        }
    }

    private boolean haveHeaderView() {
        return VIEW_HEADER != null;
    }

    private boolean isHeaderView(int position) {
        return haveHeaderView() && position == 0;
    }

    /**
     * Requests the image decoded at 480 by 270, and hands the view's old controller to the builder
     * so the new one replaces it on the same view.
     */
    private void setImagePath(SimpleDraweeView imageView, String path) {
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(path))
                .setResizeOptions(new ResizeOptions(480, 270))
                .build();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(imageView.getController())
                .setImageRequest(imageRequest)
                .build();
        imageView.setController(controller);
    }

    /**
     * A successful share shows a dialog. An error whose message contains "2008" shows the
     * app-not-installed toast, and any other error shows its message.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            new ShareSuccessDialog(context, "分享成功").show();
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
     * Shares only after storage read and write permission is granted; otherwise a toast asks for
     * permission. A share_type of 0 to 3 selects WEIXIN, WEIXIN_CIRCLE, QQ or MORE, and any other
     * value sets no platform. The thumbnail URL uses Constant.DOMAIN, not the domain field.
     */
    @SuppressLint("CheckResult")
    void shareVideo(final int share_type, final String shareId, final Video video){
        RxPermissions rxPermission = new RxPermissions(activity);
        rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            UMWeb web = new UMWeb(shareId);
                            web.setThumb(new UMImage(APP.getAppContext(),Constant.DOMAIN+video.cover));  //缩略图
                            web.setTitle(video.title);//标题

                            web.setDescription("一分钟看游戏更快乐");//描述
                            ShareAction shareAction = new ShareAction(activity);
                            if(share_type==0){
                                shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                            }else if(share_type==1){
                                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                            }else if(share_type==2){
                                shareAction.setPlatform(SHARE_MEDIA.QQ);
                            }else if (share_type == 3){
                                shareAction.setPlatform(SHARE_MEDIA.MORE);
                            }
                            shareAction.withMedia(web).setCallback(shareListener);
                            shareAction.share();
                        } else {
                            Toast.makeText(context, "请先允许读写权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }



    /**
     * Rate limit: taps within collectGap of the last success increment clickCollect. Taps 1 to 5
     * go through, while the sixth shows a toast, resets the count and starts a 10 second lockout.
     * During the lockout every tap is refused, even after the count is reset. A null video is
     * refused after these checks.
     */
    private void collectVideo(Video video, boolean cancel) {
        if (System.currentTimeMillis() - lastCollectSuccess < collectGap) {
            clickCollect++;
            if (clickCollect > 5) {
                Toast.makeText(context, "操作过于频繁，稍后再试", Toast.LENGTH_SHORT).show();
                clickCollect = 0;
                lastFrqOperation = System.currentTimeMillis();
                return;
            }
        }
        if (System.currentTimeMillis() - lastFrqOperation < 10 * 1000) {
            Toast.makeText(context, "操作过于频繁，稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        if(video==null){
            return;
        }
        // Captured now because the field may point at another card by the time the response
        // arrives.
        final ViewHolder collectHolder = currentViewHolder;
        final DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("NewRecommendAdapter", "code = " + payload.head.error_code + "request id= " + payload.head.request_id);
                // On success the collectGap window restarts, and a toast says whether the video
                // was cancelled or favorited. The response body is then decoded before the card is
                // updated.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    lastCollectSuccess = System.currentTimeMillis();
                    String tips = cancel ? "取消收藏" : "收藏成功";
                    Toast.makeText(context, tips, Toast.LENGTH_SHORT).show();

                    try {
                        PBDoFavoriteResp pbDoFavoriteResp = PBDoFavoriteResp.ADAPTER.decode(payload.extention_data.toByteArray());

                        // The icon is changed on the holder captured when the request was sent,
                        // which the collect click sets to the tapped holder just before calling
                        // here. my_star is updated only when that holder exists.
                        if (cancel) {
                            if (collectHolder != null) {
                                video.my_star = 0l;
                                collectHolder.btnCollect.setImageResource(R.drawable.home_card_collect_normal);
                            }
                            MobclickAgent.onEvent(context, "2_homeqsc");
                            JAnalyticsInterface.onEvent(context, new CountEvent("2_homeqsc"));
                        } else {
                            if (collectHolder != null) {
                                video.my_star = 1l;
                                collectHolder.btnCollect.setImageResource(R.drawable.home_card_collect_yellow);
                            }
                            MobclickAgent.onEvent(context, "1_homesc");
                            JAnalyticsInterface.onEvent(context, new CountEvent("1_homesc"));
                        }
                        // Posts REFRESH_COLLECT_COUNT on the default EventBus for any subscriber.
                        // If decoding fails, the stack trace is printed and the icon, my_star and
                        // event are skipped.
                        MsgEvent msgEvent = new MsgEvent();
                        msgEvent.type = EventType.REFRESH_COLLECT_COUNT;
                        EventBus.getDefault().post(msgEvent);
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
        Log.i("NewRecommendAdapter", "video id = " + video.id);
        ProtocolHttp.getInstance().collectVideo(video.id, cancel, disposableObserver);
    }

    /**
     * Sends one emoji or like request. On a success response it refreshes the count, the user's
     * ids and every emoji icon on the given holder, and starts the 5 second cooldown. Nothing on
     * the card changes when the request fails or the response reports an error.
     */
    private void doEmoji(final Video video, long emojiId, PBEmojiType emojiType, long emojiVal, long hasOther, long hasLike, long plyaTime, final ViewHolder holder) {
        if(System.currentTimeMillis() - lastClickEmojiDuration < 5 * 1000){
            Toast.makeText(context,"别太心急哟",Toast.LENGTH_SHORT).show();
            return;
        }
        final DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBDoEmojiResp pbDoEmojiResp = PBDoEmojiResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        // likes takes the returned total, and the label is then rewritten as likes
                        // plus unlikes, which overrides the total just shown.
                        video.likes = pbDoEmojiResp.total;
                        if (pbDoEmojiResp.total > 0)
                            holder.goodNum.setText(VideoUtils.formatPlayNum(pbDoEmojiResp.total));
                        lastClickEmojiDuration = System.currentTimeMillis();
                        video.my_emoji_type = emojiType;
                        video.myEmojiIds = pbDoEmojiResp.my_emoji_ids;
                        Log.i("doEmoji", "ids = " + video.myEmojiIds.toString());
                        holder.goodNum.setText(""+VideoUtils.formatPlayNum(video.getLikes()+video.getUnlikes()));
                        // The selection animation appears only for emoji ids 1 to 4, not for the
                        // like.
                        if (emojiId != 5) {
                            holder.emojiSelect.setVisibility(View.VISIBLE);
                        }
                        // As in the bind, each id in the returned list overwrites the icons set by
                        // the ids before it. The thumbs-up's second argument is true only when
                        // this request was for the like. Ids 1 to 4 also load and play their
                        // selection animation file.
                        if (video.myEmojiIds != null && video.myEmojiIds.size() > 0) {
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
                            // An empty or null list turns the thumbs-up off, and the second
                            // argument again depends on whether the like was tapped.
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
        ProtocolHttp.getInstance().doEmoji(video.id, emojiId, emojiType, emojiVal, plyaTime, hasOther, hasLike, disposableObserver);
    }

    /**
     * Sends one watch report with a fixed fourth argument of 1L. The response is ignored, and the
     * observer is tracked for disposal.
     */
    private void reportWatch(PBVideo video,Long watchTime, Long watchType) {
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                if (payload.head.error_code == PBErr.Err_Nil) {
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
        ProtocolHttp.getInstance().reportWatch(video, watchTime, watchType,1L, disposableObserver);
    }

    /**
     * Cancels the timer, and CompositeDisposable.clear disposes every tracked observer. Responses
     * that arrive later no longer touch the cards, and the container can still accept new
     * observers.
     */
    public void onDestory() {
        if (timeCount != null) {
            timeCount.cancel();
        }
        disposables.clear();
    }
}
