/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), written for this
 * project because that SDK is not served by the registry. Loads are answered on this machine (a valid
 * ad unit id gets an ad, others a LoadAdError) and show() starts the stand-in AdActivity.
 */
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.FullScreenAd;
import com.google.android.gms.ads.internal.FullScreenAdController;
import com.google.android.gms.ads.internal.LocalAdResponder;

/** A full-screen ad shown when the app is opened or brought back to the foreground. */
public class AppOpenAd extends FullScreenAd {
    AppOpenAd(FullScreenAdController controller) {
        super(controller);
    }

    /** Loads an ad; the callback is called on the main looper. */
    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            AppOpenAdLoadCallback loadCallback) {
        LocalAdResponder.answer(adUnitId,
                responseInfo -> loadCallback.onAdLoaded(
                        new AppOpenAd(new FullScreenAdController(adUnitId, responseInfo))),
                loadCallback::onAdFailedToLoad);
    }

    /** Shows the ad over the activity; an ad can be shown once. */
    public void show(Activity activity) {
        controller.show(activity, null);
    }

    /** Result of {@link AppOpenAd#load}. */
    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
