/*
 * Stand-in for AppsFlyer's ad revenue SDK (com.appsflyer:adrevenue), written for this project because
 * that SDK is not served by the registry. It records and sends no ad revenue; initialization is only
 * logged.
 */
package com.appsflyer.adrevenue;

import android.app.Application;
import android.util.Log;

/** Ad revenue reporting to AppsFlyer; this stand-in reports nothing. */
public final class AppsFlyerAdRevenue {
    private static final String TAG = "AppsFlyerAdRevenue";

    private AppsFlyerAdRevenue() {
    }

    /** Sets up ad revenue reporting; this stand-in only logs the call. */
    public static void initialize(AppsFlyerAdRevenue appsFlyerAdRevenue) {
        Log.i(TAG, "initialize: ad revenue stand-in, nothing is reported");
    }

    /** Builds the settings given to {@link #initialize}. */
    public static final class Builder {
        public Builder(Application application) {
        }

        public AppsFlyerAdRevenue build() {
            return new AppsFlyerAdRevenue();
        }
    }
}
