package app.ui.splash

import androidx.fragment.app.viewModels
import app.R
import app.databinding.SplashBinding

/** The first screen: the logo while the app starts. */
class SplashFragment : BaseSplashFragment<SplashBinding, SplashNavigation>() {
    override val navigation = SplashNavigation(this)

    private val viewModel: SplashViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_splash

    override fun initViews() {
        binding.viewModel = viewModel
    }
}
