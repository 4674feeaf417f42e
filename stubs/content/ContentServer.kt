// Stand-in content server, written for this project: the app's real content server is not reachable
// and its address appears nowhere. This one runs on this machine only (127.0.0.1) and serves the
// app's API (src/main/java/remote/ApiService.kt) from data made for it in stubs/content-data.
package content

import java.io.File
import java.io.IOException
import java.net.InetAddress
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

/**
 * The content server on 127.0.0.1, built on OkHttp's MockWebServer.
 *
 * - `GET /<path>` answers the JSON file `<data>/api/<path>.json`, e.g. `/trending/<nodeId>/categories`
 *   answers `api/trending/<nodeId>/categories.json`.
 * - `GET /files/<path>` answers the file `<data>/files/<path>`, typed by its extension.
 * - In `.json` and `.txt` answers, every `{{base}}` is replaced with [baseUrl].
 * - Anything else (no such file, another method, a path segment other than letters, digits, `.`,
 *   `_` and `-`) answers 404 with `{"data":[],"message":"not found","metadata":{"total":0},"status":404}`.
 * - HEAD answers like GET, without the body.
 *
 * `<data>` is the system property `content.data` if set, else `stubs/content-data` relative to the
 * working directory (Maven runs with the project root as working directory). It is read at [start];
 * the files are read again on each request.
 */
object ContentServer {
    /** The port of the app's base URL setting, `http://127.0.0.1:8765/`. */
    const val PORT = 8765

    /** The system property that overrides the data directory. */
    const val DATA_PROPERTY = "content.data"

    /** The data directory used when [DATA_PROPERTY] is not set, relative to the working directory. */
    const val DEFAULT_DATA_DIR = "stubs/content-data"

    private const val BASE_PLACEHOLDER = "{{base}}"
    private val SAFE_SEGMENT = Regex("[A-Za-z0-9._-]+")

    @Volatile private var server: MockWebServer? = null
    @Volatile private var base: String? = null

    /** True between [start] and [stop]. */
    @JvmStatic val isRunning: Boolean get() = server != null

    /** The base URL while running, e.g. `http://127.0.0.1:8765/`. Throws if the server is not running. */
    @JvmStatic val baseUrl: String
        get() = base ?: throw IllegalStateException("ContentServer is not running: call ContentServer.start() first")

    /**
     * Starts the server on 127.0.0.1:[port] (0 picks a free port) and returns its base URL, e.g.
     * `http://127.0.0.1:8765/`. While it is running, a second call starts nothing and returns the same
     * base URL, whatever port it asks for. Throws [IllegalStateException] if the data directory is
     * missing, and [IOException] if the port cannot be bound.
     */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(port: Int = PORT): String {
        base?.let { return it }
        val dataDir = dataDir()
        val web = MockWebServer()
        val dispatcher = ContentDispatcher(dataDir)
        web.dispatcher = dispatcher
        web.start(InetAddress.getByName("127.0.0.1"), port)
        val url = "http://127.0.0.1:${web.port}/"
        dispatcher.baseUrl = url
        server = web
        base = url
        return url
    }

    /** Stops the server. Does nothing if it is not running. [start] may be called again afterwards. */
    @JvmStatic
    @Synchronized
    fun stop() {
        val web = server ?: return
        server = null
        base = null
        try {
            web.shutdown()
        } catch (_: IOException) {
            // Already closed.
        }
    }

    /** The data directory that [start] would use now. */
    @JvmStatic
    fun dataDir(): File {
        val dir = File(System.getProperty(DATA_PROPERTY) ?: DEFAULT_DATA_DIR).absoluteFile
        check(File(dir, "api").isDirectory) {
            "ContentServer: no data at $dir (set -D$DATA_PROPERTY=<dir> or run from the project root)"
        }
        return dir.canonicalFile
    }

    /** Runs the server by hand: `content.ContentServer [port]`, until the process is stopped. */
    @JvmStatic
    fun main(args: Array<String>) {
        val url = start(args.firstOrNull()?.toInt() ?: PORT)
        println("ContentServer serving ${dataDir()} at $url")
        Thread.currentThread().join()
    }

    private class ContentDispatcher(private val dataDir: File) : Dispatcher() {
        @Volatile var baseUrl: String = ""

        override fun dispatch(request: RecordedRequest): MockResponse {
            val method = request.method
            val response = try {
                if (method == "GET" || method == "HEAD") answer(request) else notFound()
            } catch (e: IOException) {
                json(500, """{"data":[],"message":"${e.javaClass.simpleName}","metadata":{"total":0},"status":500}""")
            }
            return if (method == "HEAD") withoutBody(response) else response
        }

        private fun answer(request: RecordedRequest): MockResponse {
            val segments = request.requestUrl?.pathSegments ?: return notFound()
            if (segments.isEmpty() || segments.any { !SAFE_SEGMENT.matches(it) || it == "." || it == ".." }) {
                return notFound()
            }
            if (segments[0] == "files") {
                if (segments.size < 2) return notFound()
                val file = File(File(dataDir, "files"), segments.drop(1).joinToString(File.separator))
                if (!file.isFile) return notFound()
                val type = contentType(file.name)
                return if (file.name.endsWith(".json") || file.name.endsWith(".txt")) {
                    text(200, type, substitute(file.readText()))
                } else {
                    status(200).setHeader("Content-Type", type)
                        .setBody(Buffer().write(file.readBytes()))
                }
            }
            val file = File(File(dataDir, "api"), segments.joinToString(File.separator) + ".json")
            if (!file.isFile) return notFound()
            return json(200, substitute(file.readText()))
        }

        private fun substitute(body: String) = body.replace(BASE_PLACEHOLDER, baseUrl)

        private fun notFound() =
            json(404, """{"data":[],"message":"not found","metadata":{"total":0},"status":404}""")

        private fun json(code: Int, body: String) = text(code, "application/json; charset=utf-8", body)

        private fun text(code: Int, type: String, body: String): MockResponse =
            status(code).setHeader("Content-Type", type).setBody(Buffer().writeUtf8(body))

        private fun status(code: Int): MockResponse {
            val reason = when (code) {
                200 -> "OK"
                404 -> "Not Found"
                else -> "Internal Server Error"
            }
            return MockResponse().setStatus("HTTP/1.1 $code $reason")
        }

        /** A HEAD answer: the same status and headers, the GET body's length, and no body. */
        private fun withoutBody(response: MockResponse): MockResponse {
            val length = response.getBody()?.size ?: 0L
            return MockResponse().setStatus(response.status).setHeaders(response.headers).setHeader("Content-Length", length)
        }

        private fun contentType(name: String): String = when (name.substringAfterLast('.', "").lowercase()) {
            "png" -> "image/png"
            "jpg", "jpeg" -> "image/jpeg"
            "webp" -> "image/webp"
            "gif" -> "image/gif"
            "mp4" -> "video/mp4"
            "mp3" -> "audio/mpeg"
            "zip" -> "application/zip"
            "json" -> "application/json; charset=utf-8"
            "txt" -> "text/plain; charset=utf-8"
            else -> "application/octet-stream"
        }
    }
}
