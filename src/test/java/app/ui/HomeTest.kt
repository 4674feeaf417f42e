/*
 * Runs the app as a returning user and checks home: the trending tabs and their videos from the
 * content server, and a video's preview with its report and leave dialogs. It also covers the exit
 * dialog, an empty home with the server down, and the Try now view passing the video's category to
 * recording. startHome polls the main looper until a condition holds or time runs out, then
 * requires home to be shown; shownItems counts the current page's videos.
 */
package app.ui

import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.R
import c.b1.ui.MainActivity
import c.b1.utils.MMKVUtils
import com.google.android.material.tabs.TabLayout
import content.ContentServer
import org.junit.After
import d.d21.mmkv.MMKVCache
import org.robolectric.RuntimeEnvironment
import c.b1.ui.dialog.ExitDialog
import c.b1.ui.dialog.LeavingDialog
import c.b1.ui.dialog.ReportDialog
import c.b1.ui.dialog.ThanksDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Home as a returning user sees it: the trending categories as tabs, each with its videos. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Setting a language and clearing the first-open flag makes the start skip the language and
     * onboarding screens and go straight home.
     */
    @Before
    fun returningUser() {
        MMKVUtils.setCurrentLanguage("en")
        MMKVUtils.setFirstOpen(false)
    }

    /**
     * Tests start the server only when they need it; stopping it after each one keeps the next
     * test's start clean.
     */
    @After
    fun stopServer() {
        ContentServer.stop()
    }

    /** Starts the app, closes the splash ad, and runs until [done] holds or [millis] pass. */
    private fun startHome(millis: Long = 5000, done: (MainActivity) -> Boolean): MainActivity {
        val activity = startApp().get()
        val end = System.currentTimeMillis() + millis
        // The loop stops as soon as done holds, or when the time is up even if it never does; with
        // millis 0 it does not run at all.
        while (!done(activity) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.homeFragment, host.navController.currentDestination!!.id)
        return activity
    }

    private fun MainActivity.tabs() = findViewById<TabLayout>(R.id.tlTrending)

    /**
     * Each missing piece, whether the pager, its current page or the list's adapter, counts as
     * zero items, so polling can call this before home is built.
     */
    private fun MainActivity.shownItems(): Int {
        val pager = findViewById<ViewPager>(R.id.vpTrending) ?: return 0
        val page = pager.getChildAt(pager.currentItem) ?: return 0
        return page.findViewById<RecyclerView>(R.id.rvTrending)?.adapter?.itemCount ?: 0
    }

    @Test
    fun homeShowsTheServersCategoriesAsTabsWithTheirVideos() {
        ContentServer.start()
        // Waits for all three server categories as tabs and three videos on the first one.
        val activity = startHome { it.tabs()?.tabCount == 3 && it.shownItems() == 3 }

        val titles = (0 until activity.tabs().tabCount).map { activity.tabs().getTabAt(it)!!.text.toString() }
        assertEquals(listOf("Food ranking", "Funny faces", "Cats and dogs"), titles)
        assertEquals(3, activity.shownItems())
    }

    @Test
    fun aTappedVideoOpensThePreviewWhereItCanBeReportedAndLeft() {
        ContentServer.start()
        val activity = startHome { it.shownItems() == 3 }
        val pager = activity.findViewById<ViewPager>(R.id.vpTrending)
        val list = pager.getChildAt(pager.currentItem).findViewById<RecyclerView>(R.id.rvTrending)
        // Laying out the list by hand gives it view holders to click.
        list.layout(0, 0, 1000, 3000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.trendingPreviewFragment, host.navController.currentDestination!!.id)
        val preview = activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vpPreview)
        // The preview pages through the three videos of the tapped tab.
        assertEquals(3, preview.adapter!!.itemCount)

        // The video plays: its button shows pause, and its progress moves through its duration.
        val play = activity.findViewById<android.widget.ImageView>(R.id.imgPlay)
        val progress = activity.findViewById<android.widget.SeekBar>(R.id.sbTime)
        val end = System.currentTimeMillis() + 5000
        // Each pass advances the main looper clock by 100 ms; the wait ends once progress leaves
        // zero or after five real seconds.
        while (progress.progress == 0 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertEquals(R.drawable.ic_pause, shadowOf(play.drawable).createdFromResId)
        assertTrue(progress.progress in 1..100)

        // Report: a reason, continue, then thanks.
        activity.findViewById<android.view.View>(R.id.imgReport).performClick()
        ShadowLooper.idleMainLooper()
        val report = ShadowDialog.getLatestDialog() as ReportDialog
        val reasons = report.findViewById<RecyclerView>(R.id.epoxyReport)
        reasons.layout(0, 0, 1000, 3000)
        reasons.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The half-second wait lets the next tap through the app's click guard.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS)
        report.findViewById<android.view.View>(R.id.tvContinue).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(ShadowDialog.getLatestDialog() is ThanksDialog)
        ShadowDialog.getLatestDialog().dismiss()

        // Back asks first; yes goes back home.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS)
        activity.onBackPressed()
        ShadowLooper.idleMainLooper()
        val leaving = ShadowDialog.getLatestDialog() as LeavingDialog
        leaving.findViewById<android.view.View>(R.id.btnYes).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.homeFragment, host.navController.currentDestination!!.id)
    }

    @Test
    fun backOnHomeAsksBeforeLeavingTheApp() {
        // millis 0 skips the polling, so home must already be the destination right after the
        // splash ad closes.
        val activity = startHome(millis = 0) { false }
        activity.onBackPressed()
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is ExitDialog && dialog.isShowing)

        dialog.findViewById<android.view.View>(R.id.btnCancel).performClick()
        // Cancel closes the dialog and leaves the activity running.
        assertFalse(dialog.isShowing || activity.isFinishing)

        activity.onBackPressed()
        ShadowLooper.idleMainLooper()
        // A second back opens the exit dialog again; exiting finishes the activity.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btnExit).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withTheServerDownHomeShowsNoTabs() {
        // The repository's answer, an error, leaves the tabs as they are.
        val activity = startHome(millis = 1000) { false }
        // No server was started, so the tab count stays at zero.
        assertEquals(0, activity.tabs().tabCount)
    }

    @Test
    fun tryNowOpensRecordingWithTheVideosFilterOnceTheFiltersAreKnown() {
        ContentServer.start()
        // Camera and audio recording are granted before the start, since recording is reached at
        // the end.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
        val activity = startHome { it.shownItems() == 3 }
        // The filter picker is where the app learns the filters.
        activity.findViewById<android.view.View>(R.id.imgCamera).performClick()
        activity.closeAd()
        // The wait ends once the filter screen shows and the filter categories are cached, so the
        // Try now view can find the video's filter.
        until { activity.destination() == R.id.filterFragment && MMKVCache.getCategories(11).isNotEmpty() }
        // Back returns home, and the wait covers the videos being shown again.
        activity.onBackPressedDispatcher.onBackPressed()
        until { activity.destination() == R.id.homeFragment && activity.shownItems() == 3 }

        val pager = activity.findViewById<ViewPager>(R.id.vpTrending)
        val list = pager.getChildAt(pager.currentItem).findViewById<RecyclerView>(R.id.rvTrending)
        list.layout(0, 0, 1000, 3000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        until { activity.destination() == R.id.trendingPreviewFragment }
        ShadowLooper.idleMainLooper()
        activity.screen().findViewById<android.view.View>(R.id.clTryNow).performClick()
        until { activity.destination() == R.id.recordingFragment }
        ShadowLooper.idleMainLooper()
        // The recording destination receives the tapped video's category, ranking-food, the first
        // tab's, as its idCategory argument.
        assertEquals("ranking-food", activity.host().navController.currentBackStackEntry!!.arguments!!.getString("idCategory"))
    }
}
