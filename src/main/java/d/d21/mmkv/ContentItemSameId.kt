/*
 * Reports two content items as the same whenever their ids are equal.
 */
package d.d21.mmkv

import d.d21.models.content.ContentItemModel

object ContentItemSameId : (ContentItemModel, ContentItemModel) -> Boolean {

  override operator fun invoke(old: ContentItemModel, model: ContentItemModel) =
    old.id == model.id

}
