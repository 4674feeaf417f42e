/*
 * Passes onFinish only the music items whose category equals idCategory.
 */
package d.d21.mmkv

import d.d21.models.music.MusicItemModel

class MMKVCacheUpdateMusicItemModelServer3(private val onFinish: suspend (
    List<MusicItemModel>
) -> Unit,private val idCategory: String) : suspend (List<MusicItemModel>) -> Unit {
    override suspend fun invoke(it: List<MusicItemModel>) {
        // An empty filtered list is still passed on.
        onFinish(it.filter { item ->
            item.category == idCategory
        })
    }

}
