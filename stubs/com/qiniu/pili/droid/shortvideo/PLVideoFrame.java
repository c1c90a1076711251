/* Stand-in for PLDroidShortVideo's PLVideoFrame (com.qiniu.pili.droid.shortvideo): one frame of a video and how it is turned. */
package com.qiniu.pili.droid.shortvideo;

import android.graphics.Bitmap;

public class PLVideoFrame {

    private final Bitmap bitmap;
    private final int rotation;

    PLVideoFrame(Bitmap bitmap, int rotation) {
        this.bitmap = bitmap;
        this.rotation = rotation;
    }

    public Bitmap toBitmap() {
        return bitmap;
    }

    /** Degrees clockwise to show the frame upright. */
    public int getRotation() {
        return rotation;
    }
}
