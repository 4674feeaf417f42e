/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), written for this
 * project because that SDK is not served by the registry. Loads are answered on this machine (a valid
 * ad unit id gets an ad, others a LoadAdError) and show() starts the stand-in AdActivity; when that
 * screen is closed the user earns RewardItem(1, "reward"), just before the dismissal callback.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.internal.FullScreenAd;
import com.google.android.gms.ads.internal.FullScreenAdController;
import com.google.android.gms.ads.internal.LocalAdResponder;

/** A full-screen ad that gives the user a reward for watching it. */
public class RewardedAd extends FullScreenAd {
    RewardedAd(FullScreenAdController controller) {
        super(controller);
    }

    /** Loads an ad; the callback is called on the main looper. */
    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            RewardedAdLoadCallback loadCallback) {
        LocalAdResponder.answer(adUnitId,
                responseInfo -> loadCallback.onAdLoaded(
                        new RewardedAd(new FullScreenAdController(adUnitId, responseInfo))),
                loadCallback::onAdFailedToLoad);
    }


    /**
     * Shows the ad over the activity; an ad can be shown once. The listener is called with the reward
     * when the ad screen is closed, before onAdDismissedFullScreenContent.
     */
    public void show(Activity activity, OnUserEarnedRewardListener onUserEarnedRewardListener) {
        controller.show(activity, onUserEarnedRewardListener);
    }
}
