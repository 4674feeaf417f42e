/*
 * Offers a pro upgrade or watching ads, with a title that depends on hasRunOutOfUses. Each of the
 * two action areas dismisses before running its callback, while the close icon only dismisses.
 */
package c.b1.ui.dialog

import android.content.Context
import app.R
import app.base.BaseDialog
import app.databinding.DialogUpdateIapBinding
import common.utils.click

class UpdateIapDialog (
    context: Context,
    val hasRunOutOfUses: Boolean ,
    val onUpdatePro: () -> Unit,
    val onWatchAds: () -> Unit
) : BaseDialog(context) {
    private val binding = DialogUpdateIapBinding.inflate(layoutInflater)

    override fun createContentView() = binding.root

    override fun initViews() {
        // For example, hasRunOutOfUses = true shows the run-out-of-free-uses string, and false
        // shows the get-free-uses string.
        binding.tvTitle.text = context.getString(
            if (hasRunOutOfUses) R.string.you_have_run_out_of_free_uses
            else R.string.get_free_uses
        )
    }

    override fun initListener() {
        with(binding) {
            ivClose.click { dismiss() }
            layoutTop.click {
                dismiss()
                onUpdatePro()
            }
            layoutBottom.click {
                dismiss()
                onWatchAds()
            }
        }
    }
}
