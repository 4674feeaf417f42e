/*
 * Loads content items and categories from a remote API as flows of success or error states,
 * downloads files into subfolders of the app's private files directory, and caches category lists
 * together with their fetched icon bodies. Each public method builds a cold flow that runs its
 * network and disk work on the IO dispatcher and turns failures into an error state carrying only
 * the exception's message. The public file download checks that the folder and file name stay
 * inside the files directory, then calls the callback-based download and emits the callback's
 * result. The category flow first emits cached categories, if any, then whatever saveCategories
 * passes to its callback.
 */
package app.repositories.content

import android.app.Application
import android.util.Log
import d.d21.entities.DataState
import d.d21.mmkv.MMKVCache
import d.d21.models.TypeFilter
import d.d21.models.content.ContentCategoryModel
import d.d21.models.content.ContentItemModel
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import mapper.ContentMapper
import okhttp3.OkHttpClient
import okhttp3.Request
import remote.ApiService

class ContentRepositoryImpl @Inject constructor(
    private val appContext: Application,
    internal val apiRemote: ApiService
) : ContentRepository {

    internal val logTag: String = "ContentRepositoryImpl"

    /**
     * The leading slash is kept in the child name, and File(parent, child) still joins it under
     * filesDir: "docs/pdf" becomes filesDir/docs/pdf. A name such as "../x" resolves outside
     * filesDir and is rejected before any directory is created.
     */
    internal fun createSubFolder(subFolderPath: String): File {
        val folder = File(appContext.filesDir, "/$subFolderPath")
        if (!isWithin(appContext.filesDir, folder)) {
            throw IOException("Folder is outside of the app files directory")
        }
        if (folder.exists().not()) {
            folder.mkdirs()
        }
        return folder
    }

    /**
     * Canonical paths resolve ".." segments and symlinks before the comparison. Appending the
     * separator stops a sibling such as ".../files2" from counting as inside ".../files". The base
     * directory itself counts as within.
     */
    private fun isWithin(base: File, target: File): Boolean {
        val basePath = base.canonicalPath
        val targetPath = target.canonicalPath
        return targetPath == basePath || targetPath.startsWith(basePath + File.separator)
    }

    /**
     * Maps each raw entry to a model and emits a single Success. Any exception from the call or
     * the mapper becomes a single Error with a null second argument.
     */
    override suspend fun getContentItem(nodeId: String): Flow<DataState<List<ContentItemModel>>> {
        return flow {
            runCatching {
                apiRemote.getContentByIds(nodeId).data.map { ContentMapper.toModel(it) }
            }.onSuccess { contentList ->
                emit(DataState.Success(contentList))
            }.onFailure { exception ->
                emit(DataState.Error(Exception(exception.message), null))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Has the same shape as getContentItem, but for the categories under the given node.
     */
    override suspend fun getContentCategory(
        nodeId: String
    ): Flow<DataState<List<ContentCategoryModel>>> {
        return flow {
            runCatching {
                apiRemote.getContentCategory(nodeId).data.map {
                    ContentMapper.toModel(it)
                }
            }.onSuccess { contentCategory ->
                emit(DataState.Success(contentCategory))
            }.onFailure { exception ->
                emit(DataState.Error(Exception(exception.message), null))
            }
        }.flowOn(Dispatchers.IO)
    }


    /**
     * Streams the body into destinationFilePath, then passes that path and its parent folder to
     * PathResolver.resolve. It reports through onDone on Main: (true, finalPath) when the resolved
     * path exists, (false, "ready") when it does not, (false, "null path") when resolve returns
     * null, and (false, "error") on any exception.
     */
    internal suspend fun downloadFile(
        fileUrl: String,
        destinationFilePath: String,
        onDone: (Boolean, String) -> Unit,
    ) {
        // A new client is made on each call. execute() blocks, so callers must stay off the main
        // thread; the flow wrapper does this by using IO.
        val client = OkHttpClient()
        val request = Request.Builder().url(fileUrl).build()
        try {
            val response = client.newCall(request).execute()
            // A non-2xx status goes to the outer catch, which reports "error".
            if (!response.isSuccessful) {
                response.close()
                throw IOException("Unexpected response ${response.code}")
            }
            val inputStream = response.body?.byteStream()
            inputStream.use { input ->
                BufferedInputStream(input).use { bufferedInputStream ->
                    FileOutputStream(destinationFilePath).use { outputStream ->
                        val buffer = ByteArray(1024)
                        // read returns -1 at end of stream. Only the bytes actually read are
                        // written, so a last chunk of 300 bytes writes just 300.
                        while (true) {
                            val length = bufferedInputStream.read(buffer, 0, 1024)
                            if (length == -1) break
                            outputStream.write(buffer, 0, length)
                        }
                    }
                }
                // This inner try keeps post-processing failures apart from download failures,
                // although both report "error".
                try {
                    val dest: File = File(destinationFilePath)
                    val tempDir = dest.parentFile
                    val finalPath: String? = PathResolver.resolve(dest.absolutePath, tempDir.absolutePath)
                    if (finalPath != null) {
                        if (File(finalPath).exists()) {
                            // The downloaded file is removed once the resolved path is confirmed
                            // to exist.
                            dest.delete()
                            withContext(Dispatchers.Main) {
                                onDone(true, finalPath)
                            }
                        } else {
                            // This schedules the parent folder for deletion at VM exit rather than
                            // deleting it now.
                            tempDir.deleteOnExit()
                            withContext(Dispatchers.Main) {
                                onDone(false, "ready")
                            }
                        }
                    } else
                        withContext(Dispatchers.Main) {
                            onDone(false, "null path")
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        onDone(false, "error")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                onDone(false, "error")
            }
        }
    }

    /**
     * The file is named after the last URL segment, so a URL ending in /a/report.pdf with folder
     * "docs" gives filesDir/docs/report.pdf. The emitted list is [resultState as "true" or
     * "false", message].
     */
    override suspend fun downloadFile(
        fileUrl: String,
        folderName: String
    ): Flow<DataState<List<String>>> {
        return flow<DataState<List<String>>> {
            val subFolder = createSubFolder(folderName)
            val destinationFile = File(subFolder, fileUrl.substringAfterLast("/"))
            // The last segment cannot contain "/", but a segment like ".." would resolve outside
            // subFolder, and this parent check rejects it.
            if (destinationFile.canonicalFile.parentFile?.canonicalPath != subFolder.canonicalPath) {
                throw IOException("File name is outside of the target folder")
            }
            val destinationFilePath = destinationFile.absolutePath
            var downloadResult = emptyList<String>()
            // The callback runs, on Main, before downloadFile returns, so downloadResult is set
            // before the emit. If the request or copy throws, the callback reports failure with
            // the reason "error".
            downloadFile(fileUrl, destinationFilePath) { resultState, message ->
                downloadResult = listOf(resultState.toString(), message)
            }
            // Success is emitted even when the callback reported false, so callers must read the
            // first element. Exceptions from createSubFolder or the path check become Error
            // through the catch placed after flowOn.
            emit(DataState.Success(downloadResult))
        }.flowOn(Dispatchers.IO).catch { exception ->
            emit(DataState.Error(Exception(exception.message), null))
        }
    }

    /**
     * Categories under the first node are tagged RANKING. The two lists are merged in that order.
     */
    override suspend fun getAllContentCategory(): Flow<DataState<List<ContentCategoryModel>>> {
        return flow {
            runCatching {
                val localData = MMKVCache.getCategories()
                if (localData.isNotEmpty()) {
                    emit(DataState.Success(localData))
                }
                val listResponse1 = apiRemote.getContentCategory("6490175e-4660-4efa-ba4e-c9d5a95ba58e")
                    .data.map { ContentMapper.toModel(it).copy(type = TypeFilter.RANKING) }
                val listResponse2 = apiRemote.getContentCategory("d029e5a1-5a3f-4768-8595-1a0b2f00a2d9")
                    .data.map { ContentMapper.toModel(it) }

                val modifiedCategories = ArrayList<ContentCategoryModel>()

                (listResponse1 + listResponse2).forEach { category ->
                    val cachedCategory = localData.find { it.id == category.id }
                    // Reuse the cached icon while the icon URL has not changed
                    if (cachedCategory != null && cachedCategory.iconUrl == category.iconUrl &&
                        !cachedCategory.icon.isNullOrEmpty()
                    ) {
                        Log.d(logTag, "getContentCategory: 3")
                        modifiedCategories.add(category.copy(icon = cachedCategory.icon))
                        return@forEach
                    }
                    Log.d(logTag, "getContentCategory: 1")
                    // A null iconUrl gives a null icon. A thrown fetch keeps the category without
                    // an icon. A non-2xx response stores "", which fails isNullOrEmpty on the next
                    // run, so the icon is fetched again.
                    runCatching {
                        val data = category.iconUrl?.let { fetchUrlBody(it) }
                        modifiedCategories.add(category.copy(icon = data))
                    }.onFailure {
                        modifiedCategories.add(category)
                    }
                    Log.d(logTag, "getContentCategory: 2:  ${modifiedCategories.last().icon}")
                }

                // The list passed to the callback is emitted as the second Success.
                MMKVCache.saveCategories(modifiedCategories) {
                    emit(DataState.Success(it))
                }
            }.onFailure { e ->
                if (e is CancellationException) throw e
                // Cancellation is rethrown above, so it is not reported. A failure after the
                // cached emit produces an Error after that Success.
                Log.e(logTag, "getContentCategory: ")
                emit(DataState.Error(Exception(e.message), null))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Returns the whole body as a string: "" for a non-2xx status and null when there is no body.
     * use closes the response in every case.
     */
    @Throws(IOException::class)
    fun fetchUrlBody(url: String): String? {
        val client = OkHttpClient()
        val request = Request.Builder().url(url).build()
        return client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) ""
            else response.body?.string()
        }
    }
}
