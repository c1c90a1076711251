/* Stand-in for PLDroidShortVideo's PLShortVideoTrimmer (com.qiniu.pili.droid.shortvideo): video is not cut here, so a trim copies the whole video to the destination and reports success. */
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLShortVideoTrimmer {

    /** How exactly the cut follows the times asked for. */
    public enum TRIM_MODE {
        FAST
    }

    private final VideoFileCopy copy;

    public PLShortVideoTrimmer(Context context, String source, String destination) {
        copy = new VideoFileCopy(source, destination);
    }

    /** beginMs and endMs bound the part asked for. */
    public void trim(long beginMs, long endMs, TRIM_MODE mode, PLVideoSaveListener listener) {
        copy.start(listener);
    }

    public void cancelTrim() {
        copy.cancel();
    }

    public void destroy() {
        copy.cancel();
    }
}
