package com.android.fullhd.adssdk.model

import com.google.gson.annotations.SerializedName

/** One ad space of the config: its name, its ids (tried in order) and its type. */
data class AdModel(
    @SerializedName("spaceName")
    val spaceName: String,
    @SerializedName("ids")
    val ids: List<String>,
    @SerializedName("type")
    val adsType: String,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("idCachedSpace")
    val idCachedSpace: String? = null,
) {
    /** The config keeps only spaces of a known type, so only a space with no config lacks one. */
    val type: AdType
        get() = requireNotNull(AdType.fromTypeName(adsType)) { "No ad type for space $spaceName" }

    /** The id to try at [index], or "" past the last one. */
    fun getIdAutoVariant(index: Int): String = ids.getOrNull(index).orEmpty()

    companion object {
        fun provideAdModelNotDefined(space: String) = AdModel(space, emptyList(), "", false)
    }
}
