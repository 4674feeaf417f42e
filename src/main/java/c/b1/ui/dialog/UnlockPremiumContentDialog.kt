package c.b1.ui.dialog

import android.content.Context
import app.base.BaseDialog
import app.databinding.DialogUnlockPremiumBinding
import common.main.utils.clickDebounced
import common.main.utils.openLink

class UnlockPremiumContentDialog (
    context: Context,
    private val onManageOption: () -> Unit
) : BaseDialog(context) {
    private val binding = DialogUnlockPremiumBinding.inflate(layoutInflater)

    override fun createContentView() = binding.root

    override fun initViews() {}

    override fun initListener() {
        with(binding) {
            tvPolicy.clickDebounced { openLink(context, "")  }
            ivClose.clickDebounced { dismiss() }
            // Close and OK both only dismiss. Only the manage-option button calls back to the
            // caller.
            btnThatOk.clickDebounced { dismiss() }
            btnMngOption.clickDebounced {
                // The callback runs before the dialog is dismissed.
                onManageOption()
                dismiss()
            }
        }
    }
}
