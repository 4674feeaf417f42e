/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), written for this
 * project because that SDK is not served by the registry. Callbacks of the full-screen ads, which the
 * stand-in calls as its AdActivity comes up and closes; every method does nothing until overridden.
 */
package com.google.android.gms.ads;

/** Events of an ad shown over the app. */
public abstract class FullScreenContentCallback {

    /** Something happened internally, for example the ad screen could not be started. */
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    /** The ad object has already been shown. */
    public static final int ERROR_CODE_AD_REUSED = 1;

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
