package com.android.fullhd.adssdk.debug.base

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import java.util.concurrent.Executors

/**
 * Diffing runs on a single background thread shared by all adapters, so list submissions are compared
 * one at a time.
 */
abstract class BaseAdapter<T, VH : BaseViewHolder<T>> constructor(diffUtil: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, VH>(
        AsyncDifferConfig.Builder<T>(diffUtil).setBackgroundThreadExecutor(
            DIFF_EXECUTOR
        ).build()
    ) {
    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.binView(getItem(position))
    }

    private companion object {
        private val DIFF_EXECUTOR = Executors.newSingleThreadExecutor()
    }

}
