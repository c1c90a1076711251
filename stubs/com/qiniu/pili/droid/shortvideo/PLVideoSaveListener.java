/* Stand-in for PLDroidShortVideo's PLVideoSaveListener (com.qiniu.pili.droid.shortvideo): how saving an edited video goes. */
package com.qiniu.pili.droid.shortvideo;

public interface PLVideoSaveListener {
    void onSaveVideoSuccess(String path);

    void onSaveVideoFailed(int errorCode);

    void onSaveVideoCanceled();

    /** percentage: from 0 to 1. */
    void onProgressUpdate(float percentage);
}
