/*
 * Tests the settings screen, reached by tapping home's settings button as a returning user. Rows
 * are read from the settings RecyclerView and matched by the title TextView at child index 1; the
 * app version sits at child index 3 of the last row. Started intents are taken from the activity's
 * shadow one per call, so each tap's intent is read in the order the taps happened.
 */
package app.ui.setting

import android.content.Intent
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ui.destination
import app.ui.laidOutRows
import app.ui.screen
import app.ui.startApp
import app.ui.until
import c.b1.ui.MainActivity
import c.b1.ui.dialog.HowAreWeDoingDialog
import c.b1.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Settings opened from home's settings button. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {
    /**
     * Sets language and first-open before startApp, so the app starts as a returning user with
     * English titles.
     */
    @Before
    fun returningUser() {
        MMKVUtils.setCurrentLanguage("en")
        MMKVUtils.setFirstOpen(false)
    }

    /**
     * Waits for the settings button to exist before clicking it, then idles so the settings list
     * has been filled.
     */
    private fun openSettings(): MainActivity {
        val activity = startApp().get()
        until { activity.findViewById<View>(R.id.imgSetting) != null }
        activity.findViewById<View>(R.id.imgSetting).performClick()
        until { activity.destination() == R.id.settingFragment }
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun MainActivity.rows(): List<ViewGroup> {
        return screen().findViewById<RecyclerView>(R.id.epoxySetting).laidOutRows(5000)
    }

    /**
     * first throws when no row has this title, failing the test. Idling afterwards runs work the
     * click posted.
     */
    private fun MainActivity.tapOption(title: String) {
        rows().first { (it.getChildAt(1) as TextView).text == title }.performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * nextStartedActivity removes the intent it returns, so consecutive calls see consecutive
     * starts.
     */
    private fun MainActivity.startedIntent(): Intent = shadowOf(this).nextStartedActivity

    @Test
    fun settingsListsItsOptionsWithTheAppVersion() {
        val rows = openSettings().rows()
        assertEquals(listOf("Language", "Share app", "Rate app", "Feedback", "Privacy Policy", "App info"),
            rows.map { (it.getChildAt(1) as TextView).text.toString() })
        val version = rows.last().getChildAt(3) as TextView
        assertTrue(version.isShown && version.text.endsWith(" 1.0.6"))
    }

    @Test
    fun shareRateAndFeedbackSendTheirIntents() {
        val activity = openSettings()
        activity.tapOption("Share app")
        val chooser = activity.startedIntent()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("?id=choosefilter.perfectmatch.filter.random.camerafilter"))

        activity.tapOption("Rate app")
        val rate = ShadowDialog.getLatestDialog() as HowAreWeDoingDialog
        rate.findViewById<View>(R.id.btnLove).performClick()
        assertEquals("market://details?id=choosefilter.perfectmatch.filter.random.camerafilter", activity.startedIntent().dataString)
        assertTrue(!rate.isShowing)

        activity.tapOption("Feedback")
        val mail = activity.startedIntent()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
    }

    @Test
    fun languageAndPrivacyPolicyOpenTheirScreens() {
        val activity = openSettings()
        activity.tapOption("Language")
        until { activity.destination() == R.id.languageFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        until { activity.destination() == R.id.settingFragment }
        ShadowLooper.idleMainLooper()

        // The condition never holds, so this lets 600 ms pass before the next tap.
        until(600) { false }
        activity.tapOption("Privacy Policy")
        until { activity.destination() == R.id.policyFragment }
        ShadowLooper.idleMainLooper()
        val text = activity.screen().findViewById<TextView>(R.id.tvPolicy)
        val link = (text.text as Spanned).getSpans(0, text.text.length, URLSpan::class.java).single()
        assertEquals("https://privacy.example/policy.html", link.url)
        assertTrue(text.movementMethod is app.ui.LinkTouchMovement)
    }
}
