/*
 * Debug helpers on AdsSDK set the resume-ad and splash flags and start or stop DebugViewService;
 * the service is started only when the app may draw overlays over other apps.
 */
package com.android.fullhd.adssdk.utils.extension.ads_extension

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.debug.DebugViewService

private const val debugViewTag = "AdsSDKDebugViewExtension"

/**
 * Returns the shared AdsSDK, not the receiver, so chained calls act on the singleton.
 */
fun AdsSDK.withDebugOptions(resumeAdEnabled: Boolean, splashShown: Boolean):AdsSDK{
    this.resumeAdEnabled = resumeAdEnabled
    this.splashShown = splashShown
    return AdsSDK
}

fun AdsSDK.stopDebugView(context: Context){
    context.stopService(Intent(context, DebugViewService::class.java))
}

fun AdsSDK.startDebugView(context: Context) {
    // Without overlay permission, the service is not started; the user is sent to the settings
    // screen and must call this again after granting it.
    if(Settings.canDrawOverlays(context))
        context.startService(Intent(context, DebugViewService::class.java))
    else {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
        // NEW_TASK is required because the context may not be an Activity, for example an
        // Application context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }
}
