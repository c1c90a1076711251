package com.welleto.promotion.v2.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public class FileUtil {

    /**
     * Only file and content URIs give a File; any other scheme returns null.
     */
    public static File uriToFile(Uri uri, Context context){
        File file = null;
        if(ContentResolver.SCHEME_FILE.equals(uri.getScheme())){
            String path = uri.getPath();
            String path2 = path;
            if (path != null) {
                // Selection matches image rows whose DATA column equals the URI path exactly.
                String str="("+ MediaStore.Images.ImageColumns.DATA+"=?"+")";

                //定义数据表的基本列名称
                String[] projection={MediaStore.Images.Media._ID,MediaStore.Images.ImageColumns.DATA};
                ContentResolver resolver=context.getContentResolver();

                int id = 0;
                //查询
                Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, str, new String[]{path},null);

                // If several rows match, id and path2 keep the last one; with no match, path2
                // stays the original path.
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {

                    id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                    path2 = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                    cursor.moveToNext();
                }
                cursor.close();

                // An id of 0 means no row matched; the built content URI is only printed.
                if(id != 0){
                    Uri tempUri = Uri.parse("content://media/external/images/media/"+id);
                    System.out.println("temp uri is :" + tempUri);
                }
            }


            if(path2 != null){
                file = new File(path2);
            }
        }else if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())){
            String[] projection = {  MediaStore.Images.Media.DATA };
            Cursor c = context.getContentResolver().query(uri, projection, null, null, null);
            String imgPath = null;

            // Only the first row's DATA is read. With no row, imgPath stays null and new
            // File(null) throws NullPointerException.
            if (c.moveToFirst()) {
                int columnIndex = c.getColumnIndexOrThrow(projection[0]);
                imgPath = c.getString(columnIndex);
            }

            c.close();

            file = new File(imgPath);
        }


        return file;
    }
}
