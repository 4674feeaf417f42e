/*
 * Reports two music items as the same whenever their ids are equal.
 */
package d.d21.mmkv

import d.d21.models.music.MusicItemModel

object MusicItemSameId : (MusicItemModel, MusicItemModel) -> Boolean {

  override operator fun invoke(old: MusicItemModel, model: MusicItemModel) =
    old.id == model.id

}
