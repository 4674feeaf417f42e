/*
 * Gson model for a position selection: an optional item list and an optional cover.
 */
package app.ui.recording.filter

import com.google.gson.annotations.SerializedName

data class PositionItemSelectModel(
    @SerializedName("items")
    val items: List<PositionItem>?,
    @SerializedName("cover")
    val cover: CoverItem?
)
