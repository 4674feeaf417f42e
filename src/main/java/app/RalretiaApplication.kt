package app

import com.android.fullhd.adssdk.AdsSDK

/** The application that the manifest names; BaseApplication builds its component and injects it. */
class RalretiaApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        AdsSDK.initialize(this, ADS_CONFIG, debugMode = BuildConfig.debug)
    }

    companion object {
        /** The ad config shipped in the app's assets. */
        const val ADS_CONFIG = "ads_config.json"
    }
}
