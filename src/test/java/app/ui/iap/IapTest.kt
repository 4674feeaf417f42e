/*
 * Drives the premium plans screen and the app state a purchase changes. Before each test the
 * language and first-open flags are set, and freeAgain runs after each one. openIap taps home's
 * premium image, waits for the IAP destination and returns its binding. The binding's price holds
 * the id of the chosen plan. The tests cover the default plan and the delayed close button, a buy
 * with no store reply, a purchase fed to IapConnectorInitIap4, the two other routes that open the
 * plans, and the prices in the weekly sale dialog.
 */
package app.ui.iap

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import app.databinding.FragmentRecordingBinding
import app.ui.freeAgain
import app.ui.host
import app.ui.recording.RecordingFragment
import c.b1.ui.dialog.UpdateIapDialog
import c.b1.ui.dialog.WeeklyDiscountDialog
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
import com.example.iaplibrary.model.IapModel
import com.example.iaplibrary.model.SubModel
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
    fun reset() = freeAgain()

    private fun MainActivity.openIap(): IapBinding {
        until { findViewById<View>(R.id.imgIap) != null }
        findViewById<View>(R.id.imgIap).performClick()
        until { destination() == R.id.iapFragment }
        ShadowLooper.idleMainLooper()
        // The binding type is inferred from the return type IapBinding.
        return DataBindingUtil.findBinding(screen())!!
    }

    @Test
    fun homeOpensThePlansWithTheYearlyOneChosenAndALateCloseButton() {
        val iap = startApp().get().openIap()
        // The plans open with "id_yearly" chosen.
        assertEquals("id_yearly", iap.price)
        assertTrue(iap.imgClose.visibility != View.VISIBLE)
        // Advances the looper clock by 3000 ms and runs what was posted up to then; the close
        // button becomes visible only after this.
        ShadowLooper.idleMainLooper(3000, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals(View.VISIBLE, iap.imgClose.visibility)
        // Tapping the plans switches the choice from yearly to weekly.
        iap.clPlans.performClick()
        assertEquals("id_weekly", iap.price)
    }

    @Test
    fun aBuyWithoutTheStoreLeavesTheUserFree() {
        val activity = startApp().get()
        val iap = activity.openIap()
        // With nothing answering the buy, the screen stays put and the full-screen flag stays
        // false.
        iap.tvPrice.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.iapFragment, activity.destination())
        assertFalse(AdsSDK.isFullScreenEnabled)
    }

    @Test
    fun aVerifiedPurchaseTurnsAdsOffAndHomeSaysPremium() {
        val activity = startApp().get()
        // A purchase of "id_yearly" built from JSON with purchaseState 0 and acknowledged true.
        val purchase = Purchase("""{"productId":"id_yearly","purchaseToken":"token","purchaseState":0,"acknowledged":true}""", "")
        IapConnectorInitIap4(listOf(purchase))
        // The flag becomes true once the purchase is handed over.
        until { AdsSDK.isFullScreenEnabled }
        assertTrue(AdsSDK.isFullScreenEnabled)
        until { IapConnector.purchasedProducts.value?.map { it.productId } == listOf("id_yearly") }

        until { activity.findViewById<View>(R.id.imgIap) != null }
        activity.findViewById<View>(R.id.imgIap).performClick()
        // After a purchase, home's premium image opens a dialog and stays on home instead of
        // navigating.
        assertTrue(ShadowDialog.getLatestDialog() is UnlockPremiumContentDialog)
        assertEquals(R.id.homeFragment, activity.destination())
    }

    @Test
    fun theSaleAtTheStartAndRecordingWithoutFreeUsesOpenThePlansToo() {
        // With the sale flag set before start, the app itself lands on the plans.
        MMKVUtils.setShowSale(true)
        val fromSplash = startApp().get()
        until { fromSplash.destination() == R.id.iapFragment }
        assertEquals(R.id.iapFragment, fromSplash.destination())

        MMKVUtils.setShowSale(false)
        // Zero recordings makes the record button show UpdateIapDialog, whose button leads to the
        // plans.
        MMKVUtils.setNumberOfVideoRecordings(0)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val activity = startApp().get()
        until { activity.destination() == R.id.homeFragment }
        activity.host().navController.navigate(R.id.recordingFragment, bundleOf("idCategory" to "ranking-food"))
        // Waits for the fragment type, so its binding exists before the record tap.
        until { activity.host().childFragmentManager.primaryNavigationFragment is RecordingFragment }
        DataBindingUtil.findBinding<FragmentRecordingBinding>(activity.screen())!!.buttonRecord.performClick()
        (ShadowDialog.getLatestDialog() as UpdateIapDialog).findViewById<View>(R.id.btnUpdatePro).performClick()
        until { activity.destination() == R.id.iapFragment }
        assertEquals(R.id.iapFragment, activity.destination())
    }

    @Test
    fun leavingThePlansOffersTheWeeklySaleWithItsPrices() {
        // Adds the weekly and weekly-sale models, so the sale dialog has prices to show.
        IapConnector.iapModels += listOf(
            IapModel("id_weekly", listOf(SubModel("$1.99", 1_990_000, "w"))),
            IapModel("id_weekly_sale", listOf(SubModel("$0.99", 990_000, "s"))),
        )
        val iap = startApp().get().openIap()
        ShadowLooper.idleMainLooper(3000, java.util.concurrent.TimeUnit.MILLISECONDS)
        // The close button can be tapped only after the 3000 ms wait has made it visible.
        iap.imgClose.performClick()
        val sale = ShadowDialog.getLatestDialog() as WeeklyDiscountDialog
        // Each of the dialog's two texts shows one of the prices added above.
        assertEquals("Weekly: $1.99", sale.findViewById<TextView>(R.id.tvSale).text.toString())
        assertEquals("Weekly: $0.99", sale.findViewById<TextView>(R.id.tvIapOrigin).text.toString())
    }
}
