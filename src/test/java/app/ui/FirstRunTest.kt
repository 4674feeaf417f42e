/*
 * Drives MainActivity through the first run: the language list, then the onboarding pages, then
 * home. It also checks that a second start skips to home and that a chosen language survives a
 * restart. screen reads the navigation controller's current destination, and click taps a view and
 * lets half a second pass. chooseLanguage recreates the activity the way a locale change would.
 */
package app.ui

import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ui.language.LanguageList
import c.b1.ui.MainActivity
import c.b1.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** The app from its start: splash, then the first-run screens, then home. */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    private fun idle() = ShadowLooper.idleMainLooper()

    private fun MainActivity.screen(): Int {
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.navController.currentDestination!!.id
    }

    /** A tap, and the half second that the app's buttons wait before they take another. */
    private fun MainActivity.click(id: Int) {
        findViewById<android.view.View>(id).performClick()
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS)
    }

    /** Picks a language in the list and confirms it; the activity comes back in that language. */
    private fun chooseLanguage(controller: ActivityController<MainActivity>, tag: String): ActivityController<MainActivity> {
        val list = controller.get().findViewById<RecyclerView>(R.id.rvLanguage)
        // The list is measured and laid out by hand so its view holders exist; without a layout,
        // findViewHolderForAdapterPosition finds none.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        // An unknown tag gives -1 here, and the null holder then fails the test at the !!.
        val position = LanguageList.INSTANCE.languages.indexOfFirst { it.locale == tag }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
        controller.get().click(R.id.tvDone)
        return controller.recreate().also { idle() }
    }

    @Test
    fun aFirstRunGoesThroughLanguageAndOnboardingToHomeAndTheNextStartStraightToHome() {
        var controller = startApp()
        assertEquals(R.id.languageFragment, controller.get().screen())

        controller = chooseLanguage(controller, "en")
        assertEquals(R.id.onboardingFragment, controller.get().screen())
        // Three taps on Next go through the onboarding and reach home.
        repeat(3) { controller.get().click(R.id.tvNext) }
        assertEquals(R.id.homeFragment, controller.get().screen())
        controller.close()

        // The first run is recorded, so a fresh start goes to home without the language screen.
        assertEquals(R.id.homeFragment, startApp().get().screen())
    }

    @Test
    fun aChosenLanguageIsAppliedAndKeptAcrossARestartApp() {
        val controller = chooseLanguage(startApp(), "fr")
        assertEquals("fr", controller.get().resources.configuration.locales[0].language)
        controller.close()

        assertEquals("fr", MMKVUtils.getCurrentLanguage())
        val restarted = startApp().get()
        assertEquals("fr", restarted.resources.configuration.locales[0].language)
        // Onboarding was never finished in this test, so the restart comes back to it rather than
        // to home.
        assertEquals(R.id.onboardingFragment, restarted.screen())
    }
}
