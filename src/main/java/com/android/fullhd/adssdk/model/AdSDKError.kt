/*
 * The set of reasons an ad was not loaded or shown is closed. Fixed reasons are singletons;
 * reasons that carry a space or an SDK error are classes holding it. toString returns the message,
 * which putLog stores as the error text.
 */
package com.android.fullhd.adssdk.model

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

/** Why an ad was not loaded or shown. */
sealed class AdSDKError(val message: String) {
    object DisableByConfig : AdSDKError("Ad disabled by config")
    object Premium : AdSDKError("Ads are off for premium users")
    object NoInternet : AdSDKError("No internet connection")
    object WrongAdType : AdSDKError("Ad type does not match the call")
    object IdAdsNotValidate : AdSDKError("Ad id is empty")
    object TimeoutLoad : AdSDKError("Ad load timed out")
    object HaveAdFullScreenShowing : AdSDKError("Another full-screen ad is showing")
    object AdHasBeenShowed : AdSDKError("Ad has already been shown")
    class NotDefineConfig(val space: String) : AdSDKError("No config for space $space")
    /**
     * The text includes the SDK's own message, e.g. "Failed to load: " followed by the load
     * error's message.
     */
    class FailedToLoad(val error: LoadAdError) : AdSDKError("Failed to load: ${error.message}")
    class FailedToShow(val error: AdError) : AdSDKError("Failed to show: ${error.message}")

    override fun toString(): String = message
}
