/* Stand-in for PLDroidShortVideo's PLMediaFile (com.qiniu.pili.droid.shortvideo): reads frames of a video file with Android's MediaMetadataRetriever. */
package com.qiniu.pili.droid.shortvideo;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

public class PLMediaFile {

    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    private final boolean opened;

    public PLMediaFile(String path) {
        boolean ok;
        try {
            retriever.setDataSource(path);
            ok = true;
        } catch (RuntimeException e) {
            ok = false;
        }
        opened = ok;
    }

    /**
     * The frame at timeMs (the nearest key frame when keyFrame is set), scaled to width x height;
     * null if there is none.
     */
    public synchronized PLVideoFrame getVideoFrameByTime(long timeMs, boolean keyFrame, int width, int height) {
        if (!opened) {
            return null;
        }
        Bitmap frame = retriever.getFrameAtTime(timeMs * 1000,
                keyFrame ? MediaMetadataRetriever.OPTION_CLOSEST_SYNC : MediaMetadataRetriever.OPTION_CLOSEST);
        if (frame == null) {
            return null;
        }
        if (width > 0 && height > 0) {
            frame = Bitmap.createScaledBitmap(frame, width, height, true);
        }
        String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        return new PLVideoFrame(frame, rotation == null ? 0 : Integer.parseInt(rotation));
    }

    public synchronized void release() {
        try {
            retriever.release();
        } catch (Exception e) {
            // Nothing is left to free.
        }
    }
}
