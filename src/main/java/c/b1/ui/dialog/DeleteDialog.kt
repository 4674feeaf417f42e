/*
 * Shows a confirm-delete dialog whose delete button runs the onDelete callback and then closes it,
 * while the cancel button only closes it.
 */
package c.b1.ui.dialog

import android.content.Context
import android.view.View
import app.base.BaseDialog
import app.databinding.DialogDeleteVideoBinding

class DeleteDialog (
    context     : Context,
    private val onDelete: () -> Unit
) : BaseDialog(context) {

    private val binding = DialogDeleteVideoBinding.inflate(layoutInflater)
    private fun onCancelClick(view: View) = dismiss()
    /**
     * The callback runs before dismiss, so the caller's delete work starts while the dialog is
     * still showing.
     */
    private fun onDeleteClick(view: View) {
        onDelete()
        dismiss()
    }

    override fun createContentView() = binding.root

    override fun initViews() {}

    override fun initListener() {
        binding.btnCancel.setOnClickListener {
            view -> onCancelClick(view)
        }
        binding.btnDelete.setOnClickListener {
            view -> onDeleteClick(view)
        }
    }
}
