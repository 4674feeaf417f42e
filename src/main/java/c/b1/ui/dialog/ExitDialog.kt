/*
 * Shows an exit-confirm dialog where one view only closes it and the other closes it and then runs
 * onExit.
 */
package c.b1.ui.dialog

import android.content.Context
import android.view.View
import app.base.BaseDialog
import app.databinding.ExitDialogBinding

class ExitDialog (
    context     : Context,
    private val onExit  : () -> Unit,
) : BaseDialog(context) {

    private val binding = ExitDialogBinding.inflate(layoutInflater)
    private fun onCancelClick(view: View) = dismiss()
    /**
     * Dismiss comes first here, so the dialog is already closing when onExit runs, which leaves
     * nothing shown if onExit finishes the host screen.
     */
    private fun onExitClick(view: View) {
        dismiss()
        onExit()
    }

    override fun createContentView() = binding.root

    override fun initViews() {}

    override fun initListener() {
        // buttonLayout is the layout's btnCancel and rootLayout its btnExit.
        binding.buttonLayout.setOnClickListener {
            view -> onCancelClick(view)
        }
        binding.rootLayout.setOnClickListener {
            view -> onExitClick(view)
        }
    }
}
