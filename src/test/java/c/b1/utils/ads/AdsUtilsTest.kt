/*
 * Tests AdsUtils against the ad SDK inside a Robolectric MainActivity. Each setup clears the SDK's
 * showing flag and its interstitial loaders, registers a listener that records off and failed-load
 * reports by space name, then starts the activity and finishes the ad shown at launch. Full-screen
 * ads appear as started AdActivity intents, which tests build into real activities and finish to
 * act as the user closing them. withFullScreenEnabled(true) is how these tests make the user
 * premium. Because the SDK object outlives each test in the same JVM, teardown removes the
 * listener, resets that switch and clears the showing flag.
 */
package c.b1.utils.ads

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import app.R
import app.ui.onWifi
import c.b1.ui.MainActivity
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.admob.inter_ad.AdmobInter
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.model.AdType
import com.android.fullhd.adssdk.utils.extension.ads_extension.isAdShowing
import com.android.fullhd.adssdk.utils.extension.ads_extension.resetAdShowing
import com.android.fullhd.adssdk.utils.extension.ads_extension.status
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.analytics.FirebaseAnalytics
import ads.listener.AdListener2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers

/** The ad SDK as the app drives it: started by the application, called through AdsUtils. */
@RunWith(RobolectricTestRunner::class)
class AdsUtilsTest {
    /**
     * Rebuilt in every setup, so each test gets a fresh MainActivity.
     */
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * A getter, so it always returns the current controller's activity.
     */
    private val activity get() = controller.get()
    /**
     * Space name and error for each onAdOff report, in order; the premium and no-config tests
     * filter this list.
     */
    private val offs = mutableListOf<Pair<String, AdSDKError?>>()
    /**
     * Space name and error for each failed load, used by the retry test.
     */
    private val failedLoads = mutableListOf<Pair<String, AdSDKError?>>()
    private val recorder = object : AdListener2 {
        override fun onAdOff(adsModel: AdModel, id: String, error: AdSDKError?) {
            offs += adsModel.spaceName to error
        }

        override fun onAdFailedToLoad(adsModel: AdModel, id: String, error: AdSDKError?) {
            failedLoads += adsModel.spaceName to error
        }
    }

    /**
     * The showing flag, the loaders map and the listener are all set up before the activity is
     * built, because the app shows an ad on launch and reports would otherwise be missed.
     */
    @Before
    fun setUp() {
        AdsSDK.resetAdShowing()
        // Nor is an interstitial that an earlier test's app loaded still waiting.
        ReflectionHelpers.getField<MutableMap<*, *>>(AdmobInter, "loaders").clear()
        AdsSDK.addCallback(recorder)
        // Clears recorded analytics, so event checks see only this test's events.
        FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).clearLoggedEvents()
        onWifi()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Lets launch work run, so the launch ad's screen has been started before it is taken.
        idle()
        // The splash screen's ad comes first; the user closes it.
        startedAdScreen().get().finish()
        idle()
    }

    @After
    fun tearDown() {
        AdsSDK.removeCallback(recorder)
        AdsSDK.withFullScreenEnabled(false)
        // The SDK outlives the app here, as no process would: nothing is left showing for the next test.
        AdsSDK.resetAdShowing()
        controller.close()
    }

    /**
     * Runs the main looper, advanced by millis when given; with 0 it runs only work already due.
     */
    private fun idle(millis: Long = 0) = ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS)

    /** The ad screen that the last show started, brought up as Android would. */
    private fun startedAdScreen(): ActivityController<out Activity> {
        // Consumes the next started intent and fails unless it targets AdActivity.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(AdActivity::class.java.name, intent?.component?.className)
        return Robolectric.buildActivity(AdActivity::class.java, intent).setup().also { idle() }
    }

    /**
     * A preloaded interstitial shows on a screen change. The navigation callback runs 200 ms later
     * while the ad is still up, the show event is logged, and the showing flag clears only when
     * the ad screen finishes.
     */
    @Test
    fun interstitialShowsBetweenScreensAndNavigationGoesOnAfterIt() {
        AdsUtils.showInterstitial()
        idle()
        assertEquals(AdStatus.LOADED, AdsSDK.status(AdsUtils.interstitialAdId))

        var navigated = false
        AdsUtils.showInterstitialGeneral("open_screen_1", "open_screen_5", activity.lifecycle) { navigated = true }
        idle()
        val adScreen = startedAdScreen()
        assertTrue(AdsSDK.isAdShowing())
        idle(200)
        // True only after the 200 ms advance, with the ad still on screen.
        assertTrue(navigated)
        assertTrue(FirebaseAnalytics.getInstance(activity).loggedEvents.any { it.name == "show_ad_interstitial" })

        adScreen.get().finish()
        idle()
        assertFalse(AdsSDK.isAdShowing())
    }

    /**
     * With nothing loaded, navigation runs inside the call itself and no ad screen starts; a load
     * is then made in the background.
     */
    @Test
    fun interstitialNotLoadedLetsNavigationGoOnAtOnceAndLoadsOne() {
        var navigated = false
        AdsUtils.showInterstitialGeneral("open_screen_1", "open_screen_5", activity.lifecycle) { navigated = true }
        assertTrue(navigated)
        assertNull(shadowOf(activity).nextStartedActivity)
        idle()
        assertEquals(AdStatus.LOADED, AdsSDK.status(AdsUtils.interstitialAdId))
    }

    /**
     * The reward callback runs when the ad screen is closed, not when it is shown.
     */
    @Test
    fun rewardedAdCallsItsRewardCallbackWhenWatched() {
        var rewarded = false
        AdsUtils.showAdsReward(activity.lifecycle, activity, "ADMOB_Reward_Freeuses", "open_screen_8") { rewarded = true }
        idle()
        val adScreen = startedAdScreen()
        assertFalse(rewarded)
        adScreen.get().finish()
        idle()
        assertTrue(rewarded)
    }

    /**
     * Runs the stop-and-return cycle twice, free then premium. Only the free pass must start an
     * AdActivity.
     */
    @Test
    fun comingBackToTheAppShowsTheOpenAdToAFreeUserOnly() {
        // Robolectric starts no manifest provider, so the process's lifecycle is reported here as Android reports it.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        try {
            for (premium in listOf(false, true)) {
                AdsSDK.withFullScreenEnabled(premium)
                controller.pause().stop()
                // The process lifecycle gets ON_STOP after the activity stops and ON_START before
                // it resumes, the order Android uses when the app leaves and returns.
                process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                controller.restart()
                process.handleLifecycleEvent(Lifecycle.Event.ON_START)
                controller.resume()
                idle()
                val adScreen = shadowOf(activity).nextStartedActivity
                assertEquals(if (premium) null else AdActivity::class.java.name, adScreen?.component?.className)
                // Finishes the open ad, so the premium pass is not blocked by a screen still
                // showing.
                adScreen?.let { Robolectric.buildActivity(AdActivity::class.java, it).setup().get().finish() }
            }
        } finally {
            // Leaves the process stopped even on failure, since this registry is shared with later
            // tests.
            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        }
    }

    @Test
    fun bannerAndNativeFillTheirContainers() {
        // Overrides the space's config with an adaptive banner type before showing it.
        AdsSDK.adsBySpace["ADMOB_Banner_Home"] =
            AdModel("ADMOB_Banner_Home", listOf("ca-app-pub-3940256099942544/6300978111"), AdType.BannerAdaptive.typeName, true)
        val banner = FrameLayout(activity).also { activity.setContentView(it) }
        AdsUtils.showBanner("ADMOB_Banner_Home", banner, "open_screen_5")
        // A new FrameLayout has no layout params, so this adds it as MATCH_PARENT wide (-1) and
        // WRAP_CONTENT high (-2).
        val native = FrameLayout(activity).also { activity.addContentView(it, it.layoutParams ?: android.view.ViewGroup.LayoutParams(-1, -2)) }
        AdsUtils.showNative("ADMOB_Native_ViewVideo", native, R.layout.native_ads_trending_preview, "open_screen_6", false)
        idle()

        assertTrue(banner.getChildAt(0) is AdView)
        val nativeView = native.getChildAt(0) as NativeAdView
        assertEquals("Ad", (nativeView.headlineView as TextView).text)
    }

    /**
     * A collapsible bottom banner holds an ad listener while shown, and that listener is cleared
     * once its activity is destroyed.
     */
    @Test
    fun aCollapsibleBannerIsReleasedWhenItsScreenCloses() {
        AdsSDK.adsBySpace["ADMOB_Banner_Home"] =
            AdModel("ADMOB_Banner_Home", listOf("ca-app-pub-3940256099942544/6300978111"), AdType.BannerCollapsibleBottom.typeName, true)
        val banner = FrameLayout(activity).also { activity.setContentView(it) }
        AdsUtils.showBannerWithLifecycle("ADMOB_Banner_Home", banner, activity, "open_screen_5")
        idle()
        val ad = banner.getChildAt(0) as AdView
        assertTrue(ad.adListener != null)

        activity.finish()
        // Destroying the activity is what releases the banner; finishing alone is not asserted.
        controller.pause().stop().destroy()
        assertNull(ad.adListener)
    }

    /**
     * With premium on, each kind of ad reports off with the Premium error and starts nothing.
     * Navigation still runs, and the native and banner containers are hidden.
     */
    @Test
    fun premiumTurnsEveryAdOff() {
        AdsSDK.withFullScreenEnabled(true)
        var navigated = false
        AdsUtils.showInterstitialGeneral("open_screen_1", "open_screen_5", activity.lifecycle) { navigated = true }
        AdsUtils.showAdsReward(activity.lifecycle, activity, "ADMOB_Reward_Freeuses", "open_screen_8") {}
        val native = FrameLayout(activity)
        AdsUtils.showNative("ADMOB_Native_ViewVideo", native, R.layout.native_ads_trending_preview, "open_screen_6", false)
        AdsSDK.adsBySpace["ADMOB_Banner_Home"] =
            AdModel("ADMOB_Banner_Home", listOf("ca-app-pub-3940256099942544/6300978111"), AdType.BannerAdaptive.typeName, true)
        val banner = FrameLayout(activity)
        AdsUtils.showBanner("ADMOB_Banner_Home", banner, "open_screen_5")
        idle()

        assertTrue(navigated)
        assertNull(shadowOf(activity).nextStartedActivity)
        // Compared as a set, so order and repeated reports do not matter.
        assertEquals(
            setOf(AdsUtils.interstitialAdId, "ADMOB_Reward_Freeuses", "ADMOB_Native_ViewVideo", "ADMOB_Banner_Home"),
            offs.filter { it.second == AdSDKError.Premium }.map { it.first }.toSet(),
        )
        assertEquals(android.view.View.GONE, native.visibility)
        assertEquals(android.view.View.GONE, banner.visibility)
    }

    /**
     * A space missing from the config reports off once with NotDefineConfig and hides its
     * container, with no idle needed.
     */
    @Test
    fun aSpaceWithNoConfigIsOff() {
        val native = FrameLayout(activity)
        AdsUtils.showNative("ADMOB_Native_Unknown", native, R.layout.native_ads_trending_preview, "open_screen_6")
        assertTrue(offs.single().second is AdSDKError.NotDefineConfig)
        assertEquals(android.view.View.GONE, native.visibility)
    }

    /**
     * A bad ad unit makes the rewarded load fail. That failure is reported, the status becomes
     * ERROR and the failure dialog opens; after the config is restored, Try again shows the ad and
     * still rewards.
     */
    @Test
    fun anAdThatFailsToLoadIsReportedAndItsRetryStillRewards() {
        // Keeps the real config so it can be restored before the retry; getValue fails the test if
        // the space is missing.
        val served = AdsSDK.adsBySpace.getValue("ADMOB_Reward_Freeuses")
        AdsSDK.adsBySpace["ADMOB_Reward_Freeuses"] =
            AdModel("ADMOB_Reward_Freeuses", listOf("not-an-ad-unit"), AdType.Rewarded.typeName, true)
        var rewarded = false
        AdsUtils.showAdsReward(activity.lifecycle, activity, "ADMOB_Reward_Freeuses", "open_screen_8") { rewarded = true }
        idle()
        assertTrue(failedLoads.single().second is AdSDKError.FailedToLoad)
        assertEquals(AdStatus.ERROR, AdsSDK.status("ADMOB_Reward_Freeuses"))
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(dialog is c.b1.ui.dialog.LoadingAdsFailedDialog && dialog.isShowing)

        // The ad unit answers again; "Try again" shows the ad, and closing it gives the reward.
        AdsSDK.adsBySpace["ADMOB_Reward_Freeuses"] = served
        dialog.findViewById<android.view.View>(R.id.btnTryAgain).performClick()
        idle()
        startedAdScreen().get().finish()
        idle()
        assertTrue(rewarded)
    }

    /**
     * While an interstitial is showing, a rewarded ad reports HaveAdFullScreenShowing and starts
     * no screen of its own.
     */
    @Test
    fun aSecondFullScreenAdWaitsForTheOneShowing() {
        AdsUtils.showInterstitial()
        idle()
        AdsUtils.showInterstitialGeneral("open_screen_1", "open_screen_5", activity.lifecycle) {}
        idle()
        // Consumes the interstitial's intent, so the final null check sees only what the reward
        // call started.
        startedAdScreen()

        AdsUtils.showAdsReward(activity.lifecycle, activity, "ADMOB_Reward_Freeuses", "open_screen_8") {}
        idle()
        assertTrue(offs.any { it.first == "ADMOB_Reward_Freeuses" && it.second == AdSDKError.HaveAdFullScreenShowing })
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
