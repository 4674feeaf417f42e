package d.d21.models.trending

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A tab of trending videos; the app shows those made for its [versionCode] or earlier. */
@Parcelize
data class TrendingCategoryModel(
    val id: String,
    val name: String?,
    val title: String?,
    val versionCode: Int,
) : Parcelable
