/*
 * Drives the recording screen under Robolectric. Each test sets stored settings and permissions,
 * starts the app, waits for home, then navigates to the recording destination with a category id.
 * A local content server runs for every test and is stopped afterwards, and freeAgain clears
 * premium so one test's purchase cannot reach the next. Tests read the screen's data-bound view
 * model and views through the binding on the current screen. They wait with until on an observable
 * condition rather than with fixed sleeps, except where only elapsed time matters.
 */
package app.ui.recording

import android.Manifest
import android.view.MotionEvent
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.R
import app.databinding.FragmentRecordingBinding
import app.ui.becomePremium
import app.ui.closeAd
import app.ui.destination
import app.ui.freeAgain
import app.ui.host
import app.ui.onWifi
import app.ui.screen
import app.ui.startApp
import app.ui.recording.filter.ChooseFilter
import app.ui.recording.filter.RecordStatus
import app.ui.until
import c.b1.ui.MainActivity
import c.b1.ui.dialog.RequestPermissionDialog
import c.b1.ui.dialog.UpdateIapDialog
import c.b1.utils.MMKVUtils
import content.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** The recording screen, opened from home for the ranking category "ranking-food". */
@RunWith(RobolectricTestRunner::class)
class RecordingTest {
    /**
     * Application context from Robolectric; its shadow is how tests grant the camera and audio
     * runtime permissions before the screen opens.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test and so before startApp in openRecording, so the stored language and
     * first-open flag are already set when the activity reads them.
     */
    @Before
    fun returningUserOnWifi() {
        MMKVUtils.setCurrentLanguage("en")
        MMKVUtils.setFirstOpen(false)
        ContentServer.start()
        onWifi()
    }

    /**
     * Stops the server started in the setup and clears premium, so every test begins as a free
     * user.
     */
    @After
    fun stopServerAndFreeAgain() {
        ContentServer.stop()
        freeAgain()
    }

    /**
     * Waits for the home destination before navigating, so the recording destination is pushed on
     * top of home. It then waits until RecordingFragment is the primary navigation fragment, so
     * callers can read its binding at once; idCategory is the only argument passed.
     */
    private fun openRecording(idCategory: String = "ranking-food"): MainActivity {
        val activity = startApp().get()
        until { activity.destination() == R.id.homeFragment }
        activity.host().navController.navigate(R.id.recordingFragment, bundleOf("idCategory" to idCategory))
        until { activity.host().childFragmentManager.primaryNavigationFragment is RecordingFragment }
        return activity
    }

    /**
     * The !! fails the test at once if the current screen carries no FragmentRecordingBinding.
     */
    private fun MainActivity.binding() = DataBindingUtil.findBinding<FragmentRecordingBinding>(screen())!!

    /**
     * With zero stored recordings, record opens the IAP dialog instead of recording. The rewarded
     * ad then raises both the stored count and the view model's free uses to 3.
     */
    @Test
    fun withNoFreeUsesLeftRecordAsksAndARewardedAdGivesThreeMore() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        MMKVUtils.setNumberOfVideoRecordings(0)
        val activity = openRecording()
        // Three frame paths mean the category's frames have loaded, so record is pressed on a
        // ready screen.
        until { activity.binding().viewModel!!.framePaths.value?.size == 3 }

        activity.binding().buttonRecord.performClick()
        val dialog = ShadowDialog.getLatestDialog() as UpdateIapDialog
        // Asking costs nothing: the count is still 0 while the dialog is up.
        assertEquals(0, MMKVUtils.getNumberOfVideoRecordings())
        // The condition never holds, so this only lets 600 ms pass before the dialog's button is
        // tapped.
        until(600) { false }
        dialog.findViewById<android.view.View>(R.id.btnWatchAds).performClick()
        // The rewarded ad appears as a started activity; the reward lands only after closeAd ends
        // it.
        until { shadowOf(activity).peekNextStartedActivity() != null }
        activity.closeAd()
        until { MMKVUtils.getNumberOfVideoRecordings() == 3 }
        assertEquals(3, MMKVUtils.getNumberOfVideoRecordings())
        assertEquals(3, activity.binding().viewModel!!.getIapState().freeUses.value)
    }

    /**
     * Without the camera permission the permission dialog shows as soon as the screen opens.
     * Closing it, then the ad, returns to home.
     */
    @Test
    fun withoutCameraPermissionTheDialogAsksAndClosingItLeaves() {
        val activity = openRecording()
        val dialog = ShadowDialog.getLatestDialog() as RequestPermissionDialog
        assertTrue(dialog.isShowing)
        until(600) { false }
        dialog.findViewById<android.view.View>(R.id.imgClose).performClick()
        activity.closeAd()
        until { activity.destination() == R.id.homeFragment }
        assertEquals(R.id.homeFragment, activity.destination())
    }

    /**
     * The choose-animals config places two items, one per frame group. Taps on the preview pick
     * cells, and each pick lands in selectedBitmaps in tap order.
     */
    @Test
    fun aChooseCategorysPlacesReachItsFilterAndEachTapPicksTheCellUnderIt() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        MMKVUtils.setNumberOfVideoRecordings(3)
        val activity = openRecording("choose-animals")
        val screen = activity.host().childFragmentManager.primaryNavigationFragment as RecordingFragment
        // Read through reflection each time, since the handler is created once the category loads.
        val filter = { ReflectionHelpers.getField<ChooseFilter?>(screen, "filterHandler") }
        until { filter()?.currentItem != null }
        assertEquals(2, filter()!!.config!!.items!!.size)

        activity.binding().buttonRecord.performClick()
        // On a 1080x1920 frame, group "a" (3 frames) splits 54..1026 at 378 and 702, group "b" (2) at 540.
        val preview = activity.binding().previewView
        // Maps frame coordinates to the preview's actual size and sends a down then an up at each
        // point. For example, x 400 becomes 400 * width / 1080.
        fun tap(x: Float, y: Float) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            preview.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x * preview.width / 1080, y * preview.height / 1920, 0))
        }
        // x 400 lies between 378 and 702, so this picks the second of group a's three cells.
        tap(400f, 400f)
        // x 600 lies past 540, so this picks the second of group b's two cells.
        tap(600f, 400f)
        val groups = filter()!!.allItems
        assertEquals(listOf(groups[0].second[1], groups[1].second[1]), filter()!!.selectedBitmaps)
    }

    @Test
    fun aPremiumUserWithNoFreeUsesLeftRecords() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        MMKVUtils.setNumberOfVideoRecordings(0)
        val activity = openRecording()
        // Premium is granted after the screen is already open, so the open screen must pick up the
        // change.
        becomePremium()

        activity.binding().buttonRecord.performClick()
        assertEquals(RecordStatus.RECORDING, activity.binding().viewModel!!.recordStatus.value)
        // Recording started without spending a use, so the stored count stays 0.
        assertEquals(0, MMKVUtils.getNumberOfVideoRecordings())
    }
}
