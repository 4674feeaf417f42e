package com.android.fullhd.adssdk.debug.base

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import java.util.concurrent.Executors

/**
 * Diffing runs on its own single background thread, so successive list submissions are compared
 * one at a time.
 */
abstract class BaseAdapter<T, VH : BaseViewHolder<T>> constructor(diffUtil: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, VH>(
        AsyncDifferConfig.Builder<T>(diffUtil).setBackgroundThreadExecutor(
            Executors.newSingleThreadExecutor()
        ).build()
    ) {
    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.binView(getItem(position))
    }

}
