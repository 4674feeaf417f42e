package app

import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.utils.extension.ads_extension.withDebugOptions
import com.example.iaplibrary.IapConnector
import com.tencent.mmkv.MMKV
import model.StoreItem

/** The application that the manifest names; BaseApplication builds its component and injects it. */
class RalretiaApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        // Debug builds get the SDK's ad debug overlay on each resume.
        AdsSDK.initialize(this, ADS_CONFIG, debugMode = BuildConfig.debug)
            .withDebugOptions(resumeAdEnabled = BuildConfig.debug, splashShown = false)
        // Only purchases that the store verifies make a user premium: then no ads, and no watermark.
        IapConnector.initIap(this, PRODUCTS.map(::StoreItem)) { purchased ->
            AdsSDK.withFullScreenEnabled(purchased.isNotEmpty())
        }
    }

    companion object {
        /** The ad config shipped in the app's assets. */
        const val ADS_CONFIG = "ads_config.json"

        /** The subscriptions that the premium screen offers. */
        val PRODUCTS = listOf("id_weekly", "id_monthly", "id_yearly", "id_weekly_sale")
    }
}
