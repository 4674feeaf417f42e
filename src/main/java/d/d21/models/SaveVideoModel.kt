package d.d21.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A video that the app saved: its file and the filter category it was recorded with. */
@Parcelize
data class SaveVideoModel(val path: String, val categoryId: String) : Parcelable
