/*
 * Serves the picture viewer's loader contract through Glide. Each load starts a Glide request for
 * the uri into a plain target. The drawable that arrives, or the failure drawable, is handed
 * straight to the viewer's callback, which is final so the anonymous target can reach it.
 */
package com.welleto.promotion.v2.imagewatcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.ielse.imagewatcher.ImageWatcher;

/**
 * Loads the pictures of the picture viewer with Glide, at their full size.
 */
public class GlideSimpleLoader implements ImageWatcher.Loader {

    @Override
    public void load(Context context, Uri uri, final ImageWatcher.LoadCallback lc) {
        Glide.with(context).load(uri).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                lc.onResourceReady(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // errorDrawable may be null when no error drawable was set, and it is forwarded as
                // it is.
                lc.onLoadFailed(errorDrawable);
            }
        });
    }
}
