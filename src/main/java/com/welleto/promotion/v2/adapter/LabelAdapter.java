/*
 * A RecyclerView adapter for a feed of videos, where each row has an inline player, tag chips,
 * like and emoji reactions, a collect toggle, sharing and a more-menu. addData converts incoming
 * PBVideo lists into Video beans in videos, which drives getItemCount and onBindViewHolder; the
 * domain it stores prefixes cover, avatar and stream paths. Rows share playback state through
 * currentViewHolder and currentPlayVideo, which the click handlers set before they start playback,
 * open PlayActivity or send requests. A background thread posts a tick to the handler about once a
 * second to show the current row's remaining time. Emoji, collect and not-interested requests go
 * through ProtocolHttp with observers kept in disposables, and their responses update the Video
 * bean and the holder that issued them.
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
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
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
import com.welleto.promotion.v2.home.ReportActivity;
import com.welleto.promotion.v2.label.LabelActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.video.PBDoEmojiResp;
import com.welleto.promotion.v2.pb.video.PBDoFavoriteResp;
import com.welleto.promotion.v2.pb.video.PBEmojiType;
import com.welleto.promotion.v2.pb.video.PBTag;
import com.welleto.promotion.v2.play.PlayActivity;
import com.welleto.promotion.v2.util.NetworkUtil;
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

/**
 * Inside this class the simple name PBVideo means the type parameter, so the protobuf video class
 * is written with its full package name in fields and method signatures.
 */
public class LabelAdapter<PBVideo> extends RecyclerView.Adapter<LabelAdapter.ViewHolder> {
    private List<com.welleto.promotion.v2.pb.video.PBVideo> data;
    private Context context;
    private Activity activity;
    /**
     * Row that last took a play, tag, collect, share, more or content click. The ticker,
     * pauseCurrentVideo, rePlayCurrentVideo and collectVideo all act on this holder.
     */
    private ViewHolder currentViewHolder;
    /**
     * Adapter position of the current row, -1 until a row is chosen. rePlayCurrentVideo checks
     * that it is at least 0 and below videos.size() before indexing.
     */
    private int currentPlayVideo = -1;
    /**
     * One mute flag shared by all rows. Bind and attach apply it to the holder, and the sound
     * button flips it and pushes the new state to every holder in viewHolders.
     */
    private boolean isMute = true;
    /**
     * Holds the observers of notLikeVideo, doEmoji and collectVideo requests.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private VideoMorePop videoMorePop;
    private ArrayList<PopMenuMoreItem> moreOptions;
    /**
     * Message code sent by the ticker thread and handled by handler.
     */
    private final int UPDATE_TIME = 1;
    /**
     * Read by the ticker thread before each sleep. The loop also ends once activity is finishing.
     */
    private boolean isLoop = true;
    /**
     * Video whose more or comment button was last pressed. The shared more-menu listener acts on
     * this video, not on the row it was installed from.
     */
    private Video clickVideo;
    /**
     * Backing list for the rows: position n in the RecyclerView shows videos.get(n).
     */
    private List<Video> videos;
    /**
     * Holders are appended on every attach and cleared only by cleanData. The sound toggle walks
     * this list, and a holder attached twice appears twice.
     */
    private List<ViewHolder> viewHolders;
    private PreferencesWrapper preferencesWrapper;
    /**
     * Throttle state for collectVideo. A click within collectGap (2000 ms) of the last success
     * raises clickCollect, and the sixth such click resets it and sets lastFrqOperation. That
     * blocks collect requests for the next 10 seconds.
     */
    private long collectGap = 2 * 1000;
    private int clickCollect;
    private long lastCollectSuccess;
    private long lastFrqOperation;
    /**
     * One wrap-content params object shared by every tag TextView added in onBindViewHolder.
     */
    private LinearLayout.LayoutParams tagLayoutParam;
    /**
     * Tag this list is shown for; chips whose id equals its id get the tag_color background. It
     * must be set before any row with tags is bound, because bind reads selectTag.id directly.
     */
    public PBTag selectTag;
    /**
     * Time of the last successful emoji response. doEmoji refuses non-like emojis within 5000 ms
     * of it.
     */
    private long lastClickEmojiDuration;
    /**
     * Set by addData. Each later addData call replaces it for all rows, including those loaded
     * earlier.
     */
    private String domain;
    /**
     * Ids of the four more-menu entries added in the constructor. The menu listener switches on
     * them, so they must stay compile-time constants for the case labels to compile.
     */
    final int menuItemIdNotInterest = 1;
    final int menuItemIdReport = 2;
    final int menuItemIdCopyLink = 3;
    final int menuItemIdMore = 4;
    /**
     * The handler is created with no Looper argument, so it runs messages on the thread that built
     * the adapter. On each UPDATE_TIME tick it passes getDuration() - getCurrentPosition() of the
     * current row's player to formatTime, but only while that player is playing.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == UPDATE_TIME) {
                if (currentViewHolder != null && currentViewHolder.videoPlayer.isPlaying()) {
                    long leftTime = currentViewHolder.videoPlayer.getDuration() - currentViewHolder.videoPlayer.getCurrentPosition();
                    currentViewHolder.videoTime.setText(VideoUtils.formatTime(leftTime));
                }
            }
        }

    };

    /**
     * Builds the shared more-menu once with four entries and prepares the row lists and tag layout
     * params. It then starts a ticker thread, so each adapter instance runs its own thread feeding
     * its own handler.
     */
    public LabelAdapter(Context context, Activity activity) {
        this.context = context;
        data = new ArrayList<>();
        this.activity = activity;
        moreOptions = new ArrayList<>();
        // A single popup serves every row. Which video it acts on is decided by clickVideo at
        // selection time.
        videoMorePop = new VideoMorePop(context);
        moreOptions.add(new PopMenuMoreItem(menuItemIdNotInterest, "不感兴趣"));
        moreOptions.add(new PopMenuMoreItem(menuItemIdReport, "举报"));
        moreOptions.add(new PopMenuMoreItem(menuItemIdCopyLink, "复制链接"));
        moreOptions.add(new PopMenuMoreItem(menuItemIdMore, "更多"));
        videoMorePop.addItems(moreOptions);
        videos = new ArrayList<>();
        viewHolders = new ArrayList<>();
        preferencesWrapper = new PreferencesWrapper();
        tagLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 初始化线程，每秒刷新剩余播放时间
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Runs while isLoop is true and the activity is not finishing. An interrupt
                    // during sleep leaves the loop through the catch and ends the thread.
                    // sendEmptyMessage hands each tick to the handler's thread.
                    while (isLoop && (activity == null || !activity.isFinishing())) {
                        Thread.sleep(1000);
                        handler.sendEmptyMessage(UPDATE_TIME);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Inflates a row and sets the video area's height to APP.videoHeight, so every row's player
     * has that height whatever the layout declares.
     */
    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_recommend, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        ViewGroup.LayoutParams params = viewHolder.videoContent.getLayoutParams();
        params.height = APP.videoHeight;
        viewHolder.videoContent.setLayoutParams(params);
        return viewHolder;
    }

    /**
     * Stops playback of a row leaving the window and brings back its cover and play button, so a
     * row scrolled away does not keep playing. It also hides the emoji picker and the selection
     * animation so a reattached row starts with them closed.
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
    }

    /**
     * Applies the shared mute state and registers the holder in viewHolders so that later sound
     * toggles reach it.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // 设置静音或者取消静音
        if (!isMute) {
            holder.btnSound.setImageResource(R.drawable.icon_play);
            holder.videoPlayer.setVolume(1, 1);
        } else {
            holder.btnSound.setImageResource(R.drawable.icon_stop);
            holder.videoPlayer.setVolume(0, 0);
        }
        viewHolders.add(holder);
    }

    /**
     * Fills one row from videos.get(position) and installs all its listeners, which capture this
     * holder, video and position. Each rebind replaces them. Ads with no stream URIs return early
     * after showing a still cover, so the player setup, position tag and autoplay at the end are
     * skipped for them.
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final Video video = videos.get(position);
        // A null entry leaves the holder exactly as it was last bound.
        if (video == null) {
            return;
        }
        // 设置静音或者取消静音
        if (isMute) {
            holder.btnSound.setImageResource(R.drawable.icon_stop);
            holder.videoPlayer.setVolume(0, 0);
        } else {
            holder.btnSound.setImageResource(R.drawable.icon_play);
            holder.videoPlayer.setVolume(1, 1);
        }
        // Options are first set without caching. If Constant.isCanCache is set, addCache may
        // replace them later, once storage permission comes back asynchronously.
        holder.videoPlayer.setAVOptions(VideoUtils.createAVOptions(context, false));
        if (Constant.isCanCache) {
            addCache(holder.videoPlayer);
        }
        holder.videoPlayer.setCoverView(holder.videoCover);
        // Walks the user's emoji ids: id 5 turns the like button on, and each other id sets a
        // fixed image on all four faces, so a later id overwrites faces set by an earlier one.
        // Example: ids [5, 2] turns like on at i=0; at i=1 like stays on through containKey, laugh
        // gets laugh_cm and the others get the side variants.
        if (video.myEmojiIds != null && video.myEmojiIds.size() > 0) {
            for (int i = 0; i < video.myEmojiIds.size(); i++) {
                if (video.myEmojiIds.get(i) == 5) {
                    holder.btnGood.setThumbsUpOn(true, false);
                } else {
                    holder.btnGood.setThumbsUpOn(containKey(video.myEmojiIds, 5), false);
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
        // 设置游戏名字
        if (video.category != null) {
            holder.gameName.setText(video.category.name);
        }
        // Only my_star equal to 1 shows the yellow icon; null or any other value shows the normal
        // one.
        if (video.my_star == null) {
            holder.btnCollect.setImageResource(R.drawable.home_card_collect_normal);
        } else if (video.my_star == 1) {
            holder.btnCollect.setImageResource(R.drawable.home_card_collect_yellow);
        } else {
            holder.btnCollect.setImageResource(R.drawable.home_card_collect_normal);
        }
        // 增加标签
        if (video.tags.size() > 0) {
            holder.tagContainer.removeAllViews();
            for (int i = 0; i < video.tags.size(); i++) {
                TextView tagTV = new TextView(context);
                final PBTag tag = video.tags.get(i);
                tagTV.setText("#" + tag.name);
                Log.i("LabelAdapter", "tagid= " + tag.id + "selet id = " + selectTag.id);
                if (tag.id != null && tag.id.equals(selectTag.id)) {
                    Log.i("LabelAdapter", "tagid = equal,id= " + selectTag.id);
                    tagTV.setBackgroundColor(context.getResources().getColor(R.color.tag_color));
                } else {
                    tagTV.setBackgroundColor(context.getResources().getColor(R.color.white));
                }
                // 5 dp padding on each side. The size is given in pixels, which matches the px
                // value that sp2px returns.
                tagTV.setPadding(ScreenUtils.dipToPx(context, 5), 0, ScreenUtils.dipToPx(context, 5), 0);
                tagTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.sp2px(14));//sp转换为px
                tagTV.setTextColor(context.getResources().getColor(R.color.text_sub_color));
                // Makes this row current before opening LabelActivity for the clicked tag.
                tagTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        currentViewHolder = holder;
                        currentPlayVideo = position;
                        goLabel(tag);
                    }
                });
                // Each chip is inserted at index i, all using the shared wrap-content params.
                holder.tagContainer.addView(tagTV, i, tagLayoutParam);
            }
        }
        // 设置用户头像
        if (video.uploader != null) {
            // Avatar URL is domain followed by the uploader's avatar path.
            holder.userHead.setImageURI(domain + video.uploader.avatar);
        }
        // 设置活动
        if (TextUtils.isEmpty(video.gameEventName)) {
            holder.layoutGameEvent.setVisibility(View.GONE);
        } else {
            holder.layoutGameEvent.setVisibility(View.VISIBLE);
            holder.tvEventGame.setText("#" + video.gameEventName);
        }
        // Records this row as current before any check, because collectVideo snapshots
        // currentViewHolder to know which icon to change when the response arrives. my_star equal
        // to 1 sends cancel = true; null or any other value sends cancel = false.
        holder.btnCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentViewHolder = holder;
                if (UserInfoModel.getInstance().getCurrentHostUserInfo() == null) {
                    showLoginDialog();
                } else {
                    // 0 为收藏，1为取消收藏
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
        // 开始渲染后隐藏播放按钮
        holder.videoPlayer.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {
                if (what == PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START) {
                    if (currentPlayVideo == position) {
                        holder.btnPlay.setVisibility(View.GONE);
                    }
                }
            }
        });
        // 播放结束后的处理
        holder.videoPlayer.setOnCompletionListener(new PLOnCompletionListener() {
            @Override
            public void onCompletion() {
                holder.btnPlay.setVisibility(View.VISIBLE);
            }
        });
        // 点击评论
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
                    intent.putExtra("extra_current_duration", 0L);
                    context.startActivity(intent);
                }
            }
        });
        // 跳转播放页面
        holder.videoContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentPlayVideo == position) {
                    currentViewHolder = holder;
                    currentPlayVideo = position;
                    goPlay(VideoPBVideoConvert.getInstance().video2PBVideo(video), currentViewHolder.videoPlayer.getCurrentPosition());
                    pauseCurrentVideo();
                } else {
                    pauseCurrentVideo();
                    currentViewHolder = holder;
                    currentPlayVideo = position;
                    goPlay(VideoPBVideoConvert.getInstance().video2PBVideo(video), currentViewHolder.videoPlayer.getCurrentPosition());
                }
            }
        });
        // 播放按钮
        holder.btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 如果有正在播放的视频，就停止播放
                if (currentViewHolder != null && currentViewHolder.videoPlayer.isPlaying()) {
                    currentViewHolder.videoPlayer.stopPlayback();
                    currentViewHolder.videoCover.setVisibility(View.VISIBLE);
                    currentViewHolder.btnPlay.setVisibility(View.VISIBLE);
                }

                currentViewHolder = holder;
                currentPlayVideo = position;
                Log.i("Collect ", "click:pos = " + position + "，url=" + domain + video.uris.get(0).url);
                // The tag holds the position stored by the latest full bind. A click on a holder
                // whose tag differs still makes it current but starts nothing.
                if (position == (Integer) holder.videoPlayer.getTag()) {
                    holder.videoPlayer.stopPlayback();
                    holder.videoPlayer.setVideoPath(domain + video.uris.get(0).url);
                    holder.videoPlayer.start();
                }
            }
        });
        // 设置音量
        holder.btnSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isMute = !isMute;
                if (isMute) {
                    holder.btnSound.setImageResource(R.drawable.icon_play);
                    holder.videoPlayer.setVolume(1, 1);

                } else {
                    holder.btnSound.setImageResource(R.drawable.icon_stop);
                    holder.videoPlayer.setVolume(0, 0);
                }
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
        // 分享按钮
        holder.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentViewHolder = holder;
                showShareDialog(VideoPBVideoConvert.getInstance().video2PBVideo(videos.get(position)));
            }
        });
        // 更多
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
        // 表情选中的处理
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

        // Logs 7_emoji, then sends id 1 with PBEmojiType_Happy. isUpdate is 1 when the user
        // already holds an id from 1 to 4 and 0 otherwise, and isCancel is 0. The position sent is
        // the player's current position times 1000, e.g. 2500 becomes 2500000.
        holder.emojiHappy.setOnClickListener(new View.OnClickListener() {//高兴
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, "7_emoji");
                JAnalyticsInterface.onEvent(context, new CountEvent("7_emoji"));
                if (video.myEmojiIds != null) {
                    boolean containgEmoji = false;
                    for (int i = 0; i < video.myEmojiIds.size(); i++) {
                        if (video.myEmojiIds.get(i) > 0 && video.myEmojiIds.get(i) < 5) containgEmoji = true;
                    }
                    if (containgEmoji) {
                        doEmoji(video, 1, PBEmojiType.PBEmojiType_Happy, 1, 1, 0
                                , holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    } else {
                        doEmoji(video, 1, PBEmojiType.PBEmojiType_Happy, 1, 0, 0
                                , holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    }
                } else {
                    doEmoji(video, 1, PBEmojiType.PBEmojiType_Happy, 1, 0, 0
                            , holder.videoPlayer.getCurrentPosition() * 1000, holder);
                }
            }
        });
        // Same flow as the happy face, with id 2 and PBEmojiType_Laugh.
        holder.emojiLaugh.setOnClickListener(new View.OnClickListener() {//哈哈哈
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, "7_emoji");
                JAnalyticsInterface.onEvent(context, new CountEvent("7_emoji"));
                if (video.myEmojiIds != null) {
                    boolean containgEmoji = false;
                    for (int i = 0; i < video.myEmojiIds.size(); i++) {
                        if (video.myEmojiIds.get(i) > 0 && video.myEmojiIds.get(i) < 5) containgEmoji = true;
                    }
                    if (containgEmoji) {
                        doEmoji(video, 2, PBEmojiType.PBEmojiType_Laugh, 1, 1, 0
                                , holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    } else {
                        doEmoji(video, 2, PBEmojiType.PBEmojiType_Laugh, 1, 0, 0
                                , holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    }
                } else {
                    doEmoji(video, 2, PBEmojiType.PBEmojiType_Laugh, 1, 0, 0
                            , holder.videoPlayer.getCurrentPosition() * 1000, holder);
                }
            }
        });
        // Same flow as the happy face, with id 3 and PBEmojiType_Sad.
        holder.emojiSad.setOnClickListener(new View.OnClickListener() {//鼻涕泪
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, "7_emoji");
                JAnalyticsInterface.onEvent(context, new CountEvent("7_emoji"));
                if (video.myEmojiIds != null) {
                    boolean containgEmoji = false;
                    for (int i = 0; i < video.myEmojiIds.size(); i++) {
                        if (video.myEmojiIds.get(i) > 0 && video.myEmojiIds.get(i) < 5) containgEmoji = true;
                    }
                    if (containgEmoji) {
                        doEmoji(video, 3, PBEmojiType.PBEmojiType_Sad, 1, 1, 0
                                , holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    } else {
                        doEmoji(video, 3, PBEmojiType.PBEmojiType_Sad, 1, 0, 0
                                , holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    }
                } else {
                    doEmoji(video, 3, PBEmojiType.PBEmojiType_Sad, 1, 0, 0
                            , holder.videoPlayer.getCurrentPosition() * 1000, holder);
                }
            }
        });
        // Same flow as the happy face, with id 4 and PBEmojiType_Angry.
        holder.emojiAngry.setOnClickListener(new View.OnClickListener() {//生气
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, "7_emoji");
                JAnalyticsInterface.onEvent(context, new CountEvent("7_emoji"));
                if (video.myEmojiIds != null) {
                    boolean containgEmoji = false;
                    for (int i = 0; i < video.myEmojiIds.size(); i++) {
                        if (video.myEmojiIds.get(i) > 0 && video.myEmojiIds.get(i) < 5) containgEmoji = true;
                    }
                    if (containgEmoji) {
                        doEmoji(video, 4, PBEmojiType.PBEmojiType_Angry, 1, 1, 0
                                , holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    } else {
                        doEmoji(video, 4, PBEmojiType.PBEmojiType_Angry, 1, 0, 0
                                , holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    }
                } else {
                    doEmoji(video, 4, PBEmojiType.PBEmojiType_Angry, 1, 0, 0
                            , holder.videoPlayer.getCurrentPosition() * 1000, holder);
                }
            }
        });
        // Likes use id 5, which doEmoji exempts from its 5-second guard, so the button can be
        // toggled again at once. isUpdate is 0 on every path.
        holder.btnGood.setOnClickListener(new View.OnClickListener() {//点赞
            @Override
            public void onClick(View v) {
                // Like sends isCancel = 1 only when id 5 is already among the user's emojis,
                // otherwise 0.
                if (video.myEmojiIds == null || video.myEmojiIds.size() < 1) {
                    doEmoji(video, 5, PBEmojiType.PBEmojiType_Like, 1, 0, 0
                            , holder.videoPlayer.getCurrentPosition() * 1000, holder);
                } else {
                    if (containKey(video.myEmojiIds, 5)) {
                        doEmoji(video, 5, PBEmojiType.PBEmojiType_Like, 1, 0, 1
                                , holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    } else {
                        doEmoji(video, 5, PBEmojiType.PBEmojiType_Like, 1, 0, 0
                                , holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    }
                }
            }
        });
        // A long press opens the face picker. Returning true consumes the event, so the like click
        // does not also fire.
        holder.btnGood.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                holder.layoutEmoji.setVisibility(View.VISIBLE);
                return true;
            }
        });
        // Every bind installs a new listener on the one shared popup, and the last one wins. The
        // listener reads only adapter fields such as clickVideo, so which bind installed it makes
        // no difference.
        videoMorePop.setOnItemSelectedListener(new VideoMorePop.OnItemSelectedListener() {
            @Override
            public void selected(View view, PopMenuMoreItem item, int position) {
                switch (item.id) {
                    case menuItemIdNotInterest:
                        if (clickVideo != null) {
                            notLikeVideo(VideoPBVideoConvert.getInstance().video2PBVideo(clickVideo));
                        }
                        break;
                    case menuItemIdReport:
                        if (UserInfoModel.getInstance().getCurrentHostUserInfo() == null) {
                            showLoginDialog();
                        } else if (clickVideo != null) {
                            Intent intent = new Intent(context, ReportActivity.class);
                            intent.putExtra("extra_play_video", VideoPBVideoConvert.getInstance().video2PBVideo(clickVideo));
                            context.startActivity(intent);
                        }
                        break;
                    case menuItemIdCopyLink:
                        copyLink(clickVideo);
                        break;
                    case menuItemIdMore:
                        if (clickVideo != null) {
                            // Share URL: SHARE_DOMAIN + "/s/" + skey + "/" + MD5 of skey joined
                            // with the index of my_emoji_type. It is the same URL copyLink builds,
                            // and it is sent with platform 3, which shareWebLink maps to
                            // SHARE_MEDIA.MORE.
                            String url = Constant.SHARE_DOMAIN + "/s/" + clickVideo.skey + "/" + MD5.StrMD5(clickVideo.skey + PBEmojiTypeIndex.getIndex(clickVideo.my_emoji_type));
                            shareWebLink(3, url, clickVideo);
                        }
                        break;
                }
            }
        });
        // An ad with no stream URIs shows only its cover and title, hides the play, sound,
        // view-count and time views, and disables the content click. It returns before the player
        // setup below.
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
                //set title
                holder.videoTitle.setText(video.title);
                // The count shown is likes plus unlikes, e.g. 12 and 3 give 15 to formatPlayNum;
                // it is set only when that sum is nonzero.
                if (video.unlikes != null && video.likes != null && video.unlikes + video.likes != 0) {
                    holder.goodNum.setText(VideoUtils.formatPlayNum(video.likes + video.unlikes));
                }
                if (video.comments != null && video.comments != 0)
                    holder.commentNum.setText(VideoUtils.formatPlayNum(video.comments));
                return;
            }
        } else {
            holder.videoContent.setClickable(true);
            holder.btnPlay.setVisibility(View.VISIBLE);
            holder.btnSound.setVisibility(View.VISIBLE);
            holder.watchNum.setVisibility(View.VISIBLE);
            holder.videoTime.setVisibility(View.VISIBLE);
        }
        // Rows loop playback, fill their parent with the video, and show loadingView while
        // buffering.
        holder.videoPlayer.setLooping(true);
        holder.videoPlayer.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_PAVED_PARENT);
        holder.videoPlayer.setBufferingIndicator(holder.loadingView);
        // 设置数据
        if (video.unlikes != null && video.likes != null && video.unlikes + video.likes != 0) {
            holder.goodNum.setText(VideoUtils.formatPlayNum(video.likes + video.unlikes));
        }

        if (video.comments != null && video.comments != 0)
            holder.commentNum.setText(VideoUtils.formatPlayNum(video.comments));
        if (video.views != null)
            holder.watchNum.setText(VideoUtils.formatPlayNum(video.views) + "播放");
        // Duration is divided by 1000 before formatting, e.g. 65000 becomes 65.
        if (video.duration != null)
            holder.videoTime.setText(VideoUtils.formatTime(video.duration / 1000));

        // The play button's click handler compares against this tag before starting playback.
        holder.videoPlayer.setTag(position);
        holder.videoTitle.setText(video.title);
        // The cover is loaded through setImagePath so it is decoded at a reduced size.
        setImagePath(holder.videoCover, domain + video.cover);
        holder.watchNum.setText(VideoUtils.formatPlayNum(video.views) + "播放");
        // 自动播放
        if (position == 0 && NetworkUtil.getNetWorkStates(context) == 1) {
            holder.btnPlay.performClick();
        }
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Appends the converted videos without notifying the adapter, and replaces domain for every
     * row.
     */
    public void addData(List<com.welleto.promotion.v2.pb.video.PBVideo> pbVideos, String domain) {
        this.videos.addAll(VideoPBVideoConvert.getInstance().pBVideos2Videos(pbVideos));
        this.domain = domain;
    }

    /**
     * Empties videos and the holder registry without notifying the adapter. currentViewHolder and
     * currentPlayVideo keep their values.
     */
    public void cleanData() {
        if (videos != null) {
            videos.clear();
        }
        if (viewHolders != null) viewHolders.clear();
    }

    /**
     * Returns the adapter's own list, so changes made through it change the rows.
     */
    public List<Video> getVideos() {
        return videos;
    }


    /**
     * Uses stopPlayback, not a pause, and leaves currentPlayVideo set so rePlayCurrentVideo can
     * start the same row again.
     */
    public void pauseCurrentVideo() {
        if (currentViewHolder != null) {
            currentViewHolder.videoPlayer.stopPlayback();
            currentViewHolder.videoCover.setVisibility(View.VISIBLE);
            currentViewHolder.btnPlay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Restarts the current row from the beginning only when it is not playing and currentPlayVideo
     * indexes into videos. The URL is built from Constant.DOMAIN rather than the domain field, and
     * the cover and play button are hidden straight away.
     */
    public void rePlayCurrentVideo() {
        if (currentViewHolder != null && !currentViewHolder.videoPlayer.isPlaying() && currentPlayVideo >= 0) {
            if (videos != null && videos.size() > 0 && currentPlayVideo < videos.size()) {
                currentViewHolder.videoPlayer.stopPlayback();
                currentViewHolder.videoPlayer.setVideoPath(Constant.DOMAIN + videos.get(currentPlayVideo).getUris().get(0).url);
                currentViewHolder.videoPlayer.start();
                currentViewHolder.videoCover.setVisibility(View.GONE);
                currentViewHolder.btnPlay.setVisibility(View.GONE);
            }
        }
    }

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
        RelativeLayout videoContent;
        @BindView(R.id.loading)
        LoadingView loadingView;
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
        @BindView(R.id.user_head)
        SimpleDraweeView userHead;
        private String videoPath;
        @BindView(R.id.tv_event_game)
        TextView tvEventGame;
        @BindView(R.id.layout_game_event)
        LinearLayout layoutGameEvent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Linear scan that compares each boxed id to the target as a long. Example: [1, 5] with target
     * 5 returns true at i=1; null or empty lists return false.
     */
    private boolean containKey(List<Long> emojiIds, long targetEmojiId) {
        if (emojiIds != null && emojiIds.size() > 0) {
            for (int i = 0; i < emojiIds.size(); i++) {
                if (targetEmojiId == emojiIds.get(i)) return true;
            }
        }
        return false;
    }

    private void showLoginDialog() {
        new LoginDialog(context, activity).show();
    }

    /**
     * Shows the shared popup anchored below v.
     */
    private void showMoreDialog(View v, com.welleto.promotion.v2.pb.video.PBVideo pbVideo) {
        videoMorePop.showAsDropDown(v);
    }

    private void showShareDialog(com.welleto.promotion.v2.pb.video.PBVideo pbVideo) {
        new ShareBottomDialog(context, activity, pbVideo).show();
    }

    private void goLabel(PBTag label) {
        Intent intent = new Intent(context, LabelActivity.class);
        intent.putExtra("extra_label", label);
        context.startActivity(intent);
    }

    /**
     * Passes the video, the adapter's domain and the playback position at the moment of the click.
     */
    private void goPlay(com.welleto.promotion.v2.pb.video.PBVideo pbVideo, long curPosition) {
        Intent intent = new Intent(context, PlayActivity.class);
        intent.putExtra("extra_play_video", pbVideo);
        intent.putExtra("extra_play_domain", domain);
        intent.putExtra("extra_current_duration", curPosition);
        context.startActivity(intent);
    }


    /**
     * Sends the not-interested request. The response code is logged, and no row or field changes
     * here.
     */
    private void notLikeVideo(com.welleto.promotion.v2.pb.video.PBVideo pbVideo) {
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload value) {
                Log.i("notInterestedVideo", "code =" + value.head.error_code);
                PBErr code = value.head.error_code;
                if (code == PBErr.Err_Nil) {
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        disposables.add(observer);
        ProtocolHttp.getInstance().notInterestedVideo(pbVideo, observer);
    }

    /**
     * Asks for storage read and write permissions. If they are granted, the player's options are
     * replaced with the caching variant, which can happen after bind has already returned.
     */
    @SuppressLint("CheckResult")
    private void addCache(final PLVideoTextureView videoPlayer) {
        RxPermissions rxPermission = new RxPermissions(activity);
        rxPermission
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            videoPlayer.setAVOptions(VideoUtils.createAVOptions(context, true));
                        }
                    }
                });
    }

    // 通过controller方式设置图片
    private void setImagePath(SimpleDraweeView draweeView, String imagePath) {
        ImageRequest request =
                ImageRequestBuilder.newBuilderWithSource(Uri.parse(imagePath))
                        .setResizeOptions(new ResizeOptions(480, 270))
                        .build();
        PipelineDraweeControllerBuilder controller =
                Fresco.newDraweeControllerBuilder().setOldController(draweeView.getController());
        draweeView.setController(controller.setImageRequest(request).build());
    }

    /**
     * 复制链接
     */
    private void copyLink(Video video) {
        String url;
        if (video != null) {
            url = Constant.SHARE_DOMAIN + "/s/" + video.skey + "/" + MD5.StrMD5(video.skey + PBEmojiTypeIndex.getIndex(video.my_emoji_type));
            Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
            ClipData clipData = ClipData.newPlainText("", url);
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setPrimaryClip(clipData);
        }
    }

    /**
     * Non-like emojis within 5000 ms of the last success show a toast and send nothing; like (id
     * 5) is never held back. Example: a success at t=10000 and a happy click at 13000 gives a 3000
     * ms gap, so the click is refused, while a click at 15500 is sent. On success the response
     * updates the Video and redraws this holder.
     */
    private void doEmoji(final Video video, final long emojiId, final PBEmojiType emojiType, long isRecommend, long isUpdate, long isCancel,
                         long position, final ViewHolder holder) {
        if (emojiId != 5 && System.currentTimeMillis() - lastClickEmojiDuration < 5000) {
            Toast.makeText(context, "别太心急哟", Toast.LENGTH_SHORT).show();
            return;
        }
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload value) {
                if (value.head.error_code == PBErr.Err_Nil) {
                    try {
                        // The response body is decoded from extention_data. A decode failure is
                        // printed and skips all updates below.
                        PBDoEmojiResp resp = PBDoEmojiResp.ADAPTER.decode(value.extention_data.toByteArray());
                        video.likes = resp.total;
                        if (resp.total > 0) {
                            holder.goodNum.setText(VideoUtils.formatPlayNum(resp.total));
                        }
                        // The 5-second guard starts only from successful responses, so failed
                        // requests do not block the next click.
                        lastClickEmojiDuration = System.currentTimeMillis();
                        video.my_emoji_type = emojiType;
                        video.myEmojiIds = resp.my_emoji_ids;
                        Log.i("doEmoji", "ids = " + video.myEmojiIds.toString());
                        // Overwrites the count set above with likes plus unlikes, where likes was
                        // just replaced by resp.total.
                        holder.goodNum.setText("" + VideoUtils.formatPlayNum(video.getLikes() + video.getUnlikes()));
                        if (emojiId != 5)
                            holder.emojiSelect.setVisibility(View.VISIBLE);
                        // Redraws from the returned ids. The second setThumbsUpOn argument is true
                        // only when this request came from the like button. Ids 1 to 4 each play
                        // their selection animation and set all four faces, so a later id
                        // overwrites an earlier one.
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
                                        holder.emojiLaugh.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black, OptimizeLottieAnimationView.LottieAspect.Left,
                                                OptimizeLottieAnimationView.LottieType.Laugh);
                                        holder.emojiLaugh.setFixedImg(R.drawable.laugh_bl);
                                        holder.emojiSad.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black, OptimizeLottieAnimationView.LottieAspect.Left,
                                                OptimizeLottieAnimationView.LottieType.Sad);
                                        holder.emojiSad.setFixedImg(R.drawable.sad_bl);
                                        holder.emojiAngry.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black, OptimizeLottieAnimationView.LottieAspect.Left,
                                                OptimizeLottieAnimationView.LottieType.Angry);
                                        holder.emojiAngry.setFixedImg(R.drawable.angry_bl);
                                    } else if (video.myEmojiIds.get(i) == 2) {
                                        holder.emojiSelect.setAnimation("02_C.json");
                                        holder.emojiSelect.playAnimation();
                                        holder.emojiHappy.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black, OptimizeLottieAnimationView.LottieAspect.Right,
                                                OptimizeLottieAnimationView.LottieType.Happy);
                                        holder.emojiHappy.setFixedImg(R.drawable.happy_br);
                                        holder.emojiLaugh.setFixedImg(R.drawable.laugh_cm);
                                        holder.emojiSad.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black, OptimizeLottieAnimationView.LottieAspect.Left,
                                                OptimizeLottieAnimationView.LottieType.Sad);
                                        holder.emojiSad.setFixedImg(R.drawable.sad_bl);
                                        holder.emojiAngry.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black, OptimizeLottieAnimationView.LottieAspect.Left,
                                                OptimizeLottieAnimationView.LottieType.Angry);
                                        holder.emojiAngry.setFixedImg(R.drawable.angry_bl);
                                    } else if (video.myEmojiIds.get(i) == 3) {
                                        holder.emojiSelect.setAnimation("03_C.json");
                                        holder.emojiSelect.playAnimation();
                                        holder.emojiHappy.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black, OptimizeLottieAnimationView.LottieAspect.Right,
                                                OptimizeLottieAnimationView.LottieType.Happy);
                                        holder.emojiHappy.setFixedImg(R.drawable.happy_br);
                                        holder.emojiLaugh.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black, OptimizeLottieAnimationView.LottieAspect.Right,
                                                OptimizeLottieAnimationView.LottieType.Laugh);
                                        holder.emojiLaugh.setFixedImg(R.drawable.laugh_br);
                                        holder.emojiSad.setFixedImg(R.drawable.sad_cm);
                                        holder.emojiAngry.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black, OptimizeLottieAnimationView.LottieAspect.Left,
                                                OptimizeLottieAnimationView.LottieType.Angry);
                                        holder.emojiAngry.setFixedImg(R.drawable.angry_bl);
                                    } else if (video.myEmojiIds.get(i) == 4) {
                                        holder.emojiSelect.setAnimation("04_C.json");
                                        holder.emojiSelect.playAnimation();
                                        holder.emojiHappy.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black, OptimizeLottieAnimationView.LottieAspect.Right,
                                                OptimizeLottieAnimationView.LottieType.Happy);
                                        holder.emojiHappy.setFixedImg(R.drawable.happy_br);
                                        holder.emojiLaugh.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black, OptimizeLottieAnimationView.LottieAspect.Right,
                                                OptimizeLottieAnimationView.LottieType.Laugh);
                                        holder.emojiLaugh.setFixedImg(R.drawable.laugh_br);
                                        holder.emojiSad.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black, OptimizeLottieAnimationView.LottieAspect.Right,
                                                OptimizeLottieAnimationView.LottieType.Sad);
                                        holder.emojiSad.setFixedImg(R.drawable.sad_br);
                                        holder.emojiAngry.setFixedImg(R.drawable.angry_cm);
                                    }
                                }
                            }
                        } else {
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
        disposables.add(observer);
        ProtocolHttp.getInstance().doEmoji(video.id, emojiId, emojiType, isRecommend, position, isUpdate, isCancel, observer);
    }

    /**
     * Example: with a success at t=0, clicks at 200, 400, 600, 800 and 1000 raise clickCollect to
     * 5 and are still sent. A sixth click at 1200 shows the toast, resets the counter, and blocks
     * requests until t=11200.
     */
    private void collectVideo(final Video video, final boolean cancel) {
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
        // Snapshot of the current row at call time, so that clicks on other rows before the
        // response arrives do not redirect the icon update.
        final ViewHolder collectHolder = currentViewHolder;
        if (video != null) {
            DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
                @Override
                public void onNext(Payload value) {
                    Log.i("LabelAdapter", "code = " + value.head.error_code + "request id= " + value.head.request_id);
                    if (value.head.error_code == PBErr.Err_Nil) {
                        lastCollectSuccess = System.currentTimeMillis();
                        String collect = "";
                        collect = cancel ? "取消收藏" : "收藏成功";
                        Toast.makeText(context, collect, Toast.LENGTH_SHORT).show();
                        try {
                            PBDoFavoriteResp resp = PBDoFavoriteResp.ADAPTER.decode(value.extention_data.toByteArray());
                            if (cancel) {
                                // The icon is changed on the row that the collect click made
                                // current before sending.
                                if (collectHolder != null) {
                                    video.my_star = 0L;
                                    collectHolder.btnCollect.setImageResource(R.drawable.home_card_collect_normal);
                                }
                            } else {
                                if (collectHolder != null) {
                                    video.my_star = 1L;
                                    collectHolder.btnCollect.setImageResource(R.drawable.home_card_collect_yellow);
                                }
                            }
                            // Posts a REFRESH_COLLECT MsgEvent carrying the updated video on the
                            // default EventBus.
                            MsgEvent msgEvent = new MsgEvent();
                            msgEvent.pbVideo = VideoPBVideoConvert.getInstance().video2PBVideo(video);
                            msgEvent.type = EventType.REFRESH_COLLECT;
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
            disposables.add(observer);
            Log.i("NewRecommendAdapter", "video id = " + video.id);
            ProtocolHttp.getInstance().collectVideo(video.id, cancel, observer);
        }
    }


    /**
     * Returning the position gives each position its own view type. RecyclerView then reuses a
     * holder only for the same position, while onCreateViewHolder ignores the type and inflates
     * the same layout.
     */
    @Override
    public int getItemViewType(int position) {

        return position;
    }

    /**
     * Needs storage read and write permission before building the share. Platforms 0 to 3 map to
     * WEIXIN, WEIXIN_CIRCLE, QQ and MORE; any other value leaves the platform unset. The thumbnail
     * uses Constant.DOMAIN plus the video's cover path.
     */
    @SuppressLint("CheckResult")
    void shareWebLink(int platform, String url, Video video) {
        RxPermissions rxPermission = new RxPermissions(activity);
        rxPermission
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            UMWeb web = new UMWeb(url);
                            web.setThumb(new UMImage(APP.getAppContext(), Constant.DOMAIN + video.cover));
                            web.setTitle(video.title);
                            web.setDescription("一分钟看游戏更快乐");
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
                            shareAction.withMedia(web).setCallback(shareListener).share();
                        } else {
                            Toast.makeText(context, "请先允许读写权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * A successful share shows ShareSuccessDialog. On error, a message containing 2008 gets its
     * own toast, and any other message is shown after the failure text.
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
}
