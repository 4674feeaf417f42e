/*
 * Keeps each space's events in memory. putLog appends to the space's list under a lock on that
 * list and trims it to 200; getLogs copies the list under the same lock, so a reader never sees it
 * mid-change.
 */
package com.android.fullhd.adssdk.debug.table_view_log_detail

import com.android.fullhd.adssdk.debug.model.AdDebugLogDetailModel
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.utils.AdsLogger
import java.util.concurrent.ConcurrentHashMap

/** Keeps each ad space's events in memory for the debug overlay, newest last. */
object StorageLogAdUtil {
    /**
     * Once a list holds 200 events, each new add drops index 0, so the size stays at 200.
     */
    private const val MAX_LOGS_PER_SPACE = 200

    private val logs = ConcurrentHashMap<String, MutableList<AdDebugLogDetailModel>>()

    fun putLog(adModel: AdModel, idRequest: String, event: String, SDKError: String = "") {
        // The message is the id alone, or "id: error" when error text is given.
        val message = if (SDKError.isEmpty()) idRequest else "$idRequest: $SDKError"
        val list = logs.getOrPut(adModel.spaceName) { mutableListOf() }
        synchronized(list) {
            list.add(AdDebugLogDetailModel(System.currentTimeMillis(), message, event))
            if (list.size > MAX_LOGS_PER_SPACE) list.removeAt(0)
        }
        AdsLogger.logInfo(adModel.spaceName, "$event $message")
    }

    fun getLogs(spaceName: String): List<AdDebugLogDetailModel> =
        logs[spaceName]?.let { synchronized(it) { it.toList() } }.orEmpty()
}
