package com.welleto.promotion.v2.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.provider.Settings;

import java.lang.ref.WeakReference;

/**
 * Turns a video screen between portrait and landscape, by the full-screen button (toggleRotate)
 * or, between start and stop, by the way the device is held when the system's auto-rotate is on.
 * After the button the device's position is ignored until it is held the way the button chose.
 */
public class ScreenRotateUtil implements SensorEventListener {

    private static ScreenRotateUtil instance;

    private final SensorManager sensorManager;
    private final Sensor sensor;
    private WeakReference<Activity> activityRef;
    private boolean started;
    /**
     * The orientation chosen by toggleRotate, or -1 when the device's position decides.
     */
    private int chosenOrientation = -1;

    private ScreenRotateUtil(Context context) {
        sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    /**
     * The one instance, now acting on the given activity.
     */
    public static ScreenRotateUtil getInstance(Activity activity) {
        if (instance == null) {
            instance = new ScreenRotateUtil(activity);
        }
        instance.activityRef = new WeakReference<>(activity);
        return instance;
    }

    public void start(Activity activity) {
        activityRef = new WeakReference<>(activity);
        if (!started && sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
            started = true;
        }
    }

    public void stop() {
        if (started) {
            sensorManager.unregisterListener(this);
            started = false;
        }
    }

    /**
     * Landscape becomes portrait and portrait becomes landscape.
     */
    public void toggleRotate() {
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity == null) {
            return;
        }
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            chosenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else {
            chosenOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
        activity.setRequestedOrientation(chosenOrientation);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity == null) {
            return;
        }
        // Gravity mostly along the short side means the device is held sideways, along the long
        // side with the top up means upright. Lying flat or upside down changes nothing.
        float x = event.values[0];
        float y = event.values[1];
        int orientation;
        if (Math.abs(x) > 6.5f) {
            orientation = x > 0 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    : ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        } else if (y > 6.5f) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else {
            return;
        }
        if (chosenOrientation != -1) {
            if (isPortrait(orientation) == isPortrait(chosenOrientation)) {
                chosenOrientation = -1;
            }
            return;
        }
        if (Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) != 1) {
            return;
        }
        if (activity.getRequestedOrientation() != orientation) {
            activity.setRequestedOrientation(orientation);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private static boolean isPortrait(int orientation) {
        return orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
}
