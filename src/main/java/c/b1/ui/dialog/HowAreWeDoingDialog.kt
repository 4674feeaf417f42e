/*
 * Short feedback prompt. Only the love button calls onLove and then closes; the close icon and the
 * not-great button just dismiss.
 */
package c.b1.ui.dialog

import android.content.Context
import app.base.BaseDialog
import app.databinding.HowAreWeDoingDialogBinding
import common.utils.click

class HowAreWeDoingDialog(context: Context, private val onLove: () -> Unit) : BaseDialog(context) {
    private val binding = HowAreWeDoingDialogBinding.inflate(layoutInflater)

    override fun createContentView() = binding.root

    override fun initViews() {}

    override fun initListeners() {
        binding.closeIcon.click {
            dismiss()
        }
        binding.loveButton.click {
            onLove.invoke()
            dismiss()
        }
        // No callback here, so this answer looks the same to the caller as closing the dialog.
        binding.notGreatButton.click {
            dismiss()
        }
    }
}
