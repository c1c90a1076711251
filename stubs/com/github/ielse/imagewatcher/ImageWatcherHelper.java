/* Stand-in for ImageWatcher's ImageWatcherHelper (com.github.ielse.imagewatcher): shows pictures full screen over an activity in an ImageWatcher. */
package com.github.ielse.imagewatcher;

import android.app.Dialog;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.List;

public class ImageWatcherHelper {

    private final FragmentActivity activity;
    private final ImageWatcher.Loader loader;
    private ImageWatcher.IndexProvider indexProvider;

    private ImageWatcherHelper(FragmentActivity activity, ImageWatcher.Loader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    public static ImageWatcherHelper with(FragmentActivity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    public ImageWatcherHelper setIndexProvider(ImageWatcher.IndexProvider provider) {
        indexProvider = provider;
        return this;
    }

    /** Shows the pictures full screen, starting with the one at position; a tap on a picture closes them. */
    public void show(List<Uri> pictures, int position) {
        if (pictures == null || pictures.isEmpty()) {
            return;
        }
        // The pictures open in a dialog here; the library's helper lays its watcher over the
        // activity's own views instead.
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageWatcher watcher = new ImageWatcher(activity, loader, indexProvider, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(watcher, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        watcher.show(pictures, position);
        dialog.show();
    }
}
