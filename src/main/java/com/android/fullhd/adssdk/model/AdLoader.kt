package com.android.fullhd.adssdk.model

import android.os.Handler
import android.os.Looper
import android.widget.PopupWindow
import ads.listener.AdListener2

/** Holds one space's ad and where its loading stands. */
class AdLoader<T> {
    var ad: T? = null

    private val waiting = mutableListOf<() -> Unit>()

    var state: AdStatus? = null
        set(value) {
            field = value
            // Whoever waits for the load hears of it once it has loaded or failed.
            if (value != AdStatus.LOADING && waiting.isNotEmpty()) {
                val callbacks = waiting.toList()
                waiting.clear()
                callbacks.forEach { it() }
            }
        }

    var idRequest: String = ""

    var lastTimeShow: Long = 0L

    var bannerNativeCallback: AdListener2? = null

    var isTimeoutLoadAds = false

    var nativesCollapsiblePopupWindow: PopupWindow? = null

    val isShowed: Boolean
        get() = state == AdStatus.SHOWED

    private val handler = Handler(Looper.getMainLooper())
    private var timeout: Runnable? = null

    /** Calls [onTimeout] unless [stopTimeOut] comes within [timeoutMillis]. */
    fun startTimeOut(timeoutMillis: Long, onTimeout: () -> Unit) {
        stopTimeOut()
        isTimeoutLoadAds = false
        if (timeoutMillis == Long.MAX_VALUE) return
        timeout = Runnable { onTimeout() }.also { handler.postDelayed(it, timeoutMillis) }
    }

    fun stopTimeOut() {
        timeout?.let { handler.removeCallbacks(it) }
        timeout = null
    }

    /** Runs [callback] when the ad has loaded or failed; at once if it is not loading. */
    fun waitAdsLoad(callback: () -> Unit) {
        if (state == AdStatus.LOADING) waiting.add(callback) else callback()
    }
}
