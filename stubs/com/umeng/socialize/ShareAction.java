/* Stand-in for UMeng share's ShareAction (com.umeng.socialize): the platforms' share services are not reached; a share reports its result to its listener. */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private SHARE_MEDIA platform;
    private Object media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /** Reports the start and then the result of the share to the listener, on the main thread. */
    public void share() {
        if (listener == null) {
            return;
        }
        final UMShareListener target = listener;
        final SHARE_MEDIA sharedTo = platform;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onStart(sharedTo);
                if (media == null) {
                    target.onError(sharedTo, new IllegalStateException("Nothing to share"));
                } else {
                    target.onResult(sharedTo);
                }
            }
        });
    }
}
