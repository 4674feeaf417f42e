/*
 * Sends SDK messages to Logcat tagged with a level label and the current ad source name, and
 * handles reported exceptions by throwing in debug mode or, otherwise, recording them to
 * Crashlytics and logging them as errors.
 */
package com.android.fullhd.adssdk.utils

import android.util.Log
import com.android.fullhd.adssdk.AdsSDK
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal object AdsLogger {
    const val TAG = "AdsLogger"

    fun logError(
        tag: String,
        message: String?
    ) {
        // This prints only while AdsSDK.showAdOnResume is true. Info and warning use the same
        // check and also log at error level.
        if (AdsSDK.showAdOnResume) Log.e(tag, "[AdsSDK - Error - ${AdsSDK.adSourceConfig.name}] : $message")
    }

    fun logInfo(
        tag: String,
        message: String?
    ) {
        if (AdsSDK.showAdOnResume) Log.e(tag, "[AdsSDK - Info - ${AdsSDK.adSourceConfig.name}] : $message")
    }

    fun logException(
        tag: String,
        message: String,
    ) {
        if (AdsSDK.debugMode) {
            // In debug mode the throw reaches the caller, so nothing is recorded to Crashlytics or
            // logged.
            throw Exception("TAG: $tag - ${AdsSDK.adSourceConfig.name} -  $message")
        } else {
            // runCatching keeps a Crashlytics failure from stopping the error log below.
            runCatching {
                FirebaseCrashlytics.getInstance().recordException(Throwable(message.toString()))
            }
            logError(tag, message)
        }
    }

    fun logWarning(
        tag: String,
        message: String?
    ) {
        if (AdsSDK.showAdOnResume) Log.e(tag, "[AdsSDK - Warring - ${AdsSDK.adSourceConfig.name}] : $message")
    }
}
