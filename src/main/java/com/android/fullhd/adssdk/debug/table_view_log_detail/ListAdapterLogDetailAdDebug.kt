/*
 * Backs a RecyclerView list that shows an ad's debug log entries as a vertical timeline. The base
 * adapter diffs items with the model's diffUtil, onCreateViewHolder inflates one row per entry,
 * and the view holder's binView fills the callback name, the formatted time and the message. Rows
 * with an empty message hide the whole message block. The connector lines are hidden or shown by
 * comparing the bound item with the first and last entries of currentList, so they depend on the
 * list already submitted to the adapter.
 */
package com.android.fullhd.adssdk.debug.table_view_log_detail

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.android.fullhd.adssdk.debug.base.BaseAdapter
import com.android.fullhd.adssdk.debug.base.BaseViewHolder
import com.android.fullhd.adssdk.debug.model.AdDebugLogDetailModel
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.utils.DateUtils
import databinding.ItemAdLogDetailDebugBinding

class ListAdapterLogDetailAdDebug :
    BaseAdapter<AdDebugLogDetailModel, ListAdapterLogDetailAdDebug.AdLogDetailDebugViewHolder>(
        AdDebugLogDetailModel.diffUtil
    ) {

    private val mapColorStatus = mutableMapOf<Boolean, Int>().apply {
        put(true, Color.GREEN)
        put(false, Color.RED)
    }

    private val mapColorState = mutableMapOf<AdStatus?, Int>().apply {
        put(AdStatus.LOADING, Color.YELLOW)
        put(AdStatus.LOADED, Color.GREEN)
        put(AdStatus.SHOWED, Color.GRAY)
        put(AdStatus.ERROR, Color.RED)
        put(AdStatus.DESTROYED, Color.BLACK)
        put(null, Color.BLACK)
    }

    inner class AdLogDetailDebugViewHolder(
        val binding: ItemAdLogDetailDebugBinding
    ) : BaseViewHolder<AdDebugLogDetailModel>(binding) {

        @SuppressLint("SetTextI18n")
        override fun binView(item: AdDebugLogDetailModel) {
            super.binView(item)

            // The title labels are fixed text but are still set on every bind rather than in the
            // layout.
            binding.tvTitleCallback.text = "Callback"
            binding.tvTitleMessageAd.text = "Message"
            binding.tvTitleTimeAt.text = "TimeAt"

            binding.tvTimeAt.text = DateUtils.formatDateTime(item.timeAt)
            binding.tvMessageAd.text = item.message
            binding.tvCallbackName.text = item.callbackName
            // The title, text and dot of the message block all share the same non-empty check, so
            // an entry with no message shrinks to its callback name and time.
            binding.tvTitleMessageAd.isVisible = item.message.isNotEmpty()
            binding.tvMessageAd.isVisible = item.message.isNotEmpty()
            binding.tvDotMessage.isVisible = item.message.isNotEmpty()

            // Connector lines are hidden above the first and below the last entry
            binding.viewTop.isVisible = true
            // Both lines are set back to visible first because view holders are recycled, and a
            // row that was last bound as the first or last entry would otherwise keep a hidden
            // line.
            binding.viewBottom.isVisible = true
            // With an empty currentList both lines stay visible; otherwise the check uses equals
            // against the first and last items, not the adapter position.
            if (currentList.isNotEmpty()) {
                binding.viewTop.isVisible = currentList.first() != item
                binding.viewBottom.isVisible = currentList.last() != item
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): AdLogDetailDebugViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = ItemAdLogDetailDebugBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AdLogDetailDebugViewHolder(binding)
    }
}
