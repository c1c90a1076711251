/* Stand-in for iknow's UnitConverter (iknow.android.utils): converts between screen units. */
package iknow.android.utils;

import android.content.res.Resources;

public final class UnitConverter {

    private UnitConverter() {
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
