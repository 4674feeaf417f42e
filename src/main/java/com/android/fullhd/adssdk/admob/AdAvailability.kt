package com.android.fullhd.adssdk.admob

import ads.listener.AdListener2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.debug.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdType

/** A listener that hears nothing, for calls made without one. */
internal val noAdListener = object : AdListener2 {}

/**
 * The model of [space] when its ad may load and show; otherwise reports onAdOff with the first
 * reason that holds (no config, disabled by config, premium, offline, another type) and gives null.
 */
internal fun availableAdModel(space: String, type: AdType, adCallback: AdListener2?): AdModel? {
    val model = AdsSDK.getAdBySpace(space)
    val error = when {
        model == null -> AdSDKError.NotDefineConfig(space)
        !AdsSDK.isSplashAdEnabled || !model.status -> AdSDKError.DisableByConfig
        AdsSDK.isFullScreenEnabled -> AdSDKError.Premium
        !AdsSDK.isNetworkConnected -> AdSDKError.NoInternet
        model.type != type -> AdSDKError.WrongAdType
        else -> return model
    }
    val reported = model ?: AdModel.provideAdModelNotDefined(space)
    val id = reported.getIdAutoVariant(0)
    AdsSDK.adCallbackDispatcher.onAdOff(reported, id, error)
    adCallback?.onAdOff(reported, id, error)
    StorageLogAdUtil.putLog(reported, id, "onAdOff", error.toString())
    return null
}

/** Runs [action] once the screen is resumed: now if it is, never if it is destroyed first. */
internal fun Lifecycle?.whenResumed(action: () -> Unit) {
    if (this == null || currentState.isAtLeast(Lifecycle.State.RESUMED)) {
        action()
        return
    }
    if (currentState == Lifecycle.State.DESTROYED) return
    addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                removeObserver(this)
                action()
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                removeObserver(this)
            }
        }
    })
}
