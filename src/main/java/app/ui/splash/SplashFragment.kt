package app.ui.splash

import androidx.fragment.app.viewModels
import app.R
import app.base.HiltFragment
import app.databinding.SplashBinding
import c.b1.utils.ads.AdsUtils

/** The first screen: the logo while the splash ad loads, then the screen the app goes on to. */
class SplashFragment : HiltFragment<SplashBinding, SplashNavigation>() {
    override val navigation = SplashNavigation(this)

    override fun inject(component: Any) = (component as SplashFragmentInjector).inject(this)

    private val viewModel: SplashViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_splash

    override fun getScreenName(): String = "open_screen_1"

    override fun initViews() {
        binding.viewModel = viewModel
    }

    override fun onViewReady() {
        AdsUtils.showSplashInterstitial(SPLASH_AD_SPACE, getScreenName(), lifecycle = lifecycle) {
            when (viewModel.nextScreen()) {
                SplashViewModel.Next.LANGUAGE -> navigation.navToLanguage()
                SplashViewModel.Next.ONBOARDING -> navigation.navToOnboarding()
                SplashViewModel.Next.IAP -> navigation.navToIap()
                SplashViewModel.Next.HOME -> navigation.navToHome()
            }
        }
    }

    companion object {
        /** The splash interstitial's space in the ad config. */
        const val SPLASH_AD_SPACE = "ADMOB_Interstitial_Splash"
    }
}
