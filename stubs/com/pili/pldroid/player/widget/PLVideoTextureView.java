/* Stand-in for PLDroidPlayer's PLVideoTextureView (com.pili.pldroid.player): a TextureView that plays without decoding: it reads the video's length, reports prepared, rendering start and completion to its listeners, and keeps the position from start, seek and pause. */
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PlayerState;

import java.io.File;
import java.util.HashMap;

/**
 * Decodes and draws no frames and plays no sound, unlike PLDroidPlayer's view, which renders the
 * video into this TextureView. The position here is only a clock kept from uptime.
 */
public class PLVideoTextureView extends TextureView {

    /** Fills the view, cropping the video where the shapes differ. */
    public static final int ASPECT_RATIO_PAVED_PARENT = 2;
    /** Reported when the video cannot be opened. */
    private static final int ERROR_CODE_OPEN_FAILED = -2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private PLOnPreparedListener preparedListener;
    private PLOnInfoListener infoListener;
    private PLOnCompletionListener completionListener;
    private PLOnErrorListener errorListener;
    private PLOnBufferingUpdateListener bufferingUpdateListener;
    private View coverView;
    private View bufferingIndicator;
    private AVOptions avOptions;
    private int aspectRatio;
    private int displayOrientation;
    private float leftVolume = 1f;
    private float rightVolume = 1f;
    private boolean looping;

    private String path;
    /** Counts the videos set; a preparation of an earlier one is dropped. */
    private int generation;
    private boolean preparing;
    private boolean prepared;
    private boolean startRequested;
    private boolean renderingStarted;
    private boolean playing;
    /** Length in ms, 0 while unknown (a stream whose length cannot be read plays on). */
    private long duration;
    /** The position in ms at the last start, seek or pause. */
    private long basePosition;
    private long playingSince;

    private final Runnable completion = new Runnable() {
        @Override
        public void run() {
            if (looping) {
                basePosition = 0;
                playingSince = SystemClock.uptimeMillis();
                scheduleCompletion();
                return;
            }
            basePosition = duration;
            playing = false;
            if (completionListener != null) {
                completionListener.onCompletion();
            }
        }
    };

    public PLVideoTextureView(Context context) {
        super(context);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoPath(String path) {
        stopPlayback();
        this.path = path;
        prepare();
    }

    public void setAVOptions(AVOptions options) {
        // Stored but never read; the real view applies these options to its player.
        avOptions = options;
    }

    public void setOnPreparedListener(PLOnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        infoListener = listener;
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnBufferingUpdateListener(PLOnBufferingUpdateListener listener) {
        bufferingUpdateListener = listener;
    }

    /** The view shown over the video until its first frame. */
    public void setCoverView(View view) {
        coverView = view;
    }

    /** The view shown while the video is being prepared. */
    public void setBufferingIndicator(View view) {
        // Shown only while preparing; the real view also shows it when playback stalls to buffer.
        bufferingIndicator = view;
        if (view != null) {
            view.setVisibility(preparing ? View.VISIBLE : View.GONE);
        }
    }

    public void setDisplayAspectRatio(int ratio) {
        // Stored but never applied; the real view scales the picture to fit, fill or crop as the
        // ratio says.
        aspectRatio = ratio;
    }

    public void setDisplayOrientation(int orientation) {
        // Stored but never applied; the real view rotates the picture.
        displayOrientation = orientation;
    }

    public void setMirror(boolean mirror) {
        setScaleX(mirror ? -1f : 1f);
    }

    public void setVolume(float left, float right) {
        // With no sound played, the volumes are kept but have no effect.
        leftVolume = left;
        rightVolume = right;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void start() {
        if (!prepared) {
            startRequested = true;
            if (!preparing && path != null) {
                prepare();
            }
            return;
        }
        if (playing) {
            return;
        }
        if (duration > 0 && basePosition >= duration) {
            basePosition = 0;
        }
        playing = true;
        playingSince = SystemClock.uptimeMillis();
        if (!renderingStarted) {
            renderingStarted = true;
            if (coverView != null) {
                coverView.setVisibility(View.GONE);
            }
            if (infoListener != null) {
                infoListener.onInfo(PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            }
        }
        scheduleCompletion();
    }

    public void pause() {
        startRequested = false;
        if (playing) {
            basePosition = getCurrentPosition();
            playing = false;
            handler.removeCallbacks(completion);
        }
    }

    public void seekTo(long position) {
        basePosition = Math.max(0, duration > 0 ? Math.min(position, duration) : position);
        if (playing) {
            playingSince = SystemClock.uptimeMillis();
            scheduleCompletion();
        }
    }

    public void stopPlayback() {
        generation++;
        handler.removeCallbacks(completion);
        preparing = false;
        prepared = false;
        startRequested = false;
        renderingStarted = false;
        playing = false;
        duration = 0;
        basePosition = 0;
        showBuffering(false);
        if (coverView != null) {
            coverView.setVisibility(View.VISIBLE);
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getCurrentPosition() {
        long position = basePosition + (playing ? SystemClock.uptimeMillis() - playingSince : 0);
        return duration > 0 ? Math.min(position, duration) : position;
    }

    public PlayerState getPlayerState() {
        if (playing) {
            return PlayerState.PLAYING;
        }
        if (preparing) {
            return PlayerState.PREPARING;
        }
        if (!prepared) {
            return PlayerState.IDLE;
        }
        if (duration > 0 && basePosition >= duration) {
            return PlayerState.COMPLETED;
        }
        return basePosition > 0 ? PlayerState.PAUSED : PlayerState.PREPARED;
    }

    public long getDuration() {
        return duration;
    }

    /** Nothing is streamed, so once prepared the whole video counts as at hand. */
    public int getBufferPercentage() {
        return prepared ? 100 : 0;
    }

    private void prepare() {
        preparing = true;
        showBuffering(true);
        final int token = generation;
        final String source = path;
        final long began = SystemClock.uptimeMillis();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final long length = readDuration(source);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (token == generation) {
                            onPrepared(length, (int) (SystemClock.uptimeMillis() - began));
                        }
                    }
                });
            }
        }, "PLVideoTextureView-prepare").start();
    }

    private void onPrepared(long length, int preparedTime) {
        preparing = false;
        showBuffering(false);
        if (length < 0) {
            if (errorListener != null) {
                errorListener.onError(ERROR_CODE_OPEN_FAILED);
            }
            return;
        }
        duration = length;
        prepared = true;
        if (bufferingUpdateListener != null) {
            // Sent once, with 100, after preparing; the real player reports progress repeatedly as
            // a stream loads.
            bufferingUpdateListener.onBufferingUpdate(100);
        }
        if (preparedListener != null) {
            preparedListener.onPrepared(preparedTime);
        }
        if (startRequested) {
            startRequested = false;
            start();
        }
    }

    /** The length in ms, 0 if it cannot be read, -1 if the path names no file. */
    private static long readDuration(String source) {
        if (source == null || source.isEmpty()) {
            return -1;
        }
        boolean remote = source.startsWith("http://") || source.startsWith("https://");
        if (!remote && !new File(source.startsWith("file://") ? source.substring(7) : source).exists()) {
            return -1;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (remote) {
                retriever.setDataSource(source, new HashMap<String, String>());
            } else {
                retriever.setDataSource(source.startsWith("file://") ? source.substring(7) : source);
            }
            String length = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return length == null ? 0 : Long.parseLong(length);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // Nothing is left to free.
            }
        }
    }

    private void scheduleCompletion() {
        handler.removeCallbacks(completion);
        if (duration > 0) {
            handler.postDelayed(completion, Math.max(0, duration - getCurrentPosition()));
        }
    }

    private void showBuffering(boolean show) {
        if (bufferingIndicator != null) {
            bufferingIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
