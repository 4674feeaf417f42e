package d.d21.mmkv

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import d.d21.models.SaveVideoModel
import d.d21.models.content.ContentCategoryModel
import d.d21.models.content.ContentItemModel
import d.d21.models.music.MusicItemModel
import d.d21.models.trending.TrendingCategoryModel
import d.d21.models.trending.TrendingItemModel
import kotlin.reflect.KClass
import kotlin.reflect.typeOf

/**
 * The content the server gave, kept in MMKV so the screens have it at once and while offline.
 * Category lists are replaced whole; items are merged by id, per category.
 */
object MMKVCache {
    private val trendingCategories = MMKVListSyncData(TrendingCategoryModel::class.java, "TRENDING_CATEGORIES")
    private val trendingItems = MMKVListSyncData(TrendingItemModel::class.java, "TRENDING_ITEMS")
    private val contentCategories = MMKVListSyncData(ContentCategoryModel::class.java, "CONTENT_CATEGORIES")
    private val contentItems = MMKVListSyncData(ContentItemModel::class.java, "CONTENT_ITEMS")
    private val musicLists = mutableMapOf<String, MMKVListSyncData<MusicItemModel>>()
    private val savedVideos = MMKVListSyncData(SaveVideoModel::class.java, "SAVED_VIDEOS")

    /** [newList] with the items of [oldList] that none of it replaces. */
    fun <T> mergeList(oldList: List<T>, newList: List<T>, sameItem: (T, T) -> Boolean): List<T> =
        newList + oldList.filter { old -> newList.none { sameItem(old, it) } }

    fun getCachedCategories(versionCode: Int): List<TrendingCategoryModel> =
        trendingCategories.loadData().filter { it.versionCode <= versionCode }

    @JvmName("saveTrendingCategories")
    suspend fun saveCategories(list: List<TrendingCategoryModel>, onFinish: suspend (List<TrendingCategoryModel>) -> Unit) =
        trendingCategories.updateData(MMKVCacheUpdateTrendingCategoryModelServer2(list), MMKVCacheUpdateTrendingCategoryModelServer3(onFinish))

    fun getCachedItems(categoryId: String): List<TrendingItemModel> =
        trendingItems.loadData().filter { it.categoryId == categoryId }

    @JvmName("saveTrendingItems")
    suspend fun saveItems(categoryId: String, list: List<TrendingItemModel>, onFinish: suspend (List<TrendingItemModel>) -> Unit) =
        trendingItems.updateData(
            MMKVCacheUpdateTrendingItemModel2(list),
            MMKVCacheUpdateTrendingItemModel3 { merged -> onFinish(merged.filter { it.categoryId == categoryId }) },
        )

    fun getCategories(): List<ContentCategoryModel> = contentCategories.loadData()

    /** The filter categories up to [maxLevel], the level this version of the app knows. */
    fun getCategories(maxLevel: Int): List<ContentCategoryModel> = getCategories().filter { it.level <= maxLevel }

    suspend fun saveCategories(list: List<ContentCategoryModel>, onFinish: suspend (List<ContentCategoryModel>) -> Unit) {
        val callback = ContentCategoryListCallback(onFinish)
        contentCategories.updateData(ContentCategoryListReplacer(list)) { callback(it) }
    }

    /** The videos that the app saved, in the order they were saved. */
    fun getSavedVideos(): List<SaveVideoModel> = savedVideos.loadData()

    suspend fun saveVideo(video: SaveVideoModel) = savedVideos.updateData({ it + video }) {}

    suspend fun removeSavedVideos(paths: Set<String>) = savedVideos.updateData({ old -> old.filter { it.path !in paths } }) {}

    fun items(categoryId: String): List<ContentItemModel> = contentItems.loadData().filter { it.idCategory == categoryId }

    suspend fun saveItems(categoryId: String, list: List<ContentItemModel>, onFinish: suspend (List<ContentItemModel>) -> Unit) {
        val callback = ContentItemCategoryCallback(onFinish, categoryId)
        contentItems.updateData(ContentItemCategoryFilter(list, categoryId)) { callback(it) }
    }

    /** The list kept under [key]; T is a List of a Parcelable model. */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified T> getFromCache(key: String): T {
        val element = (typeOf<T>().arguments.single().type!!.classifier as KClass<*>).java as Class<Parcelable>
        return MMKV.defaultMMKV().decodeParcelablesOfClass(key, emptyList(), element).orEmpty() as T
    }

    /** Merges [list] into the songs kept under [key], by id. */
    suspend fun cacheList(key: String, list: List<MusicItemModel>, onFinish: suspend (List<MusicItemModel>) -> Unit) {
        val sync = synchronized(musicLists) { musicLists.getOrPut(key) { MMKVListSyncData(MusicItemModel::class.java, key) } }
        sync.updateData(MusicItemListReplacer(list), MMKVCacheUpdateMusicItemModel3(onFinish))
    }
}
