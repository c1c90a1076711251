/* Stand-in for PLDroidShortVideo's PLShortVideoTranscoder (com.qiniu.pili.droid.shortvideo): video is not re-encoded here, so a transcode copies the video to the destination and reports success. */
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLShortVideoTranscoder {

    private final VideoFileCopy copy;

    public PLShortVideoTranscoder(Context context, String source, String destination) {
        copy = new VideoFileCopy(source, destination);
    }

    /** The size, bit rate and rotation asked for, and whether to reverse it. */
    public void transcode(int width, int height, int bitrate, int rotation, boolean reverse,
                          PLVideoSaveListener listener) {
        copy.start(listener);
    }

    public void cancelTranscode() {
        copy.cancel();
    }
}
