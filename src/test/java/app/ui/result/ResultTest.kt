/*
 * Tests the result screen that follows a recording. Before each test a sample video is copied to
 * the path a recording is written to. openResult then goes home, opens recording for ranking-food
 * and calls the recording screen's navigation to hand that file to result. The tests follow the
 * screen onward: playback, the watermark prompt and purchase path, saving with or without the
 * Mp4Composer export, the share screen's actions, a failed export and leaving unsaved. Mockito
 * construction mocking replaces the composer wherever a test checks whether one is built. A local
 * content server runs per test, and premium is cleared afterwards.
 */
package app.ui.result

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.R
import app.databinding.ResultBinding
import app.databinding.ShareFragmentBinding
import app.ui.closeAd
import app.ui.destination
import app.ui.laidOutRows
import app.ui.host
import app.ui.recording.RecordingFragment
import app.ui.screen
import app.ui.becomePremium
import app.ui.freeAgain
import app.ui.startApp
import app.ui.until
import c.b1.ui.MainActivity
import c.b1.ui.dialog.IapPromptDialog
import c.b1.ui.dialog.SaveVideoDialog
import c.b1.utils.MMKVUtils
import com.daasuu.mp4compose.composer.Mp4Composer
import content.ContentServer
import d.d21.mmkv.MMKVCache
import d.d21.models.SaveVideoModel
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** A recording of "ranking-food" handed to the result screen, as recording does when it stops. */
@RunWith(RobolectricTestRunner::class)
class ResultTest {
    /**
     * Application context, used for its files directory.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The file handed to result as the recording; the setup recreates it before every test.
     */
    private val recording = File(app.filesDir, "ChooseFilter/temp.mp4")

    /**
     * Overwrites the recording with the sample each time, so a file changed by an earlier test
     * never carries over. The stub path is relative to the directory the tests run from.
     */
    @Before
    fun returningUser() {
        MMKVUtils.setCurrentLanguage("en")
        MMKVUtils.setFirstOpen(false)
        ContentServer.start()
        recording.parentFile!!.mkdirs()
        File("stubs/content-data/files/trending/dance.mp4").copyTo(recording, overwrite = true)
    }

    /**
     * Stops the server and clears premium, so a purchase made in one test does not reach the next.
     */
    @After
    fun stopServerAndFreeAgain() {
        ContentServer.stop()
        freeAgain()
    }

    /**
     * pathAudio defaults to empty; the failure test passes a path to a file that does not exist.
     */
    private fun openResult(pathAudio: String = ""): MainActivity {
        val activity = startApp().get()
        until { activity.destination() == R.id.homeFragment }
        activity.host().navController.navigate(R.id.recordingFragment, bundleOf("idCategory" to "ranking-food"))
        until { activity.host().childFragmentManager.primaryNavigationFragment is RecordingFragment }
        val recordingScreen = activity.host().childFragmentManager.primaryNavigationFragment as RecordingFragment
        // Calls the recording screen's navigation directly, as recording does when it stops, with
        // start 0 ms, end 3000 ms and the category. This skips actually recording.
        recordingScreen.navigation.navigateToResult(recording.path, pathAudio, 0L, 3000L, "ranking-food", "")
        until { activity.host().childFragmentManager.primaryNavigationFragment is ResultFragment }
        // Runs the result screen's posted work, so the player and buttons are ready before the
        // caller looks.
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun MainActivity.result() = DataBindingUtil.findBinding<ResultBinding>(screen())!!

    /**
     * The player is loaded with the recording's own path. Confirming the remove-watermark prompt
     * leads to the IAP screen.
     */
    @Test
    fun theResultPlaysTheRecordingAndOffersToRemoveTheWatermarkThroughPremium() {
        val activity = openResult()
        val player = activity.result().playerView.player!!
        assertEquals(recording.path, player.currentMediaItem!!.localConfiguration!!.uri.path)

        activity.result().imvRemoveWaterMark.performClick()
        (ShadowDialog.getLatestDialog() as IapPromptDialog).findViewById<View>(R.id.btnDelete).performClick()
        until { activity.destination() == R.id.iapFragment }
        assertEquals(R.id.iapFragment, activity.destination())
    }

    @Test
    fun aFreeUsersSaveGoesThroughTheWatermark() {
        // Every Mp4Composer built inside this block is a mock whose builder calls return itself,
        // so chained setup calls do not break. Exactly one composer must be built, and it must
        // receive a GlTestWatermarkFilter.
        Mockito.mockConstruction(Mp4Composer::class.java, Mockito.withSettings().defaultAnswer(Mockito.RETURNS_SELF)).use { composers ->
            openResult().result().llSave.performClick()
            until { composers.constructed().isNotEmpty() }
            Mockito.verify(composers.constructed().single()).filter(Mockito.any(GlTestWatermarkFilter::class.java))
        }
    }

    @Test
    fun aVerifiedPurchaseTakesTheWatermarkOff() {
        // Here the mocks keep default answers. After becomePremium the watermark button is hidden,
        // and saving reaches share without building any composer.
        Mockito.mockConstruction(Mp4Composer::class.java).use { composers ->
            val activity = openResult()
            becomePremium()
            assertEquals(View.GONE, activity.result().imvRemoveWaterMark.visibility)
            activity.result().llSave.performClick()
            until(10000) { activity.destination() == R.id.shareFragment }
            assertEquals(R.id.shareFragment, activity.destination())
            assertEquals(0, composers.constructed().size)
        }
    }

    /**
     * From share, the first listed row opens trending preview with the recording's category. Each
     * button in the loop then leads to its own screen only after its interstitial is closed.
     */
    @Test
    fun shareGoesOnToTrendingPreviewTheGalleryOrANewRecording() {
        val activity = openResult()
        activity.result().llSave.performClick()
        until(10000) { activity.destination() == R.id.shareFragment }
        ShadowLooper.idleMainLooper()
        val share = DataBindingUtil.findBinding<ShareFragmentBinding>(activity.screen())!!
        until { share.recyclerView.adapter!!.itemCount > 0 }
        share.recyclerView.laidOutRows().first().performClick()
        until { activity.destination() == R.id.trendingPreviewFragment }
        assertEquals("ranking-food", activity.host().navController.currentBackStackEntry!!.arguments!!.getString("idCategory"))

        // Back on share, each of these goes on after its interstitial, which the user closes.
        for ((button, destination) in listOf(share.copyIcon to R.id.galleryFragment, share.bottomLayout to R.id.recordingFragment)) {
            // Returns to share before each button, since the previous step left it.
            activity.host().navController.popBackStack()
            ShadowLooper.idleMainLooper()
            button.performClick()
            activity.closeAd()
            // Advances the main looper 200 ms after the ad closes, so navigation that waits after
            // the ad can run.
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            until { activity.destination() == destination }
            assertEquals(destination, activity.destination())
        }
    }

    /**
     * Saving records exactly one saved video, tagged with the category and of the same byte length
     * as the recording. Share's link sends that file through a chooser, and the message action
     * targets one specific app package.
     */
    @Test
    fun aSavedVideoLandsInTheGalleryWithItsCategoryAndIsShared() {
        val activity = openResult()
        activity.result().llSave.performClick()
        until(10000) { activity.destination() == R.id.shareFragment }
        val saved = MMKVCache.getSavedVideos().single()
        assertEquals("ranking-food", saved.categoryId)
        assertEquals(recording.length(), File(saved.path).length())

        ShadowLooper.idleMainLooper()
        val share = DataBindingUtil.findBinding<ShareFragmentBinding>(activity.screen())!!
        share.linkLayout.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared stream is the saved file's path as a file URI, not the recording's.
        assertEquals("file://" + saved.path, sent.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString())
        assertEquals("Share", chooser.getStringExtra(Intent.EXTRA_TITLE))
        assertEquals("Share", sent.getStringExtra(Intent.EXTRA_TEXT))
        share.messageLayout.performClick()
        assertEquals("com.zhiliaoapp.musically", shadowOf(activity).nextStartedActivity.`package`)
    }

    /**
     * A missing audio file makes the export fail. A toast reports it, the user stays on result and
     * no saved video is recorded.
     */
    @Test
    fun anExportThatFailsSaysSoAndSavesNothing() {
        val activity = openResult(pathAudio = File(app.filesDir, "music/missing.mp3").path)
        activity.result().llSave.performClick()
        until(10000) { ShadowToast.getLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The video could not be saved"))
        assertEquals(R.id.resultFragment, activity.destination())
        assertEquals(emptyList<SaveVideoModel>(), MMKVCache.getSavedVideos())
    }

    /**
     * Back on an unsaved result asks first; choosing to lose the video returns to recording.
     */
    @Test
    fun leavingUnsavedAsksAndLosingItGoesBackToRecording() {
        val activity = openResult()
        activity.result().imvBack.performClick()
        (ShadowDialog.getLatestDialog() as SaveVideoDialog).findViewById<View>(R.id.btnLoseIt).performClick()
        until { activity.destination() == R.id.recordingFragment }
        assertEquals(R.id.recordingFragment, activity.destination())
    }
}
