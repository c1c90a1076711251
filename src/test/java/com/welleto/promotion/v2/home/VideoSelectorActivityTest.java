package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.view.TextureView;
import android.widget.GridView;

import com.welleto.promotion.R;
import com.welleto.promotion.TestServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Picking a local video to contribute: the picker lists the device's videos of 10 s to 20 min,
 * and the trimmer cuts and transcodes the chosen one and hands it to the contribution screen.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoSelectorActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void aPickedVideoIsTrimmedAndHandedToTheContribution() throws Exception {
        File clip = File.createTempFile("clip", ".mp4");
        Files.write(clip.toPath(), new byte[2048]);
        Videos.rows = new Object[][] {{15000L, clip.getAbsolutePath()}, {5000L, "/sdcard/short.mp4"}};
        Robolectric.setupContentProvider(Videos.class, "media");
        VideoSelectorActivity selector = Robolectric.buildActivity(VideoSelectorActivity.class).setup().get();
        GridView grid = selector.findViewById(R.id.gv_videos);
        TestServer.await(() -> grid.getAdapter().getCount() > 0);
        assertEquals(1, grid.getAdapter().getCount());

        grid.performItemClick(null, 0, 0);
        Intent clipIntent = shadowOf(selector).getNextStartedActivity();
        assertEquals(VideoClipActivity.class.getName(), clipIntent.getComponent().getClassName());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(15000, 0));
        VideoClipActivity trimmer = Robolectric.buildActivity(VideoClipActivity.class, clipIntent).setup().get();
        TextureView preview = trimmer.findViewById(R.id.preview_video_view);
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 720, 1280);
        trimmer.findViewById(R.id.btn_done).performClick();

        TestServer.await(() -> shadowOf(trimmer).peekNextStartedActivity() != null);
        Intent contribute = shadowOf(trimmer).getNextStartedActivity();
        assertEquals(ContributeVideoActivity.class.getName(), contribute.getComponent().getClassName());
        assertEquals(15000L, contribute.getLongExtra("extra_transcoded_video_duration", 0));
        assertTrue(new File(contribute.getStringExtra("extra_transcoded_video_path")).length() == clip.length());
    }

    /** The device's media store, holding the videos a test puts in it. */
    public static class Videos extends ContentProvider {

        static Object[][] rows = new Object[0][];

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"duration", "_data"});
            for (Object[] row : rows) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
