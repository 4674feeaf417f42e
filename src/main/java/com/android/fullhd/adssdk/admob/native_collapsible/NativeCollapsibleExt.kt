package com.android.fullhd.adssdk.admob.native_collapsible

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.admob.native_ad.fillNative
import com.android.fullhd.adssdk.admob.native_ad.loadNativeAd
import com.android.fullhd.adssdk.admob.whenResumed
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdStatus
import com.google.android.gms.ads.nativead.NativeAd
import listener.AdCallback

/** How long an auto-dismissing collapsible ad stays open, in milliseconds. */
private const val AUTO_DISMISS_MILLIS = 3_000L

/** Loads the native ad of a collapsible space, trying its ids in order. */
fun loadNativeCollapsible(loader: AdLoader<NativeAd>, adModel: AdModel, adCallback: AdCallback?) {
    loader.loadNativeAd(adModel, adCallback)
}

/**
 * Shows the loaded ad: [layoutRes] in [adContainer], and [collapsibleLayoutRes] in a popup at the
 * bottom of the screen once it is resumed. Dismissing the popup (a tap outside it, the screen going
 * away, or by itself after a moment when [autoDismiss]) reports onAdDismiss.
 */
fun showNativeCollapsible(
    loader: AdLoader<NativeAd>,
    adModel: AdModel,
    adContainer: ViewGroup,
    lifecycle: Lifecycle?,
    @LayoutRes layoutRes: Int,
    @LayoutRes collapsibleLayoutRes: Int,
    blurMediaImage: Boolean,
    autoDismiss: Boolean,
    adCallback: AdCallback?,
) {
    if (loader.ad == null || loader.state == AdStatus.ERROR) {
        adContainer.removeAllViews()
        return
    }
    loader.fillNative(adModel, adContainer, layoutRes, callback = adCallback)
    val expanded = FrameLayout(adContainer.context)
    loader.fillNative(adModel, expanded, collapsibleLayoutRes, blurMediaImage, adCallback)
    val popup = PopupWindow(expanded, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
        isOutsideTouchable = true
        setOnDismissListener {
            AdsSDK.adCallbackDispatcher.onAdDismiss(adModel, loader.idRequest, autoDismiss)
            adCallback?.onAdDismiss(adModel, loader.idRequest, autoDismiss)
        }
    }
    loader.nativesCollapsiblePopupWindow?.dismiss()
    loader.nativesCollapsiblePopupWindow = popup
    loader.lastTimeShow = System.currentTimeMillis()
    lifecycle?.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.lifecycle.removeObserver(this)
                popup.dismiss()
            }
        }
    })
    lifecycle.whenResumed {
        if (!adContainer.isAttachedToWindow) return@whenResumed
        popup.showAtLocation(adContainer, Gravity.BOTTOM, 0, 0)
        if (autoDismiss) Handler(Looper.getMainLooper()).postDelayed({ popup.dismiss() }, AUTO_DISMISS_MILLIS)
    }
}
