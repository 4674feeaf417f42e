package app.ui.language

import androidx.fragment.app.viewModels
import app.ItemLanguageBindingModel
import app.R
import app.databinding.FragmentLanguageBinding
import c.b1.utils.MMKVUtils
import common.utils.click

/**
 * Picks the app's language. On the first run it goes on to onboarding; opened from the settings,
 * it goes back there.
 */
class LanguageFragment : LanguageBaseFragment<FragmentLanguageBinding, LanguageNavigation>() {
    override val navigation = LanguageNavigation(this)

    private val viewModel: LanguageViewModel by viewModels()

    /** The language marked in the list: the current one, English when none was chosen yet. */
    private var selected: String = ""

    override fun getLayoutId(): Int = R.layout.fragment_language

    override fun getScreenName(): String = "open_screen_2"

    override fun initViews() {
        selected = MMKVUtils.getCurrentLanguage().orEmpty().ifEmpty { DEFAULT_LANGUAGE }
        binding.ivBack.visibility = if (navigation.isFirstRun()) android.view.View.GONE else android.view.View.VISIBLE
        binding.rvLanguage.withModels {
            LanguageList.INSTANCE.languages.forEach { language ->
                ItemLanguageBindingModel()
                    .id(language.locale)
                    .setIdResFlag(language.iconRes)
                    .setIdResString(language.language)
                    .setIsDefault(language.locale == DEFAULT_LANGUAGE)
                    .setSelect(language.locale == selected)
                    .setClickItemListener {
                        selected = language.locale
                        binding.rvLanguage.requestModelBuild()
                    }
                    .addTo(this)
            }
        }
    }

    override fun initListener() {
        binding.ivBack.click { navigation.popBackStack() }
        binding.tvDone.click {
            val changed = selected != MMKVUtils.getCurrentLanguage()
            MMKVUtils.setCurrentLanguage(selected)
            if (navigation.isFirstRun()) navigation.navToOnboarding() else navigation.popBackStack()
            // The activity comes back in the chosen language.
            if (changed) requireActivity().recreate()
        }
    }

    companion object {
        const val DEFAULT_LANGUAGE = "en"
    }
}
