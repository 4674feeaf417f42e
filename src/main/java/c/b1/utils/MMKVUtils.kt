/*
 * Keeps app settings in the default MMKV instance, each under a fixed string key with a paired
 * setter and getter. Getters return a set default when the key was never written. Favourite
 * filters go through a separate MMKVListSyncData helper instead of direct encode calls.
 */
package c.b1.utils

import com.tencent.mmkv.MMKV
import d.d21.mmkv.MMKVListSyncData
import d.d21.models.content.ContentCategoryModel

object MMKVUtils {
    fun putStoredValue(id: String, path: String) {
        MMKV.defaultMMKV().encode(id, path)
    }

    /**
     * Returns null, not an empty string, when nothing was stored under id.
     */
    fun getStoredValue(id: String): String? {
        return MMKV.defaultMMKV().decodeString(id, null)
    }

    fun setCurrentLanguage(language: String) {
        MMKV.defaultMMKV().encode("LANGUAGE_CURRENT", language)
    }

    fun getCurrentLanguage(): String? {
        return MMKV.defaultMMKV().decodeString("LANGUAGE_CURRENT", "")
    }

    fun setFirstOpen(isOpen: Boolean) {
        MMKV.defaultMMKV().encode("IS_FIRST_OPEN", isOpen)
    }

    fun isFirstOpen(): Boolean {
        return MMKV.defaultMMKV().decodeBool("IS_FIRST_OPEN", true)
    }

    fun setOpenAppCount(count: Int) {
        MMKV.defaultMMKV().encode("COUNT_OPEN_APP", count)
    }

    /**
     * Returns 1 when the key has never been written.
     */
    fun getOpenAppCount(): Int {
        return MMKV.defaultMMKV().decodeInt("COUNT_OPEN_APP", 1)
    }

    /**
     * Helper bound to ContentCategoryModel and the "FILTER_FAVOURITE" key; both favourite-filter
     * methods below read and write through it.
     */
    private val filterFavouriteSync = MMKVListSyncData(
        ContentCategoryModel::class.java,
        "FILTER_FAVOURITE"
    )

        fun setShowSale(isShow: Boolean) {
            MMKV.defaultMMKV().encode("IS_SHOW_SALE", isShow)
        }

        fun isShowSale(): Boolean {
            return MMKV.defaultMMKV().decodeBool("IS_SHOW_SALE", false)
        }

        fun setNumberOfVideoRecordings(number: Int) {
            // Negative counts are stored as 0: for example, -2 is saved as 0, while 5 is saved as
            // 5.
            MMKV.defaultMMKV().encode("numberOfVideoRecordings", number.takeIf { it >= 0 } ?: 0)
        }

        /**
         * Returns 3 until a value has been stored.
         */
        fun getNumberOfVideoRecordings(): Int {
            return MMKV.defaultMMKV().decodeInt("numberOfVideoRecordings", 3)
        }

        fun getFavouriteFilters(): List<ContentCategoryModel> {
            return filterFavouriteSync.loadData()
        }

        suspend fun updateListFilterFavourite(
            list: List<ContentCategoryModel>,
            onFinish: () -> Unit = {},
        ) {
            // Replaces the stored list with the given one, then notifies the caller
            filterFavouriteSync.updateData(
                { list },
                { onFinish() }
            )
        }
}
