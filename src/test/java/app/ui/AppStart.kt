package app.ui

import c.b1.ui.MainActivity
import com.android.billingclient.api.Purchase
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.admob.inter_ad.AdmobInter
import com.android.fullhd.adssdk.utils.extension.ads_extension.resetAdShowing
import com.example.iaplibrary.IapConnector
import com.example.iaplibrary.IapConnectorInitIap4
import com.google.android.gms.ads.AdActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers

/** Starts the app as the launcher does and closes the splash ad as the user would. */
fun startApp(): ActivityController<MainActivity> {
    // The ad SDK outlives the app between tests, as it never would between two starts.
    AdsSDK.resetAdShowing()
    ReflectionHelpers.getField<MutableMap<*, *>>(AdmobInter, "loaders").clear()
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    ShadowLooper.idleMainLooper()
    val adScreen = shadowOf(controller.get()).nextStartedActivity
    assertEquals(AdActivity::class.java.name, adScreen?.component?.className)
    Robolectric.buildActivity(AdActivity::class.java, adScreen).setup().get().finish()
    ShadowLooper.idleMainLooper()
    return controller
}

/** A verified purchase of the yearly plan, after the start's report of the saved purchases (none, 1 s in). */
fun becomePremium() {
    until(1500) { false }
    IapConnectorInitIap4(listOf(Purchase("""{"productId":"id_yearly","purchaseToken":"t","purchaseState":0,"acknowledged":true}""", "")))
    until { IapConnector.isPremium }
}

/** The connector and the ad SDK outlive the app here, as they never would between starts. */
fun freeAgain() {
    IapConnector.iapModels.clear()
    IapConnector.purchasedProducts.value = emptyList()
    AdsSDK.withFullScreenEnabled(false)
}
