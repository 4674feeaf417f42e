/*
 * Runs downloads as coroutines on the IO dispatcher. enqueue marks a request queued, launches run
 * and keeps it in the active set until its job completes. run streams the HTTP body into the
 * target file and posts each event to the listener on the main thread. cancel and cancelAll stop a
 * download by setting the status that run's copy loop polls, and they also cancel the jobs.
 */
package com.evtador.internal

import android.os.Handler
import android.os.Looper
import com.evtador.Status
import fileio.RandomAccessWriter
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Runs each download over HTTP on the IO dispatcher, writing into its file as bytes come, and
 * tells its listener, on the main thread, of the start, progress, pause, completion or error.
 */
class DownloadDispatchers(private val client: OkHttpClient = OkHttpClient()) {
    /**
     * The SupervisorJob keeps one failed download from cancelling the others in the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val main = Handler(Looper.getMainLooper())
    /**
     * This is a concurrent set because completion handlers remove requests from IO threads while
     * cancelAll iterates it.
     */
    private val active = ConcurrentHashMap.newKeySet<DownloadRequest>()

    fun enqueue(request: DownloadRequest): Int {
        request.status = Status.QUEUED
        active.add(request)
        // The completion handler removes the request whether its job finishes, fails or is
        // cancelled.
        request.job = scope.launch { run(request) }.also { job -> job.invokeOnCompletion { active.remove(request) } }
        return request.downloadId
    }

    fun cancel(request: DownloadRequest) {
        request.status = Status.CANCELLED
        runCatching { request.job.cancel() }
    }

    fun cancelAll() {
        // run never suspends, so cancelling its job alone would not stop a blocking copy loop. The
        // CANCELLED status is what the loop checks before each read.
        active.forEach { it.status = Status.CANCELLED }
        scope.coroutineContext.cancelChildren()
    }

    private fun tell(request: DownloadRequest, event: DownloadRequest.DownloadListener.() -> Unit) {
        // With no listener, events are dropped, not posted.
        val listener = request.listener ?: return
        main.post { listener.event() }
    }

    private fun run(request: DownloadRequest) {
        request.status = Status.RUNNING
        tell(request) { onStart() }
        val file = File(request.dirPath, request.fileName)
        try {
            file.parentFile?.mkdirs()
            // Builds a client for each request with that request's timeouts. newBuilder shares the
            // base client's connection pool and dispatcher.
            val http = client.newBuilder()
                .connectTimeout(request.connectTimeout.toLong(), TimeUnit.MILLISECONDS)
                .readTimeout(request.readTimeout2.toLong(), TimeUnit.MILLISECONDS)
                .build()
            http.newCall(Request.Builder().url(request.url).header("User-Agent", request.userAgent).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                val body = response.body ?: throw IOException("no body")
                // contentLength is -1 when the server sends no length, and the percent below then
                // stays 0.
                request.totalBytes = body.contentLength()
                val sink = RandomAccessWriter.open(file)
                try {
                    // Truncates first, so an older file at the same path leaves no trailing bytes.
                    sink.setLength(0)
                    val buffer = ByteArray(8192)
                    val input = body.byteStream()
                    var lastPercent = -1
                    while (true) {
                        // The status is checked before every read, so a pause or cancel takes
                        // effect within one 8192-byte buffer. Both paths report onPause, keep the
                        // partial file and return before COMPLETED is set.
                        if (request.status == Status.PAUSED || request.status == Status.CANCELLED) {
                            tell(request) { onPause() }
                            return
                        }
                        val read = input.read(buffer)
                        if (read == -1) break
                        sink.write(buffer, 0, read)
                        request.downloadedBytes += read
                        // For example, 4_096 of 8_192 bytes gives 50. Progress is posted only when
                        // the whole percent changes, not once per buffer.
                        val percent = if (request.totalBytes > 0) (request.downloadedBytes * 100 / request.totalBytes).toInt() else 0
                        if (percent != lastPercent) {
                            lastPercent = percent
                            tell(request) { onProgress(percent) }
                        }
                    }
                    // Flushes and syncs before closing, so the bytes are on disk before completion
                    // is reported.
                    sink.flushAndSync()
                } finally {
                    sink.close()
                }
            }
            request.status = Status.COMPLETED
            tell(request) { onComplete() }
        } catch (e: Exception) {
            // Any failure, including a non-success response or a missing body, lands here. It
            // deletes the partial file and reports the message, or the exception's text when there
            // is no message.
            request.status = Status.FAILED
            file.delete()
            tell(request) { onError(e.message ?: e.toString()) }
        }
    }
}
