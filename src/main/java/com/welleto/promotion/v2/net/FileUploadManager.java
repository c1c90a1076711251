/*
 * Wraps one shared Qiniu UploadManager in a lazily created singleton. The constructor fixes chunk
 * size, upload threshold, timeouts and an optional upload host, and upload passes a byte array
 * straight to that manager with the caller's key, token, callback and options.
 */
package com.welleto.promotion.v2.net;

import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

public class FileUploadManager {

    private static final Object LOCK = new Object();
    private static volatile FileUploadManager mInstance;

    private UploadManager uploadManager;

    /**
     * Double-checked locking: the volatile mInstance lets the unlocked null check see a fully
     * built instance, and the second check inside LOCK stops two threads from each building one.
     */
    public static FileUploadManager getInstance() {
        if (mInstance == null) {
            synchronized (LOCK) {
                if (mInstance == null) {
                    mInstance = new FileUploadManager();
                }
            }
        }
        return mInstance;
    }

    private FileUploadManager() {
        // With these sizes, data above 512 KiB goes up in 256 KiB pieces, so a 1 MiB array is sent
        // as 4 chunks. When welleto.upload.url is set, only its URI authority (host and optional
        // port) becomes the fixed zone; otherwise zone receives null.
        Configuration config = new Configuration.Builder()
                .chunkSize(256 * 1024)  //分片上传时，每片的大小
                .putThreshhold(512 * 1024)  // 启用分片上传阀值
                .connectTimeout(10) // 链接超时
                .responseTimeout(60) // 服务器响应超时
                .zone(System.getProperty("welleto.upload.url") == null ? null : new com.qiniu.android.common.FixedZone(new String[]{java.net.URI.create(System.getProperty("welleto.upload.url")).getAuthority()}))
                .build();

        uploadManager = new UploadManager(config);
    }

    public void upload(byte[] data, String key, String token, UpCompletionHandler completionHandler,
                       UploadOptions uploadOptions) {
        uploadManager.put(data, key, token, completionHandler, uploadOptions);
    }

}
