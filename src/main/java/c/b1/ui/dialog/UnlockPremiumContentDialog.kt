/*
 * Premium-content dialog with four click targets. The close icon and the OK button only dismiss
 * it, the manage-option button runs onManageOption and then dismisses, and the policy text opens a
 * link.
 */
package c.b1.ui.dialog

import android.content.Context
import app.base.BaseDialog
import app.databinding.DialogUnlockPremiumBinding
import app.ui.utils.openLink
import common.utils.click

class UnlockPremiumContentDialog (
    context: Context,
    private val onManageOption: () -> Unit
) : BaseDialog(context) {
    private val binding = DialogUnlockPremiumBinding.inflate(layoutInflater)

    override fun createContentView() = binding.root

    override fun initViews() {}

    override fun initListener() {
        with(binding) {
            tvPolicy.click { context.openLink("")  }
            ivClose.click { dismiss() }
            btnThatOk.click { dismiss() }
            btnMngOption.click {
                // This is the only target in this dialog that calls back to the host.
                onManageOption()
                dismiss()
            }
        }
    }
}
