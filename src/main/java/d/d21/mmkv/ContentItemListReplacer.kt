/*
 * Combines the cached items with the update through MMKVCache.mergeList, using ContentItemSameId
 * to match items by equal id.
 */
package d.d21.mmkv

import d.d21.models.content.ContentItemModel

class ContentItemListReplacer(private val listUpdate: List<ContentItemModel>) :
  (List<ContentItemModel>) -> List<ContentItemModel> {

  override operator fun invoke(oldList: List<ContentItemModel>): List<ContentItemModel> {
    return MMKVCache.mergeList(oldList, listUpdate, ContentItemSameId)
  }

}
