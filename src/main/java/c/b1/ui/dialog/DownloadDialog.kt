/*
 * Asks the user to confirm downloading one music item. showItem displays the dialog and stores the
 * item, and the download button passes that item to onDownload before closing.
 */
package c.b1.ui.dialog

import android.content.Context
import app.base.BaseDialog
import app.databinding.DialogDownloadBinding
import common.utils.click
import d.d21.models.music.MusicItemModel

class DownloadDialog(context: Context, private val onDownload: (item: MusicItemModel) -> Unit) : BaseDialog(context) {
    /**
     * Set only by showItem. Reading it before the first showItem call throws, so the download
     * button depends on that call.
     */
    private lateinit var itemModel: MusicItemModel
    private val binding = DialogDownloadBinding.inflate(layoutInflater)

    override fun createContentView() = binding.root

    override fun initListeners() {
        binding.cancelButton.click {
            dismiss()
        }
        binding.downloadButton.click {
            onDownload(itemModel)
            dismiss()
        }
    }

    override fun initViews() {}

    fun showItem(itemModel: MusicItemModel) {
        show()
        this.itemModel = itemModel
    }
}
