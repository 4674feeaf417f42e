package app.ui

import android.app.Activity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ui.language.LanguageList
import c.b1.ui.MainActivity
import c.b1.utils.MMKVUtils
import com.google.android.gms.ads.AdActivity
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.utils.extension.ads_extension.resetAdShowing
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** The app from its start: splash, then the first-run screens, then home. */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    private fun idle() = ShadowLooper.idleMainLooper()

    @Before
    fun noAdLeftShowing() {
        // The ad SDK outlives the app between tests, as it never would between two starts.
        AdsSDK.resetAdShowing()
    }

    /** Starts the app as the launcher does and closes the splash ad as the user would. */
    private fun start(): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        closeAd(controller.get())
        return controller
    }

    private fun closeAd(activity: Activity) {
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(AdActivity::class.java.name, intent?.component?.className)
        Robolectric.buildActivity(AdActivity::class.java, intent).setup().get().finish()
        idle()
    }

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
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        val position = LanguageList.INSTANCE.languages.indexOfFirst { it.locale == tag }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
        controller.get().click(R.id.tvDone)
        return controller.recreate().also { idle() }
    }

    @Test
    fun aFirstRunGoesThroughLanguageAndOnboardingToHomeAndTheNextStartStraightToHome() {
        var controller = start()
        assertEquals(R.id.languageFragment, controller.get().screen())

        controller = chooseLanguage(controller, "en")
        assertEquals(R.id.onboardingFragment, controller.get().screen())
        repeat(3) { controller.get().click(R.id.tvNext) }
        assertEquals(R.id.homeFragment, controller.get().screen())
        controller.close()

        assertEquals(R.id.homeFragment, start().get().screen())
    }

    @Test
    fun aChosenLanguageIsAppliedAndKeptAcrossARestart() {
        val controller = chooseLanguage(start(), "fr")
        assertEquals("fr", controller.get().resources.configuration.locales[0].language)
        controller.close()

        assertEquals("fr", MMKVUtils.getCurrentLanguage())
        val restarted = start().get()
        assertEquals("fr", restarted.resources.configuration.locales[0].language)
        assertEquals(R.id.onboardingFragment, restarted.screen())
    }
}
