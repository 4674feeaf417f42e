/*
 * A vertical panel with a title that closes the panel on tap, above a list of one space's events.
 * updateListLog sets the title and submits a copy from StorageLogAdUtil. Later events stay hidden
 * until it is called again.
 */
package com.android.fullhd.adssdk.debug.table_view_log_detail

import android.content.Context
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The slide-in list of one ad space's logged events; tapping its title closes it. */
class TableAdLogDetailView(context: Context, onClose: () -> Unit) : LinearLayout(context) {
    var spaceName: String = ""

    private val title = TextView(context).apply {
        setTextColor(Color.WHITE)
        // These padding values are raw pixels, not dp.
        setPadding(24, 16, 24, 16)
        setOnClickListener { onClose() }
    }
    private val adapter = ListAdapterLogDetailAdDebug()

    init {
        orientation = VERTICAL
        // An alpha of 230 out of 255 gives a nearly opaque dark grey.
        setBackgroundColor(Color.argb(230, 33, 33, 33))
        addView(title)
        addView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@TableAdLogDetailView.adapter
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun updateListLog(spaceName: String) {
        title.text = spaceName
        adapter.submitList(StorageLogAdUtil.getLogs(spaceName))
    }
}
