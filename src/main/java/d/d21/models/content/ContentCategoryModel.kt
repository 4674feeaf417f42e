package d.d21.models.content

import android.os.Parcelable
import d.d21.models.TypeFilter
import kotlinx.parcelize.Parcelize

/**
 * A filter category of the content server: [url] is its frame pack (a zip of PNG frames), [icon]
 * the address of its icon, fetched from [iconUrl]; [type] follows the root that lists it.
 */
@Parcelize
data class ContentCategoryModel(
    val id: String,
    val name: String,
    val level: Int = 0,
    val url: String? = null,
    val iconUrl: String? = null,
    val icon: String? = null,
    val content: String? = null,
    val cover_url: String? = null,
    val route: String? = null,
    val description: String? = null,
    val text: String? = null,
    val type: TypeFilter = TypeFilter.CHOOSE,
) : Parcelable
