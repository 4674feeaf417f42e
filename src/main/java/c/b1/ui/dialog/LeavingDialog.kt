/*
 * Leaving confirmation. A tap on the root layout dismisses and then runs onClickYes, while a tap
 * on the leaving text only dismisses.
 */
package c.b1.ui.dialog

import android.content.Context
import app.base.BaseDialog
import app.databinding.LeavingDialogBinding
import common.utils.click

class LeavingDialog(context: Context, val onClickYes: () -> Unit) : BaseDialog(context) {
    private val binding = LeavingDialogBinding.inflate(layoutInflater)

    override fun createContentView() = binding.root

    override fun initViews() {}

    override fun initListeners() {
        binding.rootLayout.click {
            dismiss()
            // Invoked only after dismiss has been requested.
            onClickYes.invoke()
        }
        binding.leavingText.click {
            dismiss()
        }
    }
}
