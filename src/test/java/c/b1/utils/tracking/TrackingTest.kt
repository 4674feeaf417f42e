/*
 * Checks, under Robolectric, that each screen's open_screen_ events name the screen before it, and
 * that a rewarded ad shown from the recording screen logs that screen. Setup stores a language and
 * a finished first open, starts ContentServer and switches to Wi-Fi; stopServer stops the server
 * after every test. The test grants camera and audio and clears logged events before launching. It
 * then drives the app from the camera button through filterFragment to recordingFragment, taps
 * record and accepts the ad in UpdateIapDialog. Only after that does it read the events.
 */
package c.b1.utils.tracking

import android.Manifest
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.R
import app.databinding.FragmentRecordingBinding
import app.ui.closeAd
import app.ui.destination
import app.ui.host
import app.ui.onWifi
import app.ui.screen
import app.ui.startApp
import app.ui.until
import c.b1.utils.MMKVUtils
import c.b1.ui.dialog.UpdateIapDialog
import com.google.firebase.analytics.FirebaseAnalytics
import content.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Screen tracking as the screens' base drives it, and the ad events that read it. */
@RunWith(RobolectricTestRunner::class)
class TrackingTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun returningUserOnWifi() {
        // Both values are stored before startApp runs, so the launch reads them.
        MMKVUtils.setCurrentLanguage("en")
        MMKVUtils.setFirstOpen(false)
        ContentServer.start()
        onWifi()
    }

    @After
    fun stopServer() {
        ContentServer.stop()
    }

    @Test
    fun eachScreenIsViewedAfterTheOneBeforeAndItsAdsLogItsName() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        MMKVUtils.setNumberOfVideoRecordings(0)
        val analytics = FirebaseAnalytics.getInstance(app)
        // Only events logged by this run are read below.
        analytics.clearLoggedEvents()
        val activity = startApp().get()
        // findViewById gives null until the view is laid out, so the click waits for it.
        until { activity.findViewById<View>(R.id.imgCamera) != null }
        activity.findViewById<View>(R.id.imgCamera).performClick()
        // The camera tap shows an ad, and filterFragment is only reached once it is closed.
        activity.closeAd()
        until { activity.destination() == R.id.filterFragment }
        activity.host().navController.navigate(R.id.recordingFragment, bundleOf("idCategory" to "ranking-food"))
        until { activity.destination() == R.id.recordingFragment }

        // The condition never holds, so this only lets time pass up to the given bound before
        // record is tapped.
        until(600) { false }
        // The `!!` fails the test if the screen has no recording binding.
        DataBindingUtil.findBinding<FragmentRecordingBinding>(activity.screen())!!.buttonRecord.performClick()
        (ShadowDialog.getLatestDialog() as UpdateIapDialog).findViewById<View>(R.id.btnWatchAds).performClick()
        activity.closeAd()
        assertEquals("open_screen_8", analytics.loggedEvents.last { it.name == "show_ad_rewarded" }.params.getString("current_screen"))
        // Each screen is viewed as it starts and paused as it leaves, after the screen before it.
        val screens = analytics.loggedEvents.filter { it.name.startsWith("open_screen_") }.map { it.name to it.params.getString("previous_screen") }
        // Events before the first open_screen_5 are dropped. Screens 5 and 7 each appear twice
        // with their previous screen, and screen 8, which is not left, appears once.
        assertEquals(
            listOf("open_screen_5" to "open_screen_1", "open_screen_5" to "open_screen_1", "open_screen_7" to "open_screen_5",
                "open_screen_7" to "open_screen_5", "open_screen_8" to "open_screen_7"),
            screens.dropWhile { it.first != "open_screen_5" },
        )
    }
}
