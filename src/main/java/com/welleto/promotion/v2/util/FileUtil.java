/*
 * Finds file paths for images behind file and content URIs through the Android media store,
 * deletes file trees, and saves a remote picture into the gallery. uriToFile and getPath both read
 * the DATA column of a content-resolver query. downloadPicture passes a Glide-decoded bitmap to
 * CapturePhotoUtils and reports the outcome with a toast.
 */
package com.welleto.promotion.v2.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welleto.promotion.util.CapturePhotoUtils;

import java.io.File;

public class FileUtil {

    /**
     * Returns null for any scheme other than file or content, and whenever no path is found. For a
     * file URI, the media store is searched for an image row whose DATA equals the URI path.
     */
    public static File uriToFile(Uri uri, Context context){
        File file = null;
        if(ContentResolver.SCHEME_FILE.equals(uri.getScheme())){
            String path = uri.getPath();
            String filePath = path;
            if (path != null) {
                // The path is bound as the single selection argument rather than pasted into the
                // SQL.
                String str="("+ MediaStore.Images.ImageColumns.DATA+"=?"+")";

                //定义数据表的基本列名称
                String[] projection={MediaStore.Images.Media._ID,MediaStore.Images.ImageColumns.DATA};
                ContentResolver resolver=context.getContentResolver();

                // Zero means no matching row; a found row overwrites it with its media id.
                int id = 0;
                //查询
                Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, str, new String[]{path},null);

                // If several rows match, id and filePath keep the last one; with no match, filePath
                // stays the original path.
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {

                    id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                    filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                    cursor.moveToNext();
                }
                cursor.close();

                // The content URI built here is only printed; the returned File still comes from
                // filePath.
                if(id != 0){
                    Uri tempUri = Uri.parse("content://media/external/images/media/"+id);
                    System.out.println("temp uri is :" + tempUri);
                }
            }


            if(filePath != null){
                file = new File(filePath);
            }
        }else if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())){
            // For a content URI, the stored path is read from the DATA column of the row that the
            // URI itself names.
            String[] projection = {  MediaStore.Images.Media.DATA };
            Cursor c = context.getContentResolver().query(uri, projection, null, null, null);
            String imgPath = null;

            // Only the first row's DATA is read. With no row, imgPath stays null and the
            // method returns null.
            if (c.moveToFirst()) {
                int columnIndex = c.getColumnIndexOrThrow(projection[0]);
                imgPath = c.getString(columnIndex);
            }

            c.close();

            if (imgPath != null) {
                file = new File(imgPath);
            }
        }


        return file;
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static void delete(File file) {
        // listFiles gives null for a plain file, so only directories recurse. Children are deleted
        // first because a directory that still has entries is not removed.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // The boolean result is ignored, so a failed delete leaves the file in place without
        // notice.
        file.delete();
    }

    /**
     * The file path behind a file or media store URI, null when there is none.
     */
    public static String getPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Every non-file scheme is tried as a content query; unlike uriToFile, a null cursor here
        // yields null.
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Downloads the picture at the URL into the gallery and tells the user whether it was saved.
     */
    public static void downloadPicture(final Activity activity, String url) {
        // Glide loads and decodes the URL asynchronously, so the method returns at once and the
        // result arrives in a callback.
        Glide.with(activity).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // A null result from insertImage counts as a failed save.
                String saved = CapturePhotoUtils.insertImage(activity.getContentResolver(), resource,
                        "IMG_" + System.currentTimeMillis(), "");
                Toast.makeText(activity, saved != null ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                Toast.makeText(activity, "保存失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
