package d.d21.models.content

/** A filter category of the content server. */
data class ContentCategoryModel(
    val id: String,
    val name: String,
    val icon: String? = null,
)
