package com.android.fullhd.adssdk.debug.model

import androidx.recyclerview.widget.DiffUtil
import com.android.fullhd.adssdk.model.AdStatus

/** One ad space as the debug table shows it. */
data class AdDebugModel(
    val spaceName: String,
    val idReal: String,
    val status: Boolean,
    val state: AdStatus?,
    val groupNameCached: String,
) {
    companion object {
        /** The row that stands for the app's info, first in the table. */
        val adNull = AdDebugModel("", "", false, null, "")

        val diffUtil = object : DiffUtil.ItemCallback<AdDebugModel>() {
            override fun areItemsTheSame(oldItem: AdDebugModel, newItem: AdDebugModel) =
                oldItem.spaceName == newItem.spaceName

            override fun areContentsTheSame(oldItem: AdDebugModel, newItem: AdDebugModel) = oldItem == newItem
        }
    }
}
