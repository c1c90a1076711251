/*
 * Shows video records as list cards, each with cover, title, play count, duration, tags and
 * favourite state, while ad records get a reduced card. At most one card at a time is current
 * (mCurViewHolder). Play, sound, like and content clicks make a card current, and the public
 * start, pause, restart and stop methods act only on that card. A background thread posts
 * UPDATE_TIME once a second to a Handler, which rewrites the current card's time text with the
 * remaining playback time. Attach listeners on the RecyclerView start that thread and, on detach,
 * interrupt it, drop queued ticks and dispose pending favourite requests.
 */
package com.welleto.promotion.v2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.data.UserInfoModel;
import com.welleto.promotion.v2.label.LabelActivity;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.video.PBDoFavoriteResp;
import com.welleto.promotion.v2.play.PlayActivity;
import com.welleto.promotion.v2.util.ScreenUtils;
import com.welleto.promotion.v2.util.VideoUtils;
import com.welleto.promotion.v2.view.LoginByPhoneDialog;
import com.welleto.promotion.v2.view.MoreBottomDialog;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RecommendAdapter<PBVideo> extends RecyclerView.Adapter<RecommendAdapter<PBVideo>.ViewHolder> implements View
        .OnClickListener {
    /**
     * Holds each favourite-request observer, so the detach path can dispose all of them with
     * clear().
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Context mContext;
    /**
     * setData stores the caller's list itself, so addData and cleanData later change that same
     * list.
     */
    private List<com.welleto.promotion.v2.pb.video.PBVideo> data;

    private LayoutInflater mLayoutInflater;
    private LinearLayout.LayoutParams tagLayoutParam;

    private ViewHolder viewHolder;

    private TextView btnCancelShare;
    private BottomSheetDialog bottomSheetDialog;
    private RecyclerView rvAppList;
    private AppShareAdapter appShareAdapter;
    private TextView tag;
    private List<String> testData = new ArrayList<>();

    private LoginByPhoneDialog bindPhonePopupWindow;

    /**
     * The card that the playback, mute and favourite code acts on. It stays null until a card's
     * play, content, sound or like click sets it.
     */
    private ViewHolder mCurViewHolder;

    private boolean isAdv;
    /**
     * Prepended to every cover and video path. Each setData or addData call replaces it, so every
     * row, old rows included, uses the latest value.
     */
    private String domain;

    /**
     * Null whenever no tick thread is meant to run. The start paths check it so that a second
     * thread is not created.
     */
    private Thread ticker;


    public RecommendAdapter(Context mContext) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(this.mContext);
        data = new ArrayList<>();
        tagLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                .WRAP_CONTENT);

        // ticks the remaining-time display once per second
        startTicker();
    }

    /**
     * The thread sleeps a second and then posts UPDATE_TIME, over and over. An interrupt, such as
     * the one from the detach listener, makes sleep throw and ends the loop. The Handler delivers
     * each tick on its own looper thread, not on this thread.
     */
    private void startTicker() {
        ticker = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        Thread.sleep(1000);
                        handler.sendEmptyMessage(UPDATE_TIME);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        break;
                    }
                }

            }
        });
        ticker.start();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself; the parent is
        // passed only for layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recommend_item, parent, false);
        viewHolder = new ViewHolder(view);

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final com.welleto.promotion.v2.pb.video.PBVideo video = data.get(position);

        // An ad record (is_ad == 1) returns early. It never reaches the more-button, favourite
        // icon, tag or attitude-count setup below.
        if (video.is_ad == 1) {
            Log.i("adv", domain + video.cover);
            // A picture ad has no uris or an empty list. Its card hides the play, sound, count and
            // time views, and it loses the content click, the completion listener and the play
            // click listener. Together these remove every way for this card to start playback.
            if (video.uris == null || video.uris.size() == 0) {
                //图片广告
                Log.i("adv", "pic");
                holder.cardThumb.setImageURI(domain + video.cover);
                holder.btnPlay.setVisibility(View.GONE);
                holder.btnSound.setVisibility(View.GONE);
                holder.watchNum.setVisibility(View.GONE);
                holder.time.setVisibility(View.GONE);
                holder.videoContent.setClickable(false);
                holder.btnDetails.setVisibility(View.VISIBLE);
                holder.playerView.setOnCompletionListener(null);
                holder.btnPlay.setOnClickListener(null);
            } else {
                //视频广告
                Log.i("adv", "video =" + video.uris.toString());
                holder.cardThumb.setImageURI(domain + video.cover);
                holder.watchNum.setText(VideoUtils.formatPlayNum(video.views) + "播放");
                holder.time.setText(VideoUtils.formatTime(video.duration));
                // A video ad plays only the first uri, prefixed with domain, like a normal record.
                holder.videoUrl = domain + video.uris.get(0).url;
                holder.video = video;
            }
            holder.title.setText(video.title);

            holder.videoId.setText("【video id=" + video.id + "】");
            holder.btnAdv.setVisibility(View.VISIBLE);
            return;
        }
        holder.btnMore.setOnClickListener(this);
        // The position is stored as the button's tag and read back by onClick to pick the record.
        holder.btnMore.setTag(position);
        holder.time.setText(VideoUtils.formatTime(video.duration));
        holder.title.setText(video.title);
        holder.videoId.setText("【video id=" + video.id + "】");

        // For a non-ad record, uris must hold at least one entry, or get(0) throws.
        holder.videoUrl = domain + video.uris.get(0).url;
        holder.video = video;

        // Only my_star == 1 shows the favourited icon; a null value or any other number shows the
        // plain icon.
        if (video.my_star == null) {
            //未收藏
            holder.btnLike.setImageResource(R.drawable.icon_collection);
        } else if (video.my_star == 1) {
            //收藏
            holder.btnLike.setImageResource(R.drawable.icon_collectioning);
        } else {
            //未收藏
            holder.btnLike.setImageResource(R.drawable.icon_collection);
        }


        holder.cardThumb.setImageURI(domain + video.cover);
        holder.watchNum.setText(VideoUtils.formatPlayNum(video.views) + "播放");
        holder.attitudeCount.setText(video.likes + "个表达态度");

        // A reused holder may still hold an earlier row's tags, so they are removed before new
        // ones are added.
        holder.tagContainer.removeAllViews();
        if (video.tags.size() > 0) {
            // Each tag becomes a "#name" TextView with 10dp of right padding and 12sp text. It is
            // inserted at index i, so the display order follows the tags list, and all tags share
            // one layout-params object.
            for (int i = 0; i < video.tags.size(); i++) {
                TextView layout_label = new TextView(this.mContext);
                layout_label.setText("#" + video.tags.get(i).name);
                layout_label.setPadding(0, 0, ScreenUtils.dipToPx(mContext, 10), 0);
                layout_label.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.sp2px(12));
                layout_label.setTextColor(mContext.getResources().getColor(R.color.text_sub_color));
                holder.tagContainer.addView(layout_label, i, tagLayoutParam);
            }
        }

    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so an item's id changes whenever items before it are
        // inserted or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so the RecyclerView reuses a holder only for the
        // same position. For example, a holder built for row 3 is never rebound to row 4.
        return position;
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Neither setData, addData nor cleanData notifies observers; the caller must trigger a refresh
     * afterwards.
     */
    public void setData(List<com.welleto.promotion.v2.pb.video.PBVideo> data, String domain) {
        this.data = data;
        this.domain = domain;
    }

    public void addData(List<com.welleto.promotion.v2.pb.video.PBVideo> list, String domain) {
        if (data == null) {
            data = new ArrayList<>();
        }
        this.domain = domain;
        // The list must not be null, because addAll throws on a null argument.
        data.addAll(list);
    }

    public void cleanData() {
        if (data != null) {
            data.clear();
        }
    }

    private com.welleto.promotion.v2.pb.video.PBVideo currentClickVideo;
    private int currentClickVideoPosition;

    com.welleto.promotion.v2.pb.video.PBVideo selectedVideo;

    @Override
    public void onClick(View v) {
        // The tag must be an Integer. In this class only btnMore gets onClick as its listener and
        // an Integer tag, both in onBindViewHolder.
        currentClickVideoPosition = (int) v.getTag();
        int viewId = v.getId();
        switch (viewId) {
            // Only the more button does anything: it opens a MoreBottomDialog for the record at
            // the stored position. The details and content cases do nothing.
            case R.id.item_card_more:
                showDialog(data.get(currentClickVideoPosition));
                break;
            case R.id.layout_details:
            case R.id.video_content:
                break;
        }

    }


    private void intoPlay(com.welleto.promotion.v2.pb.video.PBVideo video) {
        // Records the analytics event first, then opens PlayActivity with the record and the
        // current domain as extras.
        MobclickAgent.onEvent(mContext, "6_homelist");
        Intent intent = new Intent(mContext, PlayActivity.class);
        intent.putExtra("extra_play_video", video);
        intent.putExtra("extra_play_domain", domain);
        mContext.startActivity(intent);
    }

    private void intoLabel(String label) {
        // Opens LabelActivity with the label text under "extra_label".
        Intent intent = new Intent(mContext, LabelActivity.class);
        intent.putExtra("extra_label", label);
        mContext.startActivity(intent);
    }


    private void showDialog(com.welleto.promotion.v2.pb.video.PBVideo video) {
        MoreBottomDialog moreBottomDialog = new MoreBottomDialog(mContext, video);
        moreBottomDialog.show();
    }


    /**
     * true means the video is currently favourited and shows the un-favourite toast; false shows
     * the success toast. The observer is tracked in disposables. Only a response with Err_Nil
     * gives a toast and turns the row's video, its entry in data and its icon to the new state,
     * and a decode failure is only logged.
     */
    private void collectVideo(boolean isCollected) {
        if (mCurViewHolder != null) {
            // The holder is captured when the request starts, so the response updates that card
            // even if another card becomes current in the meantime.
            final ViewHolder collectHolder = mCurViewHolder;
            DisposableObserver<Payload> observer = new DisposableObserver<Payload>() {
                @Override
                public void onNext(Payload payload) {
                    Log.i("RecommendAdapter", "code = " + payload.head.error_code + "request id= " + payload.head
                            .request_id);
                    if (payload.head.error_code == PBErr.Err_Nil) {
                        String msg = isCollected ? "取消收藏" : "收藏成功";
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        // The index is looked up before the rebuild, while collectHolder.video is
                        // still the object that data holds. The new record replaces it so later
                        // binds show the new state. For example, with isCollected true, my_star
                        // becomes 0 and the plain icon is shown.
                        int index = data.indexOf(collectHolder.video);
                        collectHolder.video = collectHolder.video.newBuilder().my_star(isCollected ? 0L : 1L).build();
                        if (index >= 0) {
                            data.set(index, collectHolder.video);
                        }
                        collectHolder.btnLike.setImageResource(isCollected ? R.drawable.icon_collection : R.drawable
                                .icon_collectioning);

                        try {
                            // The extension bytes are decoded as a favourite response only to log
                            // its id.
                            PBDoFavoriteResp favoriteResp = PBDoFavoriteResp.ADAPTER.decode(payload.extention_data
                                    .toByteArray());
                            Log.i("RecommendAdapter", "videoId = " + favoriteResp.id);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // A failed request shows no toast and leaves the record and icon unchanged.
                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {

                }
            };

            // Added before the request starts, so a detach that comes first still disposes it.
            disposables.add(observer);
            if (mCurViewHolder != null) {
                Log.i("RecommendAdapter", "video id = " + mCurViewHolder.video.id);
                // isCollected is passed through, so true asks the server to remove the favourite
                // and false asks it to add one.
                ProtocolHttp.getInstance().collectVideo(mCurViewHolder.video.id, isCollected, observer);
            }
        }
    }

    public void startCurVideoView() {
        if (mCurViewHolder != null) {
            // The path is set again from videoUrl on every call. The cover and play button are
            // hidden later, by the holder's info listener once rendering starts.
            mCurViewHolder.playerView.setVideoPath(mCurViewHolder.videoUrl);
            mCurViewHolder.playerView.start();

            Log.i("btnPlay", "start");
        }
    }

    public void restartCurVideoView() {
        if (mCurViewHolder != null) {
            // Resumes the already-loaded video without setting the path again, and hides the play
            // button at once.
            mCurViewHolder.playerView.start();
            mCurViewHolder.btnPlay.setVisibility(View.GONE);
        }
    }

    public boolean isCurVideoPlaying() {
        if (mCurViewHolder != null) {
            // Returns false when no card is current.
            return mCurViewHolder.playerView.isPlaying();
        } else {
            return false;
        }
    }


    public void pauseCurVideoView() {
        if (mCurViewHolder != null) {
            // Shows the play button again so that the user can resume.
            mCurViewHolder.playerView.pause();
            mCurViewHolder.btnPlay.setVisibility(View.VISIBLE);
        }
    }

    private void resetConfig() {
        if (mCurViewHolder != null) {
            // Restores rotation 0, no mirroring and display aspect ratio 1, the same ratio the
            // holder constructor sets.
            mCurViewHolder.playerView.setRotation(0);
            mCurViewHolder.playerView.setMirror(false);
            mCurViewHolder.playerView.setDisplayAspectRatio(1);
        }
    }


    public void stopCurVideoView() {
        if (mCurViewHolder != null) {
            // The configuration is reset before playback stops. The cover and play button then
            // come back through showWidget(true).
            resetConfig();
            mCurViewHolder.playerView.stopPlayback();
            showWidget(true);
        }
    }

    /**
     * Works on mCurViewHolder without a null check, so callers must make sure it is set. True
     * shows the cover and play button; false hides both.
     */
    private void showWidget(boolean isPlaySuccess) {
        if (isPlaySuccess) {
            mCurViewHolder.cardThumb.setVisibility(View.VISIBLE);
            mCurViewHolder.btnPlay.setVisibility(View.VISIBLE);
        } else {
            mCurViewHolder.cardThumb.setVisibility(View.GONE);
            mCurViewHolder.btnPlay.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles the current card's sound. For example, when muted is true, the volume goes to 1, the
     * icon becomes icon_play and muted turns false. The opposite case sets volume 0 and icon_stop.
     */
    private void setMute() {
        if (mCurViewHolder != null) {
            if (mCurViewHolder.muted) {
                mCurViewHolder.playerView.setVolume(1f, 1f);
                mCurViewHolder.btnSound.setImageResource(R.drawable.icon_play);
            } else {
                mCurViewHolder.playerView.setVolume(0f, 0f);
                mCurViewHolder.btnSound.setImageResource(R.drawable.icon_stop);
            }
            mCurViewHolder.muted = !mCurViewHolder.muted;
        }
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        // Playback stops for any card that scrolls out of the window.
        holder.playerView.pause();
        holder.playerView.stopPlayback();
        // A hidden cover means the video had been rendering, so the play button is shown again.
        // The cover is then always made visible, so the card shows its thumbnail when it comes
        // back.
        if (holder.cardThumb.getVisibility() == View.GONE) {
            holder.btnPlay.setVisibility(View.VISIBLE);
        }
        holder.cardThumb.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnAttachStateChangeListener(attachListener);
        // When the RecyclerView already has a window token, it is attached and the listener's
        // attach callback will not fire for that attachment. The thread is therefore started here
        // if none runs.
        if (ticker == null && recyclerView.getWindowToken() != null) {
            startTicker();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnAttachStateChangeListener(attachListener);
        // The detach callback is called directly, so the thread stops and requests are disposed
        // even if the view stays in a window.
        attachListener.onViewDetachedFromWindow(recyclerView);
    }

    private final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            if (ticker == null) {
                startTicker();
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // The interrupt ends the tick loop. Setting the field to null lets a later attach
            // start a new thread.
            if (ticker != null) {
                ticker.interrupt();
                ticker = null;
            }
            // Drops ticks that were already queued but not yet handled.
            handler.removeMessages(UPDATE_TIME);
            disposables.clear();
        }
    };


    /**
     * The message code that the tick thread posts and that the handler checks.
     */
    private final int UPDATE_TIME = 1;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == UPDATE_TIME) {
                Log.i("UPDATE_TIME", "time = ");
                if (mCurViewHolder != null) {
                    if (mCurViewHolder.playerView.isPlaying()) {
                        // The displayed value is the duration minus the current position, and it
                        // updates only while the current card plays. For example, a duration of
                        // 60000 and a position of 15000 give 45000, which is passed to formatTime.
                        long time = mCurViewHolder.playerView.getDuration() - mCurViewHolder.playerView
                                .getCurrentPosition();
                        Log.i("UPDATE_TIME", "time = " + time);
                        mCurViewHolder.time.setText(VideoUtils.formatTime(time));
                    }
                }
            }
        }
    };


    /**
     * Not static, so its listeners can read and set the adapter's current card and call its
     * playback methods.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_card_title)
        TextView title;
        @BindView(R.id.item_card_watch_num)
        TextView watchNum;
        @BindView(R.id.item_card_time)
        TextView time;
        @BindView(R.id.item_card_play)
        ImageView btnPlay;
        @BindView(R.id.item_card_progress)
        ProgressBar progressBar;
        @BindView(R.id.item_card_tag_container)
        FlexboxLayout tagContainer;
        @BindView(R.id.item_card_thumb)
        SimpleDraweeView cardThumb;//SimpleDraweeView
        @BindView(R.id.item_player)
        PLVideoTextureView playerView;//PLVideoTextureView
        @BindView(R.id.item_card_sound)
        ImageView btnSound;
        @BindView(R.id.item_card_share)
        ImageView btnShare;//分享
        @BindView(R.id.item_card_like)
        ImageView btnLike;//点赞
        @BindView(R.id.item_card_comment)
        ImageView btnComment;//评论
        @BindView(R.id.video_content)
        FrameLayout videoContent;
        @BindView(R.id.layout_details)
        LinearLayout btnDetails;//查看详情
        @BindView(R.id.item_card_adv)
        ImageView btnAdv;
        @BindView(R.id.item_card_more)
        TextView btnMore;
        @BindView(R.id.tv_attitude_count)
        TextView attitudeCount;
        @BindView(R.id.video_id)
        TextView videoId;


        /**
         * Per-card mute flag, false for a new holder. setMute flips it.
         */
        boolean muted;
        /**
         * Set on bind from domain plus the first uri. A holder first bound to a picture ad never
         * sets it.
         */
        String videoUrl;
        com.welleto.promotion.v2.pb.video.PBVideo video;

        public ViewHolder(final View itemView) {
            super(itemView);
            // Fields must be bound before the player and button setup below uses them.
            ButterKnife.bind(this, itemView);
            // Looping playback with display aspect ratio 1, the same ratio resetConfig restores.
            playerView.setLooping(true);
            playerView.setDisplayAspectRatio(1);
            playerView.setOnInfoListener(new PLOnInfoListener() {
                @Override
                public void onInfo(int what, int extra) {
                    // Rendering start hides the cover and play button through showWidget(false).
                    if (what == PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START) {
                        //播放成功

                        showWidget(false);
                    }
                }
            });
            playerView.setOnCompletionListener(new PLOnCompletionListener() {
                @Override
                public void onCompletion() {
                    btnPlay.setVisibility(View.VISIBLE);
                }
            });
            btnPlay.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Log.i("btnPlay", "click");
                    // Stops the previous current card before this holder takes its place; in the
                    // other order, the stop would hit this card instead.
                    stopCurVideoView();
                    mCurViewHolder = ViewHolder.this;
                    startCurVideoView();
                }
            });
            videoContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Makes this card current and opens the full player for its record, without
                    // stopping a card that is already playing.
                    mCurViewHolder = ViewHolder.this;
                    if (mCurViewHolder != null) {
                        intoPlay(mCurViewHolder.video);
                    }
                }
            });
            btnSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stops another card only when a different card is current, so muting the
                    // playing card does not stop it.
                    if (mCurViewHolder != ViewHolder.this) {
                        stopCurVideoView();
                    }
                    mCurViewHolder = ViewHolder.this;
                    setMute();
                }
            });

            btnLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("RecommendAdapter", "click  like");
                    // Does nothing unless a host user's info is present. Otherwise this card
                    // becomes current, and my_star == 1 sends an un-favourite request while any
                    // other value sends a favourite request.
                    if (UserInfoModel.getInstance().getCurrentHostUserInfo() != null) {
                        if (mCurViewHolder != ViewHolder.this) {
                            stopCurVideoView();
                        }
                        mCurViewHolder = ViewHolder.this;
                        if (mCurViewHolder.video.my_star != null && mCurViewHolder.video.my_star == 1) {
                            //收藏
                            collectVideo(true);
                        } else {
                            //未收藏
                            collectVideo(false);
                        }

                    }
                }
            });


        }
    }
}
