package d.d21.mmkv

import d.d21.models.content.ContentCategoryModel

// Ignores the cached list and replaces it with the updated one.
class ContentCategoryListReplacer(
  private val listUpdate: List<ContentCategoryModel>
) : (List<ContentCategoryModel>) -> List<ContentCategoryModel> {

  /**
   * The cached list is ignored, so an empty update yields an empty list.
   */
  override operator fun invoke(it: List<ContentCategoryModel>) = listUpdate

}
