/*
 * Downloads from pathZip into a file named after idCategoryModel inside a per-category folder,
 * then emits the PNG paths found at the path that downloadFile reports, sorted by file name.
 * Loading is emitted first, then Success or Error, and anything thrown upstream becomes Error
 * through DownloadFileErrorHandler.
 */
package app.repositories.content

import d.d21.entities.DataState
import java.io.File
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun ContentRepositoryImpl.DownloadFileFlow(pathZip: String, idCategoryModel: String) = flow<DataState<List<String>>> {
    emit(DataState.Loading())
    // An empty pathZip emits Error without creating any folder or file.
    if (pathZip.length > 0) {
        val mParentDir = createSubFolder(idCategoryModel)
        val fileZip = File(mParentDir, idCategoryModel)
        fileZip.parentFile?.mkdirs()
        fileZip.createNewFile()
        val listArt = arrayListOf<String>()
        withContext(Dispatchers.IO) {
            launch {
                downloadFile(pathZip, fileZip.absolutePath) { isSuccess: Boolean, path: String ->
                    if (isSuccess) {
                        val listFiles = File(path).listFiles()
                        // Sorting the list view sorts the array itself
                        Collections.sort(listFiles.asList(), FileNameComparator())
                        for (file in listFiles) {
                            val extension = file.path.substringAfterLast(".")
                            // The extension is the text after the last dot, so "a.b.png" matches
                            // but "a.PNG" does not.
                            if (extension == "png") listArt.add(file.path)
                        }
                    }
                }
            }.join()
        }
        // A failed download still reaches this line and emits Success with an empty list.
        emit(DataState.Success(listArt))
    } else {
        emit(DataState.Error(Exception("Not unzip"), null))
    }
}.catch { e -> DownloadFileErrorHandler(e) }
