/*
 * Wraps the ad SDK's load and show calls for native, banner, collapsible native, rewarded,
 * interstitial, splash interstitial and app-open ads, attaching a listener to each that sends
 * paid-value events to Tracking. Native and banner calls first check isNetworkConnected and the
 * shared adBusy flag, and hide their container when either check fails. The shared counters
 * adCounter and interval decide when a collapsible native is shown with auto dismissal. The
 * interstitial flows hand control back through a caller callback on load failure, ad off, show
 * failure or show. After a dismissal, the shared unit is reloaded.
 */
package c.b1.utils.ads

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.R
import app.ui.utils.setGone
import app.ui.utils.setVisible
import ads.listener.AdListener2
import c.b1.ui.dialog.LoadingAdsFailedDialog
import c.b1.utils.tracking.Tracking
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.admob.banner_ad.AdmobBanner
import com.android.fullhd.adssdk.admob.inter_ad.AdmobInter
import com.android.fullhd.adssdk.admob.inter_splash_ad.AdmobInterSplash
import com.android.fullhd.adssdk.admob.native_ad.AdmobNative
import com.android.fullhd.adssdk.admob.native_collapsible.AdmobNativeCollapsible
import com.android.fullhd.adssdk.admob.open_resume_ad.AdmobOpenResume
import com.android.fullhd.adssdk.admob.reward_ad.AdmobReward
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.utils.extension.ads_extension.status
import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingConfigurator

object AdsUtils {
    private const val TAG = "AdsUtils"
    /**
     * The single space name used by every interstitial call here: the status check, show and
     * reload in showInterstitialGeneral, and the load in showInterstitial.
     */
    val interstitialAdId = "ADMOB_Interstitial_IDChung"
    /**
     * When true, showNative, showBanner and showBannerWithLifecycle hide their container instead
     * of requesting an ad; this object only reads it.
     */
    var adBusy: Boolean = false
    /**
     * Period for auto dismissal in loadCollapsibleNative: with 3, autoDismiss is true when
     * adCounter is 2, 5, 8 and so on. It must not be 0, since it is used as a modulo divisor
     * there.
     */
    var interval: Int = 3
    /**
     * Counts collapsible native dismissals; it is raised only in onAdDismiss inside
     * loadCollapsibleNative, and it only grows.
     */
    var adCounter: Int = 0
    /**
     * Rotates the view around its own center, one full turn every 8000 ms, repeating forever; fill
     * after keeps the last rotation applied.
     */
    fun View.spinView() {
        val anim: Animation = RotateAnimation(
            0.0f, 360.0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        // A linear interpolator keeps the speed even, so each repeat joins the next without
        // slowing at the turn.
        anim.setInterpolator(LinearInterpolator())
        anim.setDuration(8000)
        anim.setFillEnabled(true)
        anim.setRepeatCount(Animation.INFINITE)
        anim.setFillAfter(true)

        startAnimation(anim)
    }

    /**
     * Shows a native ad from spaceName into viewGroup with R.layout.loading_ads as the loading
     * view; screenName is used only for revenue tracking.
     */
    fun showNative(spaceName: String, viewGroup: ViewGroup, layout: Int, screenName: String, needReload: Boolean = true) {
        // Both gates must pass: a connected WIFI or MOBILE network and adBusy false. Otherwise no
        // request is made and the container is hidden.
        if (viewGroup.isNetworkConnected() && !adBusy) {
            viewGroup.setVisible(true)
            AdmobNative.show(
                spaceName, viewGroup, layout, R.layout.loading_ads, needReload, callback = object : AdListener2 {
                    override fun onAdStartLoading(adModel: AdModel, adUnit: String) {
                        super.onAdStartLoading(adModel, adUnit)
                    }

                    override fun onAdPaidValueListener(adModel: AdModel, adUnit: String, adValue: Bundle) {
                        super.onAdPaidValueListener(adModel, adUnit, adValue)
                        Tracking.logNativeAd(screenName, adValue)
                    }

                    override fun onAdFailedToLoad(adModel: AdModel, adUnit: String, error: AdSDKError?) {
                        super.onAdFailedToLoad(adModel, adUnit, error)
                    }

                    override fun onAdLoaded(adModel: AdModel, adUnit: String) {
                        super.onAdLoaded(adModel, adUnit)
                    }

                    override fun onAdOff(adModel: AdModel, adUnit: String, error: AdSDKError?) {
                        // Unlike the other callbacks, this one does not call super; it marks the
                        // container gone so it takes no space when the SDK reports the ad off.
                        viewGroup.setGone(true)
                    }

                    override fun onAdImpression(adModel: AdModel, adUnit: String) {
                        super.onAdImpression(adModel, adUnit)
                    }

                    override fun onAdClicked(adModel: AdModel, adUnit: String) {
                        super.onAdClicked(adModel, adUnit)
                        // A click requests a fresh native into the same container under the fixed
                        // space ADMOB_Native_Reload with the default needReload. It passes through
                        // the same network and adBusy gates, so the container is hidden if either
                        // fails.
                        showNative("ADMOB_Native_Reload", viewGroup, layout, screenName)
                    }

                    override fun onAdClosed(adModel: AdModel, adUnit: String) {
                        super.onAdClosed(adModel, adUnit)
                    }
                })
        } else {
            viewGroup.setVisible(false)
        }
    }

    /**
     * Shows a banner with no lifecycle attached (null is passed in that slot), logs its revenue
     * under screenName, and hides the container when the ad is off.
     */
    fun showBanner(
        spaceName: String,
        viewGroup: ViewGroup,
        screenName: String,
        needReload: Boolean = true
    ) {
        if (viewGroup.isNetworkConnected() && !adBusy) {
            viewGroup.setVisible(true)
            AdmobBanner.show(
                spaceName, viewGroup, R.layout.loading_ads, needReload, null, object : AdListener2 {
                    override fun onAdPaidValueListener(adModel: AdModel, adUnit: String, adValue: Bundle) {
                        super.onAdPaidValueListener(adModel, adUnit, adValue)
                        Tracking.logBannerAd(screenName, adValue)
                    }

                    override fun onAdOff(adModel: AdModel, adUnit: String, error: AdSDKError?) {
                        viewGroup.setGone(true)
                    }
                }
            )
        } else {
            viewGroup.setVisible(false)
        }
    }

    /**
     * Same as showBanner but passes the owner's Lifecycle to the SDK. It has no onAdOff override,
     * so the container is left visible when the ad is off.
     */
    fun showBannerWithLifecycle(
        spaceName: String,
        viewGroup: ViewGroup,
        lifecycle: LifecycleOwner,
        screenName: String,
        needReload: Boolean = true
    ) {
        if (viewGroup.isNetworkConnected() && !adBusy) {
            viewGroup.setVisible(true)
            AdmobBanner.show(
                spaceName,
                viewGroup,
                R.layout.loading_ads,
                needReload,
                lifecycle.lifecycle,
                object : AdListener2 {
                    override fun onAdPaidValueListener(adModel: AdModel, adUnit: String, adValue: Bundle) {
                        super.onAdPaidValueListener(adModel, adUnit, adValue)
                        Tracking.logBannerAd(screenName, adValue)
                    }
                }
            )
        } else {
            viewGroup.setVisible(false)
        }
    }

    /**
     * Sets the reward loading dialog layout, then shows the rewarded ad for space.
     * onUserEarnedReward runs only from the trailing reward lambda; screenName is passed along on
     * retry but revenue is logged under Tracking.currentScreen.
     */
    fun showAdsReward(
        lifecycle: Lifecycle,
        context: Context,
        space: String,
        screenName: String,
        onUserEarnedReward: () -> Unit = {}
    ) {
        // The loading dialog setup is done before AdmobReward.show so that the dialog used while
        // loading is the reward layout with its spinning image.
        AdmobReward.setLoadingDialog(R.layout.dialog_loading_reward, object : DialogLoadingConfigurator {
            override fun onShow(view: View?, dialog: Dialog) {
                // The view with id tvTitle is read as an ImageView and spun; if it is missing, the
                // safe call skips the spin and the dialog still shows.
                view?.findViewById<ImageView>(R.id.tvTitle)?.apply {
                    spinView()
                }
            }

            override fun onCreate(view: View?, dialog: Dialog) {

            }

        })
        // One failure dialog is built per call and shown on both load failure and ad off. Its
        // action starts the whole reward flow again with a new dialog and listener, and the same reward.
        val dialogLoadAdsFailed = LoadingAdsFailedDialog(context) {
            showAdsReward(lifecycle, context, space, screenName, onUserEarnedReward)
        }
        // The two values handed to the reward lambda are ignored; the reward callback takes no
        // arguments.
        AdmobReward.show(space, lifecycle, object : AdListener2 {

            override fun onAdPaidValueListener(adModel: AdModel, adUnit: String, adValue: Bundle) {
                super.onAdPaidValueListener(adModel, adUnit, adValue)
                Tracking.logRewardedAd(Tracking.currentScreen, adValue)
            }

            override fun onAdFailedToLoad(adModel: AdModel, adUnit: String, error: AdSDKError?) {
                super.onAdFailedToLoad(adModel, adUnit, error)
                dialogLoadAdsFailed.show()
            }

            override fun onAdOff(adModel: AdModel, adUnit: String, error: AdSDKError?) {
                super.onAdOff(adModel, adUnit, error)
                dialogLoadAdsFailed.show()
            }

        }, true) { _, _ ->
            onUserEarnedReward.invoke()
        }
    }

    /**
     * Posts block to the main looper after delay ms, with a new Handler each call. The receiver is
     * not used, so any object can call it; the inner lambda is built and invoked at once, so block
     * runs on the main thread.
     */
    fun Any.runDelayed(delay: Long, block: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({
            {
                block()
            }()
        }, delay)
    }

    /**
     * Shows the shared interstitial only if its status is already LOADED; otherwise it moves on at
     * once. curScreen and nextScreen are used only for revenue tracking.
     */
    fun showInterstitialGeneral(curScreen: String, nextScreen: String, lifecycle: Lifecycle, onSuccess: () -> Unit) {
        if (AdsSDK.status(interstitialAdId) == AdStatus.LOADED) {
            AdmobInter.show(
                interstitialAdId, lifecycle, object : AdListener2 {
                    override fun onAdPaidValueListener(adModel: AdModel, adUnit: String, adValue: Bundle) {
                        super.onAdPaidValueListener(adModel, adUnit, adValue)
                        Tracking.logInterstitialAd(curScreen, nextScreen, adValue)
                    }

                    override fun onAdFailedToLoad(adModel: AdModel, adUnit: String, error: AdSDKError?) {
                        super.onAdFailedToLoad(adModel, adUnit, error)
                        onSuccess()
                    }

                    override fun onAdOff(adModel: AdModel, adUnit: String, error: AdSDKError?) {
                        super.onAdOff(adModel, adUnit, error)
                        onSuccess()
                    }

                    override fun onAdFailedToShowFullScreenContent(
                        adModel: AdModel,
                        adUnit: String,
                        error: AdSDKError?
                    ) {
                        super.onAdFailedToShowFullScreenContent(adModel, adUnit, error)
                        onSuccess()
                    }

                    override fun onAdShowedFullScreenContent(adModel: AdModel, adUnit: String) {
                        super.onAdShowedFullScreenContent(adModel, adUnit)
                        // Navigation does not wait for dismissal: onSuccess runs 200 ms after the
                        // SDK reports the ad on screen. Dismissal only schedules the reload.
                        runDelayed(200) {
                            onSuccess()
                        }
                    }

                    override fun onAdDismissedFullScreenContent(adModel: AdModel, adUnit: String) {
                        super.onAdDismissedFullScreenContent(adModel, adUnit)
                        // reload the interstitial after the cooldown, waiting at least 4 seconds
                        val coolDown = AdmobInter.getTbw() - 4000
                        // With 30000 from AdmobInter.getTbw(), the delay is 30000 - 4000 = 26000 ms.
                        // With 6000, the result of 2000 is raised to the 4000 floor.
                        runDelayed(coolDown.coerceAtLeast(4000)) {
                            AdmobInter.load(interstitialAdId)
                        }
                    }
                }, false
            )
        } else {
            // onSuccess runs before any new load request, so navigation here never waits on the
            // network. A new request is made only when AdsSDK.isAdUnavailable returns true for this id.
            onSuccess()
            if (AdsSDK.isAdUnavailable(interstitialAdId)) {
                AdmobInter.load(interstitialAdId)
            }
        }
    }

    /**
     * Shows the splash interstitial for space and calls nextAction on load failure, ad off, show
     * failure or dismissal, but not when the ad is shown. The screen names default to empty and
     * feed only tracking.
     */
    fun showSplashInterstitial(
        space: String,
        previousScreen: String = "",
        nextScreen: String = "",
        lifecycle: Lifecycle,
        nextAction: () -> Unit,
    ) {
        AdmobInterSplash.show(
            space, lifecycle, object : AdListener2 {
                override fun onAdPaidValueListener(adModel: AdModel, adUnit: String, adValue: Bundle) {
                    super.onAdPaidValueListener(adModel, adUnit, adValue)
                    Tracking.logInterstitialAd(previousScreen, nextScreen, adValue)
                }

                override fun onAdFailedToLoad(adModel: AdModel, adUnit: String, error: AdSDKError?) {
                    super.onAdFailedToLoad(adModel, adUnit, error)
                    nextAction()
                }

                override fun onAdOff(adModel: AdModel, adUnit: String, error: AdSDKError?) {
                    super.onAdOff(adModel, adUnit, error)
                    Log.d("dsk", "onAdOff: " + error?.message)
                    nextAction()
                }

                override fun onAdFailedToShowFullScreenContent(
                    adModel: AdModel,
                    adUnit: String,
                    error: AdSDKError?
                ) {
                    super.onAdFailedToShowFullScreenContent(adModel, adUnit, error)
                    nextAction()
                }

                override fun onAdDismissedFullScreenContent(adModel: AdModel, adUnit: String) {
                    super.onAdDismissedFullScreenContent(adModel, adUnit)
                    nextAction()
                }
            }
        )
    }

    /**
     * Only loads the app-resume unit ADMOB_AppOpenAds_AppResume; showing it is left to the SDK.
     * Each override except paid value only calls super.
     */
    fun showOpenResumeAd() {
        AdmobOpenResume.load("ADMOB_AppOpenAds_AppResume", object : AdListener2 {
            override fun onAdStartLoading(adModel: AdModel, adUnit: String) {
                super.onAdStartLoading(adModel, adUnit)
            }

            // This override skips super. Revenue is logged with Tracking.currentScreen as both the
            // from and the to screen.
            override fun onAdPaidValueListener(adModel: AdModel, adUnit: String, adValue: Bundle) {
                Tracking.logOpenAd(Tracking.currentScreen, Tracking.currentScreen, adValue)
            }

            override fun onAdFailedToLoad(adModel: AdModel, adUnit: String, error: AdSDKError?) {
                super.onAdFailedToLoad(adModel, adUnit, error)
            }

            override fun onAdLoaded(adModel: AdModel, adUnit: String) {
                super.onAdLoaded(adModel, adUnit)
            }

            override fun onAdOff(adModel: AdModel, adUnit: String, error: AdSDKError?) {
                super.onAdOff(adModel, adUnit, error)
            }

            override fun onAdImpression(adModel: AdModel, adUnit: String) {

                super.onAdImpression(adModel, adUnit)
            }

            override fun onAdClicked(adModel: AdModel, adUnit: String) {
                super.onAdClicked(adModel, adUnit)
            }

            override fun onAdClosed(adModel: AdModel, adUnit: String) {
                super.onAdClosed(adModel, adUnit)
            }
        })
    }

    /**
     * Shows a collapsible native under space into adContainer, tied to the owner's lifecycle, with
     * revenue logged under screenName as a banner event.
     */
    fun loadCollapsibleNative(space: String,adContainer: ViewGroup, lifecycle: LifecycleOwner, screenName: String) {
        // The container is made visible but only 1 pixel high before the request. This gives the
        // SDK a laid-out parent without showing an empty block while loading.
        adContainer.setVisible(true)
        adContainer.updateLayoutParams {
            height = 1
        }
        // With interval 3: adCounter 0 gives 0 % 3 = 0, not 2, so false; adCounter 2 gives 2 == 2,
        // so true; adCounter 5 gives 5 % 3 = 2, so true. The flag is fixed for this call only.
        val autoDismiss = adCounter % interval == (interval-1)
        AdmobNativeCollapsible.show(
            space,
            adContainer, lifecycle.lifecycle, R.layout.native_empty, R.layout.native_collapsible, R.layout.loading_ads_empty, true, true,autoDismiss,
            object : AdListener2 {
                override fun onAdPaidValueListener(adModel: AdModel, adUnit: String, adValue: Bundle) {
                    // This override skips super, and collapsible native revenue is recorded
                    // through the banner tracking event.
                    Tracking.logBannerAd(screenName, adValue)
                }

                override fun onAdOff(adModel: AdModel, adUnit: String, error: AdSDKError?) {
                    // Marks the container gone when the ad is off, so the 1 pixel placeholder is
                    // removed too.
                    adContainer.setGone(true)
                }

                override fun onAdClicked(adModel: AdModel, adUnit: String) {
                    super.onAdClicked(adModel, adUnit)
                    adContainer.setVisible(false)
                    // A click hides the container before AdmobNativeCollapsible.dismissPopup is called with
                    // the same space.
                    AdmobNativeCollapsible.dismissPopup(space)
                }


                override fun onAdDismiss(adModel: AdModel, adUnit: String, isFallingPopup: Boolean) {
                    super.onAdDismiss(adModel, adUnit, isFallingPopup)
                    adContainer.setVisible(false)
                    // Only dismissals advance the counter, so the next loadCollapsibleNative call
                    // sees the new value in its autoDismiss check; ad off and clicks do not count.
                    adCounter++
                }
            }
        )
    }

    /**
     * Returns true if any network reported by ConnectivityManager is connected and typed WIFI or
     * MOBILE (case ignored); other types do not count. On an exception the error is printed and
     * the result keeps whatever flags were set before it, false if none.
     */
    fun View.isNetworkConnected(): Boolean {
        var mobile = false
        var wifi = false
        try {
            val cm = this.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val infoAvailableNetworks: Array<NetworkInfo> = cm.allNetworkInfo
            for (network in infoAvailableNetworks) {
                if (network.typeName.equals(
                        "WIFI",
                        ignoreCase = true
                    ) && network.isConnected
                ) wifi = true
                if (network.typeName.equals(
                        "MOBILE",
                        ignoreCase = true
                    ) && network.isConnected
                ) mobile = true
            }
        } catch (e: Exception) {
            System.err.println(e.toString())
        }
        return wifi || mobile
    }

    /**
     * Only requests a load of the shared interstitial id; showing happens later through
     * showInterstitialGeneral once its status is LOADED.
     */
    fun showInterstitial() {
        AdmobInter.load(interstitialAdId)
    }

    /**
     * Requests a native ad load for spaceName without a container; a later showNative with the
     * same space can then display it.
     */
    fun showNativeAd(spaceName: String){
        AdmobNative.load(spaceName)
        AdmobBanner
    }
}
