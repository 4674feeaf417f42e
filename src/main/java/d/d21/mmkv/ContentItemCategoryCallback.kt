/*
 * Passes the suspend handler only the items whose idCategory equals idCategory, and passes an
 * empty list when none match.
 */
package d.d21.mmkv

import d.d21.models.content.ContentItemModel

class ContentItemCategoryCallback(
  private val onFinish: suspend (List<ContentItemModel>) -> Unit,
  private val idCategory: String
) {

  suspend operator fun invoke(list: List<ContentItemModel>) {
    onFinish(list.filter { it.idCategory == idCategory })
  }
}
