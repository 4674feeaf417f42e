/*
 * Each show call loads a fresh rewarded ad for a space and shows it once the lifecycle is resumed,
 * optionally behind a loading dialog that blocks the screen. show first asks availableAdModel; on
 * a refusal it reports onAdOff and stops. The wrapping listener forwards every event to the
 * caller's listener, or to the silent one, but closes the dialog first on load and on failure.
 * setLoadingDialog must come before show for any dialog to appear.
 */
package com.android.fullhd.adssdk.admob.reward_ad

import ads.listener.AdListener2
import android.app.Dialog
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.admob.availableAdModel
import com.android.fullhd.adssdk.admob.noAdListener
import com.android.fullhd.adssdk.admob.whenResumed
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.model.AdType
import com.android.fullhd.adssdk.utils.extension.getCurrentActivity
import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingConfigurator
import com.google.android.gms.ads.rewarded.RewardedAd

/** Rewarded ads: loaded on request behind a loading dialog, then shown. */
object AdmobReward {
    /** Time between two rewarded ads, in milliseconds. */
    private const val TIME_BETWEEN_SHOWS = 30_000L

    /**
     * Each show call replaces its space's entry, so getAdStatus reports only the latest request
     * for that space.
     */
    private val loaders = mutableMapOf<String, AdLoader<RewardedAd>>()

    /**
     * Null until setLoadingDialog runs; while it is null, createLoadingDialog gives null even when
     * showLoading is true.
     */
    @LayoutRes
    private var loadingLayout: Int? = null
    private var loadingConfigurator: DialogLoadingConfigurator? = null

    fun getTbw(): Long = TIME_BETWEEN_SHOWS

    fun getAdStatus(space: String): AdStatus? = loaders[space]?.state

    /** The layout of the dialog shown while a rewarded ad loads, and what dresses it. */
    fun setLoadingDialog(@LayoutRes layout: Int, configurator: DialogLoadingConfigurator?) {
        loadingLayout = layout
        loadingConfigurator = configurator
    }

    /**
     * Loads the rewarded ad of [space] (behind the loading dialog when [showLoading]) and shows it
     * once the screen is resumed; [onUserEarnedReward] gets the reward's amount and type.
     */
    fun show(
        space: String,
        lifecycle: Lifecycle?,
        adCallback: AdListener2?,
        showLoading: Boolean,
        onUserEarnedReward: (Int, String) -> Unit,
    ) {
        val model = availableAdModel(space, AdType.Rewarded, adCallback) ?: return
        // Null when showLoading is false, when no activity is current or when no layout is set;
        // every later use is null-safe.
        val dialog = if (showLoading) createLoadingDialog() else null
        dialog?.show()
        val loader = AdLoader<RewardedAd>()
        loaders[space] = loader
        // Rewarded loads use the same timeout as interstitials.
        loader.loadReward(model, AdsSDK.interstitialTimeoutMillis, object : AdListener2 by (adCallback ?: noAdListener) {
            override fun onAdLoaded(adsModel: AdModel, id: String) {
                // Closing the dialog before forwarding means the caller's onAdLoaded never runs
                // with the dialog still up.
                dialog?.dismiss()
                adCallback?.onAdLoaded(adsModel, id)
                // Waiting for resume means an ad that loads while the screen is paused shows on
                // return, and never shows if the screen is destroyed first.
                lifecycle.whenResumed { loader.showReward(model, adCallback, onUserEarnedReward) }
            }

            override fun onAdFailedToLoad(adsModel: AdModel, id: String, error: AdSDKError?) {
                // The dialog cannot be cancelled, so without this it would stay up after a failed
                // load.
                dialog?.dismiss()
                adCallback?.onAdFailedToLoad(adsModel, id, error)
            }
        })
    }

    private fun createLoadingDialog(): Dialog? {
        val activity = AdsSDK.getCurrentActivity() ?: return null
        val layout = loadingLayout ?: return null
        val view = LayoutInflater.from(activity).inflate(layout, null)
        return Dialog(activity).apply {
            setContentView(view)
            // Back presses and outside taps do not close the dialog; only the load or failure
            // callbacks end it.
            setCancelable(false)
            // onCreate runs once, before the first show; onShow runs each time the dialog is
            // shown.
            loadingConfigurator?.onCreate(view, this)
            setOnShowListener { loadingConfigurator?.onShow(view, this) }
        }
    }
}
