/*
 * Builds the settings list from SettingOptions, with one row model per option keyed by the
 * option's id. Each row's click is routed by its type to navigation, a share or mail intent, a
 * rating dialog or the privacy screen.
 */
package app.ui.setting

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.findNavController
import app.BuildConfig
import app.R
import app.SettingItemModel
import app.databinding.SettingBinding
import app.ui.utils.getVersionName
import app.ui.utils.openInPlayStore
import app.ui.utils.shareApp
import c.b1.ui.dialog.HowAreWeDoingDialog
import common.utils.click

/** The settings: one row per [SettingOptions] entry, each doing what its helper does. */
class SettingFragment : BaseSettingFragment<SettingBinding, SettingNavigation>() {
    override val navigation = SettingNavigation(this)

    override fun getLayoutId(): Int = R.layout.fragment_setting

    override fun initViews() {
        // Each row also gets the app's version name, read from the context when the models are
        // built.
        binding.settingList.withModels {
            SettingOptions.INSTANCE.options.forEach { option ->
                SettingItemModel()
                    .id(option.id)
                    .setTitle(option.title)
                    .setIconRes(option.resIcon)
                    .setTypeOption(option.type)
                    .setVersionName(version)
                    .setOnClickItem(View.OnClickListener { onOption(option.type) })
                    .addTo(this)
            }
        }
    }

    override fun initListener() {
        binding.backIcon.click { navigation.popBackStack() }
    }

    private fun onOption(type: TypeOption) {
        val context = requireContext()
        when (type) {
            TypeOption.LANGUAGE -> navigation.navToLanguage()
            TypeOption.SHARE_APP -> context.shareApp(BuildConfig.applicationId, getString(R.string.app_name))
            TypeOption.RATE_APP -> HowAreWeDoingDialog(context) { context.openInPlayStore(BuildConfig.applicationId) }.show()
            // runCatching drops the failure when no app handles the mailto intent, so the tap then
            // does nothing.
            TypeOption.FEEDBACK -> runCatching {
                startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                    .putExtra(Intent.EXTRA_SUBJECT, "${getString(R.string.feedback)}: ${getString(R.string.app_name)} $version"))
            }
            // Navigates straight to the destination id rather than through a nav action.
            TypeOption.PRIVACY_POLICY -> findNavController().navigate(R.id.policyFragment)
            // The app info row has no click action.
            TypeOption.APP_INFO -> Unit
        }
    }

    /**
     * A getter, so the version name is read again on every use and needs an attached fragment.
     */
    private val version get() = requireContext().getVersionName()
}
