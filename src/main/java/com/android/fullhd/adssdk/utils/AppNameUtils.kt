/*
 * Gives the app's label, as the package manager shows it, as a string.
 */
package com.android.fullhd.adssdk.utils

import android.content.Context

object AppNameUtils {
    fun getAppName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()
}
