/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), written for this
 * project because that SDK is not served by the registry. Load callback of the stand-in InterstitialAd.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

/** Result of {@link InterstitialAd#load}. */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
