/*
 * Renders a RecyclerView list of video cards from the Video list that addData fills, playing at
 * most one card inline and opening playback, tag, share and more screens on click. Playback state
 * lives in currentViewHolder and currentPlayVideo, which the play button, card, tag and more
 * clicks set, and which pauseCurrentVideo, rePlayCurrentVideo and the once-a-second handler read.
 * Mute is one flag, applied to a holder on attach and on bind, and to every holder in viewHolders
 * when it is toggled. Emoji clicks go through doEmoji, which rate-limits, sends the request and,
 * on success, updates the Video, posts an EventBus refresh and animates the four emoji views.
 */
package com.welleto.promotion.v2.adapter;

import android.Manifest;
import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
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
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.gcssloop.widget.RCRelativeLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.APP;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.data.VideoPBVideoConvert;
import com.welleto.promotion.v2.data.bean.Video;
import com.welleto.promotion.v2.label.LabelActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.video.PBDoEmojiResp;
import com.welleto.promotion.v2.pb.video.PBEmojiType;
import com.welleto.promotion.v2.pb.video.PBStatus;
import com.welleto.promotion.v2.pb.video.PBTag;
import com.welleto.promotion.v2.pb.video.PBVideo;
import com.welleto.promotion.v2.play.PlayActivity;
import com.welleto.promotion.v2.util.PreferencesWrapper;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.welleto.promotion.v2.util.VideoUtils;
import com.welleto.promotion.v2.view.LoadingView;
import com.welleto.promotion.v2.view.LoginDialog;
import com.welleto.promotion.v2.view.MoreBottomDialog;
import com.welleto.promotion.v2.view.OptimizeLottieAnimationView;
import com.welleto.promotion.v2.view.ShareSuccessDialog;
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
 * currentPlayVideo stays -1 until a card is clicked; after that it holds the position of the card
 * that was clicked last, even when that card has stopped playing.
 */
public class MyContributeAdapter extends RecyclerView.Adapter<MyContributeAdapter.ViewHolder> {

    /**
     * Views are bound by ButterKnife in the constructor. videoPath is the only state the adapter
     * writes into a holder during bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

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
        RCRelativeLayout videoContent;
        @BindView(R.id.video_title)
        TextView videoTitle;
        @BindView(R.id.item_card_tag_container)
        FlexboxLayout tagContainer;
        @BindView(R.id.game_name)
        TextView gameName;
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
        @BindView(R.id.tv_attitude_count)
        TextView tvAttitudeCount;
        @BindView(R.id.btn_share_wechat_circle)
        ImageView btnShareWechatCircle;
        @BindView(R.id.btn_more)
        ImageView btnMore;
        @BindView(R.id.item_main_content)
        LinearLayout itemMainContent;
        @BindView(R.id.layout_examine)
        RelativeLayout layoutExamine;
        @BindView(R.id.loading)
        LoadingView loadingView;
        @BindView(R.id.layout_game_infos)
        LinearLayout layoutGameInfos;
        @BindView(R.id.layout_emoji)
        LinearLayout layoutEmoji;

        /**
         * Full stream URL, made of domain plus the first uri, set in onBindViewHolder only when
         * the video has at least one uri; rePlayCurrentVideo restarts from it.
         */
        private String videoPath;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    private Context context;
    private List<PBVideo> data;
    /**
     * Every holder is appended on each attach and removed only by cleanData, so the list can hold
     * a holder more than once; the sound toggle simply sets the same state on it again.
     */
    private List<ViewHolder> viewHolders;
    private String domain;
    private int width;
    private int height;
    private Activity activity;
    /**
     * The list the cards are built from; getItemCount and every position lookup use it, not data.
     */
    private List<Video> videos;
    //当前播放第几个
    private int currentPlayVideo = -1;
    private ShareSuccessDialog freqOperationTip;
    private LinearLayout.LayoutParams tagLayoutParam;
    //是否静音，默认静音
    private boolean isMute = true;
    //记录当前点击的
    private ViewHolder currentViewHolder;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final int UPDATE_TIME = 1;
    private boolean isLoop = true;
    private int clickCollect;
    private long lastCollectSuccess;
    private long collectGap = 2000;
    /**
     * Time of the last successful emoji request, in milliseconds since the epoch; doEmoji refuses
     * new clicks for 5000 ms after it.
     */
    private long lastClickEmojiDuration;
    //上次频繁操作的时间
    private long lastFrqOperation;

    public boolean isAutoPlay = false;
    private boolean isChangeSOund = false;

    /**
     * context is used for inflating, toasts, dialogs and starting activities; activity is used for
     * permissions, dialogs and sharing, and may be null, which shareWechatCircle and the ticker
     * loop both check.
     */
    public MyContributeAdapter(Context context, Activity activity) {
        this.context = context;
        data = new ArrayList<>();
        viewHolders = new ArrayList<>();
        this.activity = activity;
        videos = new ArrayList<>();
        preferencesWrapper = new PreferencesWrapper();
        freqOperationTip = new ShareSuccessDialog(context, "操作过于频繁，稍后再试");
        tagLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Ticks once a second for the remaining-time label. The handler field is initialized
        // before this constructor body runs, so it exists when the first message is sent.
        // handleMessage runs on the thread that created the adapter, not on this one. The loop
        // ends when isLoop becomes false, the activity is finishing or the thread is interrupted.
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    while (isLoop && (activity == null || !activity.isFinishing())) {
                        Thread.sleep(1000);
                        // 发送消息给Handler
                        handler.sendEmptyMessage(UPDATE_TIME);
                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Declared after the constructor but assigned inside it; having no initializer, it is null
     * until then.
     */
    private PreferencesWrapper preferencesWrapper;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent but without attaching, so the parent's layout params apply and
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_contribute, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        ViewGroup.LayoutParams params = viewHolder.videoContent.getLayoutParams();
        // Every card's video area is forced to APP.videoHeight, whatever height the layout
        // declares.
        params.height = APP.videoHeight;
        viewHolder.videoContent.setLayoutParams(params);
        return viewHolder;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Playback is stopped only if it is running; the cover and play button come back so that a
        // card scrolled back into view shows its still frame.
        if (holder.videoPlayer.isPlaying()) {
            holder.videoPlayer.stopPlayback();
            holder.btnPlay.setVisibility(View.VISIBLE);
            holder.videoCover.setVisibility(View.VISIBLE);
        }

        // Hides the selection animation view so that a half-played emoji animation does not show
        // when the card returns.
        holder.emojiSelect.setVisibility(View.GONE);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // isMute may have changed while this holder was off screen, so the icon and volume are
        // applied again on each attach.
        if (!isMute) {
            holder.btnSound.setImageResource(R.drawable.icon_play);
            holder.videoPlayer.setVolume(1.0f, 1.0f);
        } else {
            holder.btnSound.setImageResource(R.drawable.icon_stop);
            holder.videoPlayer.setVolume(0, 0);
        }

        // Registers the holder so that a later sound toggle on any card reaches it.
        viewHolders.add(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final Video video = videos.get(position);
        if (video == null) {
            // A null entry leaves the holder showing whatever was bound to it before.
            return;
        }
        if (isMute) {
            holder.btnSound.setImageResource(R.drawable.icon_stop);
            holder.videoPlayer.setVolume(0, 0);
        } else {
            holder.btnSound.setImageResource(R.drawable.icon_play);
            holder.videoPlayer.setVolume(1.0f, 1.0f);
        }
        if (holder.videoPlayer.isPlaying()) {
            holder.btnPlay.setVisibility(View.GONE);
        } else {
            holder.btnPlay.setVisibility(View.VISIBLE);
        }
        // With no uris, videoPath keeps its earlier value.
        if (video.uris != null && video.uris.size() > 0) {
            holder.videoPath = domain + video.uris.get(0).url;
        }
        // Non-cache options; addCache swaps in the options built with true once storage permission
        // is granted.
        holder.videoPlayer.setAVOptions(VideoUtils.createAVOptions(context, false));
        holder.videoPlayer.setCoverView(holder.videoCover);
        if (video.category != null) {
            holder.gameName.setText(video.category.name);
        }

        // The container is always cleared and refilled only when the video has tags. With an
        // empty tag list, it stays empty.
        holder.tagContainer.removeAllViews();
        // The container is emptied above first, so tags from an earlier bind of this holder do not
        // stack up.
        if (video.tags.size() > 0) {

            for (int i = 0; i < video.tags.size(); i++) {
                TextView tvTag = new TextView(context);
                final PBTag tag = video.tags.get(i);
                tvTag.setText("#" + tag.name);

                tvTag.setPadding(0, 0, ScreenUtils.dipToPx(context, 10), 0);
                tvTag.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.sp2px(14));
                tvTag.setTextColor(context.getResources().getColor(R.color.text_sub_color));
                tvTag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Marks this card as the current one before opening the tag screen.
                        currentViewHolder = holder;
                        currentPlayVideo = position;
                        goLabel(tag);
                        MobclickAgent.onEvent(context, "5_hometag");
                    }
                });
                // Inserting at index i keeps the tags in list order; all tags share the single
                // tagLayoutParam instance.
                holder.tagContainer.addView(tvTag, i, tagLayoutParam);
            }
        }

        holder.btnShareWechatCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentViewHolder = holder;
                shareWechatCircle(video);
            }
        });

        holder.videoPlayer.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {
                // The play button is hidden only when the first frame renders and this bind's
                // position is still the current one, so a card that is no longer current keeps its
                // button.
                if (what == PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START) {
                    if (currentPlayVideo == position) {
                        holder.btnPlay.setVisibility(View.GONE);
                    }
                }
            }
        });

        holder.videoPlayer.setOnCompletionListener(new PLOnCompletionListener() {
            @Override
            public void onCompletion() {
                holder.btnPlay.setVisibility(View.VISIBLE);
            }
        });


        // This assignment replaces the share listener set above, so a share click does not change
        // currentViewHolder.
        holder.btnShareWechatCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareWechatCircle(video);
            }
        });

        holder.btnPlay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Stops the card that is playing, if any, first. When it has a positive duration
                // and currentPlayVideo is within videos, its progress (current position times
                // 1000) is reported before the stop.
                if (currentViewHolder != null && currentViewHolder.videoPlayer.isPlaying()) {
                    if (currentViewHolder.videoPlayer.getDuration() > 0 && currentPlayVideo >= 0 && currentPlayVideo < videos.size()) {
                        Video playingVideo = videos.get(currentPlayVideo);
                        PBVideo pbVideo = VideoPBVideoConvert.getInstance().video2PBVideo(playingVideo);
                        if (pbVideo != null) {
                            reportWatch(pbVideo, currentViewHolder.videoPlayer.getCurrentPosition() * 1000, 0L);
                        }
                    }
                    currentViewHolder.videoPlayer.stopPlayback();
                    currentViewHolder.videoCover.setVisibility(View.VISIBLE);
                    currentViewHolder.btnPlay.setVisibility(View.VISIBLE);
                }
                // This card becomes current even if the tag check below fails.
                currentViewHolder = holder;
                currentPlayVideo = position;
                Log.i("Collect ", "click:pos = " + position + "，url=" + domain + video.uris.get(0).url);
                // The tag is set to position further down in this method. The check restarts the
                // stream from the start, because stopPlayback comes before setVideoPath. It reads
                // uris.get(0), so the video needs at least one uri.
                if (position == (int) holder.videoPlayer.getTag()) {
                    holder.videoPlayer.stopPlayback();
                    holder.videoPlayer.setVideoPath(domain + video.uris.get(0).url);
                    holder.videoPlayer.start();
                }
            }
        });

        holder.btnSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isMute is adapter-wide: flipping it here updates this card, then every card in
                // viewHolders, so all cards share one sound state.
                isMute = !isMute;
                if (!isMute) {
                    holder.btnSound.setImageResource(R.drawable.icon_play);
                    holder.videoPlayer.setVolume(1.0f, 1.0f);
                    MobclickAgent.onEvent(context, "3_homeopensound");
                    JAnalyticsInterface.onEvent(context, new CountEvent("3_homeopensound"));
                } else {
                    holder.btnSound.setImageResource(R.drawable.icon_stop);
                    holder.videoPlayer.setVolume(0, 0);
                    MobclickAgent.onEvent(context, "4_homeclosesound");
                }

                Log.i("btnSound", "viewHolders size = " + viewHolders.size());

                if (viewHolders == null) {
                    return;
                }
                if (viewHolders.size() > 0) {
                    for (int i = 0; i < viewHolders.size(); i++) {
                        if (!isMute) {
                            viewHolders.get(i).btnSound.setImageResource(R.drawable.icon_play);
                            viewHolders.get(i).videoPlayer.setVolume(1.0f, 1.0f);
                        } else {
                            viewHolders.get(i).btnSound.setImageResource(R.drawable.icon_stop);
                            viewHolders.get(i).videoPlayer.setVolume(0, 0);
                        }
                    }
                }

            }
        });

        holder.btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The more dialog receives a PBVideo converted from the Video at this position.
                currentPlayVideo = position;
                currentViewHolder = holder;
                MobclickAgent.onEvent(context, "8_more");
                JAnalyticsInterface.onEvent(context, new CountEvent("8_more"));
                showMoreDialog(VideoPBVideoConvert.getInstance().video2PBVideo(videos.get(position)));
            }
        });

        holder.emojiSelect.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Hides the selection overlay when its animation finishes; doEmoji makes it
                // visible before playing.
                holder.emojiSelect.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        holder.emojiHappy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MobclickAgent.onEvent(context, "7_emoji");
                JAnalyticsInterface.onEvent(context, new CountEvent("7_emoji"));
                //emoji_type表示喜怒哀乐的种类，1是喜，2是乐，3是哀，4是怒

                if (video.my_emoji_id == null || video.my_emoji_id == 0L) {
                    // currentValue is 1 on every path. alreadyEmoji is 0 when the video has no
                    // recorded emoji id (null or 0) and 1 otherwise. currentTime is the player
                    // position times 1000.
                    doEmoji(video, 1L, PBEmojiType.PBEmojiType_Happy, 1L, 0L, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                } else {
                    doEmoji(video, 1L, PBEmojiType.PBEmojiType_Happy, 1L, 1L, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                }

            }
        });

        holder.emojiLaugh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MobclickAgent.onEvent(context, "7_emoji");
                JAnalyticsInterface.onEvent(context, new CountEvent("7_emoji"));
                //emoji_type表示喜怒哀乐的种类，1是喜，2是乐，3是哀，4是怒

                if (video.my_emoji_id == null || video.my_emoji_id == 0L) {
                    // Same branching as the happy button, with index 2 and the Laugh type.
                    doEmoji(video, 2L, PBEmojiType.PBEmojiType_Laugh, 1L, 0L, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                } else {
                    doEmoji(video, 2L, PBEmojiType.PBEmojiType_Laugh, 1L, 1L, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                }
            }
        });

        holder.emojiSad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MobclickAgent.onEvent(context, "7_emoji");
                JAnalyticsInterface.onEvent(context, new CountEvent("7_emoji"));
                //emoji_type表示喜怒哀乐的种类，1是喜，2是乐，3是哀，4是怒

                if (video.my_emoji_id == null || video.my_emoji_id == 0L) {
                    // Same branching with index 3 and the Sad type.
                    doEmoji(video, 3L, PBEmojiType.PBEmojiType_Sad, 1L, 0L, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                } else {
                    doEmoji(video, 3L, PBEmojiType.PBEmojiType_Sad, 1L, 1L, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                }

            }
        });

        holder.emojiAngry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MobclickAgent.onEvent(context, "7_emoji");
                JAnalyticsInterface.onEvent(context, new CountEvent("7_emoji"));
                //emoji_type表示喜怒哀乐的种类，1是喜，2是乐，3是哀，4是怒

                if (video.my_emoji_id == null || video.my_emoji_id == 0L) {
                    // Same branching with index 4 and the Angry type.
                    doEmoji(video, 4L, PBEmojiType.PBEmojiType_Angry, 1L, 0L, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                } else {
                    doEmoji(video, 4L, PBEmojiType.PBEmojiType_Angry, 1L, 1L, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                }
            }
        });

        if (video.is_ad == 1) {
            Log.i("adv", domain + video.cover);
            // 纯图片广告：只显示封面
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
                holder.tvAttitudeCount.setText(VideoUtils.formatPlayNum(video.getLikes()) + "个情绪");
                return;
            }
        } else {
            // Non-ad cards turn these controls back on, in case an earlier bind of this holder had
            // hidden them.
            holder.videoContent.setClickable(true);
            holder.btnPlay.setVisibility(View.VISIBLE);
            holder.btnSound.setVisibility(View.VISIBLE);
            holder.watchNum.setVisibility(View.VISIBLE);
            holder.videoTime.setVisibility(View.VISIBLE);
        }

        // Loops the stream, fills the parent with the texture and shows loadingView while
        // buffering.
        holder.videoPlayer.setLooping(true);

        holder.videoPlayer.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_PAVED_PARENT);
        holder.videoPlayer.setBufferingIndicator(holder.loadingView);
        holder.tvAttitudeCount.setText(VideoUtils.formatPlayNum(video.likes) + "个情绪");
        holder.watchNum.setText(VideoUtils.formatPlayNum(video.views) + "播放");
        // The label starts as the duration divided by 1000; while this card is current and
        // playing, the handler replaces it with the remaining time.
        holder.videoTime.setText(VideoUtils.formatTime(video.duration / 1000));

        // The position stored here is what the play button compares against before starting
        // playback.
        holder.videoPlayer.setTag(position);

        holder.videoTitle.setText(video.title);
        Log.i("setcover", "cover url = " + domain + video.cover);
        // From this point on uris.get(0) is read, so non-picture items need at least one uri.
        Log.i("setcover", "video path = " + domain + video.uris.get(0).url);
        holder.watchNum.setText(VideoUtils.formatPlayNum(video.views) + "播放");

        // A card under audit shows the examine overlay, has no play, emoji or game info, and does
        // not respond to clicks.
        if (PBStatus.PBStatus_Auditing == video.status) {
            holder.layoutExamine.setVisibility(View.VISIBLE);
            holder.btnPlay.setVisibility(View.GONE);
            holder.layoutEmoji.setVisibility(View.GONE);
            holder.layoutGameInfos.setVisibility(View.GONE);
            holder.videoContent.setOnClickListener(null);
            String url = video.uris.get(0).url;
            // Inserts a slash before "media" when the path has none: replace changes every
            // occurrence, so "xmedia.mp4" becomes "x/media.mp4". The cover is then that path under
            // domain with the frame suffix added.
            if (!url.contains("/media") && url.contains("media")) {
                url = url.replace("media", "/media");
                Log.i("attuding", "coverurl = " + url);
            }
            holder.videoCover.setImageURI(domain + url + "?vframe/jpg/offset/8");
            Log.i("attuding", domain + url + "?vframe/jpg/offset/8");
        } else if (PBStatus.PBStatus_Online == video.status) {
            holder.layoutExamine.setVisibility(View.GONE);
            holder.btnPlay.setVisibility(View.VISIBLE);
            holder.layoutEmoji.setVisibility(View.VISIBLE);
            holder.layoutGameInfos.setVisibility(View.VISIBLE);
            // The chosen emoji gets its "_cm" image. Emojis before it in the order happy, laugh,
            // sad, angry get "_br", those after it get "_bl", and with no choice all four get
            // "_bm". For example, with Sad chosen: happy_br, laugh_br, sad_cm, angry_bl.
            if (video.my_emoji_type == PBEmojiType.PBEmojiType_Happy) {
                holder.emojiHappy.setFixedImg(R.drawable.happy_cm);
                holder.emojiLaugh.setFixedImg(R.drawable.laugh_bl);
                holder.emojiSad.setFixedImg(R.drawable.sad_bl);
                holder.emojiAngry.setFixedImg(R.drawable.angry_bl);
            } else if (video.my_emoji_type == PBEmojiType.PBEmojiType_Laugh) {
                holder.emojiHappy.setFixedImg(R.drawable.happy_br);
                holder.emojiLaugh.setFixedImg(R.drawable.laugh_cm);
                holder.emojiSad.setFixedImg(R.drawable.sad_bl);
                holder.emojiAngry.setFixedImg(R.drawable.angry_bl);
            } else if (video.my_emoji_type == PBEmojiType.PBEmojiType_Sad) {
                holder.emojiHappy.setFixedImg(R.drawable.happy_br);
                holder.emojiLaugh.setFixedImg(R.drawable.laugh_br);
                holder.emojiSad.setFixedImg(R.drawable.sad_cm);
                holder.emojiAngry.setFixedImg(R.drawable.angry_bl);
            } else if (video.my_emoji_type == PBEmojiType.PBEmojiType_Angry) {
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

            holder.videoContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read before any pause, so PlayActivity receives where this
                    // card was.
                    long currentDuration = holder.videoPlayer.getCurrentPosition();
                    // Both branches open PlayActivity and stop one card. If this card is already
                    // current it is stopped after launching; otherwise the previously current card
                    // is stopped first and then this card becomes current.
                    if (currentPlayVideo == position) {
                        currentViewHolder = holder;
                        currentPlayVideo = position;
                        goPlay(VideoPBVideoConvert.getInstance().video2PBVideo(video), currentDuration);
                        pauseCurrentVideo();
                    } else {
                        pauseCurrentVideo();
                        currentViewHolder = holder;
                        currentPlayVideo = position;
                        goPlay(VideoPBVideoConvert.getInstance().video2PBVideo(video), currentDuration);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One card per entry in videos, including null entries, which bind to an unchanged holder.
        return videos.size();
    }

    public void addData(List<PBVideo> pbVideos, String domain) {
        // Appends converted items and replaces domain with the one from the latest call. No notify
        // call is made here, so callers must notify the adapter themselves.
        videos.addAll(VideoPBVideoConvert.getInstance().pBVideos2Videos(pbVideos));
        this.domain = domain;
    }

    public void cleanData() {
        // Clears the items and the holder registry but leaves currentViewHolder and
        // currentPlayVideo as they were.
        if (videos != null) {
            videos.clear();
        }
        if (viewHolders != null) {
            viewHolders.clear();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView never hands a holder from one
        // position to another, and onCreateViewHolder runs for each new position.
        return position;
    }

    public List<Video> getVideos() {
        // Returns the live list, so changes made by the caller change what the adapter shows.
        return videos;
    }

    //停止播放（暂停）
    public void pauseCurrentVideo() {
        // stopPlayback, not pause, is used, and currentViewHolder stays set so that
        // rePlayCurrentVideo can later restart the same card.
        if (currentViewHolder != null) {
            currentViewHolder.videoPlayer.stopPlayback();
            currentViewHolder.videoCover.setVisibility(View.VISIBLE);
            currentViewHolder.btnPlay.setVisibility(View.VISIBLE);
        }
    }

    //继续播放
    public void rePlayCurrentVideo() {
        // Restarts the current holder from its stored videoPath instead of resuming. This happens
        // only when it is not already playing and currentPlayVideo is 0 or more and inside videos.
        if (currentViewHolder != null && !currentViewHolder.videoPlayer.isPlaying()) {
            if (currentPlayVideo >= 0) {
                if (videos != null && videos.size() > 0 && currentPlayVideo < videos.size()) {
                    currentViewHolder.videoPlayer.stopPlayback();
                    currentViewHolder.videoPlayer.setVideoPath(currentViewHolder.videoPath);
                    currentViewHolder.videoPlayer.start();
                    currentViewHolder.videoCover.setVisibility(View.GONE);
                    currentViewHolder.btnPlay.setVisibility(View.GONE);
                }
            }

        }
    }

    private void goPlay(PBVideo pbVideo, long currentDuration) {
        // Sends the analytics event, then passes the video, the stream domain and the start
        // position to PlayActivity under fixed extra keys.
        MobclickAgent.onEvent(context, "6_homelist");
        Intent intent = new Intent(context, PlayActivity.class);
        intent.putExtra("extra_play_video", pbVideo);
        intent.putExtra("extra_play_domain", domain);
        intent.putExtra("extra_current_duration", currentDuration);
        context.startActivity(intent);
    }


    private void showBindDialog() {
        // Shows the login dialog tied to both context and activity.
        LoginDialog loginDialog = new LoginDialog(context, activity);
        loginDialog.show();
    }

    private void showMoreDialog(PBVideo pbVideo) {
        // Shows the bottom sheet for one video; the btnMore click converts the item before calling
        // this.
        MoreBottomDialog moreBottomDialog = new MoreBottomDialog(context, activity, pbVideo);
        moreBottomDialog.show();
    }

    private void goLabel(PBTag pbTag) {
        // Opens LabelActivity with the tapped tag as its only extra.
        Intent intent = new Intent(context, LabelActivity.class);
        intent.putExtra("extra_label", pbTag);
        context.startActivity(intent);
    }

    @SuppressLint("CheckResult")
    private void addCache(final PLVideoTextureView player) {
        RxPermissions rxPermissions = new RxPermissions(activity);

        // RxPermissions emits true only when both storage permissions are granted; only then are
        // the player's options rebuilt with the cache flag set to true.
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            player.setAVOptions(VideoUtils.createAVOptions(context, true));
                        }
                    }
                });
    }

    private void setImagePath(SimpleDraweeView photo, String url) {
        // Decodes the image at about 480 by 270 at most instead of its full size.
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(new ResizeOptions(480, 270))
                .build();    //压缩图片

        // Reusing the old controller lets Fresco update the view in place rather than build a new
        // one for each call.
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder()
                .setOldController(photo.getController())
                .setImageRequest(imageRequest);

        photo.setController(builder.build());
    }

    /**
     * 处理喜乐哀怒点击
     */
    private void doEmoji(final Video video, final long index, final PBEmojiType pbEmojiType, long currentValue, long alreadyEmoji, long currentTime, final ViewHolder holder) {
        // Rate limit: a click within 5000 ms of the last success is refused with a toast. Example:
        // a success at 10,000 and a click at 13,000 gives 3000, which is refused; a click at
        // 15,000 goes through. Failed requests do not start the wait.
        if (System.currentTimeMillis() - lastClickEmojiDuration < 5000) {
            Toast.makeText(context, "别太心急哟", Toast.LENGTH_SHORT).show();
            return;
        }
        DisposableObserver<Payload> emojiObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(@NonNull Payload payload) {
                // Only a Err_Nil response changes anything. Other codes, onError and a decode
                // failure all leave the card and the Video as they were.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    try {
                        PBDoEmojiResp pbDoEmojiResp = PBDoEmojiResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        // The local Video is updated before the refresh event, so the PBVideo
                        // posted through EventBus carries the new count, type and id.
                        video.likes = pbDoEmojiResp.total;
                        holder.tvAttitudeCount.setText(VideoUtils.formatPlayNum(pbDoEmojiResp.total) + "个情绪");
                        lastClickEmojiDuration = System.currentTimeMillis();
                        video.my_emoji_type = pbEmojiType;
                        video.my_emoji_id = index;
                        MsgEvent msgEvent = new MsgEvent();
                        msgEvent.pbVideo = VideoPBVideoConvert.getInstance().video2PBVideo(video);
                        msgEvent.type = EventType.REFRESH_EMOJI;
                        EventBus.getDefault().post(msgEvent);


                        // The overlay is hidden again by the animator listener added in
                        // onBindViewHolder.
                        holder.emojiSelect.setVisibility(View.VISIBLE);

                        // The chosen emoji plays its own overlay animation and gets its "_cm"
                        // image. The others play a black animation facing Right if they come
                        // before it and Left if they come after, in the same order and image
                        // pattern used in onBindViewHolder.
                        if (video.my_emoji_type == PBEmojiType.PBEmojiType_Happy) {

                            holder.emojiSelect.setAnimation("01_C.json");
                            holder.emojiSelect.playAnimation();
                            holder.emojiHappy.setFixedImg(R.drawable.happy_cm);

                            holder.emojiLaugh.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black, OptimizeLottieAnimationView.LottieAspect.Left, OptimizeLottieAnimationView.LottieType.Laugh);
                            holder.emojiLaugh.setFixedImg(R.drawable.laugh_bl);

                            holder.emojiSad.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black, OptimizeLottieAnimationView.LottieAspect.Left, OptimizeLottieAnimationView.LottieType.Sad);
                            holder.emojiSad.setFixedImg(R.drawable.sad_bl);

                            holder.emojiAngry.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black, OptimizeLottieAnimationView.LottieAspect.Left, OptimizeLottieAnimationView.LottieType.Angry);
                            holder.emojiAngry.setFixedImg(R.drawable.angry_bl);

                        } else if (video.my_emoji_type == PBEmojiType.PBEmojiType_Laugh) {

                            holder.emojiSelect.setAnimation("02_C.json");
                            holder.emojiSelect.playAnimation();
                            holder.emojiHappy.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black, OptimizeLottieAnimationView.LottieAspect.Right, OptimizeLottieAnimationView.LottieType.Happy);
                            holder.emojiHappy.setFixedImg(R.drawable.happy_br);

                            holder.emojiLaugh.setFixedImg(R.drawable.laugh_cm);

                            holder.emojiSad.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black, OptimizeLottieAnimationView.LottieAspect.Left, OptimizeLottieAnimationView.LottieType.Sad);
                            holder.emojiSad.setFixedImg(R.drawable.sad_bl);

                            holder.emojiAngry.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black, OptimizeLottieAnimationView.LottieAspect.Left, OptimizeLottieAnimationView.LottieType.Angry);
                            holder.emojiAngry.setFixedImg(R.drawable.angry_bl);


                        } else if (video.my_emoji_type == PBEmojiType.PBEmojiType_Sad) {

                            holder.emojiSelect.setAnimation("03_C.json");
                            holder.emojiSelect.playAnimation();

                            holder.emojiHappy.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black, OptimizeLottieAnimationView.LottieAspect.Right, OptimizeLottieAnimationView.LottieType.Happy);
                            holder.emojiHappy.setFixedImg(R.drawable.happy_br);

                            holder.emojiLaugh.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black, OptimizeLottieAnimationView.LottieAspect.Right, OptimizeLottieAnimationView.LottieType.Laugh);
                            holder.emojiLaugh.setFixedImg(R.drawable.laugh_br);

                            holder.emojiSad.setFixedImg(R.drawable.sad_cm);

                            holder.emojiAngry.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black, OptimizeLottieAnimationView.LottieAspect.Left, OptimizeLottieAnimationView.LottieType.Angry);
                            holder.emojiAngry.setFixedImg(R.drawable.angry_bl);

                        } else if (video.my_emoji_type == PBEmojiType.PBEmojiType_Angry) {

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


                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        };
        // Kept in the composite so that all pending requests can be disposed together.
        disposables.add(emojiObserver);
        // ProtocolHttp takes currentTime before alreadyEmoji, the reverse of this method's own
        // parameter order, and adds a fixed 0L.
        ProtocolHttp.getInstance().doEmoji(video.id, index, pbEmojiType, currentValue, currentTime, alreadyEmoji, 0L, emojiObserver);
    }

    private void reportWatch(PBVideo pbVideo, Long playTime, Long duration) {

        // The response is read, but no state or view changes as a result.
        DisposableObserver<Payload> reportWatchObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(@NonNull Payload payload) {
                PBErr errorCode = payload.head.error_code;
                PBErr err = PBErr.Err_Nil;
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(reportWatchObserver);
        // Passes the position and duration given by the caller together with a fixed 1L; the play
        // button passes a duration of 0.
        ProtocolHttp.getInstance().reportWatch(pbVideo, playTime, duration, 1L, reportWatchObserver);
    }

    public void shareWechatCircle(Video video) {
        // Nothing is shared without a video and a live activity, because ShareAction is built on
        // the activity.
        if (video == null || activity == null) {
            return;
        }
        // The link is SHARE_DOMAIN plus "/" plus skey, and the thumbnail uses Constant.DOMAIN
        // rather than the adapter's domain field.
        UMWeb web = new UMWeb(Constant.SHARE_DOMAIN + "/" + video.skey);
        Log.i("Share", "url=" + Constant.SHARE_DOMAIN + "/" + video.skey);
        web.setThumb(new UMImage(APP.getAppContext(), Constant.DOMAIN + video.cover));
        web.setTitle(video.title);
        web.setDescription("一分钟看游戏更快乐");//描述
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(web).setCallback(shareListener).share();
    }

    /**
     * Only a successful share gives feedback, as a dialog; start, error and cancel do nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            new ShareSuccessDialog(context, "分享成功").show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };


    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == UPDATE_TIME) {
                if (currentViewHolder != null) {
                    if (currentViewHolder.videoPlayer.isPlaying()) {
                        // Remaining time is duration minus position, updated only for the current
                        // card while it plays; a stopped card keeps its last label.
                        long leftTime = currentViewHolder.videoPlayer.getDuration() - currentViewHolder.videoPlayer.getCurrentPosition();
                        currentViewHolder.videoTime.setText(VideoUtils.formatTime(leftTime));
                    }
                }
            }
        }
    };


}
