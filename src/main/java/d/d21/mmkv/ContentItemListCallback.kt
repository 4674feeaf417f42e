/*
 * Forwards an item list unchanged to the wrapped suspend handler when invoked.
 */
package d.d21.mmkv

import d.d21.models.content.ContentItemModel

class ContentItemListCallback(
  private val onFinish: suspend (List<ContentItemModel>) -> Unit
) {

  suspend operator fun invoke(list: List<ContentItemModel>) {
    onFinish(list)
  }
}
