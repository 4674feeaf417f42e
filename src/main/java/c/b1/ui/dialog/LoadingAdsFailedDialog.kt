/*
 * Reports that ads failed to load. Tapping the message text retries through onTryAgain and closes,
 * while tapping the icon only closes.
 */
package c.b1.ui.dialog

import android.content.Context
import app.base.BaseDialog
import app.databinding.DialogLoadingAdsFailedBinding
import common.utils.click

class LoadingAdsFailedDialog(context: Context, val onTryAgain: () -> Unit) : BaseDialog(context) {
    private val binding = DialogLoadingAdsFailedBinding.inflate(layoutInflater)

    override fun createContentView() = binding.root

    override fun initViews() {}

    override fun initListeners() {
        binding.imgIcon.click {
            dismiss()
        }
        binding.tvMessage.click {
            // The callback runs before dismiss, so a retry starts while the dialog is still
            // showing.
            onTryAgain.invoke()
            dismiss()
        }
    }
}
