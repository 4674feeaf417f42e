package d.d21.entities.remote

/** What the content server says of a list besides its items. */
data class MetadataResponse(
    val total: Int = 0,
)

data class RemoteTrendingCategory(
    val id: String,
    val name: String?,
    val title: String?,
    val versionCode: Int,
)

data class RemoteTrendingItem(
    val id: String,
    val categoryId: String,
    val videoUrl: String,
    val thumb: String?,
    val filterName: String?,
    val cap: String?,
    val likeCount: Long,
)

/** A filter category: [url] is its frame pack (a zip of PNG frames), [iconUrl] answers its icon's address. */
data class RemoteContentCategory(
    val id: String,
    val name: String,
    val level: Int,
    val url: String?,
    val iconUrl: String?,
    val content: String?,
    val cover_url: String?,
    val route: String?,
    val description: String?,
    val text: String?,
)

data class RemoteContentItem(
    val id: String,
    val idCategory: String,
    val name: String?,
    val url: String?,
)

data class RemoteMusicItem(
    val id: String,
    val name: String,
    val author: String?,
    val url: String,
    val category: String?,
    val duration: Long,
)
