package com.android.fullhd.adssdk.utils.extension

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.SystemClock
import android.view.View
import com.android.fullhd.adssdk.AdsSDK

/** The activity in front: the last one the app started that is still alive. */
fun AdsSDK.getCurrentActivity(): Activity? =
    activeActivities.lastOrNull { !it.isFinishing && !it.isDestroyed }

/** True while a third-party ad network's full-screen activity is in front. */
fun AdsSDK.isFullScreenShowing(): Boolean =
    getCurrentActivity()?.javaClass?.name in fullScreenActivityNames

fun AdsSDK.currentContextWrapper(): Context? = getCurrentActivity()

fun Application.getAppVersionName(): String =
    packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()

/** A click listener that ignores taps within half a second of the last one it took. */
fun View.setDebounceClickListener(onClick: (View) -> Unit) {
    var lastClick: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick.let { it == null || now - it >= 500L }) {
            lastClick = now
            onClick(it)
        }
    }
}
