package com.evtador.internal

import com.evtador.Status
import kotlinx.coroutines.Job
import utils.createDownloadId

/**
 * @property url Link download
 * @property tag Tag manage request
 * @property dirPath Path local save request
 * @property fileName name file saved in local
 * @property downloadId Id derived from (url,dirPath,fileName), used as the download id
 * @property listener Listener receive state request download
 * @property headers Headers for request
 */
class DownloadRequest private constructor(
    var url: String,
    val tag: String?,
    var listener: DownloadListener?,
    val headers: HashMap<String, List<String>>?,
    val dirPath: String,
    val downloadId: Int,
    val fileName: String,
    var status: Status = Status.UNKNOWN,
    var connectTimeout: Int = 0,
    var readTimeout2: Int = 0,
    var userAgent: String = "EvtaDor"
) {
    var totalBytes: Long = 0
    var downloadedBytes: Long = 0
    /**
     * Reading job before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var job: Job

    /**
     * Returns the byte counters and status to their starting values so the same request can run
     * again from zero; url, headers, listener and timeouts are kept.
     */
    fun reset() {
        this.totalBytes = 0
        this.downloadedBytes = 0
        this.status = Status.UNKNOWN
    }

    interface DownloadListener {
        fun onStart()
        fun onPause()
        fun onProgress(progress: Int)
        fun onComplete()
        fun onError(error: String)
    }

    /**
     * The download id is computed in build() from url, dirPath and fileName, so two builders with
     * the same three values give the same id, and the queue keeps only the later request.
     */
    data class Builder(
        private val url: String,
        private val dirPath: String,
        private val fileName: String
    ) {
        private var tag: String? = null
        private var listener: DownloadListener? = null
        private var headers: HashMap<String, List<String>>? = null
        /**
         * Both timeouts default to 20000, which is 20 s in milliseconds.
         */
        private var connectTimeout: Int = 20000
        private var readTimeout: Int = 20000
        private var userAgent = "EvtaDor"

        /**
         * Set timeout request download, default timeout is 20s
         */
        fun setReadTimeout(timeout: Int): Builder {
            this.readTimeout = timeout
            return this
        }

        fun setHeaders(headers: HashMap<String, List<String>>): Builder {
            this.headers = headers
            return this
        }

        fun setConnectTimeout(timeout: Int): Builder {
            this.connectTimeout = timeout
            return this
        }

        fun setTag(tag: String): Builder {
            this.tag = tag
            return this
        }

        fun setUserAgent(userAgent: String): Builder {
            this.userAgent = userAgent
            return this
        }

        fun build(): DownloadRequest {
            // readTimeout is passed as readTimeout2, and the new request always starts with status
            // UNKNOWN.
            return DownloadRequest(
                this.url,
                this.tag,
                this.listener,
                this.headers,
                this.dirPath,
                downloadId = createDownloadId(url, dirPath, fileName),
                this.fileName,
                connectTimeout = connectTimeout,
                readTimeout2 = readTimeout,
                userAgent = userAgent
            )
        }
    }
}
