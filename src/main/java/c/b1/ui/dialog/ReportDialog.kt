/*
 * Lets the user pick one or more report reasons from seven string resources, shown as toggleable
 * Epoxy rows. Each row click toggles its position in selectedReasons, rebuilds the models so the
 * checks update, and restyles the submit button. Submit reaches onContinue only when at least one
 * reason is picked. Dismissal through an installed listener also calls onDismiss and clears the
 * selection.
 */
package c.b1.ui.dialog

import android.content.Context
import android.content.DialogInterface
import app.R
import app.ReportItemModel
import app.base.BaseDialog
import app.databinding.ReportDialogBinding
import common.utils.click

class ReportDialog(context: Context, private val onContinue: () -> Unit, private val onDismiss: () -> Unit) : BaseDialog(context) {
    private val binding = ReportDialogBinding.inflate(layoutInflater)
    /**
     * A reason's list index is both its model id and the value stored in selectedReasons, so
     * reordering changes which entries count as selected.
     */
    private val reasons = listOf(
        R.string.report_1,
        R.string.report_2,
        R.string.report_3,
        R.string.report_4,
        R.string.report_5,
        R.string.report_6,
        R.string.report_7,
    )

    // Positions in reasons that the user has selected.
    private val selectedReasons = mutableSetOf<Int>()

    override fun createContentView() = binding.root

    override fun initListeners() {
        binding.closeButton.click {
            dismiss()
        }
        binding.submitButton.click {
            // With nothing selected the tap is ignored. The disabled look comes only from
            // updateContinueButton.
            if (selectedReasons.isNotEmpty()) {
                onContinue()
                dismiss()
            }
        }
    }

    override fun initViews() {
        initEpoxyReport()
    }

    private fun initEpoxyReport() {
        binding.recyclerView.withModels {
            reasons.forEachIndexed { index, i ->
                val model = ReportItemModel()
                model.id(index)
                model.setTitle(i)
                // The checked state is read from the set on every build, so requestModelBuild is
                // what refreshes the rows.
                model.setChecked(selectedReasons.contains(index))
                model.setClickListener { view ->
                    if (selectedReasons.contains(index)) {
                        selectedReasons.remove(index)
                    } else {
                        selectedReasons.add(index)
                    }
                    binding.recyclerView.requestModelBuild()
                    updateContinueButton()
                }
                add(model)
            }
        }
    }

    private fun updateContinueButton() {
        binding.submitButton.setBackgroundResource(if (selectedReasons.isEmpty()) R.drawable.bg_btn_continue_disable else R.drawable.bg_btn_gradient)
    }

    // Notifies onDismiss and resets the selection when the dialog is dismissed, once a dismiss listener is set.
    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        super.setOnDismissListener(DialogInterface.OnDismissListener { dialog ->
            listener?.onDismiss(dialog)
            onDismiss.invoke()
            selectedReasons.clear()
        })
    }

    override fun show() {
        super.show()
        // Rebuilds on each show so the rows reflect the current selection.
        binding.recyclerView.requestModelBuild()
    }

}
