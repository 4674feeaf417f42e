package com.android.fullhd.adssdk.app_update

import com.android.fullhd.adssdk.utils.AdsLogger

/** In-app updates come from the store, which this build has none of: nothing to check. */
object Update {
    fun checkForUpdate() {
        AdsLogger.logInfo("Update", "No store to check for updates")
    }
}
