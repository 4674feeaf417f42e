/*
 * Reads the current screen width in pixels from the system display metrics.
 */
package app.base;

import android.content.res.Resources;

public final class ScreenUtils {

    public static final int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
