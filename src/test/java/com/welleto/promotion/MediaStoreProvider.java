package com.welleto.promotion;

import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The media store of a device, which Robolectric does not have, for the tests that pick or save
 * pictures: a list of images, each a file in the Pictures folder of the shared storage, found by
 * its columns ("column = ?" selections) or by its content Uri, which opens the file for reading or
 * writing.
 */
public class MediaStoreProvider extends ContentProvider {

    private static final String[] COLUMNS = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.TITLE, MediaStore.Images.Media.DESCRIPTION,
            MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.DATE_TAKEN};
    private static final Pattern EQUALS = Pattern.compile("(\\w+)\\s*=\\s*\\?");

    private final List<ContentValues> images = new ArrayList<>();
    private long lastId;

    /** Registers the media store for the test that runs. */
    public static void register() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    /** A picture as a camera takes it: its file written and listed; its Uri is what a picker answers. */
    public static Uri picture(String name) throws IOException {
        File file = new File(pictures(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getPath());
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        return RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** The file of the first picture stored whose column holds the value. */
    public static File stored(String column, String value) {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media.DATA},
                column + " = ?", new String[]{value}, null)) {
            assertTrue("no picture with " + column + " " + value, c.moveToFirst());
            return new File(c.getString(0));
        }
    }

    /** The Pictures folder of the shared storage. */
    private static File pictures() {
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return dir;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : COLUMNS;
        MatrixCursor cursor = new MatrixCursor(columns);
        for (ContentValues image : matching(uri, selection, selectionArgs)) {
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                row[i] = image.get(columns[i]);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    /** A new picture: its file, unless given, in the Pictures folder under its display name. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues image = new ContentValues(values);
        image.put(MediaStore.Images.Media._ID, ++lastId);
        if (!image.containsKey(MediaStore.Images.Media.DATA)) {
            image.put(MediaStore.Images.Media.DATA,
                    new File(pictures(), image.getAsString(MediaStore.Images.Media.DISPLAY_NAME)).getPath());
        }
        images.add(image);
        return ContentUris.withAppendedId(uri, image.getAsLong(MediaStore.Images.Media._ID));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        List<ContentValues> found = matching(uri, selection, selectionArgs);
        for (ContentValues image : found) {
            image.putAll(values);
        }
        return found.size();
    }

    /** Removes the pictures from the list, and their files, as the store does. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        List<ContentValues> found = matching(uri, selection, selectionArgs);
        for (ContentValues image : found) {
            new File(image.getAsString(MediaStore.Images.Media.DATA)).delete();
            images.remove(image);
        }
        return found.size();
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        List<ContentValues> found = matching(uri, null, null);
        if (found.isEmpty()) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(new File(found.get(0).getAsString(MediaStore.Images.Media.DATA)),
                ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * The pictures that the Uri names (one, where it ends in its id) and whose columns equal the
     * selection's values, in the order they were stored.
     */
    private List<ContentValues> matching(Uri uri, String selection, String[] selectionArgs) {
        List<ContentValues> found = new ArrayList<>();
        String id = uri.getLastPathSegment();
        for (ContentValues image : images) {
            boolean match = !id.matches("\\d+") || id.equals(image.getAsString(MediaStore.Images.Media._ID));
            Matcher equals = EQUALS.matcher(selection == null ? "" : selection);
            for (int i = 0; match && equals.find(); i++) {
                match = selectionArgs[i].equals(image.getAsString(equals.group(1)));
            }
            if (match) {
                found.add(image);
            }
        }
        return found;
    }
}
