/* Stand-in for PLDroidShortVideo's PLShortVideoUploader (com.qiniu.pili.droid.shortvideo): posts the video with OkHttp as a multipart form (token, key, file) to the upload setting's URL and reports progress and result on the main thread. */
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Uploads a video to the upload setting's URL and reports back on the main thread. startUpload
 * first checks that a file exists at the path; if not, it reports failure code -1. Otherwise it
 * wraps the file in ProgressBody and sends token, key and file as one multipart POST through a
 * shared OkHttp client, without blocking the caller. While the file is written, ProgressBody sends
 * a progress call each time the whole percent changes, as a 0 to 1 fraction. A non-2xx answer
 * reports its HTTP status and body, a JSON answer goes to onUploadVideoSuccess, and any other
 * answer reports -2. Set the listeners before calling startUpload.
 */
public class PLShortVideoUploader {

    /** Reported when the file is missing or the storage cannot be reached. */
    private static final int ERROR_IO = -1;
    /** Reported when the storage's answer is not JSON. */
    private static final int ERROR_BAD_RESPONSE = -2;

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .writeTimeout(5, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .build();

    private final PLUploadSetting setting;
    private final Handler main = new Handler(Looper.getMainLooper());
    private PLUploadProgressListener progressListener;
    private PLUploadResultListener resultListener;
    private Call call;

    public PLShortVideoUploader(Context context, PLUploadSetting setting) {
        this.setting = setting;
    }

    public void setUploadProgressListener(PLUploadProgressListener listener) {
        progressListener = listener;
    }

    public void setUploadResultListener(PLUploadResultListener listener) {
        resultListener = listener;
    }

    /** Uploads the file at filePath under key, with the upload token. */
    public void startUpload(String filePath, final String key, String token) {
        File file = new File(filePath);
        if (!file.isFile()) {
            fail(ERROR_IO, "No file at " + filePath);
            return;
        }
        RequestBody fileBody = new ProgressBody(RequestBody.create(MediaType.parse("video/mp4"), file), key);
        RequestBody form = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", token == null ? "" : token)
                .addFormDataPart("key", key)
                .addFormDataPart("file", file.getName(), fileBody)
                .build();
        call = CLIENT.newCall(new Request.Builder().url(setting.getUploadUrl()).post(form).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (!c.isCanceled()) {
                    fail(ERROR_IO, e.getMessage());
                }
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                if (!response.isSuccessful()) {
                    fail(response.code(), body);
                    return;
                }
                try {
                    final JSONObject answer = new JSONObject(body);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (resultListener != null) {
                                resultListener.onUploadVideoSuccess(answer);
                            }
                        }
                    });
                } catch (JSONException e) {
                    fail(ERROR_BAD_RESPONSE, body);
                }
            }
        });
    }

    /** Stops a running upload; no result is reported for it. */
    public void cancelUpload() {
        if (call != null) {
            call.cancel();
        }
    }

    private void fail(final int code, final String error) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (resultListener != null) {
                    resultListener.onUploadVideoFailed(code, error);
                }
            }
        });
    }

    /** The file's body, telling the progress listener how much of it is written. */
    private class ProgressBody extends RequestBody {

        private final RequestBody body;
        private final String key;

        ProgressBody(RequestBody body, String key) {
            this.body = body;
            this.key = key;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = Math.max(1, contentLength());
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;
                private int reported = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    final int percent = (int) (written * 100 / total);
                    if (percent != reported) {
                        reported = percent;
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                if (progressListener != null) {
                                    progressListener.onUploadProgress(key, percent / 100.0);
                                }
                            }
                        });
                    }
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }
}
