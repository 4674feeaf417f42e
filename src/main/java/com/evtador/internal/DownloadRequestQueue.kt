/*
 * Tracks requests by downloadId and forwards enqueue, cancel and resume to DownloadDispatchers.
 * pause only changes status, and getStatus falls back to UNKNOWN for untracked ids.
 */
package com.evtador.internal

import com.evtador.Status

/**
 * Push request into queue
 */
class DownloadRequestQueue(private val downloader: DownloadDispatchers) {
    /**
     * Keyed by downloadId, which is built from url, dirPath and fileName, so enqueuing the same
     * triple replaces the earlier entry.
     */
    private val idRequestMap: HashMap<Int, DownloadRequest> = HashMap()

    /**
     * Skips the dispatcher if the request is already CANCELLED, but always removes the id; unknown
     * ids do nothing.
     */
    fun cancel(downloadId: Int) {
        val request: DownloadRequest? = idRequestMap[downloadId]
        request?.let {
            if (it.status != Status.CANCELLED) {
                downloader.cancel(it)
            }
        }
        idRequestMap.remove(downloadId)
    }

    fun cancelByTag(tag: String) {
        // filter builds a separate list first, so cancel can remove entries from the map during
        // the loop.
        idRequestMap.values.filter { it.tag == tag }.forEach { cancel(it.downloadId) }
    }

    fun clear() {
        idRequestMap.clear()
        downloader.cancelAll()
    }

    fun enqueue(request: DownloadRequest): Int {
        idRequestMap[request.downloadId] = request
        return downloader.enqueue(request)
    }

    fun pause(downloadId: Int) {
        val request: DownloadRequest? = idRequestMap[downloadId]
        request?.status = Status.PAUSED
    }

    /**
     * Re-enqueues the same request object; untracked ids are ignored.
     */
    fun resume(downloadId: Int) {
        val request: DownloadRequest? = idRequestMap[downloadId]
        request?.status = Status.QUEUED
        request?.let {
            downloader.enqueue(it)
        }
    }

    fun getStatus(downloadId: Int): Status {
        val request: DownloadRequest? = idRequestMap[downloadId]
        return request?.status ?: Status.UNKNOWN
    }
}
