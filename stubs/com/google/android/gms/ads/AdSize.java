/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), written for this
 * project because that SDK is not served by the registry. Banner sizes, computed from the display
 * metrics of this device.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

import java.util.Locale;

/** The size of a banner ad, in density-independent pixels. */
public final class AdSize {

    /** Mobile Marketing Association banner, 320x50. */
    public static final AdSize BANNER = new AdSize(320, 50, "320x50_mb");
    /** Large banner, 320x100. */
    public static final AdSize LARGE_BANNER = new AdSize(320, 100, "320x100_as");
    /** Interactive Advertising Bureau medium rectangle, 300x250. */
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250, "300x250_as");

    private static final int ADAPTIVE_MIN_HEIGHT_DP = 50;
    private static final int ADAPTIVE_MAX_HEIGHT_DP = 90;

    private final int width;
    private final int height;
    private final String name;

    public AdSize(int width, int height) {
        this(width, height, String.format(Locale.US, "%dx%d_as", width, height));
    }

    private AdSize(int width, int height, String name) {
        this.width = width;
        this.height = height;
        this.name = name;
    }

    /**
     * An anchored adaptive banner for the current orientation: the given width, and a height of 15%
     * of the screen height, kept between 50dp and 90dp.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenHeightDp = Math.round(metrics.heightPixels / metrics.density);
        int height = Math.round(screenHeightDp * 0.15f);
        height = Math.max(ADAPTIVE_MIN_HEIGHT_DP, Math.min(ADAPTIVE_MAX_HEIGHT_DP, height));
        return new AdSize(width, height, String.format(Locale.US, "%dx%d_as", width, height));
    }

    /** Width in dp. */
    public int getWidth() {
        return width;
    }

    /** Height in dp. */
    public int getHeight() {
        return height;
    }

    public int getWidthInPixels(Context context) {
        return toPixels(context, width);
    }

    public int getHeightInPixels(Context context) {
        return toPixels(context, height);
    }

    private static int toPixels(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdSize)) {
            return false;
        }
        AdSize size = (AdSize) other;
        return width == size.width && height == size.height && name.equals(size.name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
