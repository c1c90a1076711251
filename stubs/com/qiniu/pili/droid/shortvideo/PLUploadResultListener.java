/* Stand-in for PLDroidShortVideo's PLUploadResultListener (com.qiniu.pili.droid.shortvideo): how an upload ended. */
package com.qiniu.pili.droid.shortvideo;

import org.json.JSONObject;

public interface PLUploadResultListener {
    /** response: the storage's answer, with the key and hash of the file. */
    void onUploadVideoSuccess(JSONObject response);

    void onUploadVideoFailed(int statusCode, String error);
}
