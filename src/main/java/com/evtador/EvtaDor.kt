package com.evtador

import android.content.Context
import com.evtador.internal.DownloadDispatchers
import com.evtador.internal.DownloadRequest
import com.evtador.internal.DownloadRequestQueue

/** The app's downloader: builds requests and runs them through its queue. */
class EvtaDor private constructor(private val queue: DownloadRequestQueue) {
    fun newRequestBuilder(url: String, dirPath: String, fileName: String) = DownloadRequest.Builder(url, dirPath, fileName)

    /** Starts [request], telling [listener] how it goes; gives its id. */
    fun enqueue(request: DownloadRequest, listener: DownloadRequest.DownloadListener): Int {
        request.listener = listener
        return queue.enqueue(request)
    }

    companion object {
        fun create(context: Context) = EvtaDor(DownloadRequestQueue(DownloadDispatchers()))
    }
}
