package d.d21.models.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An item of a filter category. */
@Parcelize
data class ContentItemModel(
    val id: String,
    val idCategory: String,
    val name: String? = null,
    val url: String? = null,
) : Parcelable
