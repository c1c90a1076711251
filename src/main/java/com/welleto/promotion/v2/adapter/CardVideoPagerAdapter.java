/*
 * Backs a ViewPager of video cards: each page inflates a player, a cover image and overlay
 * controls for one PBVideo. The adapter keeps those widgets in parallel lists indexed by slot, so
 * callers can pause, play or stop pages by index. addVideos must run before the pager asks for
 * pages, because it sets the data and sizes every list; instantiateItem fills a slot and
 * destroyItem empties it. Two CountDownTimer subclasses read currentPlayPosition: a 2-second one
 * hides the overlay after a tap, and a 500 ms ticker per page writes the remaining time. A shared
 * isMute flag sets the volume of all live pages at once.
 */
package com.welleto.promotion.v2.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.widget.RCRelativeLayout;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PlayerState;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.Constant;
import com.welleto.promotion.v2.home.ShortVideoPlayActivity;
import com.welleto.promotion.v2.pb.video.PBVideo;
import com.welleto.promotion.v2.util.VideoUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 推荐页viewpager适配器
 */

public class CardVideoPagerAdapter extends PagerAdapter{
    /**
     * Per-page widget slots. This and the lists below are parallel, one entry per video index,
     * filled in instantiateItem and reset to null in destroyItem, so a null entry means the page
     * is not currently built.
     */
    private List<RCRelativeLayout> mViews;
    private Context context;
    private List<PLVideoTextureView> videoViews;
    private List<ImageView> btnMutes;
    private List<ImageView> btnPlays;
    private List<View> masks;
    /**
     * Starts true, so video views start at volume 0.
     */
    private boolean isMute;
    private List<ImageView> covers;
    private List<ImageView> iconTips;
    /**
     * Single shared countdown, not one per page; its onFinish hides the overlay of the page at
     * currentPlayPosition.
     */
    private TimeCount widgetCouter;
    private List<PBVideo> mData;
    private List<RelativeLayout> conrols;
    private List<TextView> times;
    private List<PlayTime> playTimes;
    /**
     * Slot of the page last tapped or passed to play(); both timer types act on this page rather
     * than on the page that started them.
     */
    private int currentPlayPosition;
    public void setPlaylistener(PlayListener playListenrer) {
        this.playListenrer = playListenrer;
    }

    private PlayListener playListenrer;

    public CardVideoPagerAdapter(Context context){
        this.context = context;
        mViews = new ArrayList<>();
        videoViews = new ArrayList<>();
        masks = new ArrayList<>();
        btnPlays = new ArrayList<>();
        iconTips = new ArrayList<>();
        covers = new ArrayList<>();
        btnMutes = new ArrayList<>();
        conrols = new ArrayList<>();
        times = new ArrayList<>();
        playTimes = new ArrayList<>();
        isMute = true;

        // 2000 ms total with 500 ms ticks; only the finish does anything, so the overlay
        // disappears about 2 seconds after start().
        widgetCouter = new TimeCount(2000, 500);
    }

    /**
     * Each call replaces the slots with one null slot per item of the latest list.
     */
    public void addVideos(List<PBVideo> datas){
        this.mData = datas;
        // Clearing before refilling keeps every list the same length as mData, so slot i always
        // matches mData index i and set(i, ...) in instantiateItem stays in range.
        for(List<?> slots : Arrays.asList(mViews, videoViews, masks, btnPlays, iconTips, covers, btnMutes, conrols, times, playTimes)){
            slots.clear();
        }
        for(int i = 0; i < mData.size(); i++){
            mViews.add(null);
            videoViews.add(null);
            masks.add(null);
            btnPlays.add(null);
            iconTips.add(null);
            covers.add(null);
            btnMutes.add(null);
            conrols.add(null);
            times.add(null);
            playTimes.add(null);
        }
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The inflated page view itself is returned from instantiateItem as the key object, so
        // identity comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, final int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pager_video, viewGroup, false);
        // PagerAdapter requires instantiateItem to add its view to the container; the returned
        // object is this same view.
        viewGroup.addView(view);



        final RCRelativeLayout layout = (RCRelativeLayout)view.findViewById(R.id.main_content);
        final SimpleDraweeView cover = (SimpleDraweeView)view.findViewById(R.id.cover);
        final PLVideoTextureView videoView = (PLVideoTextureView)view.findViewById(R.id.video_view);
        ImageView btnFullScreen = (ImageView)view.findViewById(R.id.btn_full_screen);
        videoView.setAVOptions(VideoUtils.createAVOptions(context,false));
        videoView.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_PAVED_PARENT);
        // New pages start at the volume that isMute says.
        videoView.setVolume(isMute ? 0 : 1, isMute ? 0 : 1);
        // Cover and video URLs are both Constant.DOMAIN joined with a path from the PBVideo; the
        // video always uses the first entry of uris.
        cover.setImageURI(Constant.DOMAIN + mData.get(position).cover);
        final ImageView btnPlay = (ImageView)view.findViewById(R.id.btn_play);
        final View mask = view.findViewById(R.id.mask);
        final ImageView iconTip = (ImageView) view.findViewById(R.id.icon_tip);
        final ImageView btnMute = (ImageView)view.findViewById(R.id.btn_mute);
        final RelativeLayout controlLayout = (RelativeLayout)view.findViewById(R.id.layout_control);
        videoView.setVideoPath(Constant.DOMAIN + mData.get(position).uris.get(0).url);
        final RelativeLayout contentLayout = (RelativeLayout)view.findViewById(R.id.main_content);
        final TextView timeText = (TextView)view.findViewById(R.id.video_time);
        // Integer.MAX_VALUE ms is about 24.8 days, so once started this ticker runs every 500 ms
        // until something cancels it. It does nothing until a play tap or play() starts it.
        final PlayTime playTime = new PlayTime(Integer.MAX_VALUE, 500);
        playTime.cancel();
        btnMute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read before it is flipped at the end. Each branch sets the volume
                // and mute icon of every live page, so all pages agree with the new state.
                if(isMute){
                    for(int i = 0; i < videoViews.size(); i++){
                        if(videoViews.get(i) == null){
                            continue;
                        }
                        videoViews.get(i).setVolume(1,1);
                        btnMutes.get(i).setImageResource(R.drawable.icon_play);
                    }
                }else{
                    btnMute.setImageResource(R.drawable.icon_stop);
                    for(int i = 0; i < videoViews.size(); i++){
                        if(videoViews.get(i) == null){
                            continue;
                        }
                        videoViews.get(i).setVolume(0,0);
                        btnMutes.get(i).setImageResource(R.drawable.icon_stop);
                    }
                }
                isMute = !isMute;
            }
        });
        btnFullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShortVideoPlayActivity.class);
                // Hands the full-screen activity the whole PBVideo and the player's current
                // position, so it can resume at the same point.
                intent.putExtra("extra_play_video", (Serializable) mData.get(position));
                intent.putExtra("extra_current_duration", videoView.getCurrentPosition());
                context.startActivity(intent);
            }
        });
        videoView.setOnPreparedListener(new PLOnPreparedListener() {
            @Override
            public void onPrepared(int i) {
                Log.i("onPrepared", "i=" + i);
            }
        });
        videoView.setOnCompletionListener(new PLOnCompletionListener() {
            @Override
            public void onCompletion() {
                // On completion the page returns to its idle look: mask, play button with the play
                // icon and cover shown, controls hidden.
                mask.setVisibility(View.VISIBLE);
                btnPlay.setVisibility(View.VISIBLE);
                btnPlay.setImageResource(R.drawable.recommend_icon_play);
                cover.setVisibility(View.VISIBLE);
                controlLayout.setVisibility(View.GONE);
            }
        });
        videoView.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {

            }
        });

        videoView.setOnBufferingUpdateListener(new PLOnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(int i) {

            }
        });

        // Shared play/pause handler. When starting, the path is set again before start() unless the
        // video is paused.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recording this page first makes the shared timers and showTime act on it.
                currentPlayPosition = position;
                if(videoView.isPlaying()){
                    videoView.pause();
                    btnPlay.setImageResource(R.drawable.recommend_icon_play);
                    // Pausing stops the time ticker so the remaining-time text freezes at the
                    // paused value.
                    widgetCouter.start();
                    playTime.cancel();
                }else{
                    playTime.cancel();
                    // cancel() before start() ensures the ticker is started fresh for this play.
                    playTime.start();
                    if(videoView.getPlayerState() != PlayerState.PAUSED){
                        videoView.setVideoPath(Constant.DOMAIN + mData.get(position).uris.get(0).url);
                    }
                    videoView.start();
                    cover.setVisibility(View.GONE);
                    btnPlay.setImageResource(R.drawable.recommend_icon_pause);
                }
                // In both branches the controls are shown now and the 2-second countdown is
                // started; its finish hides the mask, cover and play button of this page and shows
                // the controls.
                widgetCouter.start();
                controlLayout.setVisibility(View.VISIBLE);
            }
        };
        btnPlay.setOnClickListener(clickListener);
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("CardVideoPagerAdapter", "click");

                // A tap on the card area shows the mask and play button, and the countdown hides
                // them again about 2 seconds later.
                if(widgetCouter != null){
                    widgetCouter.start();
                }
                mask.setVisibility(View.VISIBLE);
                btnPlay.setVisibility(View.VISIBLE);
            }
        });


        // Maps a position to a slot by wrapping. For example, with 3 videos position 4 becomes
        // slot 1; positions below the count are used as they are.
        int slotIndex = position;
        if(position >= mData.size()){
            slotIndex = position % mData.size();
        }
        // Every list gets its entry for the same slot, keeping the parallel lists aligned for
        // play, pause, stop and showTime.
        mViews.set(slotIndex, layout);
        videoViews.set(slotIndex, videoView);
        masks.set(slotIndex, mask);
        iconTips.set(slotIndex, iconTip);
        covers.set(slotIndex, cover);
        btnPlays.set(slotIndex, btnPlay);
        btnMutes.set(slotIndex, btnMute);
        conrols.set(slotIndex, controlLayout);
        times.set(slotIndex, timeText);
        playTimes.set(slotIndex, playTime);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
        // Uses the same wrapping as instantiateItem so the slot cleared here is the one that was
        // filled.
        if(position >= mData.size()){
            position = position % mData.size();
        }
        if(videoViews.get(position) != null){
            // Stopping the player and its ticker before the slot is set to null leaves nothing
            // still running for a page that is gone.
            videoViews.get(position).stopPlayback();
        }
        if(playTimes.get(position) != null){
            playTimes.get(position).cancel();
        }
        mViews.set(position, null);
        videoViews.set(position, null);
        btnMutes.set(position, null);
        btnPlays.set(position, null);
        iconTips.set(position, null);
        masks.set(position, null);
        conrols.set(position, null);
        times.set(position, null);
        playTimes.set(position, null);

        if(widgetCouter != null){
            // Cancelling the shared countdown drops any pending overlay hide, which could
            // otherwise target a slot that is now empty.
            widgetCouter.cancel();
        }
    }


    /**
     * 释放播放器
     */
    public void releaseVideoPlayer(){
        // Stops every built player and the shared countdown. The slots keep their widgets, so the
        // same pages can still be driven afterwards.
        if(videoViews != null && videoViews.size() > 0){
            for(int i = 0; i < videoViews.size(); i++){
                if(videoViews.get(i) != null){
                    videoViews.get(i).stopPlayback();
                }
            }
        }


        if(widgetCouter != null){
            widgetCouter.cancel();
        }
    }

    /**
     * 暂停播放
     */
    public void pause(){
        if(videoViews != null && videoViews.size() > 0){
            for(int i = 0; i < videoViews.size(); i++){
                if(videoViews.get(i) == null){
                    continue;
                }
                videoViews.get(i).pause();
                showCoverWigdet(i, true);
                // Reading playTimes without a null check relies on the rule that a slot's player
                // and ticker are set and cleared together.
                playTimes.get(i).cancel();
                btnPlays.get(i).setImageResource(R.drawable.recommend_icon_play);
            }
        }

        if(widgetCouter != null){
            widgetCouter.cancel();
        }
    }

    /**
     * 开始播放
     */
    public void play(int index){
        if(videoViews != null && videoViews.size() > 0){
            for(int i = 0; i < videoViews.size(); i++){
                if(videoViews.get(i) == null){
                    continue;
                }
                if(i == index){
                    currentPlayPosition = index;

                    // The path is set again before start(), so play() begins the chosen video from
                    // the loaded source rather than resuming a pause. If slot index is empty, no
                    // page starts and startPlay() is not called.
                    videoViews.get(i).setVideoPath(Constant.DOMAIN + mData.get(index).uris.get(0).url);
                    videoViews.get(i).start();

                    playTimes.get(i).cancel();
                    playTimes.get(i).start();
                    showCoverWigdet(i, false);
                    if(playListenrer != null){
                        playListenrer.startPlay();
                    }

                }else{
                    // Every other built page is stopped and shown with its cover, so at most one
                    // page plays after this call.
                    videoViews.get(i).stopPlayback();
                    playTimes.get(i).cancel();
                    showCoverWigdet(i, true);
                }


            }
        }
    }

    /**
     * 停止播放
     */
    public void stop(int index){
        if(videoViews != null && videoViews.size() > 0){
            for(int i = 0; i < videoViews.size(); i++){
                if(videoViews.get(i) == null){
                    continue;
                }
                // Stops playback on every built page, shows its cover overlay and cancels its
                // ticker.
                videoViews.get(i).stopPlayback();
                showCoverWigdet(i, true);
                if(playTimes != null && playTimes.get(i) != null){
                    playTimes.get(i).cancel();
                }
            }
        }
    }


    /**
     * 重新播放
     */
    public void rePlay(int index){
        if(videoViews != null && videoViews.size() > 0){
            for(int i = 0; i < videoViews.size(); i++){
                if(i == index){
                    // Unlike play(), start() is called without setting the path again.
                    videoViews.get(i).start();
                    showCoverWigdet(i, false);
                }else{
                    videoViews.get(i).stopPlayback();
                    showCoverWigdet(i, true);
                }
            }
        }
    }


    /**
     * isShow true gives the idle look: mask, cover and play button visible with the play icon,
     * controls hidden. false gives the playing look: those three hidden and controls visible.
     * Positions at or beyond the data size are ignored, and empty slots are skipped per widget.
     */
    private void showCoverWigdet(int position, boolean isShow){
        if(position < mData.size()){
            if(isShow){
                if(masks != null && masks.get(position) != null){
                    masks.get(position).setVisibility(View.VISIBLE);
                }

                if(conrols != null && conrols.get(position) != null){
                    conrols.get(position).setVisibility(View.GONE);
                }

                if(covers != null && covers.get(position) != null){
                    covers.get(position).setVisibility(View.VISIBLE);
                }

                if(btnPlays != null && btnPlays.get(position) != null){
                    btnPlays.get(position).setVisibility(View.VISIBLE);
                    btnPlays.get(position).setImageResource(R.drawable.recommend_icon_play);
                }
            }else{
                if(masks != null && masks.get(position) != null){
                    masks.get(position).setVisibility(View.GONE);
                }

                if(conrols != null && conrols.get(position) != null){
                    conrols.get(position).setVisibility(View.VISIBLE);
                }

                if(covers != null && covers.get(position) != null){
                    covers.get(position).setVisibility(View.GONE);
                }

                if(btnPlays != null && btnPlays.get(position) != null){
                    btnPlays.get(position).setVisibility(View.GONE);
                }
            }
        }
    }

    public void setShortVideoCoverVisibile(int position){

    }

    private class TimeCount extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call to {@link #start()}
         *                          until the countdown is done and {@link #onFinish()} is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // Switches the page at currentPlayPosition to the playing look when the 2-second
            // countdown ends.
            showCoverWigdet(currentPlayPosition, false);
        }
    }

    private class PlayTime extends CountDownTimer{

        /**
         * @param millisInFuture    The number of millis in the future from the call to {@link #start()}
         *                          until the countdown is done and {@link #onFinish()} is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public PlayTime(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Every 500 ms tick refreshes the time text of the page at currentPlayPosition.
            showTime(currentPlayPosition);
        }

        @Override
        public void onFinish() {

        }
    }

    private void showTime(int position){
        if(videoViews != null && position < videoViews.size() && times != null && position < times.size()
                && times.get(position) != null && videoViews.get(position) != null){
            // Shows time left as duration minus current position. For example, 60000 and 15000
            // give 45000, which VideoUtils.formatTime turns into text; nothing is written if the
            // slot is empty or out of range.
            times.get(position).setText(VideoUtils.formatTime(videoViews.get(position).getDuration() - videoViews.get(position).getCurrentPosition()));
        }
    }

    public PLVideoTextureView getVideoView(int position){
        // Returns null for a position at or beyond the slot count and for a slot whose page is not
        // built.
        if(videoViews != null && position < videoViews.size()){
            return videoViews.get(position);
        }

        return null;
    }

    /**
     * Set through setPlaylistener; play() calls startPlay() right after starting the chosen page.
     */
    public interface PlayListener{
        void startPlay();
        void stopPlay();
    }
}
