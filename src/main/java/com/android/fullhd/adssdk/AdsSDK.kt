/*
 * Holds the process-wide ad setup and event hub in one object. initialize stores the Application
 * and loads the config, and it can hook the process and activity lifecycles. It then starts
 * Firebase, Google Mobile Ads and Audience Network on a background coroutine, while a second
 * coroutine keeps isNetworkConnected in step with connectivity. Most public methods set one field
 * and return the object itself, so calls chain after initialize. The internal fields hold shared
 * state (pause flag, timeouts, activity lists, ads by space), and adCallbackDispatcher relays
 * every AdListener2 event to each listener added with addCallback.
 */
package com.android.fullhd.adssdk

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.android.fullhd.adssdk.admob.open_resume_ad.AdmobOpenResume
import com.android.fullhd.adssdk.app_update.Update
import com.android.fullhd.adssdk.cmp.GDPRUtils
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdSourceConfig
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.utils.AdsLogger
import com.android.fullhd.adssdk.utils.NetworkUtils
import com.android.fullhd.adssdk.utils.extension.getCurrentActivity
import com.android.fullhd.adssdk.utils.extension.ads_extension.fetchRemoteConfigEnabled
import com.android.fullhd.adssdk.utils.extension.ads_extension.initAdsConfig
import com.android.fullhd.adssdk.utils.extension.ads_extension.loadAdsConfig
import com.android.fullhd.adssdk.utils.extension.ads_extension.startDebugView
import com.android.fullhd.adssdk.utils.extension.ads_extension.status
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.adrevenue.AppsFlyerAdRevenue
import com.appsflyer.api.PurchaseClient
import com.appsflyer.api.Store
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.MobileAds
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.initialize
import com.facebook.ads.AudienceNetworkAds
import ads.listener.AdListener2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArraySet

object AdsSDK {

    /**
     * Catches failures from the network-observing coroutine and logs them. The init coroutine has
     * no handler and relies on runCatching instead.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        AdsLogger.logError(TAG, throwable.toString())
    }

    /**
     * Must run before anything that reads application, because that field is lateinit and
     * isAppInitialized reports false until this assigns it. onSuccess is called synchronously
     * right after both coroutines are launched. It does not wait for Firebase or the ad SDKs to
     * finish initializing, and the logged time covers only this synchronous part.
     */
    fun initialize(
        application: Application,
        pathAssetConfigAds: String,
        debugMode: Boolean = false,
        activityCallback: Boolean = true,
        onSuccess: () -> Unit = {}
    ): AdsSDK {
        val startAdsSDKLoadTime = System.currentTimeMillis()
        // Assigned first because the config helpers called below are all passed this.application.
        this.application = application
        this.debugMode = debugMode
        // Set before loadAdsConfig, which receives this object and can therefore read the flag.
        this.remoteConfigEnabled = fetchRemoteConfigEnabled(this.application)
        initAdsConfig(this.application)
        // When activityCallback is false, neither observer is registered. activeActivities then
        // stays empty, and process start does not trigger AdmobOpenResume unless the caller
        // registers them later.
        if (activityCallback) {
            registerLifecycleObserver()
            registerActivityCallbacks(application)
        }
        loadAdsConfig(this, pathAssetConfigAds)
        // Firebase has its own runCatching, but MobileAds and Audience Network share one. A throw
        // from MobileAds.initialize therefore skips AudienceNetworkAds.initialize, and both
        // failures are dropped without logging.
        CoroutineScope(Dispatchers.Default).launch {
            runCatching { Firebase.initialize(application) }
            runCatching {
                MobileAds.initialize(application) {
                    AdsLogger.logInfo(
                        TAG,
                        "MobileAds -> onInitializationComplete [VERSION =  ${MobileAds.getVersion()}]"
                    )
                }
                AudienceNetworkAds.initialize(application)
            }
        }
        // Ads are only shown while the device has a network connection
        CoroutineScope(Dispatchers.Default + exceptionHandler).launch {
            // Each emitted value overwrites isNetworkConnected, whose setter is private to this
            // object, for as long as the flow keeps emitting.
            NetworkUtils.observeNetwork(AdsSDK.application)
                .collect { isConnected ->
                    AdsLogger.logInfo("AdsSDK", "have network = $isConnected")
                    isNetworkConnected = isConnected
                }
        }
        onSuccess()
        AdsLogger.logInfo(
            TAG,
            "Time init syn ads ADSK = ${System.currentTimeMillis() - startAdsSDKLoadTime} millis"
        )
        return this
    }

    /**
     * Steps run in order: revenue module, init with a conversion listener, data collection flags,
     * start, purchase client. Any exception stops the remaining steps and is logged by getOrElse.
     * isAppsFlyerInitialized is set before any of these calls, so it stays true even when a later
     * step throws.
     */
    private fun initAppsFlyerSdk(appsFlyerKey: String) = kotlin.runCatching {
        isAppsFlyerInitialized = true
        AppsFlyerAdRevenue.initialize(AppsFlyerAdRevenue.Builder(application).build())
        AppsFlyerLib.getInstance().init(
            appsFlyerKey,
            object : AppsFlyerConversionListener {
                override fun onAppOpenAttribution(map: MutableMap<String, String>?) {
                    AdsLogger.logInfo(TAG, "AppsFlyer ==> onAppOpenAttribution($map)")
                }

                override fun onAttributionFailure(p0: String?) {
                    AdsLogger.logInfo(TAG, "AppsFlyer ==> onAttributionFailure($p0")
                }

                override fun onConversionDataFail(p0: String?) {
                    AdsLogger.logInfo(TAG, "AppsFlyer ==> onConversionDataFail($p0)")
                }

                override fun onConversionDataSuccess(p0: MutableMap<String, Any>?) {
                    AdsLogger.logInfo(TAG, "AppsFlyer ==> onConversionDataSuccess($p0)")
                }

            },
            application
        )
        AppsFlyerLib.getInstance().setCollectAndroidID(true)
        AppsFlyerLib.getInstance().setCollectIMEI(true)
        AppsFlyerLib.getInstance().setCollectOaid(true)
        AppsFlyerLib.getInstance()
            .start(application, appsFlyerKey, object : AppsFlyerRequestListener {
                override fun onError(p0: Int, p1: String) {
                    AdsLogger.logInfo(TAG, "AppsFlyer ==>start onError code =  ${p0}, message = $p1")
                }

                override fun onSuccess() {
                    AdsLogger.logInfo(TAG, "AppsFlyer ==>start onSuccess")
                }
            })
        // Builds a purchase client for the Google Play store that logs subscriptions and in-app
        // purchases, then begins observing transactions. The debug log line reads debugMode as set
        // by initialize, so enableAppsflyer only sees it when called after initialize.
        val builder = PurchaseClient.Builder(application, Store.GOOGLE)
        builder.logSubscriptions(true)
        builder.autoLogInApps(true)
        if (debugMode) AppsFlyerLib.getInstance().setDebugLog(true)
        val client = builder.build()
        client.startObservingTransactions()
    }.getOrElse {
        AdsLogger.logException(TAG, it.message.toString())
    }

    /**
     * With coroutinesEnable true, setup runs on Dispatchers.Default and this returns at once. With
     * false, setup runs on the caller's thread. Either way it reads application, so call it after
     * initialize.
     */
    fun enableAppsflyer(appsflyerId: String, coroutinesEnable: Boolean = true): AdsSDK {
        if (coroutinesEnable) {
            CoroutineScope(Dispatchers.Default).launch {
                initAppsFlyerSdk(appsflyerId)
            }
        } else {
            initAppsFlyerSdk(appsflyerId)
        }
        return this
    }

    /**
     * Passes straight through to GDPRUtils. The timeout defaults to 10,000 ms, and onDone receives
     * the Boolean that GDPRUtils reports.
     */
    fun requestGdprConsent(
        activity: AppCompatActivity,
        forceConsent: Boolean = false,
        timeout: Long = 10_000L,
        onDone: (Boolean) -> Unit
    ) {
        GDPRUtils.requestConsent(activity, forceConsent, timeout, onDone)
    }

    /**
     * Attached to ProcessLifecycleOwner, so these callbacks follow the whole app moving between
     * foreground and background, not single activities.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            AdsLogger.logInfo("AdsSDK", "onDestroy Application")
        }

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            // When getCurrentActivity returns null, no resume ad is attempted.
            getCurrentActivity()?.let {
                AdmobOpenResume.showAd(it)
            }
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            // The debug view starts only while resumeAdEnabled is true; it is false by default.
            if (resumeAdEnabled) {
                AdsSDK.startDebugView(application)
            }
        }
    }

    /**
     * Removing before adding keeps repeated calls from registering the same callbacks object
     * twice.
     */
    fun registerActivityCallbacks(application: Application) {
        application.unregisterActivityLifecycleCallbacks(activityCallbacks)
        application.registerActivityLifecycleCallbacks(activityCallbacks)
    }

    /**
     * Keeps activeActivities current: an activity is added on create and on resume and removed on
     * destroy. Because it is a set, adding it twice leaves one entry.
     */
    private val activityCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, p1: Bundle?) {
            activeActivities.add(activity)
            AdsLogger.logInfo(TAG, "onActivityCreated : ${activity.javaClass.simpleName}")
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
            activeActivities.add(activity)
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            AdsLogger.logInfo(TAG, "onActivityDestroyed : ${activity.javaClass.simpleName}")
            activeActivities.remove(activity)
        }
    }

    /**
     * CopyOnWriteArraySet lets each forEach below iterate a snapshot. A listener can therefore add
     * or remove listeners during dispatch without a ConcurrentModificationException. Registering
     * the same listener twice keeps one copy.
     */
    internal val listeners = CopyOnWriteArraySet<AdListener2>()

    // Forwards every ad event to all registered listeners
    val adCallbackDispatcher = object : AdListener2 {
        // isFullWithCounter is passed to every listener unchanged.
        override fun onAdDismiss(
            adsModel: AdModel, id: String, isFullWithCounter: Boolean
        ) {
            listeners.forEach {
                it.onAdDismiss(adsModel, id, isFullWithCounter)
            }
        }

        override fun onAdOff(adsModel: AdModel, id: String, error: AdSDKError?) {
            listeners.forEach {
                it.onAdOff(adsModel, id, error)
            }
        }

        override fun onAdImpression(adsModel: AdModel, id: String) {
            listeners.forEach {
                it.onAdImpression(adsModel, id)
            }
        }

        override fun onAdClosed(adsModel: AdModel, id: String) {
            listeners.forEach {
                it.onAdClosed(adsModel, id)
            }
        }

        override fun onAdFailedToLoad(adsModel: AdModel, id: String, error: AdSDKError?) {
            listeners.forEach {
                it.onAdFailedToLoad(adsModel, id, error)
            }
        }

        override fun onAdLoaded(adsModel: AdModel, id: String) {
            listeners.forEach {
                it.onAdLoaded(adsModel, id)
            }
        }

        override fun onAdStartLoading(adsModel: AdModel, id: String) {
            listeners.forEach {
                it.onAdStartLoading(adsModel, id)
            }
        }

        override fun onAdClicked(adsModel: AdModel, id: String) {
            listeners.forEach {
                it.onAdClicked(adsModel, id)
            }
        }

        override fun onAdOpened(adsModel: AdModel, id: String) {
            listeners.forEach {
                it.onAdOpened(adsModel, id)
            }
        }

        override fun onAdSwipeGestureClicked(adsModel: AdModel, id: String) {
            listeners.forEach {
                it.onAdSwipeGestureClicked(adsModel, id)
            }
        }

        override fun onAdShowedFullScreenContent(adsModel: AdModel, id: String) {
            listeners.forEach {
                it.onAdShowedFullScreenContent(adsModel, id)
            }
        }

        override fun onAdDismissedFullScreenContent(adsModel: AdModel, id: String) {
            listeners.forEach {
                it.onAdDismissedFullScreenContent(adsModel, id)
            }
        }

        override fun onAdFailedToShowFullScreenContent(
            adsModel: AdModel, id: String, error: AdSDKError?
        ) {
            listeners.forEach {
                it.onAdFailedToShowFullScreenContent(adsModel, id, error)
            }
        }

        // The same Bundle instance is handed to each listener in turn.
        override fun onAdPaidValueListener(adsModel: AdModel, id: String, bundle: Bundle) {
            listeners.forEach {
                it.onAdPaidValueListener(adsModel, id, bundle)
            }
        }


    }

    /**
     * Returns this for chaining; adding a listener already in the set does nothing.
     */
    fun addCallback(callback: AdListener2): AdsSDK {
        listeners.add(callback)
        return this
    }

    /**
     * Same remove-then-add pattern as registerActivityCallbacks. LifecycleRegistry requires these
     * calls on the main thread, so initialize must run there when activityCallback is true.
     */
    fun registerLifecycleObserver() {
        ProcessLifecycleOwner.get().lifecycle.apply {
            removeObserver(lifecycleObserver)
            addObserver(lifecycleObserver)
        }
    }

    /**
     * Appends to the built-in list without removing duplicates. Passing the same class in two
     * calls stores its name twice; clearFullScreenActivityNames drops the built-in entries as
     * well.
     */
    fun addFullScreenActivities(
        vararg classes: Class<*>
    ): AdsSDK {
        fullScreenActivityNames.addAll(classes.map { it.name }.toList())
        AdsLogger.logInfo(
            TAG,
            "Class Ad full screen detect$fullScreenActivityNames"
        )
        return this
    }

    /**
     * Replaces rather than appends: the list is cleared, AdActivity is re-added, then the given
     * classes follow. For example, ignoreResumeActivities(A) followed by ignoreResumeActivities(B)
     * leaves [AdActivity, B].
     */
    fun ignoreResumeActivities(vararg classes: Class<*>): AdsSDK {
        ignoredResumeActivities.clear()
        ignoredResumeActivities.add(AdActivity::class.java)
        ignoredResumeActivities.addAll(classes)
        AdsLogger.logInfo(
            TAG,
            "Class Ignore Ad Resume detect${ignoredResumeActivities.map { it.name }.toList()}"
        )
        return this
    }

    fun withSplashAdEnabled(enabled: Boolean): AdsSDK {
        isSplashAdEnabled = enabled
        return this
    }

    fun withAdsPaused(paused: Boolean): AdsSDK {
        adsPaused = paused
        return this
    }

    fun withFullScreenEnabled(isShowing: Boolean): AdsSDK {
        isFullScreenEnabled = isShowing
        return this
    }

    fun withAdsInitialized(initialized: Boolean): AdsSDK {
        isAdsInitialized = initialized
        return this
    }

    /**
     * Stays Long.MAX_VALUE until this is called; no range check is applied.
     */
    fun withResumeTimeoutMillis(resumeTimeoutMillis: Long): AdsSDK {
        AdsSDK.resumeTimeoutMillis = resumeTimeoutMillis
        return this
    }

    /**
     * Stays Long.MAX_VALUE until this is called; no range check is applied.
     */
    fun withInterstitialTimeoutMillis(interstitialTimeoutMillis: Long): AdsSDK {
        AdsSDK.interstitialTimeoutMillis = interstitialTimeoutMillis
        return this
    }

    fun removeCallback(callback: AdListener2): AdsSDK {
        listeners.remove(callback)
        return this
    }

    /**
     * True only once initialize has assigned application.
     */
    fun isAppInitialized(): Boolean {
        return ::application.isInitialized
    }

    fun checkForUpdate() {
        Update.checkForUpdate()
    }

    /**
     * Also removes AdActivity, which only ignoreResumeActivities puts back.
     */
    fun clearIgnoredResumeActivities() {
        ignoredResumeActivities.clear()
    }

    fun clearFullScreenActivityNames() {
        fullScreenActivityNames.clear()
    }

    /**
     * Returns null when no AdModel is stored under spaceName.
     */
    fun getAdBySpace(spaceName: String): AdModel? {
        return adsBySpace[spaceName]
    }

    /**
     * Returns AdSourceConfig.Asset unless adSourceConfig has been reassigned.
     */
    fun getAdSource(): AdSourceConfig {
        return adSourceConfig
    }

    // Class names of third-party full screen ad activities
    internal val fullScreenActivityNames = mutableListOf(
        "com.vungle.ads.internal.ui.AdActivity",
        "com.adcolony.sdk.AdColonyInterstitialActivity",
        "com.adcolony.sdk.AdColonyAdViewActivity",
        "com.bytedance.sdk.openadsdk.activity.TTInterstitialExpressActivity",
        "com.bytedance.sdk.openadsdk.activity.TTFullScreenExpressVideoActivity",
        "com.bytedance.sdk.openadsdk.activity.TTInterstitialActivity",
        "com.bytedance.sdk.openadsdk.activity.TTRewardExpressVideoActivity",
        "com.bytedance.sdk.openadsdk.activity.TTRewardVideoActivity",
        "com.bytedance.sdk.openadsdk.activity.TTFullScreenVideoActivity",
        "com.bytedance.sdk.openadsdk.activity.TTBaseActivity",
        "com.facebook.ads.AudienceNetworkActivity",
        "com.applovin.adview.AppLovinFullscreenActivity"
    )

    /**
     * Keyed by space name; getAdBySpace and status lookups go through this map.
     */
    internal var adsBySpace: MutableMap<String, AdModel> = mutableMapOf()

    /**
     * Empty until ignoreResumeActivities runs; only that method adds AdActivity.
     */
    internal val ignoredResumeActivities = mutableListOf<Class<*>>()

    // A missing status also counts as unavailable
    internal fun isAdUnavailable(space: String): Boolean {
        // Returns true when the status is ERROR, SHOWED, DESTROYED or absent (null). For example,
        // a space with status ERROR returns true, while any status outside those three returns
        // false.
        return status(space) in listOf(
            AdStatus.ERROR,
            null,
            AdStatus.SHOWED,
            AdStatus.DESTROYED
        )
    }

    /**
     * Plain mutable set written from the activity callbacks. It keeps strong references to
     * activities until onActivityDestroyed removes them.
     */
    internal val activeActivities = mutableSetOf<Activity>()

    internal lateinit var application: Application

    internal var isAppsFlyerInitialized = false

    internal var isAdsInitialized = false

    internal var remoteConfigEnabled = true

    internal var resumeTimeoutMillis: Long = Long.MAX_VALUE

    internal var interstitialTimeoutMillis: Long = Long.MAX_VALUE

    /**
     * Starts true, so the device counts as connected until the observer's first emission.
     */
    internal var isNetworkConnected = true
        private set

    internal var adsPaused = false

    internal var isSplashAdEnabled = true

    internal var isFullScreenEnabled = false

    internal var showAdOnResume = true

    internal var splashShown = false

    internal const val TAG = "AdsSDK"

    internal var resumeAdEnabled = false

    internal var configPath = ""

    internal var adSourceConfig: AdSourceConfig = AdSourceConfig.Asset

    internal var currentAd: AdModel? = null

    internal var debugMode = false

}
