/*
 * Combines the cached music items with the update through MMKVCache.mergeList, using
 * MusicItemSameId to match items by equal id.
 */
package d.d21.mmkv

import d.d21.models.music.MusicItemModel

class MusicItemListReplacer(private val listUpdate: List<MusicItemModel>) :
  (List<MusicItemModel>) -> List<MusicItemModel> {

  override operator fun invoke(oldList: List<MusicItemModel>): List<MusicItemModel> {
    return MMKVCache.mergeList(oldList, listUpdate, MusicItemSameId)
  }

}
