package com.android.fullhd.adssdk.cmp

import androidx.appcompat.app.AppCompatActivity

/**
 * Consent before ads. No consent platform is part of this build, so no form is shown and ads go
 * on as they would where no consent is required.
 */
object GDPRUtils {
    fun requestConsent(activity: AppCompatActivity, forceConsent: Boolean, timeout: Long, onDone: (Boolean) -> Unit) {
        onDone(true)
    }
}
