/* Stand-in for Matisse (com.zhihu.matisse): picks images through the system picker (ACTION_GET_CONTENT) and reads the picked items, as Uris or as file paths, from its answer. */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    /** The most items the last pick asked for; its answer is cut to this many. */
    static int maxSelectable = Integer.MAX_VALUE;
    private static Context appContext;

    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        appContext = activity.getApplicationContext();
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(activity, mimeTypes);
    }

    /** The picked items of the picker's answer, in the order picked. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        while (uris.size() > maxSelectable) {
            uris.remove(uris.size() - 1);
        }
        return uris;
    }

    /**
     * The files of the picked items: the media store's path where it has one, else a copy in the
     * app's cache.
     */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : obtainResult(data)) {
            String path = pathOf(uri);
            if (path != null) {
                paths.add(path);
            }
        }
        return paths;
    }

    private static String pathOf(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (appContext == null) {
            return null;
        }
        Cursor cursor = null;
        try {
            cursor = appContext.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                    null, null, null);
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)
                    && new File(cursor.getString(0)).canRead()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // The provider has no path for it; a copy is made below.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return copyToCache(uri);
    }

    private static String copyToCache(Uri uri) {
        File dir = new File(appContext.getCacheDir(), "picked");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, Integer.toHexString(uri.toString().hashCode()) + "_" + uri.getLastPathSegment());
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
