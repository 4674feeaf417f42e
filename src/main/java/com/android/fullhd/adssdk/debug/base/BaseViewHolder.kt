/*
 * Base holder that remembers the last item bound to it; subclasses override binView to fill their
 * views.
 */
package com.android.fullhd.adssdk.debug.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolder<T> constructor(binding: ViewBinding): RecyclerView.ViewHolder(binding.root) {
    private var item: T? = null
    open fun binView(item: T) {
        this.item = item
    }

}
