package com.android.fullhd.adssdk.view.loading.layout

import android.view.LayoutInflater
import android.view.ViewGroup

/** Puts the loading layout in the ad container until the ad replaces it; none when [layoutId] is null. */
fun addLoadingView(container: ViewGroup, layoutId: Int?) {
    container.removeAllViews()
    layoutId ?: return
    LayoutInflater.from(container.context).inflate(layoutId, container, true)
}
