/*
 * Drives the filter picker that home's camera button opens, with filters served by ContentServer.
 * openFilter starts the app and keeps its ActivityController in running, so a test can destroy
 * that activity later. It then taps the camera image, closes any interstitial and waits for the
 * filter destination. The picker is a ViewPager of four tabs. selectTab changes the page,
 * shownList takes that page's list from FilterPagerAdapter and lays it out, and shownNames reads
 * each row's title. The tests cover the names in each tab, the favourite star, a favourite kept
 * across a restart, and choosing a filter, which opens recording with that filter's frames.
 */
package app.ui.filter

import android.Manifest
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.FilterItemBinding2
import app.databinding.FragmentRecordingBinding
import app.ui.host
import app.ui.laidOutRows
import app.ui.recording.RecordingFragment
import java.io.File
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.R
import app.ui.closeAd
import app.ui.destination
import app.ui.screen
import app.ui.startApp
import app.ui.until
import c.b1.ui.MainActivity
import c.b1.utils.MMKVUtils
import com.google.android.material.tabs.TabLayout
import content.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** The filter picker opened from home's camera button. */
@RunWith(RobolectricTestRunner::class)
class FilterTest {
    @Before
    fun returningUser() {
        MMKVUtils.setCurrentLanguage("en")
        MMKVUtils.setFirstOpen(false)
        ContentServer.start()
    }

    @After
    fun stopServer() {
        ContentServer.stop()
    }

    /**
     * Holds the controller of the latest openFilter call; a second call replaces it.
     */
    private var running: ActivityController<MainActivity>? = null

    /** From the start to the filter picker, through home's camera button. */
    fun openFilter(): MainActivity {
        running = startApp()
        val activity = running!!.get()
        // Home's views exist only once its fragment has inflated, so the click waits for them.
        until { activity.findViewById<View>(R.id.imgCamera) != null }
        activity.findViewById<View>(R.id.imgCamera).performClick()
        // The interstitial that home shows on the way, once one has loaded, is closed.
        activity.closeAd()
        until { activity.destination() == R.id.filterFragment }
        ShadowLooper.idleMainLooper()
        // Fails here, at the picker, if the ad or the navigation left the app somewhere else.
        assertEquals(R.id.filterFragment, activity.destination())
        return activity
    }

    fun MainActivity.selectTab(index: Int) {
        // Sets the page directly instead of tapping a tab; the idle lets the page fragment attach.
        screen().findViewById<ViewPager>(R.id.vpTrending).currentItem = index
        ShadowLooper.idleMainLooper()
    }

    /** The list of the tab on show, laid out so that its rows exist. */
    fun MainActivity.shownList(): RecyclerView? {
        val pager = screen().findViewById<ViewPager>(R.id.vpTrending)
        // Pages that have not been created yet have no view. Returning null lets until keep
        // polling instead of failing.
        val page = (pager.adapter as FilterPagerAdapter).getItem(pager.currentItem).view ?: return null
        return page.findViewById<RecyclerView>(R.id.rvFilter)?.also { it.laidOutRows() }
    }

    fun MainActivity.shownNames(): List<String> {
        val list = shownList() ?: return emptyList()
        // Each row's second child is taken to be its name TextView; a row laid out any other way
        // fails this cast.
        return (0 until list.childCount).map { ((list.getChildAt(it) as ViewGroup).getChildAt(1) as TextView).text.toString() }
    }

    @Test
    fun eachTabListsTheServersFilters() {
        val activity = openFilter()
        val tabs = activity.screen().findViewById<TabLayout>(R.id.tlTrending)
        // The tabs, in order, are Favourite, All, Ranking and Picker, so the indexes 0 to 3 in
        // selectTab follow this list.
        assertEquals(listOf("Favourite", "All", "Ranking", "Picker"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // A returning user with no favourites gets an empty Favourite tab and its empty-state
        // group.
        assertEquals(emptyList<String>(), activity.shownNames())
        assertTrue(activity.screen().findViewById<View>(R.id.groupEmptyItem).visibility == View.VISIBLE)
        activity.selectTab(1)
        until { activity.shownNames().size == 4 }
        // All shows the four server filters, and Ranking and Picker each show two of them.
        assertEquals(listOf("Food Ranking", "Star Ranking", "Choose Animal", "Choose Face"), activity.shownNames())
        activity.selectTab(2)
        until { activity.shownNames().size == 2 }
        assertEquals(listOf("Food Ranking", "Star Ranking"), activity.shownNames())
        activity.selectTab(3)
        until { activity.shownNames().size == 2 }
        assertEquals(listOf("Choose Animal", "Choose Face"), activity.shownNames())
    }

    @Test
    fun aFavouriteSurvivesARestartInTheFavouriteTab() {
        val first = openFilter()
        first.selectTab(3)
        until { first.shownNames().size == 2 }
        (first.shownList()!!.getChildAt(1) as ViewGroup).getChildAt(2).performClick()
        ShadowLooper.idleMainLooper()
        // Waits until the favourite is stored, so the teardown below cannot race the save.
        until { MMKVUtils.getFavouriteFilters().isNotEmpty() }
        // The app is closed for good, as the system would close it.
        running!!.pause().stop().destroy()

        // A new activity reads the favourites back from storage, not from the destroyed one's
        // memory.
        val second = openFilter()
        until { second.shownNames().isNotEmpty() }
        // The Favourite tab is shown first and now holds only the starred filter.
        assertEquals(listOf("Choose Face"), second.shownNames())
        assertTrue(second.screen().findViewById<View>(R.id.groupEmptyItem).visibility != View.VISIBLE)
    }

    @Test
    fun aStarTurnsOnWithItsFavouriteAndOffWithTheNextTap() {
        val activity = openFilter()
        activity.selectTab(3)
        until { activity.shownNames().size == 2 }
        // Both lambdas run again on each call, so every check sees the row and binding from the
        // newest layout.
        val row = { activity.shownList()!!.getChildAt(0) as ViewGroup }
        val starred = { DataBindingUtil.getBinding<FilterItemBinding2>(row())!!.favourite == true }
        row().getChildAt(2).performClick()
        until { starred() }
        assertTrue(starred())
        row().getChildAt(2).performClick()
        until { !starred() }
        assertFalse(starred())
        // After the second tap clears the star, the Favourite tab is empty again.
        assertEquals(emptyList<String>(), activity.run { selectTab(0); shownNames() })
    }

    /** Picks [name] in the picker tab and goes on with it. */
    private fun MainActivity.choose(name: String) {
        selectTab(3)
        until { name in shownNames() }
        // shownNames and shownList lay out the same list, so a name's index is also its row's
        // child index.
        shownList()!!.getChildAt(shownNames().indexOf(name)).performClick()
        ShadowLooper.idleMainLooper()
        screen().findViewById<View>(R.id.tvDone).performClick()
        until { destination() == R.id.recordingFragment }
        ShadowLooper.idleMainLooper()
    }

    private fun MainActivity.recording() = host().childFragmentManager.primaryNavigationFragment as RecordingFragment

    /**
     * Waits for the expected list and then returns what is shown, so on a timeout the assertion
     * reports the actual names.
     */
    private fun MainActivity.framesShown(expected: List<String>): List<String> {
        // framePaths can be null; it counts as no frames, and only the file names are compared.
        val shown = { recording().getViewModel().framePaths.value.orEmpty().map { File(it).name } }
        until { shown() == expected }
        return shown()
    }

    @Test
    fun aChosenFilterOpensRecordingWithItsFramesAndComesBackToAnOpenOne() {
        // Granted before recording opens, since choosing a filter leads there.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val activity = openFilter()
        activity.choose("Choose Animal")
        // "Choose Animal" yields these five frames in this order.
        val animals = listOf("a_1.png", "a_2.png", "a_3.png", "b_1.png", "b_2.png")
        assertEquals(animals, activity.framesShown(animals))

        // A fixed 600 ms of looper time before the filter control is tapped.
        until(600) { false }
        DataBindingUtil.findBinding<FragmentRecordingBinding>(activity.screen())!!.layoutFilter.performClick()
        until { activity.destination() == R.id.filterFragment }
        ShadowLooper.idleMainLooper()
        activity.choose("Choose Face")
        val faces = listOf("eyes_1.png", "eyes_2.png", "mouth_1.png", "mouth_2.png", "mouth_10.png")
        assertEquals(faces, activity.framesShown(faces))
        // The picker handed its choice back to the open recording instead of opening a second one.
        assertEquals(R.id.filterFragment, activity.host().navController.previousBackStackEntry!!.destination.id)
        // Choosing "Choose Face" sets the category id "choose-faces" on the recording that was
        // already open.
        assertEquals("choose-faces", activity.recording().getViewModel().category.value!!.id)
    }
}
