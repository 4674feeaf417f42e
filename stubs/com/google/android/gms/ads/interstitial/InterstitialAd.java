/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), written for this
 * project because that SDK is not served by the registry. Loads are answered on this machine (a valid
 * ad unit id gets an ad, others a LoadAdError) and show() starts the stand-in AdActivity.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.FullScreenAd;
import com.google.android.gms.ads.internal.FullScreenAdController;
import com.google.android.gms.ads.internal.LocalAdResponder;

/** A full-screen ad shown at a natural break of the app. */
public class InterstitialAd extends FullScreenAd {
    InterstitialAd(FullScreenAdController controller) {
        super(controller);
    }

    /** Loads an ad; the callback is called on the main looper. */
    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback loadCallback) {
        LocalAdResponder.answer(adUnitId,
                responseInfo -> loadCallback.onAdLoaded(
                        new InterstitialAd(new FullScreenAdController(adUnitId, responseInfo))),
                loadCallback::onAdFailedToLoad);
    }

    /** Shows the ad over the activity; an ad can be shown once. */
    public void show(Activity activity) {
        controller.show(activity, null);
    }
}
