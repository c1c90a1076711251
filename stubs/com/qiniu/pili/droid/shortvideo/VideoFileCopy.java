/* Part of the stand-in for PLDroidShortVideo (com.qiniu.pili.droid.shortvideo): the editing is not done here, so an edit copies the source video to its destination on a background thread, reporting to its listener on the main thread. */
package com.qiniu.pili.droid.shortvideo;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the source video to its destination on a new thread, in 64 KiB chunks, after creating the
 * destination's folders. Progress goes to the listener on the main thread each time the whole
 * percent changes, followed by one final call: canceled if the flag is set, success with the
 * destination path if the copy ended with 0, or failure with ERROR_IO. cancel only sets a flag,
 * which the loop checks after each read.
 */
final class VideoFileCopy {

    /** Reported when the source cannot be read or the destination cannot be written. */
    static final int ERROR_IO = -3;

    private final String source;
    private final String destination;
    private volatile boolean canceled;

    VideoFileCopy(String source, String destination) {
        this.source = source;
        this.destination = destination;
    }

    void start(final PLVideoSaveListener listener) {
        canceled = false;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final int result = copy(main, listener);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (canceled) {
                            listener.onSaveVideoCanceled();
                        } else if (result == 0) {
                            listener.onSaveVideoSuccess(destination);
                        } else {
                            listener.onSaveVideoFailed(result);
                        }
                    }
                });
            }
        }, "VideoFileCopy").start();
    }

    void cancel() {
        canceled = true;
    }

    private int copy(Handler main, final PLVideoSaveListener listener) {
        File in = new File(source);
        File out = new File(destination);
        if (out.getParentFile() != null) {
            out.getParentFile().mkdirs();
        }
        long total = Math.max(1, in.length());
        long done = 0;
        int reported = -1;
        try (InputStream input = new FileInputStream(in); OutputStream output = new FileOutputStream(out)) {
            byte[] buffer = new byte[64 * 1024];
            for (int n; (n = input.read(buffer)) > 0 && !canceled; ) {
                output.write(buffer, 0, n);
                done += n;
                final int percent = (int) (done * 100 / total);
                if (percent != reported) {
                    reported = percent;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgressUpdate(percent / 100f);
                        }
                    });
                }
            }
            return 0;
        } catch (IOException e) {
            return ERROR_IO;
        }
    }
}
