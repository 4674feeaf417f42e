/*
 * One logged event for the debug list; timestamp plus event name identify a row when diffing.
 */
package com.android.fullhd.adssdk.debug.model

import androidx.recyclerview.widget.DiffUtil

/** One logged event of an ad space, for the debug overlay. */
data class AdDebugLogDetailModel(
    val timeAt: Long,
    val message: String,
    val callbackName: String,
) {
    companion object {
        val diffUtil = object : DiffUtil.ItemCallback<AdDebugLogDetailModel>() {
            // Two events with the same name in the same millisecond count as one item.
            override fun areItemsTheSame(oldItem: AdDebugLogDetailModel, newItem: AdDebugLogDetailModel) =
                oldItem.timeAt == newItem.timeAt && oldItem.callbackName == newItem.callbackName

            override fun areContentsTheSame(oldItem: AdDebugLogDetailModel, newItem: AdDebugLogDetailModel) =
                oldItem == newItem
        }
    }
}
