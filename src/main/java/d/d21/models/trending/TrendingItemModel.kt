package d.d21.models.trending

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A trending video, made with the filter [filterName]. */
@Parcelize
data class TrendingItemModel(
    val id: String,
    val categoryId: String,
    val videoUrl: String,
    val thumb: String?,
    val filterName: String?,
    val cap: String?,
    val likeCount: Long,
) : Parcelable
