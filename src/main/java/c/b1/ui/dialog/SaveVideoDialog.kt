/*
 * Asks the user whether to save a video or leave it. Each of the two buttons runs its own callback
 * and then dismisses the dialog.
 */
package c.b1.ui.dialog

import android.content.Context
import android.view.View
import app.base.BaseDialog
import app.databinding.VideoSaveWarningBinding

class SaveVideoDialog(
    context: Context,
    val onBack: () -> Unit,
    val onSaveVideo: () -> Unit,
) : BaseDialog(context) {

    /**
     * Inflated once when the dialog is built; createContentView returns its root.
     */
    private val binding = VideoSaveWarningBinding.inflate(layoutInflater)


    override fun createContentView(): View {
        return binding.root
    }


    override fun initViews() {
    }


    private fun onSaveClick(v: View) {
        onSaveVideo.invoke()
        dismiss()
    }

    private fun onBackClick(v: View) {
        onBack.invoke()
        dismiss()
    }

    override fun initListeners() {
        binding.saveButton.setOnClickListener(::onSaveClick)
        binding.loseItButton.setOnClickListener(::onBackClick)

    }

}
