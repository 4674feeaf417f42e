/*
 * Sends Firebase Analytics events and mirrors each one to Logcat as an error-level trace, grouped
 * into bursts by printLogSpacer. Most methods normalise the event name by removing emojis,
 * trimming and rewriting spaces and double underscores, but the exact rewriting differs between
 * methods. Two independent sets of screen state are kept. previousScreen and currentScreen are
 * driven by logScreenView and syncPreviousScreen. The tracked pair and screenStartMillis are
 * driven by trackScreenStart and logScreenPause.
 */
package c.b1.utils.tracking

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.vdurmont.emoji.EmojiParser

object Tracking {
    private const val TAG = "Tracking"
    private val analytics = Firebase.analytics
    /**
     * Time of the previous log call. Because it starts at zero, the first call always prints a
     * separator.
     */
    private var lastLogMillis = 0L
    /**
     * Writes one Logcat line per bundle key after sending, so the trace lists exactly the
     * parameters passed to Firebase.
     */
    private fun logEventParams(name: String, params: Bundle) {
        printLogSpacer()
        Log.e(TAG, "logParams: ${EmojiParser.removeAllEmojis(name).trim().replace("__", "_").replace(" ", "_")}")
        analytics.logEvent(name, params)
        params.keySet().forEach { key ->
            Log.e(TAG, "param: [$key = ${params[key]}]")
        }
        Log.e(TAG, "        |")
        Log.e(TAG, "        |")
        Log.e(TAG, "        v")
    }

    // Prints a separator when more than 5 seconds passed since the previous log
    private fun printLogSpacer() {
        if (System.currentTimeMillis() - lastLogMillis > 5000) {
            Log.e(TAG, "        ")
            Log.e(TAG, "        ")
            Log.e(TAG, "_______________________________________________________")
            Log.e(TAG, "        ")
            Log.e(TAG, "        ")
        }
        lastLogMillis = System.currentTimeMillis()
    }

    fun logEvent(eventName: String) {
        printLogSpacer()
        // Spaces become underscores before doubled underscores collapse, so "a _b" becomes "a__b"
        // and then "a_b". The emptiness check below tests the raw name, not this cleaned one.
        val keyC = EmojiParser.removeAllEmojis(eventName).trim().replace(" ", "_").trim().replace("__", "_")
        Log.e(TAG, "logEvent: $keyC")
        Log.e(TAG, "        |")
        Log.e(TAG, "        |")
        Log.e(TAG, "        v")
        if (eventName.isNotEmpty()) {
            analytics.logEvent(keyC, Bundle.EMPTY)
        }
    }

    fun logEventBundle(eventName: String, bundle: Bundle) {
        printLogSpacer()
        // Here spaces and doubled underscores are removed rather than replaced, so "Open Screen"
        // is sent as "OpenScreen" where logEvent would send "Open_Screen".
        val keyC = EmojiParser.removeAllEmojis(eventName).trim().replace(" ", "").trim().replace("__", "")
        Log.e(TAG, "logEvent: $keyC")
        Log.e(TAG, "        |")
        Log.e(TAG, "        |")
        Log.e(TAG, "        v")
        analytics.logEvent(keyC, bundle)
    }

    fun logEventWithParam(event: String, param: String, value: String) {
        printLogSpacer()
        // Doubled underscores are collapsed before spaces are replaced, so "a _b" stays "a__b"
        // here. logEventWithBuilder then applies the same steps again to this result.
        val keyC = EmojiParser.removeAllEmojis(event).trim().replace("__", "_").replace(" ", "_")
        Log.e(TAG, "logEvent:| $keyC")
        Log.e(TAG, "             |")
        Log.e(TAG, "             |")
        Log.e(TAG, "             v")
        logEventWithBuilder(keyC) {
            param(param, value)
        }
    }

    fun logBannerAd(currentScreen: String, bundle: Bundle) {
        // Writes the screen into the caller's bundle, so the caller's object still carries this
        // key afterwards.
        bundle.putString("current_screen", currentScreen)
        logEventParams("show_ad_banner", bundle)
    }

    fun logInterstitialAd(currentScreen: String, nextScreen: String, bundle: Bundle) {
        // Interstitial and open ads record a screen transition. They store the current screen
        // under the previous-screen key and the destination as next_screen.
        bundle.putString(PREVIOUS_SCREEN_PARAM, currentScreen)
        bundle.putString("next_screen", nextScreen)
        logEventParams("show_ad_interstitial", bundle)
    }

    fun logNativeAd(currentScreen: String, bundle: Bundle) {
        bundle.putString("current_screen", currentScreen)
        logEventParams("show_ad_native", bundle)
    }

    fun logOpenAd(currentScreen: String, nextScreen: String, bundle: Bundle) {
        bundle.putString(PREVIOUS_SCREEN_PARAM, currentScreen)
        bundle.putString("next_screen", nextScreen)
        logEventParams("show_ad_open_ads", bundle)
    }

    fun logRewardedAd(currentScreen: String, bundle: Bundle) {
        bundle.putString("current_screen", currentScreen)
        logEventParams("show_ad_rewarded", bundle)
    }

    fun logTrackingEvent(trackingName: String, bundle: Bundle) {
        printLogSpacer()
        val keyLog = EmojiParser.removeAllEmojis(trackingName).trim().replace("__", "_").replace(" ", "_")
        Log.e(TAG, "logParamsKey: $keyLog")
        bundle.keySet().forEach { key ->
            Log.e(TAG, "param: [$key = ${bundle[key]}]")
        }
        analytics.logEvent(keyLog, bundle)
        Log.e(TAG, "        |")
        Log.e(TAG, "        |")
        Log.e(TAG, "        v")
    }

    fun logEventWithBuilder(
        trackingName: String,
        block: ParametersBuilder.() -> Unit,
    ) {
        printLogSpacer()
        val keyLog = EmojiParser.removeAllEmojis(trackingName).trim().replace("__", "_").replace(" ", "_")
        Log.e(TAG, "logParamsKey: $keyLog")

        val paramsBuilder = ParametersBuilder()
        // The block fills the builder's bundle, and that same bundle is both printed and sent, so
        // the trace matches the sent parameters.
        block.invoke(paramsBuilder)
        paramsBuilder.bundle.keySet().forEach { key ->
            Log.e(TAG, "param: [$key = ${paramsBuilder.bundle[key]}]")
        }
        analytics.logEvent(keyLog, paramsBuilder.bundle)
        Log.e(TAG, "        |")
        Log.e(TAG, "        |")
        Log.e(TAG, "        v")
    }

    fun logScreenView(screenName: String?, timeUsedScreen: Long) {
        Log.d(TAG, "1: $screenName")
        // A null name is only written to the debug log and sends nothing.
        if (screenName == null) return
        printLogSpacer()
        Log.e(TAG, "logView: ${EmojiParser.removeAllEmojis(screenName).trim().replace("__", "_").replace(" ", "_")}")
        Log.e(TAG, "        |")
        Log.e(TAG, "        |")
        Log.e(TAG, "        v")
        currentScreen = screenName
        // previousScreen changes only in syncPreviousScreen, so each view needs a later sync. With
        // previous "null", a view of "home" sends event "home" with previous_screen "null".
        // Without the sync, every later "home" view sends that event again.
        if (currentScreen != previousScreen) {
            logEventWithBuilder(
                currentScreen
            ) {
                param(PREVIOUS_SCREEN_PARAM, previousScreen)
                param(ENGAGEMENT_TIME_PARAM, timeUsedScreen.toString())
            }
        }
    }

    /**
     * Pair used by logScreenView; it is separate from the tracked pair below.
     */
    var previousScreen = "null"
    var currentScreen = "null"

    /**
     * Pair used by trackScreenStart and logScreenPause. screenStartMillis is first set when the
     * object initialises.
     */
    var currentTrackedScreen = "null"
    var previousTrackedScreen = "null"
    var screenStartMillis = System.currentTimeMillis()
    fun logScreenPause(screenName: String) {
        // Engagement time is the time elapsed since the last trackScreenStart: a start at 10000 ms
        // and a pause at 13500 ms sends "3500". The event name is the screen name passed in, not
        // currentTrackedScreen.
        logEventWithBuilder(
            screenName
        ) {
            param(PREVIOUS_SCREEN_PARAM, previousTrackedScreen)
            param(
                ENGAGEMENT_TIME_PARAM,
                (System.currentTimeMillis() - screenStartMillis).toString()
            )
        }
    }

    fun trackScreenStart(screenName: String) {
        // Repeating the same screen leaves the previous screen unchanged but still restarts the
        // timer below.
        if (screenName != currentTrackedScreen) {
            previousTrackedScreen = currentTrackedScreen
            currentTrackedScreen = screenName
        }

        screenStartMillis = System.currentTimeMillis()
    }

    fun syncPreviousScreen() {
        if (previousScreen != currentScreen) {
            previousScreen = currentScreen
        }
    }

    const val OPEN_SCREEN_13 = "open_screen_13"
    const val OPEN_SCREEN_14 = "open_screen_14"

    const val HIT_5_2 = "hit_5_2"
    const val HIT_7_1 = "hit_7_1"
    const val HIT_6_1 = "hit_6_1"

    const val HIT_10_1 = "hit_10_1"
    const val HIT_11_1 = "hit_11_1"
    const val HIT_100_1 = "hit_100_1"
    const val HIT_10_2 = "hit_10_2"
    const val HIT_11_2 = "hit_11_2"
    const val HIT_99_9 = "hit_99_9"

    const val DEFAULT_PARAM = "default"
    /**
     * Parameter keys shared by the screen and ad helpers.
     */
    const val PREVIOUS_SCREEN_PARAM = "previous_screen"
    const val ENGAGEMENT_TIME_PARAM = "engagement_time"
    const val IN_BACKGROUND_PARAM = "in_background"

    const val AD_CLICK_CUSTOM_EVENT = "ad_click_custom"
    const val AD_FORMAT_PARAM = "ad_format"

    const val OPEN_SCREEN_1 = "open_screen_1"
    const val OPEN_SCREEN_2 = "open_screen_2"
    const val OPEN_SCREEN_3 = "open_screen_3"
    const val OPEN_SCREEN_4 = "open_screen_4"
    const val OPEN_SCREEN_5 = "open_screen_5"
    const val OPEN_SCREEN_6 = "open_screen_6"
    const val OPEN_SCREEN_7 = "open_screen_7"
    const val OPEN_SCREEN_8 = "open_screen_8"
    const val OPEN_SCREEN_9 = "open_screen_9"
    const val OPEN_SCREEN_10 = "open_screen_10"
    const val OPEN_SCREEN_11 = "open_screen_11"
    const val OPEN_SCREEN_12 = "open_screen_12"

}
