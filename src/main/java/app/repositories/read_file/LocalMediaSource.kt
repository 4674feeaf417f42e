/*
 * Reads the device's media store for one kind of media and turns each row into a MediaModel.
 * loadMedia picks the content URI and the projection for the running Android version, walks the
 * cursor rows, and works out each row's content URI, type and duration. It hands the finished list
 * to the callback before returning. The projections, sort order and base URI are fields shared by
 * every query.
 */
package app.repositories.read_file

import android.content.ContentUris
import android.content.Context
import android.database.MergeCursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import d.d21.models.read_file.MediaModel
import d.d21.models.read_file.MediaType
import java.io.File

/**
 * The context supplies the content resolver for the queries and for the MIME-type lookups that
 * classify each row.
 */
class LocalMediaSource(val application: Context) {




    /**
     * On API 29 (Q) and above the image columns include RELATIVE_PATH; below that TITLE is
     * requested instead. No image projection has DURATION, and loadMedia reads that column only
     * for rows it classifies as audio or video.
     */
    val imageProjection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        arrayOf(
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.RELATIVE_PATH,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media._ID,
            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Images.ImageColumns.BUCKET_ID,
            MediaStore.Images.ImageColumns.DATE_ADDED,
            MediaStore.Images.ImageColumns.MIME_TYPE,
            MediaStore.Images.ImageColumns.SIZE,
        )
    } else {
        arrayOf(
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.TITLE,
            MediaStore.Images.Media._ID,
            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Images.ImageColumns.BUCKET_ID,
            MediaStore.Images.ImageColumns.DATE_ADDED,
            MediaStore.Images.ImageColumns.MIME_TYPE,
            MediaStore.Images.ImageColumns.SIZE,
            MediaStore.Images.ImageColumns.DISPLAY_NAME,
        )
    }
    /**
     * Both video projections include DURATION, which loadMedia reads for rows classified as video.
     */
    val videoProjection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        arrayOf(
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.RELATIVE_PATH,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media._ID,
            MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Video.VideoColumns.BUCKET_ID,
            MediaStore.Video.VideoColumns.DATE_ADDED,
            MediaStore.Video.VideoColumns.MIME_TYPE,
            MediaStore.Video.VideoColumns.SIZE,
            MediaStore.Video.VideoColumns.DURATION,
        )
    } else {
        arrayOf(
            MediaStore.Video.VideoColumns.DATA,
            MediaStore.Video.VideoColumns.TITLE,
            MediaStore.Video.Media._ID,
            MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Video.VideoColumns.BUCKET_ID,
            MediaStore.Video.VideoColumns.DATE_ADDED,
            MediaStore.Video.VideoColumns.MIME_TYPE,
            MediaStore.Video.VideoColumns.SIZE,
            MediaStore.Video.VideoColumns.DURATION,
            MediaStore.Video.VideoColumns.DISPLAY_NAME,
        )
    }
    /**
     * Audio projections carry no bucket columns, which loadMedia never reads; it needs _ID,
     * DATE_ADDED, DISPLAY_NAME, DATA, SIZE and, for audio rows, DURATION.
     */
    val audioProjection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        arrayOf(
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.RELATIVE_PATH,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.AudioColumns.DATE_ADDED,
            MediaStore.Audio.AudioColumns.MIME_TYPE,
            MediaStore.Audio.AudioColumns.SIZE,
            MediaStore.Audio.AudioColumns.DURATION,
        )
    } else {
        arrayOf(
            MediaStore.Audio.AudioColumns.DATA,
            MediaStore.Audio.AudioColumns.TITLE,
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.AudioColumns.DATE_ADDED,
            MediaStore.Audio.AudioColumns.MIME_TYPE,
            MediaStore.Audio.AudioColumns.SIZE,
            MediaStore.Audio.AudioColumns.DURATION,
            MediaStore.Audio.AudioColumns.DISPLAY_NAME,
        )
    }
    /**
     * Newest first; the images DATE_ADDED constant names the column used in all three queries.
     */
    val sortOrder = "${MediaStore.Images.ImageColumns.DATE_ADDED} DESC"
    /**
     * Row ids are appended to this general files URI rather than to the per-type URI the query
     * used, so every built URI shares one base, and the MIME type is then looked up on it.
     */
    var contentUri: Uri = MediaStore.Files.getContentUri("external")



    /**
     * Returns the duration in milliseconds from the file's metadata, or 0 when the file does not
     * exist or the value is absent or not a number.
     */
    private fun readDuration(file: File,context: Context): Long {
        if(file.exists().not()) return 0
        var duration = 0L
        MediaMetadataRetriever().apply {
            val durationStr = try {
                setDataSource(context, Uri.fromFile(file))
                extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            } finally {
                // release runs even when setDataSource throws, so the retriever is freed before
                // the exception reaches the caller.
                release()
            }
            duration = durationStr?.toLongOrNull() ?: 0L
        }
        return duration
    }


    /**
     * Runs synchronously on the calling thread and calls onComplete before returning, with a list
     * that may be empty, unless the query itself throws.
     */
    fun loadMedia(type: MediaType, onComplete: (List<MediaModel>) -> Unit) {
        val list = mutableListOf<MediaModel>()
        val data = arrayOf(
            when (type) {
                MediaType.Photo ->
                    application.contentResolver.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        imageProjection,
                        null, null, sortOrder
                    )

                MediaType.Audio ->
                    application.contentResolver.query(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        audioProjection,
                        null, null, sortOrder
                    )

                MediaType.Video ->
                    application.contentResolver.query(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        videoProjection,
                        null, null, sortOrder
                    )

                else ->
                    application.contentResolver.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        imageProjection,
                        null, null, sortOrder
                    )

            }
        )
        // The single query result is wrapped in a MergeCursor, and the rest of the method reads
        // only through it.
        val mergeCursor = MergeCursor(data)
        mergeCursor.apply {
            if (this.count > 0) {
                while (this.moveToNext()) {
                    // Each row has its own try, so a failing row, such as one with a missing
                    // column, is logged and skipped while the loop goes on.
                    try {
                        val id = this.getLong(
                            this.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
                        )
                        val uri = ContentUris.withAppendedId(contentUri, id)
                        // DATE_ADDED is stored in seconds; multiplying by 1000 gives milliseconds,
                        // e.g. 1700000000 becomes 1700000000000.
                        val dateModified = mergeCursor.getLong(
                            mergeCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED),
                        ) * 1000
                        val displayName = mergeCursor.getString(
                            mergeCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
                        )
                        val path = mergeCursor.getString(
                            mergeCursor.getColumnIndexOrThrow(
                                MediaStore.MediaColumns.DATA
                            ),
                        )
                        val size = mergeCursor.getLong(
                            mergeCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE),
                        )
                        // The type comes from the resolver's MIME type for the built URI, not from
                        // the table that was queried: video/mp4 gives video, audio/mpeg gives
                        // audio, and anything else falls back to Photo, including a null MIME
                        // type.
                        val mediaType = when {
                            uri.getMediaTypeName(application) == "video" -> MediaType.Video
                            uri.getMediaTypeName(application) == "audio" -> MediaType.Audio
                            else -> MediaType.Photo
                        }
                        val duration = when(mediaType){
                            MediaType.Audio -> mergeCursor.getLong(
                                mergeCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DURATION),)
                            MediaType.Video -> mergeCursor.getLong(
                                mergeCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DURATION),)
                            else -> 0L
                        }


                        // Rows whose size is 0 or less are dropped. path!! throws for a null DATA
                        // value, and the catch below turns that into a skipped row.
                        if (size > 0) {
                            list.add(
                                MediaModel(id, displayName, uri.toString(), path!!, dateModified, size, mediaType,duration)
                            )
                        }
                    } catch (e: Exception) {
                        // TODO: HANDLE ERROR
                        e.printStackTrace()
                    }
                }
                // Both branches close the cursor before handing over the list.
                mergeCursor.close()
                onComplete(list)
            } else {
                mergeCursor.close()
                onComplete(list)
            }
        }
    }

    /**
     * Returns the part of the MIME type before the slash, or null when the resolver reports no
     * type for the URI.
     */
    fun Uri.getMediaTypeName(context: Context): String? {
        val mimeType = context.contentResolver.getType(this)
        return mimeType?.substringBefore("/") // Get the type before "/"
    }
}
