package app.base

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment

/** A screen's moves through the app's nav graph, made from its host fragment. */
abstract class BaseNavigation {
    abstract fun getHostFragment(): BaseFragment<*, *>

    /** Null when the fragment is not (or no longer) in a navigation host. */
    fun getNavController(): NavController? =
        runCatching { NavHostFragment.findNavController(getHostFragment()) }.getOrNull()

    /** Navigates only while [fromDestId] is the current destination, so a double tap moves once. */
    fun navigateTo(fromDestId: Int, directions: NavDirections) {
        val navController = getNavController() ?: return
        if (navController.currentDestination?.id == fromDestId) {
            navController.navigate(directions)
        }
    }

    /** Navigates to the destination whose deep link is [route]. */
    fun navigateTo(route: String) {
        getNavController()?.navigate(Uri.parse(route))
    }

    fun popBackStack() {
        getNavController()?.popBackStack()
    }

    fun popBackStackTo(destId: Int, inclusive: Boolean) {
        getNavController()?.popBackStack(destId, inclusive)
    }

    open fun navigateBack() {
        popBackStack()
    }
}
