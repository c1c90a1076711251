/* Stand-in for PLDroidShortVideo's PLUploadProgressListener (com.qiniu.pili.droid.shortvideo): how far an upload is. */
package com.qiniu.pili.droid.shortvideo;

public interface PLUploadProgressListener {
    /** percent: from 0 to 1. */
    void onUploadProgress(String key, double percent);
}
