package app.ui.recording

import android.Manifest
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

/** The recording screen, opened from home for the ranking category "ranking-food". */
@RunWith(RobolectricTestRunner::class)
class RecordingTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun returningUserOnWifi() {
        MMKVUtils.setCurrentLanguage("en")
        MMKVUtils.setFirstOpen(false)
        ContentServer.start()
        onWifi()
    }

    @After
    fun stopServer() {
        ContentServer.stop()
    }

    private fun openRecording(): MainActivity {
        val activity = startApp().get()
        until { activity.destination() == R.id.homeFragment }
        activity.host().navController.navigate(R.id.recordingFragment, bundleOf("idCategory" to "ranking-food"))
        until { activity.host().childFragmentManager.primaryNavigationFragment is RecordingFragment }
        return activity
    }

    private fun MainActivity.binding() = DataBindingUtil.findBinding<FragmentRecordingBinding>(screen())!!

    @Test
    fun withNoFreeUsesLeftRecordAsksAndARewardedAdGivesThreeMore() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        MMKVUtils.setNumberOfVideoRecordings(0)
        val activity = openRecording()
        until { activity.binding().viewModel!!.framePaths.value?.size == 3 }

        activity.binding().buttonRecord.performClick()
        val dialog = ShadowDialog.getLatestDialog() as UpdateIapDialog
        assertEquals(0, MMKVUtils.getNumberOfVideoRecordings())
        until(600) { false }
        dialog.findViewById<android.view.View>(R.id.btnWatchAds).performClick()
        until { shadowOf(activity).peekNextStartedActivity() != null }
        activity.closeAd()
        until { MMKVUtils.getNumberOfVideoRecordings() == 3 }
        assertEquals(3, MMKVUtils.getNumberOfVideoRecordings())
        assertEquals(3, activity.binding().viewModel!!.getIapState().freeUses.value)
    }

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
}
