package com.welleto.promotion.v2;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.soloader.SoLoader;
import com.liulishuo.filedownloader.FileDownloader;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.welleto.promotion.util.UncaughtExceptionHandler;

/**
 * The application. It sets up, before any screen runs, what the screens rely on: the image
 * pipeline, the downloader, the push registration and the sizes every video card shares.
 */
public class APP extends Application {

    private static Context sAppContext;
    private static PushAgent mPushAgent;

    /**
     * The height in px of the video area of every card in the lists: a 16:9 frame as wide as the
     * screen, rounded, e.g. 608 for a 1080 px wide screen.
     */
    public static int videoHeight;

    @Override
    public void onCreate() {
        super.onCreate();
        sAppContext = getApplicationContext();

        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        videoHeight = Math.round(screenWidth * 9 / 16f);

        // Covers are decoded down to the size a request asks for, whatever their format. Encoded
        // images are held in Java memory and JPEGs are resized in Java, so the pipeline needs no
        // native library. Where the app runs in a JVM there is no folder of native libraries for
        // SoLoader to search, so it is told before Fresco starts that there is none to load.
        if (getApplicationInfo().nativeLibraryDir == null) {
            SoLoader.setInTestMode();
        }
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
                .setDownsampleEnabled(true)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .build();
        Fresco.initialize(this, config);

        FileDownloader.setup(this);

        // Crashes are written to a log before the system's own handler takes them.
        UncaughtExceptionHandler.getInstance(this).register();

        // The device token that registration gives is what the home screen sends the server as
        // the push binder id.
        mPushAgent = PushAgent.getInstance(this);
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.i("APP", "push device token = " + deviceToken);
            }

            @Override
            public void onFailure(String code, String message) {
                Log.i("APP", "push register failed: " + code + "," + message);
            }
        });
    }

    /**
     * The application context, for code that has no context of its own.
     */
    public static Context getAppContext() {
        return sAppContext;
    }

    public static PushAgent getmPushAgent() {
        return mPushAgent;
    }
}
