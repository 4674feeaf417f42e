package app.ui.iap

import android.view.View
import androidx.databinding.DataBindingUtil
import app.R
import app.databinding.IapBinding
import app.ui.destination
import app.ui.screen
import app.ui.startApp
import app.ui.until
import c.b1.ui.MainActivity
import c.b1.ui.dialog.UnlockPremiumContentDialog
import c.b1.utils.MMKVUtils
import com.android.billingclient.api.Purchase
import com.android.fullhd.adssdk.AdsSDK
import com.example.iaplibrary.IapConnector
import com.example.iaplibrary.IapConnectorInitIap4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The premium screen and what a verified purchase changes; the store here answers nothing. */
@RunWith(RobolectricTestRunner::class)
class IapTest {
    @Before
    fun returningUser() {
        MMKVUtils.setCurrentLanguage("en")
        MMKVUtils.setFirstOpen(false)
    }

    @After
    fun freeAgain() {
        // The connector and the ad SDK outlive the app here, as they never would between starts.
        IapConnector.iapModels.clear()
        IapConnector.purchasedProducts.value = emptyList()
        AdsSDK.withFullScreenEnabled(false)
    }

    private fun MainActivity.openIap(): IapBinding {
        until { findViewById<View>(R.id.imgIap) != null }
        findViewById<View>(R.id.imgIap).performClick()
        until { destination() == R.id.iapFragment }
        ShadowLooper.idleMainLooper()
        return DataBindingUtil.findBinding(screen())!!
    }

    @Test
    fun homeOpensThePlansWithTheYearlyOneChosenAndALateCloseButton() {
        val iap = startApp().get().openIap()
        assertEquals("id_yearly", iap.price)
        assertTrue(iap.imgClose.visibility != View.VISIBLE)
        ShadowLooper.idleMainLooper(3000, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals(View.VISIBLE, iap.imgClose.visibility)
        iap.clFooter.performClick()
        assertEquals("id_weekly", iap.price)
    }

    @Test
    fun aBuyWithoutTheStoreLeavesTheUserFree() {
        val activity = startApp().get()
        val iap = activity.openIap()
        iap.tvPrice.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.iapFragment, activity.destination())
        assertFalse(AdsSDK.isFullScreenEnabled)
    }

    @Test
    fun aVerifiedPurchaseTurnsAdsOffAndHomeSaysPremium() {
        val activity = startApp().get()
        val purchase = Purchase("""{"productId":"id_yearly","purchaseToken":"token","purchaseState":0,"acknowledged":true}""", "")
        IapConnectorInitIap4(listOf(purchase))
        until { AdsSDK.isFullScreenEnabled }
        assertTrue(AdsSDK.isFullScreenEnabled)
        until { IapConnector.purchasedProducts.value?.map { it.productId } == listOf("id_yearly") }

        until { activity.findViewById<View>(R.id.imgIap) != null }
        activity.findViewById<View>(R.id.imgIap).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is UnlockPremiumContentDialog)
        assertEquals(R.id.homeFragment, activity.destination())
    }
}
