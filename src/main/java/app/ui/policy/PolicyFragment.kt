/*
 * Shows the policy string parsed as legacy-mode HTML in the tvPolicy view and makes back pop the
 * stack. The nested Navigation class hosts this fragment.
 */
package app.ui.policy

import android.widget.TextView
import androidx.core.text.HtmlCompat
import app.R
import app.base.BaseFragment2
import app.base.BaseNavigation
import app.databinding.PolicyFragmentBinding
import app.ui.LinkTouchMovement
import app.ui.utils.setBackPressListener

/** The privacy policy: its text, whose links open through [LinkTouchMovement]. */
class PolicyFragment : BaseFragment2<PolicyFragmentBinding, PolicyFragment.Navigation>() {
    class Navigation(private val fragment: PolicyFragment) : BaseNavigation() {
        override fun getHostFragment() = fragment
    }

    override val navigation = Navigation(this)

    override fun getLayoutId(): Int = R.layout.fragment_policy

    override fun initViews() {
        binding.root.findViewById<TextView>(R.id.tvPolicy).apply {
            text = HtmlCompat.fromHtml(getString(R.string.policy_text), HtmlCompat.FROM_HTML_MODE_LEGACY)
            // Without a movement method, links in the parsed HTML would not react to taps.
            movementMethod = LinkTouchMovement.getInstance()
        }
        setBackPressListener { navigation.popBackStack() }
    }
}
