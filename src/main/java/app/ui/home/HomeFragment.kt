package app.ui.home

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.R
import app.databinding.HomeBinding2
import app.ui.utils.setBackPressListener
import app.ui.utils.openLink
import c.b1.ui.dialog.ExitDialog
import c.b1.ui.dialog.UnlockPremiumContentDialog
import com.example.iaplibrary.IapConnector
import common.utils.click

/** The home screen: one tab of trending videos per category. */
class HomeFragment : BaseHomeFragment<HomeBinding2, HomeNavigation>() {
    override val navigation = HomeNavigation(this)

    private val viewModel: HomeViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun getScreenName(): String = "open_screen_5"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadCategories()
    }

    override fun initViews() {
        binding.viewModel = viewModel
        val adapter = ViewPageAdapter(childFragmentManager)
        binding.vpTrending.adapter = adapter
        binding.tlTrending.setupWithViewPager(binding.vpTrending)
        viewModel.categories.observe(viewLifecycleOwner) { adapter.setCategories(it) }
    }

    override fun initListener() {
        // Back on home asks before leaving the app.
        setBackPressListener { ExitDialog(requireContext()) { requireActivity().finish() }.show() }
        binding.imgCamera.click { navigation.navigateToFilter() }
        binding.imgSetting.click { navigation.navigateToSettings() }
        binding.imgGallery.click { navigation.navigateToGallery() }
        binding.imgIap.click {
            // A premium user is told so, with the way to manage the subscription.
            if (!IapConnector.isPremium) navigation.navigateToIap()
            else UnlockPremiumContentDialog(requireContext()) { requireContext().openLink(SUBSCRIPTIONS_URL) }.show()
        }
    }

    companion object {
        /** Where the store lets a user manage his subscriptions. */
        const val SUBSCRIPTIONS_URL = "https://play.google.com/store/account/subscriptions"
    }
}
