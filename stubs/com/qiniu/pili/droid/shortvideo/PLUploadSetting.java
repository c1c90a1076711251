/* Stand-in for PLDroidShortVideo's PLUploadSetting (com.qiniu.pili.droid.shortvideo): where videos are uploaded, read from the Java system property welleto.upload.url. */
package com.qiniu.pili.droid.shortvideo;

public class PLUploadSetting {

    private static final String DEFAULT_UPLOAD_URL = "https://upload.qiniup.com/";

    private final String uploadUrl = System.getProperty("welleto.upload.url", DEFAULT_UPLOAD_URL);

    String getUploadUrl() {
        return uploadUrl;
    }
}
