package app.ui

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.R
import c.b1.ui.MainActivity
import com.google.android.gms.ads.AdActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Runs the main looper until [done] holds or [millis] pass. */
fun until(millis: Long = 5000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (!done() && System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper()
        Thread.sleep(10)
    }
}

fun MainActivity.host() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

fun MainActivity.destination() = host().navController.currentDestination!!.id

/** The screen on show; the screens behind it keep their views. */
fun MainActivity.screen(): View = host().childFragmentManager.primaryNavigationFragment!!.requireView()

/** Closes the full-screen ad that the app has just started, if it has, as the user would. */
fun MainActivity.closeAd() {
    // An ad that has loaded comes up after a short "loading ad" pause.
    until(1500) { shadowOf(this).peekNextStartedActivity() != null }
    shadowOf(this).nextStartedActivity?.takeIf { it.component?.className == AdActivity::class.java.name }?.let {
        Robolectric.buildActivity(AdActivity::class.java, it).setup().get().finish()
    }
    ShadowLooper.idleMainLooper()
}
