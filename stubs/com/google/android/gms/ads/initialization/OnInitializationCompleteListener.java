/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), written for this
 * project because that SDK is not served by the registry. Listener that MobileAds.initialize calls back.
 */
package com.google.android.gms.ads.initialization;

/** Called once the SDK has finished initializing. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
