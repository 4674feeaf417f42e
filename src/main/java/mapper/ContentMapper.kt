/*
 * Converts each remote payload of the content server into its app model by copying fields one to
 * one; nothing is fetched or checked here.
 */
package mapper

import d.d21.entities.remote.RemoteContentCategory
import d.d21.entities.remote.RemoteContentItem
import d.d21.entities.remote.RemoteMusicItem
import d.d21.entities.remote.RemoteTrendingCategory
import d.d21.entities.remote.RemoteTrendingItem
import d.d21.models.content.ContentCategoryModel
import d.d21.models.content.ContentItemModel
import d.d21.models.music.MusicItemModel
import d.d21.models.trending.TrendingCategoryModel
import d.d21.models.trending.TrendingItemModel

/** The content server's payloads as the app's models. */
object ContentMapper {
    /**
     * The toModel overloads let callers map either remote type by one name; each just forwards to
     * its named mapper.
     */
    fun toModel(remote: RemoteContentCategory) = toCategoryModel(remote)

    fun toModel(remote: RemoteContentItem) = toItemModel(remote)

    /**
     * icon and type are not taken from the payload: the model gets a null icon and the default
     * CHOOSE type.
     */
    fun toCategoryModel(remote: RemoteContentCategory) = ContentCategoryModel(
        id = remote.id,
        name = remote.name,
        level = remote.level,
        url = remote.url,
        iconUrl = remote.iconUrl,
        content = remote.content,
        cover_url = remote.cover_url,
        route = remote.route,
        description = remote.description,
        text = remote.text,
    )

    fun toItemModel(remote: RemoteContentItem) = ContentItemModel(remote.id, remote.idCategory, remote.name, remote.url)

    fun toTrendingCategory(remote: RemoteTrendingCategory) =
        TrendingCategoryModel(remote.id, remote.name, remote.title, remote.versionCode)

    /**
     * Arguments go by position, so their order must follow TrendingItemModel's constructor: id,
     * categoryId, videoUrl, thumb, filterName, cap, likeCount.
     */
    fun toTrendingItem(remote: RemoteTrendingItem) = TrendingItemModel(
        remote.id, remote.categoryId, remote.videoUrl, remote.thumb, remote.filterName, remote.cap, remote.likeCount,
    )

    fun toMusicItem(remote: RemoteMusicItem) =
        MusicItemModel(remote.id, remote.name, remote.author, remote.url, remote.category, remote.duration)
}
