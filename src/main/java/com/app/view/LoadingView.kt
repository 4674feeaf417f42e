package com.app.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The spinning indicator that screens show while they load. */
class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ProgressBar(context, attrs) {
    init {
        isIndeterminate = true
    }
}
