/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), written for this
 * project because that SDK is not served by the registry. It contacts no ad server: initialization
 * completes at once and is reported on the main looper.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

/** Entry point of the ads SDK: initialization and version. */
public class MobileAds {

    /** Domain of the errors this SDK reports. */
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private static final VersionInfo VERSION = new VersionInfo(0, 0, 0);

    private MobileAds() {
    }

    /**
     * Initializes the SDK. The listener, if any, is called on the main looper with every adapter
     * reported ready.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        if (listener == null) {
            return;
        }
        final Map<String, AdapterStatus> statuses = Collections.singletonMap(
                MobileAds.class.getName(), new ReadyStatus());
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onInitializationComplete(() -> statuses));
    }

    /** The version of this stand-in, 0.0.0: it is not a release of the real SDK. */
    public static VersionInfo getVersion() {
        return VERSION;
    }

    private static final class ReadyStatus implements AdapterStatus {
        @Override
        public State getInitializationState() {
            return State.READY;
        }

        @Override
        public String getDescription() {
            return "Ready";
        }

        @Override
        public int getLatency() {
            return 0;
        }
    }
}
