/* Stand-in for iknow's DeviceUtil (iknow.android.utils): facts about the device's screen. */
package iknow.android.utils;

import android.content.res.Resources;

public final class DeviceUtil {

    private DeviceUtil() {
    }

    /** The screen width in pixels. */
    public static int getDeviceWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
