package c.b1.ui.dialog

import android.content.Context
import android.view.View
import app.base.BaseDialog
import app.databinding.DialogRemoveWaterMarkBinding
import app.ui.utils.loadImage
import app.ui.utils.setVisible

class IapPromptDialog(
    context     : Context,
    private val onGoToIap: () -> Unit,
) : BaseDialog(context) {

    private val binding = DialogRemoveWaterMarkBinding.inflate(layoutInflater)
    private fun onCancelClick(view: View) = dismiss()
    private fun onGoToIapClick(view: View) {
        onGoToIap()
        dismiss()
    }

    override fun createContentView() = binding.root

    override fun initViews() {}

    override fun initListener() {
        binding.btnCancel.setOnClickListener { view -> onCancelClick(view) }
        // btnDelete is the positive action here: it calls onGoToIap, then dismisses.
        binding.btnDelete.setOnClickListener { view -> onGoToIapClick(view) }
    }

    // Shows the image from the given URL, or the default watermark image when there is none.
    fun setImageUrl(url: String?) {
        with(binding) {
            // Exactly one image shows: the default image when url is null, the URL card otherwise.
            imvRemoveWaterMark.setVisible(url == null)
            cvUrl.setVisible(url != null)
            url?.let { imvUrl.loadImage(it) }
        }
        // This also shows the dialog, so callers need not call show() themselves.
        show()
    }
}
