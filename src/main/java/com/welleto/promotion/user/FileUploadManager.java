/*
 * Keeps one shared upload client, configured once, and hands byte-array uploads to it.
 * `getInstance` creates the instance lazily with double-checked locking on a volatile field. The
 * private constructor builds the only `UploadManager`, which every `upload` call then uses.
 */
package com.welleto.promotion.user;

import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

public class FileUploadManager {
    private static final Object LOCK = new Object();

    /**
     * The first null check skips the lock once the instance exists. The second check inside the
     * lock stops two threads that both saw null from each building an instance.
     */
    public static FileUploadManager getInstance() {
        if (mInstance == null)
            synchronized (LOCK) {
                if (mInstance == null)
                    mInstance = new FileUploadManager();
            }
        return mInstance;
    }

    private FileUploadManager() {
        // Chunk size is 262144 bytes and the put threshold is 524288 bytes. When the
        // `welleto.upload.url` property is set, only its host and port become the single fixed
        // zone. Otherwise a null zone is passed and zone choice is left to the library.
        Configuration config = new Configuration.Builder()
                .chunkSize(1024 * 256)
                .putThreshhold(512 * 1024)
                .connectTimeout(10)
                .responseTimeout(60)
                .zone(System.getProperty("welleto.upload.url") == null ? null : new com.qiniu.android.common.FixedZone(new String[]{java.net.URI.create(System.getProperty("welleto.upload.url")).getAuthority()}))
                .build();
        uploadManager = new UploadManager(config);
    }

    public void upload(byte[] data, final String key, final String token, UpCompletionHandler upCompletionHandler, UploadOptions uploadOptions) {
        // The put is asynchronous, so this returns at once and the outcome arrives only through
        // `upCompletionHandler`.
        uploadManager.put(data, key, token, upCompletionHandler, uploadOptions);
    }
    private UploadManager uploadManager;
    private static volatile FileUploadManager mInstance;
}
