/*
 * One-button thank-you dialog where tapping OK runs onOK and then dismisses.
 */
package c.b1.ui.dialog

import android.content.Context
import app.base.BaseDialog
import app.databinding.DialogThankBinding
import common.utils.click

class ThanksDialog (
    context     : Context,
    val onOK    : () -> Unit
) : BaseDialog(context) {

    private val binding = DialogThankBinding.inflate(layoutInflater)

    override fun createContentView() = binding.root
    override fun initViews() {}

    override fun initListener() {
        binding.btnOk.click {
            // onOK runs before dismiss, so the callback runs while the dialog is still showing.
            onOK()
            dismiss()
        }
    }
}
