package c.b1.utils

import android.content.Context
import android.os.Environment
import d.d21.models.TypeFilter
import java.io.File

object ChooseFilterStorage {
    var filterType: TypeFilter = TypeFilter.CHOOSE
    var outputPath: String = ""
    private const val folderName = "ChooseFilter"
    var filterEnabled = false

    /** The name of the filter category that "try now" picked. */
    var selectedCategory: String = ""

    fun getTempVideoFile(context: Context?): File {
        // Every caller gets the same temp.mp4 path inside the app folder.
        return File(context.getAppFolder(), "temp.mp4")
    }

    /**
     * A new File is built on each read, and folder creation is attempted each time.
     */
    val moviesFolder: File
        get() = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
            folderName,
        )
            .also {
                if (it.exists().not()) it.mkdirs()
            }

    // Folder inside the app's files directory, created when missing
    fun Context?.getAppFolder(): File = File(this?.filesDir, folderName)
        .also {
            if (it.exists().not()) it.mkdirs()
        }
}
