package app.ui.splash

import app.base.BaseViewModel
import c.b1.utils.MMKVUtils
import javax.inject.Inject

/** Where the app goes after the splash screen. */
class SplashViewModel @Inject constructor() : BaseViewModel() {
    enum class Next { LANGUAGE, ONBOARDING, IAP, HOME }

    /**
     * Counts this start, then: language until one is chosen, onboarding until it is done, the
     * premium offer while the sale is on, home otherwise.
     */
    fun nextScreen(): Next {
        MMKVUtils.setOpenAppCount(MMKVUtils.getOpenAppCount() + 1)
        return when {
            MMKVUtils.getCurrentLanguage().isNullOrEmpty() -> Next.LANGUAGE
            MMKVUtils.isFirstOpen() -> Next.ONBOARDING
            MMKVUtils.isShowSale() -> Next.IAP
            else -> Next.HOME
        }
    }
}
