/*
 * Feeds a RecyclerView with video cards, each holding an inline player, a cover, counts, tags,
 * emoji reactions and collect, share, comment and more buttons, plus a separate layout for videos
 * still under audit. addData converts PBVideo messages into Video beans and appends them to
 * videos, whose size and entries drive getItemCount and onBindViewHolder; domain is prefixed to
 * cover, avatar and video paths. Rows share state through currentViewHolder and currentPlayVideo,
 * which the click handlers set and which pauseCurrentVideo, rePlayCurrentVideo, the play button,
 * the per-second TimeCount and collectVideo read. isMute is one flag for all rows, applied on
 * attach, on bind and by the sound toggle. Server actions go through ProtocolHttp, with their
 * observers held in disposables.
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
import com.welleto.promotion.v2.pb.video.PBDoEmojiResp;
import com.welleto.promotion.v2.pb.video.PBDoFavoriteResp;
import com.welleto.promotion.v2.pb.video.PBEmojiType;
import com.welleto.promotion.v2.pb.video.PBStatus;
import com.welleto.promotion.v2.pb.video.PBTag;
import com.welleto.promotion.v2.pb.video.PBVideo;
import com.welleto.promotion.v2.play.PlayActivity;
import com.welleto.promotion.v2.util.PBEmojiTypeIndex;
import com.welleto.promotion.v2.util.PreferencesWrapper;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.welleto.promotion.v2.util.VideoUtils;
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

public class NewMyContributeAdapter extends RecyclerView.Adapter<NewMyContributeAdapter.ViewHolder> {
    private List<PBVideo> data;
    private Context context;
    /**
     * Base URL from the latest addData call, prefixed to cover, avatar and video paths. It is null
     * until addData runs, and Java string concatenation then puts the text null at the start of
     * those paths.
     */
    private String domain;
    /**
     * Adapter position of the row last played or chosen, or -1 before any. Handlers compare it
     * with their own position, and the play button and rePlayCurrentVideo check that it lies
     * inside videos before using it.
     */
    private int currentPlayVideo = -1;
    /**
     * Starts true, so rows begin silent; only the sound button flips it.
     */
    private boolean isMute = true; // 是否关闭声音
    /**
     * Backing list for every row. addData appends to it, cleanData empties it, getVideos hands out
     * this same instance, and positions index into it directly.
     */
    private List<Video> videos;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holders are added on each attach and removed only by cleanData. The sound button uses this
     * list to reach rows beyond the one tapped. A holder that attaches several times is added
     * several times, which only repeats the same volume setting.
     */
    private List<ViewHolder> viewHolders;
    /**
     * Row made current by the last video tap, tag tap, play, share, more or collect click.
     * TimeCount, pauseCurrentVideo, rePlayCurrentVideo and collectVideo act on it, so it must be
     * set before those run.
     */
    private ViewHolder currentViewHolder;
    private ArrayList<PopMenuMoreItem> moreOptions;
    private VideoMorePop videoMorePop;
    private int width;
    private int height;
    /**
     * Video of the row whose more button, or comment button while logged in, was tapped last. The
     * popup's actions read it, so it must be set before the popup is shown.
     */
    private Video clickVideo;
    private Activity activity;
    private ShareSuccessDialog freqOperationTip;
    /**
     * Counts collect clicks made while the last successful collect is under collectGap (2000 ms)
     * old. collectVideo resets it to 0 only when it passes 5.
     */
    private int clickCollect;
    private long lastCollectSuccess;
    private boolean isLoop = true;
    private long collectGap = 2000;
    /**
     * Time of the last successful emoji response. doEmoji refuses new calls for 5000 ms after it,
     * and the starting value 0 lets the first call through.
     */
    private long lastClickEmojiDuration;
    /**
     * Start of the 10,000 ms collect lockout that collectVideo sets after too many rapid clicks; 0
     * means no lockout.
     */
    private long lastFrqOperation;
    /**
     * When true, binding position 0 presses its play button, so the first row starts by itself.
     */
    public boolean isAutoPlay = false;
    private boolean isChangeSOund = false;
    /**
     * Ids given to the four popup items in the constructor and matched by the selected callback
     * installed in onBindViewHolder.
     */
    final int ITEM_NOT_INTERESTED = 1;
    final int ITEM_REPORT = 2;
    final int ITEM_COPY_LINK = 3;
    final int ITEM_MORE = 4;

    /**
     * Sets up state only: the video list stays empty until addData. The single more-options popup
     * and its four items are built here and shared by every row.
     */
    public NewMyContributeAdapter(Context context, Activity mActivity){
        this.context = context;

        data = new ArrayList<>();
        moreOptions = new ArrayList<>();
        videoMorePop = new VideoMorePop(context);
        moreOptions.add(new PopMenuMoreItem(ITEM_NOT_INTERESTED, "不感兴趣"));
        moreOptions.add(new PopMenuMoreItem(ITEM_REPORT, "举报"));
        moreOptions.add(new PopMenuMoreItem(ITEM_COPY_LINK, "复制链接"));
        moreOptions.add(new PopMenuMoreItem(ITEM_MORE, "更多"));
        videoMorePop.addItems(moreOptions);
        viewHolders = new ArrayList<>();
        // Integer.MAX_VALUE ms is about 24.8 days, and onFinish restarts the timer anyway. In
        // effect this is a 1-second tick, until the activity finishes, that refreshes the playing
        // row's remaining-time label.
        timeCount = new TimeCount(Integer.MAX_VALUE, 1000);
        this.activity = mActivity;
        videos = new ArrayList<>();
        preferencesWrapper = new PreferencesWrapper();
        freqOperationTip = new ShareSuccessDialog(context, "操作过于频繁，稍后再试");

        // A single LayoutParams instance, wrap content in both directions, passed to addView for
        // every tag TextView.
        tagLayoutParam = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

    }


    /**
     * Inflates item_contribute without attaching it, since RecyclerView attaches the view itself.
     * Because getItemViewType returns the position, this runs whenever a position has no holder of
     * its own yet.
     */
    @NonNull
    @Override
    public NewMyContributeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_contribute, parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Sets the video area to APP.videoHeight, overriding the layout's height, so every card's
        // video area has the same height.
        ViewGroup.LayoutParams layoutParams = viewHolder.videoContent.getLayoutParams();
        layoutParams.height = APP.videoHeight;
        viewHolder.videoContent.setLayoutParams(layoutParams);
        // Starts the shared TimeCount when a holder is created, so its once-per-second tick begins
        // as soon as a row exists.
        timeCount.start();
        return viewHolder;

    }


    /**
     * Stops playback whenever a row leaves the window, so an off-screen row never keeps playing.
     * The cover and play button come back only when the row was playing; the emoji picker and the
     * selection overlay are hidden either way.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder.videoPlayer.isPlaying()){
            holder.videoPlayer.stopPlayback();
            holder.btnPlay.setVisibility(View.VISIBLE);
            holder.videoCover.setVisibility(View.VISIBLE);
        }
        holder.emojiSelect.setVisibility(View.GONE);
        holder.layoutEmoji.setVisibility(View.GONE);
        if (holder.videoPlayer != null){
            holder.videoPlayer.stopPlayback();
        }

    }

    /**
     * Reapplies the shared isMute state, since it may have changed while this row was off screen.
     * It then records the holder so later sound toggles reach it.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        if (!isMute){
            holder.btnSound.setImageResource(R.drawable.icon_play);
            holder. videoPlayer.setVolume(1, 1);
        }
        else {
            holder.btnSound.setImageResource(R.drawable.icon_stop);
            holder.videoPlayer.setVolume(0,0);
        }
        viewHolders.add(holder);
    }

    /**
     * Shows one item and installs all of the row's listeners. The listeners capture position,
     * video and holder as final values, so they act on the item bound here until the holder is
     * bound again.
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // A position outside videos throws from get. A null entry returns early and leaves the row
        // showing its previous content.
        final Video video = videos.get(position);

        if (video == null) return;
        // Audited rows show only the examine layout, the title and a frame from the video itself.
        // They take no clicks on the video area and return before any listener or counter below is
        // set.
        if (PBStatus.PBStatus_Auditing == video.status) {
            holder.layoutExamine.setVisibility(View.VISIBLE);
            holder.layoutHeadTitle.setVisibility(View.GONE);
            holder.layoutVideoInfos.setVisibility(View.GONE);
            holder.layoutInfos.setVisibility(View.GONE);
            holder.btnPlay.setVisibility(View.GONE);
            holder.layoutEmoji.setVisibility(View.GONE);
            holder.videoContent.setOnClickListener(null);
            holder.examineVideoTitle.setText(video.title);
            holder.examineVideoTitle.setVisibility(View.VISIBLE);
            // Requires uris to have at least one entry, since get(0) is called with no check.
            String coverurl = video.uris.get(0).url;
            // Adds a slash before media when the path has none, so the path joins domain cleanly;
            // for example media/a.mp4 becomes /media/a.mp4. String.replace changes every
            // occurrence, not just the first.
            if ((!coverurl.contains("/media")) && coverurl.contains("media")){
                coverurl = coverurl.replace("media","/media");
                Log.i("attuding", "coverurl = " + coverurl);
            }
            holder.videoCover.setImageURI(domain + coverurl + "?vframe/jpg/offset/8");
            Log.i("attuding", domain + coverurl + "?vframe/jpg/offset/8");
            return;
        }
        // Undoes the audited layout, which a previous bind of this holder may have set.
        holder.layoutExamine.setVisibility(View.GONE);
        holder.layoutHeadTitle.setVisibility(View.VISIBLE);
        holder.btnPlay.setVisibility(View.GONE);
        holder.layoutEmoji.setVisibility(View.GONE);
        holder.examineVideoTitle.setVisibility(View.GONE);
        holder.layoutVideoInfos.setVisibility(View.VISIBLE);
        holder.layoutInfos.setVisibility(View.VISIBLE);
        if (isMute){
                holder.btnSound.setImageResource(R.drawable.icon_stop);
                holder. videoPlayer.setVolume(0,0);
        }else {
                holder.btnSound.setImageResource(R.drawable.icon_play);
                holder.videoPlayer.setVolume(1, 1);
        }

        // The play button stays hidden only while this holder's player is already playing.
        if (holder.videoPlayer.isPlaying()) {
            holder.btnPlay.setVisibility(View.GONE);
        }else {
            holder.btnPlay.setVisibility(View.VISIBLE);
        }
        if (video.uploader != null)
            holder.userHead.setImageURI(domain + video.uploader.avatar + "?" + "201809");
        // The game event strip shows only when gameEventName is non-empty, and its text is the
        // name after a #.
        if (TextUtils.isEmpty(video.gameEventName)){

            holder.layoutGameEvent.setVisibility(View.GONE);

        } else

        {

            holder.layoutGameEvent.setVisibility(View.VISIBLE);
            holder.tvEventGame.setText("#" + video.gameEventName);
        }

        // videoPath is the full URL that rePlayCurrentVideo reloads. It is assigned only when uris
        // has an entry; otherwise it keeps whatever this holder held before.
        if (video.uris != null && video.uris.size() > 0)
            holder.videoPath = domain + video.uris.get(0).url;
        // Resets the player to non-cache options on each bind. When caching is on, addCache may
        // switch them to the cache variant later, once the permission result arrives.
        holder.videoPlayer.setAVOptions(VideoUtils.createAVOptions(context, false));
        if (Constant.isCanCache){
            addCache(holder.videoPlayer);
        }
        holder.videoPlayer.setCoverView(holder.videoCover);

        // Walks myEmojiIds in order, letting each id overwrite the four emoji images set by an
        // earlier one; id 5 changes only the good button. For ids [5, laugh value] the good button
        // is pressed and laugh gets the highlighted image. An id matching none of the five cases
        // gives all four emojis the neutral image.
        if (video.myEmojiIds != null && video.myEmojiIds.size() > 0) {
            for (int j = 0; j <video.myEmojiIds.size(); j++) {
                if (video.myEmojiIds.get(j) == 5) {
                    holder.btnGood.setImageResource(R.drawable.home_card_good_press);
                }
                else if (video.myEmojiIds.get(j) == PBEmojiType.PBEmojiType_Happy.getValue()){

                    holder.emojiHappy.setFixedImg(R.drawable.happy_cm);
                    holder.emojiLaugh.setFixedImg(R.drawable.laugh_bl);
                    holder.emojiSad.setFixedImg(R.drawable.sad_bl);
                    holder.emojiAngry.setFixedImg(R.drawable.angry_bl);
                }
                else if (video.myEmojiIds.get(j) == PBEmojiType.PBEmojiType_Laugh.getValue()){
                    holder.emojiHappy.setFixedImg(R.drawable.happy_br);
                    holder.emojiLaugh.setFixedImg(R.drawable.laugh_cm);
                    holder.emojiSad.setFixedImg(R.drawable.sad_bl);
                    holder.emojiAngry.setFixedImg(R.drawable.angry_bl);
                }
                else if (video.myEmojiIds.get(j) == PBEmojiType.PBEmojiType_Sad.getValue()){
                    holder.emojiHappy.setFixedImg(R.drawable.happy_br);
                    holder.emojiLaugh.setFixedImg(R.drawable.laugh_br);
                    holder.emojiSad.setFixedImg(R.drawable.sad_cm);
                    holder.emojiAngry.setFixedImg(R.drawable.angry_bl);
                } else if (video.myEmojiIds.get(j) == PBEmojiType.PBEmojiType_Angry.getValue()){
                    holder.emojiHappy.setFixedImg(R.drawable.happy_br);
                    holder.emojiLaugh.setFixedImg(R.drawable.laugh_br);
                    holder.emojiSad.setFixedImg(R.drawable.sad_br);
                    holder.emojiAngry.setFixedImg(R.drawable.angry_cm);
                }else {
                    holder.emojiHappy.setFixedImg(R.drawable.happy_bm);
                    holder.emojiLaugh.setFixedImg(R.drawable.laugh_bm);
                    holder.emojiSad.setFixedImg(R.drawable.sad_bm);
                    holder.emojiAngry.setFixedImg(R.drawable.angry_bm);
                }
            }
        }
        else {
            holder.btnGood.setImageResource(R.drawable.home_card_good_normal);
            holder.emojiHappy.setFixedImg(R.drawable.happy_bm);
            holder.emojiLaugh.setFixedImg(R.drawable.laugh_bm);
            holder.emojiSad.setFixedImg(R.drawable.sad_bm);
            holder.emojiAngry.setFixedImg(R.drawable.angry_bm);
        }
        if (video.category != null)
            holder.gameName.setText(video.category.name);
        // Only my_star 1 shows the collected icon; null and every other value show the normal one.
        // The collect button uses the same split to choose between collect and cancel.
        if (video.my_star == null) {
            //未收藏
            holder.btnCollect.setImageResource(R.drawable.home_card_collect_normal);
        } else if (video.my_star == 1) {
            //已收藏
            holder.btnCollect.setImageResource(R.drawable.home_card_collect_yellow);
        }else {
            holder.btnCollect.setImageResource(R.drawable.home_card_collect_normal);
        }
        // Requires tags to be non-null. Each tag becomes a TextView reading # plus the name, with
        // 10 dp right padding and 14 sp text, inserted at its own index.
        if (video.tags.size() > 0) {
            holder.tagContainer.removeAllViews();
            for (int j = 0; j < video.tags.size(); j++) {
                TextView textView = new TextView(context);
                final PBTag tag = video.tags.get(j);
                textView.setText( "#" + tag.name );

                textView.setPadding(0 , 0, ScreenUtils.dipToPx(context , 10),0);
                // sp2px already returns pixels, so the size is given in COMPLEX_UNIT_PX to keep it
                // from being scaled a second time.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.sp2px(14));
                textView.setTextColor(context.getResources().getColor(R.color.text_sub_color));
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Marks this row current before leaving for the label screen, so later
                        // pause or replay calls act on it.
                        currentViewHolder = holder;
                        currentPlayVideo = position;
                        goLabel(tag);
                        MobclickAgent.onEvent(context, "5_hometag");
                    }
                });

                holder.tagContainer.addView(textView,j,tagLayoutParam);
            }

        }

        //评论
        holder.btnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guests get the login dialog. Logged-in users go to PlayActivity with the
                // home-click flag and a start offset of 0, unlike goPlay, which passes the domain
                // and the current playback position.
                if (UserInfoModel.getInstance().getCurrentHostUserInfo() == null) {
                    showBindDialog();
                } else {
                    clickVideo = video;
                    Intent playIntent = new Intent(context, PlayActivity.class);
                    playIntent.putExtra("extra_play_video", VideoPBVideoConvert.getInstance().video2PBVideo(video));
                    playIntent.putExtra("extra_home_click", true);
                    playIntent.putExtra("extra_current_duration", 0L);
                    context.startActivity(playIntent);
                }
            }
        });

        //收藏
        holder.btnCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // currentViewHolder is set before the request so the success callback updates this
                // row's collect icon. Each request keeps the row that was current when it was sent.
                currentViewHolder = holder;
                if (UserInfoModel.getInstance().getCurrentHostUserInfo() == null) {
                    showBindDialog();
                } else {
                    // my_star 1 sends a cancel (true); null or any other value asks to collect
                    // (false).
                    if (video.my_star== null) {
                        collectVideo(video, false);
                    } else if (video.my_star == 1) {
                        collectVideo(video, true);
                    } else {
                        collectVideo(video, false);
                    }
                }
            }
        });

        //第一次start 后会回调 onInfo
        holder.videoPlayer.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {
                // On the first rendered frame, the play button is hidden only if this row is still
                // the current one, so a row that has lost current status keeps its button.
                if (what == PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START) {
                    if (currentPlayVideo == position){
                        holder.btnPlay.setVisibility(View.GONE);
                    }

                }
            }
        });




        holder.videoPlayer.setOnCompletionListener(new PLOnCompletionListener() {
            @Override
            public void onCompletion() {
                //播放完毕

                holder.btnPlay.setVisibility(View.VISIBLE);

            }
        });

        // There is only one shared popup, so every bind replaces its listener. The not-interested,
        // report and more cases act on clickVideo, which the btnMore handler sets just before
        // showing the popup. The ids match the items added in the constructor.
        videoMorePop.setOnItemSelectedListener(new VideoMorePop.OnItemSelectedListener() {
            @Override
            public void selected(View view, PopMenuMoreItem item, int index) {
                switch (item.id) {
                    case ITEM_NOT_INTERESTED:
                        // Not interested only tells the server; the row stays in videos and on
                        // screen.
                        if (clickVideo != null)
                            notLikeVideo(VideoPBVideoConvert.getInstance().video2PBVideo(clickVideo));
                        break;
                    case ITEM_REPORT:
                        if (clickVideo != null){

                            if (UserInfoModel.getInstance().getCurrentHostUserInfo() == null) {
                                showBindDialog();
                            } else {
                                Intent reportIntent = new Intent(context, ReportActivity.class);
                                reportIntent.putExtra("extra_play_video", VideoPBVideoConvert.getInstance().video2PBVideo(clickVideo));
                                context.startActivity(reportIntent);
                            }
                        }
                        break;
                    case ITEM_COPY_LINK:
                        copyLink(clickVideo);
                        break;
                    case ITEM_MORE:
                        if (clickVideo != null) {
                            // Builds the same share link as copyLink and hands it to
                            // shareLinkToPlatform with type 3, which selects SHARE_MEDIA.MORE.
                            String shareContent = Constant.SHARE_DOMAIN + "/s/"
                                    + clickVideo.skey + "/" +
                                    MD5.StrMD5(clickVideo.skey + PBEmojiTypeIndex.getIndex(clickVideo.my_emoji_type));
                            shareLinkToPlatform(3, shareContent, clickVideo);
                        }
                        break;
                }
            }
        });

        // Both branches open goPlay with this row's position, but in a different order. Tapping
        // the current row pauses it after goPlay. Tapping another row first pauses the old current
        // row and only then moves currentViewHolder here.
        holder.videoContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Read before any pause, since pauseCurrentVideo calls stopPlayback on the current
                // row.
                long currentPosition = holder.videoPlayer.getCurrentPosition();

                if (currentPlayVideo == position){
                    currentViewHolder = holder;
                    currentPlayVideo = position;
                    goPlay(VideoPBVideoConvert.getInstance().video2PBVideo(video), currentPosition);
                     Log.i("NewRecommend", "currentPosition= " + currentPosition );
                    pauseCurrentVideo();
                }else {
                    pauseCurrentVideo();
                    currentViewHolder = holder;
                    currentPlayVideo = position;

                    goPlay(VideoPBVideoConvert.getInstance().video2PBVideo(video), currentPosition);



                }
            }
        });

        // Sends emoji id 5 with PBEmojiType_Like, with cancelFlag 1 when 5 is already in
        // myEmojiIds, so tapping a liked row asks to cancel the like. The position is
        // getCurrentPosition times 1000; for example 2,500 becomes 2,500,000.
        holder.btnGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (video.myEmojiIds != null  && video.myEmojiIds.size()>=1){

                    if (containKey(video.myEmojiIds, 5)){
                        doEmoji(video, 5, PBEmojiType.PBEmojiType_Like, 1, 0, 1, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    }else {
                        doEmoji(video, 5, PBEmojiType.PBEmojiType_Like, 1, 0, 0, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    }
                }else {
                    doEmoji(video, 5, PBEmojiType.PBEmojiType_Like, 1, 0, 0, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                }

            }
        });



        holder.btnGood.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press opens the emoji picker. The picker closes after the selection
                // animation ends or when the row detaches.
                holder.layoutEmoji.setVisibility(View.VISIBLE);
                return true;
            }
        });



        // Stops whichever row is current and playing, after reporting how far it got, then makes
        // this row current. Playback starts only when the player's tag equals position. setTag
        // sets that tag later in this bind, and the cast unboxes it, so the tag must be set before
        // any click.
        holder.btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (currentViewHolder != null && currentViewHolder.videoPlayer.isPlaying()) {
                    //上报历史视频的播放
                    if (currentViewHolder.videoPlayer.getDuration() > 0 && currentPlayVideo >= 0 && currentPlayVideo < videos.size()) {
                        Video video = videos.get(currentPlayVideo);
                        PBVideo pbVideo = VideoPBVideoConvert.getInstance().video2PBVideo(video);
                        if (pbVideo != null)
                            reportWatch(pbVideo, currentViewHolder.videoPlayer.getCurrentPosition() * 1000 * 1000, 0L);
                    }
                    currentViewHolder.videoPlayer.stopPlayback();
                    currentViewHolder.videoCover.setVisibility(View.VISIBLE);
                    currentViewHolder.btnPlay.setVisibility(View.GONE);
                }
                currentViewHolder = holder;
                currentPlayVideo = position;
                // Calls uris.get(0) without a check, so rows that reach this listener need at
                // least one uri; picture ads remove the listener further down.
                Log.i("Collect ", "click:pos = " + position + "，url=" + domain + video.uris.get(0).url);

                // Stops the player and sets the path again before start, so playback begins from
                // the start each time.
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

                // Flips the one shared flag, then applies it to this row and to every holder in
                // viewHolders. The analytics events record which way the flag went.
                isMute = !isMute;
                if (!isMute) {
                    holder.btnSound.setImageResource(R.drawable.icon_play);
                    holder.videoPlayer.setVolume(1, 1);

                    MobclickAgent.onEvent(context , "3_homeopensound");
                    JAnalyticsInterface.onEvent(context , new CountEvent("3_homeopensound"));
                } else {
                    holder.btnSound.setImageResource(R.drawable.icon_stop);
                    holder.videoPlayer.setVolume(0,0);
                    MobclickAgent.onEvent(context , "4_homeclosesound");
                    JAnalyticsInterface.onEvent(context , new CountEvent("4_homeclosesound"));
                }

                Log.i("btnSound","viewHolders size = " +viewHolders.size());
                if (viewHolders != null && viewHolders.size() > 0){
                    for (int i = 0; i < viewHolders.size(); i++){
                        if (!isMute){
                            viewHolders.get(i).btnSound.setImageResource(R.drawable.icon_play);
                            viewHolders.get(i).videoPlayer.setVolume(1,1);
                        }
                        else {
                            viewHolders.get(i).btnSound.setImageResource(R.drawable.icon_stop);
                            viewHolders.get(i).videoPlayer.setVolume(0,0);
                        }
                    }
                }

            }
        });
        holder.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentViewHolder = holder;
                // Reads videos at the bound position rather than the captured video. Both are the
                // same entry unless the list changed after this bind.
                showShareDialog(VideoPBVideoConvert.getInstance().video2PBVideo(videos.get(position)));
            }
        });

        holder.btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPlayVideo = position;
                currentViewHolder = holder;
                // clickVideo must be set before the popup opens, because the popup's actions read
                // it rather than the video passed to showMoreDialog.
                clickVideo = video;

                MobclickAgent.onEvent(context , "8_more");
                JAnalyticsInterface.onEvent(context , new CountEvent("8_more"));

                showMoreDialog(holder.btnMore, VideoPBVideoConvert.getInstance().video2PBVideo(videos.get(position)));
            }
        });


        holder.emojiSelect.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The emoji picker and the selection overlay close together once the selection
                // animation ends.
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
        holder.emojiHappy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MobclickAgent.onEvent(context, "7_emoji");

                // replaceId is 1 when the list already holds any id from 1 to 4, meaning another
                // emoji is chosen; the like, id 5, does not count. cancelFlag stays 0. For [5, 3]
                // this sends replaceId 1; for [5] or a null list it sends 0.
                if (video.myEmojiIds != null){
                    boolean isHaveEmoji = false;
                    for (int i = 0; i < video.myEmojiIds.size(); i++){
                        if (video.myEmojiIds.get(i) > 0 && video.myEmojiIds.get(i) < 5){
                            isHaveEmoji = true;
                        }
                    }
                    if (isHaveEmoji)
                        doEmoji(video, 1, PBEmojiType.PBEmojiType_Happy, 1,1 ,0, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    else
                        doEmoji(video, 1, PBEmojiType.PBEmojiType_Happy, 1,0 ,0, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                }else {
                    doEmoji(video, 1, PBEmojiType.PBEmojiType_Happy, 1,0 ,0, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                }
            }
        });

        holder.emojiLaugh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the happy handler, with id 2 and PBEmojiType_Laugh.
                MobclickAgent.onEvent(context, "7_emoji");

                if (video.myEmojiIds != null){
                    boolean isHaveEmoji = false;
                    for (int i = 0; i < video.myEmojiIds.size(); i++){
                        if (video.myEmojiIds.get(i) > 0 && video.myEmojiIds.get(i) < 5){
                            isHaveEmoji = true;
                        }
                    }
                    if (isHaveEmoji)
                        doEmoji(video, 2, PBEmojiType.PBEmojiType_Laugh, 1, 1,0, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    else
                        doEmoji(video, 2, PBEmojiType.PBEmojiType_Laugh, 1, 0 ,0, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                }else {
                    doEmoji(video, 2, PBEmojiType.PBEmojiType_Laugh, 1,0 ,0, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                }
            }
        });
        holder.emojiSad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the happy handler, with id 3 and PBEmojiType_Sad.
                MobclickAgent.onEvent(context, "7_emoji");

                if (video.myEmojiIds != null){
                    boolean isHaveEmoji = false;
                    for (int i = 0; i < video.myEmojiIds.size(); i++){
                        if (video.myEmojiIds.get(i) > 0 && video.myEmojiIds.get(i) < 5){
                            isHaveEmoji = true;
                        }
                    }
                    if (isHaveEmoji)
                        doEmoji(video, 3, PBEmojiType.PBEmojiType_Sad, 1,1 ,0, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    else
                        doEmoji(video, 3, PBEmojiType.PBEmojiType_Sad, 1,0 ,0, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                }else {
                    doEmoji(video, 3, PBEmojiType.PBEmojiType_Sad, 1,0 ,0, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                }
            }
        });

        holder.emojiAngry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the happy handler, with id 4 and PBEmojiType_Angry.
                MobclickAgent.onEvent(context, "7_emoji");

                if (video.myEmojiIds != null){
                    boolean isHaveEmoji = false;
                    for (int i = 0; i < video.myEmojiIds.size(); i++){
                        if (video.myEmojiIds.get(i) > 0 && video.myEmojiIds.get(i) < 5){
                            isHaveEmoji = true;
                        }
                    }
                    if (isHaveEmoji)
                        doEmoji(video, 4, PBEmojiType.PBEmojiType_Angry, 1,1 ,0, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                    else
                        doEmoji(video, 4, PBEmojiType.PBEmojiType_Angry, 1,0 ,0, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                }else {
                    doEmoji(video, 4, PBEmojiType.PBEmojiType_Angry, 1,0 ,0, holder.videoPlayer.getCurrentPosition() * 1000, holder);
                }

            }
        });

        holder.layoutDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PBVideo pbVideo = VideoPBVideoConvert.getInstance().video2PBVideo(video);

                // A row with no uris reports -1 with leftFlag 1. Otherwise a report is sent only
                // when this row's player knows its duration, and its position is scaled by
                // 1,000,000 as in the play handler.
                if (video.uris == null || video.uris.size() == 0) {
                    reportWatch(pbVideo, -1L, 1L);
                } else {
                    if (holder.videoPlayer.getDuration() > 0) {
                        reportWatch(pbVideo, holder.videoPlayer.getCurrentPosition() * 1000 * 1000, 1L);
                    }
                }

                // The watch report above is sent and not awaited; the web page for video.source
                // opens straight away.
                Intent intent = new Intent(APP.getAppContext(),WebViewActivity.class);
                intent.putExtra("extra_source_link",video.source);
                context.startActivity(intent);

            }
        });
        holder.layoutGameEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the event detail screen for gameEventId. This strip is visible only when
                // the video has an event name.
                Intent intent = new Intent(APP.getAppContext() , ActivityDetailActivity.class);
                intent.putExtra("extra_game_event_id", video.gameEventId);
                context.startActivity(intent);
            }
        });

        // A picture ad is is_ad 1 with no uris. It shows video.cover, hides play, sound, views and
        // duration, drops the play and completion listeners, and returns before the player setup
        // and counters below. A video ad runs the normal setup below and also shows the details
        // strip and the ad marker.
        if (video.is_ad == 1) {
            //广告 判断是图片还是视频广告
            Log.i("adv", domain+video.cover);
            if (video.uris == null || video.uris.size() == 0) {
                //图片广告
                Log.i("adv", "pic");
                holder.videoCover.setImageURI(domain + video.cover);
                holder.btnPlay.setVisibility(View.GONE);
                holder.btnSound.setVisibility(View.GONE);
                holder.watchNum.setVisibility(View.GONE);
                holder.videoTime.setVisibility(View.GONE);
                // setOnClickListener above makes the view clickable, so this call must come after
                // it to take effect.
                holder.videoContent.setClickable(false);
                holder.videoPlayer.setOnCompletionListener(null);
                holder.btnPlay.setOnClickListener(null);
                holder.videoTitle.setText(video.title);
                holder.layoutDetails.setVisibility(View.VISIBLE);
                holder.ivAdv.setVisibility(View.VISIBLE);
                holder.goodNum.setText(VideoUtils.formatPlayNum(video.getLikes()));

                return;
            } else {
                holder.layoutDetails.setVisibility(View.VISIBLE);
                holder.ivAdv.setVisibility(View.VISIBLE);
            }
        } else {
            // Restores clickability and the views that a picture ad bound to this holder may have
            // hidden.
            holder.videoContent.setClickable(true);
            holder.btnPlay.setVisibility(View.VISIBLE);
            holder.btnSound.setVisibility(View.VISIBLE);
            holder.watchNum.setVisibility(View.VISIBLE);
            holder.videoTime.setVisibility(View.VISIBLE);
            holder.layoutDetails.setVisibility(View.GONE);
            holder.ivAdv.setVisibility(View.GONE);
        }
        // Player setup and counters from here on run only for normal rows and video ads.
        holder.videoPlayer.setLooping(true);
        holder.videoPlayer.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_PAVED_PARENT);
        holder.videoPlayer.setBufferingIndicator(holder.loadingView);
        holder.goodNum.setText(VideoUtils.formatPlayNum(video.likes));
        holder.commentNum.setText(VideoUtils.formatPlayNum(video.comments));
        holder.watchNum.setText(VideoUtils.formatPlayNum(video.views )  + "播放");
        // video.duration is divided by 1000 before formatting; for example 65,000 becomes 65.
        // TimeCount later passes the player's remaining time without dividing.
        holder.videoTime.setText(VideoUtils.formatTime(video.duration / 1000));
        // This is the tag the play button compares against. It must be set before the auto-play
        // click below, because that click casts it to int.
        holder.videoPlayer.setTag(position);
        holder.videoTitle.setText(video.title);
        // Loads the cover through setImagePath, which asks for a reduced decode size.
        setImagePath(holder.videoCover, domain + video.cover);

        holder.watchNum.setText(VideoUtils.formatPlayNum(video.views ) + "播放");

        // Auto-play goes through the play button's own listener, so the first row starts by the
        // same path as a tap, including stopping any current row.
        if (position == 0 && isAutoPlay){
            holder.btnPlay.performClick();
        }

    }

    /**
     * Linear search that unboxes each element for the comparison, so values match by number. A
     * null or empty list returns false; containKey([1, 5], 5) returns true.
     */
    private boolean containKey(List<Long> ids, long id) {

        if (ids != null && ids.size() > 0){
            for (int i = 0; i < ids.size(); i++){
                if (id == ids.get(i))
                    return true;
            }
        }
        return false;
    }

    /**
     * One row per entry in videos.
     */
    @Override
    public int getItemCount() {
        return videos.size();
    }


    /**
     * Holds the row's views, which ButterKnife.bind fills in the constructor, plus videoPath, the
     * full URL set during binding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.video_player)
        PLVideoTextureView videoPlayer;

        @BindView(R.id.video_cover)
        SimpleDraweeView videoCover;

        @BindView(R.id.btn_sound)
        ImageView btnSound;

        @BindView(R.id.iv_adv)
        ImageView ivAdv;

        @BindView(R.id.item_card_play)
        ImageView btnPlay;

        @BindView(R.id.watch_num)
        TextView watchNum;

        @BindView(R.id.video_time)
        TextView videoTime;

        @BindView(R.id.video_content)
        RelativeLayout videoContent;

        @BindView(R.id.layout_details)
        LinearLayout layoutDetails;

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
        TextView goodNum; //点赞数量

        @BindView(R.id.comment_num)
        TextView commentNum;// 评论数量

        @BindView(R.id.btn_collect)
        ImageView btnCollect; //收藏

        @BindView(R.id.btn_share)
        ImageView btnShare;  //分享

        /**
         * A tap sends the like reaction (id 5); a long press opens the emoji picker.
         */
        @BindView(R.id.btn_good)
        ImageView btnGood;  //点踩

        @BindView(R.id.btn_comment)
        ImageView btnComment; //评论

        @BindView(R.id.video_more)
        ImageView btnMore; //更多

        @BindView(R.id.item_main_content)
        LinearLayout itemMainContent;

        @BindView(R.id.loading)
        LoadingView loadingView;

        @BindView(R.id.user_head)
        SimpleDraweeView userHead; //用户头像

        @BindView(R.id.tv_event_game)
        TextView tvEventGame;
        @BindView(R.id.layout_game_event)
        LinearLayout layoutGameEvent; //活动内容

        @BindView(R.id.layout_examine)
        RelativeLayout layoutExamine;
        @BindView(R.id.layout_head_title)
        RelativeLayout layoutHeadTitle;
        @BindView(R.id.layout_video_infos)
        RelativeLayout layoutVideoInfos;
        @BindView(R.id.layout_infos)
        LinearLayout layoutInfos;
        @BindView(R.id.examine_video_title)
        TextView examineVideoTitle;
        //video path

        private String videoPath;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Started from onCreateViewHolder; its ticks update the current row's remaining-time label.
     */
    private TimeCount timeCount;
    private final int UPDATE_TIME = 1;
    /**
     * Handles UPDATE_TIME with the same remaining-time update that TimeCount.onTick makes.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == UPDATE_TIME &&
                    currentViewHolder != null &&
                    currentViewHolder.videoPlayer.isPlaying()) {
                // Remaining time is duration minus position; for example 60,000 minus 15,000 gives
                // 45,000 for formatTime.
                long remianTime = currentViewHolder.videoPlayer.getDuration() - currentViewHolder.videoPlayer.getCurrentPosition();
                currentViewHolder.videoTime.setText(VideoUtils.formatTime(remianTime));
            }
        }
    };

    /**
     * 定义一个倒计时的内部类
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Starts the same timer again when the countdown runs out, so the ticks continue.
         */
        @Override
        public void onFinish() {//计时完毕时触发
            if (timeCount != null)
                timeCount.start();
        }

        @Override
        public void onTick(long millisUntilFinished) { //计时过程显示
            // Ends ticking once the activity is finishing. CountDownTimer does not call onFinish
            // after cancel, so the restart in onFinish does not happen.
            if (activity != null && activity.isFinishing()) {
                cancel();
                return;
            }

            // The label counts down only while the current row plays. A stopped row keeps its last
            // text, which binding first sets from video.duration.
            if (currentViewHolder != null && currentViewHolder.videoPlayer.isPlaying()) {
                long remianTime = currentViewHolder.videoPlayer.getDuration() - currentViewHolder.videoPlayer.getCurrentPosition();
                currentViewHolder.videoTime.setText(VideoUtils.formatTime(remianTime));
            }
        }
    }

    private PreferencesWrapper preferencesWrapper;


    /**
     * Appends the converted videos and replaces domain, which then applies to every row bound
     * afterwards. It does not notify the RecyclerView, so the caller must.
     */
    public void addData(List<PBVideo> videoList, String domain) {
        videos.addAll(VideoPBVideoConvert.getInstance().pBVideos2Videos(videoList));

        this.domain = domain;
    }

    /**
     * Empties the rows and the sound-toggle list, but keeps currentViewHolder and currentPlayVideo
     * and sends no notification.
     */
    public void cleanData() {
        if (videos != null)
            videos.clear();
        if (viewHolders != null)
            viewHolders.clear();
    }

    /**
     * Giving each position its own view type means a holder is reused only for the position it was
     * created for. That keeps the position captured by its listeners matched to the holder.
     */
    @Override
    public int getItemViewType(int position) {
        return position;//这里直接返回position
    }

    /**
     * Fully stops the current row rather than pausing it, and shows its cover and play button.
     * currentViewHolder and currentPlayVideo stay set, so rePlayCurrentVideo can start the same
     * row again.
     */
    public void pauseCurrentVideo() {
        if (currentViewHolder != null) {
            currentViewHolder.videoPlayer.stopPlayback();
            currentViewHolder.videoCover.setVisibility(View.VISIBLE);
            currentViewHolder.btnPlay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 继续播放视频
     */
    public void rePlayCurrentVideo() {
        // Resumes only when currentPlayVideo is at least 0 and within videos. The stored path is
        // reloaded, because pauseCurrentVideo fully stops the player, so playback starts over from
        // the beginning.
        if (currentViewHolder != null && !currentViewHolder.videoPlayer.isPlaying() &&
                currentPlayVideo >= 0 && videos != null && videos.size() > 0 && currentPlayVideo < videos.size()) {
            currentViewHolder.videoPlayer.stopPlayback();
            currentViewHolder.videoPlayer.setVideoPath(currentViewHolder.videoPath);
            currentViewHolder.videoPlayer.start();
            currentViewHolder.videoCover.setVisibility(View.GONE);
            currentViewHolder.btnPlay.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the adapter's own list, so changes made through it change the rows without any
     * notification.
     */
    public List<Video> getVideos() {
        return videos;
    }

    /**
     * The link built here is the same as the one in the popup's ITEM_MORE case: SHARE_DOMAIN,
     * "/s/", skey, then an MD5 of skey plus the emoji index. The toast is shown before the
     * clipboard write.
     */
    private void copyLink(Video v) {
        if (v != null) {
            String shareContent = Constant.SHARE_DOMAIN + "/s/"
                    + v.skey + "/" +
                    MD5.StrMD5(v.skey + PBEmojiTypeIndex.getIndex(v.my_emoji_type));
            Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
            ClipData clipData = ClipData.newPlainText("", shareContent);
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setPrimaryClip(clipData);
        }
    }

    private LinearLayout.LayoutParams tagLayoutParam;


    /**
     * Logs the list-click event, then opens PlayActivity with the video, the domain and the tapped
     * row's player position under extra_current_duration.
     */
    private void goPlay(PBVideo video, long currentDuration) {

        MobclickAgent.onEvent(context, "6_homelist");

        Intent intent = new Intent(context, PlayActivity.class);
        intent.putExtra("extra_play_video", video);
        intent.putExtra("extra_play_domain", domain);
        intent.putExtra("extra_current_duration", currentDuration);
        context.startActivity(intent);

    }

    /**
     * 显示绑定设备提示框
     */
    private void showBindDialog() {
        // Builds a new login dialog on each call, tied to the adapter's activity.
        LoginDialog loginDialog = new LoginDialog(context, activity);
        loginDialog.show();
    }

    private void showMoreDialog(View view, PBVideo video) {

        // Anchors the shared popup below the tapped view; its actions work on clickVideo.
        videoMorePop.showAsDropDown(view);


    }

    private void showShareDialog(PBVideo video) {
        // Builds a new share sheet on each call, for the given video and with the adapter's
        // activity.
        ShareBottomDialog shareBottomDialog = new ShareBottomDialog(context, activity, video);
        shareBottomDialog.show();

    }

    private void goLabel(PBTag tag) {
        // Opens the label screen for the tapped tag.
        Intent intent = new Intent(context, LabelActivity.class);
        intent.putExtra("extra_label", tag);
        context.startActivity(intent);
    }

    @SuppressLint("CheckResult")
    private void addCache(final PLVideoTextureView videoPlayer) {
        // Requests storage read and write through RxPermissions, which reports true only when both
        // are granted; the player then gets options built with caching on. On denial, the
        // non-cache options from binding stay in place.
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) { // 在android 6.0之前会默认返回true
                            videoPlayer.setAVOptions(VideoUtils.createAVOptions(context, true));
                            return;
                        }
                    }
                });
    }

    private void setImagePath(SimpleDraweeView itemMainContent, String path) {
        // Asks Fresco to decode the cover at about 480 by 270 instead of full size, and passes the
        // old controller so a rebound row can reuse it.
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(path))
                .setResizeOptions(new ResizeOptions(480, 270)).build();

        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(itemMainContent.getController())
                .setImageRequest(imageRequest)
                .build();
        itemMainContent.setController(controller);
    }

    private void collectVideo(final Video video, final boolean cancleCollect) {
        // Two checks limit collect requests. Within collectGap of the last success, each call adds
        // to clickCollect, and the call that brings it to 6 shows the toast, resets it to 0 and
        // starts a 10,000 ms lockout. Example: after a success at 0 s, taps at 0.3, 0.6, 0.9, 1.2,
        // 1.5 and 1.8 s count 1 to 6. The sixth is refused, and every call until 11.8 s is refused
        // by the second check. The count is not reset by time, so separate bursts add up.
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

        // The null check comes after the rate checks, so a call with a null video still counts
        // toward the limit.
        if (video == null) return;

        // Captured now, so the icon update lands on the row that was current when the request was
        // sent, even if another row becomes current before the reply.
        final ViewHolder collectHolder = currentViewHolder;
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("NewRecommendAdapter" , "code = " + payload.head.error_code + "request id= " + payload.head.request_id);
                // Only Err_Nil changes anything. Other error codes and transport errors show
                // nothing to the user and leave my_star as it was.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    //收藏成功
                    lastCollectSuccess = System.currentTimeMillis();
                    String tip = cancleCollect ? "取消收藏" : "收藏成功";
                    Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
                    try {
                        // A decode failure lands in the catch after the toast has shown, skipping
                        // the star update, the analytics and the refresh event.
                        PBDoFavoriteResp resp = PBDoFavoriteResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        if (cancleCollect) {
                            // my_star is updated only when a row was current as the collect was
                            // sent, and it is shown on that row.
                            if (collectHolder != null) {
                                video.my_star = 0L;
                                collectHolder.btnCollect.setImageResource(R.drawable.home_card_collect_normal);
                            }
                            MobclickAgent.onEvent(context, "2_homeqsc");
                            JAnalyticsInterface.onEvent(context , new CountEvent("2_homeqsc"));
                        } else {
                            if (collectHolder != null) {
                                video.my_star = 1L;
                                collectHolder.btnCollect.setImageResource(R.drawable.home_card_collect_yellow);
                            }
                            MobclickAgent.onEvent(context, "1_homesc");
                            JAnalyticsInterface.onEvent(context , new CountEvent("1_homesc"));
                        }
                        // Posts REFRESH_COLLECT_COUNT on the default EventBus after each
                        // successful collect or cancel.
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
        // Held in disposables along with every other request observer of this adapter.
        disposables.add(observer);
        ProtocolHttp.getInstance().collectVideo(video.id, cancleCollect, observer);
    }

    // 视频emoji操作
    private void doEmoji(final Video video, final long emojiId, final PBEmojiType emojiType,
                         long count, long replaceId, long cancelFlag, long position, final ViewHolder holder) {

        // emojiId 1 to 4 selects an emoji and 5 is the like. The handlers pass replaceId and
        // cancelFlag as 0 or 1, and position is the scaled player position. Calls within 5000 ms
        // of the last successful emoji response are refused with a toast; the window starts at the
        // response, not the tap.
        if (System.currentTimeMillis() - lastClickEmojiDuration < 5000) {
            Toast.makeText(context, "别太心急哟", Toast.LENGTH_SHORT).show();
            return;
        }
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {

                if (payload.head.error_code == PBErr.Err_Nil) {

                    try {
                        PBDoEmojiResp pbDoEmojiResp = PBDoEmojiResp.ADAPTER.decode(payload.extention_data.toByteArray());
                        // likes takes the server total, but the label written just after replaces
                        // this text with getLikes() plus getUnlikes().
                        video.likes = pbDoEmojiResp.total;
                        holder.goodNum.setText(VideoUtils.formatPlayNum(pbDoEmojiResp.total));
                        lastClickEmojiDuration = System.currentTimeMillis();

                        // The local Video takes the reaction type and the server's id list, so
                        // later taps and rebinds see the new state.
                        video.my_emoji_type = emojiType;
                        video.myEmojiIds = pbDoEmojiResp.my_emoji_ids;
                        Log.i("doEmoji", "ids = " + video.myEmojiIds.toString());
                        holder.goodNum.setText("" + VideoUtils.formatPlayNum(video.getLikes() + video.getUnlikes()));


                        // The selection overlay shows only for emoji 1 to 4, not for the like.
                        if (emojiId != 5)
                            holder.emojiSelect.setVisibility(View.VISIBLE);
                        // Later ids overwrite earlier ones. The good button turns pressed on 5 but
                        // back to normal on any other id, so the last id decides it: [5, 2] leaves
                        // it normal with the laugh set, and [2, 5] leaves it pressed.
                        if (video.myEmojiIds != null && video.myEmojiIds.size() > 0){
                            for (int i = 0; i < video.myEmojiIds.size(); i++){
                                if (video.myEmojiIds.get(i) == 5){
                                    holder.btnGood.setImageResource(R.drawable.home_card_good_press);
                                }
                                else {
                                    holder.btnGood.setImageResource(R.drawable.home_card_good_normal);

                                    if (video.myEmojiIds.get(i) == 1){
                                        // Each emoji case plays its selection file on the overlay
                                        // and plays the other three emoji animations with their
                                        // side. It then sets fixed images: the chosen emoji
                                        // highlighted, and the rest in the same set that binding
                                        // uses for that choice.
                                        holder.emojiSelect.setAnimation("01_C.json");
                                        holder.emojiSelect.playAnimation();
                                        holder.emojiHappy.setFixedImg(R.drawable.happy_cm);
                                        holder.emojiLaugh.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black,
                                                OptimizeLottieAnimationView.LottieAspect.Left, OptimizeLottieAnimationView.LottieType.Laugh);
                                        holder.emojiLaugh.setFixedImg(R.drawable.laugh_bl);
                                        holder.emojiSad.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black,
                                                OptimizeLottieAnimationView.LottieAspect.Left, OptimizeLottieAnimationView.LottieType.Sad);
                                        holder.emojiSad.setFixedImg(R.drawable.sad_bl);
                                        holder.emojiAngry.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black,
                                                OptimizeLottieAnimationView.LottieAspect.Left, OptimizeLottieAnimationView.LottieType.Angry);
                                        holder.emojiAngry.setFixedImg(R.drawable.angry_bl);
                                    }
                                    else if (video.myEmojiIds.get(i) == 2){
                                        holder.emojiSelect.setAnimation("02_C.json");
                                        holder.emojiSelect.playAnimation();
                                        holder.emojiHappy.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black,
                                                OptimizeLottieAnimationView.LottieAspect.Right, OptimizeLottieAnimationView.LottieType.Happy);
                                        holder.emojiHappy.setFixedImg(R.drawable.happy_br);
                                        holder.emojiLaugh.setFixedImg(R.drawable.laugh_cm);
                                        holder.emojiSad.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black,
                                                OptimizeLottieAnimationView.LottieAspect.Left, OptimizeLottieAnimationView.LottieType.Sad);
                                        holder.emojiSad.setFixedImg(R.drawable.sad_bl);
                                        holder.emojiAngry.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black,
                                                OptimizeLottieAnimationView.LottieAspect.Left, OptimizeLottieAnimationView.LottieType.Angry);
                                        holder.emojiAngry.setFixedImg(R.drawable.angry_bl);
                                    }
                                    else if (video.myEmojiIds.get(i) == 3){
                                        holder.emojiSelect.setAnimation("03_C.json");
                                        holder.emojiSelect.playAnimation();
                                        holder.emojiHappy.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black,
                                                OptimizeLottieAnimationView.LottieAspect.Right, OptimizeLottieAnimationView.LottieType.Happy);
                                        holder.emojiHappy.setFixedImg(R.drawable.happy_br);
                                        holder.emojiLaugh.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black,
                                                OptimizeLottieAnimationView.LottieAspect.Right, OptimizeLottieAnimationView.LottieType.Laugh);
                                        holder.emojiLaugh.setFixedImg(R.drawable.laugh_br);
                                        holder.emojiSad.setFixedImg(R.drawable.sad_cm);
                                        holder.emojiAngry.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black,
                                                OptimizeLottieAnimationView.LottieAspect.Left, OptimizeLottieAnimationView.LottieType.Angry);
                                        holder.emojiAngry.setFixedImg(R.drawable.angry_bl);
                                    }
                                    else if (video.myEmojiIds.get(i) == 4){
                                        holder.emojiSelect.setAnimation("04_C.json");
                                        holder.emojiSelect.playAnimation();
                                        holder.emojiHappy.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black,
                                                OptimizeLottieAnimationView.LottieAspect.Right, OptimizeLottieAnimationView.LottieType.Happy);
                                        holder.emojiHappy.setFixedImg(R.drawable.happy_br);
                                        holder.emojiLaugh.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black,
                                                OptimizeLottieAnimationView.LottieAspect.Right, OptimizeLottieAnimationView.LottieType.Laugh);
                                        holder.emojiLaugh.setFixedImg(R.drawable.laugh_br);
                                        holder.emojiSad.setAndPlayAnimation(OptimizeLottieAnimationView.LottieColor.Black,
                                                OptimizeLottieAnimationView.LottieAspect.Right, OptimizeLottieAnimationView.LottieType.Sad);
                                        holder.emojiSad.setFixedImg(R.drawable.sad_br);
                                        holder.emojiAngry.setFixedImg(R.drawable.angry_cm);
                                    }
                                }
                            }
                        }
                        else {
                            // An empty or null list after the response means no reaction is left,
                            // so the good button goes back to normal.
                            holder.btnGood.setImageResource(R.drawable.home_card_good_normal);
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
        // ProtocolHttp.doEmoji takes position before replaceId and cancelFlag, unlike this
        // method's own parameter order.
        ProtocolHttp.getInstance().doEmoji(video.id, emojiId, emojiType, count, position, replaceId, cancelFlag, observer);
    }

    private void reportWatch(PBVideo pbVideo, Long watchTime, Long leftFlag) {

        // Sends a watch record and ignores the reply and any error. Callers pass the position
        // scaled by 1,000,000, or -1 when there is no uri. leftFlag is 0 from the play button and
        // 1 from the details strip, and the last argument is 1L for every call made from here.
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };

        disposables.add(observer);
        ProtocolHttp.getInstance().reportWatch(pbVideo, watchTime, leftFlag, 1L, observer);
    }

    private void notLikeVideo(PBVideo video) {

        // Only tells the server and logs the reply code; the row is not removed from videos.
        DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                Log.i("notInterestedVideo", "code =" + payload.head.error_code);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        disposables.add(observer);
        ProtocolHttp.getInstance().notInterestedVideo(video, observer);

    }

    /**
     * Shared by every share started from shareLinkToPlatform; a success opens a new confirmation
     * dialog.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {

            ShareSuccessDialog dialog = new ShareSuccessDialog(context, "分享成功");
            dialog.show();
        }

        /**
         * @descrption 分享失败的回调
         * * @param platform 平台类型
         * * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Messages containing 2008 get a fixed text; any other failure shows its own message.
            if (t.getMessage().contains("2008")) {
                Toast.makeText(context, "应用未安装分享失败", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "分享失败:" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * @descrption 分享取消的回调
         * * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }

    };

    @SuppressLint("CheckResult")
    void shareLinkToPlatform(int type, String url, final Video video) {
        // Shares a web link card whose thumbnail uses Constant.DOMAIN, not the adapter's domain.
        // type 0 to 3 selects WEIXIN, WEIXIN_CIRCLE, QQ or MORE, and any other value sets no
        // platform. Storage permission must be granted first; a denial only shows a toast.
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) { // 在android 6.0之前会默认返回true
                            //链接分享
                            UMWeb umWeb = new UMWeb(url);
                            UMImage umImage = new UMImage(APP.getAppContext(), Constant.DOMAIN + video.cover);
                            umWeb.setThumb(umImage);
                            umWeb.setTitle(video.title);
                            umWeb.setDescription("一分钟看游戏更快乐");

                            ShareAction shareAction = new ShareAction(activity);
                            if (type == 0) {
                                shareAction.setPlatform(SHARE_MEDIA.WEIXIN);

                            } else if (type == 1) {
                                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);

                            } else if (type == 2) {
                                shareAction.setPlatform(SHARE_MEDIA.QQ);

                            } else if (type == 3) {
                                shareAction.setPlatform(SHARE_MEDIA.MORE);

                            }
                            shareAction.withMedia(umWeb)
                                    .setCallback(shareListener).share();
                            return;
                        } else {
                            Toast.makeText(context, "请先允许读写权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }
}
