/*
 * Keeps the MediaStore index in step with media files the app writes, deletes and renames, and
 * converts content URIs to MediaStore ids. Delete and rename branch on SDK 29: up to it they act
 * on the File directly, and above it they go through the content resolver. Both paths then start a
 * media scan whose completion callback chooses between the success and failure lambdas. Those
 * lambdas therefore run after the function has returned. The URI helpers take the numeric id from
 * the last path segment.
 */
package app.ui.utils

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

/**
 * The row is keyed by the DATA path; a null context skips both the insert and the scan.
 */
fun insertVideoMedia(context: Context?, path: String?, width: Int, height: Int) {
    val v = ContentValues()
    v.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
    v.put(MediaStore.Video.Media.DATA, path)
    v.put(MediaStore.Video.VideoColumns.WIDTH, width)
    v.put(MediaStore.Video.VideoColumns.HEIGHT, height)
    // The row URI returned by insert is discarded; the scan below then refreshes the entry for the
    // same path.
    context?.contentResolver?.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, v)

    if (context != null) MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
}

fun Context.deleteMediaFile(launcher: ActivityResultLauncher<IntentSenderRequest>, fileUri: Uri, filePath: String, onFailed: () -> Unit, onSuccess: () -> Unit) {
    if (Build.VERSION.SDK_INT <= 29) {//For android 10 or below
        try {
            val deletedFile = File(filePath).delete()
            if (deletedFile) {
                MediaScannerConnection.scanFile(this, arrayOf(filePath), null) { path, uri ->
                    if (uri == null && path == filePath) {
                        onSuccess()
                    } else {
                        onFailed()
                    }
                }
            } else {
                onFailed()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onFailed()
        }
    } else { //Getting permissions for android 11 and above
        val uriString = fileUri.toString()
        // The last path segment is taken as the numeric video id. toLong runs outside the try, so
        // a non-numeric segment throws to the caller.
        val id = uriString.substringAfterLast("/")
        val uri: Uri = ContentUris.withAppendedId(
            MediaStore.Video.Media.getContentUri("external"),
            id.toLong()
        )
        try {
            // If this delete throws, the catch below asks the user through the system delete
            // dialog instead.
            contentResolver.delete(uri, null, null)
            MediaScannerConnection.scanFile(this, arrayOf(filePath), null) { path, uri ->
                if (uri == null && path == filePath) {
                    onSuccess()
                } else {
                    onFailed()
                }
            }
        } catch (e: Exception) {
            val pendingIntent =
                MediaStore.createDeleteRequest(contentResolver, arrayListOf(uri))
            val intentSenderRequest = IntentSenderRequest.Builder(pendingIntent.intentSender).build()
            // The outcome of this request arrives in the launcher's registered callback; onSuccess
            // and onFailed are not called on this path.
            launcher.launch(intentSenderRequest)
        }
    }
}

fun requestDeleteMedia(context: Context, uri: Uri) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        MediaStore.createDeleteRequest(
            context.contentResolver,
            arrayListOf(uri)
        )
    }
}

fun deleteMediaStoreFile(context: Context, file: File): Boolean {
    val filePath = file.absolutePath
    val selection = "${MediaStore.Files.FileColumns.DATA}=?"
    val selectionArgs = arrayOf(filePath)
    val uri = MediaStore.Files.getContentUri("external")
    // Rows are matched by absolute path.
    context.contentResolver.delete(uri, selection, selectionArgs)

    // If the file is still on disk, the delete is repeated and a scan is started. The scan runs
    // asynchronously with an empty callback, so the return value reflects the file's state right
    // after the second delete.
    if (file.exists()) {
        context.contentResolver.delete(uri, selection, selectionArgs)
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null) { _, _ -> }
    }
    return !file.exists()
}

fun refreshMduaFile(context: Context?, paths: String?) {
    // A null context does nothing. A null paths value is placed into the array as is.
    if (context != null) MediaScannerConnection.scanFile(context, arrayOf(paths), null, null)
}

fun Context.renameMediaFile(originUri: Uri, originPath: String, destPath: String, onRenameFailed: (fileToSave: File) -> Unit, onRenameSuccess: (filePath: String, newUri: Uri, newName: String) -> Unit) {
    val destDir = destPath.substringBeforeLast("/")
    val originFile = File(originPath)
    val destFile = File(destPath)
    val destParent = File(destDir)
    var destFileName = destFile.absolutePath.substringAfterLast("/")
    // listFiles returns null when the directory is missing or unreadable, and in that case the
    // name is kept without checking for clashes.
    val files = destParent.listFiles()
    if (files != null) {
        // Append "-1", "-2", ... before the extension until the name is free
        var nameUpdated = false
        var j = 1
        val baseName = destFileName.substringBeforeLast(".")
        // A name without a dot keeps the whole name as its base and gets no extension, so a taken
        // "clip" becomes "clip-1".
        val extension = if (destFileName.contains(".")) ".${destFileName.substringAfterLast(".")}" else ""
        while (!nameUpdated) {
            // Clashes are checked against the listing taken once above, not against the live
            // directory.
            val existingFile = files.firstOrNull { it.absolutePath.substringAfterLast("/") == destFileName }
            if (existingFile == null) {
                nameUpdated = true
            } else {
                // The suffix goes on the original name, so if "a.mp4" and "a-1.mp4" are both taken
                // the result is "a-2.mp4".
                destFileName =
                    "$baseName-$j$extension"
                j++
            }
        }
    }

    val fileToSave = File(destDir, destFileName)

    if (Build.VERSION.SDK_INT <= 29) {//For android 10 or below
        // When renameTo returns false, failure is reported straight away without scanning.
        if (originFile.renameTo(fileToSave)) {
            // The callback fires once per scanned path; calls for other paths are ignored, and a
            // call for fileToSave without a uri goes to onRenameFailed.
            MediaScannerConnection.scanFile(this, arrayOf(fileToSave.absolutePath, originFile.absolutePath), null) { path, uri ->
                if (path != null && uri != null && path == fileToSave.absolutePath) {
                    onRenameSuccess(path, uri, destFileName)
                } else if (path == fileToSave.absolutePath) {
                    onRenameFailed(fileToSave)
                }
            }
        } else {
            onRenameFailed(fileToSave)
        }
    } else {
        val value = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, destFileName)
        }
        // The number of rows updated is not checked, so the scan callback alone reports the
        // outcome.
        contentResolver.update(originUri, value, null, null)
        MediaScannerConnection.scanFile(this, arrayOf(File(originPath).absolutePath, fileToSave.absolutePath), null) { path, uri ->
            if (path != null && uri != null && path == fileToSave.absolutePath) {
                onRenameSuccess(path, uri, destFileName)
            } else if (path == fileToSave.absolutePath) {
                onRenameFailed(fileToSave)
            }
        }
    }
}

@Throws(UnsupportedEncodingException::class)
fun Uri.toAudioMediaUri(): Uri {
    var result = this
    // The segment is URL-decoded first, so a document id such as audio%3A42 becomes audio:42. The
    // part after the colon, 42, is then used as the audio id.
    val codeUrl = URLDecoder.decode(this.toString().substringAfterLast("/"), "UTF-8")
    try {
        val validId = if (codeUrl.contains(":")) codeUrl.substringAfterLast(":") else codeUrl
        val uri = ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUri("external"), validId.toLong())
        result = uri!!
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}

fun Uri.toFilesMediaUri(): Uri {
    val id = this.toString().substringAfterLast("/")
    // There is no fallback here: a non-numeric last segment throws NumberFormatException.
    return ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), id.toLong())
}
