/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), written for this
 * project because that SDK is not served by the registry. Base of the full-screen load callbacks, which
 * the stand-in calls on the main looper.
 */
package com.google.android.gms.ads;

/** Result of loading one ad of type {@code AdT}. */
public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
