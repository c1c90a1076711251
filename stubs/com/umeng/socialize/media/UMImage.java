/* Stand-in for UMeng share's UMImage (com.umeng.socialize): an image to share, given by URL, resource or bitmap. */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    private final String url;
    private final int resId;
    private final Bitmap bitmap;
    private UMImage thumb;

    public UMImage(Context context, String url) {
        this(url, 0, null);
    }

    public UMImage(Context context, int resId) {
        this(null, resId, null);
    }

    public UMImage(Context context, Bitmap bitmap) {
        this(null, 0, bitmap);
    }

    private UMImage(String url, int resId, Bitmap bitmap) {
        this.url = url;
        this.resId = resId;
        this.bitmap = bitmap;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
