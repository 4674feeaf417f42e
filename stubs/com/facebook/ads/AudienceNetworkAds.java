/*
 * Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk), written for this project
 * because that SDK is not served by the registry. Initialization contacts nothing; it is only logged.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

/** Entry point of the Audience Network SDK. */
public final class AudienceNetworkAds {
    private static final String TAG = "AudienceNetworkAds";

    private AudienceNetworkAds() {
    }

    /** Initializes the SDK; this stand-in has nothing to set up. */
    public static void initialize(Context context) {
        Log.i(TAG, "initialize: Audience Network stand-in, no network is contacted");
    }
}
