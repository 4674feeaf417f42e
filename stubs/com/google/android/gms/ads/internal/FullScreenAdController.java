/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), written for this
 * project because that SDK is not served by the registry. It shows a full-screen ad by starting the
 * stand-in AdActivity (a plain "Ad" screen with a close control) and reports the show, impression,
 * paid event (0 micros), reward and dismissal through the ad's listeners.
 */
package com.google.android.gms.ads.internal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.HashMap;
import java.util.Map;

/** The state and show logic shared by the app open, interstitial and rewarded ads. */
public final class FullScreenAdController {

    /** Intent extra naming the ad that an AdActivity shows. */
    public static final String EXTRA_SHOW_ID = "com.google.android.gms.ads.internal.SHOW_ID";

    /** Ads whose AdActivity has been started and not closed yet, by show id; main thread only. */
    private static final Map<Integer, FullScreenAdController> SHOWING = new HashMap<>();
    private static int nextShowId = 1;

    private final String adUnitId;
    private final ResponseInfo responseInfo;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private OnUserEarnedRewardListener rewardListener;
    private boolean showRequested;
    private boolean shownReported;
    private boolean closed;
    private int showId;

    public FullScreenAdController(String adUnitId, ResponseInfo responseInfo) {
        this.adUnitId = adUnitId;
        this.responseInfo = responseInfo;
    }

    /** The ad that the AdActivity started with that show id is showing, or null. */
    public static FullScreenAdController forShowId(int showId) {
        return SHOWING.get(showId);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /**
     * Starts AdActivity over the given activity. An ad can be shown once: a second call reports
     * onAdFailedToShowFullScreenContent. The reward listener, if any, is called when the ad closes.
     */
    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        LocalAdResponder.runOnMain(() -> showOnMain(activity, rewardListener));
    }

    private void showOnMain(Activity activity, OnUserEarnedRewardListener listener) {
        if (showRequested) {
            failToShow(FullScreenContentCallback.ERROR_CODE_AD_REUSED, "The ad has already been shown.");
            return;
        }
        showRequested = true;
        rewardListener = listener;
        showId = nextShowId++;
        SHOWING.put(showId, this);
        Intent intent = new Intent(activity, AdActivity.class).putExtra(EXTRA_SHOW_ID, showId);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            SHOWING.remove(showId);
            failToShow(FullScreenContentCallback.ERROR_CODE_INTERNAL_ERROR,
                    AdActivity.CLASS_NAME + " is not declared in AndroidManifest.xml.");
        }
    }

    private void failToShow(int code, String message) {
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdFailedToShowFullScreenContent(
                    new AdError(code, message, MobileAds.ERROR_DOMAIN));
        }
    }

    /** Called by AdActivity once its "Ad" screen is up: shown, impression, paid event. */
    public void onAdScreenShown() {
        if (shownReported) {
            return;
        }
        shownReported = true;
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdShowedFullScreenContent();
            fullScreenContentCallback.onAdImpression();
        }
        if (onPaidEventListener != null) {
            onPaidEventListener.onPaidEvent(LocalAdResponder.unpaidValue());
        }
    }

    /** Called by AdActivity when it finishes: the reward, if any, then the dismissal. */
    public void onAdScreenClosed() {
        if (closed) {
            return;
        }
        closed = true;
        SHOWING.remove(showId);
        if (shownReported && rewardListener != null) {
            rewardListener.onUserEarnedReward(new EarnedReward(1, "reward"));
        }
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdDismissedFullScreenContent();
        }
    }

    private static final class EarnedReward implements RewardItem {
        private final int amount;
        private final String type;

        EarnedReward(int amount, String type) {
            this.amount = amount;
            this.type = type;
        }

        @Override
        public int getAmount() {
            return amount;
        }

        @Override
        public String getType() {
            return type;
        }

        @Override
        public String toString() {
            return "RewardItem{amount=" + amount + ", type=" + type + "}";
        }
    }
}
