/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), written for this
 * project because that SDK is not served by the registry. Instead of asking an ad server, it answers
 * each ad request on this machine: an ad unit id of the form ca-app-pub-<digits>/<digits> gets an ad,
 * any other id (or none) gets a LoadAdError with code 1. Answers are posted to the main looper.
 */
package com.google.android.gms.ads.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.ResponseInfo;

import java.util.Collections;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.regex.Pattern;

/** Answers ad requests on this machine, for the stand-in loaders. */
public final class LocalAdResponder {

    private static final Pattern AD_UNIT_ID = Pattern.compile("ca-app-pub-\\d+/\\d+");

    private LocalAdResponder() {
    }

    /** Whether the id has the form ca-app-pub-<digits>/<digits>. */
    public static boolean isValidAdUnitId(String adUnitId) {
        return adUnitId != null && AD_UNIT_ID.matcher(adUnitId).matches();
    }

    /**
     * Answers a request for that ad unit on the main looper: {@code onLoaded} with a new response, or
     * {@code onFailed} with an "Invalid ad unit id" error.
     */
    public static void answer(String adUnitId, Consumer<ResponseInfo> onLoaded, Consumer<LoadAdError> onFailed) {
        final long requestedAt = System.currentTimeMillis();
        postToMain(() -> {
            if (isValidAdUnitId(adUnitId)) {
                onLoaded.accept(newResponseInfo(System.currentTimeMillis() - requestedAt));
            } else {
                onFailed.accept(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid ad unit id",
                        MobileAds.ERROR_DOMAIN, null, null));
            }
        });
    }

    /** The value of a stand-in impression: nothing was paid. */
    public static AdValue unpaidValue() {
        return new AdValue(AdValue.PrecisionType.UNKNOWN, "USD", 0L);
    }

    /** Runs the task now when on the main thread, otherwise posts it to the main looper. */
    public static void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            postToMain(task);
        }
    }

    public static void postToMain(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    private static ResponseInfo newResponseInfo(long latencyMillis) {
        String adapter = AdMobAdapter.class.getName();
        AdapterResponseInfo served = new AdapterResponseInfo(adapter, latencyMillis, null);
        return new ResponseInfo(UUID.randomUUID().toString(), adapter, Collections.singletonList(served));
    }
}
