package app.ui

import c.b1.ui.MainActivity
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.admob.inter_ad.AdmobInter
import com.android.fullhd.adssdk.utils.extension.ads_extension.resetAdShowing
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
