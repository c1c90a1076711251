/* Stand-in for UMeng push's PushAgent (com.umeng.message): registers at once and hands out a device token made for this device, as the push service does once it has one. */
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.nio.charset.Charset;
import java.util.UUID;

public class PushAgent {

    private static PushAgent instance;

    private final Context appContext;
    private String registrationId = "";

    private PushAgent(Context context) {
        appContext = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    /**
     * Gives the device its token on the main thread and reports it to the callback.
     */
    public void register(final IUmengRegisterCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String androidId = Settings.Secure.getString(appContext.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
                registrationId = UUID.nameUUIDFromBytes(("umeng:" + appContext.getPackageName() + ":" + androidId)
                        .getBytes(Charset.forName("UTF-8"))).toString().replace("-", "");
                callback.onSuccess(registrationId);
            }
        });
    }

    /**
     * The device token, empty until registration has given one.
     */
    public String getRegistrationId() {
        return registrationId;
    }
}
