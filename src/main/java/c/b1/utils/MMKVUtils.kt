package c.b1.utils

import com.tencent.mmkv.MMKV
import d.d21.mmkv.MMKVListSyncData
import core.data.models.content.ContentCategoryModel

object MMKVUtils {
    fun putStoredValue(id: String, path: String) {
        MMKV.D().U(id, path)
    }

    fun getStoredValue(id: String): String? {
        // Returns null when nothing has been stored under this id.
        return MMKV.D().z(id, null)
    }

    fun setCurrentLanguage(language: String) {
        MMKV.D().U("LANGUAGE_CURRENT", language)
    }

    fun getCurrentLanguage(): String? {
        return MMKV.D().z("LANGUAGE_CURRENT", "")
    }

    fun setFirstOpen(isOpen: Boolean) {
        MMKV.D().Y("IS_FIRST_OPEN", isOpen)
    }

    fun isFirstOpen(): Boolean {
        // Reports true until setFirstOpen has written a value.
        return MMKV.D().l("IS_FIRST_OPEN", true)
    }

    fun setOpenAppCount(count: Int) {
        MMKV.D().O("COUNT_OPEN_APP", count)
    }

    fun getOpenAppCount(): Int {
        // Reads as 1 when no count has been stored yet.
        return MMKV.D().t("COUNT_OPEN_APP", 1)
    }

    private val filterFavouriteSync = MMKVListSyncData(
        ContentCategoryModel::class.java,
        "FILTER_FAVOURITE"
    )

        fun setShowSale(isShow: Boolean) {
            MMKV.D().Y("IS_SHOW_SALE", isShow)
        }

        fun isShowSale(): Boolean {
            return MMKV.D().l("IS_SHOW_SALE", false)
        }

        fun setNumberOfVideoRecordings(number: Int) {
            // Negative input is stored as 0, so -2 is saved as 0. Until a value is written, the
            // getter returns 3.
            MMKV.D().O("numberOfVideoRecordings", number.takeIf { it >= 0 } ?: 0)
        }

        fun getNumberOfVideoRecordings(): Int {
            return MMKV.D().t("numberOfVideoRecordings", 3)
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
