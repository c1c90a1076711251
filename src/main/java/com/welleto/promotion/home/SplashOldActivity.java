/*
 * Shows a splash screen with a white status bar and, after a 1.5-second delay, opens HomeActivity
 * and finishes itself. The delayed launch is posted on a Handler that onDestroy empties, so
 * leaving the screen before the delay ends cancels it. A separate device-registration path builds
 * a record of brand, model, OS release, manufacturer and a language-country tag and sends it
 * through ProtocolHttp. It stores a "hasInstall" flag only when the reply carries the success
 * code, then calls goHome whether the request succeeded or failed.
 */
package com.welleto.promotion.home;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.welleto.promotion.v2.pb.global.PBErr;
import com.welleto.promotion.v2.pb.global.Payload;
import com.welleto.promotion.v2.pb.passport.PBReqSaveDeviceUnionId;
import com.welleto.promotion.R;
import com.welleto.promotion.data.DataModel;
import com.welleto.promotion.data.bean.HostUserInfo;
import com.welleto.promotion.v2.net.ProtocolHttp;
import com.welleto.promotion.v2.util.PreferencesWrapper;
import com.welleto.promotion.v2.home.HomeActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.Locale;

public class SplashOldActivity extends AppCompatActivity {


    private final CompositeDisposable disposables = new CompositeDisposable();
    private PreferencesWrapper preferencesWrapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        fitStatusBar();

        // Built from the application context rather than from the activity itself.
        preferencesWrapper = new PreferencesWrapper(getApplicationContext());

        this.preferencesWrapper.getBooleanValue("hasInstall", false);
        goHome();

    }


    /**
     * Paints the status bar white. On API 23 and up, the light-status-bar flag switches the bar's
     * icons to a dark tint so they remain visible against white.
     */
    private void fitStatusBar() {

        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

    }

    private HostUserInfo hostUserInfo;

    /**
     * Shared by goHome and onDestroy; the null token passed in onDestroy removes every runnable
     * and message still queued on it.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onDestroy() {
        // Removes the pending launch before the activity is torn down, so a splash closed within
        // the 1500 ms never starts HomeActivity afterwards.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * The Handler binds to the main thread's Looper, as the activity is created on that thread.
     * finish() takes the splash off the back stack, so Back from home does not return here.
     */
    void goHome() {
        hostUserInfo = DataModel.getInstance().getCurrentHostUserInfo();
        // Runs on the main thread 1500 ms after goHome is called. If onDestroy runs first, the
        // runnable is removed and no launch happens.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashOldActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
            }
        }, 1500);
    }

    /**
     * Gathers device details into an AndroidData record and sends it to the server. The observer
     * finishes the splash through goHome on either outcome.
     */
    void registerDevice() {
        String lang;
        Locale current;
        // On API 24 and up, the first entry of the default LocaleList is the user's top-priority
        // language; older releases only offer Locale.getDefault.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            current = LocaleList.getDefault().get(0);
        } else {
            current = Locale.getDefault();
        }

        String language = current.getLanguage();
        String country = current.getCountry();
        // Joins language and country with a hyphen, so language "en" and country "US" give
        // "en-US".
        lang = language + "-" + country;

        PBReqSaveDeviceUnionId.AndroidData.Builder data = new PBReqSaveDeviceUnionId.AndroidData.Builder();
        PBReqSaveDeviceUnionId.AndroidData androidData = data.brand(Build.BRAND)
                .model(Build.MODEL)
                .version(Build.VERSION.RELEASE)
                .manufacturer(Build.MANUFACTURER)
                .lan(lang)
                .build();


        DisposableObserver<Payload> disposableObserver = new DisposableObserver<Payload>() {
            @Override
            public void onNext(Payload payload) {
                // The install flag is persisted only for an Err_Nil reply; any other code skips
                // storing it and still moves on.
                if (payload.head.error_code == PBErr.Err_Nil) {
                    preferencesWrapper.setBooleanValueAndCommit("hasInstall", true);
                }
                goHome();
            }

            @Override
            public void onError(Throwable e) {
                // A transport failure also leads to the home screen, so registration problems do
                // not hold the user on the splash.
                goHome();
            }

            @Override
            public void onComplete() {

            }
        };

        // Tracking the observer in disposables lets it be disposed together with any other
        // subscriptions this activity adds.
        disposables.add(disposableObserver);
        ProtocolHttp.getInstance().saveUnioid(androidData, disposableObserver);
    }


}
