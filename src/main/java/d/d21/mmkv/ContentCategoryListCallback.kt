/*
 * Forwards a category list unchanged to the wrapped suspend handler when invoked.
 */
package d.d21.mmkv

import d.d21.models.content.ContentCategoryModel

class ContentCategoryListCallback(
  private val onFinish: suspend (List<ContentCategoryModel>) -> Unit
) {

  suspend operator fun invoke(list: List<ContentCategoryModel>) {
    onFinish(list)
  }
}
