/* Stand-in for ImageWatcher (com.github.ielse.imagewatcher): a black full-size pager of pictures, each loaded through the Loader, with the IndexProvider's view over them telling which one is shown; a tap closes it. */
package com.github.ielse.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class ImageWatcher extends FrameLayout {

    /** Loads a picture for the watcher. */
    public interface Loader {
        /** Loads the picture at uri and hands it to callback on the main thread. */
        void load(Context context, Uri uri, LoadCallback callback);
    }

    /** Where a Loader hands its result. */
    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadFailed(Drawable errorDrawable);
    }

    /** Makes and updates the view that tells which picture is shown. */
    public interface IndexProvider {
        /** The view laid over the pictures. */
        View initialView(Context context);

        /** The picture at position, of count, is now shown. */
        void onPageChanged(int position, int count);
    }

    private final ViewPager pager;
    private final List<Uri> uris = new ArrayList<>();
    private final Loader loader;
    private final IndexProvider indexProvider;
    private final OnClickListener closer;

    ImageWatcher(Context context, Loader loader, IndexProvider indexProvider, OnClickListener closer) {
        super(context);
        this.loader = loader;
        this.indexProvider = indexProvider;
        this.closer = closer;
        setBackgroundColor(Color.BLACK);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (indexProvider != null) {
            View index = indexProvider.initialView(context);
            if (index != null) {
                addView(index);
            }
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (ImageWatcher.this.indexProvider != null) {
                    ImageWatcher.this.indexProvider.onPageChanged(position, uris.size());
                }
            }
        });
    }

    /** Shows the pictures, starting with the one at position. */
    void show(List<Uri> pictures, int position) {
        uris.clear();
        uris.addAll(pictures);
        pager.setAdapter(new PicturesAdapter());
        int start = Math.max(0, Math.min(position, uris.size() - 1));
        pager.setCurrentItem(start, false);
        if (indexProvider != null) {
            indexProvider.onPageChanged(start, uris.size());
        }
    }

    private class PicturesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return uris.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final ImageView picture = new ImageView(container.getContext());
            picture.setScaleType(ImageView.ScaleType.FIT_CENTER);
            picture.setOnClickListener(closer);
            container.addView(picture, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            Uri uri = uris.get(position);
            if (uri != null && loader != null) {
                loader.load(container.getContext(), uri, new LoadCallback() {
                    @Override
                    public void onResourceReady(Drawable resource) {
                        picture.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        picture.setImageDrawable(errorDrawable);
                    }
                });
            }
            return picture;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
