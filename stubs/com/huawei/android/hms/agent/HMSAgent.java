/* Stand-in for Huawei's HMS agent (com.huawei.android.hms.agent): connects at once and hands out a token made for this device to the app's PushReceiver. */
package com.huawei.android.hms.agent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.push.handler.EnableReceiveNormalMsgHandler;
import com.huawei.android.hms.agent.push.handler.GetTokenHandler;
import com.huawei.hms.support.api.push.PushReceiver;

import java.nio.charset.Charset;
import java.util.UUID;

public final class HMSAgent {

    /** The result code of a request that succeeded. */
    private static final int SUCCESS = 0;
    private static Context appContext;

    private HMSAgent() {
    }

    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    public static void connect(Activity activity, final ConnectHandler handler) {
        appContext = activity.getApplicationContext();
        main().post(new Runnable() {
            @Override
            public void run() {
                handler.onConnect(SUCCESS);
            }
        });
    }

    public static final class Push {

        private Push() {
        }

        /**
         * Answers SUCCESS, then delivers the token of this device to the app's receivers of
         * {@link PushReceiver#ACTION_TOKEN}, as the push service does once it has one.
         */
        public static void getToken(final GetTokenHandler handler) {
            main().post(new Runnable() {
                @Override
                public void run() {
                    handler.onResult(SUCCESS);
                    if (appContext != null) {
                        String androidId = Settings.Secure.getString(appContext.getContentResolver(),
                                Settings.Secure.ANDROID_ID);
                        String token = UUID.nameUUIDFromBytes(("hms:" + appContext.getPackageName() + ":" + androidId)
                                .getBytes(Charset.forName("UTF-8"))).toString().replace("-", "");
                        Intent intent = new Intent(PushReceiver.ACTION_TOKEN);
                        intent.setPackage(appContext.getPackageName());
                        intent.putExtra(PushReceiver.EXTRA_TOKEN, token);
                        appContext.sendBroadcast(intent);
                    }
                }
            });
        }

        public static void enableReceiveNormalMsg(boolean enable, final EnableReceiveNormalMsgHandler handler) {
            main().post(new Runnable() {
                @Override
                public void run() {
                    handler.onResult(SUCCESS);
                }
            });
        }
    }
}
