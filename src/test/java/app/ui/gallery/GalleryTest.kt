/*
 * Drives the gallery of saved videos. threeSavedVideos copies one sample clip to three files and
 * records each through MMKVCache with its category: two "ranking-food" and one "choose-faces".
 * MediaStoreRows takes the provider authority "media" and records the selection arguments of every
 * delete. openGallery taps home's gallery image and waits for four category tabs. rows switches
 * the ViewPager to a tab and lays out that page's list. The tests cover the count in each tab,
 * playback progress in the preview, deleting two videos from storage and MediaStore, and a video
 * whose file cannot be removed.
 */
package app.ui.gallery

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.R
import app.ui.destination
import app.ui.host
import app.ui.laidOutRows
import app.ui.screen
import app.ui.startApp
import app.ui.until
import c.b1.ui.MainActivity
import c.b1.ui.dialog.DeleteDialog
import c.b1.utils.MMKVUtils
import com.google.android.material.tabs.TabLayout
import content.ContentServer
import d.d21.mmkv.MMKVCache
import d.d21.models.SaveVideoModel
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** My videos, with three saved: two made with "ranking-food", one with "choose-faces". */
@RunWith(RobolectricTestRunner::class)
class GalleryTest {
    private val app = RuntimeEnvironment.getApplication()

    private lateinit var videos: List<File>

    /** The device's MediaStore, as far as deleting rows goes: it keeps the paths asked for. */
    class MediaStoreRows : ContentProvider() {
        val deleted = mutableListOf<String>()
        override fun onCreate() = true
        // Reports one row deleted and appends every selection argument; null arguments add
        // nothing.
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 1.also { deleted += args.orEmpty() }
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    /**
     * "media" is MediaStore's authority, so deletes the app makes on MediaStore URIs reach this
     * instance.
     */
    private val mediaStore = Robolectric.setupContentProvider(MediaStoreRows::class.java, "media")

    @Before
    fun threeSavedVideos() {
        MMKVUtils.setCurrentLanguage("en")
        MMKVUtils.setFirstOpen(false)
        ContentServer.start()
        // mapIndexed names the files video0.mp4 to video2.mp4 and pairs each with its category.
        videos = listOf("ranking-food", "ranking-food", "choose-faces").mapIndexed { n, category ->
            File(app.filesDir, "video$n.mp4").also {
                // The source path is relative to the test's working directory; copyTo without
                // overwrite throws if the target already exists.
                File("stubs/content-data/files/trending/dance.mp4").copyTo(it)
                // Blocks until each save completes, so the app sees all three when it starts.
                runBlocking { MMKVCache.saveVideo(SaveVideoModel(it.path, category)) }
            }
        }
    }

    @After
    fun stopServer() {
        ContentServer.stop()
    }

    private fun openGallery(): MainActivity {
        val activity = startApp().get()
        until { activity.findViewById<View>(R.id.imgGallery) != null }
        activity.findViewById<View>(R.id.imgGallery).performClick()
        until { activity.destination() == R.id.galleryFragment }
        ShadowLooper.idleMainLooper()
        // Four tabs mean the categories have loaded into the pager.
        until { activity.screen().findViewById<TabLayout>(R.id.tlTrending).tabCount == 4 }
        return activity
    }

    private fun MainActivity.rows(tab: Int): List<ViewGroup> {
        screen().findViewById<ViewPager>(R.id.vpTrending).currentItem = tab
        ShadowLooper.idleMainLooper()
        val pager = screen().findViewById<ViewPager>(R.id.vpTrending)
        val gallery = host().childFragmentManager.primaryNavigationFragment!!
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>". A page not
        // yet created gives no rows.
        val page = gallery.childFragmentManager.findFragmentByTag("android:switcher:${pager.id}:$tab")?.view ?: return emptyList()
        return page.findViewById<RecyclerView>(R.id.rvGallery).laidOutRows()
    }

    /**
     * Polls for up to 5 s, then returns whatever is there, so a wrong count shows up in the
     * caller's assertion.
     */
    private fun MainActivity.rowsWhenLoaded(tab: Int, count: Int): List<ViewGroup> {
        until { rows(tab).size == count }
        return rows(tab)
    }

    @Test
    fun savedVideosShowUnderTheirCategoriesAndOnePlays() {
        val activity = openGallery()
        val tabs = activity.screen().findViewById<TabLayout>(R.id.tlTrending)
        assertEquals(listOf("All", "Food ranking", "Funny faces", "Cats and dogs"), (0 until 4).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(3, activity.rowsWhenLoaded(0, 3).size)
        // Tab 1 (Food ranking) holds the two "ranking-food" videos and tab 2 holds the one
        // "choose-faces" video.
        assertEquals(2, activity.rowsWhenLoaded(1, 2).size)
        assertEquals(1, activity.rowsWhenLoaded(2, 1).size)
        assertEquals(0, activity.rows(3).size)
        val empty = activity.screen().findViewById<View>(R.id.groupEmptyItem)
        // The empty group shows for tab 3, which has no videos, and hides when All is shown again.
        until { empty.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, empty.visibility)
        activity.rows(0)
        assertEquals(View.GONE, empty.visibility)

        activity.rowsWhenLoaded(0, 3)[0].performClick()
        until { activity.destination() == R.id.galleryPreviewFragment }
        ShadowLooper.idleMainLooper()
        val seek = activity.screen().findViewById<SeekBar>(R.id.sbTime)
        // A hand-written loop: each pass advances the looper clock by 100 ms, so playback-driven
        // updates can move the seek bar.
        val end = System.currentTimeMillis() + 5000
        while (seek.progress == 0 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertTrue(seek.progress in 1..100)
    }

    /** Long press, a second tap, delete and confirm. */
    private fun MainActivity.deleteFirstTwo() {
        // The long press starts selection with row 0 and the tap adds row 1. The delete icon then
        // opens DeleteDialog, whose button confirms.
        val rows = rowsWhenLoaded(0, 3)
        rows[0].performLongClick()
        ShadowLooper.idleMainLooper()
        rowsWhenLoaded(0, 3)[1].performClick()
        ShadowLooper.idleMainLooper()
        screen().findViewById<View>(R.id.imgDelete).performClick()
        (ShadowDialog.getLatestDialog() as DeleteDialog).findViewById<View>(R.id.btnDelete).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun twoDeletedAreGoneFromTheListAndStorageAfterARestart() {
        val activity = openGallery()
        activity.deleteFirstTwo()
        // Waits for the cache to drop from three videos to one.
        until { MMKVCache.getSavedVideos().size == 1 }
        assertFalse(videos[0].exists() || videos[1].exists())
        // Both deleted paths reached the provider as selection arguments.
        assertTrue(mediaStore.deleted.containsAll(listOf(videos[0].path, videos[1].path)))
        assertTrue(videos[2].exists())
        assertEquals(View.GONE, activity.screen().findViewById<View>(R.id.imgDelete).visibility)

        // A fresh activity reads the cache again and lists only the remaining video.
        val again = openGallery()
        assertEquals(1, again.rowsWhenLoaded(0, 1).size)
    }

    @Test
    fun aVideoThatCantBeDeletedStays() {
        // A directory in a video's place: its file can't be deleted.
        videos[0].delete()
        // mkdirs makes video0.mp4 a directory and the file inside keeps it non-empty, so
        // File.delete on it returns false.
        File(videos[0], "inside").apply { parentFile!!.mkdirs() }.writeText("x")
        val activity = openGallery()
        activity.deleteFirstTwo()
        until { MMKVCache.getSavedVideos().size == 2 }
        // The undeletable video stays in the cache, in its original order, ahead of the untouched
        // one.
        assertEquals(listOf(videos[0].path, videos[2].path), MMKVCache.getSavedVideos().map { it.path })
        assertFalse(videos[1].exists())
    }
}
