/* Stand-in for UMeng share's UMShareAPI (com.umeng.socialize): the platforms' sign-in services are not reached; a sign-in answers with an identity made for this device, and isInstall asks the device. */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {

    /** The action codes reported with a sign-in and with removing one. */
    private static final int ACTION_GET_PROFILE = 2;
    private static final int ACTION_DELETE = 1;
    private static UMShareAPI instance;

    private final Context context;
    private UMShareConfig config = new UMShareConfig();

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    /** Whether the platform's client app is installed on this device. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        if (platform.getClientPackage() == null) {
            return true;
        }
        try {
            activity.getPackageManager().getPackageInfo(platform.getClientPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Answers with the profile of this device's user on the platform: openid, unionid and uid are
     * made from the platform, the app and the device's id, so the same device always gets the
     * same identity.
     */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String device = platform.name() + ":" + context.getPackageName() + ":" + androidId;
        final String openId = uuid("openid:" + device);
        final String unionId = uuid("unionid:" + device);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                Map<String, String> data = new HashMap<>();
                data.put("openid", openId);
                data.put("unionid", unionId);
                data.put("uid", unionId);
                data.put("screen_name", "用户" + openId.substring(0, 6));
                listener.onComplete(platform, ACTION_GET_PROFILE, data);
            }
        });
    }

    public void deleteOauth(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onComplete(platform, ACTION_DELETE, new HashMap<String, String>());
            }
        });
    }

    /** Nothing is started in another app, so no result comes back for this object. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }

    private static String uuid(String name) {
        return UUID.nameUUIDFromBytes(name.getBytes(Charset.forName("UTF-8"))).toString().replace("-", "");
    }
}
