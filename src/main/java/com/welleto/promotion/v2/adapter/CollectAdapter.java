/*
 * Drives a RecyclerView of collected videos: addData converts PBVideo lists into Video items, and
 * onBindViewHolder fills each card and installs its listeners. Those listeners start inline
 * playback, open other screens, or send collect, emoji and not-interested requests through
 * ProtocolHttp. Replies come back to DisposableObserver callbacks that update the card, the Video
 * object or the list. Several fields are shared by every card: isMute, the popup menu together
 * with clickVideo, and currentViewHolder, which a one-second background ticker and the pause and
 * replay methods act on. Removing the last video calls OnFinishCollectListener.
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
import android.os.Handler;
import android.os.Message;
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
import com.facebook.drawee.view.SimpleDraweeView;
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
import com.welleto.promotion.v2.home.ReportActivity;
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

/**
 * Lists a user's collected videos as autoplaying cards. currentViewHolder and currentPlayVideo
 * track the one card the last interaction targeted, and several click paths depend on them.
 */
public class CollectAdapter extends RecyclerView.Adapter<CollectAdapter.ViewHolder> {
    
    /**
     * Used for inflation, resources, toasts and the clipboard, and for starting every activity
     * this adapter opens.
     */
    private Context                  context;
    /**
     * Card targeted by the last play, content, tag, collect, share or more click. The ticker,
     * pauseCurrentVideo and rePlayCurrentVideo all act on it, and null means no card has been
     * targeted yet.
     */
    private ViewHolder               currentViewHolder;
    /**
     * -1 means no card selected yet. The removal in cancelCollectVideo does not read it.
     */
    private int                      currentPlayVideo = -1;
    /**
     * URL prefix joined to the relative paths of covers, avatars, video files and the play screen.
     * addData replaces it for all cards at once.
     */
    private String                   domain;
    /**
     * Mute state shared by all cards, starting muted. Bind, attach and the sound button all apply
     * it to holders.
     */
    private boolean                  isMute           = true;
    /**
     * Backing list for adapter positions: addData appends, cleanData empties, and a successful
     * uncollect removes one entry.
     */
    private List<Video>              videos;
    private Activity                 activity;
    private int                      width;
    private int                      height;
    private OnFinishCollectListener onFinishCollectListener;
    private PreferencesWrapper preferencesWrapper;
    private List<PBVideo> data;
    /**
     * Video of the last comment or more click. The popup listener acts on it because the popup
     * itself is shared by all cards.
     */
    private Video clickVideo;
    /**
     * Single popup instance shown for every card's more button.
     */
    private VideoMorePop videoMorePop;
    private ArrayList<PopMenuMoreItem> moreOptions;
    /**
     * Time in milliseconds of the last successful emoji reply. It starts at 0, so the first face
     * click is never throttled.
     */
    private long lastClickEmojiDuration;
    /**
     * Every holder created so far, kept so the sound button can reach cards other than the one
     * clicked.
     */
    private List<ViewHolder>        viewHolders;
    /**
     * Holds the observers of all requests this adapter sends.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * One wrap_content layout params object reused by every tag TextView.
     */
    private LinearLayout.LayoutParams tagLayoutParam;
    
    /**
     * Message code the ticker thread sends and the handler checks.
     */
    private final int  UPDATE_TIME = 1;
    /**
     * Loop flag for the ticker thread, read on each pass.
     */
    private       boolean isLoop = true;
    
    // ids of the items in the "more" popup menu
    final int notInterestedId = 1;
    final int reportId = 2;
    final int copyLinkId = 3;
    final int moreId = 4;
    
    /**
     * Builds the shared popup menu, the empty lists and the tag params, then starts the ticker
     * thread, so one ticker thread runs per adapter instance.
     */
    public CollectAdapter(Context context, Activity activity) {
        this.context = context;
        this.data = new ArrayList<>();
        this.activity = activity;
        moreOptions = new ArrayList<>();
        videoMorePop = new VideoMorePop(context);
        // Items go in with the ids above, in the order not interested, report, copy link, more.
        // The popup listener switches on these ids.
        moreOptions.add(new PopMenuMoreItem(notInterestedId, "不感兴趣"));
        moreOptions.add(new PopMenuMoreItem(reportId, "举报"));
        moreOptions.add(new PopMenuMoreItem(copyLinkId, "复制链接"));
        moreOptions.add(new PopMenuMoreItem(moreId, "更多"));
        videoMorePop.addItems(moreOptions);
        videos = new ArrayList<>();
        viewHolders = new ArrayList<>();
        this.preferencesWrapper = new PreferencesWrapper();
        tagLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Background ticker. Every 1000 ms it posts UPDATE_TIME to the handler, which updates the
        // countdown on the UI thread. The handler field is initialised before this constructor
        // body runs, so it is never null here. It ends once the activity is finishing.
        final Thread th = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // With a null activity the loop has only isLoop to end it. Otherwise it also
                    // stops once the activity is finishing, checked after each one-second sleep.
                    while (isLoop && (activity == null || !activity.isFinishing())) {
                        Thread.sleep(1000);
                        // Posts from the background thread to the handler, which runs on the
                        // looper of the thread that created the adapter.
                        handler.sendEmptyMessage(UPDATE_TIME);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        th.start();
    }
    
    /**
     * Receives the one-second ticks and rewrites the time label of currentViewHolder only. Other
     * cards keep the text set at bind time.
     */
    @SuppressLint ("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == UPDATE_TIME) {
                if (currentViewHolder != null) {
                    // A paused, stopped or not yet started player leaves the label as it is, so
                    // the label keeps the last value shown.
                    if (!currentViewHolder.videoPlayer.isPlaying()) {
                        return;
                    }
                    // Remaining time is duration minus position. For example, a duration of 60000
                    // and a position of 15000 give the label formatTime(45000).
                    long currentTime = currentViewHolder.videoPlayer.getDuration()
                            - currentViewHolder.videoPlayer.getCurrentPosition();
    
    
                    currentViewHolder.videoTime.setText(VideoUtils.formatTime(currentTime));
    
                }
            }
            
        }
    };
    
    /**
     * Inflates item_new_recommend and records the holder. Because getItemViewType returns the
     * position, a holder can only be reused for the position it was created for. New positions
     * therefore always create new holders, and viewHolders grows with them.
     */
    @NonNull
    @Override
    public CollectAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_recommend, parent, false);
        CollectAdapter.ViewHolder holder = new CollectAdapter.ViewHolder(view);
        ViewGroup.LayoutParams params = holder.videoContent.getLayoutParams();
        // All cards get the same video area height from APP.videoHeight, whatever the video's own
        // size.
        params.height = APP.videoHeight;
        holder.videoContent.setLayoutParams(params);
        viewHolders.add(holder);
        return holder;
    }
    
    /**
     * Returning the position makes each position its own view type, and RecyclerView only recycles
     * holders within one view type.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
    
    /**
     * When a card scrolls off, a playing player is stopped and its cover and play button are
     * restored, so a returning card starts from its cover.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull CollectAdapter.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder.videoPlayer.isPlaying()) {
            holder.videoPlayer.stopPlayback();
            holder.btnPlay.setVisibility(View.VISIBLE);
            holder.videoCover.setVisibility(View.VISIBLE);
        }
        // The emoji picker and selection animation are hidden on every detach, so a picker opened
        // by a long press does not reappear when the card comes back.
        holder.emojiSelect.setVisibility(View.GONE);
        holder.layoutEmoji.setVisibility(View.GONE);
    }
    
    /**
     * Reapplies the shared mute state as a card reattaches, since isMute may have changed while
     * the card was off screen. Muted means icon_stop and volume 0; unmuted means icon_play and
     * volume 1.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (!isMute) {
            holder.btnSound.setImageResource(R.drawable.icon_play);
            holder.videoPlayer.setVolume(1.0f, 1.0f);
        } else {
            holder.btnSound.setImageResource(R.drawable.icon_stop);
            holder.videoPlayer.setVolume(0.0f, 0.0f);
        }
    }
    
    /**
     * Fills one card from videos at position and installs all its listeners. Listeners capture
     * holder, position and video, so they act on the data of this bind. The shared fields
     * currentViewHolder, currentPlayVideo and clickVideo are written only when a listener fires.
     */
    @Override
    public void onBindViewHolder(@NonNull CollectAdapter.ViewHolder holder, int position) {
        final Video video = videos.get(position);
        // A null entry leaves the holder as it was, with the views and listeners of whatever it
        // showed before.
        if (video == null) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.itemMainContent.getLayoutParams();
        // Only the first card gets a 10dp top margin; every other position resets it to 0.
        if (position == 0) {
            params.topMargin = ScreenUtils.dipToPx(context, 10);
        } else {
            params.topMargin = 0;
        }
        holder.itemMainContent.setLayoutParams(params);
        // Same mute mapping as onViewAttachedToWindow, applied at bind time.
        if (isMute) {
            holder.btnSound.setImageResource(R.drawable.icon_stop);
            holder.videoPlayer.setVolume(0.0f, 0.0f);
        } else {
            holder.btnSound.setImageResource(R.drawable.icon_play);
            holder.videoPlayer.setVolume(1.0f, 1.0f);
        }
        // Entry 5 is the like and lights the thumb. Any other entry turns the thumb off and sets
        // the four emoji images. Each entry overrides the previous one, so the last face entry
        // decides the images; the thumb is set afterwards from the whole list, so [5, 1] keeps it
        // on.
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
            // The thumb calls made inside the loop are superseded here, so only whether 5 is
            // present anywhere in the list matters for the thumb.
            holder.btnGood.setThumbsUpOn(containKey(video.myEmojiIds, 5L), false);
        } else {
            // With no recorded reactions the thumb is off and the four faces get their _bm images,
            // the same set the loop uses for an unrecognised id.
            holder.btnGood.setThumbsUpOn(false, false);
            holder.emojiHappy.setFixedImg(R.drawable.happy_bm);
            holder.emojiLaugh.setFixedImg(R.drawable.laugh_bm);
            holder.emojiSad.setFixedImg(R.drawable.sad_bm);
            holder.emojiAngry.setFixedImg(R.drawable.angry_bm);
        }
        if (video.category != null) {
            holder.gameName.setText(video.category.name);
        }
        // The collected icon shows only when my_star is exactly 1; null or any other value shows
        // the normal icon.
        if (video.my_star == null) {
            holder.btnCollect.setImageResource(R.drawable.home_card_collect_normal);
        } else {
            if (video.my_star == 1) {
                holder.btnCollect.setImageResource(R.drawable.home_card_collect_yellow);
            } else {
                holder.btnCollect.setImageResource(R.drawable.home_card_collect_normal);
            }
        }
        // Each tag becomes a clickable "#name" TextView with 10dp right padding. It is inserted at
        // index i so order matches video.tags. The container is emptied first, so a rebind keeps
        // no tags of the video bound before.
        holder.tagContainer.removeAllViews();
        if (video.tags.size() > 0) {
            for (int i = 0; i < video.tags.size(); i++) {
                TextView textView = new TextView(context);
                final PBTag tag = video.tags.get(i);
                textView.setText("#" + tag.name);
                textView.setPadding(0, 0, ScreenUtils.dipToPx(context, 10), 0);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.sp2px(14));
                textView.setTextColor(context.getResources().getColor(R.color.text_sub_color));
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tag click records this card as the selection before opening the label
                        // screen for that tag.
                        currentViewHolder = holder;
                        currentPlayVideo = position;
                        goLabel(tag);
                    }
                });
                holder.tagContainer.addView(textView, i, tagLayoutParam);
            }
            
        }
            
        // Avatar URL is domain plus the uploader's relative avatar path. With no uploader, the
        // previous image stays.
        if (video.uploader != null) {
            holder.userHead.setImageURI(domain + video.uploader.avatar);
        }
        // The event row shows only for a non-empty gameEventName, prefixed with #.
        if (TextUtils.isEmpty(video.gameEventName)) {
            holder.layoutGameEvent.setVisibility(View.GONE);
        } else {
            holder.layoutGameEvent.setVisibility(View.VISIBLE);
            holder.tvEventGame.setText("#" + video.gameEventName);
        }
            
        holder.btnCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentViewHolder = holder;
                // currentPlayVideo marks this card as selected. On success cancelCollectVideo
                // removes the video passed to it from the list.
                currentPlayVideo = position;
                // With no logged-in user the login dialog opens and no request is sent.
                if (UserInfoModel.getInstance().getCurrentHostUserInfo() == null) {
                    showBindDialog();
                } else {
                    cancelCollectVideo(videos.get(position));
                }
                
            }
        });
            
        // Comment opens the play screen from the start, with extra_current_duration 0 and the
        // home-click flag, and records the video in clickVideo.
        holder.btnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickVideo = video;
                Intent intent = new Intent(context, PlayActivity.class);
                intent.putExtra("extra_play_video", VideoPBVideoConvert.getInstance().video2PBVideo(video));
                intent.putExtra("extra_home_click", true);
                intent.putExtra("extra_current_duration", 0L);
                context.startActivity(intent);
            }
        });
            
        // Hides the cover and play button when the first video frame renders, but only if this
        // position is still the selected card. A card that starts rendering after another card was
        // selected keeps its cover.
        holder.videoPlayer.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {
                if (what == PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START) {
                    if (currentPlayVideo == position) {
                        holder.btnPlay.setVisibility(View.GONE);
                        holder.videoCover.setVisibility(View.GONE);
                    }
                }
            }
        });
            
        // After playback completes, the cover and play button return.
        holder.videoPlayer.setOnCompletionListener(new PLOnCompletionListener() {
            @Override
            public void onCompletion() {
                holder.btnPlay.setVisibility(View.VISIBLE);
                holder.videoCover.setVisibility(View.VISIBLE);
            }
        });
            
        // Tapping the video area hands off to the play screen and stops inline playback. The two
        // branches differ only in when the player position is read.
        holder.videoContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same card: the position is read while the card may still be playing, so the play
                // screen continues from there. The inline player is stopped afterwards.
                if (currentPlayVideo == position) {
                    currentViewHolder = holder;
                    currentPlayVideo = position;
                    goPlay(VideoPBVideoConvert.getInstance().video2PBVideo(video),
                            currentViewHolder.videoPlayer.getCurrentPosition());
                    pauseCurrentVideo();
                } else {
                    // Different card: the old card is stopped first, then this card's player
                    // position is read and passed on.
                    pauseCurrentVideo();
                    currentViewHolder = holder;
                    currentPlayVideo = position;
                    goPlay(VideoPBVideoConvert.getInstance().video2PBVideo(video),
                            currentViewHolder.videoPlayer.getCurrentPosition());
                }
            }
        });
            
        // Stops whatever card was playing, makes this card the selection, and starts this card's
        // video from domain plus the first uri.
        holder.btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentViewHolder != null) {
                    if (currentViewHolder.videoPlayer.isPlaying()) {
                        currentViewHolder.videoPlayer.stopPlayback();
                        currentViewHolder.videoCover.setVisibility(View.VISIBLE);
                        currentViewHolder.btnPlay.setVisibility(View.VISIBLE);
                    }
                }
                currentViewHolder = holder;
                currentPlayVideo = position;
                // The log line and the path both read uris.get(0). Picture ads, which have no
                // uris, have this listener removed further down.
                Log.i("Collect ", "click:pos = " + position + "，url=" + domain + video.uris.get(0).url);
                // Playback starts only when the player's tag equals this listener's position; the
                // tag is set to the position near the end of this bind. Playback is stopped before
                // the path is set and start is called.
                if (position == (Integer) holder.videoPlayer.getTag()) {
                    holder.videoPlayer.stopPlayback();
                    holder.videoPlayer.setVideoPath(domain + video.uris.get(0).url);
                    holder.videoPlayer.start();
                }
            }
        });
            
        // Toggles the shared mute flag and updates this card, then every recorded holder, this one
        // included, so all cards end up with the same icon and volume.
        holder.btnSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isMute = !isMute;
                if (!isMute) {
                    holder.btnSound.setImageResource(R.drawable.icon_play);
                    holder.videoPlayer.setVolume(1.0f, 1.0f);
                } else {
                    holder.btnSound.setImageResource(R.drawable.icon_stop);
                    holder.videoPlayer.setVolume(0.0f, 0.0f);
                }
            
                // Only holders created since the last cleanData are in viewHolders. Other holders
                // get the new state on their next attach or bind.
                if (viewHolders != null && viewHolders.size() > 0) {
                    for (int i = 0; i < viewHolders.size(); i++) {
        
                        if (!isMute) {
                            viewHolders.get(i).btnSound.setImageResource(R.drawable.icon_play);
                            viewHolders.get(i).videoPlayer.setVolume(1.0f, 1.0f);
                        } else {
                            viewHolders.get(i).btnSound.setImageResource(R.drawable.icon_stop);
                            viewHolders.get(i).videoPlayer.setVolume(0.0f, 0.0f);
                        }
                    }
                }
                
            }
        });
            
        // Share opens the bottom dialog for this card's video and updates currentViewHolder but
        // not currentPlayVideo.
        holder.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentViewHolder = holder;
                showShareDialog(VideoPBVideoConvert.getInstance().video2PBVideo(videos.get(position)));
            }
        });
        
        // Records this card and its video and counts the 8_more event with both analytics
        // services. It then shows the shared popup below the more button.
        holder.btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPlayVideo = position;
                currentViewHolder = holder;
                clickVideo = video;
                MobclickAgent.onEvent(context, "8_more");
                JAnalyticsInterface.onEvent(context, new CountEvent("8_more"));
                showMoreDialog(holder.btnMore, VideoPBVideoConvert.getInstance().video2PBVideo(videos.get(position)));
            }
        });
            
        // A tap on the thumb always sends the like (id 5, is_first 1, change_first 0). is_cancel
        // is 1 only when 5 is already in myEmojiIds: [2, 5] sends cancel 1, while [2] or null
        // sends cancel 0.
        holder.btnGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (video.myEmojiIds == null || video.myEmojiIds.size() < 1) {
                    doEmoji(video, 5L, PBEmojiType.PBEmojiType_Like, 1L, 0,
                            0, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                } else {
                    if (containKey(video.myEmojiIds, 5L)) {
                        doEmoji(video, 5L, PBEmojiType.PBEmojiType_Like, 1L, 0, 1L,
                                holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    } else {
                        doEmoji(video, 5L, PBEmojiType.PBEmojiType_Like, 1L, 0, 0,
                                holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    }
                }
            
            }
        });
            
        // A long press on the thumb opens the emoji picker and consumes the event, so no click
        // follows.
        holder.btnGood.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                holder.layoutEmoji.setVisibility(View.VISIBLE);
                return true;
            }
        });
            
        // The popup is shared, so each bind replaces this listener. It captures nothing from the
        // bind and reads clickVideo instead, so the replacement does not change behavior.
        videoMorePop.setOnItemSelectedListener(new VideoMorePop.OnItemSelectedListener() {
            @Override
            public void selected(View v, PopMenuMoreItem item, int pos) {
                switch (item.id) {
                    case notInterestedId:
                        // Not interested and report do nothing until a more or comment click has
                        // set clickVideo.
                        if (clickVideo != null) {
                            notLikeVideo(VideoPBVideoConvert.getInstance().video2PBVideo(clickVideo));
                        }
                        break;
                    case reportId:
                        if (clickVideo != null) {
                            Intent intent = new Intent(context, ReportActivity.class);
                            intent.putExtra("extra_play_video",
                                    VideoPBVideoConvert.getInstance().video2PBVideo(clickVideo));
                            context.startActivity(intent);
                        }
            
                        break;
                    // copyLink itself returns without action for a null video.
                    case copyLinkId:
                        copyLink(clickVideo);
                        break;
                    // Shares with platform MORE (type 3) using the same link copyLink builds:
                    // SHARE_DOMAIN, /s/, skey, /, then the MD5 of skey joined with the index of
                    // the video's emoji type.
                    case moreId:
                        if (clickVideo != null) {
                            String specShareUrl = Constant.SHARE_DOMAIN + "/s/" + clickVideo.skey + "/" + MD5
                                    .StrMD5(clickVideo.skey + PBEmojiTypeIndex.getIndex(clickVideo.my_emoji_type));
                            shareVideo(3, specShareUrl, clickVideo);
                        }
            
                        break;
                }
            
            }
        });
            
        // When the selection animation finishes, both it and the picker are hidden. The other
        // callbacks do nothing.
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
            
        // Each face click is counted as 7_emoji with both analytics services, then sends face id 1
        // with is_first 1 and is_cancel 0. change_first is 1 when the video already has any face
        // id from 1 to 4.
        holder.emojiHappy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, "7_emoji");
                JAnalyticsInterface.onEvent(context, new CountEvent("7_emoji"));
                // For example, myEmojiIds [5, 3] holds 3, so change_first is 1. [5] or an empty
                // list gives 0, as does a null list in the else branch.
                if (video.myEmojiIds != null) {
                    boolean isHadEmoji = false;
                    for (int i = 0; i < video.myEmojiIds.size(); i++) {
                        if (video.myEmojiIds.get(i) > 0 && video.myEmojiIds.get(i) < 5) {
                            isHadEmoji = true;
                        }
                    }
                    if (isHadEmoji) {
                        doEmoji(video, 1L, PBEmojiType.PBEmojiType_Happy, 1L, 1L, 0,
                                holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    } else {
                        doEmoji(video, 1L, PBEmojiType.PBEmojiType_Happy, 1L, 0, 0,
                                holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    }
                } else {
                    doEmoji(video, 1L, PBEmojiType.PBEmojiType_Happy, 1L, 0, 0,
                            holder.videoPlayer.getCurrentPosition() * 1000, holder);
                }
                
            }
        });
            
        // Same flow as the happy face, with face id 2 and PBEmojiType_Laugh.
        holder.emojiLaugh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, "7_emoji");
                JAnalyticsInterface.onEvent(context, new CountEvent("7_emoji"));
                if (video.myEmojiIds != null) {
                    boolean isHadEmoji = false;
                    for (int i = 0; i < video.myEmojiIds.size(); i++) {
                        if (video.myEmojiIds.get(i) > 0 && video.myEmojiIds.get(i) < 5) {
                            isHadEmoji = true;
                        }
                    }
                    if (isHadEmoji) {
                        doEmoji(video, 2L, PBEmojiType.PBEmojiType_Laugh, 1L, 1L, 0,
                                holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    } else {
                        doEmoji(video, 2L, PBEmojiType.PBEmojiType_Laugh, 1L, 0, 0,
                                holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    }
                } else {
                    doEmoji(video, 2L, PBEmojiType.PBEmojiType_Laugh, 1L, 0, 0,
                            holder.videoPlayer.getCurrentPosition() * 1000, holder);
                }
                
            }
        });
            
        // Same flow with face id 3 and PBEmojiType_Sad.
        holder.emojiSad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, "7_emoji");
                JAnalyticsInterface.onEvent(context, new CountEvent("7_emoji"));
                if (video.myEmojiIds != null) {
                    boolean isHadEmoji = false;
                    for (int i = 0; i < video.myEmojiIds.size(); i++) {
                        if (video.myEmojiIds.get(i) > 0 && video.myEmojiIds.get(i) < 5) {
                            isHadEmoji = true;
                        }
                    }
                    if (isHadEmoji) {
                        doEmoji(video, 3L, PBEmojiType.PBEmojiType_Sad, 1L, 1L, 0,
                                holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    } else {
                        doEmoji(video, 3L, PBEmojiType.PBEmojiType_Sad, 1L, 0, 0,
                                holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    }
                } else {
                    doEmoji(video, 3L, PBEmojiType.PBEmojiType_Sad, 1L, 0, 0,
                            holder.videoPlayer.getCurrentPosition() * 1000, holder);
                }
                
            }
        });
            
        // Same flow with face id 4 and PBEmojiType_Angry.
        holder.emojiAngry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, "7_emoji");
                JAnalyticsInterface.onEvent(context, new CountEvent("7_emoji"));
                if (video.myEmojiIds != null) {
                    boolean isHadEmoji = false;
                    for (int i = 0; i < video.myEmojiIds.size(); i++) {
                        if (video.myEmojiIds.get(i) > 0 && video.myEmojiIds.get(i) < 5) {
                            isHadEmoji = true;
                        }
                    }
                    if (isHadEmoji) {
                        doEmoji(video, 4L, PBEmojiType.PBEmojiType_Angry, 1L, 1L, 0,
                                holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    } else {
                        doEmoji(video, 4L, PBEmojiType.PBEmojiType_Angry, 1L, 0, 0,
                                holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    }
                } else {
                    doEmoji(video, 4L, PBEmojiType.PBEmojiType_Angry, 1L, 0, 0,
                            holder.videoPlayer.getCurrentPosition() * 1000, holder);
                }
                
            }
        });
        // Ads with is_ad 1 and no uris are shown as a still picture. Ads that have uris skip both
        // branches and get the normal video setup below.
        if (video.is_ad == 1) {
            Log.i("adv", domain + video.cover);
            if (video.uris == null || video.uris.size() == 0) {
                Log.i("adv", "pic");
                holder.videoCover.setImageURI(domain + video.cover);
                holder.btnPlay.setVisibility(View.GONE);
                holder.btnSound.setVisibility(View.GONE);
                holder.watchNum.setVisibility(View.GONE);
                holder.videoTime.setVisibility(View.GONE);
                // The picture card cannot be tapped or played: the content area is not clickable,
                // and the completion and play listeners are removed.
                holder.videoContent.setClickable(false);
                holder.videoPlayer.setOnCompletionListener(null);
                holder.btnPlay.setOnClickListener(null);
                holder.videoTitle.setText(video.title);
                if (video.unlikes + video.likes != 0) {
                    holder.goodNum.setText(VideoUtils.formatPlayNum(video.likes + video.unlikes));
                }
                if (video.comments != 0) {
                    holder.commentNum.setText(VideoUtils.formatPlayNum(video.comments));
                }
                // Returns before looping, view count, time and the player tag are set, so the tag
                // keeps whatever value an earlier bind gave it.
                return;
            }
        } else {
            // Non-ad cards undo what a picture-ad bind may have hidden on this holder.
            holder.videoContent.setClickable(true);
            holder.btnPlay.setVisibility(View.VISIBLE);
            holder.btnSound.setVisibility(View.VISIBLE);
            holder.watchNum.setVisibility(View.VISIBLE);
            holder.videoTime.setVisibility(View.VISIBLE);
        }
        holder.videoPlayer.setLooping(true);
        // Counts are written only when non-zero, so a zero leaves the text as it is. The like
        // count shown is likes plus unlikes.
        if (video.unlikes + video.likes != 0) {
            holder.goodNum.setText(VideoUtils.formatPlayNum(video.likes + video.unlikes));
        }
        if (video.comments != 0) {
            holder.commentNum.setText(VideoUtils.formatPlayNum(video.comments));
        }
        holder.watchNum.setText(VideoUtils.formatPlayNum(video.views) + "播放");
        // At bind time the label holds the full length, video.duration divided by 1000. The ticker
        // replaces it with the remaining time once this card plays.
        holder.videoTime.setText(VideoUtils.formatTime(video.duration / 1000));
        // Tag read back by the play button to confirm that the holder still belongs to its
        // position.
        holder.videoPlayer.setTag(position);
        holder.videoTitle.setText(video.title);
        holder.videoCover.setImageURI(domain + video.cover);
        holder.watchNum.setText(VideoUtils.formatPlayNum(video.views) + "播放");
    }
    
    @Override
    public int getItemCount() {
        return videos.size();
    }
    
    /**
     * Appends converted videos and replaces domain for every card, including cards already bound.
     */
    public void addData(List<PBVideo> datas, String domain) {
        this.videos.addAll(VideoPBVideoConvert.getInstance().pBVideos2Videos(datas));
        this.domain = domain;
    }
    
    /**
     * Empties the videos and forgets all recorded holders, so the sound button reaches only
     * holders created afterwards.
     */
    public void cleanData(){
        if (videos != null){
            videos.clear();
        }
        if (viewHolders != null){
            viewHolders.clear();
        }
    }
    
    /**
     * Linear search for key, unboxing each Long; a null or empty list gives false. For example,
     * ([2, 5], 5) returns true.
     */
    private boolean containKey(List<Long> emojiIds, long key) {
        if (emojiIds != null && emojiIds.size() > 0) {
            for (int i = 0; i < emojiIds.size(); i++) {
                if (key == emojiIds.get(i)) {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Builds the share link from SHARE_DOMAIN, /s/, skey, / and the MD5 of skey joined with the
     * emoji-type index. It puts the link on the clipboard as plain text after showing a toast; a
     * null video does nothing.
     */
    private void copyLink(Video video) {
        String specShareUrl = "";
        if (video != null) {
            specShareUrl = Constant.SHARE_DOMAIN + "/s/" + video.skey + "/" + MD5
                    .StrMD5(video.skey + PBEmojiTypeIndex.getIndex(video.my_emoji_type));
            Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
            ClipData mClipData = ClipData.newPlainText("", specShareUrl);
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(mClipData);
            
        }
    }
    
    /**
     * Returns the adapter's own list, not a copy, so changes made by the caller change what the
     * adapter shows.
     */
    public List<Video> getVideos() {
        return this.videos;
    }
    
    /**
     * Stops rather than pauses the selected card and shows its cover and play button. Nothing
     * happens when no card has been selected.
     */
    public void pauseCurrentVideo() {
        if (currentViewHolder != null) {
            currentViewHolder.videoPlayer.stopPlayback();
            currentViewHolder.videoCover.setVisibility(View.VISIBLE);
            currentViewHolder.btnPlay.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * Starts the selected card again only when it is not already playing, calling stopPlayback
     * before start as the play button does. The cover and play button are hidden at once instead
     * of waiting for the first frame.
     */
    public void rePlayCurrentVideo() {
        if (currentViewHolder != null) {
            if (!currentViewHolder.videoPlayer.isPlaying()) {
                currentViewHolder.videoPlayer.stopPlayback();
                currentViewHolder.videoPlayer.start();
                currentViewHolder.videoCover.setVisibility(View.GONE);
                currentViewHolder.btnPlay.setVisibility(View.GONE);
            }
        }
    }
    
    /**
     * Opens the play screen with the video, the URL domain and the position to continue from.
     */
    private void goPlay(PBVideo pbVideo, long currentDuration) {
        Intent intent = new Intent(context, PlayActivity.class);
        intent.putExtra("extra_play_video", pbVideo);
        intent.putExtra("extra_play_domain", domain);
        intent.putExtra("extra_current_duration", currentDuration);
        context.startActivity(intent);
    }
    
    /**
     * Holder whose fields Butter Knife fills in its constructor. The adapter reads these fields
     * directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView (R.id.video_player) PLVideoTextureView                 videoPlayer;
        @BindView (R.id.video_cover) SimpleDraweeView                    videoCover;
        @BindView (R.id.btn_sound) ImageView                             btnSound;
        @BindView (R.id.item_card_play) ImageView                        btnPlay;
        @BindView (R.id.watch_num) TextView                              watchNum;
        @BindView (R.id.video_time) TextView                             videoTime;
        @BindView (R.id.video_content) RelativeLayout                    videoContent;
        @BindView (R.id.video_title) TextView                            videoTitle;
        @BindView (R.id.item_card_tag_container) FlexboxLayout           tagContainer;
        @BindView (R.id.game_name) TextView                              gameName;
        @BindView (R.id.emoji_select) LottieAnimationView                emojiSelect;
        @BindView (R.id.emoji_happy) OptimizeLottieAnimationView         emojiHappy;
        @BindView (R.id.emoji_laugh) OptimizeLottieAnimationView         emojiLaugh;
        @BindView (R.id.emoji_sad) OptimizeLottieAnimationView           emojiSad;
        @BindView (R.id.emoji_angry) OptimizeLottieAnimationView         emojiAngry;
        @BindView (R.id.layout_emoji) LinearLayout                       layoutEmoji;
        @BindView (R.id.good_num) TextView                               goodNum;
        @BindView (R.id.comment_num) TextView                            commentNum;
        @BindView (R.id.btn_collect) ImageView                           btnCollect;
        @BindView (R.id.btn_share) ImageView                             btnShare;
        @BindView (R.id.btn_good) LikeView                               btnGood;
        @BindView (R.id.btn_comment) ImageView                           btnComment;
        @BindView (R.id.video_more) ImageView                            btnMore;
        @BindView (R.id.item_main_content) LinearLayout                  itemMainContent;
        @BindView (R.id.layout_game_event) LinearLayout                  layoutGameEvent;
        @BindView (R.id.tv_event_game) TextView                          tvEventGame;
        @BindView (R.id.user_head) SimpleDraweeView                      userHead;
        
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    
    /**
     * Only one listener is kept; a later call replaces it.
     */
    public void setOnFinishCollectListener(
            OnFinishCollectListener onFinishCollectListener) {
        this.onFinishCollectListener = onFinishCollectListener;
    }
    
    /**
     * Called after an uncollect removes the last video from the list.
     */
    public interface OnFinishCollectListener {
        void onNoneCollect();
    }
    
    /**
     * Opens the label screen for the given tag.
     */
    private void goLabel(PBTag tag) {
        Intent intent = new Intent(context, LabelActivity.class);
        intent.putExtra("extra_label", tag);
        context.startActivity(intent);
    }
    
    /**
     * Opens the login dialog, used when collect is tapped with no logged-in user.
     */
    private void showBindDialog() {
        LoginDialog loginDialog = new LoginDialog(context, activity);
        loginDialog.show();
    }
    
    /**
     * Shows the shared popup as a drop-down below the anchor view.
     */
    private void showMoreDialog(View anchor, PBVideo pbVideo) {
        videoMorePop.showAsDropDown(anchor);
    }
    
    /**
     * Creates a new share dialog for the video on each call.
     */
    private void showShareDialog(PBVideo pbVideo) {
        ShareBottomDialog shareDialog = new ShareBottomDialog(context, activity, pbVideo);
        shareDialog.show();
    }
    
    /**
     * Sends a not-interested request. The reply only logs its error code, and the list is left
     * unchanged on success and failure alike.
     */
    private void notLikeVideo(PBVideo pbVideo) {
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload response) {
                Log.i("notInterestedVideo", "code =" + response.head.error_code);
                if (response.head.error_code == PBErr.Err_Nil) {
            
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
        ProtocolHttp.getInstance().notInterestedVideo(pbVideo, disposableObserver);
    }
    
    /**
     * One listener serves every share: a result shows the success dialog, while a start or cancel
     * does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
        
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            final ShareSuccessDialog shareSuccessDialog = new ShareSuccessDialog(context, "分享成功");
            shareSuccessDialog.show();
        }
        
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // A message containing 2008 gets a fixed toast. Any other error shows its own message
            // after the prefix.
            if(throwable.getMessage().contains("2008")) {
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
     * Requests storage read and write permission and shares only if both are granted; otherwise a
     * toast asks for them.
     */
    @SuppressLint ("CheckResult")
    void shareVideo(final int type, final String specShareUrl, final Video video) {
        RxPermissions rxPermission = new RxPermissions(activity);
        rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            // 已经获取权限
                            UMWeb umWeb = new UMWeb(specShareUrl);
                            // The thumbnail uses Constant.DOMAIN plus the cover path, not the
                            // domain passed to addData.
                            umWeb.setThumb(new UMImage(APP.getAppContext(), Constant.DOMAIN + video.cover));
                            umWeb.setTitle(video.title);
                            umWeb.setDescription("一分钟看游戏更快乐");
                            ShareAction action = new ShareAction(activity);
                            // Types 0 to 3 pick WEIXIN, WEIXIN_CIRCLE, QQ and MORE; any other
                            // value leaves the platform unset. This adapter only passes 3.
                            if (type == 0) {
                                action.setPlatform(SHARE_MEDIA.WEIXIN);
                            } else if (type == 1) {
                                action.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                            } else if (type == 2) {
                                action.setPlatform(SHARE_MEDIA.QQ);
                            } else if (type == 3) {
                                action.setPlatform(SHARE_MEDIA.MORE);
                            }
                            // shareListener receives the outcome of every share started here.
                            action.withMedia(umWeb).setCallback(shareListener);
                            action.share();
                        } else {
                            Toast.makeText(context, "请先允许读写权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    
    /**
     * Sends the collect request for the video with true as the flag. On a success code it clears
     * my_star, tells other screens through EventBus and removes the video from the list. A null
     * video sends nothing.
     */
    private void cancelCollectVideo(final Video video) {
        if (video == null) {
            return;
        }
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload response) {
                Log.i("CollectAdapter", "code = " + response.head.error_code + "request id= " + response.head.request_id);
                // Any error code, or a call to onError, leaves the list and my_star unchanged.
                if (response.head.error_code == PBErr.Err_Nil) {
                    try {
                        MsgEvent msgEvent = new MsgEvent();
                        // my_star is set to 0 before the conversion, so the posted video already
                        // shows as uncollected.
                        video.my_star = 0L;
                        msgEvent.pbVideo = VideoPBVideoConvert.getInstance().video2PBVideo(video);
                        msgEvent.type = EventType.REFRESH_COLLECT;
                        EventBus.getDefault().post(msgEvent);
                        MsgEvent msgEvent2 = new MsgEvent();
                        msgEvent2.type = EventType.REFRESH_COLLECT_COUNT;
                        EventBus.getDefault().post(msgEvent2);
                        // The decode comes after both events are posted. If it throws IOException,
                        // the events have already gone out but the video stays in the list.
                        PBDoFavoriteResp resp = PBDoFavoriteResp.ADAPTER.decode(response.extention_data.toByteArray());
                        if (videos != null && videos.size() > 0) {
                            // Removes video itself, looked up in the list, so later selection
                            // changes do not affect which card goes.
                            int removeIndex = videos.indexOf(video);
                            if (removeIndex >= 0) {
                                videos.remove(removeIndex);
                                notifyDataSetChanged();
                                // onNoneCollect fires only when this removal leaves the list
                                // empty.
                                if (onFinishCollectListener != null && videos.size() == 0) {
                                    onFinishCollectListener.onNoneCollect();
                                }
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
        Log.i("CollectAdapter", "video id = " + video.id);
        ProtocolHttp.getInstance().collectVideo(video.id, true, disposableObserver);
    }
    
    /**
     * Sends one reaction request for item and updates holder from the reply. id 5 is the like and
     * 1 to 4 are the faces. is_first, change_first, is_cancel and the playback value go to the
     * server unchanged.
     */
    private void doEmoji(final Video item, final long id, final PBEmojiType pbEmojiType, final long is_first, final long change_first, final long is_cancel, long current_sec, final ViewHolder holder) {
        // Face requests within 5000 ms of the last successful reply are refused with a toast. For
        // example, a reply at 10,000 ms and a face click at 13,000 ms give 3000 < 5000, so nothing
        // is sent. Likes are never held back.
        if (id != 5) {
            if (System.currentTimeMillis() - lastClickEmojiDuration < 5000) {
                Toast.makeText(context, "别太心急哟", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload response) {
                
                // Only a success code updates anything; other codes and errors leave the card as
                // it was.
                if (response.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBDoEmojiResp resp = PBDoEmojiResp.ADAPTER.decode(response.extention_data.toByteArray());
                        // likes takes the server total, but the label is rewritten below from
                        // likes plus unlikes, so that sum is what stays shown.
                        item.likes = resp.total;
                        if (resp.total > 0) {
                            holder.goodNum.setText(VideoUtils.formatPlayNum(resp.total));
                        }
                        // The throttle clock restarts on every successful reply, likes included,
                        // so a like also delays the next face click by 5 s.
                        lastClickEmojiDuration = System.currentTimeMillis();
                        item.my_emoji_type = pbEmojiType;
                        // The local reaction list is replaced by the server's, so the next bind
                        // and the next click decisions use it.
                        item.myEmojiIds = resp.my_emoji_ids;
                        Log.i("doEmoji", "ids = " + item.myEmojiIds.toString());
                        holder.goodNum.setText(VideoUtils.formatPlayNum(item.getLikes() + item.getUnlikes()) + "");
                        // The selection animation view is shown only for face requests. Its end
                        // listener hides it and the picker again.
                        if (id != 5) {
                            holder.emojiSelect.setVisibility(View.VISIBLE);
                        }
                        // Walks the entries as onBindViewHolder does, with two differences. The
                        // second setThumbsUpOn argument is true only when this request was the
                        // like. Face entries also play the matching 0N_C selection animation and
                        // the other faces' animations before fixing their images.
                        if (item.myEmojiIds != null && item.myEmojiIds.size() > 0) {
                            for (int i = 0; i < item.myEmojiIds.size(); i++) {
                                // The thumb is set from each entry in turn, and no final check
                                // follows, so the last entry decides it here: [5, 1] ends with the
                                // thumb off.
                                if (item.myEmojiIds.get(i) == 5) {
                                    if (id == 5) {
                                        holder.btnGood.setThumbsUpOn(true, true);
                                    } else {
                                        holder.btnGood.setThumbsUpOn(true, false);
                                    }
                                    
                                } else {
                                    if (id == 5) {
                                        holder.btnGood.setThumbsUpOn(false, true);
                                    } else {
                                        holder.btnGood.setThumbsUpOn(false, false);
                                    }
                                    
                                    // Face 1 puts happy on its _cm image, and the other three play
                                    // the left-facing black animation before their _bl images.
                                    // Faces 2 to 4 follow the same pattern: the chosen face gets
                                    // _cm, faces before it face right and faces after it face
                                    // left.
                                    if (item.myEmojiIds.get(i) == 1) {
                                        holder.emojiSelect.setAnimation("01_C.json");
                                        holder.emojiSelect.playAnimation();
                                        holder.emojiHappy.setFixedImg(R.drawable.happy_cm);
                                        holder.emojiLaugh.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black,
                                                OptimizeLottieAnimationView.LottieAspect.Left,
                                                OptimizeLottieAnimationView.LottieType.Laugh);
                                        holder.emojiLaugh.setFixedImg(R.drawable.laugh_bl);
                                        holder.emojiSad.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black,
                                                OptimizeLottieAnimationView.LottieAspect.Left,
                                                OptimizeLottieAnimationView.LottieType.Sad);
                                        holder.emojiSad.setFixedImg(R.drawable.sad_bl);
                                        holder.emojiAngry.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black,
                                                OptimizeLottieAnimationView.LottieAspect.Left,
                                                OptimizeLottieAnimationView.LottieType.Angry);
                                        holder.emojiAngry.setFixedImg(R.drawable.angry_bl);
                                    } else if (item.myEmojiIds.get(i) == 2) {
                                        holder.emojiSelect.setAnimation("02_C.json");
                                        holder.emojiSelect.playAnimation();
                                        holder.emojiHappy.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black,
                                                OptimizeLottieAnimationView.LottieAspect.Right,
                                                OptimizeLottieAnimationView.LottieType.Happy);
                                        holder.emojiHappy.setFixedImg(R.drawable.happy_br);
                                        holder.emojiLaugh.setFixedImg(R.drawable.laugh_cm);
                                        holder.emojiSad.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black,
                                                OptimizeLottieAnimationView.LottieAspect.Left,
                                                OptimizeLottieAnimationView.LottieType.Sad);
                                        holder.emojiSad.setFixedImg(R.drawable.sad_bl);
                                        holder.emojiAngry.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black,
                                                OptimizeLottieAnimationView.LottieAspect.Left,
                                                OptimizeLottieAnimationView.LottieType.Angry);
                                        holder.emojiAngry.setFixedImg(R.drawable.angry_bl);
                                    } else if (item.myEmojiIds.get(i) == 3) {
                                        holder.emojiSelect.setAnimation("03_C.json");
                                        holder.emojiSelect.playAnimation();
                                        holder.emojiHappy.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black,
                                                OptimizeLottieAnimationView.LottieAspect.Right,
                                                OptimizeLottieAnimationView.LottieType.Happy);
                                        holder.emojiHappy.setFixedImg(R.drawable.happy_br);
                                        holder.emojiLaugh.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black,
                                                OptimizeLottieAnimationView.LottieAspect.Right,
                                                OptimizeLottieAnimationView.LottieType.Laugh);
                                        holder.emojiLaugh.setFixedImg(R.drawable.laugh_br);
                                        holder.emojiSad.setFixedImg(R.drawable.sad_cm);
                                        holder.emojiAngry.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black,
                                                OptimizeLottieAnimationView.LottieAspect.Left,
                                                OptimizeLottieAnimationView.LottieType.Angry);
                                        holder.emojiAngry.setFixedImg(R.drawable.angry_bl);
                                    } else if (item.myEmojiIds.get(i) == 4) {
                                        holder.emojiSelect.setAnimation("04_C.json");
                                        holder.emojiSelect.playAnimation();
                                        holder.emojiHappy.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black,
                                                OptimizeLottieAnimationView.LottieAspect.Right,
                                                OptimizeLottieAnimationView.LottieType.Happy);
                                        holder.emojiHappy.setFixedImg(R.drawable.happy_br);
                                        holder.emojiLaugh.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black,
                                                OptimizeLottieAnimationView.LottieAspect.Right,
                                                OptimizeLottieAnimationView.LottieType.Laugh);
                                        holder.emojiLaugh.setFixedImg(R.drawable.laugh_br);
                                        holder.emojiSad.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black,
                                                OptimizeLottieAnimationView.LottieAspect.Right,
                                                OptimizeLottieAnimationView.LottieType.Sad);
                                        holder.emojiSad.setFixedImg(R.drawable.sad_br);
                                        holder.emojiAngry.setFixedImg(R.drawable.angry_cm);
                                    }
                                    
                                }
                            }
                        } else {
                            // An empty reply list turns the thumb off; the face images keep their
                            // current state.
                            if (id == 5) {
                                holder.btnGood.setThumbsUpOn(false, true);
                            } else {
                                holder.btnGood.setThumbsUpOn(false, false);
                            }
                            
                        }
                    } catch (IOException e) {
                        // A decode failure is printed and leaves the card, the Video object and
                        // the throttle clock unchanged.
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
        // current_sec goes to ProtocolHttp before change_first and is_cancel, an argument order
        // different from this method's own parameter order.
        ProtocolHttp.getInstance().doEmoji(item.id, id, pbEmojiType, is_first, current_sec, change_first, is_cancel, disposableObserver);
    }

}
