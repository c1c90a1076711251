package com.welleto.promotion.v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.view.TextureView;
import android.widget.GridView;
import android.widget.TextView;

import com.welleto.promotion.R;
import com.welleto.promotion.SignedIn;
import com.welleto.promotion.TestServer;
import com.welleto.promotion.v2.listener.JPushMessageReceiver;
import com.welleto.promotion.v2.pb.video.PBGameEvent;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Picking a local video to contribute to a game event, reached from the event's notification: the
 * picker lists the device's videos of 10 s to 20 min, and the trimmer cuts and transcodes the chosen
 * one and hands it to the contribution screen with the event.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoSelectorActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @Test
    public void aPickedVideoIsTrimmedAndHandedToTheContribution() throws Exception {
        SignedIn.phone("13900040021");
        File clip = File.createTempFile("clip", ".mp4");
        Files.write(clip.toPath(), new byte[2048]);

        Intent contribute = contribution(clip);

        assertEquals(ContributeVideoActivity.class.getName(), contribute.getComponent().getClassName());
        assertEquals(15000L, contribute.getLongExtra("extra_transcoded_video_duration", 0));
        assertTrue(new File(contribute.getStringExtra("extra_transcoded_video_path")).length() == clip.length());
        assertEquals(Long.valueOf(71), ((PBGameEvent) contribute.getSerializableExtra("extra_pbgame_event")).id);
    }

    /**
     * The signed-in user opens the game event's notification, joins the event, picks the clip of
     * 15 s, the one video of the device's list long enough, and trims it: the intent that opens the
     * contribution screen.
     */
    public static Intent contribution(File clip) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        new JPushMessageReceiver().onReceive(app, new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"eventdetail\",\"mode\":\"native\",\"gevent_id\":71}"));
        TestServer.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        ActivityDetailActivity event = Robolectric.buildActivity(ActivityDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TextView attend = event.findViewById(R.id.float_btn_attend_activity);
        // The button shows only once the event has come.
        TestServer.settle();
        TestServer.await(() -> {
            attend.performClick();
            return "投稿+100虾币".contentEquals(attend.getText());
        });
        // The clicks that waited for the joined state opened the picker already: only this one's is taken,
        // so that the trimmer's intent below is not one of theirs.
        shadowOf(app).clearNextStartedActivities();
        attend.performClick();

        Videos.rows = new Object[][] {{15000L, clip.getAbsolutePath()}, {5000L, "/sdcard/short.mp4"}};
        Robolectric.setupContentProvider(Videos.class, "media");
        VideoSelectorActivity selector = Robolectric.buildActivity(VideoSelectorActivity.class,
                shadowOf(event).getNextStartedActivity()).setup().get();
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
        return shadowOf(trimmer).getNextStartedActivity();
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
