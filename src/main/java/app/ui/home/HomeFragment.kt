package app.ui.home

import androidx.fragment.app.viewModels
import app.R
import app.databinding.HomeBinding2

/** The home screen. */
class HomeFragment : BaseHomeFragment<HomeBinding2, HomeNavigation>() {
    override val navigation = HomeNavigation(this)

    private val viewModel: HomeViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun getScreenName(): String = "open_screen_5"

    override fun initViews() {
        binding.viewModel = viewModel
    }
}
