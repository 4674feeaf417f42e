/*
 * Gathers the PNG frame paths for a category: frames already under the app's files directory are
 * sorted by name and passed to genPathContentFilesBlock on the main thread; otherwise the zip is
 * downloaded through the repository and GenPathContentCollector handles the result.
 */
package app.ui.recording

import android.content.Context
import app.repositories.content.DownloadFileFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun genPathContentBlock(
    context: Context,
    idCategoryModel: String,
    model: RecordingViewModel,
    urlZip: String
) {
    val list = ArrayList<String>()
    val path = File(context.filesDir, "/$idCategoryModel").path
    val files = File(path).listFiles()
    // Use the already extracted frames if present, otherwise download the archive
    if (files != null && files.isNotEmpty()) {
        files.sortWith(FileNameComparator())
        for (i in files) {
            // The extension check is case-sensitive, so a file named frame.PNG is skipped.
            if (i.path.substringAfterLast(".") == "png")
                list.add(i.path)
        }

        withContext(Dispatchers.Main) {
            genPathContentFilesBlock(model, list)
        }
    } else {
        // The recorded URL stops a second download of the same archive while one is running; the
        // collector clears it on error so a retry can proceed.
        if (model.currentUrl == urlZip) return
        model.setCurrentUrl(urlZip)
        contentRepository(model)
            .DownloadFileFlow(
                urlZip,
                idCategoryModel
            )
            .collect(GenPathContentCollector(list, model))
    }
}
