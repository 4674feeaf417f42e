package d.d21.models.music

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A song that a recording can use; [url] is its mp3. */
@Parcelize
data class MusicItemModel(
    val id: String,
    val name: String,
    val author: String?,
    val url: String?,
    val category: String?,
    val duration: Long,
) : Parcelable
