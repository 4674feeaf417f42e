package app.ui

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import app.R
import c.b1.ui.MainActivity
import com.google.android.gms.ads.AdActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.util.ReflectionHelpers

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

/** The rows of a list laid out on a 1000 px wide screen [height] px high, as a device would. */
fun RecyclerView.laidOutRows(height: Int = 3000): List<ViewGroup> {
    measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1000, height)
    return (0 until childCount).map { getChildAt(it) as ViewGroup }
}

/** The device is on Wi-Fi, named as a device names it, which the ad SDK asks before loading. */
fun onWifi() {
    val wifi = ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED,
    )
    ReflectionHelpers.setField(wifi, "mTypeName", "WIFI")
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi)
}
