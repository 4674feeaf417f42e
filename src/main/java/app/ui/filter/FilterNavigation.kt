/*
 * Ends filter picking by handing the chosen id to the recording screen: as a fragment result when
 * that screen sits just below on the back stack, otherwise as a navigation argument.
 */
package app.ui.filter

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.R
import app.base.BaseFragment2
import app.base.BaseNavigation

class FilterNavigation(val fragment: FilterFragment) : BaseNavigation() {

    fun navigateWithFilter(idFilter: String) {
        // check if starting from recordingFragment
        if (getNavController()?.previousBackStackEntry?.destination?.id == R.id.recordingFragment) {
            // Set before popping, so the result is waiting when the previous screen resumes.
            fragment.setFragmentResult("CHOOSE_FILTER",
                bundleOf("FILTER_ID" to idFilter))
            popBackStack()
        } else {
            val action = ActionFilterFragmentDirections.actionFilterFragmentToRecordingFragment(idFilter)
            navigateTo(R.id.filterFragment, action)
        }
    }

    override fun getHostFragment(): BaseFragment2<*, *> {
        return fragment
    }
}
