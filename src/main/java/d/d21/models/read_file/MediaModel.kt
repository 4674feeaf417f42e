package d.d21.models.read_file

/** A photo, song or video of the device's media store. */
data class MediaModel(
    val id: Long,
    val displayName: String?,
    val uri: String,
    val path: String,
    val dateAdded: Long,
    val size: Long,
    val mediaType: MediaType,
    val duration: Long,
)

enum class MediaType {
    Photo,
    Audio,
    Video,
}
