/*
 * Drives the add-music screen of the whole app under Robolectric. Each test starts the app as a
 * returning user, navigates from home to recording with the category "ranking-food", and taps its
 * music control to reach the song list. It then downloads or taps songs. The @Before step starts
 * ContentServer and grants camera and audio permissions, and the @After step stops the server. The
 * helpers read the list through data binding and lay out its rows so the row views exist. Results
 * are checked in three places: the StateSong the fragment's AddMusicViewModel reports, the file
 * under filesDir/music, and the path stored through MMKVUtils.
 */
package app.ui.add_music

import android.Manifest
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.R
import app.databinding.AddMusicFragmentBinding
import app.databinding.FragmentRecordingBinding
import app.ui.destination
import app.ui.host
import app.ui.laidOutRows
import app.ui.screen
import app.ui.startApp
import app.ui.until
import c.b1.ui.MainActivity
import c.b1.ui.dialog.DownloadDialog
import c.b1.utils.MMKVUtils
import content.ContentServer
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Add music, opened from recording for the category "ranking-food". */
@RunWith(RobolectricTestRunner::class)
class AddMusicTest {
    /**
     * Used for the filesDir paths the tests check and for granting permissions.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun returningUser() {
        MMKVUtils.setCurrentLanguage("en")
        MMKVUtils.setFirstOpen(false)
        ContentServer.start()
        // Granted before any app start, so the route through recording runs with both permissions
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    @After
    fun stopServer() {
        ContentServer.stop()
    }

    /**
     * Each step waits for the previous navigation to settle, because NavController changes and
     * fragment views only happen as the main looper runs.
     */
    private fun openAddMusic(): MainActivity {
        val activity = startApp().get()
        until { activity.destination() == R.id.homeFragment }
        activity.host().navController.navigate(R.id.recordingFragment, bundleOf("idCategory" to "ranking-food"))
        until { activity.destination() == R.id.recordingFragment }
        // Lets the recording fragment create its view and binding, which the !! on the next line
        // requires.
        ShadowLooper.idleMainLooper()
        DataBindingUtil.findBinding<FragmentRecordingBinding>(activity.screen())!!.layoutMusic.performClick()
        until { activity.destination() == R.id.addMusicFragment }
        ShadowLooper.idleMainLooper()
        return activity
    }

    /**
     * Lays the list out again on every call, so it returns the rows as they are now.
     */
    private fun MainActivity.songs(): List<ViewGroup> {
        return DataBindingUtil.findBinding<AddMusicFragmentBinding>(screen())!!.recyclerView.laidOutRows()
    }

    /**
     * Waits for three rows so the server's list has loaded. It taps the row's first child, lets
     * the DownloadDialog show, then confirms; the cast fails if any other dialog is the latest.
     */
    private fun MainActivity.download(row: Int) {
        until { songs().size == 3 }
        songs()[row].getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        (ShadowDialog.getLatestDialog() as DownloadDialog).findViewById<View>(R.id.btnDownload).performClick()
    }

    /**
     * ViewModelProvider scoped to the fragment returns the instance already kept in its store for
     * that class, which is the one the screen uses.
     */
    private fun viewModel(activity: MainActivity) =
        (activity.host().childFragmentManager.primaryNavigationFragment as AddMusicFragment).let {
            androidx.lifecycle.ViewModelProvider(it)[AddMusicViewModel::class.java]
        }

    @Test
    fun aDownloadedSongPlaysAndItsNameGoesBackToRecording() {
        val activity = openAddMusic()
        activity.download(0)
        val file = File(app.filesDir, "music/song-sunny-morning.mp3")
        // The wait covers the download, the save and the start of playback.
        until { viewModel(activity).getStateSong("song-sunny-morning") == StateSong.PLAYING }
        assertTrue(file.length() > 0)
        assertEquals(file.path, MMKVUtils.getStoredValue("song-sunny-morning"))
        assertEquals(StateSong.PLAYING, viewModel(activity).getStateSong("song-sunny-morning"))

        // A fixed wait: the condition never holds, so the looper runs for the full 600 ms before
        // the footer tap.
        until(600) { false }
        DataBindingUtil.findBinding<AddMusicFragmentBinding>(activity.screen())!!.footerLayout.performClick()
        until { activity.destination() == R.id.recordingFragment }
        ShadowLooper.idleMainLooper()
        val recording = DataBindingUtil.findBinding<FragmentRecordingBinding>(activity.screen())!!
        // The id "song-sunny-morning" comes back to recording as the display name "Sunny Morning".
        assertEquals("Sunny Morning", recording.viewModel!!.musicName.value)
    }

    @Test
    fun aFailedDownloadLeavesTheSongToDownload() {
        val activity = openAddMusic()
        // The list loads while the server is up, so only the download itself meets the stopped
        // server.
        until { activity.songs().size == 3 }
        ContentServer.stop()
        activity.download(1)
        // The download starts and fails on the server being gone.
        until(1500) { false }
        // A failed download leaves no partial file and no stored path behind.
        assertEquals(StateSong.NOT_DOWNLOAD, viewModel(activity).getStateSong("song-night-drive"))
        assertFalse(File(app.filesDir, "music/song-night-drive.mp3").exists())
        assertNull(MMKVUtils.getStoredValue("song-night-drive"))
    }

    @Test
    fun aResumedSongPausesAgain() {
        val activity = openAddMusic()
        activity.download(0)
        val state = { viewModel(activity).getStateSong("song-sunny-morning") }
        until { state() == StateSong.PLAYING }
        // Each tap on the same song toggles it: PLAYING goes to PAUSED, then PLAYING, then PAUSED.
        for (expected in listOf(StateSong.PAUSED, StateSong.PLAYING, StateSong.PAUSED)) {
            activity.songs()[0].getChildAt(0).performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(expected, state())
        }
    }
}
