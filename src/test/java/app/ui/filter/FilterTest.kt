package app.ui.filter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.R
import app.ui.startApp
import c.b1.ui.MainActivity
import c.b1.utils.MMKVUtils
import com.google.android.material.tabs.TabLayout
import content.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.google.android.gms.ads.AdActivity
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

    private fun until(millis: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    private fun MainActivity.host() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private fun MainActivity.destination() = host().navController.currentDestination!!.id

    /** The screen on show; home's views stay attached behind it. */
    private fun MainActivity.screen(): View = host().childFragmentManager.primaryNavigationFragment!!.requireView()

    /** From the start to the filter picker, through home's camera button. */
    private fun openFilter(): MainActivity {
        val activity = startApp().get()
        until { activity.findViewById<View>(R.id.imgCamera) != null }
        activity.findViewById<View>(R.id.imgCamera).performClick()
        ShadowLooper.idleMainLooper()
        // The interstitial that home shows on the way, once one has loaded, is closed.
        shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == AdActivity::class.java.name }?.let {
            Robolectric.buildActivity(AdActivity::class.java, it).setup().get().finish()
        }
        until { activity.destination() == R.id.filterFragment }
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.filterFragment, activity.destination())
        return activity
    }

    private fun MainActivity.selectTab(index: Int) {
        screen().findViewById<ViewPager>(R.id.vpTrending).currentItem = index
        ShadowLooper.idleMainLooper()
    }

    /** The list of the tab on show, laid out so that its rows exist. */
    private fun MainActivity.shownList(): RecyclerView? {
        val pager = screen().findViewById<ViewPager>(R.id.vpTrending)
        val page = (pager.adapter as FilterPagerAdapter).getItem(pager.currentItem).view ?: return null
        return page.findViewById<RecyclerView>(R.id.rvFilter)?.also {
            it.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
            it.layout(0, 0, 1000, 3000)
        }
    }

    private fun MainActivity.shownNames(): List<String> {
        val list = shownList() ?: return emptyList()
        return (0 until list.childCount).map { ((list.getChildAt(it) as ViewGroup).getChildAt(1) as TextView).text.toString() }
    }

    @Test
    fun eachTabListsTheServersFilters() {
        val activity = openFilter()
        val tabs = activity.screen().findViewById<TabLayout>(R.id.tlTrending)
        assertEquals(listOf("Favourite", "All", "Ranking", "Picker"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        assertEquals(emptyList<String>(), activity.shownNames())
        assertTrue(activity.screen().findViewById<View>(R.id.groupEmptyItem).visibility == View.VISIBLE)
        activity.selectTab(1)
        until { activity.shownNames().size == 4 }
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
        until { MMKVUtils.getFavouriteFilters().isNotEmpty() }
        first.finish()

        val second = openFilter()
        until { second.shownNames().isNotEmpty() }
        assertEquals(listOf("Choose Face"), second.shownNames())
        assertTrue(second.screen().findViewById<View>(R.id.groupEmptyItem).visibility != View.VISIBLE)
    }
}
